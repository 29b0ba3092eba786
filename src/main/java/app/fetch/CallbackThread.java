/*
 * Runs a subclass's loop on a named thread and tells each listener of the session's dispatcher
 * when the loop starts and when it returns. run() wraps loop() with onThreadStarted and
 * onThreadStopping calls. deregister() passes the thread and its type to the dispatcher.
 */
package app.fetch;

/**
 * Thread that notifies the session's listeners when it starts and stops.
 */
abstract class CallbackThread extends Thread {
    protected final Session session;
    private final ThreadType2 type;

    CallbackThread(String name, Session session, ThreadType2 type) {
        super(name);
        this.session = session;
        this.type = type;
    }

    @Override
    public void run() {
        // The dispatcher is read once per run. If it is null, neither round of callbacks happens,
        // but the loop still runs.
        EventDispatcher2 dispatcher = this.session.dispatcher;

        if (dispatcher != null) {
            ThreadType2 type = this.type;

            for (ThreadListener listener : dispatcher.getListeners()) {
                // If a listener throws, the error goes to that listener's handleCallbackError.
                // Anything that call throws is dropped, so the other listeners and the loop still
                // run.
                try {
                    listener.onThreadStarted(dispatcher.session, type, this);
                } catch (Throwable t) {
                    try {
                        listener.handleCallbackError(dispatcher.session, t);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }

        // There is no finally here, so if loop() throws, the stopping callbacks are skipped.
        loop();

        if (dispatcher != null) {
            ThreadType2 type = this.type;

            for (ThreadListener listener : dispatcher.getListeners()) {
                try {
                    listener.onThreadStopping(dispatcher.session, type, this);
                } catch (Throwable t) {
                    try {
                        listener.handleCallbackError(dispatcher.session, t);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    public final void deregister() {
        EventDispatcher2 dispatcher = this.session.dispatcher;

        if (dispatcher != null) {
            dispatcher.dispatch(this.type, this);
        }
    }

    protected abstract void loop();
}
