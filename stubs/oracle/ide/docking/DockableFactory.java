// Stand-in for the host IDE: makes the dockables of one view type.
package oracle.ide.docking;

import oracle.ide.layout.ViewId;

public interface DockableFactory {
    void install();

    Dockable getDockable(ViewId viewId);
}
