// Stand-in for the host IDE: keeps its observers and tells each of a change.
package oracle.ide.model;

import java.util.ArrayList;

public class IdeSubject implements Subject {
    private final ArrayList<Observer> _observers = new ArrayList<Observer>();

    public void attach(Observer observer) {
        _observers.add(observer);
    }

    public void detach(Observer observer) {
        _observers.remove(observer);
    }

    public void notifyObservers(Object subject, UpdateMessage change) {
        for (Observer observer : new ArrayList<Observer>(_observers)) {
            observer.update(subject, change);
        }
    }
}
