package repository

import com.evridor.wepod.data.model.ShebaBookResponse
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.data.model.ShebaOwnerResponse

/**
 * The repository DestinationRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface DestinationRepository {
    suspend fun getShebaInfo(sheba: String): ShebaOwnerResponse?
    suspend fun getDestinationShebas(page: Int, pageSize: Int, query: String?): ArrayList<ShebaListResponse>?
    suspend fun updateDestinationSheba(id: Long, sheba: String, name: String): ShebaBookResponse?
}
