/*
 * Draws a rounded, themed card for a transfer form. At the top is a clickable header row that
 * shows either the caller's selectedText or a select prompt, next to a reason label. Below it come
 * an optional payment-id number field and a description field, each preceded by a thin divider.
 * The section keeps no text state of its own: clicks and edits go straight to the caller's
 * callbacks, and readOnly disables the header click and both fields together.
 * PolTransferInfoSection emits the Compose node tree and, at the end, registers a
 * PolTransferInfoSectionLambda. When Compose recomposes this scope on its own, that lambda calls
 * invokeWithComposer, which re-enters PolTransferInfoSection with adjusted change flags.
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
import app.fetch.Dp;

import com.evridor.core.presentation.components.textfield.TextFieldSimpleWithTitleKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import com.evridor.wepod.R;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static functions and has no fields or instances.
 */
public final class PolTransferInfoSectionKt {
    /**
     * The changed argument holds a 3-bit slot per parameter, in declaration order starting at bit
     * 1. Bit 1 of defaults asks for the default readOnly of false. modifier and the three
     * callbacks must be non-null. selectedText, description and paymentId are not checked here,
     * and a null selectedText shows the select prompt instead.
     */
    public static final void PolTransferInfoSection(final Modifier modifier, boolean readOnly, final String selectedText, final String description, final String paymentId, final boolean showPaymentId, final Function0<Unit> onClick, final Function1<? super String, Unit> onDescriptionChange, final Function1<? super String, Unit> onPaymentIdChange, Composer composer, final int changed, final int defaults) {
        int dirty;
        String value;
        // A null argument throws here, before startRestartGroup, so no group is left open.
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Intrinsics.checkNotNullParameter(onDescriptionChange, "");
        Intrinsics.checkNotNullParameter(onPaymentIdChange, "");
        // Opens the restart group that endRestartGroup closes at the bottom, and both the skip
        // path and the body path reach that call.
        Composer $composer = composer.startRestartGroup(1276465132);
        // Collect which parameters changed since the last composition
        if ((changed & 6) == 0) {
            // The modifier slot uses bits 1 and 2: 4 means changed since the last composition and
            // 2 means unchanged. If the caller already set either bit, the composer is not asked.
            // Each later parameter uses the same scheme shifted left by 3 bits, so readOnly uses
            // 16 and 32, selectedText 128 and 256, and so on.
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When readOnly was omitted, both bits of its slot are set (48), so the passed value is
        // never compared. The body then replaces it with false.
        int readOnlyDefault = defaults & 2;
        if (readOnlyDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= $composer.changedInstance(readOnly) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= $composer.changed(selectedText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= $composer.changed(description) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= $composer.changed(paymentId) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= $composer.changedInstance(showPaymentId) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= $composer.changedInstance(onDescriptionChange) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= $composer.changedInstance(onPaymentIdChange) ? 67108864 : 33554432;
        }
        // Skip the body when nothing changed
        if (!$composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // The default is applied only when the body runs. The restart lambda receives the
            // defaults mask along with readOnly, so a replay defaults it again.
            if (readOnlyDefault != 0) {
                readOnly = false;
            }
            // A read-only section still shows its values but accepts no taps or typing, because
            // this one flag feeds the header click and both fields.
            boolean enabled = !readOnly;
            // Clipping before drawing the background keeps the themed fill inside the 12 dp
            // rounded corners; reversing the two calls would paint square corners.
            Modifier $this$then$iv = BackgroundKt.background(ClipKt.clip(modifier, (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0));
            Arrangement $this$column$iv = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int hashCode$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer, $this$then$iv);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Starts the Column node. A new UI node is created on first composition (getInserting)
            // and the existing one is reused afterwards. The matching endNode is the last call in
            // the body, after every child.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer $this$Update$iv$iv = Updater.constructor_impl($composer);
            Updater.set_impl($this$Update$iv$iv, measurePolicy$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($this$Update$iv$iv, localMap$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the
            // remembered hash differs.
            if ($this$Update$iv$iv.getInserting() || !Intrinsics.areEqual($this$Update$iv$iv.rememberedValue(), Integer.valueOf(hashCode$iv))) {
                $this$Update$iv$iv.updateRememberedValue(Integer.valueOf(hashCode$iv));
                $this$Update$iv$iv.apply(Integer.valueOf(hashCode$iv), setCompositeKeyHash$iv);
            }
            Updater.set_impl($this$Update$iv$iv, modifier$iv, ComposeUiNode.Companion.getSetModifier());
            ColumnScope $this$Column = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The tag pol_transfer_info_button and full width are applied before clickable and
            // padding. As a result, the tag and the tap area both cover the whole padded row.
            Modifier modifier4 = ContentDescModifierKt.contentDesc(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), "pol_transfer_info_button", true);
            // Remembered click callback, recreated when onClick changes
            boolean $changed = (0x380000 & dirty) == 1048576;
            Object onClickCallback = $composer.rememberedValue();
            if ($changed || onClickCallback == Composer.Companion.getEmpty()) {
                onClickCallback = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(onClickCallback);
            }
            // The 16 dp padding is added after clickable, so it lies inside the tap area. Passing
            // enabled makes a read-only header ignore taps.
            Modifier $this$then$iv2 = PaddingKt.padding(ClickableKt.clickable(modifier4, enabled, (Function0) onClickCallback, 6), Dp.constructor_impl(16.0F), Dp.constructor_impl(16.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement $this$row$iv = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy$iv2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            int hashCode$iv2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier ModifierH$iv = ComposedModifierKt.materializeModifier($composer, $this$then$iv2);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Starts the Row node by the same create-or-reuse rule. Its endNode follows the reason
            // text, so the dividers and fields below become Column children.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer $this$Update$iv$iv2 = Updater.constructor_impl($composer);
            Updater.set_impl($this$Update$iv$iv2, measurePolicy$iv2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($this$Update$iv$iv2, localMap$iv2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($this$Update$iv$iv2.getInserting() || !Intrinsics.areEqual($this$Update$iv$iv2.rememberedValue(), Integer.valueOf(hashCode$iv2))) {
                $this$Update$iv$iv2.updateRememberedValue(Integer.valueOf(hashCode$iv2));
                $this$Update$iv$iv2.apply(Integer.valueOf(hashCode$iv2), setCompositeKeyHash$iv2);
            }
            Updater.set_impl($this$Update$iv$iv2, ModifierH$iv, ComposeUiNode.Companion.getSetModifier());
            RowScope $this$Row = (RowScope) RowScopeInstance.INSTANCE;
            // Only an 8 dp end padding is set, which separates the arrow icon from the value text.
            // The icon gets no content description.
            Modifier modifier$iv2 = PaddingKt.padding((Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 11);
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_down_fill, $composer, 0), null, modifier$iv2, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0), $composer, 0 | 432, 0);
            // Each branch gets its own replace group key, so switching between null and non-null
            // selectedText replaces that group's slots. Example: null shows the
            // smart_transfer_select string, while any non-null value, even an empty one, is shown
            // as is.
            if (selectedText == null) {
                $composer.startReplaceGroup(424468261);
                value = StringResources_androidKt.stringResource(R.string.smart_transfer_select, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(424467796);
                value = selectedText;
                $composer.endReplaceGroup();
            }
            TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodyMedium();
            TextKt.Text_Nvy7gAk(value, null, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer, 0, 0, 131066);
            // Weight 1 with fill set makes the reason label take all the width left after the icon
            // and the value text.
            Modifier modifier$iv3 = $this$Row.weight((Modifier) Modifier.Companion, 1.0F, true);
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.smart_transfer_reason, $composer, 0), modifier$iv3, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodySmall(), $composer, 0, 0, 131064);
            $composer.endNode();
            // The payment-id block sits in a replace group, and the else path opens an empty group
            // under another key. rememberedValue reads slots in call order, so toggling
            // showPaymentId cannot shift the description callback's remembered slot.
            if (showPaymentId) {
                $composer.startReplaceGroup(718989983);
                long j = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0);
                DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(0.5F), j, $composer, 48, 1);
                Modifier modifier2$iv = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0);
                String value2 = StringResources_androidKt.stringResource(R.string.payment_id, $composer, 0);
                String placeholder = StringResources_androidKt.stringResource(R.string.write, $composer, 0);
                // Only the payment-id field passes a numeric keyboard type; the description field
                // below does not.
                int keyboardNumber = KeyboardType.Companion.getNumber_PjHm6EE();
                // 0xe000000 covers the onPaymentIdChange slot (bits 25 to 27), and 67108864 is its
                // changed value.
                boolean $changed3 = (0xe000000 & dirty) == 67108864;
                Object onPaymentIdCallback = $composer.rememberedValue();
                if ($changed3 || onPaymentIdCallback == Composer.Companion.getEmpty()) {
                    onPaymentIdCallback = (Function1<String, Unit>) text -> {
                        // Throws if the field ever reports null text, so the caller's callback
                        // never receives null.
                        Intrinsics.checkNotNullParameter(text, "");
                        onPaymentIdChange.invoke(text);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(onPaymentIdCallback);
                }
                // (dirty >> 3) & 7168 moves paymentId's bits from 13–15 down to 10–12, which is
                // the slot of the callee's fourth argument, the text value. This lets the field
                // see whether paymentId changed.
                TextFieldSimpleWithTitleKt.TextFieldSimpleWithTitle_OZYekfw(modifier2$iv, value2, placeholder, paymentId, enabled, 30, keyboardNumber, 0, null, 0.0F, backgroundLight, 0L, 0L, 0L, null, false, null, (Function1) onPaymentIdCallback, $composer, ((dirty >> 3) & 7168) | 0x1b0006, 0, 129920);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(719525260);
                $composer.endReplaceGroup();
            }
            // The description divider and field are always shown and always come after the
            // optional payment-id block.
            long j2 = ThemedColorKt.getDivider3(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0);
            DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(0.5F), j2, $composer, 48, 1);
            Modifier modifier$iv4 = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            long backgroundLight2 = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0);
            String value3 = StringResources_androidKt.stringResource(R.string.description_note, $composer, 0);
            String placeholder2 = StringResources_androidKt.stringResource(R.string.write, $composer, 0);
            // 0x1c00000 covers the onDescriptionChange slot (bits 22 to 24), and 8388608 is its
            // changed value.
            boolean $changed4 = (0x1c00000 & dirty) == 8388608;
            Object onDescriptionCallback = $composer.rememberedValue();
            if ($changed4 || onDescriptionCallback == Composer.Companion.getEmpty()) {
                onDescriptionCallback = (Function1<String, Unit>) text -> {
                    Intrinsics.checkNotNullParameter(text, "");
                    onDescriptionChange.invoke(text);
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(onDescriptionCallback);
            }
            // description already occupies bits 10 to 12 of dirty, the same slot as the callee's
            // text argument, so dirty & 7168 passes it unshifted. Example: a changed description
            // puts 2048 there.
            TextFieldSimpleWithTitleKt.TextFieldSimpleWithTitle_OZYekfw(modifier$iv4, value3, placeholder2, description, enabled, 30, 0, 0, null, 0.0F, backgroundLight2, 0L, 0L, 0L, null, false, null, (Function1) onDescriptionCallback, $composer, (dirty & 7168) | 196614, 0, 129984);
            // Closes the outer Column node. It must come after every child, including the
            // description field.
            $composer.endNode();
        }
        // When a scope is returned, the stored lambda lets Compose rerun this function alone with
        // the same arguments, the original changed flags and defaults.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PolTransferInfoSectionLambda(modifier, readOnly, selectedText, description, paymentId, showPaymentId, onClick, onDescriptionChange, onPaymentIdChange, changed, defaults));
        }
    }

    // Recomposes the section with the changed flags marked as forced
    static final Unit invokeWithComposer(Modifier modifier, boolean readOnly, String selectedText, String description, String paymentId, boolean showPaymentId, Function0 onClick, Function1 onDescriptionChange, Function1 onPaymentIdChange, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 forces the body to run instead of skipping.
        int updatedChanged = changed | 1;
        // lowBits and highBits take the lower and upper change bit of each slot. The expression
        // below keeps bit 0, each slot's third bit and the top bits. It sets the lower bit if
        // either bit was set, and keeps the upper bit only if both were. Traced: changed 4 becomes
        // 5, lowBits 0, highBits 4, result 3, so a changed modifier is passed on as unchanged (2).
        // A slot holding 6 stays 6, and 2 stays 2.
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        PolTransferInfoSection(modifier, readOnly, selectedText, description, paymentId, showPaymentId, onClick, onDescriptionChange, onPaymentIdChange, composer, updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
