/*
 * Declares the wallet HTTP endpoints for Retrofit as Kotlin suspend functions: each method takes a
 * trailing Continuation and returns Object, which is how coroutines call suspending code. POST
 * calls take a ready-made RequestBody, so the caller builds and serializes the payload before
 * calling. GET calls pass their filters as query parameters, and Retrofit leaves out any query
 * parameter whose value is null. The nested DefaultImpls helper lets callers omit trailing filters
 * of getTransferToContacts.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.CashWithdrawalResponseModel;
import com.evridor.wepod.model.DepositWalletResponseModel;
import com.evridor.wepod.model.FilterTransferContactsResponse;
import com.evridor.wepod.model.InvoicePaymentMethodModel;
import com.evridor.wepod.model.response.ChargeWalletTypeResponse;
import com.evridor.wepod.model.response.CreditResponseModel;
import com.evridor.wepod.model.response.PolTransferResponse;
import com.evridor.wepod.model.response.SmartTransferTransactionInquiryResponse;
import com.evridor.wepod.model.response.TransferFromContactResponse;
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletApi {

    @POST("api/Wallet/chargeWalletByHash")
    Object chargeWalletByHash(
            @Body RequestBody request,
            Continuation<? super DepositWalletResponseModel> continuation
    );

    /**
     * The amount is a primitive long, so the "Amount" query parameter is always sent, including
     * when it is zero.
     */
    @GET("api/Wallet/chargeWalletTypesList")
    Object chargeWalletTypesList(
            @Query("Amount") long amount,
            Continuation<? super ArrayList<ChargeWalletTypeResponse>> continuation
    );

    @GET("api/Wallet/getCreditWithSign")
    Object getCreditWithSign(
            Continuation<? super CreditResponseModel> continuation
    );

    /**
     * Settlement confirmation and requestSettlementByToolId both return
     * CashWithdrawalResponseModel.
     */
    @POST("api/Wallet/confirmSettlement")
    Object confirmSettlement(
            @Body RequestBody request,
            Continuation<? super CashWithdrawalResponseModel> continuation
    );

    @GET("api/Wallet/getInvoicePaymentMethods")
    Object getInvoicePaymentMethods(
            @Query("invoiceId") long invoiceId,
            Continuation<? super ArrayList<InvoicePaymentMethodModel>> continuation
    );

    /**
     * Returns the same response type as confirmTransferToContact.
     */
    @POST("api/Wallet/transferToUserWithLimit")
    Object transferToUserWithLimit(
            @Body RequestBody request,
            Continuation<? super TransferToUserWithLimitResponse> continuation
    );

    /**
     * Every filter is a boxed type, so a null leaves that parameter out of the URL. For example,
     * passing null everywhere except offset 0 and size 20 sends only "offset=0&size=20".
     */
    @GET("api/wallet/getTransferFromContactToMeList")
    Object getTransferFromContactToMeList(
            @Query("id") Long id,
            @Query("uniqueId") String uniqueId,
            @Query("fromAmount") Double fromAmount,
            @Query("toAmount") Double toAmount,
            @Query("currencyCode") String currencyCode,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            @Query("verified") Boolean verified,
            @Query("offset") Integer offset,
            @Query("size") Integer size,
            Continuation<? super ArrayList<TransferFromContactResponse>> continuation
    );

    /**
     * Looks up a single transaction by the TransactionId query value.
     */
    @GET("api/Wallet/polTransactionInquiry")
    Object polTransactionInquiry(
            @Query("TransactionId") String transactionId,
            Continuation<? super SmartTransferTransactionInquiryResponse> continuation
    );

    /**
     * polTransfer and confirmPolTransfer post different bodies but both return
     * PolTransferResponse.
     */
    @POST("api/Wallet/polTransfer")
    Object polTransfer(
            @Body RequestBody request,
            Continuation<? super PolTransferResponse> continuation
    );

    @POST("api/Wallet/confirmPolTransfer")
    Object confirmPolTransfer(
            @Body RequestBody request,
            Continuation<? super PolTransferResponse> continuation
    );

    @POST("api/Wallet/confirmTransferToContact")
    Object confirmTransferToContact(
            @Body RequestBody request,
            Continuation<? super TransferToUserWithLimitResponse> continuation
    );

    /**
     * Unlike the other filters, offset is a primitive int, so it is always sent and cannot be
     * null.
     */
    @GET("api/Wallet/getTransferToContacts")
    Object getTransferToContacts(
            @Query("size") Integer size,
            @Query("offset") int offset,
            @Query("uniqueId") String uniqueId,
            @Query("contactId") Long contactId,
            @Query("fromAmount") Double fromAmount,
            @Query("toAmount") Double toAmount,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            @Query("entityId") String entityId,
            Continuation<? super ArrayList<FilterTransferContactsResponse>> continuation
    );

    @POST("api/Wallet/requestSettlementByToolId")
    Object requestSettlementByToolId(
            @Body RequestBody request,
            Continuation<? super CashWithdrawalResponseModel> continuation
    );

    /**
     * Static helper that lets callers of getTransferToContacts omit trailing filters; it fills
     * them in and forwards to the interface method on the given instance.
     */
    abstract class DefaultImpls {
        // Default-argument bridge: each set bit in mask means the matching argument was omitted and becomes null
        public static Object getTransferToContacts$default(
                WalletApi api,
                Integer size,
                int offset,
                String uniqueId,
                Long contactId,
                Double fromAmount,
                Double toAmount,
                String fromDate,
                String toDate,
                String entityId,
                Continuation continuation,
                int mask,
                Object marker
        ) {
            // Callers must pass null as the marker; any other value fails immediately with
            // UnsupportedOperationException.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTransferToContacts");
            }
            // The mask bits follow parameter order, starting with bit 0 for size. Bit 1 (value 2)
            // would be offset, but it is never tested, so offset is always passed through. For
            // example, a mask of 0x1FD nulls every filter except offset, and the continuation is
            // passed unchanged.
            return api.getTransferToContacts((mask & 1) != 0 ? null : size, offset, (mask & 4) != 0 ? null : uniqueId,
                    (mask & 8) != 0 ? null : contactId, (mask & 0x10) != 0 ? null : fromAmount,
                    (mask & 0x20) != 0 ? null : toAmount, (mask & 0x40) != 0 ? null : fromDate,
                    (mask & 0x80) != 0 ? null : toDate, (mask & 0x100) != 0 ? null : entityId, continuation);
        }
    }

}
