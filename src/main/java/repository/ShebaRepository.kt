package repository

import com.evridor.wepod.data.model.response.OtherBanksIbanInfoResponse
import com.evridor.wepod.data.model.ShebaBookResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the ShebaRepository.
 */
interface ShebaRepository {
    suspend fun addDestinationSheba(sheba: String, name: String): ShebaBookResponse
    suspend fun getOtherBanksIbanInfo(number: String): OtherBanksIbanInfoResponse
}
