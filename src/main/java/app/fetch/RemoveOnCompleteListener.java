/*
 * Task listener that removes its completion source from the registry's task collection when the
 * task completes, whether it succeeded, failed or was canceled.
 */
package app.fetch;

import java.util.Objects;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;

final class RemoveOnCompleteListener implements TaskCompleteListener {
    final TaskCompletionSource task;
    final ResultRegistry client;

    RemoveOnCompleteListener(ResultRegistry client, TaskCompletionSource task) {
        this.task = task;
        this.client = Objects.requireNonNull(client);
    }

    @Override
    public final void onComplete(Task completed) {
        this.client.getTasks().remove(this.task);
    }
}
