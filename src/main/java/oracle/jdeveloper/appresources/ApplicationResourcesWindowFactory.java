/*
 * Single dockable factory for the resources window. register adds the window's view type to the
 * dock station and registers the view as a hosted dockable with the Application Navigator manager.
 * getDockable returns the window singleton when the view name matches.
 */
package oracle.jdeveloper.appresources;

import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.layout.ViewId;
import oracle.ide.navigator.NavigatorManager;

public final class ApplicationResourcesWindowFactory implements DockableFactory {

    private static ApplicationResourcesWindowFactory _instance;
    private ViewId _viewId;

    public static ApplicationResourcesWindowFactory getInstance() {
        if (_instance == null) {
            _instance = new ApplicationResourcesWindowFactory();
        }
        return _instance;
    }

    private ApplicationResourcesWindowFactory() {
        super();
    }

    public void install() {
    }

    public void register() {
        // The stored view id makes register run only once; later calls do nothing.
        if (_viewId == null) {
            _viewId = ApplicationResourcesWindow.createViewId();
            DockStation.getDockStation().
                registerDockableFactory(_viewId.getType(), this);
            NavigatorManager.getApplicationNavigatorManager().
                registerHostedDockable(_viewId);
        }
    }

    public Dockable getDockable(ViewId viewId) {
        // Matches on view name only: a matching name always returns the single window instance,
        // and any other name returns null.
        if (viewId.getName().equals(_viewId.getName())) {
            return ApplicationResourcesWindow.getInstance();
        }
        return null;
    }
}
