/*
 * Builds wallet transfer-list queries on the injected WalletApi. Two methods unpack an optional
 * DigitalTransactionFilterViewModel.Filters into date and amount bounds, which are null when no
 * filter is given, and forward them with paging values. The third method forwards all its
 * arguments unchanged. No state is held beyond the api reference.
 */
package app.fetch;

import com.evridor.core.data.model.FilterTransferContactsResponse;
import com.evridor.core.data.model.PolTransferListResponse;
import com.evridor.core.data.model.TransferFromContactResponse;
import com.evridor.feature.smarttransfer.common.data.api.WalletApi;
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WalletRepositoryImpl implements TransferContactsSource {
   private final WalletApi walletApi;

   @Inject
   public WalletRepositoryImpl(WalletApi walletApi) {
      Intrinsics.checkNotNullParameter(walletApi, "");
      this.walletApi = walletApi;
   }

   @Override
   public Object fetchTransferFromContacts(int size, int pageNumber, DigitalTransactionFilterViewModel.Filters filter, String contactId, Continuation<? super ArrayList<TransferFromContactResponse>> continuation) {
      WalletApi api = this.walletApi;
      String dateFrom = filter != null ? filter.getDateFrom() : null;
      String dateTo = filter != null ? filter.getDateTo() : null;
      Double amountFrom = filter != null ? filter.getAmountFrom() : null;
      Double amountTo = filter != null ? filter.getAmountTo() : null;
      Long contactIdValue;
      if (contactId != null) {
         Intrinsics.checkNotNullParameter(contactId, "");
         contactIdValue = StringsKt.toLongOrNull(contactId);
      } else {
         contactIdValue = null;
      }

      // The second, fifth and eighth positions are fixed at null, and pageNumber comes before size
      // here. The order must match getTransferFromContactToMeList.
      return api.getTransferFromContactToMeList(contactIdValue, null, amountFrom, amountTo, null, dateFrom, dateTo, null, pageNumber, size, continuation);
   }

   @Override
   public Object fetchFilterTransferContacts(int size, int pageNumber, DigitalTransactionFilterViewModel.Filters filter, String senderDeviceReferenceId, Continuation<? super ArrayList<FilterTransferContactsResponse>> continuation) {
      WalletApi api = this.walletApi;
      String dateFrom = filter != null ? filter.getDateFrom() : null;
      String dateTo = filter != null ? filter.getDateTo() : null;
      Double amountFrom = filter != null ? filter.getAmountFrom() : null;
      Double amountTo = filter != null ? filter.getAmountTo() : null;
      Long contactId = filter != null ? filter.getContactId() : null;
      // Calls a static WalletApi method that receives api as its first argument. size comes before
      // pageNumber, the reverse of fetchTransferFromContacts.
      return WalletApi.getTransferToContactsWithoutUniqueId(
         api, size, pageNumber, contactId, amountFrom, amountTo, dateFrom, dateTo, senderDeviceReferenceId, continuation
      );
   }

   @Override
   public Object fetchPolTransfers(
      String trackingId,
      String destinationIban,
      Double amount,
      Double startDate,
      String senderDescription,
      String receiver,
      Integer pageNumber,
      Integer pageSize,
      Integer gameType,
      Continuation<? super ArrayList<PolTransferListResponse>> continuation
   ) {
      return this.walletApi
         .polTransferList(
            trackingId,
            destinationIban,
            amount,
            startDate,
            senderDescription,
            receiver,
            pageNumber,
            pageSize,
            gameType,
            continuation
         );
   }
}
