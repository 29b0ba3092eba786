/*
 * Draws a full-width, horizontally scrollable row of repayment-month chips, one chip for each
 * element that CollectionsIndex.ordered yields from the months list. Each element pairs a month
 * number with a flag saying whether that chip is enabled. ContractRepaymentMonthSelectorV2 emits
 * the outer row node and, for each element, a centred inner row that holds RepaymentMonthItem.
 * RepaymentMonthItem passes the selection state, enabled state and click callback to
 * ContractRoundedSelectableItem, with a text label as its content. A click calls onMonthSelected
 * with that chip's month number. Each composable records a change state for every parameter to
 * decide whether its body can be skipped, and registers a restart lambda that calls it again with
 * the same arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.List;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.CollectionsIndex;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScrollKt;
import app.fetch.PaddingKt;
import kotlin.Pair;
import app.fetch.ResourceIds2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ContractRepaymentMonthSelectorV2Kt {
    /**
     * The changed int holds three bits per parameter, starting at bit 1. The modifier sits in bits
     * 1-3, months in 4-6, selectedMonth in 7-9 and onMonthSelected in 10-12. A value of 2 in a
     * slot means the argument is the same as before, and 4 means it changed. Bit 0 is the force
     * flag that the restart lambda sets.
     */
    public static final void ContractRepaymentMonthSelectorV2(Modifier modifier, List<Pair<Integer, Boolean>> months,
            Integer selectedMonth, Function1<? super Integer, Unit> onMonthSelected, Composer composer, int changed,
            int defaults) {
        Composer startedComposer = composer.startRestartGroup(148295649);
        // Bit 0 of defaults marks the modifier as omitted. Its slot is then filled with 6, so the
        // modifier never triggers a change check, and the modifier is replaced by
        // Modifier.Companion once the body runs.
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier actualModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.changedInstance(months) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changed(selectedMonth) ? 256 : 128;
        }
        int allDirty = (changed & 0xc00) == 0
                ? dirty | (startedComposer.changedInstance(onMonthSelected) ? 2048 : 1024) : dirty;
        // The mask 0x493 keeps bit 0 plus the low bit of each of the four slots. The result equals
        // 1170 only when every slot reports "same" (2+16+128+1024) and bit 0 is clear. In that
        // case the first argument is false and the body is skipped, unless shouldExecute is forced
        // by the bit-0 argument.
        if (startedComposer.shouldExecute((allDirty & 0x493) != 1170, allDirty & 1)) {
            if (modifierDefaulted != 0) {
                actualModifier = (Modifier) Modifier.Companion;
            }
            // full-width row with vertical padding that scrolls horizontally
            Modifier rowModifier = ScrollKt.horizontalScroll(
                    PaddingKt.padding(SizeKt.fillMaxWidth(actualModifier), 0.0F, Dp.constructor_impl(4.0F), 1),
                    ScrollKt.rememberScrollState(startedComposer));
            // The outer row uses the theme's list arrangement with top alignment. The policy must
            // be computed before the node is created, because it is set on the node just after.
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.getListArrangement(),
                    Alignment.Companion.getTop(), startedComposer, 6);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The emitted nodes are ComposeUiNode instances, so the composer's applier has to be
            // an Applier. Otherwise invalidApplier reports the mismatch before any node is
            // touched.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            // When the group is first inserted, a fresh node is built from the constructor. On
            // recomposition the existing node is reused, and the set_impl calls below update only
            // the properties that differ.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(startedComposer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // store the key hash only when inserting or when it differs from the remembered one
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // An empty list still opens and closes a replace group under its own key. This keeps
            // the group structure consistent when the list flips between empty and non-empty, and
            // the row node is still emitted with no children.
            if (!months.isEmpty()) {
                startedComposer.startReplaceGroup(-847177208);
                int index = 0;
                for (Object item : CollectionsIndex.ordered(months)) {
                    // The counter is checked for wrapping below zero, which would happen only
                    // after more than Integer.MAX_VALUE elements; in that case an
                    // ArithmeticException is thrown.
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    Pair month = (Pair) item;
                    // Each chip gets its own full-width inner row with a centred horizontal
                    // arrangement. It is built with the same node steps as the outer row and
                    // closed by the endNode at the bottom of the loop.
                    Modifier itemRowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                    MeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(
                            (Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(),
                            startedComposer, 6);
                    int itemKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
                    CompositionLocalMap itemLocalMap = startedComposer.getCurrentCompositionLocalMap();
                    Modifier itemMaterializedModifier = ComposedModifierKt.materializeModifier(startedComposer,
                            itemRowModifier);
                    Function0<ComposeUiNode> itemConstructor = ComposeUiNode.Companion.getConstructor();
                    if (!(startedComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    startedComposer.startReusableNode();
                    if (startedComposer.getInserting()) {
                        startedComposer.createNode(itemConstructor);
                    } else {
                        startedComposer.useNode();
                    }
                    Composer itemUpdater = Updater.constructor_impl(startedComposer);
                    Updater.set_impl(itemUpdater, itemPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(itemUpdater, itemLocalMap,
                            ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 itemSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (itemUpdater.getInserting()
                            || !Intrinsics.areEqual(itemUpdater.rememberedValue(), Integer.valueOf(itemKeyHash))) {
                        itemUpdater.updateRememberedValue(Integer.valueOf(itemKeyHash));
                        itemUpdater.apply(Integer.valueOf(itemKeyHash), itemSetCompositeKeyHash);
                    }
                    Updater.set_impl(itemUpdater, itemMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // The chip is 36dp tall with a 16dp start padding. The mask 14 leaves the top,
                    // end and bottom paddings at their defaults.
                    Modifier itemModifier = PaddingKt.padding(
                            SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(36.0F)),
                            Dp.constructor_impl(16.0F), 0.0F, 0.0F, 0.0F, 14);
                    int monthNumber = ((Number) month.getFirst()).intValue();
                    int monthValue = ((Number) month.getFirst()).intValue();
                    // A null selectedMonth selects no chip. Otherwise exactly the chips whose
                    // first value equals it are selected, so a list containing month 3 twice would
                    // show both as selected when selectedMonth is 3.
                    boolean isSelected = selectedMonth != null && monthValue == selectedMonth.intValue();
                    boolean enabled = (Boolean) month.getSecond();
                    // This is true only when the onMonthSelected slot holds exactly 2048, meaning
                    // the callback instance changed during this composition.
                    boolean callbackChanged = (allDirty & 0x1c00) == 2048;
                    boolean monthChanged = startedComposer.changed(month);
                    Object onClick = startedComposer.rememberedValue();
                    // The click lambda is rebuilt only when the callback changed, this month pair
                    // changed, or nothing is remembered yet. In every other case the stored
                    // Function0 is reused, so RepaymentMonthItem receives the same instance and
                    // can skip.
                    if (callbackChanged | monthChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = (Function0<Unit>) () -> ContractRepaymentMonthSelectorV2$lambda$0$0$0$0$0(
                                onMonthSelected, month);
                        startedComposer.updateRememberedValue(onClick);
                    }
                    RepaymentMonthItem(itemModifier, monthNumber, enabled, isSelected, (Function0) onClick,
                            startedComposer, 6, 0);
                    // This closes the inner row opened for this chip. Skipping it would nest every
                    // following chip inside the previous one.
                    startedComposer.endNode();
                    index++;
                }
                startedComposer.endReplaceGroup();
            } else {
                startedComposer.startReplaceGroup(-846634243);
                startedComposer.endReplaceGroup();
            }
            // This closes the outer row node opened before the loop.
            startedComposer.endNode();
        } else {
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger recomposition.
        // Otherwise the scope receives a lambda that re-enters this function with the captured
        // arguments and the original defaults.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = actualModifier;
            scope.updateScope((Function2) (nextComposer, nextChanged) -> ContractRepaymentMonthSelectorV2$lambda$1(
                    scopeModifier, months, selectedMonth, onMonthSelected, changed, defaults, (Composer) nextComposer,
                    ((Integer) nextChanged).intValue()));
        }
    }

    /**
     * The month number, which is the pair's first value, is forwarded to onMonthSelected.
     */
    private static final Unit ContractRepaymentMonthSelectorV2$lambda$0$0$0$0$0(Function1 onMonthSelected, Pair month) {
        onMonthSelected.invoke(month.getFirst());
        return Unit.INSTANCE;
    }

    /**
     * The slot layout is modifier in bits 1-3, month in 4-6, enabled in 7-9, selected in 10-12 and
     * onClick in 13-15. Bit 2 of defaults, tested with the value 4, marks enabled as omitted, and
     * it then defaults to true.
     */
    private static final void RepaymentMonthItem(Modifier modifier, int month, boolean enabled, boolean selected,
            Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Composer startedComposer = composer.startRestartGroup(270810572);
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier actualModifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.changed(month) ? 32 : 16;
        }
        int enabledDefaulted = defaults & 4;
        if (enabledDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startedComposer.changed(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= startedComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The value 9362 is 2+16+128+1024+8192, meaning all five slots report "same". In that case
        // the chip is redrawn only if shouldExecute is forced.
        if (startedComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefaulted != 0) {
                actualModifier = (Modifier) Modifier.Companion;
            }
            if (enabledDefaulted != 0) {
                enabled = true;
            }
            // A final copy of enabled is taken because enabled may have been reassigned above, and
            // the content lambda can only capture a value that does not change afterwards.
            final boolean itemEnabled = enabled;
            // The tag string carries the month number, so month 3 yields
            // "rounded_selectable_list_item_3". The last int repacks this function's change flags
            // into the callee's parameter order: modifier bits stay in place, selected moves right
            // by 6 into the second slot, enabled stays in the third slot, and onClick moves left
            // by 3 into the sixth slot. Fixed bits 0xc00 and 0x180000 fill the 12dp and content
            // slots.
            ContractRoundedSelectableItemKt.ContractRoundedSelectableItem__b7W0Lw(actualModifier, selected, enabled,
                    Dp.constructor_impl(12.0F), "rounded_selectable_list_item_".concat(String.valueOf(month)), onClick,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1735802745,
                            (Function2) (content, contentChanged) -> RepaymentMonthItem$lambda$0(month, selected,
                                    itemEnabled, (Composer) content, ((Integer) contentChanged).intValue()),
                            startedComposer),
                    startedComposer, dirty & 0xe | 0x180c00 | dirty >> 6 & 0x70 | dirty & 0x380 | dirty << 3 & 0x70000, 0);
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = actualModifier;
            // The restart lambda receives the enabled value after defaulting, together with the
            // original defaults, so a restart with defaulted enabled again resolves to true.
            final boolean scopeEnabled = enabled;
            scope.updateScope((Function2) (nextComposer, nextChanged) -> RepaymentMonthItem$lambda$1(scopeModifier,
                    month, scopeEnabled, selected, onClick, changed, defaults, (Composer) nextComposer,
                    ((Integer) nextChanged).intValue()));
        }
    }

    /**
     * The content is skipped when changed & 3 equals 2, meaning only the "same" bit is set for
     * this lambda's parameters.
     */
    static final Unit RepaymentMonthItem$lambda$0(int month, boolean selected, boolean enabled, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(18.0F),
                    0.0F, 2);
            String monthLabel = StringResources_androidKt.stringResource(ResourceIds2.string.month, composer, 0);
            // The label is the month number, a space and the localized month word, so month 6
            // gives "6 " followed by that word.
            String text = new StringBuilder().append(month).append(" ").append(monthLabel).toString();
            long calculatorChipsSelectedColor;
            // A selected chip uses the selected-chip colour whatever its enabled state. An
            // unselected chip uses the primary text colour when enabled and the secondary text
            // colour when disabled. Every branch has its own replace group so that the slots stay
            // aligned when the state changes.
            if (selected) {
                composer.startReplaceGroup(-106494687);
                calculatorChipsSelectedColor = ThemedColorKt.getCalculatorChipsSelectedColor(
                        MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            } else {
                composer.startReplaceGroup(-106414614);
                if (enabled) {
                    composer.startReplaceGroup(-106392914);
                    calculatorChipsSelectedColor = ThemedColorKt.getPrimaryText(
                            MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-106328372);
                    calculatorChipsSelectedColor = ThemedColorKt.getSecondaryText(
                            MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            TextStyle titleLarge;
            // Despite its name, titleLarge holds the titleMedium style for disabled chips, so
            // disabled labels render in the smaller style.
            if (enabled) {
                composer.startReplaceGroup(-106229420);
                titleLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-106170861);
                titleLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                composer.endReplaceGroup();
            }
            TextKt.Text_Nvy7gAk(text, modifier, calculatorChipsSelectedColor, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleLarge, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 is forced on so that the restarted call always runs its body. Each slot is then
     * rewritten: for example, changed 4 (modifier changed) gives flags 5, lowBits 0 and highBits
     * 4, so the result is 1|2 = 3. A slot that reported "changed" now reports "same", while 2
     * stays 2 and 6 stays 6.
     */
    static final Unit ContractRepaymentMonthSelectorV2$lambda$1(Modifier modifier, List months, Integer selectedMonth,
            Function1 onMonthSelected, int changed, int defaults, Composer composer, int scopeChanged) {
        // re-derives the changed flags for the restarted call
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContractRepaymentMonthSelectorV2(modifier, months, selectedMonth, onMonthSelected, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * This restart lambda uses the same slot rewriting as
     * ContractRepaymentMonthSelectorV2$lambda$1, applied to RepaymentMonthItem's five parameters
     * together with its original defaults.
     */
    static final Unit RepaymentMonthItem$lambda$1(Modifier modifier, int month, boolean enabled, boolean selected,
            Function0 onClick, int changed, int defaults, Composer composer, int scopeChanged) {
        // re-derives the changed flags for the restarted call
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        RepaymentMonthItem(modifier, month, enabled, selected, onClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
