// Stand-in for the host IDE: told of a subject's changes.
package oracle.ide.model;

public interface Observer {
    void update(Object subject, UpdateMessage change);
}
