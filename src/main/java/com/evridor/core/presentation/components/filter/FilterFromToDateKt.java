/*
 * Draws a date-range filter: a Column with a caption above a 50dp Row that holds two
 * FilterDate_y7Bu0PU fields, the "to" field first and then the "from" field. Omitted arguments are
 * filled from the theme, from string resources or from fixed values. Each field's text lives in a
 * remembered MutableState that is seeded again when the caller passes a new value. Each field's
 * change callback writes into the other field's state before it calls the caller's callback.
 * Change bits in $dirty and $dirty1 decide whether the body runs, and a FilterFromToDateAction
 * stored in the restart scope lets Compose repeat the call.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds the date-range composable and the small private helpers that its remembered state and
 * callbacks call.
 */
public final class FilterFromToDateKt {

    /**
     * $changed holds change slots for the first ten parameters, through textColor, and $changed1
     * for the remaining eight; each bit of $default marks one omitted argument, from 1 for
     * modifier up to 131072 for onNavigate.
     */
    public static final void FilterFromToDate_EFBU8RE(
            Modifier modifier,
            boolean isDarkTheme,
            String caption,
            boolean showIcon,
            boolean showDevider,
            boolean isEnabled,
            String toDateValue,
            Function2<? super String, ? super String, Unit> onFromDateChange,
            String fromDateValue,
            long textColor,
            long borderColor,
            String toDateError,
            String fromDateError,
            String fromDateTitle,
            String toDateTitle,
            Function2<? super String, ? super String, Unit> onToDateChange,
            boolean isFire,
            Function2<? super String, ? super FromToDateType, Unit> onNavigate,
            Composer $composer,
            int $changed,
            int $changed1,
            int $default) {
        // Every path reaches endRestartGroup below, so this group is always closed.
        $composer = $composer.startRestartGroup(2113753686);
        // Each parameter owns a 3-bit slot in $dirty or $dirty1; in this code the slot holds 6
        // when the argument is defaulted, 4 when the composer saw a change and 2 when it did not,
        // and a nonzero slot from the caller is kept without comparing.
        int modifierDefaulted = $default & 1;
        int $dirty;
        if (modifierDefaulted != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // No defaulted value of 6 exists here; an omitted isDarkTheme is recorded as unchanged
        // (16), because its real value is only read later inside the defaults block.
        if (($changed & 48) == 0) {
            $dirty |= (($default & 2) == 0 && $composer.changed(isDarkTheme)) ? 32 : 16;
        }
        int captionDefaulted = $default & 4;
        if (captionDefaulted != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(caption) ? 256 : 128;
        }
        int showIconDefaulted = $default & 8;
        // These hold the "changed" values of the title slots in $dirty1, used at the fromDateTitle
        // and toDateTitle checks below.
        int fromTitleChangedFlag = 2048;
        if (showIconDefaulted != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(showIcon) ? 2048 : 1024;
        }
        int showDeviderDefaulted = $default & 16;
        int toTitleChangedFlag = 16384;
        if (showDeviderDefaulted != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(showDevider) ? 16384 : 8192;
        }
        int isEnabledDefaulted = $default & 32;
        if (isEnabledDefaulted != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(isEnabled) ? 131072 : 65536;
        }
        int toDateValueDefaulted = $default & 64;
        String toDateValue1;
        if (toDateValueDefaulted != 0) {
            $dirty |= 1572864;
            toDateValue1 = toDateValue;
        } else {
            toDateValue1 = toDateValue;
            if (($changed & 1572864) == 0) {
                $dirty |= $composer.changed(toDateValue) ? 1048576 : 524288;
            }
        }
        // Callbacks are compared with changedInstance, so a new lambda object counts as changed
        // even if it behaves the same.
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(onFromDateChange) ? 8388608 : 4194304;
        }
        int fromDateValueDefaulted = $default & 256;
        if (fromDateValueDefaulted != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer.changed(fromDateValue) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= (($default & 512) == 0 && $composer.changed(textColor)) ? 536870912 : 268435456;
        }
        // Slot numbering starts again at the lowest slot for borderColor, the eleventh parameter.
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = ((($default & 1024) == 0 && $composer.changed(borderColor)) ? 4 : 2) | $changed1;
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 48) == 0) {
            $dirty1 |= (($default & 2048) == 0 && $composer.changed(toDateError)) ? 32 : 16;
        }
        if (($changed1 & 384) == 0) {
            $dirty1 |= (($default & 4096) == 0 && $composer.changed(fromDateError)) ? 256 : 128;
        }
        if (($changed1 & 3072) == 0) {
            // The condition is inverted compared with the other slots, but the result matches: an
            // omitted title or an equal title gives 1024, and a changed title gives 2048.
            $dirty1 |= (($default & 8192) != 0 || !$composer.changed(fromDateTitle)) ? 1024 : fromTitleChangedFlag;
        }
        if (($changed1 & 24576) == 0) {
            $dirty1 |= (($default & 16384) != 0 || !$composer.changed(toDateTitle)) ? 8192 : toTitleChangedFlag;
        }
        if (($changed1 & 196608) == 0) {
            $dirty1 |= $composer.changedInstance(onToDateChange) ? 131072 : 65536;
        }
        int isFireDefaulted = $default & 65536;
        if (isFireDefaulted != 0) {
            $dirty1 |= 1572864;
        } else if (($changed1 & 1572864) == 0) {
            $dirty1 |= $composer.changed(isFire) ? 1048576 : 524288;
        }
        int onNavigateDefaulted = $default & 131072;
        if (onNavigateDefaulted != 0) {
            $dirty1 |= 12582912;
        } else if (($changed1 & 12582912) == 0) {
            $dirty1 |= $composer.changedInstance(onNavigate) ? 8388608 : 4194304;
        }
        Modifier modifier1;
        String caption1;
        String fromDateValue1;
        Function2 onNavigate1;
        String toDateError1;
        String fromDateError1;
        String fromDateTitle1;
        String toDateTitle1;
        // The body runs when bit 0 of $dirty is set or when any slot lacks its low "unchanged"
        // bit, meaning it holds 4 or 0. Slots holding 2 or 6 count as unchanged. For example, a
        // new modifier puts 4 in the first slot, so the body runs.
        if ($composer.shouldExecute(($dirty & 306783379) != 306783378 || ($dirty1 & 4793491) != 4793490, $dirty & 1)) {
            $composer.startDefaults();
            // On a forced rerun whose defaults are still valid, the arguments already hold the
            // values resolved on the earlier run, so they are kept. Only the slots of parameters
            // whose defaults are read from composition are cleared to 0.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
                if (($default & 512) != 0) {
                    $dirty &= -1879048193;
                }
                if (($default & 1024) != 0) {
                    $dirty1 &= -15;
                }
                if (($default & 2048) != 0) {
                    $dirty1 &= -113;
                }
                if (($default & 4096) != 0) {
                    $dirty1 &= -897;
                }
                if (($default & 8192) != 0) {
                    $dirty1 &= -7169;
                }
                caption1 = caption;
                fromDateValue1 = fromDateValue;
                toDateError1 = toDateError;
                fromDateError1 = fromDateError;
                fromDateTitle1 = fromDateTitle;
                toDateTitle1 = toDateTitle;
                onNavigate1 = onNavigate;
                if (($default & 16384) != 0) {
                    $dirty1 &= -57345;
                }
                modifier1 = modifier;
            } else {
                // First run, or stale defaults: each omitted argument is filled in. showIcon,
                // showDevider and isFire become true, isEnabled becomes false, and caption, both
                // date values and onNavigate become null.
                if (modifierDefaulted != 0) {
                    modifier1 = (Modifier) Modifier.Companion;
                } else {
                    modifier1 = modifier;
                }
                if (($default & 2) != 0) {
                    // The flag is read from composition here, so its slot is cleared: the resolved
                    // value was never compared.
                    isDarkTheme = ComposeUtilKt.isAppDarkTheme($composer, 0);
                    $dirty &= -113;
                }
                if (captionDefaulted != 0) {
                    caption1 = null;
                } else {
                    caption1 = caption;
                }
                if (showIconDefaulted != 0) {
                    showIcon = true;
                }
                if (showDeviderDefaulted != 0) {
                    showDevider = true;
                }
                if (isEnabledDefaulted != 0) {
                    isEnabled = false;
                }
                if (toDateValueDefaulted != 0) {
                    toDateValue1 = null;
                }
                if (fromDateValueDefaulted != 0) {
                    fromDateValue1 = null;
                } else {
                    fromDateValue1 = fromDateValue;
                }
                if (($default & 512) != 0) {
                    // Both colours come from the current MaterialTheme colour scheme, through the
                    // filter background and filter stroke helpers.
                    textColor = ThemedColorKt.getFilterBackground(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0);
                    $dirty &= -1879048193;
                }
                if (($default & 1024) != 0) {
                    borderColor = ThemedColorKt.getFilterStroke(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0);
                    $dirty1 &= -15;
                }
                if (($default & 2048) != 0) {
                    // Both error texts default to the same string resource.
                    toDateError1 = StringResources_androidKt.stringResource(R.string.digital_account_create_date_max_error, $composer, 0);
                    $dirty1 &= -113;
                } else {
                    toDateError1 = toDateError;
                }
                if (($default & 4096) != 0) {
                    fromDateError1 = StringResources_androidKt.stringResource(R.string.digital_account_create_date_max_error, $composer, 0);
                    $dirty1 &= -897;
                } else {
                    fromDateError1 = fromDateError;
                }
                if (($default & 8192) != 0) {
                    fromDateTitle1 = StringResources_androidKt.stringResource(R.string.digital_account_create_date_from_title, $composer, 0);
                    $dirty1 &= -7169;
                } else {
                    fromDateTitle1 = fromDateTitle;
                }
                if (($default & 16384) != 0) {
                    toDateTitle1 = StringResources_androidKt.stringResource(R.string.digital_account_create_date_to_title, $composer, 0);
                    $dirty1 &= -57345;
                } else {
                    toDateTitle1 = toDateTitle;
                }
                if (isFireDefaulted != 0) {
                    isFire = true;
                }
                if (onNavigateDefaulted != 0) {
                    onNavigate1 = null;
                } else {
                    onNavigate1 = onNavigate;
                }
            }
            // Must close the group that startDefaults opened before any layout nodes are emitted.
            $composer.endDefaults();

            // Column holding the caption and the date row
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children of the column are stacked from the top and aligned to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifier1);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting layout nodes needs an Applier; otherwise invalidApplier reports the error
            // before any node is created.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new node is created. Later runs reuse the node already at
            // this position.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored as a remembered value, so the node is updated only on insert
            // or when the hash differs.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, columnModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;

            // The state is rebuilt only when the toDateValue slot reads "changed" (1048576) or
            // nothing is remembered yet. An omitted value gives 1572864 and keeps the old state,
            // so a value written by the from-field callback survives recomposition.
            int toDateValueChanged = ($dirty & 3670016) == 1048576 ? 1 : 0;
            // Remembered values are matched by call order. The rememberedValue calls below must
            // run in the same order on every pass, or values pair with the wrong slot.
            Object rememberedToDate = $composer.rememberedValue();
            if (toDateValueChanged != 0 || rememberedToDate == Composer.Companion.getEmpty()) {
                rememberedToDate = SnapshotStateKt.mutableStateOf(toDateValue1, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedToDate);
            }
            MutableState toDateValueState = (MutableState) rememberedToDate;
            // Same rule for the from value: only a slot equal to 67108864, meaning the composer
            // saw a new fromDateValue, seeds a fresh state.
            int fromDateValueChanged = ($dirty & 234881024) == 67108864 ? 1 : 0;
            Object rememberedFromDate = $composer.rememberedValue();
            if (fromDateValueChanged != 0 || rememberedFromDate == Composer.Companion.getEmpty()) {
                rememberedFromDate = SnapshotStateKt.mutableStateOf(fromDateValue1, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedFromDate);
            }
            MutableState fromDateValueState = (MutableState) rememberedFromDate;
            // Shifting by 3 moves the caption slot from this function's third position to
            // FilterCaption's second. A changed caption, 256, becomes 32 after the shift and the &
            // 112 mask. The trailing 1 matches the null passed as FilterCaption's first argument.
            int $dirtyShifted = $dirty >> 3;
            FilterCaptionKt.FilterCaption(null, caption1, $composer, $dirtyShifted & 112, 1);

            // Row holding both date fields
            Modifier rowModifier = SizeKt.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(50.0F));
            // The row spans the full width at a fixed 50dp height, and its children are centred
            // vertically.
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement rowArrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getStart(), centerVertically, $composer, 54);
            int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowConstructor);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                rowUpdater.apply(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
            }
            Updater.set_impl(rowUpdater, rowMaterializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;

            // Both fields get weight 1 with fill set to true, so they split the row width evenly.
            // Each field also gets one 8dp padding value and fills the row's height.
            Modifier toDateModifier = SizeKt.fillMaxHeight(PaddingKt.padding(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), 0.0F, 0.0F,
                    Dp.constructor_impl(8.0F), 0.0F, 11));
            // Reading the state during composition subscribes this scope, so a setValue from the
            // other field's callback causes a recomposition.
            String toDateStateValue = FilterFromToDate_EFBU8RE$lambda$0$1(toDateValueState);
            String dateToLabel = StringResources_androidKt.stringResource(R.string.date_to, $composer, 0);
            // The wrapper is rebuilt only when the state instance or the onToDateChange instance
            // changes. Otherwise FilterDate receives the same lambda and can treat the callback as
            // unchanged.
            boolean fromDateStateChanged = $composer.changed(fromDateValueState);
            boolean onToDateChangeChanged = ($dirty1 & 458752) == 131072;
            Object rememberedToChange = $composer.rememberedValue();
            if (fromDateStateChanged | onToDateChangeChanged || rememberedToChange == Composer.Companion.getEmpty()) {
                rememberedToChange = (Function2<String, String, Unit>) (date, value) -> FilterFromToDate_EFBU8RE$lambda$0$6$0$0(onToDateChange,
                        fromDateValueState, date, value);
                $composer.updateRememberedValue(rememberedToChange);
            }
            Function2 onToDateChanged = (Function2) rememberedToChange;
            // One masked value serves both navigation wrappers, because both depend only on
            // onNavigate.
            int onNavigateFlags = $dirty1 & 29360128;
            int onNavigateChanged = onNavigateFlags == 8388608 ? 1 : 0;
            Object rememberedToNavigate = $composer.rememberedValue();
            if (onNavigateChanged != 0 || rememberedToNavigate == Composer.Companion.getEmpty()) {
                Function2 navigate = onNavigate1;
                // navigate is onNavigate1, which is null when omitted, and then a tap does
                // nothing; otherwise the date is forwarded tagged FromToDateType.To.
                rememberedToNavigate = (Function1<String, Unit>) date -> {
                    if (navigate != null) {
                        navigate.invoke(date, FromToDateType.To);
                    }
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(rememberedToNavigate);
            }
            Function1 onToNavigate = (Function1) rememberedToNavigate;
            // The child's flag words are built by shifting this function's slots to the positions
            // of the matching child parameters. isDarkTheme is second in both functions, so its
            // slot, masked by 112, passes unshifted.
            int darkThemeFlags = $dirty & 112;
            int isEnabledFlags = $dirty << 3 & 3670016;
            int $dirtyShifted6 = $dirty >> 6;
            int sharedFlags = $dirtyShifted6 & 896 | ($dirtyShifted6 & 112 | 24576) | $dirty >> 12 & 458752;
            int fromErrorFlags = $dirty1 << 15 & 29360128;
            int toErrorFlags = $dirty1 << 21 & 234881024;
            int isFireFlags;
            int isFireFlags1 = isFireFlags = $dirty1 >> 18 & 14;
            // The "to" field receives the to title, fromDateValue1 in its sixth argument and the
            // current to-state text in its eleventh, tag "date_to_filter", both error texts, and
            // the wrappers that update the from-state and navigate with the To tag.
            FilterDateKt.FilterDate_y7Bu0PU(toDateModifier, isDarkTheme, null, dateToLabel, toDateTitle1, fromDateValue1, isEnabled, null,
                    Boolean.TRUE, null, toDateStateValue, showIcon, showDevider, null, "date_to_filter", textColor, borderColor,
                    fromDateError1, toDateError1, onToDateChanged, isFire, onToNavigate, $composer,
                    darkThemeFlags | 100663296 | $dirty1 & 57344 | $dirty >> 9 & 458752 | isEnabledFlags,
                    sharedFlags | $dirty1 << 18 & 3670016 | fromErrorFlags | toErrorFlags, isFireFlags, 8836);

            // The from field's 8dp goes into a different padding position than the to field's, and
            // the trailing mask differs to match.
            Modifier fromDateModifier = SizeKt.fillMaxHeight(PaddingKt.padding(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true),
                    Dp.constructor_impl(8.0F), 0.0F, 0.0F, 0.0F, 14));
            String fromDateStateValue = FilterFromToDate_EFBU8RE$lambda$0$4(fromDateValueState);
            String dateFromLabel = StringResources_androidKt.stringResource(R.string.date_from, $composer, 0);
            // Keyed like the to-field wrapper, but on the to-state instance and onFromDateChange.
            boolean toDateStateChanged = $composer.changed(toDateValueState);
            boolean onFromDateChangeChanged = ($dirty & 29360128) == 8388608;
            Object rememberedFromChange = $composer.rememberedValue();
            if (toDateStateChanged | onFromDateChangeChanged || rememberedFromChange == Composer.Companion.getEmpty()) {
                rememberedFromChange = (Function2<String, String, Unit>) (date, value) -> FilterFromToDate_EFBU8RE$lambda$0$6$2$0(onFromDateChange,
                        toDateValueState, date, value);
                $composer.updateRememberedValue(rememberedFromChange);
            }
            Function2 onFromDateChanged = (Function2) rememberedFromChange;
            // Reuses onNavigateFlags computed for the to field, since the key is the same.
            int onFromNavigateChanged = onNavigateFlags == 8388608 ? 1 : 0;
            Object rememberedFromNavigate = $composer.rememberedValue();
            if (onFromNavigateChanged != 0 || rememberedFromNavigate == Composer.Companion.getEmpty()) {
                Function2 navigate = onNavigate1;
                rememberedFromNavigate = (Function1<String, Unit>) date -> {
                    if (navigate != null) {
                        navigate.invoke(date, FromToDateType.From);
                    }
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(rememberedFromNavigate);
            }
            Function1 onFromNavigate = (Function1) rememberedFromNavigate;
            // The "from" field mirrors the to field, with toDateValue1 sixth and the from-state
            // text tenth. It has tag "date_from_filter" and wrappers that update the to-state and
            // navigate with the From tag.
            FilterDateKt.FilterDate_y7Bu0PU(fromDateModifier, isDarkTheme, null, dateFromLabel, fromDateTitle1, toDateValue1, isEnabled,
                    Boolean.TRUE, null, fromDateStateValue, null, showIcon, showDevider, null, "date_from_filter", textColor, 0L,
                    fromDateError1, toDateError1, onFromDateChanged, isFire, onFromNavigate, $composer,
                    darkThemeFlags | 12582912 | $dirty1 << 3 & 57344 | $dirtyShifted & 458752 | isEnabledFlags,
                    sharedFlags | fromErrorFlags | toErrorFlags, isFireFlags1, 75012);
            // The first endNode closes the Row and the second closes the Column; they must pair
            // with the two startReusableNode calls in reverse order.
            $composer.endNode();
            $composer.endNode();
        } else {
            // Skipped: nothing is emitted, and the locals take the incoming arguments so the
            // restart lambda below can capture them.
            $composer.skipToGroupEnd();
            modifier1 = modifier;
            caption1 = caption;
            toDateError1 = toDateError;
            fromDateError1 = fromDateError;
            fromDateTitle1 = fromDateTitle;
            toDateTitle1 = toDateTitle;
            onNavigate1 = onNavigate;
            fromDateValue1 = fromDateValue;
        }
        // A non-null scope means Compose may need to rerun this group. It then receives an action
        // holding the resolved arguments together with the original flag words.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FilterFromToDateAction(modifier1, isDarkTheme, caption1, showIcon, showDevider, isEnabled,
                    toDateValue1, onFromDateChange, fromDateValue1, textColor, borderColor, toDateError1, fromDateError1, fromDateTitle1,
                    toDateTitle1, onToDateChange, isFire, onNavigate1, $changed, $changed1, $default));
        }
    }

    /**
     * Returns the current value of the to-date state held by the to field.
     */
    private static final String FilterFromToDate_EFBU8RE$lambda$0$1(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Returns the current value of the from-date state; it is kept apart from the to-date reader.
     */
    private static final String FilterFromToDate_EFBU8RE$lambda$0$4(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    /**
     * From-field wrapper: it stores the second argument in the given state, which at the call site
     * is the to-date state, and only then calls the caller's callback with both arguments.
     */
    private static final Unit FilterFromToDate_EFBU8RE$lambda$0$6$2$0(Function2 function2, MutableState mutableState, String newDate, String $dummy) {
        FilterFromToDate_EFBU8RE$lambda$0$2(mutableState, $dummy);
        function2.invoke(newDate, $dummy);
        return Unit.INSTANCE;
    }

    /**
     * To-field wrapper: the same order of steps, but the call site passes the from-date state.
     */
    private static final Unit FilterFromToDate_EFBU8RE$lambda$0$6$0$0(Function2 function2, MutableState mutableState, String newDate, String $dummy) {
        FilterFromToDate_EFBU8RE$lambda$0$5(mutableState, $dummy);
        function2.invoke(newDate, $dummy);
        return Unit.INSTANCE;
    }

    /**
     * Writing a snapshot state invalidates scopes that read it, which is how one field's edit
     * reaches the other field.
     */
    private static final void FilterFromToDate_EFBU8RE$lambda$0$2(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Used only by the to-field wrapper, which passes the from-date state.
     */
    private static final void FilterFromToDate_EFBU8RE$lambda$0$5(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    // Restarts the composable on recomposition with the changed flags marked as forced
    static final Unit FilterFromToDate_EFBU8RE$lambda$1(Modifier modifier, boolean isDarkTheme, String caption, boolean showIcon, boolean showDevider, boolean isEnabled, String toDateValue, Function2 onFromDateChange, String fromDateValue, long textColor, long borderColor, String toDateError, String fromDateError, String fromDateTitle, String toDateTitle, Function2 onToDateChange, boolean isFire, Function2 onNavigate, int $changed, int $changed1, int $default, Composer $composer, int i) {
        // Setting bit 0 makes shouldExecute run the body. The int parameter i is ignored.
        int changedForced = $changed | 1;
        int lowBits = changedForced & 306783378;
        int highBits = changedForced & 613566756;
        int lowBits1 = $changed1 & 306783378;
        int highBits1 = $changed1 & 613566756;
        // Each slot is rewritten so that 4 becomes 2, while 2, 6 and 0 stay as they are. For 4,
        // the low part is 0 and the high part is 4; the new low bit is 4>>1 = 2 and the new high
        // bit is (0<<1)&4 = 0, giving 2.
        FilterFromToDate_EFBU8RE(modifier, isDarkTheme, caption, showIcon, showDevider, isEnabled, toDateValue, onFromDateChange, fromDateValue, textColor, borderColor, toDateError, fromDateError, fromDateTitle, toDateTitle, onToDateChange, isFire, onNavigate, $composer,
                changedForced & -920350135 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                $changed1 & -920350135 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, $default);
        return Unit.INSTANCE;
    }

}
