// Stand-in for the host IDE: the base of a navigator manager, with the hooks a navigator fills in.
package oracle.ideri.navigator;

import oracle.ide.controller.IdeAction;
import oracle.ide.help.HelpInfo;
import oracle.ide.navigator.NavigatorManager;

public abstract class DefaultNavigatorManager extends NavigatorManager {
    protected abstract IdeAction createShowNavigatorAction();

    protected abstract String getViewCategory();

    protected abstract String getDefaultName();

    public abstract HelpInfo getHelpInfo();
}
