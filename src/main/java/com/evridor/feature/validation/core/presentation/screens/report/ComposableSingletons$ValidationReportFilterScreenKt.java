/*
 * Keeps two shared composable lambdas for the validation report filter screen. One draws the
 * toolbar, titled from validation_history_filter_title and tagged with the filter screen's
 * ScreenTags value. The other renders ContentSection with a new Filters and an event handler that
 * does nothing. Both are built once when the class loads, each with its own fixed key; only the
 * toolbar lambda has a getter here.
 */
package com.evridor.feature.validation.core.presentation.screens.report;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportFilterViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.fetch.ScreenTags;
import com.evridor.wepod.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ValidationReportFilterScreenKt {

    public static final ComposableSingletons$ValidationReportFilterScreenKt INSTANCE = new ComposableSingletons$ValidationReportFilterScreenKt();

    /**
     * Built once at class load and wrapped with its own key, so composition sees one stable
     * instance.
     */
    private static Function2<Composer, Integer, Unit> lambda$2045402085 = (Function2) ComposableLambdaKt.composableLambdaInstance(2045402085, false, new Function2() {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Unit lambda_2045402085$lambda$0;
            lambda_2045402085$lambda$0 = ComposableSingletons$ValidationReportFilterScreenKt.lambda_2045402085$lambda$0((Composer) composerArg, ((Integer) changedArg).intValue());
            return lambda_2045402085$lambda$0;
        }
    });

    private static Function2<Composer, Integer, Unit> _lambda$_303886493 = (Function2) ComposableLambdaKt.composableLambdaInstance(-303886493, false, new Function2() {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Unit lambda__303886493$lambda$0;
            lambda__303886493$lambda$0 = ComposableSingletons$ValidationReportFilterScreenKt.lambda__303886493$lambda$0((Composer) composerArg, ((Integer) changedArg).intValue());
            return lambda__303886493$lambda$0;
        }
    });

    static final Unit lambda__303886493$lambda$0(Composer composer, int changedFlags) {
        // Runs the body unless changedFlags & 3 is exactly 2, the same skip rule as the detail
        // screen's toolbar lambda.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.validation_history_filter_title, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ValidationReportFilterScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda_2045402085$lambda$0(Composer composer, int changedFlags) {
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Created anew each time the body runs; unlike the handler below, it is not
            // remembered.
            ValidationReportFilterViewModel.Filters filters = new ValidationReportFilterViewModel.Filters(null, null, null, null, 15, null);
            // rememberedValue returns Composer.Companion.getEmpty() in a fresh slot, so the
            // handler is created and stored on the first run. Later runs read back the same
            // object, which keeps ContentSection's handler argument stable across recompositions.
            Object onEvent = composer.rememberedValue();
            if (onEvent == Composer.Companion.getEmpty()) {
                onEvent = (Function1<ValidationReportFilterScreenEvents, Unit>) events -> {
                    // Rejects a null event, then ignores the event and returns Unit.
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onEvent);
            }
            ValidationReportFilterScreenKt.ContentSection(false, filters, (Function1) onEvent, composer, 384, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached toolbar lambda, the same object on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_303886493$core() {
        return _lambda$_303886493;
    }
}
