/*
 * Root folder of the resources navigator. Its children are a mix of nodes added directly and
 * dynamic nodes that the registered providers return for the current workspace. On each
 * application change it moves its file-system listener to the new application's base directory,
 * rebuilds the dynamic nodes, and passes the event on to every child that is itself an
 * ApplicationChangeListener. Some file-system events in the watched directory trigger another
 * rebuild and a structure-changed notice to observers.
 */
package oracle.jdeveloper.appresources;

import java.net.URL;
import java.util.ArrayList;

import oracle.ide.model.Element;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.navigator.ApplicationChangeListener;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFileSystemEvent;
import oracle.ide.net.URLFileSystemListener;

public final class ApplicationResourcesNode
    extends AbstractFolder
    implements ApplicationChangeListener {

    private RefreshListener _listener = new RefreshListener();
    private ArrayList<ApplicationResourceProvider> _resourceProviders =
        new ArrayList<ApplicationResourceProvider>();
    /**
     * Records which children came from providers, so a rebuild removes only those and leaves nodes
     * added through other calls in place.
     */
    private ArrayList<Element> _dynamicNodes = new ArrayList<Element>();

    ApplicationResourcesNode() {
        super();
    }

    public void addResourceProvider(ApplicationResourceProvider provider) {
        _resourceProviders.add(provider);
    }

    public void removeResourceProvider(ApplicationResourceProvider provider) {
        _resourceProviders.remove(provider);
    }

    public void applicationChanged(ApplicationChangeEvent event) {
        _listener.applicationChanged(event);
        // getChildren copies the list after the refresh, so the event reaches the rebuilt set of
        // children.
        ApplicationResourcesWindow.notifyApplicationChanged(getChildren(),event);
    }

    private void refreshDynamicNodes() {
        // The lock is held for the whole rebuild so other threads never see a half-rebuilt list;
        // add and remove take the same lock again, which Java monitors allow.
        synchronized (_children) {
            // Remove the previous list of nodes
            for(Element node : _dynamicNodes) {
                remove(node);
            }
            _dynamicNodes.clear();
            // Populate the new list of nodes
            ApplicationResourcesWindow instance = ApplicationResourcesWindow.getInstance();
            Workspace workspace = instance.getCurrentWorkspace();
            // With no current workspace, the old dynamic nodes are removed and none are added,
            // leaving only the other children.
            if (workspace != null) {
                for (ApplicationResourceProvider provider : _resourceProviders) {
                    Element[] nodes = provider.getResourceNodes(workspace);
                    // A provider may return null to contribute nothing.
                    if (nodes != null) {
                        for(Element node : nodes) {
                            _dynamicNodes.add(node);
                        }
                    }
                }
                // Sorted by short label, so the new nodes are added after the existing children in
                // label order; add skips any element that is already a child.
                ApplicationResourcesWindow.sortNodes(_dynamicNodes);
                // Update the new list of nodes
                for (Element node : _dynamicNodes) {
                    add(node);
                }
            }
        }
    }

    public void sortChildren() {
        synchronized (_children) {
            // Sorts all children, dynamic and others alike, by short label.
            ApplicationResourcesWindow.sortNodes(_children);
        }
    }

    public String getShortLabel() {
        return "";
    }

    /**
     * Left empty because children are added directly or by refreshDynamicNodes, never built on
     * demand.
     */
    protected void prepareChildren() {
    }

    private class RefreshListener implements URLFileSystemListener {

        private URL _url;

        /**
         * Stops watching the old application's directory and, on state change 2 with an
         * application, watches its directory. This means only one directory is watched at a time.
         */
        public void applicationChanged(ApplicationChangeEvent event) {
            if (_url != null) {
                URLFileSystem.removeURLFileSystemListener(_url,this);
                _url = null;
            }
            if (event.getStateChange() == 2 && event.getApplication() != null) {
                _url = URLFactory.newDirURL(event.getApplication().getBaseDirectory());
                URLFileSystem.addURLFileSystemListener(_url,this);
            }
            refreshDynamicNodes();
        }

        public void notifyEvent(URLFileSystemEvent event) {
            int eventType = event.getEventType();
            // Only event types 1, 3 and 4 rebuild the nodes and notify observers; all other types
            // are ignored.
            switch (eventType) {
                case 1:
                case 3:
                case 4:
                    refreshDynamicNodes();
                    UpdateMessage.fireStructureChanged(ApplicationResourcesNode.this);
                    break;
            }
        }
    }
}
