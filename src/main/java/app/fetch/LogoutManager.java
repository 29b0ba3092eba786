/*
 * Logs the user out through a cold Flow and, as part of that, removes the push token. Collecting
 * logoutFlow runs a suspend block that clears the chat store, contacts and stories in that order.
 * It then resets session and user state and turns off push auto-init. Next it awaits deleteToken,
 * which runs DeleteTokenCoroutine under a five-second withTimeoutOrNull. The block emits TRUE when
 * every step finishes and FALSE when any step throws an Exception. The three stores are injected
 * once and are reached from the inner block through static accessors.
 */
package app.fetch;

import javax.inject.Inject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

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

import com.evridor.core.common.util.PreferenceUtil;
import com.evridor.core.common.util.UserDataHolder;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.DelayKt;
import com.google.android.gms.tasks.Tasks;
import kotlin.time.DurationKt;
import kotlinx.coroutines.TimeoutKt;

/**
 * Created through dependency injection. Its only state is the three stores, fixed in the
 * constructor, plus static tables used by decodeText.
 */
public final class LogoutManager {
    private static short[] keyShorts;
    private static final byte[] emptyBytes = {};
    private static final int literalSeed;
    private static int cursorA;
    private static int cursorB;
    private static int counterA;
    private static int counterB;
    /**
     * keyOffset, keyBase and keyStep are used only by decodeText. keyOffset and keyBase are XORed
     * with a 64-bit constant and then narrowed to int or smaller before use.
     */
    private static int keyOffset;
    private static int keyBase;
    private static int keyStep;
    private static byte[] keyBytes;

    /**
     * These three stores are cleared in turn by the logout flow: the chat store first, then the
     * contacts DAO, then the stories DAO.
     */
    private final LocalChatStore sessionSource;
    private final ContactCacheDao userSource;
    private final StoryCacheDao deviceSource;

    static {
        literalSeed = 243;
        cursorA = 0;
        cursorB = 1;
        counterA = 0;
        counterB = 1;
        keyOffset = -842145165;
        keyBase = 1864853165;
        keyStep = -609055601;
        keyBytes = new byte[]{};
    }

    /**
     * Kotlin-style null checks reject a null store immediately with an exception, instead of
     * failing later during logout.
     */
    @Inject
    public LogoutManager(LocalChatStore sessionSource, ContactCacheDao userSource, StoryCacheDao deviceSource) {
        Intrinsics.checkNotNullParameter(sessionSource, "");
        Intrinsics.checkNotNullParameter(userSource, "");
        Intrinsics.checkNotNullParameter(deviceSource, "");
        this.sessionSource = sessionSource;
        this.userSource = userSource;
        this.deviceSource = deviceSource;
    }

    /**
     * This static bridge lets the inner continuation and the flow block call the private
     * deleteToken. On resume, it re-enters deleteToken with the same continuation so that the
     * state machine can continue.
     */
    public static final Object awaitDeleteToken(LogoutManager $this, Continuation continuation) {
        int ignored = 2 % 2;
        int step = counterA + 43;
        counterB = step % 128;
        if (step % 2 == 0) {
            $this.deleteToken(continuation);
            throw null;
        }
        return $this.deleteToken(continuation);
    }

    /**
     * Static getters expose the private stores to the inner flow block. Each returns the field as
     * set in the constructor.
     */
    public static final LocalChatStore getSessionSource(LogoutManager $this) {
        int ignored = 2 % 2;
        int step = counterB + 5;
        counterA = step % 128;
        int parity = step % 2;
        LocalChatStore source = $this.sessionSource;
        if (parity != 0) {
            throw null;
        }
        return source;
    }

    public static final ContactCacheDao getUserSource(LogoutManager $this) {
        int ignored = 2 % 2;
        int step = counterA + 73;
        counterB = step % 128;
        int parity = step % 2;
        ContactCacheDao source = $this.userSource;
        if (parity == 0) {
            int crash = 87 / 0;
        }
        return source;
    }

    public static final StoryCacheDao getDeviceSource(LogoutManager $this) {
        int ignored = 2 % 2;
        int step = counterB + 61;
        counterA = step % 128;
        int parity = step % 2;
        StoryCacheDao source = $this.deviceSource;
        if (parity != 0) {
            int crash = 30 / 0;
        }
        return source;
    }

