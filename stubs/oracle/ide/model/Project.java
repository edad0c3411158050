// Stand-in for the host IDE: a project of an application.
package oracle.ide.model;

public class Project {
}
