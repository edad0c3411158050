/*
 * Single dockable navigator window whose root element is an ApplicationResourcesNode. Until its
 * GUI is first requested, it queues application change events through ApplicationChangeEventQueue;
 * the first getGUI call stops the queue and replays those events into applicationChanged. On state
 * change 1 it clears the current workspace and saves the tree's expansion state under the
 * workspace URL. On state change 2 it sets the new workspace, refreshes the root node, and
 * restores the expansion state saved for that URL. Contexts built for this window carry the
 * current workspace and no project.
 */
package oracle.jdeveloper.appresources;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.explorer.ExplorerContext;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.help.HelpInfo;
import oracle.ide.layout.Layout;
import oracle.ide.layout.ViewId;
import oracle.ide.model.Displayable;
import oracle.ide.model.Element;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.navigator.ApplicationChangeListener;
import oracle.ide.performance.PerformanceLogger;
import oracle.ideimpl.explorer.BaseTreeExplorer;
import oracle.ideri.navigator.DefaultNavigatorWindow;
import oracle.jdeveloper.resource.ApplicationResourcesArb;

public final class ApplicationResourcesWindow
    extends DefaultNavigatorWindow
    implements ApplicationChangeListener {

    private static final String VIEW_TYPE =
        "oracle-jdevimpl-deploy-ApplicationResourcesWindow-VIEW_TYPE";
    private static final String VIEW_NAME =
        "oracle-jdevimpl-deploy-ApplicationResourcesWindow-VIEW_NAME";

    private static ApplicationResourcesWindow _instance;
    private ApplicationChangeEventQueue _earlyChangeEvents;
    /**
     * Maps a workspace URL to a saved expansion-state list; an entry is removed when it is
     * restored, so each saved state is used once.
     */
    private final HashMap _expansionStates = new HashMap();
    private Workspace _currentWorkspace;
    private ApplicationResourcesNode _resourcesNode;

    public static ApplicationResourcesWindow getInstance() {
        if (_instance == null) {
            _instance = new ApplicationResourcesWindow();
        }
        return _instance;
    }

    private ApplicationResourcesWindow() {
        // The chained constructor receives a context whose element is already a new
        // ApplicationResourcesNode, so the root exists before the superclass constructor runs and
        // is read back from that context.
        this(initContext(Context.newIdeContext()));
        setManager(ApplicationResourcesNavigatorManager.getApplicationResourcesNavigatorManager());
        _earlyChangeEvents = new ApplicationChangeEventQueue();
        // Starts queueing right away so that events raised before the GUI exists are not lost.
        _earlyChangeEvents.startListening();
    }

    private ApplicationResourcesWindow(Context context) {
        super(context,
              VIEW_TYPE+"."+VIEW_NAME);
        _resourcesNode = (ApplicationResourcesNode)context.getElement();
        // Set here as well, so getInstance already returns this window while the outer constructor
        // is still running.
        _instance = this;
    }

    private static Context initContext(Context context) {
        context.setElement(new ApplicationResourcesNode());
        return context;
    }

    static ViewId createViewId() {
        return new ViewId(VIEW_TYPE, VIEW_NAME);
    }

    public Component getGUI() {
        Component gui = super.getGUI();
        // Only the first call replays: the field is set to null before replay, and listening stops
        // first so the queue stops growing while it is drained.
        if (_earlyChangeEvents != null) {
            // Stop listening to the Application Navigator, and
            // fire queued events to this window:
            ApplicationChangeEventQueue queue = _earlyChangeEvents;
            _earlyChangeEvents = null;
            queue.stopListening();
            queue.fireQueuedEvents(this);
        }
        return gui;
    }

    public ApplicationResourcesNode getApplicationResourcesNode() {
        return _resourcesNode;
    }

    public void addResourceNode(Element node) {
        _resourcesNode.add(node);
        // Sorting after the add puts the new node at its label position; the sort and the notice
        // still happen when add refuses a duplicate.
        _resourcesNode.sortChildren();
        UpdateMessage.fireStructureChanged(_resourcesNode);
    }

    public boolean removeResourceNode(Element node) {
        boolean result = _resourcesNode.remove(node);
        // Observers are told only when an element was actually removed.
        if (result) {
            UpdateMessage.fireStructureChanged(_resourcesNode);
        }
        return result;
    }

    public String getTabName() {
        return ApplicationResourcesArb.getString(0);
    }

    public String getTitleName() {
        return ApplicationResourcesArb.getString(1);
    }

    public int getDefaultVisibility(Layout layout) {
        return 1;
    }

    public void applicationChanged(ApplicationChangeEvent e) {
        // Flushes pending tree updates before the expansion state is read or restored.
        flushBaseTreeExplorerUpdates();
        final Workspace workspace = e.getApplication();
        final int stateChange = e.getStateChange();
        // State change 1 always clears the workspace, but it saves expansion and notifies the root
        // only when the event carries a workspace.
        if (stateChange == 1) {
            // Put the workspace expansion state in the map:
            _currentWorkspace = null;
            if (workspace != null) {
                URL workspaceURL = workspace.getURL();
                TreeExplorer treeExplorer = getTreeExplorer();
                TNode root = treeExplorer.getRoot();
                List expansionState = ExplorerContext.storeExpansionState(root, treeExplorer);
                // And store it by URL:
                _expansionStates.put(workspaceURL, expansionState);
                _resourcesNode.applicationChanged(e);
            }
        } else if (stateChange == 2) {
            _currentWorkspace = workspace;
            _resourcesNode.applicationChanged(e);
            // Flush pending updates so the explorer picks up the new structure:
            UpdateMessage.fireStructureChanged(_resourcesNode);
            if (workspace != null) {
                flushBaseTreeExplorerUpdates();
            }
            fireTitleChangeListener();
            // And restore the workspace expansion state from the map:
            if (workspace != null) {
                URL workspaceURL = workspace.getURL();
                // Removing the entry means a state is restored at most once; the lookup gives null
                // when nothing was saved for that URL.
                List expansionState = (List)_expansionStates.remove(workspaceURL);
                TreeExplorer treeExplorer = getTreeExplorer();
                TNode root = treeExplorer.getRoot();
                ExplorerContext.restoreExpansionState(root, treeExplorer,
                                                      expansionState);
            }
        }
    }

    private void flushBaseTreeExplorerUpdates() {
        BaseTreeExplorer treeExplorer =
            (BaseTreeExplorer)getTreeExplorer();
        // The search result is not used; the call is made for its effect on the explorer. The cast
        // requires the tree explorer to be a BaseTreeExplorer.
        treeExplorer.findTNodeBreadthFirst(_resourcesNode,
                                           treeExplorer.getRoot());
    }

    /**
     * Passes the event only to elements that implement ApplicationChangeListener, times each call
     * with nanoTime, and logs the time under the listener's class name; a null iterator is
     * ignored.
     */
    public static void notifyApplicationChanged(Iterator iter, ApplicationChangeEvent event) {
        if (iter != null) {
            while (iter.hasNext()) {
                Object child = iter.next();
                if (child instanceof ApplicationChangeListener) {
                    ApplicationChangeListener listener =
                        (ApplicationChangeListener)child;
                    long startTime = System.nanoTime();
                    listener.applicationChanged(event);
                    long endTime = System.nanoTime();
                    PerformanceLogger.
                        get().
                        log("ApplicationChangeListener.applicationChanged",
                            listener.getClass().getName(),
                            endTime - startTime);
                }
            }
        }
    }

    /**
     * Sorts in place by short label using String.compareTo, which is case-sensitive: "Zeta" comes
     * before "alpha" because uppercase letters sort first. Every element must be Displayable, and
     * equal labels keep their order because Collections.sort is stable.
     */
    public static void sortNodes (ArrayList nodes) {
        Collections.sort(nodes,
                         new Comparator<Displayable> (){
                             public int compare(Displayable node1,
                                                Displayable node2) {
                                 return node1.getShortLabel().
                                     compareTo(node2.getShortLabel());
                             }
                         });
    }

    public Workspace getCurrentWorkspace() {
        return _currentWorkspace;
    }

    public Context getContext(EventObject event) {
        Context context = super.getContext(event);
        // Whatever the base context held, actions started from this window see the current
        // workspace and no project.
        context.setWorkspace(_currentWorkspace);
        context.setProject(null);
        return context;
    }

    public HelpInfo getHelpInfo() {
        return new HelpInfo("f1_ideapplicationresourcespanel_html");
    }

    public void selectNode(Element node) {
        // Finds the node in the tree, expands its parent and selects it; a null node, a missing
        // explorer or a node not in the tree leaves the selection unchanged.
        if (node != null) {
            TreeExplorer explorer = getTreeExplorer();
            if (explorer != null) {
                TNode tn = explorer.findTNode(node,explorer.getRoot());
                if(tn !=null) {
                    TNode parent =(TNode)tn.getParent();
                    if(parent != null) {
                        explorer.expand(parent,false);
                    }
                    explorer.setSelected(tn);
                }
            }
        }
    }
}
