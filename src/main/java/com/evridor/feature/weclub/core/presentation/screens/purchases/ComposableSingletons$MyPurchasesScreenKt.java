/*
 * Holds three Compose lambdas for the my-purchases screen: a toolbar and two lazy-list item bodies
 * that draw shimmer items. Each lambda starts as a small adapter class that forwards a Function2
 * or Function4 call to a static method here. composableLambdaInstance wraps that adapter once,
 * when the class loads, and the result is kept in a static field. Callers reach the fields through
 * the getters on INSTANCE, so each call returns the same object. Each static body checks its
 * change flags with shouldExecute and either emits its UI or calls skipToGroupEnd.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.weclub.core.presentation.screens.components.ClubPurchaseDiscountItemKt;
import com.evridor.feature.weclub.core.presentation.screens.components.ClubPurchaseDrawItemKt;

import app.fetch.AppResourceIds2;
import app.fetch.ScreenTags;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;

/* Cached composable lambdas used by the my-purchases screen. */
public final class ComposableSingletons$MyPurchasesScreenKt {

    /**
     * Created once during class initialisation, and each field is given a different key for
     * composableLambdaInstance.
     */
    private static Function2<Composer, Integer, Unit> purchasesToolbarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1296713619, false, new ComposableSingletons$MyPurchasesScreenKt$$ExternalSyntheticLambda0());

    /**
     * Wraps the Lambda2 adapter, which calls discountShimmer, even though this field is declared
     * before the drawShimmer one.
     */
    private static Function4<LazyItemScope, Integer, Composer, Integer, Unit> discountShimmerLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-495313007, false, new ComposableSingletons$MyPurchasesScreenKt$$ExternalSyntheticLambda2());

    /**
     * Wraps the Lambda1 adapter, which calls drawShimmer.
     */
    private static Function4<LazyItemScope, Integer, Composer, Integer, Unit> drawShimmerLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-887030856, false, new ComposableSingletons$MyPurchasesScreenKt$$ExternalSyntheticLambda1());
    /**
     * The getters below are instance methods, so callers read the cached lambdas through this
     * object.
     */
    public static final ComposableSingletons$MyPurchasesScreenKt INSTANCE = new ComposableSingletons$MyPurchasesScreenKt();

    /**
     * Toolbar body reached through the Lambda0 adapter; i holds the change flags passed in by
     * Compose.
     */
    static final Unit purchasesToolbar(Composer composer, int i) {
        // Worked example: i = 2 gives (2 & 3) == 2, so the first argument is false and the
        // composer may skip; i = 0 or 3 gives true and the body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Only the title and the tag are set: the title is the my_purchase string resource and
            // the tag comes from ScreenTags.MyPurchasesScreen, while every other argument is null,
            // zero or false.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(AppResourceIds2.StringIds.my_purchase, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.MyPurchasesScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            // Skipping keeps the toolbar emitted by the previous composition rather than leaving
            // the slot empty.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Item body for an indexed lazy list; the index i is never read, so every item draws the same
     * shimmer.
     */
    static final Unit drawShimmer(LazyItemScope scope, int i, Composer composer, int i2) {
        // Here the mask is 129: i2 = 128 yields false and allows a skip, while i2 = 129 or 0
        // yields true and forces the body to run.
        if (composer.shouldExecute((i2 & 129) != 128, i2 & 1)) {
            // The modifier fills the width and then gets two padding layers built from 16 dp
            // values; 6 and 0 are passed through unchanged.
            ClubPurchaseDrawItemKt.ClubPurchaseDrawShimmerItem(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16), 7), Dp.constructor_impl(16), 0.0f, 2), composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same layout and flag check as drawShimmer but emits ClubPurchaseDiscountShimmerItem; the
     * index is ignored here as well.
     */
    static final Unit discountShimmer(LazyItemScope scope, int i, Composer composer, int i2) {
        if (composer.shouldExecute((i2 & 129) != 128, i2 & 1)) {
            ClubPurchaseDiscountItemKt.ClubPurchaseDiscountShimmerItem(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16), 7), Dp.constructor_impl(16), 0.0f, 2), composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter name carries the key of the field it returns, with an underscore in place of the
     * minus sign for negative keys.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1296713619$core() {
        return purchasesToolbarLambda;
    }

    public final Function4<LazyItemScope, Integer, Composer, Integer, Unit> getLambda$_495313007$core() {
        return discountShimmerLambda;
    }

    public final Function4<LazyItemScope, Integer, Composer, Integer, Unit> getLambda$_887030856$core() {
        return drawShimmerLambda;
    }
}
