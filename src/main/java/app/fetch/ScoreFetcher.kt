/*
 * Runs the plan-based calculation inside a cold Flow. Loading comes first, then Success carrying
 * the computed result, or Failed when the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ScoreFetcher @Inject constructor(private val service: ContractApi) {

    fun scoreFlow(id: Long, plan: Double?, date: Long?, installation: Int) = flow {
        try {
            emit(Response.Loading())
            // All four arguments reach the service unchanged, so a null plan or date is not
            // defaulted here.
            val score = service.calculatePlanBased(id, plan, date, installation)
            emit(Response.Success(score))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
