/*
 * Emits Loading, then Success carrying the service store item list for the current environment, or
 * Failed when any exception is thrown and printed.
 */
package app.fetch

import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetServiceStoreMediaCategoriesUseCase @Inject constructor(
    private val service: ServiceStoreDataSource
) {
    fun fetchList() = flow {
        try {
            emit(Response.Loading())
            // The environment is read again on every collection, just before the data-source call.
            val env = FlavorHandler().getEnvironment()
                service.getServiceStoreItemsAsList(env).also { emit(Response.Success(it)) }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(Response.Failed())
        }
    }
}
