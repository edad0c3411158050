package oracle.jdeveloper.appresources;

import oracle.ide.model.Element;
import oracle.ide.model.Workspace;

/**
 * Instances of this class supply the Applications Resources navigator
 * with nodes should be shown
 */
public abstract class ApplicationResourceProvider {
    /**
     * May return null, which callers treat as no nodes.
     */
    public abstract Element[] getResourceNodes(Workspace workspace);
}
