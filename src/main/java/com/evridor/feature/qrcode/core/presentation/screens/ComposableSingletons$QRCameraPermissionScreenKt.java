/*
 * Keeps two composable lambdas for the QR camera permission screen as static singletons. Each one
 * is built once, when the class loads, by wrapping an adapter in composableLambdaInstance, and the
 * adapter forwards to a static body method. One body renders ContentSection with a false first
 * argument and a do-nothing event callback. The other renders the Toolbar with the scan title, a
 * close icon and the permission screen's tag. Both bodies use the same skip check on the incoming
 * change flags.
 */
package com.evridor.feature.qrcode.core.presentation.screens;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.evridor.wepod.R;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class ComposableSingletons$QRCameraPermissionScreenKt {
    /**
     * Shared instance through which callers reach the getter; every lambda lives in a static
     * field, so there is no per-instance state.
     */
    public static final ComposableSingletons$QRCameraPermissionScreenKt INSTANCE = new ComposableSingletons$QRCameraPermissionScreenKt();

    /**
     * The key -413602788 identifies this lambda in the composition; because the lambda captures
     * nothing, one static instance serves every call site.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_413602788 = (Function2) ComposableLambdaKt.composableLambdaInstance(-413602788, false,
            new ComposableSingletons$QRCameraPermissionScreenKt$$ExternalSyntheticLambda0());

    private static Function2<Composer, Integer, Unit> lambda$928234861 = (Function2) ComposableLambdaKt.composableLambdaInstance(928234861, false,
            new ComposableSingletons$QRCameraPermissionScreenKt$$ExternalSyntheticLambda1());

    static final Unit lambda__413602788$lambda$0(Composer composer, int i) {
        // Runs the body unless the low two bits of i equal 2 and the composer allows skipping. For
        // example, i = 2 with skipping allowed goes to skipToGroupEnd, while i = 0 or i = 1
        // composes.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Object value = composer.rememberedValue();
            // The no-op handler is created only on the first composition and stored in the slot
            // table, so later recompositions pass the identical instance and ContentSection sees
            // an unchanged callback.
            if (value == Composer.Companion.getEmpty()) {
                value = (Function1<QRCameraPermissionScreenEvents, Unit>) events -> {
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(value);
            }
            // Renders the content with its first argument fixed to false and the remembered
            // callback, so any events the content raises are discarded.
            QRCameraPermissionScreenKt.ContentSection(false, (Function1) value, composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda_928234861$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Only the title string, the close-icon painter and the screen tag are supplied as
            // real values; the other nulls, zeros and falses fill the remaining Toolbar positions
            // as given.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L,
                    StringResources_androidKt.stringResource(R.string.scan_qrcode, composer, 0), null, null,
                    PainterResources_androidKt.painterResource(R.drawable.ic_close_filled_circle, composer, 0), null, false,
                    false, null, null, null, false, null, null, null, false, null, null, false,
                    ScreenTags.QRCameraPermissionScreen.getTag(), null, false, null, null, null, false, composer, 0,
                    Painter.$stable, 24576, 0, 2097150847, 1);
        } else {
            // Reached when nothing changed, leaving the previously emitted toolbar in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the static toolbar lambda, so every caller gets the same instance and it is never
     * rebuilt.
     */
    public final Function2<Composer, Integer, Unit> getLambda$928234861$core() {
        return lambda$928234861;
    }
}
