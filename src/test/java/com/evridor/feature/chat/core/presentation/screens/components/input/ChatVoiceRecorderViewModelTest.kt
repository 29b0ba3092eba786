package com.evridor.feature.chat.core.presentation.screens.components.input

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A voice message as the thread's input records it: hold, record a few seconds, release. */
@RunWith(RobolectricTestRunner::class)
class ChatVoiceRecorderViewModelTest {
    @Test
    fun aRecordingOfSomeSecondsIsSentOnRelease() {
        val model = ChatVoiceRecorderViewModel(RuntimeEnvironment.getApplication())
        model.startTouching()
        model.startRecording()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        model.releaseTouching(true)
        assertNotNull(model.state.value.onSendVoiceEvent)
    }
}
