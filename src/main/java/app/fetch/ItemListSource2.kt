/*
 * Fetches the gift categories for one id as a flow of Loading, then Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ItemListSource2 @Inject constructor(
    private val source: DigitalGiftApi,
) {
    fun fetch(itemId: Int) = flow<Response<ArrayList<Any?>>> {
        try {
            emit(Response.Loading())
            // An exception from either the call or the cast below ends in Failed.
            val result = source.getGiftCategories(itemId)
            emit(Response.Success(result as ArrayList<Any?>))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
