package ir.evridor.async.model.threading;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The async client's own background thread, started on creation; getHandler posts onto it.
 */
public class AsyncThread extends HandlerThread {
    private final Handler handler;

    public AsyncThread() {
        super("AsyncThread");
        start();
        handler = new Handler(getLooper());
    }

    public Handler getHandler() {
        return handler;
    }
}
