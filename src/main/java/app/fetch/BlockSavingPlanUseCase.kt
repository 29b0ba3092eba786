/*
 * Wraps one repository block fetch in a cold flow that emits Loading, then Success with the
 * result, or Failed if the fetch throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class BlockSavingPlanUseCase @Inject constructor(private val source: SavingPlanRepository) {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the request.
     */
    fun loadPageSize(page: Int, size: Long) = flow {
        try {
            emit(Response.Loading())
            val items = source.getSavingPlanBlock(page, size)
            emit(Response.Success(items))
        } catch (error: java.lang.Exception) {
            emit(Response.Failed())
        }
    }
}
