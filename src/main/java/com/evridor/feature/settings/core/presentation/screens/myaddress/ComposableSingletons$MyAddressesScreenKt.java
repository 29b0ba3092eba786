/*
 * Keeps three composable lambdas, created once when the class loads and shared by every use. Two
 * of them lay out a full-size column, stacked from the top and centred horizontally, and render
 * MyAddressesScreenKt.ContentSection. They pass empty address-list and addresses screen states and
 * an event handler that does nothing, so the content never touches a view model; they differ only
 * in the list state's second flag and its trailing mask. The third draws a Toolbar titled with the
 * my_addresses string and tagged with the MyAddressesScreen tag, and getLambda$616652184$core
 * returns it.
 */
package com.evridor.feature.settings.core.presentation.screens.myaddress;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressListViewModel;
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressesViewModel;
import com.evridor.wepod.presentation.screens.setting.myaddress.MyAddressesScreenEvents;

import java.util.ArrayList;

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
import app.fetch.ScreenTags;
import app.fetch.SettingsResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$MyAddressesScreenKt {
    /**
     * Single shared instance; the lambdas themselves live in static fields.
     */
    public static final ComposableSingletons$MyAddressesScreenKt INSTANCE = new ComposableSingletons$MyAddressesScreenKt();
    /**
     * composableLambdaInstance wraps each method reference under a fixed key, with false as its
     * tracking flag. The same Function2 object is then handed out every time instead of being
     * rebuilt per call.
     */
    private static Function2<Composer, Integer, Unit> lambda$904952982 = (Function2) ComposableLambdaKt.composableLambdaInstance(904952982, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MyAddressesScreenKt::lambda_904952982$lambda$0);
    private static Function2<Composer, Integer, Unit> _lambda$_2034365083 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2034365083, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MyAddressesScreenKt::lambda__2034365083$lambda$0);
    private static Function2<Composer, Integer, Unit> lambda$616652184 = (Function2) ComposableLambdaKt.composableLambdaInstance(616652184, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MyAddressesScreenKt::lambda_616652184$lambda$0);

    static final Unit lambda_904952982$lambda$0(Composer composer, int changed) {
        Modifier sizedModifier;
        // The body is requested unless bits 0–1 of changed equal 2. For example, changed 2 lets
        // the composer skip, while 1 or 3 ask it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            sizedModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, sizedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier is reached before any node is started when the applier has the wrong
            // type.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new UI node comes from the constructor; later passes reuse the
            // existing node. This pairs with the endNode below.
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
            // The key hash reaches the node only on insertion or when it differs from the
            // remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // A fresh empty list is built on each pass, so the section shows no addresses.
            ArrayList arrayList = new ArrayList();
            // The second argument true and trailing 124 are what set this state apart from the one
            // in lambda__2034365083$lambda$0, which passes false and 126.
            AddressListViewModel.ScreenState screenState = new AddressListViewModel.ScreenState(arrayList, true, false, null, false, false, null, 124, null);
            // The addresses state holds only nulls and false, with 255, and is identical in both
            // column lambdas.
            AddressesViewModel.ScreenState screenState2 = new AddressesViewModel.ScreenState(null, null, false, false, null, null, false, false, 255, null);
            // On first composition rememberedValue returns the Empty sentinel, so the method
            // reference is stored. Later passes reuse that exact instance, so ContentSection keeps
            // receiving the same handler object.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = (Function1<MyAddressesScreenEvents, Unit>) ComposableSingletons$MyAddressesScreenKt::lambda_904952982$lambda$0$lambda$1;
                composer.updateRememberedValue(cached);
            }
            // Passes false, both states, null and the cached handler; the two trailing ints are
            // ContentSection's changed and default masks.
            MyAddressesScreenKt.ContentSection(false, screenState, screenState2, null, (Function1) cached, composer, AddressListViewModel.ScreenState.$stable << 3 | 27648 | (AddressesViewModel.ScreenState.$stable << 6), 1);
            // Closes the node opened by startReusableNode; the ContentSection call must stay
            // between the two.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores every event; only a null event fails the parameter check.
     */
    static final Unit lambda_904952982$lambda$0$lambda$1(MyAddressesScreenEvents myAddressesScreenEvents) {
        Intrinsics.checkNotNullParameter(myAddressesScreenEvents, "");
        return Unit.INSTANCE;
    }

    /**
     * Same column layout as lambda_904952982$lambda$0, except that the list state gets false and
     * 126.
     */
    static final Unit lambda__2034365083$lambda$0(Composer composer, int changed) {
        Modifier sizedModifier;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            sizedModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, sizedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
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
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            ArrayList arrayList = new ArrayList();
            AddressListViewModel.ScreenState screenState = new AddressListViewModel.ScreenState(arrayList, false, false, null, false, false, null, 126, null);
            AddressesViewModel.ScreenState screenState2 = new AddressesViewModel.ScreenState(null, null, false, false, null, null, false, false, 255, null);
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                // A separate method reference, remembered in this lambda's own slot.
                cached = (Function1<MyAddressesScreenEvents, Unit>) ComposableSingletons$MyAddressesScreenKt::lambda__2034365083$lambda$0$lambda$3;
                composer.updateRememberedValue(cached);
            }
            MyAddressesScreenKt.ContentSection(false, screenState, screenState2, null, (Function1) cached, composer, AddressListViewModel.ScreenState.$stable << 3 | 27648 | (AddressesViewModel.ScreenState.$stable << 6), 1);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final Unit lambda__2034365083$lambda$0$lambda$3(MyAddressesScreenEvents myAddressesScreenEvents) {
        Intrinsics.checkNotNullParameter(myAddressesScreenEvents, "");
        return Unit.INSTANCE;
    }

    static final Unit lambda_616652184$lambda$0(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The tag is read each time the body runs and passed to Toolbar among its later
            // arguments.
            String tag = ScreenTags.MyAddressesScreen.getTag();
            // The title is resolved from SettingsResources.StringIds.my_addresses against the
            // current composer. Every other toolbar argument is null, zero or false, and the
            // trailing ints are Toolbar's changed and default masks.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(SettingsResources.StringIds.my_addresses, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the toolbar lambda; every call gets the same instance made when the class loaded.
     */
    public final Function2<Composer, Integer, Unit> getLambda$616652184$core() {
        return lambda$616652184;
    }
}
