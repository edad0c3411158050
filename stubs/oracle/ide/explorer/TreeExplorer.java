// Stand-in for the host IDE: a tree of TNodes that can be searched, expanded and selected.
package oracle.ide.explorer;

import oracle.ide.model.Element;

public interface TreeExplorer {
    TNode getRoot();

    TNode findTNode(Element element, TNode from);

    void expand(TNode node, boolean expandDescendants);

    void setSelected(TNode node);
}
