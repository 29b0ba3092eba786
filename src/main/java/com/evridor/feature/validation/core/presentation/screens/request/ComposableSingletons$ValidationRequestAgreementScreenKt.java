/*
 * Builds two composable functions once, when the class initializes, and keeps them in static
 * fields. One draws a full-size box holding ContentSection with fixed agreement data and an event
 * handler that ignores every event. The other draws a toolbar titled with the terms-and-conditions
 * string and tagged with the agreement screen's test tag. Each field wraps a small Function2 class
 * whose invoke calls back into the matching static method here, so a body runs only when Compose
 * invokes the stored function. The toolbar function is exposed through getLambda$_509744950$core.
 */
package com.evridor.feature.validation.core.presentation.screens.request;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.data.model.AgreementModel;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationRequestAgreementViewModel;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScreenTags;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;
import app.fetch.ValidationResourceIds;

public final class ComposableSingletons$ValidationRequestAgreementScreenKt {
    /**
     * Shared instance; the composable functions live in static fields, so this object carries no
     * state of its own.
     */
    public static final ComposableSingletons$ValidationRequestAgreementScreenKt INSTANCE = new ComposableSingletons$ValidationRequestAgreementScreenKt();
    /**
     * composableLambdaInstance wraps the body under key -790246191 with tracked set to false, so
     * Compose can identify this group across recompositions.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_790246191 = (Function2) ComposableLambdaKt.composableLambdaInstance(-790246191, false, new ComposableSingletons$ValidationRequestAgreementScreenKt$$ExternalSyntheticLambda0());
    /**
     * Same wrapping for the toolbar body, under key -509744950.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_509744950 = (Function2) ComposableLambdaKt.composableLambdaInstance(-509744950, false, new ComposableSingletons$ValidationRequestAgreementScreenKt$$ExternalSyntheticLambda1());

    /**
     * Draws a Box that fills the available space and puts ContentSection inside it, with a fixed
     * screen state and a handler that discards events.
     */
    static final Unit lambda__790246191$lambda$0(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 and the composer allows skipping, nothing is
        // emitted. The composer then jumps to the end of the group and keeps the previous output.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // Box filling the available size, hosting the content section
            Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            // Children are placed from the top-start corner. The false argument means the box does
            // not pass its minimum constraints on to its children.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and the current composition locals are read before the node starts, so
            // they can be written onto it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The box node can only be emitted into an Applier; otherwise invalidApplier reports
            // the error before any node is started.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new layout node is created only on first insertion; on recomposition the existing
            // node is reused. This call is matched by the endNode at the end of this branch.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl($composer);
            Updater.set_impl(nodeComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the remembered
            // value, which avoids a redundant apply on every recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // Fixed model with id 0, two literal strings and a true flag, placed into the screen
            // state below.
            AgreementModel model = new AgreementModel(0L, "\u062a\u0648\u0627\u0641\u0642\u0646\u0627\u0645\u0647", "\u0633\u0644\u0627\u0645 \u062e\u0648\u0628\u06cc", Boolean.TRUE);
            // Under Kotlin's default-argument convention, the mask 56 (8 + 16 + 32) sets bits 3, 4
            // and 5. The fourth, fifth and sixth arguments are therefore replaced by their
            // declared defaults, and the trailing null fills the marker parameter.
            ValidationRequestAgreementViewModel.ScreenState state = new ValidationRequestAgreementViewModel.ScreenState(false, false, model, false, false, null, 56, null);
            // The handler is created once and stored in the composer's slot table. Later
            // recompositions get the same instance back from rememberedValue, so ContentSection
            // sees a stable callback rather than a new object each time.
            Object onEvent = $composer.rememberedValue();
            if (onEvent == Composer.Companion.getEmpty()) {
                onEvent = (Function1<ValidationRequestAgreementScreenEvents, Unit>) events -> {
                    // A null event raises an exception; any other event is ignored.
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(onEvent);
            }
            // The trailing 1 sets only bit 0 of the defaults mask, which matches the null passed
            // as the first argument so that its default is used.
            ValidationRequestAgreementScreenKt.ContentSection(null, state, (Function1) onEvent, $composer, 384, 1);
            // Closes the node opened by startReusableNode above.
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the toolbar, or skips it under the same $changed rule as the box body.
     */
    static final Unit lambda__509744950$lambda$0(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            String testTag = ScreenTags.ValidationRequestAgreementScreen.getTag();
            // Only the title, resolved from terms_and_conditions, and testTag carry values here;
            // every other argument is null, zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ValidationResourceIds.ValidationStringIds.terms_and_conditions, $composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, testTag, null, false, null, null, null, false, $composer, 0, 0, 0, 0, 2113929087, 1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared toolbar function, the same instance on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_509744950$core() {
        return _lambda$_509744950;
    }
}
