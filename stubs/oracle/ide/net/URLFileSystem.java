// Stand-in for the host IDE: tells listeners of the file changes under the URLs they watch.
package oracle.ide.net;

import java.net.URL;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Map;

public class URLFileSystem {
    private static final ArrayList<Map.Entry<URL, URLFileSystemListener>> _listeners =
        new ArrayList<Map.Entry<URL, URLFileSystemListener>>();

    public static void addURLFileSystemListener(URL url, URLFileSystemListener listener) {
        _listeners.add(new SimpleEntry<URL, URLFileSystemListener>(url, listener));
    }

    public static void removeURLFileSystemListener(URL url, URLFileSystemListener listener) {
        _listeners.remove(new SimpleEntry<URL, URLFileSystemListener>(url, listener));
    }

    /**
     * Host side: delivers the event to the listeners added for its URL or for a folder that holds it.
     */
    public static void notifyListeners(URLFileSystemEvent event) {
        String url = event.getURL().toString();
        for (Map.Entry<URL, URLFileSystemListener> entry : _listeners) {
            String watched = entry.getKey().toString();
            if (url.equals(watched) || (watched.endsWith("/") && url.startsWith(watched))) {
                entry.getValue().notifyEvent(event);
            }
        }
    }
}
