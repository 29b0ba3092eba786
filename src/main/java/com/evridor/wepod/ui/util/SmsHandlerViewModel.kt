/*
 * Keeps an SmsHandler built from a fragment and passes each received message text to a caller's
 * lambda. initSmsHandler must run before startListening, or the lateinit field throws.
 */
package com.evridor.wepod.ui.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.evridor.wepod.system.util.SmsHandler

class SmsHandlerViewModel : ViewModel() {

    private lateinit var smsHandler: SmsHandler

    fun initSmsHandler(fragment: Fragment) {
        smsHandler = SmsHandler(fragment)
    }

    fun startListening(onMessage: (message: String) -> Unit) {
        smsHandler.setListener(SmsListenerAdapter(onMessage))
        smsHandler.start()
    }

    /**
     * Adapts the plain lambda to the SmsHandler.Listener interface.
     */
    private class SmsListenerAdapter(
        private val onMessage: (message: String) -> Unit,
    ) : SmsHandler.Listener {
        override fun onSmsReceived(message: String) {
            onMessage(message)
        }
    }
}
