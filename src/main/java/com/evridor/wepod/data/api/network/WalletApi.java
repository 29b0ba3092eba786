/*
 * Declares Retrofit endpoints for wallet work: credit lookups, charging the wallet, settlement
 * requests, transaction ids, transfer history searches, and three transfer families named wepod,
 * sheba and pol. Each family has an OTP request, a POST that starts the transfer, a POST that
 * confirms it and a GET inquiry keyed by transaction id. Within a family, the transfer, confirm
 * and inquiry calls share one result model. Every call suspends through its trailing Continuation,
 * and each POST carries a RequestBody that the caller builds. Boxed query arguments are dropped
 * when null, which lets one method serve as a search with optional filters.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.ShebaTransferResponse;
import com.evridor.wepod.data.model.AccountCreditResponse;
import com.evridor.wepod.data.model.CashWithdrawalResponseModel;
import com.evridor.wepod.data.model.ChargeWalletTypeResponse;
import com.evridor.wepod.data.model.CreditResponseModel;
import com.evridor.wepod.data.model.DepositWalletResponseModel;
import com.evridor.wepod.data.model.FilterTransferContactsResponse;
import com.evridor.wepod.data.model.InvoicePaymentMethodModel;
import com.evridor.wepod.data.model.PolTransferListResponse;
import com.evridor.core.data.model.PolTransferResponse;
import com.evridor.wepod.data.model.RequestPolTransferOtpResponse;
import com.evridor.wepod.data.model.RequestShebaTransferOtpResponse;
import com.evridor.wepod.data.model.TransactionIdModel;
import com.evridor.wepod.data.model.TransferFromContactResponse;
import com.evridor.wepod.data.model.WepodTransferOtpResponse;
import com.evridor.wepod.data.model.WepodTransferResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface WalletApi {

    /**
     * typeCode is a primitive int, so it is always sent.
     */
    @GET("api/Wallet/getAccountCredit")
    Object getAccountCredit(
            @Query("typeCode") int typeCode,
            Continuation<? super AccountCreditResponse> continuation
    );

    /**
     * invoiceId is a primitive long, so it is always sent.
     */
    @GET("api/Wallet/getInvoicePaymentMethods")
    Object getInvoicePaymentMethods(@Query("invoiceId") long invoiceId,
                                    Continuation<? super ArrayList<InvoicePaymentMethodModel>> continuation);

    @POST("api/Wallet/confirmSettlement")
    Object confirmSettlement(@Body RequestBody requestBody,
                             Continuation<? super CashWithdrawalResponseModel> continuation);

    /**
     * type is boxed, so passing null sends the request with no type parameter at all.
     */
    @GET("api/Wallet/GetTransactionId")
    Object getTransactionId(@Query("type") Integer type,
                            Continuation<? super TransactionIdModel> continuation);

    /**
     * Works as a filter search: size, contactId, the amounts, the dates and the ids are boxed or
     * Strings and drop out when null, while offset is a primitive int and is always sent. The
     * entityName argument goes out under the query key entityId.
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
            @Query("entityId") String entityName,
            Continuation<? super ArrayList<FilterTransferContactsResponse>> continuation);

    /**
     * Every filter here is nullable, so a call with all nulls requests the list with no query
     * parameters at all. verified is a Boolean, and null omits that key rather than sending false.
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
            Continuation<? super ArrayList<TransferFromContactResponse>> continuation);

    /**
     * Query keys here are written with leading capitals, such as TransactionId and DestIBan, and
     * are sent exactly as spelled, unlike the lowercase offset and size. The iban argument maps to
     * DestIBan.
     */
    @GET("api/Wallet/polTransferList")
    Object polTransferList(@Query("TransactionId") String transactionId,
                           @Query("DestIBan") String iban,
                           @Query("FromAmount") Double fromAmount,
                           @Query("ToAmount") Double toAmount,
                           @Query("FromDate") String fromDate,
                           @Query("ToDate") String toDate,
                           @Query("offset") Integer offset,
                           @Query("size") Integer size,
                           @Query("TypeCode") Integer typeCode,
                           Continuation<? super ArrayList<PolTransferListResponse>> continuation);

    @POST("api/Wallet/requestWepodTransferOtp")
    Object requestWepodTransferOtp(@Body RequestBody requestBody,
                                   Continuation<? super WepodTransferOtpResponse> continuation);

    /**
     * featureName is sent as the x-Feature-name request header, and a null value leaves the header
     * off.
     */
    @POST("api/Wallet/wepodTransfer")
    Object wepodTransfer(@Header("x-Feature-name") String featureName,
                         @Body RequestBody requestBody,
                         Continuation<? super WepodTransferResponse> continuation);

    /**
     * Re-reads a wepod transfer by its transaction id and returns the same model as wepodTransfer
     * and confirmWepodTransfer, so callers can handle all three results with one type.
     */
    @GET("api/Wallet/wepodTransactionInquiry")
    Object wepodTransactionInquiry(@Query("transactionId") String transactionId,
                                   @Query("typeCode") Integer typeCode,
                                   Continuation<? super WepodTransferResponse> continuation);

    /**
     * Carries the same x-Feature-name header as wepodTransfer, whereas the sheba and pol confirm
     * calls send no custom header.
     */
    @POST("api/Wallet/confirmWepodTransfer")
    Object confirmWepodTransfer(@Header("x-Feature-name") String featureName,
                                @Body RequestBody requestBody,
                                Continuation<? super WepodTransferResponse> continuation);

    @POST("api/Wallet/requestShebaTransferOtp")
    Object requestShebaTransferOtp(@Body RequestBody requestBody,
                                   Continuation<? super RequestShebaTransferOtpResponse> continuation);

    /**
     * Sheba calls yield ShebaTransferResponse, imported from com.evridor.core.data.model rather than
     * com.evridor.wepod.data.model like the other results.
     */
    @GET("api/Wallet/shebaTransactionInquiry")
    Object shebaTransactionInquiry(@Query("transactionId") String transactionId,
                                   @Query("typeCode") Integer typeCode,
                                   Continuation<? super ShebaTransferResponse> continuation);

    @POST("api/Wallet/shebaTransfer")
    Object shebaTransfer(@Body RequestBody requestBody,
                         Continuation<? super ShebaTransferResponse> continuation);

    @POST("api/Wallet/confirmShebaTransfer")
    Object confirmShebaTransfer(@Body RequestBody requestBody,
                                Continuation<? super ShebaTransferResponse> continuation);

    /**
     * The pol transfer, confirm and inquiry calls sit under api/v2, while requestPolTransferOtp
     * and polTransferList stay under api/Wallet.
     */
    @POST("api/v2/Wallet/polTransfer")
    Object polTransfer(@Body RequestBody requestBody,
                       Continuation<? super PolTransferResponse> continuation);

    @POST("api/v2/Wallet/confirmPolTransfer")
    Object confirmPolTransfer(@Body RequestBody requestBody,
                              Continuation<? super PolTransferResponse> continuation);

    /**
     * Unlike the wepod and sheba inquiries, this one takes no typeCode, only the TransactionId
     * key.
     */
    @GET("api/v2/Wallet/polTransactionInquiry")
    Object polTransactionInquiry(@Query("TransactionId") String transactionId,
                                 Continuation<? super PolTransferResponse> continuation);


    @POST("api/Wallet/chargeWalletByHash")
    Object chargeWalletByHash(@Body RequestBody requestBody,
                              Continuation<? super DepositWalletResponseModel> continuation);

    /**
     * amount is a primitive long, always sent under the capitalized Amount key.
     */
    @GET("api/Wallet/chargeWalletTypesList")
    Object chargeWalletTypesList(@Query("Amount") long amount,
                                 Continuation<? super ArrayList<ChargeWalletTypeResponse>> continuation);

    @GET("api/Wallet/getCreditWithSign")
    Object getCreditWithSign(Continuation<? super CreditResponseModel> continuation);

    /**
     * Returns CashWithdrawalResponseModel like confirmSettlement, so a settlement request and its
     * confirmation share one result model.
     */
    @POST("api/Wallet/requestSettlementByToolId")
    Object requestSettlementByToolId(@Body RequestBody requestBody,
                                     Continuation<? super CashWithdrawalResponseModel> continuation);

    @POST("api/Wallet/requestPolTransferOtp")
    Object requestPolTransferOtp(@Body RequestBody requestBody,
                                 Continuation<? super RequestPolTransferOtpResponse> continuation);
}
