/*
 * Keeps one cached composable lambda that passes a title from the cheque_details string and the
 * ScreenTags.ChequeDetailsScreen tag to ToolbarKt.Toolbar_RaNxkow. The static field builds it once
 * when the class loads, and the getter hands out that same instance. Invoking it forwards the
 * composer and change flags to the static body method.
 */
package com.evridor.feature.cheque.core.presentation.screens.list;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.ChequeResources;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$ChequeDetailsScreenKt {

    public static final ComposableSingletons$ChequeDetailsScreenKt INSTANCE = new ComposableSingletons$ChequeDetailsScreenKt();

    /**
     * Wraps the anonymous Function2 in a composable lambda with this key and tracking off; it is
     * built once and kept for the life of the class.
     */
    private static Function2<Composer, Integer, Unit> lambda452839978 = (Function2) ComposableLambdaKt.composableLambdaInstance(452839978, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$ChequeDetailsScreenKt.lambda_452839978$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Called each time the lambda is invoked; i carries the change flags that shouldExecute tests,
     * and the method returns Unit.INSTANCE on both paths.
     */
    static final Unit lambda_452839978$lambda$0(Composer composer, int i) {
        // the body is skipped when the composer reports nothing changed
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Apart from the resolved title, the tag and the composer, every argument is null,
            // zero, false or a trailing int passed as is.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.cheque_details, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ChequeDetailsScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the one static instance, so every caller gets the same lambda object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$452839978$core() {
        return lambda452839978;
    }
}
