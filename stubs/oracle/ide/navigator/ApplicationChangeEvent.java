// Stand-in for the host IDE: an application that was selected (state 2) or deselected (state 1).
package oracle.ide.navigator;

import oracle.ide.model.Workspace;

public class ApplicationChangeEvent {
    private final Workspace _application;
    private final int _stateChange;

    public ApplicationChangeEvent(Workspace application, int stateChange) {
        _application = application;
        _stateChange = stateChange;
    }

    public Workspace getApplication() {
        return _application;
    }

    public int getStateChange() {
        return _stateChange;
    }
}
