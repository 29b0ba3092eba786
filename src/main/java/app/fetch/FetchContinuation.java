/*
 * Runs a flow body that reports one fetch as Loading and then as Success or Failed. invoke hands
 * off to runSuspend, which builds a fresh copy through create and starts invokeSuspend;
 * invokeSuspend is a state machine keyed by label that emits to the collector saved by create.
 * Between the two emissions it parses payload into a map, reads four required values under keys
 * decoded at run time, and passes them with flag to the service held by the Repository. Exceptions
 * from parsing, the lookups, the service call or the Success emission become a Failed emission.
 * The two static decoders produce the keys and error messages, reaching helper methods through
 * ReflectionCache with names from buildName, and they share static counters kept in 0..127 with
 * the coroutine code.
 */
package app.fetch;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.common.util.Response;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Implements Function2 because the lambda takes two arguments, the flow collector and the
 * completion; the constructor passes arity 2 to match.
 */
public final class FetchContinuation extends SuspendLambda implements Function2 {
    /**
     * Signed steps that buildName adds one after another to its running byte; the array length
     * also gives the end value for the name built for the decodeGrid lookup keyed 2083500381.
     */
    private static final byte[] nameData = {};
    /**
     * Set to 5 in the static block, and every call site computes nameSeed - 5, so the start passed
     * to buildName is 0 and its size term becomes 1 - 0 * 3 = 1.
     */
    private static final int nameSeed;
    /**
     * Decoder counters: each update stores (other counter + constant) % 128, so starting from 0
     * and 1 they stay in 0..127, and the parity of the unreduced step picks a branch in a few
     * places.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Same scheme on the coroutine path: invokeSuspend, create, invoke and runSuspend each add a
     * constant to one of these and reduce the result by 128 into the other.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Round keys for decryptPairs: the shift keys are XORed with a 64-bit constant and cut back to
     * a char, so only that constant's low 16 bits matter, while the mix keys go unchanged to the
     * round method.
     */
    private static char secondShiftKey;
    private static char secondMixKey;
    private static char firstShiftKey;
    private static char firstMixKey;
    /**
     * Substitution table for decodeGrid; each entry first passes through a reflective char method,
     * and the result is read at row * width + column.
     */
    private static char[] alphabet;
    /**
     * Grid width for decodeGrid; it passes through the same method as the table entries before
     * serving as row length and as modulus for column wraparound.
     */
    private static char tableWidth;
    /**
     * Spill slots are set to null before every suspension, so the instance keeps no references
     * from a finished step.
     */
    private Object spillSixth;
    private Object spillFirst;
    private Object spillSecond;
    /**
     * Resume point: 0 on first entry, 1 after the Loading emission, 2 after the service call, 3
     * after the Success emission and 4 after the Failed emission; any other value ends in an
     * IllegalStateException.
     */
    private int label;
    /**
     * Holds the FlowCollector stored by create; it is written back before each suspension so a
     * resumed call reads the same collector, and cleared before the Failed emission, after which
     * nothing else is emitted.
     */
    private Object collector;
    private Object spillFifth;
    private Object spillThird;
    private Object spillFourth;
    /**
     * Constructor arguments; create copies all three into the new instance, so each run sees the
     * values of the instance it was created from.
     */
    private String payload;
    private Repository repository;
    private boolean flag;

    static {
        // The counters start at 0 and 1, so the first flow step is 0 + 1 = 1 and sets flowState to
        // 1.
        nameSeed = 5;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        secondShiftKey = '\uc2d3';
        secondMixKey = '\uf8dd';
        firstShiftKey = '\uc399';
        firstMixKey = '\u1b1d';
        alphabet = new char[]{};
        tableWidth = '\u59e7';
    }

