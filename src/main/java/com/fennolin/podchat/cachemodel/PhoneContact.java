/*
 * Holds a contact's name, phone number, last name and version. Each accessor first updates one of
 * two static counters, flagCounter or flagIndex, modulo 128 and branches on the parity of the sum,
 * so behaviour depends on the order of calls across all instances. setLastName stores its value
 * only after a time-window check. That check reads and refreshes shared static fields, and calls
 * static methods, that it resolves through ReflectionCache, and it requires two state cells to be
 * equal. The names for those lookups are rebuilt by decodeSegment, decodeText and decodeChars from
 * the static tables and key chars. Throwables raised inside are rethrown unchanged through
 * sneakyThrow.
 */
package com.fennolin.podchat.cachemodel;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.fetch.IntHolder;
import app.fetch.ReflectionCache;

/**
 * Only name, phoneNumber, lastName and version belong to an instance. Every other field is static
 * and unsynchronized, so calls from any instance or thread see and overwrite each other's counter
 * updates.
 */
public class PhoneContact {

    /**
     * Read by decodeText starting after index startOffset+4. With byteRange 0 its loop returns
     * before reading any element.
     */
    private static final byte[] encodedData = {};
    private static final int seedValue = 99;
    /**
     * Counter pair advanced by decodeChars. Each write is reduced modulo 128, so both stay within
     * 0..127 once written.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Read by decodeSegment. When range is 0 the loop returns after one byte without indexing this
     * array.
     */
    private static final byte[] encodedBytes = new byte[]{};
    /**
     * Used only masked: 179 & 0xe is 2 and 179 & 5 is 1, and these become the base argument of
     * decodeSegment.
     */
    private static final int maskSeed = 179;
    /**
     * Each accessor sets one of these counters from the other, or from itself, plus a constant,
     * taken modulo 128.
     */
    private static int flagCounter = 0;
    private static int flagIndex = 1;
    /**
     * Keys for the rounds in decodeChars. keyC and keyA are XORed with a long constant and cut to
     * their low 16 bits by the char cast. keyD and keyB are passed unchanged as the fourth round
     * argument.
     */
    private static char keyA = '\ud7d4';
    private static char keyB = '\u769f';
    private static char keyC = '\u332c';
    private static char keyD = '\u3b8d';

    private String name;
    private String phoneNumber;
    private String lastName;
    private int version;



    public String getName() {
        int i = 2 % 2;
        // The result depends on flagCounter, for example 10 gives next 13 and flagIndex 13. The
        // field is returned only when next is odd.
        int next = flagCounter + 3;
        flagIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return name;
    }

    public void setName(String name) {
        int i = 2 % 2;
        int next = flagCounter + 43;
        int index = next % 128;
        flagIndex = index;
        int parity = next % 2;
        // The name is assigned before the parity tests, so the new value is already stored
        // whatever the later branches do.
        this.name = name;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The second step chains from the reduced index, not from the entry value. For example,
        // flagCounter 0 gives next 43 and flagIndex 43, then 52 is written into flagCounter.
        index += 9;
        flagCounter = index % 128;
        if (index % 2 != 0) {
            throw null;
        }
    }

