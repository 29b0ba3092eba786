/*
 * Holds three composable lambdas as static singletons: a ContentSection rendering with two sample
 * logs and no-op callbacks, and white ic_cross and ic_recycler icons sized by the same modifier
 * chain. Each lambda is created once at class load under a fixed group key. The two icon lambdas
 * are exposed through getters that return the same instance every time.
 */
package com.evridor.feature.settings.common.presentation.logger;

import app.fetch.IconKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import java.util.List;

import app.fetch.AppResources;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import app.fetch.NetworkLog;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import kotlin.Unit;

public final class ComposableSingletons$NetworkStatusLoggerDialogScreenKt {
    public static final ComposableSingletons$NetworkStatusLoggerDialogScreenKt INSTANCE = new ComposableSingletons$NetworkStatusLoggerDialogScreenKt();
    private static Function2<Composer, Integer, Unit> lambda$1826556139 = (Function2) ComposableLambdaKt.composableLambdaInstance(1826556139, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> contentSectionContent(composer, changed));
    /**
     * The runtime key is negative here; the field name drops the minus sign and the getter
     * replaces it with an underscore.
     */
    private static Function2<Composer, Integer, Unit> lambda$597879257 = (Function2) ComposableLambdaKt.composableLambdaInstance(-597879257, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> closeIconContent(composer, changed));
    private static Function2<Composer, Integer, Unit> lambda$1539600912 = (Function2) ComposableLambdaKt.composableLambdaInstance(1539600912, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> recyclerIconContent(composer, changed));

    // Shows the log list with one successful and one failed sample entry
    static final Unit contentSectionContent(Composer composer, int changed) {
        // Unless the low two bits of changed equal 2, the body runs; otherwise the composer may
        // skip to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long currentTimeMillis = System.currentTimeMillis();
            // One timestamp is taken before the sample is built, and the second list entry is
            // built from this same object.
            NetworkLog logSuccess = new NetworkLog("GET", "https://www.service.example/api/getContract/dfgdgsdfhdshd/sdfhfghgfh", "", "AABBCCDD",
                    "200", "{\"title\":\"HI\"}", "aaaa", false, currentTimeMillis);
            // The list has two entries: the sample with "200", then the result of withResponseCode
            // applied to it with "400".
            List logs = CollectionsKt.listOf(new NetworkLog[]{logSuccess, NetworkLog.withResponseCode(logSuccess, "400")});
            // Three no-op callbacks are remembered in fixed order (log click, dismiss, retry);
            // slots are matched by position, so moving or removing one of these blocks would hand
            // stored values to the wrong callback.
            Object rememberedLogClick = composer.rememberedValue();
            if (rememberedLogClick == Composer.Companion.getEmpty()) {
                rememberedLogClick = (Function1<NetworkLog, Unit>) log -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedLogClick);
            }
            Function1 onLogClick = (Function1) rememberedLogClick;
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == Composer.Companion.getEmpty()) {
                rememberedDismiss = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            Object rememberedRetry = composer.rememberedValue();
            if (rememberedRetry == Composer.Companion.getEmpty()) {
                rememberedRetry = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedRetry);
            }
            Function0 onRetry = (Function0) rememberedRetry;
            int stable = NetworkLog.$stable;
            // The remembered callbacks keep their identity across recompositions, while logs is
            // rebuilt on each run.
            NetworkStatusLoggerDialogScreenKt.ContentSection(logs, onLogClick, onDismiss, onRetry, composer, 3512);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit closeIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Painter painter = PainterResources_androidKt.painterResource(AppResources.DrawableIds.ic_cross, composer, 0);
            long white = Color.Companion.getWhite_0d7_KjU();
            // The modifier starts from the bare Modifier companion, sets a 30 dp size and then
            // adds 8 dp padding.
            IconKt.Icon_ww6aTOc(painter, null,
                    PaddingKt.padding(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(30.0F)),
                    Dp.constructor_impl(8.0F)), white, composer, 0 | 0xdb0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Matches closeIconContent in size, padding and white color, differing only in drawing the
     * ic_recycler drawable.
     */
    static final Unit recyclerIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Painter painter = PainterResources_androidKt.painterResource(AppResources.DrawableIds.ic_recycler, composer, 0);
            long white = Color.Companion.getWhite_0d7_KjU();
            IconKt.Icon_ww6aTOc(painter, null,
                    PaddingKt.padding(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(30.0F)),
                    Dp.constructor_impl(8.0F)), white, composer, 0 | 0xdb0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both getters return the cached static lambdas, so callers share one instance per icon.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_597879257$common() {
        return lambda$597879257;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1539600912$common() {
        return lambda$1539600912;
    }
}
