package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ClubChipsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user's chips of a draw club, a page at a time, optionally those whose code holds [code] (written:
 * the use case DrawClubMyChipsScreenViewModel takes stands in no file), through the club data source.
 */
class SearchRequest @Inject constructor(private val repository: ClubDataSource) {
    operator fun invoke(id: Long, skip: Int, take: Int, code: String?): Flow<Response<ArrayList<ClubChipsModel>>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getClubChips(id, skip, take, code)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
