// Stand-in for the host IDE: keeps a dockable factory for each view type.
package oracle.ide.docking;

import java.util.HashMap;

import oracle.ide.layout.ViewId;

public class DockStation {
    private static final DockStation _dockStation = new DockStation();
    private final HashMap<String, DockableFactory> _factories = new HashMap<String, DockableFactory>();

    public static DockStation getDockStation() {
        return _dockStation;
    }

    public void registerDockableFactory(String viewType, DockableFactory factory) {
        _factories.put(viewType, factory);
    }

    /**
     * Host side: the dockable for a view, from the factory registered for its type; null if none.
     */
    public Dockable findDockable(ViewId viewId) {
        DockableFactory factory = _factories.get(viewId.getType());
        return factory == null ? null : factory.getDockable(viewId);
    }
}
