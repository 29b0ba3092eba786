package com.evridor.core.presentation.viewmodel

import app.AppPopup
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.wepod.common.util.ToastType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    /**
     * The dialogs screens ask for (core's showMessageDialog, the date picker, a toast) become the state that
     * MainActivityDialogContainer and MainActivityScreen show; other events go on to the screens.
     */
    @Test
    fun screensDialogRequestsBecomeTheShownState() {
        val appViewModel = AppViewModel()
        var dismissed = false
        appViewModel.handleAppEvent(
            AppEvent.ShowCustomMessageDialogEvent(
                showCloseIcon = false, isCancelable = true, backgroundColor = null, closeIconColor = null,
                title = "Card", titleColor = null, message = "The card is blocked", messageImage = 7,
                messageColor = null, onDismiss = { dismissed = true }, onClose = null
            )
        )
        val message = appViewModel.state.value.generalDialogEvent.getContentIfNotHandled() as AppPopup.ShowMessageDialog
        assertEquals("The card is blocked", message.description)
        assertEquals("Card", message.title)
        assertEquals(7, message.image)
        assertTrue(message.cancellable && message.hideButton)
        message.onDismissListener?.invoke()
        assertTrue(dismissed)

        val day = DatePickerCalendar(1403, 7, 12)
        appViewModel.handleAppEvent(AppEvent.ShowDatePickerEvent(true, { _, _, _, _, _, _ -> }, day))
        val picker = appViewModel.state.value.generalDialogEvent.getContentIfNotHandled() as AppPopup.ShowDatePickerDialog
        assertEquals(day, picker.initialDate)
        assertTrue(picker.addTimeZone)

        appViewModel.handleAppEvent(AppEvent.ShowCustomMessageToastEvent("Saved", "Done", ToastType.SUCCESS, 3))
        assertEquals("Done", appViewModel.state.value.toastEvent?.getContentIfNotHandled()?.message)

        appViewModel.handleAppEvent(AppEvent.TimeOutEvent)
        assertEquals(AppEvent.TimeOutEvent, appViewModel.state.value.appEvent.getContentIfNotHandled())
    }
}
