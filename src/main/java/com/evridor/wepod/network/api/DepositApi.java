/*
 * Declares Retrofit suspending calls for saved deposit numbers and the user's deposits: adding,
 * updating, deleting and searching deposit numbers, and fetching deposits. getUserDepositNumbers
 * filters and pages through nullable query parameters, while the others post a RequestBody the
 * caller builds. DefaultImpls gives getDeposit an empty JSON object as its default body and lets
 * getUserDepositNumbers drop any of its three query arguments.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.DepositResponse;
import com.evridor.wepod.model.response.SmartTransferDepositResponse;
import com.evridor.wepod.network.system.RequestBodyFactory;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DepositApi {

    @POST("api/Deposit/addDepositNumber")
    Object addDepositNumber(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super SmartTransferDepositResponse> $completion);

    @POST("api/Deposit/deleteDepositNumber")
    Object deleteDepositNumber(@Body RequestBody requestBody, kotlin.coroutines.Continuation<java.lang.Object> $completion);

    @POST("api/Deposit/getDeposits")
    Object getDeposit(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super java.util.ArrayList<DepositResponse>> $completion);

    /**
     * searchQuery, Offset and Size are each omitted from the URL when null. A call with all three
     * null sends no query parameters.
     */
    @GET("api/Deposit/getUserDepositNumbers")
    Object getUserDepositNumbers(@Query("searchQuery") String searchQuery, @Query("Offset") Integer offset, @Query("Size") Integer size, kotlin.coroutines.Continuation<? super java.util.ArrayList<SmartTransferDepositResponse>> $completion);

    @POST("api/Deposit/updateDepositNumber")
    Object updateDepositNumber(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super SmartTransferDepositResponse> $completion);

    abstract class DefaultImpls {
        /**
         * body is not final because an omitted argument is replaced in place before the single
         * call below.
         */
        public static Object getDeposit(final DepositApi depositApi, RequestBody body, Continuation $completion, final int n, final Object ins) {
            if (ins != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeposit");
            }
            // Bit 0 set means the caller left body out. RequestBodyFactory then wraps an empty
            // JSONObject, so the POST still carries a JSON body.
            if ((n & 0x1) != 0) {
                body = RequestBodyFactory.Companion.create(new JSONObject());
            }
            return depositApi.getDeposit(body, $completion);
        }

        public static Object getUserDepositNumbers(final DepositApi depositApi, final String searchQuery, final Integer offset, final Integer size, final Continuation $completion, final int n, final Object ins) {
            if (ins != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserDepositNumbers");
            }
            // Mask bits 1, 2 and 4 set searchQuery, offset and size to null. With n = 1, only the
            // paging values are sent.
            return depositApi.getUserDepositNumbers((n & 0x1) != 0 ? null : searchQuery, (n & 0x2) != 0 ? null : offset, (n & 0x4) != 0 ? null : size, $completion);
        }
    }

}
