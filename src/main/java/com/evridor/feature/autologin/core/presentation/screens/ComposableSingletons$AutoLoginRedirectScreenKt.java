/*
 * Holds two shared Compose lambdas for the auto-login redirect screen. Each is created once as a
 * static composableLambdaInstance that wraps a static content method. The first lambda builds a
 * full-size Box node by hand and places ContentSection inside it, with a remembered handler that
 * ignores every event. The second draws a Toolbar with default arguments. Both bodies run only
 * when Composer.shouldExecute allows it; otherwise they skip to the group end so the last output
 * stays. Only the Toolbar lambda has a getter here.
 */
package com.evridor.feature.autologin.core.presentation.screens;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$AutoLoginRedirectScreenKt {
    public static final ComposableSingletons$AutoLoginRedirectScreenKt INSTANCE = new ComposableSingletons$AutoLoginRedirectScreenKt();
    /**
     * Keyed by 502196559 and passed false as its second argument; each invoke unboxes the Integer
     * flags and forwards them to lambda502196559Content.
     */
    private static Function2<Composer, Integer, Unit> lambda502196559 = (Function2) ComposableLambdaKt.composableLambdaInstance(502196559, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$AutoLoginRedirectScreenKt.lambda502196559Content((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2<Composer, Integer, Unit> lambda1517988448 = (Function2) ComposableLambdaKt.composableLambdaInstance(1517988448, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$AutoLoginRedirectScreenKt.lambda1517988448Toolbar((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * The low two bits of i decide the first shouldExecute argument: i=2 gives false, so the body
     * may be skipped, while i=0 or i=3 gives true.
     */
    static final Unit lambda502196559Content(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion);
            // Children are anchored at the top start, and false is passed as the second argument
            // to maybeCachedBoxMeasurePolicy.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, locals and modifier are read before startReusableNode, so they are
            // taken from the enclosing group rather than from inside the new node.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // This check runs before any node is opened; ComposablesKt.invalidApplier() is called when getApplier() is not an
            // Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode is paired with the endNode below; leaving out either side
            // unbalances the composer's group structure.
            composer.startReusableNode();
            // On first composition a new ComposeUiNode is built from the constructor; on later
            // passes the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, resolved locals, key hash and modifier are pushed to the node
            // through this updater, in that order.
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is applied only on insertion or when it differs from the remembered one.
            // For example, remembered 7 and current 7 skips the apply, while current 9 stores and
            // applies 9.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // No-op event handler, remembered across recompositions
            Object rememberedValue = composer.rememberedValue();
            // The handler is created only when h() returns the Composer.Companion.getEmpty() marker, then stored with
            // o(), so later passes get the same instance.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The handler only rejects a null event through checkNotNullParameter; for any
                // other event it returns Unit and does nothing.
                rememberedValue = (Function1<AutoLoginRedirectScreenEvents, Unit>) events -> {
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedValue);
            }
            // ContentSection receives false and the remembered no-op handler, so events raised by
            // the content have no effect from here.
            AutoLoginRedirectScreenKt.ContentSection(false, (Function1) rememberedValue, composer, 54);
            composer.endNode();
        } else {
            // Skipping leaves the Box node and its child untouched, so the previous layout stays
            // on screen.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same shouldExecute gating as the content lambda. When it passes, Toolbar_RaNxkow
     * gets null, zero and false for its leading arguments, together with fixed trailing int flags.
     */
    static final Unit lambda1517988448Toolbar(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, composer, 0, 0, 221184, 0, 2097151999, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the single static Toolbar lambda, so every caller shares the same instance.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1517988448$core() {
        return lambda1517988448;
    }
}
