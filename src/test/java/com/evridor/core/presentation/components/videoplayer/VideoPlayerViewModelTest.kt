package com.evridor.core.presentation.components.videoplayer

import android.os.Looper
import androidx.media3.common.Player
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video screen's player, through VideoPlayerViewModel and its ExoVideoPlayerHandler. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewModelTest {

    /** Opening a video prepares the player to play it, rather than leaving it idle. */
    @Test
    fun openingAVideoPreparesThePlayerToPlay() {
        val model = VideoPlayerViewModel(RuntimeEnvironment.getApplication())

        model.preparePlayer("V1.mp4")

        val player = model.exoVideoPlayerHandler.player!!
        assertNotEquals(Player.STATE_IDLE, player.playbackState)
        assertTrue(player.playWhenReady)
    }

    /** While the video's length is not known yet, the screen shows it as playing (the pause button). */
    @Test
    fun aStartingVideoShowsAsPlaying() {
        val model = VideoPlayerViewModel(RuntimeEnvironment.getApplication())

        model.preparePlayer("V1.mp4")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(model.state.isPlaying)
    }
}
