/*
 * Turns each Android activity lifecycle callback into a ServiceTask and hands it to the shared
 * SessionBackend, so the tracker work runs on the dispatcher rather than inside the callback.
 * Every task receives this listener and reads the dispatcher and session back through it. Only the
 * save-state callback waits for its task, because it must put the resulting bundle into outState
 * before returning.
 */
package app.fetch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * This is the one dispatcher shared by every task this listener creates; requireNonNull
     * rejects a missing backend at construction.
     */
    final SessionBackend dispatcher;

    ActivityLifecycleListener(SessionBackend dispatcher) {
        this.dispatcher = Objects.requireNonNull(dispatcher);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        var task = new ActivityCreatedTask(this, savedInstanceState, activity);
        this.dispatcher.submit(task);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        var task = new ActivityDestroyedTask(this, activity);
        this.dispatcher.submit(task);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        var task = new ActivityPausedTask(this, activity);
        this.dispatcher.submit(task);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        var task = new ActivityResumedTask(this, activity);
        this.dispatcher.submit(task);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The sink is the channel from the queued task back to this thread, and awaitBundle(50L)
        // gives a bounded wait for its bundle. When awaitBundle returns null, outState is left
        // untouched; otherwise every entry of the returned bundle is copied into it.
        final ScreenEventSink sink = new ScreenEventSink();
        final ActivitySaveStateTask task = new ActivitySaveStateTask(this, activity, sink);
        this.dispatcher.submit(task);

        final Bundle bundle = sink.awaitBundle(50L);
        if (bundle != null) {
            outState.putAll(bundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        var task = new ActivityStartedTask(this, activity);
        this.dispatcher.submit(task);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        var task = new ActivityStoppedTask(this, activity);
        this.dispatcher.submit(task);
    }
}
