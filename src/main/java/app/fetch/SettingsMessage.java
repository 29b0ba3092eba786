/*
 * Holds a protobuf-lite message with a boolean flag, two strings, a byte string, two repeated
 * lists and a long, with a presence bitmask that the setters update. Most accessors also advance
 * two static counters modulo 128 and compute parity values that the shown code then discards.
 * getData returns the byte field only after a runtime check. That check compares a stored time
 * value against a clock reached through reflection, then either reuses a stored state array or
 * obtains a new one from a reflectively named class and stores it. getLabel, getTimestamp and
 * setAlias pass through dispatch, which picks its branch from a selector mixed out of its integer
 * arguments. Class, method and field names used by reflection are produced at run time by
 * decodeChars and the decodeString helpers.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.contracts.core.presentation.navigation.GraphContractRedirectKt$$ExternalSyntheticLambda1;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

/**
 * Lite message type; the protobuf runtime reaches parsing, building and schema data through
 * dynamicMethod and the registered DEFAULT_INSTANCE.
 */
public final class SettingsMessage extends GeneratedMessageLite {
    /**
     * Byte table that decodeStringA reads, stepping through it by position.
     */
    private static final byte[] encodedTableA = {};
    /**
     * Byte table that decodeStringD reads.
     */
    private static final byte[] encodedTableB = {};
    /**
     * Byte table that decodeStringB reads; getData also reads two of its bytes as decoder
     * arguments.
     */
    private static final byte[] encodedTableD = {};
    private static final int encodedOffsetB = 218;
    private static final int encodedOffsetF = 8;
    private static final int encodedOffsetE = 83;
    /**
     * Counter pair that decodeChars advances on each character it decodes.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Assigned by initConstants; decodeChars XORs this key, intKey and charKey into every output
     * character.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;
    /**
     * Presence bits as the setters write them: 2 for data, 4 for label, 8 for enabled and 16 for
     * timestamp; setName may set 1.
     */
    private int bitField0;
    private boolean enabled;
    private String name = "";
    private ByteString data = ByteString.EMPTY;
    private String label = "";
    /**
     * Starts as the shared immutable empty list; addTag swaps in a mutable copy before its first
     * add.
     */
    private ProtobufList tags = emptyProtobufList();
    /**
     * String list that addValue appends to, replacing it with a mutable copy when it cannot be
     * changed in place.
     */
    private ProtobufList values = emptyProtobufList();
    private long timestamp;
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published inside the synchronized block in dynamicMethod is
     * visible to threads that read it outside the lock.
     */
    private static volatile Parser parser;
    /**
     * Counter pair that the instance accessors update; each stored value is reduced modulo 128.
     */
    static int counterA = 0;
    static int counterB = 1;
    private static int indexL = 0;
    private static int indexO = 1;

    static {
        // Runs first so the decoder keys hold their values before any later call to decodeChars.
        initConstants();
        DEFAULT_INSTANCE = new SettingsMessage();
        // Registering the default instance lets the protobuf runtime find it by class when it
        // parses or builds this type.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
        int step = indexL + 109;
        indexO = step % 128;
        int parity = step % 2;
    }

    private SettingsMessage() {
    }

    final void setName(String name) {
        int step = counterB + 35;
        counterA = step % 128;
        int parity = step % 2;
        // Rejects null before either field changes, so a failed call leaves the message as it was.
        Objects.requireNonNull(name);
        this.bitField0 = parity != 0 ? this.bitField0 : this.bitField0 | 1;
        this.name = name;
        int step2 = counterB + 119;
        counterA = step2 % 128;
        int parity2 = step2 % 2;
    }

    final void setData(ByteString data) {
        int step = counterB + 1;
        counterA = step % 128;
        int parity = step % 2;
        Objects.requireNonNull(data);
        // Sets bit 2, the bit that hasData tests on its usual path.
        this.bitField0 |= 2;
        this.data = data;
        int step2 = counterB + 83;
        counterA = step2 % 128;
        int parity2 = step2 % 2;
    }

