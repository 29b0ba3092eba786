/*
 * Wraps BotApi for service, command and invoice calls. Lookups by id forward their arguments
 * directly, while joining, leaving, auto-login, the generic API call and invoice payment first put
 * their values into an org.json JSONObject and send it through NetworkUtils.toRequestBody. Each
 * method returns the API result unchanged, either the response or Kotlin's suspension marker.
 */
package app.fetch;

import com.evridor.wepod.data.model.response.AutoLoginResponseModel;
import com.evridor.core.data.model.BotDefaultCommandsResponse;
import com.evridor.core.data.model.InvoiceModel;
import com.evridor.core.data.model.JoinServiceResponse;
import com.evridor.wepod.data.model.response.PayInvoiceResponse;
import com.evridor.core.data.model.ProviderServicePermissionInquiryResponse;
import com.evridor.core.data.model.ServiceInfoResponse;
import com.evridor.feature.chat.common.data.api.BotApi;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class BotRemoteSource implements InvoiceService {
    private final BotApi botApi;

    @Inject
    public BotRemoteSource(BotApi botApi) {
        Intrinsics.checkNotNullParameter(botApi, "");
        this.botApi = botApi;
    }

    @Override
    public Object getServiceInfo(long serviceId, Continuation<? super ServiceInfoResponse> $completion) {
        return botApi.getServiceInfoForUser(serviceId, $completion);
    }

    /**
     * Sends a one-field body holding only the service id.
     */
    @Override
    public Object joinService(long serviceId, Continuation<? super JoinServiceResponse> $completion) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("serviceId", serviceId);
        BotApi botApi = this.botApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return botApi.joinService(NetworkUtils.toRequestBody(jsonObject), $completion);
    }

    /**
     * The state string travels beside the service id; a null state is dropped from the body by
     * org.json.
     */
    @Override
    public Object autoLogin(long serviceId, String state, Continuation<? super AutoLoginResponseModel> $completion) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("serviceId", serviceId);
        jsonObject.put("state", state);
        BotApi botApi = this.botApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return botApi.autoLogin(NetworkUtils.toRequestBody(jsonObject), $completion);
    }

    /**
     * The body string is stored as a JSON string value, so any JSON text it holds is sent quoted
     * and escaped rather than nested; the two messages travel with it under successfulCallMessage
     * and failedCallMessage.
     */
    @Override
    public Object callApi(String body, String successMessage, String errorMessage, Continuation<Object> $completion) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("requestBody", body);
        obj.put("successfulCallMessage", successMessage);
        obj.put("failedCallMessage", errorMessage);
        BotApi botApi = this.botApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return botApi.callApi(NetworkUtils.toRequestBody(obj), $completion);
    }

    @Override
    public Object getUserDefaultCommands(Continuation<? super ArrayList<BotDefaultCommandsResponse>> $completion) {
        return botApi.getUserDefaultCommands($completion);
    }

    /**
     * Leaving is keyed by correlation id rather than service id, and goes to the API's leftService
     * method.
     */
    @Override
    public Object leaveService(String correlationId, Continuation<Object> $completion) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("correlationId", correlationId);
        BotApi botApi = this.botApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return botApi.leftService(NetworkUtils.toRequestBody(obj), $completion);
    }

    @Override
    public Object getInvoice(long invoiceId, Continuation<? super InvoiceModel> $completion) {
        return botApi.getInvoice(invoiceId, $completion);
    }

    /**
     * Forwards the provider service id and type code as separate arguments.
     */
    @Override
    public Object getProviderServicePermission(String providerServiceId, int typeCode, Continuation<? super ProviderServicePermissionInquiryResponse> $completion) {
        return botApi.providerServicePermissionInquiry(providerServiceId, typeCode, $completion);
    }

    /**
     * invoiceId and correlationId are always put, though a null in either is still dropped by
     * org.json. The deposit number and type are added only when given, so a call without them
     * sends a two-field body.
     */
    @Override
    public Object payInvoice(Long invoiceId,
                             String correlationId,
                             String depositNumber,
                             Integer depositType,
                             Continuation<? super PayInvoiceResponse> $completion) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("invoiceId", invoiceId);
        jsonObject.put("correlationId", correlationId);
        if (depositNumber != null) jsonObject.put("depositNumber", depositNumber);
        if (depositType != null) jsonObject.put("depositType", depositType);
        BotApi botApi = this.botApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return botApi.payInvoice(NetworkUtils.toRequestBody(jsonObject), $completion);
    }
}
