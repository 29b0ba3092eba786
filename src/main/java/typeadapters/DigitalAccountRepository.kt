package typeadapters

import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.UserAutoCardRequestChoiceResponse
import com.evridor.feature.digitalaccount.common.domain.repository.LandingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The user's choice on the automatic physical card request (the two autophysicalcard view models). */
class DigitalAccountRepository @Inject constructor(private val repository: LandingRepository) {
    // Cold: each collection emits Loading, then one Success or Failed, and posts the choice again.
    operator fun invoke(
        physicalCardRequestConfirmed: Boolean,
        addressId: Long?,
        providerCode: String?,
    ): Flow<Response<UserAutoCardRequestChoiceResponse>> = responseFlow {
        repository.getUserAutoCardRequestChoice(physicalCardRequestConfirmed, addressId, providerCode)
    }
}
