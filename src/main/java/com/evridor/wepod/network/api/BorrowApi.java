/*
 * Declares Retrofit suspend endpoints for borrow requests. They cover listing the user's own
 * requests and other people's, fetching details and status history, and creating, paying,
 * repaying, rejecting and cancelling a request. Every call is a POST that carries a RequestBody
 * built by the caller, so even the read calls send their inputs in the body and not in the URL.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.BorrowHistoryModel;
import com.evridor.wepod.model.BorrowModel;
import com.evridor.wepod.model.BorrowRepaymentResponse;
import com.evridor.wepod.model.CreateBorrowResponse;
import com.evridor.wepod.model.PayBorrowResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BorrowApi {

    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * segment in the base URL.
     */
    @POST("/api/Borrow/getMyBorrowRequests")
    Object getMyBorrowRequest(
            @Body RequestBody body, Continuation<? super ArrayList<BorrowModel>> continuation);

    @POST("/api/Borrow/getBorrowRequestDetails")
    Object getBorrowRequestDetails(
            @Body RequestBody body, Continuation<? super BorrowModel> continuation);

    @POST("/api/Borrow/PayBorrowRequest")
    Object payBorrowRequest(
            @Body RequestBody body, Continuation<? super PayBorrowResponse> continuation);

    @POST("/api/Borrow/getOthersBorrowRequests")
    Object getOthersBorrowRequests(
            @Body RequestBody body, Continuation<? super ArrayList<BorrowModel>> continuation);

    /**
     * Continuation<Object> leaves the response untyped, so the caller gets whatever the converter
     * produces and not a model class.
     */
    @POST("/api/Borrow/RejectBorrowRequest")
    Object rejectBorrowRequest(
            @Body RequestBody body, Continuation<Object> continuation);

    @POST("/api/Borrow/getBorrowRequestStatusHistories")
    Object getBorrowHistory(@Body RequestBody body, Continuation<? super ArrayList<BorrowHistoryModel>> continuation);

    @POST("/api/Borrow/CreateBorrowRequest")
    Object createBorrowRequest(
            @Body RequestBody body, Continuation<? super CreateBorrowResponse> continuation);

    @POST("/api/Borrow/cancelBorrowRequest")
    Object cancelBorrowRequest(
            @Body RequestBody body, Continuation<Object> continuation);

    @POST("/api/Borrow/repayBorrowRequest")
    Object repaymentBorrowRequest(
            @Body RequestBody body, Continuation<? super BorrowRepaymentResponse> continuation);
}
