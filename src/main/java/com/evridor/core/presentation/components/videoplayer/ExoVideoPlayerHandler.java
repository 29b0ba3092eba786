/*
 * Wraps one Media3 ExoPlayer that plays the video at PodSpaceUtil.Companion.getPath() followed by
 * a relative URL. prepareExoPlayer either builds a new player through setupPlayer and newExoPlayer
 * or keeps the current one, then restarts its preparation and steps one millisecond forward. The
 * url, playWhenReady and startPosition fields carry state from prepareExoPlayer into setupPlayer,
 * so they must be set before setupPlayer runs. The pause, resume, seek, volume and speed methods
 * act on the current player and do nothing when it is null, which holds before the first prepare
 * and after releaseVideoPlayer.
 */
package com.evridor.core.presentation.components.videoplayer;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import com.evridor.core.common.util.PodSpaceUtil;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;

public final class ExoVideoPlayerHandler {
    private final Context context;
    private boolean isPlayerPlaying;
    private boolean playWhenReady;
    private ExoPlayer player;
    private long startPosition;
    private String url;

    public ExoVideoPlayerHandler(Context context) {
        // The context is kept to build every player, so a null context fails here with an
        // exception instead of failing later.
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    public final ExoPlayer getPlayer() {
        return this.player;
    }

    private final ExoPlayer newExoPlayer(Context context) {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        ExoPlayer exoPlayer = builder.build();
        Intrinsics.checkNotNullExpressionValue(exoPlayer, "");
        return exoPlayer;
    }

    public final void prepareExoPlayer(String relativeUrl, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        this.startPosition = 0L;
        // A new player is built when relativeUrl is non-null and gives a different full URL than
        // the stored one, or when no player exists yet; otherwise the current player and media
        // item are reused, so two calls with the same path keep the first player.
        if (relativeUrl != null && !Intrinsics.areEqual((Object) (PodSpaceUtil.Companion.getPath() + relativeUrl), (Object) this.url) || this.player == null) {
            this.url = PodSpaceUtil.Companion.getPath() + relativeUrl;
            this.isPlayerPlaying = true;
            // The old player is released before it is replaced so its resources are freed.
            if (this.player != null) {
                this.player.release();
            }
            this.player = setupPlayer(this.context);
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // Runs for both new and reused players: stop halts playback and prepare loads the
            // media item again.
            exoPlayer.stop();
            exoPlayer.prepare();
        }
        // Moves one millisecond past the current position
        ExoPlayer exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.seekTo(exoPlayer2.getCurrentPosition() + 1);
        }
        ExoPlayer exoPlayer3 = this.player;
        if (exoPlayer3 != null) {
            // Zero is Player.REPEAT_MODE_OFF, so playback ends at the end of the media.
            exoPlayer3.setRepeatMode(0);
        }
    }

    /**
     * Assigns the new player to the field before configuring it, loads this.url as its only media
     * item, prepares it, applies the stored playWhenReady flag and seeks to startPosition, which
     * prepareExoPlayer has just set to 0.
     */
    private final ExoPlayer setupPlayer(Context context) {
        this.player = newExoPlayer(context);
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(this.url)));
        }
        ExoPlayer exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.prepare();
        }
        ExoPlayer exoPlayer3 = this.player;
        if (exoPlayer3 != null) {
            exoPlayer3.setPlayWhenReady(this.playWhenReady);
        }
        ExoPlayer exoPlayer4 = this.player;
        if (exoPlayer4 != null) {
            exoPlayer4.seekTo(this.startPosition);
        }
        return this.player;
    }

    public final void releaseVideoPlayer() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            if (exoPlayer != null) {
                exoPlayer.release();
            }
        }
        // Clearing the field makes later calls no-ops and lets the next prepareExoPlayer build a
        // new player.
        this.player = null;
    }

    public final void pause() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.pause();
            exoPlayer.setPlayWhenReady(false);
        }
    }

    public final void resume() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.play();
            exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * The position is in milliseconds; the player is returned, or null when none exists.
     */
    public final ExoPlayer changeSeek(long position) {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.seekTo(position);
        }
        return exoPlayer;
    }

    public final ExoPlayer mute() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setVolume(0.0f);
        }
        return exoPlayer;
    }

    public final ExoPlayer unMute() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setVolume(1.0f);
        }
        return exoPlayer;
    }

    public final ExoPlayer setPlaybackSpeed(float speed) {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // Only the speed changes and the current pitch is kept, so speed 1.5 with pitch 1.0
            // gives PlaybackParameters(1.5, 1.0).
            exoPlayer.setPlaybackParameters(new PlaybackParameters(speed, exoPlayer.getPlaybackParameters().pitch));
        }
        return exoPlayer;
    }
}
