/*
 * Fetches an account by id through the service as a cold flow of loading, then success or failure.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ServiceHolder2 @Inject constructor(
    private val service: AccountService,
) {

    fun fetchByKey(key: Long?): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            // A null key is forwarded as is, not rejected here.
            val data = service.fetchById(key)
            emit(Response.Success(data))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
