/*
 * Holds three composable lambdas, built once when the class initializes, each wrapping an adapter
 * object that calls back into a static body here. The first body renders a full-size themed column
 * holding a padded FilterSelectTypeWidget with two FilterItems and a remembered no-op selection
 * callback. The other two bodies emit no UI and only skip their group when composition allows.
 * Composition reaches each body through its adapter, which casts the Composer and unboxes the int
 * flags. Getters expose the two empty lambdas, and the static fields are shared by every caller.
 */
package com.evridor.core.presentation.components.filter;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.List;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.AppResources;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$FilterSelectTypeWidgetKt {
    /**
     * Single holder instance on which the getters are called.
     */
    public static final ComposableSingletons$FilterSelectTypeWidgetKt INSTANCE = new ComposableSingletons$FilterSelectTypeWidgetKt();

    /**
     * composableLambdaInstance wraps the adapter under a fixed integer key so composition can find
     * the same lambda on each pass, and the false argument turns tracking off.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1824512298 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1824512298, false, new ComposableSingletons$FilterSelectTypeWidgetKt$$ExternalSyntheticLambda1());

    private static Function2<Composer, Integer, Unit> _lambda$_337890406 = (Function2) ComposableLambdaKt.composableLambdaInstance(-337890406, false, new ComposableSingletons$FilterSelectTypeWidgetKt$$ExternalSyntheticLambda2());

    private static Function2<Composer, Integer, Unit> lambda$1545225504 = (Function2) ComposableLambdaKt.composableLambdaInstance(1545225504, false, new ComposableSingletons$FilterSelectTypeWidgetKt$$ExternalSyntheticLambda3());

    static final Unit lambda__1824512298$lambda$0(Composer composer, int i) {
        // Render only when the group is not skippable
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Fills all available space and paints the default background colour derived from the
            // current MaterialTheme colour scheme.
            Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0));
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children stack from the top and are centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            // The key hash, locals and materialized modifier are read before the node opens, so
            // they describe this call's position in the composition.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The current applier must pass this type check, otherwise invalidApplier reports the
            // error before any node work starts.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition a new layout node is built from the constructor; on later
            // passes the existing node is reused instead.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged recomposition skips the write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScopeInstance = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The no-op selection callback is remembered across recompositions
            Object onSelect = composer.rememberedValue();
            // The Empty sentinel means nothing is stored in this slot yet, so the adapter is
            // created once; later passes get the same instance, and the callback argument stays
            // stable.
            if (onSelect == Composer.Companion.getEmpty()) {
                onSelect = new ComposableSingletons$FilterSelectTypeWidgetKt$$ExternalSyntheticLambda0();
                composer.updateRememberedValue(onSelect);
            }
            // The modifier applies 16dp padding and then full width, and the list holds two items,
            // each with a label, an int of 1 or 2, and a drawable resource; a 22dp value, the int
            // 2, nulls and zero longs fill the other parameters.
            FilterSelectTypeWidgetKt.FilterSelectTypeWidget_5otnL7w(SizeKt.fillMaxWidth(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F))), null, (List) CollectionsKt.listOf((Object[]) new FilterItems[]{new FilterItems("کارت هدیه", 1, Integer.valueOf(R.drawable.ic_circle_warning)), new FilterItems("اعتبار هدیه", 2, Integer.valueOf(R.drawable.ic_edit_full))}), Dp.constructor_impl(22.0F), 2, 0L, 0L, null, (Function1) onSelect, composer, 100690950, 226);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            // On a skippable pass the whole group keeps its previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selection callback body that ignores its int and returns Unit, so picking an item has no
     * effect here.
     */
    private static final Unit lambda__1824512298$lambda$0$0$0$0(int i) {
        return Unit.INSTANCE;
    }

    /**
     * Produces no UI: a skippable pass jumps to the group end, and any other pass returns with
     * nothing emitted.
     */
    static final Unit lambda__337890406$lambda$0(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same empty body as the one above, kept under its own key.
     */
    static final Unit lambda_1545225504$lambda$0(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Static bridge called by the Lambda0 adapter; it forwards the int to the no-op callback.
     */
    public static Unit $r8$lambda$pfIs6vetbo4b4OXW2E5GpbDjvRg(int i) {
        return lambda__1824512298$lambda$0$0$0$0(i);
    }

    /**
     * Returns the shared empty lambda; repeated calls give the same instance.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_337890406$core() {
        return _lambda$_337890406;
    }

    /**
     * Returns the other shared empty lambda, also created once at class initialization.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1545225504$core() {
        return lambda$1545225504;
    }
}
