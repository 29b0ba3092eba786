/*
 * Holds a single call id, but the builder lets setCallId store the id only after a runtime check
 * on static state reached through ReflectionCache. That check reads a stored stamp and a time
 * value from static fields and compares them with a fresh time reading. If they agree, it copies a
 * cached Object[] state; otherwise it rebuilds the state with
 * ChequeTransferRequestViewModel.computeState and rewrites all three static fields. The id is
 * stored only when two int slots of that state match, and every failure is rethrown unchanged
 * through sneakyThrow. The class and member names it needs come from fillDecodedLookup,
 * fillDecodedName and decodeString, which assemble strings from static tables.
 */
package com.fennolin.podchat.call.request_model;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeTransferRequestViewModel;
import com.fennolin.podchat.requestobject.GeneralRequestObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;

public class StartOrEndCallRecordRequest extends GeneralRequestObject {

    private final long callId;

    /**
     * Package-private, so requests come from Builder.build; the id is read through the static
     * readCallId rather than the builder field.
     */
    StartOrEndCallRecordRequest(Builder builder) {
        this.callId = Builder.readCallId(builder);
    }

    public long getCallId() {
        return callId;
    }

    /**
     * Unlike the other request builders, this one does not extend GeneralRequestObject.Builder, so
     * it has no self() and no inherited setters.
     */
    public static class Builder {
        private static final byte[] emptyBytes = new byte[]{};
        private static final int payloadKeyA = 164;
        private static final int payloadKeyB = 54;
        private static final byte[] encodedPayloadB = new byte[]{};
        /**
         * cursorA/cursorB and ringIndexA/ringIndexB are static counters shared by every builder;
         * each write stores a value modulo 128, which keeps them in 0..127.
         */
        private static int cursorA = 0;
        private static int cursorB = 1;
        private static int ringIndexA = 0;
        private static int ringIndexB = 1;
        private static char[] charTable = new char[]{};
        /**
         * Passed to the reflected shift method in fillDecodedLookup; that method's result is
         * subtracted from every decoded char.
         */
        private static int seedValue = 434692036;
        /**
         * These flags pick which index array fillDecodedLookup reads. With useFirstPath set as
         * initialised, the byte-index branch runs and returns before the other two are reached.
         */
        private static boolean useSecondPath = true;
        private static boolean useFirstPath = true;
        /**
         * Set by the constructor; setCallId overwrites it only on the matching-state path.
         */
        private long callId;

        /**
         * No check runs here, so the constructor value needs none of the reflected state.
         */
        public Builder(long callId) {
            this.callId = callId;
        }

