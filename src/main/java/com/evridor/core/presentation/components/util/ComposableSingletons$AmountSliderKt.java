/*
 * Builds sample content for the amount slider. amountSliderContent lays out a full-width column on
 * the theme's default background and stacks an AmountSlider, a 50 dp spacer, its shimmer
 * placeholder and a SimpleAmountSlider, feeding each slider the preset amounts 10000, 20000 and
 * 30000 and callbacks that do nothing. amountSliderThumb draws a 32 dp image as a slider thumb.
 * Both bodies are wrapped once, at class load, in static composable lambda holders keyed by fixed
 * ints, and each body skips or runs according to the Composer's changed flags.
 */
package com.evridor.core.presentation.components.util;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.List;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$AmountSliderKt {
    /**
     * Single shared instance through which the getter is reached.
     */
    public static final ComposableSingletons$AmountSliderKt INSTANCE = new ComposableSingletons$AmountSliderKt();

    private static Function2<Composer, Integer, Unit> lambda$382134181 = (Function2) ComposableLambdaKt.composableLambdaInstance(382134181, false, new ComposableSingletons$AmountSliderKt$$ExternalSyntheticLambda3());

    /**
     * Built once per process. The key -344382318 identifies this lambda group to the runtime, and
     * the false argument is the tracked flag.
     */
    private static Function3<SliderState, Composer, Integer, Unit> _lambda$_344382318 = (Function3) ComposableLambdaKt.composableLambdaInstance(-344382318, false, new ComposableSingletons$AmountSliderKt$$ExternalSyntheticLambda4());

    public final Function3<SliderState, Composer, Integer, Unit> getLambda$_344382318$core() {
        return _lambda$_344382318;
    }

    static Unit amountSliderContent(Composer composer, int changed) {
        // A value of 2 in the low two bits means the inputs are known unchanged and no
        // recomposition is forced; only then is the whole column skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int themeStable = MaterialTheme.$stable;
            Modifier backgroundModifier = BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, themeStable), composer, 0));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Checks that the composer's applier is of the expected type before a node is emitted.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            // The first composition creates the layout node, and later passes reuse the one
            // already in the slot table, so startNode and endNode must stay paired.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor = Updater.constructor_impl(composer);
            Updater.set_impl(composerConstructor, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(composerConstructor, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids a node update on every pass.
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(composerConstructor, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Modifier sliderModifier = SizeKt.fillMaxSize(Modifier.Companion);
            List presetAmounts = CollectionsKt.listOf((Object[]) new Long[]{10000L, 20000L, 30000L});
            // Remembered slots are read in call order, so the three remember blocks must keep
            // their order. On the first composition the slot is Empty and a new callback is
            // stored; later passes reuse it.
            Object rememberedOnAmountChange = composer.rememberedValue();
            if (rememberedOnAmountChange == Composer.Companion.getEmpty()) {
                rememberedOnAmountChange = new ComposableSingletons$AmountSliderKt$$ExternalSyntheticLambda0();
                composer.updateRememberedValue(rememberedOnAmountChange);
            }
            Function1 onAmountChange = (Function1) rememberedOnAmountChange;
            Object rememberedOnAction = composer.rememberedValue();
            if (rememberedOnAction == Composer.Companion.getEmpty()) {
                rememberedOnAction = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedOnAction);
            }
            // Arguments are positional, and the three trailing ints are packed flags describing
            // them, so editing any argument or its position means recomputing those ints.
            AmountSliderKt.AmountSlider(false, sliderModifier, null, false, 1000000L, 5000000L, 1000000L, false, 3, presetAmounts, onAmountChange, (Function0) rememberedOnAction, false, composer, 907763766, 54, 4236);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.constructor_impl(50.0F)), composer, 0);
            // The 6 marks the shimmer's modifier as static.
            AmountSliderKt.AmountSliderShimmer(SizeKt.fillMaxSize(Modifier.Companion), composer, 6);
            Modifier simpleSliderModifier = SizeKt.fillMaxSize(Modifier.Companion);
            List simplePresetAmounts = CollectionsKt.listOf((Object[]) new Long[]{10000L, 20000L, 30000L});
            Object rememberedOnSimpleAmountChange = composer.rememberedValue();
            if (rememberedOnSimpleAmountChange == Composer.Companion.getEmpty()) {
                rememberedOnSimpleAmountChange = new ComposableSingletons$AmountSliderKt$$ExternalSyntheticLambda2();
                composer.updateRememberedValue(rememberedOnSimpleAmountChange);
            }
            AmountSliderKt.SimpleAmountSlider(simpleSliderModifier, false, 10L, 5000000L, 10L, 3, simplePresetAmounts, (Function1) rememberedOnSimpleAmountChange, composer, 14380470);
            // Closes the node opened by startNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit amountChanged0(long amount) {
        return Unit.INSTANCE;
    }

    /**
     * Static bridges called by the callback classes. Both ignore the amount and return Unit.
     */
    public static Unit onAmountChanged0(long amount) {
        return amountChanged0(amount);
    }

    public static Unit onAmountChanged2(long amount) {
        return amountChanged2(amount);
    }

    /**
     * Draws the thumb image. sliderState must not be null, though the body never reads it.
     */
    static Unit amountSliderThumb(SliderState sliderState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sliderState, "");
        // Only bits 4 and 0 are examined, and the value 16 means unchanged and unforced, so
        // drawing is skipped in that case.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Padding mask 13 leaves start, end and bottom at their defaults, so only the 1.8 dp
            // top offset applies. requiredSize forces 32 dp regardless of incoming constraints,
            // and FillBounds stretches the drawable to fill that square.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_digital_gift_slider_thumb, composer, 0), null, SizeKt.requiredSize(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(1.8f), 0.0f, 0.0f, 13), Dp.constructor_impl(32.0F)), null, ContentScale.Companion.getFillBounds(), 0.0f, null, composer, Painter.$stable | 0x61b0, 104);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit amountChanged2(long amount) {
        return Unit.INSTANCE;
    }
}
