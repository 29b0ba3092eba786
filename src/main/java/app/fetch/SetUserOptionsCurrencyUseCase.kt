/*
 * Emits Loading, then Success with the item fetched for pageId, or Failed if the fetch throws; the
 * exception itself is discarded.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SetUserOptionsCurrencyUseCase @Inject constructor(
    private val source: RemoteDataSource,
) {
    operator fun invoke(pageId: Int) = flow {
        try {
            emit(Response.Loading())
            source.getResponseItem(pageId).also {
                emit(Response.Success(it))
            }
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
