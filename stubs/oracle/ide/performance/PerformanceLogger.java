// Stand-in for the host IDE: writes timings to java.util.logging, under this class's package.
package oracle.ide.performance;

import java.util.logging.Level;
import java.util.logging.Logger;

public class PerformanceLogger {
    private static final PerformanceLogger _instance = new PerformanceLogger();
    private final Logger _logger = Logger.getLogger("oracle.ide.performance");

    public static PerformanceLogger get() {
        return _instance;
    }

    public void log(String operation, String detail, long nanos) {
        _logger.log(Level.FINE, "{0} {1}: {2} ns", new Object[] { operation, detail, nanos });
    }
}
