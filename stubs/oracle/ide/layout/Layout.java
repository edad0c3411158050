// Stand-in for the host IDE: an arrangement of the host's views.
package oracle.ide.layout;

public interface Layout {
}
