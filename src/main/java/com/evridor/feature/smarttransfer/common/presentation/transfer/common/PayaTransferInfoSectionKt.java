/*
 * Renders a rounded card of transfer-detail inputs for a Paya transfer: an optional clickable
 * reason selector row, source and destination description text fields, and an optional numeric
 * payment-id field. The caller owns every value. Each field only reports edits through its
 * callback and the reason row only reports clicks, so what is displayed changes only when the
 * caller recomposes with new arguments. All four inputs are disabled while the call status is
 * LOADING. The composable compares its arguments with the previous composition so it can skip
 * work, keeps one remembered wrapper lambda per callback, and registers a restart lambda that
 * re-enters it with the same arguments.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.common;

import app.fetch.DividerKt;
import app.fetch.IconKt;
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
import app.fetch.KeyboardType;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithTitleKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds the composable as a static method; its trailing Composer and three int parameters carry
 * change and default bits that both its callers and its own restart lambda must supply.
 */
public final class PayaTransferInfoSectionKt {
    /**
     * Parameter order fixes the bit slots: parameter i of the first ten uses bits 3i+1 to 3i+3 of
     * changed (modifier under 6, callStatus under 48, onDestinationChange under 805306368),
     * onPaymentIdChange and showReason use the first two slots of changed1, and bit 0 of changed
     * forces recomposition. In defaults, bit 5 (32) means showPaymentId was omitted.
     */
    public static final void PayaTransferInfoSection(
            Modifier modifier,
            CallStatus callStatus,
            String reason,
            String destinationDescription,
            String sourceDescription,
            boolean showPaymentId,
            String paymentId,
            Function0<Unit> onSelectClick,
            Function1<? super String, Unit> onSourceChange,
            Function1<? super String, Unit> onDestinationChange,
            Function1<? super String, Unit> onPaymentIdChange,
            boolean showReason,
            Composer composer,
            int changed,
            int changed1,
            int defaults) {
        // Starts as the caller's reason and is replaced by the localized select prompt only when
        // the reason row is shown and reason is null.
        String reasonText = reason;
        // Each non-null parameter throws NullPointerException here when null; the four String
        // parameters are not checked and may be null.
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(callStatus, "");
        Intrinsics.checkNotNullParameter(onSelectClick, "");
        Intrinsics.checkNotNullParameter(onSourceChange, "");
        Intrinsics.checkNotNullParameter(onDestinationChange, "");
        Intrinsics.checkNotNullParameter(onPaymentIdChange, "");
        // The restart group wraps the whole body so the runtime can skip it or re-run it on its
        // own.
        Composer startRestartGroup = composer.startRestartGroup(1591118828);
        int dirty;
        // A zero slot means the caller did not know whether the argument changed, so it is
        // compared with the slot table: a changed modifier sets 4 and an equal one sets 2. A
        // nonzero slot keeps the caller's bits as they are.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The enum is compared by ordinal, so only a switch to another status counts as a
            // change.
            dirty |= startRestartGroup.changed(callStatus.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(reason) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(destinationDescription) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(sourceDescription) ? 16384 : 8192;
        }
        // When showPaymentId is omitted, its slot gets both bits (196608) so it is never compared;
        // the default value itself is applied inside the body.
        int showPaymentIdDefault = defaults & 32;
        if (showPaymentIdDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= startRestartGroup.changed(showPaymentId) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= startRestartGroup.changed(paymentId) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            // changedInstance compares callbacks by identity, so a new lambda instance on each
            // recomposition counts as changed even if it does the same thing.
            dirty |= startRestartGroup.changedInstance(onSelectClick) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= startRestartGroup.changedInstance(onSourceChange) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= startRestartGroup.changedInstance(onDestinationChange)
                    ? 536870912
                    : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changedInstance(onPaymentIdChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= startRestartGroup.changed(showReason) ? 32 : 16;
        }
        // The body is skipped only when every tracked slot holds just its same bit and force bit 0
        // is clear, giving masked values 306783378 in dirty and 18 in dirty1. For example, a
        // changed callStatus leaves 32 in its slot instead of 16, the comparison fails, and the
        // body runs.
        if (startRestartGroup.shouldExecute(
                (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18,
                dirty & 1)) {
            // The default for an omitted argument is true, so the payment-id field shows unless
            // the caller passes false.
            if (showPaymentIdDefault != 0) {
                showPaymentId = true;
            }
            // Rounded column container
            Modifier background = BackgroundKt.background(
                    ClipKt.clip(modifier, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0f))),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                    MaterialTheme.$stable), startRestartGroup, 0));
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), startRestartGroup, 0);
            // The column node is emitted by hand: it is created on first insertion and reused
            // afterwards, then its measure policy, composition locals, key hash and modifier are
            // pushed. The endNode near the end closes it, so every child emitted before that call
            // belongs to this column.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, background);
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
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a redundant node update on each recomposition.
            if (updater.getInserting()
                    || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The reason row and its divider sit in their own replaceable group. The empty group
            // in the else branch keeps the slot positions of the fields below stable when
            // showReason flips.
            if (showReason) {
                startRestartGroup.startReplaceableGroup(-143495786);
                // Clickable reason selector row
                Modifier buttonModifier = ContentDescModifierKt.contentDesc(
                        SizeKt.fillMaxWidth((Modifier) Modifier.Companion), "paya_transfer_info_button", true);
                // During LOADING the row stays visible but ignores clicks.
                boolean buttonEnabled = callStatus != CallStatus.LOADING;
                // Isolates onSelectClick's slot (bits 22-24); the value 8388608 means
                // changedInstance saw a new callback.
                boolean selectClickChanged = (dirty & 29360128) == 8388608;
                Object onClick = startRestartGroup.rememberedValue();
                // The wrapper is rebuilt when the callback changed, or on first composition while
                // the slot still holds Composer.Empty. Otherwise the remembered wrapper is reused,
                // so clickable receives the same instance.
                if (selectClickChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> {
                        onSelectClick.invoke();
                        return Unit.INSTANCE;
                    };
                    startRestartGroup.updateRememberedValue(onClick);
                }
                // Padding is applied after clickable, so the 16dp inset lies inside the click
                // target.
                Modifier rowModifier = PaddingKt.padding(
                        ClickableKt.clickable(buttonModifier, buttonEnabled, (Function0) onClick, 6),
                        Dp.constructor_impl(16.0f), Dp.constructor_impl(16.0f));
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                        centerVertically, startRestartGroup, 48);
                // The row node is emitted the same way as the column. The endNode after the second
                // Text closes it, so its only children are the icon and the two texts.
                int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap rowCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(rowConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer rowUpdater = Updater.constructor_impl(startRestartGroup);
                Updater.set_impl(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(rowUpdater, rowCompositionLocalMap,
                        ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting()
                        || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowCompositeKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowCompositeKeyHash));
                    rowUpdater.apply(Integer.valueOf(rowCompositeKeyHash), rowSetCompositeKeyHash);
                }
                Updater.set_impl(rowUpdater, materializedRowModifier, ComposeUiNode.Companion.getSetModifier());
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                // Mask 11 leaves start, top and bottom at their defaults, so only an 8dp end gap
                // separates the icon from the text.
                Modifier iconModifier = PaddingKt.padding((Modifier) Modifier.Companion, 0.0f, 0.0f,
                        Dp.constructor_impl(8.0f), 0.0f, 11);
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_down_fill,
                        startRestartGroup, 0), null, iconModifier,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                        MaterialTheme.$stable), startRestartGroup, 0), startRestartGroup, 0 | 432, 0);
                // Weights 3 and 1 split the width left after the icon: with 200dp left, the reason
                // text gets 150dp and the label 50dp.
                Modifier reasonModifier = rowScope.weight((Modifier) Modifier.Companion, 3.0f, true);
                // Placeholder text when no reason has been selected yet
                if (reason == null) {
                    startRestartGroup.startReplaceableGroup(-1238108630);
                    reasonText = StringResources_androidKt.stringResource(R.string.smart_transfer_select,
                            startRestartGroup, 0);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(-1238109095);
                    startRestartGroup.endReplaceableGroup();
                }
                TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                        .getBodyMedium();
                // The final mask 130040 marks the unsupplied parameters as defaulted but leaves
                // bit 10 clear, so the End alignment passed at index 10 is used. The label Text
                // below passes 131064, which sets bit 10 and keeps the default alignment.
                TextKt.Text_Nvy7gAk(reasonText, reasonModifier,
                        ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                        MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null,
                        TextAlign.box_impl(TextAlign.Companion.getEnd_e0LSkKk()), 0L, 0, false, 0, 0, null,
                        bodyMedium, startRestartGroup, 0, 0, 130040);
                Modifier labelModifier = rowScope.weight((Modifier) Modifier.Companion, 1.0f, true);
                TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.smart_transfer_reason,
                        startRestartGroup, 0),
                        labelModifier,
                        ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                        MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getBodySmall(),
                        startRestartGroup, 0, 0, 131064);
                // Closes the row, so the divider that follows is a sibling of the row inside the
                // column.
                startRestartGroup.endNode();
                long reasonDividerColor = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(
                        startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                // The trailing 1 gives the divider its default modifier; only the 0.5dp thickness
                // and the color are supplied.
                DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(0.5f), reasonDividerColor,
                        startRestartGroup, 48, 1);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-142275316);
                startRestartGroup.endReplaceableGroup();
            }

            // Source description field
            Modifier sourceModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            long sourceBackground = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(
                    startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            String sourceLabel = StringResources_androidKt.stringResource(R.string.source_description,
                    startRestartGroup, 0);
            String sourceHint = StringResources_androidKt.stringResource(R.string.write, startRestartGroup, 0);
            boolean sourceEnabled = callStatus != CallStatus.LOADING;
            // Tests onSourceChange's slot (bits 25-27) for the changedInstance different bit
            // 67108864. The wrapper below is rebuilt only in that case or on first composition.
            boolean sourceChangeChanged = (dirty & 234881024) == 67108864;
            Object onSourceValueChange = startRestartGroup.rememberedValue();
            if (sourceChangeChanged || onSourceValueChange == Composer.Companion.getEmpty()) {
                onSourceValueChange = (Function1<String, Unit>) value -> {
                    // A null value from the text field throws here before it reaches the caller.
                    Intrinsics.checkNotNullParameter(value, "");
                    onSourceChange.invoke(value);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(onSourceValueChange);
            }
            // In the changed argument, dirty >> 3 & 7168 moves sourceDescription's bits 13-15 into
            // the callee's slot 3 (bits 10-12), which holds the value argument. 196614 sets both
            // bits of slots 0 and 5 (the modifier and the literal 30), so the callee does not
            // compare them. The last mask 129984 defaults slots 6-9 and 11-16, so the placeholder
            // zeros and nulls there are ignored while the background at slot 10 is used.
            TextFieldSimpleWithTitleKt.TextFieldSimpleWithTitle_OZYekfw(sourceModifier, sourceLabel, sourceHint,
                    sourceDescription, sourceEnabled, 30, 0, 0, null, 0.0f, sourceBackground, 0L, 0L, 0L, null, false,
                    null, (Function1) onSourceValueChange, startRestartGroup, dirty >> 3 & 7168 | 196614, 0, 129984);
            // This divider is always drawn, separating source from destination whatever showReason
            // is.
            long dividerColor = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                    MaterialTheme.$stable), startRestartGroup, 0);
            DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(0.5f), dividerColor, startRestartGroup,
                    48, 1);

            // Destination description field
            Modifier destinationModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            long destinationBackground = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(
                    startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
            String destinationLabel = StringResources_androidKt.stringResource(R.string.destination_description,
                    startRestartGroup, 0);
            String destinationHint = StringResources_androidKt.stringResource(R.string.write, startRestartGroup, 0);
            boolean destinationEnabled = callStatus != CallStatus.LOADING;
            // onDestinationChange occupies bits 28-30, and 536870912 is its different bit.
            boolean destinationChangeChanged = (dirty & 1879048192) == 536870912;
            Object onDestinationValueChange = startRestartGroup.rememberedValue();
            if (destinationChangeChanged || onDestinationValueChange == Composer.Companion.getEmpty()) {
                onDestinationValueChange = (Function1<String, Unit>) value -> {
                    Intrinsics.checkNotNullParameter(value, "");
                    onDestinationChange.invoke(value);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(onDestinationValueChange);
            }
            // destinationDescription already sits in bits 10-12 of dirty, which is the callee's
            // slot 3, so dirty & 7168 passes its change state without a shift.
            TextFieldSimpleWithTitleKt.TextFieldSimpleWithTitle_OZYekfw(destinationModifier, destinationLabel,
                    destinationHint, destinationDescription, destinationEnabled, 30, 0, 0, null, 0.0f,
                    destinationBackground, 0L, 0L, 0L, null, false, null, (Function1) onDestinationValueChange,
                    startRestartGroup, dirty & 7168 | 196614, 0, 129984);
            // The divider and the payment-id field appear together. The empty else group keeps the
            // slot layout stable when showPaymentId toggles.
            if (showPaymentId) {
                startRestartGroup.startReplaceableGroup(-141259446);
                long paymentIdDividerColor = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme(
                        startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(0.5f), paymentIdDividerColor,
                        startRestartGroup, 48, 1);
                // Payment id field
                Modifier paymentIdModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                long paymentIdBackground = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(
                        startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                String paymentIdLabel = StringResources_androidKt.stringResource(R.string.payment_id,
                        startRestartGroup, 0);
                String paymentIdHint = StringResources_androidKt.stringResource(R.string.write, startRestartGroup, 0);
                int numberKeyboardType = KeyboardType.Companion.getNumber_PjHm6EE();
                boolean paymentIdEnabled = callStatus != CallStatus.LOADING;
                // onPaymentIdChange is slot 0 of dirty1, so its different bit is 4 under mask 14.
                boolean paymentIdChangeChanged = (dirty1 & 14) == 4;
                Object onPaymentIdValueChange = startRestartGroup.rememberedValue();
                if (paymentIdChangeChanged || onPaymentIdValueChange == Composer.Companion.getEmpty()) {
                    onPaymentIdValueChange = (Function1<String, Unit>) value -> {
                        Intrinsics.checkNotNullParameter(value, "");
                        onPaymentIdChange.invoke(value);
                        return Unit.INSTANCE;
                    };
                    startRestartGroup.updateRememberedValue(onPaymentIdValueChange);
                }
                // Two masks differ from the fields above. 1769478 also marks slot 6 (the keyboard
                // type) as not needing comparison, and the defaults mask 129920 clears bit 6, so
                // the Number keyboard type is used instead of the callee's default. paymentId's
                // bits 19-21 are shifted by 9 into slot 3.
                TextFieldSimpleWithTitleKt.TextFieldSimpleWithTitle_OZYekfw(paymentIdModifier, paymentIdLabel,
                        paymentIdHint, paymentId, paymentIdEnabled, 30, numberKeyboardType, 0, null, 0.0f,
                        paymentIdBackground, 0L, 0L, 0L, null, false, null, (Function1) onPaymentIdValueChange,
                        startRestartGroup, dirty >> 9 & 7168 | 1769478, 0, 129920);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-140703988);
                startRestartGroup.endReplaceableGroup();
            }
            // Closes the column opened at the top, after all of its children have been emitted.
            startRestartGroup.endNode();
        } else {
            // All inputs matched the previous composition, so the existing content is kept and the
            // composer jumps past this group.
            startRestartGroup.skipToGroupEnd();
        }

        // Captures the value after defaulting. The restart still passes the original defaults, so
        // an omitted argument is set to true again there.
        boolean resolvedShowPaymentId = showPaymentId;
        // A non-null scope means the runtime may re-run this function on its own. The lambda
        // re-enters it with the same arguments and the original masks, which the helper below
        // re-encodes.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) ->
                    PayaTransferInfoSection$lambda$1(modifier, callStatus, reason, destinationDescription,
                            sourceDescription, resolvedShowPaymentId, paymentId, onSelectClick, onSourceChange,
                            onDestinationChange, onPaymentIdChange, showReason, changed, changed1, defaults,
                            (Composer) nextComposer, ((Integer) force).intValue()));
        }
    }

    /**
     * Restart entry called by the recompose scope: it re-invokes the composable with the force bit
     * set and re-encoded change masks, then returns Unit as the scope lambda expects.
     */
    static final Unit PayaTransferInfoSection$lambda$1(
            Modifier modifier,
            CallStatus callStatus,
            String reason,
            String destinationDescription,
            String sourceDescription,
            boolean showPaymentId,
            String paymentId,
            Function0 onSelectClick,
            Function1 onSourceChange,
            Function1 onDestinationChange,
            Function1 onPaymentIdChange,
            boolean showReason,
            int changed,
            int changed1,
            int defaults,
            Composer composer,
            int force) {
        // Forces recomposition and re-encodes the stability bits of the changed flags
        int updatedChanged = changed | 1;
        // Per slot, the low mask picks bits 1, 4, 7 and so on, and the high mask picks bits 2, 5,
        // 8 and so on; bit 0, each slot's third bit and the top bits pass through 0xc9249249.
        // Example: a modifier slot holding 4 (different) becomes 2 (same), one holding 2 stays 2,
        // and 6 stays 6, because the high bit survives only where both bits were set.
        int lowBits = updatedChanged & 0x12492492;
        int highBits = updatedChanged & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        // changed1 is re-encoded the same way but gets no force bit, and defaults passes through
        // unchanged.
        PayaTransferInfoSection(
                modifier, callStatus, reason, destinationDescription, sourceDescription, showPaymentId, paymentId,
                onSelectClick, onSourceChange, onDestinationChange, onPaymentIdChange, showReason, composer,
                updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, defaults);
        return Unit.INSTANCE;
    }
}