    public String getPhoneNumber() {
        int i = 2 % 2;
        // The sum starts from flagIndex, and only flagCounter is written, so getters and setters
        // alternate which counter they update.
        int next = flagIndex + 123;
        flagCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        int i = 2 % 2;
        int next = flagIndex + 25;
        flagCounter = next % 128;
        int parity = next % 2;
        // The number is stored before the parity test, as in setName.
        this.phoneNumber = phoneNumber;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public String getLastName() {
        int i = 2 % 2;
        int index = flagIndex;
        int next = index + 95;
        flagCounter = next % 128;
        String str;
        if (next % 2 != 0) {
            str = lastName;
            int i1 = 10 / 0;
        } else {
            str = lastName;
        }
        // index still holds flagIndex as read on entry, so this overwrites the earlier flagCounter
        // value with (flagIndex + 99) % 128.
        index += 99;
        flagCounter = index % 128;
        if (index % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return str;
    }


    // Runs a reflection-based state check against cached timing values before storing the last name.
    public void setLastName(String lastName) {
        try {
            int i = 2 % 2;
            // Each ReflectionCache lookup follows one pattern: get by an int key, and when that
            // returns null, compute arguments and call load with a decoded name. The result is
            // then used the same way as a result from get.
            Object shiftedTimeField = ReflectionCache.get(1174978002);
            if (shiftedTimeField == null) {
                // These platform calls on zero inputs give fixed results:
                // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and i1 is 5.
                // Color.red(0) is 0, and normalizeMetaState(0) is 0, which gives 306.
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i1 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5;
                char c = (char) Color.red(0);
                int i2 = 306 - KeyEvent.normalizeMetaState(0);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] nameHolder = new Object[1];
                // With range 0, decodeSegment builds a one-character name, because its length is 1
                // - 2 * 0.
                decodeSegment(b, b1, (byte) (b1 - 1), nameHolder);
                shiftedTimeField = ReflectionCache.load(i1, c, i2, 732486987, false, (String) nameHolder[0], null);
            }
            // A static field is read with a null receiver. It holds the time shifted right by 12,
            // as stored on the refresh path.
            long storedShiftedTime = ((Field) shiftedTimeField).getLong(null);
            char[] classChars = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so classLength is 22. decodeChars keeps that many decoded
            // characters as the class name.
            int classLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22;
            Object[] classHolder = new Object[1];
            decodeChars(classChars, classLength, classHolder);
            Class<?> timeClass = Class.forName((String) classHolder[0]);
            char[] methodChars = {};
            // MeasureSpec.getSize(0) is 0, so the method name is 15 characters long.
            int methodLength = View.MeasureSpec.getSize(0) + 15;
            Object[] methodHolder = new Object[1];
            decodeChars(methodChars, methodLength, methodHolder);
            // Invokes a static no-argument method of the decoded class and unboxes its Long result
            // as the current time.
            long currentTime = ((Long) timeClass.getDeclaredMethod((String) methodHolder[0]).invoke(null)).longValue();
            Object timeField = ReflectionCache.get(1180519128);
            if (timeField == null) {
                int i3 = 5 - View.combineMeasuredStates(0, 0);
                char c1 = (char) Color.red(0);
                int i4 = 306 - TextUtils.getOffsetBefore("", 0);
                // maskSeed & 0xe is 2, so b1 is 0 and the third argument is -1. This is the same
                // call shape as the first lookup, but with base 2.
                byte b = (byte) (maskSeed & 0xe);
                byte b1 = (byte) (b - 2);
                Object[] nameHolder = new Object[1];
                decodeSegment(b, b1, (byte) (b1 - 1), nameHolder);
                timeField = ReflectionCache.load(i3, c1, i4, 738011713, false, (String) nameHolder[0], null);
            }
            Object[] state;
            // Shifts bind looser than subtraction, so this tests (now - low12(T)) >> 12 == T >>
            // 12, where T is the full time stored earlier. For example, T = 5000 gives low12 904
            // and T >> 12 = 1, and the test holds only for 5000 <= now < 9096, a window of 4096
            // units starting at T.
            if (storedShiftedTime == currentTime - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                int i3 = flagIndex + 87;
                flagCounter = i3 % 128;
                int i4 = i3 % 2;
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    // The right shifts by 16 and 22 turn any platform value below 65536 or 4194304
                    // into 0, giving 5, 0 and 306 as in the other lookups.
                    int i5 = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char c1 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int i6 = 306 - (android.os.Process.myTid() >> 22);
                    byte b = (byte) (maskSeed & 5);
                    byte b1 = (byte) (b - 1);
                    Object[] nameHolder = new Object[1];
                    decodeSegment(b, b1, (byte) (b1 - 1), nameHolder);
                    stateField = ReflectionCache.load(i5, c1, i6, 731079884, false, (String) nameHolder[0], null);
                }
                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                // Inside the window the shared state is reused. The first two cells are copied, so
                // they stay equal if the stored ones were, and the third is rebuilt per instance.
                state = new Object[]{new int[1], new int[1], new int[1]};
                int i5 = ((int[]) storedState[0])[0];
                int i6 = ((int[]) storedState[1])[0];
                ((int[]) state[0])[0] = i5;
                ((int[]) state[1])[0] = i6;
                // Mixes the identity hash with fixed masks and multipliers plus a constant offset
                // before the xorshift below.
                int identityHashCode = System.identityHashCode(this);
                int i7 = ~identityHashCode;
                int i8 = 665433212 + (~(0xaf1ab57 | identityHashCode) | 0xe391f05) * 672
                        + (~(identityHashCode | 0xe391f05) | ~(0xf50e54a8 | i7)) * -672
                        + (~(0xf1c6e0fa | i7) | 0x4081400) * 672 - 1695055389;
                // Xorshift with shifts 13, 17 and 5. For example, i8 = 1 gives i9 = 8193, then i10
                // = 8193 because 8193 >>> 17 is 0, and the cell becomes 8193 ^ 262176 = 270369.
                int i9 = i8 << 13 ^ i8;
                int i10 = i9 ^ i9 >>> 17;
                ((int[]) state[2])[0] = i10 ^ i10 << 5;
            } else {
                int length;
                // lastName here is the parameter, which shadows the field. A null argument counts
                // as length 0.
                if (lastName != null) {
                    length = lastName.length();
                    int i3 = flagIndex + 99;
                    flagCounter = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    length = 0;
                }
                // Outside the window, new state comes from a reflected static method taking
                // (length, -1695055389). The same constant is subtracted in the identity-hash mix.
                try {
                    Object[] params = new Object[2];
                    params[1] = -1695055389;
                    params[0] = length;
                    Object stateMethod = ReflectionCache.get(-1009105023);
                    if (stateMethod == null) {
                        int i3 = ExpandableListView.getPackedPositionType(0L) + 5;
                        char c1 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int i4 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 306;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        decodeSegment(b, b1, (byte) (b1 - 1), nameHolder);
                        stateMethod = ReflectionCache.load(i3, c1, i4, -1367726312, false, (String) nameHolder[0], new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) stateMethod).invoke(null, params);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i3 = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    char c1 = (char) TextUtils.getOffsetBefore("", 0);
                    int i4 = (ViewConfiguration.getScrollBarSize() >> 8) + 306;
                    byte b = (byte) (maskSeed & 5);
                    byte b1 = (byte) (b - 1);
                    Object[] nameHolder = new Object[1];
                    decodeSegment(b, b1, (byte) (b1 - 1), nameHolder);
                    stateField = ReflectionCache.load(i3, c1, i4, 731079884, false, (String) nameHolder[0], null);
                }
                ((Field) stateField).set(null, state);
                long newTime;
                try {
                    char[] newClassChars = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // A positive elapsedRealtime gives 22, the same length as the class name
                    // decoded for the window check.
                    int i3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21;
                    Object[] newClassHolder = new Object[1];
                    decodeChars(newClassChars, i3, newClassHolder);
                    Class<?> newTimeClass = Class.forName((String) newClassHolder[0]);
                    char[] newMethodChars = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive timeout gives 15, the same as the method-name length used
                    // earlier.
                    int i4 = 16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] newMethodHolder = new Object[1];
                    decodeChars(newMethodChars, i4, newMethodHolder);
                    newTime = ((Long) newTimeClass.getDeclaredMethod((String) newMethodHolder[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedTime = newTime;
                Object newTimeField = ReflectionCache.get(1180519128);
                if (newTimeField == null) {
                    int i3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                    char c1 = (char) Color.green(0);
                    int i4 = 306 - ExpandableListView.getPackedPositionGroup(0L);
                    byte b = (byte) (maskSeed & 0xe);
                    byte b1 = (byte) (b - 2);
                    Object[] nameHolder = new Object[1];
                    decodeSegment(b, b1, (byte) (b1 - 1), nameHolder);
                    newTimeField = ReflectionCache.load(i3, c1, i4, 738011713, false, (String) nameHolder[0], null);
                }
                ((Field) newTimeField).set(null, boxedTime);
                Long shiftedTime = newTime >> 12;
                Object newShiftedField = ReflectionCache.get(1174978002);
                if (newShiftedField == null) {
                    // lastIndexOf and indexOf on an empty string return -1, giving 5 and char 0,
                    // and makeMeasureSpec(0, 0) is 0, giving 306.
                    int i3 = 4 - TextUtils.lastIndexOf("", '0');
                    char c1 = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 306;
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] nameHolder = new Object[1];
                    decodeSegment(b, b1, (byte) (b1 - 1), nameHolder);
                    newShiftedField = ReflectionCache.load(i3, c1, i4, 732486987, false, (String) nameHolder[0], null);
                }
                ((Field) newShiftedField).set(null, shiftedTime);
            }
            // Both paths must leave the first two cells equal. A mismatch throws a
            // NullPointerException before the field is assigned.
            Object second = state[1];
            int secondValue = ((int[]) second)[0];
            Object first = state[0];
            if (((int[]) first)[0] != secondValue) {
                throw null;
            }
            int i4 = flagIndex + 37;
            flagCounter = i4 % 128;
            int i5 = i4 % 2;
            Object[] nextState = {new int[1], new int[1], new int[1]};
            int i6 = ((int[]) state[2])[0];
            int i7 = ((int[]) first)[0];
            int i8 = ((int[]) second)[0];
            ((int[]) nextState[0])[0] = i7;
            ((int[]) nextState[1])[0] = i8;
            // Mixes the process start realtime, truncated to int, with fixed masks and adds the
            // third state cell, then applies the same 13/17/5 xorshift.
            int i9 = (int) android.os.Process.getStartElapsedRealtime();
            int i10 = ~i9;
            int i11 = ~(i9 | 0x6e329d9);
            int i12 = i6 + (1027330988 + (~(0xfdbcdf7e | i10) | ~(0x1247a083 | i9)) * 520
                    + (~(0xedb85f7c | i10) | i11) * -1040 + (i11 | (~(i10 | 0xf91cd626) | 0x10048002)) * 520);
            int i13 = i12 << 13 ^ i12;
            int i14 = i13 ^ i13 >>> 17;
            ((int[]) nextState[2])[0] = i14 ^ i14 << 5;
            // The field is written only after the window handling and the cell comparison have
            // both completed without throwing.
            this.lastName = lastName;
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves the method unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }


    // Decodes pairs of chars through reflected round functions and stores the resulting string in resultArray[0].
    private static void decodeChars(char[] srcChars, int begin, Object[] resultArray) {
        try {
            int i = 2 % 2;
            // The counter walks srcChars. It starts at 2 because each mixed pair lies two
            // positions ahead of the output pair it is XORed into.
            IntHolder holder = new IntHolder();
            // The output is two chars shorter than the input. srcChars must hold at least two
            // chars, or the array size is negative.
            char[] result = new char[srcChars.length - 2];
            holder.counter = 2;
            char[] buffer = new char[2];
            while (holder.counter < srcChars.length) {
                int next = stateB + 73;
                stateA = next % 128;
                int parity = next % 2;
                // The running key starts at 58224 and drops by 40503 per round over up to 16
                // rounds: 17721 after one round, -22782 after two.
                int key = 58224;
                int count;
                if (parity != 0) {
                    buffer[1] = srcChars[holder.counter];
                    buffer[0] = srcChars[holder.counter >>> 1];
                    count = 1;
                } else {
                    buffer[0] = srcChars[holder.counter];
                    buffer[1] = srcChars[holder.counter + 1];
                    count = 0;
                }
                // Each round replaces buffer[1] using buffer[1] and a mix of buffer[0], then
                // replaces buffer[0] using buffer[0] and a mix of the new buffer[1]. Both steps
                // use the same reflected four-int method.
                for (; count < 16; count++) {
                    int j = stateA + 17;
                    stateB = j % 128;
                    int jParity = j % 2;
                    char first = buffer[1];
                    char second = buffer[0];
                    // Addition binds tighter than XOR, so this is (second + key) ^ ((second << 4)
                    // + low 16 bits of keyC ^ constant). The shift right by 5 is passed
                    // separately.
                    int secondMixed = second + key ^ (second << 4) + (char) (int) (keyC ^ 0xb2c353a80003e5edL);
                    int secondShifted = second >>> 5;
                    char secondKeyC = keyD;
                    char firstKeyC;
                    try {
                        Object[] params = new Object[4];
                        params[3] = (int) secondKeyC;
                        params[2] = secondShifted;
                        params[1] = secondMixed;
                        params[0] = (int) first;
                        Object roundMethod = ReflectionCache.get(-405434353);
                        if (roundMethod == null) {
                            int i10 = 5 - TextUtils.getOffsetAfter("", 0);
                            char c3 = (char) (45070 - Color.argb(0, 0, 0, 0));
                            int i11 = 647 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            roundMethod = ReflectionCache.load(i10, c3, i11, -1971982186, false, decodeText(b, b1, (byte) (b1 - 1)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The reflected method returns a boxed Character, which is unboxed here.
                        firstKeyC = (Character) ((Method) roundMethod).invoke(null, params);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    buffer[1] = firstKeyC;
                    char secondKD = buffer[0];
                    int firstMixed = firstKeyC + key ^ (firstKeyC << 4) + (char) (int) (keyA ^ 0xb2c353a80003e5edL);
                    int firstShifted = firstKeyC >>> 5;
                    char secondKE = keyB;
                    char resultChar;
                    try {
                        Object[] params1 = new Object[4];
                        params1[3] = (int) secondKE;
                        params1[2] = firstShifted;
                        params1[1] = firstMixed;
                        params1[0] = (int) secondKD;
                        Object roundMethod = ReflectionCache.get(-405434353);
                        if (roundMethod == null) {
                            int i12 = TextUtils.indexOf("", '0', 0, 0) + 6;
                            char c5 = (char) (45070 - (android.os.Process.myPid() >> 22));
                            int i13 = 647 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            roundMethod = ReflectionCache.load(i12, c5, i13, -1971982186, false, decodeText(b, b1, (byte) (b1 - 1)),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        resultChar = (Character) ((Method) roundMethod).invoke(null, params1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    buffer[0] = resultChar;
                    key -= 40503;
                }
                int i2 = holder.counter - 2;
                char firstChar = buffer[0];
                // Output chars are the source pair at counter-2 and counter-1, XORed with the
                // mixed pair read from counter and counter+1.
                result[i2] = (char) (srcChars[holder.counter - 2] ^ firstChar);
                result[holder.counter - 1] = (char) (buffer[1] ^ srcChars[holder.counter - 1]);
                try {
                    // The holder is passed in both positions. How far the counter advances is
                    // decided by the reflected method, and the loop ends once it reaches
                    // srcChars.length.
                    Object[] objArr = {holder, holder};
                    Object advanceMethod = ReflectionCache.get(-538537672);
                    if (advanceMethod == null) {
                        int i7 = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char c1 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 42153);
                        int i8 = 657 - View.getDefaultSize(0, 0);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        advanceMethod = ReflectionCache.load(i7, c1, i8, -1303973471, false, decodeText(b, b1, (byte) -b1),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps the first begin chars. If begin exceeds result.length, the String constructor
            // throws StringIndexOutOfBoundsException.
            resultArray[0] = new String(result, 0, begin);
            int i3 = stateB + 97;
            stateA = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    public int getVersion() {
        int i = 2 % 2;
        // The counter is read once, so both sums are equal and flagIndex receives the same value
        // twice.
        int counter = flagCounter;
        int next = counter + 117;
        flagIndex = next % 128;
        int parity = next % 2;
        int version = this.version;
        int next2 = counter + 117;
        flagIndex = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return version;
    }

    public void setVersion(int i) {
        int i1 = 2 % 2;
        int next = flagIndex + 51;
        flagCounter = next % 128;
        int parity = next % 2;
        // The version is stored before the parity test, as in the other setters.
        this.version = i;
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        int counter = flagCounter;
        int next = counter + 65;
        flagIndex = next % 128;
        int parity = next % 2;
        PhoneContact phoneContact;
        try {
            // A cast of an object of another type throws ClassCastException and falls back to
            // Object.equals, which compares identity. A null argument casts without error and
            // reaches the null check.
            phoneContact = (PhoneContact) obj;
        } catch (Exception unused) {
            return super.equals(obj);
        }
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (phoneContact == null) {
            return false;
        }
        // Starts from flagCounter as read on entry, so flagIndex becomes (flagCounter + 105) % 128
        // and replaces the earlier write.
        counter += 105;
        flagIndex = counter % 128;
        int parity2 = counter % 2;
        try {
            if (parity2 != 0) {
                // Equality uses only phoneNumber. A null phoneNumber on this side throws a
                // NullPointerException, which is caught and falls back to identity, and a null on
                // the other side makes String.equals return false.
                return this.phoneNumber.equals(phoneContact.phoneNumber);
            }
            this.phoneNumber.equals(phoneContact.phoneNumber);
        } catch (Exception unused) {
            return super.equals(obj);
        }
        throw null;
    }


    private static String decodeText(byte byteRange, int delta, byte startOffset) {
        // With byteRange 0, as in every call here, the length is 1, so only the first byte, 119 -
        // delta, is produced.
        int length = byteRange * 4 + 1;
        int index = startOffset + 4;
        byte[] data = encodedData;
        int decodedByte = 119 - delta;

        byte[] buffer = new byte[length];
        int count = 0;
        if (data == null) {
            decodedByte = -decodedByte + index;
        }
        while (true) {
            int bufferIndex = count + 1;
            buffer[count] = (byte) decodedByte;
            index++;
            if (bufferIndex == length) {
                // The String(byte[], int) constructor sets the high byte of each char to 0, so
                // each byte b becomes char (b & 0xff).
                return new String(buffer, 0);
            }
            // Later bytes are a running difference: each one is the previous byte minus the next
            // table entry.
            decodedByte = -data[index] + decodedByte;
            count = bufferIndex;
        }
    }


    private static void decodeSegment(byte base, short range, short startOffset, Object[] holder) {
        byte[] data = encodedBytes;
        // With range 0 the length is 1, so the loop emits base * 3 + 73 and returns before reading
        // the table.
        int length = 1 - range * 2;
        int decoded = base * 3 + 73;
        int start = startOffset + 4;
        byte[] buffer = new byte[length];
        int j = 0;
        if (data == null) {
            decoded = start + -length;
        }
        while (true) {
            int i3 = j + 1;
            buffer[j] = (byte) decoded;
            start++;
            if (i3 == length) {
                // Uses the same high-byte-0 String constructor as decodeText.
                holder[0] = new String(buffer, 0);
                return;
            }
            byte value = data[start];
            j = i3;
            // Later bytes subtract successive entries, read from index startOffset + 5 onward.
            decoded += -value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged while
        // the compiler infers an unchecked type at the call site. The declared return type lets
        // callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
