/*
 * Runs the validation inquiry flow over two injected apis. AgreementApi serves and confirms the
 * agreement, while ValidationApi handles inquiries, registration, remediation and request
 * listings. Registration and remediation share buildRequestObject, so their bodies are identical
 * and only the endpoint differs. Other methods either post a one-field JSON body or pass their
 * arguments straight through.
 */
package app.fetch;

import com.evridor.core.data.model.AgreementModel;
import com.evridor.feature.validation.common.data.api.ValidationApi;
import com.evridor.feature.validation.common.data.model.RegisterValidationResponse;
import com.evridor.feature.validation.common.data.model.ValidationInquiryResponse;
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse;
import com.evridor.wepod.data.api.network.AgreementApi;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValidationRepositoryImpl implements ValidationApi2 {
   private final ValidationApi validationApi;
   private final AgreementApi agreementApi;

   @Inject
   public ValidationRepositoryImpl(ValidationApi validationApi, AgreementApi agreementApi) {
      Intrinsics.checkNotNullParameter(validationApi, "");
      Intrinsics.checkNotNullParameter(agreementApi, "");
      this.validationApi = validationApi;
      this.agreementApi = agreementApi;
   }

   @Override
   public Object getValidationInquiry(String depositNumberWithType, boolean forceToUpdate, Continuation<? super ValidationInquiryResponse> continuation) {
      return this.validationApi.getValidationInquiry(depositNumberWithType, forceToUpdate, continuation);
   }

   @Override
   public Object getAgreement(Continuation<? super AgreementModel> continuation) {
      return this.agreementApi.getValidationInquiryAgreement(continuation);
   }

   @Override
   public Object getValidationResult(Long agreementId, Continuation<Object> continuation) throws JSONException {
      JSONObject requestBody = new JSONObject();
      requestBody.put("id", agreementId);
      AgreementApi api = this.agreementApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.confirmValidationInquiryAgreement(networkUtils.toRequestBody(requestBody), continuation);
   }

   @Override
   public Object registerValidation(String processId, String depositNumber, Integer depositType, Continuation<? super RegisterValidationResponse> continuation) throws JSONException {
      JSONObject requestBody = buildRequestObject(processId, depositNumber, depositType);
      ValidationApi api = this.validationApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.registerValidationRequest(networkUtils.toRequestBody(requestBody), continuation);
   }

   @Override
   public Object registerValidationDetails(String processId, String depositNumber, Integer depositType, Continuation<? super RegisterValidationResponse> continuation) throws JSONException {
      JSONObject requestBody = buildRequestObject(processId, depositNumber, depositType);
      ValidationApi api = this.validationApi;
      NetworkUtils networkUtils = NetworkUtils.INSTANCE;
      return api.remediateValidationRequest(networkUtils.toRequestBody(requestBody), continuation);
   }

   /**
    * processId is put unconditionally; depositNumber and depositType are put only when non-null.
    * Unlike transferCard's optional fields, an empty depositNumber is still sent. Example: ("p1",
    * null, 2) gives {"processId":"p1","depositType":2}.
    */
   private static JSONObject buildRequestObject(String processId, String depositNumber, Integer depositType) throws JSONException {
      JSONObject requestBody = new JSONObject();
      requestBody.put("processId", processId);
      if (depositNumber != null) {
         requestBody.put("depositNumber", depositNumber);
      }

      if (depositType != null) {
         // intValue unboxes, so depositType lands in the body as a plain JSON number.
         requestBody.put("depositType", depositType.intValue());
      }

      return requestBody;
   }

   @Override
   public Object getValidationRequestDetailList(int itemCount, int pageSize, String deviceId, String stateFilter, Continuation<? super List<ValidationRequestDetailResponse>> continuation) {
      return this.validationApi.getValidationRequests(itemCount, pageSize, deviceId, stateFilter, continuation);
   }

   @Override
   public Object getValidationRequestDetail(String processId, String state, Continuation<? super ValidationRequestDetailResponse> continuation) {
      return this.validationApi.getValidationRequestDetails(processId, state, continuation);
   }
}
