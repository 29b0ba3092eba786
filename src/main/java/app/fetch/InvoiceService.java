package app.fetch;

import com.evridor.wepod.data.model.response.AutoLoginResponseModel;
import com.evridor.core.data.model.BotDefaultCommandsResponse;
import com.evridor.core.data.model.InvoiceModel;
import com.evridor.core.data.model.JoinServiceResponse;
import com.evridor.wepod.data.model.response.PayInvoiceResponse;
import com.evridor.core.data.model.ProviderServicePermissionInquiryResponse;
import com.evridor.core.data.model.ServiceInfoResponse;

import java.util.ArrayList;

import org.json.JSONException;

import kotlin.coroutines.Continuation;

public interface InvoiceService {
    /**
     * The id is a primitive long here, but a boxed Long in payInvoice.
     */
    Object getInvoice(long invoiceId, Continuation<? super InvoiceModel> continuation);

    /**
     * invoiceId and paymentType are boxed, so either may be null.
     */
    Object payInvoice(Long invoiceId, String accountNumber, String content, Integer paymentType, Continuation<? super PayInvoiceResponse> continuation) throws JSONException;

    Object leaveService(String correlationId, Continuation<Object> continuation) throws JSONException;

    Object getProviderServicePermission(String serviceName, int serviceStatus, Continuation<? super ProviderServicePermissionInquiryResponse> continuation);

    Object getUserDefaultCommands(Continuation<? super ArrayList<BotDefaultCommandsResponse>> continuation);

    Object getServiceInfo(long serviceId, Continuation<? super ServiceInfoResponse> continuation);

    /**
     * autoLogin and joinService take the same primitive serviceId as getServiceInfo, but declare
     * JSONException.
     */
    Object autoLogin(long serviceId, String grantType, Continuation<? super AutoLoginResponseModel> continuation) throws JSONException;

    Object joinService(long serviceId, Continuation<? super JoinServiceResponse> continuation) throws JSONException;

    /**
     * All three arguments are Strings, so a swapped order still compiles. The result is untyped
     * Object.
     */
    Object callApi(String serviceName, String cellphoneNumber, String nationalCode, Continuation<Object> continuation) throws JSONException;
}
