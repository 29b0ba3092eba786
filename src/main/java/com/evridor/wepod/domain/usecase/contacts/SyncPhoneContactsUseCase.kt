/*
 * Starts a contact sync after a fixed wait and exposes its outcome as a channel flow. Loading
 * comes first, then whatever ContactSyncCallback sends when the repository reports back.
 */
package com.evridor.wepod.domain.usecase.contacts

import android.app.Activity
import com.evridor.wepod.common.util.Resource2
import com.fennolin.podchat.model.Contacts
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import repository.ContactRepository

class SyncPhoneContactsUseCase(private val contactRepository: ContactRepository) {

    fun syncContacts(activity: Activity, connectionDelay: Long) = channelFlow<Resource2<Contacts>> {
        try {
            trySend(Resource2.Loading())
            // The wait is in milliseconds; for example, 2000 holds the sync back for two seconds.
            delay(connectionDelay)
            contactRepository.syncContacts(activity, ContactSyncCallback(this))
        } catch (e: Exception) {
            trySend(Resource2.Error())
            close()
        }
        // Keeps the flow open until the callback or the catch block closes the channel; otherwise
        // the flow would finish before the callback could send.
        awaitClose()
    }

}