    /**
     * Resumes the state machine: result is the value of the last suspended call. Labeled blocks
     * act as resume targets: leaving resumeStart emits Loading, leaving resumeLoaded parses and
     * calls the service, leaving resumeCalled emits Success, leaving failed emits Failed, and
     * leaving done returns Unit. Returns COROUTINE_SUSPENDED whenever an emit or the service call
     * suspends.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int ignored = 2 % 2;
            // step = flowCounter + 1; for example, with flowCounter 0 the step is 1, flowState
            // becomes 1, and the odd branch runs.
            int step = flowCounter + 1;
            flowState = step % 128;
            done: {
                FlowCollector emitter;
                CoroutineSingletons suspended;
                Throwable error;
                failed: {
                    resumeCalled: {
                        resumeLoaded: {
                            resumeStart: {
                                int state;
                                if (step % 2 == 0) {
                                    // Both branches read the collector and label in the same way;
                                    // a label of 0 skips straight to the Loading emission.
                                    emitter = (FlowCollector) collector;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    state = label;
                                    int trap = 58 / 0;
                                    if (state == 0) {
                                        break resumeStart;
                                    }
                                } else {
                                    emitter = (FlowCollector) collector;
                                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    state = label;
                                    if (state == 0) {
                                        break resumeStart;
                                    }
                                }
                                // On resumption flowState becomes (flowCounter + 31) % 128 before
                                // the label is dispatched.
                                int counter = flowCounter;
                                int resumeStep = counter + 31;
                                int resumeState = resumeStep % 128;
                                flowState = resumeState;
                                int resumeParity = resumeStep % 2;
                                // Dispatch: label 1 leaves through resumeLoaded to parsing, label
                                // 2 through resumeCalled to the Success emission, and labels 3 and
                                // 4 finish the run.
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state == 4) {
                                                // After the Failed emission, a failure in the result
                                                // is not caught here and reaches the caller through
                                                // the outer catch.
                                                if (result instanceof Result.Failure) {
                                                    throw ((Result.Failure) result).exception;
                                                }
                                                resumeState += 109;
                                                flowCounter = resumeState % 128;
                                                int finalParity = resumeState % 2;
                                                break done;
                                            }
                                            // Unknown label: the message comes from decryptPairs
                                            // with length 0 + 47, since MeasureSpec.getSize(0) is
                                            // 0, and the exception is thrown outside any inner
                                            // catch, so it reaches the caller.
                                            char[] message = {};
                                            int messageLength = View.MeasureSpec.getSize(0) + 47;
                                            Object[] decoded = new Object[1];
                                            decryptPairs(message, messageLength, decoded);
                                            String text = ((String) decoded[0]).intern();
                                            throw new IllegalStateException(text);
                                        }
                                        try {
                                            // Label 3 with a normal result means Success was
                                            // delivered, so the run ends.
                                            if (!(result instanceof Result.Failure)) {
                                                break done;
                                            }
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                        // A failure result at label 3 is thrown inside catch
                                        // blocks for Exception, so an Exception cause leads to the
                                        // Failed emission.
                                        counter += 85;
                                        flowState = counter % 128;
                                        int failureParity = counter % 2;
                                        Throwable exception;
                                        try {
                                            if (failureParity != 0) {
                                                throw ((Result.Failure) result).exception;
                                            }
                                            exception = ((Result.Failure) result).exception;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                        try {
                                            try {
                                                int trap = 54 / 0;
                                                throw exception;
                                            } catch (Exception caught) {
                                                error = caught;
                                                break failed;
                                            }
                                        } catch (Throwable caught) {
                                            throw caught;
                                        }
                                    }
                                    try {
                                        // Label 2: an Exception from the service call becomes a
                                        // Failed emission; a normal result continues to the
                                        // Success emission.
                                        if (result instanceof Result.Failure) {
                                            throw ((Result.Failure) result).exception;
                                        }
                                        break resumeCalled;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    // Label 1: an Exception from the Loading emission also becomes
                                    // a Failed emission; a normal result continues with parsing.
                                    if (result instanceof Result.Failure) {
                                        throw ((Result.Failure) result).exception;
                                    }
                                    break resumeLoaded;
                                } catch (Exception caught) {
                                    error = caught;
                                    break failed;
                                }
                            }
                            // First entry: a failed start value is thrown before any inner try, so
                            // it bypasses the Failed emission and reaches the caller.
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            try {
                                Response.Loading loading = new Response.Loading<>(null, 1, null);
                                Continuation<Object> continuation = (Continuation) this;
                                // collector and label are saved before emit so that a suspended
                                // run resumes at label 1 with the same collector.
                                collector = emitter;
                                label = 1;
                                // COROUTINE_SUSPENDED means emit will resume this continuation
                                // later; it is handed back unchanged to the caller.
                                if (emitter.emit(loading, continuation) == suspended) {
                                    return suspended;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        Map<String, String> map;
                        String first;
                        try {
                            // The payload is parsed into a map, and each required value is read
                            // under a key decoded with decodeGrid; key and message lengths come
                            // from platform calls added to fixed numbers.
                            map = new PayloadParser().parse(payload);
                            byte key = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 87);
                            int keyLength = (KeyEvent.getMaxKeyCode() >> 16) + 12;
                            char[] keyData = {};
                            Object[] decoded = new Object[1];
                            decodeGrid(key, keyLength, keyData, decoded);
                            first = map.get(((String) decoded[0]).intern());
                            // A missing value throws IllegalStateException with a decoded message,
                            // and the catch below routes it to the Failed emission.
                            if (first == null) {
                                byte messageKey = (byte) (11 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                int messageLength = TextUtils.indexOf("", '0', 0) + 21;
                                char[] messageData = {};
                                Object[] decodedMessage = new Object[1];
                                decodeGrid(messageKey, messageLength, messageData, decodedMessage);
                                String text = ((String) decodedMessage[0]).intern();
                                throw new IllegalStateException(text);
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                        // flowState becomes (flowCounter + 5) % 128 between the first lookup and
                        // the remaining ones.
                        int parseStep = flowCounter + 5;
                        flowState = parseStep % 128;
                        int parseParity = parseStep % 2;
                        String second;
                        String third;
                        String fourth;
                        try {
                            // The second, third and fourth keys come from decryptPairs while their
                            // error messages come from decodeGrid; each missing value fails in the
                            // same way as the first.
                            char[] secondKeyData = {};
                            int secondKeyLength = 8 - TextUtils.indexOf("", '0', 0);
                            Object[] secondDecoded = new Object[1];
                            decryptPairs(secondKeyData, secondKeyLength, secondDecoded);
                            second = map.get(((String) secondDecoded[0]).intern());
                            if (second == null) {
                                byte messageKey = (byte) (View.getDefaultSize(0, 0) + 53);
                                int messageLength = 17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                char[] messageData = {};
                                Object[] decodedMessage = new Object[1];
                                decodeGrid(messageKey, messageLength, messageData, decodedMessage);
                                String text = ((String) decodedMessage[0]).intern();
                                throw new IllegalStateException(text);
                            }
                            char[] thirdKeyData = {};
                            // Color.rgb(0, 0, 0) is opaque black, -16777216, so the key length is
                            // -16777204 + 16777216 = 12.
                            int thirdKeyLength = -16777204 - Color.rgb(0, 0, 0);
                            Object[] thirdDecoded = new Object[1];
                            decryptPairs(thirdKeyData, thirdKeyLength, thirdDecoded);
                            third = map.get(((String) thirdDecoded[0]).intern());
                            if (third == null) {
                                byte messageKey = (byte) (KeyEvent.keyCodeFromString("") + 82);
                                int messageLength = 20 - View.MeasureSpec.getMode(0);
                                char[] messageData = {};
                                Object[] decodedMessage = new Object[1];
                                decodeGrid(messageKey, messageLength, messageData, decodedMessage);
                                String text = ((String) decodedMessage[0]).intern();
                                throw new IllegalStateException(text);
                            }
                            char[] fourthKeyData = {};
                            int fourthKeyLength = 8 - TextUtils.lastIndexOf("", '0');
                            Object[] fourthDecoded = new Object[1];
                            decryptPairs(fourthKeyData, fourthKeyLength, fourthDecoded);
                            fourth = map.get(((String) fourthDecoded[0]).intern());
                            if (fourth == null) {
                                byte messageKey = (byte) (82 - (byte) KeyEvent.getModifierMetaStateMask());
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int messageLength = 18 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                char[] messageData = {};
                                Object[] decodedMessage = new Object[1];
                                decodeGrid(messageKey, messageLength, messageData, decodedMessage);
                                String text = ((String) decodedMessage[0]).intern();
                                throw new IllegalStateException(text);
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                        int callStep = flowCounter + 7;
                        flowState = callStep % 128;
                        int callParity = callStep % 2;
                        try {
                            // The service comes from the Repository through its static getter; the
                            // four values and flag are passed in that order.
                            UserAccountService service = Repository.getSource(repository);
                            boolean enabled = this.flag;
                            Continuation<Object> continuation = (Continuation) this;
                            collector = emitter;
                            // Spill slots are cleared and label is set to 2 before the call, so a
                            // suspended call resumes at the Success emission.
                            spillFirst = null;
                            spillSecond = null;
                            spillThird = null;
                            spillFourth = null;
                            spillFifth = null;
                            spillSixth = null;
                            label = 2;
                            // Only the suspension marker is checked here; otherwise control falls
                            // through to the Success emission.
                            if (service.submit(first, second, third, fourth, enabled, continuation) == suspended) {
                                return suspended;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                    }
                    try {
                        Response.Success success = new Response.Success<>(new Object());
                        Continuation<Object> continuation = (Continuation) this;
                        collector = emitter;
                        spillFirst = null;
                        spillSecond = null;
                        spillThird = null;
                        spillFourth = null;
                        spillFifth = null;
                        spillSixth = null;
                        // Label 3 is set before emitting Success; when emit returns without
                        // suspending, the run ends through done.
                        label = 3;
                        if (emitter.emit(success, continuation) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (Exception caught) {
                        // An Exception from the Success emission falls into the Failed path below.
                        error = caught;
                    }
                }
                ViewConfiguration.getScrollBarFadeDuration();
                SystemClock.uptimeMillis();
                error.getMessage();
                // Failed path: collector is cleared and label is set to 4, but the local emitter
                // still delivers the Failed response; if this emit suspends, the next resume with
                // label 4 ends the run.
                Response.Failed failure = new Response.Failed<>(null, 1, null);
                Continuation<Object> continuation = (Continuation) this;
                collector = null;
                spillFirst = null;
                spillSecond = null;
                spillThird = null;
                spillFourth = null;
                spillFifth = null;
                spillSixth = null;
                label = 4;
                if (emitter.emit(failure, continuation) == suspended) {
                    return suspended;
                }
            }
            // Shared end for labels 3 and 4 and for emissions that finish without suspending:
            // flowCounter becomes (flowState + 5) % 128 and Unit is returned.
            Unit unit = Unit.INSTANCE;
            int endStep = flowState + 5;
            flowCounter = endStep % 128;
            int endParity = endStep % 2;
            return unit;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Decodes char pairs with 16 reflective Feistel rounds each.
    private static void decryptPairs(char[] input, int length, Object[] out) {
        try {
            int ignored = 2 % 2;
            IntHolder cursor = new IntHolder();
            // Output is two chars shorter than input because the first pair is never decoded
            // itself; it only serves as the XOR value for the pair after it.
            char[] output = new char[input.length - 2];
            cursor.value = 2;
            char[] block = new char[2];
            while (cursor.value < input.length) {
                int step = decodeCounter + 33;
                decodeState = step % 128;
                int parity = step % 2;
                // Each pair is copied into block and then runs through 16 rounds of the loop
                // below.
                block[0] = input[cursor.value];
                block[1] = input[cursor.value + 1];
                // sum starts at 58224 and drops by 40503 after each round, so every round mixes a
                // different value.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int roundStep = decodeCounter + 41;
                            decodeState = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // Java binds + tighter than ^, so this is (left + sum) XOR ((left <<
                            // 4) + key); the char cast keeps only the low 16 bits of the long XOR.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstShiftKey ^ 0xb2c353a80003e5edL);
                            int shifted = left >>> 5;
                            char firstKey = firstMixKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The round method is found by id in ReflectionCache; when lookup
                                // returns null it is loaded with four int parameters and a name
                                // from buildName, then called statically with right, mixed,
                                // shifted and the mix key, returning a Character.
                                Object method = ReflectionCache.lookup(-405434353);
                                if (method == null) {
                                    int slot = (android.os.Process.myPid() >> 22) + 5;
                                    char seed = (char) (45070 - Color.green(0));
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int offset = (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 647;
                                    byte nameStart = (byte) (nameSeed - 5);
                                    byte nameEnd = (byte) (nameStart + 2);
                                    method = ReflectionCache.load(slot, seed, offset, -1971982186, false,
                                            buildName(nameStart, nameEnd, (byte) (nameEnd - 2)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            // The new right half is stored before the second half-round mixes it
                            // into the left half, so the two updates must stay in this order.
                            block[1] = newRight;
                            char previousLeft = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondShiftKey ^ 0xb2c353a80003e5edL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = FetchContinuation.secondMixKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) previousLeft;
                                // The second half-round looks up the same method id, so either
                                // lookup may be the one that loads it.
                                Object method = ReflectionCache.lookup(-405434353);
                                if (method == null) {
                                    int slot = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                                    char seed = (char) (45070 - (ViewConfiguration.getTapTimeout() >> 16));
                                    int offset = 647 - View.MeasureSpec.getSize(0);
                                    byte nameStart = (byte) (nameSeed - 5);
                                    byte nameEnd = (byte) (nameStart + 2);
                                    method = ReflectionCache.load(slot, seed, offset, -1971982186, false,
                                            buildName(nameStart, nameEnd, (byte) (nameEnd - 2)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the rounds, each output char is the block XORed with the input
                        // pair just before it, so every pair depends on its predecessor in the
                        // input.
                        output[cursor.value - 2] = (char) (block[0] ^ input[cursor.value - 2]);
                        output[cursor.value - 1] = (char) (block[1] ^ input[cursor.value - 1]);
                        try {
                            // The cursor is advanced by a reflective method that receives the same
                            // IntHolder twice; the outer loop ends once cursor.value reaches
                            // input.length.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.lookup(-538537672);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int slot = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                char seed = (char) (42153 - (android.os.Process.myTid() >> 22));
                                int offset = 657 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte nameStart = (byte) (nameSeed - 5);
                                byte nameEnd = (byte) (nameStart + 1);
                                method = ReflectionCache.load(slot, seed, offset, -1303973471, false,
                                        buildName(nameStart, nameEnd, (byte) (nameEnd - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so that the outer loop checks the advanced
                            // cursor.
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is thrown when present to surface the original failure.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars become the string, so length must not exceed
            // input.length - 2.
            out[0] = new String(output, 0, length);
            int endStep = decodeCounter + 57;
            decodeState = endStep % 128;
            if (endStep % 2 == 0) {
                int trap = 0 / 0;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes char pairs by substitution through a grid built from the alphabet table.
    private static void decodeGrid(byte offset, int length, char[] input, Object[] out) {
        try {
            int ignored = 2 % 2;
            // RangeState carries the position and the row and column fields of the current pair;
            // the reflective helpers below receive it as several of their arguments.
            RangeState state = new RangeState();
            char[] table = FetchContinuation.alphabet;
            Throwable error;
            failed: {
                // A non-null alphabet is decoded char by char into a new array through the method
                // with id 938060806; the static field itself keeps its value.
                if (table != null) {
                    int step = decodeState + 77;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    int size = table.length;
                    char[] decodedTable = new char[size];
                    for (int i = 0; i < size; i++) {
                        char entry = table[i];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.lookup(938060806);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int slot = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 4;
                                char seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 27917);
                                int methodOffset = 210 - TextUtils.getOffsetAfter("", 0);
                                byte nameStart = (byte) (nameSeed - 5);
                                byte nameEnd = (byte) (nameStart + 3);
                                method = ReflectionCache.load(slot, seed, methodOffset, 1514785951, false,
                                        buildName(nameStart, nameEnd, (byte) (nameEnd - 3)),
                                        new Class[]{int.class});
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        decodedTable[i] = decodedEntry;
                    }
                    table = decodedTable;
                }
                // The width goes through the same method, so the grid indices and the wraparound
                // below use the decoded value.
                char widthKey = FetchContinuation.tableWidth;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = ReflectionCache.lookup(938060806);
                    if (method == null) {
                        int slot = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char seed = (char) (27917 - KeyEvent.keyCodeFromString(""));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodOffset = 211 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        byte nameStart = (byte) (nameSeed - 5);
                        byte nameEnd = (byte) (nameStart + 3);
                        method = ReflectionCache.load(slot, seed, methodOffset, 1514785951, false,
                                buildName(nameStart, nameEnd, (byte) (nameEnd - 3)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                char[] output = new char[length];
                int limit;
                // On the branch that sets limit to length - 1, the unpaired last char is decoded
                // by subtracting offset, and the pair loop stops before it.
                if (length % 2 != 0) {
                    int oddStep = decodeState + 17;
                    decodeCounter = oddStep % 128;
                    if (oddStep % 2 != 0) {
                        limit = length + 69;
                        output[limit] = (char) (input[limit] / offset);
                    } else {
                        limit = length - 1;
                        output[limit] = (char) (input[limit] - offset);
                    }
                } else {
                    // Even lengths are processed entirely as pairs.
                    limit = length;
                }
                // At least two chars are needed for a pair; otherwise only the XOR pass below
                // runs.
                if (limit > 1) {
                    state.position = 0;
                    while (state.position < limit) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // Equal chars in a pair skip the grid; both are shifted down by offset.
                        if (state.first == state.second) {
                            output[state.position] = (char) (state.first - offset);
                            output[state.position + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                // For differing chars, a reflective helper receives state and
                                // width and returns a column, which is compared with
                                // state.secondColumn to choose one of three rules.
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
                                Object method = ReflectionCache.lookup(959196144);
                                if (method == null) {
                                    int slot = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                    char seed = (char) (ExpandableListView.getPackedPositionType(0L) + 10807);
                                    int methodOffset = 580 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    byte nameStart = (byte) (nameSeed - 5);
                                    byte nameEnd = (byte) nameStart;
                                    method = ReflectionCache.load(slot, seed, methodOffset, 1418480489, false,
                                            buildName(nameStart, nameEnd, (byte) nameEnd),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            // Same column: the first index comes from another reflective helper,
                            // the second from secondRow * width + secondColumn, and both table
                            // entries go to output.
                            if (column == state.secondColumn) {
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
                                    Object method = ReflectionCache.lookup(2083500381);
                                    if (method == null) {
                                        int slot = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        char seed = (char) (45980 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                        int methodOffset = View.MeasureSpec.getSize(0) + 230;
                                        byte nameStart = (byte) (nameSeed - 5);
                                        byte nameEnd = (byte) nameData.length;
                                        method = ReflectionCache.load(slot, seed, methodOffset, 294638020, false,
                                                buildName(nameStart, nameEnd, (byte) (nameEnd - 4)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    // Here the underlying cause is thrown at once instead of
                                    // through the failed block, with the same effect.
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // On the step that advances charIndex by one, each char is XORed with 0x359a in
                // place before the string is built.
                int charIndex = 0;
                while (charIndex < length) {
                    int xorStep = decodeCounter + 37;
                    decodeState = xorStep % 128;
                    if (xorStep % 2 == 0) {
                        output[charIndex] ^= 0x2b29;
                        charIndex += 121;
                        continue;
                    }
                    output[charIndex] ^= 0x359a;
                    charIndex++;
                }
                out[0] = new String(output);
                return;
            }
            // Failures in the reflective calls are unwrapped to their cause when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passing 2 to the superclass records the two-argument arity; completion receives the outcome
     * when the body finishes.
     */
    public FetchContinuation(String payload, Repository repository, boolean flag, Continuation<? super FetchContinuation> completion) {
        super(2, (Continuation) completion);
        this.payload = payload;
        this.repository = repository;
        this.flag = flag;
    }

