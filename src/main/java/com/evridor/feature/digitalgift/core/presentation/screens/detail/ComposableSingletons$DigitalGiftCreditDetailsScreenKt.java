/*
 * Holds one composable lambda that draws the gift credit details toolbar. The lambda is built once
 * at class initialization by wrapping the bridging Function2 in composableLambdaInstance, and the
 * getter returns that same instance. Each invocation either renders Toolbar_RaNxkow with a
 * resource title and the DigitalGiftCreditDetailsScreen tag, or skips its group when the composer
 * allows.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.detail;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import app.fetch.ResourceIds3;
import app.fetch.ScreenTags;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DigitalGiftCreditDetailsScreenKt {

    public static final ComposableSingletons$DigitalGiftCreditDetailsScreenKt INSTANCE = new ComposableSingletons$DigitalGiftCreditDetailsScreenKt();

    /**
     * Built once with tracked set to false; the bridging class forwards every invocation to the
     * body below.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_149888832 = (Function2) ComposableLambdaKt.composableLambdaInstance(-149888832, false, new ComposableSingletons$DigitalGiftCreditDetailsScreenKt$$ExternalSyntheticLambda0());

    // Toolbar of the gift credit details screen
    static final Unit lambda__149888832$lambda$0(Composer composer, int i) {
        // For changed = 0, (0 & 3) is not 2, so the first argument is true; changed = 2 gives
        // false with flag 0.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The title is resolved through this composer with stringResource, so it follows the
            // current resources.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.digital_credit_details, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.DigitalGiftCreditDetailsScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            // Skipping leaves the previously emitted toolbar in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_149888832$core() {
        return _lambda$_149888832;
    }
}
