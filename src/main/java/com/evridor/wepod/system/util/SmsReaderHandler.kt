/*
 * Connects a fragment to the SMS User Consent flow. startSmsRetriever asks for one incoming
 * message. A broadcast receiver that lives between onStart and onStop hands the consent intent to
 * an activity-result launcher. The launcher's result then delivers the message text to the
 * SmsListener, and timeouts from the receiver go to the same listener.
 */
package com.evridor.wepod.system.util

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.phone.SmsRetriever
import receiver.SmsBroadcastReceiver

class SmsReaderHandler(private val fragment: Fragment) {

    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    private var listener: SmsListener? = null

    /**
     * Registered when the handler is constructed, because activity-result registration has to
     * happen before the fragment is created; the listener is called only on RESULT_OK with
     * non-null data.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                listener?.onSmsReceived(message)
            }
        }
        private set

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                registerSmsReceiver()
            }

            override fun onStop(owner: LifecycleOwner) {
                unregisterSmsReceiver()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.lifecycle.removeObserver(this)
            }
        })
    }

    private fun registerSmsReceiver() {
        // A fresh receiver is made on each start, so the field holds the one that onStop will
        // unregister.
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver.listener = object : SmsBroadcastReceiver.Callback {
            override fun onMessage(intent: Intent) {
                resultLauncher.launch(intent)
            }

            override fun onTimeout() {
                listener?.onTimeout()
            }
        }
        val intentFilter =
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Passing SEND_PERMISSION means only broadcasters holding that permission can deliver to
        // this receiver.
        fragment.requireActivity().registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    fun setListener(listener: SmsListener) {
        this.listener = listener
    }

    fun startSmsRetriever() {
        val client = SmsRetriever.getClient(fragment.requireActivity())
        client.startSmsUserConsent(null)
    }

    private fun unregisterSmsReceiver() {
        fragment.requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    interface SmsListener {
        fun onTimeout() {}
        /**
         * The message can be null when the result intent lacks the SMS extra.
         */
        fun onSmsReceived(message: String?)
    }
}
