// Stand-in for the host IDE: the message of a change sent to a subject's observers.
package oracle.ide.model;

public class UpdateMessage {
    public static void fireStructureChanged(Subject subject) {
        subject.notifyObservers(subject, new UpdateMessage());
    }
}
