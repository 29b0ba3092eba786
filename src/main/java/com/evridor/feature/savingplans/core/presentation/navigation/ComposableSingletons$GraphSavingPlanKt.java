/*
 * Supplies one shared composable lambda for a navigation destination: it decodes the back stack
 * entry's route arguments into a SavingPlanProfitCalculator and renders the saving plan calculator
 * screen with that id and plan. The lambda is built once, when the class loads, and the getter
 * hands out that same instance.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import com.evridor.feature.savingplans.common.SavingPlanProfitCalculator;
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel;
import com.evridor.feature.savingplans.core.presentation.screens.activation.SavingPlanCalculatorScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ComposableSingletons$GraphSavingPlanKt {
    public static final ComposableSingletons$GraphSavingPlanKt INSTANCE = new ComposableSingletons$GraphSavingPlanKt();

    /**
     * The key 173227839 identifies this lambda to Compose across recompositions.
     */
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> calculatorScreenLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(173227839, false, new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry backStackEntry, Composer composer, Integer changed) {
            try {
                Intrinsics.checkNotNullParameter(animatedContentScope, "");
                Intrinsics.checkNotNullParameter(backStackEntry, "");
                // Rebuilds the route object from the entry's arguments, so the id and plan arrive
                // already typed.
                SavingPlanProfitCalculator queryParams = (SavingPlanProfitCalculator) NavBackStackEntryKt.toRoute(backStackEntry, Reflection.getOrCreateKotlinClass(SavingPlanProfitCalculator.class));
                SavingPlanModel plan = queryParams.getPlan();
                // The plan type's stability value is shifted left by 3 into the plan parameter's
                // slot of the changed flags. The final 4 (binary 100) marks the third argument,
                // passed as null, as using its default.
                SavingPlanCalculatorScreenKt.SavingPlanCalculatorScreen(queryParams.getId(), plan, null, composer, Class.forName("com.evridor.feature.savingplans.common.data.model.SavingPlanModel").getField("$stable").getInt(null) << 3, 4);
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                // The reflection lookups above can raise checked exceptions, so they are rethrown
                // unchanged instead of being wrapped.
                throw rethrowUnchecked(thrown);
            }
        }
    });

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$173227839$core() {
        return calculatorScreenLambda;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through without a check.
        throw (T) thrown;
    }
}
