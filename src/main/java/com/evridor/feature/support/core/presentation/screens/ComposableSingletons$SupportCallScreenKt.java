/*
 * Holds three composable lambdas for the support call screen. Each is built once in a static field
 * by wrapping one adapter class with ComposableLambdaKt.composableLambdaInstance, and each adapter
 * forwards to a static body method here. One body shows ContentSection, one shows a Toolbar with
 * plain null, zero and false values, and one shows a full-size centred box with a progress bar.
 * Every body first asks composer.shouldExecute with its change flags and otherwise calls
 * skipToGroupEnd, so a skipped call emits nothing. The loading and toolbar lambdas are exposed
 * through getters.
 */
package com.evridor.feature.support.core.presentation.screens;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$SupportCallScreenKt {
    public static final ComposableSingletons$SupportCallScreenKt INSTANCE = new ComposableSingletons$SupportCallScreenKt();
    /**
     * Each field passes its own distinct integer key and false for tracking, and all three are
     * created once when the class loads.
     */
    private static Function2<Composer, Integer, Unit> contentLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1986565005, false, new ComposableSingletons$SupportCallScreenKt$$ExternalSyntheticLambda0());
    private static Function2<Composer, Integer, Unit> toolbarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(287685667, false, new ComposableSingletons$SupportCallScreenKt$$ExternalSyntheticLambda1());
    private static Function3<ColumnScope, Composer, Integer, Unit> loadingLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-1518705429, false, new ComposableSingletons$SupportCallScreenKt$$ExternalSyntheticLambda2());

    /**
     * With i = 2, (2 & 3) != 2 is false, so shouldExecute may let the composer skip; with i = 0 or
     * 1 the first argument is true and ContentSection runs with flags 0.
     */
    static final Unit contentLambdaBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            SupportCallScreenKt.ContentSection(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit toolbarLambdaBody(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Passes null, 0L or false for every value argument, then composer and trailing int
            // flags; unlike the FAQ toolbar, nothing is given as the eighth argument, so no title
            // string is supplied here.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, composer, 0, 0, 221184, 0, 2097151999, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Mask 17 tests bits 0 and 4 of the flags, so shouldExecute's first argument is false only
     * when (i & 17) == 16, for example i = 16.
     */
    static final Unit loadingLambdaBody(ColumnScope columnScope2, Composer composer, int i) {
        // A null scope throws here before anything is composed; the scope is not read again
        // afterwards.
        Intrinsics.checkNotNullParameter(columnScope2, "");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // The box fills all available space and is painted with the default background colour
            // taken from MaterialTheme's current colour scheme.
            Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
            // Children are aligned at the centre; the false argument is propagateMinConstraints,
            // so the child does not inherit the box's minimum size.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash, composition locals and materialized modifier are gathered here and
            // written into the node below once it is started.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The node below may only be emitted under an Applier; any other applier goes to
            // ComposablesKt.invalidApplier() first.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Inserting means a first composition at this position, so a new layout node is built
            // from the constructor; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the remembered
            // one; a remembered 42 against a new 42 skips both the update and the apply.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Shows the progress bar as the box's only child, passing Boolean.TRUE, Boolean.FALSE
            // and the loading and retry keys as the second, third, fifth and sixth arguments.
            CircularProgressBarKt.CircularProgressBar_hYmLsZ8(null, Boolean.TRUE, Boolean.FALSE, 0L, "support_call_loading", "support_call_retry", null, composer, 221616, 73);
            // Closes the node opened by startReusableNode; the two calls must stay paired or the
            // node tree is left unbalanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getLoadingLambda() {
        return loadingLambda;
    }

    public final Function2<Composer, Integer, Unit> getToolbarLambda() {
        return toolbarLambda;
    }
}
