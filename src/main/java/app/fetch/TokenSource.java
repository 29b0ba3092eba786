package app.fetch;
import com.google.android.gms.tasks.Task;

/** The Token Source */
public interface TokenSource {
    /**
     * The token arrives asynchronously; callers must wait on the returned task.
     */
    Task<String> getTokenTask();
}
