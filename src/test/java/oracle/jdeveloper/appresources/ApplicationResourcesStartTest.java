/*
 * Checks how the extension starts and how it behaves before its GUI exists. The addin hosts one
 * view under the Application navigator, and that view's dockable is the window singleton.
 * Selection changes fired before getGUI are queued and replayed in order when the GUI is built.
 * After that, only the host's listener list reaches the window. HostIde.dockable runs the addin
 * each time it is called, so registration has to tolerate repeats.
 */
package oracle.jdeveloper.appresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import oracle.ide.layout.ViewId;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.NavigatorManager;

import org.junit.Test;

public class ApplicationResourcesStartTest {
    @Test
    public void theAddinRegistersThePanelOnceAsHostedByTheApplicationNavigator() {
        ApplicationResourcesWindow window = HostIde.dockable();
        new ApplicationResourcesAddin().initialize();
        List<ViewId> hosted = NavigatorManager.getApplicationNavigatorManager().getHostedDockables();
        // initialize has run twice by now, once inside HostIde.dockable, yet only one view is
        // hosted.
        assertEquals(1, hosted.size());
        assertSame(ApplicationResourcesWindow.getInstance(), window);
        // Same view type under a different name: the factory answers only for its own view.
        ViewId other = new ViewId(hosted.get(0).getType(), "other");
        assertNull(ApplicationResourcesWindowFactory.getInstance().getDockable(other));
    }

    @Test
    public void changesRaisedBeforeTheGuiAreReplayedOnceInOrder() throws Exception {
        ApplicationResourcesWindow window = HostIde.dockable();
        window.getApplicationResourcesNode().addResourceProvider(HostIde.FILES);
        Workspace a = HostIde.application("a.txt");
        Workspace b = HostIde.application("b.txt");
        // The sequence is select a, deselect a, select b. Replaying it leaves b selected, while
        // before getGUI nothing is current yet.
        HostIde.fire(a, 2);
        HostIde.fire(a, 1);
        HostIde.fire(b, 2);
        assertNull(window.getCurrentWorkspace());
        window.getGUI();
        assertSame(b, window.getCurrentWorkspace());
        // Only b.txt appears because HostIde.application creates the listed files but never
        // App.jws itself.
        assertEquals(List.of("b.txt"), HostIde.tree(window));
        assertEquals("Application Resources", window.getTabName());
        assertEquals("Application Resources", window.getTitleName());
        // The queue no longer listens: later changes come from the host.
        HostIde.fire(a, 2);
        assertSame(b, window.getCurrentWorkspace());
        HostIde.navigator().addApplicationChangeListener(window);
        HostIde.fire(a, 2);
        assertEquals(List.of("a.txt"), HostIde.tree(window));
    }

    @Test
    public void oneNavigatorManagerWhoseWindowIsThePanel() {
        NavigatorManager manager =
            ApplicationResourcesNavigatorManager.getApplicationResourcesNavigatorManager();
        assertSame(manager, ApplicationResourcesNavigatorManager.getApplicationResourcesNavigatorManager());
        assertSame(ApplicationResourcesWindow.getInstance(), manager.getNavigatorWindow());
        // The manager offers no show action. Its help topic is the Application navigator's, while
        // the panel keeps its own topic.
        assertNull(((ApplicationResourcesNavigatorManager)manager).createShowNavigatorAction());
        assertEquals("f1_ideapplicationnavigator_html",
                     ((ApplicationResourcesNavigatorManager)manager).getHelpInfo().getTopic());
        assertEquals("f1_ideapplicationresourcespanel_html",
                     ApplicationResourcesWindow.getInstance().getHelpInfo().getTopic());
    }
}
