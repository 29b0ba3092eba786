package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.CashWithdrawalResponseModel;
import com.evridor.wepod.data.model.DepositWalletResponseModel;
import com.evridor.wepod.data.model.FilterTransferContactsResponse;
import com.evridor.wepod.data.model.InvoicePaymentMethodModel;
import com.evridor.wepod.data.model.TransactionIdModel;
import com.evridor.wepod.data.model.response.AccountCreditResponse;
import com.evridor.wepod.data.model.response.ChargeWalletTypeResponse;
import com.evridor.wepod.data.model.response.CreditResponseModel;
import com.evridor.wepod.data.model.response.PolTransferListResponse;
import com.evridor.wepod.data.model.response.PolTransferResponse;
import com.evridor.wepod.data.model.response.RequestShebaTransferOtpResponse;
import com.evridor.wepod.data.model.response.ShebaTransferResponse;
import com.evridor.wepod.data.model.response.TransferFromContactResponse;
import com.evridor.wepod.data.model.response.WepodTransferOtpResponse;
import com.evridor.wepod.data.model.response.WepodTransferResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import x.ad3;
import x.b41;
import x.l5a;
import x.n77;
import x.pxa;
import x.sl6;

/**
 * Wallet calls. Most paths start with "api/Wallet/", but getTransferFromContactToMeList uses
 * "api/wallet/" and getTransactionId uses "GetTransactionId". Keep each string as written, since
 * the method names do not follow them.
 */
public interface WalletApi {

    @sl6("api/Wallet/getCreditWithSign")
    Object getCreditWithSign(
            ad3<? super CreditResponseModel> continuation
            );

    @sl6("api/Wallet/getAccountCredit")
    Object getAccountCredit(
            @pxa("typeCode") int typeCode,
            ad3<? super AccountCreditResponse> continuation
            );

    /**
     * size is a boxed Integer and may be null, but offset is a primitive int and always carries a
     * value. Amounts are Double, and dates are plain strings.
     */
    @sl6("api/Wallet/getTransferToContacts")
    Object getTransferToContacts(
            @pxa("size") Integer size,
            @pxa("offset") int offset,
            @pxa("uniqueId") String uniqueId,
            @pxa("contactId") Long contactId,
            @pxa("fromAmount") Double fromAmount,
            @pxa("toAmount") Double toAmount,
            @pxa("fromDate") String fromDate,
            @pxa("toDate") String toDate,
            @pxa("entityId") String entityId,
            ad3<? super ArrayList<FilterTransferContactsResponse>> continuation
            );

    @sl6("api/wallet/getTransferFromContactToMeList")
    Object getTransferFromContactToMeList(
            @pxa("id") Long id,
            @pxa("uniqueId") String uniqueId,
            @pxa("fromAmount") Double fromAmount,
            @pxa("toAmount") Double toAmount,
            @pxa("currencyCode") String currencyCode,
            @pxa("fromDate") String fromDate,
            @pxa("toDate") String toDate,
            @pxa("verified") Boolean verified,
            @pxa("offset") Integer offset,
            @pxa("size") Integer size,
            ad3<? super ArrayList<TransferFromContactResponse>> continuation
            );

    @sl6("api/Wallet/getInvoicePaymentMethods")
    Object getInvoicePaymentMethods(
            @pxa("invoiceId") long invoiceId,
            ad3<? super ArrayList<InvoicePaymentMethodModel>> continuation
    );

    @sl6("api/Wallet/GetTransactionId")
    Object getTransactionId(
            ad3<? super TransactionIdModel> continuation
    );

    @l5a("api/Wallet/chargeWalletByHash")
    Object chargeWalletByHash(
            @b41 RequestBody params,
            ad3<? super DepositWalletResponseModel> continuation
    );

    /**
     * Only wepodTransfer and confirmWepodTransfer take a featureName, under "x-Feature-name". Both
     * return WepodTransferResponse, as does wepodTransactionInquiry.
     */
    @l5a("api/Wallet/wepodTransfer")
    Object wepodTransfer(
            @n77("x-Feature-name") String featureName,
            @b41 RequestBody params,
            ad3<? super WepodTransferResponse> continuation
    );

