/*
 * Submits a gift code as a cold flow: each collection emits Loading, sends the string to the
 * repository, then emits Success with its response or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.SubmitClubGiftCodeResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StringQueryUseCase @Inject constructor(
    private val repository: ClubDataSource
) {
    fun stringQueryFlow(query: String): Flow<Response<SubmitClubGiftCodeResponse?>> = flow {
        try {
            emit(Response.Loading())
            // The query goes to the repository as given, with no trimming or empty check first.
            val result = repository.submitGiftCode(query)
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
