/*
 * Shows an agreement as HTML in a legacy web view inside a Box, with an 80 dp bar at the bottom
 * holding a dismiss and a confirm button. Agreement cleans the HTML and derives loading and
 * success either from the explicit Booleans or, when those are null, from callStatus, then hands
 * both with the callbacks to Buttons. Both composables follow the Compose restart protocol: they
 * record per-parameter change bits, skip when nothing changed, and register a lambda object that
 * replays the call through agreementWrapper or buttonsWrapper, which normalize the flags first.
 */
package com.evridor.core.presentation.components.agreement;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.WebViewUtilKt;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.util.LegacyWebViewKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import com.evridor.wepod.R;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementKt {

    /**
     * Parameter slots in the change flags are modifier at bits 1-3, html 4-6, loading 7-9, success
     * 10-12, callStatus 13-15, onDismiss 16-18 and onConfirm 19-21; within a slot 01 means same
     * and 10 means different.
     */
    public static final void Agreement(
            Modifier modifier,
            String html,
            Boolean loading,
            Boolean success,
            CallStatus callStatus,
            Function0<Unit> onDismiss,
            Function0<Unit> onConfirm,
            Composer parentComposer,
            int changed,
            int defaults) {
        Boolean loadingValue;
        CallStatus statusValue;
        Modifier modifierValue;
        Boolean successArg;
        Boolean successValue;
        boolean isSuccess;
        // Both callbacks are required; a null throws before any composition starts.
        Intrinsics.checkNotNullParameter(onDismiss, "");
        Intrinsics.checkNotNullParameter(onConfirm, "");
        Composer composer = parentComposer.startRestartGroup(-30491432);
        // Change flags of this call, three bits per parameter.
        int dirty;
        // Bit 1 of defaults marks a defaulted modifier, whose slot is then set to 6, marking it
        // static so it is never compared.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(html) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            loadingValue = loading;
        } else if ((changed & 384) == 0) {
            loadingValue = loading;
            dirty |= composer.changed(loading) ? 256 : 128;
        } else {
            loadingValue = loading;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            successArg = success;
        } else if ((changed & 3072) == 0) {
            successArg = success;
            dirty |= composer.changed(success) ? 2048 : 1024;
        } else {
            successArg = success;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // callStatus is compared by ordinal, with null as -1, so two nulls or two equal
            // constants count as unchanged.
            dirty |= composer.changed(callStatus == null ? -1 : callStatus.ordinal()) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 1048576 : 524288;
        }
        // 599187 selects the force bit and the low bit of all seven slots, and 599186 is all seven
        // low bits alone; so the body is skipped only when every parameter reports same and the
        // call is not forced.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
                statusValue = callStatus;
            } else {
                modifierValue = modifier;
                statusValue = callStatus;
            }
            // Defaults are applied only inside the executing branch; loading and success default
            // to null so that callStatus decides them.
            if ((defaults & 4) != 0) {
                loadingValue = null;
            }
            if ((defaults & 8) != 0) {
                successValue = null;
            } else {
                successValue = successArg;
            }
            if ((defaults & 16) != 0) {
                statusValue = CallStatus.NOTHING;
            }
            String cleanHtmlString = WebViewUtilKt.getCleanHtmlString(html);
            // An explicit Boolean wins over the status: loading false with status LOADING gives
            // false, while loading null with status LOADING gives true.
            boolean isLoading = loadingValue != null ? loadingValue.booleanValue() : statusValue == CallStatus.LOADING;
            if (successValue != null) {
                isSuccess = successValue.booleanValue();
            } else {
                isSuccess = statusValue == CallStatus.SUCCESS;
            }
            // Builds the Box node by hand: measure policy, composition locals, composite key hash
            // and modifier are set on a created or reused node, and endNode closes it.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifierValue);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is pushed to the node only on first insertion or when it differs from the
            // remembered one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            String content = cleanHtmlString;
            // The web view fills the box with 80 dp of bottom padding, the same height the button
            // bar below is given.
            LegacyWebViewKt.LegacyWebView(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(80), 7), content, composer, 6, 0);
            Modifier background = BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter())), Dp.constructor_impl((float) 80)), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
            boolean finished = isSuccess;
            // Moves the callback slots into Buttons' layout: onConfirm's bits 19-21 shift by 9 to
            // 10-12 and onDismiss's bits 16-18 shift by 3 to 13-15; a different onConfirm,
            // 1048576, becomes 2048. Other slots pass as 0, so Buttons compares them itself.
            Buttons(PaddingKt.padding(background, Dp.constructor_impl((float) 16)), isLoading, finished, onConfirm, onDismiss, composer, (dirty >> 9) & 7168 | (dirty >> 3) & 57344, 0);
            composer.endNode();
        } else {
            // When skipped, the restart lambda gets the raw arguments, as no defaults were
            // resolved.
            composer.skipToGroupEnd();
            modifierValue = modifier;
            loadingValue = loading;
            successValue = success;
            statusValue = callStatus;
        }
        // A null scope means nothing needs to be restarted, so no replay lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda receives the original changed and defaults values, not dirty, so the
            // replay recomputes its flags from the normalized input.
            scope.updateScope(new AgreementKt$$ExternalSyntheticLambda0(modifierValue, html, loadingValue, successValue, statusValue, onDismiss, onConfirm, changed, defaults));
        }
    }

    static final Unit agreementWrapper(
            Modifier modifier,
            String html,
            Boolean loading,
            Boolean success,
            CallStatus callStatus,
            Function0 onDismiss,
            Function0 onConfirm,
            int changed,
            int defaults,
            Composer composer,
            int flags) {
        // Sets the forced bit and normalizes the per-parameter change flags.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // Turns every slot marked different into same while keeping same and static: changed 4,
        // modifier different, becomes 5 and then 3, the force bit plus same. 0xc9249249 keeps the
        // force bit and each slot's top bit.
        Agreement(modifier, html, loading, success, callStatus, onDismiss, onConfirm, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Slots here are modifier at bits 1-3, loading 4-6, success 7-9, onConfirm 10-12 and onDismiss
     * 13-15.
     */
    private static final void Buttons(
            Modifier modifier,
            boolean loading,
            boolean success,
            Function0<Unit> onConfirm,
            Function0<Unit> onDismiss,
            Composer parentComposer,
            int changed,
            int defaults) {
        String stringResource;
        Modifier modifierValue;
        Composer composer = parentComposer.startRestartGroup(-842432974);
        int dirty;
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = changed | (composer.changed(modifierValue) ? 4 : 2);
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(loading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(success) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // 9363 selects the force bit and the low bit of the five slots, so the row recomposes
        // unless all five report same and the call is not forced.
        if (composer.shouldExecute((9363 & dirty) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifierValue);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Both buttons get weight 1 with fill, so they split the row width left over after the
            // 16 dp spacer evenly.
            Modifier dismissModifier = SizeKt.fillMaxHeight(rowScope.weight(Modifier.Companion, 1.0f, true));
            long lightButtonBorder = ThemedColorKt.getLightButtonBorder(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            float cornerRadius = Dp.constructor_impl((float) 12);
            Modifier borderedModifier = BorderKt.border(dismissModifier, Dp.constructor_impl((float) 1), lightButtonBorder, (Shape) RoundedCornerShapeKt.RoundedCornerShape(cornerRadius));
            String dismissText = StringResources_androidKt.stringResource(R.string.dismiss, composer, 0);
            // True only when onDismiss's slot holds 10, different, which is 16384 after masking
            // bits 13-15; then the remembered click lambda is rebuilt.
            boolean dismissChanged = (0xe000 & dirty) == 16384;
            Object dismissCallback = composer.rememberedValue();
            // The lambda is also created when nothing has been remembered yet, on first
            // composition.
            if (dismissChanged || dismissCallback == Composer.Companion.getEmpty()) {
                dismissCallback = (Function0<Unit>) () -> {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(dismissCallback);
            }
            // The dismiss button is enabled only while neither loading nor success is set, and
            // carries the test tag agreement_cancel_button.
            ButtonSimpleKt.ButtonSimple_0wL6AjE(borderedModifier, dismissText, null, null, 0.0f, 0.0f, !loading && !success, false, ColorKt.getWhite000(), ColorKt.getGray007(), ColorKt.getGreen000(), ColorKt.getWhiteTransparent001(), 0, 0, 0, 0, null, null, 0.0f, null, false, false, "agreement_cancel_button", (Function0) dismissCallback, composer, 905969664, 54, 384, 4190396);
            SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.constructor_impl((float) 16)), composer, 0);
            Modifier confirmModifier = SizeKt.fillMaxHeight(rowScope.weight(Modifier.Companion, 1.0f, true));
            // Same condition as the dismiss button's enabled flag, written the other way round.
            boolean confirmEnabled = !(loading || success);
            // Separate replace groups with their own keys keep the two text lookups from sharing
            // composition state when the state flips.
            if (loading || success) {
                composer.startReplaceGroup(298055193);
                stringResource = StringResources_androidKt.stringResource(R.string.please_wait, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(298119549);
                stringResource = StringResources_androidKt.stringResource(R.string.confirm, composer, 0);
                composer.endReplaceGroup();
            }
            // Same check for onConfirm, whose different value in bits 10-12 is 2048.
            boolean confirmChanged = (dirty & 0x1c00) == 2048;
            Object confirmCallback = composer.rememberedValue();
            if (confirmChanged || confirmCallback == Composer.Companion.getEmpty()) {
                confirmCallback = (Function0<Unit>) () -> {
                    onConfirm.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(confirmCallback);
            }
            ButtonSimpleKt.ButtonSimple_0wL6AjE(confirmModifier, stringResource, null, null, 0.0f, 0.0f, confirmEnabled, false, 0, 0, 0, 0, 0, 0, 0, 0, null, null, 0.0f, null, false, false, "agreement_confirm_button", (Function0) confirmCallback, composer, 0, 0, 384, 4194236);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The replay lambda keeps the callbacks in Buttons' own order, onConfirm before
            // onDismiss.
            scope.updateScope(new AgreementKt$$ExternalSyntheticLambda5(modifierValue, loading, success, onConfirm, onDismiss, changed, defaults));
        }
    }

    static final Unit buttonsWrapper(
            Modifier modifier,
            boolean loading,
            boolean success,
            Function0 onConfirm,
            Function0 onDismiss,
            int changed,
            int defaults,
            Composer composer,
            int flags) {
        // Sets the forced bit and normalizes the per-parameter change flags.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // Same flag normalization as agreementWrapper, applied to the five Buttons slots before
        // the replay.
        Buttons(modifier, loading, success, onConfirm, onDismiss, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
