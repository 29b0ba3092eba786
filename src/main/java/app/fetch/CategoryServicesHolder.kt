/*
 * Wraps a category lookup in the data source as a cold flow. It emits loading first, then either
 * the category's services or a failure.
 */
package app.fetch

import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.Service
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

class CategoryServicesHolder
@Inject
constructor(private val dataSource: ServiceStoreDataSource) {
    // com.evridor.core.data.model.Category
    fun getServices(categoryId: Long?, limit: Int?, offset: Int?) =
        flow<Response<List<Service>>> {
            emit(Response.Loading())
            val result = try {
                val env = FlavorHandler().getEnvironment()
                dataSource.getCategory(categoryId, env, limit, offset)
            } catch ( e : Exception ) {
                // Cancellation is rethrown so that a cancelled collector stops the flow instead of
                // getting a Failed emission.
                if (e is CancellationException) throw e
                emit(Response.Failed())
                return@flow
            }
            // When the lookup returns null, the Success still carries a null list.
            emit(Response.Success(result?.services))

        }
}
