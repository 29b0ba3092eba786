/*
 * Declares deposit, account and transfer calls as Kotlin suspend functions, each with a
 * Continuation last that receives the typed response. Calls declaring JSONException must be
 * wrapped or rethrown by Java callers.
 */
package app.fetch;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.data.model.CustomerDepositTransactionResponse;
import com.evridor.wepod.data.model.CustomerDepositTransferResponse;
import com.evridor.wepod.data.model.CustomerDepositsResponse;
import com.evridor.wepod.data.model.DepositResponse;
import com.evridor.core.data.model.GetAccountsResponse;
import com.evridor.core.data.model.SmartTransferDepositResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import kotlin.coroutines.Continuation;

public interface RemoteApi {
    Object getDepositList(Continuation<? super ArrayList<DepositResponse>> continuation);

    /**
     * Takes the deposit number as a long, while getDepositTransactions takes it as a String. The
     * result type is left open as Object.
     */
    Object getDepositInfo(long depositNumber, Continuation<Object> continuation) throws JSONException;

    Object getAccounts(Integer accountType, Continuation<? super ArrayList<GetAccountsResponse>> continuation);

    /**
     * Arguments in order: source, destination, description, amount, reason, then the two comments.
     * The leading strings share a type, so swapping them still compiles.
     */
    Object transferDeposit(String source, String destination, String description, long amount, int reason, String sourceComment, String destinationComment, Continuation<? super CustomerDepositTransferResponse> continuation) throws JSONException;

    /**
     * Takes exactly the same parameters as transferDeposit.
     */
    Object transferDepositAlt(String source, String destination, String description, long amount, int reason, String sourceComment, String destinationComment, Continuation<? super CustomerDepositTransferResponse> continuation) throws JSONException;

    /**
     * Same as transferDeposit, plus a trailing code string.
     */
    Object transferDepositWithCode(String source, String destination, String description, long amount, int reason, String sourceComment, String destinationComment, String code, Continuation<? super CustomerDepositTransferResponse> continuation) throws JSONException;

    /**
     * fromId and toId are boxed and may be null; size and page are required ints, in that order.
     */
    Object getDepositTransactions(String depositNumber, String fromDate, String toDate, Long fromId, Long toId, int size, int page, Continuation<? super CustomerDepositTransactionResponse> continuation) throws JSONException;

    Object getDeposits(Continuation<? super ArrayList<CustomerDepositsResponse>> continuation);

    Object getDepositTransfer(String sourceNumber, Continuation<? super CustomerDepositTransferResponse> continuation);

    Object getDepositTransferById(String id, Continuation<? super CustomerDepositTransferResponse> continuation);

    Object getDepositTransferDetail(String transferId, Continuation<? super CustomerDepositTransferResponse> continuation);

    Object getAggregatedAccounts(Continuation<? super List<CustomerAggregatedAccount>> continuation);

    /**
     * amount comes first here, ahead of source and destination, unlike the transfer methods where
     * it follows description.
     */
    Object getSmartTransferDeposit(long amount, String source, String destination, String reason, Continuation<? super SmartTransferDepositResponse> continuation) throws JSONException;

    Object getSmartTransferById(String id, String sourceNumber, String destinationNumber, Continuation<? super SmartTransferDepositResponse> continuation) throws JSONException;

    /**
     * page and size are boxed and may be null. Their order is page then size, the reverse of
     * getDepositTransactions.
     */
    Object getSmartTransfers(String transferId, Integer page, Integer size, Continuation<? super ArrayList<SmartTransferDepositResponse>> continuation);
}
