/*
 * Holds one composable lambda, built once when the class loads and shared by every caller, that
 * draws the contact-selection toolbar. getLambda$_1075305872$core hands out that cached instance.
 * Invoking it goes through the adapter class to lambda__1075305872$lambda$0, which renders Toolbar
 * with the localized selectContact title and the tag from
 * ScreenTags.DigitalTransactionSelectContactScreen.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.AppBillingResourceIds;
import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DigitalTransactionSelectContactScreenKt {
    public static final ComposableSingletons$DigitalTransactionSelectContactScreenKt INSTANCE = new ComposableSingletons$DigitalTransactionSelectContactScreenKt();
    /**
     * Wrapped once under key -1075305872 with false as the tracking flag, so all callers reuse
     * this single instance instead of allocating a new lambda per composition.
     */
    private static Function2<Composer, Integer, Unit> lambda_1075305872 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1075305872, false, new ComposableSingletons$DigitalTransactionSelectContactScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda__1075305872$lambda$0(Composer $composer, int $changed) {
        // The first argument is true unless the low two flag bits equal 2. For example, $changed =
        // 2 lets the composer skip the body, while 0 or 3 makes the body run.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(AppBillingResourceIds.StringRes.selectContact, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.DigitalTransactionSelectContactScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
            return Unit.INSTANCE;
        }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1075305872$core() {
        return lambda_1075305872;
    }
}
