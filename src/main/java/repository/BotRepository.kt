package repository

/**
 * The repository BotRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface BotRepository {
    suspend fun getInvoice(invoiceId: Long): Any?
    suspend fun providerServicePermissionInquiry(providerServiceSsoId: String?, serviceId: Int): Any?
    suspend fun leaveBot(correlationId: String): Any?
    suspend fun getUserDefaultCommands(): Any?
    suspend fun callGeneralService(botName: String?, serviceCode: String?, serviceParams: String?): Any?
    suspend fun getServiceInfoForUser(userId: Long): Any?
    suspend fun joinService(threadId: Long): Any?
    suspend fun autoLogin(userId: Long, packageName: String): Any?
}
