/*
 * Keeps one static composable lambda that draws the shared toolbar for the draw-club details
 * screen. The toolbar is titled from the campaign_detail_title string and tagged with that
 * screen's tag. The lambda is built once with a fixed key and handed out through the getter.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.evridor.wepod.R;
import app.fetch.ScreenTags;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$DrawClubDetailsScreenKt {

    public static final ComposableSingletons$DrawClubDetailsScreenKt INSTANCE = new ComposableSingletons$DrawClubDetailsScreenKt();

    /**
     * The static field with a fixed key means one instance serves every caller.
     */
    private static Function2<Composer, Integer, Unit> lambda2079771241 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2079771241, false, new Function2() {
        public Object invoke(Object rawComposer, Object rawChanged) {
            return invoke((Composer) rawComposer, ((Number) rawChanged).intValue());
        }

        public final Unit invoke(Composer composer, int i) {
            // skip when the composer reports nothing has to be recomposed
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Every toolbar option except the title and the screen tag keeps its default; the
            // title is resolved from resources in the current composition.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.campaign_detail_title, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.DrawClubDetailsScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
            return Unit.INSTANCE;
        }
    });

    private ComposableSingletons$DrawClubDetailsScreenKt() {
    }

    /**
     * Returns the same instance on each call, so recompositions receive an unchanged lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_2079771241$core() {
        return lambda2079771241;
    }
}
