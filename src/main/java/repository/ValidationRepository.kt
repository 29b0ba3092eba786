package repository

import com.evridor.core.data.model.AgreementModel
import com.evridor.wepod.data.model.ValidationInquiryResponse
import com.evridor.wepod.data.model.ValidationRequestDetailResponse

/**
 * The repository ValidationRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface ValidationRepository {
    suspend fun getValidationInquiry(inquiryId: String?, withMetadata: Boolean): ValidationInquiryResponse?
    suspend fun getValidationRequestDetails(id: String?, type: String?): ValidationRequestDetailResponse?
    suspend fun confirmValidationInquiryAgreement(inquiryId: Long?): Any?
    suspend fun registerValidationInquiry(uri: String?): Any?
    suspend fun getValidationInquiryAgreement(): AgreementModel?
    suspend fun getValidationRequests(nodeId: Int, pageSize: Int, page: String?, status: String?): List<ValidationRequestDetailResponse>?
}
