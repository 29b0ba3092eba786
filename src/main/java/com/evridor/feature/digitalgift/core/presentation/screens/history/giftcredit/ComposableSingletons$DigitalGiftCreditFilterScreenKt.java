/*
 * Keeps two composable lambdas for the gift credit filter screen, each created once at class
 * initialization from a bridging Function2 class with tracked set to false. One emits a full-size
 * column layout node and, inside it, calls DigitalGiftCreditFilterScreenKt.ContentSection with
 * freshly built Filters, a ScreenState and a remembered handler that ignores every event. The
 * other draws Toolbar_RaNxkow titled from resources and tagged for DigitalGiftCreditFilterScreen,
 * and only this toolbar lambda is returned by a getter. Both bodies run only when
 * Composer.shouldExecute agrees; otherwise they skip to the end of their group.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcredit;

import com.evridor.wepod.R;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.fetch.ResourceIds3;
import app.fetch.ScreenTags;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.digitalgift.common.presentation.GiftCreditsListFilterViewModel;
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.FilterSelectableContactViewModel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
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

public final class ComposableSingletons$DigitalGiftCreditFilterScreenKt {

    public static final ComposableSingletons$DigitalGiftCreditFilterScreenKt INSTANCE = new ComposableSingletons$DigitalGiftCreditFilterScreenKt();

    private static Function2<Composer, Integer, Unit> lambda$226501663 = (Function2) ComposableLambdaKt.composableLambdaInstance(226501663, false, new ComposableSingletons$DigitalGiftCreditFilterScreenKt$$ExternalSyntheticLambda1());

    /**
     * This is the instance that getLambda$1276115264$core hands out.
     */
    private static Function2<Composer, Integer, Unit> lambda$1276115264 = (Function2) ComposableLambdaKt.composableLambdaInstance(1276115264, false, new ComposableSingletons$DigitalGiftCreditFilterScreenKt$$ExternalSyntheticLambda2());

    // Filter content with empty filters, laid out in a column node
    static final Unit lambda_226501663$lambda$0(Composer $composer, int $changed) {
        // For changed = 2, (2 & 3) is 2 and the flag is 0, so the composer may skip; changed = 3
        // or 0 makes the first argument true.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Modifier modifierFillMaxSize = SizeKt.fillMaxSize(Modifier.Companion);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are stacked from the top and aligned to the start edge; the node receives
            // this policy below.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // The key hash of the current position is read before the node opens and later stored
            // on it.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            // Resolves the full-size modifier against this composer, giving the chain that is set
            // on the node last.
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier($composer, modifierFillMaxSize);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // ComposablesKt.invalidApplier() runs only when getApplier() is not an Applier, and the node steps below still run either
            // way.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node that endNode closes after ContentSection, so both calls must stay on
            // the same executed branch.
            $composer.startReusableNode();
            // On the first composition at this spot a new ComposeUiNode is built from the
            // constructor; later passes reuse the existing node, so the setters below update it
            // instead.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Apply measure policy, composition locals, key hash and modifier to the node
            Composer updater = Updater.constructor_impl($composer);
            Updater.set_impl(updater, measurePolicyColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when LL() is true or Intrinsics.I finds h() and the current hash
            // not matching.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope column = ColumnScopeInstance.INSTANCE;
            // Filters and ScreenState are rebuilt on each executed pass rather than remembered, so
            // ContentSection receives new instances every time.
            GiftCreditsListFilterViewModel.Filters filters = new GiftCreditsListFilterViewModel.Filters(0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null);
            FilterSelectableContactViewModel.ScreenState screenState = new FilterSelectableContactViewModel.ScreenState(null, 1, null);
            Object objRememberedValue = $composer.rememberedValue();
            // A handler is built only when h() returns the Composer.Companion.getEmpty() object, and any other result
            // is reused and must be a Function1 or the cast below throws.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                // Events are ignored here
                objRememberedValue = (Function1<DigitalGiftCreditFilterScreenEvents, Unit>) events -> {
                    // A null event throws here before Unit is returned; any other event does
                    // nothing.
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                // Storing the handler makes later passes fetch this same instance, so the argument
                // passed to ContentSection stays identical across recompositions.
                $composer.updateRememberedValue(objRememberedValue);
            }
            // ContentSection runs while the column node is open, so whatever it emits becomes
            // children of that node; here it gets 1 rather than 2 as its third argument.
            DigitalGiftCreditFilterScreenKt.ContentSection(filters, screenState, 1, 2, (Function1) objRememberedValue, $composer, GiftCreditsListFilterViewModel.Filters.$stable | 0x6d80);
            $composer.endNode();
        } else {
            // Skipping keeps the column and its contents from the previous pass.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Toolbar of the gift credit filter screen
    static final Unit lambda_1276115264$lambda$0(Composer composer, int i) {
        // This uses the same test as the content body: changed = 0 gives (0 & 3) != 2, so the
        // first argument is true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The title is resolved through this composer with stringResource, so it follows the
            // current resources, and the credit filter screen's tag goes in beside it.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(R.string.giftCard_filter, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.DigitalGiftCreditFilterScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            // Skipping leaves the toolbar from the last executed pass in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the single instance made at class initialization, so every caller shares one lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1276115264$core() {
        return lambda$1276115264;
    }
}
