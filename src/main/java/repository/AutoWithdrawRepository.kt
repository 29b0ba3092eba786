package repository

import com.evridor.wepod.data.model.WithdrawInquiryResponse
import com.evridor.wepod.data.model.WithdrawInquiryRuleResponse

/**
 * The repository AutoWithdrawRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface AutoWithdrawRepository {
    suspend fun revoke(userId: Long, ruleId: Long): Any?
    suspend fun inquiry(userId: Long): WithdrawInquiryResponse?
    suspend fun getRule(userId: Long, ruleId: Long): WithdrawInquiryRuleResponse?
    suspend fun issue(userId: Long, ruleId: Long, expireDate: String): Any?
}
