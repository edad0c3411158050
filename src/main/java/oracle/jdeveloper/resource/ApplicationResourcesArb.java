package oracle.jdeveloper.resource;

/**
 * The strings of the Application Resources panel: key 0 is its tab name, key 1 its title.
 */
public final class ApplicationResourcesArb {
    private static final String[] STRINGS = {
        "Application Resources",
        "Application Resources"
    };

    private ApplicationResourcesArb() {
    }

    /**
     * A key other than 0 or 1 throws ArrayIndexOutOfBoundsException.
     */
    public static String getString(int key) {
        return STRINGS[key];
    }
}
