/*
 * Shows a page in a WebView under a toolbar with a linear progress bar, and sends every WebView
 * event through one action handler that updates screen state. SignatureRedirectScreen collects the
 * view model's state and reads the allowed URL list from its configuration by reflection. It
 * remembers saveable loading and error flags plus a holder for the created WebView, and passes a
 * remembered onAction callback to ContentSection. ContentSection and its lambdas wrap toolbar,
 * WebView and progress-bar events as WebViewAction values and call onAction, and handleAction then
 * changes the shared states or navigates. Both composables register restart lambdas that call them
 * again with recomputed change flags.
 */
package com.evridor.feature.profile.core.presentation.screens;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.UsefulExtensionFunctionsKt;
import com.evridor.core.data.model.Configuration;
import com.evridor.core.presentation.components.progressbar.LinearProgressBarKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import java.lang.reflect.Method;
import java.util.List;

import app.fetch.AppWebViewKt;
import app.fetch.ReflectionCache;
import app.fetch.WebViewAction;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds only static members; each composable here takes a Composer plus changed and defaults bit
 * masks that follow Compose's per-parameter flag layout.
 */
public final class SignatureRedirectScreenKt {
    /**
     * Each parameter owns a three-bit group in changed: onBack bits 1-3, url 4-6, hideWebView 7-9,
     * viewModel 10-12, and bit 0 forces execution. Bit value 4 of defaults marks hideWebView as
     * omitted, which makes it false.
     */
    public static final void SignatureRedirectScreen(Function0<Unit> onBack, String url, boolean hideWebView,
            ClientConfigurationViewModel viewModel, Composer composer, int changed, int defaults) {
        try {
            Intrinsics.checkNotNullParameter(onBack, "");
            Intrinsics.checkNotNullParameter(url, "");
            Intrinsics.checkNotNullParameter(viewModel, "");
            // Opens a restart group so this scope can be recomposed on its own; endRestartGroup
            // below returns the scope that receives the restart lambda.
            Composer composerStartRestartGroup = composer.startRestartGroup(-1462704032);
            int dirty;
            // When a group's low two bits are zero, the caller gave no change information, so the
            // value is compared with the slot table: 4 means different and 2 means same.
            if ((changed & 6) == 0) {
                dirty = (composerStartRestartGroup.changedInstance(onBack) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composerStartRestartGroup.changed(url) ? 32 : 16;
            }
            // A defaulted hideWebView gets 0x180, the static marking, so it never counts as
            // changed.
            int hideWebViewDefault = defaults & 4;
            if (hideWebViewDefault != 0) {
                dirty |= 0x180;
            } else if ((changed & 0x180) == 0) {
                dirty |= composerStartRestartGroup.changedInstance(hideWebView) ? 256 : 128;
            }
            // viewModel is compared with changed() unless bit 0x1000 is set, in which case it is
            // compared by instance. 2048 and 1024 are the different and same markings of its
            // group.
            int dirtyAll = (changed & 0xc00) == 0 ? dirty | (((changed & 0x1000) == 0
                    ? composerStartRestartGroup.changed(viewModel) : composerStartRestartGroup.changedInstance(viewModel)) ? 2048 : 1024)
                    : dirty;
            // 1170 is 0x492, the same marking for all four groups, so the body is skipped only
            // when every parameter reads as same and bit 0 is clear. For example, changed 0 with
            // all comparisons equal gives 2|16|128|1024 = 1170, and the body is skipped.
            if (composerStartRestartGroup.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
                if (hideWebViewDefault != 0) {
                    // The default is resolved only inside the executing branch, after the change
                    // check has already marked this parameter static.
                    hideWebView = false;
                }
                Context context = (Context) composerStartRestartGroup.consume(
                        (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext());
                // Reading the collected state subscribes this scope, so each new ScreenState
                // emission recomposes the screen. getConfiguration can return null, and the code
                // below handles that case.
                Configuration configuration = ((ClientConfigurationViewModel.ScreenState) SnapshotStateKt.collectAsState(
                        (StateFlow) viewModel.getState(), null, composerStartRestartGroup, 0, 1).getValue()).getConfiguration();
                // The allowed WebView URLs are read reflectively from the app configuration
                Object allowedUrls;
                // A null configuration or a null app config leaves allowedUrls null, and that null
                // is passed on to AppWebView as its allowed list.
                if (configuration != null) {
                    try {
                        Object appConfig = Class.forName("com.evridor.core.data.model.Configuration")
                                .getMethod("getAppConfig", null).invoke(configuration, null);
                        if (appConfig != null) {
                            allowedUrls = Class.forName("com.evridor.core.data.model.AppConfig")
                                    .getMethod("getAllowedWebviewUrls", null).invoke(appConfig, null);
                        } else {
                            allowedUrls = null;
                        }
                    } catch (Throwable e) {
                        // Reflective invocation wraps a getter's own exception in
                        // InvocationTargetException, so unwrapping rethrows the original
                        // exception. Lookup failures that have no cause are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    allowedUrls = null;
                }
                // Loading and error are remembered flags that start false. Their initializers are
                // stored only when the slot still equals Composer.Companion.getEmpty().
                Object[] loadingInputs = new Object[0];
                Object loadingInit = composerStartRestartGroup.rememberedValue();
                if (loadingInit == Composer.Companion.getEmpty()) {
                    loadingInit = (Function0<MutableState>) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerStartRestartGroup.updateRememberedValue(loadingInit);
                }
                // rememberSaveable restores the flag after activity recreation, and the remembered
                // initializer supplies only the first value. After that, only handleAction writes
                // the flag.
                MutableState loadingState = (MutableState) RememberSaveableKt.rememberSaveable(loadingInputs, (Function0) loadingInit, composerStartRestartGroup, 48);
                Object[] errorInputs = new Object[0];
                Object errorInit = composerStartRestartGroup.rememberedValue();
                if (errorInit == Composer.Companion.getEmpty()) {
                    errorInit = (Function0<MutableState>) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerStartRestartGroup.updateRememberedValue(errorInit);
                }
                MutableState errorState = (MutableState) RememberSaveableKt.rememberSaveable(errorInputs, (Function0) errorInit, composerStartRestartGroup, 48);
                // The WebView holder uses plain remember, not rememberSaveable, so after
                // recreation it is null until AppWebView reports WebViewCreated again. Until then
                // a back press goes straight to onBack and a retry does nothing.
                Object webViewHolder = composerStartRestartGroup.rememberedValue();
                if (webViewHolder == Composer.Companion.getEmpty()) {
                    webViewHolder = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
                    composerStartRestartGroup.updateRememberedValue(webViewHolder);
                }
                MutableState webViewState = (MutableState) webViewHolder;
                // A non-null value that is not a List throws ClassCastException here.
                List allowedWebviewUrls = (List) allowedUrls;
                boolean isLoading = SignatureRedirectScreen$lambda$1(loadingState);
                boolean isError = SignatureRedirectScreen$lambda$4(errorState);
                // True only when onBack's group carries the different marking (4), so the action
                // callback below is rebuilt for a new onBack.
                boolean onBackChanged = (dirtyAll & 0xe) == 4;
                boolean errorStateChanged = composerStartRestartGroup.changed(errorState);
                boolean loadingStateChanged = composerStartRestartGroup.changed(loadingState);
                boolean contextChanged = composerStartRestartGroup.changedInstance(context);
                Object onAction = composerStartRestartGroup.rememberedValue();
                // The callback is reused across recompositions unless one of its captured values
                // changed or this is the first composition. webViewState is not a key because the
                // remembered holder keeps the same identity for the life of the composition.
                if (errorStateChanged | onBackChanged | loadingStateChanged | contextChanged
                        || onAction == Composer.Companion.getEmpty()) {
                    onAction = (Function1<WebViewAction, Unit>) action -> SignatureRedirectScreen$handleAction(context,
                            onBack, webViewState, errorState, loadingState, action);
                    composerStartRestartGroup.updateRememberedValue(onAction);
                }
                // The mask moves hideWebView's group from bits 7-9 down to bits 1-3 and keeps url
                // in bits 4-6, matching ContentSection's first two parameters. For example, 0x100
                // (different) shifted right by 6 gives 4. The other parameters are passed with no
                // change information.
                ContentSection(hideWebView, url, allowedWebviewUrls, isLoading, isError, (Function1) onAction,
                        composerStartRestartGroup, dirtyAll >> 6 & 0xe | dirtyAll & 0x70, 0);
            } else {
                // No parameter changed, so the previous output is kept and the body's remembered
                // slots are skipped.
                composerStartRestartGroup.skipToGroupEnd();
            }
            ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
            if (scopeUpdateScope != null) {
                // Copied into a final local because hideWebView is reassigned above and the
                // anonymous class can capture only effectively final values.
                final boolean hideWebViewValue = hideWebView;
                scopeUpdateScope.updateScope(new Function2() {
                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        // Calls the screen again with the original flags and defaults when Compose
                        // recomposes this scope on its own.
                        return SignatureRedirectScreen$lambda$10(onBack, url, hideWebViewValue, viewModel, changed,
                                defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
                    }
                });
            }
        } catch (Throwable t) {
            // Any throwable, including causes unwrapped from reflection, passes through rethrow
            // unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Reads the loading flag, which sets both the WebView height and the progress bar status.
     */
    private static final boolean SignatureRedirectScreen$lambda$1(MutableState<Boolean> state) {
        return (Boolean) ((State) state).getValue();
    }

    /**
     * Reads the error flag, which is used with the loading flag in the same two places.
     */
    private static final boolean SignatureRedirectScreen$lambda$4(MutableState<Boolean> state) {
        return (Boolean) ((State) state).getValue();
    }

    /**
     * Returns the last WebView reported by WebViewCreated, or null if none has been reported.
     */
    private static final WebView SignatureRedirectScreen$lambda$7(MutableState<WebView> state) {
        return (WebView) ((State) state).getValue();
    }

    /**
     * Prefers WebView history to leaving the screen. If a created WebView can go back, it moves
     * one page back and returns; with no WebView or no history, onBack runs.
     */
    private static final void SignatureRedirectScreen$onBackPressed(Function0<Unit> onBack, MutableState<WebView> webViewState) {
        WebView webView = SignatureRedirectScreen$lambda$7(webViewState);
        if (webView != null && webView.canGoBack()) {
            WebView currentWebView = SignatureRedirectScreen$lambda$7(webViewState);
            if (currentWebView != null) {
                currentWebView.goBack();
            }
            return;
        }
        onBack.invoke();
    }

    /**
     * A deep link first takes the same back step as a back press, then passes the link to a static
     * method looked up at run time.
     */
    private static final void SignatureRedirectScreen$onDeepLink(Function0<Unit> onBack, MutableState<WebView> webViewState,
            String link) {
        try {
            SignatureRedirectScreen$onBackPressed(onBack, webViewState);
            try {
                // Invokes a reflectively resolved static method with the link
                Object[] args = new Object[4];
                // The four slots match the parameter types String, boolean, int and Object given
                // to the lookup below: the link, false, 2 and null.
                args[3] = null;
                args[2] = 2;
                args[1] = false;
                args[0] = link;
                // A cached Method is used when one is present; otherwise the method is resolved
                // with the parameter type list shown. The invocation passes null as the receiver,
                // so the method is static.
                Object cached = ReflectionCache.get(-993008780);
                ((Method) (cached == null
                        ? ReflectionCache.resolve(10 - View.MeasureSpec.getSize(0),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 5,
                        (char) (61745 - View.MeasureSpec.getMode(0)), -1234298655, false, "I",
                        new Class[]{String.class, boolean.class, int.class, Object.class}) : cached))
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                // As in the configuration read, an exception wrapped by the invoked method is
                // unwrapped before the outer catch rethrows it.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Does nothing until a WebView has been created.
     */
    private static final void SignatureRedirectScreen$onRetry(MutableState<WebView> webViewState) {
        WebView webView = SignatureRedirectScreen$lambda$7(webViewState);
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Central handler for WebView events; it returns Unit so it can back the Function1 stored by
     * the screen. Loading and error events only write their flags, which recomposes ContentSection
     * with new isLoading and isError values.
     */
    private static final Unit SignatureRedirectScreen$handleAction(Context context, Function0 onBack, MutableState webViewState,
            MutableState errorState, MutableState loadingState, WebViewAction action) {
        // Every WebViewAction subtype needs a branch here. Any other subtype reaches NoWhenBranchMatchedException, except
        // CloseApp.
        Intrinsics.checkNotNullParameter(action, "");
        if (action instanceof WebViewAction.BackPressed) {
            SignatureRedirectScreen$onBackPressed(onBack, webViewState);
        } else if (action instanceof WebViewAction.DeepLink) {
            // getUrl supplies the link that AppWebView passed to its deep-link callback.
            SignatureRedirectScreen$onDeepLink(onBack, webViewState, ((WebViewAction.DeepLink) action).getUrl());
        } else if (action instanceof WebViewAction.ErrorChanged) {
            SignatureRedirectScreen$lambda$5(errorState, ((WebViewAction.ErrorChanged) action).isError());
        } else if (action instanceof WebViewAction.LoadingChanged) {
            SignatureRedirectScreen$lambda$2(loadingState, ((WebViewAction.LoadingChanged) action).isLoading());
        } else if (action instanceof WebViewAction.Retry) {
            SignatureRedirectScreen$onRetry(webViewState);
        } else if (action instanceof WebViewAction.WebViewCreated) {
            // Stores the view so back, deep-link and retry handling can reach it.
            SignatureRedirectScreen$lambda$8(webViewState, ((WebViewAction.WebViewCreated) action).getWebView());
        } else {
            if (!(action instanceof WebViewAction.CloseApp)) {
                throw new NoWhenBranchMatchedException();
            }
            // finishAffinity finishes this activity and those below it in the task with the same
            // affinity. If the context has no Activity behind it, nothing happens.
            Activity activity = UsefulExtensionFunctionsKt.getActivity(context);
            if (activity != null) {
                activity.finishAffinity();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Groups are hideWebView bits 1-3, url 4-6, allowedUrls 7-9, isLoading 10-12, isError 13-15
     * and onAction 16-18. Bit value 4 of defaults marks allowedUrls as omitted, which turns it
     * into null.
     */
    private static final void ContentSection(boolean hideWebView, String url, List<String> allowedUrls,
            boolean isLoading, boolean isError, Function1<? super WebViewAction, Unit> onAction, Composer composer, int changed,
            int defaults) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1554552354);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(hideWebView) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(url) ? 32 : 16;
        }
        int allowedUrlsDefault = defaults & 4;
        List<String> urls = allowedUrls;
        if (allowedUrlsDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(allowedUrls) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(isLoading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(isError) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onAction) ? 131072 : 65536;
        }
        // 74898 is 0x12492, the same marking for all six groups. For example, if only isLoading
        // differs, its group adds 2048 instead of 1024, the masked value no longer matches, and
        // the body runs.
        if (composerStartRestartGroup.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (allowedUrlsDefault != 0) {
                urls = null;
            }
            final List<String> contentUrls = urls;
            // The scaffold receives two slot lambdas, the toolbar and the body. Both are
            // remembered composable lambdas that capture this pass's parameter values.
            AppScaffoldKt.AppScaffold(false, false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1836688620, true, new Function2() {
                        @Override
                        public Object invoke(Object composerArg, Object changedArg) {
                            return ContentSection$lambda$0(onAction, (Composer) composerArg,
                                    ((Integer) changedArg).intValue());
                        }
                    }, composerStartRestartGroup, 54), null,
                    null, null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-148072668, true, new Function3() {
                        @Override
                        public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                            return ContentSection$lambda$1(hideWebView, isLoading, isError, url, contentUrls,
                                    onAction, (PaddingValues) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
                        }
                    }, composerStartRestartGroup, 54), composerStartRestartGroup,
                    12583296, 123);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures the resolved list, so a restart passes null rather than an omitted value
            // when allowedUrls was defaulted; defaults still carries the bit.
            final List<String> restartUrls = urls;
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    return ContentSection$lambda$2(hideWebView, url, restartUrls, isLoading, isError, onAction,
                            changed, defaults, (Composer) composerArg, ((Integer) changedArg).intValue());
                }
            });
        }
    }

    /**
     * Toolbar slot: its back action sends BackPressed, so the toolbar arrow follows the same
     * history-first rule as the other back paths.
     */
    static final Unit ContentSection$lambda$0(Function1 onAction, Composer composer, int changed) {
        // If changed & 3 equals 2, the slot was told nothing changed and bit 0 is clear, so it
        // skips.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = Modifier.Companion;
            boolean onActionChanged = composer.changed(onAction);
            Object onNavigateBack = composer.rememberedValue();
            if (onActionChanged || onNavigateBack == Composer.Companion.getEmpty()) {
                onNavigateBack = (Function0<Unit>) () -> {
                    onAction.invoke(WebViewAction.BackPressed.INSTANCE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onNavigateBack);
            }
            ToolbarKt.Toolbar_RaNxkow(modifier, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, (Function0) onNavigateBack,
                    false, false, null, null, null, false, null, null, null, false, null, null, false, null, null,
                    false, null, null, null, false, composer, 6, 0, 221184, 0, 2097149950, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot: lays out a full-size Box aligned top-start that holds the WebView and, after it,
     * the progress bar, so the bar is drawn above the WebView.
     */
    static final Unit ContentSection$lambda$1(boolean hideWebView, boolean isLoading, boolean isError, String url,
            List allowedUrls, Function1 onAction, PaddingValues scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier modifierFillMaxSize = SizeKt.fillMaxSize(Modifier.Companion);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierFillMaxSize);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier reports a composer whose applier is not of the expected type.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the Box node: a new node is created on first insertion, and the existing one
            // is reused after that. endNode at the end of this branch closes it, so every child
            // emitted in between belongs to the Box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(composer);
            Updater.set_impl(updaterComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value, so an unchanged hash is not applied again.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The two branches use separate replace groups, so toggling hideWebView inserts or
            // removes the WebView's slots without disturbing the progress bar's slots.
            if (!hideWebView) {
                composer.startReplaceGroup(-352016144);
                // The WebView collapses while a page is loading or has failed
                Modifier webViewModifier = WindowInsetsPadding_androidKt.imePadding(Modifier.Companion)
                        .then(!isLoading && !isError ? SizeKt.fillMaxSize(Modifier.Companion)
                        : SizeKt.height(Modifier.Companion, Dp.constructor_impl(0.0F)));
                // The zero-height modifier keeps AppWebView in the composition while a page is
                // loading or has failed, instead of removing it. Each event callback below is
                // remembered, is rebuilt only when onAction changes, and wraps its argument in the
                // matching WebViewAction.
                boolean deepLinkChanged = composer.changed(onAction);
                Object onDeepLink = composer.rememberedValue();
                if (deepLinkChanged || onDeepLink == Composer.Companion.getEmpty()) {
                    onDeepLink = (Function1<String, Unit>) link -> {
                        Intrinsics.checkNotNullParameter(link, "");
                        onAction.invoke(new WebViewAction.DeepLink(link));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onDeepLink);
                }
                Function1 onDeepLinkCallback = (Function1) onDeepLink;
                boolean webViewCreatedChanged = composer.changed(onAction);
                Object onWebViewCreated = composer.rememberedValue();
                if (webViewCreatedChanged || onWebViewCreated == Composer.Companion.getEmpty()) {
                    onWebViewCreated = (Function1<WebView, Unit>) view -> {
                        Intrinsics.checkNotNullParameter(view, "");
                        onAction.invoke(new WebViewAction.WebViewCreated(view));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onWebViewCreated);
                }
                Function1 onWebViewCreatedCallback = (Function1) onWebViewCreated;
                boolean loadingChanged = composer.changed(onAction);
                Object onLoadingChanged = composer.rememberedValue();
                if (loadingChanged || onLoadingChanged == Composer.Companion.getEmpty()) {
                    onLoadingChanged = (Function1<Boolean, Unit>) loadingValue -> {
                        boolean loading = loadingValue;
                        onAction.invoke(new WebViewAction.LoadingChanged(loading));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onLoadingChanged);
                }
                Function1 onLoadingChangedCallback = (Function1) onLoadingChanged;
                boolean errorChanged = composer.changed(onAction);
                Object onErrorChanged = composer.rememberedValue();
                if (errorChanged || onErrorChanged == Composer.Companion.getEmpty()) {
                    onErrorChanged = (Function1<Boolean, Unit>) errorValue -> {
                        boolean error = errorValue;
                        onAction.invoke(new WebViewAction.ErrorChanged(error));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onErrorChanged);
                }
                // allowedUrls may be null when the configuration or its app config is missing, or
                // when the parameter was defaulted.
                AppWebViewKt.AppWebView(webViewModifier, url, allowedUrls, onDeepLinkCallback,
                        onWebViewCreatedCallback, onLoadingChangedCallback, (Function1) onErrorChanged, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-351270408);
                composer.endReplaceGroup();
            }
            Modifier modifier = Modifier.Companion;
            // Loading takes precedence over error: isLoading true with isError true gives LOADING,
            // and both false gives SUCCESS.
            CallStatus status = isLoading ? CallStatus.LOADING : isError ? CallStatus.FAILURE : CallStatus.SUCCESS;
            boolean retryChanged = composer.changed(onAction);
            Object onRetry = composer.rememberedValue();
            if (retryChanged || onRetry == Composer.Companion.getEmpty()) {
                onRetry = (Function0<Unit>) () -> {
                    onAction.invoke(WebViewAction.Retry.INSTANCE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onRetry);
            }
            // A retry from the bar reaches handleAction, which reloads the WebView if one exists.
            LinearProgressBarKt.LinearProgressBar(modifier, status, (Function0) onRetry, composer, 6, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the loading flag. Under structural equality, writing the value it already holds does
     * not trigger recomposition.
     */
    private static final void SignatureRedirectScreen$lambda$2(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * Writes the error flag, with the same equality rule as the loading flag.
     */
    private static final void SignatureRedirectScreen$lambda$5(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /**
     * Replaces the held WebView, so later back, deep-link and retry actions use the newest view.
     */
    private static final void SignatureRedirectScreen$lambda$8(MutableState<WebView> state, WebView webView) {
        state.setValue(webView);
    }

    static final Unit ContentSection$lambda$2(boolean hideWebView, String url, List allowedUrls, boolean isLoading,
            boolean isError, Function1 onAction, int changed, int defaults, Composer composer, int ignored) {
        // Recomputes the changed flags for the restarted composition
        int flags = changed | 1;
        // lowBits takes the lower bit and highBits the middle bit of each three-bit group, and
        // 0xc9249249 keeps bit 0 and each group's top bit. The result turns different (10) into
        // same (01) and leaves same, static (11) and unknown (00) unchanged, since the captured
        // values are the ones last composed.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentSection(hideWebView, url, allowedUrls, isLoading, isError, onAction, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    static final Unit SignatureRedirectScreen$lambda$10(Function0 onBack, String url, boolean hideWebView,
            ClientConfigurationViewModel viewModel, int changed, int defaults, Composer composer, int ignored) {
        // Recomputes the changed flags for the restarted composition
        int flags = changed | 1;
        // Same flag rewrite as in ContentSection's restart lambda, applied to the screen's four
        // parameter groups.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        SignatureRedirectScreen(onBack, url, hideWebView, viewModel, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the throwable propagates as it
        // is, checked or not. The RuntimeException return type lets callers write throw
        // rethrow(t), so flow analysis treats the branch as ending.
        throw (T) thrown;
    }
}
