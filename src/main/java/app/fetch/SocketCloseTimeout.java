/*
 * Ties a timeout to a socket: when the timeout fires the socket is closed, and timeout failures
 * are reported as SocketTimeoutException.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloseTimeout extends BaseTimeout {
   private final Socket socket;

   public SocketCloseTimeout(Socket socket) {
      super();
      Intrinsics.checkNotNullExpressionValue(socket, "");
      this.socket = socket;
   }

   @Override
   public final IOException newTimeoutException(IOException cause) {
      java.net.SocketTimeoutException timeoutException = new java.net.SocketTimeoutException("timeout");
      // The original failure, when given, is kept as the cause so its stack trace is not lost.
      if (cause != null) {
         Throwable throwable = (Throwable)timeoutException;
         throwable.initCause((Throwable)cause);
      }

      return (IOException)timeoutException;
   }

   @Override
   public final void timedOut() {
      try {
         this.socket.close();
      } catch (Exception e) {
         LogUtil.logger().log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable)e);
      } catch (AssertionError e) {
         if (LogUtil.isIgnorable(e)) {
            LogUtil.logger().log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable)e);
         } else {
            throw e;
         }
      }
   }
}
