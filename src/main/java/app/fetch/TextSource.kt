/*
 * Looks up saving plans by keyword, emitting Loading, then Success with the result, or Failed when
 * the lookup throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

class TextSource @Inject constructor(private val source: SavingPlanRepository) {

    fun search(keyword: String) = flow {
        emit(Response.Loading())
        val items = try {
            source.getMySavingPlan(keyword)
        } catch (error: CancellationException) {
            throw error
        } catch (error: java.lang.Exception) {
            emit(Response.Failed())
            // Ends the flow here, so Success is skipped.
            return@flow
        }
        emit(Response.Success(items))
    }
}
