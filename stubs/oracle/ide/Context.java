// Stand-in for the host IDE: what an action or a view is working on.
package oracle.ide;

import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Context {
    private Element _element;
    private Workspace _workspace;
    private Project _project;

    public static Context newIdeContext() {
        return new Context();
    }

    public Element getElement() {
        return _element;
    }

    public void setElement(Element element) {
        _element = element;
    }

    public Workspace getWorkspace() {
        return _workspace;
    }

    public void setWorkspace(Workspace workspace) {
        _workspace = workspace;
    }

    public Project getProject() {
        return _project;
    }

    public void setProject(Project project) {
        _project = project;
    }
}
