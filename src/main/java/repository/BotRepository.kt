package repository

import com.evridor.wepod.data.model.response.AutoLoginResponseModel
import com.evridor.wepod.data.model.response.BotDefaultCommandsResponse
import com.evridor.wepod.data.model.response.JoinServiceResponse
import com.evridor.wepod.data.model.response.ServiceInfoResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the BotRepository.
 */
interface BotRepository {
    suspend fun getInvoice(invoiceId: Long): Any?
    suspend fun providerServicePermissionInquiry(providerServiceSsoId: String?, serviceId: Int): Any?
    suspend fun leaveBot(correlationId: String): Any
    suspend fun getUserDefaultCommands(): ArrayList<BotDefaultCommandsResponse>
    suspend fun callGeneralService(botName: String?, serviceCode: String?, serviceParams: String?): Any?
    suspend fun getServiceInfoForUser(userId: Long): ServiceInfoResponse
    suspend fun joinService(threadId: Long): JoinServiceResponse
    suspend fun autoLogin(userId: Long, packageName: String): AutoLoginResponseModel
}
