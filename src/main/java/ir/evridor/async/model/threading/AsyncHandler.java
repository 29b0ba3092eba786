/*
 * Runs runnables on the handler of an AsyncThread created for each instance. When that handler is
 * null, it falls back to a new Handler on the calling thread's looper.
 */
package ir.evridor.async.model.threading;

import android.os.Handler;

public class AsyncHandler {

    private AsyncThread thread = new AsyncThread();
    /**
     * This initialiser depends on thread being declared first, because field initialisers run in
     * textual order.
     */
    private final Handler handler = this.thread.getHandler();

    public void post(Runnable runnable) {
        if (this.handler == null) {
            new Handler().post(runnable);
        } else {
            this.handler.post(runnable);
        }
    }

    public void postDelayed(Runnable runnable, Long millisecond) {
        if (this.handler == null) {
            // The Long is unboxed here, so a null delay throws NullPointerException.
            new Handler().postDelayed(runnable, millisecond.longValue());
        } else {
            this.handler.postDelayed(runnable, millisecond.longValue());
        }
    }

    public void removeCallbacksAndMessages(final Object token) {
        // Only the thread's handler is searched, so when it is null nothing is removed.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(token);
        }
    }
}
