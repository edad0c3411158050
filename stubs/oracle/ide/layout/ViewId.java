// Stand-in for the host IDE: names a view by its type and its name.
package oracle.ide.layout;

public class ViewId {
    private final String _type;
    private final String _name;

    public ViewId(String type, String name) {
        _type = type;
        _name = name;
    }

    public String getType() {
        return _type;
    }

    public String getName() {
        return _name;
    }
}
