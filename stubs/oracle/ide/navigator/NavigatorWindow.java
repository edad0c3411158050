// Stand-in for the host IDE: the window of a navigator.
package oracle.ide.navigator;

import oracle.ide.docking.Dockable;

public interface NavigatorWindow extends Dockable {
}
