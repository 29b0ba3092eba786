/*
 * Builds a charge-wallet filter: a padded column with a selector row and a number field for a
 * reference number, plus a dropdown shown while a remembered expanded flag is true. The selector
 * row shows the label for the current type. Tapping the row sets the flag, which brings up
 * FlowCollectorHelper.DropdownMenu. Choosing an entry sends its index to onTypeSelected and clears
 * the flag, and dismissing the menu clears it too. The type and the reference number belong to the
 * caller and are only read here, with edits going out through onReferenceNumberChange. The
 * expanded flag is the only state the widget keeps, and the open, dismiss and select lambdas all
 * write to it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.components.filter.FilterSimpleKt;
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaptionKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import com.evridor.wepod.R;
import com.evridor.wepod.R;
import app.fetch.FlowCollectorHelper;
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
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DigitalTransactionChargeWalletFilterTypeKt {

    /**
     * $changed and $dirty give each argument three bits from bit 1 in order: referenceNumber uses
     * bits 1-3, type 4-6, onReferenceNumberChange 7-9 and onTypeSelected 10-12. Bit 0 asks for a
     * forced run.
     */
    public static final void DigitalTransactionChargeWalletFilterType(final String referenceNumber, final int type, final Function1<? super String, Unit> onReferenceNumberChange, final Function1<? super Integer, Unit> onTypeSelected, Composer $composer, final int $changed) {
        // type is a primitive int and needs no null check; the other three arguments fail here if
        // null.
        Intrinsics.checkNotNullParameter(referenceNumber, "");
        Intrinsics.checkNotNullParameter(onReferenceNumberChange, "");
        Intrinsics.checkNotNullParameter(onTypeSelected, "");
        Composer composer = $composer.startRestartGroup(1612615996);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(referenceNumber) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // type is compared as an int, so an equal number counts as unchanged.
            $dirty |= composer.changed(type) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(onReferenceNumberChange) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changedInstance(onTypeSelected) ? 2048 : 1024;
        }
        // Masking with 1171 keeps bit 0 and the low state bit of each slot. The result is 1170
        // only when all four arguments were reported unchanged (2, 16, 128, 1024) and no forced
        // run is asked, and then the body is skipped.
        if (composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            // rememberedValue reads the slot at the composer's current position, so the remember
            // steps in this body must keep the same order on every pass.
            Object rememberedState = composer.rememberedValue();
            // The expanded flag starts as FALSE and is stored only while the slot still equals
            // Composer.Companion.getEmpty(). Later passes get the same object, so the open or closed state carries
            // over from one pass to the next.
            if (rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            // Reading this state during composition subscribes the scope, so any write from the
            // open, dismiss or select lambda reruns the body.
            final MutableState expanded$delegate = (MutableState) rememberedState;
            // The menu sits in its own replace group, with an empty group under another key for
            // the closed case. This way the remembered dismiss and select lambdas exist only while
            // the menu is open, and the slots after the branch line up in both cases.
            if (isExpanded(expanded$delegate)) {
                composer.startReplaceGroup(-2060730837);
                Object rememberedDismiss = composer.rememberedValue();
                // The dismiss lambda depends only on the state object, so it is built once each
                // time the menu opens and then reused.
                if (rememberedDismiss == Composer.Companion.getEmpty()) {
                    rememberedDismiss = (Function0<Unit>) () -> {
                        setExpanded(expanded$delegate, false);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                // Masking with 7168 (0x1c00) isolates onTypeSelected's slot. A value of 2048 means
                // the composer saw a different instance, so the select lambda is rebuilt to
                // capture the new callback.
                boolean invalid$iv$iv = ($dirty & 7168) == 2048;
                Object rememberedSelect = composer.rememberedValue();
                if (invalid$iv$iv || rememberedSelect == Composer.Companion.getEmpty()) {
                    rememberedSelect = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            // The chosen entry arrives as an Object and is cast to Integer and
                            // unboxed; a value of any other type would throw a ClassCastException.
                            return DigitalTransactionChargeWalletFilterType$lambda$4$0(onTypeSelected, expanded$delegate, ((Integer) obj).intValue());
                        }
                    };
                    composer.updateRememberedValue(rememberedSelect);
                }
                // The menu is emitted before the column node is opened, so it is not one of the
                // column's children.
                FlowCollectorHelper.DropdownMenu(onDismiss, (Function1) rememberedSelect, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2060489626);
                composer.endReplaceGroup();
            }
            // The column gets 16 dp of padding on every side and full width, and it stacks its
            // children from the top-left.
            Modifier modifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16.0F)));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash and local map are read before the node opens so the setters below can
            // write them into it.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new layout node is created only on the first pass; later passes reuse the existing
            // node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer $this$DigitalTransactionChargeWalletFilterType_u24lambda_u249_u247_u240 = Updater.constructor_impl(composer);
            Updater.set_impl($this$DigitalTransactionChargeWalletFilterType_u24lambda_u249_u247_u240, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl($this$DigitalTransactionChargeWalletFilterType_u24lambda_u249_u247_u240, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The stored key hash is applied to the node only when inserting or when it differs,
            // which avoids a write on every pass.
            if ($this$DigitalTransactionChargeWalletFilterType_u24lambda_u249_u247_u240.getInserting() || !Intrinsics.areEqual($this$DigitalTransactionChargeWalletFilterType_u24lambda_u249_u247_u240.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                $this$DigitalTransactionChargeWalletFilterType_u24lambda_u249_u247_u240.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                $this$DigitalTransactionChargeWalletFilterType_u24lambda_u249_u247_u240.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl($this$DigitalTransactionChargeWalletFilterType_u24lambda_u249_u247_u240, modifierMaterializeModifier, companion.getSetModifier());
            ColumnScope columnScopeInstance = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // padding(horizontal, vertical) with only vertical set gives the selector row 16 dp
            // above and below and nothing at the sides.
            Modifier modifier2 = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(16.0F), 1));
            String stringResource = StringResources_androidKt.stringResource(R.string.transaction_type_charge_wallet, composer, 0);
            long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            long backgroundLight2 = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            // The row's value text is the label stringForType returns for the current type, so a
            // new type from the caller changes only this text.
            String typeLabel = FlowCollectorHelper.stringForType(type, composer);
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_down_arrow_gray, composer, 0);
            // The open lambda only sets the flag to true. The menu appears on the rerun that this
            // state write triggers, because the branch above is what emits it.
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == Composer.Companion.getEmpty()) {
                rememberedOpen = (Function0<Unit>) () -> {
                    setExpanded(expanded$delegate, true);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedOpen);
            }
            // The row receives the charge-wallet caption, the type label, the light background
            // colour twice, a down-arrow painter and the open lambda as its click action.
            FilterSimpleKt.FilterSimple_L9BYkh0(modifier2, stringResource, typeLabel, null, backgroundLight, backgroundLight2, false, painter, null, 0L, null, (Function0) rememberedOpen, null, 0.0F, composer, Painter.$stable << 21 | 6, 48, 14152);
            // referenceNumber's bits 1-3 shifted by 9 fill 0x1c00, and onReferenceNumberChange's
            // bits 7-9 shifted by 15 fill 0x1c00000. These are the same two positions the bill
            // widget's fields use for their value and callback.
            TextFieldNumberWithCaptionKt.TextFieldNumberWithCaption_nL1ez4k(SizeKt.fillMaxWidth(Modifier.Companion), StringResources_androidKt.stringResource(R.string.reference_number, composer, 0), null, referenceNumber, true, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall(), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), 0L, 0L, 0.0F, ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), 0L, 0.0F, 0.0F, 0L, null, false, false, false, false, 0.0F, null, null, null, null, onReferenceNumberChange, null, null, composer, $dirty << 9 & 0x1c00 | 0x6006, 0, $dirty << 15 & 0x1c00000, 939519588);
            // Closes the column node, so the selector row and the reference field are its two
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart lambda is registered; otherwise the
        // lambda replays the four captured arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return DigitalTransactionChargeWalletFilterTypeKt.DigitalTransactionChargeWalletFilterType$lambda$6(referenceNumber, type, onReferenceNumberChange, onTypeSelected, $changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Reads the flag through State.getValue and unboxes it. The state starts at FALSE and
     * setExpanded only ever stores Boolean values, so the unboxing always has a value.
     */
    private static final boolean isExpanded(MutableState<Boolean> mutableState) {
        return (Boolean) ((State) mutableState).getValue();
    }

    /**
     * The caller's handler runs first and the flag is cleared second, both in the same event, so
     * the next pass shows the new type label with the menu closed.
     */
    private static final Unit DigitalTransactionChargeWalletFilterType$lambda$4$0(Function1 onTypeSelected, MutableState expanded$delegate, int index) {
        onTypeSelected.invoke(index);
        setExpanded(expanded$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * Boxes and writes the flag. With structuralEqualityPolicy, writing the value already held
     * does not invalidate the scopes that read it.
     */
    private static final void setExpanded(MutableState<Boolean> mutableState, boolean expanded) {
        mutableState.setValue(Boolean.valueOf(expanded));
    }

    static final Unit DigitalTransactionChargeWalletFilterType$lambda$6(String referenceNumber, int type, Function1 onReferenceNumberChange, Function1 onTypeSelected, int $changed, Composer composer, int force) {
        // Forces recomposition and re-derives the changed flags
        int changed = $changed | 1;
        // As in the bill widget, a slot holding 4 becomes 2 while 2 and 6 stay as they are. With
        // bit 0 set, the body reruns without asking the composer about the same arguments again.
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        DigitalTransactionChargeWalletFilterType(referenceNumber, type, onReferenceNumberChange, onTypeSelected, composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}
