/*
 * Holds two composable lambdas, each built once when the class loads around one of the adapter
 * objects so the Compose runtime can reach the static bodies below. The content lambda renders
 * ContentSection with three no-op callbacks kept in the composer's remembered slots. The info
 * lambda draws a padded, full-width label in the orange palette color with the theme's labelMedium
 * style. Callers reach the info lambda through the holder instance's getter, so they all share the
 * same lambda object.
 */
package com.evridor.feature.settings.core.presentation.screens.notification;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ColorKt;

import app.fetch.SettingsResources;
import androidx.compose.animation.AnimatedVisibilityScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionDialogSingletons {
    /**
     * Holder instance needed to call the non-static getter for the info lambda.
     */
    public static final NotificationPermissionDialogSingletons INSTANCE = new NotificationPermissionDialogSingletons();
    /**
     * The first argument is a fixed group key for this lambda and false marks it as untracked; the
     * adapter object becomes the lambda's body.
     */
    private static Function2<Composer, Integer, Unit> contentSectionLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1441225189, false, new NotificationPermissionDialogContentLambda());
    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> infoTextLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(623651080, false, new NotificationPermissionDialogInfoLambda());

    // Renders the content section with remembered no-op callbacks
    static final Unit contentSectionLambda$lambda$0(Composer composer, int i) {
        // When the low two bits equal 2, the caller reports no change and the body may be skipped.
        // For example, i = 2 gives (2 & 3) != 2 false, and i = 0 gives true. When shouldExecute
        // declines, skipToGroupEnd moves the composer past this group so the slot positions stay
        // aligned.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Three slots are read in turn. A new no-op callback is created and stored only when a
            // read returns the Composer.Companion.getEmpty() value.
            Object firstRemembered = composer.rememberedValue();
            if (firstRemembered == Composer.Companion.getEmpty()) {
                firstRemembered = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstCallback = (Function0) firstRemembered;
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == Composer.Companion.getEmpty()) {
                secondRemembered = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondCallback = (Function0) secondRemembered;
            Object thirdRemembered = composer.rememberedValue();
            if (thirdRemembered == Composer.Companion.getEmpty()) {
                thirdRemembered = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(thirdRemembered);
            }
            // The three callbacks are passed in slot order, so each parameter receives the same
            // stored object on every recomposition after the first.
            NotificationPermissionSettingDialogScreenKt.ContentSection(firstCallback, secondCallback, (Function0) thirdRemembered, composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The scope is only null-checked and not otherwise used, so the text carries no animation of
     * its own beyond what its caller drives.
     */
    static final Unit infoTextLambda$lambda$0(AnimatedVisibilityScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // The padding is applied before fillMaxWidth, so the text fills the width left inside the
        // 16 dp inset.
        Modifier modifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2));
        // The info string is resolved through the composer during composition rather than being
        // cached in the holder.
        String stringResource = StringResources_androidKt.stringResource(SettingsResources.StringIds.de_activate_notification_info, composer, 0);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // Draws the resolved string in the orange palette color, styled with the current
        // MaterialTheme typography's labelMedium.
        TextKt.Text_Nvy7gAk(stringResource, modifier, ColorKt.getOrange000(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer, themeStable).getLabelMedium(), composer, 48, 0, 131064);
        return Unit.INSTANCE;
    }

    /**
     * Returns the single lambda built at class load instead of creating a new one on each call.
     */
    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getInfoTextLambda$core() {
        return infoTextLambda;
    }
}
