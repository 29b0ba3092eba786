/*
 * Renders the single sign-on redirect step as a Compose screen. SsoRedirectScreen reads both view
 * models and keeps five saveable boolean states: cancelled, loading, error, back interception and
 * navigation finished. It also keeps a remembered WebView reference, and it hands plain values to
 * ContentSection. ContentSection draws a toolbar and a full-size box; the box holds either a
 * session-expired view or, when neither hidden nor routed to a Custom Tab, an embedded WebView,
 * with a progress bar below unless a Custom Tab is required. Content callbacks are wrapped in
 * StringDecoder actions and sent to one remembered dispatcher, which routes them to small state
 * setters, while two launched effects open the Custom Tab and react to the app's finish event.
 */
package com.evridor.feature.authentication.core.presentation.screens.sso;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.fetch.Dp;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.common.util.UsefulExtensionFunctionsKt;
import com.evridor.core.data.model.Configuration;
import com.evridor.core.presentation.components.progressbar.LinearProgressBarKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import shared.DecodeState;
import org.greenrobot.eventbus.EventBus;
import app.fetch.IntHolder;
import app.fetch.ReflectionCache;
import app.fetch.StringDecoder;
import app.fetch.WebViewHelper;
import androidx.activity.compose.BackHandlerKt;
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
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.fetch.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.core.content.ContextCompat;
import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.Result;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the screen composable, its stateless content section, the lambda bodies they remember, and
 * the boolean state readers and writers they share. Every member is static, and the two coroutine
 * classes are declared locally inside SsoRedirectScreen.
 */
public final class SsoRedirectScreenKt {
    /**
     * Shared counter paired with stateCounter. Helpers add an odd constant to one counter and
     * store the sum modulo 128 into the other. Both therefore stay in 0..127, and each stored
     * value has the opposite parity of the counter it was computed from; for example, lastState 1
     * plus 89 gives 90, so stateCounter becomes 90.
     */
    private static int lastState = 1;
    private static int stateCounter;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            char[] chars = new char[1556];
            // asCharBuffer reads the buffer as big-endian UTF-16 units, two ISO-8859-1 bytes per
            // char. Copying 1556 chars therefore consumes 3112 bytes of the source string.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1556);
            encodedChars = chars;
            decodeKey = 389216382771923473L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Accessor that lets the coroutine classes write the back-interception flag; it delegates to
     * SsoRedirectScreen$lambda$11.
     */
    public static final void access$SsoRedirectScreen$lambda$11(MutableState state, boolean value) {
        int zero = 2 % 2;
        int step = stateCounter + 89;
        lastState = step % 128;
        int parity = step % 2;
        SsoRedirectScreen$lambda$11(state, value);
        if (parity == 0) {
            int crash = 65 / 0;
        }
    }

