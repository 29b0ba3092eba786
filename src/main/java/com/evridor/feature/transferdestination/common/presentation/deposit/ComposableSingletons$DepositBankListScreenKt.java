/*
 * Keeps one shared composable lambda that draws the deposit bank list toolbar. It passes the
 * toolbar the localized selectDestinationBank string and the DepositBankListScreen tag. The lambda
 * is built once when the class loads and is returned by getLambda$_2081957048$common, so every
 * caller reuses the same instance rather than getting a new one on each recomposition.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.AppReportResourceIds;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$DepositBankListScreenKt {
    public static final ComposableSingletons$DepositBankListScreenKt INSTANCE = new ComposableSingletons$DepositBankListScreenKt();
    /**
     * Key -2081957048 identifies this lambda's group to the runtime, and false marks it as
     * untracked; the lambda captures nothing.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_2081957048 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2081957048, false, new ComposableSingletons$DepositBankListScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda__2081957048$lambda$0(Composer composer, int i) {
        // When the low two bits of i equal 2, the caller reports unchanged inputs; if
        // shouldExecute then returns false, skipToGroupEnd keeps the previous toolbar output
        // instead of emitting it again.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(AppReportResourceIds.StringRes.selectDestinationBank, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.DepositBankListScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_2081957048$common() {
        return _lambda$_2081957048;
    }
}
