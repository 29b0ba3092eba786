/*
 * Keeps two shared composable lambdas for the provinces screen, each built once at class
 * initialization by wrapping a stateless relay class with composableLambdaInstance. One lays out a
 * full-size column on the theme's default background and shows ProvincesScreenKt.ContentSection.
 * It passes an empty list, both flags false and a remembered event handler that ignores events.
 * The other draws the Toolbar titled from the address_states string with the ProvincesScreen tag.
 * Both bodies check the $changed bits first and skip to the group end when the composer allows it.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.manage;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.address.common.data.model.CityStateModel;
import com.evridor.feature.address.common.presentation.flows.addresses.viewmodel.ProvincesViewModel;

import java.util.ArrayList;

import app.fetch.AddressResources;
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
import app.fetch.ScreenTags;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ComposableSingletons$ProvincesScreenKt {
    public static final ComposableSingletons$ProvincesScreenKt INSTANCE = new ComposableSingletons$ProvincesScreenKt();
    /**
     * Created once when the class loads and shared by every caller; the integer is passed as the
     * composer group key.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1410405307 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1410405307, false, new ComposableSingletons$ProvincesScreenKt$$ExternalSyntheticLambda1());
    private static Function2<Composer, Integer, Unit> lambda$135665521 = (Function2) ComposableLambdaKt.composableLambdaInstance(135665521, false, new ComposableSingletons$ProvincesScreenKt$$ExternalSyntheticLambda2());

    static final Unit lambda__1410405307$lambda$0(Composer composer, int $changed) {
        // When the low two bits of $changed equal 2 (for example $changed = 6), the first argument
        // is false, and the composer may skip this body through the else branch.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            long backgroundDefault = ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0);
            // The background is applied after fillMaxSize, so the color covers the whole available
            // area.
            Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion), backgroundDefault);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the column layout node and applies its policy, locals, key hash and modifier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Every path from here must reach endNode below; otherwise the composer's node stack
            // is left unbalanced.
            composer.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(composer);
            Updater.set_impl(updaterComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored and applied only when inserting or when it differs from the
            // remembered value, so unchanged recompositions skip the setter.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // ContentSection always gets a fresh state with no provinces and both flags false,
            // independent of any view model.
            ProvincesViewModel.ScreenState screenState = new ProvincesViewModel.ScreenState(new ArrayList<CityStateModel>(), false, false);
            Object next = composer.rememberedValue();
            // The handler is created only when the remembered slot is empty, so every
            // recomposition passes the same Function1 instance. It checks its argument for null
            // and otherwise does nothing.
            if (next == Composer.Companion.getEmpty()) {
                next = (Function1<ProvincesScreenEvents, Unit>) events -> {
                    Intrinsics.checkNotNullParameter(events, "");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(next);
            }
            ProvincesScreenKt.ContentSection(screenState, (Function1) next, composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda_135665521$lambda$0(Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Most arguments are null, zero or false; the title comes from the address_states
            // string resource and the test tag from ScreenTags.ProvincesScreen.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(AddressResources.StringIds.address_states, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ProvincesScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared toolbar lambda built at class load, so every caller gets the same
     * instance.
     */
    public final Function2<Composer, Integer, Unit> getLambda$135665521$common() {
        return lambda$135665521;
    }
}
