package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One gift-card category with its designs: Loading, a wait of expireTime ms, then Success or
 * Failed (the older wepod/domain GetGiftCategoryByIdUseCase waits the same way before its fetch).
 * forceLoad is the older use case's refresh flag; the repository here keeps no copy to refresh.
 */
class GetGiftCategoryByIdUseCase @Inject constructor(private val repository: DigitalGiftApi) {

    operator fun invoke(id: Long, forceLoad: Boolean, expireTime: Long): Flow<Response<GiftCardCategoryModel>> = flow {
        try {
            emit(Response.Loading())
            delay(expireTime)
            emit(Response.Success(repository.getGiftCardCategory(id)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
