package usecase

import app.fetch.AccountService
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.presentation.GiftCardsListFilterViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One page of the gift cards the user received: Loading, then Success or Failed. */
class GetReceivedGiftCardsUseCase @Inject constructor(private val repository: AccountService) {

    operator fun invoke(
        limit: Int,
        offset: Int,
        filters: GiftCardsListFilterViewModel.Filters
    ): Flow<Response<ArrayList<CyberGiftSuccessResponseModel>>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getReceivedCyberGiftCards(limit, offset, filters)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
