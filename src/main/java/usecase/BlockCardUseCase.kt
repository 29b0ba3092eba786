package usecase

import app.fetch.DigitalCardApi2
import app.fetch.responseFlow
import com.evridor.core.common.util.Response

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Blocks the user's card (DigitalAccountViewModel). */
class BlockCardUseCase @Inject constructor(private val service: DigitalCardApi2) {
    operator fun invoke(): Flow<Response<Any?>> = responseFlow { service.blockCard() }
}
