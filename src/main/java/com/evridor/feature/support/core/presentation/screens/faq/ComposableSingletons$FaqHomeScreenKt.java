/*
 * Holds one composable lambda for the FAQ home screen, created once from its adapter class and
 * returned by getMoreHelpLambda. Its body shows a Toolbar whose eighth argument is the
 * wepod_more_help string, resolved through the composer; every other value argument is null, zero
 * or false.
 */
package com.evridor.feature.support.core.presentation.screens.faq;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.fetch.SmartChatResourceIds;
import kotlin.Unit;

public final class ComposableSingletons$FaqHomeScreenKt {
    public static final ComposableSingletons$FaqHomeScreenKt INSTANCE = new ComposableSingletons$FaqHomeScreenKt();
    /**
     * Created once at class load with its own key and tracking off, so every getter call returns
     * this same instance.
     */
    private static Function2<Composer, Integer, Unit> moreHelpLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1516626165, false, new ComposableSingletons$FaqHomeScreenKt$$ExternalSyntheticLambda0());

    static final Unit moreHelpLambdaBody(Composer composer, int i) {
        // As in the support screen bodies, flags with (i & 3) == 2 let shouldExecute return false,
        // and the body then skips to the group end.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.wepod_more_help, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, composer, 0, 0, 221184, 0, 2097151871, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getMoreHelpLambda() {
        return moreHelpLambda;
    }
}
