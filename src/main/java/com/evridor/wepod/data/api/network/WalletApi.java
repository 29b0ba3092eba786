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
import com.evridor.wepod.data.model.PolTransferResponse;
import com.evridor.wepod.data.model.RequestPolTransferOtpResponse;
import com.evridor.wepod.data.model.RequestShebaTransferOtpResponse;
import com.evridor.wepod.data.model.TransactionIdModel;
import com.evridor.wepod.data.model.TransferFromContactResponse;
import com.evridor.wepod.data.model.WepodTransferOtpResponse;
import com.evridor.wepod.data.model.WepodTransferResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.s37;
import x.uha;

/**
 * Wepod, sheba and pol transfers each have an otp request, a transfer, a confirm and an inquiry
 * call declared here.
 */
public interface WalletApi {

    @pg6("api/Wallet/getAccountCredit")
    Object getAccountCredit(
            @uha("typeCode") int typeCode,
            b83<? super AccountCreditResponse> continuation
    );

    @pg6("api/Wallet/getInvoicePaymentMethods")
    Object getInvoicePaymentMethods(@uha("invoiceId") long invoiceId,
                                    b83<? super ArrayList<InvoicePaymentMethodModel>> continuation);

    @dr9("api/Wallet/confirmSettlement")
    Object confirmSettlement(@h31 RequestBody requestBody,
                             b83<? super CashWithdrawalResponseModel> continuation);

    /**
     * type is boxed and may be null, unlike the primitive typeCode in getAccountCredit.
     */
    @pg6("api/Wallet/GetTransactionId")
    Object getTransactionId(@uha("type") Integer type,
                            b83<? super TransactionIdModel> continuation);

    /**
     * Only offset is a primitive int here; every filter, including size, is boxed and may be null.
     */
    @pg6("api/Wallet/getTransferToContacts")
    Object getTransferToContacts(
            @uha("size") Integer size,
            @uha("offset") int offset,
            @uha("uniqueId") String uniqueId,
            @uha("contactId") Long contactId,
            @uha("fromAmount") Double fromAmount,
            @uha("toAmount") Double toAmount,
            @uha("fromDate") String fromDate,
            @uha("toDate") String toDate,
            @uha("entityId") String entityName,
            b83<? super ArrayList<FilterTransferContactsResponse>> continuation);

    @pg6("api/wallet/getTransferFromContactToMeList")
    Object getTransferFromContactToMeList(
            @uha("id") Long id,
            @uha("uniqueId") String uniqueId,
            @uha("fromAmount") Double fromAmount,
            @uha("toAmount") Double toAmount,
            @uha("currencyCode") String currencyCode,
            @uha("fromDate") String fromDate,
            @uha("toDate") String toDate,
            @uha("verified") Boolean verified,
            @uha("offset") Integer offset,
            @uha("size") Integer size,
            b83<? super ArrayList<TransferFromContactResponse>> continuation);

    /**
     * Keys here start with capitals except offset and size. polTransactionInquiry also keeps
     * TransactionId capitalised, while the wepod and sheba inquiries use transactionId.
     */
    @pg6("api/Wallet/polTransferList")
    Object polTransferList(@uha("TransactionId") String transactionId,
                           @uha("DestIBan") String iban,
                           @uha("FromAmount") Double fromAmount,
                           @uha("ToAmount") Double toAmount,
                           @uha("FromDate") String fromDate,
                           @uha("ToDate") String toDate,
                           @uha("offset") Integer offset,
                           @uha("size") Integer size,
                           @uha("TypeCode") Integer typeCode,
                           b83<? super ArrayList<PolTransferListResponse>> continuation);

    @dr9("api/Wallet/requestWepodTransferOtp")
    Object requestWepodTransferOtp(@h31 RequestBody requestBody,
                                   b83<? super WepodTransferOtpResponse> continuation);

