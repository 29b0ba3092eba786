/*
 * Uploads the phone's contacts through the chat API and runs a one-second watchdog alongside the
 * call. sync sets syncing, starts the timer, posts LOADING and calls the API; the nested callback
 * clears syncing, stops the timer and posts CALL_SUCCESS or CALL_FAILURE, while tick posts
 * CALL_FAILURE if no reply has come within maxAttempts ticks. The flags syncing, timerRunning and
 * attempts are shared by the coroutine, the main-thread Handler and the callback.
 */
package com.evridor.wepod.view.fragments.contacts.repository

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.podchat.api.ChatApi
import com.evridor.wepod.podchat.system.ChatCallback
import com.evridor.wepod.podchat.system.ChatExceptionHandler
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PreferenceStore
import com.evridor.wepod.system.util.SnackbarUtil
import com.fennolin.podchat.model.Contacts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import res.ColorRes2

class SyncPhoneContactsRepository(private val api: ChatApi) {
    val status = MutableLiveData<Int>()
    private val contacts = MutableLiveData<Contacts>()

    private var handler = Handler(Looper.getMainLooper())
    private var maxAttempts = 60
    private var attempts = 0
    private var timerRunning = false
    private var timedOut = false
    var syncing = false
    /**
     * A single Runnable instance is kept so that removeCallbacks in stopTimer matches and cancels
     * the pending delayed post.
     */
    private var timerTask = Runnable {
        tick()
    }

    /**
     * show the server's error message
     * */
    private fun handleError(failed: String?) {
        // Null input, text that is not JSON or JSON without an errorMessage key all end in no
        // snackbar, because the exception is swallowed.
        failed?.let {
            try {
                val json = JSONObject(it)
                SnackbarUtil.show(
                    json.getString("errorMessage"),
                    ColorRes2.circle_red
                )
            } catch (e: Exception) {
            }
        }
    }

    private fun startTimer() {
        // The guard keeps a second start from resetting attempts or starting a second chain of
        // delayed ticks.
        if (!timerRunning) {
            log("startTimer")
            timedOut = false
            attempts = 0
            timerRunning = true
            // The first tick runs at once on the caller's thread, here the IO coroutine; each
            // later tick runs on the main looper through handler.
            timerTask.run()
        }
    }

    private fun stopTimer() {
        log("stopTimer")
        if (timerRunning) {
            timerRunning = false
            handler.removeCallbacks(timerTask)
        }
    }

    /**
     * attempts becomes 1 when the timer starts and rises by one per second, so with maxAttempts at
     * 60 the timeout fires about 59 seconds after sync began.
     */
    private fun tick() {
        if (timerRunning) {
            attempts += 1
            //stop timer on timeout
            if (attempts == maxAttempts) {
                attempts = 0
                timedOut = true
                stopTimer()
                status.postValue(RequestStatus.CALL_FAILURE.get())
                log("timeout")
            } else {
                timedOut = false
                handler.postDelayed(timerTask, 1000)
            }
        }
    }

    private fun log(str: String) {
    }

    /**
     * sync contacts of phone with the api
     * */
    fun sync(activity: Activity) {
        // syncing stops a second launch while one call is in flight; the callback clears it on
        // both success and error.
        if (!syncing) {
            syncing = true
            CoroutineScope(Dispatchers.IO + ChatExceptionHandler().create(status)).launch {
                log("call")
                startTimer()
                status.postValue(RequestStatus.LOADING.get())
                val callback = SyncPhoneContactsCallback(this@SyncPhoneContactsRepository)
                api.syncContacts(activity, callback)
            }
        } else {
            log("already called once, not calling again")
            syncing = false
            status.postValue(RequestStatus.CALL_SUCCESS.get())
        }
    }

    internal class SyncPhoneContactsCallback(
        private val repository: SyncPhoneContactsRepository
    ) : ChatCallback<Contacts> {
        override fun onSuccess(uniqueId: Contacts) {
            handleContacts(uniqueId)
        }

        override fun onError(errorMessage: String) {
            repository.log("onError: $errorMessage")
            // The error text is handed on as-is, since handleError expects the server's JSON body.
            repository.handleError(errorMessage)
            repository.syncing = false
            repository.stopTimer()
            repository.status.postValue(RequestStatus.CALL_FAILURE.get())
        }

        private fun handleContacts(contacts: Contacts) {
            repository.log("onSuccess")
            repository.syncing = false
            repository.stopTimer()
            // Only the success path records isPhoneContactsSynced, so a failed or timed-out sync
            // leaves the stored flag unchanged.
            PreferenceStore.instance.save("isPhoneContactsSynced", true)
            repository.status.postValue(RequestStatus.CALL_SUCCESS.get())
        }
    }
}
