/*
 * Holds one composable lambda that draws the direct debit screen's toolbar. The toolbar's title
 * comes from the direct_debit string resource, and its tag comes from the direct debit screen's
 * tag. The lambda is built once into a static field and handed out through the getter, so every
 * caller gets the same instance.
 */
package com.evridor.feature.directdebit.core.presentation.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import com.evridor.wepod.R;
import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DirectDebitScreenKt {
    public static final ComposableSingletons$DirectDebitScreenKt INSTANCE = new ComposableSingletons$DirectDebitScreenKt();
    private static Function2<Composer, Integer, Unit> lambda$971382029 = (Function2) ComposableLambdaKt.composableLambdaInstance(971382029, false,
            (Function2<Composer, Integer, Unit>) ComposableSingletons$DirectDebitScreenKt::lambda_971382029$lambda$0);

    // Toolbar of the direct debit screen
    static final Unit lambda_971382029$lambda$0(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2, the first argument is false and the composer
        // may skip. In that case the else branch calls skipToGroupEnd instead of drawing.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            String tag = ScreenTags.DirectDebitScreen.getTag();
            // The title is resolved through the composer, so it follows the current resources.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.direct_debit, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$971382029$core() {
        return lambda$971382029;
    }
}
