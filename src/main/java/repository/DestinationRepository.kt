package repository

import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.data.model.ShebaOwnerResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the DestinationRepository.
 */
interface DestinationRepository {
    suspend fun getShebaInfo(sheba: String): ShebaOwnerResponse?
    suspend fun getDestinationShebas(page: Int, pageSize: Int, query: String?): ArrayList<ShebaListResponse>?
    suspend fun updateDestinationSheba(id: Long, sheba: String, name: String): ShebaBookResponse?
}
