/*
 * String constants naming connection states; the annotation has SOURCE retention, so it does not
 * survive compilation.
 */
package ir.evridor.async.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AsyncState {
    String OPEN = "OPEN";
    String IDLE = "IDLE";
    String ASYNC_READY = "ASYNC_READY";
    String DISCONNECT = "DISCONNECT";
    String CONNECTING = "CONNECTING";
    String RECONNECTING = "RECONNECTING";
}
