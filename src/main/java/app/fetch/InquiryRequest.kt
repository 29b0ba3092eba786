package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.ChipsGeneratedInquiryResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Whether a chips purchase request has made its chips yet (written: the use case DrawClubMyChipsScreenViewModel
 * takes stands in no file), through the club data source.
 */
class InquiryRequest @Inject constructor(private val repository: ClubDataSource) {
    operator fun invoke(id: Long): Flow<Response<ChipsGeneratedInquiryResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getChipsGeneratedInquiry(id)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