    /**
     * Nothing runs until the Flow is collected. Each collection creates a new LogoutFlowBlock
     * through create, so the logout steps run again for each collector.
     */
    public final Flow<Boolean> logoutFlow() {
        int ignored = 2 % 2;

        // Clears the local stores and the session, deletes the push token, then emits the outcome.
        final class LogoutFlowBlock extends SuspendLambda implements Function2 {
            private static final byte[] emptyBytes = {};
            private static final int literalSeed;
            private static int cursorA;
            private static int cursorB;
            private static int counterA;
            private static int counterB;
            /**
             * Mask passed, together with each shifted character, to the reflected method that
             * yields the final character in decodeChars.
             */
            private static int charMask;
            /**
             * The FlowCollector is stored before every suspension so that the resumed
             * invokeSuspend can read it back at the top.
             */
            private Object collector;
            private Object spilled;
            /**
             * Holds the Boolean from deleteToken when the success path emits. It is stored only,
             * because the value emitted is always TRUE.
             */
            private boolean tokenDeleted;
            /**
             * Steps of the block: 0 start; 1 chat store cleared; 2 contacts deleted; 3 stories
             * deleted; 4 token deletion returned; 5 TRUE emitted; 6 FALSE emitted. Any other value
             * throws.
             */
            private int label;
            private LogoutManager owner;

            static {
                literalSeed = 98;
                cursorA = 0;
                cursorB = 1;
                counterA = 0;
                counterB = 1;
                charMask = 1843926379;
            }

            /**
             * Each case handles resumption after one suspension. The nested labels let a resumed
             * step fall into the code for the next step, and each step sets the next label before
             * it calls the suspending store.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    // The outcome starts as the resume value. When resuming at label 4, it already
                    // holds the Boolean from deleteToken and is read after the tokenChecked block.
                    Object outcome = result;
                    int ignoredValue = 2 % 2;
                    int step = counterA + 21;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        FlowCollector flowCollector = (FlowCollector) collector;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        throw null;
                    }
                    FlowCollector flowCollector = (FlowCollector) collector;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    done: {
                        Throwable e;
                        failed: {
                            tokenChecked: {
                                storiesCleared: {
                                    contactsCleared: {
                                        switch (label) {
                                            case 0:
                                                // A failure handed in before anything has run is
                                                // rethrown at once. It is not caught by the failed
                                                // path, so collectors see the exception rather than
                                                // FALSE.
                                                if (result instanceof Result.Failure) {
                                                    int next = counterA + 73;
                                                    counterB = next % 128;
                                                    int parity = next % 2;
                                                    throw ((Result.Failure) result).exception;
                                                }
                                                try {
                                                    // Synchronous cleanup runs first, before any store
                                                    // is touched. An Exception here also goes to the
                                                    // FALSE path.
                                                    new LogoutCleanup().run();
                                                    LocalChatStore chatStore = LogoutManager.getSessionSource(owner);
                                                    Continuation<Object> continuation = (Continuation) this;
                                                    collector = flowCollector;
                                                    label = 1;
                                                    // If clearAll completes without suspending, the
                                                    // break below leaves the switch and goes straight on
                                                    // to deleting contacts, the same path a resume at
                                                    // label 1 takes.
                                                    if (chatStore.clearAll(continuation) == suspended) {
                                                        return suspended;
                                                    }
                                                    break;
                                                } catch (Exception e1) {
                                                    e = e1;
                                                    break failed;
                                                }
                                            // Resuming after clearAll: a failed result becomes an
                                            // Exception on the FALSE path. Otherwise control drops
                                            // out of the switch to delete contacts.
                                            case 1:
                                                try {
                                                    if (result instanceof Result.Failure) {
                                                        throw ((Result.Failure) result).exception;
                                                    }
                                                    break;
                                                } catch (Exception e1) {
                                                    e = e1;
                                                    break failed;
                                                }
                                            // Resuming after the contacts deletion: success leaves
                                            // contactsCleared, so the stories deletion runs next.
                                            case 2:
                                                {
                                                    try {
                                                        if (!(result instanceof Result.Failure)) {
                                                            break contactsCleared;
                                                        }
                                                    } catch (Exception e1) {
                                                        e = e1;
                                                        break failed;
                                                    }
                                                    int next = counterA + 35;
                                                    counterB = next % 128;
                                                    int parity = next % 2;
                                                    try {
                                                        throw ((Result.Failure) result).exception;
                                                    } catch (Exception e1) {
                                                        e = e1;
                                                        break failed;
                                                    }
                                                }
                                            // Resuming after the stories deletion: success leaves
                                            // storiesCleared and goes on to the session reset and
                                            // token deletion.
                                            case 3:
                                                try {
                                                    if (result instanceof Result.Failure) {
                                                        throw ((Result.Failure) result).exception;
                                                    }
                                                    break storiesCleared;
                                                } catch (Exception e1) {
                                                    e = e1;
                                                    break failed;
                                                }
                                            // Resuming after deleteToken: success leaves
                                            // tokenChecked with the Boolean already in outcome.
                                            case 4:
                                                {
                                                    try {
                                                        if (!(result instanceof Result.Failure)) {
                                                            break tokenChecked;
                                                        }
                                                    } catch (Exception e1) {
                                                        e = e1;
                                                        break failed;
                                                    }
                                                    int next = counterB + 121;
                                                    counterA = next % 128;
                                                    int parity = next % 2;
                                                    try {
                                                        if (parity == 0) {
                                                            throw ((Result.Failure) result).exception;
                                                        }
                                                        Throwable failure = ((Result.Failure) result).exception;
                                                    } catch (Exception e1) {
                                                        e = e1;
                                                        break failed;
                                                    }
                                                    try {
                                                        try {
                                                            throw null;
                                                        } catch (Exception e1) {
                                                            e = e1;
                                                            break failed;
                                                        }
                                                    } catch (Throwable e1) {
                                                        throw e1;
                                                    }
                                                }
                                            // Resuming after TRUE was emitted. There is nothing
                                            // left to do, so the block completes with Unit.
                                            case 5:
                                                {
                                                    try {
                                                        if (result instanceof Result.Failure) {
                                                            throw ((Result.Failure) result).exception;
                                                        }
                                                    } catch (Exception e1) {
                                                        e = e1;
                                                        break failed;
                                                    }
                                                    int next = counterB + 29;
                                                    counterA = next % 128;
                                                    int parity = next % 2;
                                                    break done;
                                                }
                                            // Resuming after FALSE was emitted. A failure here is
                                            // rethrown rather than handled, because the FALSE path
                                            // has already run.
                                            case 6:
                                                if (result instanceof Result.Failure) {
                                                    throw ((Result.Failure) result).exception;
                                                }
                                                break done;
                                            // Any other label is an impossible state and throws
                                            // IllegalStateException with a message built by
                                            // decodeChars.
                                            default:
                                                {
                                                    char[] encoded = {};
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    int rotation = (packedPositionForGroup < 0L ? -1
                                                            : packedPositionForGroup == 0L ? 0 : 1) + 20;
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    int length = (globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 46;
                                                    int shift = View.MeasureSpec.getMode(0) + 99;
                                                    Object[] out = new Object[1];
                                                    decodeChars(true, encoded, rotation, length, shift, out);
                                                    String message = ((String) out[0]).intern();
                                                    throw new IllegalStateException(message);
                                                }
                                        }
                                        // This runs after the chat store is cleared, either
                                        // directly from label 0 or on a resume at label 1. The
                                        // label is set to 2 before the call so a resume lands in
                                        // case 2.
                                        try {
                                            ContactCacheDao contactDao = LogoutManager.getUserSource(owner);
                                            Continuation<Object> continuation = (Continuation) this;
                                            collector = flowCollector;
                                            label = 2;
                                            if (contactDao.deleteAll(continuation) == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception e1) {
                                            e = e1;
                                            break failed;
                                        }
                                    }
                                    // Stories are deleted only after contacts, and label 3 marks
                                    // the resume point.
                                    try {
                                        StoryCacheDao storyDao = LogoutManager.getDeviceSource(owner);
                                        Continuation<Object> continuation = (Continuation) this;
                                        collector = flowCollector;
                                        label = 3;
                                        if (storyDao.deleteAll(continuation) == suspended) {
                                            return suspended;
                                        }
                                    } catch (Exception e1) {
                                        e = e1;
                                        break failed;
                                    }
                                }
                                try {
                                    // A static field is read and a no-argument method is called on
                                    // its value. Both come from CachedMembers by id, and load
                                    // supplies them when find has nothing.
                                    Object cachedField = CachedMembers.find(-316721145);
                                    Object target = ((Field) (cachedField == null
                                            ? CachedMembers.load(5 - (ViewConfiguration.getTouchSlop() >> 8),
                                            KeyEvent.getDeadChar(0, 0), (char) TextUtils.getCapsMode("", 0, 0),
                                            2020638770, false, "", null) : cachedField)).get(null);
                                    try {
                                        Object cachedMethod = CachedMembers.find(-567927326);
                                        ((Method) (cachedMethod == null
                                                ? CachedMembers.load(ImageFormat.getBitsPerPixel(0) + 6, View.getDefaultSize(0, 0),
                                                (char) (ViewConfiguration.getLongPressTimeout() >> 16), 1263117783,
                                                false, "", new Class[0]) : cachedMethod)).invoke(target, null);
                                    } catch (Throwable e1) {
                                        // Unwraps InvocationTargetException so the target's own
                                        // exception reaches the catch below and follows the FALSE
                                        // path.
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                    // Session preferences and the in-memory user data are cleared
                                    // next. MessagingInstance is cleared on its own executor, with
                                    // Tasks.call returning a Task that is not awaited.
                                    PreferenceUtil.Companion.clearSession();
                                    UserDataHolder.Companion.getInstance().clear();
                                    MessagingInstance instance = MessagingInstance.getInstance();
                                    Tasks.call(instance.executor, () -> MessagingInstance.clear(instance));
                                    // Auto-init is turned off before the token is deleted. This
                                    // happens even if deleteToken later times out or fails.
                                    FirebaseMessaging.getInstance().setAutoInitEnabled(false);
                                    LogoutManager manager = owner;
                                    Continuation<Object> continuation = (Continuation) this;
                                    collector = flowCollector;
                                    label = 4;
                                    // deleteToken returns a Boolean, or the suspended marker. When
                                    // it returns a value directly, control goes straight to
                                    // tokenChecked with that value.
                                    outcome = LogoutManager.awaitDeleteToken(manager, continuation);
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break failed;
                                }
                            }
                            boolean booleanValue;
                            checked: {
                                try {
                                    // A true or false deletion result takes the same path. Both
                                    // fall through to emit TRUE, and the value is only stored in
                                    // tokenDeleted.
                                    booleanValue = (Boolean) outcome;
                                    if (!booleanValue) {
                                        View.MeasureSpec.getSize(0);
                                        AudioTrack.getMinVolume();
                                        ExpandableListView.getPackedPositionChild(0L);
                                        break checked;
                                    }
                                } catch (Exception e1) {
                                    e = e1;
                                    break failed;
                                }
                                int next = counterB + 5;
                                counterA = next % 128;
                                int parity = next % 2;
                                try {
                                    View.getDefaultSize(0, 0);
                                    KeyEvent.getMaxKeyCode();
                                    KeyEvent.getDeadChar(0, 0);
                                } catch (Exception e1) {
                                    e = e1;
                                    break failed;
                                }
                            }
                            try {
                                Boolean value = Boolean.TRUE;
                                Continuation<Object> continuation = (Continuation) this;
                                collector = flowCollector;
                                tokenDeleted = booleanValue;
                                label = 5;
                                // Emits once on success. The label is set to 5 first so that
                                // resuming after a suspended emit ends the block.
                                if (flowCollector.emit(value, continuation) == suspended) {
                                    return suspended;
                                }
                                break done;
                            } catch (Exception e1) {
                                e = e1;
                            }
                        }
                        // Only Exceptions from the steps above reach here. Errors and failures in
                        // other places go through rethrow to the collector instead.
                        e.getMessage();
                        char[] encoded = {};
                        int rotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
                        int length = View.combineMeasuredStates(0, 0) + 27;
                        int shift = MotionEvent.axisFromString("") + 101;
                        Object[] out = new Object[1];
                        decodeChars(false, encoded, rotation, length, shift, out);
                        String message = ((String) out[0]).intern();
                        new StringBuilder(message);
                        // Emits FALSE in place of propagating the Exception. The collector and
                        // spilled are cleared first because nothing after this emit needs them.
                        Boolean value = Boolean.FALSE;
                        Continuation<Object> continuation = (Continuation) this;
                        collector = null;
                        spilled = null;
                        label = 6;
                        if (flowCollector.emit(value, continuation) == suspended) {
                            return suspended;
                        }
                    }
                    // The block completes with Unit after its single emit, so each collection sees
                    // exactly one value on the normal and the failure paths.
                    return Unit.INSTANCE;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Rebuilds an obfuscated string into out[0].
            private static void decodeChars(boolean reverse, char[] source, int rotation, int length, int shift,
                    Object[] out) throws Throwable {
                int ignoredValue = 2 % 2;
                // state.first holds the current source code, and state.second holds the rotation.
                // state.third is the position in the buffer, which the reflected calls also
                // receive.
                TripleInt state = new TripleInt();
                char[] chars = new char[length];
                state.third = 0;
                Throwable e;
                // Each pass fills one character, chars[third], from source[third] + shift and then
                // the reflected mask method. state.third is never incremented in this method, so
                // each step forward comes from the reflected call that receives state.
                decoding: while (true) {
                    if (state.third >= length) {
                        // Rotates left by rotation. For example, with length 5 and rotation 2,
                        // "abcde" becomes "cdeab". A rotation above length would make arraycopy
                        // throw.
                        if (rotation > 0) {
                            int step = cursorB + 95;
                            cursorA = step % 128;
                            int parity = step % 2;
                            state.second = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - state.second, state.second);
                            System.arraycopy(copy, state.second, chars, 0, length - state.second);
                        }
                        // Reverses the buffer when requested, filling reversed[i] from
                        // chars[length - 1 - i]. For example, "cdeab" becomes "baedc". Here too,
                        // state.third moves only through the reflected call.
                        if (reverse) {
                            int step = cursorA + 99;
                            cursorB = step % 128;
                            char[] reversed;
                            if (step % 2 == 0) {
                                reversed = new char[length];
                                state.third = 1;
                            } else {
                                reversed = new char[length];
                                state.third = 0;
                            }
                            while (state.third < length) {
                                reversed[state.third] = chars[length - state.third - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.find(-92812012);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int kind = 5 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1);
                                        char keyChar = (char) (59747 - TextUtils.indexOf("", '0'));
                                        int slot = 453 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        byte seedByte = (byte) 1;
                                        byte offsetByte = (byte) -seedByte;
                                        method = ReflectionCache.load(kind, keyChar, slot, -1747473011, false,
                                                decodeLiteral(seedByte, offsetByte, (byte) (offsetByte + 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break decoding;
                                }
                            }
                            chars = reversed;
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    int step = cursorB + 125;
                    cursorA = step % 128;
                    int parity = step % 2;
                    state.first = source[state.third];
                    // The sum is cut to 16 bits by the char cast and then passed with charMask to
                    // the reflected method, whose Character result replaces the slot.
                    chars[state.third] = (char) (shift + state.first);
                    int position = state.third;
                    char current = chars[position];
                    int mask = charMask;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = mask;
                        args[0] = (int) current;
                        Object method = ReflectionCache.find(-864649705);
                        if (method == null) {
                            int kind = 7 - Gravity.getAbsoluteGravity(0, 0);
                            char keyChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 11519);
                            int slot = 353 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            byte seedByte = (byte) 0;
                            byte offsetByte = (byte) (seedByte - 1);
                            method = ReflectionCache.load(kind, keyChar, slot, -1579802994, false,
                                    decodeLiteral(seedByte, offsetByte, (byte) (offsetByte + 1)),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.find(-92812012);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int kind = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            char keyChar = (char) (59748 - (ViewConfiguration.getTapTimeout() >> 16));
                            int slot = 453 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte seedByte = (byte) 1;
                            byte offsetByte = (byte) -seedByte;
                            method = ReflectionCache.load(kind, keyChar, slot, -1747473011, false,
                                    decodeLiteral(seedByte, offsetByte, (byte) (offsetByte + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // A failed reflective call ends decoding. The cause of an
                // InvocationTargetException is rethrown when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            /**
             * The owner is kept so that the block can reach the manager's stores and deleteToken
             * through the static accessors.
             */
            LogoutFlowBlock(LogoutManager owner, Continuation<? super LogoutFlowBlock> completion) {
                super(2, (Continuation) completion);
                this.owner = owner;
            }

            /**
             * Copies owner into the new block and stores the FlowCollector as collector, which
             * invokeSuspend reads as its first step.
             */
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                int ignoredValue = 2 % 2;
                LogoutFlowBlock block = new LogoutFlowBlock(owner, (Continuation) completion);
                block.collector = value;
                Continuation continuation = (Continuation) block;
                int step = counterA + 43;
                counterB = step % 128;
                int parity = step % 2;
                return continuation;
            }

            /**
             * This is the Function2 entry that FlowKt.flow calls with the collector. It builds a
             * new block and runs it with Unit.
             */
            @Override
            public final Object invoke(Object value, Object completion) {
                int ignoredValue = 2 % 2;
                int step = counterA + 73;
                counterB = step % 128;
                int parity = step % 2;
                FlowCollector flowCollector = (FlowCollector) value;
                Continuation continuation = (Continuation) completion;
                if (parity == 0) {
                    runSuspend(flowCollector, continuation);
                    throw null;
                }
                return runSuspend(flowCollector, continuation);
            }

            /**
             * Runs a new block built by create, so each collection starts at label 0 with its own
             * collector.
             */
            private Object runSuspend(FlowCollector<? super Boolean> flowCollector, Continuation<? super Unit> completion) {
                int ignoredValue = 2 % 2;
                int step = counterB + 63;
                counterA = step % 128;
                int parity = step % 2;
                LogoutFlowBlock block = (LogoutFlowBlock) (Object) create(flowCollector, completion);
                Object outcome;
                if (parity != 0) {
                    outcome = block.invokeSuspend(Unit.INSTANCE);
                    int crash = 51 / 0;
                } else {
                    outcome = block.invokeSuspend(Unit.INSTANCE);
                }
                return outcome;
            }

            /**
             * Every call passes a count of 0. The limit is then 0, the buffer holds one byte of 2
             * * base + 65, and the method returns before reading the table.
             */
            private static String decodeLiteral(int base, short start, int count) {
                int limit = count * 4;
                int index = start + 4;
                int value = base * 2 + 65;
                byte[] table = emptyBytes;
                byte[] buffer = new byte[limit + 1];
                int position;
                if (table == null) {
                    value += -index;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    buffer[position] = (byte) value;
                    if (position == limit) {
                        return new String(buffer, 0);
                    }
                    index++;
                    byte current = table[index];
                    position++;
                    value += -current;
                }
            }

            /**
             * Throws the argument as an unchecked throwable, relying on erasure of T, so
             * invokeSuspend can pass on exceptions that are not declared.
             */
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        // The block is created with a null completion. It serves only as the template whose create
        // method makes the running instance for each collection.
        Flow flow = FlowKt.flow((Function2) new LogoutFlowBlock(this, null));
        int step = counterB + 7;
        counterA = step % 128;
        int parity = step % 2;
        return flow;
    }

