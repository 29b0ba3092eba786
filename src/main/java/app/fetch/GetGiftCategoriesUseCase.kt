package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The gift-card categories of one category type (CreateDigitalGiftViewModel passes the type under
 * the name expireTime): Loading, then Success or Failed.
 */
class GetGiftCategoriesUseCase @Inject constructor(private val repository: DigitalGiftApi) {

    operator fun invoke(expireTime: Int): Flow<Response<ArrayList<GiftCategoryModel>>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getGiftCategories(expireTime)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
