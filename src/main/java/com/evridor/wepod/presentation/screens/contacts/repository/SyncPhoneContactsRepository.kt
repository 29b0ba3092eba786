/*
 * Wraps one callback-based phone contacts sync on ChatApi in a Flow that either emits the Contacts
 * once and completes, or posts the error text as a notification and fails.
 */
package com.evridor.wepod.presentation.screens.contacts.repository

import android.app.Activity
import com.evridor.wepod.R
import com.evridor.wepod.data.podchat.api.ChatApi
import com.evridor.wepod.podchat.system.ChatCallback
import com.evridor.wepod.system.util.NotificationUtil
import com.fennolin.podchat.model.Contacts
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class SyncPhoneContactsRepository(private val api: ChatApi) {

    fun fetchContacts(activity: Activity): Flow<Contacts> {
        return DataSource(api, activity).result.catch { e -> throw e }
    }

    private class DataSource(private val api: ChatApi, activity: Activity) {

        /**
         * The flow is cold, so each collection starts a new sync. awaitClose keeps the producer
         * open until a callback calls close, and callbackFlow requires this call to end its block.
         */
        val result: Flow<Contacts> = callbackFlow {
            api.syncPhoneContacts(activity, object : ChatCallback<Contacts> {
                override fun onSuccess(result: Contacts) {
                    onContactsReceived(result)
                }

                override fun onError(error: String) {
                    super.onError(error)
                    showError(error)
                    // Collectors receive a plain Exception, and the error text reaches the user
                    // only through showError.
                    close(Exception())
                }

                fun onContactsReceived(result: Contacts) {
                    super.onSuccess(result)
                    trySend(result)
                    // Closing right after the single send makes the flow complete, so collectors
                    // see exactly one value.
                    close()
                }
            })
            awaitClose()
        }

        private fun showError(msg: String?) {
            if (msg != null) {
                try {
                    NotificationUtil.postEvent(
                        JSONObject(msg).getString("errorMessage"),
                        R.drawable.circle_red
                    )
                } catch (e: Exception) {
                    // Payloads without a readable error message are ignored.
                }
            }
        }
    }
}
