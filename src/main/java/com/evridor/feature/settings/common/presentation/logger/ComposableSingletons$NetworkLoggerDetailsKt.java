/*
 * Holds two composable lambdas as static singletons: one renders NetworkLoggerDetails for a
 * hard-coded sample NetworkLog with no-op callbacks, and the other draws the ic_cross icon in
 * white. Each is created once at class load with a fixed key. The icon lambda is handed out
 * through a getter, so callers reuse the same instance.
 */
package com.evridor.feature.settings.common.presentation.logger;

import app.fetch.IconKt;
import app.fetch.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.fetch.AppResources;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.fetch.NetworkLog;
import kotlin.Unit;

public final class ComposableSingletons$NetworkLoggerDetailsKt {
    public static final ComposableSingletons$NetworkLoggerDetailsKt INSTANCE = new ComposableSingletons$NetworkLoggerDetailsKt();
    /**
     * The integer is the group key the Compose runtime uses for this lambda, and false creates it
     * untracked.
     */
    private static Function2<Composer, Integer, Unit> lambda$507159771 = (Function2) ComposableLambdaKt.composableLambdaInstance(507159771, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> networkLoggerDetailsContent(composer, changed));
    private static Function2<Composer, Integer, Unit> lambda$1187778721 = (Function2) ComposableLambdaKt.composableLambdaInstance(1187778721, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> closeIconContent(composer, changed));

    // Shows the details screen for a sample log entry
    static final Unit networkLoggerDetailsContent(Composer composer, int changed) {
        // When the low two bits of changed equal 2, shouldExecute may report that nothing changed,
        // and the else branch then skips the group's content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The sample is not remembered, so each execution builds a new NetworkLog stamped with
            // the current time.
            long currentTimeMillis = System.currentTimeMillis();
            NetworkLog log = new NetworkLog("GET", "https://www.service.example/api/getContract/dfsdfsdf/sdfsdf", "{\"title\":\"HI\"}",
                    "AABBCCDD", "200", "{\"title\":\"HI\"}", "aaaa", false, currentTimeMillis);
            // Remembered slots are read in call order: on first composition each returns the Empty
            // marker and the no-op lambda is stored, so later recompositions pass the same
            // instances.
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == Composer.Companion.getEmpty()) {
                rememberedDismiss = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1<String, Unit>) value -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onValue = (Function1) rememberedValue;
            int stable = NetworkLog.$stable;
            NetworkLoggerDetailsKt.NetworkLoggerDetails(log, onDismiss, onValue, composer, 440);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit closeIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(AppResources.DrawableIds.ic_cross, composer, 0), null, null,
                    Color.Companion.getWhite_0d7_KjU(), composer, 0 | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the one cached icon lambda on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1187778721$common() {
        return lambda$1187778721;
    }
}
