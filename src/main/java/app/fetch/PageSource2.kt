/*
 * Loads every saving plan in one repository call, emitting Loading, then Success with the result,
 * or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PageSource2 @Inject constructor(private val source: SavingPlanRepository) {

    /**
     * Takes no paging arguments, and each collection fetches everything again.
     */
    fun loadPages() = flow {
        try {
            emit(Response.Loading())
            val items = source.getAllSavingPlans()
            emit(Response.Success(items))
        } catch (error: java.lang.Exception) {
            emit(Response.Failed())
        }
    }
}
