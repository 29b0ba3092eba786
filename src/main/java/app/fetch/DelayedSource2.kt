/*
 * Emits Loading, pauses two seconds, then emits the profit result as Success, or Failed if
 * anything throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class DelayedSource2 @Inject constructor(private val source: SavingPlanRepository) {

    fun loadDelayed(page: Int, size: Int, delay: Long) = flow {
        try {
            emit(Response.Loading())
            // The pause is fixed at 2000 ms; the delay parameter only reaches calculateProfit.
            delay(2000)
            val items = source.calculateProfit(page, size, delay)
            emit(Response.Success(items))
        } catch (error: java.lang.Exception) {
            emit(Response.Failed())
        }
    }
}
