/*
 * Declares billing endpoints as a Retrofit interface. POST calls send an okhttp RequestBody built
 * by the caller, GET calls pass filters as query parameters, and each result arrives through a
 * Kotlin Continuation, so Kotlin callers use these as suspend functions. Paths are relative to the
 * base URL of the Retrofit instance that implements the interface. Three static helpers forward to
 * the full queries with some filters fixed to null, and Retrofit leaves null query values out of
 * the URL.
 */
package com.evridor.feature.transactionsreport.common.data.api;

import com.evridor.feature.transactionsreport.common.data.model.AccountBillReportRequestInquiryModel;
import com.evridor.feature.transactionsreport.common.data.model.AccountBillWithAggregation;
import com.evridor.feature.transactionsreport.common.data.model.CreditInvoiceResponseModel;
import com.evridor.feature.transactionsreport.common.data.model.CyberGiftCardInvoiceResponse;
import com.evridor.wepod.data.model.FilterPayBillResponse;
import com.evridor.wepod.data.model.GiftCardInvoiceResponse;
import com.evridor.feature.transactionsreport.common.data.model.RegisterAccountBillReportResponseModel;
import com.evridor.feature.transactionsreport.common.data.model.SettlementsResponseModel;
import com.evridor.feature.transactionsreport.common.data.model.TransactionReportModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

/**
 * Seen from Java, each method returns Object because of the Kotlin suspend convention: the value
 * is either the parsed response or the suspension marker, and otherwise the final value goes to
 * the continuation.
 */
public interface BillApi {

    /**
     * The body is sent as the caller built it, so the caller decides its content type and JSON
     * shape; the response is read as a list of TransactionReportModel.
     */
    @POST("api/Billing/getAccountBillWithSign")
    Object getAccountBillWithSign(@Body RequestBody request, Continuation<? super ArrayList<TransactionReportModel>> continuation);

    /**
     * accountTypeCode is a primitive int, so it is always sent, even as 0; a null requestId drops
     * that key from the URL.
     */
    @GET("api/Billing/accountBillReportRequestInquiry")
    Object accountBillReportRequestInquiry(@Query("requestId") String requestId, @Query("accountTypeCode") int accountTypeCode, Continuation<? super AccountBillReportRequestInquiryModel> continuation);

    @POST("api/Billing/registerAccountBillReportRequest")
    Object registerAccountBillReportRequest(@Body RequestBody request, Continuation<? super RegisterAccountBillReportResponseModel> continuation);

    /**
     * Unlike the paged queries, every parameter here is required: the dates are strings passed
     * through without formatting, and both codes are always sent.
     */
    @GET("api/Billing/getAccountBillWithAggregations")
    Object getAccountBillWithAggregations(
            @Query("dateFrom") String dateFrom,
            @Query("dateTo") String dateTo,
            @Query("accountTypeCode") int accountTypeCode,
            @Query("periodType") int periodType,
            Continuation<? super AccountBillWithAggregation> continuation
    );

    @POST("api/Billing/listSettlements")
    Object getListSettlements(@Body RequestBody request, Continuation<? super ArrayList<SettlementsResponseModel>> continuation);

    /**
     * Each filter is boxed so it can be null, and Retrofit leaves a null query value out of the
     * URL; Offset and Size set the paging window.
     */
    @GET("api/Billing/getPayBills")
    Object getPayBills(
            @Query("Id") String id,
            @Query("Offset") Integer offset,
            @Query("Size") Integer size,
            @Query("ReferenceNumber") String referenceNumber,
            @Query("CompanyCode") String companyCode,
            @Query("FromDate") String fromDate,
            @Query("ToDate") String toDate,
            @Query("BillId") String billId,
            @Query("PaymentId") String paymentId,
            @Query("FileId") String fileId,
            Continuation<? super ArrayList<FilterPayBillResponse>> continuation
    );

    @POST("api/Billing/getCreditInvoiceList")
    Object getCreditInvoiceList(@Body RequestBody request, Continuation<? super ArrayList<CreditInvoiceResponseModel>> continuation);

    /**
     * The same optional-filter rule applies: a null CategoryId, amount bound, date or paging value
     * is not sent at all.
     */
    @GET("api/Billing/getGiftCardsInvoiceList")
    Object getGiftCardsInvoices(
            @Query("CategoryId") Long categoryId,
            @Query("FromAmount") Long fromAmount,
            @Query("ToAmount") Long toAmount,
            @Query("FromDate") String fromDate,
            @Query("ToDate") String toDate,
            @Query("Offset") Integer offset,
            @Query("Size") Integer size,
            Continuation<? super ArrayList<GiftCardInvoiceResponse>> continuation
    );

    /**
     * Takes the same filters as getGiftCardsInvoices but calls a separate path and parses
     * CyberGiftCardInvoiceResponse items.
     */
    @GET("api/Billing/getCyberGiftCardsInvoiceList")
    Object getCyberGiftCardsInvoices(
            @Query("CategoryId") Long categoryId,
            @Query("FromAmount") Long fromAmount,
            @Query("ToAmount") Long toAmount,
            @Query("FromDate") String fromDate,
            @Query("ToDate") String toDate,
            @Query("Offset") Integer offset,
            @Query("Size") Integer size,
            Continuation<? super ArrayList<CyberGiftCardInvoiceResponse>> continuation
    );

    // Queries without a category id.
    static Object getCyberGiftCardsInvoices$default(BillApi billApi, Long fromAmount, Long toAmount, String fromDate, String toDate, Integer offset, Integer size, Continuation continuation) {
        // The continuation is handed through unchanged, so the result or suspension is exactly
        // that of the full method.
        return billApi.getCyberGiftCardsInvoices(null, fromAmount, toAmount, fromDate, toDate, offset, size, continuation);
    }

    // Queries without a category id.
    static Object getGiftCardsInvoices$default(BillApi billApi, Long fromAmount, Long toAmount, String fromDate, String toDate, Integer offset, Integer size, Continuation continuation) {
        return billApi.getGiftCardsInvoices(null, fromAmount, toAmount, fromDate, toDate, offset, size, continuation);
    }

    // Queries without id, company code and file id.
    static Object getPayBills$default(BillApi billApi, Integer offset, Integer size, String referenceNumber, String fromDate, String toDate, String billId, String paymentId, Continuation continuation) {
        // Id, CompanyCode and FileId go in as null, so those three keys never reach the URL; the
        // other arguments keep their positions.
        return billApi.getPayBills(null, offset, size, referenceNumber, null, fromDate, toDate, billId, paymentId, null, continuation);
    }
}
