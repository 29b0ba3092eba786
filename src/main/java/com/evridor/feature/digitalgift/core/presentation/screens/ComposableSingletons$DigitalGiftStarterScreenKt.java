/*
 * Holds one shared composable lambda that draws the digital gift starter screen's toolbar. The
 * lambda is built once in a static field and handed out through the getter, so every caller gets
 * the same instance. When it runs, it reads the screen tag, resolves the digital_gift string and
 * passes both to Toolbar_RaNxkow.
 */
package com.evridor.feature.digitalgift.core.presentation.screens;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.ResourceIds3;
import app.fetch.ScreenTags;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DigitalGiftStarterScreenKt {
    public static final ComposableSingletons$DigitalGiftStarterScreenKt INSTANCE = new ComposableSingletons$DigitalGiftStarterScreenKt();

    /**
     * The key 1902122379 given to composableLambdaInstance matches the field name. The inner
     * Function2 only casts its arguments and hands them to the static method below.
     */
    private static Function2<Composer, Integer, Unit> lambda$1902122379 = (Function2) ComposableLambdaKt.composableLambdaInstance(1902122379, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$DigitalGiftStarterScreenKt.lambda_1902122379$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    static final Unit lambda_1902122379$lambda$0(Composer composer, int i) {
        // shouldExecute gets false only when the low two bits of i equal 2. For example, i = 2
        // gives 2 & 3 = 2, so the composer may skip the body, while i = 3 gives 3 and the body
        // runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            String tag = ScreenTags.DigitalGiftStarterScreen.getTag();
            // Only the title, the tag and the composer carry values; the other parameters are
            // null, zero or false, and the trailing ints are passed exactly as written.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ResourceIds3.CoreStringIds.digital_gift, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the static instance rather than a new lambda, so its identity stays the same across
     * calls.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1902122379$core() {
        return lambda$1902122379;
    }
}
