/*
 * Exposes one credit-card contract lookup as a cold flow: each collection emits Loading, then
 * Success with the fetched info or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.CreditCardContractInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ItemLoader2 @Inject constructor(private val source: ContractApi) {

    operator fun invoke(id: Long): Flow<Response<CreditCardContractInfo>> = flow {

        try {
            emit(Response.Loading())
            val info = source.loadCreditCardContract(id)
            emit(Response.Success(info))
        } catch (e: Exception) {
            // The exception is dropped, so collectors learn only that loading failed, with no
            // error detail.
            emit(Response.Failed())
        }
    }
}
