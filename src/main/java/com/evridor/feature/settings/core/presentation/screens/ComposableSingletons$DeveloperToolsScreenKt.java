/*
 * Keeps two composable lambdas that are built once at class initialization and shared by every
 * caller. The first emits one layout node by hand that fills the available size and places content
 * at top-start. It remembers two no-op callbacks and renders DeveloperToolsScreen with them,
 * passing null for its other object arguments. The second renders Toolbar_RaNxkow titled with the
 * developer_tools string. Each body runs only when shouldExecute allows, and otherwise skips its
 * group so the earlier output is kept. getLambda$832198879$core returns the second lambda.
 */
package com.evridor.feature.settings.core.presentation.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.SettingsResources;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$DeveloperToolsScreenKt {
    public static final ComposableSingletons$DeveloperToolsScreenKt INSTANCE = new ComposableSingletons$DeveloperToolsScreenKt();
    /**
     * Each field is wrapped once with composableLambdaInstance under the integer key that appears
     * in its name, so every caller receives the same object.
     */
    private static Function2<Composer, Integer, Unit> lambda_296190293 = (Function2) ComposableLambdaKt.composableLambdaInstance(-296190293, false, new ComposableSingletons$DeveloperToolsScreenKt$$ExternalSyntheticLambda2());
    private static Function2<Composer, Integer, Unit> lambda_832198879 = (Function2) ComposableLambdaKt.composableLambdaInstance(832198879, false, new ComposableSingletons$DeveloperToolsScreenKt$$ExternalSyntheticLambda3());

    static final Unit lambda__296190293$lambda$0(Composer $composer, int $changed) {
        // shouldExecute receives whether the low two bits of $changed differ from 2, plus bit 0.
        // For example, $changed = 2 gives false and 0, which allows a skip, while $changed = 1
        // gives true and 1.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, the locals map and the materialized modifier are all read from
            // $composer before the node is started.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // ComposablesKt.invalidApplier() is called only when $composer.getApplier() is not an Applier. Nothing here returns early
            // on that path.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens a node that endNode closes at the end of this branch. createNode builds it on
            // first insertion, and useNode keeps the existing node on recomposition.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Node properties are written in this order: measure policy, composition locals, key
            // hash, then modifier.
            Composer nodeComposer = Updater.constructor_impl($composer);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value. On a recomposition where the remembered value equals compositeKeyHash, apply
            // is skipped.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // A callback is created and stored only when the read returns the Composer.Companion.getEmpty() sentinel.
            // Later calls reuse the stored object, so its identity stays stable.
            Object cachedFirst = $composer.rememberedValue();
            if (cachedFirst == Composer.Companion.getEmpty()) {
                cachedFirst = (Function0) new Function0() {
                    public final Object invoke() {
                        return ComposableSingletons$DeveloperToolsScreenKt.lambda__296190293$lambda$0$lambda$1$lambda$0();
                    }
                };
                $composer.updateRememberedValue(cachedFirst);
            }
            Function0 firstCallback = (Function0) cachedFirst;
            // This read takes the slot right after the first callback's slot, so both remember
            // blocks must stay in this order. Adding another remember between them would shift
            // which slot each callback occupies.
            Object cachedSecond = $composer.rememberedValue();
            if (cachedSecond == Composer.Companion.getEmpty()) {
                cachedSecond = (Function0) new Function0() {
                    public final Object invoke() {
                        return ComposableSingletons$DeveloperToolsScreenKt.lambda__296190293$lambda$0$lambda$3$lambda$2();
                    }
                };
                $composer.updateRememberedValue(cachedSecond);
            }
            // Because the remembered objects are passed, DeveloperToolsScreen gets the same
            // callback instances on every recomposition.
            DeveloperToolsScreenKt.DeveloperToolsScreen(null, null, null, null, null, null, firstCallback, (Function0) cachedSecond, $composer, 14155782, 62);
            // Closes the node opened by startReusableNode, and every path through this branch
            // reaches it.
            $composer.endNode();
        } else {
            // On the skip path no node calls are made and the earlier output is kept.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op callback, remembered in the first slot and passed as DeveloperToolsScreen's seventh
     * argument.
     */
    static final Unit lambda__296190293$lambda$0$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * No-op callback, remembered in the second slot and passed as the eighth argument.
     */
    static final Unit lambda__296190293$lambda$0$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    /**
     * Toolbar_RaNxkow receives only a title. The title is resolved through stringResource each
     * time the body runs.
     */
    static final Unit lambda_832198879$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(SettingsResources.StringIds.developer_tools, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, $composer, 0, 0, 221184, 0, 2097151871, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the static lambda, so every call gets the same object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$832198879$core() {
        return lambda_832198879;
    }
}
