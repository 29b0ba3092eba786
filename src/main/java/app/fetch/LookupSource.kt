/*
 * Reports the gift card status for a national code as a flow of Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class LookupSource @Inject constructor(
    private val source: DigitalGiftApi,
) {
    fun fetch(nationalCode: String?) = flow {
        try {
            emit(Response.Loading())
            // The nullable code is passed to the call as it is.
            val result = source.getGiftCardStatus(nationalCode)
            emit(Response.Success(result))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
