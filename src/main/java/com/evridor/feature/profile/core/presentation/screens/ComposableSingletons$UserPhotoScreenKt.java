/*
 * Holds two composable lambdas for the user photo screen, created once when the class loads and
 * kept in static fields. One draws a toolbar in black tagged with the screen's tag. The other
 * emits a full-size Box around ContentSection with fixed inputs and two no-op callbacks. Both go
 * through the same skip check and call skipToGroupEnd instead of emitting UI when nothing changed.
 * The box body emits its layout node step by step: start a reusable node, create or reuse it, set
 * the policy, locals, key hash and modifier, emit children, then end the node.
 */
package com.evridor.feature.profile.core.presentation.screens;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.Updater;
import app.fetch.ScreenTags;
import app.fetch.SizeKt;
import kotlin.Unit;

public final class ComposableSingletons$UserPhotoScreenKt {
    public static final ComposableSingletons$UserPhotoScreenKt INSTANCE = new ComposableSingletons$UserPhotoScreenKt();
    /**
     * The false flag marks the lambda as not tracking recomposition scopes. That fits because it
     * captures no state.
     */
    private static Function2<Composer, Integer, Unit> toolbarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1677326782,
            false, (Function2) (new Function2() {
                @Override public final Unit invoke(Object composer, Object flags) {
                    Unit toolbarLambda$lambda$0;
                    toolbarLambda$lambda$0 = ComposableSingletons$UserPhotoScreenKt.toolbarLambda$lambda$0((Composer) composer, ((Integer) flags).intValue());
                    return toolbarLambda$lambda$0;
                }
            }));
    private static Function2<Composer, Integer, Unit> contentSectionLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-510444147,
            false, (Function2) (new Function2() {
                @Override public final Unit invoke(Object composer, Object flags) {
                    Unit contentSectionLambda$lambda$0;
                    contentSectionLambda$lambda$0 = ComposableSingletons$UserPhotoScreenKt.contentSectionLambda$lambda$0((Composer) composer, ((Integer) flags).intValue());
                    return contentSectionLambda$lambda$0;
                }
            }));

    static final Unit toolbarLambda$lambda$0(Composer composer, int flags) {
        // The body runs unless the low two flag bits equal 2 and the composer agrees to skip; when
        // skipped, the previously emitted output is kept.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Only the color and the UserPhotoScreen tag are given. Every other argument is null,
            // zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, ColorKt.getBlack000(), 0L, null, 0L,
                    0L, 0L, null, null, null, null, null,
                    false, false, null, null, null,
                    false, null, null, null, false, null, null, false,
                    ScreenTags.UserPhotoScreen.getTag(),
                    null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929213, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit contentSectionLambda$lambda$0(Composer composer, int flags) {
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Full-size box layout holding the content section
            Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            // Top-start alignment without propagating minimum constraints, so the child may
            // measure smaller than the full-size box.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a node is created from the constructor, and on recomposition the
            // existing node is reused. In both cases the setters below then update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl(nodeComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no node update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, modifier1, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // Each callback is remembered once and never rebuilt, because it captures nothing. The
            // two rememberedValue reads use consecutive slots, so their order must not change.
            Object firstAction = composer.rememberedValue();
            if (firstAction == Composer.Companion.getEmpty()) {
                firstAction = (Function0<Unit>) new Function0() {
                    @Override // app.fetch.Function0
                    public final Object invoke() {
                        Unit contentSectionLambda$lambda$0$0;
                        contentSectionLambda$lambda$0$0 = ComposableSingletons$UserPhotoScreenKt.contentSectionLambda$lambda$0$0();
                        return contentSectionLambda$lambda$0$0;
                    }
                };
                composer.updateRememberedValue(firstAction);
            }
            Function0 function0 = (Function0) firstAction;
            Object secondAction = composer.rememberedValue();
            if (secondAction == Composer.Companion.getEmpty()) {
                secondAction = (Function0<Unit>) new Function0() {
                    @Override // app.fetch.Function0
                    public final Object invoke() {
                        Unit contentSectionLambda$lambda$0$1;
                        contentSectionLambda$lambda$0$1 = ComposableSingletons$UserPhotoScreenKt.contentSectionLambda$lambda$0$1();
                        return contentSectionLambda$lambda$0$1;
                    }
                };
                composer.updateRememberedValue(secondAction);
            }
            // ContentSection gets false flags, an empty string and the two remembered no-op
            // callbacks.
            UserPhotoScreenKt.ContentSection(false, "", false, false, false, function0, (Function0) secondAction, composer, 1797552, 1);
            // Closes the node opened by startReusableNode. The start and end must stay paired, or
            // the composer's node tree goes out of balance.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Callbacks handed to ContentSection that return Unit and do nothing.
     */
    static final Unit contentSectionLambda$lambda$0$0() {
        return Unit.INSTANCE;
    }

    static final Unit contentSectionLambda$lambda$0$1() {
        return Unit.INSTANCE;
    }

    /**
     * Returns the toolbar lambda built when the class loaded, the same instance on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1677326782$core() {
        return toolbarLambda;
    }
}
