package oracle.jdeveloper.appresources;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.ide.docking.DockStation;
import oracle.ide.model.Element;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.navigator.ApplicationNavigatorWindow;
import oracle.ide.navigator.NavigatorManager;

/**
 * Plays the host IDE for the tests, through the stand-in's host side.
 */
final class HostIde {
    /**
     * As another extension would: a node for each file in the application's folder.
     */
    static final ApplicationResourceProvider FILES = new ApplicationResourceProvider() {
        // One node per file in the application's folder. Because App.jws is never created, these
        // are only the files given.
        public Element[] getResourceNodes(Workspace workspace) {
            File[] files = new File(workspace.getBaseDirectory()).listFiles();
            Element[] nodes = new Element[files.length];
            for (int i = 0; i < files.length; i++) {
                nodes[i] = new Node(files[i].getName());
            }
            return nodes;
        }
    };

    static ApplicationNavigatorWindow navigator() {
        // The cast assumes the Application navigator's window is this class.
        return (ApplicationNavigatorWindow)NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
    }

    /**
     * Starts the extension and returns the dockable that the Application navigator hosts.
     */
    static ApplicationResourcesWindow dockable() {
        // Registering again still keeps one hosted view, so get(0) finds the panel.
        new ApplicationResourcesAddin().initialize();
        return (ApplicationResourcesWindow)DockStation.getDockStation().findDockable(
            NavigatorManager.getApplicationNavigatorManager().getHostedDockables().get(0));
    }

    /**
     * Shows the dockable and from then on hands the Application navigator's changes to it.
     */
    static ApplicationResourcesWindow show() {
        ApplicationResourcesWindow window = dockable();
        // The GUI is asked for first so queued changes replay. The queue then stops listening, so
        // the panel is added to the host for later changes.
        window.getGUI();
        navigator().addApplicationChangeListener(window);
        return window;
    }

    static void fire(Workspace application, int stateChange) {
        // State 2 selects and state 1 deselects.
        navigator().fireApplicationChanged(new ApplicationChangeEvent(application, stateChange));
    }

    /**
     * An application whose folder, under target/, holds the given files.
     */
    static Workspace application(String... files) throws IOException {
        // Each call gets a fresh folder, so applications share no files. The folder is under
        // target/, relative to the working directory, which must therefore exist.
        File folder = Files.createTempDirectory(Paths.get("target"), "app").toFile();
        for (String file : files) {
            new File(folder, file).createNewFile();
        }
        // Only the URL of App.jws is used; the file itself is not created.
        return new Workspace(new File(folder, "App.jws").toURI().toURL());
    }

    /**
     * The labels of the shown tree's nodes below its root, depth first.
     */
    static List<String> tree(ApplicationResourcesWindow window) {
        List<String> labels = new ArrayList<String>();
        for (Object node : Collections.list(window.getTreeExplorer().getRoot().preorderEnumeration())) {
            labels.add(node.toString());
        }
        // The first label belongs to the root, which is dropped.
        return labels.subList(1, labels.size());
    }
}
