/*
 * Holds the redirect screen's shared composable lambdas, each created once when the class loads
 * and reused across compositions. One renders ContentSection, one renders a toolbar with default
 * values, and one lays out an empty full-size column with the theme's default background, centered
 * on both axes. Every body first asks the composer whether it may skip and, when it skips, jumps
 * to the end of its group so the earlier output stays in place. The column body emits its layout
 * node directly: it creates or reuses the node, sets its measure policy, composition locals, key
 * hash and modifier, then closes the node.
 */
package com.evridor.feature.contracts.core.presentation.screens;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$ContractRedirectScreenKt {
    /**
     * Single instance through which the getters are reached.
     */
    public static final ComposableSingletons$ContractRedirectScreenKt INSTANCE = new ComposableSingletons$ContractRedirectScreenKt();

    /**
     * Untracked composable lambda under a fixed key; since it captures nothing, one shared
     * instance serves every caller.
     */
    private static Function2<Composer, Integer, Unit> lambda$1165933404 = (Function2) ComposableLambdaKt.composableLambdaInstance(1165933404, false,
            new ComposableSingletons$ContractRedirectScreenKt$$ExternalSyntheticLambda0());

    /**
     * Same pattern for the toolbar body; getLambda$_1726685690$core returns it.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1726685690 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1726685690, false,
            new ComposableSingletons$ContractRedirectScreenKt$$ExternalSyntheticLambda1());

    /**
     * Same pattern for the column body, which takes a ColumnScope receiver;
     * getLambda$731792446$core returns it.
     */
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda$731792446 = (Function3) ComposableLambdaKt.composableLambdaInstance(731792446, false,
            new ComposableSingletons$ContractRedirectScreenKt$$ExternalSyntheticLambda2());

    /**
     * Draws ContentSection with no changed flags, so it re-evaluates whatever it reads.
     */
    static final Unit lambda_1165933404$lambda$0(Composer $composer, int $changed) {
        // The low two bits of $changed drive the skip decision: with $changed = 2 the composer may
        // skip, while with $changed = 0 or 1 the body runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ContractRedirectScreenKt.ContentSection($composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the toolbar with no title, tag or callbacks set.
     */
    static final Unit lambda__1726685690$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, null, false, false, null,
                    null, null, false, null, null, null, false, null, null, false, null, null, false, null, null, null,
                    false, $composer, 0, 6, 221184, 0, 2097150975, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits an empty column layout node that fills the available space.
     */
    static final Unit lambda_731792446$lambda$0(ColumnScope $this$PreviewContractRedirectScreen, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$PreviewContractRedirectScreen, "");
        // Masks bits 0 and 4, so $changed = 16 may skip while 17 runs the body.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Fill first, then paint, so the background covers the whole available area using the
            // theme's default background color.
            Modifier modifier$iv = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion),
                    ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme($composer,
                    MaterialTheme.$stable), $composer, 0));
            // Children, if any were added, would be centered vertically and horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement,
                    centerHorizontally, $composer, 54);
            // Key hash, locals and the materialized modifier are gathered before the node opens,
            // because they are read from the current composition position.
            int compoundKeyHash$iv$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap$iv$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv$iv = ComposedModifierKt.materializeModifier($composer, modifier$iv);
            Function0<ComposeUiNode> constructor$iv = ComposeUiNode.Companion.getConstructor();
            // Node emission requires a UI applier; any other applier fails here.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Reuses an existing node when the composer allows, creating one only on first
            // insertion.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor$iv);
            } else {
                $composer.useNode();
            }
            // Pushes properties onto the node; measure policy and locals are set on every pass.
            Composer composer$iv$iv2 = Updater.constructor_impl($composer);
            Updater.set_impl(composer$iv$iv2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composer$iv$iv2, localMap$iv$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only when the node is new or the stored hash differs, which
            // avoids redundant node updates.
            if (composer$iv$iv2.getInserting() || !Intrinsics.areEqual(composer$iv$iv2.rememberedValue(), Integer.valueOf(compoundKeyHash$iv$iv))) {
                composer$iv$iv2.updateRememberedValue(Integer.valueOf(compoundKeyHash$iv$iv));
                composer$iv$iv2.apply(Integer.valueOf(compoundKeyHash$iv$iv), block$iv$iv);
            }
            // Modifier is set last, after the other properties.
            Updater.set_impl(composer$iv$iv2, materialized$iv$iv, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Must pair with startReusableNode or the composer's node nesting breaks.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Exposes the shared toolbar lambda to the screen.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1726685690$core() {
        return _lambda$_1726685690;
    }

    /**
     * Exposes the shared column lambda to the screen.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$731792446$core() {
        return lambda$731792446;
    }
}
