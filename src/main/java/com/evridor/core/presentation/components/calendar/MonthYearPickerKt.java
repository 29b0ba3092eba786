/*
 * Shows a dialog for choosing a month and a year and hands both to a callback when OK is pressed.
 * MonthYearPickerDialog keeps which view is open and passes it to ContentSection_V_9fs2A. That
 * composable owns the chosen month and year as int states, shows them in two header buttons that
 * switch views, and calls onConfirm with the year first, then the month. MonthSection lays
 * persianMonths out right to left in rows of four, and YearSection lists the years 1250 to 1500;
 * each writes a pick back into those two states. Every composable folds argument changes into
 * dirty bits, skips its body when none changed, and registers a restart lambda.
 */
package com.evridor.core.presentation.components.calendar;

import androidx.compose.material3.AlertDialogDefaults;
import app.fetch.DividerKt;
import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.calendar.datepicker.FormatHelper;
import com.evridor.core.presentation.components.calendar.datepicker.PickerType;
import com.evridor.core.presentation.components.dialog.MaterialDialogSimpleKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import com.evridor.wepod.R;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/**
 * Holds only static members. The one shared field is persianMonths, which both the header lookup
 * and the month grid read.
 */
public final class MonthYearPickerKt {

    // Persian calendar month numbers paired with their names.
    private static final List<Pair<Integer, String>> persianMonths = CollectionsKt.listOf(new Pair[]{
            new Pair<>(1, "فروردین"), new Pair<>(2, "اردیبهشت"), new Pair<>(3, "خرداد"),
            new Pair<>(4, "تیر"), new Pair<>(5, "مرداد"), new Pair<>(6, "شهریور"),
            new Pair<>(7, "مهر"), new Pair<>(8, "آبان"), new Pair<>(9, "آذر"),
            new Pair<>(10, "دی"), new Pair<>(11, "بهمن"), new Pair<>(12, "اسفند")
    });

    /**
     * The $default bits mark arguments the caller left out: bit 0 is onDismiss and bit 1 is
     * onConfirm. Each argument has a 3-bit slot in changed and dirty, starting at bit 1. The value
     * 2 means unchanged, 4 means changed, and 6 means static; bit 0 forces execution.
     */
    public static final void MonthYearPickerDialog(Function0<Unit> onDismiss, Function2<? super Integer, ? super Integer, Unit> onConfirm,
            int initialMonth, int initialYear, Composer composer, int changed, int $default) {
        Composer $composer = composer.startRestartGroup(1516973286);
        // A defaulted onDismiss is marked static (6), so it never counts as a change, and the
        // remembered no-op below replaces it.
        int dismissDefault = $default & 1;
        int dirty;
        Function0 onDismiss2;
        if (dismissDefault != 0) {
            dirty = changed | 6;
            onDismiss2 = onDismiss;
        } else if ((changed & 6) == 0) {
            onDismiss2 = onDismiss;
            // When the caller gave no verdict for onDismiss, it is compared by instance. The
            // result is 4 if it differs from the last pass and 2 if not.
            dirty = ($composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            onDismiss2 = onDismiss;
            dirty = changed;
        }
        int confirmDefault = $default & 2;
        Function2 onConfirm2;
        if (confirmDefault != 0) {
            // 0x30 is the static value in onConfirm's slot (bits 4 to 6), used when onConfirm is
            // defaulted.
            dirty |= 0x30;
            onConfirm2 = onConfirm;
        } else if ((changed & 0x30) == 0) {
            onConfirm2 = onConfirm;
            dirty |= $composer.changedInstance(onConfirm) ? 32 : 16;
        } else {
            onConfirm2 = onConfirm;
        }
        if ((changed & 0x180) == 0) {
            // initialMonth uses slot bits 7 to 9, and initialYear below uses bits 10 to 12. Only
            // these two values feed the month and year states further down.
            dirty |= $composer.changed(initialMonth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.changed(initialYear) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots. The result equals 1170
        // (0x492) only when all four arguments are unchanged or static and no restart is forcing
        // the call. In that case the composer is allowed to skip the body.
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (dismissDefault != 0) {
                // The default dismiss action is remembered so that every pass hands the same
                // instance down. Downstream instance comparisons then see no change.
                Object defaultDismiss = $composer.rememberedValue();
                if (defaultDismiss == Composer.Companion.getEmpty()) {
                    defaultDismiss = (Function0<Unit>) () -> Unit.INSTANCE;
                    $composer.updateRememberedValue(defaultDismiss);
                }
                onDismiss2 = (Function0) defaultDismiss;
            }
            if (confirmDefault != 0) {
                Object defaultConfirm = $composer.rememberedValue();
                if (defaultConfirm == Composer.Companion.getEmpty()) {
                    // The default confirm lambda ignores both numbers, so pressing OK without a
                    // caller callback has no effect beyond the call itself.
                    defaultConfirm = (Function2<Integer, Integer, Unit>) (year, month) -> MonthYearPickerDialog$lambda$1$0(year,
                            month);
                    $composer.updateRememberedValue(defaultConfirm);
                }
                onConfirm2 = (Function2) defaultConfirm;
            }
            // The view state starts at MONTH and is remembered without a key. It survives
            // recompositions, including ones where initialMonth or initialYear change, and only
            // the header buttons update it.
            Object pickerTypeValue = $composer.rememberedValue();
            if (pickerTypeValue == Composer.Companion.getEmpty()) {
                pickerTypeValue = SnapshotStateKt.mutableStateOf(PickerType.MONTH, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(pickerTypeValue);
            }
            MutableState pickerType$delegate = (MutableState) pickerTypeValue;
            // Copied into a local that is never reassigned so the dialog content lambda can
            // capture it.
            Function2 confirm = onConfirm2;
            // dirty << 9 & 0x1c00 moves onDismiss's slot (bits 1 to 3) into bits 10 to 12, the
            // fourth argument's slot, where onDismiss sits in this call. 0x6030 marks the second
            // argument and the content lambda as static. The content lambda is remembered under a
            // fixed key, which makes it a stable instance.
            MaterialDialogSimpleKt.MaterialDialogSimple_yWKOrZg(0L, false, false, onDismiss2,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(189421620, true, (Function2<Composer, Integer, Unit>) (dialogComposer, dialogChanged) ->
                            MonthYearPickerDialog$lambda$5(initialMonth, initialYear, confirm, pickerType$delegate,
                                    dialogComposer, dialogChanged), $composer, 54),
                    $composer, dirty << 9 & 0x1c00 | 0x6030, 5);
        } else {
            // Nothing changed, so the previously emitted dialog stays as it is.
            $composer.skipToGroupEnd();
        }
        // The lambda given to the scope calls this method again with the same arguments. The
        // original changed and $default values are reworked by MonthYearPickerDialog$lambda$6
        // before that call.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Function0 dismissValue = onDismiss2;
            Function2 confirmValue = onConfirm2;
            scope.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, force) -> MonthYearPickerDialog$lambda$6(dismissValue,
                    confirmValue, initialMonth, initialYear, changed, $default, scopeComposer, force));
        }
    }

