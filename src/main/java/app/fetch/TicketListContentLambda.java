/*
 * Fills the lazy ticket list: one row per item drawn by TicketItemRenderer, then a loading row
 * from ListLoadingLambda, then at most one more row. That last row is the shared empty placeholder
 * when nothing is loading, there is no error, the total count is zero and the list is empty, or
 * the circular progress row when there is an error.
 */
package app.fetch;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketsListViewModel;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;

public final class TicketListContentLambda implements Function1 {
    private TicketsListViewModel.ScreenState state;
    private Function2 onRefresh;
    private Function1 onEvent;

    @Override
    public final Object invoke(Object scopeArg) {
        TicketsListViewModel.ScreenState state = this.state;
        Function2 onRefresh = this.onRefresh;
        Function1 onEvent = this.onEvent;
        LazyListScope listScope = (LazyListScope) scopeArg;
        Intrinsics.checkNotNullParameter(listScope, "");
        List list = (List) state.items;
        // The row count is the list size at this moment. The key argument is null, so rows are
        // tracked by position, and ListItemGetter is passed as the content-type function.
        listScope.items(list.size(), null, (Function1) new ListItemGetter(list), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new TicketItemRenderer(list, state, onRefresh, onEvent)));
        // The loading row is always added; ListLoadingLambda draws nothing there when the state is
        // not loading.
        listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-58762896, true, new ListLoadingLambda(state, onRefresh)));
        // The placeholder case rules out an error first, so the two rows never appear together,
        // e.g. isLoading false, hasError false, totalCount 0 and no items shows only the
        // placeholder.
        if (!state.isLoading && !state.hasError && state.totalCount == 0 && state.items.isEmpty()) {
            EmptyStatePlaceholder placeholder = EmptyStatePlaceholder.Instance;
            listScope.item(null, null, EmptyStatePlaceholder.getContent());
        } else if (state.hasError) {
            listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1501671028, true, new ListProgressLambda(state, onRefresh)));
        }
        return Unit.INSTANCE;
    }

    public TicketListContentLambda(TicketsListViewModel.ScreenState state, Function2 onRefresh, Function1 onEvent) {
        this.state = state;
        this.onRefresh = onRefresh;
        this.onEvent = onEvent;
    }
}
