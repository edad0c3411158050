// Stand-in for the host IDE: an element that holds other elements.
package oracle.ide.model;

public interface Folder extends Element {
    boolean canAdd(Element element);

    boolean add(Element element);

    boolean canRemove(Element element);

    boolean remove(Element element);

    boolean containsChild(Element child);

    int size();

    void removeAll();
}
