/*
 * Turns the contract agreements request for one user into a cold flow of Response states.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class LongListSource @Inject constructor(private val api: ContractApi) {

    fun loadContractAgreements(userId: Long) = flow {
        try {
            // Loading comes first, so collectors see it before the call suspends.
            emit(Response.Loading())
            val list = api.loadContractAgreements(userId)
            emit(Response.Success(list))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
