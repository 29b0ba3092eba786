/*
 * Retrofit interface that loads a loan's installment details as a suspending GET request, plus a
 * static helper that passes null for the unused identifiers.
 */
package com.evridor.feature.installmentlist.common.data.api;

import com.evridor.wepod.data.model.LoanInstallmentModel;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface InstallmentListApi {

    /**
     * The trailing Continuation makes this a Kotlin suspend call that resolves to the list of
     * installments. Retrofit leaves out any query parameter whose value is null, and it sends
     * statusFilter as one installmentStatus parameter per element.
     */
    @GET("api/Loan/getInstallmentsDetail")
    Object getInstallmentsDetail(
            @Query("id") Long id,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            @Query("loanId") Long loanId,
            @Query("contractId") Long contractId,
            @Query("size") Integer pageSize,
            @Query("offset") Integer offset,
            @Query("installmentStatus") ArrayList<String> statusFilter,
            Continuation<? super ArrayList<LoanInstallmentModel>> continuation
    );

    // Queries by contract, leaving id and loanId unset.
    static Object _getInstallmentsDetailDefaults(InstallmentListApi installmentListApi, String fromDate, String toDate, Long contractId, Integer pageSize, Integer offset, ArrayList statusFilter, Continuation continuation) {
        // Because id and loanId are null, contractId is the only identifier that reaches the
        // request.
        return installmentListApi.getInstallmentsDetail( null, fromDate, toDate, null, contractId, pageSize, offset, statusFilter, continuation);
    }
}
