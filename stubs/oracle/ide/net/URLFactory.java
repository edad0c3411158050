// Stand-in for the host IDE: makes URLs.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class URLFactory {
    /**
     * The file URL of a folder, ending with a slash.
     */
    public static URL newDirURL(String directory) {
        String url = new File(directory).toURI().toString();
        try {
            return new URL(url.endsWith("/") ? url : url + "/");
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(directory, e);
        }
    }
}
