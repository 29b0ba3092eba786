/*
 * Reads card-to-card data through the injected ShaparakApi: the user's source cards, a paged
 * transaction report and a single transaction inquiry. Each method turns its arguments into the
 * arguments of one api call and returns that call's result. The report method first unpacks an
 * optional filter object into separate fields.
 */
package app.fetch;

import com.evridor.core.data.model.TransactionsReportFilter;
import com.evridor.feature.smarttransfer.common.data.api.ShaparakApi;
import com.evridor.wepod.data.model.ShaparakSourceCardResponse;
import com.evridor.feature.smarttransfer.common.data.model.ShaparakTransactionInquiryResponse;
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse;
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ShaparakRepositoryImpl implements ShaparakTransactionApi {
   private final ShaparakApi shaparakApi;

   @Inject
   public ShaparakRepositoryImpl(ShaparakApi shaparakApi) {
      Intrinsics.checkNotNullParameter(shaparakApi, "");
      this.shaparakApi = shaparakApi;
   }

   /**
    * Every argument is forwarded unchanged except cardStatus. A value equal to
    * ShaparakSourceCardBehavior.NULL's value is replaced by null, while null and every other
    * status pass through. The null test runs first, so a null cardStatus is never compared.
    */
   @Override
   public Object getSourceCards(Boolean funcationalLinkedToSearch, String search, Integer pageNumber, Integer pageSize, Integer cardStatus, Continuation<? super ArrayList<ShaparakSourceCardResponse>> continuation) {
      // The NULL behavior is sent as no status at all
      return this.shaparakApi.getUserCards(
         funcationalLinkedToSearch,
         search,
         pageNumber,
         pageSize,
         cardStatus != null && cardStatus == ShaparakSourceCardBehavior.NULL.getValue() ? null : cardStatus,
         continuation
      );
   }

   /**
    * When filters is null, all eleven filter arguments are null and only the page number and size
    * narrow the report. Otherwise each argument comes from the matching getter of filters, so a
    * filter field left null is also sent as null.
    */
   @Override
   public Object getTransactionReports(Integer pageNumber, Integer pageSize, TransactionsReportFilter filters, Continuation<? super ArrayList<ShaparakTransactionReportResponse>> continuation) {
      ShaparakApi api = this.shaparakApi;
      String sourceCardId;
      String sourceCardNumber;
      String destinationCardNumber;
      String destinationCardName;
      Long amount;
      Long refNumber;
      Long seqNumber;
      Integer state;
      String fromDate;
      String toDate;
      Integer topCount;
      if (filters != null) {
         sourceCardId = filters.getSourceCardId();
         sourceCardNumber = filters.getSourceCardNumber();
         destinationCardNumber = filters.getDestinationCardNumber();
         destinationCardName = filters.getDestinationCardName();
         amount = filters.getAmount();
         refNumber = filters.getRefNumber();
         seqNumber = filters.getSeqNumber();
         state = filters.getState();
         fromDate = filters.getFromDate();
         toDate = filters.getToDate();
         topCount = filters.getTopCount();
      } else {
         topCount = null;
         toDate = null;
         fromDate = null;
         state = null;
         seqNumber = null;
         refNumber = null;
         amount = null;
         destinationCardName = null;
         destinationCardNumber = null;
         sourceCardNumber = null;
         sourceCardId = null;
      }

      // Arguments are positional. Four Strings and three Longs sit side by side, so swapping two
      // of the same type would still compile but would send values under the wrong names.
      return api.transactionsReport(
         pageNumber,
         pageSize,
         sourceCardId,
         sourceCardNumber,
         destinationCardNumber,
         destinationCardName,
         amount,
         refNumber,
         seqNumber,
         state,
         fromDate,
         toDate,
         topCount,
         continuation
      );
   }

   @Override
   public Object getTransactionInquiry(String trackingId, Continuation<? super ShaparakTransactionInquiryResponse> continuation) {
      return this.shaparakApi.transactionInquiry(trackingId, continuation);
   }
}
