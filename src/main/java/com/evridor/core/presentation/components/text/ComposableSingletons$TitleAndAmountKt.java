/*
 * Holds singleton composable lambdas for the TitleAndAmount component. The first lambda lays out a
 * full-size column that centers its content and fills it with one TitleAndAmount call made from
 * fixed values: a SUCCESS status, a string-resource title, an amount of 100000.0, the theme's
 * primary text color, a weighted spacer slot and a click handler that does nothing. The second
 * lambda emits no UI and is reachable through the getter at the end. Each lambda runs its body
 * only when the composer says it must, and otherwise skips to the end of its group.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.fetch.jji;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is static and built once when the class loads, so each composition gets the same
 * lambda instances.
 */
public final class ComposableSingletons$TitleAndAmountKt {
    public static final ComposableSingletons$TitleAndAmountKt INSTANCE = new ComposableSingletons$TitleAndAmountKt();
    /**
     * The body runs when the flags say inputs may have changed or the composer cannot skip;
     * otherwise skipToGroupEnd keeps the earlier output.
     */
    private static Function2<Composer, Integer, Unit> lambda838609572 = (Function2) ComposableLambdaKt.composableLambdaInstance(-838609572, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column centers children on both axes, so the single TitleAndAmount sits in the
            // middle of the full-size area.
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
            // The key hash and composition locals are read before the node is started so that they
            // can be written onto the node below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Only an Applier applier goes straight to emitting. Any other applier first goes through
            // ComposablesKt.invalidApplier().
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Emit the column node, then apply its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, rememberColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when the stored value differs, so
            // a reused node is not updated on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // This padded modifier is passed to TitleAndAmount as its own modifier, not applied to
            // the column.
            Modifier padding = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 2);
            CallStatus status = CallStatus.SUCCESS;
            String stringResource = StringResources_androidKt.stringResource(jji.I.choose_date_limitation_title, composer, 0);
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            // rememberComposableLambda keeps one lambda instance across recompositions, and it
            // captures the outer column's scope so the spacer inside can take a weight.
            Function2 rememberComposableLambda = (Function2) ComposableLambdaKt.rememberComposableLambda(612481931, true, (Function2<Composer, Integer, Unit>) (composer2, changed2) -> WeightedSpacerContent$lambda$0(columnScope, composer2, changed2), composer, 54);
            // The empty click handler is stored in the slot table on first composition and read
            // back later, so TitleAndAmount receives the same instance each time.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            TitleAndAmountKt.TitleAndAmount_BLmHVl4(padding, status, stringResource, 100000.0, null, 0L, null, primaryText, null, 0L, rememberComposableLambda, (Function0) rememberedValue, composer, 3126, 54, 880);
            // Closes the node opened by startReusableNode; start and end calls must stay balanced
            // or the composer's group structure breaks.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * A placeholder body: when it must execute it emits nothing, and otherwise it skips its group.
     */
    private static Function2<Composer, Integer, Unit> lambda1923594021 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1923594021, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * The spacer fills the width and takes weight 1 with fill set to true in the captured column
     * scope, so it claims the vertical space the column's other children leave over.
     */
    private static final Unit WeightedSpacerContent$lambda$0(ColumnScope columnScope, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            SpacerKt.Spacer(columnScope.weight(SizeKt.fillMaxWidth(Modifier.Companion), 1.0F, true), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Exposes only the empty lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1923594021$core() {
        return lambda1923594021;
    }
}
