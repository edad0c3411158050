// Stand-in for the host IDE: told when the selected application changes.
package oracle.ide.navigator;

public interface ApplicationChangeListener {
    void applicationChanged(ApplicationChangeEvent event);
}
