/*
 * Declares asynchronous calls that register or fetch bill, transaction, invoice and settlement
 * reports, each in Kotlin suspend form. The last parameter is a Continuation that receives the
 * typed result, and the Object return carries either that result or the coroutine suspension
 * marker. Four of the nine methods declare JSONException, so Java callers of those four must
 * handle it.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.feature.transactionsreport.common.data.model.AccountBillReportRequestInquiryModel;
import com.evridor.feature.transactionsreport.common.data.model.AccountBillWithAggregation;
import com.evridor.feature.transactionsreport.common.data.model.CreditInvoiceResponseModel;
import com.evridor.feature.transactionsreport.common.data.model.CyberGiftCardInvoiceResponse;
import com.evridor.wepod.data.model.FilterPayBillResponse;
import com.evridor.wepod.data.model.GiftCardInvoiceResponse;
import com.evridor.feature.transactionsreport.common.data.model.RegisterAccountBillReportResponseModel;
import com.evridor.feature.transactionsreport.common.data.model.SettlementsResponseModel;
import com.evridor.feature.transactionsreport.common.data.model.TransactionReportModel;
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel;

import java.util.ArrayList;

import org.json.JSONException;

public interface BillReportService {
    Object registerBillReport(String str, String str2, int i, int i2, Continuation<? super RegisterAccountBillReportResponseModel> continuation) throws JSONException;

    /**
     * Unlike the other list calls, this one takes three int arguments ahead of the filters, and
     * its results arrive through the continuation as an ArrayList of TransactionReportModel.
     */
    Object getTransactionReports(int i, int i2, int i3, DigitalTransactionFilterViewModel.Filters filters, Continuation<? super ArrayList<TransactionReportModel>> continuation) throws JSONException;

    /**
     * num is a boxed Integer, so unlike the int in getSettlements it can be passed as null;
     * whether null is accepted depends on the implementation.
     */
    Object getCreditInvoices(int i, int i2, DigitalTransactionFilterViewModel.Filters filters, String str, Integer num, Continuation<? super ArrayList<CreditInvoiceResponseModel>> continuation) throws JSONException;

    Object getSettlements(int i, int i2, DigitalTransactionFilterViewModel.Filters filters, String str, int i3, Continuation<? super ArrayList<SettlementsResponseModel>> continuation) throws JSONException;

    Object getCyberGiftCardInvoices(int i, int i2, DigitalTransactionFilterViewModel.Filters filters, Continuation<? super ArrayList<CyberGiftCardInvoiceResponse>> continuation);

    Object getAccountBillWithAggregation(String str, String str2, int i, int i2, Continuation<? super AccountBillWithAggregation> continuation);

    Object getFilterPayBills(int i, int i2, DigitalTransactionFilterViewModel.Filters filters, Continuation<? super ArrayList<FilterPayBillResponse>> continuation);

    Object getGiftCardInvoices(int i, int i2, DigitalTransactionFilterViewModel.Filters filters, Continuation<? super ArrayList<GiftCardInvoiceResponse>> continuation);

    Object getAccountBillReportRequest(String str, int i, Continuation<? super AccountBillReportRequestInquiryModel> continuation);
}
