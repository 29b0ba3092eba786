/*
 * Declares the Retrofit endpoints the chat feature calls on the thirdParty service: default bot
 * commands, provider permission inquiry, service info, a generic API call, auto-login, joining and
 * leaving a service, and fetching and paying invoices. Each method ends with a Continuation
 * parameter and returns Object, which is how a Kotlin suspend function looks from Java. Callers
 * suspend until the response arrives, and the continuation's type is the decoded body.
 */
package com.evridor.feature.chat.common.data.api;

import kotlin.coroutines.Continuation;

import com.evridor.wepod.data.model.response.AutoLoginResponseModel;
import com.evridor.core.data.model.BotDefaultCommandsResponse;
import com.evridor.core.data.model.InvoiceModel;
import com.evridor.core.data.model.JoinServiceResponse;
import com.evridor.wepod.data.model.response.PayInvoiceResponse;
import com.evridor.core.data.model.ProviderServicePermissionInquiryResponse;
import com.evridor.core.data.model.ServiceInfoResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface BotApi {
    @GET("thirdParty/api/v1/bot/getUserDefaultCommands")
    Object getUserDefaultCommands(Continuation<? super ArrayList<BotDefaultCommandsResponse>> p0);

    /**
     * Both arguments fill URL path segments, and privilegeType is sent as its decimal integer
     * form.
     */
    @GET("thirdParty/api/v1/permission/providerServicePermissionInquiry/{correlationId}/{privilegeType}")
    Object providerServicePermissionInquiry(@Path("correlationId") String p0, @Path("privilegeType") int p1, Continuation<? super ProviderServicePermissionInquiryResponse> p2);

    @GET("thirdParty/api/v1/management/getServiceInfoForUser")
    Object getServiceInfoForUser(@Query("serviceId") long p0, Continuation<? super ServiceInfoResponse> p1);

    /**
     * POST methods take a ready-built RequestBody, which Retrofit sends as is, so each caller
     * picks the encoding and content type itself.
     */
    @POST("thirdParty/api/v1/apiProvider/callApi")
    Object callApi(@Body RequestBody p0, Continuation<Object> p1);

    @POST("thirdParty/api/v2/auth/autoLogin")
    Object autoLogin(@Body RequestBody p0, Continuation<? super AutoLoginResponseModel> p1);

    @POST("thirdParty/api/v1/management/joinService")
    Object joinService(@Body RequestBody p0, Continuation<? super JoinServiceResponse> p1);

    @POST("thirdParty/api/v1/management/leftService")
    Object leftService(@Body RequestBody p0, Continuation<Object> p1);

    @GET("thirdParty/api/v1/payment/getInvoice")
    Object getInvoice(@Query("invoiceId") long p0, Continuation<? super InvoiceModel> p1);

    @POST("thirdParty/api/v1/payment/payInvoiceByLoan")
    Object payInvoiceByLoan(@Body RequestBody p0, Continuation<? super PayInvoiceResponse> p1);

    @POST("thirdParty/api/v1/payment/payInvoice")
    Object payInvoice(@Body RequestBody p0, Continuation<? super PayInvoiceResponse> p1);
}
