/*
 * Shows a change-password screen built with Jetpack Compose. ChangePasswordHomeScreen gets a
 * Hilt-provided ChangePasswordViewModel when the caller passes none, collects its ScreenState flow
 * and hands each state to ContentSection. ContentSection draws a scaffold whose content is a
 * column holding a circular progress bar driven by the request status, plus a retry callback. The
 * screen calls changePassword through a remembered suspend block given to OnCreate, and calls it
 * again whenever the content reports OnRetryClicked. A LaunchedEffect keyed on the state posts an
 * SSO redirect to the default EventBus when the request event carries content, and a back handler
 * finishes the hosting activity. Every method here shares the static counters, and the decode
 * helpers build the error messages.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword;

import com.evridor.wepod.presentation.screens.authentication.securityfactors.changepassword.ChangePasswordViewModel;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evridor.core.common.util.AppEvent;
import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.common.util.Event;
import com.evridor.core.common.util.UsefulExtensionFunctionsKt;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.components.util.AppScaffoldKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.activity.compose.BackHandlerKt;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.fetch.DecodeBuffer;
import app.fetch.DecodeCursor;
import app.fetch.DecodeState;
import org.greenrobot.eventbus.EventBus;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.fetch.MethodCache;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.Reflection;
import kotlin.Result;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.fetch.Updater;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Holds the screen's static composables, their callback bodies and the helpers that build strings;
 * all members are static and read or write the same counters and tables.
 */
public final class ChangePasswordHomeScreenKt {
    /**
     * Table that decodeName walks, subtracting one entry per output byte from a running value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decode advances these two counters in turn, and each is stored modulo 128 so it stays in the
     * range 0..127.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Nearly every method and lambda in this class advances these two by a small constant modulo
     * 128. Unlike the other fields they are not private, so other classes in the package can also
     * read and set them.
     */
    static int flowIndex;
    static int flowState;
    /**
     * decode reads this table as encodedChars[i1 + position], so each message is a contiguous run
     * that starts at offset i1 and is as long as the requested length.
     */
    private static char[] encodedChars;
    /**
     * Passed, with each char's first transform, its position and the char argument, into the
     * second reflective step of decode.
     */
    private static long decodeKey;

