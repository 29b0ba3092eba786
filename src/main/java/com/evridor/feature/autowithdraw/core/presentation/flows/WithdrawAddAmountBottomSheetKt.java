/*
 * Shows a modal bottom sheet where the user enters an amount and confirms it, with a message when
 * the amount falls outside a minimum and maximum. WithdrawAddAmountBottomSheet keeps the entered
 * amount in a remembered long state, seeded from initialAmount, and opens AppModalBottomSheet. The
 * sheet's content, sheetContent, reads that state and passes it to ContentSection, which draws a
 * centred column holding a title and an amount field with a confirm button. Field edits and
 * confirm taps become events that handleEvent applies: an edit writes the shared state, which
 * recomposes the content, and a confirm reports the amount and then dismisses.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SheetState;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheetKt;
import com.evridor.wepod.presentation.components.textfield.AmountAndButtonWithValidationKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AutoWithdrawResourceIds;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawAddAmountBottomSheetKt {

    /**
     * Each parameter has its own three-bit slot in the changed and dirty masks, starting at bit 1
     * in argument order, with bit 0 used to force execution.
     */
    public static final void WithdrawAddAmountBottomSheet(
            long minAmount,
            long maxAmount,
            long initialAmount,
            Function1<? super Long, Unit> onAmountConfirmed,
            Function0<Unit> onDismiss,
            SheetState sheetState,
            Composer composer, int changed) {
        int dirty;
        // A null callback or sheet state fails here with an exception before any composition work
        // starts.
        Intrinsics.checkNotNullParameter(onAmountConfirmed, "");
        Intrinsics.checkNotNullParameter(onDismiss, "");
        Intrinsics.checkNotNullParameter(sheetState, "");
        Composer startedComposer = composer.startRestartGroup(584306953);
        // When the caller's bits for a slot are zero, the composer compares the value with the one
        // it last recorded and stores 4 if it changed or 2 if not. For maxAmount, one slot higher,
        // this becomes 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(minAmount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(maxAmount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(initialAmount) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.changedInstance(onAmountConfirmed) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startedComposer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startedComposer.changed(sheetState) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the value of the mask when every slot reads as
        // unchanged, and 74899 adds the force bit. The body is skipped only in that case.
        if (!startedComposer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            startedComposer.skipToGroupEnd();
        } else {
            // Tests whether the initialAmount slot (bits 7 to 9) reads as changed. If it does, the
            // state is rebuilt from the new initialAmount, replacing whatever the user has typed.
            boolean amountChanged = (dirty & 896) == 256;
            Object rememberedState = startedComposer.rememberedValue();
            if (amountChanged || rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = SnapshotLongStateKt.mutableLongStateOf(initialAmount);
                startedComposer.updateRememberedValue(rememberedState);
            }
            MutableLongState amountState = (MutableLongState) rememberedState;
            // The same light background colour is used for the sheet container and for the content
            // column, so the two match.
            long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0);
            boolean dismissChanged = (57344 & dirty) == 16384;
            Object rememberedDismiss = startedComposer.rememberedValue();
            // The wrapper is remembered and rebuilt only when onDismiss changes, so the sheet
            // receives the same function object on recompositions where nothing changed.
            if (dismissChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                rememberedDismiss = (Function0<Unit>) () -> {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                startedComposer.updateRememberedValue(rememberedDismiss);
            }
            // The shift by 9 moves the sheetState bits from 15 to 17 down to 6 to 8, the slot of
            // the sheet's third argument. For example, 131072 becomes 256 and 65536 becomes 128,
            // so the sheet can tell whether its state changed.
            AppModalBottomSheetKt.AppModalBottomSheet_EP0qOeE(
                    (Function0) rememberedDismiss,
                    null, sheetState, null, backgroundLight, 0L, 0.0f, 0L,
                    null, null, 
					(Function3) 
					ComposableLambdaKt.rememberComposableLambda(1255960461, true, (Function3) (dismiss, contentComposer, contentChanged) -> {
                        // The content lambda closes over the remembered amount state rather than a
                        // plain value. Edits therefore reach the sheet body through the state and
                        // not through new parameters.
                        return sheetContent(minAmount, maxAmount, amountState, onAmountConfirmed, onDismiss, (Function0) dismiss, (Composer) contentComposer, ((Integer) contentChanged).intValue());
                    }, startedComposer, 54), 
					startedComposer, (dirty >> 9) & 896, 6, 1002);
        }
        // After a state read changes, the runtime calls the stored lambda to redraw this function
        // on its own, using the arguments captured here.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((ComposeAccessCompat, scopeChanged) -> {
                return sheetUpdate(minAmount, maxAmount, initialAmount, onAmountConfirmed, onDismiss, sheetState, changed, (Composer) ComposeAccessCompat, ((Integer) scopeChanged).intValue());
            });
        }
    }

    private static final long readAmount(MutableLongState amountState) {
        // Reading the state inside a composable registers that scope as depending on it, so a
        // later write recomposes the scope.
        return ((LongState) amountState).getLongValue();
    }

    static final Unit sheetContent(long minAmount, long maxAmount, MutableLongState amountState, Function1 onAmountConfirmed, Function0 onDismiss, Function0 dismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(dismiss, "");
        // Without forced execution and with the incoming flags reporting nothing new, the whole
        // sheet body is skipped.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Reading the amount here is what makes this content scope recompose whenever
            // handleEvent writes a new amount.
            long amount = readAmount(amountState);
            // The non-short-circuit | makes all three changed calls run on every pass, so each
            // records its value in its own slot and the slot positions stay the same from one pass
            // to the next.
            boolean inputsChanged = composer.changed(amountState) | composer.changed((Object) onAmountConfirmed) | composer.changed((Object) onDismiss);
            Object rememberedHandler = composer.rememberedValue();
            if (inputsChanged || rememberedHandler == Composer.Companion.getEmpty()) {
                rememberedHandler = (Function1<WithdrawAddAmountBottomSheetEvents, Unit>) event -> {
                    return handleEvent(onAmountConfirmed, onDismiss, amountState, event);
                };
                composer.updateRememberedValue(rememberedHandler);
            }
            // The literal 0 passes no slot information, so ContentSection compares all four
            // arguments itself.
            ContentSection(amount, minAmount, maxAmount, (Function1) rememberedHandler, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Only two event types are accepted, and any other subtype throws NoWhenBranchMatchedException. A value change only
     * writes the state. A confirm passes the value to onAmountConfirmed first and then calls
     * onDismiss, so the amount is delivered before the sheet closes.
     */
    private static final Unit handleEvent(Function1 onAmountConfirmed, Function0 onDismiss, MutableLongState amountState, WithdrawAddAmountBottomSheetEvents withdrawAddAmountBottomSheetEvents) {
        Intrinsics.checkNotNullParameter(withdrawAddAmountBottomSheetEvents, "");
        if (withdrawAddAmountBottomSheetEvents instanceof WithdrawAddAmountBottomSheetEvents.OnValueChanged) {
            // Only the state is written. Nothing is reported outward until the user confirms.
            updateAmount(amountState, ((WithdrawAddAmountBottomSheetEvents.OnValueChanged) withdrawAddAmountBottomSheetEvents).getValue());
        } else {
            if (!(withdrawAddAmountBottomSheetEvents instanceof WithdrawAddAmountBottomSheetEvents.OnConfirmClicked)) {
                throw new NoWhenBranchMatchedException();
            }
            // The confirmed value comes from the event itself, not from the remembered state.
            onAmountConfirmed.invoke(Long.valueOf(((WithdrawAddAmountBottomSheetEvents.OnConfirmClicked) withdrawAddAmountBottomSheetEvents).getValue()));
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final void ContentSection(
            long amount, long minAmount, long maxAmount, Function1<? super WithdrawAddAmountBottomSheetEvents, Unit> onEvent, Composer composer, int changed) {
        int dirty;
        // Uses the same slot layout as the sheet function, with amount, minAmount, maxAmount and
        // onEvent in slots 0 to 3.
        Composer startedComposer = composer.startRestartGroup(1460630054);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(amount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(minAmount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(maxAmount) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startedComposer.changedInstance(onEvent) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, which means all four slots are unchanged. With the force bit
        // added, it gives the 1171 mask.
        if (!startedComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            startedComposer.skipToGroupEnd();
        } else {
            // Full width with the light background, so the content fills the sheet edge to edge.
            Modifier background = BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0));
            float horizontalPadding = Dp.constructor_impl((float) 16);
            // Adds 16dp of padding on the left and right and none above or below.
            Modifier columnModifier = PaddingKt.padding(background, horizontalPadding, 0.0f, 2);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement verticalArrangement = Arrangement.INSTANCE;
            // Children are centred both vertically and horizontally inside the column.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), centerHorizontally, startedComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(startedComposer, columnModifier);
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition a new layout node is created. Later passes reuse the
            // existing node and only update what changed below.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(startedComposer);
            // The measure policy, composition locals and modifier are written to the node on every
            // pass, and the updater skips writes whose values are equal.
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored in a remembered slot and applied to the node only when it is
            // new or differs from the stored one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, modifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Adds 16dp above and below the title.
            Modifier textModifier = PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(16), 1);
            TextKt.Text_Nvy7gAk(
                    StringResources_androidKt.stringResource(
                            AutoWithdrawResourceIds.StringIds.digital_gift_enter_amount, 
							startedComposer, 0),
                    textModifier, ThemedColorKt.getHint(MaterialTheme.INSTANCE.getColorScheme(startedComposer, MaterialTheme.$stable), startedComposer, 0), 
					null, 0L, null, null, 
					null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 
					0L, 0, false, 0, 0, null, 
					MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getLabelMedium(), 
					startedComposer, 48, 0, 130040);
            // Gives the field an 8dp top gap and full width, and makes it at least 200dp tall with
            // no maximum height.
            Modifier fieldModifier = SizeKt.heightIn(SizeKt.fillMaxWidth(
                            PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(8.0f), 0.0f, 0.0f, 13)),
                    Dp.constructor_impl(200), 0.0f, 2);
            String hint = StringResources_androidKt.stringResource(
                    AutoWithdrawResourceIds.StringIds.digital_gift_enter_amount_hint, startedComposer, 0);
            String confirmText = StringResources_androidKt.stringResource(
                     AutoWithdrawResourceIds.StringIds.confirm, startedComposer, 0);
            // 7168 covers the onEvent slot (bits 10 to 12). 2048 there means onEvent changed,
            // which forces both adapter lambdas to be rebuilt.
            boolean onEventChanged = (dirty & 7168) == 2048;
            Object rememberedConfirm = startedComposer.rememberedValue();
            if (onEventChanged || rememberedConfirm == Composer.Companion.getEmpty()) {
                rememberedConfirm = (Function1) newValue -> {
                    return onConfirmAmount(onEvent, ((Long) newValue).longValue());
                };
                startedComposer.updateRememberedValue(rememberedConfirm);
            }
            Function1 onConfirm = (Function1) rememberedConfirm;
            // The same test is repeated because the second remembered lambda has its own slot,
            // which needs its own read.
            boolean onEventChanged2 = (dirty & 7168) == 2048;
            Object rememberedValueChange = startedComposer.rememberedValue();
            if (onEventChanged2 || rememberedValueChange == Composer.Companion.getEmpty()) {
                rememberedValueChange = (Function1) newValue -> {
                    return onAmountChanged(onEvent, ((Long) newValue).longValue());
                };
                startedComposer.updateRememberedValue(rememberedValueChange);
            }
            // The shifts move this function's slots into the child's slots. dirty<<15 masked with
            // 0x70000 moves amount from bits 1 to 3 to bits 16 to 18 (sixth argument). dirty<<18
            // moves minAmount to bits 22 to 24 (eighth argument) and maxAmount to bits 25 to 27
            // (ninth argument).
            int shiftedDirty = dirty << 18;
			
            // The error lambda checks the amount captured at this composition against the bounds.
            // A new amount arrives when a state write recomposes sheetContent and ContentSection
            // is called again with it.
            AmountAndButtonWithValidationKt.AmountAndButtonWithValidation(fieldModifier, 
					hint, 
					false, 
					(Function3) (value, errorComposer, errorChanged) -> errorMessage(minAmount, maxAmount, amount, (Long) value, (Composer) errorComposer, ((Integer) errorChanged).intValue()), 
					confirmText, 
					amount, 
					null, 
					minAmount, 
					maxAmount, 
					false, onConfirm, 
					(Function1) rememberedValueChange, null, 
					startedComposer, dirty << 15 & 0x70000 | 6 | 0x1c00000 & shiftedDirty | shiftedDirty & 0xe000000, 0, 12868);
            // Closes the column node opened by startReusableNode. The title and field above become
            // its children.
            startedComposer.endNode();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((ComposeAccessCompat, scopeChanged) -> {
                return contentSectionUpdate(amount, minAmount, maxAmount, onEvent, changed, (Composer) ComposeAccessCompat, ((Integer) scopeChanged).intValue());
            });
        }
    }

    private static final Unit onConfirmAmount(Function1 onEvent, long value) {
        // Wraps the raw value in a confirm event so that one handler in sheetContent deals with
        // both actions.
        onEvent.invoke(new WithdrawAddAmountBottomSheetEvents.OnConfirmClicked(value));
        return Unit.INSTANCE;
    }

    private static final Unit onAmountChanged(Function1 onEvent, long value) {
        onEvent.invoke(new WithdrawAddAmountBottomSheetEvents.OnValueChanged(value));
        return Unit.INSTANCE;
    }

    private static final String errorMessage(long minAmount, long maxAmount, long amount, Long value, Composer composer, int changed) {
        composer.startReplaceGroup(1478601791);
        // Both bounds are boxed and never null here, so both checks in getErrorStringValue always
        // apply.
        String str = getErrorStringValue(Long.valueOf(minAmount), Long.valueOf(maxAmount), amount, composer, 0);
        // An amount within range gives null, which becomes an empty string so the field always
        // gets a String.
        if (str == null) {
            str = "";
        }
        composer.endReplaceGroup();
        return str;
    }

    /**
     * Example with bounds 1000 to 50000: amount 500 gives the minimum message, 60000 gives the
     * maximum message, and 50000 gives null because the upper test uses <=. A null bound skips its
     * check. Each branch has its own replace group, so switching branches replaces that branch's
     * slots cleanly.
     */
    private static final String getErrorStringValue(Long minAmount, Long maxAmount, long amount, Composer composer, int changed) {
        String stringResource;
        if (minAmount != null && amount < minAmount.longValue()) {
            composer.startReplaceGroup(1918069058);
            Pair formatted = CurrencyUtilKt.formatCurrency(minAmount);
            // The two parts returned by formatCurrency are joined with one space and become the
            // single format argument of the message.
            Object[] formatArgs = {formatted.getFirst() + " " + formatted.getSecond()};
            int resId = AutoWithdrawResourceIds.StringIds.digital_gift_minimum_amount_with_value;
            stringResource = StringResources_androidKt.stringResource(resId, formatArgs, composer, 0);
            composer.endReplaceGroup();
        } else if (maxAmount == null || amount <= maxAmount.longValue()) {
            composer.startReplaceGroup(1918494254);
            stringResource = null;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1918309122);
            Pair formatted = CurrencyUtilKt.formatCurrency(maxAmount);
            Object[] formatArgs = {formatted.getFirst() + " " + formatted.getSecond()};
            int resId = AutoWithdrawResourceIds.StringIds.digital_gift_maximum_amount_with_value;
            stringResource = StringResources_androidKt.stringResource(resId, formatArgs, composer, 0);
            composer.endReplaceGroup();
        }
        return stringResource;
    }

    private static final void updateAmount(MutableLongState amountState, long value) {
        // The write invalidates every scope that read this state, which is how the field and the
        // validation message pick up the new amount.
        amountState.setLongValue(value);
    }

    static final Unit contentSectionUpdate(long amount, long minAmount, long maxAmount, Function1 onEvent, int changed, Composer composer, int scopeChanged) {
        // Marks the call as forced and carries the stable bits over for the restarted group
        int forced = changed | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // Calls ContentSection again with the arguments captured at the last composition, not with
        // any newer value from the caller.
        ContentSection(amount, minAmount, maxAmount, onEvent, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    static final Unit sheetUpdate(long minAmount, long maxAmount, long initialAmount, Function1 onAmountConfirmed, Function0 onDismiss, SheetState sheetState, int changed, Composer composer, int scopeChanged) {
        // Marks the call as forced and carries the stable bits over for the restarted group
        int forced = changed | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // Calls the sheet again with the captured arguments, so a restart rebuilds it from those
        // arguments.
        WithdrawAddAmountBottomSheet(minAmount, maxAmount, initialAmount, onAmountConfirmed, onDismiss, sheetState, composer, forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
