/*
 * Declares two suspend calls in Java form: each returns Object, which is either the result or the
 * coroutine suspension marker, and in the second case the Continuation receives the result later.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.feature.smarttransfer.common.data.model.AccountCreditResponse;
import com.evridor.feature.smarttransfer.common.data.model.CreditResponseModel;

public interface CreditApi {
    Object getAccountCredit(int accountId, Continuation<? super AccountCreditResponse> continuation);

    Object getCreditInfo(Continuation<? super CreditResponseModel> continuation);
}
