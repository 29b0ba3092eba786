/*
 * Starts a signal message in a thread through MessagesApi and stops all signal messages through
 * Chat five seconds later. The started flag lets only one signal run at a time. A call sets the
 * flag, and the delayed runnable posted to the main looper clears it in stopSignal. Request status
 * and result are published as LiveData.
 */
package com.evridor.wepod.view.fragments.chat.repository

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.enums.RequestStatus
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.data.podchat.api.MessagesApi
import com.evridor.wepod.data.podchat.system.ChatCallback
import com.fennolin.podchat.chat.Chat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartSignalMessageRepository(
    private val chat: Chat,
    private val messagesApi: MessagesApi
) {
    val requestStatus = MutableLiveData<Int>()
    val signalResult = MutableLiveData<Any>()
    /**
     * Stays true from a call that starts a signal until the delayed stop runs. A failed start does
     * not reset it, so further calls are ignored until the five seconds pass.
     */
    private var started: Boolean = false
    /**
     * Bound to the main looper, so stopSignal runs on the main thread whatever thread call came
     * from.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())


    private fun stopSignal() {
        // Stops every signal message, not only the one started here.
        chat.stopAllSignalMessages()
        started = false
    }

    fun call(threadId: Long, signalType: Int) {
        // Built on every call, but only posted when a signal is actually started.
        val runnable = Runnable { stopSignal() }

        // Example: a call at 0 s starts a signal, and a call at 2 s returns here with nothing
        // sent. The stop runs at 5 s, and a call at 6 s starts a new signal.
        if (started)
            return
        else {

            started = true
            CoroutineScope(RequestBodyFactory.errorHandler(requestStatus)).launch {
                requestStatus.value = RequestStatus.LOADING.get()
                messagesApi.startSignalMessage(
                    threadId,
                    signalType,
                    object : ChatCallback<Any> {
                        override fun onSuccess(result: Any) {
                            requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                            signalResult.value = result
                        }

                        override fun onError(errorMessage: String?) {
                            requestStatus.value = RequestStatus.CALL_FAILURE.get()

                        }

                    }
                )
            }

            // Stop all signal messages after five seconds
            handler.postDelayed(runnable, 5000)
        }
    }
}
