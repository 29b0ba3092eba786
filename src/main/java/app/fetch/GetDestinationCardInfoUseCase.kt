package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ShaparakDestinationCardInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The destination card's owner for a card-to-card transfer (arguments in ShaparakApi2's order). Loading, then Success or Failed. */
class GetDestinationCardInfoUseCase @Inject constructor(private val repository: ShaparakApi2) {

    operator fun invoke(cardNumber: String, mobile: String, amount: Long?): Flow<Response<ShaparakDestinationCardInfoResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getDestinationCardInfo(cardNumber, mobile, amount)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
