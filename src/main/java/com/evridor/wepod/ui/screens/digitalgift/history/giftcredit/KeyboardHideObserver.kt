/*
 * Lifecycle observer that hides the software keyboard each time its owner reaches the resumed
 * state; every other event is ignored, and a null controller makes it do nothing.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class KeyboardHideObserver(
    private val controller: SoftwareKeyboardController?
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            controller?.hide()
        }
    }
}
