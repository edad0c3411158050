// Stand-in for the host IDE: a navigator window that shows its context's element as a tree.
package oracle.ideri.navigator;

import java.awt.Component;
import java.util.EventObject;

import oracle.ide.Context;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ideimpl.explorer.BaseTreeExplorer;

public class DefaultNavigatorWindow implements NavigatorWindow {
    private final Context _context;
    private BaseTreeExplorer _treeExplorer;

    public DefaultNavigatorWindow(Context context, String viewId) {
        _context = context;
    }

    /**
     * Nothing in this stand-in asks the window for its manager, so it keeps none.
     */
    public void setManager(NavigatorManager manager) {
    }

    /**
     * Builds the tree on the first call.
     */
    public Component getGUI() {
        if (_treeExplorer == null) {
            _treeExplorer = new BaseTreeExplorer(_context);
        }
        return _treeExplorer;
    }

    /**
     * Null until getGUI has built the tree.
     */
    public TreeExplorer getTreeExplorer() {
        return _treeExplorer;
    }

    /**
     * This stand-in has no title bar to refresh: the host reads getTitleName when it draws one.
     */
    public void fireTitleChangeListener() {
    }

    public Context getContext(EventObject event) {
        return Context.newIdeContext();
    }
}
