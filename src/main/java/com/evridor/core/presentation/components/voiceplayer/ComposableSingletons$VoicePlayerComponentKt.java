/*
 * Caches three composable lambdas in static fields so each is built once, when the class loads,
 * and is reused across recompositions. The first draws a small green circle and the second draws a
 * full-width gray track with a green bar sized by the slider state. These two take a SliderState
 * and are exposed through getters. The third lays out a padded column holding three
 * VoicePlayerComponent calls that get fixed strings, no-op callbacks and ScreenState values. Each
 * body checks its change flags and skips when allowed; otherwise it emits layout nodes.
 */
package com.evridor.core.presentation.components.voiceplayer;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$VoicePlayerComponentKt {
    public static final ComposableSingletons$VoicePlayerComponentKt INSTANCE = new ComposableSingletons$VoicePlayerComponentKt();

    /**
     * Wraps the circle drawing in a composable lambda under a fixed key; the adapter only casts
     * its arguments, unboxes the changed flags and forwards them to the static body.
     */
    private static Function3<SliderState, Composer, Integer, Unit> _lambda$_651640750 = ComposableLambdaKt.composableLambdaInstance(-651640750, false, new Function3() {
        public final Object invoke(Object state, Object composer, Object changed) {
            return ComposableSingletons$VoicePlayerComponentKt.lambda__651640750$lambda$0((SliderState) state, (Composer) composer, ((Integer) changed).intValue());
        }
    });

    private static Function3<SliderState, Composer, Integer, Unit> lambda$433717075 = ComposableLambdaKt.composableLambdaInstance(433717075, false, new Function3() {
        public final Object invoke(Object state, Object composer, Object changed) {
            return ComposableSingletons$VoicePlayerComponentKt.lambda_433717075$lambda$0((SliderState) state, (Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * Built the same way, but it takes no slider state, so it receives only the composer and the
     * change flags.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_2012656275 = ComposableLambdaKt.composableLambdaInstance(-2012656275, false, new Function2() {
        public final Object invoke(Object composer, Object changed) {
            return ComposableSingletons$VoicePlayerComponentKt.lambda__2012656275$lambda$0((Composer) composer, ((Integer) changed).intValue());
        }
    });

    static final Unit lambda__651640750$lambda$0(SliderState sliderState, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sliderState, "");
        // Runs the body unless the change flags show nothing changed and the composer allows
        // skipping; in that case skipToGroupEnd keeps the output of the last composition.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // A 12 dp wide circle pushed down 2 dp from the top, filled with the green colour; the
            // slider state is never read.
            BoxKt.Box(BackgroundKt.background(SizeKt.width(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(2.0f), 0.0f, 0.0f, 13), Dp.constructor_impl(12.0f)), ColorKt.getGreen000(), RoundedCornerShapeKt.getCircleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3<SliderState, Composer, Integer, Unit> getLambda$_651640750$core() {
        return _lambda$_651640750;
    }

    /**
     * Draws the track; the filled bar's width follows sliderState.getValue(), so this body has to
     * rerun when that state changes, unlike the circle.
     */
    static final Unit lambda_433717075$lambda$0(SliderState sliderState, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sliderState, "");
        // When the caller passed no change information for sliderState (i & 6 is zero), the
        // composer is asked directly, through changedInstance if bit 8 is set and changed
        // otherwise, and the result is recorded as 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            i |= ((i & 8) == 0 ? composer.changed(sliderState) : composer.changedInstance(sliderState)) ? 4 : 2;
        }
        // With the state bits settled, the body is skipped only when they show the state unchanged
        // and skipping is allowed.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            // Track box with the filled part drawn inside it
            Modifier background = BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion), Dp.constructor_impl(4.0f)), ColorKt.getGrayTransparent002(), RoundedCornerShapeKt.getCircleShape());
            // Top-start alignment without propagating minimum constraints places the filled bar
            // against the start edge of the track.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, because they come from the surrounding composition.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, background);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused, and this start must be matched by the endNode below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            // The measure policy, locals and modifier are written on each pass, but the key hash
            // is written only when inserting or when it differs from the remembered one.
            Updater.set_impl(nodeComposer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The filled bar is 4 dp tall like the track, and the slider value is its width
            // fraction, so 0.25 fills a quarter of the track width.
            BoxKt.Box(BackgroundKt.background(SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion, sliderState.getValue()), Dp.constructor_impl(4.0f)), ColorKt.getGreen000(), RoundedCornerShapeKt.getCircleShape()), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3<SliderState, Composer, Integer, Unit> getLambda$433717075$core() {
        return lambda$433717075;
    }

    /**
     * Body of the third lambda; with no parameters other than the composer, only the i & 3 bits
     * decide whether it can skip.
     */
    static final Unit lambda__2012656275$lambda$0(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // A full-width column with 16 dp padding on the theme's light background colour,
            // stacking children from the top and aligning them to the start.
            Modifier padding = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), Dp.constructor_impl(16.0f));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, padding);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl(nodeComposer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            VoicePlayerViewModel.ScreenState screenState = new VoicePlayerViewModel.ScreenState(null, false, false, 0, "sdfsdf", 0, 47, null);
            // Each callback is remembered: on first composition the slot holds the Empty marker,
            // so a no-op lambda is created and stored, and later passes read the same instance
            // back. Slots are read in order, so the sequence of rememberedValue calls must stay
            // the same on every pass.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = (Function1<String, Unit>) value -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = (Function1<Integer, Unit>) position -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue3);
            }
            // Each component fills the available size with 16 dp of bottom padding and gets a
            // string, three remembered callbacks and a ScreenState.
            VoicePlayerComponentKt.VoicePlayerComponent(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7), "abc", function1, function0, (Function1) rememberedValue3, screenState, composer, 28086, 0);
            // The second call passes the same string both as its argument and inside its
            // ScreenState.
            VoicePlayerViewModel.ScreenState screenState2 = new VoicePlayerViewModel.ScreenState(null, false, false, 0, "PEGO51MCIIJM4978", 0, 47, null);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = (Function1<String, Unit>) value -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 function12 = (Function1) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == companion.getEmpty()) {
                rememberedValue5 = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 function02 = (Function0) rememberedValue5;
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == companion.getEmpty()) {
                rememberedValue6 = (Function1<Integer, Unit>) position -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue6);
            }
            VoicePlayerComponentKt.VoicePlayerComponent(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7), "PEGO51MCIIJM4978", function12, function02, (Function1) rememberedValue6, screenState2, composer, 28086, 0);
            // The third set of remembered callbacks is read after the second, so its slots follow
            // the call order.
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == companion.getEmpty()) {
                rememberedValue7 = (Function1<String, Unit>) value -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 function13 = (Function1) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == companion.getEmpty()) {
                rememberedValue8 = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue8);
            }
            Function0 function03 = (Function0) rememberedValue8;
            Object rememberedValue9 = composer.rememberedValue();
            if (rememberedValue9 == companion.getEmpty()) {
                rememberedValue9 = (Function1<Integer, Unit>) position -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue9);
            }
            // Unlike the first two, this ScreenState is built inline, so each pass that runs the
            // body creates a new instance.
            VoicePlayerComponentKt.VoicePlayerComponent(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16.0f), 7), "feg", function13, function03, (Function1) rememberedValue9, new VoicePlayerViewModel.ScreenState(null, false, false, 0, "sdfsdf", 0, 47, null), composer, 28086, 0);
            // Closes the column node opened by startReusableNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