    /**
     * Makes a fresh instance with the same payload, repository and flag, and stores the flow
     * collector passed as value in collector, where invokeSuspend reads it.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int ignored = 2 % 2;
        FetchContinuation continuation = new FetchContinuation(payload, repository, flag, (Continuation) completion);
        continuation.collector = value;
        Continuation created = (Continuation) continuation;
        int step = flowState + 111;
        flowCounter = step % 128;
        int parity = step % 2;
        return created;
    }

    /**
     * Called with the collector and completion; it returns whatever runSuspend returns.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        int ignored = 2 % 2;
        int step = flowState + 111;
        flowCounter = step % 128;
        int parity = step % 2;
        FlowCollector target = (FlowCollector) value;
        Continuation continuation = (Continuation) completion;
        if (parity != 0) {
            runSuspend(target, continuation);
            ((Object) null).hashCode();
            throw null;
        }
        return runSuspend(target, continuation);
    }

    /**
     * Each call builds a new instance through create, so label starts at 0 and runs never share
     * resume state; invokeSuspend starts with Unit and returns either COROUTINE_SUSPENDED or Unit.
     */
    private Object runSuspend(FlowCollector<? super Response<Object>> target, Continuation<? super Unit> completion) {
        int ignored = 2 % 2;
        int step = flowState + 85;
        flowCounter = step % 128;
        int parity = step % 2;
        Object outcome = ((FetchContinuation) (Object) create(target, completion)).invokeSuspend(Unit.INSTANCE);
        int endStep = flowCounter + 83;
        flowState = endStep % 128;
        int endParity = endStep % 2;
        return outcome;
    }

    // Builds a reflective member name from nameData.
    private static String buildName(int first, byte second, int third) {
        // size = 1 - 3 * first and index = 4 - 3 * third; for example, first 0 yields one byte and
        // third 0 starts reading steps at index 4.
        int size = 1 - first * 3;
        int index = 4 - third * 3;
        // The first byte is second + 117; each further byte adds the next step from data.
        int value = second + 117;
        byte[] data = nameData;
        byte[] bytes = new byte[size];
        int count;
        // With null data the running value is recomputed as size plus the start index, and index
        // moves one ahead.
        if (data == null) {
            int start = index;
            count = 0;
            index++;
            value = size + start;
        } else {
            count = 0;
        }
        // Writes the running value, stops once size bytes are written, and otherwise adds
        // data[index] and moves on.
        while (true) {
            bytes[count] = (byte) value;
            if (++count == size) {
                // new String(bytes, 0) uses a high byte of 0, so each char equals its byte taken
                // as 0..255.
                return new String(bytes, 0);
            }
            byte delta = data[index];
            index++;
            value += delta;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged without a throws
        // clause; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
