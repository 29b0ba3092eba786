/*
 * Declares Retrofit suspend endpoints for smart-transfer QR codes. Generating and inquiring both
 * POST a caller-built OkHttp RequestBody, while fetching the user's code is a bodyless GET.
 */
package com.evridor.feature.qrcode.common.data.api;

import com.evridor.wepod.data.model.InquiryTransferQRCode;
import com.evridor.feature.qrcode.common.data.model.UserTransferQRCode;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface QrcodeTransferApi {
   @POST("api/SmartTransfer/generateTransferqRCode")
   Object generateTransferQRCode(@Body RequestBody body, Continuation<? super UserTransferQRCode> continuation);

   /**
    * This method returns the Response wrapper, so callers can read the HTTP status and a non-2xx
    * reply does not throw. The two POST methods yield only the parsed body.
    */
   @GET("api/SmartTransfer/getUserTransferqRCode")
   Object getUserTransferQRCode(Continuation<? super Response<UserTransferQRCode>> continuation);

   @POST("api/SmartTransfer/inquiryTransferqRCode")
   Object inquiryTransferQRCode(@Body RequestBody body, Continuation<? super InquiryTransferQRCode> continuation);
}
