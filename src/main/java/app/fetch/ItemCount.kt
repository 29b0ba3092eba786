package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.ScoreAccountResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use-case that loads the score account.
 */
class ItemCount @Inject constructor(
    private val source: ClubDataSource
) {

    // Emits Loading, then the result; any exception ends in Failed.
    operator fun invoke(): Flow<Response<ScoreAccountResponse>> = flow {
        try {
            emit(Response.Loading())
            // There is no delay here, so the request starts right after Loading.
            val result = source.getScoreAccount()
            // A null account fails the cast and ends in Failed.
            emit(Response.Success(result as ScoreAccountResponse))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
