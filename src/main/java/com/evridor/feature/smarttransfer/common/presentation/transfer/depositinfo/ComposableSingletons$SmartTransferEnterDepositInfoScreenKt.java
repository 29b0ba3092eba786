/*
 * Holds one composable lambda that draws the deposit-info screen's toolbar, with the
 * smart_money_transfer string as its title and the screen's tag attached. The lambda is built
 * once, in a static field under key 1708762211, and is handed out through the getter. When it is
 * called, the adapter class routes the call to lambda_1708762211$lambda$0.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.depositinfo;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.ResourceIds4;
import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SmartTransferEnterDepositInfoScreenKt {
    public static final ComposableSingletons$SmartTransferEnterDepositInfoScreenKt INSTANCE = new ComposableSingletons$SmartTransferEnterDepositInfoScreenKt();

    private static Function2<Composer, Integer, Unit> lambda$1708762211 = (Function2) ComposableLambdaKt.composableLambdaInstance(1708762211, false,
            new ComposableSingletons$SmartTransferEnterDepositInfoScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda_1708762211$lambda$0(Composer composer, int i) {
        // With no parameters, only the low two flag bits matter: a value of 2 there with bit 0
        // clear lets the toolbar group be skipped.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            String tag = ScreenTags.SmartTransferEnterDepositInfoScreen.getTag();
            String stringResource = StringResources_androidKt.stringResource(R.string.smart_money_transfer, composer, 0);
            // Only the title and tag are supplied; the nulls, zeros and false values leave
            // Toolbar's own defaults, and the trailing integer masks must stay in step with which
            // arguments are passed.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, stringResource, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1708762211$common() {
        return lambda$1708762211;
    }
}
