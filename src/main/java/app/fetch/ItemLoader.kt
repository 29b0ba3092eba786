package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ItemLoader @Inject constructor(
    private val service: AddressService
) {
    fun load(delay: Long, limit: Long): Flow<Response<Item>> = flow {
        try {
            emit(Response.Loading())
            // Fully qualified because the Long parameter named delay hides the suspend function
            // delay inside this lambda.
            kotlinx.coroutines.delay(delay)
            val item = service.fetchItems(limit)
            emit(Response.Success(item))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
