/*
 * Wraps the source-card request in a cold Flow, so each collection calls the injected service
 * again and passes all five arguments through unchanged.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserCardsUseCase @Inject constructor(
    private val service: ShaparakTransactionApi) {


    // Emits Loading, then Success with the fetched list, or Failed on any exception.
    fun fetch(refresh:Boolean, keyword:String, page:Int, size:Int, limit:Int): Flow<Response<ArrayList<ShaparakSourceCardResponse>>> = flow {
        try {
            emit(Response.Loading())

            // If the service returns a list that is not an ArrayList, the cast throws and the
            // catch emits Failed.
            val response =
                service.getSourceCards(
                    refresh, keyword, page, size, limit
                ) as ArrayList<ShaparakSourceCardResponse>

            emit(Response.Success(response))

        } catch (e: Exception) {
            // The exception is dropped, so Failed carries no error detail.
            emit(Response.Failed())
        }
    }


}
