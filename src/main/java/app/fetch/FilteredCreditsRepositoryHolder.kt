/*
 * Loads one page of filtered gift cards as a cold Response flow.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.feature.digitalgift.common.presentation.GiftCreditsListFilterViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FilteredCreditsRepositoryHolder @Inject constructor(
    private val digitalGiftApiService: DigitalGiftApi
) {
    // Emits loading, then the result, or a failure if anything throws
    operator fun invoke(
        ownerShip: Int?,
        pageNumber: Int,
        pageSize: Int,
        filter: GiftCreditsListFilterViewModel.Filters
    ): Flow<Response<ArrayList<GiftCardResponseModel>>> = flow {
        try {
            emit(Response.Loading())
            // Arguments are reordered for the API: page number and size first, then ownership,
            // where null is sent as 0; e.g. invoke(null, 2, 20, f) calls getGiftCards(2, 20, 0,
            // f).
            emit(
                Response.Success(
                    digitalGiftApiService.getGiftCards(
                        pageNumber,
                        pageSize,
                        ownerShip ?: 0,
                        filter
                    )
                )
            )
        } catch (e: Exception) {
            // Failed() carries no exception, so the cause of any error is dropped here.
            emit(Response.Failed())
        }
    }
}
