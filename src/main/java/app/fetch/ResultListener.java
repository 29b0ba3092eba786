/*
 * When a Callback2 reports a result, offers its Player to the owning CameraSessionController's
 * surfaceQueue, and skips a null player. An IllegalStateException from getPlayer or offer is
 * caught and only logged through CameraDiagnostics when the error level is enabled.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

public final class ResultListener implements Callback2.Listener {
    public final CameraSessionController controller;

    @Override
    public final void onResult(Callback2 callback) {
        CameraSessionController cameraSessionController = this.controller;
        Intrinsics.checkNotNullParameter(callback, "");
        try {
            Player player = callback.getPlayer();
            if (player != null) {
                cameraSessionController.surfaceQueue.offer(player);
            }
        } catch (IllegalStateException e) {
            CameraDiagnostics cameraDiagnostics = CameraDiagnostics.INSTANCE;
            // Level 6 is Log.ERROR, so logging runs when LogConfig allows errors or the platform
            // reports errors loggable for the empty tag.
            if (LogConfig.minLogLevel <= 6 || Log.isLoggable("", 6)) {
                CameraDiagnostics.logError();
            }
        }
    }

    public ResultListener(CameraSessionController cameraSessionController) {
        this.controller = cameraSessionController;
    }
}
