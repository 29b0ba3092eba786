/*
 * Wraps an Android WebView in a Compose function and supplies the helpers that build, clear and
 * tear it down. WebViewComposable works out change flags, remembers default callbacks, a
 * MutableState for the view and a disposable effect. It then either finishes the Activity when
 * RegistrationUtils.listContainsMatch returns false for baseUrl, or hands AndroidView a factory
 * calling buildWebView, which stores, configures and loads the view with ComposeWebViewClient
 * attached. Several entry points pass boxed arguments through dispatch, which picks a handler from
 * integer arithmetic.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.common.util.UsefulExtensionFunctionsKt;
import com.fennolin.podchat.chat.file_manager.Factory;

import java.lang.reflect.Method;
import java.util.List;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * All members are static; the counter fields below are moved by calls from the composable, the
 * client and the disposal path alike.
 */
public final class WebViewHelper {
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Stepped only by decodeChars, each update kept in 0..127 by taking the sum modulo 128.
     */
    private static int cipherCounter;
    private static int cipherParity;
    /**
     * Moved by most methods here; ComposeWebViewClient has its own pair with the same names, so
     * the two classes do not share these.
     */
    private static int counter;
    private static int parity;
    /**
     * Raw key words for decodeChars, each mapped through a reflected int-to-int method before use
     * as round keys.
     */
    private static int[] cipherKey;
    private static char[] charTable;
    private static long seed;

    static {
        nameSeed = 129;
        cipherCounter = 0;
        cipherParity = 1;
        counter = 0;
        parity = 1;
        cipherKey = new int[]{};
        charTable = new char[]{};
        seed = -6734548765835082398L;
    }

