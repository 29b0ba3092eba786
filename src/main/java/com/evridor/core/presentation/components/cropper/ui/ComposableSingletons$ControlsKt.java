/*
 * Holds seven icon-drawing composable lambdas, each built once when the class loads and then
 * handed out unchanged through its getter. Each field wraps one static ...Content method through
 * composableLambdaInstance. Each of those methods takes a Composer and change flags, and it either
 * draws one Icon from a drawable resource or skips its group. Six icons pass a null modifier, and
 * only the star applies a 25 dp size. The done icon is tinted with ColorKt.getGreen000() and the
 * rest with white. The getters only read the static fields, so nothing changes after class
 * initialisation.
 */
package com.evridor.core.presentation.components.cropper.ui;

import com.evridor.wepod.R;
import app.fetch.SizeKt;
import app.fetch.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.fetch.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ColorKt;

import app.fetch.AppResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ControlsKt {
    /**
     * Shared instance through which callers reach the getters, which are instance methods even
     * though the fields they return are static.
     */
    public static final ComposableSingletons$ControlsKt INSTANCE = new ComposableSingletons$ControlsKt();

    /**
     * The integer is the key argument of composableLambdaInstance and matches the number in
     * getLambda$1324292158$core; false is its tracked flag, and the same layout holds for every
     * field below.
     */
    private static Function2<Composer, Integer, Unit> greenDoneIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(1324292158, false, new ComposableSingletons$ControlsKt$$ExternalSyntheticLambda0());

    private static Function2<Composer, Integer, Unit> rotLeftIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-2140437026, false, new ComposableSingletons$ControlsKt$$ExternalSyntheticLambda1());

    private static Function2<Composer, Integer, Unit> rotRightIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(1379780871, false, new ComposableSingletons$ControlsKt$$ExternalSyntheticLambda2());

    private static Function2<Composer, Integer, Unit> flipHorIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(1138083558, false, new ComposableSingletons$ControlsKt$$ExternalSyntheticLambda3());

    private static Function2<Composer, Integer, Unit> flipVerIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(896386245, false, new ComposableSingletons$ControlsKt$$ExternalSyntheticLambda4());

    private static Function2<Composer, Integer, Unit> resizeIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(579018349, false, new ComposableSingletons$ControlsKt$$ExternalSyntheticLambda5());

    private static Function2<Composer, Integer, Unit> fullStarIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-858687018, false, new ComposableSingletons$ControlsKt$$ExternalSyntheticLambda6());

    /**
     * Draws the done icon unless the composer allows this call to be skipped, and returns Unit
     * either way so the method fits the Function2 contract.
     */
    static final Unit greenDoneIconContent(Composer $composer, int $changed) {
        // The low two bits of $changed decide the first argument: exactly 2 (bit 1 set, bit 0
        // clear) makes it false so the composer may skip, while 0, 1 or 3 force drawing; bit 0 is
        // also passed on separately.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_green_done, $composer, 0), (String) null, (Modifier) null, ColorKt.getGreen000(), $composer, 0 | 3120, 4);
        } else {
            // A skipped call must still move past its group so the composer's recorded structure
            // stays aligned with the previous composition.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same stored instance on every call, so callers across recompositions always
     * receive an identical lambda object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1324292158$core() {
        return greenDoneIcon;
    }

    static final Unit rotLeftIconContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Same skip logic as the done icon, but it draws the rot-left drawable tinted white.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_rot_left, $composer, 0), (String) null, (Modifier) null, Color.Companion.getWhite_0d7_KjU(), $composer, 0 | 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_2140437026$core() {
        return rotLeftIcon;
    }

    static final Unit rotRightIconContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Same pattern with the rot-right drawable and a white tint.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_rot_right, $composer, 0), (String) null, (Modifier) null, Color.Companion.getWhite_0d7_KjU(), $composer, 0 | 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1379780871$core() {
        return rotRightIcon;
    }

    static final Unit flipHorIconContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Same pattern with the horizontal-flip drawable and a white tint.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_flip_hor, $composer, 0), (String) null, (Modifier) null, Color.Companion.getWhite_0d7_KjU(), $composer, 0 | 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1138083558$core() {
        return flipHorIcon;
    }

    static final Unit flipVerIconContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Same pattern with the vertical-flip drawable and a white tint.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_flip_ver, $composer, 0), (String) null, (Modifier) null, Color.Companion.getWhite_0d7_KjU(), $composer, 0 | 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$896386245$core() {
        return flipVerIcon;
    }

    static final Unit resizeIconContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Same pattern with the resize drawable and a white tint.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_resize, $composer, 0), (String) null, (Modifier) null, Color.Companion.getWhite_0d7_KjU(), $composer, 0 | 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$579018349$core() {
        return resizeIcon;
    }

    static final Unit fullStarIconContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Unlike the other six, this passes a Modifier sized to 25 dp instead of null, and its
            // flag and final arguments also differ (3504 and 0 instead of 3120 and 4).
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_full_star, $composer, 0), (String) null, SizeKt.size(Modifier.Companion, Dp.constructor_impl(25)), Color.Companion.getWhite_0d7_KjU(), $composer, (0 | 3504) | 0, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The key -858687018 appears here with its minus sign written as a leading underscore, pairing
     * this getter with fullStarIcon.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_858687018$core() {
        return fullStarIcon;
    }
}
