/*
 * Declares Retrofit suspending calls for billing reports: account bills, credit and gift-card
 * invoices, settlements and paid bills. Some lists are filtered through a POST body. Others are
 * filtered and paged through nullable query parameters, and any null filter is left out of the
 * URL. DefaultImpls gives the query-style methods a static entry point that takes the interface
 * instance plus a bitmask of omitted arguments, turns each omitted one into null and then calls
 * the interface method.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.CreditInvoiceResponseModel;
import com.evridor.wepod.model.FilterPayBillResponse;
import com.evridor.wepod.model.SettlementsResponseModel;
import com.evridor.wepod.model.TransactionReportModel;
import com.evridor.wepod.model.response.CyberGiftCardInvoiceResponse;
import com.evridor.wepod.model.response.GiftCardInvoiceResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BillApi {

    @POST("api/Billing/getAccountBillWithSign")
    Object getAccountBillWithSign(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super java.util.ArrayList<TransactionReportModel>> $completion);

    @POST("api/Billing/getCreditInvoiceList")
    Object getCreditInvoiceList(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super java.util.ArrayList<CreditInvoiceResponseModel>> $completion);

    @GET("api/Billing/getCyberGiftCardsInvoiceList")
    Object getCyberGiftCardsInvoices(@Query("CategoryId") Long catId, @Query("FromAmount") Long fromAmount, @Query("ToAmount") Long toAmount, @Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("Offset") Integer offset, @Query("Size") Integer size, kotlin.coroutines.Continuation<? super java.util.ArrayList<CyberGiftCardInvoiceResponse>> $completion);

    /**
     * Takes the same filters and paging as getCyberGiftCardsInvoices, against the gift-card
     * invoice list path.
     */
    @GET("api/Billing/getGiftCardsInvoiceList")
    Object getGiftCardsInvoices(@Query("CategoryId") Long catId, @Query("FromAmount") Long fromAmount, @Query("ToAmount") Long toAmount, @Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("Offset") Integer offset,@Query("Size") Integer size, kotlin.coroutines.Continuation<? super java.util.ArrayList<GiftCardInvoiceResponse>> $completion);

    @POST("api/Billing/listSettlements")
    Object getListSettlements(@Body RequestBody requestBody, kotlin.coroutines.Continuation<? super java.util.ArrayList<SettlementsResponseModel>> $completion);

    /**
     * Takes ten optional parameters, and null ones vanish from the query string. A call with only
     * offset and size set sends just Offset and Size.
     */
    @GET("api/Billing/getPayBills")
    Object getPayBills(@Query("Id") String id, @Query("Offset") Integer offset,@Query("Size") Integer size, @Query("ReferenceNumber") String referenceNumber, @Query("CompanyCode") String companyCode, @Query("FromDate") String fromDate, @Query("ToDate") String toDate,
                       @Query("BillId") String billId, @Query("PaymentId") String paymentId, @Query("FileId") String fileId, kotlin.coroutines.Continuation<? super java.util.ArrayList<FilterPayBillResponse>> $completion);

    /**
     * Static helpers that stand in for default arguments: in n, bit i (counting from 0) marks the
     * i-th parameter as omitted, and ins must be null.
     */
    abstract class DefaultImpls {
        public static Object getCyberGiftCardsInvoices(final BillApi billApi, final Long catId, final Long fromAmount, final Long toAmount, final String fromDate, final String toDate, final Integer offset, final Integer size, kotlin.coroutines.Continuation $completion, final int n, final Object ins) {
            // A non-null ins means a super call with default arguments, which is refused with
            // UnsupportedOperationException before any request is made.
            if (ins != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCyberGiftCardsInvoices");
            }
            // Each omitted argument becomes null and so drops out of the query. With n = 24 (bits
            // 8 and 16), fromDate and toDate are sent as null and every other value passes through
            // unchanged.
            return billApi.getCyberGiftCardsInvoices((n & 1) != 0 ? null : catId, (n & 2) != 0 ? null : fromAmount, (n & 4) != 0 ? null : toAmount, (n & 8) != 0 ? null : fromDate, (n & 16) != 0 ? null : toDate, (n & 32) != 0 ? null : offset, (n & 64) != 0 ? null : size, $completion);
        }

        public static Object getGiftCardsInvoices(final BillApi billApi, final Long catId, final Long fromAmount, final Long toAmount, final String fromDate, final String toDate, final Integer offset, final Integer size, kotlin.coroutines.Continuation $completion, final int n, final Object ins) {
            if (ins != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGiftCardsInvoices");
            }
            return billApi.getGiftCardsInvoices((n & 1) != 0 ? null : catId, (n & 2) != 0 ? null : fromAmount, (n & 4) != 0 ? null : toAmount, (n & 8) != 0 ? null : fromDate, (n & 16) != 0 ? null : toDate, (n & 32) != 0 ? null : offset, (n & 64) != 0 ? null : size, $completion);
        }

        /**
         * Applies the same masking to the ten getPayBills parameters, which need bits up to 512.
         */
        public static Object getPayBills(BillApi billApi, String id, Integer offset, Integer size, String referenceNumber, String companyCode, String fromDate, String toDate, String billId, String paymentId, String fileId, Continuation $completion, int n, Object ins) {
            if (ins != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPayBills");
            }
            // With n = 7 (bits 1, 2 and 4), id, offset and size become null. With n = 1023, all
            // ten are null, so the request carries no filter or paging parameter.
            return billApi.getPayBills((n & 1) != 0 ? null : id, (n & 2) != 0 ? null : offset, (n & 4) != 0 ? null : size, (n & 8) != 0 ? null : referenceNumber, (n & 16) != 0 ? null : companyCode, (n & 32) != 0 ? null : fromDate, (n & 64) != 0 ? null : toDate, (n & 128) != 0 ? null : billId, (n & 256) != 0 ? null : paymentId, (n & 512) != 0 ? null : fileId, $completion);
        }
    }

}
