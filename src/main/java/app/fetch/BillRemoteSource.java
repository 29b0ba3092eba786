/*
 * Turns bill and transaction-report queries into BillApi calls. Several methods build an org.json
 * JSONObject from paging values and the optional Filters, convert it with
 * NetworkUtils.toRequestBody and post it, while the others pass the same values as separate
 * arguments. The class keeps no state beyond the injected API, so calls may come in any order.
 * Each returns the API's result unchanged, which is either the response or Kotlin's suspension
 * marker.
 */
package app.fetch;

import com.evridor.feature.transactionsreport.common.data.api.BillApi;
import com.evridor.feature.transactionsreport.common.data.model.AccountBillReportRequestInquiryModel;
import com.evridor.feature.transactionsreport.common.data.model.AccountBillWithAggregation;
import com.evridor.feature.transactionsreport.common.data.model.CreditInvoiceResponseModel;
import com.evridor.feature.transactionsreport.common.data.model.CyberGiftCardInvoiceResponse;
import com.evridor.wepod.data.model.FilterPayBillResponse;
import com.evridor.wepod.data.model.GiftCardInvoiceResponse;
import com.evridor.feature.transactionsreport.common.data.model.RegisterAccountBillReportResponseModel;
import com.evridor.feature.transactionsreport.common.data.model.SettlementsResponseModel;
import com.evridor.feature.transactionsreport.common.data.model.TransactionReportModel;
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel.Filters;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

public final class BillRemoteSource implements BillReportService {
    /**
     * The only state; set once in the constructor and shared by every request.
     */
    private final BillApi billApi;

    @Inject
    public BillRemoteSource(BillApi billApi) {
        // Fails fast with NullPointerException when the injector supplies no API, rather than
        // failing on the first request.
        Intrinsics.checkNotNullParameter(billApi, "");
        this.billApi = billApi;
    }

    /**
     * Requires non-null filters, as each filter field is read directly. The caller's id is sent
     * under the key typeCode. org.json's put drops a key whose value is null, so an unset filter
     * bound such as a null dateTo is left out of the body rather than sent as null.
     */
    @Override
    public Object getTransactionReports(int id,
                                        int size, int offset, Filters filters,
                                        Continuation<? super ArrayList<TransactionReportModel>> $completion) throws JSONException {
        JSONObject searchRequestJsonObject = new JSONObject();
        searchRequestJsonObject.put("size", size);
        searchRequestJsonObject.put("offset", offset);
        searchRequestJsonObject.put("typeCode", id);
        searchRequestJsonObject.put("amountFrom", filters.getAmountFrom());
        searchRequestJsonObject.put("amountTo", filters.getAmountTo());
        searchRequestJsonObject.put("dateFrom", filters.getDateFrom());
        searchRequestJsonObject.put("dateTo", filters.getDateTo());
        searchRequestJsonObject.put("debtor", filters.getDebtor());
        // The JSON is serialised only at this point, so every key must be put before the call.
        BillApi billApi = this.billApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return billApi.getAccountBillWithSign(
                NetworkUtils.toRequestBody(searchRequestJsonObject),
                $completion);
    }

    /**
     * Requires non-null filters. Paging and filter values go as separate arguments, with offset
     * placed before size even though this method takes size first; swapping them would request the
     * wrong page.
     */
    @Override
    public Object getFilterPayBills(int size,
                                    int offset, Filters filters,
                                    Continuation<? super ArrayList<FilterPayBillResponse>> $completion) {
        return BillApi.getPayBills$default(billApi,
                offset,
                size,
                filters.getReferenceNumber(),
                filters.getDateFrom(),
                filters.getDateTo(),
                filters.getBillId(),
                filters.getPaymentId(),
                $completion);
    }

