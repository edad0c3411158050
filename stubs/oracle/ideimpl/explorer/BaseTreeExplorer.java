// Stand-in for the host IDE: a JTree of the context element's children, rebuilt when it changes.
package oracle.ideimpl.explorer;

import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;

public class BaseTreeExplorer extends JTree implements TreeExplorer, Observer {
    private final Element _element;

    public BaseTreeExplorer(Context context) {
        _element = context.getElement();
        // Selecting a node does not expand its parents: expand() does that.
        setExpandsSelectedPaths(false);
        if (_element instanceof Subject) {
            ((Subject)_element).attach(this);
        }
        update(_element, null);
    }

    /**
     * Rebuilds every TNode from the element, which collapses the tree.
     */
    public void update(Object subject, UpdateMessage change) {
        setModel(new DefaultTreeModel(newTNode(_element)));
    }

    private static TNode newTNode(Element element) {
        TNode node = new TNode(element);
        if (element.mayHaveChildren()) {
            for (Iterator i = element.getChildren(); i.hasNext(); ) {
                node.add(newTNode((Element)i.next()));
            }
        }
        return node;
    }

    public TNode getRoot() {
        return (TNode)getModel().getRoot();
    }

    public TNode findTNode(Element element, TNode from) {
        return findTNodeBreadthFirst(element, from);
    }

    public TNode findTNodeBreadthFirst(Element element, TNode from) {
        for (Enumeration e = from.breadthFirstEnumeration(); e.hasMoreElements(); ) {
            TNode node = (TNode)e.nextElement();
            if (element.equals(node.getUserObject())) {
                return node;
            }
        }
        return null;
    }

    public void expand(TNode node, boolean expandDescendants) {
        expandPath(new TreePath(node.getPath()));
    }

    public void setSelected(TNode node) {
        setSelectionPath(new TreePath(node.getPath()));
    }
}
