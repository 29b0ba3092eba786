package shared

import app.fetch.ClubDataSource
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ClubModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The draw clubs the user bought chips in, a page at a time (written: the use case MyPurchasesScreenViewModel
 * takes stands in no file), through the club data source.
 */
class GetClubCampaignsOfUserUseCase @Inject constructor(private val repository: ClubDataSource) {
    operator fun invoke(skip: Int, limit: Int): Flow<Response<ArrayList<ClubModel>>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getClubs(skip, limit)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
