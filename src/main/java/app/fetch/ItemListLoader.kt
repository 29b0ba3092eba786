/*
 * Wraps one contacts fetch from the repository in a cold flow. It emits Loading, then Success with
 * the fetched list, or Failed if anything throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.contacts.common.data.model.GetContactsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ItemListLoader @Inject constructor(
    private val store: ContactRepository,
) {
    fun itemListFlow(inventory: Int, records: Int, filter: String?): Flow<Response<ArrayList<GetContactsModel>>> =
        flow {
            try {
                emit(Response.Loading())
                // The fetch runs only when a collector starts the flow, and it runs again for each
                // new collection.
                val data =
                    store.fetchContacts(inventory, records, filter)

                emit(Response.Success(data))
            } catch (ex: Exception) {
                // Any Exception ends the flow with Failed, and its details are dropped.
                emit(Response.Failed())
            }
        }
}
