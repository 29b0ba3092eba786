package repository

import com.evridor.core.data.model.AgreementModel
import okhttp3.RequestBody

/**
 * The repository AgreementRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface AgreementRepository {
    suspend fun getChequeAgreement(): AgreementModel?
    suspend fun confirmChequeAgreement(request: RequestBody?): Any?
    suspend fun confirmValidationInquiryAgreement(request: RequestBody?): Any?
    suspend fun getSavingPlanAgreement(id: Long?): AgreementModel?
    suspend fun getValidationInquiryAgreement(): AgreementModel?
}
