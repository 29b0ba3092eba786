/*
 * Holds the composable lambdas that the contract single-offer screen reuses as shared static
 * instances, so each is built once when the class loads rather than on every composition. One body
 * emits an empty full-width column with the theme's default background as pull-to-refresh content.
 * Another draws a toolbar that carries only the screen's tag, and a third renders the screen's
 * ContentSection. Each body first asks the composer whether it must run and skips to the end of
 * its group when it need not.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScreenTags;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$ContractSingleOfferScreenKt {
    /**
     * Sole instance through which screen code reaches the getters; the private constructor keeps
     * any other instance from being made.
     */
    public static final ComposableSingletons$ContractSingleOfferScreenKt INSTANCE = new ComposableSingletons$ContractSingleOfferScreenKt();

    /**
     * Built once at class load with a fixed key, so every composition that asks for this content
     * gets the same wrapper object.
     */
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda$1084855653 = (Function3) ComposableLambdaKt.composableLambdaInstance(1084855653, false, (Function3<ColumnScope, Composer, Integer, Unit>) ComposableSingletons$ContractSingleOfferScreenKt::lambda_1084855653$lambda$0);

    private static Function2<Composer, Integer, Unit> lambda$1540172507 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1540172507, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$ContractSingleOfferScreenKt::lambda__1540172507$lambda$0);

    private static Function2<Composer, Integer, Unit> lambda$34183011 = (Function2) ComposableLambdaKt.composableLambdaInstance(-34183011, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$ContractSingleOfferScreenKt::lambda__34183011$lambda$0);

    private ComposableSingletons$ContractSingleOfferScreenKt() {
    }

    /**
     * Receives the pull-to-refresh column scope but places nothing in it; its only output is a
     * column node of its own.
     */
    static final Unit lambda_1084855653$lambda$0(ColumnScope $this$PullToRefreshBox, Composer $composer, int $changed) {
        // A null receiver makes checkNotNullParameter throw before any node is emitted.
        Intrinsics.checkNotNullParameter($this$PullToRefreshBox, "");
        // shouldExecute weighs the change bits and the composer's state; when it returns false,
        // skipToGroupEnd keeps the previously emitted output.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int $changed$iv = MaterialTheme.$stable;
            // Width fills the parent while height follows the column's content, and the colour is
            // read from the current color scheme, so a theme change shows up on recomposition.
            Modifier modifier = BackgroundKt.background(SizeKt.fillMaxWidth(companion), ThemedColorKt.getBackgroundDefault(materialTheme.getColorScheme($composer, $changed$iv), $composer, 0));
            Arrangement.Vertical top = (Arrangement.Vertical) Arrangement.INSTANCE.getTop();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Composer composer = $composer;
            // Children would be stacked from the top and centred horizontally; the policy is
            // installed on the node further down.
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 54);
            // Emits a column layout node without children
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            // Resolves composed modifier elements against this composer so the node receives a
            // materialized modifier chain.
            Modifier materialized$default = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs a suitable applier; invalidApplier is called when the check
            // fails.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Order matters: start the node, create or reuse it, write its properties, then end
            // it; writing before the node exists would target the wrong node.
            $composer.startReusableNode();
            // On first composition the composer is inserting and a new node comes from the
            // constructor factory; on later compositions the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }
            Composer $this$restartableContentHost_u24lambda_u240 = Updater.constructor_impl($composer);
            Updater.set_impl($this$restartableContentHost_u24lambda_u240, rememberColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl($this$restartableContentHost_u24lambda_u240, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value: remembered 42 with current 42 skips the write, while a current 43 stores 43
            // and applies it to the node.
            if ($this$restartableContentHost_u24lambda_u240.getInserting() || !Intrinsics.areEqual($this$restartableContentHost_u24lambda_u240.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                $this$restartableContentHost_u24lambda_u240.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                $this$restartableContentHost_u24lambda_u240.apply(Integer.valueOf(compositeKeyHash), block$iv$iv);
            }
            Updater.set_impl($this$restartableContentHost_u24lambda_u240, materialized$default, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same pull-to-refresh content instance on every call.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$1084855653$core() {
        return lambda$1084855653;
    }

    /**
     * Returns the shared toolbar lambda, the same instance on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_34183011$core() {
        return lambda$34183011;
    }

    static final Unit lambda__34183011$lambda$0(Composer $composer, int $changed) {
        // Skips when the change bits and composer state allow it; otherwise draws the toolbar.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // Only the screen's tag is supplied; most other arguments are null, zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ContractSingleOfferScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929215, 1);
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__1540172507$lambda$0(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // Renders the screen's content section, passing 0 as its change value.
            ContractSingleOfferScreenKt.ContentSection($composer, 0);
        }
        return Unit.INSTANCE;
    }
}