        /**
         * Returns this for chaining. Any failure, including checked reflection exceptions, leaves
         * through sneakyThrow, so callers see the original throwable even though the method
         * declares none.
         */
        public Builder setCallId(long callId) {
            try {
                int ignored = 2 % 2;
                // The id is only stored after the reflected state check below passes
                Object stampField = ReflectionCache.cachedMember(-137282235);
                int index = 0;
                if (stampField == null) {
                    // Touch slop below 256 shifts to 0, which gives kind 5.
                    int kind = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                    char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    // MeasureSpec.getSize(0) is 0, so the offset is 341.
                    int offset = 341 - View.MeasureSpec.getSize(0);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] nameOut = new Object[1];
                    fillDecodedName(zero, minusOne, (byte) (minusOne & 0x13), nameOut);
                    stampField = ReflectionCache.resolveMember(kind, key, offset, -1703846436, false, (String) nameOut[0], null);
                }
                // Reads a static long (null receiver), so the resolved Field must be static or
                // getLong throws.
                long storedStamp = ((Field) stampField).getLong(null);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Adds the sign of elapsedRealtime to 126; once the device has been up for any
                // time the value is positive, giving 127.
                int clockOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                byte[] classIndices = {};
                Object[] classNameOut = new Object[1];
                fillDecodedLookup(null, clockOffset, null, classIndices, classNameOut);
                Class<?> clockClass = Class.forName((String) classNameOut[0]);
                // Searching an empty string finds nothing and returns -1, so methodOffset is 127.
                int methodOffset = TextUtils.indexOf("", '0', 0, 0) + 128;
                byte[] methodIndices = {};
                Object[] methodNameOut = new Object[1];
                fillDecodedLookup(null, methodOffset, null, methodIndices, methodNameOut);
                // Calls a no-argument static method on the looked-up class and unboxes its Long
                // result.
                long currentTime = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                Object timeField = ReflectionCache.cachedMember(-166834907);
                if (timeField == null) {
                    int kind = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int offset = android.os.Process.getGidForName("") + 342;
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] nameOut = new Object[1];
                    fillDecodedName(zero, minusOne, (byte) (minusOne + 4), nameOut);
                    timeField = ReflectionCache.resolveMember(kind, key, offset, -1683083844, false, (String) nameOut[0], null);
                }
                Object[] state;
                // The shift binds after the subtraction, so this tests (currentTime minus the low
                // 12 bits of the stored time) >> 12 against the stamp. Example: stored time 8195
                // gives stamp 2 and low bits 3. A reading of 8295 gives 8292 >> 12 = 2, which
                // matches. A reading of 8195 + 4096 gives 3, which fails. The cached path is taken
                // only while the reading is no earlier than the stored time and less than 4096
                // units after it.
                if (storedStamp == currentTime - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                    Object stateField = ReflectionCache.cachedMember(-172376033);
                    if (stateField == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int kind = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        char key = (char) TextUtils.getOffsetAfter("", 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 341;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        fillDecodedName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                        stateField = ReflectionCache.resolveMember(kind, key, offset, -1743150970, false, (String) nameOut[0], null);
                    }
                    // Copies the cached array into a fresh five-slot state. Slots 1 and 2 get new
                    // one-element int arrays holding the same values, so writes to them do not
                    // reach the cached arrays. Slots 0 and 3 share the cached references.
                    Object[] cached = (Object[]) ((Field) stateField).get(null);
                    state = new Object[5];
                    int[] first = (int[]) (state[1] = new int[1]);
                    int[] second = (int[]) (state[2] = new int[1]);
                    state[4] = new int[1];
                    int secondValue = ((int[]) cached[2])[0];
                    int firstValue = ((int[]) cached[1])[0];
                    String[] messages = (String[]) cached[3];
                    Object[] payload = (Object[]) cached[0];
                    second[0] = secondValue;
                    first[0] = firstValue;
                    state[3] = messages;
                    state[0] = payload;
                    // Slot 4 gets a token derived from this builder's identity hash:
                    // constant-masked sums, then xorshift steps (left 13, right 17, left 5).
                    // Different builder instances therefore usually get different tokens.
                    int identityHashCode = System.identityHashCode(this);
                    int inverted = ~identityHashCode;
                    int mixed = 1822534239 + (identityHashCode | 0x14482885) * 988
                            + (~(0x145a29a5 | inverted) | 0x2381565a) * -1976
                            + (~(identityHashCode | 0xdc6ca885) | 0x14482885 | ~(0x2393577a | inverted)) * 988 - 462778512;
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) state[4])[0] = folded ^ folded << 5;
                } else {
                    // On a stale stamp, the state is rebuilt: this builder is hashed through a
                    // looked-up static method taking Object, and a seed object is built through a
                    // cached one-int constructor.
                    int helperOffset = TextUtils.indexOf("", '0') + 128;
                    byte[] helperIndices = {};
                    Object[] helperNameOut = new Object[1];
                    fillDecodedLookup(null, helperOffset, null, helperIndices, helperNameOut);
                    Class<?> helperClass = Class.forName((String) helperNameOut[0]);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int hashOffset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    byte[] hashIndices = {};
                    Object[] hashNameOut = new Object[1];
                    fillDecodedLookup(null, hashOffset, null, hashIndices, hashNameOut);
                    int hash = ((Integer) helperClass.getMethod((String) hashNameOut[0], Object.class).invoke(null, this)).intValue();
                    Object seedObject;
                    try {
                        Object[] constructorArgs = {-1461592550};
                        Object cachedConstructor = ReflectionCache.cachedMember(769932002);
                        seedObject = ((Constructor<?>) (cachedConstructor == null
                                ? ReflectionCache.resolveMember(View.MeasureSpec.getSize(0) + 5,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 32119),
                                (android.os.Process.myPid() >> 22) + 336, 1078221435, false, null,
                                new Class[]{int.class}) : cachedConstructor)).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the callee, so the underlying
                        // cause is rethrown when present; a throwable with no cause is rethrown as
                        // is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // computeState's result replaces the static state field. Then a new time is
                    // read and both the time field and the stamp field are rewritten, so the next
                    // call can pass the comparison above.
                    state = ChequeTransferRequestViewModel.computeState(hash, seedObject, -462778512);
                    Object stateField = ReflectionCache.cachedMember(-172376033);
                    if (stateField == null) {
                        int kind = 5 - Color.red(0);
                        float length = PointF.length(0.0F, 0.0F);
                        char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = 342 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        fillDecodedName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                        stateField = ReflectionCache.resolveMember(kind, key, offset, -1743150970, false, (String) nameOut[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long newTime;
                    try {
                        int timeClassOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                        byte[] timeClassIndices = {};
                        Object[] timeClassNameOut = new Object[1];
                        fillDecodedLookup(null, timeClassOffset, null, timeClassIndices, timeClassNameOut);
                        Class<?> timeClass = Class.forName((String) timeClassNameOut[0]);
                        int timeMethodOffset = 126 - android.os.Process.getGidForName("");
                        byte[] timeMethodIndices = {};
                        Object[] timeMethodNameOut = new Object[1];
                        fillDecodedLookup(null, timeMethodOffset, null, timeMethodIndices, timeMethodNameOut);
                        newTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodNameOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the new time becomes a RuntimeException with
                        // no message and no cause, so the original error is lost.
                        throw new RuntimeException();
                    }
                    Long timeValue = newTime;
                    Object newTimeField = ReflectionCache.cachedMember(-166834907);
                    if (newTimeField == null) {
                        int kind = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int offset = 341 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        fillDecodedName(zero, minusOne, (byte) (minusOne + 4), nameOut);
                        newTimeField = ReflectionCache.resolveMember(kind, key, offset, -1683083844, false, (String) nameOut[0], null);
                    }
                    ((Field) newTimeField).set(null, timeValue);
                    // The stamp drops the low 12 bits of the time, the same right shift used in
                    // the comparison above.
                    Long stampValue = newTime >> 12;
                    Object newStampField = ReflectionCache.cachedMember(-137282235);
                    if (newStampField == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int kind = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char key = (char) Drawable.resolveOpacity(0, 0);
                        int offset = View.combineMeasuredStates(0, 0) + 341;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        fillDecodedName(zero, minusOne, (byte) (minusOne & 0x13), nameOut);
                        newStampField = ReflectionCache.resolveMember(kind, key, offset, -1703846436, false, (String) nameOut[0], null);
                    }
                    ((Field) newStampField).set(null, stampValue);
                }
                // The id is stored only when slots 1 and 2 hold equal ints. With 5 and 5, the
                // builder stores the id and returns this. With 5 and 6, it throws a
                // RuntimeException whose message is "6".
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[2])[0];
                if (actual == expected) {
                    // nextState copies slots 0 to 3 from state and mixes the current token with
                    // the process uid through the same masked sums and xorshift steps.
                    Object[] nextState = new Object[5];
                    int[] nextFirst = (int[]) (nextState[1] = new int[1]);
                    int[] nextSecond = (int[]) (nextState[2] = new int[1]);
                    nextState[4] = new int[1];
                    int token = ((int[]) state[4])[0];
                    int secondValue = ((int[]) state[2])[0];
                    int firstValue = ((int[]) state[1])[0];
                    String[] messages = (String[]) state[3];
                    Object[] payload = (Object[]) state[0];
                    nextSecond[0] = secondValue;
                    nextFirst[0] = firstValue;
                    nextState[3] = messages;
                    nextState[0] = payload;
                    int uid = android.os.Process.myUid();
                    int invertedUid = ~uid;
                    int mixed = token + (448816931 + (uid | 0xa02e08) * 988 + (~(0x8a22f48 | invertedUid) | 0x27495097) * -1976
                            + (~(uid | 0xd0b4ae28) | 0xa02e08 | ~(0x2f4b51d7 | invertedUid)) * 988);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) nextState[4])[0] = folded ^ folded << 5;
                    // Advances the shared counter: with ringIndexA at 0, counter is 57, ringIndexB
                    // becomes 57 and the parity is 1.
                    int counter = ringIndexA + 57;
                    ringIndexB = counter % 128;
                    int parity = counter % 2;
                    // The parameter replaces the builder's id only here, after the slot comparison
                    // has passed.
                    this.callId = callId;
                    if (parity == 0) {
                        throw null;
                    }
                    return this;
                }
                // On a mismatch, the strings in slot 3 are copied into a local list, skipped when
                // slot 3 is null, before the exception is thrown.
                List<String> list = new ArrayList<>();
                String[] messages = (String[]) state[3];
                if (messages != null) {
                    int counter = ringIndexB + 37;
                    ringIndexA = counter % 128;
                    int parity = counter % 2;
                    for (; index < messages.length; index++) {
                        list.add(messages[index]);
                    }
                }
                throw new RuntimeException(String.valueOf(actual));
            } catch (Throwable thrown) {
                // Rethrows the caught throwable unchanged, checked or not, without wrapping it.
                throw sneakyThrow(thrown);
            }
        }

        // Builds a string from the character table, read backwards through the given indices
        private static void fillDecodedLookup(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] out) {
            try {
                int ignored = 2 % 2;
                // The cursor holds the length and the current index. In the first two branches the
                // loop ends only when cursor.index reaches cursor.length, and only the reflected
                // advance call, which gets the cursor twice, changes the index.
                IntPairHolder cursor = new IntPairHolder();
                char[] table = charTable;
                Throwable failure;
                // Any failure inside this labelled block breaks out to the cause-unwrapping code
                // after it; successful branches return from inside.
                decode: {
                    // When the table is non-null, each char is passed through a reflected
                    // int-to-char method into a new array. The static charTable itself is not
                    // modified.
                    if (table != null) {
                        int counter = cursorA + 117;
                        cursorB = counter % 128;
                        int parity = counter % 2;
                        int length = table.length;
                        char[] mapped = new char[length];
                        for (int position = 0; position < length; position++) {
                            char value = table[position];
                            char mappedValue;
                            try {
                                Object[] args = {(int) value};
                                Object mapper = ReflectionCache.cachedMember(-1467978344);
                                if (mapper == null) {
                                    int kind = 4 - TextUtils.indexOf("", '0', 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char key = (char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    int memberOffset = 532 - TextUtils.indexOf("", '0', 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    mapper = ReflectionCache.resolveMember(kind, key, memberOffset, -987755263, false,
                                            decodeString(zero, zeroCopy, (byte) (zeroCopy + 2)), new Class[]{int.class});
                                }
                                mappedValue = (Character) ((Method) mapper).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[position] = mappedValue;
                        }
                        table = mapped;
                    }
                    // The shift comes from a reflected static method applied to seedValue and is
                    // subtracted from every output char.
                    int seed = seedValue;
                    int shift;
                    try {
                        Object[] args = {seed};
                        Object shiftMethod = ReflectionCache.cachedMember(-1153117265);
                        if (shiftMethod == null) {
                            int kind = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                            char key = (char) (19631 - TextUtils.getOffsetAfter("", 0));
                            int memberOffset = ExpandableListView.getPackedPositionGroup(0L) + 602;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            shiftMethod = ReflectionCache.resolveMember(kind, key, memberOffset, -689654986, false,
                                    decodeString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                        }
                        shift = (Integer) ((Method) shiftMethod).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    if (useFirstPath) {
                        cursor.length = byteIndices.length;
                        char[] decoded = new char[cursor.length];
                        cursor.index = 0;
                        while (cursor.index < cursor.length) {
                            // Indices are read from the end. Example: indices {2, 0} with offset 1
                            // and shift 3 give decoded[0] = table[1] - 3 and decoded[1] = table[3]
                            // - 3.
                            decoded[cursor.index] = (char) (table[byteIndices[cursor.length - 1 - cursor.index] + offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object advance = ReflectionCache.cachedMember(723082331);
                                if (advance == null) {
                                    int kind = 5 - TextUtils.getOffsetAfter("", 0);
                                    char key = (char) (android.os.Process.myTid() >> 22);
                                    int memberOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 306;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    advance = ReflectionCache.resolveMember(kind, key, memberOffset, 1186544834, false,
                                            decodeString(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    if (useSecondPath) {
                        cursor.length = charIndices.length;
                        char[] decoded = new char[cursor.length];
                        cursor.index = 0;
                        while (cursor.index < cursor.length) {
                            // This branch subtracts the offset from each index, where the
                            // byte-index branch adds it.
                            decoded[cursor.index] = (char) (table[charIndices[cursor.length - 1 - cursor.index] - offset] - shift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object advance = ReflectionCache.cachedMember(723082331);
                                if (advance == null) {
                                    int kind = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char key = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    int memberOffset = 306 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    advance = ReflectionCache.resolveMember(kind, key, memberOffset, 1186544834, false,
                                            decodeString(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // The final branch reads int indices and advances the cursor directly instead
                    // of through the reflected call.
                    cursor.length = intIndices.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    int step = cursorA + 17;
                    while (true) {
                        cursorB = step % 128;
                        int stepParity = step % 2;
                        if (cursor.index >= cursor.length) {
                            break;
                        }
                        decoded[cursor.index] = (char) (table[intIndices[cursor.length - 1 - cursor.index] - offset] - shift);
                        cursor.index++;
                        step = cursorA + 13;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Reflection failures are unwrapped the same way as in setCallId before being
                // rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Each call creates a new request from the builder's current id and advances the shared
         * ring counter.
         */
        public StartOrEndCallRecordRequest build() {
            int ignored = 2 % 2;
            StartOrEndCallRecordRequest request = new StartOrEndCallRecordRequest(this);
            int counter = ringIndexA + 119;
            ringIndexB = counter % 128;
            int parity = counter % 2;
            return request;
        }

        /**
         * Static, so the request constructor can read the private builder field. It returns
         * builder.callId unchanged, and the counter updates touch only ringIndexB.
         */
        static long readCallId(StartOrEndCallRecordRequest.Builder builder) {
            int ignored = 2 % 2;
            int base = ringIndexA;
            int counter = base + 11;
            ringIndexB = counter % 128;
            int parity = counter % 2;
            long callId = builder.callId;
            int nextCounter = base + 35;
            ringIndexB = nextCounter % 128;
            int nextParity = nextCounter % 2;
            return callId;
        }

        /**
         * Builds 3*count+1 bytes. The first byte is base+98, and each later byte adds the next
         * source byte, read from index 4*start+4 onward. A null source instead adds the result
         * length to the first byte and skips one source position.
         */
        private static String decodeString(short start, int count, int base) {
            int position = start * 4 + 4;
            int value = base + 98;
            int last = count * 3;
            byte[] source = emptyBytes;
            byte[] result = new byte[last + 1];
            int index;
            if (source == null) {
                index = 0;
                value += last;
                position++;
            } else {
                index = 0;
            }
            while (true) {
                result[index] = (byte) value;
                if (index == last) {
                    // The String(byte[], int hibyte) constructor with 0 maps each byte to a char
                    // with a zero high byte.
                    return new String(result, 0);
                }
                index++;
                value += source[position];
                position++;
            }
        }

        /**
         * Builds 1-4*start bytes. The first byte is base*2+73, and each later byte adds
         * source[++cursor], so reading begins at index position+5. A null source resets the first
         * value to position+4 plus the length.
         */
        private static void fillDecodedName(byte start, int position, short base, Object[] out) {
            byte[] source = encodedPayloadB;
            int value = base * 2 + 73;
            int cursor = position + 4;
            int length = 1 - start * 4;
            byte[] result = new byte[length];
            int index;
            if (source == null) {
                index = 0;
                value = cursor + length;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                result[index] = (byte) value;
                if (next == length) {
                    out[0] = new String(result, 0);
                    return;
                }
                cursor++;
                byte delta = source[cursor];
                index = next;
                value += delta;
            }
        }

        /**
         * Erasure makes the cast to T unchecked, so any throwable is rethrown without a throws
         * clause. The RuntimeException return type lets callers write throw sneakyThrow(...), and
         * the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
