/*
 * Delegates deposit, account and transfer operations to one injected DepositApi. Reads pass their
 * arguments straight through, while writes and transfers first build a JSONObject and convert it
 * with NetworkUtils into a request body. The Pol, Paya and Satna transfers each pair a transfer
 * call, which carries a caller-supplied transactionId, with an inquiry call that takes that same
 * id. Every method returns the API's suspend result or suspension marker unchanged.
 */
package app.fetch;

import com.evridor.core.data.api.DepositApi;
import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.core.data.model.CustomerDepositTransactionResponse;
import com.evridor.wepod.data.model.CustomerDepositTransferResponse;
import com.evridor.wepod.data.model.CustomerDepositsResponse;
import com.evridor.wepod.data.model.DepositResponse;
import com.evridor.core.data.model.GetAccountsResponse;
import com.evridor.core.data.model.SmartTransferDepositResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public final class DepositRepositoryImpl implements DepositApiService {

    private final DepositApi depositApi;

    @Inject
    public DepositRepositoryImpl(DepositApi depositApi) {
        this.depositApi = depositApi;
    }

    /**
     * Calls the static helper DepositApi.getDefaultDeposits and passes it the injected instance,
     * rather than calling an instance method.
     */
    @Override
    public Object getDeposits(Continuation<? super ArrayList<DepositResponse>> continuation) {
        return DepositApi.getDefaultDeposits(this.depositApi, continuation);
    }

    @Override
    public Object getCustomerDeposits(Continuation<? super ArrayList<CustomerDepositsResponse>> continuation) {
        return this.depositApi.getCustomerDeposits(continuation);
    }

    @Override
    public Object getCustomerDepositTransactions(String depositNumber, String fromDate, String toDate, Long fromAmount, Long toAmount, int page, int pageSize, Continuation<? super CustomerDepositTransactionResponse> continuation) throws JSONException {
        // The JSON body is built but the API takes the filters as separate parameters.
        JSONObject json = new JSONObject();
        json.put("depositNumber", depositNumber);
        json.put("fromDate", fromDate);
        json.put("toDate", toDate);
        json.put("fromAmount", fromAmount);
        json.put("toAmount", toAmount);
        json.put("offset", page);
        json.put("size", pageSize);
        // The filters go to the API as separate arguments. Null amounts and dates reach it as
        // null, and page and pageSize are passed as given with no conversion.
        return this.depositApi.getCustomerDepositTransactions(depositNumber, fromDate, toDate, fromAmount, toAmount, page, pageSize, continuation);
    }

    /**
     * The depositNumber parameter is sent under the key "depositNo", while title and bankCode keep
     * their own names. A null title or bankCode is left out of the body.
     */
    @Override
    public Object addDepositNumber(String depositNumber, String title, String bankCode, Continuation<? super SmartTransferDepositResponse> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("depositNo", depositNumber);
        json.put("bankCode", bankCode);
        json.put("title", title);
        return this.depositApi.addDepositNumber(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    /**
     * Builds the same body as addDepositNumber plus "id". The id is a primitive long, so it is
     * always sent, while null string fields are dropped.
     */
    @Override
    public Object updateDepositNumber(long id, String depositNumber, String title, String bankCode, Continuation<? super SmartTransferDepositResponse> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("depositNo", depositNumber);
        json.put("bankCode", bankCode);
        json.put("title", title);
        return this.depositApi.updateDepositNumber(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    /**
     * The id is sent inside a one-field JSON body rather than as a plain argument.
     */
    @Override
    public Object deleteDepositNumber(long id, Continuation<Object> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        return this.depositApi.deleteDepositNumber(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    /**
     * The query, offset and size are nullable and pass through unchanged, null included.
     */
    @Override
    public Object getUserDepositNumbers(String query, Integer offset, Integer size, Continuation<? super ArrayList<SmartTransferDepositResponse>> continuation) {
        return this.depositApi.getUserDepositNumbers(query, offset, size, continuation);
    }

    /**
     * A null accountType is passed to getAccountList as null.
     */
    @Override
    public Object getAccountList(Integer accountType, Continuation<? super ArrayList<GetAccountsResponse>> continuation) {
        return this.depositApi.getAccountList(accountType, continuation);
    }

    @Override
    public Object getCustomerAggregatedAccounts(Continuation<? super List<CustomerAggregatedAccount>> continuation) {
        return this.depositApi.getCustomerAggregatedAccounts(continuation);
    }

    /**
     * The Pol body has seven keys. The amount (long) and purposeCode (int) are primitives and
     * always present, while null string fields such as paymentId or description are dropped.
     */
    @Override
    public Object customerDepositPolTransfer(String transactionId, String depositNumber, String destinationIban, long amount, int purposeCode, String paymentId, String description, Continuation<? super CustomerDepositTransferResponse> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("transactionId", transactionId);
        json.put("depositNumber", depositNumber);
        json.put("destinationIban", destinationIban);
        json.put("amount", amount);
        json.put("purposeCode", purposeCode);
        json.put("paymentId", paymentId);
        json.put("description", description);
        return this.depositApi.customerDepositPolTransfer(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    /**
     * Takes only the transactionId, the same value the Pol transfer put in its body.
     */
    @Override
    public Object customerDepositPolTransactionInquiry(String transactionId, Continuation<? super CustomerDepositTransferResponse> continuation) {
        return this.depositApi.customerDepositPolTransactionInquiry(transactionId, continuation);
    }

    /**
     * Differs from the Pol body by carrying separate sourceDescription and destinationDescription
     * keys instead of one description, which makes eight keys in all.
     */
    @Override
    public Object customerDepositPayaTransfer(String transactionId, String depositNumber, String destinationIban, long amount, int purposeCode, String paymentId, String sourceDescription, String destinationDescription, Continuation<? super CustomerDepositTransferResponse> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("transactionId", transactionId);
        json.put("depositNumber", depositNumber);
        json.put("destinationIban", destinationIban);
        json.put("amount", amount);
        json.put("purposeCode", purposeCode);
        json.put("paymentId", paymentId);
        json.put("sourceDescription", sourceDescription);
        json.put("destinationDescription", destinationDescription);
        return this.depositApi.customerDepositPayaTransfer(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    @Override
    public Object customerDepositPayaTransactionInquiry(String transactionId, Continuation<? super CustomerDepositTransferResponse> continuation) {
        return this.depositApi.customerDepositPayaTransactionInquiry(transactionId, continuation);
    }

    /**
     * Uses the same seven keys as the Pol transfer; only the endpoint called differs.
     */
    @Override
    public Object customerDepositSatnaTransfer(String transactionId, String depositNumber, String destinationIban, long amount, int purposeCode, String paymentId, String description, Continuation<? super CustomerDepositTransferResponse> continuation) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("transactionId", transactionId);
        json.put("depositNumber", depositNumber);
        json.put("destinationIban", destinationIban);
        json.put("amount", amount);
        json.put("purposeCode", purposeCode);
        json.put("paymentId", paymentId);
        json.put("description", description);
        return this.depositApi.customerDepositSatnaTransfer(NetworkUtils.INSTANCE.toRequestBody(json), continuation);
    }

    /**
     * Looks up a Satna transfer by the transactionId sent with it, with no JSON body.
     */
    @Override
    public Object customerDepositSatnaTransactionInquiry(String transactionId, Continuation<? super CustomerDepositTransferResponse> continuation) {
        return this.depositApi.customerDepositSatnaTransactionInquiry(transactionId, continuation);
    }
}
