/*
 * Keeps one composable lambda as a static field, created once and untracked, and exposes it
 * through a getter. The lambda draws a toolbar titled with the calculate-benefit string and tagged
 * for the calculator screen.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.AppResources;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$SavingPlanCalculatorScreenKt {
    public static final ComposableSingletons$SavingPlanCalculatorScreenKt INSTANCE = new ComposableSingletons$SavingPlanCalculatorScreenKt();

    private static Function2<Composer, Integer, Unit> _lambda$_1984225045 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1984225045, false, new ComposableSingletonsSavingPlanCalculatorLambda0());

    public final Function2<Composer, Integer, Unit> getLambda$_1984225045$core() {
        return _lambda$_1984225045;
    }

    static final Unit lambda__1984225045$lambda$0(Composer composer, int t) {
        // As elsewhere, t = 2 lets the composer skip the toolbar, while 0 or 3 forces it to be
        // drawn.
        if (composer.shouldExecute((t & 3) != 2, t & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.calculate_benefit, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.SavingPlanCalculatorScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
