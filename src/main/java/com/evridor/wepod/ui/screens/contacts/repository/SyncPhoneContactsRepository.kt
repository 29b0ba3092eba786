/*
 * Runs a contact sync for an Activity as a cold Flow that emits at most one Contacts value.
 * DataSource starts the API call inside a channelFlow and passes both the channel and itself to
 * SyncContactsListener, so an error is shown to the user before the flow fails.
 */
package com.evridor.wepod.ui.screens.contacts.repository

import android.app.Activity
import com.evridor.wepod.R
import com.evridor.wepod.podchat.api.ChatApi
import com.evridor.wepod.system.util.NotificationUtil
import com.fennolin.podchat.model.Contacts
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import org.json.JSONObject

class SyncPhoneContactsRepository(private val api: ChatApi) {
    class DataSource(private val api: ChatApi, activity: Activity) {
        val result: Flow<Contacts?> =
            channelFlow<Contacts?> {
                api.syncContacts(
                    activity, SyncContactsListener(this, this@DataSource)
                )
                // Keep the channel open until the listener closes it.
                awaitClose { }
            }

        fun handleError(errorMessage: String?) {
            showError(errorMessage)
        }

        /**
         * A null message shows nothing; a body such as {"errorMessage":"Denied"} shows Denied with
         * the red circle icon, while a body that is not JSON or lacks that key throws and is
         * swallowed below.
         */
        private fun showError(errorMessage: String?) {

            if (errorMessage != null) {
                try {
                    val json = JSONObject(errorMessage)
                    NotificationUtil.show(json.getString("errorMessage"), R.drawable.circle_red)


                } catch (ignex: Exception) {
                    // Error payloads that are not valid JSON are ignored.
                }

            }
        }
    }

    fun syncContacts(activity: Activity): Flow<Contacts?> =
        DataSource(api, activity).result.catch { throw it }
}
