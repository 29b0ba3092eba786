/*
 * Builds two composable lambdas once, at class load, each wrapping a stateless Function2 that
 * calls a static method here. The first draws a full-size Column on the theme's light background,
 * creating or reusing its layout node, and renders ChangePhysicalCardPinScreenKt.ContentSection
 * with a default ScreenState and a remembered handler that ignores every event. The second draws a
 * Toolbar titled from the change_physical_card_pin string and tagged with the
 * ChangePhysicalCardPinScreen tag. Both skip their body when Compose reports unchanged inputs.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.ChangePhysicalCardPinViewModel;

import androidx.compose.foundation.layout.Arrangement;
import app.fetch.AppResources5;
import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScreenTags;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$ChangePhysicalCardPinScreenKt {
    public static final ComposableSingletons$ChangePhysicalCardPinScreenKt INSTANCE = new ComposableSingletons$ChangePhysicalCardPinScreenKt();

    /**
     * The integer passed to composableLambdaInstance is the lambda's group key; the false argument
     * turns off tracking of captured values.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_250001620 = (Function2) ComposableLambdaKt.composableLambdaInstance(-250001620, false, new ComposableSingletons$ChangePhysicalCardPinScreenKt$$ExternalSyntheticLambda0());

    private static Function2<Composer, Integer, Unit> _lambda$_466886223 = (Function2) ComposableLambdaKt.composableLambdaInstance(-466886223, false, new ComposableSingletons$ChangePhysicalCardPinScreenKt$$ExternalSyntheticLambda1());

    static final Unit lambda__250001620$lambda$0(Composer $composer, int $changed) {
        // Bits 0 and 1 of $changed carry the argument state, and a value of 2 there lets Compose
        // skip. For example, $changed = 2 gives 2 & 3 = 2, so the body is skipped, while $changed
        // = 0 or 3 runs it.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable), $composer, 0));
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // The key hash, locals and materialized modifier are read before startNode, so they
            // describe this call site rather than the child node.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The node ops below assume the composer's applier is an Applier; otherwise
            // invalidApplier reports it.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            // A new node is built only during first insertion; on recomposition the existing node
            // is reused, so the properties below are updated in place.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor_impl($composer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only on insert or when it differs from the remembered one. For
            // example, a remembered 17 with a current 17 on recomposition skips the write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The mask 63 sets all six low bits, one per constructor argument, so every field
            // takes its default and the values passed beside it are ignored.
            ChangePhysicalCardPinViewModel.ScreenState state = new ChangePhysicalCardPinViewModel.ScreenState(null, false, false, null, false, false, 63, null);
            // No-op event handler, remembered across recompositions
            Object onEvent = $composer.rememberedValue();
            // The remembered slot holds the empty marker only on first composition; after that the
            // same handler instance is returned, so ContentSection keeps getting an identical
            // callback.
            if (onEvent == Composer.Companion.getEmpty()) {
                onEvent = (Function1<ChangePhysicalCardPinScreenEvents, Unit>) events -> {
                    // A null event throws here before the handler returns Unit.
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(onEvent);
            }
            // This call sits between startNode and endNode, so whatever ContentSection emits
            // becomes children of the column node.
            ChangePhysicalCardPinScreenKt.ContentSection(true, null, state, (Function1) onEvent, $composer, 3126, 0);
            // Each startNode above must be matched by this endNode, or later groups end up nested
            // inside the column.
            $composer.endNode();
        } else {
            // The skip path keeps the output from the previous composition and reads no theme or
            // resources.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__466886223$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The title string and test tag are looked up on every executed composition, and all
            // other Toolbar arguments are left as null, zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.change_physical_card_pin, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ChangePhysicalCardPinScreen.getTag(), null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the one instance built at class load, so every caller gets the same lambda object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_466886223$core() {
        return _lambda$_466886223;
    }
}
