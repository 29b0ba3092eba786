/*
 * Caches two composable lambdas as static fields, each built once when the class loads with a
 * fixed key, so the same instances are reused on every composition. One lays out a full-size
 * column and renders the info screen's content section with a default state, fixed Persian text
 * and a do-nothing event handler. The other draws a toolbar on the theme's default background,
 * tagged for this screen. Only the toolbar lambda has a getter. The column lambda looks up a class
 * by reflection, so its checked exceptions pass through the rethrow$ helper.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.autophysicalcard.core.presentation.screens.viewmodel.AutoPhysicalCardRequestInfoViewModel;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScreenTags;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$AutoPhysicalCardRequestInfoScreenKt {
    public static final ComposableSingletons$AutoPhysicalCardRequestInfoScreenKt INSTANCE = new ComposableSingletons$AutoPhysicalCardRequestInfoScreenKt();
    private static Function2<Composer, Integer, Unit> _lambda$_1114523226 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1114523226, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda__1114523226$lambda$0(composer, changed.intValue()));
    private static Function2<Composer, Integer, Unit> lambda$2121040014 = (Function2) ComposableLambdaKt.composableLambdaInstance(2121040014, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda_2121040014$lambda$0(composer, changed.intValue()));

    static final Unit lambda__1114523226$lambda$0(Composer composer, int changed) {
        try {
            // (changed & 3) != 2 is false only when the low two bits equal 2. With changed = 2,
            // shouldExecute may skip to skipToGroupEnd, while changed = 0 or 1 runs the body.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Full-size column hosting the content section with a default state
                Modifier modifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
                Arrangement arrangement = Arrangement.INSTANCE;
                // Children stack from the top and align to the start edge.
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                // The hash, locals, materialized modifier and node constructor are gathered before
                // the node is opened, because the Updater calls below consume them.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                // The lL() check and the call to ComposablesKt.invalidApplier() come before m(), so they run
                // before any node work starts.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition a new layout node is created, and on recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer innerComposer = Updater.constructor_impl(composer);
                Updater.set_impl(innerComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(innerComposer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The hash is applied only when inserting or when it differs from the remembered
                // value. For example, a remembered 42 and a current 42 while not inserting skip
                // both the update and the apply.
                if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    innerComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    innerComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(innerComposer, modifier1, ComposeUiNode.Companion.getSetModifier());
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                AutoPhysicalCardRequestInfoViewModel.ScreenState state = new AutoPhysicalCardRequestInfoViewModel.ScreenState(null, false, false, 7, null);
                // rememberedValue returns the Empty sentinel on the first pass, so the no-op
                // handler is created and stored once. Later recompositions get the same instance
                // back, which keeps the argument stable.
                Object onEvent = composer.rememberedValue();
                if (onEvent == Composer.Companion.getEmpty()) {
                    onEvent = (Function1<AutoPhysicalCardRequestInfoScreenEvents, Unit>) events -> {
                        Intrinsics.checkNotNullParameter(events, "");
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onEvent);
                }
                // The final mask ORs 0x6186 with the $stable value of a class found by name,
                // shifted left 9. Class.forName and getField can throw checked exceptions, which
                // the catch below rethrows unchanged.
                AutoPhysicalCardRequestInfoScreenKt.ContentSection(false, "کاربر گرامی در صورت تمایل، کارت فیزیکی به آدرس شما ارسال خواهد شد.\n\n&lt;br/&gt;\nبا داشتن کارت فیزیکی شما میتوانید از خدماتی مانند پشتوانه استفاده کنید.", "درخواست ارسال کارت فیزیکی", state, (Function1) onEvent, composer, Class.forName("com.evridor.feature.digitalaccount.common.data.model.UserAutoCardRequestChoiceResponse").getField("$stable").getInt(null) << 9 | 0x6186, 0);
                // This closes the node opened by startReusableNode, and the two calls must stay
                // paired for the composer's group structure to stay balanced.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final Unit lambda_2121040014$lambda$0(Composer composer, int changed) {
        // Uses the same skip test as the column lambda, with bits 3 and the value 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The background color comes from the current MaterialTheme color scheme, and the test
            // tag comes from ScreenTags for the info screen.
            ToolbarKt.Toolbar_RaNxkow(null, ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), 0L, null, 0L, 0L, 0L, "", null, null, null, null, true, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.AutoPhysicalCardRequestInfoScreen.getTag(), null, false, null, null, null, false, composer, 12582912, 384, 0, 0, 2113924989, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached instance rather than building a new one, so callers always get the same
     * lambda object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$2121040014$core() {
        return lambda$2121040014;
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow$(...), although the method
        // never returns normally.
        throw (T) thrown;
    }
}
