/*
 * Shows a bot-supplied HTML form in a WebView inside the app scaffold, with a linear progress bar
 * above it. BotHtmlFormScreen keeps three saveable flags (loading, error, page ready) and a
 * remembered reference to the created WebView, builds callbacks that write into that state, and
 * passes all of it to ContentSection. ContentSection fills in no-op callbacks for defaulted
 * arguments and gives AppScaffold a content lambda, ContentSection$lambda$4, that lays out the
 * progress bar and BotHtmlFromWebView in a full-size column. The WebView reports loading and error
 * changes back through those callbacks, which writes state and triggers recomposition. The
 * finishing callback clears page-ready before calling onFinished, and that stops back presses from
 * walking the WebView history. BotHtmlFormScreen$lambda$18 and ContentSection$lambda$5 re-enter
 * the composables when Compose restarts a scope.
 */
package com.evridor.feature.chat.core.presentation.screens.bot;

import android.webkit.WebView;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.data.model.BotMessageMetaData;
import com.evridor.core.presentation.components.progressbar.LinearProgressBarKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.chat.core.presentation.screens.bot.components.BotHtmlFromWebViewKt;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Holds only static members and no fields, so all per-screen state lives in the Compose slot table
 * and the saved instance state.
 */
public final class BotHtmlFormScreenKt {