    /**
     * Accessor through which the Custom Tab coroutine reads the navigation-finished flag before
     * deciding whether to open the tab.
     */
    public static final boolean access$SsoRedirectScreen$lambda$13(MutableState state) {
        int zero = 2 % 2;
        int step = lastState + 37;
        stateCounter = step % 128;
        int parity = step % 2;
        boolean value = SsoRedirectScreen$lambda$13(state);
        int next = stateCounter + 89;
        lastState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Accessor through which the Custom Tab coroutine marks navigation as finished, so a later run
     * of its body skips the launch.
     */
    public static final void access$SsoRedirectScreen$lambda$14(MutableState state, boolean value) {
        int zero = 2 % 2;
        int step = stateCounter + 23;
        lastState = step % 128;
        int parity = step % 2;
        SsoRedirectScreen$lambda$14(state, value);
        int next = lastState + 41;
        stateCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Accessor for writing the cancelled flag. The Custom Tab coroutine sets it to true after its
     * delay, and the finish-event coroutine sets it to false.
     */
    public static final void access$SsoRedirectScreen$lambda$2(MutableState state, boolean value) {
        int zero = 2 % 2;
        int step = lastState + 1;
        stateCounter = step % 128;
        int parity = step % 2;
        SsoRedirectScreen$lambda$2(state, value);
        int next = stateCounter + 65;
        lastState = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Accessor for writing the loading flag from either coroutine; both of them set it to true.
     */
    public static final void access$SsoRedirectScreen$lambda$5(MutableState state, boolean value) {
        int zero = 2 % 2;
        int step = lastState + 81;
        stateCounter = step % 128;
        int parity = step % 2;
        SsoRedirectScreen$lambda$5(state, value);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Entry composable. changed carries Compose change flags: bit 0 forces execution, and each
     * argument then has a three-bit slot. defaults marks omitted arguments: bit 1 for isDarkTheme
     * and bit 8 for isWebViewHidden. The body computes dirty flags, fills in defaults, collects
     * view-model state, remembers the states, back handler and both effects, and finally calls
     * ContentSection with plain values.
     */
    public static final void SsoRedirectScreen(boolean isDarkTheme, Function0<Unit> popBackStack, String url,
            boolean isWebViewHidden, boolean isChromeTabRequired, AppViewModel appViewModel,
            ClientConfigurationViewModel clientConfigurationViewModel, Composer composer, int changed, int defaults) {
        try {
            int zero = 2 % 2;
            TextUtils.lastIndexOf("", '0');
            ViewConfiguration.getDoubleTapTimeout();
            View.MeasureSpec.getSize(0);
            // Kotlin non-null checks. A null popBackStack, url or view model throws
            // NullPointerException here, before any composition group is opened.
            Intrinsics.checkNotNullParameter(popBackStack, "");
            Intrinsics.checkNotNullParameter(url, "");
            Intrinsics.checkNotNullParameter(appViewModel, "");
            Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
            // Opens the restart group keyed 1230417677. It is closed by endRestartGroup on both
            // the execute and the skip path, and that call also yields the scope used to re-run
            // this function.
            Composer screenComposer = composer.startRestartGroup(1230417677);
            TextUtils.indexOf("", "");
            SystemClock.uptimeMillis();
            ViewConfiguration.getMinimumFlingVelocity();
            int dirty;
            // isDarkTheme slot, bits 1-3. With no flag from the caller, it becomes 4 (different)
            // only when the argument was actually passed (defaults bit 1 clear) and
            // changedInstance reports a change; otherwise it becomes 2 (same).
            if ((changed & 6) == 0) {
                int step = lastState + 117;
                stateCounter = step % 128;
                int flag;
                if ((step % 2 != 0 ? (defaults & 1) == 0 : (defaults & 1) == 0) && screenComposer.changedInstance(isDarkTheme)) {
                    flag = 4;
                } else {
                    flag = 2;
                }
                dirty = flag | changed;
            } else {
                dirty = changed;
            }
            // popBackStack slot, bits 4-6, compared by identity: 32 means changed and 16 means
            // unchanged. The second effect later tests for exactly 32.
            if ((changed & 0x30) == 0) {
                dirty |= !screenComposer.changedInstance(popBackStack) ? 16 : 32;
            }
            // url slot, bits 7-9, compared with equals through changed: 256 means changed and 128
            // means unchanged.
            if ((changed & 0x180) == 0) {
                dirty |= screenComposer.changed(url) ? 256 : 128;
            }
            // Bit 8 of defaults means isWebViewHidden was omitted. Its slot is then forced to
            // 0xc00 (static), so it never causes recomposition. After the shift below,
            // ContentSection also receives it as static and skips its own comparison.
            int hiddenDefault = defaults & 8;
            if (hiddenDefault != 0) {
                int step = stateCounter + 47;
                lastState = step % 128;
                int parity = step % 2;
                dirty |= 0xc00;
            } else if ((changed & 0xc00) == 0) {
                dirty |= screenComposer.changedInstance(isWebViewHidden) ? 2048 : 1024;
            }
            // isChromeTabRequired slot, bits 13-15: 16384 when changed and 8192 when not. Only
            // 16384 later counts as a change for the Custom Tab effect.
            if ((changed & 0x6000) == 0) {
                dirty |= !!screenComposer.changedInstance(isChromeTabRequired) ? 16384 : 8192;
            }
            // appViewModel slot, bits 16-18. When the caller leaves bit 0x40000 clear, the
            // argument is compared with changed (equals); otherwise it is compared with
            // changedInstance (identity). 131072 marks a change and 65536 marks none.
            if ((0x30000 & changed) == 0) {
                int step = lastState + 13;
                stateCounter = step % 128;
                int parity = step % 2;
                int flag;
                if ((0x40000 & changed) == 0 ? screenComposer.changed(appViewModel) : screenComposer.changedInstance(appViewModel)) {
                    int next = stateCounter + 13;
                    lastState = next % 128;
                    int nextParity = next % 2;
                    flag = 131072;
                } else {
                    flag = 65536;
                }
                dirty |= flag;
            }
            // clientConfigurationViewModel uses the same scheme in bits 19-21. Bit 0x200000 picks
            // identity comparison, 1048576 means changed and 524288 means unchanged.
            if ((0x180000 & changed) == 0) {
                dirty |= ((0x200000 & changed) == 0 ? screenComposer.changed(clientConfigurationViewModel)
                        : screenComposer.changedInstance(clientConfigurationViewModel)) ? 1048576 : 524288;
            }
            // 0x92493 keeps bit 0 plus the low flag bit of each of the seven slots; 599186 is
            // 0x92492, where every low bit is set and bit 0 is clear. Skipping is offered only
            // when all seven arguments read as unchanged and no forced run was requested. For
            // example, a changed url puts 256 in its slot instead of 128, bit 7 drops out of the
            // masked value, and the body runs.
            if (screenComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
                int step = stateCounter + 69;
                lastState = step % 128;
                defaultsBlock: {
                    if (step % 2 == 0) {
                        // Opens the defaults group. Default argument values are computed between
                        // startDefaults and endDefaults so the composer can reuse them on later
                        // recompositions.
                        screenComposer.startDefaults();
                        ViewConfiguration.getKeyRepeatTimeout();
                        ViewConfiguration.getFadingEdgeLength();
                        Color.argb(1, 0, 0, 0);
                    } else {
                        screenComposer.startDefaults();
                        ViewConfiguration.getKeyRepeatTimeout();
                        ViewConfiguration.getFadingEdgeLength();
                        Color.argb(0, 0, 0, 0);
                        // On a recomposition (bit 0 of changed set) with valid stored defaults,
                        // the defaults group is skipped rather than recomputed. If isDarkTheme was
                        // omitted, its slot is still cleared so the value is treated as uncertain
                        // further down.
                        if ((changed & 1) != 0) {
                            int next = stateCounter + 125;
                            lastState = next % 128;
                            int nextParity = next % 2;
                            if (!screenComposer.getDefaultsInvalid()) {
                                screenComposer.skipToGroupEnd();
                                if ((defaults & 1) != 0) {
                                    int inner = stateCounter + 69;
                                    lastState = inner % 128;
                                    int innerParity = inner % 2;
                                    dirty &= ~0xe;
                                }
                                break defaultsBlock;
                            }
                        }
                    }
                    // An omitted isDarkTheme is taken from the app theme helper. Clearing bits 1-3
                    // sets its slot to 0 (uncertain), so the ContentSection call below receives no
                    // flag for it and compares the value itself rather than assuming it unchanged.
                    if ((defaults & 1) != 0) {
                        isDarkTheme = ComposeUtilKt.isAppDarkTheme(screenComposer, 0);
                        dirty &= ~0xe;
                    }
                    // An omitted isWebViewHidden becomes false, so the WebView is composed
                    // whenever no Custom Tab is required and the flow is not cancelled.
                    if (hiddenDefault != 0) {
                        isWebViewHidden = false;
                    }
                }
                // Closes the defaults group. It is reached on every path through the labelled
                // block, including the early break after skipToGroupEnd, which keeps the group
                // stack balanced.
                screenComposer.endDefaults();
                CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
                ViewConfiguration.getKeyRepeatTimeout();
                TextUtils.indexOf("", "", 0);
                TextUtils.getOffsetAfter("", 0);
                // Reads LocalContext from the composition. This context starts the Custom Tab,
                // locates the host Activity for finishAffinity, and is a key for the remembered
                // effect and dispatcher.
                Context context = screenComposer.consume(localContext);
                // collectAsState subscribes this composable to the app StateFlow and returns its
                // current value. A new value recomposes the screen, and because appState keys the
                // second LaunchedEffect, that effect is cancelled and started again.
                AppViewModel.ScreenState appState = (AppViewModel.ScreenState) SnapshotStateKt.collectAsState((StateFlow) appViewModel.getState(), null,
                        screenComposer, 0, 1).getValue();
                // Only the configuration is kept from the client configuration state. It may be
                // null, in which case no allowed-URL list is passed on.
                Configuration configuration = ((ClientConfigurationViewModel.ScreenState) SnapshotStateKt.collectAsState(
                        (StateFlow) clientConfigurationViewModel.getState(), null, screenComposer, 0, 1).getValue()).getConfiguration();
                Object allowedUrls;
                // getAppConfig and then getAllowedWebviewUrls are invoked through reflection. A
                // null configuration or a null AppConfig leaves allowedUrls null, and
                // ContentSection forwards that null unchanged to the WebView composable.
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
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } else {
                    allowedUrls = null;
                }
                // rememberSaveable with no inputs keeps the state across recomposition and through
                // saved-instance-state restore. Its factory lambda is first cached in a plain
                // remember slot, so the same factory object is passed every time. The remember
                // calls must keep this order on every composition, because remembered values are
                // matched by position.
                Object[] cancelledInputs = new Object[0];
                Object cancelledFactory = screenComposer.rememberedValue();
                if (cancelledFactory == Composer.Companion.getEmpty()) {
                    cancelledFactory = (Function0<MutableState>) () -> {
                        int mod = 2 % 2;
                        int count = lastState + 103;
                        stateCounter = count % 128;
                        if (count % 2 != 0) {
                            SsoRedirectScreen$lambda$0$0();
                            throw null;
                        }
                        return SsoRedirectScreen$lambda$0$0();
                    };
                    screenComposer.updateRememberedValue(cancelledFactory);
                }
                MutableState cancelledState = (MutableState) RememberSaveableKt.rememberSaveable(cancelledInputs, (Function0) cancelledFactory, screenComposer, 48);
                // Loading flag, false at start. It turns true when the Custom Tab is launched,
                // when the finish event arrives, or when the WebView reports loading. While it is
                // true, the WebView has zero height and the progress bar shows LOADING.
                Object[] loadingInputs = new Object[0];
                Object loadingFactory = screenComposer.rememberedValue();
                if (loadingFactory == Composer.Companion.getEmpty()) {
                    loadingFactory = (Function0<MutableState>) () -> {
                        int mod = 2 % 2;
                        int count = lastState + 97;
                        stateCounter = count % 128;
                        if (count % 2 != 0) {
                            SsoRedirectScreen$lambda$3$0();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return SsoRedirectScreen$lambda$3$0();
                    };
                    screenComposer.updateRememberedValue(loadingFactory);
                }
                MutableState loadingState = (MutableState) RememberSaveableKt.rememberSaveable(loadingInputs, (Function0) loadingFactory, screenComposer, 48);
                // Error flag, false at start and set only by the WebView's error callback. When
                // not loading, an error collapses the WebView to zero height and makes the
                // progress bar report FAILURE.
                Object[] errorInputs = new Object[0];
                Object errorFactory = screenComposer.rememberedValue();
                if (errorFactory == Composer.Companion.getEmpty()) {
                    errorFactory = (Function0<MutableState>) () -> {
                        int mod = 2 % 2;
                        int count = stateCounter + 87;
                        lastState = count % 128;
                        if (count % 2 == 0) {
                            SsoRedirectScreen$lambda$6$0();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        MutableState state = SsoRedirectScreen$lambda$6$0();
                        int after = lastState + 53;
                        stateCounter = after % 128;
                        int afterParity = after % 2;
                        return state;
                    };
                    screenComposer.updateRememberedValue(errorFactory);
                }
                MutableState errorState = (MutableState) RememberSaveableKt.rememberSaveable(errorInputs, (Function0) errorFactory, screenComposer, 48);
                // Back-interception flag. Unlike the other states it starts true, and it is passed
                // as BackHandler's enabled value, so system back is handled here until a deep link
                // arrives or the finish event clears it.
                Object[] backDisabledInputs = new Object[0];
                Object backDisabledFactory = screenComposer.rememberedValue();
                if (backDisabledFactory == Composer.Companion.getEmpty()) {
                    backDisabledFactory = (Function0<MutableState>) () -> {
                        int mod = 2 % 2;
                        int count = lastState + 89;
                        stateCounter = count % 128;
                        int countParity = count % 2;
                        MutableState state = SsoRedirectScreen$lambda$9$0();
                        int after = stateCounter + 53;
                        lastState = after % 128;
                        if (after % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return state;
                    };
                    screenComposer.updateRememberedValue(backDisabledFactory);
                }
                MutableState backDisabledState = (MutableState) RememberSaveableKt.rememberSaveable(backDisabledInputs, (Function0) backDisabledFactory, screenComposer, 48);
                // Navigation-finished flag, false at start, set just before the Custom Tab is
                // launched. Because it is saveable, a screen restored from saved state sees true
                // and does not open the tab a second time.
                Object[] navigateInputs = new Object[0];
                Object navigateFactory = screenComposer.rememberedValue();
                if (navigateFactory == Composer.Companion.getEmpty()) {
                    navigateFactory = (Function0<MutableState>) () -> {
                        int mod = 2 % 2;
                        int count = stateCounter + 19;
                        lastState = count % 128;
                        if (count % 2 == 0) {
                            SsoRedirectScreen$lambda$12$0();
                            throw null;
                        }
                        MutableState state = SsoRedirectScreen$lambda$12$0();
                        int after = lastState + 9;
                        stateCounter = after % 128;
                        int afterParity = after % 2;
                        return state;
                    };
                    screenComposer.updateRememberedValue(navigateFactory);
                }
                MutableState navigateFinishedState = (MutableState) RememberSaveableKt.rememberSaveable(navigateInputs, (Function0) navigateFactory, screenComposer, 48);
                // The WebView reference uses plain remember, not rememberSaveable. It starts null
                // in every new composition and is filled only when the content reports its WebView
                // through a ViewKey action.
                Object webViewHolder = screenComposer.rememberedValue();
                if (webViewHolder == Composer.Companion.getEmpty()) {
                    int next = stateCounter + 103;
                    lastState = next % 128;
                    int nextParity = next % 2;
                    webViewHolder = SnapshotStateKt.mutableStateOf((Object) null, SnapshotStateKt.structuralEqualityPolicy());
                    screenComposer.updateRememberedValue(webViewHolder);
                }
                MutableState webViewState = (MutableState) webViewHolder;
                // BackHandler's enabled value is read from the back-interception state on each
                // composition. The callback is rebuilt only when the cancelled state object
                // changes; the WebView state it also captures is the same remembered object for
                // the life of this composition.
                boolean backHandlerEnabled = SsoRedirectScreen$lambda$10(backDisabledState);
                boolean backKeyChanged = screenComposer.changed(cancelledState);
                Object onBack = screenComposer.rememberedValue();
                if (backKeyChanged || onBack == Composer.Companion.getEmpty()) {
                    onBack = (Function0<Unit>) () -> {
                        int mod = 2 % 2;
                        int count = lastState + 47;
                        stateCounter = count % 128;
                        if (count % 2 != 0) {
                            SsoRedirectScreen$lambda$18$0(webViewState, cancelledState);
                            throw null;
                        }
                        return SsoRedirectScreen$lambda$18$0(webViewState, cancelledState);
                    };
                    screenComposer.updateRememberedValue(onBack);
                }
                // Back presses go first to the WebView's page history. Without a WebView that can
                // go back, they mark the flow cancelled.
                BackHandlerKt.BackHandler(backHandlerEnabled, (Function0) onBack, screenComposer, 0, 0);
                // The key is a constant, so the first LaunchedEffect starts once when the screen
                // enters composition. Recomposition never restarts it, even when a new block is
                // remembered below.
                Boolean effectKey = Boolean.TRUE;
                boolean chromeTabChanged;
                // The Custom Tab argument counts as changed only when its slot holds exactly 16384
                // (different). A slot of 8192 (same) or 0xc000 (static) leaves it unchanged.
                if ((dirty & 0xe000) == 16384) {
                    int next = lastState + 125;
                    stateCounter = next % 128;
                    int nextParity = next % 2;
                    chromeTabChanged = true;
                } else {
                    chromeTabChanged = false;
                }
                boolean navigateChanged = screenComposer.changed(navigateFinishedState);
                boolean loadingChanged = screenComposer.changed(loadingState);
                boolean contextChanged = screenComposer.changedInstance(context);
                MutableState webViewRef = webViewState;
                // The same test applied to url: the slot value 256 in bits 7-9 means the url
                // argument differs from the previous call.
                boolean urlChanged = (dirty & 0x380) == 256;
                boolean cancelledChanged = screenComposer.changed(cancelledState);
                MutableState cancelledCopy = cancelledState;
                Object launchEffect = screenComposer.rememberedValue();
                boolean unchanged;
                MutableState loadingRef;
                MutableState cancelledRef;
                // The Custom Tab block is rebuilt when any captured input changes or nothing has
                // been remembered yet. A rebuilt block only matters if LaunchedEffect starts it,
                // and with a constant key that happens on first composition alone.
                if (!(chromeTabChanged | navigateChanged | loadingChanged | contextChanged | urlChanged
                        | cancelledChanged) && launchEffect != Composer.Companion.getEmpty()) {
                    cancelledRef = cancelledCopy;
                    loadingRef = loadingState;
                    unchanged = false;
                } else {
                    unchanged = false;
                    // Opens the URL in a Custom Tab once and marks the flow cancelled after a delay.
                    final class _SsoRedirectScreen$2$1 extends SuspendLambda implements Function2 {
                        private static final byte[] nameBytes = {};
                        private static final int nameSeed;
                        private static int decodeStep;
                        private static int decodeCount;
                        private static int stepCount;
                        private static int stepState;
                        private static char key2;
                        private static char key3;
                        private static char key0;
                        private static char key1;
                        /**
                         * Resume point. It is set to 1 immediately before delay so that the
                         * resumed call enters the post-delay branch.
                         */
                        int label;
                        /**
                         * Values captured when the block is built. The constructor copies them in,
                         * and create copies them again into each started instance.
                         */
                        final boolean $isChromeTabRequired;
                        final Context $context;
                        final String $url;
                        final MutableState<Boolean> $isNavigateFinished$delegate;
                        final MutableState<Boolean> $isLoading$delegate;
                        final MutableState<Boolean> $isCancelled$delegate;

                        static {
                            nameSeed = 217;
                            decodeStep = 0;
                            decodeCount = 1;
                            stepCount = 0;
                            stepState = 1;
                            key2 = '\uc12e';
                            key3 = '\u096c';
                            key0 = '\ub64c';
                            key1 = '\u5533';
                        }

                        // Decodes an encoded string block by block through reflectively resolved helpers.
                        private static void decode(char[] input, int length, Object[] out) throws Throwable {
                            int zero = 2 % 2;
                            IntHolder position = new IntHolder();
                            // The output array is two chars shorter than the input, and position
                            // starts at 2. Only the first length chars of the result become the
                            // returned string.
                            char[] result = new char[input.length - 2];
                            position.value = 2;
                            char[] block = new char[2];
                            // Each pass takes the chars at position and position+1 as a two-char
                            // block and transforms it over sixteen rounds before writing output.
                            while (position.value < input.length) {
                                block[0] = input[position.value];
                                block[1] = input[position.value + 1];
                                // The round constant starts at 58224 and drops by 40503 after each
                                // round. It is an int, not a char, so it goes negative from the
                                // third round on: 58224, 17721, -22782, and so on.
                                int sum = 58224;
                                int round = 0;
                                while (true) {
                                    Throwable error;
                                    roundBlock: {
                                        if (round < 16) {
                                            int step = decodeCount + 53;
                                            decodeStep = step % 128;
                                            int parity = step % 2;
                                            char second = block[1];
                                            char first = block[0];
                                            // First half-round: the first char is mixed with the
                                            // round constant and a key char. A reflectively
                                            // resolved four-int method combines that with the
                                            // second char, the first char shifted right by five,
                                            // and key1, producing the new second char.
                                            int mixed = first + sum ^ (first << 4) + (char) (int) (key0 ^ 0xb2c353a80003e5edL);
                                            int shifted = first >>> 5;
                                            char key = key1;
                                            char charValue;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) key;
                                                args[2] = shifted;
                                                args[1] = mixed;
                                                args[0] = (int) second;
                                                // The Method is looked up by numeric id in
                                                // ReflectionCache. Only when get returns null is it
                                                // resolved with ReflectionCache.load, using computed
                                                // parameters and a name from buildName.
                                                Object method = ReflectionCache.get(-405434353);
                                                if (method == null) {
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    int kind = 5 - (packedPositionForGroup < 0L ? -1
                                                            : packedPositionForGroup == 0L ? 0 : 1);
                                                    char seed = (char) (45069 - MotionEvent.axisFromString(""));
                                                    int offset = 646 - TextUtils.lastIndexOf("", '0');
                                                    byte lowByte = (byte) 0;
                                                    byte highByte = (byte) lowByte;
                                                    method = ReflectionCache.load(kind, seed, offset, -1971982186, false,
                                                            buildName(lowByte, highByte, (byte) highByte),
                                                            new Class[]{int.class, int.class, int.class, int.class});
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break roundBlock;
                                            }
                                            block[1] = charValue;
                                            char other = block[0];
                                            // Second half-round: it mirrors the first using key2
                                            // and key3. It mixes the new second char and updates
                                            // the first char of the block.
                                            int mixedSecond = charValue + sum
                                                    ^ (charValue << 4) + (char) (int) (key2 ^ 0xb2c353a80003e5edL);
                                            int shiftedSecond = charValue >>> 5;
                                            char keySecond = key3;
                                            char charValueSecond;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = (int) keySecond;
                                                args[2] = shiftedSecond;
                                                args[1] = mixedSecond;
                                                args[0] = (int) other;
                                                Object method = ReflectionCache.get(-405434353);
                                                if (method == null) {
                                                    int kind = 5 - Color.green(0);
                                                    char seed = (char) (View.resolveSizeAndState(0, 0, 0) + 45070);
                                                    int offset = 647 - View.resolveSize(0, 0);
                                                    byte lowByte = (byte) 0;
                                                    byte highByte = (byte) lowByte;
                                                    method = ReflectionCache.load(kind, seed, offset, -1971982186, false,
                                                            buildName(lowByte, highByte, (byte) highByte),
                                                            new Class[]{int.class, int.class, int.class, int.class});
                                                }
                                                charValueSecond = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break roundBlock;
                                            }
                                            block[0] = charValueSecond;
                                            sum -= 40503;
                                            round++;
                                            continue;
                                        }
                                        // After sixteen rounds, each output char is the XOR of an
                                        // input char with the matching char of the transformed
                                        // block.
                                        int outIndex = position.value - 2;
                                        char head = block[0];
                                        result[outIndex] = (char) (input[position.value - 2] ^ head);
                                        result[position.value - 1] = (char) (block[1] ^ input[position.value - 1]);
                                        try {
                                            // The position holder is passed twice to a reflective
                                            // helper. This call is the only place position
                                            // changes, so the outer while loop depends on it to
                                            // move forward and stop at the input length.
                                            Object[] args = {position, position};
                                            Object method = ReflectionCache.get(-538537672);
                                            if (method == null) {
                                                int kind = 5 - Color.green(0);
                                                char seed = (char) (View.resolveSize(0, 0) + 42153);
                                                int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 657;
                                                byte lowByte = (byte) 0;
                                                byte highByte = (byte) lowByte;
                                                method = ReflectionCache.load(kind, seed, offset, -1303973471, false,
                                                        buildName(lowByte, highByte, (byte) (highByte + 1)),
                                                        new Class[]{Object.class, Object.class});
                                            }
                                            ((Method) method).invoke(null, args);
                                            break;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                        }
                                    }
                                    // A reflective failure normally arrives as
                                    // InvocationTargetException. Its cause is thrown when present;
                                    // otherwise the caught Throwable itself is thrown.
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                            }
                            // The string is built from the first length decoded chars, and out[0]
                            // is how the caller receives it.
                            out[0] = new String(result, 0, length);
                            int tail = decodeCount + 1;
                            decodeStep = tail % 128;
                            if (tail % 2 != 0) {
                                int crash = 57 / 0;
                            }
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            try {
                                int zero = 2 % 2;
                                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                int currentLabel = this.label;
                                // Labels other than 0 and 1 mean the continuation was resumed in a
                                // state the machine does not have. The exception message comes
                                // from decode.
                                if (currentLabel != 0) {
                                    if (currentLabel != 1) {
                                        char[] encoded = {};
                                        int length = 47 - View.combineMeasuredStates(0, 0);
                                        Object[] out = new Object[1];
                                        decode(encoded, length, out);
                                        String message = ((String) out[0]).intern();
                                        throw new IllegalStateException(message);
                                    }
                                    // Label 1, resuming after the delay. A Result.Failure passed
                                    // in is rethrown; otherwise the cancelled flag is raised.
                                    if (result instanceof Result.Failure) {
                                        int step = stepState + 55;
                                        stepCount = step % 128;
                                        if (step % 2 != 0) {
                                            Throwable failure = ((Result.Failure) result).exception;
                                            throw null;
                                        }
                                        throw ((Result.Failure) result).exception;
                                    }
                                    // Three seconds after the Custom Tab launch, the screen is
                                    // marked cancelled. ContentSection then shows the
                                    // session-expired view and collapses the toolbar.
                                    SsoRedirectScreenKt.access$SsoRedirectScreen$lambda$2($isCancelled$delegate, true);
                                } else {
                                    // Label 0, the first run. A failure passed in is rethrown
                                    // before any state is touched.
                                    if (result instanceof Result.Failure) {
                                        int step = stepState + 83;
                                        stepCount = step % 128;
                                        int parity = step % 2;
                                        throw ((Result.Failure) result).exception;
                                    }
                                    // When no Custom Tab is required, the body sets nothing and
                                    // returns Unit at once. The effect then simply completes.
                                    if ($isChromeTabRequired) {
                                        int step = stepState + 61;
                                        stepCount = step % 128;
                                        if (step % 2 != 0) {
                                            SsoRedirectScreenKt.access$SsoRedirectScreen$lambda$13($isNavigateFinished$delegate);
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        // The navigation-finished flag prevents a second launch.
                                        // For example, after a saved-state restore the flag is
                                        // already true, so this branch is skipped and no delay or
                                        // cancellation follows.
                                        if (!SsoRedirectScreenKt.access$SsoRedirectScreen$lambda$13($isNavigateFinished$delegate)) {
                                            // The navigation flag is written before the activity
                                            // is started, and loading is raised with it. Any later
                                            // run of this branch therefore sees the flag and skips
                                            // the launch.
                                            SsoRedirectScreenKt.access$SsoRedirectScreen$lambda$14($isNavigateFinished$delegate,
                                                    true);
                                            SsoRedirectScreenKt.access$SsoRedirectScreen$lambda$5($isLoading$delegate,
                                                    true);
                                            try {
                                                // A default Custom Tabs intent is built, the parsed
                                                // url is set as its data, and the intent is started
                                                // from the composition context together with the
                                                // tab's start animation bundle.
                                                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                                                Intrinsics.checkNotNullExpressionValue(customTabsIntent, "");
                                                Context context = $context;
                                                Uri uri = Uri.parse($url);
                                                Intrinsics.checkNotNullExpressionValue(uri, "");
                                                customTabsIntent.intent.setData(uri);
                                                ContextCompat.startActivity(context, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
                                            } catch (Exception e) {
                                                Activity activity = UsefulExtensionFunctionsKt.getActivity($context);
                                                if (activity != null) {
                                                    activity.finishAffinity();
                                                }
                                            }
                                            // The label is set to 1 before calling delay. When
                                            // delay suspends and the coroutine later resumes,
                                            // invokeSuspend then continues in the label 1 branch.
                                            Continuation<Object> continuation = (Continuation) this;
                                            this.label = 1;
                                            // delay returns COROUTINE_SUSPENDED when it suspends,
                                            // and that marker is handed back to the caller. If it
                                            // returns any other value, execution continues here
                                            // and the cancelled flag is set in the same call.
                                            if (DelayKt.delay(3000L, continuation) == suspended) {
                                                int next = stepState + 57;
                                                stepCount = next % 128;
                                                int nextParity = next % 2;
                                                return suspended;
                                            }
                                            SsoRedirectScreenKt.access$SsoRedirectScreen$lambda$2($isCancelled$delegate,
                                                    true);
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        /**
                         * Stores the captured values and calls SuspendLambda with arity 2 (scope
                         * and continuation). completion is null for the instance remembered by the
                         * composable.
                         */
                        _SsoRedirectScreen$2$1(boolean chromeTabRequired, Context screenContext, String targetUrl,
                                MutableState<Boolean> navigateFinished, MutableState<Boolean> loading, MutableState<Boolean> cancelled,
                                Continuation<? super _SsoRedirectScreen$2$1> completion) {
                            $isChromeTabRequired = chromeTabRequired;
                            $context = screenContext;
                            $url = targetUrl;
                            $isNavigateFinished$delegate = navigateFinished;
                            $isLoading$delegate = loading;
                            $isCancelled$delegate = cancelled;
                            super(2, (Continuation) completion);
                        }

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            int zero = 2 % 2;
                            Continuation created = (Continuation) new _SsoRedirectScreen$2$1($isChromeTabRequired, $context, $url,
                                    $isNavigateFinished$delegate, $isLoading$delegate, $isCancelled$delegate,
                                    (Continuation) completion);
                            int step = stepCount + 117;
                            stepState = step % 128;
                            int parity = step % 2;
                            return created;
                        }

                        @Override
                        public final Object invoke(Object scope, Object completion) {
                            int zero = 2 % 2;
                            int step = stepCount + 113;
                            stepState = step % 128;
                            int parity = step % 2;
                            CoroutineScope coroutineScope = (CoroutineScope) scope;
                            Continuation continuation = (Continuation) completion;
                            if (parity == 0) {
                                invoke(coroutineScope, continuation);
                                throw null;
                            }
                            return invoke(coroutineScope, continuation);
                        }

                        /**
                         * Creates a started copy through create and runs its first step with Unit
                         * as the incoming result. The return value is either Unit or the
                         * suspension marker.
                         */
                        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                            int zero = 2 % 2;
                            int step = stepCount + 33;
                            stepState = step % 128;
                            int parity = step % 2;
                            Object value = ((_SsoRedirectScreen$2$1) (Object) create(scope, completion))
                                    .invokeSuspend(Unit.INSTANCE);
                            int next = stepCount + 69;
                            stepState = next % 128;
                            int nextParity = next % 2;
                            return value;
                        }

                        /**
                         * Builds a name of count*2+1 bytes. The first byte is 119 - base, and each
                         * later byte adds nameBytes[index] to the previous one, starting at index
                         * start*4+4. new String(bytes, 0) turns each byte into a char with high
                         * byte 0. For count 1 the bytes are 119-base, then that plus nameBytes[4],
                         * then plus nameBytes[5]; with count 0 only the first byte is stored and
                         * nameBytes is never read.
                         */
                        private static String buildName(short start, int count, short base) {
                            int index = start * 4 + 4;
                            int current = 119 - base;
                            byte[] source = nameBytes;
                            int end = count * 2;
                            byte[] bytes = new byte[end + 1];
                            int pos;
                            if (source == null) {
                                int next = index;
                                next++;
                                pos = 0;
                                current = index + end;
                                index = next;
                            } else {
                                pos = 0;
                            }
                            while (true) {
                                bytes[pos] = (byte) current;
                                if (pos == end) {
                                    return new String(bytes, 0);
                                }
                                byte delta = source[index];
                                pos++;
                                index++;
                                current = delta + current;
                            }
                        }

                        /**
                         * The unchecked cast to T lets any Throwable, checked or not, leave a
                         * method that declares none. Erasure makes the cast a no-op at run time.
                         */
                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }
                    // The block is created with a null completion and remembered. LaunchedEffect
                    // starts it through create, which supplies the real continuation.
                    launchEffect = (Function2) new _SsoRedirectScreen$2$1(isChromeTabRequired, context, url,
                            navigateFinishedState, loadingRef = loadingState, cancelledRef = cancelledCopy, null);
                    screenComposer.updateRememberedValue(launchEffect);
                }
                // Starts the Custom Tab coroutine in the composition's scope. It is cancelled when
                // this call leaves the composition.
                EffectsKt.LaunchedEffect(effectKey, (Function2) launchEffect, screenComposer, 0);
                // The finish-event block is rebuilt when the app state instance or any captured
                // state object changes. It is also rebuilt when popBackStack's slot reads exactly
                // 32 (different), or when nothing has been remembered yet.
                boolean appStateChanged = screenComposer.changedInstance(appState);
                boolean cancelledRefChanged = screenComposer.changed(cancelledRef);
                boolean backDisabledChanged = screenComposer.changed(backDisabledState);
                boolean loadingRefChanged = screenComposer.changed(loadingRef);
                boolean popBackChanged = (dirty & 0x70) == 32 ? true : unchanged;
                Object eventEffect = screenComposer.rememberedValue();
                effectBlock: {
                    if (!(appStateChanged | cancelledRefChanged | backDisabledChanged | loadingRefChanged
                            | popBackChanged)) {
                        int next = lastState + 115;
                        stateCounter = next % 128;
                        int nextParity = next % 2;
                        if (eventEffect != Composer.Companion.getEmpty()) {
                            break effectBlock;
                        }
                    }
                    // Closes the screen once the app reports that the SSO job has finished.
                    final class _SsoRedirectScreen$3$1 extends SuspendLambda implements Function2 {
                        private static final byte[] nameBytes = {};
                        private static final int nameSeed;
                        private static int decodeStep;
                        private static int decodeCount;
                        private static final byte[] methodNameBytes;
                        private static final int methodNameSeed;
                        private static int stepCount;
                        private static int stepState;
                        /**
                         * Character grid consulted by decode. Each entry is first passed through a
                         * reflective char mapping, and widthKey, mapped the same way, gives the
                         * grid width.
                         */
                        private static char[] table;
                        private static char widthKey;
                        int label;
                        final AppViewModel.ScreenState $appState;
                        final Function0<Unit> $popBackStack;
                        final MutableState<Boolean> $isCancelled$delegate;
                        final MutableState<Boolean> $isBackDisabled$delegate;
                        final MutableState<Boolean> $isLoading$delegate;

                        static {
                            nameSeed = 215;
                            decodeStep = 0;
                            decodeCount = 1;
                            methodNameBytes = new byte[]{};
                            methodNameSeed = 99;
                            stepCount = 0;
                            stepState = 1;
                            table = new char[]{};
                            widthKey = '\u59e7';
                        }

                        @Override
                        public final Object invokeSuspend(Object result) {
                            try {
                                int zero = 2 % 2;
                                // Only label 0 does work. It checks the app event once and returns
                                // Unit whether or not the event matched.
                                if (label == 0) {
                                    int step = stepCount + 5;
                                    stepState = step % 128;
                                    if (step % 2 == 0) {
                                        boolean failed = result instanceof Result.Failure;
                                        throw null;
                                    }
                                    if (result instanceof Result.Failure) {
                                        throw ((Result.Failure) result).exception;
                                    }
                                    // The event is inspected only when getContentIfNotHandled
                                    // returns non-null. peekContent is then used for the
                                    // FinishSsoJobEvent type test.
                                    if ($appState.getAppEvent().getContentIfNotHandled() != null) {
                                        int next = stepState + 3;
                                        stepCount = next % 128;
                                        if (next % 2 != 0) {
                                            boolean finished = (AppEvent) $appState.getAppEvent().peekContent() instanceof AppEvent.FinishSsoJobEvent;
                                            throw null;
                                        }
                                        if ((AppEvent) $appState.getAppEvent().peekContent() instanceof AppEvent.FinishSsoJobEvent) {
                                            int inner = stepState + 1;
                                            stepCount = inner % 128;
                                            int innerParity = inner % 2;
                                            // On FinishSsoJobEvent the cancelled flag is cleared,
                                            // back interception is turned off and loading is
                                            // raised. All three writes happen before popBackStack
                                            // is invoked.
                                            SsoRedirectScreenKt.access$SsoRedirectScreen$lambda$2($isCancelled$delegate,
                                                    false);
                                            SsoRedirectScreenKt.access$SsoRedirectScreen$lambda$11($isBackDisabled$delegate,
                                                    false);
                                            SsoRedirectScreenKt.access$SsoRedirectScreen$lambda$5($isLoading$delegate,
                                                    true);
                                            $popBackStack.invoke();
                                            int after = stepCount + 25;
                                            stepState = after % 128;
                                            int afterParity = after % 2;
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                                // Any label other than 0 throws IllegalStateException. Its message
                                // is produced by decode from the shift and length computed here.
                                byte shift = (byte) (10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                int length = 95 - AndroidCharacter.getMirror('0');
                                char[] encoded = {};
                                Object[] out = new Object[1];
                                decode(shift, length, encoded, out);
                                String message = ((String) out[0]).intern();
                                throw new IllegalStateException(message);
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            try {
                                int zero = 2 % 2;
                                // create first runs a check that either passes or throws, and only
                                // then returns a new instance. Every start of this effect pays for
                                // the check. expectedHash comes from a static int field resolved
                                // through ReflectionCache, with the field loaded on a cache miss.
                                Object cachedField = ReflectionCache.get(-866571344);
                                int expectedHash = ((Field) (cachedField == null
                                        ? ReflectionCache.load(Color.red(0) + 5, (char) (Gravity.getAbsoluteGravity(0, 0) + 57726),
                                        88 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1577497815, false,
                                        "", null) : cachedField)).getInt(null);
                                // decode produces a class name and the name of a static
                                // no-argument method. That method's long result is the value that
                                // gets hashed.
                                byte classKey = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13);
                                int classLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
                                char[] classChars = {};
                                Object[] className = new Object[1];
                                decode(classKey, classLength, classChars, className);
                                Class<?> clockClass = Class.forName(((String) className[0]).intern());
                                byte methodKey = (byte) (View.resolveSizeAndState(0, 0, 0) + 106);
                                int methodLength = TextUtils.indexOf("", "", 0, 0) + 15;
                                char[] methodChars = {};
                                Object[] methodName = new Object[1];
                                decode(methodKey, methodLength, methodChars, methodName);
                                // & ~0x3ffL clears the low ten bits, rounding down to a multiple
                                // of 1024; for example, 5000 becomes 4096.
                                long timestamp = ((Long) clockClass.getDeclaredMethod(((String) methodName[0]).intern()).invoke(null))
                                        .longValue() & ~0x3ffL;
                                // seed is an integer expression over a random value below
                                // 685633982 and fixed constants. It is hashed after the timestamp
                                // in every attempt.
                                int random = new Random().nextInt(685633982);
                                long allOnes = -1;
                                long mask1 = allOnes ^ 0x1f479178ddce810eL;
                                long randomValue = random;
                                long notRandom = randomValue ^ allOnes;
                                long factor = 54;
                                long mask2 = (allOnes ^ 0x302c332553bd456aL | 0x1f479178ddce810eL) ^ allOnes;
                                long seed = 55 * 2253930086825623822L + -107 * 3471205648207529322L
                                        + -108 * ((mask1 | 0x302c332553bd456aL) ^ allOnes | (notRandom | 0x302c332553bd456aL) ^ allOnes)
                                        + ((mask1 | randomValue) ^ allOnes | mask2 | (notRandom | 0x1f479178ddce810eL) ^ allOnes) * factor
                                        + factor * (randomValue | mask2);
                                // Up to ten attempts, where attempt k hashes the rounded value
                                // minus k*1024. Starting from 4096, the attempts cover 4096, 3072
                                // and so on down to -5120. A match leaves through the return
                                // below, and ten misses fall through to the helper check.
                                int attempt = 0;
                                while (true) {
                                    if (attempt != 10) {
                                        // The starting hash value comes from a second reflectively
                                        // resolved static int field and is re-read at the start of
                                        // every attempt.
                                        Object hashField = ReflectionCache.get(1656159153);
                                        if (hashField == null) {
                                            hashField = ReflectionCache.load(Color.blue(0) + 5,
                                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 61771),
                                                    141 - AndroidCharacter.getMirror('0'), 253139752, false, "", null);
                                        }
                                        int hash = ((Field) hashField).getInt(null);
                                        int pass = 0;
                                        long source = timestamp;
                                        // Two sweeps, first over the timestamp and then over seed.
                                        // Each sweep mixes eight values (source >> shift) & 0xff
                                        // for shift 0 to 7, so neighbouring values share seven
                                        // bits instead of being separate bytes.
                                        while (true) {
                                            int shift = 0;
                                            while (shift != 8) {
                                                int step = stepState + 71;
                                                stepCount = step % 128;
                                                if (step % 2 != 0) {
                                                    hash = (((int) (source << shift) & 0x1e3) % (hash - 35) >>> (hash << 118))
                                                            * hash;
                                                    shift += 30;
                                                } else {
                                                    // Mixing step: hash = b + (hash << 6) + (hash << 16)
                                                    // - hash, with int overflow wrapping silently. From
                                                    // hash 1 and b 5 the result is 5 + 64 + 65536 - 1 =
                                                    // 65604.
                                                    hash = ((int) (source >> shift) & 0xff) + (hash << 6) + (hash << 16) - hash;
                                                    shift++;
                                                }
                                            }
                                            // After the first sweep pass is still 0, so source is
                                            // set to seed and the inner loop runs once more. The
                                            // second sweep ends it.
                                            if (pass != 0) {
                                                break;
                                            }
                                            int step = stepState + 51;
                                            stepCount = step % 128;
                                            if (step % 2 != 0) {
                                                pass += 84;
                                            } else {
                                                pass++;
                                            }
                                            source = seed;
                                        }
                                        // On a mismatch the timestamp steps back by one 1024
                                        // bucket and the next attempt begins.
                                        if (hash != expectedHash) {
                                            timestamp -= 1024L;
                                            attempt++;
                                            continue;
                                        }
                                    } else {
                                        // After ten misses, a helper class and its static
                                        // int-returning method, which takes one Object, are found
                                        // by decoded names and invoked with this coroutine
                                        // instance.
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        byte helperKey = (byte) (107 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                        int helperLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        char[] helperChars = {};
                                        Object[] helperName = new Object[1];
                                        decode(helperKey, helperLength, helperChars, helperName);
                                        Class<?> helperClass = Class.forName(((String) helperName[0]).intern());
                                        byte checkKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 72);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int checkLength = 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                        char[] checkChars = {};
                                        Object[] checkName = new Object[1];
                                        decode(checkKey, checkLength, checkChars, checkName);
                                        int checkResult = ((Integer) helperClass.getMethod(((String) checkName[0]).intern(), Object.class)
                                                .invoke(null, this)).intValue();
                                        Object[] verdict;
                                        try {
                                            // A reflectively resolved one-int constructor builds
                                            // an object. That object is passed with the helper's
                                            // result to a five-argument static method, which
                                            // returns an array whose first two entries are int
                                            // arrays.
                                            Object[] ctorArgs = {-1233634951};
                                            Object ctor = ReflectionCache.get(-1333261732);
                                            Object instance = ((Constructor) (ctor == null
                                                    ? ReflectionCache.load(5 - Color.argb(0, 0, 0, 0),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 271, -584553787, false, null,
                                                    new Class[]{int.class}) : ctor)).newInstance(ctorArgs);
                                            Object[] callArgs = new Object[5];
                                            callArgs[4] = false;
                                            callArgs[3] = instance;
                                            callArgs[2] = 2002296716;
                                            callArgs[1] = 0;
                                            callArgs[0] = checkResult;
                                            Object checkMethod = ReflectionCache.get(-1683682545);
                                            if (checkMethod == null) {
                                                long uptimeMillis1 = SystemClock.uptimeMillis();
                                                int kind = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 4;
                                                char seedChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16)
                                                        + 24834);
                                                long uptimeMillis2 = SystemClock.uptimeMillis();
                                                int offset = 246 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
                                                byte lowByte = (byte) 0;
                                                byte highByte = (byte) lowByte;
                                                Object[] methodNameOut = new Object[1];
                                                buildMethodName(lowByte, highByte, (byte) highByte, methodNameOut);
                                                checkMethod = ReflectionCache.load(kind, seedChar, offset, -167416938, false,
                                                        (String) methodNameOut[0],
                                                        new Class[]{int.class, int.class, int.class,
                                                        (Class) ReflectionCache.loadClass(7 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                        ExpandableListView.getPackedPositionType(0L) + 264),
                                                        boolean.class});
                                            }
                                            verdict = (Object[]) ((Method) checkMethod).invoke(null, callArgs);
                                        } catch (Throwable thrown) {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        }
                                        // The first elements of the two int arrays are compared.
                                        // Equal values let create go on to return the new
                                        // instance; different values end create with a throw.
                                        int expected = ((int[]) verdict[0])[0];
                                        if (((int[]) verdict[1])[0] != expected) {
                                            List messages = new ArrayList<>();
                                            String[] entries = (String[]) verdict[2];
                                            if (entries != null) {
                                                int index = 0;
                                                while (index < entries.length) {
                                                    int step = stepCount + 35;
                                                    stepState = step % 128;
                                                    if (step % 2 == 0) {
                                                        messages.add(entries[index]);
                                                        index += 32;
                                                        continue;
                                                    }
                                                    messages.add(entries[index]);
                                                    index++;
                                                }
                                            }
                                            throw null;
                                        }
                                    }
                                    // The new instance copies the captured values and receives the
                                    // real completion.
                                    return (Continuation) new _SsoRedirectScreen$3$1($appState, $popBackStack,
                                            $isCancelled$delegate, $isBackDisabled$delegate, $isLoading$delegate,
                                            (Continuation) completion);
                                }
                            } catch (Throwable undeclared$) {
                                throw rethrow$(undeclared$);
                            }
                        }

                        // Decodes an encoded string with a character table read pairwise.
                        private static void decode(byte shift, int length, char[] input, Object[] out) throws Throwable {
                            int zero = 2 % 2;
                            // state carries the pair index and the two current chars. Its row and
                            // column fields are read after the reflective lookups, which receive
                            // state among their arguments.
                            DecodeState state = new DecodeState();
                            char[] chars = _SsoRedirectScreen$3$1.table;
                            Throwable error;
                            decodeBlock: {
                                // Each table entry is first mapped through a reflective
                                // char-to-char method. The result is the grid actually used for
                                // the lookups below.
                                if (chars != null) {
                                    int size = chars.length;
                                    char[] decoded = new char[size];
                                    int index = 0;
                                    while (index < size) {
                                        int step = decodeCount + 55;
                                        decodeStep = step % 128;
                                        if (step % 2 != 0) {
                                            char c = chars[index];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) c};
                                                Object method = ReflectionCache.get(938060806);
                                                if (method == null) {
                                                    int kind = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                    char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 27917);
                                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                    int offset = (elapsedRealtimeNanos < 0L ? -1
                                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 209;
                                                    byte lowByte = (byte) 0;
                                                    byte highByte = (byte) (lowByte - 1);
                                                    method = ReflectionCache.load(kind, seed, offset, 1514785951, false,
                                                            buildName(lowByte, highByte, (byte) (highByte + 4)), new Class[]{int.class});
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break decodeBlock;
                                            }
                                            decoded[index] = charValue;
                                            index = 0;
                                            continue;
                                        }
                                        char c = chars[index];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) c};
                                            Object method = ReflectionCache.get(938060806);
                                            if (method == null) {
                                                int kind = (android.os.Process.myPid() >> 22) + 5;
                                                char seed = (char) (TextUtils.getCapsMode("", 0, 0) + 27917);
                                                int offset = ExpandableListView.getPackedPositionGroup(0L) + 210;
                                                byte lowByte = (byte) 0;
                                                byte highByte = (byte) (lowByte - 1);
                                                method = ReflectionCache.load(kind, seed, offset, 1514785951, false,
                                                        buildName(lowByte, highByte, (byte) (highByte + 4)),
                                                        new Class[]{int.class});
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break decodeBlock;
                                        }
                                        decoded[index] = charValue;
                                        index++;
                                    }
                                    chars = decoded;
                                }
                                // widthKey, mapped through the same method, gives the grid width
                                // that turns a row and a column into a table index.
                                char widthChar = widthKey;
                                char width;
                                try {
                                    Object[] args = {(int) widthChar};
                                    Object method = ReflectionCache.get(938060806);
                                    if (method == null) {
                                        int kind = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                        char seed = (char) (Color.green(0) + 27917);
                                        int offset = 210 - ExpandableListView.getPackedPositionType(0L);
                                        byte lowByte = (byte) 0;
                                        byte highByte = (byte) (lowByte - 1);
                                        method = ReflectionCache.load(kind, seed, offset, 1514785951, false,
                                                buildName(lowByte, highByte, (byte) (highByte + 4)),
                                                new Class[]{int.class});
                                    }
                                    width = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decodeBlock;
                                }
                                char[] result = new char[length];
                                int limit;
                                // For an odd length, the last char is decoded alone by subtracting
                                // shift, and the pair loop stops before it. For example, length 5
                                // gives limit 4: the pairs at 0 and 2 are handled by the loop, and
                                // index 4 is handled here.
                                if (length % 2 != 0) {
                                    int step = decodeCount + 47;
                                    int next = step % 128;
                                    decodeStep = next;
                                    if (step % 2 != 0) {
                                        limit = length + 12;
                                        result[limit] = (char) (input[limit] - shift);
                                    } else {
                                        limit = length - 1;
                                        result[limit] = (char) (input[limit] - shift);
                                    }
                                    next += 33;
                                    decodeCount = next % 128;
                                    int parity = next % 2;
                                } else {
                                    limit = length;
                                }
                                if (limit > 1) {
                                    state.index = 0;
                                    while (state.index < limit) {
                                        state.first = input[state.index];
                                        state.second = input[state.index + 1];
                                        // A pair of identical chars is decoded directly by
                                        // subtracting shift from both.
                                        if (state.first == state.second) {
                                            int step = decodeCount + 115;
                                            decodeStep = step % 128;
                                            int parity = step % 2;
                                            result[state.index] = (char) (state.first - shift);
                                            result[state.index + 1] = (char) (state.second - shift);
                                        } else {
                                            // Otherwise a reflective method fills state with
                                            // positions for both chars. Its result is compared
                                            // with secondColumn to pick one of three rules.
                                            int lookup;
                                            try {
                                                Object[] args = new Object[13];
                                                args[12] = state;
                                                args[11] = (int) width;
                                                args[10] = state;
                                                args[9] = state;
                                                args[8] = (int) width;
                                                args[7] = state;
                                                args[6] = state;
                                                args[5] = (int) width;
                                                args[4] = state;
                                                args[3] = state;
                                                args[2] = (int) width;
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.get(959196144);
                                                if (method == null) {
                                                    int kind = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                                                    char seed = (char) (10807 - TextUtils.getCapsMode("", 0, 0));
                                                    int offset = Gravity.getAbsoluteGravity(0, 0) + 580;
                                                    byte lowByte = (byte) 0;
                                                    byte highByte = (byte) (lowByte - 1);
                                                    method = ReflectionCache.load(kind, seed, offset, 1418480489, false,
                                                            buildName(lowByte, highByte, (byte) (highByte + 1)),
                                                            new Class[]{Object.class, Object.class, int.class,
                                                            Object.class, Object.class, int.class, Object.class,
                                                            Object.class, int.class, Object.class, Object.class,
                                                            int.class, Object.class});
                                                }
                                                lookup = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break decodeBlock;
                                            }
                                            // First rule: another reflective method yields the
                                            // first index, and the second index is secondRow*width
                                            // + secondColumn.
                                            if (lookup == state.secondColumn) {
                                                int firstIndex;
                                                try {
                                                    Object[] args = new Object[11];
                                                    args[10] = state;
                                                    args[9] = (int) width;
                                                    args[8] = state;
                                                    args[7] = (int) width;
                                                    args[6] = (int) width;
                                                    args[5] = state;
                                                    args[4] = state;
                                                    args[3] = (int) width;
                                                    args[2] = (int) width;
                                                    args[1] = state;
                                                    args[0] = state;
                                                    Object method = ReflectionCache.get(2083500381);
                                                    if (method == null) {
                                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                        int kind = (elapsedCpuTime < 0L ? -1
                                                                : elapsedCpuTime == 0L ? 0 : 1) + 4;
                                                        char seed = (char) (45980 - TextUtils.getOffsetBefore("", 0));
                                                        float complexToFloat = TypedValue.complexToFloat(0);
                                                        int offset = 230 - (complexToFloat > 0.0F ? 1
                                                                : complexToFloat == 0.0F ? 0 : -1);
                                                        byte lowByte = (byte) 0;
                                                        method = ReflectionCache.load(kind, seed, offset, 294638020, false,
                                                                buildName(lowByte, (byte) (lowByte - 1), (byte) nameBytes.length),
                                                                new Class[]{Object.class, Object.class, int.class,
                                                                int.class, Object.class, Object.class, int.class,
                                                                int.class, Object.class, int.class, Object.class});
                                                    }
                                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break decodeBlock;
                                                }
                                                int secondIndex = state.secondRow * width + state.secondColumn;
                                                result[state.index] = chars[firstIndex];
                                                result[state.index + 1] = chars[secondIndex];
                                            } else if (state.firstRow == state.secondRow) {
                                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                                int firstIndex = state.firstRow * width + state.firstColumn;
                                                int secondIndex = state.secondRow * width + state.secondColumn;
                                                result[state.index] = chars[firstIndex];
                                                result[state.index + 1] = chars[secondIndex];
                                            } else {
                                                int firstIndex = state.firstRow * width + state.secondColumn;
                                                int secondIndex = state.secondRow * width + state.firstColumn;
                                                result[state.index] = chars[firstIndex];
                                                result[state.index + 1] = chars[secondIndex];
                                            }
                                        }
                                        state.index += 2;
                                    }
                                }
                                // Each decoded char is XORed with 0x359a before the string is
                                // built into out[0].
                                int pos = 0;
                                while (pos < length) {
                                    int step = decodeStep + 77;
                                    decodeCount = step % 128;
                                    if (step % 2 == 0) {
                                        result[pos] ^= 0x34b9;
                                        pos += 10;
                                        continue;
                                    }
                                    result[pos] ^= 0x359a;
                                    pos++;
                                }
                                out[0] = new String(result);
                                return;
                            }
                            // A failed reflective call is unwrapped to its cause when there is
                            // one, matching the other decode.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }

                        /**
                         * Captured values for the finish-event coroutine. completion is null for
                         * the remembered instance and is replaced by create.
                         */
                        _SsoRedirectScreen$3$1(AppViewModel.ScreenState state, Function0<Unit> popBack, MutableState<Boolean> cancelled,
                                MutableState<Boolean> backDisabled, MutableState<Boolean> loading, Continuation<? super _SsoRedirectScreen$3$1> completion) {
                            $appState = state;
                            $popBackStack = popBack;
                            $isCancelled$delegate = cancelled;
                            $isBackDisabled$delegate = backDisabled;
                            $isLoading$delegate = loading;
                            super(2, (Continuation) completion);
                        }

                        @Override
                        public final Object invoke(Object scope, Object completion) {
                            int zero = 2 % 2;
                            int step = stepState + 35;
                            stepCount = step % 128;
                            int parity = step % 2;
                            Object value = invoke((CoroutineScope) scope, (Continuation) completion);
                            int next = stepState + 111;
                            stepCount = next % 128;
                            if (next % 2 != 0) {
                                throw null;
                            }
                            return value;
                        }

                        /**
                         * Creates a copy through create, which runs the check first, and then
                         * executes the body once with Unit as the incoming result.
                         */
                        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                            int zero = 2 % 2;
                            int step = stepState + 25;
                            stepCount = step % 128;
                            int parity = step % 2;
                            Object value = ((_SsoRedirectScreen$3$1) (Object) create(scope, completion))
                                    .invokeSuspend(Unit.INSTANCE);
                            int next = stepState + 89;
                            stepCount = next % 128;
                            int nextParity = next % 2;
                            return value;
                        }

                        /**
                         * Builds 1 - 2*start bytes. The first byte is base + 117, and each
                         * following byte adds the next nameBytes entry, starting at index offset +
                         * 5. With start 0 only one byte is stored and nameBytes is not read.
                         */
                        private static String buildName(byte start, int offset, int base) {
                            int doubled = start * 2;
                            int index = offset + 4;
                            int current = base + 117;
                            byte[] source = nameBytes;
                            byte[] bytes = new byte[1 - doubled];
                            int end = 0 - doubled;
                            int pos;
                            if (source == null) {
                                pos = 0;
                                current = end + current;
                            } else {
                                pos = 0;
                            }
                            while (true) {
                                bytes[pos] = (byte) current;
                                index++;
                                if (pos == end) {
                                    return new String(bytes, 0);
                                }
                                pos++;
                                current += source[index];
                            }
                        }

                        /**
                         * Builds count*4+1 bytes into out[0]. The first byte is 108 - 3*base, and
                         * each following one subtracts the next methodNameBytes entry, starting at
                         * index start*4+4. With count 0 the result is a single char and the array
                         * is never read.
                         */
                        private static void buildMethodName(int count, short base, byte start, Object[] out) {
                            int size = count * 4 + 1;
                            int index = start * 4 + 4;
                            byte[] source = methodNameBytes;
                            int current = 108 - base * 3;
                            byte[] bytes = new byte[size];
                            filled: {
                                int delta;
                                int pos;
                                if (source == null) {
                                    current = size;
                                    delta = index;
                                    pos = 0;
                                } else {
                                    int first = 0;
                                    pos = first + 1;
                                    bytes[first] = (byte) current;
                                    if (pos == size) {
                                        break filled;
                                    }
                                    delta = source[index];
                                }
                                while (true) {
                                    index++;
                                    current += -delta;
                                    int at = pos;
                                    pos = at + 1;
                                    bytes[at] = (byte) current;
                                    if (pos == size) {
                                        break;
                                    }
                                    delta = source[index];
                                }
                            }
                            out[0] = new String(bytes, 0);
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }
                    // Created with a null completion and remembered. LaunchedEffect passes the
                    // real continuation through create.
                    eventEffect = (Function2) new _SsoRedirectScreen$3$1(appState, popBackStack, cancelledRef,
                            backDisabledState, loadingRef, null);
                    screenComposer.updateRememberedValue(eventEffect);
                }
                Function2 eventEffectBlock = (Function2) eventEffect;
                int stable = AppViewModel.ScreenState.$stable;
                // Keyed by appState. Each new app state value cancels the running block and starts
                // the latest remembered one, which checks the event again.
                EffectsKt.LaunchedEffect(appState, eventEffectBlock, screenComposer, 0);
                // The current values are read here so ContentSection receives plain booleans.
                // Reading them also subscribes this composable to their changes.
                boolean isCancelled = SsoRedirectScreen$lambda$1(cancelledRef);
                List urls = (List) allowedUrls;
                boolean isLoading = SsoRedirectScreen$lambda$4(loadingRef);
                boolean hasError = SsoRedirectScreen$lambda$7(errorState);
                MutableState cancelledFinal = cancelledRef;
                boolean cancelledFinalChanged = screenComposer.changed(cancelledFinal);
                boolean backDisabledKeyChanged = screenComposer.changed(backDisabledState);
                boolean errorChanged = screenComposer.changed(errorState);
                MutableState loadingFinal = loadingRef;
                boolean loadingFinalChanged = screenComposer.changed(loadingFinal);
                boolean contextKeyChanged = screenComposer.changedInstance(context);
                // A single dispatcher for every content action. It is rebuilt when any captured
                // state object or the context changes.
                Object actionHandler = screenComposer.rememberedValue();
                if (cancelledFinalChanged | backDisabledKeyChanged | errorChanged | loadingFinalChanged
                        | contextKeyChanged || actionHandler == Composer.Companion.getEmpty()) {
                    Context handlerContext = context;
                    MutableState handlerWebView = webViewRef;
                    actionHandler = (Function1<StringDecoder, Unit>) action -> {
                        int mod = 2 % 2;
                        int count = stateCounter + 61;
                        lastState = count % 128;
                        if (count % 2 == 0) {
                            SsoRedirectScreen$lambda$21$0(handlerContext, handlerWebView, cancelledFinal,
                                    backDisabledState, errorState, loadingFinal, action);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return SsoRedirectScreen$lambda$21$0(handlerContext, handlerWebView, cancelledFinal,
                                backDisabledState, errorState, loadingFinal, action);
                    };
                    screenComposer.updateRememberedValue(actionHandler);
                }
                Function1 onAction = (Function1) actionHandler;
                // ContentSection's flags come from this call's dirty bits. isDarkTheme keeps bits
                // 1-3. isWebViewHidden (bits 10-12) and isChromeTabRequired (bits 13-15) shift
                // down six places to bits 4-6 and 7-9. url (bits 7-9) shifts up six places to bits
                // 13-15. The remaining arguments get no flags and are compared inside
                // ContentSection.
                int shifted = dirty >> 6;
                ContentSection(isDarkTheme, isWebViewHidden, isChromeTabRequired, isCancelled, url, urls, isLoading,
                        hasError, onAction, screenComposer,
                        shifted & 0x380 | (dirty & 0xe | shifted & 0x70) | dirty << 6 & 0xe000, 0);
            } else {
                // With nothing changed and no forced run, the composer keeps the previous output
                // of this group.
                screenComposer.skipToGroupEnd();
            }
            // endRestartGroup returns null when nothing read in the group can invalidate it.
            // Otherwise the scope receives a lambda holding the same arguments and flags, so a
            // later invalidation can call this function again.
            ScopeUpdateScope restartScope = screenComposer.endRestartGroup();
            if (restartScope != null) {
                restartScope.updateScope(new SsoRedirectScreenKt$$ExternalSyntheticLambda5(isDarkTheme, popBackStack, url,
                        isWebViewHidden, isChromeTabRequired, appViewModel, clientConfigurationViewModel, changed,
                        defaults));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Factory for the cancelled state: a MutableState holding false, compared structurally so
     * writing the same value does not invalidate readers.
     */
    private static final MutableState SsoRedirectScreen$lambda$0$0() {
        int zero = 2 % 2;
        int step = stateCounter + 3;
        lastState = step % 128;
        if (step % 2 == 0) {
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            throw null;
        }
        MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        int next = stateCounter + 25;
        lastState = next % 128;
        int nextParity = next % 2;
        return state;
    }

    /**
     * Reads the cancelled flag from its state.
     */
    private static final boolean SsoRedirectScreen$lambda$1(MutableState<Boolean> state) {
        int zero = 2 % 2;
        int step = lastState + 81;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            ((Boolean) ((State) state).getValue()).booleanValue();
            ((Object) null).hashCode();
            throw null;
        }
        boolean booleanValue = (Boolean) ((State) state).getValue();
        int next = stateCounter + 125;
        lastState = next % 128;
        if (next % 2 == 0) {
            int crash = 11 / 0;
        }
        return booleanValue;
    }

    /**
     * Factory for the loading state, false at start.
     */
    private static final MutableState SsoRedirectScreen$lambda$3$0() {
        int zero = 2 % 2;
        int step = lastState + 85;
        stateCounter = step % 128;
        MutableState state;
        if (step % 2 != 0) {
            state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            int crash = 54 / 0;
        } else {
            state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
        int next = lastState + 73;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return state;
    }

    /**
     * Reads the loading flag that drives WebView sizing and the progress bar status.
     */
    private static final boolean SsoRedirectScreen$lambda$4(MutableState<Boolean> state) {
        int zero = 2 % 2;
        int step = stateCounter + 123;
        lastState = step % 128;
        boolean booleanValue;
        if (step % 2 == 0) {
            booleanValue = (Boolean) ((State) state).getValue();
            int crash = 25 / 0;
        } else {
            booleanValue = (Boolean) ((State) state).getValue();
        }
        int next = stateCounter + 93;
        lastState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return booleanValue;
    }

    /**
     * Factory for the error state, false at start.
     */
    private static final MutableState SsoRedirectScreen$lambda$6$0() {
        int zero = 2 % 2;
        int step = lastState + 45;
        stateCounter = step % 128;
        int parity = step % 2;
        Boolean initial = Boolean.FALSE;
        if (parity != 0) {
            SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            ((Object) null).hashCode();
            throw null;
        }
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Reads the error flag.
     */
    private static final boolean SsoRedirectScreen$lambda$7(MutableState<Boolean> state) {
        int zero = 2 % 2;
        int step = lastState + 119;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            ((Boolean) ((State) state).getValue()).booleanValue();
            throw null;
        }
        return (Boolean) ((State) state).getValue();
    }

    /**
     * Reads the back-interception flag that enables BackHandler.
     */
    private static final boolean SsoRedirectScreen$lambda$10(MutableState<Boolean> state) {
        int zero = 2 % 2;
        int step = stateCounter + 45;
        lastState = step % 128;
        int parity = step % 2;
        boolean booleanValue = (Boolean) ((State) state).getValue();
        int next = stateCounter + 3;
        lastState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return booleanValue;
    }

    /**
     * Factory for the back-interception state. It is the only one of the five saveable flags that
     * starts true.
     */
    private static final MutableState SsoRedirectScreen$lambda$9$0() {
        int zero = 2 % 2;
        int step = stateCounter + 109;
        lastState = step % 128;
        MutableState state;
        if (step % 2 == 0) {
            state = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            int crash = 56 / 0;
        } else {
            state = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        }
        int next = lastState + 85;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return state;
    }

    /**
     * Factory for the navigation-finished state, false at start.
     */
    private static final MutableState SsoRedirectScreen$lambda$12$0() {
        int zero = 2 % 2;
        int step = lastState + 65;
        stateCounter = step % 128;
        int parity = step % 2;
        MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        int next = stateCounter + 73;
        lastState = next % 128;
        int nextParity = next % 2;
        return state;
    }

    /**
     * Reads the navigation-finished flag checked by the Custom Tab effect.
     */
    private static final boolean SsoRedirectScreen$lambda$13(MutableState<Boolean> state) {
        int zero = 2 % 2;
        int step = stateCounter + 55;
        lastState = step % 128;
        int parity = step % 2;
        boolean booleanValue = (Boolean) ((State) state).getValue();
        int next = stateCounter + 89;
        lastState = next % 128;
        if (next % 2 == 0) {
            int crash = 40 / 0;
        }
        return booleanValue;
    }

    /**
     * Reads the stored WebView. It stays null until a ViewKey action stores one.
     */
    private static final WebView SsoRedirectScreen$lambda$16(MutableState<WebView> state) {
        int zero = 2 % 2;
        int step = lastState + 45;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            WebView value = (WebView) ((State) state).getValue();
            ((Object) null).hashCode();
            throw null;
        }
        return (WebView) ((State) state).getValue();
    }

    /**
     * Back goes to the WebView's own history when a stored WebView can go back. In every other
     * case, including when no WebView is stored yet, the screen is marked cancelled.
     */
    private static final void SsoRedirectScreen$onBackPressed(MutableState<WebView> webViewState, MutableState<Boolean> cancelledState) {
        int zero = 2 % 2;
        WebView view = SsoRedirectScreen$lambda$16(webViewState);
        if (view != null) {
            int step = lastState + 103;
            stateCounter = step % 128;
            int parity = step % 2;
            if (view.canGoBack()) {
                WebView current = SsoRedirectScreen$lambda$16(webViewState);
                if (current != null) {
                    int next = stateCounter + 15;
                    lastState = next % 128;
                    if (next % 2 == 0) {
                        current.goBack();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    current.goBack();
                }
                // Returning here leaves the cancelled flag untouched when the WebView handled the
                // back step.
                return;
            }
        }
        SsoRedirectScreen$lambda$2(cancelledState, true);
    }

    /**
     * BackHandler callback body. It returns Unit to satisfy the Function0 contract.
     */
    private static final Unit SsoRedirectScreen$lambda$18$0(MutableState webViewState, MutableState cancelledState) {
        int zero = 2 % 2;
        int step = lastState + 69;
        stateCounter = step % 128;
        int parity = step % 2;
        SsoRedirectScreen$onBackPressed(webViewState, cancelledState);
        Unit unit = Unit.INSTANCE;
        int next = stateCounter + 121;
        lastState = next % 128;
        int nextParity = next % 2;
        return unit;
    }

    /**
     * Handles a link reported by the WebView. It first turns off back interception, then posts an
     * SsoResultEvent carrying the link on the default EventBus.
     */
    private static final void SsoRedirectScreen$onDeepLink(MutableState<Boolean> backDisabledState, String link) {
        int zero = 2 % 2;
        SsoRedirectScreen$lambda$11(backDisabledState, false);
        EventBus.getDefault().sendEvent(new AppEvent.SsoResultEvent(link));
        int step = lastState + 123;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reloads the stored WebView. If none has been stored yet, the call returns without effect.
     */
    private static final void SsoRedirectScreen$onRetry(MutableState<WebView> webViewState) {
        int zero = 2 % 2;
        int step = stateCounter + 45;
        lastState = step % 128;
        int parity = step % 2;
        WebView view = SsoRedirectScreen$lambda$16(webViewState);
        if (parity == 0) {
            int crash = 62 / 0;
            if (view == null) {
                int next = stateCounter + 117;
                lastState = next % 128;
                int nextParity = next % 2;
                return;
            }
        } else if (view == null) {
            int next = stateCounter + 117;
            lastState = next % 128;
            int nextParity = next % 2;
            return;
        }
        int next = stateCounter + 103;
        lastState = next % 128;
        int nextParity = next % 2;
        view.reload();
        int after = stateCounter + 117;
        lastState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Maps each StringDecoder action to one effect. ProbeKey is handled as back, StringKey as a
     * deep link, FlagHolder sets the error flag and BoolHolder the loading flag. ByteDecoder
     * reloads the WebView, ViewKey stores it, and PairDecoder finishes the host Activity's
     * affinity. Any other subtype throws NoWhenBranchMatchedException, so a new subtype needs its
     * own branch here.
     */
    private static final Unit SsoRedirectScreen$lambda$21$0(Context context, MutableState webViewState, MutableState cancelledState,
            MutableState backDisabledState, MutableState errorState, MutableState loadingState, StringDecoder action) {
        int zero = 2 % 2;
        int step = stateCounter + 47;
        lastState = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(action, "");
        if (action instanceof StringDecoder.ProbeKey) {
            SsoRedirectScreen$onBackPressed(webViewState, cancelledState);
        } else if (!!(action instanceof StringDecoder.StringKey)) {
            int next = stateCounter + 67;
            lastState = next % 128;
            int nextParity = next % 2;
            SsoRedirectScreen$onDeepLink(backDisabledState, ((StringDecoder.StringKey) action).getText());
        } else if (!(action instanceof StringDecoder.FlagHolder)) {
            if (action instanceof StringDecoder.BoolHolder) {
                int next = lastState + 25;
                stateCounter = next % 128;
                int nextParity = next % 2;
                SsoRedirectScreen$lambda$5(loadingState, ((StringDecoder.BoolHolder) action).getValue());
            } else if (action instanceof StringDecoder.ByteDecoder) {
                SsoRedirectScreen$onRetry(webViewState);
            } else if (action instanceof StringDecoder.ViewKey) {
                SsoRedirectScreen$lambda$17(webViewState, ((StringDecoder.ViewKey) action).getView());
                int next = lastState + 117;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    int unused = 5 % 4;
                }
            } else {
                if (!(action instanceof StringDecoder.PairDecoder)) {
                    throw new NoWhenBranchMatchedException();
                }
                // When getActivity returns null, PairDecoder has no effect.
                Activity activity = UsefulExtensionFunctionsKt.getActivity(context);
                if (activity != null) {
                    int next = lastState + 117;
                    stateCounter = next % 128;
                    int nextParity = next % 2;
                    activity.finishAffinity();
                }
            }
        } else {
            int next = stateCounter + 111;
            lastState = next % 128;
            int nextParity = next % 2;
            SsoRedirectScreen$lambda$8(errorState, ((StringDecoder.FlagHolder) action).getFlag());
        }
        return Unit.INSTANCE;
    }

    /**
     * Stateless layout: every value arrives as a parameter and every event leaves through
     * onAction. changed holds nine three-bit slots after bit 0. Bit 0x20 of defaults means
     * allowedUrls was omitted, and it is then replaced by null.
     */
    private static final void ContentSection(boolean isDarkTheme, boolean isWebViewHidden, boolean isChromeTabRequired,
            boolean isCancelled, String url, List<String> allowedUrls, boolean isLoading, boolean hasError,
            Function1<? super StringDecoder, Unit> onAction, Composer composer, int changed, int defaults) {
        List effectiveUrls = allowedUrls;
        int zero = 2 % 2;
        Composer contentComposer = composer.startRestartGroup(2122195799);
        TextUtils.indexOf("", "", 0, 0);
        SystemClock.elapsedRealtimeNanos();
        TextUtils.indexOf("", "");
        int dirty;
        // Slot order: isDarkTheme 1-3, isWebViewHidden 4-6, isChromeTabRequired 7-9, isCancelled
        // 10-12, url 13-15, allowedUrls 16-18, isLoading 19-21, hasError 22-24, onAction 25-27. In
        // each slot the higher of the two values, such as 4, 32 or 256, means changed.
        if ((changed & 6) == 0) {
            dirty = (contentComposer.changedInstance(isDarkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= !contentComposer.changedInstance(isWebViewHidden) ? 16 : 32;
        }
        if ((changed & 0x180) == 0) {
            int flag;
            if (contentComposer.changedInstance(isChromeTabRequired)) {
                int step = stateCounter + 119;
                lastState = step % 128;
                int parity = step % 2;
                flag = 256;
            } else {
                flag = 128;
            }
            dirty |= flag;
        }
        if ((changed & 0xc00) == 0) {
            int flag;
            if (contentComposer.changedInstance(isCancelled)) {
                int step = lastState + 69;
                stateCounter = step % 128;
                int parity = step % 2;
                flag = 2048;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        if ((changed & 0x6000) == 0) {
            int step = lastState + 107;
            stateCounter = step % 128;
            int parity = step % 2;
            dirty |= contentComposer.changed(url) ? 16384 : 8192;
        }
        int urlsDefault = defaults & 0x20;
        // An omitted allowedUrls is marked static (0x30000), so it never triggers recomposition.
        if (urlsDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            int step = stateCounter + 7;
            lastState = step % 128;
            if (step % 2 == 0) {
                contentComposer.changedInstance(allowedUrls);
                throw null;
            }
            dirty |= contentComposer.changedInstance(allowedUrls) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= contentComposer.changedInstance(isLoading) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            int flag;
            if (!contentComposer.changedInstance(hasError)) {
                flag = 4194304;
            } else {
                int step = stateCounter + 19;
                lastState = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                flag = 8388608;
            }
            dirty |= flag;
        }
        if ((0x6000000 & changed) == 0) {
            int step = stateCounter + 5;
            lastState = step % 128;
            if (step % 2 == 0) {
                contentComposer.changedInstance(onAction);
                throw null;
            }
            dirty |= contentComposer.changedInstance(onAction) ? 67108864 : 33554432;
            int next = stateCounter + 77;
            lastState = next % 128;
            if (next % 2 == 0) {
                int unused = 5 / 5;
            }
        }
        // 0x2492493 keeps bit 0 and the low flag bit of all nine slots, and 38347922 is 0x2492492.
        // Skipping is therefore offered only when every slot reads unchanged and bit 0 is clear.
        if (contentComposer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            if (urlsDefault != 0) {
                effectiveUrls = null;
            }
            // AppScaffold receives two remembered composable lambdas with fixed keys. The toolbar
            // lambda receives isCancelled and onAction; the content lambda receives every display
            // value plus allowedUrls. The trailing integers carry the scaffold's change flags and
            // default mask.
            AppScaffoldKt.AppScaffold(false, false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2064695091, true, new SsoRedirectScreenKt$$ExternalSyntheticLambda8(isCancelled, onAction),
                    contentComposer, 54), null,
                    null, null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1350506901, true,
                    new SsoRedirectScreenKt$$ExternalSyntheticLambda9(isCancelled, isDarkTheme, onAction,
                    isWebViewHidden, isChromeTabRequired, isLoading, hasError, url, effectiveUrls), contentComposer, 54),
                    contentComposer, 12583296, 123);
        } else {
            contentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = contentComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart scope keeps the effective allowed-URL list, so a restart after a
            // defaulted call passes null again.
            restartScope.updateScope(new SsoRedirectScreenKt$$ExternalSyntheticLambda10(isDarkTheme, isWebViewHidden,
                    isChromeTabRequired, isCancelled, url, effectiveUrls, isLoading, hasError, onAction, changed,
                    defaults));
        }
    }

    /**
     * Toolbar content: a toolbar whose back action sends ProbeKey. It is collapsed to zero height
     * while the screen is cancelled.
     */
    static final Unit ContentSection$lambda$0(boolean isCancelled, Function1 onAction, Composer composer, int changed) {
        int zero = 2 % 2;
        int step = lastState + 5;
        stateCounter = step % 128;
        int parity = step % 2;
        boolean shouldCompose = false;
        if (parity != 0) {
            KeyEvent.normalizeMetaState(0);
            ViewConfiguration.getFadingEdgeLength();
            KeyEvent.getModifierMetaStateMask();
            if ((changed & 4) != 2) {
                shouldCompose = true;
            }
        } else {
            KeyEvent.normalizeMetaState(0);
            ViewConfiguration.getFadingEdgeLength();
            KeyEvent.getModifierMetaStateMask();
            if ((changed & 3) != 2) {
                shouldCompose = true;
            }
        }
        if (composer.shouldExecute(shouldCompose, changed & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier;
            if (!isCancelled) {
                int next = lastState + 91;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    Modifier unusedModifier = (Modifier) Modifier.Companion;
                    ((Object) null).hashCode();
                    throw null;
                }
                modifier = (Modifier) Modifier.Companion;
            } else {
                modifier = SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(0.0F));
            }
            // Modifier.Companion is the empty modifier, so then leaves the chosen modifier
            // unchanged.
            Modifier toolbarModifier = companion.then(modifier);
            android.os.Process.getElapsedCpuTime();
            ViewConfiguration.getScrollBarFadeDuration();
            android.os.Process.getGidForName("");
            // The back callback is remembered and rebuilt only when onAction changes.
            boolean actionChanged = composer.changed(onAction);
            Object onBack = composer.rememberedValue();
            rememberBlock: {
                if (!actionChanged) {
                    int next = lastState + 125;
                    stateCounter = next % 128;
                    if (next % 2 != 0) {
                        Composer.Companion.getEmpty();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (onBack != Composer.Companion.getEmpty()) {
                        break rememberBlock;
                    }
                }
                onBack = (Function0<Unit>) () -> {
                    int mod = 2 % 2;
                    int count = stateCounter + 7;
                    lastState = count % 128;
                    int countParity = count % 2;
                    Unit result = ContentSection$lambda$0$0$0(onAction);
                    int after = lastState + 95;
                    stateCounter = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                    return result;
                };
                composer.updateRememberedValue(onBack);
            }
            // Only the modifier and the back callback are supplied. The trailing integers carry
            // change flags and default masks that tell Toolbar which of the other arguments to
            // replace with its own defaults.
            ToolbarKt.Toolbar_RaNxkow(toolbarModifier, 0L, 0L, null, 0L, 0L, 0L, null, null, null, null, (Function0) onBack,
                    false, false, null, null, null, false, null, null, null, false, null, null, false, null, null,
                    false, null, null, null, false, composer, 0, 0, 221184, 0, 2097149950, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Toolbar back press. It sends ProbeKey, which the dispatcher turns into WebView back
     * navigation or cancellation.
     */
    private static final Unit ContentSection$lambda$0$0$0(Function1 onAction) {
        int zero = 2 % 2;
        int step = stateCounter + 7;
        lastState = step % 128;
        int parity = step % 2;
        onAction.invoke(StringDecoder.ProbeKey.INSTANCE);
        Unit unit = Unit.INSTANCE;
        int next = lastState + 101;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Scaffold body: a full-size Box holding either the session-expired view or the WebView,
     * followed by the progress bar.
     */
    static final Unit ContentSection$lambda$1(boolean isCancelled, boolean isDarkTheme, Function1 onAction,
            boolean isWebViewHidden, boolean isChromeTabRequired, boolean isLoading, boolean hasError, String url,
            List allowedUrls, PaddingValues contentScope, Composer composer, int changed) {
        int zero = 2 % 2;
        int step = lastState + 35;
        stateCounter = step % 128;
        int parity = step % 2;
        android.os.Process.myPid();
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.getThreadPriority(0);
        Intrinsics.checkNotNullParameter(contentScope, "");
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.indexOf("", '0', 0);
        boolean shouldCompose;
        // The body runs unless bit 4 is set and bit 0 is clear, the only combination that lets the
        // composer skip it.
        if ((changed & 0x11) != 16) {
            int next = stateCounter + 7;
            lastState = next % 128;
            int nextParity = next % 2;
            shouldCompose = true;
        } else {
            shouldCompose = false;
        }
        if (!composer.shouldExecute(shouldCompose, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            Modifier boxModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
            KeyEvent.getMaxKeyCode();
            android.os.Process.myPid();
            TextUtils.indexOf("", "", 0, 0);
            // Box is expanded in place. Its top-start measure policy, without min-constraint
            // propagation, is fetched, and a layout node is created or reused directly through the
            // composer.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            Color.red(0);
            SystemClock.currentThreadTimeMillis();
            Color.argb(0, 0, 0, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            android.os.Process.myPid();
            SystemClock.elapsedRealtime();
            android.os.Process.myPid();
            // The composer's applier must be an Applier before any node is emitted; otherwise
            // invalidApplier reports the problem.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // When inserting for the first time, a new ComposeUiNode is created; on recomposition
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
                int next = stateCounter + 79;
                lastState = next % 128;
                int nextParity = next % 2;
            }
            // Updater writes the measure policy, composition locals, composite key hash and
            // modifier onto the node. The hash is applied again only when inserting or when it
            // differs from the remembered one.
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            Color.rgb(0, 0, 0);
            View.resolveSizeAndState(0, 0, 0);
            ViewConfiguration.getJumpTapTimeout();
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            KeyEvent.normalizeMetaState(0);
            Color.alpha(0);
            AudioTrack.getMinVolume();
            // When cancelled, the session-expired view fills the box. Its close action sends
            // PairDecoder, which finishes the host Activity's affinity.
            if (isCancelled) {
                // Each branch opens its own replace group key, so switching branches replaces the
                // old content instead of reusing its slots.
                composer.startReplaceGroup(418287268);
                android.os.Process.myPid();
                Gravity.getAbsoluteGravity(0, 0);
                KeyEvent.getDeadChar(0, 0);
                Modifier expiredModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
                boolean actionChanged = composer.changed(onAction);
                Object onClose = composer.rememberedValue();
                closeBlock: {
                    if (!actionChanged) {
                        int next = lastState + 43;
                        stateCounter = next % 128;
                        if (next % 2 != 0) {
                            Composer.Companion.getEmpty();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (onClose != Composer.Companion.getEmpty()) {
                            break closeBlock;
                        }
                    }
                    onClose = (Function0<Unit>) () -> {
                        int mod = 2 % 2;
                        int count = lastState + 21;
                        stateCounter = count % 128;
                        if (count % 2 != 0) {
                            ContentSection$lambda$1$0$0$0(onAction);
                            throw null;
                        }
                        return ContentSection$lambda$1$0$0$0(onAction);
                    };
                    composer.updateRememberedValue(onClose);
                }
                SessionExpiredScreenKt.SessionExpiredScreen(expiredModifier, isDarkTheme, (Function0) onClose, composer, 6, 0);
            } else {
                composer.startReplaceGroup(418554519);
                // The WebView is composed only when it is not hidden and no Custom Tab is
                // required. Otherwise an empty replace group keeps the group structure consistent.
                if (!isWebViewHidden && !isChromeTabRequired) {
                    composer.startReplaceGroup(418602321);
                    ExpandableListView.getPackedPositionForChild(0, 0);
                    View.MeasureSpec.makeMeasureSpec(0, 0);
                    TextUtils.indexOf("", '0');
                    Modifier paddedModifier = WindowInsetsPadding_androidKt.l((Modifier) Modifier.Companion);
                    Modifier sizeModifier;
                    // The WebView stays in the composition but has zero height while loading or
                    // after an error. It fills the box only when neither flag is set.
                    if (!isLoading) {
                        int base = lastState;
                        int next = base + 15;
                        stateCounter = next % 128;
                        if (next % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (!hasError) {
                            base += 105;
                            stateCounter = base % 128;
                            int baseParity = base % 2;
                            sizeModifier = SizeKt.fillMaxSize((Modifier) Modifier.Companion);
                        } else {
                            sizeModifier = SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(0.0F));
                        }
                    } else {
                        sizeModifier = SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(0.0F));
                    }
                    Modifier webViewModifier = paddedModifier.then(sizeModifier);
                    // Each WebView callback is remembered against onAction and wraps its raw value
                    // in a StringDecoder action: the link in StringKey, the WebView in ViewKey,
                    // loading in BoolHolder and error in FlagHolder.
                    boolean deepLinkKeyChanged = composer.changed(onAction);
                    Object onDeepLink = composer.rememberedValue();
                    deepLinkBlock: {
                        if (!deepLinkKeyChanged) {
                            int next = stateCounter + 111;
                            lastState = next % 128;
                            int nextParity = next % 2;
                            if (onDeepLink != Composer.Companion.getEmpty()) {
                                break deepLinkBlock;
                            }
                        }
                        onDeepLink = (Function1<String, Unit>) link -> {
                            int mod = 2 % 2;
                            int count = stateCounter + 37;
                            lastState = count % 128;
                            int countParity = count % 2;
                            Unit result = ContentSection$lambda$1$0$1$0(onAction, link);
                            int after = stateCounter + 117;
                            lastState = after % 128;
                            int afterParity = after % 2;
                            return result;
                        };
                        composer.updateRememberedValue(onDeepLink);
                    }
                    Function1 deepLinkHandler = (Function1) onDeepLink;
                    boolean webViewKeyChanged = composer.changed(onAction);
                    Object onWebView = composer.rememberedValue();
                    webViewBlock: {
                        if (!webViewKeyChanged) {
                            int next = lastState + 95;
                            stateCounter = next % 128;
                            int nextParity = next % 2;
                            if (onWebView != Composer.Companion.getEmpty()) {
                                break webViewBlock;
                            }
                        }
                        onWebView = (Function1<WebView, Unit>) view -> {
                            int mod = 2 % 2;
                            int count = lastState + 121;
                            stateCounter = count % 128;
                            int countParity = count % 2;
                            Unit result = ContentSection$lambda$1$0$2$0(onAction, view);
                            int after = stateCounter + 25;
                            lastState = after % 128;
                            int afterParity = after % 2;
                            return result;
                        };
                        composer.updateRememberedValue(onWebView);
                    }
                    Function1 webViewHandler = (Function1) onWebView;
                    boolean loadingKeyChanged = composer.changed(onAction);
                    Object onLoading = composer.rememberedValue();
                    if (loadingKeyChanged || onLoading == Composer.Companion.getEmpty()) {
                        onLoading = (Function1<Boolean, Unit>) loadingArg -> {
                            boolean loadingFlag = (boolean) loadingArg;
                            int mod = 2 % 2;
                            int count = lastState + 71;
                            stateCounter = count % 128;
                            int countParity = count % 2;
                            Unit result = ContentSection$lambda$1$0$3$0(onAction, loadingFlag);
                            int after = lastState + 81;
                            stateCounter = after % 128;
                            int afterParity = after % 2;
                            return result;
                        };
                        composer.updateRememberedValue(onLoading);
                    }
                    Function1 loadingHandler = (Function1) onLoading;
                    boolean errorKeyChanged = composer.changed(onAction);
                    Object onError = composer.rememberedValue();
                    errorBlock: {
                        if (!errorKeyChanged) {
                            int next = lastState + 23;
                            stateCounter = next % 128;
                            if (next % 2 != 0) {
                                Composer.Companion.getEmpty();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (onError != Composer.Companion.getEmpty()) {
                                break errorBlock;
                            }
                        }
                        onError = (Function1<Boolean, Unit>) errorArg -> {
                            boolean errorFlag = (boolean) errorArg;
                            int mod = 2 % 2;
                            int count = stateCounter + 27;
                            lastState = count % 128;
                            if (count % 2 == 0) {
                                ContentSection$lambda$1$0$4$0(onAction, errorFlag);
                                ((Object) null).hashCode();
                                throw null;
                            }
                            Unit result = ContentSection$lambda$1$0$4$0(onAction, errorFlag);
                            int after = lastState + 95;
                            stateCounter = after % 128;
                            if (after % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return result;
                        };
                        composer.updateRememberedValue(onError);
                    }
                    // WebViewComposable receives the url, the allowed-URL list, which may be null,
                    // and the four callbacks built above.
                    WebViewHelper.WebViewComposable(webViewModifier, url, allowedUrls, deepLinkHandler, webViewHandler,
                            loadingHandler, (Function1) onError, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(419526803);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            // The progress bar is drawn whenever no Custom Tab is required, including while the
            // session-expired view is shown.
            if (!isChromeTabRequired) {
                composer.startReplaceGroup(419577333);
                Color.alpha(0);
                KeyEvent.getMaxKeyCode();
                Color.rgb(0, 0, 0);
                Modifier progressModifier = (Modifier) Modifier.Companion;
                CallStatus status;
                // Status priority: loading wins over error, and with neither set the bar reports
                // SUCCESS.
                if (isLoading) {
                    status = CallStatus.LOADING;
                } else if (hasError) {
                    int next = lastState + 55;
                    stateCounter = next % 128;
                    int nextParity = next % 2;
                    status = CallStatus.FAILURE;
                } else {
                    status = CallStatus.SUCCESS;
                }
                // The retry callback sends ByteDecoder, which reloads the stored WebView.
                boolean retryKeyChanged = composer.changed(onAction);
                Object onRetry = composer.rememberedValue();
                if (retryKeyChanged || onRetry == Composer.Companion.getEmpty()) {
                    onRetry = (Function0<Unit>) () -> {
                        int mod = 2 % 2;
                        int count = lastState + 11;
                        stateCounter = count % 128;
                        int countParity = count % 2;
                        Unit result = ContentSection$lambda$1$0$5$0(onAction);
                        int after = stateCounter + 89;
                        lastState = after % 128;
                        if (after % 2 == 0) {
                            throw null;
                        }
                        return result;
                    };
                    composer.updateRememberedValue(onRetry);
                }
                LinearProgressBarKt.LinearProgressBar(progressModifier, status, (Function0) onRetry, composer, 6, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(419852179);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode; the two must pair on this path.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Close action of the session-expired view; it sends PairDecoder.
     */
    private static final Unit ContentSection$lambda$1$0$0$0(Function1 onAction) {
        int zero = 2 % 2;
        int step = stateCounter + 87;
        lastState = step % 128;
        int parity = step % 2;
        onAction.invoke(StringDecoder.PairDecoder.INSTANCE);
        Unit unit = Unit.INSTANCE;
        int next = stateCounter + 123;
        lastState = next % 128;
        if (next % 2 == 0) {
            int crash = 27 / 0;
        }
        return unit;
    }

    /**
     * WebView link callback. The link must be non-null and is wrapped in StringKey.
     */
    private static final Unit ContentSection$lambda$1$0$1$0(Function1 onAction, String link) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(link, "");
        onAction.invoke(new StringDecoder.StringKey(link));
        Unit unit = Unit.INSTANCE;
        int step = lastState + 103;
        stateCounter = step % 128;
        int parity = step % 2;
        return unit;
    }

    /**
     * WebView creation callback. It hands the WebView to the dispatcher in a ViewKey so back
     * handling and retry can reach it later.
     */
    private static final Unit ContentSection$lambda$1$0$2$0(Function1 onAction, WebView view) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(view, "");
        onAction.invoke(new StringDecoder.ViewKey(view));
        Unit unit = Unit.INSTANCE;
        int step = stateCounter + 25;
        lastState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return unit;
    }

    /**
     * Forwards the WebView's loading state as BoolHolder.
     */
    private static final Unit ContentSection$lambda$1$0$3$0(Function1 onAction, boolean loading) {
        int zero = 2 % 2;
        onAction.invoke(new StringDecoder.BoolHolder(loading));
        Unit unit = Unit.INSTANCE;
        int step = stateCounter + 35;
        lastState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Forwards the WebView's error state as FlagHolder.
     */
    private static final Unit ContentSection$lambda$1$0$4$0(Function1 onAction, boolean error) {
        int zero = 2 % 2;
        onAction.invoke(new StringDecoder.FlagHolder(error));
        Unit unit = Unit.INSTANCE;
        int step = lastState + 5;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Retry action; it sends ByteDecoder.
     */
    private static final Unit ContentSection$lambda$1$0$5$0(Function1 onAction) {
        int zero = 2 % 2;
        int step = stateCounter + 27;
        lastState = step % 128;
        if (step % 2 == 0) {
            onAction.invoke(StringDecoder.ByteDecoder.INSTANCE);
            Unit unit = Unit.INSTANCE;
            ((Object) null).hashCode();
            throw null;
        }
        onAction.invoke(StringDecoder.ByteDecoder.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Writes the cancelled flag. true swaps the content to the session-expired view and collapses
     * the toolbar.
     */
    private static final void SsoRedirectScreen$lambda$2(MutableState<Boolean> state, boolean value) {
        int zero = 2 % 2;
        int step = lastState + 77;
        stateCounter = step % 128;
        int parity = step % 2;
        state.setValue(value);
        int next = stateCounter + 21;
        lastState = next % 128;
        if (next % 2 == 0) {
            int crash = 74 / 0;
        }
    }

    /**
     * Writes the loading flag.
     */
    private static final void SsoRedirectScreen$lambda$5(MutableState<Boolean> state, boolean value) {
        int zero = 2 % 2;
        int step = stateCounter + 19;
        lastState = step % 128;
        int parity = step % 2;
        state.setValue(value);
        int next = stateCounter + 59;
        lastState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes the error flag.
     */
    private static final void SsoRedirectScreen$lambda$8(MutableState<Boolean> state, boolean value) {
        int zero = 2 % 2;
        int step = stateCounter + 113;
        lastState = step % 128;
        int parity = step % 2;
        state.setValue(value);
        int next = lastState + 49;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 20 / 0;
        }
    }

    /**
     * Writes the back-interception flag; false disables BackHandler.
     */
    private static final void SsoRedirectScreen$lambda$11(MutableState<Boolean> state, boolean value) {
        int zero = 2 % 2;
        int step = stateCounter + 113;
        lastState = step % 128;
        int parity = step % 2;
        state.setValue(value);
        int next = lastState + 21;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes the navigation-finished flag.
     */
    private static final void SsoRedirectScreen$lambda$14(MutableState<Boolean> state, boolean value) {
        int zero = 2 % 2;
        int step = lastState + 57;
        stateCounter = step % 128;
        int parity = step % 2;
        state.setValue(value);
        int next = stateCounter + 101;
        lastState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the WebView reported by the content; back handling and retry read it back.
     */
    private static final void SsoRedirectScreen$lambda$17(MutableState<WebView> state, WebView view) {
        int zero = 2 % 2;
        int step = lastState + 45;
        stateCounter = step % 128;
        int parity = step % 2;
        state.setValue(view);
        if (parity != 0) {
            throw null;
        }
        int next = stateCounter + 5;
        lastState = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Restart entry for ContentSection. It calls ContentSection again with the captured arguments
     * and rewritten flags.
     */
    static final Unit ContentSection$lambda$2(boolean isDarkTheme, boolean isWebViewHidden, boolean isChromeTabRequired,
            boolean isCancelled, String url, List allowedUrls, boolean isLoading, boolean hasError, Function1 onAction,
            int changed, int defaults, Composer composer, int force) {
        int zero = 2 % 2;
        int step = lastState + 63;
        stateCounter = step % 128;
        int parity = step % 2;
        // changed | 1 forces the restarted call to run. The mask steps rewrite each slot's two
        // change bits: different (binary 10) becomes same (01), while same and static (11) stay as
        // they are. The stability bits kept by 0xc9249249 pass through unchanged; for example,
        // slot value 4 in bits 1-3 becomes 2.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ContentSection(isDarkTheme, isWebViewHidden, isChromeTabRequired, isCancelled, url, allowedUrls, isLoading,
                hasError, onAction, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                defaults);
        Unit unit = Unit.INSTANCE;
        int next = stateCounter + 81;
        lastState = next % 128;
        int nextParity = next % 2;
        return unit;
    }

    /**
     * Restart entry for SsoRedirectScreen. It applies the same flag rewrite before calling the
     * screen again with the captured arguments.
     */
    static final Unit SsoRedirectScreen$lambda$22(boolean isDarkTheme, Function0 popBackStack, String url,
            boolean isWebViewHidden, boolean isChromeTabRequired, AppViewModel appViewModel,
            ClientConfigurationViewModel clientConfigurationViewModel, int changed, int defaults, Composer composer,
            int force) {
        int zero = 2 % 2;
        int step = stateCounter + 115;
        lastState = step % 128;
        int parity = step % 2;
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        SsoRedirectScreen(isDarkTheme, popBackStack, url, isWebViewHidden, isChromeTabRequired, appViewModel,
                clientConfigurationViewModel, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        Unit unit = Unit.INSTANCE;
        int next = stateCounter + 9;
        lastState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return unit;
    }

    /**
     * Rethrows any Throwable without wrapping it. The unchecked cast to T lets checked exceptions
     * leave methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
