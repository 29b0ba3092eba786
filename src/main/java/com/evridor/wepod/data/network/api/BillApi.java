/*
 * Describes billing and report endpoints as Retrofit suspend functions that return decoded lists
 * or aggregation models. Date ranges travel as strings, several GET calls page with boxed Offset
 * and Size values, and the POST calls take a prebuilt RequestBody. Boxed parameters are optional
 * because Retrofit drops any @Query whose value is null. Primitive ints such as accountTypeCode
 * and periodType are always sent.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.AccountBillAggregation;
import com.evridor.wepod.data.model.AccountBillWithAggregation;
import com.evridor.wepod.data.model.CreditInvoiceResponseModel;
import com.evridor.wepod.data.model.FilterPayBillResponse;
import com.evridor.wepod.data.model.SettlementsResponseModel;
import com.evridor.wepod.data.model.TransactionReportModel;
import com.evridor.wepod.data.model.CyberGiftCardInvoiceResponse;
import com.evridor.wepod.data.model.response.GiftCardInvoiceResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BillApi {
    @GET("api/Billing/getAccountBillAggregations")
    Object getAccountBillAggregations(@Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo, @Query("accountTypeCode") int accountTypeCode, Continuation<? super AccountBillAggregation> continuation);

    @GET("api/Billing/getAccountBillWithAggregations")
    Object getAccountBillWithAggregations(@Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo, @Query("accountTypeCode") int accountTypeCode, @Query("periodType") int periodType, Continuation<? super AccountBillWithAggregation> continuation);

    @POST("api/Billing/getAccountBillWithSign")
    Object getAccountBillWithSign(@Body RequestBody requestBody, Continuation<? super ArrayList<TransactionReportModel>> continuation);

    @POST("api/Billing/getCreditInvoiceList")
    Object getCreditInvoiceList(@Body RequestBody requestBody, Continuation<? super ArrayList<CreditInvoiceResponseModel>> continuation);

    /**
     * Every filter here is boxed, so a call with all nulls sends no query string at all. Passing
     * only Offset 0 and Size 20, for example, yields ?Offset=0&Size=20 with the other names left
     * out.
     */
    @GET("api/Billing/getCyberGiftCardsInvoiceList")
    Object getCyberGiftCardsInvoices(@Query("CategoryId") Long categoryId, @Query("FromAmount") Long fromAmount, @Query("ToAmount") Long toAmount, @Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("Offset") Integer offset, @Query("Size") Integer size, Continuation<? super ArrayList<CyberGiftCardInvoiceResponse>> continuation);

    /**
     * Takes the same seven filters as the cyber gift card call, but targets
     * getGiftCardsInvoiceList and decodes GiftCardInvoiceResponse items.
     */
    @GET("api/Billing/getGiftCardsInvoiceList")
    Object getGiftCardsInvoices(@Query("CategoryId") Long categoryId, @Query("FromAmount") Long fromAmount, @Query("ToAmount") Long toAmount, @Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("Offset") Integer offset, @Query("Size") Integer size, Continuation<? super ArrayList<GiftCardInvoiceResponse>> continuation);

    @POST("api/Billing/listSettlements")
    Object getListSettlements(@Body RequestBody requestBody, Continuation<? super ArrayList<SettlementsResponseModel>> continuation);

    /**
     * All ten filters are Strings or boxed Integers, so each is optional and any subset can be
     * combined. Retrofit URL-encodes each value before sending.
     */
    @GET("api/Billing/getPayBills")
    Object getPayBills(@Query("Id") String id, @Query("Offset") Integer offset, @Query("Size") Integer size, @Query("ReferenceNumber") String referenceNumber, @Query("CompanyCode") String companyCode, @Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("BillId") String billId, @Query("PaymentId") String paymentId, @Query("FileId") String fileId, Continuation<? super ArrayList<FilterPayBillResponse>> continuation);
}
