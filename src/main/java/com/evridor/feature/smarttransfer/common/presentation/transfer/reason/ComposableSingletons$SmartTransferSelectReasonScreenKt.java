/*
 * Holds one composable lambda that draws the reason-selection screen's toolbar with a localized
 * title and the screen's tag. The static field wraps the forwarding Function2 from the companion
 * class once, when the class loads. The getter then returns that same instance on every call.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.reason;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.ResourceIds4;
import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SmartTransferSelectReasonScreenKt {
    public static final ComposableSingletons$SmartTransferSelectReasonScreenKt INSTANCE = new ComposableSingletons$SmartTransferSelectReasonScreenKt();

    /**
     * Key 560405050 identifies this lambda to the Compose runtime, and false is passed as the
     * tracked flag.
     */
    private static Function2<Composer, Integer, Unit> lambda$560405050 = (Function2) ComposableLambdaKt.composableLambdaInstance(560405050, false, new ComposableSingletons$SmartTransferSelectReasonScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda_560405050$lambda$0(Composer composer, int i) {
        // (i & 3) != 2 is false only when the low two bits equal 2, and only then may
        // shouldExecute let the composer skip. For example, i = 6 gives 6 & 3 = 2.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            String tag = ScreenTags.SmartTransferSelectReasonScreen.getTag();
            // Only the title string and the tag are supplied, and every other argument is a null,
            // zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ResourceIds4.StringIds.select_smart_transfer_reason, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the lambda built at class load, so every caller shares one instance.
     */
    public final Function2<Composer, Integer, Unit> getLambda$560405050$common() {
        return lambda$560405050;
    }
}
