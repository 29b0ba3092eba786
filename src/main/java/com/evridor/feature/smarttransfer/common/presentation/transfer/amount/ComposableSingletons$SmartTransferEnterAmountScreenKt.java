/*
 * Holds one shared composable lambda that draws the enter-amount screen's toolbar, titled with the
 * smart_money_transfer string and tagged with the SmartTransferEnterAmountScreen tag. The lambda
 * is built once in a static field and handed out by the getter, so every caller receives the same
 * instance.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.amount;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.fetch.ResourceIds4;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$SmartTransferEnterAmountScreenKt {
    public static final ComposableSingletons$SmartTransferEnterAmountScreenKt INSTANCE = new ComposableSingletons$SmartTransferEnterAmountScreenKt();
    private static Function2<Composer, Integer, Unit> lambda$2069050354 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2069050354, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        // The body runs unless the two low bits of changed equal 2, which means nothing changed
        // and no recomposition was forced; in that case the group is skipped and the toolbar
        // already composed stays as it is.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String stringResource = StringResources_androidKt.stringResource(ResourceIds4.StringIds.smart_money_transfer, composer, 0);
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, stringResource, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.SmartTransferEnterAmountScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    public final Function2<Composer, Integer, Unit> getLambda$_2069050354$common() {
        return lambda$2069050354;
    }
}
