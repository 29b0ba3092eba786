/*
 * Builds the lazy list body. Invoked with the list scope, it adds one item per account in the
 * state's current search results. Content types come from IndexToAccountMapper, and each row is
 * drawn by AccountListItemContent, which also receives onEvent.
 */
package app.fetch;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;

public final class DepositsListContent implements Function1 {
    private CustomerAggregatedAccountsViewModel.ScreenState state;
    private Function1 onEvent;

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "");
        List accounts = state.listSearchResults;
        Function1 contentType = (Function1) DepositNullLambda.INSTANCE;
        // The item count comes from the list size read at call time, so an empty list adds no
        // items; keys are null, so items are identified by position.
        LazyColumn.items(accounts.size(), null, (Function1) new IndexToAccountMapper(contentType, accounts),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new AccountListItemContent(accounts, onEvent)));
        return Unit.INSTANCE;
    }

    public DepositsListContent(CustomerAggregatedAccountsViewModel.ScreenState state, Function1 onEvent) {
        this.state = state;
        this.onEvent = onEvent;
    }
}
