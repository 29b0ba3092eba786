/*
 * Declares three lookups in the form Kotlin suspend functions take for Java callers: a trailing
 * Continuation and an Object return, which is either the result or the suspension marker. Each one
 * resumes with an ArrayList of its own response type.
 */
package app.fetch;

import com.evridor.core.data.model.FilterTransferContactsResponse;
import com.evridor.core.data.model.PolTransferListResponse;
import com.evridor.core.data.model.TransferFromContactResponse;
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface TransferContactsSource {
    Object fetchPolTransfers(String param, String param2, Double param3, Double param4, String param5,
                             String param6, Integer param7, Integer param8, Integer param9,
                             Continuation<? super ArrayList<PolTransferListResponse>> continuation);

    /**
     * Shares its parameter shape with fetchTransferFromContacts: two ints, a filter set and a
     * string. Only the element type of the resulting list differs.
     */
    Object fetchFilterTransferContacts(int param, int param2, DigitalTransactionFilterViewModel.Filters param3,
                                   String param4,
                                   Continuation<? super ArrayList<FilterTransferContactsResponse>> continuation);


     Object fetchTransferFromContacts(int param,int param2,DigitalTransactionFilterViewModel.Filters param3, String param4, Continuation<? super ArrayList<TransferFromContactResponse>> continuation);
}
