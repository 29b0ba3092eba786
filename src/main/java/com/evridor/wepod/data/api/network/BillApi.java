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

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.uha;

/**
 * Billing endpoints. Key casing is not uniform: getPayBills and the gift card lists use
 * capitalised keys ("Offset", "Size"), while the aggregation and report calls use camelCase
 * ("dateFrom", "requestId").
 */
public interface BillApi {

    /**
     * Every filter here is a String or a boxed Integer, so any of them, paging included, may be
     * passed as null.
     */
    @pg6("api/Billing/getPayBills")
    public Object getPayBills(
            @uha("Id") String id,
            @uha("Offset") Integer offset,
            @uha("Size") Integer size,
            @uha("ReferenceNumber") String referenceNumber,
            @uha("CompanyCode") String companyCode,
            @uha("FromDate") String fromDate,
            @uha("ToDate") String toDate,
            @uha("BillId") String billId,
            @uha("PaymentId") String paymentId,
            @uha("FileId") String fileId,
            b83<? super ArrayList<FilterPayBillResponse>> continuation
    );

    /**
     * The Java parameters from and to go out under the keys "dateFrom" and "dateTo".
     * accountTypeCode and periodType are primitives, so they are always supplied.
     */
    @pg6("api/Billing/getAccountBillWithAggregations")
    public Object getAccountBillWithAggregations(
            @uha("dateFrom") String from,
            @uha("dateTo") String to,
            @uha("accountTypeCode") int accountTypeCode,
            @uha("periodType") int periodType,
            b83<? super AccountBillWithAggregation> continuation
    );

    @dr9("api/Billing/getAccountBillWithSign")
    public Object getAccountBillWithSign(
            @h31 RequestBody body,
            b83<? super ArrayList<TransactionReportModel>> continuation
    );

    /**
     * Same date keys as getAccountBillWithAggregations, but without periodType.
     */
    @pg6("api/Billing/getAccountBillAggregations")
    public Object getAccountBillAggregations(
            @uha("dateFrom") String from,
            @uha("dateTo") String to,
            @uha("accountTypeCode") int accountTypeCode,
            b83<? super AccountBillAggregation> continuation
    );

    @dr9("api/Billing/getCreditInvoiceList")
    public Object getCreditInvoiceList(
            @h31 RequestBody body,
            b83<? super ArrayList<CreditInvoiceResponseModel>> continuation
    );

    /**
     * The method name differs from the path ("getGiftCardsInvoiceList"), so renaming the method
     * leaves the path unchanged. All filters are boxed and may be null.
     */
    @pg6("api/Billing/getGiftCardsInvoiceList")
    public Object getGiftCardsInvoices(
            @uha("CategoryId") Long categoryId,
            @uha("FromAmount") Long fromAmount,
            @uha("ToAmount") Long toAmount,
            @uha("FromDate") String fromDate,
            @uha("ToDate") String toDate,
            @uha("Offset") Integer offset,
            @uha("Size") Integer size,
            b83<? super ArrayList<GiftCardInvoiceResponse>> continuation
    );

    /**
     * Same filter keys and types as getGiftCardsInvoices, on the cyber gift card path.
     */
    @pg6("api/Billing/getCyberGiftCardsInvoiceList")
    public Object getCyberGiftCardsInvoices(
            @uha("CategoryId") Long categoryId,
            @uha("FromAmount") Long fromAmount,
            @uha("ToAmount") Long toAmount,
            @uha("FromDate") String fromDate,
            @uha("ToDate") String toDate,
            @uha("Offset") Integer offset,
            @uha("Size") Integer size,
            b83<? super ArrayList<CyberGiftCardInvoiceResponse>> continuation
    );

    @pg6("api/Billing/accountBillReportRequestInquiry")
    public Object accountBillReportRequestInquiry(
            @uha("requestId") String requestId,
            @uha("accountTypeCode") int accountTypeCode,
            b83<? super AccountBillReportRequestInquiryModel> continuation
    );

    @dr9("api/Billing/registerAccountBillReportRequest")
    public Object registerAccountBillReportRequest(
            @h31 RequestBody body,
            b83<? super RegisterAccountBillReportResponseModel> continuation
    );

    /**
     * The method name getListSettlements differs from the path "listSettlements".
     */
    @dr9("api/Billing/listSettlements")
    public Object getListSettlements(
            @h31 RequestBody body,
            b83<? super ArrayList<SettlementsResponseModel>> continuation
    );

}
