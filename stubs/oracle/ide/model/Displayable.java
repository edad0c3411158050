// Stand-in for the host IDE: something shown with a label and an icon.
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable {
    String getShortLabel();

    String getLongLabel();

    Icon getIcon();

    String getToolTipText();
}
