/*
 * Supplies the installation id asynchronously, as a Task that yields a String.
 */
package app.fetch;
import com.google.android.gms.tasks.Task;

public interface InstallationIdSource {
    Task<String> getIdTask();
}
