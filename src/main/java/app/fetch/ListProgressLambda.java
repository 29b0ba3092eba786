/*
 * Renders a circular progress indicator for the list, using the loading and error flags from the
 * captured screen state. Its retry action is a RefreshLambda remembered per onRefresh, so pressing
 * retry calls onRefresh with false and null. TicketListContentLambda adds this row only when the
 * state has an error.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketsListViewModel;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ListProgressLambda implements Function3 {
    private TicketsListViewModel.ScreenState state;
    private Function2 onRefresh;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        TicketsListViewModel.ScreenState state = this.state;
        Function2 onRefresh = this.onRefresh;
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "");
        // The row always draws unless bits 0 and 4 of changed mask to exactly 16.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            boolean isLoading = state.isLoading;
            boolean hasError = state.hasError;
            // A new RefreshLambda is created only when onRefresh changes or the slot is still
            // empty; otherwise the remembered one is passed again.
            boolean onRefreshChanged = composer.changed(onRefresh);
            Object handler = composer.rememberedValue();
            if (onRefreshChanged || handler == Composer.Companion.getEmpty()) {
                handler = new RefreshLambda(onRefresh);
                composer.updateRememberedValue(handler);
            }
            Function0 onRetry = (Function0) handler;
            CircularProgressBarKt.CircularProgressBar_hYmLsZ8(null, isLoading, hasError, 0L, "ticket_list_loading", "ticket_list_retry", onRetry, composer, 221184, 9);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ListProgressLambda(TicketsListViewModel.ScreenState state, Function2 onRefresh) {
        this.state = state;
        this.onRefresh = onRefresh;
    }
}
