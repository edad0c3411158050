// Stand-in for the host IDE: told of changes to files.
package oracle.ide.net;

public interface URLFileSystemListener {
    void notifyEvent(URLFileSystemEvent event);
}
