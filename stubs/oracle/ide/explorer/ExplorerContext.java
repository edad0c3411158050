// Stand-in for the host IDE: saves and restores which nodes of a tree explorer are expanded.
package oracle.ide.explorer;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import oracle.ide.model.Element;

public class ExplorerContext {
    /**
     * The elements whose nodes are expanded under root, parents first.
     */
    public static List storeExpansionState(TNode root, TreeExplorer explorer) {
        JTree tree = (JTree)explorer;
        ArrayList expanded = new ArrayList();
        for (Enumeration e = root.breadthFirstEnumeration(); e.hasMoreElements(); ) {
            TNode node = (TNode)e.nextElement();
            if (tree.isExpanded(new TreePath(node.getPath()))) {
                expanded.add(node.getUserObject());
            }
        }
        return expanded;
    }

    public static void restoreExpansionState(TNode root, TreeExplorer explorer, List expanded) {
        if (expanded != null) {
            for (Object element : expanded) {
                TNode node = explorer.findTNode((Element)element, root);
                if (node != null) {
                    explorer.expand(node, false);
                }
            }
        }
    }
}