    private static final Unit MonthYearPickerDialog$lambda$1$0(int year, int month) {
        return Unit.INSTANCE;
    }

    /**
     * The state is read inside the dialog content lambda rather than in MonthYearPickerDialog
     * itself. A view switch therefore recomposes the content only.
     */
    private static final PickerType MonthYearPickerDialog$lambda$3(MutableState<PickerType> pickerType$delegate) {
        return (PickerType) ((State) pickerType$delegate).getValue();
    }

    /**
     * Dialog body. ($changed & 3) != 2 asks for execution unless the caller reported its single
     * slot as unchanged with no force bit.
     */
    static final Unit MonthYearPickerDialog$lambda$5(int initialMonth, int initialYear, Function2 onConfirm,
            MutableState pickerType$delegate, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            PickerType pickerType = MonthYearPickerDialog$lambda$3(pickerType$delegate);
            Object onTypeSelect = $composer.rememberedValue();
            if (onTypeSelect == Composer.Companion.getEmpty()) {
                // Remembered without keys, because the only thing it touches is the remembered
                // view state, which keeps its identity for the life of this call site.
                onTypeSelect = (Function1<PickerType, Unit>) type -> {
                    MonthYearPickerDialog$lambda$4(pickerType$delegate, type);
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(onTypeSelect);
            }
            // 3072 (0xc00) marks onTypeSelect, the fourth argument, as static. $default 32 (bit 5)
            // marks textColor as omitted, so the 0L passed here is replaced by the theme color.
            ContentSection_V_9fs2A(initialMonth, initialYear, pickerType, (Function1) onTypeSelect, onConfirm, 0L, $composer,
                    3072, 32);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Owns the month and year being edited and lays out the header, the active picker and the OK
     * button. pickerType only selects which picker is shown; changing it does not reset the chosen
     * values.
     */
    private static final void ContentSection_V_9fs2A(int initialMonth, int initialYear, PickerType pickerType,
            Function1<? super PickerType, Unit> onTypeSelect, Function2<? super Integer, ? super Integer, Unit> onConfirm,
            long textColor, Composer composer, int changed, int $default) {
        Composer $composer = composer.startRestartGroup(-1325689939);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(initialMonth) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(initialYear) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The 256 or 128 result for pickerType comes from passing its ordinal to $composer.l.
            dirty |= $composer.l(pickerType.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onTypeSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= $composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        // textColor is compared only when the caller supplied it. A defaulted color always records
        // 65536 (unchanged) here and is recomputed in the defaults block.
        if ((0x30000 & changed) == 0) {
            int colorChanged;
            if (($default & 0x20) == 0 && $composer.changed(textColor)) {
                colorChanged = 131072;
            } else {
                colorChanged = 65536;
            }
            dirty |= colorChanged;
        }
        // 0x12493 covers bit 0 plus the low bit of all six slots. 74898 (0x12492) is the
        // all-unchanged pattern with no force bit.
        if ($composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            $composer.startDefaults();
            // On a forced restart with valid defaults, the default computation is skipped and the
            // textColor slot is cleared, because its earlier comparison no longer applies.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else if (($default & 0x20) != 0) {
                // An omitted textColor becomes the date picker text color of the current color
                // scheme.
                textColor = ThemedColorKt.getDatePickerTextColor(MaterialTheme.INSTANCE.getColorScheme($composer,
                        MaterialTheme.$stable), $composer, 0);
                dirty &= ~0x70000;
            }
            $composer.endDefaults();
            // (dirty & 0xe) == 4 means the caller's initialMonth changed since the last pass. The
            // month state is then rebuilt from it, dropping any pick the user made. For example,
            // if the caller moves from 3 to 5, the state resets to 5. While initialMonth stays the
            // same, the user's pick is kept.
            boolean monthChanged = (dirty & 0xe) == 4;
            Object monthValue = $composer.rememberedValue();
            if (monthChanged || monthValue == Composer.Companion.getEmpty()) {
                monthValue = SnapshotIntStateKt.mutableIntStateOf(initialMonth);
                $composer.updateRememberedValue(monthValue);
            }
            MutableIntState monthState$delegate = (MutableIntState) monthValue;
            // Same rule for the year, read from the second slot: (dirty & 0x70) == 32 means
            // initialYear changed.
            boolean yearChanged = (dirty & 0x70) == 32;
            Object yearValue = $composer.rememberedValue();
            if (yearChanged || yearValue == Composer.Companion.getEmpty()) {
                yearValue = SnapshotIntStateKt.mutableIntStateOf(initialYear);
                $composer.updateRememberedValue(yearValue);
            }
            MutableIntState yearState$delegate = (MutableIntState) yearValue;
            // textColor may have been reassigned above, so Java cannot capture it in a lambda
            // directly. This unchanging copy is captured instead.
            long color = textColor;
            // The surface is 320dp wide, clipped to 12dp corners and painted with the light
            // background, and it uses the theme's large shape and the dialog tonal elevation.
            // 12582912 marks the content lambda, the eighth argument, as static, and 108 leaves
            // both colors, the shadow elevation and the border at their defaults.
            SurfaceKt.Surface_T9BRK9s(BackgroundKt.background(ClipKt.clip(SizeKt.width((Modifier) Modifier.Companion,
                    Dp.constructor_impl(320.0F)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer,
                    MaterialTheme.$stable), $composer, 0)),
                    (Shape) MaterialTheme.INSTANCE.getShapes($composer, MaterialTheme.$stable).getLarge(), 0L, 0L,
                    AlertDialogDefaults.INSTANCE.getTonalElevation_D9Ej5fM(), 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-808425422, true, (Function2<Composer, Integer, Unit>) (surfaceComposer, surfaceChanged) ->
                            ContentSection_V_9fs2A$lambda$6(onConfirm, yearState$delegate, monthState$delegate, color,
                                    onTypeSelect, pickerType, surfaceComposer, surfaceChanged), $composer, 54), $composer,
                    12582912, 108);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Same capture reason as above. The restart lambda passes the possibly resolved color
            // along with the original $default bits.
            long color = textColor;
            scope.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, force) -> ContentSection_V_9fs2A$lambda$7(initialMonth,
                    initialYear, pickerType, onTypeSelect, onConfirm, color, changed, $default, scopeComposer, force));
        }
    }

    /**
     * Reading through this getter inside composable code makes the reading scope recompose when
     * the month changes.
     */
    private static final int ContentSection_V_9fs2A$lambda$1(MutableIntState monthState$delegate) {
        return ((IntState) monthState$delegate).getIntValue();
    }

    private static final int ContentSection_V_9fs2A$lambda$4(MutableIntState yearState$delegate) {
        return ((IntState) yearState$delegate).getIntValue();
    }

    /**
     * Surface content: a column holding the header row, a box with the active picker, and the OK
     * button. The month and year states are read here, so a pick recomposes this body.
     */
    static final Unit ContentSection_V_9fs2A$lambda$6(Function2 onConfirm, MutableIntState yearState$delegate, MutableIntState monthState$delegate,
            long textColor, Function1 onTypeSelect, PickerType pickerType, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The column repeats the 320dp width, clip and background of the surface and adds 16dp
            // padding at top and bottom; the default leaves horizontal padding unset.
            Modifier columnModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(SizeKt.width((Modifier) Modifier.Companion,
                    Dp.constructor_impl(320.0F)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer,
                    MaterialTheme.$stable), $composer, 0)), 0.0F, Dp.constructor_impl(16.0F), 1);
            // The measure policy is built before the node is opened because it is applied to the
            // node right after creation or reuse.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            // Every layout node below follows the same order: check the applier, open a reusable
            // node, create it on first insertion or reuse it otherwise, then set the measure
            // policy, composition locals, key hash and modifier. The matching endNode closes it.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // copy, which avoids reapplying an identical value.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            // Header row across the full width, with 8dp padding below it only.
            Modifier headerModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(8.0F), 7);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.O0(), Alignment.Companion.getCenterVertically(),
                    $composer, 54);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer, headerModifier);
            Function0<ComposeUiNode> headerFactory = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(headerFactory);
            } else {
                $composer.useNode();
            }
            Composer headerUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(headerUpdater, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(headerUpdater, headerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHeaderKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                headerUpdater.apply(Integer.valueOf(headerKeyHash), setHeaderKeyHash);
            }
            Updater.set_impl(headerUpdater, headerMaterialized, ComposeUiNode.Companion.getSetModifier());
            Modifier yearButtonModifier = SizeKt.width((Modifier) Modifier.Companion, Dp.constructor_impl(120.0F));
            // The year is turned into text through FormatHelper.toPersianNumber each time this
            // body runs, so it follows the year state.
            String yearText = FormatHelper.INSTANCE.toPersianNumber(
                    String.valueOf(ContentSection_V_9fs2A$lambda$4(yearState$delegate)));
            // The click lambda is rebuilt only when onTypeSelect changes. Otherwise the remembered
            // instance is reused so PickerButton sees no change.
            boolean yearClickChanged = $composer.changed(onTypeSelect);
            Object onYearClick = $composer.rememberedValue();
            if (yearClickChanged || onYearClick == Composer.Companion.getEmpty()) {
                onYearClick = (Function0<Unit>) () -> {
                    onTypeSelect.invoke(PickerType.YEAR);
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(onYearClick);
            }
            // Flag 6 marks the modifier as static. The text, color and click are compared inside
            // PickerButton.
            PickerButton_cf5BqRc(yearButtonModifier, yearText, textColor, (Function0) onYearClick, $composer, 6, 0);
            Modifier monthButtonModifier = SizeKt.width((Modifier) Modifier.Companion, Dp.constructor_impl(120.0F));
            // Finds the first pair in persianMonths whose number equals the month state; a state
            // of 7 stops at the seventh pair. A month state outside the listed numbers empties the
            // iterator and throws NoSuchElementException.
            Iterator iterator = ((Iterable) persianMonths).iterator();
            Pair month;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                month = (Pair) iterator.next();
            } while (((Number) month.getFirst()).intValue() != ContentSection_V_9fs2A$lambda$1(monthState$delegate));
            String monthName = (String) month.getSecond();
            boolean monthClickChanged = $composer.changed(onTypeSelect);
            Object onMonthClick = $composer.rememberedValue();
            if (monthClickChanged || onMonthClick == Composer.Companion.getEmpty()) {
                onMonthClick = (Function0<Unit>) () -> {
                    onTypeSelect.invoke(PickerType.MONTH);
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(onMonthClick);
            }
            PickerButton_cf5BqRc(monthButtonModifier, monthName, textColor, (Function0) onMonthClick, $composer, 6, 0);
            // Closes the header row; the box that follows becomes a sibling inside the column.
            $composer.endNode();
            Modifier boxModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            // The box aligns its content top start and does not propagate minimum constraints.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
            Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            Updater.set_impl(boxUpdater, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
            // Each branch has its own replace group key. Switching views drops the remembered
            // state of the picker that was shown and builds the other one fresh.
            if (pickerType == PickerType.YEAR) {
                $composer.startReplaceGroup(-1954205619);
                int selectedYear = ContentSection_V_9fs2A$lambda$4(yearState$delegate);
                // Keyed on the state object, which keeps its identity until initialYear changes.
                // The setter lambda is therefore rebuilt only after the year state is recreated.
                boolean yearStateChanged = $composer.changed(yearState$delegate);
                Object onSelectYear = $composer.rememberedValue();
                if (yearStateChanged || onSelectYear == Composer.Companion.getEmpty()) {
                    onSelectYear = (Function1<Integer, Unit>) year -> ContentSection_V_9fs2A$lambda$6$0$1$0$0(
                            yearState$delegate, year);
                    $composer.updateRememberedValue(onSelectYear);
                }
                // After a pick, the year state changes, so YearSection is called with a different
                // selectedYear. YearSection then rebuilds its own selection state from that value.
                YearSection(selectedYear, (Function1) onSelectYear, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1954065592);
                int selectedMonth = ContentSection_V_9fs2A$lambda$1(monthState$delegate);
                boolean monthStateChanged = $composer.changed(monthState$delegate);
                Object onSelectMonth = $composer.rememberedValue();
                if (monthStateChanged || onSelectMonth == Composer.Companion.getEmpty()) {
                    // Writes only the month state. MonthSection updates its own highlight before
                    // calling this.
                    onSelectMonth = (Function1<Integer, Unit>) monthNumber -> ContentSection_V_9fs2A$lambda$6$0$1$1$0(
                            monthState$delegate, monthNumber);
                    $composer.updateRememberedValue(onSelectMonth);
                }
                MonthSection(selectedMonth, (Function1) onSelectMonth, $composer, 0);
                $composer.endReplaceGroup();
            }
            // Closes the box; the OK button becomes the next child of the column.
            $composer.endNode();
            // Full width, 8dp padding on top only, 16dp padding on left and right, and a height of
            // 48dp.
            Modifier okModifier = SizeKt.height(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F,
                    Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(16.0F), 0.0F, 2),
                    Dp.constructor_impl(48.0F));
            String okText = StringResources_androidKt.stringResource(R.string.ok, $composer, 0);
            float buttonDimension = Dp.constructor_impl(20.0F);
            boolean confirmChanged = $composer.changed(onConfirm);
            boolean okYearChanged = $composer.changed(yearState$delegate);
            boolean okMonthChanged = $composer.changed(monthState$delegate);
            Object onOkClick = $composer.rememberedValue();
            // The OK action is rebuilt when onConfirm or either state object changes. It reads
            // both states when clicked, so it always sends the latest pick.
            if (confirmChanged | okYearChanged | okMonthChanged || onOkClick == Composer.Companion.getEmpty()) {
                onOkClick = (Function0<Unit>) () -> ContentSection_V_9fs2A$lambda$6$0$2$0(onConfirm, yearState$delegate,
                        monthState$delegate);
                $composer.updateRememberedValue(onOkClick);
            }
            // Most styling arguments are left at their defaults through the trailing masks. The
            // 20dp value and the tag string are passed as given, and the remembered OK action is
            // the click handler.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(okModifier, okText, null, null, 0.0F, 0.0F, false, false, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, null, null, buttonDimension, null, false, false, "month_year_picker_button",
                    (Function0) onOkClick, $composer, 6, 100663296, 384, 3932156);
            // Closes the outer column opened for the surface content.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ContentSection_V_9fs2A$lambda$6$0$1$0$0(MutableIntState yearState$delegate, int year) {
        ContentSection_V_9fs2A$lambda$5(yearState$delegate, year);
        return Unit.INSTANCE;
    }

    private static final Unit ContentSection_V_9fs2A$lambda$6$0$1$1$0(MutableIntState monthState$delegate, int month) {
        ContentSection_V_9fs2A$lambda$2(monthState$delegate, month);
        return Unit.INSTANCE;
    }

    /**
     * Sends year first and month second, matching the (year, month) order used by the default
     * confirm lambda.
     */
    private static final Unit ContentSection_V_9fs2A$lambda$6$0$2$0(Function2 onConfirm, MutableIntState yearState$delegate,
            MutableIntState monthState$delegate) {
        onConfirm.invoke(ContentSection_V_9fs2A$lambda$4(yearState$delegate),
                ContentSection_V_9fs2A$lambda$1(monthState$delegate));
        return Unit.INSTANCE;
    }

    /**
     * Shows a title and a grid of month cells. selectedMonth only seeds a local highlight state,
     * and each click also goes to onSelectMonth.
     */
    private static final void MonthSection(int selectedMonth, Function1<? super Integer, Unit> onSelectMonth, Composer composer,
            int changed) {
        Composer $composer = composer.startRestartGroup(-880023960);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(selectedMonth) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(onSelectMonth) ? 32 : 16;
        }
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Remembered without a key, so only the first selectedMonth reaches this state. Clicks
            // write it directly before notifying the caller, which keeps the highlight and the
            // parent's month the same.
            Object selectedValue = $composer.rememberedValue();
            if (selectedValue == Composer.Companion.getEmpty()) {
                selectedValue = SnapshotIntStateKt.mutableIntStateOf(selectedMonth);
                $composer.updateRememberedValue(selectedValue);
            }
            MutableIntState selectedMonth$delegate = (MutableIntState) selectedValue;
            // Column with 8dp padding at top and bottom.
            Modifier columnModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(8.0F), 1);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            Modifier titleModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(8.0F), 7);
            // Centered row holding only the title text. Flag 6 marks the arrangement argument as
            // static.
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), $composer, 6);
            int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap titleLocals = $composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier($composer, titleModifier);
            Function0<ComposeUiNode> titleFactory = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(titleFactory);
            } else {
                $composer.useNode();
            }
            Composer titleUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(titleUpdater, titlePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(titleUpdater, titleLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setTitleKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), Integer.valueOf(titleKeyHash))) {
                titleUpdater.updateRememberedValue(Integer.valueOf(titleKeyHash));
                titleUpdater.apply(Integer.valueOf(titleKeyHash), setTitleKeyHash);
            }
            Updater.set_impl(titleUpdater, titleMaterialized, ComposeUiNode.Companion.getSetModifier());
            long titleColor = ThemedColorKt.getDatePickerTextColor(MaterialTheme.INSTANCE.getColorScheme($composer,
                    MaterialTheme.$stable), $composer, 0);
            // Title text in titleMedium style, colored like the rest of the date picker text. The
            // trailing mask leaves the other text options at their defaults.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.choose_month, $composer, 0), null,
                    titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleMedium(), $composer,
                    0, 0, 131066);
            $composer.endNode();
            // Months are laid out in rows of four.
            List monthRows = CollectionsKt.chunked(persianMonths, 4);
            // Right-to-left direction is provided only for the grid, so the first pair of each row
            // is placed at the right edge. The title above keeps the inherited direction.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Rtl),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(543971358, true, (Function2<Composer, Integer, Unit>) (rowsComposer, rowsChanged) ->
                            MonthSection$lambda$3$1(monthRows, onSelectMonth, selectedMonth$delegate, rowsComposer,
                                    rowsChanged), $composer, 54),
                    $composer, 56);
            // Closes the column opened at the top of MonthSection.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes selectedMonth along, although after the first pass only
            // the remembered state drives the highlight.
            scope.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, force) -> MonthSection$lambda$4(selectedMonth,
                    onSelectMonth, changed, scopeComposer, force));
        }
    }

    private static final int MonthSection$lambda$1(MutableIntState selectedMonth$delegate) {
        return ((IntState) selectedMonth$delegate).getIntValue();
    }

    /**
     * Grid content: one column with a row per chunk. Rows come from the chunked list of twelve
     * pairs, so there are three rows of four.
     */
    private static final Unit MonthSection$lambda$3$1(List monthRows, Function1 onSelectMonth, MutableIntState selectedMonth$delegate,
            Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Arrangement.HorizontalOrVertical rowSpacing = Arrangement.o(Dp.constructor_impl(8.0F));
            Modifier columnModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) rowSpacing, Alignment.Companion.getStart(), $composer, 6);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            // One replace group wraps the whole loop. The loop emits the same number of rows on
            // each pass.
            $composer.startReplaceGroup(-1884060011);
            // Each chunk becomes a full-width row of cells.
            for (List row : (List<List>) monthRows) {
                Modifier rowModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
                Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(rowFactory);
                } else {
                    $composer.useNode();
                }
                Composer rowUpdater = Updater.constructor_impl($composer);
                Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
                }
                Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                $composer.startReplaceGroup(-1268873952);
                // A nested replace group holds the cells of one row.
                for (Pair month : (List<Pair>) row) {
                    int monthNumber = ((Number) month.getFirst()).intValue();
                    String monthName = (String) month.getSecond();
                    // The highlight compares against MonthSection's local state, not the
                    // selectedMonth argument.
                    boolean isSelected = MonthSection$lambda$1(selectedMonth$delegate) == monthNumber;
                    boolean monthChanged = $composer.changed(monthNumber);
                    boolean onSelectChanged = $composer.changed(onSelectMonth);
                    Object onClick = $composer.rememberedValue();
                    // Each cell's click lambda is rebuilt when its month number or the callback
                    // changes.
                    if (monthChanged | onSelectChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = (Function0<Unit>) () -> MonthSection$lambda$3$1$0$0$0$0$0$0(monthNumber, onSelectMonth,
                                selectedMonth$delegate);
                        $composer.updateRememberedValue(onClick);
                    }
                    // Each cell takes weight 1 with fill, so the four cells split the row width
                    // equally.
                    MonthItem(monthName, isSelected, (Function0) onClick, rowScope.weight((Modifier) Modifier.Companion,
                            1.0F, true), $composer, 0, 0);
                }
                $composer.endReplaceGroup();
                // Closes this row before the next chunk opens its own.
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The local state is updated first so the highlight moves on the next frame, and then the
     * parent is told through onSelectMonth.
     */
    private static final Unit MonthSection$lambda$3$1$0$0$0$0$0$0(int month, Function1 onSelectMonth,
            MutableIntState selectedMonth$delegate) {
        MonthSection$lambda$2(selectedMonth$delegate, month);
        onSelectMonth.invoke(month);
        return Unit.INSTANCE;
    }

    /**
     * Shows a title and a scrollable list of years of fixed height. The list opens near the
     * selected year, and the selected year is highlighted.
     */
    private static final void YearSection(int selectedYear, Function1<? super Integer, Unit> onSelectYear, Composer composer,
            int changed) {
        Composer $composer = composer.startRestartGroup(-806812927);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(selectedYear) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(onSelectYear) ? 32 : 16;
        }
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The years list is built only when the stored value is the Composer.O.I() value, and no
            // key is checked. It is made once and reused for every later pass.
            Object yearsValue = $composer.rememberedValue();
            if (yearsValue == Composer.Companion.getEmpty()) {
                // IntRange is inclusive, so the list holds 251 years, from 1250 at index 0 to 1500
                // at index 250. Year y sits at index y - 1250; 1402 is at 152.
                yearsValue = CollectionsKt.toList((Iterable) new IntRange(1250, 1500));
                $composer.updateRememberedValue(yearsValue);
            }
            List years = (List) yearsValue;
            // (dirty & 0xe) == 4 means selectedYear changed since the last pass. The state is then
            // rebuilt from it, which is how a pick made through onSelectYear comes back as the
            // highlight.
            boolean selectedChanged = (dirty & 0xe) == 4;
            Object selectedValue = $composer.rememberedValue();
            if (selectedChanged || selectedValue == Composer.Companion.getEmpty()) {
                selectedValue = SnapshotIntStateKt.mutableIntStateOf(selectedYear);
                $composer.updateRememberedValue(selectedValue);
            }
            // The list start below looks up selectedYear - 2 in years, so a selected year of 1402
            // searches for 1400. A value that is not in years makes indexOf return -1, and that -1
            // is handed to LazyListStateKt.l unchanged.
            MutableIntState selectedYear$delegate = (MutableIntState) selectedValue;
            // Start the list two years before the selected one.
            LazyListState listState = LazyListStateKt.rememberLazyListState(years.indexOf(YearSection$lambda$2(selectedYear$delegate) - 2), 0, $composer, 0, 2);
            // One height value serves both the outer column and the list inside it.
            float listHeight = Dp.constructor_impl(280.0F);
            Modifier columnModifier = SizeKt.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), listHeight);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            Function0<ComposeUiNode> columnFactory = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(columnUpdater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(columnUpdater, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            Updater.set_impl(columnUpdater, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            Modifier titleBase = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            float bottomPadding = Dp.constructor_impl(8.0F);
            // Title row with 8dp of padding above and below; start and end use the defaults.
            Modifier titleModifier = PaddingKt.padding(titleBase, 0.0F, Dp.constructor_impl(8.0F), 0.0F, bottomPadding, 5);
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), $composer, 6);
            int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap titleLocals = $composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier($composer, titleModifier);
            Function0<ComposeUiNode> titleFactory = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(titleFactory);
            } else {
                $composer.useNode();
            }
            Composer titleUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(titleUpdater, titlePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(titleUpdater, titleLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setTitleKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), Integer.valueOf(titleKeyHash))) {
                titleUpdater.updateRememberedValue(Integer.valueOf(titleKeyHash));
                titleUpdater.apply(Integer.valueOf(titleKeyHash), setTitleKeyHash);
            }
            Updater.set_impl(titleUpdater, titleMaterialized, ComposeUiNode.Companion.getSetModifier());
            long titleColor = ThemedColorKt.getDatePickerTextColor(MaterialTheme.INSTANCE.getColorScheme($composer,
                    MaterialTheme.$stable), $composer, 0);
            // Title text in titleMedium style with the date picker text color. The column places
            // it above the list.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.choose_year, $composer, 0), null,
                    titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleMedium(), $composer,
                    0, 0, 131066);
            $composer.endNode();
            // The list fills the width and takes the same 280dp height as the column.
            Modifier listModifier = SizeKt.height(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), listHeight);
            boolean yearsChanged = $composer.changedInstance(years);
            boolean stateChanged = $composer.changed(selectedYear$delegate);
            boolean onSelectChanged = (dirty & 0x70) == 32;
            Object listContent = $composer.rememberedValue();
            // The list content is rebuilt when the years list, the state object or onSelectYear
            // changes. (dirty & 0x70) == 32 tests onSelectYear's slot for a changed value.
            if (yearsChanged | stateChanged | onSelectChanged || listContent == Composer.Companion.getEmpty()) {
                listContent = (Function1<LazyListScope, Unit>) listScope -> {
                    // The content type function returns null for every year, so all items share
                    // one type.
                    Function1 contentType = (Function1<Object, Object>) item -> null;
                    // One item per entry in years, with no key, so items are identified by index.
                    listScope.items(years.size(), null,
                            (Function1<Integer, Object>) index -> contentType.invoke(years.get(index)),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                            (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, itemComposer, itemChanged) -> {
                                YearSectionItem(years, onSelectYear, selectedYear$delegate, itemScope, index,
                                        itemComposer, itemChanged);
                                return Unit.INSTANCE;
                            }));
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(listContent);
            }
            // Flag 6 marks the modifier as static. The default mask leaves the remaining list
            // options, such as padding and arrangement, at their defaults.
            LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, null, (Function1) listContent, $composer, 6,
                    508);
            // Closes the column that holds the title and the list.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, force) -> YearSection$lambda$5(selectedYear, onSelectYear,
                    changed, scopeComposer, force));
        }
    }

    /**
     * Draws the year at the given index: a divider above it, then its YearItem. The highlight is
     * read from YearSection's state, and a click only calls onSelectYear.
     */
    private static void YearSectionItem(List years, Function1 onSelectYear, MutableIntState selectedYear$delegate, LazyItemScope itemScope,
            int index, Composer $composer, int $changed) {
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(itemScope) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(index) ? 32 : 16;
        }
        // 0x93 keeps bit 0 and the low bits of the first three slots. 146 is the pattern with all
        // three unchanged and no force bit.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int year = ((Number) years.get(index)).intValue();
            $composer.startReplaceGroup(-892801298);
            // The divider sits above every year, the first one included, in the divider3 theme
            // color.
            DividerKt.HorizontalDivider_9IZ8Weo(null, 0.0F,
                    ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable),
                    $composer, 0), $composer, 0, 3);
            // Reading the state here means a new selection recomposes the visible items and moves
            // the highlight.
            boolean isSelected = YearSection$lambda$2(selectedYear$delegate) == year;
            boolean onSelectChanged = $composer.changed(onSelectYear);
            boolean yearChanged = $composer.changed(year);
            Object onClick = $composer.rememberedValue();
            // Rebuilt when the callback or this cell's year changes. After scrolling reuses a slot
            // for a different index, the year differs and the lambda is rebuilt.
            if (onSelectChanged | yearChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> {
                    onSelectYear.invoke(year);
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(onClick);
            }
            // Default mask 1 replaces the null modifier with an empty one, and flags 0 let
            // YearItem compare every argument itself.
            YearItem(null, year, isSelected, (Function0) onClick, $composer, 0, 1);
            $composer.endReplaceGroup();
            return;
        }
        $composer.skipToGroupEnd();
    }

    static final int YearSection$lambda$2(MutableIntState selectedYear$delegate) {
        return ((IntState) selectedYear$delegate).getIntValue();
    }

    /**
     * A full-width year cell with 8dp rounded corners, 12dp inner padding and centered text. Its
     * color depends on isSelected.
     */
    public static final void YearItem(Modifier modifier, int year, boolean isSelected, Function0<Unit> onClick, Composer composer,
            int changed, int $default) {
        Composer $composer = composer.startRestartGroup(455549539);
        int modifierDefault = $default & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(year) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // isSelected goes through changedInstance, which still yields 256 when the value
            // differs from the last pass and 128 when it matches.
            dirty |= $composer.changedInstance(isSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            // Clipping comes before the clickable modifier, so the pressed area follows the
            // rounded corners. The content description marks the cell as a year button.
            Modifier clipped = ContentDescModifierKt.contentDesc(ClipKt.clip(SizeKt.fillMaxWidth(modifier2),
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))), "date_picker_select_year_button", true);
            // (dirty & 0x1c00) == 2048 means onClick changed. The wrapper is rebuilt then and kept
            // otherwise.
            boolean onClickChanged = (dirty & 0x1c00) == 2048;
            Object clickAction = $composer.rememberedValue();
            if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(clickAction);
            }
            // The padding is added after the clickable modifier, so the 12dp around the text is
            // part of the touch area.
            Modifier boxModifier = PaddingKt.padding(ClickableKt.clickable(clipped, false, (Function0) clickAction, 7), Dp.constructor_impl(12.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
            Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            Updater.set_impl(boxUpdater, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
            String yearText = FormatHelper.INSTANCE.toPersianNumber(String.valueOf(year));
            TextStyle headlineMedium = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable)
                    .getHeadlineMedium();
            long yearColor;
            // Each color branch has its own replace group, so switching between selected and plain
            // swaps group contents cleanly.
            if (isSelected) {
                $composer.startReplaceGroup(2092137561);
                yearColor = ThemedColorKt.getDatePickerTextColorHighlight(MaterialTheme.INSTANCE.getColorScheme(
                        $composer, MaterialTheme.$stable), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(2092139920);
                yearColor = ThemedColorKt.getDatePickerTextColor(MaterialTheme.INSTANCE.getColorScheme($composer,
                        MaterialTheme.$stable), $composer, 0);
                $composer.endReplaceGroup();
            }
            // headlineMedium style with the color chosen above; the trailing mask leaves the other
            // text options at their defaults.
            TextKt.Text_Nvy7gAk(yearText, null, yearColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, headlineMedium, $composer, 0, 0, 131066);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier scopeModifier = modifier2;
            scope.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, force) -> YearItem$lambda$2(scopeModifier, year,
                    isSelected, onClick, changed, $default, scopeComposer, force));
        }
    }

    /**
     * A month cell. The modifier is the fourth parameter, so its default flag is bit 3 (8) and its
     * slot is bits 10 to 12. The caller's weight modifier sets the width, and the text is centered
     * with 6dp of padding above and below.
     */
    public static final void MonthItem(String text, boolean isSelected, Function0<Unit> onClick, Modifier modifier,
            Composer composer, int changed, int $default) {
        Composer $composer = composer.startRestartGroup(-1091756600);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(isSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // 0xc00 marks an omitted modifier as static in its slot.
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= $composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            Modifier clipped = ContentDescModifierKt.contentDesc(ClipKt.clip(modifier2,
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8.0F))), "date_picker_select_month_button", true);
            // (dirty & 0x380) == 256 means onClick, the third slot, changed since the last pass.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object clickAction = $composer.rememberedValue();
            if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(clickAction);
            }
            // No padding is added here, so the cell's size comes from the caller's modifier and
            // the padded text.
            Modifier boxModifier = ClickableKt.clickable(clipped, false, (Function0) clickAction, 7);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
            Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(boxUpdater, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(boxUpdater, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            Updater.set_impl(boxUpdater, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
            Modifier textModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(6.0F), 1);
            int centerAlign = TextAlign.Companion.getCenter_e0LSkKk();
            TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable)
                    .getTitleMedium();
            long monthColor;
            if (isSelected) {
                $composer.startReplaceGroup(1053707038);
                monthColor = ThemedColorKt.getDatePickerTextColorHighlight(MaterialTheme.INSTANCE.getColorScheme(
                        $composer, MaterialTheme.$stable), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1053709397);
                monthColor = ThemedColorKt.getDatePickerTextColor(MaterialTheme.INSTANCE.getColorScheme($composer,
                        MaterialTheme.$stable), $composer, 0);
                $composer.endReplaceGroup();
            }
            // dirty & 0xe passes the text slot through unchanged, and 0x30 marks the text modifier
            // as static.
            TextKt.Text_Nvy7gAk(text, textModifier, monthColor, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(centerAlign), 0L, 0, false, 0, 0, null, titleMedium, $composer,
                    dirty & 0xe | 0x30, 0, 130040);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier scopeModifier = modifier2;
            scope.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, force) -> MonthItem$lambda$2(text, isSelected, onClick,
                    scopeModifier, changed, $default, scopeComposer, force));
        }
    }

    /**
     * Header button showing a label and a drop-down icon in one color. It switches the dialog view
     * when pressed.
     */
    private static final void PickerButton_cf5BqRc(Modifier modifier, String text, long textColor, Function0<Unit> onClick,
            Composer composer, int changed, int $default) {
        Composer $composer = composer.startRestartGroup(615111104);
        int modifierDefault = $default & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.changed(textColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ($composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            // Order of modifiers: clip to 12dp corners, tag the content description, make it
            // clickable, then pad 2dp above and below. The padding lies inside the touch area.
            Modifier rowModifier = PaddingKt.padding(ClickableKt.clickable(ContentDescModifierKt.contentDesc(ClipKt.clip(modifier2,
                    (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))), "date_picker_picker_dropdown_button", true), false,
                    onClick, 7), 0.0F, Dp.constructor_impl(2.0F), 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Flag 54 marks both the arrangement and the alignment as static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), centerVertically, $composer, 54);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl($composer);
            Updater.set_impl(rowUpdater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(rowUpdater, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            Updater.set_impl(rowUpdater, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            // dirty >> 3 & 0xe moves the text slot (bits 4 to 6) into slot 0 for Text. dirty &
            // 0x380 keeps the color slot at bits 7 to 9, which is Text's third argument.
            TextKt.Text_Nvy7gAk(text, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleLarge(),
                    $composer, dirty >> 3 & 0xe | dirty & 0x380, 0, 131066);
            // dirty << 3 & 0x1c00 moves the color slot into bits 10 to 12, the icon's tint slot.
            // 0x30 marks the null content description as static.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_drop_down, $composer, 0),
                    null, null, textColor, $composer, Painter.$stable | 0x30 | dirty << 3 & 0x1c00, 4);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier scopeModifier = modifier2;
            scope.updateScope((Function2<Composer, Integer, Unit>) (scopeComposer, force) -> PickerButton_cf5BqRc$lambda$1(scopeModifier,
                    text, textColor, onClick, changed, $default, scopeComposer, force));
        }
    }

    private static final void MonthYearPickerDialog$lambda$4(MutableState<PickerType> pickerType$delegate, PickerType type) {
        // Setting the value triggers a recomposition of the dialog content, which reads it.
        pickerType$delegate.setValue(type);
    }

    private static final void ContentSection_V_9fs2A$lambda$2(MutableIntState monthState$delegate, int month) {
        // Shared by the month grid's callback. The OK action reads the new value on its next
        // click.
        monthState$delegate.setIntValue(month);
    }

    private static final void ContentSection_V_9fs2A$lambda$5(MutableIntState yearState$delegate, int year) {
        yearState$delegate.setIntValue(year);
    }

    private static final void MonthSection$lambda$2(MutableIntState selectedMonth$delegate, int month) {
        selectedMonth$delegate.setIntValue(month);
    }

    // Each restart helper below re-invokes its composable with the changed flags recomputed for recomposition.
    static final Unit ContentSection_V_9fs2A$lambda$7(int initialMonth, int initialYear, PickerType pickerType,
            Function1 onTypeSelect, Function2 onConfirm, long textColor, int changed, int $default, Composer composer, int force) {
        // Sets bit 0 to force the call, then reworks each 3-bit slot: a changed value becomes
        // unchanged, and static and uncertain stay as they are. For example, changed = 4 gives
        // flags 5, lowBits 0 and highBits 4. The result is 1 | 2 | 0 = 3, which forces the call
        // and marks the first argument unchanged.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // $default is passed as it was, so omitted arguments are resolved to their defaults again
        // in the called method.
        ContentSection_V_9fs2A(initialMonth, initialYear, pickerType, onTypeSelect, onConfirm, textColor, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }

    static final Unit MonthItem$lambda$2(String text, boolean isSelected, Function0 onClick, Modifier modifier, int changed,
            int $default, Composer composer, int force) {
        // A static slot survives: changed = 6 gives flags 7, lowBits 2 and highBits 4. The result
        // is 1 | (2 | 2) | 4 = 7, still static with the force bit.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        MonthItem(text, isSelected, onClick, modifier, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }

    static final Unit MonthSection$lambda$4(int selectedMonth, Function1 onSelectMonth, int changed, Composer composer, int force) {
        // An uncertain slot stays uncertain: changed = 0 gives flags 1, and both masks yield 0, so
        // only the force bit is set. MonthSection then compares its arguments itself.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        MonthSection(selectedMonth, onSelectMonth, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    static final Unit MonthYearPickerDialog$lambda$6(Function0 onDismiss, Function2 onConfirm, int initialMonth, int initialYear,
            int changed, int $default, Composer composer, int force) {
        // The same rework, applied to the four slots of MonthYearPickerDialog. Bits at positions
        // 0, 3, 6 and so on, and the top two bits, pass through the 0xc9249249 mask unchanged.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        MonthYearPickerDialog(onDismiss, onConfirm, initialMonth, initialYear, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }

    static final Unit PickerButton_cf5BqRc$lambda$1(Modifier modifier, String text, long textColor, Function0 onClick,
            int changed, int $default, Composer composer, int force) {
        // Same rework for PickerButton. The resolved modifier captured at the end of that method
        // is what gets passed back in.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        PickerButton_cf5BqRc(modifier, text, textColor, onClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }

    static final Unit YearItem$lambda$2(Modifier modifier, int year, boolean isSelected, Function0 onClick, int changed,
            int $default, Composer composer, int force) {
        // Same rework for YearItem, which again receives its resolved modifier and the original
        // $default bits.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        YearItem(modifier, year, isSelected, onClick, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }

    static final Unit YearSection$lambda$5(int selectedYear, Function1 onSelectYear, int changed, Composer composer, int force) {
        // Same rework for YearSection. selectedYear is the value from the last call, so a restart
        // alone does not reset its selection state.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        YearSection(selectedYear, onSelectYear, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
