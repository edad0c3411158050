// Stand-in for the host IDE: a change of one type to the file at a URL.
package oracle.ide.net;

import java.net.URL;

public class URLFileSystemEvent {
    private final URL _url;
    private final int _eventType;

    /**
     * Host side: a file changed.
     */
    public URLFileSystemEvent(URL url, int eventType) {
        _url = url;
        _eventType = eventType;
    }

    public URL getURL() {
        return _url;
    }

    public int getEventType() {
        return _eventType;
    }
}
