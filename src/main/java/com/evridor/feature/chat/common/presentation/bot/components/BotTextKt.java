/*
 * Renders a bot message's text from a Control as a Compose composable. It reads the text and the
 * style's color, alignment and font weight through reflection rather than typed getters. BotText
 * tracks which arguments changed in a dirty bitmask and skips the body when nothing changed. It
 * replaces omitted callbacks with remembered no-op lambdas and resolves color, alignment and text
 * style through BotUtilKt with theme values as alternatives. It then hands everything to
 * MessageTextComponent with three remembered callback wrappers. When the composer returns a
 * restart scope, a BotTextLambda is registered so invokeBotText can re-run BotText, and reflection
 * failures leave unchecked through sneakyThrow.
 */
package com.evridor.feature.chat.common.presentation.bot.components;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.wepod.data.model.Control;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.chat.common.presentation.bot.BotUtilKt;
import com.evridor.feature.chat.common.presentation.messages.MessageTextComponentKt;

import compat.DpModifierKt;
import compat.IntrinsicModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BotTextKt {
    /**
     * The changed int holds three bits per parameter starting at bit 1 (two change bits plus one
     * more), with bit 0 forcing execution. In defaults, bits 4, 8 and 16 mark the first, second
     * and third callbacks as omitted, so remembered no-ops replace whatever was passed for them.
     */
    public static final void BotText(Modifier modifier, Control control, Function1<? super String, Unit> firstAction,
            Function1<? super String, Unit> secondAction, Function1<? super String, Unit> thirdAction,
            Composer composer, int changed, int defaults) {
        try {
            // A null modifier throws here, before any composer group is opened.
            Intrinsics.checkNotNullParameter(modifier, "");
            // The restart group opened here is closed by endRestartGroup after either the body or
            // skipToGroupEnd has run.
            Composer restartedComposer = composer.startRestartGroup(663996688);
            int dirty;
            // Only when the caller left the modifier's change bits at zero is it compared with the
            // stored value: 4 means changed, 2 means unchanged.
            if ((changed & 6) == 0) {
                dirty = (restartedComposer.changed(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            // Bit 64 chooses the comparison for control: clear uses changed(), set uses
            // changedInstance(); the result adds 32 for changed or 16 for unchanged.
            if ((changed & 48) == 0) {
                dirty |= ((changed & 64) == 0 ? restartedComposer.changed(control)
                        : restartedComposer.changedInstance(control)) ? 32 : 16;
            }
            // An omitted callback gets both of its slot bits (384 here, 3072 and 24576 below), so
            // the skip test below treats it like an unchanged argument.
            int firstDefaultBit = defaults & 4;
            Function1 firstCallback;
            if (firstDefaultBit != 0) {
                dirty |= 384;
                firstCallback = firstAction;
            } else if ((changed & 384) == 0) {
                firstCallback = firstAction;
                dirty |= restartedComposer.changedInstance(firstAction) ? 256 : 128;
            } else {
                firstCallback = firstAction;
            }
            int secondDefaultBit = defaults & 8;
            Function1 secondCallback;
            if (secondDefaultBit != 0) {
                dirty |= 3072;
                secondCallback = secondAction;
            } else if ((changed & 3072) == 0) {
                secondCallback = secondAction;
                dirty |= restartedComposer.changedInstance(secondAction) ? 2048 : 1024;
            } else {
                secondCallback = secondAction;
            }
            int thirdDefaultBit = defaults & 16;
            Function1 thirdCallback;
            if (thirdDefaultBit != 0) {
                dirty |= 24576;
                thirdCallback = thirdAction;
            } else if ((changed & 24576) == 0) {
                thirdCallback = thirdAction;
                dirty |= restartedComposer.changedInstance(thirdAction) ? 16384 : 8192;
            } else {
                thirdCallback = thirdAction;
            }
            composed: {
                // 9363 masks bit 0 plus the low change bit of each of the five slots, and 9362
                // means every slot reads unchanged with bit 0 clear. For example, modifier 2,
                // control 16 and three omitted callbacks give 2+16+128+1024+8192 = 9362, so the
                // composer is told nothing changed and may skip.
                if (restartedComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
                    // The composer matches remembered values by their position, so the order of
                    // rememberedValue calls here and below must stay the same between
                    // compositions. An omitted callback becomes a no-op created on first
                    // composition and reused afterwards.
                    if (firstDefaultBit != 0) {
                        Object remembered = restartedComposer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function1<String, Unit>) value -> {
                                Intrinsics.checkNotNullParameter(value, "");
                                return Unit.INSTANCE;
                            };
                            restartedComposer.updateRememberedValue(remembered);
                        }
                        firstCallback = (Function1) remembered;
                    }
                    if (secondDefaultBit != 0) {
                        Object remembered = restartedComposer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function1<String, Unit>) value -> {
                                Intrinsics.checkNotNullParameter(value, "");
                                return Unit.INSTANCE;
                            };
                            restartedComposer.updateRememberedValue(remembered);
                        }
                        secondCallback = (Function1) remembered;
                    }
                    if (thirdDefaultBit != 0) {
                        Object remembered = restartedComposer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function1<String, Unit>) value -> {
                                Intrinsics.checkNotNullParameter(value, "");
                                return Unit.INSTANCE;
                            };
                            restartedComposer.updateRememberedValue(remembered);
                        }
                        thirdCallback = (Function1) remembered;
                    }
                    // Each reflective step below breaks out of this block with the caught
                    // Throwable in failure; normal completion leaves through break composed
                    // instead.
                    Throwable failure;
                    reflectionFailed: {
                        Object currentText;
                        try {
                            // getText is looked up by name on the runtime class of control, so any
                            // class with a public no-argument getText is accepted. A null control
                            // or null text renders nothing.
                            currentText = control != null
                                    ? control.getClass().getMethod("getText", null)
                                    .invoke(control, null) : null;
                        } catch (Throwable caught) {
                            failure = caught;
                            break reflectionFailed;
                        }
                        if (currentText == null) {
                            // Separate replace-group keys for the empty and text branches let the
                            // composer tell them apart when the text appears or disappears.
                            restartedComposer.startReplaceGroup(-1493810711);
                            restartedComposer.endReplaceGroup();
                        } else {
                            restartedComposer.startReplaceGroup(-1493810710);
                            Integer textColor;
                            try {
                                // getStyle is fetched again for each of the three style
                                // properties. A null style yields null for that property, and the
                                // null is passed to the BotUtilKt helper together with a theme
                                // value.
                                Object style = control.getClass()
                                        .getMethod("getStyle", null).invoke(control, null);
                                // The cast to Integer is inside the try, so a getter returning
                                // another type is caught and rethrown below like any reflective
                                // failure.
                                textColor = style != null
                                        ? (Integer) style.getClass()
                                        .getMethod("getTextColor", null).invoke(style, null) : null;
                            } catch (Throwable caught) {
                                failure = caught;
                                break reflectionFailed;
                            }
                            // The inverted black bot color from the current Material color scheme
                            // is passed next to textColor.
                            long botColor_sW7UJKQ = BotUtilKt.getBotColor_sW7UJKQ(textColor,
                                    ThemedColorKt.getBotColorBlackInverted(MaterialTheme.INSTANCE.getColorScheme(
                                    restartedComposer, MaterialTheme.$stable), restartedComposer, 0), true, true,
                                    restartedComposer, 3456, 0);
                            Integer textAlign;
                            try {
                                Object style = control.getClass()
                                        .getMethod("getStyle", null).invoke(control, null);
                                textAlign = style != null
                                        ? (Integer) style.getClass()
                                        .getMethod("getTextAlign", null).invoke(style, null) : null;
                            } catch (Throwable caught) {
                                failure = caught;
                                break reflectionFailed;
                            }
                            // TextAlign Start is passed next to textAlign, which is null when the
                            // style is absent.
                            int botTextAlign_5stqomU = BotUtilKt.getBotTextAlign_5stqomU(textAlign,
                                    TextAlign.Companion.getStart_e0LSkKk(), restartedComposer, 0, 0);
                            Integer fontWeight;
                            try {
                                Object style = control.getClass()
                                        .getMethod("getStyle", null).invoke(control, null);
                                fontWeight = style != null
                                        ? (Integer) style.getClass()
                                        .getMethod("getFontWeight", null).invoke(style, null) : null;
                            } catch (Throwable caught) {
                                failure = caught;
                                break reflectionFailed;
                            }
                            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(restartedComposer,
                                    MaterialTheme.$stable).getBodyMedium();
                            int noChange = 0;
                            // The text style starts from the theme's bodyMedium and is combined
                            // with fontWeight in BotUtilKt.
                            TextStyle botTextStyle = BotUtilKt.getBotTextStyle(fontWeight, bodyMedium,
                                    restartedComposer, 0, 0);
                            Modifier layoutModifier = IntrinsicModifierKt.applyIntrinsicSize(
                                    DpModifierKt.applyDp(modifier, 0.0F, Dp.constructor_impl(8.0F), 1),
                                    IntrinsicSize.Max);
                            String text;
                            int firstChanged;
                            try {
                                // The text is read a second time rather than reusing currentText.
                                // The String cast throws ClassCastException for other types, which
                                // is caught and rethrown below.
                                text = (String) control.getClass()
                                        .getMethod("getText", null).invoke(control, null);
                                // 896 masks the first callback's slot, and only 256 means it was
                                // found changed. An unchanged (128) or omitted (384) slot keeps
                                // the stored wrapper.
                                firstChanged = (dirty & 896) == 256 ? 1 : 0;
                            } catch (Throwable caught) {
                                failure = caught;
                                break reflectionFailed;
                            }
                            Object firstRemembered = restartedComposer.rememberedValue();
                            // The wrapper is rebuilt only when the callback changed or nothing is
                            // stored yet, so MessageTextComponent receives the same function
                            // instance while the callback stays the same.
                            if (firstChanged != 0 || firstRemembered == Composer.Companion.getEmpty()) {
                                Function1 capturedFirst = firstCallback;
                                firstRemembered = (Function1<String, Unit>) value -> {
                                    Intrinsics.checkNotNullParameter(value, "");
                                    capturedFirst.invoke(value);
                                    return Unit.INSTANCE;
                                };
                                restartedComposer.updateRememberedValue(firstRemembered);
                            }
                            Function1 firstWrapper = (Function1) firstRemembered;
                            // 7168 masks the second callback's slot (1024, 2048, 4096), and only
                            // 2048 means changed.
                            int secondChanged = (dirty & 7168) == 2048 ? 1 : 0;
                            Object secondRemembered = restartedComposer.rememberedValue();
                            if (secondChanged != 0 || secondRemembered == Composer.Companion.getEmpty()) {
                                Function1 capturedSecond = secondCallback;
                                secondRemembered = (Function1<String, Unit>) value -> {
                                    Intrinsics.checkNotNullParameter(value, "");
                                    capturedSecond.invoke(value);
                                    return Unit.INSTANCE;
                                };
                                restartedComposer.updateRememberedValue(secondRemembered);
                            }
                            Function1 secondWrapper = (Function1) secondRemembered;
                            // 57344 masks the third callback's slot (8192, 16384, 32768), and only
                            // 16384 means changed; noChange is just zero.
                            int thirdChanged = (dirty & 57344) == 16384 ? 1 : noChange;
                            Object thirdRemembered = restartedComposer.rememberedValue();
                            if (thirdChanged != 0 || thirdRemembered == Composer.Companion.getEmpty()) {
                                Function1 capturedThird = thirdCallback;
                                thirdRemembered = (Function1<String, Unit>) value -> {
                                    Intrinsics.checkNotNullParameter(value, "");
                                    capturedThird.invoke(value);
                                    return Unit.INSTANCE;
                                };
                                restartedComposer.updateRememberedValue(thirdRemembered);
                            }
                            // Text, style, color, alignment and the three wrappers are passed in;
                            // every other argument is a fixed value.
                            MessageTextComponentKt.MessageTextComponent_N6zJaFo(layoutModifier, text, false, false,
                                    null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0, botTextStyle, botColor_sW7UJKQ,
                                    botTextAlign_5stqomU, null, null, firstWrapper, secondWrapper,
                                    (Function1) thirdRemembered, restartedComposer, 27648, 0, 0, 409572);
                            restartedComposer.endReplaceGroup();
                        }
                        // Normal completion jumps past both the rethrow code and skipToGroupEnd.
                        break composed;
                    }
                    // Reflection failures are rethrown as their underlying cause when there is one.
                    Throwable cause = failure.getCause();
                    // Method.invoke wraps an exception thrown by the getter in
                    // InvocationTargetException, so the cause is the getter's own exception.
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Runs only when shouldExecute returned false: the group's previous output is kept
                // as it was.
                restartedComposer.skipToGroupEnd();
            }
            // A null scope means the composer has nothing to restart, so no lambda is registered.
            ScopeUpdateScope scopeUpdateScope = restartedComposer.endRestartGroup();
            if (scopeUpdateScope != null) {
                // The stored callbacks are the resolved ones, so an omitted callback arrives as
                // the remembered no-op; changed and defaults are stored in their original form.
                scopeUpdateScope.updateScope(new BotTextLambda(modifier, control, firstCallback, secondCallback,
                        thirdCallback, changed, defaults));
            }
        } catch (Throwable undeclared) {
            // Throwables from reflection, including checked ones, leave here unwrapped even though
            // BotText declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called by BotTextLambda when the composer restarts the group; it re-runs BotText with the
     * stored arguments and recomputed change flags.
     */
    static final Unit invokeBotText(Modifier modifier, Control control, Function1 function1, Function1 function12,
            Function1 function13, int changed, int defaults, Composer composer, int ignoredChanged) {
        // Forces recomposition and shifts the stability bits of the original change flags.
        int forced = changed | 1;
        // For each parameter's change-bit pair (hi, lo), the expression below sets lo to hi|lo and
        // hi to hi&lo: 10 becomes 01, 01 stays 01, 11 stays 11 and 00 stays 00. Bit 0 and the
        // third bit of each group pass through the 0xc9249249 mask.
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        BotText(modifier, control, function1, function12, function13, composer,
                forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * The cast to the type parameter is erased, so any Throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
