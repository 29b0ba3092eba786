/*
 * Shows a modal bottom sheet where the user types a digital gift amount, sees a minimum or maximum
 * error message, and confirms the amount. SelectDigitalGiftAmountScreen remembers the typed amount
 * in a long state seeded once from the view model and opens the sheet. It passes ContentSection
 * the current amount, the bounds and a single event handler. ContentSection lays out a centered
 * column with a title and an amount field with a confirm button, and turns the field's callbacks
 * into OnValueChange and OnConfirm events. Value changes only update the remembered state; a
 * confirm writes the amount to the view model, when there is one, and then calls the dismiss
 * callback.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.core.presentation.components.textfield.AmountAndButtonWithValidationKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.MutableLongState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.fetch.PaddingKt;
import app.fetch.ResourceIds;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class SelectDigitalGiftAmountScreenKt {

    /**
     * Entry composable for the amount sheet. dialogsViewModel may be null: the amount then starts
     * at 0 and a confirm only dismisses. Each parameter gets a 3-bit slot in the change flags,
     * above bit 0, which forces execution. A comparison result of 4 marks the slot as different
     * and 2 marks it as the same.
     */
    public static final void SelectDigitalGiftAmountScreen(final CreateDigitalGiftViewModel dialogsViewModel, final long minimumAmountValue, final long maximumAmountValue, final SheetState sheetState, final Function0<Unit> onDismissRequest, Composer $composer, final int $changed) {
        // Only the sheet state and the dismiss callback are checked; passing null for either
        // throws before any composition work starts.
        Intrinsics.checkNotNullParameter(sheetState, "");
        Intrinsics.checkNotNullParameter(onDismissRequest, "");
        Composer $composer2 = $composer.startRestartGroup(1739222571);
        int $dirty = $changed;
        // A nonzero slot means the caller already knows whether this argument changed, so the
        // composer is asked only when the slot is still 0.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(dialogsViewModel) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(minimumAmountValue) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(maximumAmountValue) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(sheetState) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onDismissRequest) ? 16384 : 8192;
        }
        // 9362 is the "same" bit of all five slots and 9363 adds the force bit. The body runs
        // unless every argument reported the same value and the call is not forced.
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            // The selected amount is kept across recompositions, seeded from the view model
            Object rememberedAmount = $composer2.rememberedValue();
            // remember has no keys, so the seed is read only on first composition. Later changes
            // to the view model's selected amount do not reset the typed value while this call
            // stays in the composition.
            if (rememberedAmount == Composer.Companion.getEmpty()) {
                rememberedAmount = SnapshotLongStateKt.mutableLongStateOf(dialogsViewModel != null ? dialogsViewModel.getSelectedAmount() : 0L);
                $composer2.updateRememberedValue(rememberedAmount);
            }
            final MutableLongState amountState = (MutableLongState) rememberedAmount;
            // The light background colour is read from the theme and handed to the sheet.
            // ContentSection reads the same colour again for its column, so both surfaces match.
            long backgroundColor = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0);
            // Masks out the onDismissRequest slot. 16384 means that callback differs from the last
            // composition, so the wrapper below is rebuilt to call the new instance.
            boolean invalid = (57344 & $dirty) == 16384;
            Object rememberedDismiss = $composer2.rememberedValue();
            if (invalid || rememberedDismiss == Composer.Companion.getEmpty()) {
                rememberedDismiss = (Function0<Unit>) () -> {
                    onDismissRequest.invoke();
                    return Unit.INSTANCE;
                };
                $composer2.updateRememberedValue(rememberedDismiss);
            }
            // The sheet is dismissed through the remembered wrapper. Its content is a remembered
            // composable lambda that captures the bounds, view model, callback and amount state
            // and forwards them to the content lambda below.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE((Function0) rememberedDismiss, null, sheetState, null, backgroundColor, 0L, 0.0F, 0L, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(937136559,
                            (Function3) (sheetCallback, composer, changed) -> SelectDigitalGiftAmountScreen$lambda$4(minimumAmountValue, maximumAmountValue, dialogsViewModel, onDismissRequest, amountState, (Function0) sheetCallback, (Composer) composer, ((Integer) changed).intValue()),
                            $composer2),
                    $composer2, $dirty >> 3 & 896, 6, 1002);
        } else {
            // Nothing changed and no force was requested, so the previous output of this group is
            // kept as is.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // The restart scope is null when nothing in the body read observable state. Otherwise it
        // re-invokes this composable with the same captured arguments when that state changes.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (composer, force) -> SelectDigitalGiftAmountScreen$lambda$5(dialogsViewModel, minimumAmountValue, maximumAmountValue, sheetState, onDismissRequest, $changed, (Composer) composer, ((Integer) force).intValue()));
        }
    }

    /**
     * Reads the amount state. Because this happens inside the sheet content, typing recomposes
     * only that content and not the outer sheet call.
     */
    private static final long SelectDigitalGiftAmountScreen$lambda$1(MutableLongState mutableLongValue) {
        return ((LongState) mutableLongValue).getValue();
    }

    /**
     * Body of the sheet content. It reads the current amount and builds the event handler, and
     * receives the bounds unchanged for ContentSection.
     */
    static final Unit SelectDigitalGiftAmountScreen$lambda$4(long $minimumAmountValue, long $maximumAmountValue, final CreateDigitalGiftViewModel $dialogsViewModel, final Function0 $onDismissRequest, final MutableLongState $amountState, Function0 sheetCallback, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(sheetCallback, "");
        // 17 covers the force bit and the first slot's "different" bit. The content is skipped
        // only when that slot is 16, meaning the same, and the call is not forced.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            long selectedAmount = SelectDigitalGiftAmountScreen$lambda$1($amountState);
            boolean viewModelChanged = $composer.changedInstance($dialogsViewModel);
            boolean dismissChanged = $composer.changed($onDismissRequest);
            Object rememberedHandler = $composer.rememberedValue();
            // The handler is rebuilt when the view model or dismiss callback instance changes, so
            // a confirm never reaches a stale view model.
            if (viewModelChanged | dismissChanged || rememberedHandler == Composer.Companion.getEmpty()) {
                rememberedHandler = (Function1<SelectDigitalGiftAmountScreenEvents, Unit>) event -> SelectDigitalGiftAmountScreen$lambda$4$0$0($dialogsViewModel, $onDismissRequest, $amountState, event);
                $composer.updateRememberedValue(rememberedHandler);
            }
            // Passes 0 as flags, so ContentSection compares each argument itself.
            ContentSection(selectedAmount, $minimumAmountValue, $maximumAmountValue, (Function1) rememberedHandler, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Routes events by subtype. OnValueChange stores the typed value in the remembered state,
     * which recomposes the content with the new amount. OnConfirm sends the event's own value to
     * the view model, not the state's value, and then dismisses. Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    private static final Unit SelectDigitalGiftAmountScreen$lambda$4$0$0(CreateDigitalGiftViewModel $dialogsViewModel, Function0 $onDismissRequest, MutableLongState $amountState, SelectDigitalGiftAmountScreenEvents it) {
        Intrinsics.checkNotNullParameter(it, "");
        if (it instanceof SelectDigitalGiftAmountScreenEvents.OnValueChange) {
            SelectDigitalGiftAmountScreen$lambda$2($amountState, ((SelectDigitalGiftAmountScreenEvents.OnValueChange) it).getValue());
        } else {
            if (!(it instanceof SelectDigitalGiftAmountScreenEvents.OnConfirm)) {
                throw new NoWhenBranchMatchedException();
            }
            // With no view model the confirmed amount is not stored anywhere, but the sheet is
            // still dismissed.
            if ($dialogsViewModel != null) {
                $dialogsViewModel.setAmount(((SelectDigitalGiftAmountScreenEvents.OnConfirm) it).getValue());
            }
            $onDismissRequest.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final void SelectDigitalGiftAmountScreen$lambda$2(MutableLongState mutableLongValue, long value) {
        mutableLongValue.setValue(value);
    }

    /**
     * Restart entry for the outer composable. It re-calls it with the original arguments and
     * rewritten change flags.
     */
    static final Unit SelectDigitalGiftAmountScreen$lambda$5(CreateDigitalGiftViewModel $dialogsViewModel, long $minimumAmountValue, long $maximumAmountValue, SheetState $sheetState, Function0 $onDismissRequest, int $changed, Composer $composer, int i) {
        // Marks the call as forced and shifts the "same" bits into "different" bits for the restart
        int flags = $changed | 1;
        // lowBits picks the "same" bit and highBits the "different" bit of every slot, and bit 0
        // plus each slot's top bit are kept. A slot of 4, meaning different, becomes 2, because
        // the arguments replayed here are the ones already seen. A slot of 6 stays 6 and a slot of
        // 2 stays 2, while bit 0 forces the run. For example, flags 4 become 1 | 2 = 3.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        SelectDigitalGiftAmountScreen($dialogsViewModel, $minimumAmountValue, $maximumAmountValue, $sheetState, $onDismissRequest, $composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Draws the sheet body from the given amount and bounds and reports user actions only through
     * onEvent. It holds no state of its own.
     */
    private static final void ContentSection(final long selectedAmount, final long minimumAmountValue, final long maximumAmountValue, final Function1<? super SelectDigitalGiftAmountScreenEvents, Unit> onEvent, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(1565909334);
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(selectedAmount) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(minimumAmountValue) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(maximumAmountValue) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onEvent) ? 2048 : 1024;
        }
        // 1170 is the "same" bit of the four slots. XOR against it is nonzero when any slot
        // differs or the force bit is set, and then the body runs.
        if ($composer2.shouldExecute((($dirty & 1171) ^ 1170) != 0, $dirty & 1)) {
            // Full width with the theme's light background, 16dp horizontal padding, and vertical
            // padding left at its default. The trailing 2 selects the default for the second
            // padding argument.
            Modifier columnModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth((Modifier) Modifier.Companion),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0)),
                    Dp.constructor_impl(16.0F), 0.0F, 2);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The Column is laid out inline. Children are stacked from the top and centered
            // horizontally, and the measure policy is passed to the layout node below.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getTop(), centerHorizontally, $composer2, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Layout nodes can only be emitted into a composer whose applier builds UI nodes. Any
            // other applier is reported through invalidApplier before a node is created.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // A node is created only while inserting new content. On recomposition the existing
            // node is reused and only the changed properties are set through the updater.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.constructor_impl($composer2);
            Updater.set_impl(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is re-applied only on insert or when it differs from the
            // remembered value, which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Only vertical padding of 16dp is set; the mask 1 leaves horizontal at its default.
            Modifier titleModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 1);
            String title = StringResources_androidKt.stringResource(R.string.digital_gift_enter_amount, $composer2, 0);
            TextStyle typography = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getLabelMedium();
            TextKt.Text_Nvy7gAk(title, titleModifier, ThemedColorKt.getHint(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, typography, $composer2, 48, 0, 130040);
            // The mask 13 leaves start, end and bottom at their defaults, so only an 8dp top gap
            // is applied. The field fills the width with a minimum of 200dp and no set maximum.
            Modifier amountModifier = SizeKt.widthIn(SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13)), Dp.constructor_impl(200.0F), 0.0F, 2);
            String amountHint = StringResources_androidKt.stringResource(R.string.digital_gift_enter_amount_hint, $composer2, 0);
            String confirmText = StringResources_androidKt.stringResource(R.string.register, $composer2, 0);
            // The error text ignores the amount the field passes in. It validates the
            // selectedAmount captured in this composition, which the OnValueChange event keeps in
            // step with typing.
            Function3 errorText = (Function3) (amount, composer, changed) -> ContentSection$lambda$0$0(minimumAmountValue, maximumAmountValue, selectedAmount, (Long) amount, (Composer) composer, ((Integer) changed).intValue());
            // Isolates the onEvent slot. 2048 means a new handler instance, so both remembered
            // callbacks below are rebuilt to call it.
            int onEventBits = $dirty & 7168;
            boolean invalid = onEventBits == 2048;
            Object rememberedConfirm = $composer2.rememberedValue();
            if (invalid || rememberedConfirm == Composer.Companion.getEmpty()) {
                rememberedConfirm = (Function1) amount -> ContentSection$lambda$0$1$0(onEvent, ((Long) amount).longValue());
                $composer2.updateRememberedValue(rememberedConfirm);
            }
            Function1 onConfirm = (Function1) rememberedConfirm;
            boolean invalid2 = onEventBits == 2048;
            Object rememberedValueChange = $composer2.rememberedValue();
            if (invalid2 || rememberedValueChange == Composer.Companion.getEmpty()) {
                rememberedValueChange = (Function1) amount -> ContentSection$lambda$0$2$0(onEvent, ((Long) amount).longValue());
                $composer2.updateRememberedValue(rememberedValueChange);
            }
            Function1 onValueChange = (Function1) rememberedValueChange;
            int shiftedDirty = $dirty << 18;
            // Flag arithmetic moves slots into the field's own parameter order. selectedAmount
            // goes from slot 0 to slot 5 by shifting left 15, and min and max move to slots 7 and
            // 8 by shifting left 18. The constant 6 marks the modifier slot as static.
            AmountAndButtonWithValidationKt.AmountAndButtonWithValidation(amountModifier, amountHint, false, errorText, confirmText, selectedAmount, null, minimumAmountValue, maximumAmountValue, false, onConfirm, onValueChange, null, null, $composer2, $dirty << 15 & 458752 | 6 | 29360128 & shiftedDirty | shiftedDirty & 234881024, 0, 12868);
            // Closes the Column node opened by startReusableNode, so that following siblings are
            // not emitted inside it.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (composer, force) -> ContentSection$lambda$1(selectedAmount, minimumAmountValue, maximumAmountValue, onEvent, $changed, (Composer) composer, ((Integer) force).intValue()));
        }
    }

    /**
     * Wraps the confirmed amount in an OnConfirm event for the outer handler.
     */
    private static final Unit ContentSection$lambda$0$1$0(Function1 $onEvent, long it) {
        $onEvent.invoke(new SelectDigitalGiftAmountScreenEvents.OnConfirm(it));
        return Unit.INSTANCE;
    }

    /**
     * Wraps each typed amount in an OnValueChange event, which is how the outer state learns the
     * new value.
     */
    private static final Unit ContentSection$lambda$0$2$0(Function1 $onEvent, long it) {
        $onEvent.invoke(new SelectDigitalGiftAmountScreenEvents.OnValueChange(it));
        return Unit.INSTANCE;
    }

    /**
     * The replace group keeps the string resource lookups in getErrorStringValue grouped apart
     * from the surrounding content. A null result, meaning the amount is within bounds, becomes an
     * empty string for the field.
     */
    private static final String ContentSection$lambda$0$0(long $minimumAmountValue, long $maximumAmountValue, long $selectedAmount, Long it, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-279907491);
        String errorStringValue = getErrorStringValue($minimumAmountValue, $maximumAmountValue, $selectedAmount, $composer, 0);
        String errorStringValue2 = errorStringValue == null ? "" : errorStringValue;
        $composer.endReplaceGroup();
        return errorStringValue2;
    }

    /**
     * Restart entry for ContentSection. It rewrites the flags the same way as the outer restart
     * lambda.
     */
    static final Unit ContentSection$lambda$1(long $selectedAmount, long $minimumAmountValue, long $maximumAmountValue, Function1 $onEvent, int $changed, Composer $composer, int i) {
        // Marks the call as forced and shifts the "same" bits into "different" bits for the restart
        int flags = $changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentSection($selectedAmount, $minimumAmountValue, $maximumAmountValue, $onEvent, $composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Returns a formatted bound message, or null when the amount is acceptable. Both bounds are
     * inclusive, and the minimum is checked first. With min 1000 and max 5000, an amount of 500
     * yields the minimum message and 6000 yields the maximum message. An amount of 1000 or 5000
     * yields null. A null bound skips its check.
     */
    private static final String getErrorStringValue(Long min, Long max, long currentAmount, Composer $composer, int $changed) {
        Object value;
        String str = null;
        if (min == null || currentAmount >= min.longValue()) {
            if (max != null && currentAmount > max.longValue()) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between branches replaces that group's content cleanly.
                $composer.startReplaceGroup(-281279662);
                Object[] objArr = new Object[1];
                Pair pair = CurrencyUtilKt.formatCurrency(max);
                // formatCurrency returns two parts, which are joined with a single space and used
                // as the one format argument of the message.
                objArr[0] = pair.getFirst() + " " + pair.getSecond();
                value = StringResources_androidKt.stringResource(R.string.digital_gift_maximum_amount_with_value, objArr, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                // The in-range branch opens an empty group so that each outcome still has its own
                // group keyed in the composer.
                $composer.startReplaceGroup(-281094530);
                $composer.endReplaceGroup();
                value = null;
            }
        } else {
            $composer.startReplaceGroup(-281519726);
            Object[] objArr2 = new Object[1];
            Pair pair2 = CurrencyUtilKt.formatCurrency(min);
            objArr2[0] = pair2.getFirst() + " " + pair2.getSecond();
            value = StringResources_androidKt.stringResource(R.string.digital_gift_minimum_amount_with_value, objArr2, $composer, 0);
            $composer.endReplaceGroup();
        }
        if (value != null) {
            str = (String) value;
        }
        return str;
    }
}