    /**
     * Only wepodTransfer and confirmWepodTransfer take the featureName value; no other transfer
     * call has such a parameter.
     */
    @dr9("api/Wallet/wepodTransfer")
    Object wepodTransfer(@s37("x-Feature-name") String featureName,
                         @h31 RequestBody requestBody,
                         b83<? super WepodTransferResponse> continuation);

    /**
     * The wepod transfer, confirm and inquiry calls all yield WepodTransferResponse, so one model
     * must cover every stage.
     */
    @pg6("api/Wallet/wepodTransactionInquiry")
    Object wepodTransactionInquiry(@uha("transactionId") String transactionId,
                                   @uha("typeCode") Integer typeCode,
                                   b83<? super WepodTransferResponse> continuation);

    @dr9("api/Wallet/confirmWepodTransfer")
    Object confirmWepodTransfer(@s37("x-Feature-name") String featureName,
                                @h31 RequestBody requestBody,
                                b83<? super WepodTransferResponse> continuation);

    @dr9("api/Wallet/requestShebaTransferOtp")
    Object requestShebaTransferOtp(@h31 RequestBody requestBody,
                                   b83<? super RequestShebaTransferOtpResponse> continuation);

    /**
     * Sheba calls yield ShebaTransferResponse, imported from com.evridor.core.data.model rather than
     * com.evridor.wepod.data.model like the other results.
     */
    @pg6("api/Wallet/shebaTransactionInquiry")
    Object shebaTransactionInquiry(@uha("transactionId") String transactionId,
                                   @uha("typeCode") Integer typeCode,
                                   b83<? super ShebaTransferResponse> continuation);

    @dr9("api/Wallet/shebaTransfer")
    Object shebaTransfer(@h31 RequestBody requestBody,
                         b83<? super ShebaTransferResponse> continuation);

    @dr9("api/Wallet/confirmShebaTransfer")
    Object confirmShebaTransfer(@h31 RequestBody requestBody,
                                b83<? super ShebaTransferResponse> continuation);

    /**
     * Pol transfer, confirm and inquiry use v2 paths, while polTransferList and
     * requestPolTransferOtp stay unversioned, so change each path on its own.
     */
    @dr9("api/v2/Wallet/polTransfer")
    Object polTransfer(@h31 RequestBody requestBody,
                       b83<? super PolTransferResponse> continuation);

    @dr9("api/v2/Wallet/confirmPolTransfer")
    Object confirmPolTransfer(@h31 RequestBody requestBody,
                              b83<? super PolTransferResponse> continuation);

    @pg6("api/v2/Wallet/polTransactionInquiry")
    Object polTransactionInquiry(@uha("TransactionId") String transactionId,
                                 b83<? super PolTransferResponse> continuation);


    @dr9("api/Wallet/chargeWalletByHash")
    Object chargeWalletByHash(@h31 RequestBody requestBody,
                              b83<? super DepositWalletResponseModel> continuation);

    /**
     * Amount is a primitive long and cannot be omitted; its key is capitalised, unlike most query
     * keys in this interface.
     */
    @pg6("api/Wallet/chargeWalletTypesList")
    Object chargeWalletTypesList(@uha("Amount") long amount,
                                 b83<? super ArrayList<ChargeWalletTypeResponse>> continuation);

    @pg6("api/Wallet/getCreditWithSign")
    Object getCreditWithSign(b83<? super CreditResponseModel> continuation);

    /**
     * Shares CashWithdrawalResponseModel with confirmSettlement, so that model must hold the
     * results of both calls.
     */
    @dr9("api/Wallet/requestSettlementByToolId")
    Object requestSettlementByToolId(@h31 RequestBody requestBody,
                                     b83<? super CashWithdrawalResponseModel> continuation);

    @dr9("api/Wallet/requestPolTransferOtp")
    Object requestPolTransferOtp(@h31 RequestBody requestBody,
                                 b83<? super RequestPolTransferOtpResponse> continuation);
}
