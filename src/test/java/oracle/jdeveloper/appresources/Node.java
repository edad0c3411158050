package oracle.jdeveloper.appresources;

import oracle.ide.model.Element;

/**
 * A test node with a label, whose children are added the first time they are needed.
 */
class Node extends AbstractFolder {
    private final String _label;
    private Element[] _lazyChildren;

    Node(String label, Element... lazyChildren) {
        _label = label;
        _lazyChildren = lazyChildren;
    }

    /**
     * The field is cleared before the adds, so the children are added once and later calls add
     * nothing. A node made with no children adds none.
     */
    protected void prepareChildren() {
        if (_lazyChildren != null) {
            Element[] children = _lazyChildren;
            _lazyChildren = null;
            for (Element child : children) {
                add(child);
            }
        }
    }

    public String getShortLabel() {
        return _label;
    }
}
