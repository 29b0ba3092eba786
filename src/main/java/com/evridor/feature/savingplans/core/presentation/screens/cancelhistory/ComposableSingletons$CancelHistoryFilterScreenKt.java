/*
 * Holds two composable lambdas, each built once as a static field through ComposableLambdaKt with
 * a fixed integer key and backed by an adapter object that calls back into a static body method
 * here. One body renders the filter content from a filter object built with null arguments and an
 * event handler that ignores every event. The other renders a toolbar titled from a string
 * resource and tagged for the filter screen. Only the toolbar lambda is exposed through a getter.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.AppResources;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$CancelHistoryFilterScreenKt {
    public static final ComposableSingletons$CancelHistoryFilterScreenKt INSTANCE = new ComposableSingletons$CancelHistoryFilterScreenKt();

    /**
     * The key is passed as it stands; the false flag means the lambda is not set up to track later
     * changes to its body.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1556583563 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1556583563, false, new ComposableSingletons$CancelHistoryFilterScreenKt$$ExternalSyntheticLambda0());

    private static Function2<Composer, Integer, Unit> lambda$884618935 = (Function2) ComposableLambdaKt.composableLambdaInstance(884618935, false, new ComposableSingletons$CancelHistoryFilterScreenKt$$ExternalSyntheticLambda1());

    static final Unit lambda__1556583563$lambda$0(Composer composer, int i) {
        // The body is skipped and the previous output kept when the changed flags say the inputs
        // are unchanged and the composer permits skipping; otherwise the content is emitted.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            CancelHistoryFilterViewModel.Filters filters = new CancelHistoryFilterViewModel.Filters(null, null, null, null, 15, null);
            // The handler is created only when the slot still holds the empty marker, which
            // happens on the first composition; later passes reuse the stored instance so its
            // identity stays stable.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // No-op event handler
                remembered = (Function1<CancelHistoryFilterScreenEvents, Unit>) events -> {
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            // Passes false as the first argument, then the filters and the remembered handler; the
            // trailing integers are flag values forwarded straight to the callee.
            CancelHistoryFilterScreenKt.ContentSection(false, filters, (Function1) remembered, composer, 384, 1);
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda_884618935$lambda$0(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The title is resolved from a string resource on each composition and the filter
            // screen's tag is passed through, while every other argument is null, zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.cancelled_saving_plan_history_filter_title, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.CancelHistoryFilterScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the toolbar lambda built once in the static initializer.
     */
    public final Function2<Composer, Integer, Unit> getLambda$884618935$core() {
        return lambda$884618935;
    }
}
