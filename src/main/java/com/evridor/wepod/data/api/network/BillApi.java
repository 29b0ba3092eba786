/*
 * Declares billing queries and report requests as Retrofit suspend calls. Filtered lists are built
 * from query parameters. Any boxed or String parameter passed as null is left out of the URL,
 * while primitive ones are always sent. Report handling is split into two calls:
 * registerAccountBillReportRequest posts a body and returns a
 * RegisterAccountBillReportResponseModel. accountBillReportRequestInquiry is a separate lookup
 * keyed by a requestId string together with an account type code.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.AccountBillAggregation;
import com.evridor.wepod.data.model.AccountBillReportRequestInquiryModel;
import com.evridor.wepod.data.model.AccountBillWithAggregation;
import com.evridor.wepod.data.model.CreditInvoiceResponseModel;
import com.evridor.wepod.data.model.CyberGiftCardInvoiceResponse;
import com.evridor.wepod.data.model.FilterPayBillResponse;
import com.evridor.wepod.data.model.GiftCardInvoiceResponse;
import com.evridor.wepod.data.model.RegisterAccountBillReportResponseModel;
import com.evridor.wepod.data.model.SettlementsResponseModel;
import com.evridor.wepod.data.model.TransactionReportModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BillApi {

    /**
     * Every filter is a boxed Integer or String, so null drops it from the query string. For
     * example, id=null, Offset=0 and Size=20 with the other filters null yields only
     * Offset=0&Size=20, in declaration order.
     */
    @GET("api/Billing/getPayBills")
    public Object getPayBills(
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

    /**
     * accountTypeCode and periodType are primitive ints and are always sent, even as 0. The date
     * strings are passed through as given, and Retrofit only URL-encodes them.
     */
    @GET("api/Billing/getAccountBillWithAggregations")
    public Object getAccountBillWithAggregations(
            @Query("dateFrom") String from,
            @Query("dateTo") String to,
            @Query("accountTypeCode") int accountTypeCode,
            @Query("periodType") int periodType,
            Continuation<? super AccountBillWithAggregation> continuation
    );

    /**
     * Unlike the neighbouring GET queries, this one takes its filter in a JSON body and returns a
     * list of rows rather than an aggregation object.
     */
    @POST("api/Billing/getAccountBillWithSign")
    public Object getAccountBillWithSign(
            @Body RequestBody body,
            Continuation<? super ArrayList<TransactionReportModel>> continuation
    );

    /**
     * Uses the same date and account-type query as getAccountBillWithAggregations but without
     * periodType, and it returns only the aggregation.
     */
    @GET("api/Billing/getAccountBillAggregations")
    public Object getAccountBillAggregations(
            @Query("dateFrom") String from,
            @Query("dateTo") String to,
            @Query("accountTypeCode") int accountTypeCode,
            Continuation<? super AccountBillAggregation> continuation
    );

    @POST("api/Billing/getCreditInvoiceList")
    public Object getCreditInvoiceList(
            @Body RequestBody body,
            Continuation<? super ArrayList<CreditInvoiceResponseModel>> continuation
    );

    /**
     * The amount bounds are boxed Long, so either end can be left open by passing null. Offset and
     * Size together page the result.
     */
    @GET("api/Billing/getGiftCardsInvoiceList")
    public Object getGiftCardsInvoices(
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
     * Takes exactly the same parameter set as getGiftCardsInvoices but uses a different path and
     * result type. A filter added to one is not picked up by the other.
     */
    @GET("api/Billing/getCyberGiftCardsInvoiceList")
    public Object getCyberGiftCardsInvoices(
            @Query("CategoryId") Long categoryId,
            @Query("FromAmount") Long fromAmount,
            @Query("ToAmount") Long toAmount,
            @Query("FromDate") String fromDate,
            @Query("ToDate") String toDate,
            @Query("Offset") Integer offset,
            @Query("Size") Integer size,
            Continuation<? super ArrayList<CyberGiftCardInvoiceResponse>> continuation
    );

    /**
     * requestId is a String and is dropped from the URL when null. accountTypeCode is primitive
     * and always present.
     */
    @GET("api/Billing/accountBillReportRequestInquiry")
    public Object accountBillReportRequestInquiry(
            @Query("requestId") String requestId,
            @Query("accountTypeCode") int accountTypeCode,
            Continuation<? super AccountBillReportRequestInquiryModel> continuation
    );

    @POST("api/Billing/registerAccountBillReportRequest")
    public Object registerAccountBillReportRequest(
            @Body RequestBody body,
            Continuation<? super RegisterAccountBillReportResponseModel> continuation
    );

    /**
     * The method name getListSettlements differs from the path listSettlements; only the
     * annotation value reaches the server.
     */
    @POST("api/Billing/listSettlements")
    public Object getListSettlements(
            @Body RequestBody body,
            Continuation<? super ArrayList<SettlementsResponseModel>> continuation
    );

}
