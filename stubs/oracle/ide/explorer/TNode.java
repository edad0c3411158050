// Stand-in for the host IDE: a tree node that holds an element and is shown by its short label.
package oracle.ide.explorer;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.model.Element;

public class TNode extends DefaultMutableTreeNode {
    public TNode(Element element) {
        super(element);
    }

    public String toString() {
        return ((Element)getUserObject()).getShortLabel();
    }
}
