// Stand-in for the host IDE: a view that the host docks in its frame.
package oracle.ide.docking;

import java.awt.Component;

public interface Dockable {
    Component getGUI();
}