    final void setLabel(String label) {
        int step = counterA + 73;
        counterB = step % 128;
        int parity = step % 2;
        Objects.requireNonNull(label);
        // Sets bit 4 to record that label was assigned.
        this.bitField0 |= 4;
        this.label = label;
        int step2 = counterB + 23;
        counterA = step2 % 128;
        int parity2 = step2 % 2;
    }

    final void addTag(Value2 tag) {
        int step = counterB + 39;
        counterA = step % 128;
        if (step % 2 != 0) {
            Objects.requireNonNull(tag);
            this.tags.isModifiable();
            ((Object) null).hashCode();
            throw null;
        }
        // Null is rejected before the list is touched.
        Objects.requireNonNull(tag);
        ProtobufList entryList = this.tags;
        // The list may be the shared immutable empty list, so it is copied before the first add;
        // later adds reuse the mutable copy.
        if (!entryList.isModifiable()) {
            this.tags = mutableCopy(entryList);
            int step2 = counterB + 107;
            counterA = step2 % 128;
            int parity2 = step2 % 2;
        }
        this.tags.add(tag);
        int step3 = counterA + 9;
        counterB = step3 % 128;
        if (step3 % 2 == 0) {
            int trap = 18 / 0;
        }
    }

    // Returns the data only after the stored runtime check state has been validated or refreshed.
    public final ByteString getData() {
        try {
            ByteString data = this.data;
            // A null cache result falls back to ReflectionCache.resolve, with the field name
            // produced by decodeStringA; the same lookup and fallback pattern repeats for each
            // field used below.
            Object shiftedTimeField = ReflectionCache.get(-1767094133);
            int index = 0;
            if (shiftedTimeField == null) {
                int kind = -16777211 - Color.rgb(0, 0, 0);
                char key = (char) (10807 - Color.green(0));
                int slot = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 580;
                byte zero = (byte) 0;
                byte three = (byte) (zero + 3);
                Object[] fieldName = new Object[1];
                decodeStringA(zero, three, (byte) (three - 4), fieldName);
                shiftedTimeField = ReflectionCache.resolve(kind, key, slot, -83089390, false, (String) fieldName[0], null);
            }
            // Reads a static long field, so getLong receives null in place of an instance.
            long shiftedTime = ((Field) shiftedTimeField).getLong(null);
            char[] clockInput = {};
            char clockKey = (char) KeyEvent.keyCodeFromString("");
            float maxVolume = AudioTrack.getMaxVolume();
            int clockOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
            char[] clockTable = {};
            char[] clockSeed = {};
            Object[] clockClassName = new Object[1];
            // Decodes a class name and then a method name; the static no-argument method they
            // identify supplies the current time as a Long.
            decodeChars(clockInput, clockKey, clockOffset, clockTable, clockSeed, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            char[] timeInput = {};
            char timeKey = (char) (16299 - ExpandableListView.getPackedPositionGroup(0L));
            int timeOffset = 1028054942 + KeyEvent.getDeadChar(0, 0);
            char[] timeTable = {};
            char[] timeSeed = {};
            Object[] timeMethodName = new Object[1];
            decodeChars(timeInput, timeKey, timeOffset, timeTable, timeSeed, timeMethodName);
            long now = (Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
            Object fullTimeField = ReflectionCache.get(-1737541461);
            if (fullTimeField == null) {
                int kind = 5 - ExpandableListView.getPackedPositionGroup(0L);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char key = (char) (10806 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int slot = 580 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                byte zero = (byte) 0;
                Object[] fieldName = new Object[1];
                decodeStringA(zero, (byte) (zero | 0x23), (byte) -1, fieldName);
                fullTimeField = ReflectionCache.resolve(kind, key, slot, -170960846, false, (String) fieldName[0], null);
            }
            Object[] checkState;
            // Shifts bind looser than minus, so the test is (now - (full & 0xFFF)) >> 12 ==
            // shifted. Because the refresh path stores full = t and shifted = t >> 12, the test
            // holds for now in t to t + 4095. For example, t = 0x12345 gives shifted 0x12, and now
            // = 0x12ABC gives (0x12ABC - 0x345) >> 12 = 0x12, so the stored state is reused.
            if (shiftedTime == now - (((Field) fullTimeField).getLong(null) << 52 >>> 52) >> 12) {
                int step = counterA + 33;
                counterB = step % 128;
                int parity = step % 2;
                Object stateField = ReflectionCache.get(-1769864696);
                if (stateField == null) {
                    int kind = 4 - TextUtils.lastIndexOf("", '0');
                    char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 10807);
                    int slot = View.combineMeasuredStates(0, 0) + 580;
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    Object[] fieldName = new Object[1];
                    decodeStringA(zero, same, (byte) (same - 1), fieldName);
                    stateField = ReflectionCache.resolve(kind, key, slot, -81632623, false, (String) fieldName[0], null);
                }
                // Stored state layout: slot 0 is a String array, and slots 1, 2 and 3 each hold a
                // one-element int array.
                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                checkState = new Object[4];
                int[] firstCell = (int[]) (checkState[1] = new int[1]);
                checkState[2] = new int[1];
                int[] lastCell = (int[]) (checkState[3] = new int[1]);
                // The first and last cells are copied into a new array, so the stored array itself
                // is not modified here.
                int storedLast = ((int[]) storedState[3])[0];
                int storedFirst = ((int[]) storedState[1])[0];
                String[] storedStrings = (String[]) storedState[0];
                lastCell[0] = storedLast;
                firstCell[0] = storedFirst;
                // Slot 2 receives a fresh token mixed from uptime and scrambled with xorshift
                // steps 13, 17 and 5; the first and last cells are not changed.
                int uptime = (int) SystemClock.uptimeMillis();
                int notUptime = ~uptime;
                int token = 40668477 + (~(0xfe943c9c | uptime) | ~(0x229741d2 | notUptime)) * -1808
                        + (~(0xfffcbebd | uptime) | ~(notUptime | 0x23ffc3f3)) * 904
                        + (~(uptime | 0xdd68be2d) | 0x1688221 | ~(0x16bc363 | notUptime)) * 904 + 1401835930;
                int shifted = token << 13 ^ token;
                int mixed = shifted ^ shifted >>> 17;
                ((int[]) checkState[2])[0] = mixed ^ mixed << 5;
                checkState[0] = storedStrings;
            } else {
                char[] holderInput = {};
                char holderKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 61941);
                int holderOffset = -1 - ExpandableListView.getPackedPositionChild(0L);
                char[] holderTable = {};
                char[] holderSeed = {};
                Object[] holderClassName = new Object[1];
                // Decodes a class and method name; the static method is invoked without arguments
                // and its result is used as the Context.
                decodeChars(holderInput, holderKey, holderOffset, holderTable, holderSeed, holderClassName);
                Class<?> holderClass = Class.forName((String) holderClassName[0]);
                char[] contextInput = {};
                char contextKey = (char) (Color.argb(0, 0, 0, 0) + 59420);
                int contextOffset = android.os.Process.getGidForName("") + 1;
                char[] contextTable = {};
                char[] contextSeed = {};
                Object[] contextMethodName = new Object[1];
                decodeChars(contextInput, contextKey, contextOffset, contextTable, contextSeed, contextMethodName);
                Context context = (Context) holderClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    int step = counterB + 123;
                    counterA = step % 128;
                    int parity = step % 2;
                    // A wrapper whose base context is null is treated as having no context. That
                    // check has to come first, because getApplicationContext on such a wrapper
                    // would fail.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] codeInput = {};
                char codeKey = (char) (50002 - View.MeasureSpec.getMode(0));
                long threadTime = SystemClock.currentThreadTimeMillis();
                int codeOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
                char[] codeTable = {};
                char[] codeSeed = {};
                Object[] codeClassName = new Object[1];
                // Decodes a class and a method that takes one Object; it is called with this
                // message and returns an int code.
                decodeChars(codeInput, codeKey, codeOffset, codeTable, codeSeed, codeClassName);
                Class<?> codeClass = Class.forName((String) codeClassName[0]);
                char[] codeMethodInput = {};
                char codeMethodKey = (char) (62527 - (ViewConfiguration.getLongPressTimeout() >> 16));
                int codeMethodOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                char[] codeMethodTable = {};
                char[] codeMethodSeed = {};
                Object[] codeMethodName = new Object[1];
                decodeChars(codeMethodInput, codeMethodKey, codeMethodOffset, codeMethodTable, codeMethodSeed, codeMethodName);
                int objectCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this);
                int step = counterA + 63;
                counterB = step % 128;
                int parity = step % 2;
                try {
                    // Argument order matches the reflected signature Context, Class, int, int,
                    // int: the context, a null class, the object code, 0 and a constant.
                    Object[] checkArgs = new Object[5];
                    checkArgs[4] = 1401835930;
                    checkArgs[3] = 0;
                    checkArgs[2] = objectCode;
                    checkArgs[1] = null;
                    checkArgs[0] = context;
                    byte[] table = encodedTableD;
                    // The two table bytes become arguments to decodeStringB for the class and
                    // method names of the check.
                    byte start = table[111];
                    byte position = (byte) table[15];
                    Object[] checkClassName = new Object[1];
                    decodeStringB((byte) (start - 1), position, (byte) start, checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    byte nameStart = table[111];
                    byte nameBase = (byte) nameStart;
                    Object[] checkMethodName = new Object[1];
                    decodeStringB(nameBase, (byte) (nameBase | 0x72), (byte) (nameStart - 1), checkMethodName);
                    checkState = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, Class.class,
                            int.class, int.class, int.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    // Reflection wraps errors from the invoked method, so the cause is thrown when
                    // present, and the wrapper itself only when it has none.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.get(-1769864696);
                if (stateField == null) {
                    int kind = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                    char key = (char) (Color.alpha(0) + 10807);
                    int slot = 580 - (ViewConfiguration.getTouchSlop() >> 8);
                    byte zero = (byte) 0;
                    byte same = (byte) zero;
                    Object[] fieldName = new Object[1];
                    decodeStringA(zero, same, (byte) (same - 1), fieldName);
                    stateField = ReflectionCache.resolve(kind, key, slot, -81632623, false, (String) fieldName[0], null);
                }
                ((Field) stateField).set(null, checkState);
                long currentTime;
                try {
                    char[] refreshClockInput = {};
                    char refreshClockKey = (char) KeyEvent.getDeadChar(0, 0);
                    int refreshClockOffset = Color.blue(0);
                    char[] refreshClockTable = {};
                    char[] refreshClockSeed = {};
                    Object[] refreshClockName = new Object[1];
                    decodeChars(refreshClockInput, refreshClockKey, refreshClockOffset, refreshClockTable,
                            refreshClockSeed, refreshClockName);
                    Class<?> refreshClockClass = Class.forName((String) refreshClockName[0]);
                    char[] refreshTimeInput = {};
                    char refreshTimeKey = (char) (MotionEvent.axisFromString("") + 16300);
                    int refreshTimeOffset = 1028054942 - (android.os.Process.myPid() >> 22);
                    char[] refreshTimeTable = {};
                    char[] refreshTimeSeed = {};
                    Object[] refreshTimeName = new Object[1];
                    decodeChars(refreshTimeInput, refreshTimeKey, refreshTimeOffset, refreshTimeTable,
                            refreshTimeSeed, refreshTimeName);
                    currentTime = (Long) refreshClockClass.getDeclaredMethod((String) refreshTimeName[0]).invoke(null);
                } catch (Exception e) {
                    // Any failure while reading the clock becomes a RuntimeException that has no
                    // message and no cause.
                    throw new RuntimeException();
                }
                Long boxedTime = currentTime;
                Object storedFullField = ReflectionCache.get(-1737541461);
                if (storedFullField == null) {
                    int kind = 5 - KeyEvent.keyCodeFromString("");
                    char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10807);
                    int slot = 580 - (ViewConfiguration.getScrollBarSize() >> 8);
                    byte zero = (byte) 0;
                    Object[] fieldName = new Object[1];
                    decodeStringA(zero, (byte) (zero | 0x23), (byte) -1, fieldName);
                    storedFullField = ReflectionCache.resolve(kind, key, slot, -170960846, false, (String) fieldName[0], null);
                }
                ((Field) storedFullField).set(null, boxedTime);
                Long shiftedBoxedTime = currentTime >> 12;
                Object storedShiftedField = ReflectionCache.get(-1767094133);
                if (storedShiftedField == null) {
                    int kind = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                    char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 10807);
                    int slot = AndroidCharacter.getMirror('0') + 532;
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] fieldName = new Object[1];
                    decodeStringA(zero, three, (byte) (three - 4), fieldName);
                    storedShiftedField = ReflectionCache.resolve(kind, key, slot, -83089390, false, (String) fieldName[0], null);
                }
                ((Field) storedShiftedField).set(null, shiftedBoxedTime);
            }
            int firstValue = ((int[]) checkState[1])[0];
            int lastValue = ((int[]) checkState[3])[0];
            // Equal first and last cells mean the check passed, and the data read at the top of
            // the method is returned.
            if (lastValue == firstValue) {
                Object[] nextState = new Object[4];
                int[] nextFirst = (int[]) (nextState[1] = new int[1]);
                nextState[2] = new int[1];
                int[] nextLast = (int[]) (nextState[3] = new int[1]);
                int token = ((int[]) checkState[2])[0];
                int last = ((int[]) checkState[3])[0];
                int first = ((int[]) checkState[1])[0];
                String[] strings = (String[]) checkState[0];
                nextLast[0] = last;
                nextFirst[0] = first;
                int uptime = (int) SystemClock.uptimeMillis();
                int mixedToken = token + (~(~uptime | 0x2c7fe7d6) * 130 + 2106326115 + (~(uptime | 0x2c7fe7d6) | 0x7ce200) * 130);
                int shifted = mixedToken << 13 ^ mixedToken;
                int mixed = shifted ^ shifted >>> 17;
                ((int[]) nextState[2])[0] = mixed ^ mixed << 5;
                nextState[0] = strings;
                return data;
            }
            List list = new ArrayList<>();
            String[] strings = (String[]) checkState[0];
            if (strings != null) {
                for (; index < strings.length; index++) {
                    list.add(strings[index]);
                }
            }
            // Otherwise the check fails, and the exception message is the decimal text of the last
            // cell.
            throw new RuntimeException(String.valueOf(lastValue));
        } catch (Throwable thrown) {
            // rethrow lets checked reflection exceptions leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the shared default instance when the method completes normally.
     */
    static SettingsMessage access$1300() {
        int current = counterA;
        int step = current + 91;
        counterB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        SettingsMessage settingsMessage = DEFAULT_INSTANCE;
        current += 101;
        counterB = current % 128;
        if (current % 2 == 0) {
            int trap = 44 / 0;
        }
        return settingsMessage;
    }

    public static EntryBuilder newBuilder() {
        int step = counterB + 99;
        counterA = step % 128;
        int parity = step % 2;
        // createBuilder on the default instance gives a new builder over a fresh message, which is
        // cast to EntryBuilder.
        EntryBuilder entryBuilder = (EntryBuilder) DEFAULT_INSTANCE.createBuilder();
        int step2 = counterB + 47;
        counterA = step2 % 128;
        int parity2 = step2 % 2;
        return entryBuilder;
    }

    public final String getName() {
        int current = counterB;
        int step = current + 39;
        counterA = step % 128;
        int parity = step % 2;
        // Returns the stored string, which is "" until setName assigns one.
        String name = this.name;
        int step2 = current + 65;
        counterA = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    public final boolean hasData() {
        int current = counterA;
        int step = current + 113;
        counterB = step % 128;
        // Bit 2 is the data bit written by setData; the other mask in this expression tests bits 1
        // and 4 instead.
        if (step % 2 == 0 ? (this.bitField0 & 5) != 0 : (this.bitField0 & 2) != 0) {
            current += 121;
            counterB = current % 128;
            if (current % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        return false;
    }

    public final String getLabel() {
        // The single argument is this message, which readLabel reads as args[0].
        Object[] args = new Object[]{this};
        int first = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        int second = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        int third = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        int fourth = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        // The two constant keys sum to 2, the label case named above dispatch; the four sampled
        // ints fill dispatch's noise parameters.
        return (String) dispatch(fourth, 251176927, (-251176925), third, args, first, second);
    }

    public final List getTags() {
        int step = counterB + 27;
        int current = counterA = step % 128;
        int parity = step % 2;
        // Returns the stored list object itself, so callers see any later adds and share any
        // mutable copy.
        ProtobufList entryList = this.tags;
        int step2 = current + 77;
        counterB = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return entryList;
    }

    public final long getTimestamp() {
        Object[] args = new Object[]{this};
        int first = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        int second = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        int third = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        int fourth = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        // The constant keys sum to 1, the timestamp case in dispatch; the boxed Long result is
        // unboxed here.
        return ((Long) dispatch(fourth, (-1195306487), 1195306488, third, args, first, second)).longValue();
    }

    final void setAlias(String value) {
        // args carries this message and the value in the order addValue reads them, args[0] then
        // args[1].
        Object[] args = new Object[]{this, value};
        int first = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        int second = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        int third = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        int fourth = GraphContractRedirectKt$$ExternalSyntheticLambda1.sampleFreeMemory();
        // The constant keys sum to 0, which is neither 1 nor 2, so this call belongs to dispatch's
        // fallback branch, addValue.
        dispatch(fourth, (-714891516), 714891516, third, args, first, second);
    }

    final void setEnabled(boolean enabled) {
        int current = counterA;
        int step = current + 67;
        counterB = step % 128;
        int parity = step % 2;
        // Sets bit 8 so that a value of false can still be told apart from unset.
        this.bitField0 |= 8;
        this.enabled = enabled;
        int step2 = current + 117;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
    }

    final void setTimestamp(long timestamp) {
        int step = counterB + 77;
        int current = counterA = step % 128;
        int parity = step % 2;
        // Sets bit 16 to record that timestamp was assigned, since 0 is also the default.
        this.bitField0 |= 16;
        this.timestamp = timestamp;
        int step2 = current + 17;
        counterB = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Takes the message as args[0] and returns its label field unchanged.
     */
    private static Object readLabel(Object[] args) {
        SettingsMessage settingsMessage = (SettingsMessage) args[0];
        int current = counterA;
        int step = current + 15;
        counterB = step % 128;
        int parity = step % 2;
        String label = settingsMessage.label;
        int step2 = current + 25;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        return label;
    }

    /**
     * Expects args[0] to be the message and args[1] a non-null String.
     */
    private static Object addValue(Object[] args) {
        SettingsMessage settingsMessage = (SettingsMessage) args[0];
        String value = (String) args[1];
        int step = counterA + 19;
        counterB = step % 128;
        ProtobufList entryList;
        if (step % 2 == 0) {
            Objects.requireNonNull(value);
            entryList = settingsMessage.values;
            boolean modifiable = entryList.isModifiable();
            int trap = 49 / 0;
            if (modifiable) {
                settingsMessage.values.add(value);
                return null;
            }
        } else {
            // Null is rejected before the list is read or changed.
            Objects.requireNonNull(value);
            entryList = settingsMessage.values;
            // A list that can be changed is appended to in place, with no copy.
            if (entryList.isModifiable()) {
                settingsMessage.values.add(value);
                return null;
            }
        }
        int step2 = counterA + 111;
        counterB = step2 % 128;
        int parity2 = step2 % 2;
        // A list that cannot be changed is replaced by a mutable copy holding its elements, and
        // the value is then appended, so the next call appends in place.
        settingsMessage.values = mutableCopy(entryList);
        settingsMessage.values.add(value);
        return null;
    }

    // The mixed selector picks the accessor: 1 reads the timestamp, 2 reads the label, anything else adds a value.
    public static Object dispatch(int noise1, int keyA, int keyB, int noise2, Object[] args, int noise3, int noise4) {
        // The mix terms are bitwise combinations of keyA, keyB and noise3 that feed both first and
        // selector.
        int notKeyA = ~keyA;
        int mixA = ~(~keyB | notKeyA | noise3);
        int notNoise3 = ~noise3;
        int mixB = ~(notKeyA | keyB) | ~(notKeyA | notNoise3) | ~(notNoise3 | keyB);
        int mixC = ~(notNoise3 | keyA) | keyB;
        // All products wrap in 32-bit int arithmetic; the selector is built from these wrapped
        // sums, squares and the square of first.
        int sum = keyA + keyB + noise4 + -946781377 * noise2 + -59450693 * noise1;
        int sumSquared = sum * sum;
        int first = keyA * 358501064 - 1042343473 + keyB * 358500518 + mixA * -273 + mixB * -273 + mixC * 273
                + noise4 * 358500791 + noise2 * -249165559 + noise1 * 1905372845 + sumSquared * 573505536;
        int selector = -143250568 * keyA - 346488832 + 357422218 * keyB + mixA * -1897147255 + -1897147255 * mixB
                + 1897147255 * mixC + -2040397824 * noise4 + -1205993472 * noise2 + -1651113984 * noise1
                + -884408320 * sumSquared + first * first * -553189376;
        Object result;
        // args must match the branch taken: only the message for the two reads, and the message
        // plus a String for adding.
        if (selector != 1) {
            result = selector != 2 ? addValue(args) : readLabel(args);
        } else {
            SettingsMessage settingsMessage = (SettingsMessage) args[0];
            int step = counterB + 91;
            int current = counterA = step % 128;
            int parity = step % 2;
            long timestamp = settingsMessage.timestamp;
            int step2 = current + 71;
            counterB = step2 % 128;
            int parity2 = step2 % 2;
            result = timestamp;
        }
        return result;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow the MethodToInvoke order: 0 reads the memoized initialized flag, 2
        // builds message info, 3 makes a new instance, 4 a builder, 5 returns the default instance
        // and 6 the parser.
        int index = method.ordinal();
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // Double-checked locking: the volatile field is read without the lock,
                            // then read again inside it, so only one parser is created and
                            // published.
                            Parser messageFactory = parser;
                            if (messageFactory == null) {
                                synchronized (SettingsMessage.class) {
                                    messageFactory = parser;
                                    if (messageFactory == null) {
                                        // The parser is built from the default instance, from
                                        // which it creates the new messages it parses into.
                                        messageFactory = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        parser = messageFactory;
                                    }
                                }
                            }
                            return messageFactory;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new EntryBuilder(null);
                }
                return new SettingsMessage();
            }
            // Value2.class in the objects array gives the element type of a repeated message
            // field, the type that addTag stores in tags.
            Object[] objects = {"", "", "", "", "", Value2.class, "", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        // Ordinal 0 returns 1, which reports the message as always initialized.
        return (byte) 1;
    }

    /**
     * Called first from the static initializer; decodeChars reads these keys each time it produces
     * an output character.
     */
    static void initConstants() {
        longKey = 2664703582461619301L;
        intKey = 564543489;
        charKey = (char) 60517;
    }

    /**
     * Decodes input into out[0], working on copies of seed and table so that the caller's arrays
     * stay unchanged.
     */
    private static void decodeChars(char[] input, char seedKey, int tableOffset, char[] table, char[] seed, Object[] out) {
        try {
            CharLengthPair state = new CharLengthPair();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Before the loop, the first seed element is XORed with seedKey and tableOffset is
            // added to the third table element.
            seedCopy[0] ^= seedKey;
            tableCopy[2] += (char) tableOffset;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            // state.length serves as the loop index and is also passed to the reflected methods,
            // so it has to be reset before the loop starts.
            state.length = 0;
            while (state.length < inputLength) {
                int step = stateA + 103;
                stateB = step % 128;
                int parity = step % 2;
                try {
                    Object[] firstArgs = {state};
                    Object firstMethod = ReflectionCache.get(733157847);
                    if (firstMethod == null) {
                        firstMethod = ReflectionCache.resolve(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) KeyEvent.normalizeMetaState(0), 168 - View.resolveSize(0, 0), 1175681358,
                                false, "", new Class[]{Object.class});
                    }
                    // Two reflected static methods, each resolved on first use, turn the state
                    // into the two indexes used below.
                    int firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.get(-1998393198);
                    if (secondMethod == null) {
                        secondMethod = ReflectionCache.resolve(7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (48297 - TextUtils.indexOf("", "")),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 39, -448622581, false, "",
                                new Class[]{Object.class});
                    }
                    int secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    int scaled = seedCopy[state.length % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) tableChar;
                    updateArgs[1] = scaled;
                    updateArgs[0] = state;
                    Object updateMethod = ReflectionCache.get(-1828556177);
                    if (updateMethod == null) {
                        int kind = TextUtils.indexOf("", '0') + 8;
                        char key = (char) (3183 - TextUtils.indexOf("", "", 0, 0));
                        int slot = 542 - MotionEvent.axisFromString("");
                        byte one = (byte) 1;
                        byte minusOne = (byte) -one;
                        updateMethod = ReflectionCache.resolve(kind, key, slot, -22932746, false,
                                decodeStringD(one, minusOne, (byte) (minusOne + 1)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);
                    int scaledSecond = seedCopy[secondIndex] * 32718;
                    char tableCharSecond = tableCopy[firstIndex];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) tableCharSecond;
                    mixArgs[0] = scaledSecond;
                    Object mixMethod = ReflectionCache.get(311642925);
                    if (mixMethod == null) {
                        int kind = 5 - ExpandableListView.getPackedPositionGroup(0L);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                - 1);
                        int slot = 397 - TextUtils.lastIndexOf("", '0');
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        mixMethod = ReflectionCache.resolve(kind, key, slot, 2134059956, false,
                                decodeStringD(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{int.class, int.class});
                    }
                    // Mixes a second scaled seed value with the table character; the result
                    // replaces the table entry at secondIndex.
                    char mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    tableCopy[secondIndex] = mixedChar;
                    seedCopy[secondIndex] = state.value;
                    // Each output character is the input character XORed with the updated seed
                    // entry and the three keys, each key first XORed with the same 64-bit mask.
                    // The char cast keeps only the low 16 bits of the long result.
                    result[state.length] = (char) (int) (input[state.length] ^ seedCopy[secondIndex]
                            ^ (longKey ^ 0x24faedca4055ec65L) ^ (int) (intKey ^ 0x24faedca4055ec65L)
                            ^ (char) (int) (charKey ^ 0x24faedca4055ec65L));
                    state.length++;
                } catch (Throwable th) {
                    // Unwraps the reflection wrapper so the outer catch rethrows the original
                    // error.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            // Only a complete pass over input writes out[0]; a failure partway leaves it
            // untouched.
            out[0] = new String(result);
            int step = stateA + 73;
            stateB = step % 128;
            int parity = step % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeStringB(int count, short position, short base, Object[] out) {
        // index starts at position + 4 and advances before each read, so the first table byte read
        // is at position + 5.
        int index = position + 4;
        int value = base * 20 + 79;
        // Output length is 117 - 116 * count: count 0 gives 117 bytes and count 1 gives a single
        // byte.
        int length = 117 - count * 116;
        byte[] table = encodedTableD;
        byte[] bytes = new byte[length];
        int i;
        if (table == null) {
            value = length + -value - 5;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            bytes[i] = (byte) value;
            index++;
            if (next == length) {
                // The String(byte[], int) constructor maps each byte to a char whose high byte is
                // 0.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each following byte is the previous value minus the table byte at index, minus 5,
            // then truncated to a byte.
            value = value + -table[index] - 5;
            i = next;
        }
    }

    private static void decodeStringA(int count, short base, byte offset, Object[] out) {
        int value = base + 76;
        int position = offset + 4;
        // The output holds count * 3 + 1 bytes; count 0 yields a single byte, and the loop stops
        // once i reaches last.
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int i = 0;
        if (encodedTableA == null) {
            i = 0;
            value = position + (-last);
        }
        while (true) {
            bytes[i] = (byte) value;
            position++;
            if (i == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            i++;
            // position is advanced before this read, so the first byte subtracted comes from
            // offset + 5.
            value += -encodedTableA[position];
        }
    }

    private static String decodeStringD(byte start, byte offset, byte length) {
        byte[] table = encodedTableB;
        int value = start * 3 + 103;
        int position = offset + 4;
        // Output length is 1 - 3 * length: 0 gives one byte and -1 gives four, so only zero or
        // negative values produce output.
        int scaled = length * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int i;
        if (table == null) {
            value = -value + position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                return new String(bytes, 0);
            }
            position++;
            // Each byte is the previous value minus the next table byte, with position advanced
            // before the read.
            value = -table[position] + value;
            i = next;
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type, so the compiler accepts the cast. The
        // RuntimeException return type lets callers write throw rethrow(x), which ends the control
        // flow, although this line always throws.
        throw (T) thrown;
    }
}
