// Stand-in for the host IDE: an action of the host's menus.
package oracle.ide.controller;

public class IdeAction {
}
