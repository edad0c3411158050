// Stand-in for the host IDE: a navigator, its window, and the dockables hosted in it.
package oracle.ide.navigator;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.layout.ViewId;

public abstract class NavigatorManager {
    private static NavigatorManager _applicationNavigatorManager;
    private final ArrayList<ViewId> _hostedDockables = new ArrayList<ViewId>();
    private NavigatorWindow _navigatorWindow;

    public static NavigatorManager getApplicationNavigatorManager() {
        if (_applicationNavigatorManager == null) {
            _applicationNavigatorManager = new NavigatorManager() {
                protected NavigatorWindow createNavigatorWindow() {
                    return new ApplicationNavigatorWindow();
                }
            };
        }
        return _applicationNavigatorManager;
    }

    protected abstract NavigatorWindow createNavigatorWindow();

    public NavigatorWindow getNavigatorWindow() {
        if (_navigatorWindow == null) {
            _navigatorWindow = createNavigatorWindow();
        }
        return _navigatorWindow;
    }

    public void registerHostedDockable(ViewId viewId) {
        _hostedDockables.add(viewId);
    }

    /**
     * Host side: the views shown inside this navigator.
     */
    public List<ViewId> getHostedDockables() {
        return _hostedDockables;
    }
}
