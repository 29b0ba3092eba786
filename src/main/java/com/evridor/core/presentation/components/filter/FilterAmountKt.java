/*
 * Draws an amount filter input as a column: an optional caption through FilterCaption, then a
 * 50dp-high row with an 8dp rounded border and background, then, when showLetterAmount is set, an
 * animated line with the amount spelled out by CurrencyUtilKt.getAmountInLetter. The row holds an
 * AmountTextField that takes the spare width and, at its end, an optional supporting-amount text.
 * Arguments the caller leaves out are flagged in defaultsValue and replaced before drawing, and
 * per-parameter change bits in $changed and $changed1 let the runtime skip the body when nothing
 * moved. Typed input only leaves through onValueChange, and the shown value comes back in as
 * amount. After each pass the resolved arguments are stored in a FilterAmountUpdateScope so
 * lambda$2 can re-run this function by itself.
 */
package com.evridor.core.presentation.components.filter;

import android.content.Context;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.textfield.AmountTextFieldKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAmountKt {

    /**
     * defaultsValue has one bit per optional parameter in order: 1 modifier, 2 caption, 4 amount,
     * 8 supportingAmount, 0x10 enabled, 0x20 maxDigits, 0x40 backgroundColor, 0x80 borderColor,
     * 0x100 showLetterAmount, 0x200 testTag, 0x400 onValueChange. $changed gives three bits per
     * parameter for the first ten, starting at bit 1, with bit 0 forcing a run; $changed1 holds
     * the slot for onValueChange.
     */
    public static final void FilterAmount_QPuc2h0(Modifier modifier, String caption, long amount, String supportingAmount,
            boolean enabled, int maxDigits, long backgroundColor, long borderColor, boolean showLetterAmount, String testTag,
            Function1<? super Long, Unit> onValueChange, Composer $composer, int $changed, int $changed1, int defaultsValue) {
        Composer $composer2 = $composer.startRestartGroup(-847043814);
        // A defaulted parameter gets both low bits of its slot set. A slot the caller left at 0 is
        // settled by asking the composer: 4 when the value differs from the last pass, 2 when it
        // matches. A slot the caller already filled is kept; for caption, whose slot starts at bit
        // 4, that gives 0x30, 32 or 16.
        int modifierDefault = defaultsValue & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int captionDefault = defaultsValue & 2;
        if (captionDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(caption) ? 32 : 16;
        }
        int amountDefault = defaultsValue & 4;
        if (amountDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(amount) ? 256 : 128;
        }
        int supportingAmountDefault = defaultsValue & 8;
        String supportingAmount2;
        if (supportingAmountDefault != 0) {
            $dirty |= 0xc00;
            supportingAmount2 = supportingAmount;
        } else if (($changed & 0xc00) == 0) {
            supportingAmount2 = supportingAmount;
            $dirty |= $composer2.changed(supportingAmount) ? 2048 : 1024;
        } else {
            supportingAmount2 = supportingAmount;
        }
        int enabledDefault = defaultsValue & 0x10;
        if (enabledDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changed(enabled) ? 16384 : 8192;
        }
        int maxDigitsDefault = defaultsValue & 0x20;
        if (maxDigitsDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.changed(maxDigits) ? 131072 : 65536;
        }
        // The colors have no local default flag; when their defaults bit is set the slot is
        // written as "same" (524288 is 2 in the slot at bit 19, 4194304 the same at bit 22)
        // without calling changed, since the passed value is replaced by a theme color below.
        if (($changed & 0x180000) == 0) {
            $dirty |= (defaultsValue & 0x40) == 0 && $composer2.changed(backgroundColor) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= (defaultsValue & 0x80) == 0 && $composer2.changed(borderColor) ? 8388608 : 4194304;
        }
        int showLetterAmountDefault = defaultsValue & 0x100;
        if (showLetterAmountDefault != 0) {
            $dirty |= 0x6000000;
        } else if ((0x6000000 & $changed) == 0) {
            $dirty |= $composer2.changed(showLetterAmount) ? 67108864 : 33554432;
        }
        int testTagDefault = defaultsValue & 0x200;
        if (testTagDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer2.changed(testTag) ? 536870912 : 268435456;
        }
        int onValueChangeDefault = defaultsValue & 0x400;
        int $dirty1;
        if (onValueChangeDefault != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer2.changedInstance(onValueChange) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        Modifier modifier2;
        String caption2;
        Function1 onValueChange2;
        String testTag2;
        // 306783378 is 0x12492492: the lower bit of each of the ten slots set and bit 0 clear. So
        // the first test fails only when every parameter reported "same" (2 in its slot) and no
        // run was forced. Together with onValueChange's slot reading 2 in $dirty1, that lets
        // shouldExecute skip the body and keep the previous output.
        if ($composer2.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2, $dirty & 1)) {
            $composer2.startDefaults();
            // Bit 0 of $changed is set when the call comes from the restart scope; if stored
            // defaults are still valid the default group is skipped and the arguments, which
            // already carry the defaults resolved earlier, are used as given. Defaulted color
            // slots are still cleared: 0x380000 is backgroundColor's three bits, and 0xfe3fffff
            // clears borderColor's.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((defaultsValue & 0x40) != 0) {
                    $dirty &= ~0x380000;
                }
                modifier2 = modifier;
                caption2 = caption;
                testTag2 = testTag;
                onValueChange2 = onValueChange;
                $dirty = (defaultsValue & 0x80) != 0 ? $dirty & 0xfe3fffff : $dirty;
            } else {
                // Fills each omitted argument: default modifier, null caption, amount 0, null
                // supporting text, enabled, 12 digits at most, theme filter colors, no spelled-out
                // line, the fixed test tag and a do-nothing listener.
                if (modifierDefault != 0) {
                    modifier2 = (Modifier) Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if (captionDefault != 0) {
                    caption2 = null;
                } else {
                    caption2 = caption;
                }
                if (amountDefault != 0) {
                    amount = 0L;
                }
                if (supportingAmountDefault != 0) {
                    supportingAmount2 = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (maxDigitsDefault != 0) {
                    maxDigits = 12;
                }
                if ((defaultsValue & 0x40) != 0) {
                    backgroundColor = ThemedColorKt.getFilterBackground(MaterialTheme.INSTANCE.getColorScheme($composer2,
                            MaterialTheme.$stable), $composer2, 0);
                    $dirty &= ~0x380000;
                }
                if ((defaultsValue & 0x80) != 0) {
                    borderColor = ThemedColorKt.getFilterStroke(MaterialTheme.INSTANCE.getColorScheme($composer2,
                            MaterialTheme.$stable), $composer2, 0);
                    $dirty = 0xfe3fffff & $dirty;
                }
                if (showLetterAmountDefault != 0) {
                    showLetterAmount = false;
                }
                if (testTagDefault != 0) {
                    testTag2 = "filter_amount_input";
                } else {
                    testTag2 = testTag;
                }
                // The default listener is kept in the composition so the same instance reaches
                // AmountTextField on every pass; getEmpty() marks the first pass, before anything
                // was stored.
                if (onValueChangeDefault != 0) {
                    // No-op listener, remembered across recompositions
                    Object rememberedListener = $composer2.rememberedValue();
                    if (rememberedListener == Composer.Companion.getEmpty()) {
                        rememberedListener = (Function1<Long, Unit>) FilterAmountKt::FilterAmount_QPuc2h0$lambda$0$0;
                        $composer2.updateRememberedValue(rememberedListener);
                    }
                    onValueChange2 = (Function1) rememberedListener;
                } else {
                    onValueChange2 = onValueChange;
                }
            }
            $composer2.endDefaults();
            // The context is read once here and used only further down to spell out the amount.
            Context context = (Context) $composer2.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            Arrangement columnArrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), $composer2, 0);
            // Emits the outer column node: a new node on first insertion, the existing one
            // otherwise. It then sets the measure policy (top arrangement, start alignment), the
            // composition locals and the modifier, applying the key hash only when it differs from
            // the remembered one.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer columnComposer = Updater.constructor_impl($composer2);
            Updater.set_impl(columnComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                columnComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                columnComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Caption is the second parameter both here and in FilterCaption, so its change bits
            // (0x70, bits 4 to 6) pass through unshifted; FilterCaption draws nothing for a null
            // or empty caption.
            FilterCaptionKt.FilterCaption(null, caption2, $composer2, $dirty & 0x70, 1);
            // Clip and border share the same 8dp corner radius, so the background and the field
            // stay inside the 1dp border; enabled picks alpha 1.0 or 0.5 for the row.
            Modifier clippedModifier = ClipKt.clip(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F)));
            RoundedCornerShape borderShape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F));
            Modifier rowModifier = SizeKt.height(BackgroundKt.background(AlphaKt.alpha(BorderKt.border(clippedModifier,
                    Dp.constructor_impl(1.0F), borderColor, (Shape) borderShape), enabled ? 1.0F : 0.5F), backgroundColor),
                    Dp.constructor_impl(50.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement rowArrangement = Arrangement.INSTANCE;
            // Row children are start-arranged and vertically centred in the 50dp height; the node
            // is emitted the same way as the column.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer2, 48);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer2, rowModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor2);
            } else {
                $composer2.useNode();
            }
            Composer rowComposer = Updater.constructor_impl($composer2);
            Updater.set_impl(rowComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowComposer, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                rowComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                rowComposer.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(rowComposer, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
            // Weight 1 with fill true makes the field take the width left after the supporting
            // text is measured.
            Modifier fieldModifier = SizeKt.fillMaxWidth(((RowScope) RowScopeInstance.INSTANCE).weight((Modifier) Modifier.Companion, 1.0F, true), 1.0F);
            int $dirtyShifted = $dirty >> 9;
            // Change bits are moved to the callee's positions: amount from bits 7–9 to 13–15 (<<
            // 6), maxDigits from 16–18 to bits 7–9 of the second word (>> 9), testTag from 28–30
            // to 10–12 (>> 18), and onValueChange from bits 1–3 of $dirty1 to 16–18 (<< 15). 0x180
            // marks the constant third argument.
            AmountTextFieldKt.AmountTextField_25RIiPk(fieldModifier, false, true, false, amount, null, null, null, null, null,
                    0L, 0L, maxDigits, testTag2, null, onValueChange2, $composer2, 0xe000 & $dirty << 6 | 0x180,
                    $dirtyShifted & 0x380 | $dirty >> 18 & 0x1c00 | $dirty1 << 15 & 0x70000, 20458);
            // Supporting text is drawn only when non-null and non-empty, and the two replace
            // groups with distinct keys keep the branches apart in the composition. Its change
            // bits reach Text's first slot as ($dirty >> 9) & 0xe, which shifts supportingAmount's
            // bits 10–12 down to 1–3.
            CharSequence supportingText = (CharSequence) supportingAmount2;
            if (supportingText != null && supportingText.length() != 0) {
                $composer2.startReplaceGroup(1735818518);
                Modifier.Companion companion = Modifier.Companion;
                float endPadding = Dp.constructor_impl(16.0F);
                float startPadding = Dp.constructor_impl(8.0F);
                Modifier supportingModifier = PaddingKt.padding((Modifier) companion, startPadding, 0.0F, endPadding, 0.0F, 10);
                TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyLarge();
                TextKt.Text_Nvy7gAk(supportingAmount2, supportingModifier,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable),
                        $composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge,
                        $composer2, $dirtyShifted & 0xe, 0, 131064);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1736193742);
                $composer2.endReplaceGroup();
            }
            // Closes the row, so the spelled-out line below becomes the column's next child
            // instead of sitting inside the bordered box.
            $composer2.endNode();
            // The spelled-out text is recomputed from context and amount on each pass through
            // here. AnimatedVisibility shows it only while it is non-empty, and the remembered
            // content lambda gets the current text through letterText.
            if (showLetterAmount) {
                $composer2.startReplaceGroup(-523174762);
                String amountInLetter;
                String letterText = amountInLetter = CurrencyUtilKt.getAmountInLetter(context, amount);
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, ((CharSequence) amountInLetter).length() > 0, null,
                        EnterExitTransitionKt.I(null, null, false, null, 15),
                        EnterExitTransitionKt.L(null, null, false, null, 15), null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1807227709,
                                (Function3) (visibilityScope, contentComposer, contentChanged) -> FilterAmount_QPuc2h0$lambda$1$1(
                                        letterText, (AnimatedVisibilityScope) visibilityScope, (Composer) contentComposer,
                                        ((Integer) contentChanged).intValue()),
                                $composer2), $composer2, 1600518, 18);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-522563566);
                $composer2.endReplaceGroup();
            }
            // Closes the column opened at the top.
            $composer2.endNode();
        } else {
            // On a skipped pass the previous output stays, and the given arguments are kept for
            // the restart scope.
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
            caption2 = caption;
            testTag2 = testTag;
            onValueChange2 = onValueChange;
        }
        // A non-null scope lets the runtime later re-run just this function. The stored values
        // include the defaults resolved above plus the caller's original $changed, $changed1 and
        // defaultsValue.
        ScopeUpdateScope endScope = $composer2.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new FilterAmountUpdateScope(modifier2, caption2, amount, supportingAmount2, enabled, maxDigits,
                    backgroundColor, borderColor, showLetterAmount, testTag2, onValueChange2, $changed, $changed1, defaultsValue));
        }
    }

    /**
     * Re-runs FilterAmount for the restart scope. It ORs 1 into $changed to force the run, then
     * rewrites each slot's two low bits in both words: 4 (differed) becomes 2 (same), while 2, 6
     * and 0 stay. For a slot of 4, highBits is set and lowBits is clear, so highBits >> 1 gives 2
     * and lowBits << 1 & highBits gives 0.
     */
    static final Unit FilterAmount_QPuc2h0$lambda$2(Modifier modifier, String caption, long amount, String supportingAmount,
            boolean enabled, int maxDigits, long backgroundColor, long borderColor, boolean showLetterAmount, String testTag,
            Function1 onValueChange, int $changed, int $changed1, int defaultsValue, Composer composer, int $force) {
        int changed = $changed | 1;
        int lowBits = changed & 0x12492492;
        int highBits = changed & 0x24924924;
        int lowBits1 = $changed1 & 0x12492492;
        int highBits1 = $changed1 & 0x24924924;
        FilterAmount_QPuc2h0(modifier, caption, amount, supportingAmount, enabled, maxDigits, backgroundColor, borderColor,
                showLetterAmount, testTag, onValueChange, composer,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                $changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, defaultsValue);
        return Unit.INSTANCE;
    }

    /**
     * The default listener ignores the value.
     */
    private static final Unit FilterAmount_QPuc2h0$lambda$0$0(long it) {
        return Unit.INSTANCE;
    }

    /**
     * Content of the spelled-out line: full width, 8dp top padding, secondary text color and the
     * small label style.
     */
    private static final Unit FilterAmount_QPuc2h0$lambda$1$1(String $amount, AnimatedVisibilityScope AnimatedVisibility, Composer $composer, int it) {
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "");
        TextKt.Text_Nvy7gAk($amount,
                PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13),
                ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer,
                0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getLabelSmall(), $composer, 48, 0, 131064);
        return Unit.INSTANCE;
    }
}
