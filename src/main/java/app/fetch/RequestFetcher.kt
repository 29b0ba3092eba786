/*
 * Submits a detailed transfer request through TransferApi and reports progress as a flow of
 * Response values. On collection the flow emits Loading, calls the service once, then emits
 * Success or a Failed whose payload depends on the exception type.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class RequestFetcher @Inject constructor(
    private val service: TransferApi
) {
    fun fetchRequest(
        token: String,
        path: String,
        page: Int,
        key: String,
        lang: String,
        device: String,
        version: String,
        userId: Long?,
        session: String,
        tag: String,
        region: String,
        locale: String
    ) = flow {
        try {
            emit(Response.Loading())
            val result = service.submitPolTransferDetailed(
                token, path, page, key, lang, device, version, userId,
                session, tag, region, locale
            )
            emit(Response.Success(result))
        } catch (e: HttpException) {
            // Only server-side failures carry an error event
            if (e.code() == 500)
                emit(Response.Failed(ServerErrorEvent(e)))
            else
                emit(Response.Failed())
        } catch (e: SocketTimeoutException) {
            // Timeouts and refused connections also carry a ServerErrorEvent, so collectors can
            // handle them like a 500.
            emit(Response.Failed(ServerErrorEvent(e)))
        } catch (e: ConnectException) {
            emit(Response.Failed(ServerErrorEvent(e)))
        } catch (e: Exception) {
            // Handlers are tried in order, so this catch-all only sees exceptions that none of the
            // handlers above matched.
            emit(Response.Failed())
        }
    }
}
