package repository

import com.evridor.wepod.data.model.OtherBanksIbanInfoResponse
import com.evridor.wepod.data.model.ShebaBookResponse

/**
 * The repository ShebaRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface ShebaRepository {
    suspend fun addDestinationSheba(sheba: String, name: String): ShebaBookResponse?
    suspend fun getOtherBanksIbanInfo(number: String): OtherBanksIbanInfoResponse?
}
