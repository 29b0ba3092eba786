/*
 * Holds one composable toolbar lambda, created once when the class loads and exposed through a
 * getter. It shows the withdraw_screen_title string, tags the toolbar with the
 * WithdrawRevokeScreen tag, and skips its group when the composer reports no work.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.fetch.AutoWithdrawResourceIds;
import app.fetch.ScreenTags;

public final class ComposableSingletons$WithdrawRevokeScreenKt {
    public static final ComposableSingletons$WithdrawRevokeScreenKt INSTANCE = new ComposableSingletons$WithdrawRevokeScreenKt();

    private static Function2<Composer, Integer, Unit> _lambda$_1119186061 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1119186061, false, new ComposableSingletons$WithdrawRevokeScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda__1119186061$lambda$0(Composer composer, int i) {
        Composer $composer = composer;
        if ($composer.shouldExecute((i & 3) != 2, i & 1)) {
            // This matches the auto-withdraw toolbar call except for the title string and tag, so
            // keep the two parameter lists in step when editing either.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(AutoWithdrawResourceIds.StringIds.withdraw_screen_title, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.WithdrawRevokeScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1119186061$core() {
        return _lambda$_1119186061;
    }
}
