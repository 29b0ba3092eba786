package usecase

import app.fetch.AccountService
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.presentation.GiftCardsListFilterViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One page of the gift cards the user sent: Loading, then Success or Failed. */
class GetSentGiftCardsUseCase @Inject constructor(private val repository: AccountService) {

    operator fun invoke(
        limit: Int,
        offset: Int,
        filters: GiftCardsListFilterViewModel.Filters
    ): Flow<Response<ArrayList<CyberGiftSuccessResponseModel>>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getCyberGiftCards(limit, offset, filters)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
