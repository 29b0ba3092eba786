/*
 * Holds two composable lambdas that are built once, when the class loads. One renders
 * MainContainer with an empty list and the other draws the support toolbar. Each lambda forwards
 * to a static body, and that body runs or skips depending on the change flags the composer passes
 * in. The toolbar lambda is exposed through a getter, so every scaffold that uses it shares the
 * same instance.
 */
package com.evridor.feature.supportlink.core.presentation.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import java.util.ArrayList;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.fetch.ScreenTags;
import app.fetch.SupportResourceIdsRef;
import kotlin.Unit;

public final class ComposableSingletons$SupportLinksScreenKt {
    public static final ComposableSingletons$SupportLinksScreenKt INSTANCE = new ComposableSingletons$SupportLinksScreenKt();
    private static Function2<Composer, Integer, Unit> contentLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1601527528, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$SupportLinksScreenKt.contentLambdaBody((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2<Composer, Integer, Unit> toolbarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(344775261, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$SupportLinksScreenKt.toolbarLambdaBody((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    static final Unit contentLambdaBody(Composer composer, int changed) {
        // The body runs unless the low two flag bits read exactly 2: flags of 2 allow a skip,
        // while 0, 1 or 3 run. A skipped call must still close its group with skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SupportLinksScreenKt.MainContainer(new ArrayList(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit toolbarLambdaBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The title comes from the support string resource and the tag from the support links
            // screen tag. Every other argument takes the toolbar's default value.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(SupportResourceIdsRef.StringIds.support, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.SupportLinksScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * MainContainer passes this as the scaffold's toolbar slot.
     */
    public final Function2<Composer, Integer, Unit> getLambda$344775261$core() {
        return toolbarLambda;
    }
}
