/*
 * Holds two composable lambdas for the receipt-image confirmation screen, each made once and kept
 * in a static field. The first lambda places a full-size Box aligned to the bottom center and
 * renders ContentSection with a false flag, two nulls, a screen state whose fields are all null,
 * and an event handler that discards events. The second lambda draws the toolbar with the receipt
 * title and this screen's tag. Both bodies run only when shouldExecute says so; otherwise they
 * skip their group. Only the toolbar lambda has a getter.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import com.evridor.wepod.R;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeAssignmentViewModel;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.fetch.ScreenTags;
import app.fetch.ChequeResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ChequeReceiptImageConfirmationScreenKt {
    public static final ComposableSingletons$ChequeReceiptImageConfirmationScreenKt INSTANCE = new ComposableSingletons$ChequeReceiptImageConfirmationScreenKt();
    /**
     * Key and tracking flag go to composableLambdaInstance; the anonymous Function2 casts and
     * unboxes its arguments, then calls the static body.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1477636561 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-1477636561, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$ChequeReceiptImageConfirmationScreenKt.lambda__1477636561$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2<Composer, Integer, Unit> _lambda$_265391273 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-265391273, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$ChequeReceiptImageConfirmationScreenKt.lambda__265391273$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Emits the bottom-centered Box and renders ContentSection with an empty screen state.
     */
    static final Unit lambda__1477636561$lambda$0(Composer $composer, int $changed) {
        Modifier modifierFillMaxSize;
        // A $changed value of 2 yields (2 & 3) == 2, so false is passed and skipping is allowed; a
        // value of 1 yields true with force bit 1, so the body runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            modifierFillMaxSize = SizeKt.fillMaxSize(Modifier.Companion);
            // BottomCenter places children at the bottom middle of the full-size Box, unlike the
            // top-start Boxes of the other screens.
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier($composer, modifierFillMaxSize);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Checks the applier type before emitting; otherwise invalidApplier is called.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Emit the Box layout node and apply its policy, locals and modifier
            $composer.startReusableNode();
            // Creates the node on insertion; on recomposition useNode attaches to the existing
            // one.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl($composer);
            Updater.set_impl(updaterComposer, measurePolicyBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash setter runs only on insertion or when the remembered hash changed;
            // otherwise the node keeps its value.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Every one of the thirteen constructor arguments before the trailing int is null; the
            // state is rebuilt each time the body runs.
            ChequeAssignmentViewModel.ScreenState screenState = new ChequeAssignmentViewModel.ScreenState(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
            // Remembered no-op event handler
            Object objRememberedValue = $composer.rememberedValue();
            // The handler is created once, while the slot is still Empty, and the stored instance
            // is reused afterwards.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<ChequeReceiptImageConfirmationScreenEvents, Unit>) events -> Unit.INSTANCE;
                $composer.updateRememberedValue(objRememberedValue);
            }
            // The first three arguments are false, null and null, followed by the state and the
            // handler.
            ChequeReceiptImageConfirmationScreenKt.ContentSection(false, null, null, screenState, (Function1) objRememberedValue, $composer, 25014);
            // Ends the node started by startReusableNode; the pair must stay balanced.
            $composer.endNode();
        } else {
            // Leaves earlier output untouched.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__265391273$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The title comes from R.string.sayadi_cheque_receipt, the same resource the
            // legal-info toolbar uses, and the tag comes from this screen; all other positions are
            // null, 0L or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.sayadi_cheque_receipt, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ChequeReceiptImageConfirmationScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the one static toolbar lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_265391273$core() {
        return _lambda$_265391273;
    }
}
