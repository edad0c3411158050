// Stand-in for the host IDE: an extension's start, which the host calls once it has loaded it.
package oracle.ide;

public interface Addin {
    void initialize();
}
