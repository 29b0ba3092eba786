package ir.fennolin.sdk_notif.internal.messaging.socket.domain.contracts;

import app.fetch.uql;
import app.fetch.utq;

public interface ServiceContract {

  /**
   * Results arrive through the trailing $completion parameter, and the boolean is passed unchanged
   * to the implementation.
   */
  public Object start(boolean isForegroundOnTaskRemoved,
      utq<? super uql> $completion);

  public Object stop(utq<? super uql> $completion);

  public Object openSocket(utq<? super uql> $completion);
}
