package usecase

import app.fetch.ClubDataSource
import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.CampaignCategoryResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One page of campaign categories, of one tag or of all. Loading, then Success or Failed. */
class DiscountCategoriesUseCase @Inject constructor(private val repository: ClubDataSource) {

    operator fun invoke(categoryId: Long?, offset: Int, size: Int): Flow<Response<ArrayList<CampaignCategoryResponse>>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getCampaignCategories(categoryId, offset, size)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
