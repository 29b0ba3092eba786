/*
 * Declares the validation calls in Kotlin suspend shape: each returns Object and delivers its
 * response model through the trailing Continuation, covering request detail, agreement,
 * registration, inquiry, a paged detail list and a result lookup.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.core.data.model.AgreementModel;
import com.evridor.feature.validation.common.data.model.RegisterValidationResponse;
import com.evridor.feature.validation.common.data.model.ValidationInquiryResponse;
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse;

import java.util.List;

import org.json.JSONException;

public interface ValidationApi2 {
    Object getValidationRequestDetail(String prime, String trackingId, Continuation<? super ValidationRequestDetailResponse> continuation);

    Object getAgreement(Continuation<? super AgreementModel> continuation);

    /**
     * Declares JSONException, as does registerValidationDetails, so Java callers must handle it;
     * validationType is a boxed Integer and may be null.
     */
    Object registerValidation(String validationId, String code, Integer validationType, Continuation<? super RegisterValidationResponse> continuation) throws JSONException;

    Object getValidationInquiry(String prime, boolean acceptTermsAndConditions, Continuation<? super ValidationInquiryResponse> continuation);

    Object registerValidationDetails(String trackingCode, String token, Integer validationType, Continuation<? super RegisterValidationResponse> continuation) throws JSONException;

    Object getValidationRequestDetailList(int pageSize, int pageNumber, String order, String direction, Continuation<? super List<ValidationRequestDetailResponse>> continuation);

    /**
     * Takes Continuation<Object>, so the response type is not fixed by the signature.
     */
    Object getValidationResult(Long validationId, Continuation<Object> continuation) throws JSONException;
}
