package com.evridor.wepod.data.api.network;

import com.evridor.wepod.data.model.CustomerAggregatedAccount;
import com.evridor.wepod.data.model.CustomerDepositTransactionResponse;
import com.evridor.wepod.data.model.CustomerDepositTransferResponse;
import com.evridor.wepod.data.model.CustomerDepositsResponse;
import com.evridor.wepod.data.model.DepositResponse;
import com.evridor.wepod.data.model.GetAccountsResponse;
import com.evridor.wepod.data.model.SmartTransferDepositResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.uha;

/**
 * Deposit and transfer endpoints. Paya, Satna and Pol each have a transfer call taking a
 * RequestBody and an inquiry call taking transactionId. All six return
 * CustomerDepositTransferResponse.
 */
public interface DepositApi {

    /**
     * This call returns a List, unlike the ArrayList returned by the other list calls here.
     */
    @pg6("api/Deposit/getCustomerAggregatedAccounts")
    public Object getCustomerAggregatedAccounts(
            b83<? super List<CustomerAggregatedAccount>> continuation
    );

    /**
     * searchQuery is camelCase while Offset and Size are capitalised. All three may be null.
     */
    @pg6("api/Deposit/getUserDepositNumbers")
    public Object getUserDepositNumbers(
            @uha("searchQuery") String searchQuery,
            @uha("Offset") Integer offset,
            @uha("Size") Integer size,
            b83<? super ArrayList<SmartTransferDepositResponse>> continuation
    );

    @dr9("api/Deposit/updateDepositNumber")
    public Object updateDepositNumber(
            @h31 RequestBody body,
            b83<? super SmartTransferDepositResponse> continuation
    );

    @dr9("api/Deposit/deleteDepositNumber")
    public Object deleteDepositNumber(
            @h31 RequestBody body,
            b83<Object> continuation
    );

    @dr9("api/Deposit/addDepositNumber")
    public Object addDepositNumber(
            @h31 RequestBody body,
            b83<? super SmartTransferDepositResponse> continuation
    );

    @dr9("api/Deposit/getDeposits")
    public Object getDeposits(
            @h31 RequestBody body,
            b83<? super ArrayList<DepositResponse>> continuation
    );

    /**
     * The Java parameter type goes out under the key "typeCode". It is boxed and may be null.
     */
    @pg6("api/Deposit/getAccountList")
    public Object getAccountList(
            @uha("typeCode") Integer type,
            b83<? super ArrayList<GetAccountsResponse>> continuation
    );

    @dr9("api/Deposit/customerDepositPayaTransfer")
    public Object customerDepositPayaTransfer(
            @h31 RequestBody body,
            b83<? super CustomerDepositTransferResponse> continuation
    );

    @pg6("api/Deposit/customerDepositPayaTransactionInquiry")
    public Object customerDepositPayaTransactionInquiry(
            @uha("transactionId") String transactionId,
            b83<? super CustomerDepositTransferResponse> continuation
    );

    /**
     * This path segment starts with a capital C, unlike the Paya and Pol transfer paths. Keep that
     * casing.
     */
    @dr9("api/Deposit/CustomerDepositSatnaTransfer")
    public Object customerDepositSatnaTransfer(
            @h31 RequestBody body,
            b83<? super CustomerDepositTransferResponse> continuation
    );

    @pg6("api/Deposit/customerDepositSatnaTransactionInquiry")
    public Object customerDepositSatnaTransactionInquiry(
            @uha("transactionId") String transactionId,
            b83<? super CustomerDepositTransferResponse> continuation
    );

    @dr9("api/Deposit/customerDepositPolTransfer")
    public Object customerDepositPolTransfer(
            @h31 RequestBody body,
            b83<? super CustomerDepositTransferResponse> continuation
    );

    @pg6("api/Deposit/customerDepositPolTransactionInquiry")
    public Object customerDepositPolTransactionInquiry(
            @uha("transactionId") String transactionId,
            b83<? super CustomerDepositTransferResponse> continuation
    );

    @pg6("api/Deposit/getCustomerDeposits")
    public Object getCustomerDeposits(
            b83<? super ArrayList<CustomerDepositsResponse>> continuation
    );

    /**
     * The deposit number, dates and amount bounds may be null. offset and size are primitives and
     * always sent. Keys here are lowercase, unlike in getUserDepositNumbers.
     */
    @pg6("api/Deposit/getCustomerDepositTransactions")
    public Object getCustomerDepositTransactions(
            @uha("depositNumber") String depositNumber,
            @uha("fromDate") String fromDate,
            @uha("toDate") String toDate,
            @uha("fromAmount") Long fromAmount,
            @uha("toAmount") Long toAmount,
            @uha("offset") int offset,
            @uha("size") int size,
            b83<? super CustomerDepositTransactionResponse> continuation
    );

}
