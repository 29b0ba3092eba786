/*
 * Wraps the callback-based addContact request in a cold flow that emits the added Contact once and
 * then completes, or fails when an error callback fires. ContactDownload holds the request
 * arguments, and addContact is only called when contacts is collected. awaitClose keeps the
 * producer suspended until a callback closes the channel. Callbacks other than the single-argument
 * onSuccess and the two onError overloads only call the interface defaults and neither emit nor
 * close.
 */
package app.fetch

import com.fennolin.podchat.mainmodel.Contact
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class ContactDownloader @Inject constructor(
    val client: PodChatApi
) {
    /**
     * The constructor takes the username before the cellphone number, but addContact receives the
     * cellphone number first.
     */
    class ContactDownload(private val client: PodChatApi,
                          uniqueId: String?,
                          cellPhoneNumber: String?,
                          firstName: String,
                          lastName: String
    ) {
        /**
         * Each new collection of this flow sends a separate addContact request.
         */
        val contacts = callbackFlow {
            client.addContact(
                cellPhoneNumber,uniqueId,firstName,lastName,object : ChatCallback<Contact> {
                    // Only the single-argument onSuccess emits, so a result delivered through this
                    // overload or the uniqueId one neither emits nor ends the flow.
                    override fun onSuccess(data: Contact?, otherInfo: Int?) {
                        super.onSuccess(data, otherInfo)
                    }

                    override fun onSuccess(data: Contact?) {
                        super.onSuccess(data)
                        val result = data as Contact
                        trySend(result)
                        // Closing the channel ends the flow after this single value; cancelling
                        // the producer instead failed the flow, so the caller saw an error.
                        close()
                    }

                    override fun onError(errorMessage: String?, errorCode: Int?) {
                        super.onError(errorMessage, errorCode)
                        // The collector gets a bare Exception, so the error message and code are
                        // not passed on.
                        close(Exception())
                    }

                    override fun onSuccess(data: Contact?, uniqueId: String?) {
                        super.onSuccess(data, uniqueId)
                    }

                    override fun onError(errorMessage: String?) {
                        super.onError(errorMessage)
                        close(Exception())
                    }

                    override fun onLowFreeSpace(freeSpace: String?) {
                        super.onLowFreeSpace(freeSpace)
                    }

                    override fun onProgressUpdate(uniquId: String?, percent: Int) {
                        super.onProgressUpdate(uniquId, percent)
                    }

                    override fun onUploadError(errorMessage: String?, uniqueId: Long?) {
                        super.onUploadError(errorMessage, uniqueId)
                    }

                    override fun onDownloadError(errorMessage: String?) {
                        super.onDownloadError(errorMessage)
                    }
                }
            )

            // Suspends until a callback closes the channel or the collector cancels; without it
            // callbackFlow fails once the block returns with the channel still open.
            awaitClose()
        }
    }
}
