/*
 * Declares a suspend call, seen from Java, that yields the user's total loan debit response.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.wepod.data.model.UserTotalLoanDebitResponse;

public interface HomeLoanDebitApi {
    Object getUserTotalLoanDebit(
            Continuation<? super UserTotalLoanDebitResponse> continuation
    );
}
