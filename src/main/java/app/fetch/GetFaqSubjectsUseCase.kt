/*
 * Wraps one FAQ-subject request in a cold flow: Loading first, then Success with the list or
 * Failed, and each new collector runs the request again.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.FaqSubjectModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFaqSubjectsUseCase @Inject constructor(
    private val clubFaqApi: ClubFaqApi
) {
    operator fun invoke(pageNumber: Long?): Flow<Response<ArrayList<FaqSubjectModel>>> {
        return flow {
            try {
                emit(Response.Loading())
                val data = clubFaqApi.getFaqs(pageNumber)
                emit(Response.Success(data))
            } catch (exception: Exception) {
                emit(Response.Failed())
            }
        }
    }
}
