package repository

import com.evridor.wepod.data.model.AgreementModel
import okhttp3.RequestBody

/**
 * The calls the use cases in wepod/domain/usecase make on the AgreementRepository.
 */
interface AgreementRepository {
    suspend fun getChequeAgreement(): AgreementModel?
    suspend fun confirmChequeAgreement(request: RequestBody?): Any?
    suspend fun confirmValidationInquiryAgreement(request: RequestBody?): Any?
    suspend fun getSavingPlanAgreement(id: Long?): AgreementModel?
    suspend fun getValidationInquiryAgreement(): AgreementModel
}