    /**
     * Composable entry point; changed carries the caller's per-parameter comparison bits, three
     * bits per parameter in declaration order after a force bit at bit 0, so cardId uses bits 1-3
     * and onFinished bits 25-27.
     */
    public static final void BotHtmlFormScreen(
            String cardId,
            AppViewModel appViewModel,
            String url,
            String html,
            String baseUrl,
            String title,
            String description,
            BotMessageMetaData metaData,
            Function0<Unit> onFinished,
            Composer composer,
            int changed
    ) {
        // Any Throwable, including the checked reflection exceptions raised while building
        // ContentSection's flags, leaves through rethrow unchanged.
        try {
            // Only cardId, appViewModel and onFinished are null-checked; url, html, baseUrl,
            // title, description and metaData pass through as given.
            Intrinsics.checkNotNullParameter(cardId, "");
            Intrinsics.checkNotNullParameter(appViewModel, "");
            Intrinsics.checkNotNullParameter(onFinished, "");

            // Opens the restart group that endRestartGroup closes; the key identifies this call
            // site in the slot table.
            Composer restartComposer = composer.startRestartGroup(-545603784);
            int dirty = changed;
            // When the caller left this slot undecided, equality against the last composed value
            // sets 4 for different or 2 for same; for url at slot 2 these become 256 and 128, that
            // is 4 and 2 shifted left by 6.
            if ((changed & 6) == 0) {
                dirty |= restartComposer.changed(cardId) ? 4 : 2;
            }
            if ((changed & 48) == 0) {
                // Bit 64 is appViewModel's stability bit: when it is clear, equals-based changed
                // is used, and when it is set, the identity check changedInstance is used.
                dirty |= ((changed & 64) == 0
                        ? restartComposer.changed(appViewModel)
                        : restartComposer.changedInstance(appViewModel))
                        ? 32
                        : 16;
            }
            if ((changed & 384) == 0) {
                dirty |= restartComposer.changed(url) ? 256 : 128;
            }
            if ((changed & 3072) == 0) {
                dirty |= restartComposer.changed(html) ? 2048 : 1024;
            }
            if ((changed & 24576) == 0) {
                dirty |= restartComposer.changed(baseUrl) ? 16384 : 8192;
            }
            if ((196608 & changed) == 0) {
                dirty |= restartComposer.changed(title) ? 131072 : 65536;
            }
            if ((1572864 & changed) == 0) {
                dirty |= restartComposer.changed(description) ? 1048576 : 524288;
            }
            if ((12582912 & changed) == 0) {
                dirty |= ((16777216 & changed) == 0 ? restartComposer.changed(metaData) : restartComposer.changedInstance(metaData))
                        ? 8388608
                        : 4194304;
            }
            if ((100663296 & changed) == 0) {
                dirty |= restartComposer.changedInstance(onFinished) ? 67108864 : 33554432;
            }
            // 38347922 is 2 in each of the nine slots, so the body runs unless every parameter
            // reads as same and the force bit is clear; when it is skipped, the earlier output is
            // kept.
            if (restartComposer.shouldExecute((38347923 & dirty) != 38347922, 1 & dirty)) {
                // An empty inputs array means no key ever resets the saved value, so isLoading
                // starts false once and survives recreation through saved state.
                Object[] array = new Object[0];
                Object factory = restartComposer.rememberedValue();
                if (factory == Composer.Companion.getEmpty()) {
                    // The factory lambda itself is remembered, so rememberSaveable receives the
                    // same instance on each recomposition.
                    factory = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                    restartComposer.updateRememberedValue(factory);
                }
                MutableState<Boolean> isLoading$delegate =
                        (MutableState<Boolean>) RememberSaveableKt.rememberSaveable(array, (Function0) factory, restartComposer, 48);

                Object[] array2 = new Object[0];
                Object factory2 = restartComposer.rememberedValue();
                if (factory2 == Composer.Companion.getEmpty()) {
                    factory2 = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                    restartComposer.updateRememberedValue(factory2);
                }
                MutableState<Boolean> hasError$delegate =
                        (MutableState<Boolean>) RememberSaveableKt.rememberSaveable(array2, (Function0) factory2, restartComposer, 48);

                Object[] array3 = new Object[0];
                Object factory3 = restartComposer.rememberedValue();
                if (factory3 == Composer.Companion.getEmpty()) {
                    // isPageReady starts true, which lets back presses reach the WebView history
                    // until the finish action clears it.
                    factory3 = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.TRUE);
                    restartComposer.updateRememberedValue(factory3);
                }
                MutableState<Boolean> isPageReady$delegate =
                        (MutableState<Boolean>) RememberSaveableKt.rememberSaveable(array3, (Function0) factory3, restartComposer, 48);

                // The WebView reference uses plain remember instead of rememberSaveable because a
                // WebView instance is not a saveable value; it stays null until onWebViewCreated
                // stores the created view.
                Object webViewState = restartComposer.rememberedValue();
                if (webViewState == Composer.Companion.getEmpty()) {
                    webViewState = SnapshotStateKt.mutableStateOf(null);
                    restartComposer.updateRememberedValue(webViewState);
                }
                MutableState<WebView> webViewRef$delegate = (MutableState<WebView>) webViewState;

                WebView webView;
                // Reading isPageReady and webViewRef here subscribes this scope to them, but
                // canGoBack on the WebView is not snapshot state, so the flag is refreshed only
                // when some read state, such as isLoading flipping on a page load, recomposes this
                // function.
                boolean canGoBack = BotHtmlFormScreen$lambda$7(isPageReady$delegate)
                        && (webView = BotHtmlFormScreen$lambda$10(webViewRef$delegate)) != null
                        && webView.canGoBack();

                // Back presses walk the WebView history while it has one.
                Object onBack = restartComposer.rememberedValue();
                // Remembered once with no keys; it looks up the WebView at press time instead of
                // capturing one, and the second lookup guards against the reference being null.
                if (onBack == Composer.Companion.getEmpty()) {
                    onBack = (Function0) () -> {
                        WebView current = BotHtmlFormScreen$lambda$10(webViewRef$delegate);
                        if (current != null && current.canGoBack()) {
                            WebView target = BotHtmlFormScreen$lambda$10(webViewRef$delegate);
                            if (target != null) {
                                target.goBack();
                            }
                        }
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(onBack);
                }
                // While canGoBack is false the handler is disabled, so the back press falls
                // through to the next enabled handler.
                BackHandlerKt.BackHandler(
                        canGoBack,
                        (Function0) onBack,
                        restartComposer,
                        48,
                        0
                );

                // Unwrapping here makes this scope a reader of both flags, so a change from the
                // WebView recomposes the screen and passes fresh booleans down.
                boolean isLoading = BotHtmlFormScreen$lambda$1(isLoading$delegate);
                boolean hasError = BotHtmlFormScreen$lambda$4(hasError$delegate);

                Object onRetry = restartComposer.rememberedValue();
                if (onRetry == Composer.Companion.getEmpty()) {
                    // Function-reference object built once and remembered; it keeps the state
                    // holder, not a WebView, so invoke reloads whichever WebView is current and
                    // does nothing before one is created.
                    final class RetryReference extends FunctionReferenceImpl implements Function0 {
                        final MutableState<WebView> webViewState;

                        RetryReference(MutableState<WebView> webViewState) {
                            super(0, Intrinsics.Kotlin.class, "onRetry",
                                    "BotHtmlFormScreen$onRetry(Landroidx/compose/runtime/MutableState;)V", 0);
                            this.webViewState = webViewState;
                        }

                        @Override
                        public final Object invoke() {
                            BotHtmlFormScreen$onRetry(webViewState);
                            return Unit.INSTANCE;
                        }
                    }
                    onRetry = new RetryReference(webViewRef$delegate);
                    restartComposer.updateRememberedValue(onRetry);
                }

                Object onWebViewCreated = restartComposer.rememberedValue();
                if (onWebViewCreated == Composer.Companion.getEmpty()) {
                    // Stores the created view into the shared reference; the state object never
                    // changes, so the callback is built once and rejects a null view through the
                    // parameter check.
                    onWebViewCreated = (Function1<WebView, Unit>) createdView -> {
                        Intrinsics.checkNotNullParameter(createdView, "");
                        BotHtmlFormScreen$lambda$11(webViewRef$delegate, createdView);
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(onWebViewCreated);
                }

                // The setter lambda is rebuilt only if the remembered state object differs from
                // the one seen last time, which for a remembered holder happens on first
                // composition.
                boolean loadingChanged = restartComposer.changed(isLoading$delegate);
                Object onLoadingChanged = restartComposer.rememberedValue();
                if (loadingChanged || onLoadingChanged == Composer.Companion.getEmpty()) {
                    onLoadingChanged = (Function1<Boolean, Unit>) value -> {
                        BotHtmlFormScreen$lambda$2(isLoading$delegate, value);
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(onLoadingChanged);
                }

                // Same pattern as the loading callback, writing the error flag instead.
                boolean errorChanged = restartComposer.changed(hasError$delegate);
                Object onErrorChanged = restartComposer.rememberedValue();
                if (errorChanged || onErrorChanged == Composer.Companion.getEmpty()) {
                    onErrorChanged = (Function1<Boolean, Unit>) value -> {
                        BotHtmlFormScreen$lambda$5(hasError$delegate, value);
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(onErrorChanged);
                }

                boolean pageReadyChanged = restartComposer.changed(isPageReady$delegate);
                // 234881024 masks onFinished's slot at bits 25-27 together with its stability bit;
                // equality with 67108864 means the slot reads as different with the stability bit
                // clear, so the action is rebuilt to call the new onFinished.
                boolean onFinishedChanged = (dirty & 234881024) == 67108864;
                Object onFinishedAction = restartComposer.rememberedValue();
                if (pageReadyChanged | onFinishedChanged || onFinishedAction == Composer.Companion.getEmpty()) {
                    // Clears page-ready before delegating, so the next recomposition disables the
                    // back handler even if onFinished does not leave the screen.
                    onFinishedAction = (Function0) () -> BotHtmlFormScreen$lambda$17$0(onFinished, isPageReady$delegate);
                    restartComposer.updateRememberedValue(onFinishedAction);
                }

                // Arguments are reordered, so the bits are moved too: (dirty >> 3) shifts
                // appViewModel through metaData down one slot, and (dirty << 21) & 29360128 moves
                // cardId from slot 0 to slot 7, since 21 is 7 slots of 3 bits; 54 marks onRetry
                // and onWebViewCreated as static because both are remembered once, and defaults 0
                // means no argument is defaulted.
                ContentSection(
                        appViewModel,
                        url,
                        html,
                        baseUrl,
                        title,
                        description,
                        metaData,
                        cardId,
                        isLoading,
                        hasError,
                        (Function0<Unit>) onRetry,
                        (Function1<? super WebView, Unit>) onWebViewCreated,
                        (Function1<? super Boolean, Unit>) onLoadingChanged,
                        (Function1<? super Boolean, Unit>) onErrorChanged,
                        (Function0<Unit>) onFinishedAction,
                        restartComposer,
                        AppViewModel.$stable | ((dirty >> 3) & 14) | ((dirty >> 3) & 112) | ((dirty >> 3) & 896)
                                | ((dirty >> 3) & 7168) | ((dirty >> 3) & 57344) | ((dirty >> 3) & 458752)
                                | (Class.forName("com.evridor.core.data.model.BotMessageMetaData").getField("$stable").getInt(null) << 18)
                                | ((dirty >> 3) & 3670016) | ((dirty << 21) & 29360128),
                        54,
                        0
                );
            } else {
                // Nothing changed, so the composer jumps past this group and keeps the nodes it
                // emitted before.
                restartComposer.skipToGroupEnd();
            }

            // A null scope means nothing inside read state; otherwise the lambda lets Compose
            // recompose just this function with the same arguments.
            ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
            if (scopeUpdateScope != null) {
                scopeUpdateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) ->
                        BotHtmlFormScreen$lambda$18(cardId, appViewModel, url, html, baseUrl, title, description, metaData, onFinished, changed, nextComposer, force)
                );
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reading through getValue during composition records the current scope as a reader, and the
     * two accessors below do the same for the error and page-ready flags.
     */
    private static final boolean BotHtmlFormScreen$lambda$1(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    private static final boolean BotHtmlFormScreen$lambda$4(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    private static final boolean BotHtmlFormScreen$lambda$7(MutableState<Boolean> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Returns null until the WebView has reported creation.
     */
    private static final WebView BotHtmlFormScreen$lambda$10(MutableState<WebView> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Retry reloads the current page in place; before the view exists it does nothing, and the
     * WebView's own load callbacks then update the loading and error flags.
     */
    private static final void BotHtmlFormScreen$onRetry(MutableState<WebView> mutableState) {
        WebView webView = BotHtmlFormScreen$lambda$10(mutableState);
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Order matters: page-ready is set false first, then the caller's callback runs.
     */
    private static final Unit BotHtmlFormScreen$lambda$17$0(Function0 function0, MutableState<Boolean> mutableState) {
        BotHtmlFormScreen$lambda$8(mutableState, false);
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Second composable layer; changed holds slots for the first ten parameters, changed1 for the
     * last five, and bit i of defaults marks parameter i as omitted.
     */
    static final void ContentSection(
            AppViewModel appViewModel,
            String url,
            String html,
            String baseUrl,
            String title,
            String description,
            BotMessageMetaData metaData,
            String cardId,
            boolean isLoading,
            boolean hasError,
            Function0<Unit> onRetry,
            Function1<? super WebView, Unit> onWebViewCreated,
            Function1<? super Boolean, Unit> onLoadingChanged,
            Function1<? super Boolean, Unit> onErrorChanged,
            Function0<Unit> onFinished,
            Composer composer,
            int changed,
            int changed1,
            int defaults
    ) {
        final AppViewModel currentViewModel;
        final String currentUrl;
        final String currentHtml;
        final String currentBaseUrl;
        final String currentTitle;
        final String currentDescription;
        final BotMessageMetaData currentMetaData;
        final Function1 currentOnWebViewCreated;
        final Function1 currentOnLoadingChanged;
        final Function1 currentOnErrorChanged;
        final Function0 currentOnFinished;
        Composer restartComposer = composer.startRestartGroup(350911945);
        // A defaulted appViewModel gets slot value 6 (static) without any comparison; otherwise
        // equality or identity is chosen by its stability bit 8, as above.
        int dirty = (defaults & 1) != 0
                ? changed | 6
                : (changed & 6) == 0
                ? (((changed & 8) == 0 ? restartComposer.changed(appViewModel) : restartComposer.changedInstance(appViewModel)) ? 4 : 2) | changed
                : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(url) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(html) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(baseUrl) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(title) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(description) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= ((2097152 & changed) == 0 ? restartComposer.changed(metaData) : restartComposer.changedInstance(metaData))
                    ? 1048576
                    : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed(cardId) ? 8388608 : 4194304;
        }
        // isLoading and hasError are compared by changedInstance, so a flag that flips marks its
        // slot different and forces the scaffold content to be rebuilt.
        if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changedInstance(isLoading) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= restartComposer.changedInstance(hasError) ? 536870912 : 268435456;
        }
        // changed1 restarts its slot numbering at bit 1, with onRetry first and onFinished at bits
        // 13-15.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= restartComposer.changedInstance(onRetry) ? 4 : 2;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= restartComposer.changedInstance(onWebViewCreated) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= restartComposer.changedInstance(onLoadingChanged) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            dirty1 |= restartComposer.changedInstance(onErrorChanged) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 24576) == 0) {
            // Written with the condition negated, but it still sets 16384 when onFinished changed
            // and 8192 when it did not, matching the other slots.
            dirty1 |= !restartComposer.changedInstance(onFinished) ? 8192 : 16384;
        }
        // 306783378 is 2 in all ten slots of dirty and 9362 is 2 in all five slots of dirty1, so
        // the body is skipped only when all fifteen parameters read as same and the force bit is
        // clear.
        if (restartComposer.shouldExecute((dirty & 306783379) != 306783378 || (9363 & dirty1) != 9362, 1 & dirty)) {
            // A defaulted model, url, html, baseUrl, title, description or metaData is resolved to
            // null.
            currentViewModel = (defaults & 1) != 0 ? null : appViewModel;
            currentUrl = (defaults & 2) != 0 ? null : url;
            currentHtml = (defaults & 4) != 0 ? null : html;
            currentBaseUrl = (defaults & 8) != 0 ? null : baseUrl;
            currentTitle = (defaults & 16) != 0 ? null : title;
            currentDescription = (defaults & 32) != 0 ? null : description;
            currentMetaData = (defaults & 64) != 0 ? null : metaData;
            if ((defaults & 2048) != 0) {
                // The default creation callback is a remembered no-op that still rejects a null
                // view.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<WebView, Unit>) value -> {
                        Intrinsics.checkNotNullParameter(value, "");
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(remembered);
                }
                currentOnWebViewCreated = (Function1) remembered;
            } else {
                currentOnWebViewCreated = onWebViewCreated;
            }
            if ((defaults & 4096) != 0) {
                // Defaulted boolean callbacks become remembered no-ops, so later code can call
                // them without null checks.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<Boolean, Unit>) value -> Unit.INSTANCE;
                    restartComposer.updateRememberedValue(remembered);
                }
                currentOnLoadingChanged = (Function1) remembered;
            } else {
                currentOnLoadingChanged = onLoadingChanged;
            }
            if ((defaults & 8192) != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<Boolean, Unit>) value -> Unit.INSTANCE;
                    restartComposer.updateRememberedValue(remembered);
                }
                currentOnErrorChanged = (Function1) remembered;
            } else {
                currentOnErrorChanged = onErrorChanged;
            }
            if ((defaults & 16384) != 0) {
                // A defaulted onFinished becomes a remembered no-op action.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> Unit.INSTANCE;
                    restartComposer.updateRememberedValue(remembered);
                }
                currentOnFinished = (Function0) remembered;
            } else {
                currentOnFinished = onFinished;
            }

            // rememberComposableLambda keeps one lambda identity under key 396579591 and updates
            // its captured values on each pass, so AppScaffold can skip when only the content's
            // inputs changed.
            AppScaffoldKt.AppScaffold(
                    false,
                    false,
                    ComposableSingletons$BotHtmlFormScreenKt.INSTANCE.getLambda$960632383$core(),
                    null,
                    null,
                    null,
                    false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(
                            396579591,
                            (Function3<ColumnScope, Composer, Integer, Unit>) (scope, contentComposer, contentChanged) ->
                                    ContentSection$lambda$4(isLoading, hasError, onRetry, currentViewModel, cardId,
                                            currentUrl, currentHtml, currentBaseUrl, currentTitle, currentDescription,
                                            currentMetaData, currentOnWebViewCreated, currentOnLoadingChanged,
                                            currentOnErrorChanged, currentOnFinished, scope, contentComposer,
                                            contentChanged),
                            restartComposer),
                    restartComposer,
                    12583296,
                    123
            );
        } else {
            // On skip the resolved names take the incoming arguments, so the restart lambda below
            // re-enters with the values it received.
            restartComposer.skipToGroupEnd();
            currentViewModel = appViewModel;
            currentUrl = url;
            currentHtml = html;
            currentBaseUrl = baseUrl;
            currentTitle = title;
            currentDescription = description;
            currentMetaData = metaData;
            currentOnWebViewCreated = onWebViewCreated;
            currentOnLoadingChanged = onLoadingChanged;
            currentOnErrorChanged = onErrorChanged;
            currentOnFinished = onFinished;
        }

        // The restart lambda passes the resolved values with the original defaults mask, so
        // defaulted slots are resolved again to null or a no-op on re-entry.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) ->
                    ContentSection$lambda$5(currentViewModel, currentUrl, currentHtml, currentBaseUrl, currentTitle,
                            currentDescription, currentMetaData, cardId, isLoading, hasError, onRetry,
                            currentOnWebViewCreated, currentOnLoadingChanged, currentOnErrorChanged, currentOnFinished,
                            changed, changed1, defaults, nextComposer, force)
            );
        }
    }

