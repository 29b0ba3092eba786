package repository

import com.evridor.wepod.data.model.WithdrawInquiryResponse
import com.evridor.wepod.data.model.WithdrawInquiryRuleResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the AutoWithdrawRepository.
 */
interface AutoWithdrawRepository {
    suspend fun revoke(userId: Long, ruleId: Long): Any?
    suspend fun inquiry(userId: Long): WithdrawInquiryResponse
    suspend fun getRule(userId: Long, ruleId: Long): WithdrawInquiryRuleResponse
    suspend fun issue(userId: Long, ruleId: Long, expireDate: String): Any?
}
