/*
 * Two composable preview bodies stack ChatVoicePlayerComponent instances in a full-size, 16 dp
 * padded column filled with ThemedColorKt.getBackgroundLight: firstPreview$lambda$0 draws five
 * players and secondPreview$lambda$0 draws four. Each player gets its own ScreenState, a
 * full-width modifier and callbacks kept in remembered slots, so the same callback objects are
 * reused on recomposition. The integer callbacks are separate invoker classes; they call the
 * public static forwarders here, which call private bodies that ignore their argument.
 * sliderPreview$lambda$0 draws a small circular Box, and every body is reached through a static
 * composable-lambda field built once at class load.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import app.fetch.Updater;

public final class ChatVoicePlayerComponentPreviews {
    
    /**
     * Singleton handle; all shared state is held in the static fields below.
     */
    public static final com.evridor.feature.chat.core.presentation.screens.components.ChatVoicePlayerComponentPreviews INSTANCE = new ChatVoicePlayerComponentPreviews();
    /**
     * Built once at class load; its invoker, FirstPreviewLambda, unboxes the flags and calls
     * firstPreview$lambda$0.
     */
    private static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> firstPreviewLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-34866063, false,
            new FirstPreviewLambda());
    /**
     * Built the same way around SecondPreviewLambda, which calls secondPreview$lambda$0.
     */
    private static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> secondPreviewLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(2028423826, false,
            new SecondPreviewLambda());
    /**
     * Three-argument wrapper whose invoker casts its first argument to SliderState; returned by
     * getSliderLambda.
     */
    private static kotlin.jvm.functions.Function3<androidx.compose.material3.SliderState, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> sliderLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(704559304, false,
            new SliderPreviewLambda());
    
    /**
     * Order matters here: the layout inputs are read, the column node is opened and configured,
     * the five players are composed as its children, and endNode closes it. A player call placed
     * after endNode would land in the parent instead of the column.
     */
    static final kotlin.Unit firstPreview$lambda$0(androidx.compose.runtime.Composer $composer, int $changed) {
        // For example, $changed = 2 gives 2 & 3 == 2, meaning unchanged parameters, so the
        // composer may skip to the group end; low bits of 0 or 1 make the body run.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Modifier order decides the result: size first, then the background, so the color
            // fills the whole area; the 16 dp padding comes after it, so children are inset while
            // the color still reaches the edges.
            Modifier modifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable),
                    $composer, 0)), Dp.constructor_impl(16.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children stack from the top and line up on the start edge.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            // Turns the modifier chain into the form the node stores; it is applied last, below.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            // Column layout node, emitted inline
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // If the check fails, ComposablesKt.O() is called, and the node setup below still runs.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column node; endNode further down must close it.
            $composer.startReusableNode();
            // A node is created only while inserting; on recomposition useNode takes the one
            // already in place.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Wraps the composer so that the following set_impl calls write only values that
            // changed into the node.
            Composer nodeComposer = Updater.constructor_impl($composer);
            Updater.set_impl(nodeComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when the node is new or the value differs. A remembered 5
            // against a current 8 stores 8 and applies it; equal values do nothing.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is applied after the measure policy, locals and key hash.
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Each player below gets remembered no-op callbacks
            Modifier playerModifier1 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(16.0F), 7);
            // First state: both boolean arguments false and the string "sdfsdf", which is not the
            // "abc" passed to the component below.
            ChatVoicePlayerViewModel.ScreenState playerState1 = new ChatVoicePlayerViewModel.ScreenState(null, 0, false, false,
                    0, "sdfsdf", 0, null, null, null, null, 2015, null);
            // Each player reads its slots in a fixed sequence (text, click, then position). Slots
            // are matched by call order, so every remember must run on each pass in this same
            // order.
            Object rememberedText1 = $composer.rememberedValue();
            if (rememberedText1 == Composer.Companion.getEmpty()) {
                // A no-op that ignores the string; it is stored once and handed back on later
                // passes.
                rememberedText1 = (Function1<String, Unit>) s -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedText1);
            }
            Function1 textCallback1 = (Function1) rememberedText1;
            Object rememberedClick1 = $composer.rememberedValue();
            if (rememberedClick1 == Composer.Companion.getEmpty()) {
                // A no-op click callback, remembered the same way.
                rememberedClick1 = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedClick1);
            }
            Function0 clickCallback1 = (Function0) rememberedClick1;
            Object rememberedPosition1 = $composer.rememberedValue();
            if (rememberedPosition1 == Composer.Companion.getEmpty()) {
                // An invoker object rather than an inline lambda; it routes through the public
                // forwarder firstPreviewCallbackA.
                rememberedPosition1 = new FirstPreviewCallbackALambda();
                $composer.updateRememberedValue(rememberedPosition1);
            }
            // Arguments in order: modifier, 100, 1048000L, "abc", the text and click callbacks,
            // two nulls in the seventh and eighth positions, the position callback, then the
            // state.
            ChatVoicePlayerComponentKt.ChatVoicePlayerComponent(playerModifier1, 100, 1048000L, "abc", textCallback1, clickCallback1, null, null,
                    (Function1) rememberedPosition1, playerState1, $composer, 100887990, 192);
            Modifier playerModifier2 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(16.0F), 7);
            // Second state: same as the first except for its string, which here matches the string
            // passed to the component.
            ChatVoicePlayerViewModel.ScreenState playerState2 = new ChatVoicePlayerViewModel.ScreenState(null, 0, false,
                    false, 0, "PEGO51MCIIJM4978", 0, null, null, null, null, 2015, null);
            Object rememberedText2 = $composer.rememberedValue();
            if (rememberedText2 == Composer.Companion.getEmpty()) {
                rememberedText2 = (Function1<String, Unit>) s -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedText2);
            }
            Function1 textCallback2 = (Function1) rememberedText2;
            Object rememberedClick2 = $composer.rememberedValue();
            if (rememberedClick2 == Composer.Companion.getEmpty()) {
                rememberedClick2 = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedClick2);
            }
            Function0 clickCallback2 = (Function0) rememberedClick2;
            Object rememberedPosition2 = $composer.rememberedValue();
            if (rememberedPosition2 == Composer.Companion.getEmpty()) {
                // The second player gets its own invoker, FirstPreviewCallbackBLambda, held in its
                // own slot.
                rememberedPosition2 = new FirstPreviewCallbackBLambda();
                $composer.updateRememberedValue(rememberedPosition2);
            }
            // Differs from the first player only in 123L and in the string "PEGO51MCIIJM4978".
            ChatVoicePlayerComponentKt.ChatVoicePlayerComponent(playerModifier2, 100, 123L, "PEGO51MCIIJM4978", textCallback2, clickCallback2,
                    null, null, (Function1) rememberedPosition2, playerState2, $composer, 100887990, 192);
            Modifier playerModifier3 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(16.0F), 7);
            // Third state: like the second, but with its fourth argument set to true.
            ChatVoicePlayerViewModel.ScreenState playerState3 = new ChatVoicePlayerViewModel.ScreenState(null, 0, false, true,
                    0, "PEGO51MCIIJM4978", 0, null, null, null, null, 2007, null);
            Object rememberedText3 = $composer.rememberedValue();
            if (rememberedText3 == Composer.Companion.getEmpty()) {
                rememberedText3 = (Function1<String, Unit>) s -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedText3);
            }
            Function1 textCallback3 = (Function1) rememberedText3;
            Object rememberedClick3 = $composer.rememberedValue();
            if (rememberedClick3 == Composer.Companion.getEmpty()) {
                rememberedClick3 = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedClick3);
            }
            Function0 clickCallback3 = (Function0) rememberedClick3;
            Object rememberedPosition3 = $composer.rememberedValue();
            if (rememberedPosition3 == Composer.Companion.getEmpty()) {
                // The third player's position invoker, FirstPreviewCallbackCLambda.
                rememberedPosition3 = new FirstPreviewCallbackCLambda();
                $composer.updateRememberedValue(rememberedPosition3);
            }
            // Besides its state, the third player passes 70 where the first two pass 100.
            ChatVoicePlayerComponentKt.ChatVoicePlayerComponent(playerModifier3, 70, 123L, "PEGO51MCIIJM4978", textCallback3, clickCallback3,
                    null, null, (Function1) rememberedPosition3, playerState3, $composer, 100887990, 192);
            Modifier playerModifier4 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(16.0F), 7);
            // Fourth state: third argument true, and its eighth and ninth arguments hold string
            // literals instead of null.
            ChatVoicePlayerViewModel.ScreenState playerState4 = new ChatVoicePlayerViewModel.ScreenState(null, 0, true, false,
                    0, "feg", 0, "Aghoose Zibaye To", "Ali Zand Vakili", null, null, 1627, null);
            Object rememberedText4 = $composer.rememberedValue();
            if (rememberedText4 == Composer.Companion.getEmpty()) {
                rememberedText4 = (Function1<String, Unit>) s -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedText4);
            }
            Function1 textCallback4 = (Function1) rememberedText4;
            Object rememberedClick4 = $composer.rememberedValue();
            if (rememberedClick4 == Composer.Companion.getEmpty()) {
                rememberedClick4 = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedClick4);
            }
            Function0 clickCallback4 = (Function0) rememberedClick4;
            // The fourth player uses a fourth slot for a second no-argument callback, so it reads
            // four slots where the earlier players read three.
            Object rememberedSecondClick4 = $composer.rememberedValue();
            if (rememberedSecondClick4 == Composer.Companion.getEmpty()) {
                rememberedSecondClick4 = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedSecondClick4);
            }
            Function0 secondClickCallback4 = (Function0) rememberedSecondClick4;
            Object rememberedPosition4 = $composer.rememberedValue();
            if (rememberedPosition4 == Composer.Companion.getEmpty()) {
                // The fourth player's position invoker, FirstPreviewCallbackDLambda.
                rememberedPosition4 = new FirstPreviewCallbackDLambda();
                $composer.updateRememberedValue(rememberedPosition4);
            }
            // Here the second click callback fills the eighth position that was null for the first
            // three players, and 1048L with "feg" replaces the earlier values.
            ChatVoicePlayerComponentKt.ChatVoicePlayerComponent(playerModifier4, 100, 1048L, "feg", textCallback4, clickCallback4, null, secondClickCallback4,
                    (Function1) rememberedPosition4, playerState4, $composer, 113470902, 64);
            Modifier playerModifier5 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(16.0F), 7);
            // Fifth state: both booleans true, otherwise built like the fourth.
            ChatVoicePlayerViewModel.ScreenState playerState5 = new ChatVoicePlayerViewModel.ScreenState(null, 0, true, true,
                    0, "feg", 0, "Aghoose Zibaye To", "Ali Zand Vakili", null, null, 1619, null);
            Object rememberedText5 = $composer.rememberedValue();
            if (rememberedText5 == Composer.Companion.getEmpty()) {
                rememberedText5 = (Function1<String, Unit>) s -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedText5);
            }
            Function1 textCallback5 = (Function1) rememberedText5;
            Object rememberedClick5 = $composer.rememberedValue();
            if (rememberedClick5 == Composer.Companion.getEmpty()) {
                rememberedClick5 = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedClick5);
            }
            Function0 clickCallback5 = (Function0) rememberedClick5;
            Object rememberedSecondClick5 = $composer.rememberedValue();
            if (rememberedSecondClick5 == Composer.Companion.getEmpty()) {
                rememberedSecondClick5 = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedSecondClick5);
            }
            Function0 secondClickCallback5 = (Function0) rememberedSecondClick5;
            Object rememberedPosition5 = $composer.rememberedValue();
            if (rememberedPosition5 == Composer.Companion.getEmpty()) {
                // The fifth player's position invoker, FirstPreviewCallbackELambda.
                rememberedPosition5 = new FirstPreviewCallbackELambda();
                $composer.updateRememberedValue(rememberedPosition5);
            }
            // Same arguments as the fourth player; only the state and the invoker differ.
            ChatVoicePlayerComponentKt.ChatVoicePlayerComponent(playerModifier5, 100, 1048L, "feg", textCallback5, clickCallback5, null, secondClickCallback5,
                    (Function1) rememberedPosition5, playerState5, $composer, 113470902, 64);
            // Closes the column opened by startReusableNode, after all five players.
            $composer.endNode();
        } else {
            // Reached when nothing changed and skipping is allowed; the earlier output stays as it
            // is.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Body behind FirstPreviewCallbackALambda. It ignores the int and returns Unit, so the preview
     * does nothing when this callback fires.
     */
    private static final kotlin.Unit firstPreviewCallbackA$lambda$16(int it) {
        return Unit.INSTANCE;
    }
    
    /**
     * Body behind FirstPreviewCallbackBLambda; it ignores its int in the same way.
     */
    private static final kotlin.Unit firstPreviewCallbackB$lambda$17(int it) {
        return Unit.INSTANCE;
    }
    
    /**
     * Body behind FirstPreviewCallbackCLambda; also a no-op that returns Unit.
     */
    private static final kotlin.Unit firstPreviewCallbackC$lambda$18(int it) {
        return Unit.INSTANCE;
    }
    
    /**
     * Body behind FirstPreviewCallbackDLambda; also a no-op that returns Unit.
     */
    private static final kotlin.Unit firstPreviewCallbackD$lambda$19(int it) {
        return Unit.INSTANCE;
    }
    
    /**
     * Body behind FirstPreviewCallbackELambda; also a no-op that returns Unit.
     */
    private static final kotlin.Unit firstPreviewCallbackE$lambda$20(int it) {
        return Unit.INSTANCE;
    }
    
    /**
     * Same column and background as firstPreview$lambda$0, with the same first three players. The
     * fourth player's state has nulls where the first preview puts string literals, and there is
     * no fifth player. It uses the SecondPreviewCallback invokers, so the two bodies share no
     * callback classes.
     */
    static final kotlin.Unit secondPreview$lambda$0(androidx.compose.runtime.Composer $composer, int $changed) {
        // The same skip test: $changed = 2 gives 2 & 3 == 2, so the body may be skipped.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Background before padding, as in the first preview, so the color covers the full
            // area and the children sit 16 dp inside.
            Modifier modifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable),
                    $composer, 0)), Dp.constructor_impl(16.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            // Column layout node, emitted inline
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The applier type is checked before any node is created or reused.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // Creates the column node on first composition; useNode reuses it afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl($composer);
            Updater.set_impl(nodeComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when the node is new or the value changed, exactly as in
            // the first preview.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Each player below gets remembered no-op callbacks
            Modifier playerModifier1 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(16.0F), 7);
            // Matches the first preview's first state.
            ChatVoicePlayerViewModel.ScreenState playerState1 = new ChatVoicePlayerViewModel.ScreenState(null, 0, false, false,
                    0, "sdfsdf", 0, null, null, null, null, 2015, null);
            // Slot order (text, click, position) must stay fixed, as in the first preview.
            Object rememberedText1 = $composer.rememberedValue();
            if (rememberedText1 == Composer.Companion.getEmpty()) {
                rememberedText1 = (Function1<String, Unit>) s -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedText1);
            }
            Function1 textCallback1 = (Function1) rememberedText1;
            Object rememberedClick1 = $composer.rememberedValue();
            if (rememberedClick1 == Composer.Companion.getEmpty()) {
                rememberedClick1 = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedClick1);
            }
            Function0 clickCallback1 = (Function0) rememberedClick1;
            Object rememberedPosition1 = $composer.rememberedValue();
            if (rememberedPosition1 == Composer.Companion.getEmpty()) {
                // Uses SecondPreviewCallbackALambda, which calls the forwarder
                // secondPreviewCallbackA.
                rememberedPosition1 = new SecondPreviewCallbackALambda();
                $composer.updateRememberedValue(rememberedPosition1);
            }
            // Same arguments as the first preview's first player.
            ChatVoicePlayerComponentKt.ChatVoicePlayerComponent(playerModifier1, 100, 1048000L, "abc", textCallback1, clickCallback1, null, null,
                    (Function1) rememberedPosition1, playerState1, $composer, 100887990, 192);
            Modifier playerModifier2 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(16.0F), 7);
            ChatVoicePlayerViewModel.ScreenState playerState2 = new ChatVoicePlayerViewModel.ScreenState(null, 0, false,
                    false, 0, "PEGO51MCIIJM4978", 0, null, null, null, null, 2015, null);
            Object rememberedText2 = $composer.rememberedValue();
            if (rememberedText2 == Composer.Companion.getEmpty()) {
                rememberedText2 = (Function1<String, Unit>) s -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedText2);
            }
            Function1 textCallback2 = (Function1) rememberedText2;
            Object rememberedClick2 = $composer.rememberedValue();
            if (rememberedClick2 == Composer.Companion.getEmpty()) {
                rememberedClick2 = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedClick2);
            }
            Function0 clickCallback2 = (Function0) rememberedClick2;
            Object rememberedPosition2 = $composer.rememberedValue();
            if (rememberedPosition2 == Composer.Companion.getEmpty()) {
                // The second player's invoker, SecondPreviewCallbackBLambda.
                rememberedPosition2 = new SecondPreviewCallbackBLambda();
                $composer.updateRememberedValue(rememberedPosition2);
            }
            // Same as the first preview's second player: 123L and "PEGO51MCIIJM4978".
            ChatVoicePlayerComponentKt.ChatVoicePlayerComponent(playerModifier2, 100, 123L, "PEGO51MCIIJM4978", textCallback2, clickCallback2,
                    null, null, (Function1) rememberedPosition2, playerState2, $composer, 100887990, 192);
            Modifier playerModifier3 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(16.0F), 7);
            // Fourth argument true, as in the first preview's third state.
            ChatVoicePlayerViewModel.ScreenState playerState3 = new ChatVoicePlayerViewModel.ScreenState(null, 0, false, true,
                    0, "PEGO51MCIIJM4978", 0, null, null, null, null, 2007, null);
            Object rememberedText3 = $composer.rememberedValue();
            if (rememberedText3 == Composer.Companion.getEmpty()) {
                rememberedText3 = (Function1<String, Unit>) s -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedText3);
            }
            Function1 textCallback3 = (Function1) rememberedText3;
            Object rememberedClick3 = $composer.rememberedValue();
            if (rememberedClick3 == Composer.Companion.getEmpty()) {
                rememberedClick3 = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedClick3);
            }
            Function0 clickCallback3 = (Function0) rememberedClick3;
            Object rememberedPosition3 = $composer.rememberedValue();
            if (rememberedPosition3 == Composer.Companion.getEmpty()) {
                rememberedPosition3 = new SecondPreviewCallbackCLambda();
                $composer.updateRememberedValue(rememberedPosition3);
            }
            // Passes 70 where the other players pass 100.
            ChatVoicePlayerComponentKt.ChatVoicePlayerComponent(playerModifier3, 70, 123L, "PEGO51MCIIJM4978", textCallback3, clickCallback3,
                    null, null, (Function1) rememberedPosition3, playerState3, $composer, 100887990, 192);
            Modifier playerModifier4 = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(16.0F), 7);
            // Third argument true, but the eighth and ninth arguments are null, unlike the first
            // preview's fourth state.
            ChatVoicePlayerViewModel.ScreenState playerState4 = new ChatVoicePlayerViewModel.ScreenState(null, 0, true, false,
                    0, "feg", 0, null, null, null, null, 2011, null);
            Object rememberedText4 = $composer.rememberedValue();
            if (rememberedText4 == Composer.Companion.getEmpty()) {
                rememberedText4 = (Function1<String, Unit>) s -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedText4);
            }
            Function1 textCallback4 = (Function1) rememberedText4;
            Object rememberedClick4 = $composer.rememberedValue();
            if (rememberedClick4 == Composer.Companion.getEmpty()) {
                rememberedClick4 = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedClick4);
            }
            Function0 clickCallback4 = (Function0) rememberedClick4;
            // Extra slot for the second no-argument callback, making four slots for this player.
            Object rememberedSecondClick4 = $composer.rememberedValue();
            if (rememberedSecondClick4 == Composer.Companion.getEmpty()) {
                rememberedSecondClick4 = (Function0<Unit>) () -> Unit.INSTANCE;
                $composer.updateRememberedValue(rememberedSecondClick4);
            }
            Function0 secondClickCallback4 = (Function0) rememberedSecondClick4;
            Object rememberedPosition4 = $composer.rememberedValue();
            if (rememberedPosition4 == Composer.Companion.getEmpty()) {
                rememberedPosition4 = new SecondPreviewCallbackDLambda();
                $composer.updateRememberedValue(rememberedPosition4);
            }
            // Second click callback in the eighth position, 1048L and "feg"; this is the last
            // player in this preview.
            ChatVoicePlayerComponentKt.ChatVoicePlayerComponent(playerModifier4, 100, 1048L, "feg", textCallback4, clickCallback4, null, secondClickCallback4,
                    (Function1) rememberedPosition4, playerState4, $composer, 113470902, 64);
            // Closes the column after the four players.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Body behind SecondPreviewCallbackALambda; ignores the int and returns Unit.
     */
    private static final kotlin.Unit secondPreviewCallbackA$lambda$36(int it) {
        return Unit.INSTANCE;
    }
    
    /**
     * Body behind SecondPreviewCallbackBLambda; also a no-op.
     */
    private static final kotlin.Unit secondPreviewCallbackB$lambda$37(int it) {
        return Unit.INSTANCE;
    }
    
    /**
     * Body behind SecondPreviewCallbackCLambda; also a no-op.
     */
    private static final kotlin.Unit secondPreviewCallbackC$lambda$38(int it) {
        return Unit.INSTANCE;
    }
    
    /**
     * Body behind SecondPreviewCallbackDLambda; also a no-op.
     */
    private static final kotlin.Unit secondPreviewCallbackD$lambda$39(int it) {
        return Unit.INSTANCE;
    }
    
    /**
     * Draws one small circular Box as the slider's content.
     */
    static final kotlin.Unit sliderPreview$lambda$0(androidx.compose.material3.SliderState $this$slider, androidx.compose.runtime.Composer $composer, int $changed) {
        // Mask 0x11 (17): $changed = 16 gives 16, so the body may be skipped; $changed = 0 gives
        // 0, which is not 16, so it runs.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            // The element gets 12 dp, ColorKt.getGreen005() and the shape from RoundedCornerShapeKt.getCircleShape(). Among the
            // four values passed to PaddingKt.padding, 2 dp is the only non-zero one.
            BoxKt.Box(BackgroundKt.background(SizeKt.size(PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(2.0F), 0.0F, 0.0F, 13),
                    Dp.constructor_impl(12.0F)), ColorKt.getGreen005(), (Shape) RoundedCornerShapeKt.getCircleShape()), $composer, 0);
        } else {
            // Leaves the earlier Box in place when skipping is allowed.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    // Public entry points for the position callback classes
    public static kotlin.Unit firstPreviewCallbackD(int it) {
        // Public because FirstPreviewCallbackDLambda is a separate class and cannot reach the
        // private body.
        return firstPreviewCallbackD$lambda$19(it);
    }
    
    public static kotlin.Unit secondPreviewCallbackC(int it) {
        // Reached from SecondPreviewCallbackCLambda; forwards to the private no-op.
        return secondPreviewCallbackC$lambda$38(it);
    }
    
    public static kotlin.Unit firstPreviewCallbackA(int it) {
        // Reached from FirstPreviewCallbackALambda; forwards to the private no-op.
        return firstPreviewCallbackA$lambda$16(it);
    }
    
    public static kotlin.Unit firstPreviewCallbackC(int it) {
        // Reached from FirstPreviewCallbackCLambda; forwards to the private no-op.
        return firstPreviewCallbackC$lambda$18(it);
    }
    
    public static kotlin.Unit firstPreviewCallbackB(int it) {
        // Reached from FirstPreviewCallbackBLambda; forwards to the private no-op.
        return firstPreviewCallbackB$lambda$17(it);
    }
    
    public static kotlin.Unit secondPreviewCallbackB(int it) {
        // Reached from SecondPreviewCallbackBLambda; forwards to the private no-op.
        return secondPreviewCallbackB$lambda$37(it);
    }
    
    public static kotlin.Unit secondPreviewCallbackA(int it) {
        // Reached from SecondPreviewCallbackALambda; forwards to the private no-op.
        return secondPreviewCallbackA$lambda$36(it);
    }
    
    public static kotlin.Unit secondPreviewCallbackD(int it) {
        // Reached from SecondPreviewCallbackDLambda; forwards to the private no-op.
        return secondPreviewCallbackD$lambda$39(it);
    }
    
    public static kotlin.Unit firstPreviewCallbackE(int it) {
        // Reached from FirstPreviewCallbackELambda; forwards to the private no-op.
        return firstPreviewCallbackE$lambda$20(it);
    }
    
    /**
     * Returns the same wrapper object on every call, because it was built once at class load.
     */
    public final kotlin.jvm.functions.Function3<androidx.compose.material3.SliderState, androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getSliderLambda() {
        return sliderLambda;
    }
}
