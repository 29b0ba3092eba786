/*
 * Renders the support links screen. SupportLinksScreen reads the view model's state, selects the
 * categories that match a tag from the shared service-store cache, and hands them to
 * MainContainer. MainContainer wraps the list in an app scaffold: the shared toolbar lambda fills
 * the toolbar slot and MainContainer$lambda$0 draws a full-size scrolling box holding the service
 * store list. Each composable opens a restart group, works out per-parameter change flags, and
 * skips when nothing changed. On exit it registers a replay that calls it again with rebuilt
 * flags, and its group and node starts and ends must stay paired in order.
 */
package com.evridor.feature.supportlink.core.presentation.screens;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.data.model.Category;
import com.evridor.core.data.model.ServiceStoreItem;
import com.evridor.core.presentation.components.servicestore.ServiceStoreUtilKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import java.util.ArrayList;

import androidx.compose.runtime.Applier;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ScrollKt;
import app.fetch.PaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class SupportLinksScreenKt {
    public static final void SupportLinksScreen(final ClientConfigurationViewModel viewModel, final String tag, Composer composer, final int i) {
        int i2;
        // Both arguments are required; a null value throws before any group is opened.
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(tag, "");
        Composer composerI = composer.startRestartGroup(1583836266);
        // Bits 1-2 hold the view model's change state, and when the caller left them zero they are
        // computed here: 4 if it changed, 2 if not. Bit 3 selects changedInstance instead of
        // changed for the comparison.
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composerI.changed(viewModel) : composerI.changedInstance(viewModel)) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Bits 4-5 do the same for the tag: 32 when it changed and 16 when it equals the last
        // value.
        if ((i & 48) == 0) {
            i2 |= composerI.changed(tag) ? 32 : 16;
        }
        // Mask 19 keeps bits 0, 1 and 4. For example, an unchanged view model (2) plus an
        // unchanged tag (16) gives 18, which lets the composer skip. A changed view model gives 4,
        // which the mask drops, leaving 16, so the body runs.
        if (composerI.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Collects the view model's state flow as Compose state, so each new emission
            // recomposes this scope with the latest ScreenState.
            ClientConfigurationViewModel.ScreenState value = SnapshotStateKt.collectAsState(viewModel.getState(), null, composerI, 0, 1).getValue();
            // Reads the cache from the view model's companion, so every screen instance filters
            // the same list.
            ArrayList<ServiceStoreItem> serviceStoreCache = ClientConfigurationViewModel.Companion.getServiceStoreCache();
            // Creates the OnCreate callback only when the slot still holds the Empty sentinel.
            // Later recompositions reuse the stored object.
            Object objH = composerI.rememberedValue();
            if (objH == Composer.Companion.getEmpty()) {
                objH = new SupportLinksScreenKt$SupportLinksScreen$1$1(null);
                composerI.updateRememberedValue(objH);
            }
            ComposeUtilKt.OnCreate(null, null, (Function1) objH, composerI, 0, 3);
            // Passes only the categories that match this tag. MainContainer draws nothing when it
            // receives null.
            MainContainer(value.getServiceStoreByTag(tag, serviceStoreCache), composerI, 0);
        } else {
            // Skipping still has to consume the group so that slot positions stay aligned.
            composerI.skipToGroupEnd();
        }
        // A non-null scope means the runtime may need to rerun this function. The registered
        // lambda replays it with the same view model, tag and original flags.
        ScopeUpdateScope scopeUpdateScopeLI = composerI.endRestartGroup();
        if (scopeUpdateScopeLI != null) {
            scopeUpdateScopeLI.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SupportLinksScreenKt.SupportLinksScreen$lambda$1(viewModel, tag, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Builds the scaffold for a category list that may be null. The list is compared by instance,
     * so an equal but different list still counts as changed.
     */
    static final void MainContainer(final ArrayList<Category> arrayList, Composer composer, final int i) {
        int i2;
        Composer composerI = composer.startRestartGroup(1271055379);
        // Bits 1-2 record the list's change state: 4 for a new instance and 2 for the same one.
        if ((i & 6) == 0) {
            i2 = i | (composerI.changedInstance(arrayList) ? 4 : 2);
        } else {
            i2 = i;
        }
        // An unchanged list gives i2 = 2, which may skip. A new list gives 4, and 4 & 3 = 0, so
        // the body runs.
        if (composerI.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // The toolbar comes from the shared singleton lambda. The content lambda is remembered
            // under its key at this position and receives the current list each time this runs.
            AppScaffoldKt.AppScaffold(false, false, ComposableSingletons$SupportLinksScreenKt.INSTANCE.getLambda$344775261$core(), null, null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(709801621, true, new SupportLinksScreenKt$$ExternalSyntheticLambda0(arrayList), composerI, 54), composerI, 12583296, 123);
        } else {
            composerI.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeLI = composerI.endRestartGroup();
        // Registers a replay that reruns MainContainer with the same list and the original flags.
        if (scopeUpdateScopeLI != null) {
            scopeUpdateScopeLI.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return SupportLinksScreenKt.MainContainer$lambda$1(arrayList, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Draws the scaffold body for the captured list. The column scope must be non-null, and only a
     * non-null list produces any UI.
     */
    static final Unit MainContainer$lambda$0(ArrayList arrayList, ColumnScope columnScope2, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(columnScope2, "");
        // The body may skip only when i & 17 is exactly 16; any other value, such as 0 or 17, runs
        // it.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (arrayList != null) {
                // Each branch opens a replace group with its own key. Switching between a null and
                // a non-null list therefore swaps the group's contents instead of reusing slots
                // that don't match.
                composer.startReplaceGroup(-780440914);
                // The modifiers fill the available space, paint the theme's default background,
                // then scroll vertically. The scroll state is remembered at this position, so the
                // offset survives recomposition.
                Modifier modifierL = ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), ScrollKt.rememberScrollState(composer), false, 14);
                // Children stack at the top-start corner, and the box does not pass its minimum
                // constraints on to them.
                MeasurePolicy measurePolicyL = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap compositionLocalMapC = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierL);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                // The node must attach to a UI applier; any other applier is reported through
                // invalidApplier.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // Creates the layout node on first composition and reuses the existing node on
                // recomposition.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Updater writes the measure policy, composition locals and modifier onto the
                // node.
                Composer composerL = Updater.constructor_impl(composer);
                Updater.set_impl(composerL, measurePolicyL, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set_impl(composerL, compositionLocalMapC, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is applied only when inserting or when it differs from
                // the remembered hash, so an unchanged hash skips the apply call.
                if (composerL.getInserting() || !Intrinsics.areEqual(composerL.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    composerL.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    composerL.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.set_impl(composerL, modifierMaterializeModifier, ComposeUiNode.Companion.getSetModifier());
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // Lists the captured categories inside the box with 8 dp of top padding and the
                // same default background.
                ServiceStoreUtilKt.ServiceStoreList_M1r__aE(BackgroundKt.background(SizeKt.fillMaxSize(PaddingKt.padding(Modifier.Companion, 0.0f, Dp.constructor_impl(8), 0.0f, 0.0f, 13)), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), false, false, arrayList, 0.0f, 0, 0L, null, 0L, null, composer, 0, 1014);
                // Closes the node before the replace group, in the reverse of the order they were
                // opened.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // The null branch opens and closes an empty group, so the slot table still holds
                // one group here.
                composer.startReplaceGroup(1576528493);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Replay target for MainContainer's restart scope. The incoming i2 is ignored and the flags
     * are rebuilt from the original i.
     */
    static final Unit MainContainer$lambda$1(ArrayList arrayList, int i, Composer composer, int i2) {
        // Rebuild the changed flags for the restarted call
        int changed = i | 1;
        // Example: i = 0 gives changed = 1 with low and high both 0, so MainContainer receives 1.
        // i = 4 gives changed = 5, low = 0 and high = 4, so it receives 1 | 2 = 3.
        int low = 0x12492492 & changed;
        int high = 0x24924924 & changed;
        MainContainer(arrayList, composer, changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return Unit.INSTANCE;
    }

    /**
     * Replay target for SupportLinksScreen's restart scope. The incoming i2 is ignored and the
     * flags are rebuilt from the original i.
     */
    static final Unit SupportLinksScreen$lambda$1(ClientConfigurationViewModel clientConfigurationViewModel, String str, int i, Composer composer, int i2) {
        // Rebuild the changed flags for the restarted call
        int changed = i | 1;
        // Example: i = 16 gives changed = 17, low = 16 and high = 0, so SupportLinksScreen
        // receives 1 | 16 = 17.
        int low = 0x12492492 & changed;
        int high = 0x24924924 & changed;
        SupportLinksScreen(clientConfigurationViewModel, str, composer, changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return Unit.INSTANCE;
    }
}
