/*
 * Holds one shared composable lambda that draws the preview screen's toolbar, titled with a
 * localized string and labelled with the screen's tag. The lambda is built once in the static
 * initializer around the adapter that calls the content function, and callers read it through the
 * getter.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.fetch.ScreenTags;
import com.evridor.wepod.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CreateDigitalGiftPreviewScreenKt {
    public static final ComposableSingletons$CreateDigitalGiftPreviewScreenKt INSTANCE = new ComposableSingletons$CreateDigitalGiftPreviewScreenKt();
    /**
     * The number is the key for this lambda instance, and false creates it untracked.
     */
    private static Function2<Composer, Integer, Unit> lambda133229290 = (Function2) ComposableLambdaKt.composableLambdaInstance(133229290, false, new ComposableSingletons$CreateDigitalGiftPreviewScreenKt$$ExternalSyntheticLambda0());

    static final Unit lambda133229290Content(Composer composer, int i) {
        // When the low two bits of the change flags equal 2, nothing changed and the composer may
        // skip: with i = 2 it can jump past the toolbar group, while with i = 0 the toolbar is
        // always drawn.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.digital_gift_preview, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.CreateDigitalGiftPreviewScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$133229290$core() {
        return lambda133229290;
    }
}
