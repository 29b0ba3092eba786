/*
 * Supplies one shared CameraQuirkPolicy whose bind, unbind and release calls have no effect, apart
 * from bind and unbind rejecting null arguments.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpActionListener implements CameraQuirkPolicy {
   public static final NoOpActionListener INSTANCE = new NoOpActionListener();

   /**
    * Private, so INSTANCE is the only instance.
    */
   private NoOpActionListener() {
   }

   @Override
   public void bindSurface(int surfaceId, Payload event, Callback3 callback) {
      Intrinsics.checkNotNullParameter(event, "");
      Intrinsics.checkNotNullParameter(callback, "");
   }

   @Override
   public void unbindSurface(Payload event) {
      Intrinsics.checkNotNullParameter(event, "");
   }

   @Override
   public void release() {
   }
}
