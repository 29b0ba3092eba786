package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject

class BotSearchRepository @Inject constructor(
    private val api: ChatApiService,
) {
    private suspend fun FlowCollector<Response<BotSearchResponse?>>.searchCommands(
        peerId: Long?,
        query: String?,
        filter: String?,
        skip: Int?,
    ) {
        try {
            emit(Response.Loading())

            val value = api.searchCommands(peerId, query, filter, skip)
            emit(Response.Success(value))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