    static {
        // Runs once when the class loads. Failures go through rethrow so the original Throwable is
        // what leaves the initializer, and the JVM wraps a non-Error throwable in
        // ExceptionInInitializerError.
        try {
            nameSeed = 137;
            decodeCounter = 0;
            decodeParity = 1;
            flowIndex = 0;
            flowState = 1;
            char[] cs = new char[1346];
            // ByteBuffer reads bytes in big-endian pairs, one char per two bytes, so filling 1346
            // chars needs at least 2692 bytes; with fewer, get throws BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1346);
            encodedChars = cs;
            decodeKey = 2818456482599819546L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public entry that forwards all four arguments unchanged to ContentSection, which has only
     * package visibility.
     */
    public static final void access$ContentSection(ChangePasswordViewModel.ScreenState state, Function1 onEvent,
            Composer composer, int changed) {
        int i1 = 2 % 2;
        int i2 = flowIndex + 45;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        ContentSection(state, onEvent, composer, changed);
        int i4 = flowIndex + 105;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Top-level screen composable. In changed, bit 0 forces execution and bits 1-3 describe the
     * model argument. When bit 0 of defaults is set the model is resolved below from the current
     * ViewModelStoreOwner.
     */
    public static final void ChangePasswordHomeScreen(ChangePasswordViewModel model, Composer composer, int changed,
            int defaults) {
        int i2 = 2 % 2;
        // Opens a restart group under a fixed key. Both the execute path and the skip path fall
        // through to endRestartGroup at the end, which every startRestartGroup needs.
        Composer restartComposer = composer.startRestartGroup(340305125);
        SystemClock.uptimeMillis();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.lastIndexOf("", '0');
        int dirty;
        // The model's change slot is computed only when the caller left bits 1-2 clear: 4 marks it
        // changed and 2 marks it unchanged. An omitted model (defaults bit 0 set) always counts as
        // unchanged because it is looked up afresh. Example: changed = 0, defaults = 0 and a new
        // instance gives dirty = 4 | 0 = 4.
        if ((changed & 6) == 0) {
            int i4 = flowIndex + 103;
            flowState = i4 % 128;
            int i5;
            if ((i4 % 2 == 0 ? (defaults & 1) == 0 : (defaults & 1) == 0) && restartComposer.changedInstance(model)) {
                int i6 = flowIndex + 65;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                i5 = 4;
            } else {
                i5 = 2;
            }
            dirty = i5 | changed;
        } else {
            dirty = changed;
        }
        boolean z;
        // (dirty & 3) == 2 means the model is known unchanged and no forced run was requested, the
        // only case in which the body may be skipped; the force bit dirty & 1 is passed alongside.
        if ((dirty & 3) != 2) {
            int i4 = flowState + 63;
            flowIndex = i4 % 128;
            if (i4 % 2 == 0) {
                z = true;
            } else {
                z = false;
            }
        } else {
            int i4 = flowState + 3;
            flowIndex = i4 % 128;
            int i5 = i4 % 2;
            z = false;
        }
        if (restartComposer.shouldExecute(z, dirty & 1)) {
            // Default-argument section: the model is resolved between startDefaults and
            // endDefaults, so a restart can keep the value chosen on the earlier pass.
            restartComposer.startDefaults();
            SystemClock.currentThreadTimeMillis();
            Color.red(0);
            ViewConfiguration.getFadingEdgeLength();
            defaultsDone: {
                // Bit 0 of changed marks a restart. If the defaults group is still valid its
                // contents are skipped, so the model resolved earlier, which the restart passes
                // back in, is kept instead of being looked up again.
                if ((changed & 1) != 0) {
                    int i4 = flowIndex + 13;
                    flowState = i4 % 128;
                    if (i4 % 2 == 0) {
                        boolean z1 = restartComposer.getDefaultsInvalid();
                        int i5 = 70 / 0;
                        if (!z1) {
                            restartComposer.skipToGroupEnd();
                            break defaultsDone;
                        }
                    } else if (!restartComposer.getDefaultsInvalid()) {
                        restartComposer.skipToGroupEnd();
                        break defaultsDone;
                    }
                }
                // Only an omitted model is resolved here; a model passed in explicitly is used as
                // given.
                if ((defaults & 1) != 0) {
                    android.os.Process.getGidForName("");
                    Color.rgb(0, 0, 0);
                    TextUtils.getCapsMode("", 0, 0);
                    LocalViewModelStoreOwner localOwner = LocalViewModelStoreOwner.INSTANCE;
                    int i4 = LocalViewModelStoreOwner.$stable;
                    // Uses the nearest ViewModelStoreOwner in the composition. Without an owner no
                    // view model can be stored, so the method stops with an IllegalStateException
                    // whose message decode builds.
                    ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.getCurrent(restartComposer);
                    if (storeOwner == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i5 = 65 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char c = (char) Color.blue(0);
                        int i6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 333;
                        Object[] os = new Object[1];
                        // decode puts the message in os[0]: the first argument is its length, the
                        // second a char mixed into every position, the third its start offset in
                        // encodedChars.
                        decode(i5, c, i6, os);
                        String s = ((String) os[0]).intern().toString();
                        throw new IllegalStateException(s);
                    }
                    int i5 = flowIndex + 19;
                    flowState = i5 % 128;
                    int i6 = i5 % 2;
                    // Builds a Hilt factory bound to this owner, so the created view model
                    // receives its injected constructor arguments.
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, restartComposer, 0);
                    ExpandableListView.getPackedPositionChild(0L);
                    View.MeasureSpec.getSize(0);
                    View.MeasureSpec.getSize(0);
                    // Owners that supply default creation extras pass them to the factory; any
                    // other owner gets CreationExtras.Empty.
                    CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                            : (CreationExtras) CreationExtras.Empty.INSTANCE;
                    // viewModel returns the instance the owner already stores for this class when
                    // one exists and otherwise creates one with the factory, so recompositions and
                    // restarts under the same owner share one ChangePasswordViewModel.
                    model = (ChangePasswordViewModel) ViewModelKt.viewModel(
                            Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), storeOwner, null, factory,
                            extras, restartComposer, 0, 0);
                }
            }
            // Closes the default-argument section; from here on model holds either the caller's
            // instance or the one resolved above.
            restartComposer.endDefaults();
            CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            View.MeasureSpec.getSize(0);
            ViewConfiguration.getMinimumFlingVelocity();
            SystemClock.uptimeMillis();
            // Reads the Android Context of the composition; it is the key for the back callback
            // remembered below.
            Context context = restartComposer.consume(localContext);
            // collectAsState subscribes to the model's StateFlow and starts from its current
            // value. Reading getValue here makes this scope recompose on every new ScreenState
            // emission.
            ChangePasswordViewModel.ScreenState value = (ChangePasswordViewModel.ScreenState) SnapshotStateKt.collectAsState(
                    (StateFlow) model.getState(), null, restartComposer, 0, 1).getValue();
            Color.rgb(0, 0, 0);
            ViewConfiguration.getKeyRepeatTimeout();
            ViewConfiguration.getKeyRepeatDelay();
            boolean contextChanged = restartComposer.changedInstance(context);
            Object onBack = restartComposer.rememberedValue();
            // The back callback lives in the slot table and is rebuilt only when the Context
            // instance changes or nothing is stored yet (Composer Empty); otherwise the same
            // lambda is reused across recompositions.
            if (contextChanged || onBack == Composer.Companion.getEmpty()) {
                onBack = (Function0<Unit>) () -> {
                    int i8 = 2 % 2;
                    int i9 = flowState + 109;
                    flowIndex = i9 % 128;
                    int i10 = i9 % 2;
                    Unit unit = ChangePasswordHomeScreen$lambda$0$0(context);
                    int i11 = flowState + 47;
                    flowIndex = i11 % 128;
                    if (i11 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return unit;
                };
                restartComposer.updateRememberedValue(onBack);
            }
            // enabled is true, so while this screen is composed each system back press is consumed
            // and sent to the callback, which finishes the activity.
            BackHandlerKt.BackHandler(true, (Function0) onBack, restartComposer, 6, 0);
            AndroidCharacter.getMirror('0');
            Color.rgb(0, 0, 0);
            SystemClock.elapsedRealtimeNanos();
            // The creation block captures model, so it is rebuilt whenever a different model
            // instance arrives.
            boolean modelChanged = restartComposer.changedInstance(model);
            Object onCreate = restartComposer.rememberedValue();
            if (modelChanged || onCreate == Composer.Companion.getEmpty()) {
                // Requests the password change once the screen is created.
                final class _ChangePasswordHomeScreen$2$1 extends SuspendLambda implements Function1 {
                    private static final byte[] nameBytes = {};
                    private static final int nameSeed;
                    private static int decodeCounter;
                    private static int decodeParity;
                    private static int flowIndex;
                    private static int flowState;
                    private static long decodeKey;
                    /**
                     * Coroutine state: 0 means not yet run. The body has no suspension point, so
                     * it finishes on label 0 and never advances label.
                     */
                    int label;
                    /**
                     * Captured when the block is built; create copies it into every new instance.
                     */
                    final ChangePasswordViewModel $viewModel;

                    static {
                        nameSeed = 53;
                        decodeCounter = 0;
                        decodeParity = 1;
                        flowIndex = 0;
                        flowState = 1;
                        decodeKey = 2356409989337776347L;
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        try {
                            int i = 2 % 2;
                            // Label 0 is the only handled state; any other value reaches the
                            // IllegalStateException below.
                            if (label == 0) {
                                int i1 = flowIndex + 63;
                                flowState = i1 % 128;
                                int i2 = i1 % 2;
                                // A resumption with Result.Failure rethrows its exception before
                                // any work is done, as a coroutine body must on a failed resume.
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                                // Issues the request directly; the block then completes with Unit
                                // without suspending.
                                $viewModel.changePassword();
                                Unit unit = Unit.INSTANCE;
                                int i3 = flowState + 81;
                                flowIndex = i3 % 128;
                                int i4 = i3 % 2;
                                return unit;
                            }
                            char[] cs = {};
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int i1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 48072;
                            Object[] os = new Object[1];
                            // Builds the message for the unexpected-label error into os[0]; the
                            // second argument seeds the reflective steps.
                            decode(cs, i1, os);
                            String s = ((String) os[0]).intern();
                            throw new IllegalStateException(s);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // Decodes an obfuscated string into os[0].
                    private static void decode(char[] cs, int i, Object[] os) throws Throwable {
                        int i1 = 2 % 2;
                        // state.seed carries i into the reflective steps. state.index is the
                        // shared cursor, and the reflective advance call moves it forward because
                        // neither loop increments it itself.
                        DecodeState state = new DecodeState();
                        state.seed = i;
                        int length = cs.length;
                        long[] ls = new long[length];
                        state.index = 0;
                        while (true) {
                            Throwable e;
                            failed: {
                                // Second pass: once every input char has a long, each long is
                                // narrowed to a char (its low 16 bits) and the chars are joined
                                // into os[0].
                                if (state.index >= cs.length) {
                                    char[] cs1 = new char[length];
                                    state.index = 0;
                                    while (state.index < cs.length) {
                                        int i2 = decodeCounter + 15;
                                        decodeParity = i2 % 128;
                                        if (i2 % 2 == 0) {
                                            cs1[state.index] = (char) (int) ls[state.index];
                                            try {
                                                Object[] os1 = {state, state};
                                                // MethodCache.get returns null when nothing is
                                                // stored under the key; only then is the Method
                                                // obtained from MethodCache.load, whose name comes
                                                // from decodeName and whose parameter types are
                                                // given here.
                                                Object method = MethodCache.get(791928099);
                                                if (method == null) {
                                                    int i3 = TextUtils.indexOf("", "", 0) + 5;
                                                    char c = (char) View.resolveSizeAndState(0, 0, 0);
                                                    int i4 = 612 - View.resolveSizeAndState(0, 0, 0);
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) (b + 1);
                                                    method = MethodCache.load(i3, c, i4, 1116978618, false,
                                                            decodeName(b, b1, (byte) (b1 - 1)),
                                                            new Class[]{Object.class, Object.class});
                                                }
                                                ((Method) method).invoke(null, os1);
                                            } catch (Throwable e1) {
                                                e = e1;
                                                break failed;
                                            }
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        cs1[state.index] = (char) (int) ls[state.index];
                                        try {
                                            Object[] os1 = {state, state};
                                            Object method = MethodCache.get(791928099);
                                            if (method == null) {
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                int i3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                                char c = (char) (-1 - android.os.Process.getGidForName(""));
                                                int i4 = 611 - MotionEvent.axisFromString("");
                                                byte b = (byte) 0;
                                                byte b1 = (byte) (b + 1);
                                                method = MethodCache.load(i3, c, i4, 1116978618, false,
                                                        decodeName(b, b1, (byte) (b1 - 1)),
                                                        new Class[]{Object.class, Object.class});
                                            }
                                            ((Method) method).invoke(null, os1);
                                        } catch (Throwable e1) {
                                            // Method.invoke wraps a failure of the invoked method
                                            // in InvocationTargetException; getCause unwraps it so
                                            // the caller sees the original error, and the wrapper
                                            // itself is thrown only when it has no cause.
                                            Throwable cause = e1.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e1;
                                        }
                                    }
                                    os[0] = new String(cs1);
                                    int i2 = decodeParity + 53;
                                    decodeCounter = i2 % 128;
                                    if (i2 % 2 != 0) {
                                        throw null;
                                    }
                                    return;
                                }
                                int i2 = decodeCounter + 9;
                                decodeParity = i2 % 128;
                                int i3 = i2 % 2;
                                int position = state.index;
                                // First pass: the char at the cursor goes to a reflective call
                                // together with the state, given twice, and comes back as a boxed
                                // Long.
                                char c = cs[state.index];
                                long longValue;
                                try {
                                    Object[] os1 = new Object[3];
                                    os1[2] = state;
                                    os1[1] = state;
                                    os1[0] = (int) c;
                                    Object method = MethodCache.get(632696193);
                                    if (method == null) {
                                        int i4 = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        char c1 = (char) ((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 41370);
                                        int i5 = 290 - android.os.Process.getGidForName("");
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = MethodCache.load(i4, c1, i5, 1209421080, false,
                                                decodeName(b, b1, (byte) b1),
                                                new Class[]{int.class, Object.class, Object.class});
                                    }
                                    longValue = (Long) ((Method) method).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failed;
                                }
                                // Masks each result with decodeKey combined with a fixed constant.
                                // That combined mask is the same for every position, so variation
                                // between characters comes from the reflective step.
                                ls[position] = longValue ^ (decodeKey ^ 0xed589eb434a7225L);
                                try {
                                    Object[] os1 = {state, state};
                                    Object method = MethodCache.get(791928099);
                                    if (method == null) {
                                        int i4 = KeyEvent.keyCodeFromString("") + 5;
                                        char c1 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                        int i5 = 612 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b + 1);
                                        method = MethodCache.load(i4, c1, i5, 1116978618, false,
                                                decodeName(b, b1, (byte) (b1 - 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, os1);
                                    // Returns to the top of the outer loop with the cursor moved
                                    // by the call; the loop ends when the cursor reaches the input
                                    // length.
                                    continue;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            }
                            // Shared failure exit for the breaks above: the same unwrapping of a
                            // reflective failure's cause as in the second pass.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    /**
                     * Arity 1 tells SuspendLambda that this block is a Function1 taking only the
                     * continuation.
                     */
                    _ChangePasswordHomeScreen$2$1(ChangePasswordViewModel viewModel,
                            Continuation<? super _ChangePasswordHomeScreen$2$1> continuation) {
                        super(1, (Continuation) continuation);
                        $viewModel = viewModel;
                    }

                    @Override
                    public final Continuation<Unit> create(Continuation<?> continuation) {
                        int i8 = 2 % 2;
                        Continuation created = (Continuation) new _ChangePasswordHomeScreen$2$1($viewModel,
                                (Continuation) continuation);
                        int i9 = flowState + 101;
                        flowIndex = i9 % 128;
                        if (i9 % 2 != 0) {
                            throw null;
                        }
                        return created;
                    }

                    @Override
                    public final Object invoke(Object arg) {
                        int i = 2 % 2;
                        int i1 = flowState + 15;
                        flowIndex = i1 % 128;
                        int i2 = i1 % 2;
                        Object result = invoke((Continuation) arg);
                        int i3 = flowState + 33;
                        flowIndex = i3 % 128;
                        int i4 = i3 % 2;
                        return result;
                    }

                    /**
                     * Creates a fresh instance and runs its body at once with Unit as the resume
                     * value; the result is whatever invokeSuspend returns.
                     */
                    public final Object invoke(Continuation<? super Unit> continuation) {
                        int i = 2 % 2;
                        int i1 = flowIndex + 39;
                        flowState = i1 % 128;
                        int i2 = i1 % 2;
                        _ChangePasswordHomeScreen$2$1 lambda = (_ChangePasswordHomeScreen$2$1) (Object) create(continuation);
                        Object result;
                        if (i2 == 0) {
                            result = lambda.invokeSuspend(Unit.INSTANCE);
                            int i3 = 97 / 0;
                        } else {
                            result = lambda.invokeSuspend(Unit.INSTANCE);
                        }
                        int i3 = flowState + 31;
                        flowIndex = i3 % 128;
                        int i4 = i3 % 2;
                        return result;
                    }

                    /**
                     * Builds a string of 1 - 3*s1 bytes. The first byte is 110 - b, and each later
                     * byte adds the next nameBytes entry, reading from index 4 - 2*s onward, to
                     * the running value. new String(bytes, 0) uses a zero high byte, so each byte
                     * becomes a char in 0..255.
                     */
                    private static String decodeName(short s, byte b, short s1) {
                        int i = s1 * 3;
                        int i1 = 110 - b;
                        byte[] bs = nameBytes;
                        int i2 = 3 - s * 2;
                        byte[] bs1 = new byte[1 - i];
                        int i3 = 0 - i;
                        int i4;
                        if (bs == null) {
                            i4 = 0;
                            i1 = i2 + i1;
                        } else {
                            i4 = 0;
                        }
                        while (true) {
                            bs1[i4] = (byte) i1;
                            if (i4 == i3) {
                                return new String(bs1, 0);
                            }
                            i4++;
                            i2++;
                            i1 = bs[i2] + i1;
                        }
                    }

                    /**
                     * The unchecked cast lets any Throwable, checked ones included, leave without
                     * a throws clause. The RuntimeException return type lets callers write throw
                     * rethrow(e) so the compiler treats that path as ending.
                     */
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                // The block is built with the current model and stored, so later recompositions
                // pass the same instance to OnCreate until model changes.
                onCreate = (Function1) new _ChangePasswordHomeScreen$2$1(model, null);
                restartComposer.updateRememberedValue(onCreate);
            }
            // Hands the remembered creation block to OnCreate; the first two arguments are left
            // null and the last is its default mask.
            ComposeUtilKt.OnCreate(null, null, (Function1) onCreate, restartComposer, 0, 3);
            View.combineMeasuredStates(0, 0);
            View.combineMeasuredStates(0, 0);
            TextUtils.getOffsetAfter("", 0);
            // The state effect captures value, so it is rebuilt for each new ScreenState instance.
            boolean stateChanged = restartComposer.changedInstance(value);
            Object stateEffect = restartComposer.rememberedValue();
            if (stateChanged || stateEffect == Composer.Companion.getEmpty()) {
                // Posts an SSO redirect when a change-password request event arrives.
                final class _ChangePasswordHomeScreen$3$1 extends SuspendLambda implements Function2 {
                    private static final byte[] nameBytes = {};
                    private static final int nameSeed;
                    private static int decodeCounter;
                    private static int decodeParity;
                    private static int flowIndex;
                    private static int flowState;
                    /**
                     * alphabet is the lookup table decode indexes into after mapping each entry
                     * through a reflective call; alphabetShift is mapped once per call into the
                     * amount subtracted from every looked-up char.
                     */
                    private static char[] alphabet;
                    private static int alphabetShift;
                    /**
                     * Select which input array decode reads: the byte array when useBytes is set,
                     * otherwise the char array when useChars is set, otherwise the int array.
                     */
                    private static boolean useChars;
                    private static boolean useBytes;
                    int label;
                    /**
                     * The ScreenState this block was built for; the event checks below read this
                     * captured value, not the latest state.
                     */
                    final ChangePasswordViewModel.ScreenState $state;

                    static {
                        nameSeed = 50;
                        decodeCounter = 0;
                        decodeParity = 1;
                        flowIndex = 0;
                        flowState = 1;
                        alphabet = new char[]{};
                        alphabetShift = 434691854;
                        useChars = true;
                        useBytes = true;
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        try {
                            int i = 2 % 2;
                            int counter = flowState;
                            int i1 = counter + 23;
                            flowIndex = i1 % 128;
                            int i2 = i1 % 2;
                            int label = this.label;
                            String s = null;
                            if (label == 0) {
                                if (result instanceof Result.Failure) {
                                    counter += 103;
                                    flowIndex = counter % 128;
                                    if (counter % 2 != 0) {
                                        Throwable exception = ((Result.Failure) result).exception;
                                        throw null;
                                    }
                                    throw ((Result.Failure) result).exception;
                                }
                                // Continues only when the state has a request event and
                                // getContentIfNotHandled returns non-null. Because the effect
                                // reruns for each new state, this check decides which runs
                                // actually post.
                                Event requestChangePasswordEvent = $state.getRequestChangePasswordEvent();
                                if ((requestChangePasswordEvent != null
                                        ? requestChangePasswordEvent.getContentIfNotHandled() : null) != null) {
                                    EventBus broadcaster = EventBus.getDefault();
                                    // The payload is read again with peekContent. Its URL is
                                    // fetched by reflection through the public no-argument methods
                                    // getActionUrl and then getUrl, so the payload must be an
                                    // instance of the named response class or invoke throws
                                    // IllegalArgumentException.
                                    Object content = $state.getRequestChangePasswordEvent().peekContent();
                                    urlResolved: {
                                        // A null payload, or a null action URL, leaves s null, and
                                        // the redirect below is still posted with a null URL.
                                        if (content != null) {
                                            int i3 = flowState + 17;
                                            int i4 = i3 % 128;
                                            flowIndex = i4;
                                            if (i3 % 2 != 0) {
                                                int i5 = 28 / 0;
                                            }
                                            int i5 = i4 + 1;
                                            flowState = i5 % 128;
                                            int i6 = i5 % 2;
                                            i4 += 123;
                                            flowState = i4 % 128;
                                            int i7 = i4 % 2;
                                            Throwable e;
                                            failed: {
                                                Object actionUrl;
                                                actionUrlFound: {
                                                    try {
                                                        if (i7 != 0) {
                                                            // Class.forName and getMethod run each time an event
                                                            // is handled; nothing caches the lookups.
                                                            actionUrl = Class.forName("com.evridor.core.data.model.AuthorizationResponse")
                                                                    .getMethod("getActionUrl", null).invoke(content, null);
                                                            if (actionUrl != null) {
                                                                break actionUrlFound;
                                                            }
                                                            break urlResolved;
                                                        }
                                                        actionUrl = Class.forName("com.evridor.core.data.model.AuthorizationResponse")
                                                                .getMethod("getActionUrl", null).invoke(content, null);
                                                    } catch (Throwable e1) {
                                                        e = e1;
                                                        break failed;
                                                    }
                                                    int i8 = 28 / 0;
                                                    if (actionUrl == null) {
                                                        break urlResolved;
                                                    }
                                                }
                                                try {
                                                    s = (String) Class.forName("com.evridor.core.data.model.ActionUrlModel")
                                                            .getMethod("getUrl", null).invoke(actionUrl, null);
                                                    break urlResolved;
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                }
                                            }
                                            // Reflection failures end here:
                                            // InvocationTargetException is unwrapped to its cause
                                            // before being rethrown.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    // Posts to the process-wide default EventBus: every subscriber
                                    // to AppEvent.SSORedirectRequired receives the URL, possibly
                                    // null, and Boolean.FALSE, on a thread set by that
                                    // subscriber's thread mode.
                                    broadcaster.post(new AppEvent.SSORedirectRequired(s, Boolean.FALSE));
                                }
                                return Unit.INSTANCE;
                            }
                            // A non-zero label is never produced by this body, so reaching here
                            // raises an IllegalStateException whose message decode builds from the
                            // byte path.
                            byte[] bs = {};
                            int i3 = View.getDefaultSize(0, 0) + 127;
                            Object[] os = new Object[1];
                            decode(null, bs, null, i3, os);
                            String s1 = ((String) os[0]).intern();
                            throw new IllegalStateException(s1);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // Decodes an obfuscated string into os[0].
                    private static void decode(char[] cs, byte[] bs, int[] is, int i, Object[] os) throws Throwable {
                        int i1 = 2 % 2;
                        // DecodeBuffer holds the length and the cursor shared with the reflective
                        // advance call, which moves index forward in the byte and char loops; only
                        // the int loop increments it itself.
                        DecodeBuffer buffer = new DecodeBuffer();
                        char[] cs1 = alphabet;
                        Throwable e;
                        failed: {
                            // When a table exists, each alphabet char is mapped through a
                            // reflective int-to-Character call into a new array; the static
                            // alphabet itself is not changed.
                            if (cs1 != null) {
                                int length = cs1.length;
                                char[] cs2 = new char[length];
                                for (int i2 = 0; i2 < length; i2++) {
                                    char c = cs1[i2];
                                    char charValue;
                                    try {
                                        Object[] os1 = {(int) c};
                                        Object method = MethodCache.get(-1467978344);
                                        if (method == null) {
                                            int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            char c1 = (char) ((zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                                            int i4 = TextUtils.indexOf("", '0') + 534;
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            method = MethodCache.load(i3, c1, i4, -987755263, false,
                                                    decodeName(b, b1, (byte) b1), new Class[]{int.class});
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break failed;
                                    }
                                    cs2[i2] = charValue;
                                }
                                cs1 = cs2;
                            }
                            // The shift is mapped once through its own reflective call; its result
                            // is subtracted from every looked-up char.
                            int i2 = alphabetShift;
                            int intValue;
                            try {
                                Object[] os1 = {i2};
                                Object method = MethodCache.get(-1153117265);
                                if (method == null) {
                                    int i3 = 4 - ImageFormat.getBitsPerPixel(0);
                                    char c = (char) (19630 - android.os.Process.getGidForName(""));
                                    int i4 = 602 - (android.os.Process.myTid() >> 22);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodCache.load(i3, c, i4, -689654986, false,
                                            decodeName(b, b1, (byte) (b1 + 2)), new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            // Reads bs from the end: output j is alphabet[bs[len-1-j] + i] minus
                            // the mapped shift, cut to a char. Example: with three bytes, output 0
                            // uses bs[2] and output 2 uses bs[0]. An index outside the alphabet
                            // throws ArrayIndexOutOfBoundsException.
                            if (useBytes) {
                                buffer.length = bs.length;
                                char[] cs2 = new char[buffer.length];
                                buffer.index = 0;
                                while (buffer.index < buffer.length) {
                                    cs2[buffer.index] = (char) (cs1[bs[buffer.length - 1 - buffer.index] + i] - intValue);
                                    try {
                                        Object[] os1 = {buffer, buffer};
                                        Object method = MethodCache.get(723082331);
                                        if (method == null) {
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            int i3 = 5 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1);
                                            char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                            int i4 = 306 - KeyEvent.normalizeMetaState(0);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            method = MethodCache.load(i3, c, i4, 1186544834, false,
                                                    decodeName(b, b1, (byte) (b1 + 1)),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break failed;
                                    }
                                }
                                os[0] = new String(cs2);
                                return;
                            }
                            // The char path works like the byte path but reads cs, and on its
                            // regular branch subtracts i from each code before the lookup instead
                            // of adding it.
                            if (useChars) {
                                buffer.length = cs.length;
                                char[] cs2 = new char[buffer.length];
                                buffer.index = 0;
                                int i3 = decodeCounter + 9;
                                decodeParity = i3 % 128;
                                int i4 = i3 % 2;
                                while (buffer.index < buffer.length) {
                                    int i5 = decodeParity + 29;
                                    decodeCounter = i5 % 128;
                                    if (i5 % 2 != 0) {
                                        int i6 = buffer.index;
                                        int i7 = buffer.length;
                                        int i8 = buffer.index;
                                        cs2[i6] = (char) (cs1[cs[0] % i] * intValue);
                                        try {
                                            Object[] os1 = {buffer, buffer};
                                            Object method = MethodCache.get(723082331);
                                            if (method == null) {
                                                int i9 = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                        - 1);
                                                int i10 = 306 - TextUtils.getCapsMode("", 0, 0);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) b;
                                                method = MethodCache.load(i9, c, i10, 1186544834, false,
                                                        decodeName(b, b1, (byte) (b1 + 1)),
                                                        new Class[]{Object.class, Object.class});
                                            }
                                            ((Method) method).invoke(null, os1);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break failed;
                                        }
                                    } else {
                                        cs2[buffer.index] = (char) (cs1[cs[buffer.length - 1 - buffer.index] - i] - intValue);
                                        try {
                                            Object[] os1 = {buffer, buffer};
                                            Object method = MethodCache.get(723082331);
                                            if (method == null) {
                                                int i6 = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                                                char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                                int i7 = KeyEvent.keyCodeFromString("") + 306;
                                                byte b = (byte) 0;
                                                byte b1 = (byte) b;
                                                method = MethodCache.load(i6, c, i7, 1186544834, false,
                                                        decodeName(b, b1, (byte) (b1 + 1)),
                                                        new Class[]{Object.class, Object.class});
                                            }
                                            ((Method) method).invoke(null, os1);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break failed;
                                        }
                                    }
                                }
                                os[0] = new String(cs2);
                                return;
                            }
                            // The int path also reads backwards and subtracts i, and advances the
                            // cursor itself rather than through a reflective call.
                            buffer.length = is.length;
                            char[] cs2 = new char[buffer.length];
                            buffer.index = 0;
                            while (buffer.index < buffer.length) {
                                int i3 = decodeCounter + 95;
                                decodeParity = i3 % 128;
                                int i4 = i3 % 2;
                                cs2[buffer.index] = (char) (cs1[is[buffer.length - 1 - buffer.index] - i] - intValue);
                                buffer.index++;
                                int i5 = decodeParity + 17;
                                decodeCounter = i5 % 128;
                                int i6 = i5 % 2;
                            }
                            os[0] = new String(cs2);
                            return;
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    /**
                     * Arity 2 matches LaunchedEffect's block type, which takes a CoroutineScope
                     * and a continuation.
                     */
                    _ChangePasswordHomeScreen$3$1(ChangePasswordViewModel.ScreenState state,
                            Continuation<? super _ChangePasswordHomeScreen$3$1> continuation) {
                        super(2, (Continuation) continuation);
                        $state = state;
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        int i8 = 2 % 2;
                        Continuation created = (Continuation) new _ChangePasswordHomeScreen$3$1($state,
                                (Continuation) continuation);
                        int i9 = flowIndex + 17;
                        flowState = i9 % 128;
                        if (i9 % 2 == 0) {
                            throw null;
                        }
                        return created;
                    }

                    @Override
                    public final Object invoke(Object arg, Object arg1) {
                        int i = 2 % 2;
                        int i1 = flowIndex + 113;
                        flowState = i1 % 128;
                        int i2 = i1 % 2;
                        Object result = invoke((CoroutineScope) arg, (Continuation) arg1);
                        int i3 = flowIndex + 113;
                        flowState = i3 % 128;
                        int i4 = i3 % 2;
                        return result;
                    }

                    /**
                     * Creates a fresh instance for this launch and runs its body straight away
                     * with Unit as the resume value.
                     */
                    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                        int i = 2 % 2;
                        int i1 = flowIndex + 29;
                        flowState = i1 % 128;
                        int i2 = i1 % 2;
                        _ChangePasswordHomeScreen$3$1 lambda = (_ChangePasswordHomeScreen$3$1) (Object) create(scope,
                                continuation);
                        Object result;
                        if (i2 == 0) {
                            result = lambda.invokeSuspend(Unit.INSTANCE);
                            int i3 = 2 / 0;
                        } else {
                            result = lambda.invokeSuspend(Unit.INSTANCE);
                        }
                        return result;
                    }

                    /**
                     * Builds a string of 3*b + 1 bytes. The first byte is 100 - s1, and each later
                     * byte adds the next nameBytes entry, from index 4 - 2*s on, to the running
                     * value; a zero high byte maps each byte to a char in 0..255.
                     */
                    private static String decodeName(short s, byte b, short s1) {
                        int i = 3 - s * 2;
                        int i1 = 100 - s1;
                        byte[] bs = nameBytes;
                        int i2 = b * 3;
                        byte[] bs1 = new byte[i2 + 1];
                        int i3;
                        if (bs == null) {
                            i3 = 0;
                            i1 = i + i2;
                        } else {
                            i3 = 0;
                        }
                        while (true) {
                            i++;
                            bs1[i3] = (byte) i1;
                            if (i3 == i2) {
                                return new String(bs1, 0);
                            }
                            byte b1 = bs[i];
                            i3++;
                            i1 = b1 + i1;
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                // Stores a block bound to this exact state object, so each new ScreenState
                // instance gets a block that inspects its own event.
                stateEffect = (Function2) new _ChangePasswordHomeScreen$3$1(value, null);
                restartComposer.updateRememberedValue(stateEffect);
            }
            Function2 effectBlock = (Function2) stateEffect;
            int i4 = Event.$stable;
            // LaunchedEffect cancels any running block and launches the stored one when value is
            // no longer equal to the previous key. The block is remembered by identity, so an
            // equal but new state object gets a new block without a relaunch.
            EffectsKt.LaunchedEffect(value, effectBlock, restartComposer, 0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            KeyEvent.getMaxKeyCode();
            // The event dispatcher captures model, so it is rebuilt when the model instance
            // changes.
            boolean eventModelChanged = restartComposer.changedInstance(model);
            Object onEvent = restartComposer.rememberedValue();
            if (eventModelChanged || onEvent == Composer.Companion.getEmpty()) {
                // Copies model into a local that never changes so the lambda can capture it; model
                // itself is reassigned in the defaults section.
                ChangePasswordViewModel currentModel = model;
                onEvent = (Function1<ChangePasswordHomeScreenEvents, Unit>) events -> {
                    int i8 = 2 % 2;
                    int i9 = flowState + 77;
                    flowIndex = i9 % 128;
                    int i10 = i9 % 2;
                    Unit unit = ChangePasswordHomeScreen$lambda$3$0(currentModel, events);
                    int i11 = flowState + 75;
                    flowIndex = i11 % 128;
                    if (i11 % 2 != 0) {
                        int i12 = 73 / 0;
                    }
                    return unit;
                };
                restartComposer.updateRememberedValue(onEvent);
            }
            // Passes the current state and the remembered dispatcher to the content;
            // ContentSection runs its own change checks for any argument slot left clear in the
            // passed flags.
            ContentSection(value, (Function1) onEvent, restartComposer, Event.$stable);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise the
        // lambda re-enters with the resolved model, the original changed and defaults; the
        // defaults skip path then keeps that model rather than looking it up again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChangePasswordHomeScreenKt$$ExternalSyntheticLambda6(model, changed, defaults));
        }
    }

    /**
     * Back-press body: finishes the activity that getActivity finds for the Context. When it
     * returns null the press is still consumed but nothing else happens.
     */
    private static final Unit ChangePasswordHomeScreen$lambda$0$0(Context context) {
        int i = 2 % 2;
        int i1 = flowState + 121;
        flowIndex = i1 % 128;
        Activity activity;
        if (i1 % 2 != 0) {
            activity = UsefulExtensionFunctionsKt.getActivity(context);
            int i2 = 59 / 0;
            if (activity == null) {
                return Unit.INSTANCE;
            }
        } else {
            activity = UsefulExtensionFunctionsKt.getActivity(context);
            if (activity == null) {
                return Unit.INSTANCE;
            }
        }
        activity.finish();
        int i2 = flowState + 33;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return Unit.INSTANCE;
    }

    /**
     * Handles the one event type known here: OnRetryClicked calls changePassword again, repeating
     * the request made at creation. Any other subtype throws NoWhenBranchMatchedException, so a
     * new event in ChangePasswordHomeScreenEvents needs its own branch here.
     */
    private static final Unit ChangePasswordHomeScreen$lambda$3$0(ChangePasswordViewModel model,
            ChangePasswordHomeScreenEvents events) {
        int i = 2 % 2;
        int i1 = flowIndex + 61;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // A null event fails at once with the Kotlin runtime's NullPointerException.
        Intrinsics.checkNotNullParameter(events, "");
        if (!(events instanceof ChangePasswordHomeScreenEvents.OnRetryClicked)) {
            throw new NoWhenBranchMatchedException();
        }
        int i3 = flowIndex + 79;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            model.changePassword();
            Unit unit = Unit.INSTANCE;
            ((Object) null).hashCode();
            throw null;
        }
        model.changePassword();
        Unit unit = Unit.INSTANCE;
        int i4 = flowIndex + 71;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return unit;
    }

    /**
     * Draws the content for one ScreenState. In changed, bits 1-3 describe state, bits 4-6
     * describe onEvent and bit 0 forces execution.
     */
    static final void ContentSection(ChangePasswordViewModel.ScreenState state,
            Function1<? super ChangePasswordHomeScreenEvents, Unit> onEvent, Composer composer, int changed) {
        int i1 = 2 % 2;
        Composer restartComposer = composer.startRestartGroup(-369484012);
        SystemClock.currentThreadTimeMillis();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getMaximumDrawingCacheSize();
        int dirty;
        // The state slot is filled only when the caller left it clear: 4 marks it changed, 2
        // unchanged. On the regular path, bit 8 clear means state is compared by equality with
        // changed, and bit 8 set means by identity with changedInstance.
        if ((changed & 6) == 0) {
            int index = ChangePasswordHomeScreenKt.flowIndex;
            int i3 = index + 119;
            flowState = i3 % 128;
            boolean z;
            if (i3 % 2 == 0 ? (changed & 0x5a) == 0 : (changed & 8) == 0) {
                index += 23;
                flowState = index % 128;
                int i4 = index % 2;
                z = restartComposer.changed(state);
                int i5 = flowState + 115;
                ChangePasswordHomeScreenKt.flowIndex = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 5 / 3;
                }
            } else {
                z = restartComposer.changedInstance(state);
            }
            dirty = (z ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The onEvent slot works the same way one slot higher: 32 if the instance differs, 16 if
        // it is the same.
        if ((changed & 0x30) == 0) {
            int i3;
            if (restartComposer.changedInstance(onEvent)) {
                int i4 = ChangePasswordHomeScreenKt.flowIndex + 23;
                int i5 = flowState = i4 % 128;
                int i6 = i4 % 2;
                int i7 = i5 + 1;
                ChangePasswordHomeScreenKt.flowIndex = i7 % 128;
                int i8 = i7 % 2;
                i3 = 32;
            } else {
                i3 = 16;
            }
            dirty |= i3;
        }
        // Mask 0x13 keeps bit 0 and the low bit of each slot, and 18 = 2 | 16 means both arguments
        // are unchanged and nothing is forced. Example: dirty = 18 may skip; a changed state gives
        // dirty = 4 | 16 = 20, and 20 & 0x13 = 16 differs from 18, so the body runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The scaffold gets a fixed lambda for one slot and, for its content, a remembered
            // composable lambda capturing state and onEvent. rememberComposableLambda keeps one
            // instance per key and swaps in the new captures on each run, so the key must stay the
            // same.
            AppScaffoldKt.AppScaffold(false, false,
                    ComposableSingletons$ChangePasswordHomeScreenKt.INSTANCE.getLambda$_196844790$core(), null, null,
                    null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-872957486, true,
                            new ChangePasswordHomeScreenKt$$ExternalSyntheticLambda1(state, onEvent), restartComposer, 54),
                    restartComposer, 12583296, 123);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // As in the screen function, a non-null scope gets a lambda that restarts ContentSection
        // with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChangePasswordHomeScreenKt$$ExternalSyntheticLambda2(state, onEvent, changed));
        }
        int i3 = flowState + 101;
        ChangePasswordHomeScreenKt.flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string from the encoded character table into os[0].
    private static void decode(int i, char c, int i1, Object[] os) {
        try {
            int i2 = 2 % 2;
            // Two passes: the first turns each table char into a long through two reflective
            // steps, the second narrows the longs to chars. The reflective advance call moves
            // cursor.index in both passes.
            DecodeCursor cursor = new DecodeCursor();
            // i is the length of the result, so a call reads encodedChars[i1] through
            // encodedChars[i1 + i - 1]; a run past the table end throws
            // ArrayIndexOutOfBoundsException, and a negative i fails when the arrays are created.
            long[] ls = new long[i];
            cursor.index = 0;
            Throwable e;
            while (true) {
                if (cursor.index >= i) {
                    char[] cs = new char[i];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= i) {
                            os[0] = new String(cs);
                            return;
                        }
                        int i3 = decodeCounter + 117;
                        decodeParity = i3 % 128;
                        int i4 = i3 % 2;
                        cs[cursor.index] = (char) (int) ls[cursor.index];
                        try {
                            Object[] os1 = {cursor, cursor};
                            Object method = MethodCache.get(-795084408);
                            if (method == null) {
                                int i5 = ImageFormat.getBitsPerPixel(0) + 6;
                                char c1 = (char) (20267 - KeyEvent.keyCodeFromString(""));
                                int i6 = TextUtils.getOffsetBefore("", 0) + 642;
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                method = MethodCache.load(i5, c1, i6, -1120167663, false, decodeName(b, b1, (byte) b1),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i3 = decodeCounter + 97;
                decodeParity = i3 % 128;
                int i4 = i3 % 2;
                int position = cursor.index;
                // Picks the table char at the message offset plus the cursor, then maps its code
                // to a long with a single-argument reflective call.
                char c1 = encodedChars[i1 + position];
                long longValue;
                try {
                    Object[] os1 = {(int) c1};
                    Object method = MethodCache.get(1308631055);
                    if (method == null) {
                        int i6 = 5 - View.resolveSize(0, 0);
                        char c2 = (char) (24834 - Color.blue(0));
                        int i7 = 245 - ExpandableListView.getPackedPositionGroup(0L);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        method = MethodCache.load(i6, c2, i7, 597704854, false, decodeName(b, b1, (byte) (b1 | 6)),
                                new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // The second step receives the first result, the position, decodeKey and c, in
                // that order as long, long, long and int, so the position takes part in every
                // character's result.
                long l1 = position;
                long l2 = decodeKey;
                long longValue1;
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = (int) c;
                    os1[2] = l2;
                    os1[1] = l1;
                    os1[0] = longValue;
                    Object method = MethodCache.get(425837353);
                    if (method == null) {
                        int i6 = -16777211 - Color.rgb(0, 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        char c2 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        int i7 = 503 - TextUtils.getCapsMode("", 0, 0);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        method = MethodCache.load(i6, c2, i7, 1958847408, false, decodeName(b, b1, (byte) (b1 + 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    longValue1 = (Long) ((Method) method).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                ls[position] = longValue1;
                try {
                    Object[] os1 = {cursor, cursor};
                    Object method = MethodCache.get(-795084408);
                    if (method == null) {
                        int i6 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                        char c2 = (char) (20267 - TextUtils.getCapsMode("", 0, 0));
                        int i7 = 642 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        method = MethodCache.load(i6, c2, i7, -1120167663, false, decodeName(b, b1, (byte) b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Any reflective failure from either pass ends here and is unwrapped to its cause when
            // it has one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Errors leave through rethrow unchanged, though this method declares no checked
            // exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Content-slot body taking a PaddingValues, the composer and its change bits; it lays out a
     * column with the progress bar for the state's request status.
     */
    static final Unit ContentSection$lambda$0(ChangePasswordViewModel.ScreenState state, Function1 onEvent,
            PaddingValues padding, Composer composer, int changed) {
        int i1 = 2 % 2;
        int i2 = flowState + 11;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        // A null padding fails at once with the Kotlin runtime's NullPointerException.
        Intrinsics.checkNotNullParameter(padding, "");
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getTapTimeout();
        KeyEvent.getModifierMetaStateMask();
        boolean z;
        if ((changed & 0x11) != 16) {
            int i4 = flowIndex + 43;
            flowState = i4 % 128;
            if (i4 % 2 != 0) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        if (composer.shouldExecute(z, changed & 1)) {
            // Order matters: the modifier fills the available size, paints the themed light
            // background over that area, then sets the height to IntrinsicSize.Max, the tallest
            // maximum intrinsic height among the children.
            Modifier modifier = IntrinsicKt.height(BackgroundKt.background(
                    SizeKt.fill((Modifier) Modifier.Companion),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable),
                    composer, 0)), IntrinsicSize.Max);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = (Arrangement.Vertical) Arrangement.INSTANCE.getTop();
            ExpandableListView.getPackedPositionForChild(0, 0);
            android.os.Process.getElapsedCpuTime();
            KeyEvent.keyCodeFromString("");
            // Children stack from the top and are centered horizontally; this policy is pushed
            // into the layout node below.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 54);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ViewConfiguration.getTapTimeout();
            // The steps from here to endNode build a Column's layout node by hand: gather the key
            // hash, the composition locals and the materialized modifier, then create or reuse the
            // node and push each into it.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            android.os.Process.getElapsedCpuTime();
            TextUtils.indexOf("", '0');
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The node can only be emitted under an Applier; otherwise invalidApplier reports the
            // error before any node work starts.
            if (!(composer.getApplier() instanceof Applier)) {
                int i5 = flowIndex + 53;
                flowState = i5 % 128;
                int i6 = i5 % 2;
                ComposablesKt.invalidApplier();
            }
            // When inserting, a new node is made from the constructor; otherwise the node already
            // at this position is reused. startReusableNode must be matched by the endNode below.
            composer.startReusableNode();
            if (!composer.getInserting()) {
                composer.useNode();
            } else {
                composer.createNode(constructor);
                int i5 = flowIndex + 11;
                flowState = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 3 % 5;
                }
            }
            // Pushes the measure policy and composition locals into the node through Updater, one
            // property setter each.
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered hash differs, so
            // an unchanged hash costs no apply on recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            View.MeasureSpec.getSize(0);
            ImageFormat.getBitsPerPixel(0);
            ExpandableListView.getPackedPositionChild(0L);
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getJumpTapTimeout();
            // The request status drives the progress bar; its states are read inside
            // CircularProgressBar.
            CallStatus requestChangePasswordStatus = state.getRequestChangePasswordStatus();
            View.MeasureSpec.makeMeasureSpec(0, 0);
            ViewConfiguration.getWindowTouchSlop();
            View.MeasureSpec.getSize(0);
            // The retry callback wraps onEvent and is rebuilt only when onEvent compares unequal
            // to the stored one or nothing is stored yet.
            boolean onEventChanged = composer.changed(onEvent);
            Object onRetry = composer.rememberedValue();
            if (onEventChanged || onRetry == Composer.Companion.getEmpty()) {
                onRetry = new ChangePasswordHomeScreenKt$$ExternalSyntheticLambda3(onEvent);
                composer.updateRememberedValue(onRetry);
            }
            // The default mask 29 (binary 11101) marks parameters 0, 2, 3 and 4 as defaulted, so
            // only the status and the retry callback count as passed.
            CircularProgressBarKt.CircularProgressBar_FU0evQE(null, requestChangePasswordStatus, 0L, null, null,
                    (Function0) onRetry, composer, 0, 29);
            // Closes the node opened by startReusableNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        Unit unit = Unit.INSTANCE;
        int i4 = flowState + 109;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return unit;
    }

    /**
     * Retry body: sends OnRetryClicked to the dispatcher, which in ChangePasswordHomeScreen calls
     * changePassword again.
     */
    private static final Unit ContentSection$lambda$0$0$0$0(Function1 onEvent) {
        int i = 2 % 2;
        int i1 = flowIndex + 77;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        onEvent.invoke(ChangePasswordHomeScreenEvents.OnRetryClicked.INSTANCE);
        Unit unit = Unit.INSTANCE;
        int i3 = flowState + 83;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Public entry that forwards to the retry body with the same dispatcher.
     */
    public static Unit $r8$lambda$BZNq63flIlJuUQz22kILaLcrm1M(Function1 onEvent) {
        int i = 2 % 2;
        int i1 = flowState + 39;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        Unit unit = ContentSection$lambda$0$0$0$0(onEvent);
        int i3 = flowIndex + 9;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 12 / 0;
        }
        return unit;
    }

    /**
     * Builds a string of 1 - 4*b bytes. The first byte is 72 - s1, and each later byte subtracts
     * the next nameBytes entry, read from index s + 5 onward, from the running value; a zero high
     * byte maps each byte to a char in 0..255.
     */
    private static String decodeName(short s, byte b, short s1) {
        int i = 72 - s1;
        byte[] bs = nameBytes;
        int i1 = s + 4;
        int i2 = 1 - b * 4;
        byte[] bs1 = new byte[i2];
        int i3;
        if (bs == null) {
            i += -i2;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            bs1[i3] = (byte) i;
            i1++;
            if (i4 == i2) {
                return new String(bs1, 0);
            }
            i += -bs[i1];
            i3 = i4;
        }
    }

    /**
     * Restart body for ChangePasswordHomeScreen: re-enters with the same model and defaults and
     * with the change flags remapped for a restart.
     */
    static final Unit ChangePasswordHomeScreen$lambda$4(ChangePasswordViewModel model, int changed, int defaults,
            Composer composer, int i2) {
        int i3 = 2 % 2;
        int i4 = flowState + 99;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        int i6 = changed | 1;
        int i7 = 0x12492492 & i6;
        int i8 = 0x24924924 & i6;
        // Sets the force bit with changed | 1. Each three-bit slot keeps its top bit while its two
        // low bits map 00 to 00, 01 to 01, 10 to 01 and 11 to 11. Example: a model slot of 2
        // (changed & 6 = 4, binary 10) becomes 1 (binary 01), so restart rechecks instead of
        // trusting an old change.
        ChangePasswordHomeScreen(model, composer, i6 & 0xc9249249 | (i8 >> 1 | i7) | i7 << 1 & i8, defaults);
        Unit unit = Unit.INSTANCE;
        int i9 = flowIndex + 99;
        flowState = i9 % 128;
        int i10 = i9 % 2;
        return unit;
    }

    /**
     * Restart body for ContentSection: re-enters with the same state and onEvent, the force bit
     * set and, on the regular branch, the same slot remapping as the screen's restart.
     */
    static final Unit ContentSection$lambda$1(ChangePasswordViewModel.ScreenState state, Function1 onEvent,
            int changed, Composer composer, int i1) {
        int i2 = 2 % 2;
        int i3 = flowState + 31;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        int i5 = changed | 1;
        int i6;
        int i7;
        int i8;
        if (i4 != 0) {
            i6 = i5 & 0x12492492;
            i7 = 0x24924924 & i5;
            i8 = i5 & 0xc9249249 | (i7 | i6);
        } else {
            int i9 = i5 & 0x12492492;
            i7 = 0x24924924 & i5;
            i8 = i5 & 0xc9249249 | (i7 >> 1 | i9);
            i6 = i9 << 1;
        }
        ContentSection(state, onEvent, composer, i8 | i6 & i7);
        Unit unit = Unit.INSTANCE;
        int i9 = flowState + 71;
        flowIndex = i9 % 128;
        int i10 = i9 % 2;
        return unit;
    }

    /**
     * Same cast-and-throw helper as in the nested blocks: lets any Throwable leave unchanged, and
     * the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