    /**
     * Unlike the transaction-report query, filters may be null here: every filter field then
     * becomes null and is dropped by org.json, leaving only entityId, size, offset and, when not
     * null, accountTypeCode. The merchant id goes under the key entityId.
     */
    @Override
    public Object getCreditInvoices(int size,
                                    int offset,
                                    Filters filters,
                                    String merchantEntityId,
                                    Integer accountTypeCode,
                                    Continuation<? super ArrayList<CreditInvoiceResponseModel>> $completion) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("entityId", merchantEntityId);
        jsonObject.put("size", size);
        jsonObject.put("offset", offset);
        jsonObject.put("invoiceId", filters != null ? filters.getInvoiceId() : null);
        jsonObject.put("fromDate", filters != null ? filters.getDateFrom() : null);
        jsonObject.put("toDate", filters != null ? filters.getDateTo() : null);
        jsonObject.put("fromAmount", filters != null ? filters.getAmountFrom() : null);
        jsonObject.put("toAmount", filters != null ? filters.getAmountTo() : null);
        jsonObject.put("transactionReference", filters != null ? filters.getReferenceNumber() : null);
        // The charge wallet transaction type is sent under the key paymentGatewayTool.
        jsonObject.put("paymentGatewayTool", filters != null ? filters.getChargeWalletTransactionType() : null);
        jsonObject.put("accountTypeCode", accountTypeCode);
        BillApi billApi = this.billApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return billApi.getCreditInvoiceList(NetworkUtils.toRequestBody(jsonObject), $completion);
    }

    /**
     * Builds a four-field body from the date range, account type code and report type; the two int
     * fields are always present, while a null date is left out.
     */
    @Override
    public Object registerBillReport(String fromDate,
                                     String toDate,
                                     int accountTypeCode,
                                     int reportType, Continuation<? super RegisterAccountBillReportResponseModel> $completion) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("fromDate", fromDate);
        obj.put("toDate", toDate);
        obj.put("accountTypeCode", accountTypeCode);
        obj.put("reportType", reportType);
        BillApi billApi = this.billApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return billApi.registerAccountBillReportRequest(NetworkUtils.toRequestBody(obj), $completion);
    }

    /**
     * Sends the request id and account type code as separate arguments rather than a JSON body.
     */
    @Override
    public Object getAccountBillReportRequest(String requestId,
                                              int accountTypeCode, Continuation<? super AccountBillReportRequestInquiryModel> $completion) {
        return billApi.accountBillReportRequestInquiry(requestId, accountTypeCode, $completion);
    }

    /**
     * Requires non-null filters. Each amount bound is narrowed from its double value to a whole
     * long by truncation toward zero, so 1500.75 becomes 1500 and -2.9 becomes -2; a missing bound
     * stays null. Offset is passed before size here.
     */
    @Override
    public Object getCyberGiftCardInvoices(int size,
                                           int offset, Filters filters,
                                           Continuation<? super ArrayList<CyberGiftCardInvoiceResponse>> $completion) {
        return BillApi.getCyberGiftCardsInvoices$default(
                billApi,
                filters.getAmountFrom() != null
                        ? Long.valueOf((long) filters.getAmountFrom().doubleValue())
                        : null,
                filters.getAmountTo() != null
                        ? Long.valueOf((long) filters.getAmountTo().doubleValue())
                        : null,
                filters.getDateFrom(),
                filters.getDateTo(),
                offset,
                size,
                $completion);
    }

    /**
     * Takes the same four values as registerBillReport but sends them as separate arguments
     * instead of a JSON body.
     */
    @Override
    public Object getAccountBillWithAggregation(String fromDate,
                                                String toDate,
                                                int accountTypeCode,
                                                int reportType, Continuation<? super AccountBillWithAggregation> $completion) {
        return billApi.getAccountBillWithAggregations(fromDate, toDate, accountTypeCode, reportType, $completion);
    }

    /**
     * Filters may be null, as in getCreditInvoices. The entity id goes under the key id,
     * certHolderTypeCode under typeCode and the settlement transaction type under toolCode. The ir
     * removal in toolId is a single left-to-right pass, so iirr becomes ir and still holds one ir;
     * a null tool id is omitted from the body.
     */
    @Override
    public Object getSettlements(int size,
                                 int offset,
                                 Filters filters,
                                 String entityId,
                                 int certHolderTypeCode, Continuation<? super ArrayList<SettlementsResponseModel>> $completion) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", entityId);
        obj.put("size", size);
        obj.put("offset", offset);
        obj.put("fromAmount", filters != null ? filters.getAmountFrom() : null);
        obj.put("toAmount", filters != null ? filters.getAmountTo() : null);
        obj.put("fromDate", filters != null ? filters.getDateFrom() : null);
        obj.put("toDate", filters != null ? filters.getDateTo() : null);
        obj.put("toolCode", filters != null ? filters.getSettlementTransactionType() : null);
        // every "ir" is removed from the tool id, ignoring case
        obj.put("toolId",
                filters != null && filters.getToolId() != null
                        ? StringsKt.replace(filters.getToolId(), "ir", "", true)
                        : null);
        obj.put("typeCode", certHolderTypeCode);
        BillApi billApi = this.billApi;
        NetworkUtils networkUtils = NetworkUtils.INSTANCE;
        return billApi.getListSettlements(NetworkUtils.toRequestBody(obj), $completion);
    }

    /**
     * Mirrors getCyberGiftCardInvoices: non-null filters are required, amount bounds are truncated
     * to long, and offset is passed before size; only the API method differs.
     */
    @Override
    public Object getGiftCardInvoices(int size,
                                      int offset, Filters filters,
                                      Continuation<? super ArrayList<GiftCardInvoiceResponse>> $completion) {
        return BillApi.getGiftCardsInvoices$default(
                billApi,
                filters.getAmountFrom() != null
                        ? Long.valueOf((long) filters.getAmountFrom().doubleValue())
                        : null,
                filters.getAmountTo() != null
                        ? Long.valueOf((long) filters.getAmountTo().doubleValue())
                        : null,
                filters.getDateFrom(),
                filters.getDateTo(),
                offset,
                size,
                $completion);
    }
}
