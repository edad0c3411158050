// Stand-in for the host IDE: plain attributes, and the empty set of them.
package oracle.ide.model;

public class DefaultAttributes implements Attributes {
    public static final Attributes EMPTY_ATTRIBUTES = new DefaultAttributes();
}
