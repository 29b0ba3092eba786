/*
 * Keeps two Compose lambdas, each built once in a static field under a fixed key. The first
 * renders ContentSection with a fresh Filters and an event handler that does nothing. The second
 * draws a toolbar titled with the filter string resource and tagged with the history filter screen
 * tag, and is reached through getLambda$980652922$core.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import com.evridor.wepod.R;
import app.fetch.ScreenTags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$SavingPlanHistoryFilterScreenKt {
    public static final ComposableSingletons$SavingPlanHistoryFilterScreenKt INSTANCE = new ComposableSingletons$SavingPlanHistoryFilterScreenKt();

    private static Function2<Composer, Integer, Unit> lambda$2144591800 = (Function2) ComposableLambdaKt.composableLambdaInstance(2144591800, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // Runs the body unless the caller reports an unchanged call without force, that is
            // when i & 3 equals 2; otherwise it skips to the group end.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                SavingPlanHistoryFilterViewModel.Filters filters = new SavingPlanHistoryFilterViewModel.Filters(null, null, null, null, null, 31, null);
                Object objRememberedValue = composer.rememberedValue();
                // The handler is built only while the composer slot still holds its empty marker
                // and is then stored, so later recompositions pass the same instance.
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new Function1<SavingPlanHistoryFilterScreenEvents, Unit>() {
                        @Override
                        public Unit invoke(SavingPlanHistoryFilterScreenEvents savingPlanHistoryFilterScreenEvents) {
                            onEvent(savingPlanHistoryFilterScreenEvents);
                            return Unit.INSTANCE;
                        }

                        public final void onEvent(SavingPlanHistoryFilterScreenEvents savingPlanHistoryFilterScreenEvents) {
                            // Rejects a null event with an exception and otherwise ignores every
                            // event.
                            Intrinsics.checkNotNullParameter(savingPlanHistoryFilterScreenEvents, "");
                        }
                    };
                    composer.updateRememberedValue(objRememberedValue);
                }
                SavingPlanHistoryFilterScreenKt.ContentSection(false, filters, (Function1) objRememberedValue, composer, 384, 1);
                return;
            }
            composer.skipToGroupEnd();
        }
    });

    private static Function2<Composer, Integer, Unit> lambda$980652922 = (Function2) ComposableLambdaKt.composableLambdaInstance(980652922, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer changed) {
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                // Apart from the title string and the screen tag, every argument before the
                // composer is null, 0, 0L or false.
                ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.filter, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.SavingPlanHistoryFilterScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
            } else {
                composer.skipToGroupEnd();
            }
        }
    });

    /**
     * Returns the toolbar lambda, the same instance on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$980652922$core() {
        return lambda$980652922;
    }
}
