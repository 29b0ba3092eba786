package usecase

import app.fetch.ClubDataSource
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.TagModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The club tags, after a wait of delayMillis. Loading, then Success or Failed. */
class GetTagsUseCase @Inject constructor(private val repository: ClubDataSource) {

    operator fun invoke(delayMillis: Long): Flow<Response<ArrayList<TagModel>>> = flow {
        try {
            emit(Response.Loading())
            delay(delayMillis)
            emit(Response.Success(repository.getTags()))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
