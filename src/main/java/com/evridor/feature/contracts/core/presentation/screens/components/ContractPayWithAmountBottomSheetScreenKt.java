/*
 * Renders a bottom-sheet body for paying a contract amount: a centered column with a title,
 * caller-supplied content, and an amount field with a button that checks the amount against a
 * minimum and a maximum. The public composable fills in a default placeholder and button text from
 * string resources, then passes every value to ContentSection, which builds the column. The amount
 * field's error text comes from a lambda that calls getErrorStringValue, which returns a message
 * only when the value falls outside the bounds. Both composables pack per-parameter change flags
 * and register restart lambdas that call them again with the same arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import app.fetch.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.textfield.AmountAndButtonWithValidationKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.wepod.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.SizeKt;
import kotlin.Pair;

public final class ContractPayWithAmountBottomSheetScreenKt {

    /**
     * Each parameter owns a three-bit slot in the change flags, starting at bit 1 with title
     * (values 2 or 4), then enabled at bits 4-6 (16 or 32), and so on for all ten parameters; bit
     * 0 is the force flag. A slot already filled by the caller is kept; otherwise the composer
     * compares the value with the previous composition to choose the "same" or "different" value.
     */
    public static final void ContractPayWithAmountBottomSheetScreen(final String title, boolean enabled, String placeholder, String buttonText, final long minimumAmount, final long maximumAmount, final long amount, final Function2<? super Composer, ? super Integer, Unit> content, final Function1<? super Long, Unit> onAmountChange, final Function0<Unit> onButtonClick, Composer restartComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(content, "");
        Intrinsics.checkNotNullParameter(onAmountChange, "");
        Intrinsics.checkNotNullParameter(onButtonClick, "");
        Composer composer = restartComposer.startRestartGroup(-1767724883);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        // Bit 1 of defaults means enabled was not supplied: its slot is set to 48 and enabledValue
        // keeps its default of true.
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // When defaults bit 2 is set, the placeholder argument is not compared, because it
            // will be replaced by a resource string below.
            dirty |= ((defaults & 4) == 0 && composer.changed(placeholder)) ? 256 : 128;
        }
        String buttonTextValue = buttonText;
        if ((changed & 3072) == 0) {
            dirty |= ((defaults & 8) == 0 && composer.changed(buttonText)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(minimumAmount) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(maximumAmount) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(amount) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changedInstance(onAmountChange) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.changedInstance(onButtonClick) ? 536870912 : 268435456;
        }
        boolean enabledValue = true;
        String placeholderValue;
        // The mask picks bit 0 plus the low bit of every slot, so the body is skipped only when
        // all ten slots read "same" and nothing forces a run.
        if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            composer.startDefaults();
            // On a forced restart with valid defaults the defaults group is skipped and the passed
            // values are kept, but the placeholder and button-text slots are still cleared (~0x380
            // and ~0x1C00) when those came from defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                enabledValue = enabled;
                placeholderValue = placeholder;
            } else {
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if ((defaults & 4) != 0) {
                    // Default placeholder comes from a string resource; its slot is cleared so the
                    // resolved string is not reported as a caller value.
                    placeholderValue = StringResources_androidKt.stringResource(R.string.enter_desired_payment_amount_dots, composer, 0);
                    dirty &= -897;
                } else {
                    placeholderValue = placeholder;
                }
                if ((defaults & 8) != 0) {
                    // Default button text is resolved the same way, and its slot (bits 10-12) is
                    // cleared.
                    buttonTextValue = StringResources_androidKt.stringResource(R.string.pay, composer, 0);
                    dirty &= -7169;
                }
            }
            composer.endDefaults();
            // Bit 0 and bit 31 are masked off so ContentSection does its own comparison rather
            // than inheriting the force flag.
            ContentSection(title, enabledValue, placeholderValue, buttonTextValue, minimumAmount, maximumAmount, amount, content, onAmountChange, onButtonClick, composer, dirty & 0x7ffffffe);
        } else {
            composer.skipToGroupEnd();
            enabledValue = enabled;
            placeholderValue = placeholder;
        }
        // Final copies are captured by the restart lambda below; the original defaults mask is
        // passed along too, so a restart resolves defaults again.
        final boolean enabled2 = enabledValue;
        final String placeholder2 = placeholderValue;
        final String buttonText2 = buttonTextValue;
        // The scope is null when this group needs no restart lambda, in which case none is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<? super Composer, ? super Integer, Unit>) new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object forceObject) {
                    return ContractPayWithAmountBottomSheetScreenKt.ContractPayWithAmountBottomSheetScreen$lambda$0(title, enabled2, placeholder2, buttonText2, minimumAmount, maximumAmount, amount, content, onAmountChange, onButtonClick, changed, defaults, (Composer) composerObject, ((Integer) forceObject).intValue());
                }
            });
        }
    }

    /**
     * Lays out the column: title text, then the caller's content, then the amount field with
     * validation and the button. Its change-flag slots follow the same ten-slot order as the
     * public composable.
     */
    private static final void ContentSection(final String title, final boolean enabled, final String inputPlaceholder, final String buttonText, final long minimumAmount, final long maximumAmount, final long amount, final Function2<? super Composer, ? super Integer, Unit> content, final Function1<? super Long, Unit> onAmountChange, final Function0<Unit> onButtonClick, Composer restartComposer, final int changed) {
        Composer composer = restartComposer.startRestartGroup(2018861261);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(inputPlaceholder) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(buttonText) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composer.changed(minimumAmount) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(maximumAmount) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(amount) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changedInstance(onAmountChange) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.changedInstance(onButtonClick) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            // Padding of 16 dp is applied for the first dimension, with the second left at its
            // default (mask 2).
            Modifier columnModifier = PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, centerHorizontally, composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A column node is emitted by hand: the applier type is checked, a node is created on
            // first composition or reused afterward, and its measure policy, locals, key hash and
            // modifier are set.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is applied only on insertion or when it differs from the
            // remembered one, avoiding redundant node updates.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The title uses the secondary-text theme color and bodyLarge style; its flags pass
            // title's slot (dirty & 14) plus 48 for the modifier slot.
            TextKt.Text_Nvy7gAk(title, PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7), ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), composer, (dirty & 14) | 48, 0, 131064);
            // Shifting by 21 moves the content slot (bits 22-24) down to bits 1-3, which becomes
            // the content lambda's own flags after masking with 14.
            int contentChanged = dirty >> 21;
            content.invoke(composer, Integer.valueOf(contentChanged & 14));
            // The amount area fills the width and receives 186 dp as its first height bound, the
            // second left at default.
            Modifier amountModifier = SizeKt.heightIn(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(186.0F), 0.0F, 2);
            // Not remembered: a new error lambda is built on each run of this body, capturing the
            // current minimum and maximum.
            Function3 errorMessage = new Function3() {
                @Override
                public final Object invoke(Object valueObject, Object composerObject, Object changedObject) {
                    return ContractPayWithAmountBottomSheetScreenKt.ContentSection$lambda$0$0(minimumAmount, maximumAmount, (Long) valueObject, (Composer) composerObject, ((Integer) changedObject).intValue());
                }
            };
            // The listener is re-created only when onAmountChange changed.
            boolean invalid = (dirty & 234881024) == 67108864;
            Object rememberedValue = composer.rememberedValue();
            // The wrapper is stored in the composition slot so the same instance is reused across
            // recompositions unless the onAmountChange slot reads "different".
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1() {
                    @Override
                    public final Object invoke(Object amountObject) {
                        return ContractPayWithAmountBottomSheetScreenKt.ContentSection$lambda$0$1$0(onAmountChange, ((Long) amountObject).longValue());
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onAmountChangeListener = (Function1) rememberedValue;
            int dirtyShiftedRight3 = dirty >> 3;
            int dirtyShiftedLeft9 = dirty << 9;
            Long maximumAmountValue = Long.valueOf(maximumAmount);
            int dirtyShiftedLeft3 = dirty << 3;
            // The flag masks remap slots to the callee's parameter order: placeholder (bits 7-9)
            // moves to slot 2, enabled (bits 4-6) to slot 3, buttonText to slot 5, amount to slot
            // 6, minimum and maximum to slots 8 and 9, and onButtonClick (bits 28-30) to slot 2 of
            // the second flag word. The last mask has bits 6, 9, 11 and 13 set, the positions
            // given null or false.
            AmountAndButtonWithValidationKt.AmountAndButtonWithValidation(amountModifier, inputPlaceholder, enabled, errorMessage, buttonText, amount, null, minimumAmount, maximumAmountValue, false, onAmountChangeListener, null, onButtonClick, null, composer, dirtyShiftedRight3 & 0x70000 | (dirtyShiftedLeft3 & 0xe000 | (dirtyShiftedLeft3 & 0x380 | (dirtyShiftedRight3 & 0x70 | 6))) | dirtyShiftedLeft9 & 0x1c00000 | dirtyShiftedLeft9 & 0xe000000, contentChanged & 0x380, 10816);
            // Closes the column node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object forceObject) {
                    return ContractPayWithAmountBottomSheetScreenKt.ContentSection$lambda$1(title, enabled, inputPlaceholder, buttonText, minimumAmount, maximumAmount, amount, content, onAmountChange, onButtonClick, changed, (Composer) composerObject, ((Integer) forceObject).intValue());
                }
            });
        }
    }

    /**
     * Wraps the error lookup in its own replace group and passes only the value's slot (bits 1-3)
     * from the caller's flags.
     */
    private static final String ContentSection$lambda$0$0(long minimumAmount, long maximumAmount, Long value, Composer composer, int changed) {
        composer.startReplaceGroup(1390205332);
        String errorStringValue = getErrorStringValue(value, minimumAmount, maximumAmount, composer, changed & 14);
        composer.endReplaceGroup();
        return errorStringValue;
    }

    /**
     * Unboxes the amount handed over by the field and forwards it to the caller's callback.
     */
    private static final Unit ContentSection$lambda$0$1$0(Function1 onAmountChange, long amount) {
        onAmountChange.invoke(amount);
        return Unit.INSTANCE;
    }

    /**
     * Returns null for a null value or one inside the bounds, and a formatted message otherwise;
     * the minimum is checked first, so with min 1000 and max 5000, 500 gives the minimum message
     * and 6000 the maximum one. ContentSection passes boxed primitives, so the bound null checks
     * never trigger from that caller.
     */
    private static final String getErrorStringValue(Long value, Long ctaMinValue, Long ctaMaxValue, Composer composer, int changed) {
        composer.startReplaceGroup(-1384840165);
        String errorStringValue = null;
        if (value == null) {
            // The outer group is closed before the early return so the group structure stays
            // balanced.
            composer.endReplaceGroup();
            return null;
        }
        if (ctaMinValue == null || value.longValue() >= ctaMinValue.longValue()) {
            if (ctaMaxValue == null || value.longValue() <= ctaMaxValue.longValue()) {
                // An empty group still marks the in-range branch, giving each of the three
                // branches a distinct group.
                composer.startReplaceGroup(1683071609);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1682891282);
                // The formatted pair is joined with a single space to fill the message's
                // placeholder.
                Pair formattedMax = CurrencyUtilKt.formatCurrency(ctaMaxValue);
                errorStringValue = StringResources_androidKt.stringResource(R.string.maximum_payable_amount_with_value, new Object[]{formattedMax.getFirst() + " " + formattedMax.getSecond()}, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(1682663122);
            Pair formattedMin = CurrencyUtilKt.formatCurrency(ctaMinValue);
            errorStringValue = StringResources_androidKt.stringResource(R.string.minimum_payable_amount_with_value, new Object[]{formattedMin.getFirst() + " " + formattedMin.getSecond()}, composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return errorStringValue;
    }

    // Restarts ContentSection with the updated change flags.
    static final Unit ContentSection$lambda$1(String title, boolean enabled, String inputPlaceholder, String buttonText, long minimumAmount, long maximumAmount, long amount, Function2 content, Function1 onAmountChange, Function0 onButtonClick, int changed, Composer composer, int force) {
        // Setting bit 0 forces the restart to run. Each slot is then folded: "different" (4)
        // becomes "same" (2) and the both-bits value (6) stays 6; for example a slot of 4 gives
        // low 0 and high 4, so 4>>1 = 2 and the second term is 0.
        int updatedChanged = changed | 1;
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        ContentSection(title, enabled, inputPlaceholder, buttonText, minimumAmount, maximumAmount, amount, content, onAmountChange, onButtonClick, composer, updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    // Restarts ContractPayWithAmountBottomSheetScreen with the updated change flags.
    static final Unit ContractPayWithAmountBottomSheetScreen$lambda$0(String title, boolean enabled, String placeholder, String buttonText, long minimumAmount, long maximumAmount, long amount, Function2 content, Function1 onAmountChange, Function0 onButtonClick, int changed, int defaults, Composer composer, int force) {
        // Uses the same slot folding as the ContentSection restart, and passes the original
        // defaults mask so that omitted arguments are resolved again.
        int updatedChanged = changed | 1;
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        ContractPayWithAmountBottomSheetScreen(title, enabled, placeholder, buttonText, minimumAmount, maximumAmount, amount, content, onAmountChange, onButtonClick, composer, updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
