package com.evridor.feature.smarttransfer.common.presentation.transfer.reason;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.ResourceIds4;
import app.fetch.ScreenTags;
import app.fetch.eck;
import app.fetch.eng;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SmartTransferSelectReasonScreenKt {
    public static final ComposableSingletons$SmartTransferSelectReasonScreenKt INSTANCE = new ComposableSingletons$SmartTransferSelectReasonScreenKt();

    /**
     * Built once when the class initializes, so every call to the getter hands out this same
     * instance.
     */
    private static Function2<eck, Integer, Unit> lambda$560405050 = (Function2) eng.l(560405050, false, new ComposableSingletons$SmartTransferSelectReasonScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda_560405050$lambda$0(eck composer, int i) {
        // Only the low two bits of i decide the first argument; i = 6 has low bits 2, so it passes
        // false and 0.
        if (composer.O((i & 3) != 2, i & 1)) {
            String tag = ScreenTags.SmartTransferSelectReasonScreen.getTag();
            // The title string and the screen tag are looked up on every run of this branch, not
            // cached.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ResourceIds4.StringIds.select_smart_transfer_reason, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.g();
        }
        // Both branches return the same uql.INSTANCE.
        return Unit.INSTANCE;
    }

    public final Function2<eck, Integer, Unit> getLambda$560405050$common() {
        return lambda$560405050;
    }
}
