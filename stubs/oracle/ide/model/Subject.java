// Stand-in for the host IDE: something that tells its observers of changes.
package oracle.ide.model;

public interface Subject {
    void attach(Observer observer);

    void detach(Observer observer);

    void notifyObservers(Object subject, UpdateMessage change);
}
