/*
 * Wraps a pending dispatch as a Runnable so any Runnable consumer can run it later; run passes the
 * stored task and session to the static Registry.dispatch.
 */
package app.fetch;

public final class DeferredRunnable implements Runnable {
    public final Task target;
    public final Registry handler;
    public final RenderSession argument;

    public DeferredRunnable(Task task, Registry registry, RenderSession session) {
        this.target = task;
        this.handler = registry;
        this.argument = session;
    }

    @Override
    public final void run() {
        Registry.dispatch(this.target, this.argument);
    }
}
