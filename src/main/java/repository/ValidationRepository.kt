package repository

import com.evridor.core.data.model.AgreementModel
import com.evridor.wepod.data.model.ValidationInquiryResponse
import com.evridor.wepod.data.model.ValidationRequestDetailResponse
import com.evridor.wepod.data.model.response.RegisterValidationResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the ValidationRepository.
 */
interface ValidationRepository {
    suspend fun getValidationInquiry(inquiryId: String?, withMetadata: Boolean): ValidationInquiryResponse?
    suspend fun getValidationRequestDetails(id: String?, type: String?): ValidationRequestDetailResponse
    suspend fun confirmValidationInquiryAgreement(inquiryId: Long?): Any?
    suspend fun registerValidationInquiry(uri: String?): RegisterValidationResponse
    suspend fun getValidationInquiryAgreement(): AgreementModel?
    suspend fun getValidationRequests(nodeId: Int, pageSize: Int, page: String?, status: String?): List<ValidationRequestDetailResponse>
}
