/*
 * Wraps an SmsHandler so a UI can listen for incoming SMS text through a plain lambda.
 * attachFragment must run first, because startListening and stopListening use a lateinit handler
 * and throw if it is unset.
 */
package com.evridor.wepod.presentation.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.evridor.wepod.common.util.SmsHandler

class SmsHandlerViewModel : ViewModel() {

    private lateinit var smsHandler: SmsHandler

    fun startListening(onMessage: (String) -> Unit) {
        smsHandler.setCallback(SmsCallback(onMessage))
        smsHandler.start()
    }

    fun attachFragment(fragment: Fragment) {
        smsHandler = SmsHandler(fragment)
    }

    fun stopListening(){
        smsHandler.stop()
    }

    /**
     * Adapts the lambda to the SmsHandlerCallback interface, passing each message text through
     * unchanged.
     */
    class SmsCallback(private val onMessage : (String) -> Unit): SmsHandler.SmsHandlerCallback {
        override fun onSmsReceived(message: String) {
            onMessage(message)
        }
    }
}
