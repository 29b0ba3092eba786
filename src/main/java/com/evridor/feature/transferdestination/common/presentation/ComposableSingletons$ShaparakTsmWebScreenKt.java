/*
 * Holds one composable lambda, built when the class loads, that draws the toolbar for the Shaparak
 * TSM web screen. The toolbar takes the shaparak_hub string as its title and
 * ShaparakTsmWebScreen's tag, and every other argument stays at its default. Callers fetch the
 * lambda through the getter rather than building their own.
 */
package com.evridor.feature.transferdestination.common.presentation;

import com.evridor.wepod.R;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.AppReportResourceIds;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$ShaparakTsmWebScreenKt {
    public static final ComposableSingletons$ShaparakTsmWebScreenKt INSTANCE = new ComposableSingletons$ShaparakTsmWebScreenKt();

    /**
     * It is wrapped by composableLambdaInstance under a fixed key and is not tracked, so the same
     * instance is handed out for every composition.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1624998440 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1624998440, false, new ComposableSingletons$ShaparakTsmWebScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda__1624998440$lambda$0(Composer composer, int i) {
        // The two low bits of i carry the caller's change state. A value of 2 with the force bit
        // clear means nothing changed, so the toolbar is skipped and the group is left untouched.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.shaparak_hub, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ShaparakTsmWebScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1624998440$common() {
        return _lambda$_1624998440;
    }
}
