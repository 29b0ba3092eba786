/*
 * Runs a discount purchase by id inside a cold Flow. Each collection emits Loading, then Success
 * with the DiscountPurchaseResponse, or Failed if any Exception is thrown.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.DiscountPurchaseResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MessageLoader2 @Inject constructor(
    private val source: ClubDataSource,
) {

    fun load(
        id: Long
    ): Flow<Response<DiscountPurchaseResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(source.purchaseDiscount(id)))
        } catch (e: Exception) {
            // The caught exception is dropped; Failed carries no cause.
            emit(Response.Failed())
        }
    }

}
