/*
 * Tests the shown panel against the host's selection and file events. The window, its root node
 * and the file provider are shared by all tests and set up once. After each test, the current
 * application is deselected and the static nodes are removed, so each test starts with nothing
 * selected. The tests cover tree order, saved expansion, rebuilds on file events, forwarding
 * changes to listening nodes with timing logs, node selection and the action context.
 */
package oracle.jdeveloper.appresources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Element;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.navigator.ApplicationChangeListener;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemEvent;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class ApplicationResourcesWindowTest {
    private static ApplicationResourcesWindow window;
    private static ApplicationResourcesNode root;

    @BeforeClass
    public static void showThePanel() {
        window = HostIde.show();
        root = window.getApplicationResourcesNode();
        root.addResourceProvider(HostIde.FILES);
    }

    @After
    public void deselectAndDropTheStaticNodes() {
        if (window.getCurrentWorkspace() != null) {
            HostIde.fire(window.getCurrentWorkspace(), 1);
        }
        // Removes only the static nodes; the FILES provider stays registered for later tests.
        root.removeAll();
    }

    /**
     * Searches the shown tree from its root for the node holding this element.
     */
    private static TNode tNode(Element node) {
        TreeExplorer explorer = window.getTreeExplorer();
        return explorer.findTNode(node, explorer.getRoot());
    }

    private static boolean isExpanded(Element node) {
        // The panel's GUI is the JTree itself, so its expansion state can be read directly.
        return ((JTree)window.getGUI()).isExpanded(new TreePath(tNode(node).getPath()));
    }

    @Test
    public void followsTheSelectedApplicationAndRestoresItsExpansionOnce() throws Exception {
        Workspace a = HostIde.application("a.txt");
        Node folder = new Node("folder", new Node("inner"));
        window.addResourceNode(folder);
        HostIde.fire(a, 2);
        assertSame(a, window.getCurrentWorkspace());
        // The static folder and its child come first, followed by the provider's file node.
        assertEquals(List.of("folder", "inner", "a.txt"), HostIde.tree(window));
        window.getTreeExplorer().expand(tNode(folder), false);
        HostIde.fire(a, 1);
        assertNull(window.getCurrentWorkspace());
        // After deselection, only the static folder remains; the provider's nodes are dropped.
        assertEquals(1, root.size());
        HostIde.fire(a, 2);
        // Selecting again restores the expansion saved at deselection.
        assertTrue(isExpanded(folder));
        HostIde.fire(a, 2);
        // A second selection with no deselection in between does not restore it again, so the
        // folder shows collapsed.
        assertFalse(isExpanded(folder));
        // Selecting a null application leaves nothing current and adds no provider nodes.
        HostIde.fire(null, 2);
        assertNull(window.getCurrentWorkspace());
        assertEquals(1, root.size());
    }

    @Test
    public void providerNodesFollowTheApplicationSortedAfterTheStaticNodes() throws Exception {
        // A provider may return null, which adds no nodes.
        ApplicationResourceProvider none = new ApplicationResourceProvider() {
            public Element[] getResourceNodes(Workspace workspace) {
                return null;
            }
        };
        ApplicationResourceProvider zero = new ApplicationResourceProvider() {
            public Element[] getResourceNodes(Workspace workspace) {
                return new Element[] { new Node("0") };
            }
        };
        root.addResourceProvider(none);
        root.addResourceProvider(zero);
        window.addResourceNode(new Node("z"));
        HostIde.fire(HostIde.application("b.txt", "a.txt"), 2);
        // z is listed first even though it sorts last, because static nodes precede provider
        // nodes. The provider nodes are then sorted by label, so b.txt, which was created first,
        // follows a.txt.
        assertEquals(List.of("z", "0", "a.txt", "b.txt"), HostIde.tree(window));
        root.removeResourceProvider(zero);
        root.removeResourceProvider(none);
        // Deselecting first, so the next selection is built without the two removed providers.
        HostIde.fire(window.getCurrentWorkspace(), 1);
        HostIde.fire(HostIde.application("c.txt"), 2);
        assertEquals(List.of("z", "c.txt"), HostIde.tree(window));
    }

    @Test
    public void staticNodesAreSortedCaseSensitivelyAndTheTreeIsTold() {
        Node b = new Node("b");
        Node a = new Node("a");
        window.addResourceNode(b);
        window.addResourceNode(a);
        window.addResourceNode(new Node("B"));
        window.addResourceNode(a);
        // B precedes a because the sort compares case-sensitively, and uppercase letters have
        // lower code points (66 against 97). The second add of a is ignored.
        assertEquals(List.of("B", "a", "b"), HostIde.tree(window));
        assertTrue(window.removeResourceNode(b));
        assertFalse(window.removeResourceNode(b));
        assertEquals(List.of("B", "a"), HostIde.tree(window));
    }

    /**
     * Adds a file to the application's folder, tells the host's file system, and returns the tree.
     */
    private static List<String> touch(Workspace application, String file, int eventType) throws Exception {
        File added = new File(application.getBaseDirectory(), file);
        added.createNewFile();
        // The host's file-system listeners receive the file's URL with the given event type.
        URLFileSystem.notifyListeners(new URLFileSystemEvent(added.toURI().toURL(), eventType));
        return HostIde.tree(window);
    }

    @Test
    public void fileEventsOfTypes134InTheSelectedFolderRebuildTheNodes() throws Exception {
        Workspace a = HostIde.application("a.txt");
        Workspace b = HostIde.application("b.txt");
        HostIde.fire(a, 2);
        // A type 2 event does not rebuild, so 2.txt is missing. The type 1 event that follows
        // rebuilds and picks up both files.
        assertEquals(List.of("a.txt"), touch(a, "2.txt", 2));
        assertEquals(List.of("1.txt", "2.txt", "a.txt"), touch(a, "1.txt", 1));
        assertTrue(touch(a, "3.txt", 3).contains("3.txt"));
        assertTrue(touch(a, "4.txt", 4).contains("4.txt"));
        HostIde.fire(a, 1);
        HostIde.fire(b, 2);
        new File(b.getBaseDirectory(), "c.txt").createNewFile();
        // An event in the deselected application's folder is ignored. c.txt, already in b's
        // folder, is absent, which shows no rebuild ran.
        assertEquals(List.of("b.txt"), touch(a, "old.txt", 1));
        // An event in the selected folder rebuilds from the whole folder, so c.txt appears along
        // with d.txt.
        assertEquals(List.of("b.txt", "c.txt", "d.txt"), touch(b, "d.txt", 1));
    }

    @Test
    public void childListenersGetEachChangeTimedIntoThePerformanceLog() throws Exception {
        List<Integer> changes = new ArrayList<Integer>();
        // A static node that is also a listener gets each change the panel receives.
        class ListeningNode extends Node implements ApplicationChangeListener {
            ListeningNode() {
                super("listening");
            }

            public void applicationChanged(ApplicationChangeEvent event) {
                changes.add(event.getStateChange());
            }
        }
        List<Object> logged = new ArrayList<Object>();
        Logger log = Logger.getLogger("oracle.ide.performance");
        log.setLevel(Level.FINE);
        log.addHandler(new Handler() {
            public void publish(LogRecord record) {
                // Parameter 1 of each FINE record on oracle.ide.performance is the listener's
                // class name, logged once for each change.
                logged.add(record.getParameters()[1]);
            }

            public void flush() {
            }

            public void close() {
            }
        });
        window.addResourceNode(new ListeningNode());
        Workspace a = HostIde.application();
        HostIde.fire(a, 2);
        HostIde.fire(a, 1);
        assertEquals(List.of(2, 1), changes);
        assertEquals(List.of(ListeningNode.class.getName(), ListeningNode.class.getName()), logged);
    }

    @Test
    public void selectNodeExpandsTheParentAndSelectsTheNode() {
        Node inner = new Node("inner");
        window.addResourceNode(new Node("folder", inner));
        JTree tree = (JTree)window.getGUI();
        // A null node or one not in the tree leaves nothing selected.
        window.selectNode(null);
        window.selectNode(new Node("absent"));
        assertNull(tree.getSelectionPath());
        window.selectNode(inner);
        // The selection path runs from the root through folder to inner, and the parent path is
        // expanded so inner is visible.
        assertEquals("[, folder, inner]", tree.getSelectionPath().toString());
        assertTrue(tree.isExpanded(tree.getSelectionPath().getParentPath()));
    }

    @Test
    public void theActionContextCarriesTheCurrentApplicationAndNoProject() throws Exception {
        Workspace a = HostIde.application();
        HostIde.fire(a, 2);
        // The context is built for any event; it carries the current application, and no project
        // is set.
        Context context = window.getContext(new EventObject(window));
        assertSame(a, context.getWorkspace());
        assertNull(context.getProject());
    }
}
