/*
 * Lazily created single navigator manager for the application resources navigator. It supplies the
 * view category, default name and help topic, and it returns the window singleton instead of
 * building a new window.
 */
package oracle.jdeveloper.appresources;

import oracle.ide.controller.IdeAction;
import oracle.ide.help.HelpInfo;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ideri.navigator.DefaultNavigatorManager;

public class ApplicationResourcesNavigatorManager extends DefaultNavigatorManager {

    private static final String NAVIGATOR_DEFAULT_NAME =
        "ApplicationResourcesNavigatorName";
    private static final String NAVIGATOR_WINDOW_ID =
        "ApplicationResourcesNavigatorWindow";

    private static ApplicationResourcesNavigatorManager _instance;

    protected IdeAction createShowNavigatorAction() {
        // No action is provided for showing this window
        return null;
    }

    protected NavigatorWindow createNavigatorWindow() {
        // Returns the shared window, so this manager and the dockable factory both refer to the
        // same instance.
        return ApplicationResourcesWindow.getInstance();
    }

    protected String getViewCategory() {
        return NAVIGATOR_WINDOW_ID;
    }

    protected String getDefaultName() {
        return NAVIGATOR_DEFAULT_NAME;
    }

    public HelpInfo getHelpInfo() {
        return new HelpInfo("f1_ideapplicationnavigator_html");
    }

    public static NavigatorManager getApplicationResourcesNavigatorManager  () {
        // Built on the first call and reused on every later call.
        if (_instance == null) {
            _instance = new ApplicationResourcesNavigatorManager();
        }
        return _instance;
    }
}
