package oracle.jdeveloper.appresources;

import oracle.ide.Addin;

/**
 * The extension's start: registers the Application Resources panel with the host IDE.
 */
public final class ApplicationResourcesAddin implements Addin {
    /**
     * Calling this again still leaves one hosted panel, as the start test checks.
     */
    public void initialize() {
        ApplicationResourcesWindowFactory.getInstance().register();
    }
}
