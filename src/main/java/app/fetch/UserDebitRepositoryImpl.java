/*
 * Fetches the user's total loan debit by delegating its one method to the injected UserDebitApi
 * and returning that suspend call's result unchanged.
 */
package app.fetch;

import com.evridor.wepod.data.model.UserTotalLoanDebitResponse;
import com.evridor.wepod.data.api.network.UserDebitApi;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UserDebitRepositoryImpl implements HomeLoanDebitApi {
   private final UserDebitApi userDebitApi;

   @Inject
   public UserDebitRepositoryImpl(UserDebitApi userDebitApi) {
      Intrinsics.checkNotNullParameter(userDebitApi, "");
      this.userDebitApi = userDebitApi;
   }

   @Override
   public Object getUserTotalLoanDebit(Continuation<? super UserTotalLoanDebitResponse> continuation) {
      return this.userDebitApi.getUserTotalLoanDebits(continuation);
   }
}
