/*
 * Builds the forgot-password inquiry screen as a Compose function and runs a polling loop that
 * keeps asking for the password-change inquiry result. ForgotPasswordInquiryScreen keeps
 * remembered snapshot states: an icon id, three texts, a first-loading flag, a poll countdown, a
 * button timer that counts up to 120 seconds and a timer-enabled flag. Small static helpers
 * further down read and write those states. Three coroutine effects work on the same states. One
 * calls onCallInquiry through OnCreate, one reacts to each new inquiry-result event by arming or
 * stopping the countdown, and one ticks the countdown every second and calls onCallInquiry again
 * when it reaches zero. Display strings such as the countdown separator are built at run time by
 * decode routines that fetch helper methods from ReflectionCache, and their failures are rethrown
 * unchecked.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.common.util.Event;
import com.evridor.core.data.model.InquiryChangePasswordResponse;
import com.evridor.core.presentation.components.button.ButtonSimpleKt;
import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.CharLengthPair;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.fetch.CountHolder;
import kotlinx.coroutines.DelayKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.IntState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import com.evridor.wepod.R;
import app.fetch.RangeState;
import app.fetch.ReflectionCache;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.Result;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeHolder;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.fetch.Updater;
import app.fetch.VideoStatus;

/**
 * Every member is static, so the counters and tables below are shared by every composition of the
 * screen loaded through this class. The screen function, its state helpers, getTimerText and the
 * decode routines all read and advance them.
 */
public final class ForgotPasswordInquiryScreenKt {
    /**
     * Byte table that decodeStringTable steps through when it builds a method name longer than one
     * char. Each call in this class asks for a one-char name, so the table is not read on those
     * paths.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * Step counters advanced inside both loops of decodeString. Each update reads one of the pair
     * and writes the other, modulo 128.
     */
    private static int flowStateA;
    private static int flowStateB;
    /**
     * Two package-visible counters that nearly every method here steps by a fixed amount. Each
     * write is a sum taken modulo 128, so from the starting values 0 and 1 they stay within 0 to
     * 127 for as long as the class is loaded.
     */
    static int stateOffset;
    static int stateIndex;
    /**
     * Packed char table read by decodeString at offset plus index. Callers must keep offset plus
     * count within its 1392 chars, or the read runs past the end.
     */
    private static char[] encodedChars;
    /**
     * Seed passed unchanged, together with the char position and the caller's key, into every
     * mixing step of decodeString.
     */
    private static long seedCounter;

