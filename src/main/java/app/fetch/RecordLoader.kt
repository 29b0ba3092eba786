/*
 * Unlike the other loaders, this flow is built by a static companion function that takes the
 * loader as an argument. It emits Loading, waits a fixed two seconds, passes all eight nullable
 * arguments to service.addAddress in the same order, and emits Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.Address
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class RecordLoader @Inject constructor(
    private val service: AddressService,
) {
    /**
     * JvmStatic exposes fetchRecords as a static method to Java callers.
     */
    companion object {
        @JvmStatic
        fun fetchRecords(
            loader: RecordLoader,
            limit: String?,
            title: Long?,
            ptr: String?,
            seq: String?,
            position: Long?,
            topicId: String?,
            phoneNumber: String?,
            apiKey: String?,
        ) = flow<Response<Address>> {
            try {
                emit(Response.Loading())
                delay(2000)
                // Companion code may read the private service of the passed loader.
                val records = loader.service.addAddress(
                    limit,
                    title,
                    ptr,
                    seq,
                    position,
                    topicId,
                    phoneNumber,
                    apiKey,
                )
                emit(Response.Success(records))
            } catch (exception: Exception) {
                emit(Response.Failed())
            }
        }
    }
}
