package com.evridor.core.presentation.components.voiceplayer

import android.media.MediaPlayer
import android.media.PlaybackParams
import com.evridor.core.common.util.PodSpaceUtil
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VoicePlayerViewModelTest.MediaPlayerWithParams::class])
class VoicePlayerViewModelTest {

    /** Robolectric's MediaPlayer has no playback params (a native call giving null); the device's has. */
    @Implements(MediaPlayer::class)
    class MediaPlayerWithParams : ShadowMediaPlayer() {
        @Implementation
        protected fun getPlaybackParams() = PlaybackParams()
    }

    /** A second tap on a voice that is still preparing waits for it; the voice plays once it is ready. */
    @Test
    fun aSecondTapWhileTheVoiceIsPreparingWaitsForIt() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PodSpaceUtil.getPath() + "V1"), ShadowMediaPlayer.MediaInfo(65400, 500))
        val model = VoicePlayerViewModel(RuntimeEnvironment.getApplication())

        model.playVoice("V1")
        model.playVoice("V1")
        assertTrue(model.state.isLoading)
        assertFalse(model.state.isPlaying)

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertTrue(model.state.isPlaying && !model.state.isLoading)
        assertEquals(65, model.state.maxTime)
    }

    /** A pause while the voice is still preparing holds: the voice does not start once it is ready. */
    @Test
    fun aPauseWhileTheVoiceIsPreparingKeepsItFromStarting() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PodSpaceUtil.getPath() + "V2"), ShadowMediaPlayer.MediaInfo(65400, 500))
        val model = VoicePlayerViewModel(RuntimeEnvironment.getApplication())

        model.playVoice("V2")
        model.pauseMedia()

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertFalse(model.state.isLoading)
        assertFalse(model.state.isPlaying)
    }
}
