/*
 * Requests a card reprint from the injected card API as a cold flow that emits Loading, then
 * Success with the possibly null response, or Failed if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.RequestRePrintCardResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SearchSourceHolder @Inject constructor(private val source: DigitalCardApi2) {
    fun searchFlow(user:String?,request:String?,rang:Int?): Flow<Response<RequestRePrintCardResponse?>> =
            flow {
                try {
                    emit(Response.Loading())
                    // user, request and rang go to the API unchanged, nulls included.
                    emit(Response.Success(
data = source.requestRePrintCard(user,request,rang))
                    )
                }catch (e:Exception){
                    emit(Response.Failed())
                }
            }

}
