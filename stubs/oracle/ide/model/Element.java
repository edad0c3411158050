// Stand-in for the host IDE: a node of the host's model.
package oracle.ide.model;

import java.util.Iterator;

public interface Element extends Displayable {
    boolean mayHaveChildren();

    Iterator getChildren();

    Attributes getAttributes();

    Object getData();
}
