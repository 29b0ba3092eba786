package repository

import com.fennolin.podchat.model.Contacts
import android.app.Activity
import com.evridor.feature.contacts.common.data.model.GetContactsModel

/**
 * The repository ContactRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface ContactRepository {
    suspend fun getContacts(page: Int, pageSize: Int, search: String?): ArrayList<GetContactsModel>?
    suspend fun syncContacts(activity: Activity, callback: ContactsCallback<Contacts>)
}
