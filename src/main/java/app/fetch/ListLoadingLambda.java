/*
 * Renders the row placed after the tickets, chosen from the captured screen state. While loading
 * with items already shown, it draws a linear progress bar whose retry calls onRefresh through a
 * remembered LinearRetryLambda. While loading an empty list, it draws two shimmer placeholders,
 * and otherwise it draws nothing. Each branch has its own replace group with a distinct key, so
 * the composer keeps the branches apart when the state moves between them.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import com.evridor.core.presentation.components.progressbar.LinearProgressBarKt;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketsListViewModel;

import java.util.Collection;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ListLoadingLambda implements Function3 {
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
        // The body always runs unless bits 0 and 4 of changed mask to exactly 16; then the
        // composer may skip the row.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            if (state.isLoading && !((Collection) state.items).isEmpty()) {
                composer.startReplaceGroup(1741288343);
                boolean hasError = state.hasError;
                // The retry lambda is rebuilt only when onRefresh differs from the last
                // composition or nothing is remembered yet; otherwise the earlier instance is
                // reused, so the progress bar gets a stable callback.
                boolean onRefreshChanged = composer.changed(onRefresh);
                Object handler = composer.rememberedValue();
                if (onRefreshChanged || handler == Composer.Companion.getEmpty()) {
                    handler = new LinearRetryLambda(onRefresh);
                    composer.updateRememberedValue(handler);
                }
                // The second argument is always true in this branch, and the error flag comes from
                // the state.
                LinearProgressBarKt.LinearProgressBar(null, true, hasError, (Function0) handler, composer, 48, 1);
                composer.endReplaceGroup();
            } else if (state.isLoading && state.items.isEmpty()) {
                composer.startReplaceGroup(1741590128);
                // two shimmer placeholders while the first page loads
                for (int i = 0; i < 2; i++) {
                    Modifier modifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                    float start = Dp.constructor_impl(16.0F);
                    float end = Dp.constructor_impl(16.0F);
                    // Each shimmer gets 16 dp start, top and end padding; mask 8 marks the bottom
                    // argument as defaulted.
                    TicketListScreenKt.TicketListItemShimmer(PaddingKt.padding(modifier, start, Dp.constructor_impl(16.0F), end, 0.0F, 8), composer, 0, 0);
                }
                composer.endReplaceGroup();
            } else {
                // An empty group stands in for the case where nothing is loading, so the group
                // structure stays the same in every case.
                composer.startReplaceGroup(1741868818);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ListLoadingLambda(TicketsListViewModel.ScreenState state, Function2 onRefresh) {
        this.state = state;
        this.onRefresh = onRefresh;
    }
}
