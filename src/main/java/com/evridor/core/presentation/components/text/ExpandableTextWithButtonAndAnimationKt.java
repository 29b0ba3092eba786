/*
 * Renders a text block limited to a collapsed line count, with a button below it that switches
 * between that count and unlimited lines while the size change animates. Two saveable states drive
 * it: the current max line count and whether the button is shown. Each text layout recomputes
 * whether the button is visible from the layout result. Each click flips the line count, which
 * lays the text out again and changes the button label. A per-parameter changed mask lets the body
 * be skipped, and the recomposition scope re-enters through the restart helper with the arguments
 * already resolved.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextOverflow;
import app.fetch.Dp;

import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableTextWithButtonAndAnimationKt {
    /**
     * Parameters map to ten three-bit slots in changed, with slot i starting at bit 3i+1. In each
     * slot, relative 0b01 means same, 0b10 means different and 0b11 is used for defaulted values;
     * bit 0 forces a rerun. Bit i of defaults marks parameter i as omitted, so bit 2 (value 4) is
     * collapsedMaxLines. A null collapseText or expandText throws before any composition work
     * starts.
     */
    public static final void ExpandableTextWithButtonAndAnimation_3gDbpQw(Modifier modifier, String text,
            int collapsedMaxLines, String collapseText, String expandText, TextStyle textStyle, long textColor,
            long buttonTextColor, long buttonColor, TextStyle buttonTextStyle, Composer parentComposer, int changed,
            int defaults) {
        String originalText = text;
        Intrinsics.checkNotNullParameter(collapseText, "");
        Intrinsics.checkNotNullParameter(expandText, "");
        // This key opens the restart group, and endRestartGroup at the end must close it so the
        // scope can be registered.
        Composer composer = parentComposer.startRestartGroup(-1252817751);
        // Collect which parameters changed since the last composition
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        // An omitted modifier gets 6, which is 0b11 in slot 0, so it is never compared. When the
        // caller already filled the slot, those bits are trusted as they are.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        // Each slot is filled only when the caller left it at 0. A changed text sets 32, otherwise
        // 16, which is 0b10 or 0b01 shifted into slot 1 at bit 4.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        int maxLinesDefault = defaults & 4;
        // Slot 2 works the same way: a new count gives 256 (0x100), an unchanged one 128, and a
        // defaulted count 0x180.
        if (maxLinesDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(collapsedMaxLines) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(collapseText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(expandText) ? 16384 : 8192;
        }
        TextStyle resolvedTextStyle;
        if ((0x30000 & changed) == 0) {
            int styleBits;
            // A defaulted style reports 65536 (same) without comparing, because the theme value
            // replaces it further down.
            if ((defaults & 0x20) == 0) {
                resolvedTextStyle = textStyle;
                if (composer.changed(textStyle)) {
                    styleBits = 131072;
                } else {
                    styleBits = 65536;
                }
            } else {
                resolvedTextStyle = textStyle;
                styleBits = 65536;
            }
            dirty |= styleBits;
        } else {
            resolvedTextStyle = textStyle;
        }
        if ((changed & 0x180000) == 0) {
            // Colors follow the same rule: a defaulted color reads same, any other is compared.
            // Slot 6 starts at bit 19, so the results are 1048576 or 524288.
            dirty |= (defaults & 0x40) == 0 && composer.changed(textColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && composer.changed(buttonTextColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= (defaults & 0x100) == 0 && composer.changed(buttonColor) ? 67108864 : 33554432;
        }
        TextStyle resolvedButtonTextStyle;
        if ((0x30000000 & changed) == 0) {
            int styleBits;
            if ((defaults & 0x200) == 0) {
                resolvedButtonTextStyle = buttonTextStyle;
                if (composer.changed(buttonTextStyle)) {
                    styleBits = 536870912;
                } else {
                    styleBits = 268435456;
                }
            } else {
                resolvedButtonTextStyle = buttonTextStyle;
                styleBits = 268435456;
            }
            dirty |= styleBits;
        } else {
            resolvedButtonTextStyle = buttonTextStyle;
        }
        String displayedText = "";
        // The mask 0x12492493 keeps bit 0 plus the low bit of all ten slots. The result equals
        // 306783378 (0x12492492) only when every slot reads same or 0b11 and bit 0 is clear, and
        // only then may the composer skip. A restart sets bit 0, so it always runs the body.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            // On a forced restart with valid defaults, the previously resolved values arrive as
            // arguments, so the defaults group is skipped instead of reading the theme again. The
            // slots of defaulted parameters are still cleared to 0 so the children compare those
            // values themselves.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
            } else {
                // Apply default values for parameters that were not passed
                if (modifierDefault != 0) {
                    resolvedModifier = (Modifier) Modifier.Companion;
                }
                if (maxLinesDefault != 0) {
                    // With the default of 4, the click handler toggles between 4 and
                    // Integer.MAX_VALUE.
                    collapsedMaxLines = 4;
                }
                if ((defaults & 0x20) != 0) {
                    // Theme values are read inside the defaults group. Clearing bits 16 to 18 then
                    // leaves the style slot at 0 for the Text call.
                    resolvedTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                            .getBodySmall();
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    textColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0);
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    buttonTextColor = ThemedColorKt.getPrimaryButtonText(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0);
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    buttonColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)
                            .getPrimary_0d7_KjU();
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    resolvedButtonTextStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)
                            .getBodyMedium();
                    dirty = 0x8fffffff & dirty;
                }
            }
            composer.endDefaults();
            // Saveable state holding the current max line count of the text
            Object[] maxLinesInputs = new Object[0];
            // Only a slot value of exactly 256 (0b10, different) counts as a changed count. Same,
            // 0b11 or empty slots reuse the remembered factory.
            int maxLinesBits = dirty & 0x380;
            int maxLinesChanged = maxLinesBits == 256 ? 1 : 0;
            Object maxLinesFactory = composer.rememberedValue();
            if (maxLinesChanged != 0 || maxLinesFactory == Composer.Companion.getEmpty()) {
                // The value is copied into a local so the factory captures it. The state starts
                // from the collapsed count, for example 4, so the text begins collapsed.
                int initialMaxLines = collapsedMaxLines;
                maxLinesFactory = (Function0<MutableState>) () -> SnapshotStateKt.mutableStateOf(Integer.valueOf(initialMaxLines), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(maxLinesFactory);
            }
            // With no inputs, rememberSaveable keeps the value across recompositions and restores
            // it through the saveable state registry. The factory runs only when no value exists
            // yet.
            MutableState maxLinesState = (MutableState) RememberSaveableKt.rememberSaveable(maxLinesInputs, (Function0) maxLinesFactory, composer, 0);
            // Saveable state telling whether the expand/collapse button is shown
            Object[] showButtonInputs = new Object[0];
            Object showButtonFactory = composer.rememberedValue();
            if (showButtonFactory == Composer.Companion.getEmpty()) {
                // The button starts hidden until the first text layout reports whether it is
                // needed.
                showButtonFactory = (Function0<MutableState>) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(showButtonFactory);
            }
            MutableState showButtonState = (MutableState) RememberSaveableKt.rememberSaveable(showButtonInputs, (Function0) showButtonFactory, composer, 48);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Column children are centered both vertically and horizontally, so the text and the
            // button share one center line.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, resolvedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The column node is created on first insertion and reused afterwards. The endNode
            // call further down closes it, and everything emitted in between becomes its child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // value, so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // A null text is shown as an empty string; otherwise the argument is shown as it is.
            if (text != null) {
                displayedText = originalText;
            }
            // Reading the state here subscribes this scope, so a click re-renders the Text with
            // the new line limit.
            int currentMaxLines = ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$1(maxLinesState);
            int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            // Expanding or collapsing animates the size over 500 ms after a 200 ms delay, using
            // fast-out-slow-in easing.
            Modifier animatedModifier = AnimationModifierKt.animateContentSize((Modifier) Modifier.Companion, (FiniteAnimationSpec) AnimationSpecKt.tween(500, 200, EasingKt.getFastOutSlowInEasing()), null);
            boolean showButtonStateChanged = composer.changed(showButtonState);
            boolean maxLinesStateChanged = composer.changed(maxLinesState);
            boolean collapsedMaxLinesChanged = maxLinesBits == 256;
            Object onTextLayout = composer.rememberedValue();
            // The layout callback captures both state objects and the collapsed count, so it is
            // rebuilt when any of them changes. Otherwise the remembered lambda is reused and Text
            // receives the same instance.
            if (showButtonStateChanged | maxLinesStateChanged | collapsedMaxLinesChanged
                    || onTextLayout == Composer.Companion.getEmpty()) {
                int collapsedLines = collapsedMaxLines;
                onTextLayout = (Function1<TextLayoutResult, Unit>) layoutResult ->
                        ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$6$0$0(collapsedLines, maxLinesState,
                                showButtonState, layoutResult);
                composer.updateRememberedValue(onTextLayout);
            }
            // dirty >> 12 & 0x380 moves the textColor slot (bits 19 to 21) to bits 7 to 9, slot 2
            // of Text's first mask, which is its third argument. dirty << 6 & 0x1c00000 moves the
            // textStyle slot (bits 16 to 18) to bits 22 to 24, slot 7 of the second mask, which is
            // argument 17. The 0x180 marks argument 12, the overflow, as 0b11. In 45048, bits 3 to
            // 11, 13 and 15 are set, matching the arguments passed as null, zero or false.
            TextKt.Text_Nvy7gAk(displayedText, animatedModifier, textColor, null, 0L, null, null, null, 0L, null, null,
                    0L, ellipsis, false, currentMaxLines, 0, (Function1) onTextLayout, resolvedTextStyle, composer,
                    dirty >> 12 & 0x380, dirty << 6 & 0x1c00000 | 0x180, 45048);
            // The spacer and button exist only while the layout callback has set the flag.
            // Distinct replace group keys keep this branch and the empty one apart in the slot
            // table.
            if (ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$4(showButtonState)) {
                composer.startReplaceGroup(1758251273);
                SpacerKt.Spacer(SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F)), composer, 0);
                float buttonHeight = Dp.constructor_impl(50.0F);
                // The label follows the state: at the collapsed count (for example 4) it shows
                // expandText, and at Integer.MAX_VALUE it shows collapseText.
                String buttonText = ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$1(maxLinesState)
                        == collapsedMaxLines ? expandText : collapseText;
                boolean maxLinesStateChangedForClick = composer.changed(maxLinesState);
                boolean collapsedMaxLinesChangedForClick = maxLinesBits == 256;
                Object onButtonClick = composer.rememberedValue();
                // The click handler is rebuilt under the same rule as the layout callback, except
                // for the button flag, which it does not capture.
                if (maxLinesStateChangedForClick | collapsedMaxLinesChangedForClick
                        || onButtonClick == Composer.Companion.getEmpty()) {
                    int collapsedLines = collapsedMaxLines;
                    onButtonClick = (Function0<Unit>) () ->
                            ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$6$1$0(collapsedLines, maxLinesState);
                    composer.updateRememberedValue(onButtonClick);
                }
                // dirty >> 18 & 0x1c00 moves the buttonTextStyle slot (bits 28 to 30) to slot 3,
                // which is argument 3. 0x6000 marks the height, argument 4, as 0b11. 0xe000000 &
                // dirty keeps the buttonColor slot in place as slot 8, argument 8. dirty >> 21 &
                // 0xe moves the buttonTextColor slot to slot 0 of the second mask, argument 10.
                // The 384 marks argument 22, the tag string, as 0b11.
                ButtonSimpleKt.ButtonSimple_0wL6AjE(null, buttonText, null, resolvedButtonTextStyle, buttonHeight, 0.0F,
                        false, false, buttonColor, 0L, buttonTextColor, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null,
                        false, false, "expand_collapse_text_button", (Function0) onButtonClick, composer,
                        dirty >> 18 & 0x1c00 | 0x6000 | 0xe000000 & dirty, dirty >> 21 & 0xe, 384, 4192997);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1758718319);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted column and its children untouched.
            composer.skipToGroupEnd();
        }
        // Register the restart lambda so the composable can recompose on its own
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier, styles, colors and count are captured, so a restart reuses
            // the defaults already applied. The original changed and defaults masks are passed
            // along for the restart helper to adjust.
            scope.updateScope(new ExpandableTextWithButtonAndAnimationKt$$ExternalSyntheticLambda5(resolvedModifier, text,
                    collapsedMaxLines, collapseText, expandText, resolvedTextStyle, textColor, buttonTextColor,
                    buttonColor, resolvedButtonTextStyle, changed, defaults));
        }
    }

    /**
     * Unboxes the saved line count. Reading it during composition makes the reader recompose when
     * the count changes.
     */
    private static final int ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$1(MutableState<Integer> maxLinesState) {
        return ((Number) ((State) maxLinesState).getValue()).intValue();
    }

    /**
     * Reads the button flag, so the caller recomposes when the layout callback changes it.
     */
    private static final boolean ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$4(MutableState<Boolean> showButtonState) {
        return (Boolean) ((State) showButtonState).getValue();
    }

    /**
     * The button shows when the text is expanded (the count differs from the collapsed one) or
     * when the collapsed layout overflowed its height. For example, with 4 collapsed lines a
     * 6-line text overflows, so the button appears. After expanding to Integer.MAX_VALUE nothing
     * overflows, but the first test keeps the button visible. A 2-line text at 4 lines hides it.
     */
    private static final Unit ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$6$0$0(int collapsedMaxLines,
            MutableState maxLinesState, MutableState showButtonState, TextLayoutResult layoutResult) {
        Intrinsics.checkNotNullParameter(layoutResult, "");
        ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$5(showButtonState,
                ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$1(maxLinesState) != collapsedMaxLines
                        || layoutResult.getDidOverflowHeight());
        return Unit.INSTANCE;
    }

    /**
     * The click toggle sets the collapsed count to Integer.MAX_VALUE, which removes the line
     * limit, and sets any other value back to the collapsed count. For example, 4 becomes
     * Integer.MAX_VALUE and then 4 again.
     */
    private static final Unit ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$6$1$0(int collapsedMaxLines,
            MutableState maxLinesState) {
        ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$2(maxLinesState,
                ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$1(maxLinesState) == collapsedMaxLines
                        ? Integer.MAX_VALUE : collapsedMaxLines);
        return Unit.INSTANCE;
    }

    /**
     * Writing the count makes its readers, the Text and the button label, recompose.
     */
    private static final void ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$2(MutableState<Integer> maxLinesState,
            int maxLines) {
        maxLinesState.setValue(maxLines);
    }

    /**
     * Because the state uses structural equality, writing the value it already holds triggers no
     * recomposition.
     */
    private static final void ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$5(MutableState<Boolean> showButtonState,
            boolean showButton) {
        showButtonState.setValue(showButton);
    }

    /**
     * Re-enters the composable with the captured arguments after adjusting the changed mask.
     */
    static final Unit ExpandableTextWithButtonAndAnimation_3gDbpQw$lambda$7(Modifier modifier, String text,
            int collapsedMaxLines, String collapseText, String expandText, TextStyle textStyle, long textColor,
            long buttonTextColor, long buttonColor, TextStyle buttonTextStyle, int changed, int defaults,
            Composer composer, int force) {
        // Mark the changed flags as forced and carry over the same/different bits
        int flags = changed | 1;
        // lowBits picks relative 0b01 of every slot, and highBits picks relative 0b10.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // flags & 0xc9249249 keeps bit 0 and the top bit of each slot. highBits >> 1 turns
        // different into same, and lowBits << 1 & highBits restores 0b10 only where both bits were
        // set, so 0b11 stays 0b11. For example, a text slot of 0x20 (different) becomes 0x10
        // (same), because those values were already applied on the last pass.
        ExpandableTextWithButtonAndAnimation_3gDbpQw(modifier, text, collapsedMaxLines, collapseText, expandText,
                textStyle, textColor, buttonTextColor, buttonColor, buttonTextStyle, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
