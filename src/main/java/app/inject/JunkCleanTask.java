/*
 * Keeps the module it was built with and adds no methods to CleanService.
 */
package app.inject;

// AppServices' service component
public final class JunkCleanTask implements CleanService {
    public final Object module;

    public JunkCleanTask(Object module) {
        this.module = module;
    }
}
