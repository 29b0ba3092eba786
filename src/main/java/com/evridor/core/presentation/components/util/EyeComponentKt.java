/*
 * Draws a tappable eye icon that shows whether something is visible and asks the caller to flip
 * that state. The caller owns the state: it passes isVisible in, and a tap never changes anything
 * locally. A tap only invokes onVisibilityChange with the opposite value, and the caller is
 * expected to recompose this function with the new flag. AnimatedContent keys on isVisible and
 * cross-fades between the "eye on" and "eye off" drawables using a transition that is remembered
 * once. Change tracking packs one three-bit slot per parameter into an int, and those slots decide
 * whether the body runs or is skipped.
 */
package com.evridor.core.presentation.components.util;

import com.evridor.wepod.R;
import app.fetch.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ColorKt;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import app.fetch.AppResources;
import app.fetch.ClickableKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;

public final class EyeComponentKt {
    public static final void EyeComponent_T042LqI(Modifier modifier, boolean isVisible, long tint, String contentDesc, Function1<? super Boolean, Unit> onVisibilityChange, Composer composer, int changed, int defaults) {
        // The callback is captured by both tap handlers and by the restart lambda, so a null
        // callback is rejected here before any composition work starts.
        Intrinsics.checkNotNullParameter(onVisibilityChange, "");
        Composer startRestartGroup = composer.startRestartGroup(103885238);
        int dirty;
        // Each parameter owns a three-bit slot: modifier in bits 1-3, isVisible in 4-6, tint in
        // 7-9, contentDesc in 10-12 and the callback in 13-15. A changed value writes the higher
        // bit of the pair, for example 4, and an unchanged value writes the lower bit, for example
        // 2. A defaulted parameter gets both bits, for example 6.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // isVisible and the callback have no default, so they are only compared when the caller
        // left their slot empty.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(isVisible) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(tint) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(contentDesc) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onVisibilityChange) ? 16384 : 8192;
        }
        // The mask 9363 picks bit 0 plus the lower, "unchanged" bit of every slot (2, 16, 128,
        // 1024 and 8192), and 9362 is the same set without bit 0. The body is skipped only when
        // every parameter reported unchanged or defaulted and bit 0 is clear.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Defaults are filled in only when the body runs. The reassigned values are what the
            // restart lambda later captures.
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                tint = ColorKt.getWhite001();
            }
            if ((defaults & 8) != 0) {
                contentDesc = "toggle_visibility";
            }
            // The transition spec captures nothing, so it is built on first composition and the
            // same instance is reused for the life of this call site.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1<AnimatedContentTransitionScope, ContentTransform>() {
                    @Override
                    public ContentTransform invoke(AnimatedContentTransitionScope scope) {
                        // The enter fades in over 220 ms after a 90 ms delay, while the exit fades
                        // out in 90 ms with no delay, so the old icon has finished fading before
                        // the new one starts. All tweens use FastOutSlowIn easing. The enter is
                        // also combined with EnterExitTransitionKt.l using 0.92F.
                        Intrinsics.checkNotNullParameter(scope, "");
                        // Enter and exit transitions used when the icon swaps
                        return AnimatedContentKt.togetherWith(
                                EnterExitTransitionKt.fadeIn((FiniteAnimationSpec) AnimationSpecKt.tween(220, 90, EasingKt.getFastOutSlowInEasing()), 0.0F)
                                        .plus(EnterExitTransitionKt.l((FiniteAnimationSpec) AnimationSpecKt.tween(220, 90, EasingKt.getFastOutSlowInEasing()), 0.92F, 0L, 4)),
                                EnterExitTransitionKt.fadeOut((FiniteAnimationSpec) AnimationSpecKt.tween(90, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 transitionSpec = (Function1) rememberedValue;
            // These copies are needed because Java lambdas can only capture effectively final
            // locals, and contentDesc and tint may have been reassigned above.
            final String contentDescCopy = contentDesc;
            final long tintCopy = tint;
            // AnimatedContent calls this lambda with the Boolean target state. It may call it for
            // both the outgoing and the incoming value while the transition runs.
            Function4 content = (Function4) ComposableLambdaKt.rememberComposableLambda(-636874797, new Function4<AnimatedContentScope, Boolean, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(AnimatedContentScope animatedContentScope, Boolean visible, Composer composer2, Integer contentChanged) {
                    Intrinsics.checkNotNullParameter(animatedContentScope, "");
                    // The visible case shows the eye-on drawable, and a tap reports FALSE. Each
                    // branch sits in its own replace group with its own key, so the two branches
                    // never share remembered slots.
                    if (visible) {
                        composer2.startReplaceGroup(2028519011);
                        Modifier describedModifier = ContentDescModifierKt.contentDesc(SizeKt.height(SizeKt.width(Modifier.Companion, Dp.constructor_impl(24.0f)), Dp.constructor_impl(20.0f)), contentDescCopy, true);
                        // One interaction source is kept per branch and survives recomposition.
                        // Without remember, every recomposition would hand clickable a new source.
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = InteractionSourceKt.MutableInteractionSource();
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue2;
                        // The click handler is rebuilt only when the callback instance changes.
                        // Otherwise the cached handler would keep calling a stale callback.
                        boolean callbackChanged = composer2.changed(onVisibilityChange);
                        Object onClick = composer2.rememberedValue();
                        if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = (Function0<Unit>) () -> {
                                onVisibilityChange.invoke(Boolean.FALSE);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(onClick);
                        }
                        // The click area is the fixed 24 by 20 dp box that carries the content
                        // description. The Icon itself gets a null description, so the text comes
                        // only through contentDesc.
                        Modifier clickable = ClickableKt.clickable(describedModifier, interactionSource, null, false, null, (Function0) onClick, 28);
                        IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_card_eye_on, composer2, 0), (String) null, clickable, tintCopy, composer2, Painter.$stable | 48, 0);
                        composer2.endReplaceGroup();
                    } else {
                        // This mirrors the visible branch: it shows the eye-off drawable, and a
                        // tap reports TRUE.
                        composer2.startReplaceGroup(2029013027);
                        Modifier describedModifier = ContentDescModifierKt.contentDesc(SizeKt.height(SizeKt.width(Modifier.Companion, Dp.constructor_impl(24.0f)), Dp.constructor_impl(20.0f)), contentDescCopy, true);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = InteractionSourceKt.MutableInteractionSource();
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue3;
                        boolean callbackChanged = composer2.changed(onVisibilityChange);
                        Object onClick = composer2.rememberedValue();
                        if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = (Function0<Unit>) () -> {
                                onVisibilityChange.invoke(Boolean.TRUE);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(onClick);
                        }
                        Modifier clickable2 = ClickableKt.clickable(describedModifier, interactionSource, null, false, null, (Function0) onClick, 28);
                        IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_card_eye_off, composer2, 0), (String) null, clickable2, tintCopy, composer2, Painter.$stable | 48, 0);
                        composer2.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            }, startRestartGroup);
            // The flags move isVisible's slot down into bits 1-3 for targetState (dirty >> 3 & 14)
            // and move the modifier slot up into bits 4-6 (dirty << 3 & 112).
            AnimatedContentKt.AnimatedContent(Boolean.valueOf(isVisible), modifier, transitionSpec, null, "ic_card_animation", null, content, startRestartGroup, (dirty >> 3) & 14 | 0x186180 | (dirty << 3) & 112, 40);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // When a restart scope exists, it is given a lambda that re-runs this function alone with
        // the values resolved in this pass.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            final long tint2 = tint;
            final String contentDesc2 = contentDesc;
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignoredChanged) {
                    // Re-mark the caller's changed flags for the restarted call
                    int flags = changed | 1;
                    // lowBits and highBits are the lower and upper bits of every slot. The rebuilt
                    // value sets a slot's lower bit if either bit was set and keeps its upper bit
                    // only if both were set, so 4 becomes 2, 2 stays 2 and 6 stays 6. Bit 0 is
                    // forced on, and that alone makes shouldExecute run the body.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    EyeComponentKt.EyeComponent_T042LqI(modifier2, isVisible, tint2, contentDesc2, onVisibilityChange, composer2, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
