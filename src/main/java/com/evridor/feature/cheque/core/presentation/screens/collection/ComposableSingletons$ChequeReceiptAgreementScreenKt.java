/*
 * Holds two composable lambdas for the agreement screen, each created once and stored statically.
 * The first lambda builds a full-size Box with top-start alignment and renders ContentSection with
 * fixed agreement and confirmation states and an event handler that does nothing. The second
 * lambda draws the toolbar with the agreement title and this screen's tag. Each body runs only
 * when shouldExecute permits and otherwise skips its group. The getter exposes only the toolbar
 * lambda.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import com.evridor.wepod.R;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.data.model.AgreementModel;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ConfirmChequeAgreementViewModel;
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetChequeAgreementViewModel;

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

public final class ComposableSingletons$ChequeReceiptAgreementScreenKt {
    public static final ComposableSingletons$ChequeReceiptAgreementScreenKt INSTANCE = new ComposableSingletons$ChequeReceiptAgreementScreenKt();
    /**
     * The key and the tracking flag of false go to composableLambdaInstance; the anonymous
     * Function2 unboxes the Integer flags and delegates to the static body.
     */
    private static Function2<Composer, Integer, Unit> lambda$1947598485 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(1947598485, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$ChequeReceiptAgreementScreenKt.lambda_1947598485$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2<Composer, Integer, Unit> lambda$1658367034 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(1658367034, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$ChequeReceiptAgreementScreenKt.lambda_1658367034$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Emits a Box filling the available space and passes fixed agreement and confirmation states
     * to ContentSection.
     */
    static final Unit lambda_1947598485$lambda$0(Composer $composer, int $changed) {
        Modifier modifierFillMaxSize;
        // When $changed is 2, (2 & 3) == 2 makes the first argument false and 2 & 1 gives 0, so
        // the composer may skip; any other low-two-bit value passes true and forces the body to
        // run.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            modifierFillMaxSize = SizeKt.fillMaxSize(Modifier.Companion);
            // Top-start alignment with no minimum-constraint propagation, possibly a cached policy
            // object; unlike the legal-info Box, no background is applied here.
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier($composer, modifierFillMaxSize);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Verifies the applier type before emitting; invalidApplier is called otherwise.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Emit the Box layout node and apply its policy, locals and modifier
            $composer.startReusableNode();
            // A fresh node is created only while inserting; recomposition reuses the node already
            // in place.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl($composer);
            Updater.set_impl(updaterComposer, measurePolicyBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Skips the setter when the remembered hash equals the current one and this is not an
            // insertion, avoiding a redundant update.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Built on every execution rather than remembered, so each run passes ContentSection a
            // new instance.
            ConfirmChequeAgreementViewModel.ScreenState confirmState = new ConfirmChequeAgreementViewModel.ScreenState(null, false, false, 5, null);
            // Agreement with id 0L, two literal strings and the flag true; this is the only
            // agreement data the state carries.
            AgreementModel agreementModel = new AgreementModel(0L, "توافقنامه", "AAABBB", true);
            // Wraps the agreement model in the screen state with both boolean flags false.
            GetChequeAgreementViewModel.ScreenState agreementState = new GetChequeAgreementViewModel.ScreenState(agreementModel, false, false, 2, null);
            // Remembered no-op event handler
            Object objRememberedValue = $composer.rememberedValue();
            // The handler is stored on first composition and reused, so unlike the states above
            // its identity stays stable.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<ChequeReceiptAgreementScreenEvents, Unit>) events -> Unit.INSTANCE;
                $composer.updateRememberedValue(objRememberedValue);
            }
            // The agreement state comes first and the confirmation state second; swapping them
            // would not compile because their types differ.
            ChequeReceiptAgreementScreenKt.ContentSection(agreementState, confirmState, (Function1) objRememberedValue, $composer, 384);
            // Pairs with startReusableNode and ends the Box node before the group closes.
            $composer.endNode();
        } else {
            // Keeps the previously emitted Box and content unchanged.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda_1658367034$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Only the title from R.string.sayadi_cheque_receipt_agreement and the screen tag are
            // set; the remaining positions are null, 0L or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.sayadi_cheque_receipt_agreement, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ChequeReceiptAgreementScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Always returns the same static toolbar lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1658367034$core() {
        return lambda$1658367034;
    }
}
