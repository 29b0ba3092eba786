/*
 * Keeps four composable lambdas for the QR code starter screen as static singletons, each wrapped
 * once by composableLambdaInstance around an adapter that forwards to one of the static bodies
 * below. Two bodies render ContentSection from a fixed ScreenState built around a sample
 * UserTransferQRCode, both with a remembered no-op event handler. One of them passes an inline
 * description text, and the other passes a description from resources. The other two bodies draw
 * 24 dp icons tinted with the theme's primary text color: a mirrored, rotated retry icon and a
 * share icon.
 */
package com.evridor.feature.qrcode.core.presentation.screens;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.qrcode.common.data.model.UserTransferQRCode;
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.evridor.wepod.R;
import app.fetch.SizeKt;
import kotlin.Unit;

public final class ComposableSingletons$QRCodeStarterScreenKt {
    /**
     * Shared instance used to call the getters; all lambdas live in static fields, so the instance
     * holds no state of its own.
     */
    public static final ComposableSingletons$QRCodeStarterScreenKt INSTANCE = new ComposableSingletons$QRCodeStarterScreenKt();

    /**
     * Each of the four fields is created once at class load with its own key, so every call site
     * shares one lambda object per field.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_36558620 = (Function2) ComposableLambdaKt.composableLambdaInstance(-36558620, false,
            new ComposableSingletons$QRCodeStarterScreenKt$$ExternalSyntheticLambda3());

    private static Function2<Composer, Integer, Unit> _lambda$_815458546 = (Function2) ComposableLambdaKt.composableLambdaInstance(-815458546, false,
            new ComposableSingletons$QRCodeStarterScreenKt$$ExternalSyntheticLambda4());

    private static Function2<Composer, Integer, Unit> _lambda$_1699960809 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1699960809, false,
            new ComposableSingletons$QRCodeStarterScreenKt$$ExternalSyntheticLambda5());

    private static Function2<Composer, Integer, Unit> _lambda$_294984256 = (Function2) ComposableLambdaKt.composableLambdaInstance(-294984256, false,
            new ComposableSingletons$QRCodeStarterScreenKt$$ExternalSyntheticLambda6());

    /**
     * Composes ContentSection with a fixed sample state. Checked reflection failures, which Java
     * would otherwise force this method to declare, are caught below and rethrown unchanged.
     */
    static final Unit lambda__36558620$lambda$0(Composer composer, int i) {
        try {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                // The sample id 5555555555 is beyond int range, so it is held as a long and boxed;
                // the second field is null.
                UserTransferQRCode userTransferQRCode = new UserTransferQRCode(Long.valueOf(5555555555L), null);
                // Four false flags plus the sample code; the 14 and the null are handed to the
                // ScreenState constructor as given.
                QRCodeGenerateViewModel.ScreenState screenState = new QRCodeGenerateViewModel.ScreenState(false, false, false, false, userTransferQRCode, 14, null);
                // Caches the no-op handler in the composition so that recompositions reuse the
                // same callback instance instead of allocating a new one.
                Object value = composer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function1<QRCodeStarterScreenEvents, Unit>) events -> {
                        Intrinsics.checkNotNullParameter(events, "");
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(value);
                }
                // The stability flag of UserTransferQRCode is read reflectively
                QRCodeStarterScreenKt._access$ContentSection_au3_HiA(screenState,
                        "\u06a9\u062f QR \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u0627\u062e\u062a\u06cc\u0627\u0631 \u0645\u062e\u0627\u0637\u0628\u0627\u0646 \u0648\u06cc\u067e\u06cc\u0627\u062f\u06cc \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f \u062a\u0627 \u0628\u0627 \u0633\u0631\u0639\u062a \u0648 \u0633\u0647\u0648\u0644\u062a \u0628\u06cc\u0634\u062a\u0631\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u0646\u062f.",
                        "\u0633\u0627\u0631\u0627 \u0627\u062d\u0645\u062f\u06cc", null, (Function1) value, false, 0.0f, composer,
                        Class.forName("com.evridor.feature.qrcode.common.data.model.UserTransferQRCode")
                        .getField("$stable").getInt(null) | 0x6db0, 96);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including the checked reflection exceptions, leaves this method as
            // the same object, not wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same as the previous body, except that the description comes from the share_qrcode_to_pay
     * string resource and the flag word uses 0x6d80 instead of 0x6db0.
     */
    static final Unit lambda__815458546$lambda$0(Composer composer, int i) {
        try {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                UserTransferQRCode userTransferQRCode = new UserTransferQRCode(Long.valueOf(5555555555L), null);
                QRCodeGenerateViewModel.ScreenState screenState = new QRCodeGenerateViewModel.ScreenState(false, false, false, false, userTransferQRCode, 14, null);
                // Resolved inside the composition, so the text comes from the current resource
                // configuration.
                String reserved = StringResources_androidKt.stringResource(R.string.share_qrcode_to_pay, composer, 0);
                Object value = composer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function1<QRCodeStarterScreenEvents, Unit>) events -> {
                        Intrinsics.checkNotNullParameter(events, "");
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(value);
                }
                QRCodeStarterScreenKt._access$ContentSection_au3_HiA(screenState, reserved,
                        "\u0633\u0627\u0631\u0627 \u0627\u062d\u0645\u062f\u06cc", null, (Function1) value, false, 0.0f, composer,
                        Class.forName("com.evridor.feature.qrcode.common.data.model.UserTransferQRCode")
                        .getField("$stable").getInt(null) | 0x6d80, 96);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrown the same way as in the first content body.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Draws the retry icon at 24 dp, flipped horizontally and then rotated 320 degrees, tinted
     * with the theme's primary text color. This body does no reflection, so it needs no try block.
     */
    static final Unit lambda__1699960809$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier modifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(24.0f));
            Object value = composer.rememberedValue();
            // The scale block is remembered so that graphicsLayer receives the same function
            // object on each recomposition.
            if (value == Composer.Companion.getEmpty()) {
                // Mirrors the icon horizontally
                value = (Function1<GraphicsLayerScope, Unit>) scope -> {
                    Intrinsics.checkNotNullParameter(scope, "");
                    scope.setScaleX(-1.0f);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(value);
            }
            // graphicsLayer is chained before rotate, so the size, the mirror layer and the 320
            // degree rotation apply in that modifier order.
            Modifier transformedModifier = RotateKt.rotate(GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) value), 320.0f);
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_retry, composer, 0), null, transformedModifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), composer, Painter.$stable | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same size and tint as the retry icon, but with the share drawable and a plain size modifier,
     * so it is neither mirrored nor rotated.
     */
    static final Unit lambda__294984256$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier modifier = SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(24.0f));
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_share_white, composer, 0), null,
                    modifier,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0), composer, Painter.$stable | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Exposes the retry icon lambda; the same static instance is returned on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1699960809$core() {
        return _lambda$_1699960809;
    }

    /**
     * Exposes the share icon lambda in the same way.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_294984256$core() {
        return _lambda$_294984256;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so the unchecked cast lets checked
        // exceptions pass without a throws clause. The method never returns, and its
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
