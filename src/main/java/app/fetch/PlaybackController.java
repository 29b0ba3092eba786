/*
 * Declares playback control: preparing a payload with event callbacks, playing, repeating,
 * listeners and release.
 */
package app.fetch;

public interface PlaybackController {
    void setRepeating(boolean repeat);
    boolean prepare(Payload payload, PlayerEvents events);
    void release();
    Player getPlayer();
    boolean isPlaying();
    void setPlaying(boolean play);
    boolean isPrepared();
    void addListener(PlayerEvents.Listener listener);
}
