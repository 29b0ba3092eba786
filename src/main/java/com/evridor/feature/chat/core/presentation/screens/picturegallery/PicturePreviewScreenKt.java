/*
 * Shows one image full screen on a black background under a fixed toolbar, with a spinner until
 * the image has loaded. PicturePreviewScreen resolves its theme default, calls
 * ChangeStatusBarContentColor, and then hands imageUrl to ContentSection with onClick left at its
 * default. ContentSection remembers a boolean loading state that starts at true and lays out a Box
 * inside AppScaffold. The Box shows CircularProgressBar while that state is true or the URL is
 * null, and passes ZoomableFullScreenImageLoader a remembered callback that sets the state from
 * each AsyncImagePainter state. Both functions register restart lambdas that call them again with
 * the same arguments when recomposition needs it.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery;

import androidx.compose.material3.MaterialTheme;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.components.image.ZoomableFullScreenImageLoaderKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import coil.compose.AsyncImagePainter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PicturePreviewScreenKt {
    /**
     * imageUrl must be non-null and is checked on entry. When bit 1 of defaults is set and
     * defaults must be computed, isDarkTheme is replaced by ComposeUtilKt.isAppDarkTheme.
     */
    public static final void PicturePreviewScreen(boolean isDarkTheme, final String imageUrl, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(imageUrl, "");
        Composer startedComposer = composer.startRestartGroup(643207722);
        // When the caller left imageUrl's bits (worth 16 and 32) empty, the composer is asked
        // whether the URL differs from the last composition: 32 is set if it does, 16 if it does
        // not.
        if ((changed & 48) == 0) {
            dirty = changed | (startedComposer.changed(imageUrl) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // Example: with changed = 0 and the same URL, dirty = 16 and 16 & 17 = 16, so false is
        // passed and the group may skip. With a new URL, dirty = 32 and 32 & 17 = 0, so true is
        // passed and the body runs.
        if (startedComposer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
            startedComposer.startDefaults();
            // On a restart, bit 1 of changed is set. If defaults are still valid, the value from
            // the last run is kept and isAppDarkTheme is not called again.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // In both branches, whenever bit 1 of defaults is set, the mask -15 clears the
                    // bits of dirty worth 2, 4 and 8.
                    dirty &= -15;
                }
            } else {
                if ((defaults & 1) != 0) {
                    isDarkTheme = ComposeUtilKt.isAppDarkTheme(startedComposer, 0);
                    dirty &= -15;
                }
            }
            // Default resolution must stay between startDefaults and endDefaults and come before
            // any content is emitted.
            startedComposer.endDefaults();
            ComposeUtilKt.ChangeStatusBarContentColor(true, startedComposer, 6);
            // The shift moves imageUrl's bits into ContentSection's first slot. Example: dirty =
            // 32 gives (32 >> 3) & 14 = 4, so ContentSection does not query the URL again. Passing
            // defaults = 2 makes onClick take its default.
            ContentSection(imageUrl, null, startedComposer, (dirty >> 3) & 14, 2);
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A scope is returned only when the runtime may need to rerun this group. If none is
        // returned, no restart lambda is registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Captures isDarkTheme after default resolution, so a restart passes the resolved
            // theme rather than the caller's value.
            final boolean darkTheme = isDarkTheme;
            scope.updateScope((Function2<? super Composer, ? super Integer, Unit>) (Function2<Composer, Integer, Unit>) (nextComposer, changedArg) -> {
                // Restart with the changed flags re-derived from the original call
                int flags = changed | 1;
                int lowBits = 0x12492492 & flags;
                int highBits = 0x24924924 & flags;
                // Because flags always has bit 1 set, the defaults block on restart keeps the
                // captured darkTheme unless the composer reports defaults invalid.
                PicturePreviewScreen(darkTheme, imageUrl, nextComposer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * imageUrl may be null here. Bit 2 of defaults means the caller supplied no onClick, and a
     * remembered no-op is used instead.
     */
    private static final void ContentSection(String imageUrl, Function0<Unit> onClickOrNull, Composer composer, int changed, int defaults) {
        String url;
        Function0<Unit> onClick;
        Object defaultOnClick;
        int dirty;
        Composer startedComposer = composer.startRestartGroup(2018763484);
        // When the caller gave no flags for the URL, the composer is queried: bit 4 is set if the
        // URL changed, bit 2 if it did not.
        if ((changed & 6) == 0) {
            url = imageUrl;
            dirty = changed | (startedComposer.changed(url) ? 4 : 2);
        } else {
            url = imageUrl;
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        // A defaulted onClick sets both of its bits, 48. Example: with an unchanged URL (2), dirty
        // = 50 and 50 & 19 = 18, so false is passed and the group may skip. With a changed URL
        // (4), dirty = 52 and 52 & 19 = 16, so the body runs.
        if (onClickDefault != 0) {
            dirty |= 48;
            onClick = onClickOrNull;
        } else if ((changed & 48) == 0) {
            onClick = onClickOrNull;
            dirty |= startedComposer.changedInstance(onClick) ? 32 : 16;
        } else {
            onClick = onClickOrNull;
        }
        if (startedComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Remembering the no-op gives the loader the same onClick object on every
            // recomposition instead of a fresh lambda each time.
            if (onClickDefault != 0) {
                // The no-op is built only when h() yields Composer.Companion.getEmpty(); otherwise the existing
                // instance is reused.
                defaultOnClick = startedComposer.rememberedValue();
                if (defaultOnClick == Composer.Companion.getEmpty()) {
                    defaultOnClick = (Function0<Unit>) () -> Unit.INSTANCE;
                    startedComposer.updateRememberedValue(defaultOnClick);
                }
                onClick = (Function0<Unit>) defaultOnClick;
            }
            // Remembered slots are matched by call order, so this read follows the optional no-op
            // slot. The state starts at true, so the spinner shows before the painter reports
            // anything.
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // Under structural equality, writing a value equal to the current one does not
                // invalidate readers. Repeated Loading reports therefore cause no extra
                // recomposition.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                startedComposer.updateRememberedValue(remembered);
            }
            MutableState loadingState = (MutableState) remembered;
            final Function0<Unit> contentOnClick = onClick;
            // The toolbar slot gets the shared PicturePreview toolbar lambda. The content lambda
            // is remembered under its key, so the same instance is reused across recompositions
            // and captures loadingState, imageUrl and contentOnClick.
            AppScaffoldKt.AppScaffold(false, false, ComposableSingletons$PicturePreviewScreenKt.INSTANCE.getLambda$2051324582$core(), null, null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1796012254, true, (Function3<PaddingValues, Composer, Integer, Unit>) (contentScope, innerComposer, innerChanged) -> {
                Intrinsics.checkNotNullParameter(contentScope, "");
                if (innerComposer.shouldExecute((innerChanged & 17) != 16, innerChanged & 1)) {
                    // The Box fills all space on a black background; the scaffold's padding
                    // argument is only null-checked.
                    Modifier modifier = BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion), ColorKt.getBlack000());
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash, the composition locals and the materialized modifier are all
                    // gathered before the node is emitted, because the updater writes them into
                    // that node.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(innerComposer, modifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Reports an error through ComposablesKt.invalidApplier when the composer's
                    // applier is not an Applier.
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    // A new layout node is created only while inserting; on later compositions the
                    // existing node is reused.
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(constructor);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater = Updater.constructor_impl(innerComposer);
                    Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when it differs from the
                    // remembered one, so an unchanged hash skips the setter.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.set_impl(updater, materialize, ComposeUiNode.Companion.getSetModifier());
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // A null URL keeps the spinner visible whatever the loading state is.
                    boolean showProgress = PicturePreviewScreenKt.isLoading(loadingState) || imageUrl == null;
                    if (showProgress) {
                        // The two branches use distinct group keys, so switching between spinner
                        // and nothing replaces the group instead of mismatching its slots.
                        innerComposer.startReplaceGroup(-1788284929);
                        Modifier centerModifier = boxScope.align(Modifier.Companion, Alignment.Companion.getCenter());
                        // A 22 dp spinner: core's circular progress bar (material3's indicator has no name Java can call).
                        float indicatorSize = Dp.constructor_impl((float) 22);
                        // The color comes from ThemedColorKt.getProgressBar on the current scheme.
                        // The tags are fixed strings, and the retry callback does nothing.
                        CircularProgressBarKt.CircularProgressBar_hYmLsZ8(SizeKt.size(centerModifier, indicatorSize), Boolean.TRUE, Boolean.FALSE, ThemedColorKt.getProgressBar(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable), innerComposer, 0), "loading_state", "retry_button", (Function0<Unit>) () -> Unit.INSTANCE, innerComposer, 0, 0);
                        innerComposer.endReplaceGroup();
                    } else {
                        // An empty group with its own key keeps the group structure matched to the
                        // branch taken.
                        innerComposer.startReplaceGroup(-1788001186);
                        innerComposer.endReplaceGroup();
                    }
                    // The callback is remembered once and closes over the remembered loadingState,
                    // so every later painter report updates the same state object.
                    Object stateCallback = innerComposer.rememberedValue();
                    if (stateCallback == Composer.Companion.getEmpty()) {
                        stateCallback = (Function1<AsyncImagePainter.State, Unit>) (state) -> {
                            Intrinsics.checkNotNullParameter(state, "");
                            boolean loading = true;
                            // Loading and Empty keep loading true, Success and Error clear
                            // it, and any other subtype throws NoWhenBranchMatchedException.
                            if (!(state instanceof AsyncImagePainter.State.Loading) && !(state instanceof AsyncImagePainter.State.Empty)) {
                                if (!(state instanceof AsyncImagePainter.State.Success) && !(state instanceof AsyncImagePainter.State.Error)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                loading = false;
                            }
                            // Example: the state starts true and the spinner shows. Success sets
                            // it to false, the content lambda that read it recomposes, and with a
                            // non-null URL it takes the empty branch.
                            PicturePreviewScreenKt.setLoading(loadingState, loading);
                            return Unit.INSTANCE;
                        };
                        innerComposer.updateRememberedValue(stateCallback);
                    }
                    // The URL, the state callback and the resolved onClick are passed to the
                    // loader. The other arguments are left at null or zero, with the trailing ints
                    // telling the loader which ones take defaults.
                    ZoomableFullScreenImageLoaderKt.ZoomableFullScreenImageLoader___WMjBM(imageUrl, null, null, 0.0f, null, 0.0f, 0.0f, (Function1) stateCallback, contentOnClick, innerComposer, 12582960, 124);
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    innerComposer.endNode();
                    return Unit.INSTANCE;
                }
                innerComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }, startedComposer, 54), startedComposer, 12583296, 123);
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved handler. Since defaults still has bit 2 on restart, the
            // remembered no-op replaces it again anyway.
            final Function0<Unit> restartOnClick = onClick;
            scope.updateScope((Function2<? super Composer, ? super Integer, Unit>) (Function2<Composer, Integer, Unit>) (nextComposer, changedArg) -> {
                // Restart with the changed flags re-derived from the original call
                int flags = changed | 1;
                int lowBits = 0x12492492 & flags;
                int highBits = 0x24924924 & flags;
                // Reruns ContentSection with the same URL, handler and defaults, with flags
                // rebuilt from the original changed value.
                ContentSection(imageUrl, restartOnClick, nextComposer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Unboxing cannot meet null, because the state starts at Boolean.TRUE and is written only
     * through Boolean.valueOf. Reading it inside the content lambda subscribes that lambda to
     * changes.
     */
    private static final boolean isLoading(MutableState<Boolean> mutableState) {
        return (Boolean) ((State) mutableState).getValue();
    }

    /**
     * Boxes the flag and writes it. Under the state's structural policy, writing the current value
     * again triggers no recomposition.
     */
    private static final void setLoading(MutableState<Boolean> mutableState, boolean loading) {
        mutableState.setValue(Boolean.valueOf(loading));
    }
}
