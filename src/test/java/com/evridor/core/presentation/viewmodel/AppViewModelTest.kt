package com.evridor.core.presentation.viewmodel

import com.evridor.core.common.util.AppEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {

    /** A sent event reaches the first screen that handles it, and only that one; peeking still sees it. */
    @Test
    fun sentEventIsHandledOnceAndStaysPeekable() {
        val appViewModel = AppViewModel()
        appViewModel.sendEvent(AppEvent.TimeOutEvent)

        val appEvent = appViewModel.state.value.appEvent
        assertEquals(AppEvent.TimeOutEvent, appEvent.getContentIfNotHandled())
        assertNull(appEvent.getContentIfNotHandled())
        assertEquals(AppEvent.TimeOutEvent, appEvent.peekContent())

        // The same event sent again is a new delivery.
        appViewModel.sendEvent(AppEvent.TimeOutEvent)
        assertEquals(AppEvent.TimeOutEvent, appViewModel.state.value.appEvent.getContentIfNotHandled())
    }
}
