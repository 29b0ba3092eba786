/*
 * Composes the story editor. StoryEditorScreen obtains a Hilt-created StoryEditorViewModel when
 * the caller leaves it to the default, collects its state flow and remembers a callback that sends
 * an edited StoryCache to setItem. ContentSection places that state and callback in an AppScaffold
 * whose body is the lambda wrapped by StoryEditorScreenKt$$ExternalSyntheticLambda5, which runs
 * ContentSection$lambda$0. That body lays out a scrollable column with the editor, a caption and a
 * read-only preview of the same item. Both composables register restart lambdas that re-enter them
 * through the $lambda$1 helpers with rewritten changed flags.
 */
package com.evridor.feature.story.common.presentation.storyeditor;

import android.content.Context;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.data.model.StoriesScreenState;
import com.evridor.core.presentation.components.filter.FilterCaptionKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.story.common.presentation.component.StoryComponentKt;

import java.util.ArrayList;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.fetch.ScrollKt;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.Reflection;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;
import app.fetch.StoryCache;
import app.fetch.StoryResourceIds;
import kotlin.Unit;
import app.fetch.Updater;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.foundation.layout.AspectRatioKt;

public final class StoryEditorScreenKt {

    /**
     * Bit 0 of defaults means the view model argument was omitted and must come from the default
     * block. Bits 1–2 of changed describe this argument; when they are zero, dirty records 4 if
     * the instance changed and 2 if not. Example: changed 0 with defaults 1 gives dirty 2, so
     * shouldExecute may let the composer skip the body.
     */
    public static final void StoryEditorScreen(StoryEditorViewModel storyEditorViewModel, Composer composer, int changed, int defaults) {
        Composer startedComposer = composer.startRestartGroup(498888081);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ((defaults & 1) == 0 && startedComposer.changedInstance(storyEditorViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (startedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // startDefaults and endDefaults bracket the default-argument group so it can be
            // skipped on forced recomposition.
            startedComposer.startDefaults();
            // When recomposition was forced (changed bit 0) and the stored defaults are still
            // valid, the default group is skipped instead of looking the view model up again.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                int defaultModel = defaults & 1;
            } else if ((defaults & 1) != 0) {
                LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
                int stable = LocalViewModelStoreOwner.$stable;
                ViewModelStoreOwner viewModelStoreOwner = localViewModelStoreOwner.getCurrent(startedComposer, 0);
                // Without a ViewModelStoreOwner in the composition there is no store to scope the
                // view model to, so this fails at once.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, startedComposer, 0);
                // Owners that offer default creation extras supply them; all others fall back to
                // empty extras.
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
                // viewModel reuses the instance already in the owner's store for this class or
                // creates one with the Hilt factory, so recomposition keeps the same model.
                storyEditorViewModel = (StoryEditorViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(StoryEditorViewModel.class), viewModelStoreOwner, null, factory, defaultViewModelCreationExtras, startedComposer, 0, 0);
            }
            startedComposer.endDefaults();
            // Reading the value inside composition subscribes this scope, so each new ScreenState
            // from the flow recomposes the screen.
            StoryEditorViewModel.ScreenState screenState = (StoryEditorViewModel.ScreenState) SnapshotStateKt.collectAsState((StateFlow) storyEditorViewModel.getState(), null, startedComposer, 0, 1).getValue();
            boolean modelChanged = startedComposer.changedInstance(storyEditorViewModel);
            Object rememberedValue = startedComposer.rememberedValue();
            // The setItem callback is rebuilt only on first composition or when the view model
            // instance changes; reusing the same lambda object keeps ContentSection's
            // changedInstance check reporting no change. The lambda rejects a null StoryCache
            // before calling setItem.
            if (modelChanged || rememberedValue == Composer.Companion.getEmpty()) {
                StoryEditorViewModel viewModel = storyEditorViewModel;
                rememberedValue = (Function1<StoryCache, Unit>) storyCache -> {
                    Intrinsics.checkNotNullParameter(storyCache, "");
                    viewModel.setItem(storyCache);
                    return Unit.INSTANCE;
                };
                startedComposer.updateRememberedValue(rememberedValue);
            }
            ContentSection(screenState, (Function1) rememberedValue, startedComposer, StoryCache.VERSION);
        } else {
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // registered lambda re-runs StoryEditorScreen with the original model, changed and
        // defaults.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new StoryEditorScreenKt$$ExternalSyntheticLambda8(storyEditorViewModel, changed, defaults));
        }
    }

    /**
     * dirty holds one slot per parameter: bits 1–2 for screenState, compared by equals unless
     * changed bit 3 asks for an instance comparison, and bits 4–5 for the callback, where 32 means
     * changed and 16 means same.
     */
    private static final void ContentSection(StoryEditorViewModel.ScreenState screenState, Function1<? super StoryCache, Unit> function1, Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(-1580436937);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startedComposer.changed(screenState) : startedComposer.changedInstance(screenState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(function1) ? 32 : 16;
        }
        // (dirty & 19) != 18 runs the body unless both parameters report same and bit 0 is clear.
        // Example: dirty 18 (2|16) may skip, while dirty 20 (4|16) masks to 16 and runs.
        if (startedComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) startedComposer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
            // The body lambda is remembered under key 42381753 with tracking on, so the scaffold
            // receives a stable Function3 wrapping the current screen state and callback.
            AppScaffoldKt.AppScaffold(false, false, ComposableSingletons$StoryEditorScreenKt.INSTANCE.getLambda$_1073387135$common(), null, null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(42381753, true, new StoryEditorScreenKt$$ExternalSyntheticLambda5(screenState, function1), startedComposer, 54), startedComposer, 12583296, 123);
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new StoryEditorScreenKt$$ExternalSyntheticLambda6(screenState, function1, changed));
        }
    }

    /**
     * Scaffold body: rejects null PaddingValues, and changed & 17 equal to 16 lets the composer
     * skip the whole column.
     */
    static final Unit ContentSection$lambda$0(StoryEditorViewModel.ScreenState screenState, Function1 function1, PaddingValues paddingValues, Composer composer, int changed) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Intrinsics.checkNotNullParameter(paddingValues, "");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The column fills the screen, paints the theme's default background and scrolls
            // vertically with a remembered scroll state, so the editor and the preview can exceed
            // the viewport.
            Modifier modifier = ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.fillMaxSize((Modifier) Modifier.Companion), ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0)), ScrollKt.rememberScrollState(composer), false, 14);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The inlined column needs a matching applier, and startReusableNode must stay paired
            // with the endNode after the children.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is applied only when inserting or when it differs from the
            // remembered value, avoiding redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // The editor is bound to the current item and the remembered callback, so edits go to
            // setItem and come back as new screen state.
            StoryEditorComponentKt.StoryEditorComponent(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(24.0F), 0.0F, 0.0F, 13), null, screenState.getItem(), function1, composer, StoryCache.VERSION << 6 | 6, 2);
            FilterCaptionKt.FilterCaption(PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, Dp.constructor_impl(24.0F), 0.0F, 0.0F, 13), StringResources_androidKt.stringResource(StoryResourceIds.StringIds.preview, composer, 0), composer, 6, 0);
            // aspectRatio 0.5 makes the preview twice as tall as it is wide: at 360 dp wide it is
            // 720 dp tall.
            Modifier previewModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(24.0F), 7)), 0.5F, false);
            // The preview gets a one-element list holding the same item the editor shows, so it
            // follows edits as soon as the state updates.
            ArrayList items = CollectionsKt.arrayListOf(new StoryCache[]{screenState.getItem()});
            StoriesScreenState storiesScreenState = new StoriesScreenState(items, true, 0, null, false, false);
            // The preview is read-only, so every callback is a remembered no-op.
            Object rememberedFirst = composer.rememberedValue();
            // The six remembered callbacks are read from consecutive slots, so their order must
            // stay the same on every composition; each is created only when its slot is empty.
            if (rememberedFirst == Composer.Companion.getEmpty()) {
                rememberedFirst = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedFirst);
            }
            Function0 function0 = (Function0) rememberedFirst;
            Object rememberedSecond = composer.rememberedValue();
            if (rememberedSecond == Composer.Companion.getEmpty()) {
                rememberedSecond = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedSecond);
            }
            Function0 function02 = (Function0) rememberedSecond;
            Object rememberedThird = composer.rememberedValue();
            if (rememberedThird == Composer.Companion.getEmpty()) {
                rememberedThird = new StoryEditorScreenKt$$ExternalSyntheticLambda11();
                composer.updateRememberedValue(rememberedThird);
            }
            Function1 function12 = (Function1) rememberedThird;
            Object rememberedFourth = composer.rememberedValue();
            if (rememberedFourth == Composer.Companion.getEmpty()) {
                rememberedFourth = new StoryEditorScreenKt$$ExternalSyntheticLambda12();
                composer.updateRememberedValue(rememberedFourth);
            }
            Function1 function13 = (Function1) rememberedFourth;
            Object rememberedFifth = composer.rememberedValue();
            if (rememberedFifth == Composer.Companion.getEmpty()) {
                rememberedFifth = (Function1<String, Unit>) text -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedFifth);
            }
            Function1 function14 = (Function1) rememberedFifth;
            Object rememberedSixth = composer.rememberedValue();
            if (rememberedSixth == Composer.Companion.getEmpty()) {
                rememberedSixth = (Function1<Boolean, Unit>) value -> {
                    boolean flag = (boolean) value;
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedSixth);
            }
            StoryComponentKt.StoryComponent(previewModifier, storiesScreenState, true, 4, function0, function02, function12, function13, function14, false, (Function1) rememberedSixth, composer, 0, 0, 0);
            // Closes the node opened by startReusableNode after all three children are composed.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op handler for Long values, reached from StoryEditorScreenKt$$ExternalSyntheticLambda12
     * through the $r8 bridge below.
     */
    private static final Unit ContentSection$lambda$0$0$3$0(long value) {
        return Unit.INSTANCE;
    }

    /**
     * No-op handler for Long values, reached from StoryEditorScreenKt$$ExternalSyntheticLambda11
     * through the $r8 bridge below.
     */
    private static final Unit ContentSection$lambda$0$0$2$0(long value) {
        return Unit.INSTANCE;
    }

    /**
     * Public entry point that lets StoryEditorScreenKt$$ExternalSyntheticLambda11 reach the
     * private handler.
     */
    public static Unit $r8$lambda$f5DxRtW_TvNv2x7UimXjc9lLhSQ(long value) {
        return ContentSection$lambda$0$0$2$0(value);
    }

    /**
     * Public entry point that lets StoryEditorScreenKt$$ExternalSyntheticLambda12 reach the
     * private handler.
     */
    public static Unit $r8$lambda$hlf0MM5fuD7v083OMC2QlZI6pso(long value) {
        return ContentSection$lambda$0$0$3$0(value);
    }

    // Recomposes with the changed flags shifted for the restarted group.
    static final Unit ContentSection$lambda$1(StoryEditorViewModel.ScreenState screenState, Function1 function1, int changed, Composer composer, int changedFlags) {
        // Bit 0 is forced on, bits at positions 2, 5, 8 and so on move down one place, and a bit
        // at position 2 survives only if position 1 was also set. Example: changed 4 gives updated
        // 5, highBits 4 and lowBits 0, so the result is 1 | 2 = 3; changed 2 also yields 3.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ContentSection(screenState, function1, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Same flag rewrite for the screen's restart; defaults passes through unchanged, so the
     * default-group check in StoryEditorScreen still sees the omitted-model bit.
     */
    static final Unit StoryEditorScreen$lambda$1(StoryEditorViewModel storyEditorViewModel, int changed, int defaults, Composer composer, int changedFlags) {
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        StoryEditorScreen(storyEditorViewModel, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
