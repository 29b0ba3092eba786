/*
 * A composable row with two tappable date texts, the "to" calendar first and the "from" calendar
 * second. A remembered MutableState records which picker is open (NONE, FROM or TO); tapping a
 * text sets it, and while it is not NONE a MonthYearPickerDialog opens, seeded with that
 * calendar's month and year. Dismissing resets the state to NONE. Confirming goes through
 * MonthFilterKt$$ExternalSyntheticLambda2 into confirmSelection, which calls the matching callback
 * and then resets the state. Recomposition restarts through
 * MonthFilterKt$$ExternalSyntheticLambda5 and monthFilterUpdate.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.component;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.DatePickerCalendar;
import com.evridor.core.presentation.components.calendar.MonthYearPickerKt;
import com.evridor.core.presentation.components.date.DateTextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class MonthFilterKt {

    public static final void MonthFilter(
            final DatePickerCalendar fromCalendar,
            final DatePickerCalendar toCalendar,
            final Function1<? super DatePickerCalendar, Unit> onFromSelected,
            final Function1<? super DatePickerCalendar, Unit> onToSelected,
            Composer composer, final int i
    ) {
        int i2;
        Intrinsics.checkNotNullParameter(fromCalendar, "");
        Intrinsics.checkNotNullParameter(toCalendar, "");
        Intrinsics.checkNotNullParameter(onFromSelected, "");
        Intrinsics.checkNotNullParameter(onToSelected, "");
        Composer composerStartRestartGroup2 = composer.startRestartGroup(1237141798);
        // Each parameter has three bits in the changed flags (bits 1-3, 4-6, 7-9, 10-12). When the
        // caller left a parameter's bits at zero, the composer is asked: for example, 4 means
        // fromCalendar changed and 2 means it is the same.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup2.changed(fromCalendar) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup2.changed(toCalendar) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup2.changed(onFromSelected) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerStartRestartGroup2.changed(onToSelected) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the "same" bit of all four parameters. The result equals 1170 only
        // when all four are the same and no forced recompose is requested, and only then may the
        // body be skipped.
        if (composerStartRestartGroup2.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Object objRememberedValue = composerStartRestartGroup2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                // Remembered once for this call site and starting at NONE. Structural equality
                // means setting the value it already holds does not trigger recomposition.
                objRememberedValue = SnapshotStateKt.mutableStateOf(MonthPickerOwner.NONE, SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup2.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            // The dialog is composed only while a picker owner is set; the two replace-group keys
            // keep the open and closed branches apart in the slot table.
            if (ownerOf(mutableState) != MonthPickerOwner.NONE) {
                composerStartRestartGroup2.startReplaceGroup(577247089);
                // owner is FROM or TO here, so anything other than FROM reads the "to" calendar.
                int month = ownerOf(mutableState) == MonthPickerOwner.FROM ? fromCalendar.getMonth() : toCalendar.getMonth();
                int year = ownerOf(mutableState) == MonthPickerOwner.FROM ? fromCalendar.getYear() : toCalendar.getYear();
                Object objRememberedValue2 = composerStartRestartGroup2.rememberedValue();
                if (objRememberedValue2 == companion.getEmpty()) {
                    // The dismiss action is remembered once; it only closes the dialog by
                    // resetting the owner to NONE.
                    objRememberedValue2 = (Function0<Unit>) () -> {
                        setOwner(mutableState, MonthPickerOwner.NONE);
                        return Unit.INSTANCE;
                    };
                    composerStartRestartGroup2.updateRememberedValue(objRememberedValue2);
                }
                final Function0 function0 = (Function0) objRememberedValue2;
                // 896 masks onFromSelected's bits and 7168 masks onToSelected's; a value of 256 or
                // 2048 means that callback changed. The confirm lambda is then rebuilt so it holds
                // the current callbacks.
                boolean z = (i2 & 896) == 256;
                boolean zChanged = z | (i2 & 7168) == 2048;
                Object objRememberedValue3 = composerStartRestartGroup2.rememberedValue();
                if (zChanged || objRememberedValue3 == companion.getEmpty()) {
                    objRememberedValue3 = new MonthFilterKt$$ExternalSyntheticLambda2(onFromSelected, onToSelected, mutableState);
                    composerStartRestartGroup2.updateRememberedValue(objRememberedValue3);
                }
                MonthYearPickerKt.MonthYearPickerDialog(function0, (Function2) objRememberedValue3, month, year, composerStartRestartGroup2, 6, 0);
                composerStartRestartGroup2.endReplaceGroup();
            } else {
                composerStartRestartGroup2.startReplaceGroup(577876668);
                composerStartRestartGroup2.endReplaceGroup();
            }
            Modifier.Companion companion2 = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Inline Row layout: start arrangement and top alignment, with a layout node created
            // on first insertion and reused afterwards.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerStartRestartGroup2, 0);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup2, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup2, companion2);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            if (!(composerStartRestartGroup2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup2.startReusableNode();
            if (composerStartRestartGroup2.getInserting()) {
                composerStartRestartGroup2.createNode(constructor);
            } else {
                composerStartRestartGroup2.useNode();
            }
            Composer composerConstructor = Updater.constructor_impl(composerStartRestartGroup2);
            Updater.set_impl(composerConstructor, rowMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.set_impl(composerConstructor, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The composite key hash is written to the node on insertion, or when it differs from
            // the value remembered last time.
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composerConstructor, materializedModifier, companion3.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Both texts have weight 1 with fill true, so they split the row width equally.
            Modifier modifierPadding = PaddingKt.padding(rowScope.weight(companion2, 1.0f, true), 0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11);
            // Label text is the calendar's month string, " - ", then its year.
            String str = toCalendar.getMonthString() + " - " + toCalendar.getYear();
            String strStringResource = StringResources_androidKt.stringResource(R.string.date_to, composerStartRestartGroup2, 0);
            Object objRememberedValue4 = composerStartRestartGroup2.rememberedValue();
            if (objRememberedValue4 == companion.getEmpty()) {
                objRememberedValue4 = (Function0<Unit>) () -> {
                    setOwner(mutableState, MonthPickerOwner.TO);
                    return Unit.INSTANCE;
                };
                composerStartRestartGroup2.updateRememberedValue(objRememberedValue4);
            }
            DateTextKt.DateText(modifierPadding, str, strStringResource, null, (Function0) objRememberedValue4, composerStartRestartGroup2, 24576, 8);
            Modifier modifierPadding2 = PaddingKt.padding(rowScope.weight(companion2, 1.0f, true), Dp.constructor_impl(8.0f), 0.0f, 0.0f, 0.0f, 14);
            String str2 = fromCalendar.getMonthString() + " - " + fromCalendar.getYear();
            String strStringResource2 = StringResources_androidKt.stringResource(R.string.date_from, composerStartRestartGroup2, 0);
            Object objRememberedValue5 = composerStartRestartGroup2.rememberedValue();
            if (objRememberedValue5 == companion.getEmpty()) {
                objRememberedValue5 = (Function0<Unit>) () -> {
                    setOwner(mutableState, MonthPickerOwner.FROM);
                    return Unit.INSTANCE;
                };
                composerStartRestartGroup2.updateRememberedValue(objRememberedValue5);
            }
            DateTextKt.DateText(modifierPadding2, str2, strStringResource2, null, (Function0) objRememberedValue5, composerStartRestartGroup2, 24576, 8);
            composerStartRestartGroup2.endNode();
        } else {
            composerStartRestartGroup2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when recomposition of this body is possible;
        // registering the restart lambda lets Compose re-run MonthFilter with the same arguments.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new MonthFilterKt$$ExternalSyntheticLambda5(fromCalendar, toCalendar, onFromSelected, onToSelected, i));
        }
    }

    private static final MonthPickerOwner ownerOf(MutableState<MonthPickerOwner> mutableState) {
        return mutableState.getValue();
    }

    private static final void setOwner(MutableState<MonthPickerOwner> mutableState, MonthPickerOwner monthPickerOwner) {
        mutableState.setValue(monthPickerOwner);
    }

    /**
     * WhenMappings turns the owner into 1 for FROM, 2 for TO and 0 for NONE, so with NONE neither
     * callback runs. In every case the owner is reset afterwards, which closes the dialog. The new
     * DatePickerCalendar takes the picked year and month, with 1 as its third argument.
     */
    private static final Unit confirmSelection(
            Function1 onFromSelected,
            Function1 onToSelected,
            MutableState<MonthPickerOwner> mutableState,
            int selectedYear,
            int selectedMonth
    ) {
        int i3 = WhenMappings.$EnumSwitchMapping$0[ownerOf(mutableState).ordinal()];
        if (i3 == 1) {
            onFromSelected.invoke(new DatePickerCalendar(selectedYear, selectedMonth, 1));
        } else if (i3 == 2) {
            onToSelected.invoke(new DatePickerCalendar(selectedYear, selectedMonth, 1));
        }
        setOwner(mutableState, MonthPickerOwner.NONE);
        return Unit.INSTANCE;
    }

    /**
     * Public entry that MonthFilterKt$$ExternalSyntheticLambda2 calls, since confirmSelection is
     * private.
     */
    public static Unit invokeConfirmSelection(Function1 onFromSelected, Function1 onToSelected, MutableState mutableState, int selectedYear, int selectedMonth) {
        return confirmSelection(onFromSelected, onToSelected, mutableState, selectedYear, selectedMonth);
    }

    // Re-runs MonthFilter for recomposition with the adjusted changed flags.
    static final Unit monthFilterUpdate(DatePickerCalendar fromCalendar, DatePickerCalendar toCalendar, Function1 onFromSelected, Function1 onToSelected, int i, Composer composer, int i2) {
        // Bit 0 forces recomposition; then, in each 3-bit parameter group, "changed" (100) becomes
        // "same" (010). For example, i = 4 gives flags 5, low 0 and high 4, so the new flags are 1
        // | 2 = 3.
        int flags = i | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        MonthFilter(fromCalendar, toCalendar, onFromSelected, onToSelected, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Maps enum ordinals to 1 for FROM and 2 for TO; the ordinal for NONE stays 0. A
     * NoSuchFieldError for a missing constant leaves its entry at 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[MonthPickerOwner.values().length];
            try {
                iArr[MonthPickerOwner.FROM.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[MonthPickerOwner.TO.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