    /**
     * Accepts null, since detachAndDestroy checks for it; WebViewDisposable calls this after
     * clearWebView.
     */
    public static final void destroyWebView(WebView view) {
        int i = 2 % 2;
        int i1 = parity + 1;
        counter = i1 % 128;
        int i2 = i1 % 2;
        detachAndDestroy(view);
        if (i2 != 0) {
            throw null;
        }
        int i3 = parity + 3;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Called by ComposeWebViewClient on a matched URL or a main-frame error and by
     * WebViewDisposable on disposal; a null view passes through to clearWebData, which does
     * nothing with it.
     */
    public static final void clearWebView(WebView view) {
        int i = 2 % 2;
        int i1 = counter + 119;
        parity = i1 % 128;
        int i2 = i1 % 2;
        clearWebData(view);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Picks the handler from a value mixed out of the integer arguments.
    public static Object dispatch(int i, int i1, Object[] args, int i2, int i3, int i4, int i5) {
        int i6 = ~i4;
        int i7 = ~i3;
        int i8 = i6 | i;
        int i9 = ~(i6 | i7) | ~i8 | ~(i7 | i);
        int i10 = ~(i3 | i) | ~(i6 | i3);
        int i11 = i8 | i7;
        int i12 = i + i4 + i1 + 988256597 * i5 + -695401848 * i2;
        int i13 = i12 * i12;
        int i14 = i * -1367684995 + 376186498 + i4 * -1367684423 + i9 * -286 + i10 * -286 + i11 * 286 + i1 * -1367684709
                + i5 * 1512018807 + i2 * 1127043160 + i13 * -418185216;
        int selector = -880163897 * i - 1270611968 + -1462879173 * i4 + i9 * 291357638 + 291357638 * i10
                + -291357638 * i11 + -1171521536 * i1 + 479985664 * i5 + 1063256064 * i2 + 1273561088 * i13
                + i14 * i14 * 1903099904;
        // Selector 1 runs setWebViewState, 2 runs dispatchEmptyResult, 3 runs dispatchCheckWebView
        // and any other value runs dispatchComposable. At each call site in this class the first
        // and sixth arguments sum to the number of the wanted handler, for example 1819215893 +
        // -1819215892 = 1 from buildWebView. All the products above wrap on overflow as Java int
        // arithmetic does.
        return selector != 1 ? selector != 2 ? selector != 3 ? dispatchComposable(args) : dispatchCheckWebView(args)
                : dispatchEmptyResult(args) : setWebViewState(args);
    }

    /**
     * Builds nothing: it returns the WebView held in the state, which is null until buildWebView
     * has stored one.
     */
    public static final WebView createWebView(MutableState state) {
        int i = 2 % 2;
        int i1 = counter + 33;
        parity = i1 % 128;
        int i2 = i1 % 2;
        WebView view = WebViewComposable$lambda$4(state);
        int i3 = counter + 11;
        parity = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    /**
     * changed packs three bits per parameter above a low force bit (modifier from bit 1, baseUrl
     * from bit 4, the list from bit 7, onUrlChanged from bit 10 and so on); in each group 1 means
     * same, 2 different and 3 static. defaultFlags bits 0x10, 0x20 and 0x40 mark the last three
     * callbacks as omitted, and remembered defaults then replace them.
     */
    public static final void WebViewComposable(Modifier modifier, String baseUrl, List<String> doesNotContain,
            Function1<? super String, Unit> onUrlChanged, Function1<? super WebView, Unit> onWebViewCreated,
            Function1<? super Boolean, Unit> onLoadingStatusChanged,
            Function1<? super Boolean, Unit> onErrorStateChanged, Composer composer, int changed, int defaultFlags) {
        Function1 onErrorStateChanged2 = onErrorStateChanged;
        int i2 = 2 % 2;
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Each throws if a Kotlin caller passed null for a non-null parameter; the list and the
        // three optional callbacks are not checked here.
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(baseUrl, "");
        Intrinsics.checkNotNullParameter(onUrlChanged, "");
        // Opens the restart group; every path below, the early return included, closes it with
        // endRestartGroup.
        Composer restartGroup = composer.startRestartGroup(2096075020);
        ViewConfiguration.getMinimumFlingVelocity();
        int flags;
        // A group is filled only when the caller left it zero: modifier gets 4 if the composer saw
        // a new value, otherwise 2, and the same pattern gives 32 or 16 for baseUrl and 256 or 128
        // for the list.
        if ((changed & 6) == 0) {
            flags = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            int i4 = parity + 51;
            counter = i4 % 128;
            int i5 = i4 % 2;
            int urlBits;
            if (!restartGroup.changed(baseUrl)) {
                urlBits = 16;
            } else {
                int i7 = counter + 39;
                parity = i7 % 128;
                int i8 = i7 % 2;
                urlBits = 32;
            }
            flags |= urlBits;
        }
        if ((changed & 0x180) == 0) {
            int i4 = counter + 7;
            parity = i4 % 128;
            int listBits;
            if (i4 % 2 == 0) {
                boolean listChanged = restartGroup.changedInstance(doesNotContain);
                int i6 = 91 / 0;
                if (listChanged) {
                    listBits = 256;
                } else {
                    listBits = 128;
                }
            } else if (!!restartGroup.changedInstance(doesNotContain)) {
                listBits = 256;
            } else {
                listBits = 128;
            }
            flags |= listBits;
        }
        if ((changed & 0xc00) == 0) {
            // Lambda and list arguments use changedInstance, which compares by identity, so a new
            // lambda object on each call counts as changed.
            flags |= restartGroup.changedInstance(onUrlChanged) ? 2048 : 1024;
        }
        // A defaulted onWebViewCreated is marked 0x6000, value 3 in its group at bits 13 to 15, so
        // the different-value test further down never fires for it.
        int createdDefault = defaultFlags & 0x10;
        Function1 onWebViewCreated2;
        if (createdDefault != 0) {
            int i5 = counter + 63;
            parity = i5 % 128;
            int i6 = i5 % 2;
            flags |= 0x6000;
            onWebViewCreated2 = onWebViewCreated;
        } else if ((changed & 0x6000) == 0) {
            onWebViewCreated2 = onWebViewCreated;
            flags |= !restartGroup.changedInstance(onWebViewCreated) ? 8192 : 16384;
        } else {
            onWebViewCreated2 = onWebViewCreated;
        }
        // Same scheme for onLoadingStatusChanged at bits 16 to 18 (0x30000 = 3 << 16) and, below,
        // onErrorStateChanged at bits 19 to 21 (0x180000 = 3 << 19).
        int loadingDefault = defaultFlags & 0x20;
        if (loadingDefault != 0) {
            int i6 = counter + 61;
            parity = i6 % 128;
            int i7 = i6 % 2;
            flags |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            flags |= restartGroup.changedInstance(onLoadingStatusChanged) ? 131072 : 65536;
        }
        int errorDefault = defaultFlags & 0x40;
        if (errorDefault != 0) {
            flags |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            int i7 = parity + 27;
            counter = i7 % 128;
            if (i7 % 2 != 0) {
                restartGroup.changedInstance(onErrorStateChanged);
                ((Object) null).hashCode();
                throw null;
            }
            flags |= restartGroup.changedInstance(onErrorStateChanged) ? 1048576 : 524288;
        }
        Function1 onLoadingStatusChanged2;
        // The first argument is true unless the masked flags equal 0x92492, and the second carries
        // the force bit; when the composer declines, the else branch skips the group and keeps the
        // callbacks passed in.
        if (restartGroup.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            if (createdDefault != 0) {
                // Remembered slots are matched by position, so these reads must keep their order;
                // each slot is filled once when the composer reports it empty and is reused on
                // later compositions.
                Object remembered = restartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // Default onWebViewCreated: only checks its argument for null.
                    remembered = (Function1<WebView, Unit>) view -> {
                        int i15 = 2 % 2;
                        int i16 = parity + 119;
                        counter = i16 % 128;
                        int i17 = i16 % 2;
                        Unit result = defaultOnWebViewCreated(view);
                        if (i17 != 0) {
                            int i18 = 78 / 0;
                        }
                        int i19 = parity + 41;
                        counter = i19 % 128;
                        if (i19 % 2 != 0) {
                            int i20 = 41 / 0;
                        }
                        return result;
                    };
                    restartGroup.updateRememberedValue(remembered);
                }
                onWebViewCreated2 = (Function1) remembered;
            }
            if (loadingDefault != 0) {
                Object remembered = restartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new DefaultLoadingCallback();
                    restartGroup.updateRememberedValue(remembered);
                }
                onLoadingStatusChanged2 = (Function1) remembered;
            } else {
                onLoadingStatusChanged2 = onLoadingStatusChanged;
            }
            if (errorDefault != 0) {
                Object remembered = restartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new DefaultErrorCallback();
                    restartGroup.updateRememberedValue(remembered);
                }
                onErrorStateChanged2 = (Function1) remembered;
            }
            Function1 errorCallback = onErrorStateChanged2;
            // The context provided by the surrounding composition; it is used only to find the
            // Activity to finish, while the factory receives its own context from AndroidView.
            CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt
                    .getLocalContext();
            android.os.Process.getGidForName("");
            Color.red(0);
            ViewConfiguration.getDoubleTapTimeout();
            Context context = restartGroup.consume(localContext);
            Object stateValue = restartGroup.rememberedValue();
            if (stateValue == Composer.Companion.getEmpty()) {
                // Holds the WebView once buildWebView stores it, and is read by createWebView and
                // WebViewDisposable.
                stateValue = StateFactory.mutableStateOf((Object) null);
                restartGroup.updateRememberedValue(stateValue);
            }
            MutableState webViewState = (MutableState) stateValue;
            Unit unit = Unit.INSTANCE;
            Object effect = restartGroup.rememberedValue();
            if (effect == Composer.Companion.getEmpty()) {
                // Remembered once; the effect key is Unit.INSTANCE, which never changes, and its
                // result is a WebViewDisposable over this same state, so disposal clears and
                // destroys whatever view the state holds at that moment.
                effect = (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> {
                    int i15 = 2 % 2;
                    int i16 = parity + 59;
                    counter = i16 % 128;
                    int i17 = i16 % 2;
                    DisposableEffectResult result = createDisposable(webViewState, scope);
                    int i18 = counter + 69;
                    parity = i18 % 128;
                    int i19 = i18 % 2;
                    return result;
                };
                restartGroup.updateRememberedValue(effect);
            }
            ComposeEffects.disposableEffect(unit, (Function1) effect, restartGroup);
            // When RegistrationUtils.listContainsMatch returns false for baseUrl no view is built:
            // finishAffinity ends the Activity found from the context and those below it in its
            // task with the same affinity, and the group is closed with a ComposableWrapper rather
            // than ContentLambda.
            if (!RegistrationUtils.listContainsMatch(baseUrl, doesNotContain)) {
                Activity activity = UsefulExtensionFunctionsKt.getActivity(context);
                if (activity != null) {
                    activity.finishAffinity();
                }
                ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ComposableWrapper(modifier, baseUrl, doesNotContain, onUrlChanged,
                            onWebViewCreated2, onLoadingStatusChanged2, errorCallback, changed, defaultFlags));
                    return;
                }
                return;
            }
            // 131072 is 2 << 16, the different value for onLoadingStatusChanged, so loadingChanged
            // is 1 only when that callback object changed.
            int loadingFlags = 0x70000 & flags;
            int loadingChanged = loadingFlags == 131072 ? 1 : 0;
            Object action = restartGroup.rememberedValue();
            // The on-create action is rebuilt when the loading callback changed or the slot is
            // still empty; otherwise the remembered action is reused.
            createAction: {
                if (loadingChanged == 0) {
                    int i9 = counter + 69;
                    parity = i9 % 128;
                    if (i9 % 2 == 0) {
                        Object empty = Composer.Companion.getEmpty();
                        int i10 = 37 / 0;
                        if (action != empty) {
                            break createAction;
                        }
                    } else if (action != Composer.Companion.getEmpty()) {
                        break createAction;
                    }
                }
                // Reports loading as started once the composable is first created.
                final class OnCreateAction extends SuspendLambda implements Function1 {
                    private static int actionCounter;
                    private static int actionParity = 1;
                    private int label;
                    private Function1<Boolean, Unit> callback;

                    @Override
                    public final Object invokeSuspend(Object result) {
                        try {
                            int i = 2 % 2;
                            if (result instanceof Result.Failure) {
                                int i1 = actionParity + 45;
                                actionCounter = i1 % 128;
                                if (i1 % 2 != 0) {
                                    Throwable exception = ((Result.Failure) result).exception;
                                    throw null;
                                }
                                throw ((Result.Failure) result).exception;
                            }
                            callback.invoke(Boolean.TRUE);
                            Unit unit1 = Unit.INSTANCE;
                            int i1 = actionCounter + 9;
                            actionParity = i1 % 128;
                            int i2 = i1 % 2;
                            return unit1;
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    /**
                     * Arity 1 for SuspendLambda matches the single continuation argument that
                     * invoke takes.
                     */
                    OnCreateAction(Function1<? super Boolean, Unit> callback,
                            Continuation<? super OnCreateAction> continuation) {
                        super(1, (Continuation) continuation);
                        this.callback = (Function1<Boolean, Unit>) callback;
                    }

                    @Override
                    public final Continuation<Unit> create(Continuation<?> continuation) {
                        int i15 = 2 % 2;
                        Continuation created = (Continuation) new OnCreateAction(callback, (Continuation) continuation);
                        int i16 = actionCounter + 103;
                        actionParity = i16 % 128;
                        if (i16 % 2 == 0) {
                            throw null;
                        }
                        return created;
                    }

                    @Override
                    public final Object invoke(Object continuation) {
                        int i = 2 % 2;
                        int i1 = actionCounter + 79;
                        actionParity = i1 % 128;
                        int i2 = i1 % 2;
                        Object result = start((Continuation) continuation);
                        int i3 = actionParity + 101;
                        actionCounter = i3 % 128;
                        if (i3 % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return result;
                    }

                    /**
                     * create, then invokeSuspend with Unit as the resumed value.
                     */
                    private Object start(Continuation<? super Unit> continuation) {
                        int i = 2 % 2;
                        int i1 = actionCounter + 95;
                        actionParity = i1 % 128;
                        int i2 = i1 % 2;
                        Object result = ((OnCreateAction) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
                        int i3 = actionParity + 55;
                        actionCounter = i3 % 128;
                        int i4 = i3 % 2;
                        return result;
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                // The continuation is null because create supplies a new one at each start.
                action = (Function1) new OnCreateAction(onLoadingStatusChanged2, null);
                restartGroup.updateRememberedValue(action);
            }
            Function1 onCreateAction = (Function1) action;
            int changedValue = 1;
            ComposeUtilKt.OnCreate(null, null, onCreateAction, restartGroup, 0, 3);
            int createdChanged;
            // Each of these flags is 1 only when its group holds the different value: 16384 = 2 <<
            // 13 for onWebViewCreated, 2048 = 2 << 10 for onUrlChanged, 131072 for the loading
            // callback, 1048576 = 2 << 19 for the error callback and 32 = 2 << 4 for baseUrl.
            if ((0xe000 & flags) == 16384) {
                int i11 = parity + 15;
                counter = i11 % 128;
                int i12 = i11 % 2;
                createdChanged = 1;
            } else {
                createdChanged = 0;
            }
            int urlCallbackChanged;
            if ((flags & 0x1c00) == 2048) {
                int i12 = parity + 109;
                counter = i12 % 128;
                int i13 = i12 % 2;
                urlCallbackChanged = 1;
            } else {
                urlCallbackChanged = 0;
            }
            int loadingCallbackChanged;
            if (loadingFlags == 131072) {
                int i13 = counter + 61;
                parity = i13 % 128;
                int i14 = i13 % 2;
                loadingCallbackChanged = 1;
            } else {
                loadingCallbackChanged = 0;
            }
            int errorChanged = (0x380000 & flags) == 1048576 ? 1 : 0;
            int urlChanged = (flags & 0x70) != 32 ? 0 : changedValue;
            Object factory = restartGroup.rememberedValue();
            // The factory is rebuilt when any of those inputs changed or its slot is empty;
            // otherwise the remembered factory is reused.
            if ((loadingCallbackChanged | (urlCallbackChanged | createdChanged) | errorChanged | urlChanged) != 0
                    || factory == Composer.Companion.getEmpty()) {
                // Effectively final copies for the lambda to capture, since onWebViewCreated2 and
                // onLoadingStatusChanged2 are reassigned above.
                Function1 createdCallback = onWebViewCreated2;
                Function1 loadingCallback = onLoadingStatusChanged2;
                // Runs with the context AndroidView passes in, not the one consumed above.
                Function1 newFactory = (Function1<Context, WebView>) viewContext -> {
                    int i15 = 2 % 2;
                    int i16 = parity + 91;
                    counter = i16 % 128;
                    int i17 = i16 % 2;
                    WebView view = buildWebView(createdCallback, baseUrl, webViewState, onUrlChanged, loadingCallback,
                            errorCallback, viewContext);
                    int i18 = parity + 105;
                    counter = i18 % 128;
                    int i19 = i18 % 2;
                    return view;
                };
                restartGroup.updateRememberedValue(newFactory);
                factory = newFactory;
            }
            Function1 viewFactory = (Function1) factory;
            Object update = restartGroup.rememberedValue();
            if (update == Composer.Companion.getEmpty()) {
                // Update callback created once and passed as AndroidView's update argument.
                update = new WebViewUpdateCallback();
                restartGroup.updateRememberedValue(update);
            }
            // flags << 3 & 0x70 moves modifier's group from bits 1 to 3 into bits 4 to 6, the slot
            // of AndroidView's second parameter, and 0x180 = 3 << 7 marks the update callback as
            // static.
            AndroidView_androidKt.AndroidView(viewFactory, modifier, (Function1) update, restartGroup,
                    flags << 3 & 0x70 | 0x180, 0);
            onErrorStateChanged2 = errorCallback;
        } else {
            restartGroup.skipToGroupEnd();
            onLoadingStatusChanged2 = onLoadingStatusChanged;
        }
        // Registers ContentLambda so a later recomposition calls back in with the callbacks
        // resolved in this pass, defaults included.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda(modifier, baseUrl, doesNotContain, onUrlChanged,
                    onWebViewCreated2, onLoadingStatusChanged2, onErrorStateChanged2, changed, defaultFlags));
        }
    }

    /**
     * Body of the default onWebViewCreated; performs only the null check.
     */
    private static final Unit defaultOnWebViewCreated(WebView view) {
        int i = 2 % 2;
        int i1 = parity + 5;
        counter = i1 % 128;
        int i2 = i1 % 2;
        Intrinsics.checkNotNullParameter(view, "");
        Unit unit = Unit.INSTANCE;
        int i3 = counter + 75;
        parity = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Returns Unit and steps the shared counters; reached through dispatch selector 2.
     */
    private static final Unit emptyResult() {
        int i = 2 % 2;
        int i1 = counter + 87;
        parity = i1 % 128;
        int i2 = i1 % 2;
        Unit unit = Unit.INSTANCE;
        int i3 = counter + 9;
        parity = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Returns Unit and steps the shared counters; reached from noOpCallback.
     */
    private static final Unit noOpResult() {
        int i = 2 % 2;
        int i1 = parity + 33;
        counter = i1 % 128;
        int i2 = i1 % 2;
        Unit unit = Unit.INSTANCE;
        int i3 = parity + 11;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return unit;
    }

    /**
     * Assumes the state is a StateValue; any other MutableState implementation fails the cast.
     */
    private static final WebView WebViewComposable$lambda$4(MutableState<WebView> state) {
        int i = 2 % 2;
        int i1 = parity + 11;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            WebView value = (WebView) ((StateValue) state).getValue();
            throw null;
        }
        WebView value = (WebView) ((StateValue) state).getValue();
        int i2 = parity + 11;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    /**
     * Creates and configures the WebView for AndroidView. The order matters: the view is stored in
     * the state before onWebViewCreated runs, the client is attached before loadUrl so the first
     * navigation already reaches ComposeWebViewClient, and the URL loads last.
     */
    private static final WebView buildWebView(Function1 onWebViewCreated, String url, MutableState webViewState,
            Function1 onUrlChanged, Function1 onLoadingChanged, Function1 onErrorChanged, Context context) {
        int i = 2 % 2;
        Intrinsics.checkNotNullParameter(context, "");
        Object[] args = new Object[2];
        args[0] = webViewState;
        WebView view = new WebView(context);
        args[1] = view;
        // Three Factory.l() results plus a fourth fill dispatch's other integer parameters; the
        // pair 1819215893 and -1819215892 sums to 1, the number of setWebViewState.
        int first = Factory.l();
        int second = Factory.l();
        int third = Factory.l();
        dispatch(1819215893, second, args, Factory.l(), first, -1819215892, third);
        onWebViewCreated.invoke(view);
        WebSettings settings = view.getSettings();
        // JavaScript and DOM storage are on, while file and content URL access are off.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        // 2 is WebSettings.LOAD_NO_CACHE, so pages are always fetched from the network rather than
        // the cache.
        settings.setCacheMode(2);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        view.setWebChromeClient(new WebChromeClient());
        view.setWebViewClient(
                (WebViewClient) new ComposeWebViewClient(view, onUrlChanged, onLoadingChanged, onErrorChanged));
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.loadUrl(url);
        int i1 = parity + 49;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return view;
    }

    /**
     * Decrypts data into a String of length chars stored in out[0] with a 16-round Feistel
     * network. cipherKey is mapped word by word through a reflected method, and the first
     * key.length mapped words become roundKeys. Blocks are pairs of ints starting at index 2; each
     * block's left half is chained with the data word two places back, so data[0] is used only for
     * that chaining.
     */
    private static void decodeChars(int[] data, int length, Object[] out) {
        try {
            int i1 = 2 % 2;
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            char[] result = new char[data.length * 2];
            int[] key = cipherKey;
            Throwable e;
            decode: {
                if (key != null) {
                    int i2 = cipherCounter + 125;
                    cipherParity = i2 % 128;
                    int i3 = i2 % 2;
                    int keyLength = key.length;
                    int[] decodedKey = new int[keyLength];
                    for (int i4 = 0; i4 < keyLength; i4++) {
                        int i5 = key[i4];
                        int intValue;
                        try {
                            Object[] args = {i5};
                            Object method = ReflectionCache.getMethod(-1353223412);
                            if (method == null) {
                                int i6 = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char c = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                int i7 = (android.os.Process.myTid() >> 22) + 570;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.loadMethod(i6, c, i7, -1023994987, false,
                                        buildName(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        decodedKey[i4] = intValue;
                    }
                    key = decodedKey;
                }
                // roundKeys needs at least 18 words, since the rounds read indices 17 down to 2
                // and the final step reads 1 and 0.
                int keySize = key.length;
                int[] roundKeys = new int[keySize];
                int[] sourceKey = cipherKey;
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] decodedKey = new int[sourceLength];
                    int i2 = 0;
                    while (i2 < sourceLength) {
                        int i3 = cipherParity + 43;
                        cipherCounter = i3 % 128;
                        if (i3 % 2 != 0) {
                            int i4 = sourceKey[i2];
                            int intValue;
                            try {
                                Object[] args = {i4};
                                Object method = ReflectionCache.getMethod(-1353223412);
                                if (method == null) {
                                    int i5 = Drawable.resolveOpacity(0, 0) + 5;
                                    char c = (char) View.resolveSizeAndState(0, 0, 0);
                                    int i6 = (byte) KeyEvent.getModifierMetaStateMask() + 571;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.loadMethod(i5, c, i6, -1023994987, false,
                                            buildName(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            decodedKey[i2] = intValue;
                            i2 >>= 1;
                        } else {
                            int i4 = sourceKey[i2];
                            int intValue;
                            try {
                                Object[] args = {i4};
                                Object method = ReflectionCache.getMethod(-1353223412);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int i5 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 6;
                                    char c = (char) (48 - AndroidCharacter.getMirror('0'));
                                    int i6 = (byte) KeyEvent.getModifierMetaStateMask() + 571;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.loadMethod(i5, c, i6, -1023994987, false,
                                            buildName(b, b1, (byte) (b1 + 1)), new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            decodedKey[i2] = intValue;
                            i2++;
                        }
                        int i4 = cipherCounter + 15;
                        cipherParity = i4 % 128;
                        if (i4 % 2 == 0) {
                            int i5 = 2 / 5;
                        }
                    }
                    sourceKey = decodedKey;
                }
                System.arraycopy(sourceKey, 0, roundKeys, 0, keySize);
                // Starts at 2 and steps by 2; the block at index i writes result[(i - 2) * 2]
                // onward, so the block at 2 fills chars 0 to 3 and the block at 4 fills chars 4 to
                // 7.
                state.index = 2;
                blocks: while (true) {
                    if (state.index >= data.length) {
                        // The result buffer holds data.length * 2 chars and only the first length
                        // are kept.
                        out[0] = new String(result, 0, length);
                        return;
                    }
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // round counts down from 17 to 2, sixteen rounds; in the usual step each XORs
                    // the left half with its round key, scrambles it, combines it with the state
                    // through a reflected call and swaps the halves.
                    int round = 17;
                    while (round > 1) {
                        int i3 = cipherCounter + 17;
                        cipherParity = i3 % 128;
                        if (i3 % 2 == 0) {
                            state.left ^= roundKeys[round];
                            int mixed = FeistelState.scramble(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.getMethod(1476600118);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int i5 = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                                    char c = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24834);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int i6 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 245;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.loadMethod(i5, c, i6, 899891631, false,
                                            buildName(b, b1, (byte) b1),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                            round += 45;
                            continue;
                        }
                        state.left ^= roundKeys[round];
                        int mixed = FeistelState.scramble(state.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.getMethod(1476600118);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int i5 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                                char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24834);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int i6 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 244;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.loadMethod(i5, c, i6, 899891631, false,
                                        buildName(b, b1, (byte) b1),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        state.left = state.right;
                        state.right = intValue;
                        round--;
                    }
                    // Undoes the last swap, then XORs the halves with roundKeys[1] and
                    // roundKeys[0]; the left half is also XORed with the data word two places
                    // back, the first word of the previous block.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[1];
                    state.left ^= roundKeys[0];
                    state.left ^= data[state.index - 2];
                    int right = state.right;
                    int intValue;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.getMethod(1208913800);
                        if (method == null) {
                            int i5 = 5 - TextUtils.getTrimmedLength("");
                            char c = (char) (TextUtils.indexOf("", '0') + 1);
                            int i6 = 398 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ReflectionCache.loadMethod(i5, c, i6, 632221457, false,
                                    buildName(b, b1, (byte) (b1 | 7)), new Class[]{Object.class});
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The right half is XORed with the data word at the index the reflected call
                    // returned.
                    state.right = right ^ data[intValue];
                    // Each half splits into a high and a low char; the char cast keeps only the
                    // low 16 bits of each shift.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    result[(state.index - 2) * 2] = block[0];
                    result[(state.index - 2) * 2 + 1] = block[1];
                    result[(state.index - 2) * 2 + 2] = block[2];
                    result[(state.index - 2) * 2 + 3] = block[3];
                    state.index += 2;
                }
            }
            // A reflective call wraps what its target throws, so the cause is rethrown when
            // present, otherwise the caught throwable.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reached through dispatch selector 3; only checks view for null and returns Unit.
     */
    private static final Unit checkWebView(WebView view) {
        int i = 2 % 2;
        int i1 = parity + 67;
        counter = i1 % 128;
        Unit unit;
        if (i1 % 2 != 0) {
            Intrinsics.checkNotNullParameter(view, "");
            unit = Unit.INSTANCE;
            int i2 = 7 / 0;
        } else {
            Intrinsics.checkNotNullParameter(view, "");
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    /**
     * Wipes browsing data and then runs a decoded script in the page. WebStorage and CookieManager
     * are process-wide, so their data is removed for every WebView in the app, not just this one,
     * and flush writes the cookie removal to storage. clearCache(true) also deletes the disk cache
     * files.
     */
    private static final void clearWebData(WebView view) {
        int i = 2 % 2;
        int i1 = counter + 83;
        parity = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        if (view != null) {
            view.clearCache(true);
            view.clearFormData();
            view.clearHistory();
            view.clearSslPreferences();
            view.clearMatches();
            WebStorage.getInstance().deleteAllData();
            CookieManager instance = CookieManager.getInstance();
            instance.removeAllCookies(null);
            instance.flush();
            // 1 is WebSettings.MIXED_CONTENT_NEVER_ALLOW, so from here on HTTPS pages in this view
            // do not load HTTP subresources.
            view.getSettings().setMixedContentMode(1);
            int[] script = {};
            float minVolume = AudioTrack.getMinVolume();
            int scriptLength = 170 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeChars(script, scriptLength, out);
            // The script's result is not needed, hence the null callback; the decoded text is
            // interned first.
            view.evaluateJavascript(((String) out[0]).intern(), null);
            int i3 = counter + 23;
            parity = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * For a non-null view: detach it from a ViewGroup parent if it has one, stop loading, replace
     * both clients so no later event reaches the ComposeWebViewClient callbacks, then destroy it.
     */
    private static final void detachAndDestroy(WebView view) {
        int i = 2 % 2;
        int i1 = parity + 111;
        int i2 = i1 % 128;
        counter = i2;
        int i3 = i1 % 2;
        if (view != null) {
            i2 += 105;
            parity = i2 % 128;
            int i4 = i2 % 2;
            ViewParent parent = view.getParent();
            boolean isGroup = parent instanceof ViewGroup;
            ViewGroup group = null;
            if (isGroup) {
                int i5 = counter + 39;
                parity = i5 % 128;
                if (i5 % 2 == 0) {
                    ViewGroup group1 = (ViewGroup) parent;
                    throw null;
                }
                group = (ViewGroup) parent;
            }
            if (group != null) {
                group.removeView((View) view);
            }
            view.stopLoading();
            view.setWebViewClient(new WebViewClient());
            view.setWebChromeClient((WebChromeClient) new CustomWebChromeClient());
            view.destroy();
        }
    }

    /**
     * Effect body for the disposable effect; the returned WebViewDisposable later clears and
     * destroys the state's view.
     */
    private static final DisposableEffectResult createDisposable(MutableState state, DisposableEffectScope scope) {
        int i = 2 % 2;
        Intrinsics.checkNotNullParameter(scope, "");
        DisposableEffectResult result = (DisposableEffectResult) new WebViewDisposable(state);
        int i1 = parity + 53;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    /**
     * Handler for selector 1: args[0] is the state and args[1] the view it should hold.
     */
    private static Object setWebViewState(Object[] args) {
        MutableState state = (MutableState) args[0];
        WebView view = (WebView) args[1];
        int i = 2 % 2;
        int i1 = parity + 117;
        counter = i1 % 128;
        int i2 = i1 % 2;
        state.setValue(view);
        if (i2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * The pair sums to 3, the number of dispatchCheckWebView, which only null-checks view.
     */
    public static Unit updateWebView(WebView view) {
        Object[] args = {view};
        int first = Factory.l();
        int second = Factory.l();
        int third = Factory.l();
        return (Unit) dispatch(-1093247986, second, args, Factory.l(), first, 1093247989, third);
    }

    /**
     * Returns Unit through noOpResult.
     */
    public static Unit noOpCallback() {
        int i = 2 % 2;
        int i1 = parity + 83;
        counter = i1 % 128;
        int i2 = i1 % 2;
        Unit unit = noOpResult();
        int i3 = counter + 101;
        parity = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return unit;
    }

    /**
     * The pair sums to 2, the number of dispatchEmptyResult.
     */
    public static Unit emptyCallback() {
        Object[] args = new Object[0];
        int first = Factory.l();
        int second = Factory.l();
        int third = Factory.l();
        return (Unit) dispatch(1214269794, second, args, Factory.l(), first, -1214269792, third);
    }

    /**
     * Same state store as in buildWebView: the pair sums to 1, selecting setWebViewState.
     */
    private static final void WebViewComposable$lambda$5(MutableState<WebView> state, WebView view) {
        Object[] args = {state, view};
        int first = Factory.l();
        int second = Factory.l();
        int third = Factory.l();
        dispatch(1819215893, second, args, Factory.l(), first, -1819215892, third);
    }

    /**
     * Boxes its arguments in the order dispatchComposable unpacks them; the pair sums to 0, a
     * number none of the three numbered handlers uses.
     */
    static final Unit WebViewComposableEntry(Modifier modifier, String baseUrl, List doesNotContain,
            Function1 onUrlChanged, Function1 onWebViewCreated, Function1 onLoadingStatusChanged,
            Function1 onErrorStateChanged, int changed, int defaultFlags, Composer composer) {
        Object[] args = {modifier, baseUrl, doesNotContain, onUrlChanged, onWebViewCreated, onLoadingStatusChanged,
                onErrorStateChanged, changed, defaultFlags, composer};
        int first = Factory.l();
        int second = Factory.l();
        int third = Factory.l();
        return (Unit) dispatch(-1356546492, second, args, Factory.l(), first, 1356546492, third);
    }

    private static Object dispatchEmptyResult(Object[] args) {
        int i = 2 % 2;
        int i1 = parity + 57;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            emptyResult();
            throw null;
        }
        return emptyResult();
    }

    private static Object dispatchCheckWebView(Object[] args) {
        WebView view = (WebView) args[0];
        int i = 2 % 2;
        int i1 = parity + 21;
        counter = i1 % 128;
        int i2 = i1 % 2;
        Unit unit = checkWebView(view);
        int i3 = parity + 23;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 6 / 0;
        }
        return unit;
    }

    /**
     * Second name builder: the output has b1 * 3 + 1 bytes, the first is s + 107, and each later
     * byte is the previous one plus the next nameBytes entry, read from position 4 - 4 * b onward.
     */
    private static String buildName(byte b, byte b1, short s) {
        int last = b1 * 3;
        int position = 3 - b * 4;
        byte[] source = nameBytes;
        int value = s + 107;
        byte[] name = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value = position + last;
        }
        while (true) {
            index++;
            position++;
            name[index] = (byte) value;
            if (index == last) {
                return new String(name, 0);
            }
            value += source[position];
        }
    }

    /**
     * Unpacks the ten boxed arguments, reading changed and defaultFlags as Numbers, and runs the
     * composable with adjusted flags.
     */
    private static Object dispatchComposable(Object[] args) {
        Modifier modifier = (Modifier) args[0];
        String baseUrl = (String) args[1];
        List doesNotContain = (List) args[2];
        Function1 onUrlChanged = (Function1) args[3];
        Function1 onWebViewCreated = (Function1) args[4];
        Function1 onLoadingStatusChanged = (Function1) args[5];
        Function1 onErrorStateChanged = (Function1) args[6];
        int changed = ((Number) args[7]).intValue();
        int defaultFlags = ((Number) args[8]).intValue();
        Composer composer = (Composer) args[9];
        int i = 2 % 2;
        int i1 = counter + 117;
        parity = i1 % 128;
        int i2 = i1 % 2;
        // Sets the forced bit and swaps the paired change bits.
        int i3 = changed | 1;
        int i4 = 0x12492492 & i3;
        int i5 = 0x24924924 & i3;
        // Per group, the different bit (mask 0x24924924) moves down onto the same bit (mask
        // 0x12492492) unless both are set, which keeps static; the third bit of each group and the
        // force bit pass through 0xc9249249. Example: changed = 0x20 (baseUrl different) gives i3
        // = 0x21, i5 = 0x20, i4 = 0 and a result of 0x11, baseUrl same with the force bit on.
        WebViewComposable(modifier, baseUrl, doesNotContain, onUrlChanged, onWebViewCreated, onLoadingStatusChanged,
                onErrorStateChanged, composer, i3 & 0xc9249249 | (i5 >> 1 | i4) | i4 << 1 & i5, defaultFlags);
        Unit unit = Unit.INSTANCE;
        int i6 = parity + 5;
        counter = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return unit;
    }

    /**
     * Same flag adjustment as dispatchComposable, but called directly rather than through
     * dispatch, with the Composer last in the argument list.
     */
    static final Unit WebViewComposableRestart(Modifier modifier, String baseUrl, List doesNotContain,
            Function1 onUrlChanged, Function1 onWebViewCreated, Function1 onLoadingStatusChanged,
            Function1 onErrorStateChanged, int changed, int defaultFlags, Composer composer) {
        int i2 = 2 % 2;
        int i3 = counter + 19;
        parity = i3 % 128;
        int i4 = i3 % 2;
        // Sets the forced bit and swaps the paired change bits.
        int i5 = changed | 1;
        int i6 = 0x12492492 & i5;
        int i7 = 0x24924924 & i5;
        WebViewComposable(modifier, baseUrl, doesNotContain, onUrlChanged, onWebViewCreated, onLoadingStatusChanged,
                onErrorStateChanged, composer, i5 & 0xc9249249 | (i7 >> 1 | i6) | i6 << 1 & i7, defaultFlags);
        Unit unit = Unit.INSTANCE;
        int i8 = parity + 75;
        counter = i8 % 128;
        if (i8 % 2 != 0) {
            int i9 = 74 / 0;
        }
        return unit;
    }

    /**
     * The erased cast lets any Throwable, checked or not, escape; callers write throw
     * rethrow$(...) so the statement ends the path under Java's flow rules.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
