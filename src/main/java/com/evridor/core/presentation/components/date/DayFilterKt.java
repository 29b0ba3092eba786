/*
 * Shows a row of two tappable date fields, "to" first and "from" second, built with DateText, and
 * requests a date picker through the default EventBus when one is tapped. A remembered
 * MutableState<DatePickerOwner> links the tap to the request. A tap only stores TO or FROM; the
 * next execution sees the non-NONE owner, posts a ShowDatePickerEvent with that field's calendar
 * and a callback, and resets the owner to NONE. The callback, onDatePicked, builds a
 * DatePickerCalendar from the picked day and routes it to onFromSelected or onToSelected.
 */
package com.evridor.core.presentation.components.date;

import com.evridor.wepod.R;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.common.util.DatePickerCalendar;
import com.evridor.core.common.util.DateUtilsKt;

import app.fetch.AppResources;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import app.fetch.Updater;

public final class DayFilterKt {
    /**
     * Picked dates reach only onFromSelected and onToSelected. The caller has to pass updated
     * calendars back in for the fields to show them.
     */
    public static final void CalendarDatePicker(DatePickerCalendar fromCalendar,
                                                DatePickerCalendar toCalendar,
                                                Function1<? super DatePickerCalendar, Unit> onToSelected,
                                                Function1<? super DatePickerCalendar, Unit> onFromSelected,
                                                Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(fromCalendar, "");
        Intrinsics.checkNotNullParameter(toCalendar, "");
        Intrinsics.checkNotNullParameter(onToSelected, "");
        Intrinsics.checkNotNullParameter(onFromSelected, "");
        Composer startRestartGroup = composer.startRestartGroup(1609632656);
        int dirty;
        // The calendars and callbacks are all compared by instance, so an equal but newly created
        // DatePickerCalendar still counts as changed.
        if ((i & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(fromCalendar) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(toCalendar) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= startRestartGroup.changedInstance(onToSelected) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= startRestartGroup.changedInstance(onFromSelected) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the lower bit of each of the four slots. The body is
        // skipped only when every slot reads 2 or 6, bit 0 is clear, and shouldExecute agrees.
        if (startRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The owner state is created once, starting at NONE, and survives recompositions. With
            // structural equality, setting the value it already holds is not a change.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf(DatePickerOwner.NONE, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableState<DatePickerOwner> mutableState = (MutableState<DatePickerOwner>) rememberedValue;
            // Reading the owner here subscribes this scope to it. A tap that sets TO or FROM
            // therefore makes this function run again and enter this branch.
            if (currentOwner(mutableState) != DatePickerOwner.NONE) {
                startRestartGroup.startReplaceableGroup(-743093423);
                // The owner is copied into a final local so the callback keeps the tapped field,
                // even though the state is reset to NONE a few lines below.
                final DatePickerOwner currentOwner = currentOwner(mutableState);
                EventBus eventBus = EventBus.getDefault();
                boolean ownerChanged = startRestartGroup.changed(currentOwner.ordinal());
                // These tests read the callback slots of dirty: 2048 means onFromSelected changed,
                // and 256 means onToSelected changed.
                boolean fromChanged = (dirty & 0x1c00) == 2048;
                boolean toChanged = (dirty & 0x380) == 256;
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                // The picker callback is rebuilt on first use, or when the owner or either
                // selection callback changed; otherwise the remembered Function6 is reused.
                // Example: tapping FROM after TO changes the stored ordinal, so a new callback
                // capturing FROM is stored.
                if (toChanged | (fromChanged | ownerChanged) || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = (Function6<Integer, Integer, Integer, String, String, String, Unit>)
                            (year, month, day, pickerLabel, confirmBtnText, cancelBtnText) -> onDatePicked(currentOwner,
                                    onFromSelected, onToSelected, year, month, day, pickerLabel, confirmBtnText,
                                    cancelBtnText);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                Function6 function6 = (Function6) rememberedValue2;
                // NONE is excluded by the enclosing check; FROM opens on fromCalendar, and any
                // other owner opens on toCalendar.
                DatePickerCalendar datePickerCalendar = currentOwner == DatePickerOwner.FROM ? fromCalendar : toCalendar;
                // The picker is opened only indirectly. A subscriber to ShowDatePickerEvent on the
                // default EventBus receives the callback and the starting calendar.
                eventBus.post(new AppEvent.ShowDatePickerEvent(true, function6, datePickerCalendar));
                // Resetting to NONE keeps the request to one event per tap. If the owner stayed TO
                // or FROM, every later execution of this body would post another event.
                setOwner(mutableState, DatePickerOwner.NONE);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-742385166);
                startRestartGroup.endReplaceableGroup();
            }
            // The row has no modifier of its own and uses start arrangement with top alignment.
            // Its two weighted children split the width equally.
            Modifier modifier = (Modifier) Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), startRestartGroup, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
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
            Composer constructorComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(constructorComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(constructorComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (constructorComposer.getInserting()
                    || !Intrinsics.areEqual(constructorComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                constructorComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                constructorComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(constructorComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Both fields use weight 1 with fill, and their 8dp padding values keep them apart.
            Modifier toModifier = PaddingKt.padding(rowScope.weight((Modifier) Modifier.Companion, 1.0f, true),
                    0.0f, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 11);
            String toText = DateUtilsKt.format(toCalendar, "/");
            String toLabel = StringResources_androidKt.stringResource(R.string.date_to, startRestartGroup, 0);
            // The click lambda is remembered without keys because it captures only the remembered
            // owner state, which is the same object on every pass. A stable instance lets DateText
            // treat onClick as unchanged.
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = (Function0<Unit>) () -> {
                    setOwner(mutableState, DatePickerOwner.TO);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // 27648 is 16384 + 8192 + 2048 + 1024, which sets both bits of the testTag and onClick
            // slots, so DateText trusts them without changed() checks. i2 of 0 means neither
            // modifier nor testTag is defaulted.
            DateTextKt.DateText(toModifier, toText, toLabel, "date_to_picker", (Function0<Unit>) rememberedValue3,
                    startRestartGroup, 27648, 0);
            Modifier fromModifier = PaddingKt.padding(rowScope.weight((Modifier) Modifier.Companion, 1.0f, true),
                    Dp.constructor_impl(8.0f), 0.0f, 0.0f, 0.0f, 14);
            // The formatted date becomes DateText's centred title, and the localised label becomes
            // its hint, drawn after the title.
            String format = DateUtilsKt.format(fromCalendar, "/");
            String stringResource = StringResources_androidKt.stringResource(R.string.date_from,
                    startRestartGroup, 0);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = (Function0<Unit>) () -> {
                    setOwner(mutableState, DatePickerOwner.FROM);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            DateTextKt.DateText(fromModifier, format, stringResource, "date_from_picker",
                    (Function0<Unit>) rememberedValue4, startRestartGroup, 27648, 0);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (c, n) -> updateCalendarDatePicker(
                    fromCalendar, toCalendar, onToSelected, onFromSelected, i, c, n));
        }
    }

    /**
     * Reads the value through State.getValue, which records a read of the owner state when called
     * during composition.
     */
    private static final DatePickerOwner currentOwner(MutableState<DatePickerOwner> state) {
        return (DatePickerOwner) ((State) state).getValue();
    }

    /**
     * function1 receives FROM dates and function12 receives TO dates, matching the call that
     * passes onFromSelected and then onToSelected. Only year, month and dayOfMonth reach the new
     * DatePickerCalendar, unchanged, though the three strings must be non-null. A NONE owner does
     * nothing, and CalendarDatePicker only captures non-NONE owners.
     */
    private static final Unit onDatePicked(DatePickerOwner datePickerOwner,
                                           Function1<? super DatePickerCalendar, Unit> function1,
                                           Function1<? super DatePickerCalendar, Unit> function12,
                                           int year, int month, int dayOfMonth,
                                           String pickerLabel,
                                           String confirmBtnText,
                                           String cancelBtnText) {
        Intrinsics.checkNotNullParameter(pickerLabel, "");
        Intrinsics.checkNotNullParameter(confirmBtnText, "");
        Intrinsics.checkNotNullParameter(cancelBtnText, "");
        switch (datePickerOwner) {
            case FROM:
                function1.invoke(new DatePickerCalendar(year, month, dayOfMonth));
                break;
            case TO:
                function12.invoke(new DatePickerCalendar(year, month, dayOfMonth));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Called from the click lambdas and after posting the picker event; each write to TO or FROM
     * reruns the scope that reads the owner.
     */
    private static final void setOwner(MutableState<DatePickerOwner> mutableState,
                                       DatePickerOwner datePickerOwner) {
        mutableState.setValue(datePickerOwner);
    }

    /**
     * Applies the same flag rewrite as DateTextKt.updateDateText across four slots: a slot reading
     * 4 becomes 2 and bit 0 is set before CalendarDatePicker reruns with the same calendars and
     * callbacks.
     */
    static final Unit updateCalendarDatePicker(DatePickerCalendar datePickerCalendar,
                                               DatePickerCalendar datePickerCalendar2,
                                               Function1<? super DatePickerCalendar, Unit> function1,
                                               Function1<? super DatePickerCalendar, Unit> function12,
                                               int i, Composer composer, int i2) {
        // Recompute the changed flags for the restarted call
        int changed = i | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        CalendarDatePicker(datePickerCalendar, datePickerCalendar2, function1, function12, composer,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