    @l5a("api/Wallet/confirmWepodTransfer")
    Object confirmWepodTransfer(
            @n77("x-Feature-name") String featureName,
            @b41 RequestBody params,
            ad3<? super WepodTransferResponse> continuation
    );

    @sl6("api/Wallet/wepodTransactionInquiry")
    Object wepodTransactionInquiry(
            @pxa("transactionId") String transactionId,
            @pxa("typeCode") Integer typeCode,
            ad3<? super WepodTransferResponse> continuation
    );

    /**
     * Amount is a primitive long here, unlike the boxed Long in
     * SmartTransferApi.transferTypesList, so it cannot be null.
     */
    @sl6("api/Wallet/chargeWalletTypesList")
    Object chargeWalletTypesList(@pxa("Amount") long amount,
            ad3<? super ArrayList<ChargeWalletTypeResponse>> continuation);

    @l5a("api/Wallet/requestWepodTransferOtp")
    Object requestWepodTransferOtp(@b41 RequestBody params,
            ad3<? super WepodTransferOtpResponse> continuation);

    @l5a("api/Wallet/requestShebaTransferOtp")
    Object requestShebaTransferOtp(@b41 RequestBody params,
            ad3<? super RequestShebaTransferOtpResponse> continuation);

    /**
     * shebaTransfer, confirmShebaTransfer and shebaTransactionInquiry all yield
     * ShebaTransferResponse, so one model covers start, confirmation and inquiry.
     */
    @l5a("api/Wallet/shebaTransfer")
    Object shebaTransfer(
            @b41 RequestBody params,
            ad3<? super ShebaTransferResponse> continuation
    );

    @l5a("api/Wallet/confirmShebaTransfer")
    Object confirmShebaTransfer(
            @b41 RequestBody params,
            ad3<? super ShebaTransferResponse> continuation
    );

    @sl6("api/Wallet/shebaTransactionInquiry")
    Object shebaTransactionInquiry(
            @pxa("transactionId") String transactionId,
            @pxa("typeCode") Integer typeCode,
            ad3<? super ShebaTransferResponse> continuation
    );

    /**
     * The settlement request and its confirmation share CashWithdrawalResponseModel.
     */
    @l5a("api/Wallet/requestSettlementByToolId")
    Object requestSettlementByToolId(
            @b41 RequestBody params,
            ad3<? super CashWithdrawalResponseModel> continuation
    );

    @l5a("api/Wallet/confirmSettlement")
    Object confirmSettlement(
            @b41 RequestBody params,
            ad3<? super CashWithdrawalResponseModel> continuation
    );

    /**
     * Returns a single PolTransferListResponse, the same element type that polTransferList returns
     * in a list. Its key "TransactionId" is capitalised, unlike the lower-case "transactionId"
     * used by the other inquiries.
     */
    @sl6("api/Wallet/polTransactionInquiry")
    Object polTransactionInquiry(
            @pxa(value = "TransactionId") String transactionId,
            ad3<? super PolTransferListResponse> continuation);

    @l5a("api/Wallet/polTransfer")
    Object polTransfer(@b41 RequestBody requestBody,
            ad3<? super PolTransferResponse> continuation);

    @l5a("api/Wallet/confirmPolTransfer")
    Object confirmPolTransfer(@b41 RequestBody requestBody,
            ad3<? super PolTransferResponse> continuation);

    /**
     * Keys mix capitalised names with lower-case offset and size. Each key string is used as
     * written, independent of the Java parameter name.
     */
    @sl6("api/Wallet/polTransferList")
    Object polTransferList(
            @pxa("TransactionId") String transactionId,
            @pxa("DestIBan") String destIBan,
            @pxa("FromAmount") Double fromAmount,
            @pxa("ToAmount") Double toAmount,
            @pxa("FromDate") String fromDate,
            @pxa("ToDate") String toDate,
            @pxa("offset") Integer offset,
            @pxa("size") Integer size,
            @pxa("TypeCode") Integer typeCode,
            ad3<? super ArrayList<PolTransferListResponse>> continuation
    );

}
