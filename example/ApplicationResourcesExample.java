// Plays the host IDE for the Application Resources extension: starts it from its manifest, selects
// each application given on the command line in turn, and prints the panel after each.
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.Addin;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.explorer.TNode;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Element;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.navigator.ApplicationChangeListener;
import oracle.ide.navigator.ApplicationNavigatorWindow;
import oracle.ide.navigator.NavigatorManager;
import oracle.jdeveloper.appresources.AbstractFolder;
import oracle.jdeveloper.appresources.ApplicationResourceProvider;
import oracle.jdeveloper.appresources.ApplicationResourcesWindow;

/**
 * Each command-line argument names an application file, and the provider below lists every file in
 * the folder that holds that file.
 */
public class ApplicationResourcesExample {
    /**
     * A node with a label, as another extension would add.
     */
    static class Node extends AbstractFolder {
        /**
         * The text shown for this node in the tree and in the printed listing.
         */
        private final String _label;

        Node(String label) {
            _label = label;
        }

        /**
         * Adds nothing, so this node stays a leaf however often its children are asked for.
         */
        protected void prepareChildren() {
        }

        /**
         * TNode shows a node by this label, so print writes these strings.
         */
        public String getShortLabel() {
            return _label;
        }
    }

    public static void main(String[] args) throws Exception {
        // Runs only when there is at least one argument and every argument names a file that
        // exists; no arguments, or one missing path, prints the usage and exits with status 1.
        if (args.length == 0 || !Arrays.stream(args).allMatch(arg -> new File(arg).exists())) {
            System.err.println("usage: java -cp target/classes example/ApplicationResourcesExample.java App.jws [Other.jws ...]");
            System.exit(1);
        }
        // One Workspace per argument, in the order given; its base directory is the parent folder
        // of that file.
        Workspace[] applications = new Workspace[args.length];
        for (int i = 0; i < args.length; i++) {
            applications[i] = new Workspace(new File(args[i]).toURI().toURL());
        }
        // The host reads the extension's manifest and calls its addin.
        String addin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(ClassLoader.getSystemResourceAsStream("META-INF/extension.xml"))
            .getElementsByTagName("addin").item(0).getTextContent().trim();
        ((Addin)Class.forName(addin).getDeclaredConstructor().newInstance()).initialize();

        // As another extension would: a node for each file in the application's folder, and one static node.
        ApplicationResourcesWindow window = ApplicationResourcesWindow.getInstance();
        // Called with the selected application. For a folder holding App.jws and notes.txt, it
        // returns two nodes labelled App.jws and notes.txt. The application's own file is listed
        // too.
        window.getApplicationResourcesNode().addResourceProvider(new ApplicationResourceProvider() {
            public Element[] getResourceNodes(Workspace workspace) {
                File[] files = new File(workspace.getBaseDirectory()).listFiles();
                Element[] nodes = new Element[files.length];
                for (int i = 0; i < files.length; i++) {
                    nodes[i] = new Node(files[i].getName());
                }
                return nodes;
            }
        });
        // This node does not depend on the selected application. In the tests, nodes added this
        // way come before the provider's nodes, whatever their labels.
        window.addResourceNode(new Node("Shared Resources"));

        // Selected before the panel is shown, so the panel queues it.
        NavigatorManager navigator = NavigatorManager.getApplicationNavigatorManager();
        ApplicationNavigatorWindow host = (ApplicationNavigatorWindow)navigator.getNavigatorWindow();
        // State 2 means selected. The queued change is replayed when getGUI builds the panel
        // below, so the first print already shows applications[0].
        host.fireApplicationChanged(new ApplicationChangeEvent(applications[0], 2));
        // The addin registered the panel as a view hosted by the Application navigator. Each
        // hosted view id is turned into its dockable through the dock station.
        for (ViewId viewId : navigator.getHostedDockables()) {
            Dockable dockable = DockStation.getDockStation().findDockable(viewId);
            // Runs even when headless, because building the GUI replays the queued selection.
            JScrollPane gui = new JScrollPane(dockable.getGUI());
            // Added only after getGUI, because once the queue has been replayed it no longer
            // listens. Without this line, the selections in the loop below would not reach the
            // panel.
            host.addApplicationChangeListener((ApplicationChangeListener)dockable);
            // With no display, no frame is made, but printing still works.
            if (!GraphicsEnvironment.isHeadless()) {
                JFrame frame = new JFrame(((ApplicationResourcesWindow)dockable).getTitleName());
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(gui);
                frame.setSize(300, 400);
                frame.setVisible(true);
            }
        }
        print(window, applications[0]);
        // For A.jws B.jws this runs once: it deselects A (state 1), selects B (state 2), then
        // prints B's tree.
        for (int i = 1; i < applications.length; i++) {
            host.fireApplicationChanged(new ApplicationChangeEvent(applications[i - 1], 1));
            host.fireApplicationChanged(new ApplicationChangeEvent(applications[i], 2));
            print(window, applications[i]);
        }
    }

    /**
     * Prints the panel title and the application's URL, then every tree node in preorder. The root
     * is skipped, and each node is indented two spaces per level, so the root's children get two
     * spaces.
     */
    private static void print(ApplicationResourcesWindow window, Workspace application) {
        System.out.println(window.getTitleName() + ": " + application.getURL());
        for (Enumeration e = window.getTreeExplorer().getRoot().preorderEnumeration(); e.hasMoreElements(); ) {
            TNode node = (TNode)e.nextElement();
            if (!node.isRoot()) {
                System.out.println("  ".repeat(node.getLevel()) + node);
            }
        }
    }
}
