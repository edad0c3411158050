// Stand-in for the host IDE: an application, made from the URL of its file.
package oracle.ide.model;

import java.io.File;
import java.net.URI;
import java.net.URL;

public class Workspace {
    private final URL _url;

    public Workspace(URL url) {
        _url = url;
    }

    public URL getURL() {
        return _url;
    }

    /**
     * The folder that holds the application's file.
     */
    public String getBaseDirectory() {
        return new File(URI.create(_url.toString())).getParent();
    }
}
