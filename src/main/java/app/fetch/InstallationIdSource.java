package app.fetch;

/**
 * Supplies the installation ID asynchronously, as a task yielding a string.
 */
public interface InstallationIdSource {
    Task<String> getIdTask();
}
