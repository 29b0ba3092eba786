/*
 * Animates a toggle between two colors. It picks selectedColor or unselectedColor from selected,
 * animates toward that color with a tween, and returns the current frame's color as a packed long;
 * the helper below unboxes the animated State<Color>.
 */
package com.evridor.core.presentation.components.animation;

import androidx.compose.ui.graphics.Color;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.runtime.State;

public final class AnimatedToggleColorKt {
    /**
     * Bit 8 of defaults means durationMillis was not supplied. The tween has no delay and uses
     * fast-out-slow-in easing, and each call returns the animation's value for the current frame.
     */
    public static final long AnimatedToggleColor_eopBjH0(boolean selected, long selectedColor, long unselectedColor,
            int durationMillis, Composer composer, int changed, int defaults) {
        // Default animation duration is 400 ms
        return AnimatedToggleColor_eopBjH0$lambda$0(SingleValueAnimationKt.o(!selected ? unselectedColor : selectedColor,
                (AnimationSpec) AnimationSpecKt.tween((defaults & 8) != 0 ? 400 : durationMillis, 0, EasingKt.getFastOutSlowInEasing()),
                null, composer, 0, 12));
    }

    private static final long AnimatedToggleColor_eopBjH0$lambda$0(State<Color> state2) {
        return state2.getValue().unbox_impl();
    }
}
