/*
 * Holds two cached composable content lambdas and the static bodies behind them. One body builds a
 * full-size column on the theme's default background, padded by 16 dp, with three number pickers
 * stacked in it. The other body emits nothing. Each picker gets its own remembered FocusRequester
 * and a remembered callback that takes a long; that callback goes through a Function1 adapter
 * class and a static forwarder to a method that ignores its value. Remembered slots are read by
 * position, so the six remember calls in the column body must keep their order across
 * recompositions.
 */
package com.evridor.core.presentation.components.numberpicker;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * The static fields are built once when the class initializes, so every reader gets the same
 * lambda objects and the same INSTANCE.
 */
public final class ComposableSingletons$SimpleNumberPickerKt {
    public static final ComposableSingletons$SimpleNumberPickerKt INSTANCE = new ComposableSingletons$SimpleNumberPickerKt();
    /**
     * Wraps the column body with the numeric key given as the first argument and false as the
     * tracking argument. No getter for this field is shown here.
     */
    private static Function2<Composer, Integer, Unit> lambda$369746560 = (Function2) ComposableLambdaKt.composableLambdaInstance(369746560, false, new ComposableSingletons$SimpleNumberPickerKt$$ExternalSyntheticLambda0());
    /**
     * Wraps the empty body the same way. The getter at the end of the class returns this single
     * shared instance.
     */
    private static Function2<Composer, Integer, Unit> lambda$2112329505 = (Function2) ComposableLambdaKt.composableLambdaInstance(2112329505, false, new ComposableSingletons$SimpleNumberPickerKt$$ExternalSyntheticLambda1());

    // Column of three number pickers on the default background
    static final Unit lambda_369746560$lambda$0(Composer composer, int i) {
        // (i & 3) != 2 is false only when bit 1 is set and bit 0 is clear (i = 2). Any other
        // value, such as 0 or 3, passes true. When shouldExecute declines, skipToGroupEnd keeps
        // the previously emitted column unchanged.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The modifier order matters: the column fills the whole size, the default background
            // is painted over that full area, and only then is the 16 dp padding applied. The
            // pickers are therefore inset while the padding area stays painted.
            Modifier modifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), Dp.constructor_impl(16.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            // The pickers are stacked from the top and centered horizontally within the column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            // The key hash, the current composition locals and the materialized modifier are read
            // before the node is opened, because they are pushed into the node right after it is
            // created or reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // invalidApplier is called when the applier check fails, before any node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The node protocol is fixed: start a reusable node, create it on first insertion or
            // reuse the existing one, set its values, emit the children, then call endNode.
            composer.startReusableNode();
            // A new layout node is built only while inserting. On recomposition the node already
            // at this position is reused, so the setters below run in both cases.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash setter runs only when inserting or when the remembered hash differs.
            // The remembered copy is updated first, so the next pass compares against the new
            // value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier firstModifier = SizeKt.fillMaxWidth(Modifier.Companion);
            // Each remember follows one pattern: read the next slot and, only if it holds the
            // empty marker, create the object and store it. The same FocusRequester therefore
            // survives every recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            FocusRequester focusRequester = (FocusRequester) remembered;
            // The callback is remembered as well, so the picker receives the identical Function1
            // instance on every pass.
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new ComposableSingletons$SimpleNumberPickerKt$$ExternalSyntheticLambda2();
                composer.updateRememberedValue(remembered2);
            }
            // The first picker is full width and gets the label string, 12, its own
            // FocusRequester, then true, false, false for the fifth to seventh arguments. All
            // remaining arguments are fixed literals.
            SimpleNumberPickerKt.SimpleNumberPicker_pX9LQoI(firstModifier, "واحد", 12, focusRequester, true, false, false, 0, 0L, null, (Function1) remembered2, composer, 14380470, 6, 768);
            // The second and third pickers fill the width and add 16 dp as the second of the four
            // padding values, with 13 as the last argument.
            Modifier secondModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16.0F), 0.0f, 0.0f, 13);
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new FocusRequester();
                composer.updateRememberedValue(remembered3);
            }
            FocusRequester focusRequester2 = (FocusRequester) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new ComposableSingletons$SimpleNumberPickerKt$$ExternalSyntheticLambda3();
                composer.updateRememberedValue(remembered4);
            }
            // The second picker differs from the first only in its modifier and in its sixth
            // argument, which is true instead of false.
            SimpleNumberPickerKt.SimpleNumberPicker_pX9LQoI(secondModifier, "واحد", 12, focusRequester2, true, true, false, 0, 0L, null, (Function1) remembered4, composer, 14380470, 6, 768);
            Modifier thirdModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16.0F), 0.0f, 0.0f, 13);
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new FocusRequester();
                composer.updateRememberedValue(remembered5);
            }
            FocusRequester focusRequester3 = (FocusRequester) remembered5;
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == Composer.Companion.getEmpty()) {
                remembered6 = new ComposableSingletons$SimpleNumberPickerKt$$ExternalSyntheticLambda4();
                composer.updateRememberedValue(remembered6);
            }
            // The third picker sets the seventh argument to true and the sixth back to false. All
            // three pickers share the same label, the value 12 and the same trailing ints.
            SimpleNumberPickerKt.SimpleNumberPicker_pX9LQoI(thirdModifier, "واحد", 12, focusRequester3, true, false, true, 0, 0L, null, (Function1) remembered6, composer, 14380470, 6, 768);
            // Closes the column node. All three pickers are emitted before this call, so each
            // becomes a child of the column.
            composer.endNode();
        } else {
            // On a skipped call, the previously emitted column and pickers are kept as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The first picker's callback discards whatever long it receives and returns Unit.
     */
    private static final Unit lambda_369746560$lambda$0$0$1$0(long it) {
        return Unit.INSTANCE;
    }

    /**
     * The second picker's callback discards its long argument in the same way.
     */
    private static final Unit lambda_369746560$lambda$0$0$3$0(long it) {
        return Unit.INSTANCE;
    }

    /**
     * The third picker's callback discards its long argument in the same way.
     */
    private static final Unit lambda_369746560$lambda$0$0$5$0(long it) {
        return Unit.INSTANCE;
    }

    /**
     * Nothing is emitted on either path. When shouldExecute declines, skipToGroupEnd still moves
     * the composer past this group.
     */
    static final Unit lambda_2112329505$lambda$0(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A static forwarder reached from the third adapter class. It delegates to the second picker's
     * no-op callback.
     */
    public static Unit $r8$lambda$_dp8hvg7vsRCHpGHkkSVCdW866M(long it) {
        return lambda_369746560$lambda$0$0$3$0(it);
    }

    /**
     * A static forwarder reached from the second adapter class. It delegates to the first picker's
     * no-op callback.
     */
    public static Unit $r8$lambda$7pPsKDldFK5Tmh7wTFxZcN6t3FI(long it) {
        return lambda_369746560$lambda$0$0$1$0(it);
    }

    /**
     * A static forwarder reached from the fourth adapter class. It delegates to the third picker's
     * no-op callback.
     */
    public static Unit $r8$lambda$W0Jo8Q2QQUF29iwgp4XwoGFE8no(long it) {
        return lambda_369746560$lambda$0$0$5$0(it);
    }

    /**
     * Returns the empty-content lambda built in the static initializer; every caller gets the same
     * instance.
     */
    public final Function2<Composer, Integer, Unit> getLambda$2112329505$core() {
        return lambda$2112329505;
    }
}
