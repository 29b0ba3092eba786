/*
 * Lays out a caption above two side-by-side amount fields, the to amount first and the from amount
 * second. Each field is built by FilterAmount_QPuc2h0 with its own label and change callback, and
 * both share the enabled state, length limit and background color. FilterFromToAmount_pX9LQoI
 * builds dirty flags, then, inside a defaults group, fills in omitted arguments with fixed values,
 * string resources, a theme color and remembered no-op callbacks. Slices of the flags go to
 * FilterCaption and to both fields, and on exit FilterFromToAmountKt$$ExternalSyntheticLambda2 is
 * registered to restart the call through FilterFromToAmountWrapper.
 */
package com.evridor.core.presentation.components.filter;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import app.fetch.AppResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterFromToAmountKt {
    /**
     * Restart entry called by the captured lambda. unusedChanged is ignored, and both flag words
     * are remapped the same way before the call re-enters.
     */
    static final Unit FilterFromToAmountWrapper(Modifier modifier, String caption, long fromAmount, long toAmount, String fromDateLabel, String toDateLabel, boolean isEnabled, int maxLength, long backgroundColor, Function1 onFromChange, Function1 onToChange, int changed, int changed1, int defaults, Composer composer, int unusedChanged) {
        // Recomputes the changed flags for the restarted call
        int changedFlags = changed | 1;
        // Only the first word gets bit 0. That bit makes the restarted call keep the arguments it
        // receives instead of recomputing defaults, unless the composer reports defaults invalid.
        int lowBits = changedFlags & 0x12492492;
        int highBits = changedFlags & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        // In each word, a slot holding 4 becomes 2 and a slot holding 6 stays 6. For example,
        // changed1 = 4 gives lowBits1 0 and highBits1 4, so the result is 2.
        FilterFromToAmount_pX9LQoI(modifier, caption, fromAmount, toAmount, fromDateLabel, toDateLabel, isEnabled, maxLength, backgroundColor, onFromChange, onToChange, composer,
                changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, defaults);
        return Unit.INSTANCE;
    }

    /**
     * defaults has one bit per argument in declaration order, from 1 for modifier to 0x400 for
     * onToChange, and a set bit marks an argument the caller omitted.
     */
    public static final void FilterFromToAmount_pX9LQoI(Modifier modifier, String caption, long fromAmount, long toAmount, String fromDateLabel, String toDateLabel, boolean isEnabled, int maxLength, long backgroundColor, Function1<? super Long, Unit> onFromChange, Function1<? super Long, Unit> onToChange, Composer composer, int changed, int changed1, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(495191606);
        int modifierDefault = defaults & 1;
        int dirty;
        // An omitted argument with a fixed default gets both slot bits set, so it never counts as
        // changed.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int captionDefault = defaults & 2;
        if (captionDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(caption) ? 32 : 16;
        }
        int fromAmountDefault = defaults & 4;
        if (fromAmountDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(fromAmount) ? 256 : 128;
        }
        int toAmountDefault = defaults & 8;
        if (toAmountDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(toAmount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // fromDateLabel, toDateLabel and backgroundColor take their defaults from resources or
            // the theme. When omitted they get only the lower slot bit, and their slot is cleared
            // once the default is read below.
            dirty |= (defaults & 0x10) == 0 && startRestartGroup.changed(fromDateLabel) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (defaults & 0x20) == 0 && startRestartGroup.changed(toDateLabel) ? 131072 : 65536;
        }
        int isEnabledDefault = defaults & 0x40;
        if (isEnabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= startRestartGroup.changed(isEnabled) ? 1048576 : 524288;
        }
        int maxLengthDefault = defaults & 0x80;
        if (maxLengthDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= startRestartGroup.changed(maxLength) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && startRestartGroup.changed(backgroundColor) ? 67108864 : 33554432;
        }
        int onFromChangeDefault = defaults & 0x200;
        if (onFromChangeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((0x30000000 & changed) == 0) {
            // Callbacks are compared with changedInstance, that is by instance rather than by
            // equals.
            dirty |= startRestartGroup.changedInstance(onFromChange) ? 536870912 : 268435456;
        }
        int onToChangeDefault = defaults & 0x400;
        int dirty1;
        // onToChange is the eleventh argument and does not fit in changed, so its flags live in
        // bits 1-2 of changed1.
        if (onToChangeDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changedInstance(onToChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        String fromLabel;
        Modifier contentModifier;
        String toLabel;
        Function1 toChange;
        Function1 fromChange;
        String captionText;
        // A skip is allowed only when bit 0 is clear, dirty & 0x12492493 equals 0x12492492 (every
        // slot has its lower bit set), and the low two bits of dirty1 are exactly 2. A restarted
        // call carries bit 0, so its body always runs.
        if (startRestartGroup.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Default resolution sits in its own group so that the restart path below can skip
            // over it as a whole.
            startRestartGroup.startDefaults();
            // Restart path: bit 0 is set and the composer still accepts the stored defaults. The
            // received values are used as they are, without reading resources or the theme again.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // Clearing the slot together with the bit above it hands fromDateLabel on as
                    // unknown rather than as unchanged.
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                contentModifier = modifier;
                captionText = caption;
                fromLabel = fromDateLabel;
                toLabel = toDateLabel;
                toChange = onToChange;
                // 0xf1ffffff clears bits 25-27, the backgroundColor slot, but only when that color
                // was defaulted.
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
                fromChange = onFromChange;
            } else {
                if (modifierDefault != 0) {
                    contentModifier = (Modifier) Modifier.Companion;
                } else {
                    contentModifier = modifier;
                }
                if (captionDefault != 0) {
                    captionText = null;
                } else {
                    captionText = caption;
                }
                // An omitted amount becomes 0. toAmount itself is overwritten only at the end of
                // this branch.
                long resolvedToAmount = 0L;
                fromAmount = fromAmountDefault != 0 ? 0L : fromAmount;
                if (toAmountDefault == 0) {
                    resolvedToAmount = toAmount;
                }
                if ((defaults & 0x10) != 0) {
                    // An omitted label is read from a string resource during composition, so its
                    // dirty slot is cleared and the children cannot assume the text is unchanged.
                    fromLabel = StringResources_androidKt.stringResource(R.string.dateFrom, startRestartGroup, 0);
                    dirty &= ~0xe000;
                } else {
                    fromLabel = fromDateLabel;
                }
                if ((defaults & 0x20) != 0) {
                    toLabel = StringResources_androidKt.stringResource(R.string.toDate, startRestartGroup, 0);
                    dirty &= ~0x70000;
                } else {
                    toLabel = toDateLabel;
                }
                // An omitted isEnabled becomes true and an omitted maxLength becomes 12.
                isEnabled = isEnabledDefault != 0 ? true : isEnabled;
                maxLength = maxLengthDefault != 0 ? 12 : maxLength;
                if ((defaults & 0x100) != 0) {
                    // An omitted background becomes the filter background of the current color
                    // scheme.
                    backgroundColor = ThemedColorKt.getFilterBackground(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                            MaterialTheme.$stable), startRestartGroup, 0);
                    dirty &= 0xf1ffffff;
                }
                if (onFromChangeDefault != 0) {
                    // The default handler is remembered in the group's slot table, so the same
                    // instance is reused on each recomposition and changedInstance checks further
                    // down see no change.
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new FilterFromToAmountKt$$ExternalSyntheticLambda0();
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    fromChange = (Function1) rememberedValue;
                } else {
                    fromChange = onFromChange;
                }
                if (onToChangeDefault != 0) {
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new FilterFromToAmountKt$$ExternalSyntheticLambda1();
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    toChange = (Function1) rememberedValue;
                } else {
                    toChange = onToChange;
                }
                toAmount = resolvedToAmount;
            }
            startRestartGroup.endDefaults();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer Column is arranged from the top and aligned to the start, and it carries
            // the resolved modifier. Its node is set up like the date row's: created on insert,
            // otherwise reused, with the key hash written only when it differs.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, contentModifier);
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
            Composer columnComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(columnComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                columnComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                columnComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // FilterCaption receives only the caption slot, bits 4-6, as the flags for its second
            // argument, and defaults 1 for the first argument, which is passed as null.
            FilterCaptionKt.FilterCaption(null, captionText, startRestartGroup, dirty & 0x70, 1);
            // The inner Row spans the full width so the two weighted fields can divide it.
            Modifier fillMaxWidth = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            Arrangement rowArrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startRestartGroup, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxWidth);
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
            Composer rowComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(rowComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowComposer, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                rowComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                rowComposer.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(rowComposer, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Weight 1 with fill true gives both amount fields equal shares of the width that
            // remains after the 16 dp spacer.
            Modifier weight = rowScope.weight((Modifier) Modifier.Companion, 1.0F, true);
            // The shifts move dirty slots into the positions FilterAmount_QPuc2h0 expects, where
            // its third to seventh arguments occupy bits 7-9, 10-12, 13-15, 16-18 and 19-21.
            int dirtyShift3 = dirty >> 3;
            int dirtyShift6 = dirty >> 6;
            // dirty >> 6 moves isEnabled from bits 19-21 to 13-15, maxLength from 22-24 to 16-18
            // and backgroundColor from 25-27 to 19-21. Both fields reuse these three values.
            int enabledFlags = 0xe000 & dirtyShift6;
            int maxLengthFlags = 0x70000 & dirtyShift6;
            int backgroundFlags = 0x380000 & dirtyShift6;
            // In the to field, dirtyShift3 & 0x380 takes toAmount from bits 10-12 and dirtyShift6
            // & 0x1c00 takes toLabel from bits 16-18. dirty1 & 0xe passes onToChange's slot as the
            // flags for the callback.
            FilterAmountKt.FilterAmount_QPuc2h0(weight, null, toAmount, toLabel, isEnabled, maxLength, backgroundColor, 0L, false, null, toChange, startRestartGroup,
                    dirtyShift3 & 0x380 | dirtyShift6 & 0x1c00 | enabledFlags | maxLengthFlags | backgroundFlags, dirty1 & 0xe, 898);
            SpacerKt.Spacer(SizeKt.width((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F)), startRestartGroup, 0);
            // In the from field, fromAmount's slot already sits at bits 7-9 and fromLabel moves
            // from 13-15 to 10-12. dirty >> 27 & 0xe brings onFromChange down from bits 28-30 to
            // 1-3.
            FilterAmountKt.FilterAmount_QPuc2h0(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), null, fromAmount, fromLabel, isEnabled, maxLength,
                    backgroundColor, 0L, false, null, fromChange, startRestartGroup, dirty & 0x380 | dirtyShift3 & 0x1c00 | enabledFlags | maxLengthFlags | backgroundFlags, dirty >> 27 & 0xe, 898);
            // Closes the Row first and then the Column, the reverse of the order in which they
            // were opened.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            // On a skip the received arguments are kept unchanged for the restart lambda.
            startRestartGroup.skipToGroupEnd();
            contentModifier = modifier;
            captionText = caption;
            fromLabel = fromDateLabel;
            toLabel = toDateLabel;
            toChange = onToChange;
            fromChange = onFromChange;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The lambda captures the resolved values together with the caller's original flags and
        // defaults. On restart, bit 0 lets the defaults group reuse these values.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FilterFromToAmountKt$$ExternalSyntheticLambda2(contentModifier, captionText, fromAmount, toAmount, fromLabel, toLabel, isEnabled, maxLength, backgroundColor, fromChange,
                    toChange, changed, changed1, defaults));
        }
    }

    // Default no-op handlers for amount changes
    private static final Unit FilterFromToAmount_pX9LQoI$lambda$0$0(long amount) {
        // Ignores the amount. It is reached through
        // FilterFromToAmountKt$$ExternalSyntheticLambda0, the default onFromChange.
        return Unit.INSTANCE;
    }

    private static final Unit FilterFromToAmount_pX9LQoI$lambda$1$0(long amount) {
        // The to-side counterpart of the handler above, reached through
        // FilterFromToAmountKt$$ExternalSyntheticLambda1.
        return Unit.INSTANCE;
    }

    /**
     * Public entry called by FilterFromToAmountKt$$ExternalSyntheticLambda1.
     */
    public static Unit $r8$lambda$U02qVhnOphs4UO0LfbOW9YiAQFk(long amount) {
        return FilterFromToAmount_pX9LQoI$lambda$1$0(amount);
    }

    /**
     * Public entry called by FilterFromToAmountKt$$ExternalSyntheticLambda0.
     */
    public static Unit $r8$lambda$qrKJF5vSkpw_TFbEeOXFmZMN0ts(long amount) {
        return FilterFromToAmount_pX9LQoI$lambda$0$0(amount);
    }
}
