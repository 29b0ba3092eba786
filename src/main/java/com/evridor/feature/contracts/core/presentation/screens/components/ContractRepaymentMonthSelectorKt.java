/*
 * Renders a list of month entries as a column of rows holding at most two entries each. Each
 * entry's Integer is the month that is shown and reported on click, and its Boolean is handed to
 * the item, where it helps pick text colour and style. The public composable chunks the list and
 * lays each row out. An item counts as selected when its month equals the nullable num. Each item
 * gets a remembered click lambda that forwards its month to onMonthSelected. RepaymentMonthItem
 * wraps each entry in ContractRoundedSelectableItem, whose content lambda builds the label and
 * styles it, and two restart lambdas re-enter the composables when Compose recomposes them alone.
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
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.fetch.PaddingKt;
import kotlin.Pair;
import app.fetch.ResourceIds2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ContractRepaymentMonthSelectorKt {
    /**
     * Both months and onMonthSelected must be non-null or checkNotNullParameter throws. Every
     * pair's first and second must also be non-null, because they are unboxed with intValue and
     * booleanValue. A null num means no item is selected. i carries the caller's change flags in
     * 3-bit slots above the force bit 0, and bit 0 of i2 marks the modifier as omitted.
     */
    public static final void ContractRepaymentMonthSelector(Modifier modifier, final List<Pair<Integer, Boolean>> months, final Integer num, final Function1<? super Integer, Unit> onMonthSelected, Composer composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(months, "");
        Intrinsics.checkNotNullParameter(onMonthSelected, "");
        Composer startRestartGroup = composer.startRestartGroup(-16874599);
        // When the modifier is omitted its slot is forced to 6, so it is never compared, and
        // Modifier.Companion is substituted once the body runs.
        int modifierDefault = i2 & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            // Slot value 4 means the modifier differs from the last composition and 2 means it is
            // the same; the other parameters use the next slots (16/32, 128/256, 1024/2048).
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            dirty = i;
        }
        if ((i & 48) == 0) {
            // changedInstance compares by reference, so a new list with equal contents still
            // counts as changed and recomposes the grid.
            dirty |= startRestartGroup.changedInstance(months) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= startRestartGroup.changed(num) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onMonthSelected) ? 2048 : 1024;
        }
        // 1170 is the sum of the four "same" values 2, 16, 128 and 1024. The body is skipped only
        // when all four slots read "same" and the force bit 0 is clear.
        if (startRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            // Mask 1 leaves the horizontal padding at its default and applies 4 dp above and below
            // the whole column.
            Modifier columnModifier = PaddingKt.padding(modifier2, 0.0f, Dp.constructor_impl(4.0f), 1);
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Companion companion = Alignment.Companion;
            // Rows stack from the top and align to the start edge.
            MeasurePolicy maybeCachedBoxMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer composer2 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(composer2, maybeCachedBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composer2, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on first insertion or when it
            // differs from the remembered one, which avoids a redundant apply on every
            // recomposition.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composer2.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composer2, modifier3, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Months are laid out two per row.
            List rows = CollectionsKt.chunked(months, 2);
            // An empty months list still emits the column node but places no rows in it.
            if (!rows.isEmpty()) {
                startRestartGroup.startReplaceGroup(-134581004);
                for (final List list : (List<List>) rows) {
                    // Mask 7 keeps start, top and end at their defaults, so each row spans the
                    // full width and has only 16 dp of bottom padding separating it from the next
                    // row.
                    Modifier rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7);
                    Arrangement rowArrangement = Arrangement.INSTANCE;
                    // Items are centred horizontally and top-aligned within the row.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), companion.getTop(), startRestartGroup, 6);
                    int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                    CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
                    Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                    if (!(startRestartGroup.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(constructor2);
                    } else {
                        startRestartGroup.useNode();
                    }
                    Composer composer4 = Updater.constructor_impl(startRestartGroup);
                    Updater.set_impl(composer4, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(composer4, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        composer4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                        composer4.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                    }
                    Updater.set_impl(composer4, modifier4, ComposeUiNode.Companion.getSetModifier());
                    RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                    // chunked(2) leaves a single trailing entry when the count is odd. For
                    // example, five months give rows [1,2], [3,4] and [5], and the last row takes
                    // this branch.
                    if (list.size() == 1) {
                        startRestartGroup.startReplaceGroup(1005506468);
                        // With weight 1 and fill true the lone item takes the whole row width,
                        // with no side padding.
                        Modifier itemModifier = rowScope.weight((Modifier) Modifier.Companion, 1.0f, true);
                        int intValue = ((Number) ((Pair) list.get(0)).first).intValue();
                        // Selection is an exact match of the month number. With num = 6, only the
                        // entry whose first is 6 is drawn selected.
                        boolean z = num != null && ((Number) ((Pair) list.get(0)).first).intValue() == num.intValue();
                        boolean booleanValue = ((Boolean) ((Pair) list.get(0)).second).booleanValue();
                        // 7168 isolates onMonthSelected's slot, and 2048 there means the callback
                        // changed. The remembered lambda is rebuilt when the callback changed or
                        // the row list is a different instance; otherwise the cached one is
                        // reused.
                        boolean zChanged = ((dirty & 7168) == 2048) | startRestartGroup.changedInstance(list);
                        Object onClick = startRestartGroup.rememberedValue();
                        // getEmpty marks a slot never written, i.e. the first composition of this
                        // group.
                        if (zChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new Function0() {
                                @Override
                                public final Object invoke() {
                                    return ContractRepaymentMonthSelectorKt.ContractRepaymentMonthSelector$lambda$0$0$0$0(onMonthSelected, list);
                                }
                            };
                            startRestartGroup.updateRememberedValue(onClick);
                        }
                        // Passing 0 as the change flags makes RepaymentMonthItem compare every
                        // argument itself.
                        RepaymentMonthItem(itemModifier, intValue, booleanValue, z, (Function0) onClick, startRestartGroup, 0, 0);
                        startRestartGroup.endReplaceGroup();
                    } else if (list.size() == 2) {
                        // In a two-item row the first pair is emitted first and the second pair
                        // second, and each click callback reports the month of the pair it draws.
                        startRestartGroup.startReplaceGroup(1005862441);
                        // Mask 11 leaves only the end padding set, giving the first item 8 dp on
                        // its inner side.
                        Modifier itemModifier2 = PaddingKt.padding(rowScope.weight((Modifier) Modifier.Companion, 1.0f, true), 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11);
                        int intValue2 = ((Number) ((Pair) list.get(0)).first).intValue();
                        boolean z2 = num != null && ((Number) ((Pair) list.get(0)).first).intValue() == num.intValue();
                        boolean booleanValue2 = ((Boolean) ((Pair) list.get(0)).second).booleanValue();
                        boolean zChanged2 = ((dirty & 7168) == 2048) | startRestartGroup.changedInstance(list);
                        Object onClick2 = startRestartGroup.rememberedValue();
                        if (zChanged2 || onClick2 == Composer.Companion.getEmpty()) {
                            onClick2 = new Function0() {
                                @Override
                                public final Object invoke() {
                                    return ContractRepaymentMonthSelectorKt.ContractRepaymentMonthSelector$lambda$0$0$1$0(onMonthSelected, list);
                                }
                            };
                            startRestartGroup.updateRememberedValue(onClick2);
                        }
                        RepaymentMonthItem(itemModifier2, intValue2, booleanValue2, z2, (Function0) onClick2, startRestartGroup, 0, 0);
                        // Mask 14 leaves only the start padding set, so the two equal-weight items
                        // are split by a 16 dp gap in total and keep equal widths.
                        Modifier itemModifier3 = PaddingKt.padding(rowScope.weight((Modifier) Modifier.Companion, 1.0f, true), Dp.constructor_impl(8.0f), 0.0f, 0.0f, 0.0f, 14);
                        int intValue3 = ((Number) ((Pair) list.get(1)).first).intValue();
                        boolean z3 = num != null && ((Number) ((Pair) list.get(1)).first).intValue() == num.intValue();
                        boolean booleanValue3 = ((Boolean) ((Pair) list.get(1)).second).booleanValue();
                        // Same rebuild rule as the other two click lambdas, with the operands of
                        // the or in the other order.
                        boolean selectorChanged3 = (dirty & 7168) == 2048;
                        boolean zChanged3 = startRestartGroup.changedInstance(list) | selectorChanged3;
                        Object onClick3 = startRestartGroup.rememberedValue();
                        if (zChanged3 || onClick3 == Composer.Companion.getEmpty()) {
                            onClick3 = new Function0() {
                                @Override
                                public final Object invoke() {
                                    return ContractRepaymentMonthSelectorKt.ContractRepaymentMonthSelector$lambda$0$0$2$0(onMonthSelected, list);
                                }
                            };
                            startRestartGroup.updateRememberedValue(onClick3);
                        }
                        RepaymentMonthItem(itemModifier3, intValue3, booleanValue3, z3, (Function0) onClick3, startRestartGroup, 0, 0);
                        startRestartGroup.endReplaceGroup();
                    } else {
                        startRestartGroup.startReplaceGroup(1006578386);
                        startRestartGroup.endReplaceGroup();
                    }
                    // Closes this row's node; it must pair with the startReusableNode above or the
                    // slot table falls out of step.
                    startRestartGroup.endNode();
                }
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-131631789);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the column node opened before the rows.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // When Compose returns a scope, the lambda below lets it rerun just this composable with
        // the same arguments. i2 is passed unchanged, so an omitted modifier is defaulted again.
        ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = modifier2;
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractRepaymentMonthSelectorKt.ContractRepaymentMonthSelector$lambda$1(restartModifier, months, num, onMonthSelected, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Click for a single-item row, reporting the month of its only pair.
     */
    private static final Unit ContractRepaymentMonthSelector$lambda$0$0$0$0(Function1 onMonthSelected, List row) {
        onMonthSelected.invoke(((Pair) row.get(0)).first);
        return Unit.INSTANCE;
    }

    /**
     * Click for the first-drawn item of a pair reports the first pair's month.
     */
    private static final Unit ContractRepaymentMonthSelector$lambda$0$0$1$0(Function1 onMonthSelected, List row) {
        onMonthSelected.invoke(((Pair) row.get(0)).first);
        return Unit.INSTANCE;
    }

    /**
     * Click for the second-drawn item of a pair reports the second pair's month.
     */
    private static final Unit ContractRepaymentMonthSelector$lambda$0$0$2$0(Function1 onMonthSelected, List row) {
        onMonthSelected.invoke(((Pair) row.get(1)).first);
        return Unit.INSTANCE;
    }

    /**
     * i is the month, z is the pair's Boolean (defaulted to true when bit 2 of i3 is set), z2 is
     * whether the month is selected, and function0 is the click action. Change flags and default
     * mask follow the same scheme as ContractRepaymentMonthSelector.
     */
    private static final void RepaymentMonthItem(Modifier modifier, final int i, boolean z, final boolean z2, final Function0<Unit> function0, Composer composer, final int i2, final int i3) {
        Composer startRestartGroup = composer.startRestartGroup(791305768);
        int modifierDefault = i3 & 1;
        int i4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            i4 = i2 | 6;
            modifier2 = modifier;
        } else if ((i2 & 6) == 0) {
            modifier2 = modifier;
            i4 = (startRestartGroup.changed(modifier) ? 4 : 2) | i2;
        } else {
            modifier2 = modifier;
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= startRestartGroup.changed(i) ? 32 : 16;
        }
        // A defaulted z forces its slot to 384, so it is treated as unchanging and not compared.
        int i7 = i3 & 4;
        if (i7 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= startRestartGroup.changed(z2) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i4 |= startRestartGroup.changedInstance(function0) ? 16384 : 8192;
        }
        // 9362 is the sum of the five "same" values 2, 16, 128, 1024 and 8192, so the item is
        // skipped only when none of its five arguments changed and no recomposition is forced.
        if (startRestartGroup.shouldExecute((i4 & 9363) != 9362, i4 & 1)) {
            if (modifierDefault != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            if (i7 != 0) {
                z = true;
            }
            // Captured after the default is applied, so the content lambda sees true when z was
            // omitted.
            final boolean contentZ = z;
            // The fifth argument is built from the month, e.g. month 6 gives
            // "rounded_selectable_list_item_6". The flags move each argument's slot to its
            // position in the callee: modifier stays, z2 moves from bits 10-12 to 4-6, z stays at
            // 7-9, function0 moves from 13-15 to 16-18, and 1572864 marks the content lambda's
            // slot. Default mask 8 marks the fourth argument, the 0.0f, as not supplied.
            ContractRoundedSelectableItemKt.ContractRoundedSelectableItem__b7W0Lw(modifier2, z2, z, 0.0f, "rounded_selectable_list_item_" + i, function0, (Function2) ComposableLambdaKt.rememberComposableLambda(-1736775915, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractRepaymentMonthSelectorKt.RepaymentMonthItem$lambda$0(i, z2, contentZ, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, startRestartGroup), startRestartGroup, (i4 & 14) | 1572864 | ((i4 >> 6) & 112) | (i4 & 896) | ((i4 << 3) & 458752), 8);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = modifier2;
            // Like contentZ, this keeps the defaulted value so a restart reuses what this
            // composition actually saw.
            final boolean restartZ = z;
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractRepaymentMonthSelectorKt.RepaymentMonthItem$lambda$1(restartModifier, i, restartZ, z2, function0, i2, i3, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Content of one item. enabled receives the pair's Boolean, and the text is styled from
     * selected and enabled.
     */
    static final Unit RepaymentMonthItem$lambda$0(int month, boolean selected, boolean enabled, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String monthLabel = StringResources_androidKt.stringResource(ResourceIds2.string.month, composer, 0);
            // Month 3 gives "3 " followed by the localized month string.
            String text = new StringBuilder().append(month).append(" ").append(monthLabel).toString();
            long color;
            // Selected wins over enabled: a selected item uses the selected chip colour whatever
            // its Boolean is. Otherwise the Boolean picks primary over secondary text colour.
            if (selected) {
                composer.startReplaceGroup(1179849445);
                color = ThemedColorKt.getCalculatorChipsSelectedColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            } else {
                composer.startReplaceGroup(1179929518);
                if (enabled) {
                    composer.startReplaceGroup(1179951218);
                    color = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1180015760);
                    color = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            TextStyle textStyle;
            // Text size depends only on enabled. Enabled entries use headlineSmall and the others
            // the smaller titleMedium, selected or not.
            if (enabled) {
                composer.startReplaceGroup(1180114805);
                textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1180176247);
                textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
                composer.endReplaceGroup();
            }
            // Default mask 131066 leaves bits 0 and 2 clear, and bit 17 lies outside it. Only
            // text, color and style are supplied from here, and every null or zero argument
            // between them uses its default.
            TextKt.Text_Nvy7gAk(text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Re-runs the composable with the changed flags of a forced recomposition.
    static final Unit ContractRepaymentMonthSelector$lambda$1(Modifier modifier, List list, Integer num, Function1 function1, int i, int i2, Composer composer, int i3) {
        // Setting bit 0 forces the rerun. In each 3-bit slot, value 2 (changed) becomes 1 (same),
        // while 1 and 3 keep their values and the 4 bit passes through. For example, a slot
        // holding 010 becomes 001, because the arguments replayed are those of the last run.
        int changed = i | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        ContractRepaymentMonthSelector(modifier, list, num, function1, composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, i2);
        return Unit.INSTANCE;
    }

    // Re-runs the composable with the changed flags of a forced recomposition.
    static final Unit RepaymentMonthItem$lambda$1(Modifier modifier, int i, boolean z, boolean z2, Function0 function0, int i2, int i3, Composer composer, int i4) {
        // Same flag conversion for the item. i3 is passed unchanged, so a defaulted modifier or z
        // is defaulted again on restart.
        int changed = i2 | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        RepaymentMonthItem(modifier, i, z, z2, function0, composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, i3);
        return Unit.INSTANCE;
    }
}