    /**
     * Returns true when the token deletion task succeeded, and false when it failed or did not
     * finish within five seconds. It may instead return the suspended marker, after which the
     * result arrives through awaitDeleteToken.
     */
    private final Object deleteToken(Continuation<? super Boolean> completion) {
        try {
            int ignored = 2 % 2;
            int step = counterB + 89;
            LogoutManager.counterA = step % 128;
            int parity = step % 2;

            // Holds the state of one deleteToken call across a suspension. The result field is the
            // value it was resumed with, and label is the step plus a high-bit resume flag.
            final class DeleteTokenContinuation extends ContinuationImpl {
                Object result;
                int label;

                DeleteTokenContinuation(Continuation<?> completion) {
                    super((Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object value) {
                    result = value;
                    // Setting the sign bit marks this as a resume. deleteToken then reuses this
                    // continuation instead of wrapping it in a new one.
                    label |= 0x80000000;
                    return LogoutManager.awaitDeleteToken(LogoutManager.this, (Continuation) this);
                }
            }

            DeleteTokenContinuation continuation;
            // Reuses the continuation only when it is our own type with the resume bit set. Adding
            // Integer.MIN_VALUE clears the bit through overflow: for example, 0x80000001 +
            // 0x80000000 wraps to 1.
            if (completion instanceof DeleteTokenContinuation
                    && ((continuation = (DeleteTokenContinuation) completion).label & 0x80000000) != 0) {
                continuation.label += Integer.MIN_VALUE;
            } else {
                continuation = new DeleteTokenContinuation(completion);
            }
            Object outcome = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int resumeLabel = continuation.label;
            boolean fallback = false;
            // Label 0 starts the timeout, and label 1 reads the result after a resume. Any other
            // label throws IllegalStateException with a message built by decodeText.
            if (resumeLabel != 0) {
                int localCounter = LogoutManager.counterA;
                int next = localCounter + 7;
                counterB = next % 128;
                int nextParity = next % 2;
                if (resumeLabel != 1) {
                    int seed = 1265243753 - AndroidCharacter.getMirror('0');
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1561688874;
                    byte mask = (byte) TextUtils.getCapsMode("", 0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short delta = (short) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    int lengthKey = 39 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeText(seed, offset, mask, delta, lengthKey, out);
                    String message = ((String) out[0]).intern();
                    throw new IllegalStateException(message);
                }
                // On resume, a Result.Failure from withTimeoutOrNull is rethrown. The flow block
                // then turns that Exception into a FALSE emit.
                if (outcome instanceof Result.Failure) {
                    localCounter += 125;
                    counterB = localCounter % 128;
                    int failureParity = localCounter % 2;
                    throw ((Result.Failure) outcome).exception;
                }
                localCounter += 103;
                counterB = localCounter % 128;
                int resumedParity = localCounter % 2;
            } else {
                if (outcome instanceof Result.Failure) {
                    int next = counterB + 105;
                    LogoutManager.counterA = next % 128;
                    if (next % 2 != 0) {
                        Throwable failure = ((Result.Failure) outcome).exception;
                        int crash = 29 / 0;
                        throw failure;
                    }
                    throw ((Result.Failure) outcome).exception;
                }
                // Five seconds is the deadline for the whole deletion: starting the Task and
                // waiting for its listener.
                Duration.Companion durationCompanion = Duration.Companion;
                long timeout = DurationKt.toDuration(5, DurationUnit.SECONDS);
                Function2 block = (Function2) new DeleteTokenCoroutine(null);
                // The label is set to 1 before the call so that a resume goes through the label 1
                // branch.
                continuation.label = 1;
                // withTimeoutOrNull cancels DeleteTokenCoroutine and returns null if five seconds
                // pass. The cancellable continuation in that coroutine lets the cancellation end
                // the wait.
                outcome = TimeoutKt.withTimeoutOrNull(DelayKt.O(timeout), block, continuation);
                if (outcome == suspended) {
                    int next = LogoutManager.counterA + 105;
                    counterB = next % 128;
                    int suspendedParity = next % 2;
                    return suspended;
                }
            }
            // A null result means the timeout expired. It becomes the false fallback, so callers
            // always get a primitive true or false.
            Boolean value = (Boolean) outcome;
            return value != null ? value.booleanValue() : fallback;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rebuilds an obfuscated string into out[0].
    private static void decodeText(int seed, int offset, byte mask, short delta, int lengthKey, Object[] out) {
        try {
            int ignored = 2 % 2;
            // CharChainState holds the running position, index, previous char and current char for
            // building the text one character at a time.
            CharChainState state = new CharChainState();
            StringBuilder builder = new StringBuilder();
            int base = keyBase;
            Throwable e;
            failed: {
                int count;
                // A reflected two-int method combines lengthKey and keyBase into a count. The
                // value -1 selects the table-driven path below.
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.find(784255984);
                    if (method == null) {
                        int kind = 5 - Gravity.getAbsoluteGravity(0, 0);
                        char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 11436);
                        int slot = 418 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte seedByte = (byte) (literalSeed & 0xf);
                        byte offsetByte = (byte) (seedByte - 3);
                        method = ReflectionCache.load(kind, keyChar, slot, 1126083433, false,
                                decodeLiteral(seedByte, offsetByte, (byte) offsetByte),
                                new Class[]{int.class, int.class});
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                int fromTable;
                // fromTable is 1 when the count has to be read from a key table. It is also added
                // to the starting position later.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int step = cursorA + 13;
                    cursorB = step % 128;
                    int parity = step % 2;
                    // Each entry of keyBytes passes through a reflected int-to-byte method. The
                    // decoded copy then stands in for the table, but only its non-null state is
                    // used.
                    byte[] table = LogoutManager.keyBytes;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while (index < length) {
                            int loopStep = cursorB + 55;
                            cursorA = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                byte raw = table[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.find(-1496488331);
                                    if (method == null) {
                                        int kind = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        char keyChar = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                        float minVolume = AudioTrack.getMinVolume();
                                        int slot = 555 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        byte seedByte = (byte) (literalSeed & 5);
                                        byte offsetByte = (byte) (seedByte - 1);
                                        method = ReflectionCache.load(kind, keyChar, slot, -882047252, false,
                                                decodeLiteral(seedByte, offsetByte, (byte) offsetByte),
                                                new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failed;
                                }
                                decoded[index] = byteValue;
                                index >>>= 1;
                                continue;
                            }
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.find(-1496488331);
                                if (method == null) {
                                    int kind = -16777211 - Color.rgb(0, 0, 0);
                                    char keyChar = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int slot = View.resolveSize(0, 0) + 555;
                                    byte seedByte = (byte) (literalSeed & 5);
                                    byte offsetByte = (byte) (seedByte - 1);
                                    method = ReflectionCache.load(kind, keyChar, slot, -882047252, false,
                                            decodeLiteral(seedByte, offsetByte, (byte) offsetByte),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            decoded[index] = byteValue;
                            index++;
                        }
                        table = decoded;
                    }
                    // The count is read at a position from a reflected call on offset and
                    // keyOffset. The byte there and keyBase are each XORed with the constant,
                    // narrowed, added, and cut to a byte.
                    if (table != null) {
                        byte[] keys = LogoutManager.keyBytes;
                        int offsetKey = keyOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = ReflectionCache.find(784255984);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int kind = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char keyChar = (char) (11436
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int slot = 417 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte seedByte = (byte) (literalSeed & 0xf);
                                byte offsetByte = (byte) (seedByte - 3);
                                method = ReflectionCache.load(kind, keyChar, slot, 1126083433, false,
                                        decodeLiteral(seedByte, offsetByte, (byte) offsetByte),
                                        new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        count = (byte) ((byte) (int) (keys[position] ^ 0xdddcba286f2766a5L)
                                + (int) (keyBase ^ 0xdddcba286f2766a5L));
                    } else {
                        // Without a byte table, the count comes from keyShorts at offset plus the
                        // unmasked keyOffset, and is cut to a short.
                        count = (short) ((short) (int) (keyShorts[offset + (int) (keyOffset ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (keyBase ^ 0xdddcba286f2766a5L));
                    }
                }
                // A count of zero or less produces an empty string. Otherwise the position starts
                // at offset + count - 2 plus the unmasked keyOffset and fromTable, and the key
                // table is then read backwards from there.
                if (count > 0) {
                    state.position = offset + count - 2 + (int) (keyOffset ^ 0xdddcba286f2766a5L) + fromTable;
                    int stepKey = keyStep;
                    Object appended;
                    // A reflected four-argument method receives the state, seed, keyStep and
                    // builder, and returns the StringBuilder to append to. The state's current
                    // char is appended as the first character.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stepKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.find(1409490861);
                        if (method == null) {
                            int kind = android.os.Process.getGidForName("") + 6;
                            char keyChar = (char) (13540 - Drawable.resolveOpacity(0, 0));
                            int slot = TextUtils.getCapsMode("", 0, 0) + 513;
                            byte seedByte = (byte) 0;
                            byte offsetByte = (byte) seedByte;
                            method = ReflectionCache.load(kind, keyChar, slot, 967016244, false,
                                    decodeLiteral(seedByte, offsetByte, (byte) offsetByte),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = LogoutManager.keyBytes;
                    if (table != null) {
                        int step = cursorB + 29;
                        cursorA = step % 128;
                        int length;
                        byte[] decoded;
                        int index;
                        if (step % 2 != 0) {
                            length = table.length;
                            decoded = new byte[length];
                            index = 1;
                        } else {
                            length = table.length;
                            decoded = new byte[length];
                            index = 0;
                        }
                        for (; index < length; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
                        }
                        table = decoded;
                    }
                    // useBytes picks which table supplies the keys: keyBytes when the table
                    // exists, and keyShorts otherwise.
                    int useBytes = table != null ? 1 : 0;
                    state.index = 1;
                    // Adds count - 1 chars, each the previous char plus ((key + delta) ^ mask),
                    // while the position moves down one entry per char. For example, previous 'a'
                    // (97) with key 2, delta 0 and mask 0 gives 99, which is 'c'.
                    while (state.index < count) {
                        if (useBytes != 0) {
                            byte key = (byte) (int) (LogoutManager.keyBytes[state.position--] ^ 0xdddcba286f2766a5L);
                            state.current = (char) (state.previous + ((byte) (key + delta) ^ mask));
                        } else {
                            short key = (short) (int) (keyShorts[state.position--] ^ 0xdddcba286f2766a5L);
                            state.current = (char) (state.previous + ((short) (key + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // The builder holds the first char plus the chain, and the caller interns the
                // result.
                out[0] = builder.toString();
                return;
            }
            // Reflective failures end here. The cause of an InvocationTargetException is rethrown
            // first, then the exception itself when there is no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Every call passes a start of 0, so limit and last are 0. The one-byte buffer then holds 105
     * - base, and the method returns before reading the table.
     */
    private static String decodeLiteral(byte base, int start, short count) {
        int index = count * 2 + 4;
        int value = 105 - base;
        int limit = start * 3;
        byte[] table = emptyBytes;
        byte[] buffer = new byte[1 - limit];
        int last = 0 - limit;
        int position = -1;
        if (table == null) {
            int next = index;
            next++;
            value += -index;
            index = next;
            position = -1;
        }
        while (true) {
            position++;
            buffer[position] = (byte) value;
            if (position == last) {
                return new String(buffer, 0);
            }
            byte current = table[index];
            index++;
            value += -current;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so checked causes leave deleteToken and decodeText
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
