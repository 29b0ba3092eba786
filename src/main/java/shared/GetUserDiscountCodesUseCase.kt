package shared

import app.fetch.ClubDataSource
import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.DiscountModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The discount codes the user bought, of a tag and/or a category (either may be null), a page at a
 * time (written: the use case MyPurchasesScreenViewModel takes stands in no file), through the club data
 * source's discounts call (tag, category, offset, size).
 */
class GetUserDiscountCodesUseCase @Inject constructor(private val repository: ClubDataSource) {
    operator fun invoke(tagId: Long?, categoryId: Long?, skip: Int, limit: Int): Flow<Response<ArrayList<DiscountModel>>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getDiscounts(tagId, categoryId, skip, limit)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
