/*
 * Holds two composable lambdas for the legal-info entry screen, each built once into a static
 * field and then reused. The first lambda lays out a full-size Box with the theme's light
 * background and renders ContentSection with an event handler that ignores every event. The second
 * lambda draws the toolbar, titled from a string resource and tagged with this screen's tag. Each
 * body runs only when shouldExecute allows it and otherwise skips to its group end. Only the
 * toolbar lambda is exposed through a getter.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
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

public final class ComposableSingletons$ChequeAssignmentEnterLegalInfoScreenKt {
    /**
     * Shared instance through which the getter is reached; the lambda fields themselves are static
     * and exist once per class load.
     */
    public static final ComposableSingletons$ChequeAssignmentEnterLegalInfoScreenKt INSTANCE = new ComposableSingletons$ChequeAssignmentEnterLegalInfoScreenKt();
    /**
     * composableLambdaInstance wraps the body under the given integer key with tracking set to
     * false, so every composition that uses it shares this one object. The anonymous Function2
     * only unboxes the flags and forwards to the static body.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1928834741 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-1928834741, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            // obj2 must be a non-null Integer; a null throws on intValue before the body runs.
            return ComposableSingletons$ChequeAssignmentEnterLegalInfoScreenKt.lambda__1928834741$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2<Composer, Integer, Unit> _lambda$_1368413730 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-1368413730, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$ChequeAssignmentEnterLegalInfoScreenKt.lambda__1368413730$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Emits the full-size, theme-colored Box and fills it with ContentSection; returns Unit in
     * both the run and skip paths.
     */
    static final Unit lambda__1928834741$lambda$0(Composer $composer, int $changed) {
        // shouldExecute gets false only when the low two bits of $changed are exactly 2. For
        // $changed = 2, (2 & 3) == 2 gives false and 2 & 1 gives 0, so the composer may skip. For
        // $changed = 3, (3 & 3) is 3, which is not 2, so true is passed and the body runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Modifier modifierFillMaxSize = SizeKt.fillMaxSize(Modifier.Companion);
            // The color comes from the current MaterialTheme color scheme through
            // getBackgroundLight, so it follows whichever theme is active at composition time.
            Modifier modifierBackground = BackgroundKt.background(modifierFillMaxSize, ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0));
            // Children align to the top start, and minimum constraints are not propagated to them;
            // the policy may be a cached shared instance.
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the result is set on
            // the node.
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier($composer, modifierBackground);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Checks the applier type before any node is emitted; otherwise invalidApplier is
            // called.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Emit the Box layout node and apply its policy, locals and modifier
            $composer.startReusableNode();
            // On first composition a new node is built from the ComposeUiNode constructor; on
            // recomposition the existing node at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl($composer);
            Updater.set_impl(updaterComposer, measurePolicyBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the remembered
            // value, so a recomposition with the same hash skips the setter call.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Remembered no-op event handler
            Object objRememberedValue = $composer.rememberedValue();
            // Empty marks a slot never written, so the handler is created once on first
            // composition. The same instance is returned afterwards, which keeps this argument
            // equal between recompositions.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<ChequeAssignmentEnterLegalInfoScreenEvents, Unit>) events -> Unit.INSTANCE;
                $composer.updateRememberedValue(objRememberedValue);
            }
            // ContentSection is emitted as the Box's child; any event it raises reaches the
            // handler and is dropped.
            ChequeAssignmentEnterLegalInfoScreenKt.ContentSection("", "", (Function1) objRememberedValue, $composer, 438);
            // Closes the node opened by startReusableNode; the two calls must pair, or the
            // composer's node nesting is left unbalanced.
            $composer.endNode();
        } else {
            // Leaves the Box and its content exactly as last emitted.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__1368413730$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Only the title, from R.string.sayadi_cheque_receipt, and the screen tag are filled
            // in; every other position gets null, 0L or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.sayadi_cheque_receipt, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ChequeAssignmentEnterLegalInfoScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the static toolbar lambda, the same object on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1368413730$core() {
        return _lambda$_1368413730;
    }
}
