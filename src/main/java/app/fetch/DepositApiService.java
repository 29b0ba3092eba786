package app.fetch;

import com.evridor.core.data.model.CustomerDepositTransactionResponse;
import com.evridor.core.data.model.GetAccountsResponse;
import com.evridor.core.data.model.SmartTransferDepositResponse;
import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.wepod.data.model.CustomerDepositTransferResponse;
import com.evridor.wepod.data.model.CustomerDepositsResponse;
import com.evridor.wepod.data.model.DepositResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

/**
 * The deposit calls ApiServiceModule.provideDeposit hands out: deposits and their transactions,
 * the user's saved destination deposit numbers, and Pol/Paya/Satna transfers from a customer
 * deposit with their inquiries. DepositRepositoryImpl implements it over DepositApi. Each call
 * delivers its result through the trailing continuation.
 */
public interface DepositApiService {
    Object getDeposits(Continuation<? super ArrayList<DepositResponse>> continuation);
    Object getCustomerDeposits(Continuation<? super ArrayList<CustomerDepositsResponse>> continuation);
    Object getCustomerDepositTransactions(String depositNumber, String fromDate, String toDate, Long fromAmount, Long toAmount, int page, int pageSize, Continuation<? super CustomerDepositTransactionResponse> continuation) throws JSONException;
    Object addDepositNumber(String depositNumber, String title, String bankCode, Continuation<? super SmartTransferDepositResponse> continuation) throws JSONException;
    Object updateDepositNumber(long id, String depositNumber, String title, String bankCode, Continuation<? super SmartTransferDepositResponse> continuation) throws JSONException;
    Object deleteDepositNumber(long id, Continuation<Object> continuation) throws JSONException;
    Object getUserDepositNumbers(String query, Integer offset, Integer size, Continuation<? super ArrayList<SmartTransferDepositResponse>> continuation);
    Object getAccountList(Integer accountType, Continuation<? super ArrayList<GetAccountsResponse>> continuation);
    Object getCustomerAggregatedAccounts(Continuation<? super List<CustomerAggregatedAccount>> continuation);
    Object customerDepositPolTransfer(String transactionId, String depositNumber, String destinationIban, long amount, int purposeCode, String paymentId, String description, Continuation<? super CustomerDepositTransferResponse> continuation) throws JSONException;
    Object customerDepositPolTransactionInquiry(String transactionId, Continuation<? super CustomerDepositTransferResponse> continuation);
    Object customerDepositPayaTransfer(String transactionId, String depositNumber, String destinationIban, long amount, int purposeCode, String paymentId, String sourceDescription, String destinationDescription, Continuation<? super CustomerDepositTransferResponse> continuation) throws JSONException;
    Object customerDepositPayaTransactionInquiry(String transactionId, Continuation<? super CustomerDepositTransferResponse> continuation);
    Object customerDepositSatnaTransfer(String transactionId, String depositNumber, String destinationIban, long amount, int purposeCode, String paymentId, String description, Continuation<? super CustomerDepositTransferResponse> continuation) throws JSONException;
    Object customerDepositSatnaTransactionInquiry(String transactionId, Continuation<? super CustomerDepositTransferResponse> continuation);
}
