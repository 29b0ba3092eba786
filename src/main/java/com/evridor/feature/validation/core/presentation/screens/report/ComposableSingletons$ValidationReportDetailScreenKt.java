/*
 * Holds one shared composable lambda that draws the validation report detail toolbar. Its title
 * comes from the inquiry_result_detail_title string and it is tagged with the detail screen's
 * ScreenTags value. The lambda is built once when the class loads and is read through its getter.
 */
package com.evridor.feature.validation.core.presentation.screens.report;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.fetch.ScreenTags;
import com.evridor.wepod.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ValidationReportDetailScreenKt {

    public static final ComposableSingletons$ValidationReportDetailScreenKt INSTANCE = new ComposableSingletons$ValidationReportDetailScreenKt();

    /**
     * Wrapped by composableLambdaInstance with a fixed key, so every reader gets this one instance
     * instead of a new lambda per composition.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1256586484 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1256586484, false, new Function2() {
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Unit lambda__1256586484$lambda$0;
            lambda__1256586484$lambda$0 = ComposableSingletons$ValidationReportDetailScreenKt.lambda__1256586484$lambda$0((Composer) composerArg, ((Integer) changedArg).intValue());
            return lambda__1256586484$lambda$0;
        }
    });

    static final Unit lambda__1256586484$lambda$0(Composer composer, int changedFlags) {
        // Skips only when changedFlags & 3 is exactly 2; for example, 2 or 6 skip, while 0, 1 or 3
        // run the body.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Only the title and the test tag are given non-null values in this call.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.inquiry_result_detail_title, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ValidationReportDetailScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached lambda, the same object on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1256586484$core() {
        return _lambda$_1256586484;
    }
}