    static {
        // Static setup runs once per class load and fills the decode state before any accessor,
        // the screen or getTimerText can use it.
        try {
            decodeKey = 72;
            flowStateA = 0;
            flowStateB = 1;
            stateOffset = 0;
            stateIndex = 1;
            // The table is sized to exactly 1392 chars. ByteBuffer reads each char from two
            // consecutive bytes, high byte first, because its default order is big-endian.
            char[] chars = new char[1392];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1392);
            encodedChars = chars;
            seedCounter = 787550361178978240L;
        } catch (Throwable undeclared$) {
            // Any Throwable from the setup goes through rethrow without wrapping, so it surfaces
            // as-is from class initialization.
            throw rethrow(undeclared$);
        }
    }

    /**
     * Public bridge that writes text into a String MutableState through
     * ForgotPasswordInquiryScreen$lambda$11. On the way it moves stateOffset and stateIndex, which
     * the later accessors read.
     */
    public static final void access$ForgotPasswordInquiryScreen$lambda$11(MutableState textState, String text) {
        int guard = 2 % 2;
        int next = stateOffset + 73;
        stateIndex = next % 128;
        int nextParity = next % 2;
        ForgotPasswordInquiryScreen$lambda$11(textState, text);
        int next2 = stateIndex + 29;
        stateOffset = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Bridge that InquiryResultEffect uses to clear the first-loading flag once a result event
     * carries content. It stores the boolean through ForgotPasswordInquiryScreen$lambda$14, so the
     * next recomposition reevaluates the header, the button label and the enabled rule.
     */
    public static final void access$ForgotPasswordInquiryScreen$lambda$14(MutableState flagState, boolean flag) {
        int guard = 2 % 2;
        int next = stateOffset + 105;
        stateIndex = next % 128;
        int nextParity = next % 2;
        ForgotPasswordInquiryScreen$lambda$14(flagState, flag);
        if (nextParity == 0) {
            throw null;
        }
        int next2 = stateIndex + 63;
        stateOffset = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads the poll countdown for ButtonTimerEffect. That effect uses the value twice: to test
     * for zero and to compute the decremented value it writes back.
     */
    public static final int access$ForgotPasswordInquiryScreen$lambda$16(MutableIntState timer) {
        int guard = 2 % 2;
        int next = stateOffset + 29;
        stateIndex = next % 128;
        int nextParity = next % 2;
        int value = ForgotPasswordInquiryScreen$lambda$16(timer);
        int next2 = stateIndex + 121;
        stateOffset = next2 % 128;
        int nextParity2 = next2 % 2;
        return value;
    }

    /**
     * Writes the poll countdown. InquiryResultEffect stores the interval or 0, and
     * ButtonTimerEffect stores the current value minus one. The countdown is a key of the ticking
     * LaunchedEffect, so every write restarts that effect.
     */
    public static final void access$ForgotPasswordInquiryScreen$lambda$17(MutableIntState timer, int value) {
        int guard = 2 % 2;
        int next = stateOffset + 115;
        stateIndex = next % 128;
        int nextParity = next % 2;
        ForgotPasswordInquiryScreen$lambda$17(timer, value);
        int next2 = stateIndex + 49;
        stateOffset = next2 % 128;
        int nextParity2 = next2 % 2;
    }

    /**
     * Reads the button timer for ButtonTimerEffect, which compares it against its 120-second limit
     * before incrementing it.
     */
    public static final int access$ForgotPasswordInquiryScreen$lambda$19(MutableIntState buttonTimer) {
        int guard = 2 % 2;
        int next = stateIndex + 119;
        stateOffset = next % 128;
        int nextParity = next % 2;
        int value = ForgotPasswordInquiryScreen$lambda$19(buttonTimer);
        int next2 = stateIndex + 63;
        stateOffset = next2 % 128;
        if (next2 % 2 != 0) {
            int dummy = 52 / 0;
        }
        return value;
    }

    /**
     * Public bridge that stores a drawable resource id in the icon state. The header image reads
     * that state back through ForgotPasswordInquiryScreen$lambda$1 and passes it to
     * painterResource.
     */
    public static final void access$ForgotPasswordInquiryScreen$lambda$2(MutableIntState iconState, int value) {
        int guard = 2 % 2;
        int next = stateOffset + 89;
        stateIndex = next % 128;
        int nextParity = next % 2;
        ForgotPasswordInquiryScreen$lambda$2(iconState, value);
        if (nextParity == 0) {
            throw null;
        }
    }

    /**
     * Writes the button timer. ButtonTimerEffect calls it from its per-second tick while the timer
     * is still below the activation limit.
     */
    public static final void access$ForgotPasswordInquiryScreen$lambda$20(MutableIntState buttonTimer, int value) {
        int guard = 2 % 2;
        int next = stateOffset + 115;
        stateIndex = next % 128;
        int nextParity = next % 2;
        ForgotPasswordInquiryScreen$lambda$20(buttonTimer, value);
        int next2 = stateIndex + 79;
        stateOffset = next2 % 128;
        int nextParity2 = next2 % 2;
    }

    /**
     * Reads the timer-enabled flag. ButtonTimerEffect returns at once when the flag is false, so a
     * false value stops the per-second loop without changing any other state.
     */
    public static final boolean access$ForgotPasswordInquiryScreen$lambda$22(MutableState flagState) {
        int guard = 2 % 2;
        int next = stateOffset + 27;
        stateIndex = next % 128;
        int nextParity = next % 2;
        boolean flag = ForgotPasswordInquiryScreen$lambda$22(flagState);
        int next2 = stateOffset + 79;
        stateIndex = next2 % 128;
        int nextParity2 = next2 % 2;
        return flag;
    }

    /**
     * Sets the timer-enabled flag. InquiryResultEffect sets it true for a waiting response and
     * false otherwise. ButtonTimerEffect sets it false right after calling onCallInquiry at zero,
     * so one expiry produces one call.
     */
    public static final void access$ForgotPasswordInquiryScreen$lambda$23(MutableState flagState, boolean flag) {
        int guard = 2 % 2;
        int next = stateIndex + 77;
        stateOffset = next % 128;
        int nextParity = next % 2;
        ForgotPasswordInquiryScreen$lambda$23(flagState, flag);
        int next2 = stateOffset + 71;
        stateIndex = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Public bridge that writes text into a String MutableState through
     * ForgotPasswordInquiryScreen$lambda$5 and advances the shared counters.
     */
    public static final void access$ForgotPasswordInquiryScreen$lambda$5(MutableState textState, String text) {
        int guard = 2 % 2;
        int next = stateOffset + 91;
        stateIndex = next % 128;
        int nextParity = next % 2;
        ForgotPasswordInquiryScreen$lambda$5(textState, text);
        if (nextParity == 0) {
            throw null;
        }
    }

    /**
     * Public bridge that writes text into a String MutableState through
     * ForgotPasswordInquiryScreen$lambda$8, stepping stateIndex and stateOffset around the write.
     */
    public static final void access$ForgotPasswordInquiryScreen$lambda$8(MutableState textState, String text) {
        int guard = 2 % 2;
        int next = stateIndex + 83;
        stateOffset = next % 128;
        int nextParity = next % 2;
        ForgotPasswordInquiryScreen$lambda$8(textState, text);
        if (nextParity != 0) {
            throw null;
        }
        int next2 = stateIndex + 23;
        stateOffset = next2 % 128;
        if (next2 % 2 != 0) {
            int dummy = 50 / 0;
        }
    }

    // Decodes a string from the packed char table through reflectively resolved helpers.
    private static void decodeString(int count, char key, int offset, Object[] out) {
        // Works in two passes over count positions. The first pass fills longs with one mixed
        // value per encoded char; the second narrows each long to a char. The finished String goes
        // into out[0], because the method returns nothing. With count 0 neither pass calls a
        // helper.
        try {
            int parity = 2 % 2;
            // holder carries the loop index for both passes. It is never incremented here; each
            // pass hands holder to the reflective step helper, and that call is what moves the
            // loop forward.
            CountHolder holder = new CountHolder();
            long[] longs = new long[count];
            holder.count = 0;
            Throwable error;
            while (true) {
                // Once the first pass has covered every position, the index is reset to 0 and the
                // second pass starts building chars from the stored longs.
                if (holder.count >= count) {
                    char[] chars = new char[count];
                    holder.count = 0;
                    while (true) {
                        if (holder.count >= count) {
                            out[0] = new String(chars);
                            return;
                        }
                        // Moves the step counters once per output char; the result is not used to
                        // build the string.
                        int next = flowStateB + 57;
                        flowStateA = next % 128;
                        int nextParity = next % 2;
                        // Each stored long is narrowed to its low 16 bits to form the output char
                        // at the same position.
                        chars[holder.count] = (char) (int) longs[holder.count];
                        try {
                            Object[] args = {holder, holder};
                            // Helpers are fetched from ReflectionCache by numeric id and loaded
                            // only on a miss. The load call receives a size, a marker char, a
                            // position, a second id, a one-char name from decodeStringTable and
                            // the parameter types the helper expects.
                            Object method = ReflectionCache.findMethod(-795084408);
                            if (method == null) {
                                int size = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                                char marker = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20267);
                                int position = TextUtils.getOffsetAfter("", 0) + 642;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.loadMethod(size, marker, position, -1120167663, false,
                                        decodeStringTable(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failing step helper stops both passes and carries its Throwable to
                            // the unwrapping code after the outer loop.
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // Moves the step counters once per input position.
                int next = flowStateB + 9;
                flowStateA = next % 128;
                int nextParity = next % 2;
                int index = holder.count;
                // The input char comes from offset plus the current index, so the caller's offset
                // selects which run of the shared table is read.
                char encoded = encodedChars[offset + index];
                long decoded;
                try {
                    Object[] args = {(int) encoded};
                    // The first helper receives the encoded char widened to int and returns a long
                    // that feeds the mixing step.
                    Object method = ReflectionCache.findMethod(1308631055);
                    if (method == null) {
                        int size = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        char marker = (char) (Color.red(0) + 24834);
                        int position = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 245;
                        byte zero = (byte) 0;
                        method = ReflectionCache.loadMethod(size, marker, position, 597704854, false,
                                decodeStringTable(zero, (byte) (zero | 6), zero), new Class[]{int.class});
                    }
                    // The boxed Long returned by invoke is unboxed here. A helper that returns
                    // null would fail at this point and be handled like any other failure.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The second helper mixes the long with the position, the shared seedCounter and
                // the caller's key; its arguments are placed into slots 0 to 3 in that order.
                long position = index;
                long seed = seedCounter;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = decoded;
                    Object method = ReflectionCache.findMethod(425837353);
                    if (method == null) {
                        int size = 5 - Drawable.resolveOpacity(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char marker = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int methodPosition = 503 - (ViewConfiguration.getScrollBarSize() >> 8);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = ReflectionCache.loadMethod(size, marker, methodPosition, 1958847408, false,
                                decodeStringTable(zero, one, (byte) (one - 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The mixed value is kept per position until the second pass turns it into a char.
                longs[index] = mixed;
                // Advances the first pass: the step helper receives holder twice and must move
                // holder.count forward for the loop to end.
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.findMethod(-795084408);
                    if (method == null) {
                        int size = 4 - MotionEvent.axisFromString("");
                        char marker = (char) (20267 - Gravity.getAbsoluteGravity(0, 0));
                        int methodPosition = (ViewConfiguration.getFadingEdgeLength() >> 16) + 642;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.loadMethod(size, marker, methodPosition, -1120167663, false,
                                decodeStringTable(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // A successful step call continues the first pass. Falling out of the try
                    // means the step failed and the loop exits with that error.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception. The cause is therefore rethrown when
            // present, and the raw error otherwise, so callers see the helper's real failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Composes the screen. modifier and showHeaderWhileLoading are optional, with bits 1 and 2 of
     * changed1 marking them as omitted. state supplies the inquiry status and response,
     * onCallInquiry requests a new inquiry, and onBack is handed to the bottom button. changed
     * packs three bits per parameter so unchanged calls can be skipped.
     */
    public static final void ForgotPasswordInquiryScreen(Modifier modifier, boolean showHeaderWhileLoading,
            boolean alternateTexts, ForgotPasswordViewModel.ScreenState state, Function0<Unit> onCallInquiry,
            Function0<Unit> onBack, Composer composer, int changed, int changed1) {
        try {
            int guard = 2 % 2;
            ViewConfiguration.getWindowTouchSlop();
            KeyEvent.getModifierMetaStateMask();
            Color.red(0);
            // state and both callbacks must be non-null. The checks throw before any composition
            // group is opened, so a failure leaves the composer untouched.
            Intrinsics.checkNotNullParameter(state, "");
            Intrinsics.checkNotNullParameter(onCallInquiry, "");
            Intrinsics.checkNotNullParameter(onBack, "");
            // The restart group lets Compose re-run only this function when state it read changes.
            // endRestartGroup closes the group and returns the scope used to re-invoke it with the
            // same arguments.
            Composer composer2 = composer.startRestartGroup(1699692709);
            ViewConfiguration.getMinimumFlingVelocity();
            SystemClock.elapsedRealtimeNanos();
            android.os.Process.myPid();
            // Bit 1 of changed1 means the caller omitted modifier, and that slot is then marked 6
            // (static). Otherwise, unless the caller already filled the slot, the composer reports
            // 4 when the value differs from the last call and 2 when it matches.
            int defaultMask = changed1 & 1;
            int dirty;
            Modifier modifier1;
            if (defaultMask != 0) {
                dirty = changed | 6;
                modifier1 = modifier;
            } else if ((changed & 6) == 0) {
                modifier1 = modifier;
                dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
            } else {
                modifier1 = modifier;
                dirty = changed;
            }
            // showHeaderWhileLoading gets the same scheme in the second slot: 0x30 when omitted,
            // 32 when changed and 16 when unchanged.
            int defaultMask2 = changed1 & 2;
            if (defaultMask2 != 0) {
                dirty |= 0x30;
            } else if ((changed & 0x30) == 0) {
                dirty |= !!composer2.changed(showHeaderWhileLoading) ? 32 : 16;
            }
            // alternateTexts uses the third slot: 256 means changed and 128 unchanged. The text
            // effect later tests for 256 to decide whether to rebuild.
            if ((changed & 0x180) == 0) {
                dirty |= composer2.changed(alternateTexts) ? 256 : 128;
            }
            // state uses the fourth slot and is compared with changedInstance, so a new
            // ScreenState object counts as changed even when its contents are equal.
            if ((changed & 0xc00) == 0) {
                dirty |= composer2.changedInstance(state) ? 2048 : 1024;
            }
            // onCallInquiry takes the fifth slot, 0xe000. 16384 there means a different callback,
            // which later forces the effects capturing it to be rebuilt.
            if ((changed & 0x6000) == 0) {
                int bits;
                if (composer2.changedInstance(onCallInquiry)) {
                    int next = stateOffset + 39;
                    stateIndex = next % 128;
                    int nextParity = next % 2;
                    bits = 16384;
                } else {
                    bits = 8192;
                }
                dirty |= bits;
            }
            // onBack takes the sixth slot, 0x30000: 131072 when the instance changed and 65536
            // when it is the same.
            int dirty1 = (0x30000 & changed) == 0 ? dirty | (composer2.changedInstance(onBack) ? 131072 : 65536) : dirty;
            body: {
                // Masking with 0x12493 keeps the force bit and the low bit of each of the six
                // slots. 74898 (0x12492) is the value when every slot reads 2 or 6 and nothing is
                // forced, and only then is the body skipped.
                if (composer2.shouldExecute((0x12493 & dirty1) != 74898, dirty1 & 1)) {
                    // Defaults are applied only when the body runs: an omitted modifier becomes
                    // Modifier.Companion and an omitted showHeaderWhileLoading becomes false.
                    if (defaultMask != 0) {
                        int next = stateIndex + 51;
                        stateOffset = next % 128;
                        int nextParity = next % 2;
                        modifier1 = (Modifier) Modifier.Companion;
                    }
                    if (defaultMask2 != 0) {
                        int next = stateOffset + 75;
                        stateIndex = next % 128;
                        int nextParity = next % 2;
                        showHeaderWhileLoading = false;
                    }
                    // Resources come from the LocalResources composition local. Reading them here
                    // subscribes the screen to resource changes, which then rebuild the text
                    // effect below.
                    CompositionLocal<Resources> localResources = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources();
                    KeyEvent.keyCodeFromString("");
                    SystemClock.uptimeMillis();
                    ViewConfiguration.getZoomControlsTimeout();
                    Resources resources = composer2.consume(localResources);
                    // Each remembered value follows the same pattern: read the next slot, and if
                    // it holds the Empty sentinel, create the state and store it. Slots are
                    // matched by position, so the order of these reads must stay the same on every
                    // composition.
                    Object value1 = composer2.rememberedValue();
                    if (value1 == Composer.Companion.getEmpty()) {
                        // The icon state starts with R.drawable.ic_fp_waiting. The header image
                        // reads it through ForgotPasswordInquiryScreen$lambda$1.
                        value1 = SnapshotIntStateKt.mutableIntStateOf(R.drawable.ic_fp_waiting);
                        composer2.updateRememberedValue(value1);
                    }
                    MutableIntState iconResId = (MutableIntState) value1;
                    Object value2 = composer2.rememberedValue();
                    if (value2 == Composer.Companion.getEmpty()) {
                        // The title, description and button texts start empty. They are handed to
                        // the text effect created after the timer effects, and are read back for
                        // the Text and button composables.
                        value2 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(value2);
                    }
                    MutableState<String> titleText = (MutableState) value2;
                    Object value3 = composer2.rememberedValue();
                    if (value3 == Composer.Companion.getEmpty()) {
                        value3 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(value3);
                    }
                    MutableState<String> descriptionText = (MutableState) value3;
                    Object value4 = composer2.rememberedValue();
                    if (value4 == Composer.Companion.getEmpty()) {
                        int next = stateIndex + 107;
                        stateOffset = next % 128;
                        int nextParity = next % 2;
                        value4 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(value4);
                    }
                    MutableState<String> buttonText = (MutableState) value4;
                    Object value5 = composer2.rememberedValue();
                    if (value5 == Composer.Companion.getEmpty()) {
                        // isFirstLoading starts true. While it holds, the button shows please_wait
                        // and is disabled, and the header is hidden unless showHeaderWhileLoading
                        // is set. InquiryResultEffect clears it on the first result with content.
                        value5 = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(value5);
                    }
                    MutableState<Boolean> isFirstLoading = (MutableState) value5;
                    // The next three states use rememberSaveable with no keys. Unlike the plain
                    // remembered texts above, the countdown, the button timer and the
                    // timer-enabled flag are kept in saved state across activity recreation.
                    Object[] keys = new Object[0];
                    Object value6 = composer2.rememberedValue();
                    if (value6 == Composer.Companion.getEmpty()) {
                        // The factory lambda is itself remembered so rememberSaveable gets the
                        // same instance each time. It creates the state through
                        // ForgotPasswordInquiryScreen$lambda$15$0, which starts the poll countdown
                        // at 0.
                        value6 = (Function0<MutableIntState>) () -> {
                            int lambdaGuard = 2 % 2;
                            int lambdaNext = stateIndex + 97;
                            stateOffset = lambdaNext % 128;
                            MutableIntState created;
                            if (lambdaNext % 2 != 0) {
                                created = ForgotPasswordInquiryScreen$lambda$15$0();
                                int dummyValue = 95 / 0;
                            } else {
                                created = ForgotPasswordInquiryScreen$lambda$15$0();
                            }
                            int lambdaNext2 = stateIndex + 59;
                            stateOffset = lambdaNext2 % 128;
                            if (lambdaNext2 % 2 != 0) {
                                throw null;
                            }
                            return created;
                        };
                        composer2.updateRememberedValue(value6);
                    }
                    // The poll countdown starts at 0 and stays there until InquiryResultEffect
                    // loads the interval for a waiting response.
                    MutableIntState timerState = (MutableIntState) RememberSaveableKt.rememberSaveable(keys, (Function0) value6, composer2, 48);
                    Object[] keys1 = new Object[0];
                    Object value7 = composer2.rememberedValue();
                    if (value7 == Composer.Companion.getEmpty()) {
                        // Factory for the button timer. It starts at 0 through
                        // ForgotPasswordInquiryScreen$lambda$18$0 and counts up by one per tick
                        // while the countdown runs.
                        value7 = (Function0<MutableIntState>) () -> {
                            int lambdaGuard = 2 % 2;
                            int lambdaNext = stateOffset + 97;
                            stateIndex = lambdaNext % 128;
                            MutableIntState created;
                            if (lambdaNext % 2 == 0) {
                                created = ForgotPasswordInquiryScreen$lambda$18$0();
                                int dummyValue = 72 / 0;
                            } else {
                                created = ForgotPasswordInquiryScreen$lambda$18$0();
                            }
                            int lambdaNext2 = stateIndex + 65;
                            stateOffset = lambdaNext2 % 128;
                            int lambdaParity = lambdaNext2 % 2;
                            return created;
                        };
                        composer2.updateRememberedValue(value7);
                    }
                    MutableIntState buttonTimerState = (MutableIntState) RememberSaveableKt.rememberSaveable(keys1, (Function0) value7, composer2, 48);
                    Object[] keys2 = new Object[0];
                    Object value8 = composer2.rememberedValue();
                    if (value8 == Composer.Companion.getEmpty()) {
                        // Factory for timerEnabled, which starts false through
                        // ForgotPasswordInquiryScreen$lambda$21$0. No polling tick runs until a
                        // waiting result arrives.
                        value8 = (Function0<MutableState>) () -> {
                            int lambdaGuard = 2 % 2;
                            int lambdaNext = stateIndex + 17;
                            stateOffset = lambdaNext % 128;
                            int lambdaParity = lambdaNext % 2;
                            MutableState createTimerEnabled = ForgotPasswordInquiryScreen$lambda$21$0();
                            int lambdaNext2 = stateIndex + 1;
                            stateOffset = lambdaNext2 % 128;
                            if (lambdaNext2 % 2 != 0) {
                                throw null;
                            }
                            return createTimerEnabled;
                        };
                        composer2.updateRememberedValue(value8);
                    }
                    MutableState<Boolean> timerEnabled = (MutableState) RememberSaveableKt.rememberSaveable(keys2, (Function0) value8, composer2, 48);
                    Object value9 = composer2.rememberedValue();
                    if (value9 == Composer.Companion.getEmpty()) {
                        // The event state wraps a fresh Object in an Event and is created once for
                        // this slot. OnCreate therefore receives the same Event instance on every
                        // recomposition.
                        value9 = SnapshotStateKt.mutableStateOf(new Event(new Object()), SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(value9);
                    }
                    // The event is read through ForgotPasswordInquiryScreen$lambda$25, which
                    // returns the Event stored in the state without unwrapping its content.
                    Event<Object> event = ForgotPasswordInquiryScreen$lambda$25((MutableState) value9);
                    // callInquiryBits isolates onCallInquiry's slot. 16384 (4 shifted into that
                    // slot) means the composer saw a different callback.
                    int callInquiryBits = 0xe000 & dirty1;
                    int callInquiryChanged = callInquiryBits == 16384 ? 1 : 0;
                    Object value10 = composer2.rememberedValue();
                    // The call effect is rebuilt when onCallInquiry changed, so the effect never
                    // invokes a callback from an older composition.
                    if (callInquiryChanged != 0 || value10 == Composer.Companion.getEmpty()) {
                        // One-shot coroutine body given to OnCreate. On its first resumption it
                        // calls onCallInquiry and completes with Unit, and it has no suspension
                        // point, so it never reaches a second label.
                        final class InquiryCallEffect extends SuspendLambda implements Function1 {
                            private static final byte[] decodeTable = {};
                            private static final int decodeKey;
                            private static int flowStateA;
                            private static int flowStateB;
                            /**
                             * Counters stepped by create, both invoke overloads and invokeSuspend,
                             * each kept modulo 128.
                             */
                            private static int seedInt;
                            private static int seedOther;
                            /**
                             * Char table that decodeChars first maps char by char through a helper
                             * and then uses as a lookup grid for char pairs.
                             */
                            private static char[] encodedChars;
                            /**
                             * Char that decodeChars maps through the same helper. The mapped value
                             * is the grid width in every row-and-column index computation.
                             */
                            private static char seedChar;
                            /**
                             * Coroutine resume state: 0 on the first run. Any other value reaches
                             * the error branch of invokeSuspend.
                             */
                            int label;
                            /**
                             * The callback captured from the screen, copied into every fresh
                             * instance by create.
                             */
                            final Function0<Unit> $onCallInquiry;

                            static {
                                decodeKey = 198;
                                flowStateA = 0;
                                flowStateB = 1;
                                seedInt = 0;
                                seedOther = 1;
                                encodedChars = new char[]{};
                                seedChar = '\u59e4';
                            }

                            // Decodes a string by char pairs against the substituted char table.
                            private static void decodeChars(byte b, int count, char[] input, Object[] out) throws Throwable {
                                // Works in three phases. Every table char is mapped through a
                                // helper, seedChar is mapped to get the grid width, and then input
                                // is decoded two chars at a time with each result XORed at the
                                // end.
                                int parity = 2 % 2;
                                RangeState range = new RangeState();
                                char[] table = encodedChars;
                                Throwable error;
                                decode: {
                                    // A null table skips the mapping phase, and the raw table is
                                    // used as the grid.
                                    if (table != null) {
                                        int length = table.length;
                                        char[] tableOut = new char[length];
                                        for (int k = 0; k < length; k++) {
                                            char c = table[k];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) c};
                                                // Each table char is mapped through the helper
                                                // fetched by id 938060806. The mapped copy replaces
                                                // the table only after every char succeeds.
                                                Object method = ReflectionCache.findMethod(938060806);
                                                if (method == null) {
                                                    int size = Color.rgb(0, 0, 0) + 16777221;
                                                    char marker = (char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                                            >> 24) + 27917);
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    int position = 211 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                                    byte zero = (byte) 0;
                                                    byte zeroCopy = (byte) zero;
                                                    method = ReflectionCache.loadMethod(size, marker, position, 1514785951, false,
                                                            decodeStringTable(zero, zeroCopy, (byte) (zeroCopy + 3)),
                                                            new Class[]{int.class});
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break decode;
                                            }
                                            tableOut[k] = charValue;
                                        }
                                        table = tableOut;
                                    }
                                    // The same helper maps seedChar. Its result is used as the
                                    // width that turns a row and column into a grid index and that
                                    // bounds column wrap-around.
                                    char seed = seedChar;
                                    char charValue;
                                    try {
                                        Object[] args = {(int) seed};
                                        Object method = ReflectionCache.findMethod(938060806);
                                        if (method == null) {
                                            int size = Color.rgb(0, 0, 0) + 16777221;
                                            char marker = (char) (TextUtils.lastIndexOf("", '0', 0) + 27918);
                                            int position = 209 - TextUtils.indexOf("", '0', 0);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            method = ReflectionCache.loadMethod(size, marker, position, 1514785951, false,
                                                    decodeStringTable(zero, zeroCopy, (byte) (zeroCopy + 3)),
                                                    new Class[]{int.class});
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                    char[] result = new char[count];
                                    int pairedCount;
                                    // With an odd count the last char has no partner. It is
                                    // lowered by b on its own, and pairing covers count minus one
                                    // chars. For count 5 the pairs are 0-1 and 2-3, and char 4
                                    // becomes input[4] minus b.
                                    if (count % 2 != 0) {
                                        pairedCount = count - 1;
                                        result[pairedCount] = (char) (input[pairedCount] - b);
                                        int next = flowStateB + 7;
                                        flowStateA = next % 128;
                                        if (next % 2 != 0) {
                                            int dummy = 5 / 2;
                                        }
                                    } else {
                                        pairedCount = count;
                                    }
                                    // Pairing runs only when at least two chars remain. For count
                                    // 1 the single char was already handled above.
                                    if (pairedCount > 1) {
                                        range.count = 0;
                                        while (range.count < pairedCount) {
                                            int next = flowStateA + 25;
                                            flowStateB = next % 128;
                                            int nextParity = next % 2;
                                            // startChar and endChar form the current pair. Two
                                            // identical chars skip the grid lookup and are each
                                            // lowered by b.
                                            range.startChar = input[range.count];
                                            range.endChar = input[range.count + 1];
                                            if (range.startChar == range.endChar) {
                                                result[range.count] = (char) (range.startChar - b);
                                                result[range.count + 1] = (char) (range.endChar - b);
                                            } else {
                                                int column;
                                                try {
                                                    // The helper receives range and the grid width in
                                                    // interleaved slots and returns a column. The code
                                                    // reads range's midValue, highIndex, lowIndex and
                                                    // maxValue afterwards, so this call is what fills
                                                    // them.
                                                    Object[] args = new Object[13];
                                                    args[12] = range;
                                                    args[11] = (int) charValue;
                                                    args[10] = range;
                                                    args[9] = range;
                                                    args[8] = (int) charValue;
                                                    args[7] = range;
                                                    args[6] = range;
                                                    args[5] = (int) charValue;
                                                    args[4] = range;
                                                    args[3] = range;
                                                    args[2] = (int) charValue;
                                                    args[1] = range;
                                                    args[0] = range;
                                                    Object method = ReflectionCache.findMethod(959196144);
                                                    if (method == null) {
                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                        int size = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                                + 4;
                                                        char marker = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 10807);
                                                        float minVolume = AudioTrack.getMinVolume();
                                                        int position = 580
                                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        method = ReflectionCache.loadMethod(size, marker, position, 1418480489, false,
                                                                decodeStringTable(zero, zeroCopy, (byte) zeroCopy),
                                                                new Class[]{Object.class, Object.class, int.class,
                                                                Object.class, Object.class, int.class, Object.class,
                                                                Object.class, int.class, Object.class, Object.class,
                                                                int.class, Object.class});
                                                    }
                                                    column = (Integer) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                }
                                                // When the returned column equals range.maxValue, a
                                                // second helper supplies the first index, and the
                                                // second char is taken from row highIndex, column
                                                // maxValue.
                                                if (column == range.maxValue) {
                                                    int next2 = flowStateB + 91;
                                                    flowStateA = next2 % 128;
                                                    int nextParity2 = next2 % 2;
                                                    int firstIndex;
                                                    try {
                                                        Object[] args = new Object[11];
                                                        args[10] = range;
                                                        args[9] = (int) charValue;
                                                        args[8] = range;
                                                        args[7] = (int) charValue;
                                                        args[6] = (int) charValue;
                                                        args[5] = range;
                                                        args[4] = range;
                                                        args[3] = (int) charValue;
                                                        args[2] = (int) charValue;
                                                        args[1] = range;
                                                        args[0] = range;
                                                        Object method = ReflectionCache.findMethod(2083500381);
                                                        if (method == null) {
                                                            int size = Color.rgb(0, 0, 0) + 16777221;
                                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                            char marker = (char) ((packedPositionForGroup < 0L ? -1
                                                                    : packedPositionForGroup == 0L ? 0 : 1) + 45980);
                                                            int position = (ViewConfiguration.getEdgeSlop() >> 16) + 230;
                                                            byte zero = (byte) 0;
                                                            method = ReflectionCache.loadMethod(size, marker, position, 294638020, false,
                                                                    decodeStringTable(zero, (byte) zero, (byte) decodeTable.length),
                                                                    new Class[]{Object.class, Object.class, int.class,
                                                                    int.class, Object.class, Object.class, int.class,
                                                                    int.class, Object.class, int.class, Object.class});
                                                        }
                                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        error = thrown;
                                                        break decode;
                                                    }
                                                    // Grid indexes are row times width plus column. With
                                                    // width 5, row 2 and column 3 the index is 13.
                                                    int secondIndex = range.highIndex * charValue + range.maxValue;
                                                    result[range.count] = table[firstIndex];
                                                    result[range.count + 1] = table[secondIndex];
                                                } else if (range.midValue == range.highIndex) {
                                                    range.lowIndex = (range.lowIndex + charValue - 1) % charValue;
                                                    range.maxValue = (range.maxValue + charValue - 1) % charValue;
                                                    int firstIndex = range.midValue * charValue + range.lowIndex;
                                                    int secondIndex = range.highIndex * charValue + range.maxValue;
                                                    result[range.count] = table[firstIndex];
                                                    result[range.count + 1] = table[secondIndex];
                                                } else {
                                                    int firstIndex = range.midValue * charValue + range.maxValue;
                                                    int secondIndex = range.highIndex * charValue + range.lowIndex;
                                                    result[range.count] = table[firstIndex];
                                                    result[range.count + 1] = table[secondIndex];
                                                    int next3 = flowStateB + 73;
                                                    flowStateA = next3 % 128;
                                                    int nextParity3 = next3 % 2;
                                                }
                                            }
                                            // Pairs advance by two, so pairedCount must be even.
                                            // The odd-count step above guarantees that.
                                            range.count += 2;
                                        }
                                    }
                                    int next4 = flowStateB + 53;
                                    flowStateA = next4 % 128;
                                    int nextParity4 = next4 % 2;
                                    // Every output char, including an unpaired last one, is XORed
                                    // with 0x359a before the String is built.
                                    for (int k = 0; k < count; k++) {
                                        result[k] ^= 0x359a;
                                    }
                                    out[0] = new String(result);
                                    return;
                                }
                                // A helper failure from the mapping phases is unwrapped to its
                                // cause when present and rethrown.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }

                            /**
                             * Runs the effect body. On label 0, a failed resume result is
                             * rethrown; otherwise onCallInquiry is invoked once and Unit is
                             * returned. Any other label builds an IllegalStateException whose
                             * message decodeChars produces at that moment.
                             */
                            @Override
                            public final Object invokeSuspend(Object result) {
                                try {
                                    int guard = 2 % 2;
                                    int next = seedInt + 79;
                                    int nextState = next % 128;
                                    seedOther = nextState;
                                    int nextParity = next % 2;
                                    if (label == 0) {
                                        // A Result.Failure means the coroutine was resumed with an
                                        // exception. Throwing it here reports it to the scope that
                                        // launched the effect instead of calling the callback.
                                        if (result instanceof Result.Failure) {
                                            nextState += 15;
                                            seedInt = nextState % 128;
                                            int nextParity2 = nextState % 2;
                                            throw ((Result.Failure) result).exception;
                                        }
                                        $onCallInquiry.invoke();
                                        return Unit.INSTANCE;
                                    }
                                    // The error message is decoded into out[0] only when this
                                    // branch is reached, then interned before being thrown.
                                    byte b = (byte) (98 - MotionEvent.axisFromString(""));
                                    int count = (ViewConfiguration.getJumpTapTimeout() >> 16) + 47;
                                    char[] input = {};
                                    Object[] out = new Object[1];
                                    decodeChars(b, count, input, out);
                                    String message = ((String) out[0]).intern();
                                    throw new IllegalStateException(message);
                                } catch (Throwable undeclared$) {
                                    throw rethrow(undeclared$);
                                }
                            }

                            /**
                             * Stores the callback and passes arity 1 to SuspendLambda, matching
                             * the Function1 interface this class implements.
                             */
                            InquiryCallEffect(Function0<Unit> onCall,
                                    Continuation<? super InquiryCallEffect> continuation) {
                                $onCallInquiry = onCall;
                                super(1, (Continuation) continuation);
                            }

                            /**
                             * Builds a fresh instance that copies the callback, so each start has
                             * its own label state and never reuses a finished run.
                             */
                            @Override
                            public final Continuation<Unit> create(Continuation<?> continuation) {
                                int guard = 2 % 2;
                                Continuation created = (Continuation) new InquiryCallEffect($onCallInquiry, (Continuation) continuation);
                                int next = seedOther + 31;
                                seedInt = next % 128;
                                int nextParity = next % 2;
                                return created;
                            }

                            /**
                             * Untyped Function1 entry: casts the argument to a Continuation and
                             * delegates to the typed overload.
                             */
                            @Override
                            public final Object invoke(Object continuation) {
                                int guard = 2 % 2;
                                int next = seedInt + 21;
                                seedOther = next % 128;
                                int nextParity = next % 2;
                                Object result = invoke((Continuation) continuation);
                                if (nextParity == 0) {
                                    int dummy = 61 / 0;
                                }
                                int next2 = seedOther + 99;
                                seedInt = next2 % 128;
                                int nextParity2 = next2 % 2;
                                return result;
                            }

                            /**
                             * Typed entry: creates a fresh instance through create and runs its
                             * body with Unit as the resume value.
                             */
                            public final Object invoke(Continuation<? super Unit> continuation) {
                                int guard = 2 % 2;
                                int next = seedInt + 103;
                                seedOther = next % 128;
                                int nextParity = next % 2;
                                Object result = ((InquiryCallEffect) (Object) create(continuation))
                                        .invokeSuspend(Unit.INSTANCE);
                                int next2 = seedOther + 37;
                                seedInt = next2 % 128;
                                int nextParity2 = next2 % 2;
                                return result;
                            }

                            /**
                             * Builds a method name byte by byte. The array holds 1 minus four
                             * times lengthFactor bytes; after the first byte, each byte adds the
                             * next decodeTable entry. Every call here passes lengthFactor 0, so
                             * one byte is written and the table is not read. new String(bytes, 0)
                             * turns each byte into a char with high byte 0.
                             */
                            private static String decodeStringTable(int lengthFactor, byte indexFactor, int valueBase) {
                                int index = 4 - indexFactor * 2;
                                int scaled = lengthFactor * 4;
                                int value = valueBase + 117;
                                byte[] table = decodeTable;
                                byte[] bytes = new byte[1 - scaled];
                                int last = 0 - scaled;
                                int pos;
                                if (table == null) {
                                    value = index + value;
                                    index++;
                                    pos = 0;
                                } else {
                                    pos = 0;
                                }
                                while (true) {
                                    bytes[pos] = (byte) value;
                                    int nextPos = pos + 1;
                                    if (pos == last) {
                                        return new String(bytes, 0);
                                    }
                                    value += table[index];
                                    index++;
                                    pos = nextPos;
                                }
                            }

                            /**
                             * Throws any Throwable without declaring it; the unchecked cast to T
                             * is erased. It never returns, and callers write throw rethrow(...)
                             * only to satisfy flow analysis.
                             */
                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        }
                        // Created with a null continuation. This instance is only the template
                        // that create copies when the effect starts.
                        value10 = (Function1) new InquiryCallEffect(onCallInquiry, null);
                        composer2.updateRememberedValue(value10);
                    }
                    // OnCreate receives the remembered event and the call effect. Event.$stable
                    // shifted by 3 places the Event stability bits in its second parameter slot.
                    ComposeUtilKt.OnCreate(null, event, (Function1) value10, composer2, Event.$stable << 3, 1);
                    // This event object is the key of the LaunchedEffect below, so each new Event
                    // instance published in state restarts InquiryResultEffect.
                    Event<Object> newInquiryResultAvailableEvent = state.getNewInquiryResultAvailableEvent();
                    // The result effect is rebuilt when the state instance or either timer state
                    // object changes. Otherwise the remembered instance is reused.
                    boolean stateChanged = composer2.changedInstance(state);
                    boolean timerEnabledChanged = composer2.changed(timerEnabled);
                    boolean timerChanged = composer2.changed(timerState);
                    Object value11 = composer2.rememberedValue();
                    rememberResultEffect: {
                        if (!(stateChanged | timerEnabledChanged | timerChanged)) {
                            int next = stateIndex + 33;
                            stateOffset = next % 128;
                            int nextParity = next % 2;
                            if (value11 != Composer.Companion.getEmpty()) {
                                int next2 = stateIndex + 21;
                                stateOffset = next2 % 128;
                                int nextParity2 = next2 % 2;
                                break rememberResultEffect;
                            }
                        }
                        // Coroutine run for each new inquiry-result event. It takes the event
                        // content once, clears isFirstLoading, and then either arms the poll
                        // countdown with the interval or zeroes and disables it, depending on
                        // whether the response is still waiting.
                        final class InquiryResultEffect extends SuspendLambda implements Function2 {
                            private static final byte[] decodeTable = {};
                            private static final int decodeKey;
                            private static int flowStateA;
                            private static int flowStateB;
                            /**
                             * Counters stepped by create, both invoke overloads and invokeSuspend,
                             * kept modulo 128.
                             */
                            private static int seedCounter2;
                            private static int seedOther2;
                            /**
                             * Char table that decodeString2 maps through a helper before slicing
                             * it.
                             */
                            private static char[] encodedChars;
                            /**
                             * Coroutine resume state. Only 0 leads into the body; any other value
                             * throws.
                             */
                            int label;
                            /**
                             * The screen state captured at creation. The body reads the event and
                             * response from it again rather than using the composition-time key.
                             */
                            final ForgotPasswordViewModel.ScreenState $state;
                            /**
                             * Seconds loaded into the countdown when the response is waiting. The
                             * screen passes 10.
                             */
                            final int $inquiryServiceIntervalSeconds;
                            /**
                             * The first-loading state, cleared as soon as a result with content
                             * arrives.
                             */
                            final MutableState<Boolean> $isFirstLoading$delegate;
                            final MutableState<Boolean> $timerEnabled$delegate;
                            final MutableIntState $timer$delegate;

                            static {
                                decodeKey = 164;
                                flowStateA = 0;
                                flowStateB = 1;
                                seedCounter2 = 0;
                                seedOther2 = 1;
                                encodedChars = new char[]{};
                            }

                            // Decodes a slice of the char table, then rotates, reverses and shifts it as requested.
                            private static void decodeString2(boolean reverse, byte[] flags, int[] params, Object[] out)
                                    throws Throwable {
                                // params must hold start, count, shift and rotation in slots 0 to
                                // 3. The shift step also reads slots 2 and 5, so a positive shift
                                // needs six entries.
                                int parity = 2 % 2;
                                SizeHolder size = new SizeHolder();
                                int start = params[0];
                                int count = params[1];
                                int shift = params[2];
                                int rotation = params[3];
                                char[] table = encodedChars;
                                Throwable error;
                                decode: {
                                    // A non-null table is replaced by a copy whose chars each pass
                                    // through the helper fetched by id -1267127422. A failure
                                    // stops decoding and is rethrown after unwrapping.
                                    if (table != null) {
                                        int tableLength = table.length;
                                        char[] tableOut = new char[tableLength];
                                        for (int k = 0; k < tableLength; k++) {
                                            char c = table[k];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) c};
                                                Object method = ReflectionCache.findMethod(-1267127422);
                                                if (method == null) {
                                                    int methodSize = 4 - ExpandableListView.getPackedPositionChild(0L);
                                                    char marker = (char) TextUtils.getTrimmedLength("");
                                                    int position = 592 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                    byte zero = (byte) 0;
                                                    byte zeroCopy = (byte) zero;
                                                    method = ReflectionCache.loadMethod(methodSize, marker, position, -640070885, false,
                                                            decodeStringTable(zero, zeroCopy, (byte) zeroCopy),
                                                            new Class[]{int.class});
                                                }
                                                charValue = (Character) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break decode;
                                            }
                                            tableOut[k] = charValue;
                                        }
                                        table = tableOut;
                                    }
                                    char[] result = new char[count];
                                    // The working chars are a copy of count chars starting at
                                    // start, so start plus count must stay within the table.
                                    System.arraycopy(table, start, result, 0, count);
                                    // With flags, one of two helpers maps each char, chosen by
                                    // whether its flag is 1. Each helper also receives the
                                    // previously mapped char, so every output depends on the one
                                    // before it, and the first sees '\0' as its predecessor.
                                    if (flags != null) {
                                        char[] mapped = new char[count];
                                        size.size = 0;
                                        int next = flowStateB + 1;
                                        flowStateA = next % 128;
                                        int nextParity = next % 2;
                                        char previous = '\0';
                                        while (size.size < count) {
                                            int next2 = flowStateB + 123;
                                            flowStateA = next2 % 128;
                                            int nextParity2 = next2 % 2;
                                            if (flags[size.size] == 1) {
                                                int next3 = flowStateA + 3;
                                                flowStateB = next3 % 128;
                                                if (next3 % 2 == 0) {
                                                    int position = size.size;
                                                    char current = result[size.size];
                                                    char charValue;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = (int) previous;
                                                        args[0] = (int) current;
                                                        Object method = ReflectionCache.findMethod(-1663119933);
                                                        charValue = (Character) ((Method) (method == null
                                                                ? ReflectionCache.loadMethod(MotionEvent.axisFromString("") + 6,
                                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                                                KeyEvent.getDeadChar(0, 0) + 58, -243356326, false, "",
                                                                new Class[]{int.class, int.class}) : method))
                                                                .invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        error = thrown;
                                                        break decode;
                                                    }
                                                    mapped[position] = charValue;
                                                    throw null;
                                                }
                                                int position = size.size;
                                                char current = result[size.size];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = ReflectionCache.findMethod(-1663119933);
                                                    if (method == null) {
                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                        int methodSize = (zoomControlsTimeout < 0L ? -1
                                                                : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                                                        char marker = (char) Color.green(0);
                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                        method = ReflectionCache.loadMethod(methodSize, marker,
                                                                59
                                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                                -243356326, false, "",
                                                                new Class[]{int.class, int.class});
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break decode;
                                                }
                                                mapped[position] = charValue;
                                            } else {
                                                int position = size.size;
                                                char current = result[size.size];
                                                char charValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) previous;
                                                    args[0] = (int) current;
                                                    Object method = ReflectionCache.findMethod(1105565344);
                                                    if (method == null) {
                                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                0);
                                                        int methodSize = (packedPositionForChild < 0L ? -1
                                                                : packedPositionForChild == 0L ? 0 : 1) + 6;
                                                        char marker = (char) TextUtils.getOffsetBefore("", 0);
                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                        int methodPosition = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                                + 591;
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        method = ReflectionCache.loadMethod(methodSize, marker, methodPosition, 742782521, false,
                                                                decodeStringTable(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                                                new Class[]{int.class, int.class});
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break decode;
                                                }
                                                mapped[position] = charValue;
                                            }
                                            // The mapped char becomes the predecessor passed to
                                            // the helper for the next position.
                                            previous = mapped[size.size];
                                            try {
                                                // size.size is not incremented in this loop. The
                                                // step helper that receives size twice is what
                                                // advances it.
                                                Object[] args = {size, size};
                                                Object method = ReflectionCache.findMethod(418336010);
                                                if (method == null) {
                                                    method = ReflectionCache.loadMethod(View.combineMeasuredStates(0, 0) + 5,
                                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                            143 - Drawable.resolveOpacity(0, 0), 1968123283, false, "",
                                                            new Class[]{Object.class, Object.class});
                                                }
                                                ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break decode;
                                            }
                                        }
                                        result = mapped;
                                    }
                                    // A positive rotation moves the first rotation chars to the
                                    // end. Count 5 and rotation 2 give split 3, so abcde becomes
                                    // cdeab.
                                    if (rotation > 0) {
                                        char[] copy = new char[count];
                                        System.arraycopy(result, 0, copy, 0, count);
                                        int split = count - rotation;
                                        System.arraycopy(copy, 0, result, split, rotation);
                                        System.arraycopy(copy, rotation, result, 0, split);
                                        int next = flowStateA + 107;
                                        flowStateB = next % 128;
                                        int nextParity = next % 2;
                                    }
                                    // Reversal fills from the back: with count 3, result[2] lands
                                    // at 0 and result[0] at 2.
                                    if (reverse) {
                                        char[] reversed = new char[count];
                                        int position = 0;
                                        while (true) {
                                            size.size = position;
                                            if (size.size >= count) {
                                                break;
                                            }
                                            reversed[size.size] = result[count - size.size - 1];
                                            position = size.size + 1;
                                        }
                                        result = reversed;
                                    }
                                    // A positive shift lowers chars by params[2] on one path and
                                    // shifts them right by params[5] on the other; the parity of
                                    // flowStateA's step chooses the path.
                                    if (shift > 0) {
                                        int position = 0;
                                        shiftLoop: while (true) {
                                            size.size = position;
                                            while (size.size < count) {
                                                int next = flowStateA + 101;
                                                flowStateB = next % 128;
                                                if (next % 2 != 0) {
                                                    result[size.size] = (char) (result[size.size] - params[2]);
                                                    position = size.size + 1;
                                                    continue shiftLoop;
                                                }
                                                result[size.size] = (char) (result[size.size] >> params[5]);
                                                size.size = size.size;
                                            }
                                            break;
                                        }
                                    }
                                    out[0] = new String(result);
                                    return;
                                }
                                // Errors from any helper land here and are unwrapped to their
                                // cause when one is present.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }

                            /**
                             * Applies a result event to the screen's flags. A null event or
                             * already-handled content leaves every state as it is. Only label 0
                             * has a body; other labels throw with a decoded message.
                             */
                            @Override
                            public final Object invokeSuspend(Object result) {
                                try {
                                    int guard = 2 % 2;
                                    int next = seedOther2 + 75;
                                    seedCounter2 = next % 128;
                                    if (next % 2 != 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    // A Result.Failure resume value is rethrown before any state
                                    // is touched.
                                    if (label == 0) {
                                        if (result instanceof Result.Failure) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                        // The event is read from $state again.
                                        // getContentIfNotHandled returns the content only if it is
                                        // not yet handled, so a null content here skips all
                                        // updates.
                                        Event<Object> newInquiryResultAvailableEvent = $state.getNewInquiryResultAvailableEvent();
                                        Object contentIfNotHandled;
                                        if (newInquiryResultAvailableEvent != null) {
                                            int next2 = seedOther2 + 35;
                                            seedCounter2 = next2 % 128;
                                            if (next2 % 2 != 0) {
                                                contentIfNotHandled = newInquiryResultAvailableEvent.getContentIfNotHandled();
                                                int dummy = 36 / 0;
                                            } else {
                                                contentIfNotHandled = newInquiryResultAvailableEvent.getContentIfNotHandled();
                                            }
                                        } else {
                                            contentIfNotHandled = null;
                                        }
                                        // Any consumed content ends first loading, even when the
                                        // response itself turns out to be null.
                                        if (contentIfNotHandled != null) {
                                            ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$14($isFirstLoading$delegate,
                                                    false);
                                            InquiryChangePasswordResponse inquiryChangePassword = $state.getInquiryChangePassword();
                                            if (inquiryChangePassword != null) {
                                                int next2 = seedOther2 + 61;
                                                seedCounter2 = next2 % 128;
                                                int nextParity2 = next2 % 2;
                                                boolean booleanValue;
                                                try {
                                                    // isWaiting is called reflectively by class and
                                                    // method name. An exception inside it is unwrapped
                                                    // from the invocation wrapper and rethrown through
                                                    // invokeSuspend.
                                                    booleanValue = (Boolean) Class.forName("com.evridor.core.data.model.InquiryChangePasswordResponse")
                                                            .getMethod("isWaiting", null)
                                                            .invoke(inquiryChangePassword, null);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // Waiting response: enable the timer and load the
                                                // interval. With 10, ButtonTimerEffect counts 10
                                                // down to 0 over about ten seconds and then asks
                                                // again.
                                                if (booleanValue) {
                                                    int next3 = seedCounter2 + 111;
                                                    seedOther2 = next3 % 128;
                                                    int nextParity3 = next3 % 2;
                                                    ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$23($timerEnabled$delegate,
                                                            true);
                                                    ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$17($timer$delegate,
                                                            $inquiryServiceIntervalSeconds);
                                                    int next4 = seedCounter2 + 109;
                                                    seedOther2 = next4 % 128;
                                                    int nextParity4 = next4 % 2;
                                                } else {
                                                    // Finished response: zero the countdown and disable
                                                    // the timer, so ButtonTimerEffect returns
                                                    // immediately on its next start and polling stops.
                                                    ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$17($timer$delegate,
                                                            0);
                                                    ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$23($timerEnabled$delegate,
                                                            false);
                                                }
                                            } else {
                                                // A missing response is handled like a finished one:
                                                // no countdown, timer off.
                                                ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$17($timer$delegate,
                                                        0);
                                                ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$23($timerEnabled$delegate,
                                                        false);
                                            }
                                        }
                                        Unit unit = Unit.INSTANCE;
                                        int next2 = seedOther2 + 5;
                                        seedCounter2 = next2 % 128;
                                        int nextParity2 = next2 % 2;
                                        return unit;
                                    }
                                    // Reached only for an unexpected label. The message is decoded
                                    // here and the effect fails with IllegalStateException.
                                    byte[] flags = {};
                                    int[] params = {};
                                    Object[] out = new Object[1];
                                    decodeString2(false, flags, params, out);
                                    String message = ((String) out[0]).intern();
                                    throw new IllegalStateException(message);
                                } catch (Throwable undeclared$) {
                                    throw rethrow(undeclared$);
                                }
                            }

                            /**
                             * Captures the state, the interval and the three snapshot states.
                             * Arity 2 matches Function2, which LaunchedEffect calls with its
                             * CoroutineScope and a continuation.
                             */
                            InquiryResultEffect(ForgotPasswordViewModel.ScreenState screenState, int intervalSeconds,
                                    MutableState<Boolean> isFirstLoadingState, MutableState<Boolean> timerEnabledState,
                                    MutableIntState timer, Continuation<? super InquiryResultEffect> continuation) {
                                $state = screenState;
                                $inquiryServiceIntervalSeconds = intervalSeconds;
                                $isFirstLoading$delegate = isFirstLoadingState;
                                $timerEnabled$delegate = timerEnabledState;
                                $timer$delegate = timer;
                                super(2, (Continuation) continuation);
                            }

                            /**
                             * Builds a fresh instance carrying the same captures, so each launch
                             * starts at label 0.
                             */
                            @Override
                            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                                int guard = 2 % 2;
                                Continuation created = (Continuation) new InquiryResultEffect($state,
                                        $inquiryServiceIntervalSeconds, $isFirstLoading$delegate,
                                        $timerEnabled$delegate, $timer$delegate, (Continuation) continuation);
                                int next = seedOther2 + 45;
                                seedCounter2 = next % 128;
                                if (next % 2 != 0) {
                                    throw null;
                                }
                                return created;
                            }

                            /**
                             * Untyped Function2 entry: casts the scope and continuation and
                             * delegates to the typed overload.
                             */
                            @Override
                            public final Object invoke(Object scope, Object continuation) {
                                int guard = 2 % 2;
                                int next = seedCounter2 + 17;
                                seedOther2 = next % 128;
                                int nextParity = next % 2;
                                Object result = invoke((CoroutineScope) scope, (Continuation) continuation);
                                int next2 = seedOther2 + 95;
                                seedCounter2 = next2 % 128;
                                if (next2 % 2 != 0) {
                                    int dummy = 38 / 0;
                                }
                                return result;
                            }

                            /**
                             * Typed entry: creates a fresh instance through create and runs its
                             * body with Unit.
                             */
                            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                                int guard = 2 % 2;
                                int next = seedOther2 + 43;
                                seedCounter2 = next % 128;
                                int nextParity = next % 2;
                                InquiryResultEffect created = (InquiryResultEffect) (Object) create(coroutineScope,
                                        continuation);
                                Unit unit = Unit.INSTANCE;
                                if (nextParity != 0) {
                                    created.invokeSuspend(unit);
                                    throw null;
                                }
                                return created.invokeSuspend(unit);
                            }

                            /**
                             * Builds a method name of twice lengthFactor plus one bytes. The first
                             * byte comes from valueBase, and each later byte subtracts the next
                             * decodeTable entry. Every call here passes lengthFactor 0, so the
                             * name is a single char and the table is not read.
                             */
                            private static String decodeStringTable(byte indexFactor, byte lengthFactor, int valueBase) {
                                int value = 115 - valueBase * 3;
                                int index = 4 - indexFactor * 3;
                                int last = lengthFactor * 2;
                                byte[] table = decodeTable;
                                byte[] bytes = new byte[last + 1];
                                build: {
                                    int step;
                                    int pos;
                                    if (table == null) {
                                        step = value;
                                        pos = 0;
                                        value = index;
                                    } else {
                                        int current = 0;
                                        bytes[current] = (byte) value;
                                        pos = current + 1;
                                        if (current == last) {
                                            break build;
                                        }
                                        step = table[index];
                                    }
                                    while (true) {
                                        index++;
                                        value += -step;
                                        int current = pos;
                                        bytes[current] = (byte) value;
                                        pos = current + 1;
                                        if (current == last) {
                                            break;
                                        }
                                        step = table[index];
                                    }
                                }
                                return new String(bytes, 0);
                            }

                            /**
                             * Throws the given Throwable unchecked through an erased cast; the
                             * declared return value is never produced.
                             */
                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        }
                        // The interval of 10 seconds is fixed here. The null continuation makes
                        // this instance a template only.
                        value11 = (Function2) new InquiryResultEffect(state, 10, isFirstLoading, timerEnabled, timerState, null);
                        composer2.updateRememberedValue(value11);
                    }
                    Function2 resultEffect = (Function2) value11;
                    int eventStable = Event.$stable;
                    // LaunchedEffect is keyed only on the result event, so InquiryResultEffect
                    // restarts whenever a new Event object appears. The remembered block is not a
                    // key.
                    EffectsKt.LaunchedEffect(newInquiryResultAvailableEvent, resultEffect, composer2, 0);
                    // The flag and countdown are read during composition so they can key the
                    // ticking effect. Reading them also subscribes this composition to their
                    // changes.
                    boolean timerRunning = ForgotPasswordInquiryScreen$lambda$22(timerEnabled);
                    Integer timerValue = ForgotPasswordInquiryScreen$lambda$16(timerState);
                    boolean timerEnabledChanged2 = composer2.changed(timerEnabled);
                    boolean timerChanged2 = composer2.changed(timerState);
                    boolean buttonTimerChanged = composer2.changed(buttonTimerState);
                    boolean callInquiryChanged2 = callInquiryBits == 16384;
                    Object value12 = composer2.rememberedValue();
                    // The ticking effect is rebuilt when either timer state object, the button
                    // timer state or onCallInquiry changes.
                    if (timerEnabledChanged2 | timerChanged2 | buttonTimerChanged | callInquiryChanged2
                            || value12 == Composer.Companion.getEmpty()) {
                        // One tick of the poll loop. If the timer is enabled and the countdown is
                        // above zero, it waits one second, decrements the countdown and may bump
                        // the button timer. At zero it calls onCallInquiry and disables the timer.
                        // The countdown is a LaunchedEffect key, so each decrement starts a new
                        // tick, which is what repeats the loop.
                        final class ButtonTimerEffect extends SuspendLambda implements Function2 {
                            private static final byte[] decodeTable = {};
                            private static final int decodeKey;
                            private static int flowStateA;
                            private static int flowStateB;
                            private static int seedInt;
                            private static int seedOther;
                            /**
                             * Constants that decodeString3 XORs with a fixed mask and folds into
                             * every output char.
                             */
                            private static long seedLong;
                            private static int seedCounter3;
                            private static char seedChar;
                            int label;
                            /**
                             * Upper bound for the button timer; the screen passes 120. For a
                             * waiting response the button is enabled only when the timer equals
                             * this value.
                             */
                            final int $buttonActivationTimerSeconds;
                            /**
                             * The callback fired when the countdown reaches zero.
                             */
                            final Function0<Unit> $onCallInquiry;
                            final MutableState<Boolean> $timerEnabled$delegate;
                            /**
                             * The poll countdown, decremented once per tick.
                             */
                            final MutableIntState $timer$delegate;
                            final MutableIntState $buttonTimer$delegate;

                            static {
                                decodeKey = 179;
                                flowStateA = 0;
                                flowStateB = 1;
                                seedInt = 0;
                                seedOther = 1;
                                seedLong = -1094441258862437653L;
                                seedCounter3 = 1079372901;
                                seedChar = '\uec65';
                            }

                            // Decodes a string with a keyed stream mixed from the seeds above.
                            private static void decodeString3(char[] tableInput, char[] data, int tableAdjust,
                                    char keyAdjust, char[] keyInput, Object[] out) throws Throwable {
                                // Works on copies of the key and table inputs, so the caller's
                                // arrays keep their values. The copies are then adjusted at fixed
                                // spots, which requires at least one key char and three table
                                // chars.
                                int parity = 2 % 2;
                                CharLengthPair pair = new CharLengthPair();
                                int keyLength = keyInput.length;
                                char[] keyChars = new char[keyLength];
                                int tableLength = tableInput.length;
                                char[] tableChars = new char[tableLength];
                                System.arraycopy(keyInput, 0, keyChars, 0, keyLength);
                                System.arraycopy(tableInput, 0, tableChars, 0, tableLength);
                                keyChars[0] ^= keyAdjust;
                                tableChars[2] += (char) tableAdjust;
                                int dataLength = data.length;
                                char[] result = new char[dataLength];
                                pair.length = 0;
                                // Each step asks two helpers for indexes derived from pair, runs
                                // two mixing helpers on key and table chars, updates both at
                                // secondIndex, and XORs the data char with the new key char and
                                // the three seeds.
                                while (pair.length < dataLength) {
                                    int next = flowStateB + 121;
                                    flowStateA = next % 128;
                                    int nextParity = next % 2;
                                    int firstIndex;
                                    try {
                                        Object[] args = {pair};
                                        Object method = ReflectionCache.findMethod(733157847);
                                        if (method == null) {
                                            int methodSize = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            method = ReflectionCache.loadMethod(methodSize,
                                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                                    TextUtils.lastIndexOf("", '0', 0, 0) + 169, 1175681358, false, "",
                                                    new Class[]{Object.class});
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int secondIndex;
                                    try {
                                        Object[] args = {pair};
                                        Object method = ReflectionCache.findMethod(-1998393198);
                                        if (method == null) {
                                            method = ReflectionCache.loadMethod(7 - View.resolveSizeAndState(0, 0, 0),
                                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 48297),
                                                    39 - (android.os.Process.myTid() >> 22), -448622581, false, "",
                                                    new Class[]{Object.class});
                                        }
                                        secondIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // pair.length % 4 cycles over key chars 0 to 3, so the key
                                    // copy needs at least four entries once the data reaches four
                                    // chars.
                                    int mixed = keyChars[pair.length % 4] * 32718;
                                    char tableChar = tableChars[firstIndex];
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = (int) tableChar;
                                        args[1] = mixed;
                                        args[0] = pair;
                                        Object method = ReflectionCache.findMethod(-1828556177);
                                        if (method == null) {
                                            int methodSize = View.MeasureSpec.getMode(0) + 7;
                                            char marker = (char) (3183 - View.MeasureSpec.getMode(0));
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            int position = 543 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1);
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            method = ReflectionCache.loadMethod(methodSize, marker, position, -22932746, false,
                                                    decodeStringTable(zero, zeroCopy, (byte) zeroCopy),
                                                    new Class[]{Object.class, int.class, int.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int mixed2 = keyChars[secondIndex] * 32718;
                                    char tableChar2 = tableChars[firstIndex];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) tableChar2;
                                        args[0] = mixed2;
                                        Object method = ReflectionCache.findMethod(311642925);
                                        if (method == null) {
                                            int methodSize = KeyEvent.keyCodeFromString("") + 5;
                                            char marker = (char) (-1 - TextUtils.indexOf("", '0'));
                                            int position = 397 - ImageFormat.getBitsPerPixel(0);
                                            byte zero = (byte) 0;
                                            byte one = (byte) (zero + 1);
                                            method = ReflectionCache.loadMethod(methodSize, marker, position, 2134059956, false,
                                                    decodeStringTable(zero, one, (byte) (one - 1)),
                                                    new Class[]{int.class, int.class});
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    tableChars[secondIndex] = charValue;
                                    // keyChars[secondIndex] takes pair.lastChar, which the mixing
                                    // helper left in pair, and that new key char is used in the
                                    // XOR for this position.
                                    keyChars[secondIndex] = pair.lastChar;
                                    result[pair.length] = (char) (int) (data[pair.length] ^ keyChars[secondIndex]
                                            ^ (seedLong ^ 0x24faedca4055ec65L)
                                            ^ (int) (seedCounter3 ^ 0x24faedca4055ec65L)
                                            ^ (char) (int) (seedChar ^ 0x24faedca4055ec65L));
                                    // Unlike the other decoders, this loop advances its own
                                    // counter.
                                    pair.length++;
                                    int next2 = flowStateA + 47;
                                    flowStateB = next2 % 128;
                                    int nextParity2 = next2 % 2;
                                }
                                out[0] = new String(result);
                            }

                            /**
                             * Resumable body with two live states. Label 0 checks the flag and the
                             * countdown and may suspend in delay(1000); label 1 resumes after that
                             * delay. Both paths then reach the decrement.
                             */
                            @Override
                            public final Object invokeSuspend(Object result) {
                                try {
                                    int guard = 2 % 2;
                                    int next = seedInt + 115;
                                    seedOther = next % 128;
                                    int nextParity = next % 2;
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    int label = this.label;
                                    // Labels other than 0 and 1 are never set by this body, so
                                    // they end in an IllegalStateException with a decoded message.
                                    if (label != 0) {
                                        if (label != 1) {
                                            char[] tableInput = {};
                                            char[] data = {};
                                            int tableAdjust = 2018629395 + ExpandableListView.getPackedPositionGroup(0L);
                                            char keyAdjust = (char) ExpandableListView.getPackedPositionGroup(0L);
                                            char[] keyInput = {};
                                            Object[] out = new Object[1];
                                            decodeString3(tableInput, data, tableAdjust, keyAdjust, keyInput, out);
                                            String message = ((String) out[0]).intern();
                                            throw new IllegalStateException(message);
                                        }
                                        // On resumption after the delay, a failure, such as
                                        // cancellation delivered as an exception, is rethrown
                                        // before any state is changed.
                                        if (result instanceof Result.Failure) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                        int next2 = seedInt + 65;
                                        seedOther = next2 % 128;
                                        int nextParity2 = next2 % 2;
                                    } else {
                                        if (result instanceof Result.Failure) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                        // A disabled timer ends the run without touching any
                                        // state. This is how a finished or missing response stops
                                        // polling.
                                        if (!ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$22($timerEnabled$delegate)) {
                                            return Unit.INSTANCE;
                                        }
                                        // Countdown at or below zero: request a new inquiry and
                                        // disable the timer; the next result event re-arms it if
                                        // the response is still waiting. Example: armed with 10,
                                        // ten ticks bring it to 0, and the following start calls
                                        // onCallInquiry.
                                        if (ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$16($timer$delegate)
                                                <= 0) {
                                            $onCallInquiry.invoke();
                                            ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$23($timerEnabled$delegate,
                                                    false);
                                            return Unit.INSTANCE;
                                        }
                                        // label is set to 1 before calling delay, so a resume
                                        // after suspension continues at the decrement. When delay
                                        // returns without suspending, the code falls through
                                        // directly.
                                        Continuation<Object> continuation = (Continuation) this;
                                        this.label = 1;
                                        if (DelayKt.delay(1000L, continuation) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // The countdown drops by one per tick. Because it keys the
                                    // LaunchedEffect, this write restarts the effect for the next
                                    // second.
                                    MutableIntState timer = $timer$delegate;
                                    ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$17(timer,
                                            ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$16(timer)
                                            - 1);
                                    // The button timer increments only while below
                                    // $buttonActivationTimerSeconds. At 120 the screen hides the
                                    // timer text and, for a waiting response, enables the button.
                                    if (ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$19($buttonTimer$delegate)
                                            < $buttonActivationTimerSeconds) {
                                        int next2 = seedInt + 33;
                                        seedOther = next2 % 128;
                                        if (next2 % 2 == 0) {
                                            MutableIntState buttonTimer = $buttonTimer$delegate;
                                            ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$20(buttonTimer,
                                                    ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$19(buttonTimer));
                                        } else {
                                            MutableIntState buttonTimer = $buttonTimer$delegate;
                                            ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$20(buttonTimer,
                                                    ForgotPasswordInquiryScreenKt.access$ForgotPasswordInquiryScreen$lambda$19(buttonTimer)
                                                    + 1);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                } catch (Throwable undeclared$) {
                                    throw rethrow(undeclared$);
                                }
                            }

                            /**
                             * Captures the activation limit, the callback and the three timer
                             * states. Arity 2 matches the Function2 that LaunchedEffect invokes
                             * with its scope.
                             */
                            ButtonTimerEffect(int activationSeconds, Function0<Unit> onCall,
                                    MutableState<Boolean> timerEnabledState, MutableIntState timer,
                                    MutableIntState buttonTimer, Continuation<? super ButtonTimerEffect> continuation) {
                                $buttonActivationTimerSeconds = activationSeconds;
                                $onCallInquiry = onCall;
                                $timerEnabled$delegate = timerEnabledState;
                                $timer$delegate = timer;
                                $buttonTimer$delegate = buttonTimer;
                                super(2, (Continuation) continuation);
                            }

                            /**
                             * Builds a fresh instance with the same captures, so every restart
                             * from a key change begins at label 0.
                             */
                            @Override
                            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                                int guard = 2 % 2;
                                Continuation created = (Continuation) new ButtonTimerEffect($buttonActivationTimerSeconds,
                                        $onCallInquiry, $timerEnabled$delegate, $timer$delegate, $buttonTimer$delegate,
                                        (Continuation) continuation);
                                int next = seedInt + 43;
                                seedOther = next % 128;
                                int nextParity = next % 2;
                                return created;
                            }

                            /**
                             * Untyped Function2 entry that casts its arguments and delegates to
                             * the typed overload.
                             */
                            @Override
                            public final Object invoke(Object scope, Object continuation) {
                                int guard = 2 % 2;
                                int next = seedOther + 109;
                                seedInt = next % 128;
                                int nextParity = next % 2;
                                Object result = invoke((CoroutineScope) scope, (Continuation) continuation);
                                if (nextParity != 0) {
                                    int dummy = 59 / 0;
                                }
                                return result;
                            }

                            /**
                             * Typed entry: creates a fresh instance through create and runs it
                             * with Unit as the resume value.
                             */
                            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                                int guard = 2 % 2;
                                int next = seedOther + 121;
                                seedInt = next % 128;
                                int nextParity = next % 2;
                                ButtonTimerEffect created = (ButtonTimerEffect) (Object) create(coroutineScope,
                                        continuation);
                                Object invokeSuspend;
                                if (nextParity != 0) {
                                    invokeSuspend = created.invokeSuspend(Unit.INSTANCE);
                                    int dummy = 49 / 0;
                                } else {
                                    invokeSuspend = created.invokeSuspend(Unit.INSTANCE);
                                }
                                return invokeSuspend;
                            }

                            /**
                             * Builds a method name of 1 minus three times lengthFactor bytes;
                             * after the first byte, each byte subtracts the next decodeTable
                             * entry. Every call here passes lengthFactor 0, so a single char
                             * results and the table is not read.
                             */
                            private static String decodeStringTable(byte lengthFactor, byte valueFactor, int indexBase) {
                                int index = 4 - indexBase * 4;
                                int scaled = lengthFactor * 3;
                                byte[] table = decodeTable;
                                int value = 106 - valueFactor * 3;
                                byte[] bytes = new byte[1 - scaled];
                                int last = 0 - scaled;
                                int pos;
                                if (table == null) {
                                    pos = 0;
                                    value += -last;
                                    index++;
                                } else {
                                    pos = 0;
                                }
                                while (true) {
                                    bytes[pos] = (byte) value;
                                    if (pos == last) {
                                        return new String(bytes, 0);
                                    }
                                    pos++;
                                    value += -table[index];
                                    index++;
                                }
                            }

                            /**
                             * Throws the Throwable unchecked through an erased cast so checked
                             * failures escape invokeSuspend unchanged.
                             */
                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        }
                        // 120 is the button activation limit in seconds, matching the 120 used
                        // below in the timer text and the button rules.
                        value12 = (Function2) new ButtonTimerEffect(120, onCallInquiry, timerEnabled, timerState, buttonTimerState, null);
                        composer2.updateRememberedValue(value12);
                    }
                    Function2 buttonEffect = (Function2) value12;
                    // Keyed on the enabled flag and the countdown value, so arming, disabling and
                    // each decrement cancel the running tick and start a fresh one.
                    EffectsKt.LaunchedEffect(Boolean.valueOf(timerRunning), timerValue, buttonEffect, composer2, 0);
                    boolean stateChanged2 = composer2.changedInstance(state);
                    // alternateTexts counts as changed when its third slot reads 256, the
                    // composer's value for a different argument.
                    boolean alternateTextsChanged = (dirty1 & 0x380) == 256;
                    boolean resourcesChanged = composer2.changedInstance(resources);
                    Object value13 = composer2.rememberedValue();
                    // The text effect is rebuilt when state, alternateTexts or resources changed,
                    // so it never writes texts derived from an older value.
                    if (stateChanged2 | alternateTextsChanged | resourcesChanged || value13 == Composer.Companion.getEmpty()) {
                        // The text effect receives the state, alternateTexts, resources and the
                        // icon and three text states it can write.
                        value13 = (Function2) new ForgotPasswordInquiryScreenKt$ForgotPasswordInquiryScreen$4$1(state, alternateTexts,
                                resources, iconResId, titleText, descriptionText, buttonText, null);
                        composer2.updateRememberedValue(value13);
                    }
                    // Keyed on state, so a new ScreenState instance restarts the text effect.
                    EffectsKt.LaunchedEffect(state, (Function2) value13, composer2, 0);
                    // The column is padded by 16 dp first and painted with the theme background
                    // afterwards, so the background covers only the area inside the padding.
                    Modifier modifier2 = BackgroundKt.background(PaddingKt.padding(modifier1, Dp.constructor_impl(16.0F)),
                            ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(composer2,
                            MaterialTheme.$stable), composer2, 0));
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) Arrangement.INSTANCE.getCenter();
                    TextUtils.getCapsMode("", 0, 0);
                    TextUtils.indexOf("", "", 0, 0);
                    Color.rgb(0, 0, 0);
                    // Content is centered vertically and horizontally. 54 marks both arrangement
                    // arguments as static.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(verticalArrangement, centerHorizontally, composer2, 54);
                    android.os.Process.myTid();
                    TextUtils.lastIndexOf("", '0');
                    TextUtils.getCapsMode("", 0, 0);
                    // The composite key hash and the current composition locals are captured
                    // before the node is emitted so they can be written onto it.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, modifier2);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    Gravity.getAbsoluteGravity(0, 0);
                    KeyEvent.getMaxKeyCode();
                    ViewConfiguration.getFadingEdgeLength();
                    // The column node can only be built under a UI applier; invalidApplier throws
                    // otherwise.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // A new layout node is created while the composer is inserting. On
                    // recomposition the existing node is reused instead.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy and composition locals are set on every pass;
                    // Updater.set_impl writes only when a value differs.
                    Composer updater = Updater.constructor_impl(composer2);
                    Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, which avoids a node update on every pass.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    // The materialized modifier, padding plus background, is set last, after
                    // policy and locals.
                    Updater.set_impl(updater, modifier3, ComposeUiNode.Companion.getSetModifier());
                    ViewConfiguration.getTouchSlop();
                    KeyEvent.getMaxKeyCode();
                    CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The column's children below are composed in ColumnScope, which provides the
                    // weight modifier for the spacer.
                    ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    TextUtils.getOffsetAfter("", 0);
                    SystemClock.currentThreadTimeMillis();
                    Color.rgb(0, 0, 0);
                    // The header (icon, title, description) shows unless first loading is still
                    // true and showHeaderWhileLoading is false. Each branch opens its own replace
                    // group key, so the slot table stays aligned when the header appears or
                    // disappears.
                    header: {
                        if (ForgotPasswordInquiryScreen$lambda$13(isFirstLoading)) {
                            int next = stateOffset + 113;
                            stateIndex = next % 128;
                            if (next % 2 == 0) {
                                int dummy = 50 / 0;
                                if (!showHeaderWhileLoading) {
                                    composer2.startReplaceGroup(-1957140249);
                                    composer2.endReplaceGroup();
                                    break header;
                                }
                            } else if (!showHeaderWhileLoading) {
                                composer2.startReplaceGroup(-1957140249);
                                composer2.endReplaceGroup();
                                break header;
                            }
                        }
                        composer2.startReplaceGroup(-1957899439);
                        KeyEvent.getDeadChar(0, 0);
                        Color.alpha(0);
                        android.os.Process.myTid();
                        // The icon is 120 dp tall with 24 dp above and below it. The masks 13 and
                        // 7 leave every other padding side at its default.
                        Modifier imageModifier = SizeKt.height(PaddingKt.padding(PaddingKt.padding((Modifier) Modifier.Companion, 0.0F,
                                Dp.constructor_impl(24.0F), 0.0F, 0.0F, 13), 0.0F, 0.0F, 0.0F,
                                Dp.constructor_impl(24.0F), 7), Dp.constructor_impl(120.0F));
                        ContentScale fillHeight = ContentScale.Companion.getFillHeight();
                        // The painter is loaded from the current icon id, so changing the icon
                        // state recomposes the image. FillHeight scales it to the 120 dp height.
                        ImageKt.o(PainterResources_androidKt.painterResource(ForgotPasswordInquiryScreen$lambda$1(iconResId),
                                composer2, 0), null, imageModifier, null, fillHeight, 0.0F, null, composer2, Painter.$stable | 0x61b0,
                                104);
                        Modifier titleModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
                        String title = ForgotPasswordInquiryScreen$lambda$4(titleText);
                        TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable)
                                .getTitleMedium();
                        int center = TextAlign.Companion.getCenter_e0LSkKk();
                        // The title is centered across the full width in the primary text color
                        // with titleMedium style.
                        TextKt.Text_Nvy7gAk(title, titleModifier,
                                ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2,
                                MaterialTheme.$stable), composer2, 0), null, 0L, null, null, null, 0L, null,
                                TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, titleMedium, composer2, 48, 0,
                                130040);
                        // The description sits 16 dp below the title and is justified with
                        // bodyMedium style.
                        Modifier descriptionModifier = PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F,
                                Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13);
                        String description = ForgotPasswordInquiryScreen$lambda$7(descriptionText);
                        TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable)
                                .getBodyMedium();
                        int justify = TextAlign.Companion.getJustify_e0LSkKk();
                        TextKt.Text_Nvy7gAk(description, descriptionModifier,
                                ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2,
                                MaterialTheme.$stable), composer2, 0), null, 0L, null, null, null, 0L, null,
                                TextAlign.box_impl(justify), 0L, 0, false, 0, 0, null, bodyMedium, composer2, 48, 0,
                                130040);
                        composer2.endReplaceGroup();
                    }
                    Modifier spacerModifier = (Modifier) Modifier.Companion;
                    float timerAlpha = 1.0F;
                    // The weighted spacer takes all remaining height, pushing the timer, the
                    // progress bar and the button to the bottom of the screen.
                    SpacerKt.Spacer(columnScope.weight(spacerModifier, 1.0F, true), composer2, 0);
                    Modifier timerModifierBase = (Modifier) Modifier.Companion;
                    // The timer text is always composed but is fully transparent unless a response
                    // exists, its video status is WAITING, the status is SUCCESS and the button
                    // timer is below 120. Keeping it in layout keeps the controls below in place.
                    InquiryChangePasswordResponse inquiryChangePassword = state.getInquiryChangePassword();
                    Throwable error;
                    content: {
                        if (inquiryChangePassword != null) {
                            int next = stateOffset + 31;
                            stateIndex = next % 128;
                            int nextParity = next % 2;
                            int videoStatus;
                            try {
                                // getVideoStatus is called reflectively. A failure jumps to the
                                // end of the content block, where its cause is unwrapped and
                                // thrown.
                                videoStatus = (Integer) Class.forName("com.evridor.core.data.model.InquiryChangePasswordResponse")
                                        .getMethod("getVideoStatus", null).invoke(inquiryChangePassword, null);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break content;
                            }
                            // Any one of the three conditions hides the timer. For example, at
                            // button timer 120 the alpha drops to 0 even while the response still
                            // waits.
                            if (videoStatus != VideoStatus.WAITING.get()
                                    || state.getInquiryChangePasswordStatus() != CallStatus.SUCCESS
                                    || ForgotPasswordInquiryScreen$lambda$19(buttonTimerState) >= 120) {
                                timerAlpha = 0.0F;
                            }
                        } else {
                            timerAlpha = 0.0F;
                        }
                        Modifier timerModifier = PaddingKt.padding(AlphaKt.alpha(timerModifierBase, timerAlpha), 0.0F, Dp.constructor_impl(16.0F), 1);
                        // The displayed value is 120 minus the button timer: after 45 ticks
                        // getTimerText receives 75.
                        String timerText = getTimerText(120 - ForgotPasswordInquiryScreen$lambda$19(buttonTimerState), composer2, 0);
                        TextStyle headlineSmall = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable)
                                .getHeadlineSmall();
                        TextKt.Text_Nvy7gAk(timerText, timerModifier,
                                ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer2,
                                MaterialTheme.$stable), composer2, 0), null, 0L, null, null, null, 0L, null,
                                TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                                headlineSmall, composer2, 0, 0, 130040);
                        // The progress bar appears only while the status is LOADING or FAILURE.
                        // Each case opens its own replace group key so the groups line up across
                        // status changes.
                        progress: {
                            if (state.getInquiryChangePasswordStatus() != CallStatus.LOADING) {
                                int next = stateOffset + 23;
                                stateIndex = next % 128;
                                int nextParity = next % 2;
                                if (state.getInquiryChangePasswordStatus() != CallStatus.FAILURE) {
                                    composer2.startReplaceGroup(-1956278201);
                                    composer2.endReplaceGroup();
                                    break progress;
                                }
                            }
                            composer2.startReplaceGroup(-1956460791);
                            AudioTrack.getMinVolume();
                            ViewConfiguration.getLongPressTimeout();
                            SystemClock.uptimeMillis();
                            // The shift moves onCallInquiry's slot from 0xe000 up three bits to
                            // 0x70000, the slot of the bar's sixth argument where the callback is
                            // passed. The 6 marks the bar's modifier as static.
                            CircularProgressBarKt.CircularProgressBar_FU0evQE(PaddingKt.padding((Modifier) Modifier.Companion,
                                    0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7),
                                    state.getInquiryChangePasswordStatus(), 0L, null, null, onCallInquiry, composer2,
                                    dirty1 << 3 & 0x70000 | 6, 28);
                            composer2.endReplaceGroup();
                        }
                        // The button fills the width, is 50 dp tall and sits 16 dp below the
                        // progress area.
                        Modifier buttonModifier = SizeKt.height(PaddingKt.padding(SizeKt.fillMaxWidth((Modifier) Modifier.Companion), 0.0F,
                                Dp.constructor_impl(16.0F), 0.0F, 0.0F, 13), Dp.constructor_impl(50.0F));
                        boolean buttonEnabled;
                        // The button is off during first loading. For a response whose video
                        // status is WAITING, it turns on only when the button timer equals 120. In
                        // every other case it turns on unless the status is LOADING or FAILURE.
                        enabled: {
                            if (!ForgotPasswordInquiryScreen$lambda$13(isFirstLoading)) {
                                InquiryChangePasswordResponse inquiryChangePassword1 = state.getInquiryChangePassword();
                                if (inquiryChangePassword1 != null) {
                                    int next = stateOffset + 121;
                                    stateIndex = next % 128;
                                    int nextParity = next % 2;
                                    int videoStatus;
                                    try {
                                        videoStatus = (Integer) Class.forName("com.evridor.core.data.model.InquiryChangePasswordResponse")
                                                .getMethod("getVideoStatus", null).invoke(inquiryChangePassword1, null);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break content;
                                    }
                                    // With a waiting response and a button timer of 119 the button
                                    // stays disabled, and one tick later it becomes enabled.
                                    if (videoStatus == VideoStatus.WAITING.get()) {
                                        if (ForgotPasswordInquiryScreen$lambda$19(buttonTimerState) == 120) {
                                            buttonEnabled = true;
                                            break enabled;
                                        }
                                        buttonEnabled = false;
                                        break enabled;
                                    }
                                }
                                // Without a waiting response, the enabled state follows the call
                                // status alone: a failed or running call keeps the button
                                // disabled.
                                if (state.getInquiryChangePasswordStatus() == CallStatus.LOADING
                                        || state.getInquiryChangePasswordStatus() == CallStatus.FAILURE) {
                                    buttonEnabled = false;
                                } else {
                                    buttonEnabled = true;
                                }
                            } else {
                                buttonEnabled = false;
                            }
                        }
                        String buttonLabel;
                        // The label shows the please_wait string during first loading and the
                        // remembered button text afterwards. The two replace group keys keep the
                        // slots distinct.
                        if (ForgotPasswordInquiryScreen$lambda$13(isFirstLoading)) {
                            composer2.startReplaceGroup(-617280513);
                            ViewConfiguration.getPressedStateDuration();
                            ExpandableListView.getPackedPositionChild(0L);
                            TextUtils.getCapsMode("", 0, 0);
                            buttonLabel = StringResources_androidKt.stringResource(R.string.please_wait, composer2, 0);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-617279194);
                            composer2.endReplaceGroup();
                            buttonLabel = ForgotPasswordInquiryScreen$lambda$10(buttonText);
                        }
                        // onBack is handed to the button. Its slot bits move from 0x70000 down six
                        // bits to 0x1c00, the slot in the button's third changed word where that
                        // argument sits.
                        ButtonSimpleKt.ButtonSimple_0wL6AjE(buttonModifier, buttonLabel, null,
                                MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getHeadlineSmall(),
                                0.0F, 0.0F, buttonEnabled, false, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, 0.0F, null, false,
                                false, null, onBack, composer2, 6, 0, dirty1 >> 6 & 0x1c00, 8388532);
                        // Closes the column node opened by startReusableNode.
                        composer2.endNode();
                        // Normal completion skips the error handling below, which only a failed
                        // getVideoStatus call reaches.
                        break body;
                    }
                    // A reflective failure is unwrapped to its cause when present, then rethrown
                    // through the outer rethrow.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // When nothing changed, the composer keeps the whole group's previous output.
                composer2.skipToGroupEnd();
            }
            // The restart scope, when present, re-invokes this function through a lambda that
            // captures the same arguments and both changed words.
            ScopeUpdateScope scope = composer2.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ForgotPasswordInquiryScreenKt$$ExternalSyntheticLambda15(modifier1, showHeaderWhileLoading,
                        alternateTexts, state, onCallInquiry, onBack, changed, changed1));
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Reads the icon resource id passed to painterResource.
     */
    private static final int ForgotPasswordInquiryScreen$lambda$1(MutableIntState iconState) {
        int guard = 2 % 2;
        int next = stateIndex + 39;
        stateOffset = next % 128;
        int nextParity = next % 2;
        int value = ((IntState) iconState).getIntValue();
        int next2 = stateOffset + 19;
        stateIndex = next2 % 128;
        int nextParity2 = next2 % 2;
        return value;
    }

    /**
     * Reads the title text shown in the header.
     */
    private static final String ForgotPasswordInquiryScreen$lambda$4(MutableState<String> textState) {
        int guard = 2 % 2;
        int next = stateIndex + 93;
        stateOffset = next % 128;
        int nextParity = next % 2;
        String value = (String) ((State) textState).getValue();
        int next2 = stateOffset + 11;
        stateIndex = next2 % 128;
        if (next2 % 2 == 0) {
            int dummy = 32 / 0;
        }
        return value;
    }

    /**
     * Reads the description text shown under the title.
     */
    private static final String ForgotPasswordInquiryScreen$lambda$7(MutableState<String> textState) {
        int guard = 2 % 2;
        int next = stateIndex + 17;
        stateOffset = next % 128;
        int nextParity = next % 2;
        String value = (String) ((State) textState).getValue();
        int next2 = stateOffset + 119;
        stateIndex = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Reads the button label used once first loading has ended.
     */
    private static final String ForgotPasswordInquiryScreen$lambda$10(MutableState<String> textState) {
        int guard = 2 % 2;
        int next = stateIndex + 119;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            String value = (String) ((State) textState).getValue();
            throw null;
        }
        return (String) ((State) textState).getValue();
    }

    /**
     * Reads the first-loading flag. The header, the enabled rule and the label choice all read it,
     * so one clear updates all three.
     */
    private static final boolean ForgotPasswordInquiryScreen$lambda$13(MutableState<Boolean> flagState) {
        int guard = 2 % 2;
        int next = stateIndex + 83;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            ((Boolean) ((State) flagState).getValue()).booleanValue();
            ((Object) null).hashCode();
            throw null;
        }
        return (Boolean) ((State) flagState).getValue();
    }

    /**
     * Creates the poll countdown state with 0, so no countdown runs before a result arrives.
     */
    private static final MutableIntState ForgotPasswordInquiryScreen$lambda$15$0() {
        int guard = 2 % 2;
        int next = stateIndex + 67;
        stateOffset = next % 128;
        int nextParity = next % 2;
        return SnapshotIntStateKt.mutableIntStateOf(0);
    }

    /**
     * Reads the poll countdown, both for the ticking effect key and for the bridge accessor.
     */
    private static final int ForgotPasswordInquiryScreen$lambda$16(MutableIntState timer) {
        int guard = 2 % 2;
        int next = stateIndex + 77;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            ((IntState) timer).getIntValue();
            throw null;
        }
        int value = ((IntState) timer).getIntValue();
        int next2 = stateOffset + 9;
        stateIndex = next2 % 128;
        int nextParity2 = next2 % 2;
        return value;
    }

    /**
     * Creates the button timer state with 0. Its saved value survives recreation through
     * rememberSaveable.
     */
    private static final MutableIntState ForgotPasswordInquiryScreen$lambda$18$0() {
        int guard = 2 % 2;
        int next = stateOffset + 105;
        stateIndex = next % 128;
        int nextParity = next % 2;
        MutableIntState created = SnapshotIntStateKt.mutableIntStateOf(0);
        int next2 = stateIndex + 3;
        stateOffset = next2 % 128;
        int nextParity2 = next2 % 2;
        return created;
    }

    /**
     * Reads the button timer for the timer text, the alpha rule and the enabled rule.
     */
    private static final int ForgotPasswordInquiryScreen$lambda$19(MutableIntState buttonTimer) {
        int guard = 2 % 2;
        int next = stateIndex + 27;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            ((IntState) buttonTimer).getIntValue();
            throw null;
        }
        return ((IntState) buttonTimer).getIntValue();
    }

    /**
     * Creates the timer-enabled state with false, using structural equality so setting the same
     * value does not invalidate readers.
     */
    private static final MutableState ForgotPasswordInquiryScreen$lambda$21$0() {
        int guard = 2 % 2;
        int next = stateOffset + 119;
        stateIndex = next % 128;
        int nextParity = next % 2;
        MutableState created = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        int next2 = stateIndex + 53;
        stateOffset = next2 % 128;
        int nextParity2 = next2 % 2;
        return created;
    }

    /**
     * Reads the timer-enabled flag that keys the ticking effect.
     */
    private static final boolean ForgotPasswordInquiryScreen$lambda$22(MutableState<Boolean> flagState) {
        int guard = 2 % 2;
        int next = stateIndex + 1;
        stateOffset = next % 128;
        int nextParity = next % 2;
        boolean booleanValue = (Boolean) ((State) flagState).getValue();
        int next2 = stateIndex + 97;
        stateOffset = next2 % 128;
        int nextParity2 = next2 % 2;
        return booleanValue;
    }

    /**
     * Reads the Event stored in the remembered event state and returns it unchanged to OnCreate.
     */
    private static final Event<Object> ForgotPasswordInquiryScreen$lambda$25(MutableState<Event<Object>> eventState) {
        int guard = 2 % 2;
        int next = stateIndex + 95;
        stateOffset = next % 128;
        Event value;
        if (next % 2 != 0) {
            value = (Event) ((State) eventState).getValue();
            int dummy = 17 / 0;
        } else {
            value = (Event) ((State) eventState).getValue();
        }
        int next2 = stateIndex + 27;
        stateOffset = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Formats remaining seconds as minutes and seconds joined by a decoded separator, prefixing
     * each part with a decoded string when it is below 10. Zero or negative input returns a
     * separate decoded text instead of digits.
     */
    private static final String getTimerText(int remainingSeconds, Composer composer, int changed) {
        int guard = 2 % 2;
        int next = stateIndex + 75;
        stateOffset = next % 128;
        int nextParity = next % 2;
        KeyEvent.normalizeMetaState(0);
        String s;
        formatted: {
            if (nextParity != 0) {
                ExpandableListView.getPackedPositionForChild(1, 0);
                TextUtils.indexOf("", "", 1, 1);
                // The check is the same on both parity paths: 0 or a negative count goes to the
                // fixed text after the block.
                if (remainingSeconds <= 0) {
                    break formatted;
                }
            } else {
                ExpandableListView.getPackedPositionForChild(0, 0);
                TextUtils.indexOf("", "", 0, 0);
                if (remainingSeconds <= 0) {
                    break formatted;
                }
            }
            int next2 = stateIndex + 117;
            stateOffset = next2 % 128;
            int nextParity2 = next2 % 2;
            // Integer division and remainder split the value. 125 gives 2 and 5, so both parts get
            // the prefix; 75 gives 1 and 15, so only the minutes do.
            int minutes = remainingSeconds / 60;
            int seconds = remainingSeconds % 60;
            String minutesText;
            if (minutes < 10) {
                int count = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char key = (char) (19603 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int offset = 1385 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] out = new Object[1];
                // The prefix is decoded from the shared table and interned, so repeated calls
                // share one String.
                decodeString(count, key, offset, out);
                String prefix = ((String) out[0]).intern();
                minutesText = new StringBuilder(prefix).append(minutes).toString();
            } else {
                minutesText = String.valueOf(minutes);
            }
            String secondsText;
            if (seconds < 10) {
                int count = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
                char key = (char) (19601 - android.os.Process.getGidForName(""));
                int offset = MotionEvent.axisFromString("") + 1386;
                Object[] out = new Object[1];
                decodeString(count, key, offset, out);
                String prefix = ((String) out[0]).intern();
                secondsText = new StringBuilder(prefix).append(seconds).toString();
            } else {
                secondsText = String.valueOf(seconds);
            }
            // The result is the minutes text, then the decoded separator, then the seconds text.
            StringBuilder builder = new StringBuilder().append(minutesText);
            int count = -TextUtils.lastIndexOf("", '0', 0, 0);
            char key = (char) Gravity.getAbsoluteGravity(0, 0);
            int offset = AndroidCharacter.getMirror('0') + 1338;
            Object[] out = new Object[1];
            decodeString(count, key, offset, out);
            s = builder.append(((String) out[0]).intern()).append(secondsText).toString();
            int next3 = stateIndex + 47;
            stateOffset = next3 % 128;
            int nextParity3 = next3 % 2;
            return s;
        }
        // The text for an expired count is decoded from its own offset in the shared table.
        int count = 53 - AndroidCharacter.getMirror('0');
        char key = (char) (12617 - MotionEvent.axisFromString(""));
        int offset = 1387 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out = new Object[1];
        decodeString(count, key, offset, out);
        s = ((String) out[0]).intern();
        int next4 = stateIndex + 47;
        stateOffset = next4 % 128;
        int nextParity4 = next4 % 2;
        return s;
    }

    /**
     * Stores a new icon id. Readers of the icon state recompose and reload the painter.
     */
    static final void ForgotPasswordInquiryScreen$lambda$2(MutableIntState iconState, int value) {
        int guard = 2 % 2;
        int next = stateIndex + 93;
        stateOffset = next % 128;
        int nextParity = next % 2;
        iconState.setIntValue(value);
        if (nextParity != 0) {
            throw null;
        }
    }

    /**
     * Writes a String MutableState; readers recompose because the state uses structural equality.
     */
    static final void ForgotPasswordInquiryScreen$lambda$5(MutableState<String> textState, String text) {
        int guard = 2 % 2;
        int next = stateOffset + 125;
        stateIndex = next % 128;
        int nextParity = next % 2;
        textState.setValue(text);
        int next2 = stateOffset + 111;
        stateIndex = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes a String MutableState that the screen reads back through one of the text getters.
     */
    static final void ForgotPasswordInquiryScreen$lambda$8(MutableState<String> textState, String text) {
        int guard = 2 % 2;
        int next = stateOffset + 41;
        stateIndex = next % 128;
        int nextParity = next % 2;
        textState.setValue(text);
        int next2 = stateOffset + 13;
        stateIndex = next2 % 128;
        int nextParity2 = next2 % 2;
    }

    /**
     * Writes a String MutableState, advancing the shared counters first.
     */
    static final void ForgotPasswordInquiryScreen$lambda$11(MutableState<String> textState, String text) {
        int guard = 2 % 2;
        int next = stateIndex + 57;
        stateOffset = next % 128;
        int nextParity = next % 2;
        textState.setValue(text);
        if (nextParity != 0) {
            throw null;
        }
    }

    /**
     * Writes the first-loading flag. InquiryResultEffect reaches it through its public bridge.
     */
    private static final void ForgotPasswordInquiryScreen$lambda$14(MutableState<Boolean> flagState, boolean flag) {
        int guard = 2 % 2;
        int next = stateIndex + 115;
        stateOffset = next % 128;
        int nextParity = next % 2;
        flagState.setValue(flag);
        int next2 = stateOffset + 53;
        stateIndex = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes the poll countdown. Both effects reach it through its public bridge.
     */
    private static final void ForgotPasswordInquiryScreen$lambda$17(MutableIntState timer, int value) {
        int guard = 2 % 2;
        int next = stateIndex + 111;
        stateOffset = next % 128;
        int nextParity = next % 2;
        timer.setIntValue(value);
        if (nextParity != 0) {
            throw null;
        }
        int next2 = stateOffset + 73;
        stateIndex = next2 % 128;
        if (next2 % 2 == 0) {
            int dummy = 9 / 0;
        }
    }

    /**
     * Writes the button timer, reached from ButtonTimerEffect through its bridge.
     */
    private static final void ForgotPasswordInquiryScreen$lambda$20(MutableIntState buttonTimer, int value) {
        int guard = 2 % 2;
        int next = stateOffset + 73;
        stateIndex = next % 128;
        int nextParity = next % 2;
        buttonTimer.setIntValue(value);
        int next2 = stateIndex + 75;
        stateOffset = next2 % 128;
        int nextParity2 = next2 % 2;
    }

    /**
     * Writes the timer-enabled flag, reached from both effects through its bridge.
     */
    private static final void ForgotPasswordInquiryScreen$lambda$23(MutableState<Boolean> flagState, boolean flag) {
        int guard = 2 % 2;
        int next = stateIndex + 105;
        stateOffset = next % 128;
        int nextParity = next % 2;
        flagState.setValue(flag);
        if (nextParity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Builds the method names passed to ReflectionCache.loadMethod. The array holds four times
     * lengthFactor plus one bytes, and after the first byte each byte subtracts the next
     * decodeTable entry. decodeString always passes lengthFactor 0, so exactly one byte is written
     * and the table is not read.
     */
    private static String decodeStringTable(short indexFactor, byte valueFactor, int lengthFactor) {
        int length = lengthFactor * 4 + 1;
        byte[] table = decodeTable;
        int index = 3 - indexFactor * 3;
        int value = 72 - valueFactor;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            pos = 0;
            value = -index + length;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (++pos == length) {
                return new String(bytes, 0);
            }
            index++;
            value = -table[index] + value;
        }
    }

    /**
     * Restart entry used by the recompose scope. It forces bit 0 of changed and rewrites the slot
     * bits before calling the screen again with the same arguments.
     */
    static final Unit ForgotPasswordInquiryScreen$lambda$32(Modifier modifier, boolean showHeaderWhileLoading,
            boolean alternateTexts, ForgotPasswordViewModel.ScreenState state, Function0 onCallInquiry, Function0 onBack,
            int changed, int changed1, Composer composer, int force) {
        int guard = 2 % 2;
        int next = stateOffset + 33;
        stateIndex = next % 128;
        int nextParity = next % 2;
        // lowBits keeps bit 1 of every slot and highBits bit 2. Each slot then gets its low bit
        // when either bit was set, and keeps its high bit only when both were. A slot of 4 becomes
        // 2, while 2 and 6 stay as they are.
        int updated = changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        ForgotPasswordInquiryScreen(modifier, showHeaderWhileLoading, alternateTexts, state, onCallInquiry, onBack, composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, changed1);
        Unit unit = Unit.INSTANCE;
        int next2 = stateIndex + 83;
        stateOffset = next2 % 128;
        int nextParity2 = next2 % 2;
        return unit;
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased and unchecked, so checked
     * exceptions from reflection pass through methods that declare none. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
