/*
 * Turns a callback-based contacts fetch into a cold Flow of Response values. Loading comes first,
 * then after the given delay a Success or Failed from the callback, after which the channel
 * closes. Each collection builds a new ContactsFetcher that owns the producer scope for that run.
 */
package app.fetch

import android.app.Activity
import com.evridor.core.common.util.Response
import com.fennolin.podchat.model.Contacts
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ContactsRepository @Inject constructor(private val contactsApi:ContactRepository) {
    // The sync answers through a callback, so the flow is a callbackFlow that ContactsFetcher fills.
    operator fun invoke(delay: Long, activity: Activity?): Flow<Response<Contacts>> =
        callbackFlow { ContactsFetcher(delay, this@ContactsRepository, activity)(this) }

    class ContactsFetcher(private val delay:Long, private val repository:ContactsRepository, private val activity:Activity?){
        suspend operator fun invoke(fetchFlow:ProducerScope<Response<Contacts>>) {
            try {
                // Loading is sent before the delay, so a collector sees it at once; with a delay
                // of 500 the fetch starts only 500 ms later.
                fetchFlow.trySend(Response.Loading())
                delay(delay)
                repository.contactsApi.fetchPodchatContacts(activity,object : ChatCallback<Contacts> {
                    override fun onSuccess(result: Contacts) {
                        super.onSuccess(result)
                        fetchFlow.trySend(Response.Success(result))
                        // Closing ends the flow; without it awaitClose below would keep the
                        // producer suspended and collection would never finish.
                        fetchFlow.close()
                    }

                    override fun onError(error: String?) {
                        super.onError(error)
                        fetchFlow.trySend(Response.Failed())
                        fetchFlow.close()
                    }

                })

            } catch (e: Exception){
                // An exception thrown while starting the fetch, rather than reported through
                // onError, also ends as Failed and closes the channel.
                fetchFlow.trySend(Response.Failed())
                fetchFlow.close()
            }
            // Suspends until a callback or the catch closes the channel, or the collector cancels;
            // if already closed it returns at once.
            fetchFlow.awaitClose()
        }

    }
}
