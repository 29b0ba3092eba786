/*
 * Implements PlaybackController with no effect. It only checks that arguments are non-null,
 * answers false to each query, returns null for the player, and ignores state changes and release.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpCameraController implements PlaybackController {
    @Inject
    public NoOpCameraController() {
    }

    @Override
    public final void addListener(PlayerEvents.Listener mode) {
        Intrinsics.checkNotNullParameter(mode, "");
    }

    @Override
    public final boolean prepare(Payload surface, PlayerEvents parameters) {
        Intrinsics.checkNotNullParameter(surface, "");
        Intrinsics.checkNotNullParameter(parameters, "");
        // Returning false means no payload is ever accepted, whatever its format or size.
        return false;
    }

    @Override
    public final void setPlaying(boolean camera) {
    }

    @Override
    public final void setRepeating(boolean camera) {
    }

    @Override
    public final boolean isPlaying() {
        return false;
    }

    @Override
    public final boolean isPrepared() {
        return false;
    }

    @Override
    public final Player getPlayer() {
        // Callers must handle a null player, since none is ever produced.
        return null;
    }

    @Override
    public final void release() {
    }
}
