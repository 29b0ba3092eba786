package app.fetch

import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.Service
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class CategoryServicesHolder
@Inject
constructor(private val dataSource: ServiceStoreDataSource) {
    // com.evridor.core.data.model.Category
    fun getServices(categoryId: Long?, limit: Int?, offset: Int?) =
        flow<Response<List<Service>>> {
            try {
                emit(Response.Loading())
                val env = FlavorHandler().getEnvironment()
                val result = dataSource.getCategory(categoryId, env, limit, offset)
                // A null category still emits Success, carrying null services rather than Failed.
                emit(Response.Success(result?.services))
            } catch ( e : Exception ) {
                // The exception is dropped, so collectors only ever see Failed.
                emit(Response.Failed())
            }

        }
}
