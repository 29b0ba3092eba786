package com.evridor.core.common.util

import android.widget.Toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationUtilTest {

    class ToastEvents {
        val received = mutableListOf<AppEvent.ShowCustomMessageToastEvent>()

        @Subscribe
        fun onToast(event: AppEvent.ShowCustomMessageToastEvent) {
            received += event
        }
    }

    /** A feature's message toast reaches the activity as one event (short by default); no message, no toast. */
    @Test
    fun customMessageToastPostsOneEventAndNoneWithoutMessage() {
        val events = ToastEvents()
        EventBus.getDefault().register(events)
        try {
            NotificationUtil.customMessageToast(null, ToastType.ALERT)
            NotificationUtil.customMessageToast("saved", ToastType.SUCCESS, title = "done")
            assertEquals(
                listOf(AppEvent.ShowCustomMessageToastEvent("done", "saved", ToastType.SUCCESS, Toast.LENGTH_SHORT)),
                events.received
            )
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }
}
