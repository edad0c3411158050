/*
 * Keeps a folder's child elements in a shared list and hands observer handling to a separate
 * IdeSubject. Each child operation locks the list and calls prepareChildren before touching it, so
 * a subclass can fill or update the list before it is read or changed. Adding skips null and
 * duplicates, and removing skips null and absent elements. getChildren walks a copy of the list,
 * so callers can keep iterating while the folder changes. The tooltip comes from the long label,
 * and the long label comes from the short label that subclasses supply.
 */
package oracle.jdeveloper.appresources;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.model.Attributes;
import oracle.ide.model.DefaultAttributes;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.IdeSubject;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.javatools.icons.OracleIcons;

public abstract class AbstractFolder implements Folder, Subject {
    /**
     * Also the lock for every child operation, so subclass code that reads or changes the list
     * directly should synchronize on it too.
     */
    protected final ArrayList _children = new ArrayList();

    public AbstractFolder() {
    }

    /**
     * Runs with the _children lock held, before every read or change of the list, so an
     * implementation may safely change _children here.
     */
    protected abstract void prepareChildren();

    public boolean canAdd(Element element) {
        return element != null;
    }

    public boolean add(Element element) {
        if (element != null) {
            synchronized (_children) {
                prepareChildren();
                // Keeps each element in the list at most once: adding the same element twice
                // returns true, then false.
                if (_children.contains(element)) {
                    return false;
                } else {
                    return _children.add(element);
                }
            }
        } else {
            return false;
        }
    }

    public boolean canRemove(Element element) {
        return element != null;
    }

    public boolean remove(Element element) {
        if (element != null) {
            synchronized (_children) {
                prepareChildren();
                if (!_children.contains(element)) {
                    return false;
                } else {
                    // The contains check above means false is returned only when the element was
                    // absent, and remove drops its first equal entry.
                    return _children.remove(element);
                }
            }
        } else {
            return false;
        }
    }

    public boolean containsChild(Element child) {
        synchronized (_children) {
            prepareChildren();
            return _children.contains(child);
        }
    }

    public int size() {
        synchronized (_children) {
            prepareChildren();
            return _children.size();
        }
    }

    public void removeAll() {
        synchronized (_children) {
            prepareChildren();
            _children.clear();
        }
    }

    /**
     * Observers live in this separate subject, and notifyObservers passes the caller's subject
     * argument through unchanged.
     */
    private final Subject _subject = new IdeSubject();

    public void attach(Observer observer) {
        _subject.attach(observer);
    }

    public void detach(Observer observer) {
        _subject.detach(observer);
    }

    public void notifyObservers(Object subject, UpdateMessage change) {
        _subject.notifyObservers(subject, change);
    }

    public boolean mayHaveChildren() {
        return true;
    }

    public Iterator getChildren() {
        synchronized (_children) {
            prepareChildren();

            // The copy is made under the lock, so later add or remove calls never reach the
            // returned iterator, and removing through that iterator changes only the copy.
            ArrayList copyOfChildArray = new ArrayList(_children);
            return copyOfChildArray.iterator();
        }
    }

    public Attributes getAttributes() {
        return DefaultAttributes.EMPTY_ATTRIBUTES;
    }

    public Object getData() {
        return this;
    }

    public String getLongLabel() {
        return getShortLabel();
    }

    public Icon getIcon() {
        return OracleIcons.getIcon("folder.png");
    }

    /**
     * The tooltip falls back through the long label to the short label, so a subclass that sets
     * only getShortLabel gets all three.
     */
    public String getToolTipText() {
        return getLongLabel();
    }
}
