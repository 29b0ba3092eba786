/*
 * Kotlin coroutine contract, in Continuation form, to start and stop a service and to open its
 * socket. The start method takes a flag for the case where the task is removed.
 */
package ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ServiceContract {

  public Object start(boolean isForegroundOnTaskRemoved,
      Continuation<? super Unit> $completion);

  public Object stop(Continuation<? super Unit> $completion);

  public Object openSocket(Continuation<? super Unit> $completion);
}
