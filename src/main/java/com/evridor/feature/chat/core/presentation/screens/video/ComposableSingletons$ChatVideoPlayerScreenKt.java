/*
 * Holds two composable bodies as static singletons: a sample ChatVideoPlayerScreen content section
 * and a slider thumb. Each static field wraps its body through composableLambdaInstance with a
 * fixed integer key and tracking off, once at class load, and calls arrive through the matching
 * ExternalSyntheticLambda class. contentBody stores two callbacks in the composer's remembered
 * slots, so recompositions pass the same callback instances to ContentSection. The two callbacks
 * run noOpAction and noOpSecondaryAction, which return Unit and change nothing. sliderBody draws
 * the thumb as a circle, and only the slider wrapper has a getter here.
 */
package com.evridor.feature.chat.core.presentation.screens.video;

import androidx.compose.material3.SliderState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Shape;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$ChatVideoPlayerScreenKt {
    public static final ComposableSingletons$ChatVideoPlayerScreenKt INSTANCE = new ComposableSingletons$ChatVideoPlayerScreenKt();
    /**
     * Because both wrappers are created during static initialization, each read of these fields
     * returns the same instance for the life of the process.
     */
    private static Function2<Composer, Integer, Unit> contentLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-914540488, false, new ComposableSingletons$ChatVideoPlayerScreenKt$$ExternalSyntheticLambda2());
    private static Function3<SliderState, Composer, Integer, Unit> sliderLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-1939545126, false, new ComposableSingletons$ChatVideoPlayerScreenKt$$ExternalSyntheticLambda3());

    // Sample content with placeholder text and no-op callbacks
    static final Unit contentBody(Composer composer, int i) {
        // For i = 2, i & 3 is 2, so the first argument is false and the composer may skip;
        // skipToGroupEnd then keeps the earlier output. Any other low two bits, such as i = 3,
        // pass true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // A new callback is built and stored through composer.o only when composer.h returns
            // Composer.Companion.getEmpty(). Otherwise the stored callback is reused.
            Object rememberedFirst = composer.rememberedValue();
            if (rememberedFirst == Composer.Companion.getEmpty()) {
                rememberedFirst = new Function0() {
                    @Override
                    public final Object invoke() {
                        return ComposableSingletons$ChatVideoPlayerScreenKt.noOpAction();
                    }
                };
                composer.updateRememberedValue(rememberedFirst);
            }
            Function0 function0 = (Function0) rememberedFirst;
            // The second rememberedValue call reads the next slot rather than the first one again,
            // so the two callbacks live in consecutive slots. The call order must stay the same on
            // every composition, or each read would return the other slot's value.
            Object rememberedSecond = composer.rememberedValue();
            if (rememberedSecond == Composer.Companion.getEmpty()) {
                rememberedSecond = new Function0() {
                    @Override
                    public final Object invoke() {
                        return ComposableSingletons$ChatVideoPlayerScreenKt.noOpSecondaryAction();
                    }
                };
                composer.updateRememberedValue(rememberedSecond);
            }
            // The two callbacks come from the remembered slots and are reused across
            // recompositions. The long text and "video.mp4" are fixed arguments, and the other
            // arguments are null.
            ChatVideoPlayerScreenKt.ContentSection(null, null, "\u0644\u0648\u0631\u0645 \u0627\u06cc\u067e\u0633\u0648\u0645 \u0645\u062a\u0646 \u0633\u0627\u062e\u062a\u06af\u06cc \u0628\u0627 \u062a\u0648\u0644\u06cc\u062f \u0633\u0627\u062f\u06af\u06cc \u0646\u0627\u0645\u0641\u0647\u0648\u0645 \u0627\u0632 \u0635\u0646\u0639\u062a \u0686\u0627\u067e \u0648 \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0637\u0631\u0627\u062d\u0627\u0646 \u06af\u0631\u0627\u0641\u06cc\u06a9 \u0627\u0633\u062a. \u0686\u0627\u067e\u06af\u0631\u0647\u0627 \u0648 \u0645\u062a\u0648\u0646 \u0628\u0644\u06a9\u0647 \u0631\u0648\u0632\u0646\u0627\u0645\u0647 \u0648 \u0645\u062c\u0644\u0647 \u062f\u0631 \u0633\u062a\u0648\u0646 \u0648 \u0633\u0637\u0631\u0622\u0646\u0686\u0646\u0627\u0646 \u06a9\u0647 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u0648 \u0628\u0631\u0627\u06cc \u0634\u0631\u0627\u06cc\u0637 \u0641\u0639\u0644\u06cc \u062a\u06a9\u0646\u0648\u0644\u0648\u0698\u06cc \u0645\u0648\u0631\u062f \u0646\u06cc\u0627\u0632 \u0648 \u06a9\u0627\u0631\u0628\u0631\u062f\u0647\u0627\u06cc \u0645\u062a\u0646\u0648\u0639 \u0628\u0627 \u0647\u062f\u0641 \u0628\u0647\u0628\u0648\u062f \u0627\u0628\u0632\u0627\u0631\u0647\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u062f\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f. \u06a9\u062a\u0627\u0628\u0647\u0627\u06cc \u0632\u06cc\u0627\u062f\u06cc \u062f\u0631 \u0634\u0635\u062a \u0648 \u0633\u0647 \u062f\u0631\u0635\u062f \u06af\u0630\u0634\u062a\u0647\u060c \u062d\u0627\u0644 \u0648 \u0622\u06cc\u0646\u062f\u0647 \u0634\u0646\u0627\u062e\u062a \u0641\u0631\u0627\u0648\u0627\u0646 \u062c\u0627\u0645\u0639\u0647 \u0648 \u0645\u062a\u062e\u0635\u0635\u0627\u0646 \u0631\u0627 \u0645\u06cc \u0637\u0644\u0628\u062f \u062a\u0627 \u0628\u0627 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631\u0647\u0627 \u0634\u0646\u0627\u062e\u062a \u0628\u06cc\u0634\u062a\u0631\u06cc \u0631\u0627 \u0628\u0631\u0627\u06cc \u0637\u0631\u0627\u062d\u0627\u0646 \u0631\u0627\u06cc\u0627\u0646\u0647 \u0627\u06cc \u0639\u0644\u06cc \u0627\u0644\u062e\u0635\u0648\u0635 \u0637\u0631\u0627\u062d\u0627\u0646 \u062e\u0644\u0627\u0642\u06cc \u0648 \u0641\u0631\u0647\u0646\u06af \u067e\u06cc\u0634\u0631\u0648 \u062f\u0631 \u0632\u0628\u0627\u0646 \u0641\u0627\u0631\u0633\u06cc \u0627\u06cc\u062c\u0627\u062f \u06a9\u0631\u062f.", "video.mp4", function0, (Function0) rememberedSecond, null, composer, 224640, 67);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the first remembered callback; it returns Unit and has no effect.
     */
    static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    /**
     * Body of the second remembered callback; it also returns Unit with no effect.
     */
    static final Unit noOpSecondaryAction() {
        return Unit.INSTANCE;
    }

    // Slider thumb: scaled box with a green background
    static final Unit sliderBody(SliderState sliderState, Composer composer, int i) {
        // Fails with an exception on a null sliderState before any composer work, although the
        // state is not read afterward.
        Intrinsics.checkNotNullParameter(sliderState, "");
        // The mask is 17 here instead of 3: for i = 16 the first argument is false and the
        // composer may skip, while for i = 17 it is true and the body runs.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // The layout size is 16 dp, and the scale modifier draws the box at 2.0 times that
            // size, so the green circle looks 32 dp across while it still takes 16 dp in layout.
            BoxKt.Box(BackgroundKt.background(SizeKt.size(ScaleKt.scale((Modifier) Modifier.Companion, 2.0f), Dp.constructor_impl(16.0f)), ColorKt.getGreen000(), (Shape) RoundedCornerShapeKt.getCircleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the single slider thumb wrapper created at class load.
     */
    public final Function3<SliderState, Composer, Integer, Unit> getLambda$_1939545126$core() {
        return sliderLambda;
    }
}
