package repository

import android.app.Activity
import com.evridor.wepod.data.model.GetContactsModel
import callback.ContactsCallback
import com.fennolin.podchat.model.Contacts

/**
 * The calls the use cases in wepod/domain/usecase make on the ContactRepository.
 */
interface ContactRepository {
    suspend fun getContacts(page: Int, pageSize: Int, search: String?): ArrayList<GetContactsModel>
    suspend fun syncContacts(activity: Activity, callback: ContactsCallback<Contacts>)
}
