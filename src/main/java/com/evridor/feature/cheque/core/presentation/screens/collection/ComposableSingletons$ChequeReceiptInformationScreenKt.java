/*
 * Holds two composable lambdas for the receipt-information screen, each created once into a static
 * field. The first lambda emits a full-size, bottom-centered Box and renders ContentSection
 * through an accessor on ChequeReceiptInformationScreenKt, passing two strings, a false flag and a
 * handler that ignores events. The second lambda draws the toolbar titled with the inquiry string
 * and tagged for this screen. Each body runs only when shouldExecute allows and otherwise skips
 * its group. The getter returns the toolbar lambda.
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

public final class ComposableSingletons$ChequeReceiptInformationScreenKt {
    public static final ComposableSingletons$ChequeReceiptInformationScreenKt INSTANCE = new ComposableSingletons$ChequeReceiptInformationScreenKt();
    /**
     * Wrapped with its key and tracking off; the anonymous Function2 only converts its arguments
     * and delegates to the static body.
     */
    private static Function2<Composer, Integer, Unit> lambda$1777450163 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(1777450163, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$ChequeReceiptInformationScreenKt.lambda_1777450163$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2<Composer, Integer, Unit> lambda$1941037538 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(1941037538, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$ChequeReceiptInformationScreenKt.lambda_1941037538$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Emits the bottom-centered Box and calls ContentSection through access$ContentSection with
     * fixed string inputs.
     */
    static final Unit lambda_1777450163$lambda$0(Composer $composer, int $changed) {
        Modifier modifierFillMaxSize;
        // For $changed = 2 the mask test gives false and 2 & 1 gives 0, so the composer may skip;
        // any other value of the low two bits forces execution.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            modifierFillMaxSize = SizeKt.fillMaxSize(Modifier.Companion);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier($composer, modifierFillMaxSize);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Applier check before emission; invalidApplier is called on mismatch.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Emit the Box layout node and apply its policy, locals and modifier
            $composer.startReusableNode();
            // Inserting creates the node; otherwise the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl($composer);
            Updater.set_impl(updaterComposer, measurePolicyBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Updates the hash only when inserting or when it differs from the remembered value.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Remembered no-op event handler
            Object objRememberedValue = $composer.rememberedValue();
            // Stores the handler on first composition so the same instance reaches ContentSection
            // on later runs.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<ChequeReceiptInformationScreenEvents, Unit>) events -> Unit.INSTANCE;
                $composer.updateRememberedValue(objRememberedValue);
            }
            // ContentSection is reached through the access$ accessor rather than by a direct call;
            // the arguments are "", "123", false and the handler.
            ChequeReceiptInformationScreenKt.access$ContentSection("", "123", false, (Function1) objRememberedValue, $composer, 3510);
            // Closes the node opened by startReusableNode.
            $composer.endNode();
        } else {
            // Keeps the previous Box and content.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda_1941037538$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Unlike the other three screens, the title here is R.string.sayadi_cheque_inquiry;
            // the tag is this screen's tag, and every other position is null, 0L or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.sayadi_cheque_inquiry, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ChequeReceiptInformationScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same static toolbar lambda on each call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1941037538$core() {
        return lambda$1941037538;
    }
}
