package usecase

import app.fetch.ClubDataSource
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Buys chips of a draw club campaign. Loading, then Success or Failed. */
class BuyChipsUseCase @Inject constructor(private val repository: ClubDataSource) {

    operator fun invoke(campaignId: Long, chipsCount: Long): Flow<Response<Any>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.requestChipsGeneration(campaignId, chipsCount)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
