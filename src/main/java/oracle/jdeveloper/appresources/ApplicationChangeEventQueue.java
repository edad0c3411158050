/*
 * Buffers application change events from the Application Navigator window until a recipient is
 * ready, then replays them in the order they arrived. startListening registers a listener only if
 * the navigator window is an ApplicationChangeNotifier; otherwise nothing is queued. The caller
 * stops listening first and then calls fireQueuedEvents, which delivers every buffered event and
 * empties the buffer.
 */
package oracle.jdeveloper.appresources;

import java.util.ArrayList;

import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.navigator.ApplicationChangeListener;
import oracle.ide.navigator.ApplicationChangeNotifier;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;

class ApplicationChangeEventQueue {

    private ApplicationChangeNotifier _notifier;
    private ApplicationChangeListener _listener;
    private ArrayList<ApplicationChangeEvent> _events =
        new ArrayList<ApplicationChangeEvent>(2);

    void startListening() {
        NavigatorManager navManager =
            NavigatorManager.getApplicationNavigatorManager();
        NavigatorWindow nw = navManager.getNavigatorWindow();
        if (nw instanceof ApplicationChangeNotifier) {
            _listener = new ApplicationChangeListener() {
                public void applicationChanged(ApplicationChangeEvent e) {
                    _events.add(e);
                }
            };
            _notifier = (ApplicationChangeNotifier)nw;
            _notifier.addApplicationChangeListener(_listener);
        }
    }

    void stopListening() {
        // A null notifier means the listener was never registered or was already removed, so
        // repeated calls do nothing.
        if (_notifier != null) {
            _notifier.removeApplicationChangeListener(_listener);
            _notifier = null;
            _listener = null;
        }
    }

    void fireQueuedEvents(ApplicationChangeListener recipient) {
        for (ApplicationChangeEvent e : _events) {
            recipient.applicationChanged(e);
        }
        // Cleared after delivery so a second call cannot deliver the same events twice.
        _events.clear();
    }
}
