/*
 * Draws a date filter field with Jetpack Compose: an optional caption, then a rounded, bordered 50
 * dp row holding a fading clear icon and a date picker text, then optional helper text below. The
 * shown display text lives in a rememberSaveable state keyed on initialDate. Picking a date writes
 * the display text there and passes both the date and its display form to onDateChange, while the
 * clear icon writes null and sends (null, null). FilterDate_y7Bu0PU resolves defaults and change
 * bits, FilterDateSlotLambda feeds clearIconSlot to AnimatedVisibility, and
 * FilterDateRecomposeLambda replays the call through recomposeFilterDate when the restart scope
 * reruns.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.text.DatePickerTextKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.fetch.Updater;
import androidx.compose.animation.core.AnimationSpecKt;

/**
 * Holds only static functions; all shared state sits in the Composer slot table and in the
 * MutableState handed between them, not in fields.
 */
public final class FilterDateKt {
    /**
     * Parameter order fixes the bit positions used below: parameter n of the first ten has its
     * slot at bits 3n+1..3n+3 of changed and dirty, minDate through onDateChange start again in
     * changed1, and autoDismiss and onError sit in changed2. Bit n of defaults marks parameter n
     * as omitted, counted over all 22 parameters, so minDate (n=10) is 0x400 and onError (n=21) is
     * 0x200000. Bit 0 of changed forces execution.
     */
    public static final void FilterDate_y7Bu0PU(Modifier modifier, boolean isDarkTheme, String caption,
            String helperText, String hint, String initialDate, boolean readOnly, Boolean limitMaxDate,
            Boolean limitMinDate, String maxDate, String minDate, boolean enabled, boolean showClearButton,
            String clearTag, String dateTag, long backgroundColor, long strokeColor, String invalidMaxDateMessage,
            String invalidMinDateMessage, Function2<? super String, ? super String, Unit> onDateChange,
            boolean autoDismiss, Function1<? super String, Unit> onError, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        // Opens the restart group that endRestartGroup closes at the end; both branches below must
        // reach that call or the group nesting breaks.
        Composer group = composer.startRestartGroup(1003096588);
        // Each slot gets 2 when the argument compares equal to the remembered one, 4 when it
        // differs, and 6 when the parameter is defaulted; a slot the caller already filled in is
        // kept as is. Example: a modifier that compares different, with defaults bit 0 clear and
        // slot bits 0, gives dirty = changed | 4.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // caption is parameter 2, so its slot is 0x380 and the result 256 or 128 lands at bit 8 or
        // bit 7; the same shift by three bits per parameter repeats for the checks below.
        int defaultCaption = defaults & 4;
        if (defaultCaption != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= group.changed(caption) ? 256 : 128;
        }
        int defaultHelperText = defaults & 8;
        if (defaultHelperText != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.changed(helperText) ? 2048 : 1024;
        }
        int defaultHint = defaults & 0x10;
        if (defaultHint != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= group.changed(hint) ? 16384 : 8192;
        }
        int defaultInitialDate = defaults & 0x20;
        if (defaultInitialDate != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= group.changed(initialDate) ? 131072 : 65536;
        }
        int defaultReadOnly = defaults & 0x40;
        if (defaultReadOnly != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= group.changedInstance(readOnly) ? 1048576 : 524288;
        }
        int defaultLimitMaxDate = defaults & 0x80;
        if (defaultLimitMaxDate != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= group.changed(limitMaxDate) ? 8388608 : 4194304;
        }
        int defaultLimitMinDate = defaults & 0x100;
        if (defaultLimitMinDate != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= group.changed(limitMinDate) ? 67108864 : 33554432;
        }
        int defaultMaxDate = defaults & 0x200;
        if (defaultMaxDate != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= group.changed(maxDate) ? 536870912 : 268435456;
        }
        int defaultMinDate = defaults & 0x400;
        // minDate is the eleventh parameter and opens the second bitfield, so it uses the low slot
        // (6) of changed1 just as modifier does in changed.
        int dirty1;
        if (defaultMinDate != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (group.changed(minDate) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultEnabled = defaults & 0x800;
        if (defaultEnabled != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= group.changedInstance(enabled) ? 32 : 16;
        }
        int defaultShowClearButton = defaults & 0x1000;
        if (defaultShowClearButton != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= group.changedInstance(showClearButton) ? 256 : 128;
        }
        int defaultClearTag = defaults & 0x2000;
        if (defaultClearTag != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= group.changed(clearTag) ? 2048 : 1024;
        }
        int defaultDateTag = defaults & 0x4000;
        if (defaultDateTag != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= group.changed(dateTag) ? 16384 : 8192;
        }
        // For the two colors and the two messages, a defaulted parameter is first marked unchanged
        // (the lower value); once its default is actually read from the theme or resources, the
        // slot is cleared again below.
        if ((changed1 & 0x30000) == 0) {
            int backgroundBits;
            if ((defaults & 0x8000) == 0 && group.changed(backgroundColor)) {
                backgroundBits = 131072;
            } else {
                backgroundBits = 65536;
            }
            dirty1 |= backgroundBits;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= (defaults & 0x10000) == 0 && group.changed(strokeColor) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= (defaults & 0x20000) == 0 && group.changed(invalidMaxDateMessage) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed1) == 0) {
            dirty1 |= (0x40000 & defaults) == 0 && group.changed(invalidMinDateMessage) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= group.changedInstance(onDateChange) ? 536870912 : 268435456;
        }
        int defaultAutoDismiss = defaults & 0x100000;
        // autoDismiss and onError open the third bitfield at slots 6 and 0x30.
        int dirty2;
        if (defaultAutoDismiss != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (group.changedInstance(autoDismiss) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int defaultOnError = defaults & 0x200000;
        if (defaultOnError != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= group.changedInstance(onError) ? 32 : 16;
        }
        String resolvedCaption;
        String resolvedDateTag;
        String resolvedHelperText;
        Boolean resolvedLimitMinDate;
        Boolean resolvedLimitMaxDate;
        String resolvedMinDate;
        Modifier resolvedModifier;
        String resolvedClearTag;
        String resolvedHint;
        String resolvedMaxDateMessage;
        String resolvedMinDateMessage;
        Function1 resolvedOnError;
        String resolvedInitialDate;
        String resolvedMaxDate;
        // Runs the body unless every checked slot carries its unchanged bit and the force bit is
        // clear. Each mask keeps bit 0 plus the lower bit of each slot, and the expected constant
        // is that mask without bit 0. Example: onDateChange reported changed leaves 536870912 in
        // dirty1, so the lower bit 268435456 is missing, the comparison differs and the body runs.
        if (group.shouldExecute((dirty & 0x12492483) != 306783362 || (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x13) != 18,
                dirty & 1)) {
            group.startDefaults();
            // Restart path: bit 0 of changed is set, as recomposeFilterDate does, and the slot
            // table still holds valid defaults, so the arguments, already resolved in an earlier
            // pass, are used as is and the defaults group is skipped.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // Slots of values whose defaults are read during composition (isDarkTheme,
                    // both colors, both messages) are zeroed, so downstream they count as neither
                    // known changed nor known unchanged.
                    dirty &= ~0x70;
                }
                if ((0x8000 & defaults) != 0) {
                    dirty1 &= ~0x70000;
                }
                if ((defaults & 0x10000) != 0) {
                    dirty1 &= ~0x380000;
                }
                if ((defaults & 0x20000) != 0) {
                    dirty1 &= 0xfe3fffff;
                }
                dirty1 = (0x40000 & defaults) != 0 ? dirty1 & 0xf1ffffff : dirty1;
                resolvedModifier = modifier;
                resolvedCaption = caption;
                resolvedHint = hint;
                resolvedInitialDate = initialDate;
                resolvedLimitMaxDate = limitMaxDate;
                resolvedMinDate = minDate;
                resolvedClearTag = clearTag;
                resolvedDateTag = dateTag;
                resolvedMaxDateMessage = invalidMaxDateMessage;
                resolvedMinDateMessage = invalidMinDateMessage;
                resolvedOnError = onError;
                resolvedHelperText = helperText;
                resolvedLimitMinDate = limitMinDate;
                resolvedMaxDate = maxDate;
            } else {
                // First pass or invalid defaults: each omitted parameter gets its default here;
                // for example, defaults bit 0x2000 set turns clearTag into "clear_date", and bit
                // 0x800 makes enabled true.
                if (defaultModifier != 0) {
                    resolvedModifier = (Modifier) Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if ((defaults & 2) != 0) {
                    isDarkTheme = ComposeUtilKt.isAppDarkTheme(group, 0);
                    dirty &= ~0x70;
                }
                if (defaultCaption != 0) {
                    resolvedCaption = null;
                } else {
                    resolvedCaption = caption;
                }
                resolvedHelperText = defaultHelperText != 0 ? null : helperText;
                if (defaultHint != 0) {
                    resolvedHint = null;
                } else {
                    resolvedHint = hint;
                }
                resolvedInitialDate = defaultInitialDate != 0 ? null : initialDate;
                readOnly = defaultReadOnly != 0 ? false : readOnly;
                resolvedLimitMaxDate = defaultLimitMaxDate != 0 ? null : limitMaxDate;
                resolvedLimitMinDate = defaultLimitMinDate != 0 ? null : limitMinDate;
                resolvedMaxDate = defaultMaxDate != 0 ? null : maxDate;
                resolvedMinDate = defaultMinDate != 0 ? null : minDate;
                enabled = defaultEnabled != 0 ? true : enabled;
                showClearButton = defaultShowClearButton != 0 ? true : showClearButton;
                resolvedClearTag = defaultClearTag != 0 ? "clear_date" : clearTag;
                resolvedDateTag = defaultDateTag != 0 ? "date_filter" : dateTag;
                // Colors default to the filter background and stroke of the current Material color
                // scheme, read through composition, so their slots are cleared as above.
                if ((defaults & 0x8000) != 0) {
                    backgroundColor = ThemedColorKt.getFilterBackground(MaterialTheme.INSTANCE.getColorScheme(group,
                            MaterialTheme.$stable), group, 0);
                    dirty1 &= ~0x70000;
                }
                if ((defaults & 0x10000) != 0) {
                    strokeColor = ThemedColorKt.getFilterStroke(MaterialTheme.INSTANCE.getColorScheme(group,
                            MaterialTheme.$stable), group, 0);
                    dirty1 &= ~0x380000;
                }
                if ((defaults & 0x20000) != 0) {
                    // The range error messages default to localized string resources.
                    resolvedMaxDateMessage = StringResources_androidKt.stringResource(R.string.invalid_max_date,
                            group, 0);
                    dirty1 &= 0xfe3fffff;
                } else {
                    resolvedMaxDateMessage = invalidMaxDateMessage;
                }
                if ((0x40000 & defaults) != 0) {
                    resolvedMinDateMessage = StringResources_androidKt.stringResource(R.string.invalid_min_date,
                            group, 0);
                    dirty1 &= 0xf1ffffff;
                } else {
                    resolvedMinDateMessage = invalidMinDateMessage;
                }
                resolvedOnError = defaultOnError != 0 ? null : onError;
                autoDismiss = defaultAutoDismiss != 0 ? true : autoDismiss;
            }
            group.endDefaults();
            // initialDate is the sole key of rememberSaveable: when it changes, the saved
            // selection is dropped and the state is seeded again from the new value.
            Object[] inputs = {resolvedInitialDate};
            // True only when the initialDate slot (0x70000) reads exactly 131072, the changed
            // value; unchanged (65536) or defaulted (196608) keeps the cached factory.
            boolean initialDateChanged = (dirty & 0x70000) == 131072;
            Object stateFactory = group.rememberedValue();
            if (initialDateChanged || stateFactory == Composer.Companion.getEmpty()) {
                String initialValue = resolvedInitialDate;
                // The factory captures the current initialDate, which may be null; with structural
                // equality, writing an equal string does not notify readers.
                stateFactory = (Function0<MutableState>) () -> SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(stateFactory);
            }
            // The state holds the display text, not the raw date given to onDateChange, and it is
            // shared by the clear icon condition, its click handler and the picker callback.
            MutableState dateState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) stateFactory, group, 0);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column stacks caption, row and helper text from top to bottom, aligned to the
            // start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), group, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(group, resolvedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Creates the layout node on first insertion or reuses the existing one; this
            // startReusableNode and the row's one are each matched by an endNode at the end of the
            // body.
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(group);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered one, so an unchanged hash costs no node update.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(columnUpdater, columnModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Caption goes first. dirty >> 3 & 0x70 moves the caption slot (bits 7-9) to bits 4-6,
            // the slot of FilterCaption's second parameter, and the final 1 defaults its modifier.
            FilterCaptionKt.FilterCaption(null, resolvedCaption, group, dirty >> 3 & 0x70, 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Modifier order matters: clipping first keeps the background inside the 8 dp rounded
            // corners, the 1 dp border uses the same shape, and the 50 dp height and 16 dp padding
            // apply inside them.
            Modifier clippedModifier = ClipKt.clip(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F)));
            RoundedCornerShape borderShape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F));
            Modifier rowModifier = PaddingKt.padding(SizeKt.height(BackgroundKt.background(BorderKt.border(clippedModifier,
                    Dp.constructor_impl(1.0F), strokeColor, (Shape) borderShape), backgroundColor),
                    Dp.constructor_impl(50.0F)), Dp.constructor_impl(16.0F), 0.0F, 2);
            Arrangement rowArrangement = Arrangement.INSTANCE;
            // The row lays out its children from start to end, centered vertically, so the clear
            // icon comes before the picker text.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, group, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(group, rowModifier);
            Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(rowConstructor);
            } else {
                group.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(group);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetCompositeKeyHash);
            }
            Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The icon slot is 20 dp wide and fills the row height.
            Modifier iconModifier = SizeKt.fillMaxHeight(SizeKt.width((Modifier) Modifier.Companion, Dp.constructor_impl(20.0F)));
            CharSequence currentDate;
            boolean clearVisible;
            // The clear icon is shown only when enabled and a date is selected
            if (showClearButton && enabled && (currentDate = (CharSequence) getSelectedDate(dateState)) != null
                    && currentDate.length() != 0) {
                // An empty string counts the same as null, so a cleared or blank selection hides
                // the icon even when showClearButton is set.
                clearVisible = true;
            } else {
                clearVisible = false;
            }
            // Both fades use a spring with damping 1 and stiffness 400. The icon content is
            // FilterDateSlotLambda, which hands clearTag, the shared state and onDateChange to
            // clearIconSlot.
            AnimatedVisibilityKt.AnimatedVisibility(rowScope, clearVisible, iconModifier, EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F),
                    EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-392944834,
                            new FilterDateSlotLambda(resolvedClearTag, dateState, onDateChange), group),
                    group, 1600902, 16);
            // Weight 1 with fill true gives the picker all the width the icon leaves.
            Modifier pickerModifier = SizeKt.fillMaxHeight(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true));
            String selectedDate = getSelectedDate(dateState);
            boolean stateChanged = group.changed(dateState);
            // The callback is rebuilt when the onDateChange slot (0x70000000) reads exactly
            // 536870912, the changed value, or when a different state object arrives, so the
            // remembered callback follows a new onDateChange or state.
            boolean callbackChanged = (dirty1 & 0x70000000) == 536870912;
            Object onSelect = group.rememberedValue();
            if (callbackChanged | stateChanged || onSelect == Composer.Companion.getEmpty()) {
                onSelect = (Function2<String, String, Unit>) (date, displayDate) -> onDateSelected(onDateChange,
                        dateState, date, displayDate);
                group.updateRememberedValue(onSelect);
            }
            Function2 onSelectCallback = (Function2) onSelect;
            // These shifted copies feed the flag words for DatePickerText, moving each of this
            // function's slots to the position of the matching parameter there.
            int dirtyShifted = dirty >> 18;
            int dirty1Shifted = dirty1 >> 9;
            int dirty2Shifted = dirty2 << 21;
            // The picker is controlled: it shows selectedDate from the state and reports picks
            // through onSelectCallback. The flag words relocate slots; for instance, dirty << 3 &
            // 0x70000 moves hint from bits 13-15 here (parameter 4) to bits 16-18 there (parameter
            // 5). The final 94 sets defaults bits 1, 2, 3, 4 and 6, the callee parameters passed
            // as literals.
            DatePickerTextKt.DatePickerText_tGJAfxE(pickerModifier, false, null, 0L, 0, resolvedHint, false,
                    selectedDate, readOnly, resolvedMaxDate, resolvedMinDate, resolvedLimitMaxDate,
                    resolvedLimitMinDate, enabled, resolvedMaxDateMessage, resolvedMinDateMessage, onSelectCallback,
                    autoDismiss, resolvedOnError, resolvedDateTag, group,
                    dirty << 3 & 0x70000 | dirty << 6 & 0xe000000 | dirty & 0x70000000,
                    dirtyShifted & 0x380 | (dirty1 & 0xe | dirtyShifted & 0x70) | dirty1 << 6 & 0x1c00
                    | 0xe000 & dirty1Shifted | dirty1Shifted & 0x70000 | 0x1c00000 & dirty2Shifted
                    | 0xe000000 & dirty2Shifted | dirty1 << 15 & 0x70000000, 94);
            // Helper text is drawn only when it is non-null and non-empty, in bodyLarge with the
            // primary text color.
            CharSequence helperSequence = (CharSequence) resolvedHelperText;
            if (helperSequence != null && helperSequence.length() != 0) {
                // Each branch has its own replace-group key, so showing or hiding the helper text
                // swaps whole groups and the slots of one branch are never read as the other's.
                group.startReplaceGroup(-1950246941);
                TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getBodyLarge();
                // dirty >> 9 & 0xe brings the helperText slot (bits 10-12) to bits 1-3, the slot
                // of Text's first parameter.
                TextKt.Text_Nvy7gAk(resolvedHelperText, null,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable),
                        group, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, group,
                        dirty >> 9 & 0xe, 0, 131066);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-1950091972);
                group.endReplaceGroup();
            }
            // Closes the row node, then the column node, matching the two startReusableNode calls.
            group.endNode();
            group.endNode();
        } else {
            // Skip path: nothing is emitted and the previous output stays; the arguments are still
            // copied so the restart lambda below can rerun with them.
            group.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedCaption = caption;
            resolvedHelperText = helperText;
            resolvedHint = hint;
            resolvedInitialDate = initialDate;
            resolvedLimitMaxDate = limitMaxDate;
            resolvedLimitMinDate = limitMinDate;
            resolvedMaxDate = maxDate;
            resolvedMinDate = minDate;
            resolvedClearTag = clearTag;
            resolvedDateTag = dateTag;
            resolvedMaxDateMessage = invalidMaxDateMessage;
            resolvedMinDateMessage = invalidMinDateMessage;
            resolvedOnError = onError;
        }
        // endRestartGroup returns a scope only when this call can be restarted on its own; the
        // call is then registered for replay.
        ScopeUpdateScope updateScope = group.endRestartGroup();
        if (updateScope != null) {
            FilterDateRecomposeLambda recomposeLambda;
            // Captures the resolved values together with the caller's original change words and
            // defaults mask. On replay, recomposeFilterDate sets bit 0 of changed, so the restart
            // path above keeps these values instead of resolving defaults again.
            updateScope.updateScope(recomposeLambda = new FilterDateRecomposeLambda(resolvedModifier, isDarkTheme,
                    resolvedCaption, resolvedHelperText, resolvedHint, resolvedInitialDate, readOnly,
                    resolvedLimitMaxDate, resolvedLimitMinDate, resolvedMaxDate, resolvedMinDate, enabled,
                    showClearButton, resolvedClearTag, resolvedDateTag, backgroundColor, strokeColor,
                    resolvedMaxDateMessage, resolvedMinDateMessage, onDateChange, autoDismiss, resolvedOnError,
                    changed, changed1, changed2, defaults));
        }
    }

    /**
     * May return null, since initialDate can be null and clearing stores null.
     */
    private static final String getSelectedDate(MutableState<String> state) {
        return (String) ((State) state).getValue();
    }

    /**
     * Content of the AnimatedVisibility slot: a cross icon filling the 20 dp slot, tagged with
     * clearTag through contentDesc, whose click clears the selection.
     */
    static final Unit clearIconSlot(String clearTag, MutableState dateState, Function2 onDateChange,
            AnimatedVisibilityScope scope, Composer composer, int changed) {
        Modifier modifier = ContentDescModifierKt.contentDesc(SizeKt.fillMaxSize((Modifier) Modifier.Companion), clearTag, true);
        // One interaction source per slot instance, created on first composition and then kept, so
        // the clickable keeps its press state across recompositions.
        Object source = composer.rememberedValue();
        if (source == Composer.Companion.getEmpty()) {
            source = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(source);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) source;
        boolean stateChanged = composer.changed(dateState);
        boolean callbackChanged = composer.changed(onDateChange);
        Object onClick = composer.rememberedValue();
        // The click handler is rebuilt when the state object or onDateChange changes, so it clears
        // the current state and notifies the current callback.
        if (stateChanged | callbackChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = (Function0<Unit>) () -> clearIconSlot$lambda$3$lambda$2$lambda$1(onDateChange, dateState);
            composer.updateRememberedValue(onClick);
        }
        // clickable wraps the tagged modifier, then 5 dp padding is applied inside the tappable
        // area, shrinking the drawn icon.
        Modifier clickableModifier = PaddingKt.padding(ClickableKt.clickable(modifier, interactionSource, null, false, null,
                (Function0) onClick, 28), Dp.constructor_impl(5.0F), 0.0F, 2);
        // Draws the ic_cross drawable with the padded clickable modifier.
        ImageKt.o(PainterResources_androidKt.painterResource(R.drawable.ic_cross, composer, 0), null, clickableModifier,
                null, null, 0.0F, null, composer, Painter.$stable | 0x30, 120);
        return Unit.INSTANCE;
    }

    /**
     * The state is cleared first, so the icon fades out and the field shows nothing; then
     * onDateChange receives null for both the date and the display text.
     */
    private static final Unit clearIconSlot$lambda$3$lambda$2$lambda$1(Function2 onDateChange,
            MutableState dateState) {
        setSelectedDate(dateState, null);
        onDateChange.invoke(null, null);
        return Unit.INSTANCE;
    }

    /**
     * Stores displayDate, the text the field shows, while onDateChange receives both the date and
     * its display form; because the state write comes first, the field shows the pick even if the
     * callback throws.
     */
    private static final Unit onDateSelected(Function2 onDateChange, MutableState dateState, String date,
            String displayDate) {
        setSelectedDate(dateState, displayDate);
        onDateChange.invoke(date, displayDate);
        return Unit.INSTANCE;
    }

    /**
     * Writing the state notifies its readers, such as the clear icon condition and selectedDate,
     * on the next recomposition.
     */
    private static final void setSelectedDate(MutableState<String> state, String value) {
        state.setValue(value);
    }

    /**
     * Replay entry used by FilterDateRecomposeLambda: it normalizes the stored change words and
     * calls FilterDate_y7Bu0PU again with the stored arguments.
     */
    static final Unit recomposeFilterDate(Modifier modifier, boolean isDarkTheme, String caption, String helperText,
            String hint, String initialDate, boolean readOnly, Boolean limitMaxDate, Boolean limitMinDate,
            String maxDate, String minDate, boolean enabled, boolean showClearButton, String clearTag, String dateTag,
            long backgroundColor, long strokeColor, String invalidMaxDateMessage, String invalidMinDateMessage,
            Function2 onDateChange, boolean autoDismiss, Function1 onError, int changed, int changed1, int changed2,
            int defaults, Composer composer, int force) {
        // Sets the force bit, so the call runs and takes the restart branch for defaults.
        int forced = changed | 1;
        // The low and high masks pick the two comparison bits of every slot.
        int lowBits = forced & 0x12492492;
        int highBits = forced & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        int lowBits2 = changed2 & 0x12492492;
        int highBits2 = changed2 & 0x24924924;
        // Per slot, 2 (unchanged) stays 2, 4 (changed) becomes 2, 6 (defaulted) stays 6 and 0
        // stays 0: the high bit is shifted down into the low one and stays high only when both
        // were set. Example: slot value 4 gives high>>1 = 2, low = 0 and low<<1 & high = 0, so 2.
        // The force bit and each slot's third bit pass through 0xc9249249.
        FilterDate_y7Bu0PU(modifier, isDarkTheme, caption, helperText, hint, initialDate, readOnly, limitMaxDate,
                limitMinDate, maxDate, minDate, enabled, showClearButton, clearTag, dateTag, backgroundColor,
                strokeColor, invalidMaxDateMessage, invalidMinDateMessage, onDateChange, autoDismiss, onError,
                composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1,
                changed2 & 0xc9249249 | (highBits2 >> 1 | lowBits2) | lowBits2 << 1 & highBits2,
                defaults);
        return Unit.INSTANCE;
    }
}
