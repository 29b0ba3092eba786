package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * The digital card for UserViewModel: the request id goes out as the call's Request-Id header
 * (the view model decrypts the card's cvv2 with it); the call starts [delayMillis] after Loading.
 */
class GetDigitalCardUseCase @Inject constructor(private val repository: DigitalCardApi2) {
    operator fun invoke(requestId: String, delayMillis: Long): Flow<Response<DigitalCardModel>> = responseFlow {
        delay(delayMillis)
        repository.getDigitalCard(requestId)
    }
}
