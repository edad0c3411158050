// Stand-in for the host IDE: an element's attributes.
package oracle.ide.model;

public interface Attributes {
}
