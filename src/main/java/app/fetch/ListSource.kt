/*
 * Loads the deposit list as a cold flow, and each collection refetches, emitting Loading, then
 * Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.DepositResponse
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ListSource @Inject constructor(
    private val source: DepositApiService,
) {
    fun listFetchFlow() = flow {
        try {
            emit(Response.Loading())

            // Actual action
            val data = source.getDeposits()

            emit(Response.Success(data))
        } catch (e: Exception) {
            // The type argument is given because Failed has no value to infer it from.
            emit(Response.Failed<ArrayList<DepositResponse>>())
        }
    }
}
