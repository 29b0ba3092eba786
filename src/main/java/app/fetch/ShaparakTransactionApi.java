/*
 * Declares three suspend calls: a single inquiry by transaction id and two paged list reads that
 * return ArrayList results.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.core.data.model.TransactionsReportFilter;
import com.evridor.wepod.data.model.ShaparakSourceCardResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakTransactionInquiryResponse;
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse;

import java.util.ArrayList;

public interface ShaparakTransactionApi {
    Object getTransactionInquiry(String transactionId, Continuation<? super ShaparakTransactionInquiryResponse> continuation);

    /**
     * Every argument before the continuation is boxed, so any of them, including the paging
     * values, may be passed as null.
     */
    Object getSourceCards(Boolean flag, String searchTerm, Integer pageNumber, Integer pageSize, Integer sortType, Continuation<? super ArrayList<ShaparakSourceCardResponse>> continuation);

    Object getTransactionReports(Integer pageNumber, Integer pageSize, TransactionsReportFilter filter, Continuation<? super ArrayList<ShaparakTransactionReportResponse>> continuation);
}
