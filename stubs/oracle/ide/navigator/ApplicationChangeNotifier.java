// Stand-in for the host IDE: sends application changes to its listeners.
package oracle.ide.navigator;

public interface ApplicationChangeNotifier {
    void addApplicationChangeListener(ApplicationChangeListener listener);

    void removeApplicationChangeListener(ApplicationChangeListener listener);
}
