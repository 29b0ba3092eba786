package app.fetch;

import app.fetch.uow;
import app.fetch.uwz;

/**
 * Does nothing. Unlike CameraSessionController, addListener leaves mode untouched. prepare and
 * both state queries always return false, and getPlayer always returns null.
 */
public final class NoOpCameraController implements PlaybackController {
    @uow
    public NoOpCameraController() {
    }

    @Override
    public final void addListener(PlayerEvents.Listener mode) {
        uwz.o(mode, "");
    }

    @Override
    public final boolean prepare(Payload surface, PlayerEvents parameters) {
        uwz.o(surface, "");
        uwz.o(parameters, "");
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
        return null;
    }

    @Override
    public final void release() {
    }
}