    /**
     * Scaffold content; lays out a Column by hand, creating or reusing its layout node and setting
     * the node's properties before emitting the children.
     */
    static final Unit ContentSection$lambda$4(
            boolean isLoading, boolean hasError, Function0 onRetry,
            AppViewModel appViewModel, String cardId, String url, String html,
            String baseUrl, String title, String description, BotMessageMetaData metaData,
            Function1 onWebViewCreated, Function1 onLoadingChanged, Function1 onErrorChanged, Function0 onFinished,
            ColumnScope scope, Composer composer, int changed
    ) {
        try {
            Intrinsics.checkNotNullParameter(scope, "");
            // Skips the body when the flags report no change and the force bit is clear.
            if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            Modifier fillMaxSizeModifier = SizeKt.fillMaxSize(Modifier.Companion);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Column arranged top-down and aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(),
                    composer,
                    0
            );
            // The key hash, local map and materialized modifier are read before the node starts,
            // since they describe the current position in the composition.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSizeModifier);

            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier is called if the composer's applier is not an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting, a new layout node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Composer nodeUpdater = Updater.constructor_impl(composer);

            Updater.set_impl(nodeUpdater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeUpdater, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a redundant node update on each pass.
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }

            Updater.set_impl(nodeUpdater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Loading takes precedence over error: isLoading true and hasError true gives LOADING,
            // and only isLoading false with hasError false gives SUCCESS; onRetry is passed to the
            // bar.
            LinearProgressBarKt.LinearProgressBar(
                    SizeKt.fillMaxWidth(Modifier.Companion),
                    isLoading ? CallStatus.LOADING : hasError ? CallStatus.FAILURE : CallStatus.SUCCESS,
                    onRetry,
                    composer,
                    6,
                    0
            );
            // The web view stays collapsed while loading or showing an error.
            Modifier webViewModifier = Modifier.Companion.then(
                    (isLoading || hasError) ? SizeKt.height(Modifier.Companion, Dp.constructor_impl(0.0F)) : SizeKt.fillMaxSize(Modifier.Companion)
            );
            // The web view stays in the composition even at zero height, so the same instance
            // keeps loading and can report completion, which expands it; the flags carry only the
            // stability bits of appViewModel and metaData in slots 1 and 8.
            BotHtmlFromWebViewKt.BotHtmlFromWebView(
                    webViewModifier,
                    appViewModel,
                    cardId,
                    url,
                    html,
                    baseUrl,
                    title,
                    description,
                    metaData,
                    onWebViewCreated,
                    onLoadingChanged,
                    onErrorChanged,
                    onFinished,
                    composer,
                    (AppViewModel.$stable << 3) | (Class.forName("com.evridor.core.data.model.BotMessageMetaData").getField("$stable").getInt(null) << 24),
                    0,
                    0
            );
            // Closes the node opened by startReusableNode, so both must stay paired on this path.
            composer.endNode();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes into snapshot state; readers such as BotHtmlFormScreen are scheduled to recompose.
     */
    private static final void BotHtmlFormScreen$lambda$2(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(value);
    }

    private static final void BotHtmlFormScreen$lambda$5(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Used by the finish action to drop page-ready, which disables the back handler on the next
     * pass.
     */
    private static final void BotHtmlFormScreen$lambda$8(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(value);
    }

    /**
     * Called once the WebView is created; storing it recomposes this screen so canGoBack can
     * consult the view.
     */
    private static final void BotHtmlFormScreen$lambda$11(MutableState<WebView> mutableState, WebView webView) {
        mutableState.setValue(webView);
    }

    /**
     * Restart entry; re-invokes the screen with the captured arguments and rewritten changed bits.
     */
    static final Unit BotHtmlFormScreen$lambda$18(
            String cardId, AppViewModel appViewModel, String url, String html,
            String baseUrl, String title, String description, BotMessageMetaData metaData,
            Function0 onFinished, int changed, Composer composer, int force
    ) {
        // Forces the restart and moves the per-parameter comparison bits the way Compose expects.
        int updated = changed | 1;
        // Example with & binding before |: a slot holding 4 (different) yields highBits 4, and 4
        // >> 1 gives 2 (same), since the values were already compared; a static 6 keeps 2 from
        // lowBits plus 4 from lowBits << 1 & highBits, while 0xc9249249 keeps the stability bits
        // and the force bit.
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        BotHtmlFormScreen(
                cardId,
                appViewModel,
                url,
                html,
                baseUrl,
                title,
                description,
                metaData,
                onFinished,
                composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits
        );
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ContentSection; both comparison masks are rewritten the same way, and
     * defaults passes through unchanged.
     */
    static final Unit ContentSection$lambda$5(
            AppViewModel appViewModel, String url, String html, String baseUrl,
            String title, String description, BotMessageMetaData metaData,
            String cardId, boolean isLoading, boolean hasError, Function0 onRetry,
            Function1 onWebViewCreated, Function1 onLoadingChanged, Function1 onErrorChanged, Function0 onFinished,
            int changed, int changed1, int defaults, Composer composer, int force
    ) {
        // Forces the restart and moves the per-parameter comparison bits the way Compose expects.
        int updated = changed | 1;
        int lowBits = updated & 0x12492492;
        int highBits = updated & 0x24924924;
        // changed1 gets the same per-slot rewrite as changed, so a different slot among the five
        // callbacks becomes same.
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        ContentSection(
                appViewModel,
                url,
                html,
                baseUrl,
                title,
                description,
                metaData,
                cardId,
                isLoading,
                hasError,
                onRetry,
                onWebViewCreated,
                onLoadingChanged,
                onErrorChanged,
                onFinished,
                composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1,
                defaults
        );
        return Unit.INSTANCE;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates with its
        // type and stack trace; because the declared return type is RuntimeException, callers can
        // write throw rethrow(x) and end that path.
        throw (T) thrown;
    }
}
