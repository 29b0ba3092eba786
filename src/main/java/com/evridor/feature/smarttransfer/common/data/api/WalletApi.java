/*
 * Declares Retrofit endpoints under the wallet paths: charging the wallet, reading credit and
 * payment methods, listing transfers to and from contacts, and running Pol, Sheba, Wepod and
 * settlement transfers together with their OTP requests and inquiries. As in the Shaparak
 * interface, each method is a suspend call, and its trailing Continuation receives the parsed
 * model. Several related calls share a response type. shebaTransfer, confirmShebaTransfer and
 * shebaTransactionInquiry all produce ShebaTransferResponse, the type that
 * SmartTransferToShebaReceipt wraps. polTransfer, confirmPolTransfer and polTransactionInquiry all
 * produce PolTransferResponse, so callers can map their replies with one model.
 */
package com.evridor.feature.smarttransfer.common.data.api;

import com.evridor.core.data.model.FilterTransferContactsResponse;
import com.evridor.core.data.model.InvoicePaymentMethodModel;
import com.evridor.core.data.model.PolTransferListResponse;
import com.evridor.core.data.model.PolTransferResponse;
import com.evridor.core.data.model.ShebaTransferResponse;
import com.evridor.core.data.model.TransactionIdModel;
import com.evridor.core.data.model.TransferFromContactResponse;
import com.evridor.core.data.model.WepodTransferResponse;
import com.evridor.feature.smarttransfer.common.data.model.AccountCreditResponse;
import com.evridor.feature.smarttransfer.common.data.model.CashWithdrawalResponseModel;
import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse;
import com.evridor.feature.smarttransfer.common.data.model.CreditResponseModel;
import com.evridor.feature.smarttransfer.common.data.model.DepositWalletResponseModel;
import com.evridor.feature.smarttransfer.common.data.model.RequestPolTransferOtpResponse;
import com.evridor.feature.smarttransfer.common.data.model.RequestShebaTransferOtpResponse;
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferOtpResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletApi {

    @POST("api/Wallet/chargeWalletByHash")
    Object chargeWalletByHash(@Body RequestBody body, Continuation<? super DepositWalletResponseModel> continuation);

    /**
     * amount is a primitive long, so it is always sent, including a value of 0.
     */
    @GET("api/Wallet/chargeWalletTypesList")
    Object chargeWalletTypesList(@Query("Amount") long amount, Continuation<? super ArrayList<ChargeWalletTypeResponse>> continuation);

    /**
     * The Pol transfer, confirm and inquiry calls use the v2 path prefix, while polTransferList
     * and requestPolTransferOtp do not.
     */
    @POST("api/v2/Wallet/confirmPolTransfer")
    Object confirmPolTransfer(@Body RequestBody body, Continuation<? super PolTransferResponse> continuation);

    @POST("api/Wallet/confirmSettlement")
    Object confirmSettlement(@Body RequestBody body, Continuation<? super CashWithdrawalResponseModel> continuation);

    @POST("api/Wallet/confirmShebaTransfer")
    Object confirmShebaTransfer(@Body RequestBody body, Continuation<? super ShebaTransferResponse> continuation);

    @POST("api/Wallet/confirmWepodTransfer")
    Object confirmWepodTransfer(@Header("x-Feature-name") String featureName, @Body RequestBody body, Continuation<? super WepodTransferResponse> continuation);

    /**
     * typeCode is a primitive int, so it is always present in the query.
     */
    @GET("api/Wallet/getAccountCredit")
    Object getAccountCredit(@Query("typeCode") int typeCode, Continuation<? super AccountCreditResponse> continuation);

    @GET("api/Wallet/getCreditWithSign")
    Object getCreditWithSign(Continuation<? super CreditResponseModel> continuation);

    @GET("api/Wallet/getInvoicePaymentMethods")
    Object getInvoicePaymentMethods(@Query("invoiceId") long invoiceId, Continuation<? super ArrayList<InvoicePaymentMethodModel>> continuation);

    /**
     * type is boxed; when it is null, the request carries no type parameter.
     */
    @GET("api/Wallet/GetTransactionId")
    Object getTransactionId(@Query("type") Integer type, Continuation<? super TransactionIdModel> continuation);

    /**
     * All ten filters are boxed, so any subset can be sent, and null ones are left out of the URL.
     */
    @GET("api/wallet/getTransferFromContactToMeList")
    Object getTransferFromContactToMeList(@Query("id") Long id, @Query("uniqueId") String uniqueId, @Query("fromAmount") Double fromAmount, @Query("toAmount") Double toAmount, @Query("currencyCode") String currencyCode, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("verified") Boolean verified, @Query("offset") Integer offset, @Query("size") Integer size, Continuation<? super ArrayList<TransferFromContactResponse>> continuation);

    /**
     * size is boxed and dropped when null, but offset is a primitive int and is always sent, with
     * 0 for the first page.
     */
    @GET("api/Wallet/getTransferToContacts")
    Object getTransferToContacts(@Query("size") Integer size, @Query("offset") int offset, @Query("uniqueId") String uniqueId, @Query("contactId") Long contactId, @Query("fromAmount") Double fromAmount, @Query("toAmount") Double toAmount, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("entityId") String entityId, Continuation<? super ArrayList<FilterTransferContactsResponse>> continuation);

    // Same query with no unique id filter.
    static Object getTransferToContactsWithoutUniqueId(WalletApi api, Integer size, int offset, Long contactId, Double fromAmount, Double toAmount, String fromDate, String toDate, String entityId, Continuation continuation) {
        // Arguments are forwarded in the endpoint's order with null in the uniqueId slot, which
        // Retrofit leaves out of the URL; api must not be null, and the raw Continuation is passed
        // through unchanged.
        return api.getTransferToContacts(size, offset, null, contactId, fromAmount, toAmount, fromDate, toDate, entityId, continuation);
    }

    @GET("api/v2/Wallet/polTransactionInquiry")
    Object polTransactionInquiry(@Query("TransactionId") String transactionId, Continuation<? super PolTransferResponse> continuation);

    @POST("api/v2/Wallet/polTransfer")
    Object polTransfer(@Body RequestBody body, Continuation<? super PolTransferResponse> continuation);

    /**
     * Most query names here start with a capital letter and are sent exactly as written, so the
     * server must expect those spellings.
     */
    @GET("api/Wallet/polTransferList")
    Object polTransferList(@Query("TransactionId") String transactionId, @Query("DestIBan") String destIban, @Query("FromAmount") Double fromAmount, @Query("ToAmount") Double toAmount, @Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("offset") Integer offset, @Query("size") Integer size, @Query("TypeCode") Integer typeCode, Continuation<? super ArrayList<PolTransferListResponse>> continuation);

    @POST("api/Wallet/requestPolTransferOtp")
    Object requestPolTransferOtp(@Body RequestBody body, Continuation<? super RequestPolTransferOtpResponse> continuation);

    /**
     * This call and confirmSettlement both return CashWithdrawalResponseModel.
     */
    @POST("api/Wallet/requestSettlementByToolId")
    Object requestSettlementByToolId(@Body RequestBody body, Continuation<? super CashWithdrawalResponseModel> continuation);

    @POST("api/Wallet/requestShebaTransferOtp")
    Object requestShebaTransferOtp(@Body RequestBody body, Continuation<? super RequestShebaTransferOtpResponse> continuation);

    @POST("api/Wallet/requestWepodTransferOtp")
    Object requestWepodTransferOtp(@Body RequestBody body, Continuation<? super WepodTransferOtpResponse> continuation);

    /**
     * The transaction is looked up by its id, with an optional typeCode that is dropped when null.
     */
    @GET("api/Wallet/shebaTransactionInquiry")
    Object shebaTransactionInquiry(@Query("transactionId") String transactionId, @Query("typeCode") Integer typeCode, Continuation<? super ShebaTransferResponse> continuation);

    @POST("api/Wallet/shebaTransfer")
    Object shebaTransfer(@Body RequestBody body, Continuation<? super ShebaTransferResponse> continuation);

    @GET("api/Wallet/wepodTransactionInquiry")
    Object wepodTransactionInquiry(@Query("transactionId") String transactionId, @Query("typeCode") Integer typeCode, Continuation<? super WepodTransferResponse> continuation);

    /**
     * wepodTransfer and confirmWepodTransfer take the same header and body and return the same
     * WepodTransferResponse, as wepodTransactionInquiry does.
     */
    @POST("api/Wallet/wepodTransfer")
    Object wepodTransfer(@Header("x-Feature-name") String featureName, @Body RequestBody body, Continuation<? super WepodTransferResponse> continuation);
}
