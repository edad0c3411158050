// Stand-in for the host IDE: the Application navigator's own window, which sends application changes.
package oracle.ide.navigator;

import java.awt.Component;
import java.util.ArrayList;

public class ApplicationNavigatorWindow implements NavigatorWindow, ApplicationChangeNotifier {
    private final ArrayList<ApplicationChangeListener> _listeners =
        new ArrayList<ApplicationChangeListener>();

    /**
     * This stand-in draws no Application navigator of its own.
     */
    public Component getGUI() {
        return null;
    }

    public void addApplicationChangeListener(ApplicationChangeListener listener) {
        _listeners.add(listener);
    }

    public void removeApplicationChangeListener(ApplicationChangeListener listener) {
        _listeners.remove(listener);
    }

    /**
     * Host side: the user selected or deselected an application.
     */
    public void fireApplicationChanged(ApplicationChangeEvent event) {
        for (ApplicationChangeListener listener : new ArrayList<ApplicationChangeListener>(_listeners)) {
            listener.applicationChanged(event);
        }
    }
}
