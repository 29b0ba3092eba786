package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class StartupTime extends AbstractStartupTime {
    private static final byte[] encodedBytesC = {};
    private static final int encodedOffsetC;
    private static int counter10;
    private static int counter11;
    private static final byte[] encodedBytesD;
    private static final int encodedOffsetD;
    private static final byte[] encodedBytesA;
    private static final int encodedOffsetA;
    private static int flowCounter;
    private static int slotLi;
    private static long seed;
    private final long epochMillis;
    private final long elapsedRealtime;
    private final long uptimeMillis;

    StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final long getEpochMillis() {
        int unused = 2 % 2;
        int state = flowCounter;
        int next = state + 21;
        slotLi = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        long value = this.epochMillis;
        state += 53;
        slotLi = state % 128;
        int parity = state % 2;
        return value;
    }

    // Checks the stored clock state against the current clock, refreshes it when stale,
    // then returns the elapsed realtime.
    @Override
    public final long syncStartupTimes() {
        try {
            int unused = 2 % 2;
            Object shiftedField = MemberCache.lookup(-992588889);
            if (shiftedField == null) {
                int length = 5 - View.resolveSizeAndState(0, 0, 0);
                long now = SystemClock.elapsedRealtime();
                char key = (char) (27918 - (now < 0L ? -1 : now == 0L ? 0 : 1));
                int offset = 210 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                byte base = (byte) -1;
                Object[] name = new Object[1];
                decodeBytesA((byte) 19, base, (byte) (base + 1), name);
                shiftedField = MemberCache.resolve(length, key, offset, -1451873474, false, (String) name[0], null);
            }
            long storedShifted = ((Field) shiftedField).getLong(null);
            char[] clockClassChars = {};
            int clockClassKey = Color.argb(0, 0, 0, 0) + 1;
            Object[] clockClassName = new Object[1];
            decodeChars(clockClassChars, clockClassKey, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            char[] clockMethodChars = {};
            int clockMethodKey = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] clockMethodName = new Object[1];
            decodeChars(clockMethodChars, clockMethodKey, clockMethodName);
            long clockValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
            Object rawField = MemberCache.lookup(-1022141561);
            if (rawField == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int length = 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                char key = (char) (27917 - View.combineMeasuredStates(0, 0));
                int offset = 210 - Drawable.resolveOpacity(0, 0);
                byte base = (byte) 3;
                byte shifted = (byte) (base - 4);
                Object[] name = new Object[1];
                decodeBytesA(base, shifted, (byte) (shifted + 1), name);
                rawField = MemberCache.resolve(length, key, offset, -1363985634, false, (String) name[0], null);
            }
            Object[] state;
            if (storedShifted == clockValue - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
                int next = flowCounter + 9;
                slotLi = next % 128;
                int parity = next % 2;
                Object stateField = MemberCache.lookup(-1027682687);
                if (stateField == null) {
                    int length = TextUtils.lastIndexOf("", '0', 0) + 6;
                    char key = (char) (AndroidCharacter.getMirror('0') + 27869);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 210;
                    byte base = (byte) 0;
                    byte shifted = (byte) (base - 1);
                    Object[] name = new Object[1];
                    decodeBytesA(base, shifted, (byte) (shifted + 1), name);
                    stateField = MemberCache.resolve(length, key, offset, -1356943848, false, (String) name[0], null);
                }
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                state[0] = new int[1];
                int[] first = (int[]) (state[2] = new int[1]);
                int[] second = (int[]) (state[3] = new int[1]);
                int storedFirst = ((int[]) stored[2])[0];
                int storedSecond = ((int[]) stored[3])[0];
                String[] values = (String[]) stored[1];
                first[0] = storedFirst;
                second[0] = storedSecond;
                int time = (int) SystemClock.elapsedRealtime();
                int inverted = ~time;
                int mixed = -1641967177 + (~(0x9791beb0 | inverted) | 0x680a0004) * 98
                        + (~(inverted | 0xff0ab6b4) | 0x9791beb0 | ~(0xf5494b | time)) * -49
                        + (~(time | 0x9791beb0) | 0x9700b6b0) * 49 - 802750181;
                int shiftedLeft = mixed << 13 ^ mixed;
                int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                ((int[]) state[0])[0] = shiftedRight ^ shiftedRight << 5;
                state[1] = values;
            } else {
                char[] contextClassChars = {};
                int contextClassKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                Object[] contextClassName = new Object[1];
                decodeChars(contextClassChars, contextClassKey, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                int contextMethodKey = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] contextMethodName = new Object[1];
                decodeChars(contextMethodChars, contextMethodKey, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int next = flowCounter + 119;
                        slotLi = next % 128;
                        int parity = next % 2;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] idClassChars = {};
                int idClassKey = Color.rgb(0, 0, 0) + 16777217;
                Object[] idClassName = new Object[1];
                decodeChars(idClassChars, idClassKey, idClassName);
                Class<?> idClass = Class.forName((String) idClassName[0]);
                char[] idMethodChars = {};
                int idMethodKey = 1 - TextUtils.indexOf("", "", 0, 0);
                Object[] idMethodName = new Object[1];
                decodeChars(idMethodChars, idMethodKey, idMethodName);
                int objectId = ((Integer) idClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] args = new Object[4];
                    args[3] = -802750181;
                    args[2] = 17;
                    args[1] = objectId;
                    args[0] = context;
                    byte[] table = encodedBytesD;
                    byte classBase = (byte) table[58];
                    byte classShift = table[42];
                    Object[] factoryClassName = new Object[1];
                    decodeBytesC(classBase, (byte) -classShift, (byte) classShift, factoryClassName);
                    Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                    byte methodBase = (byte) table[42];
                    byte methodShift = (byte) (table[18] - 1);
                    byte methodSeed = (byte) table[58];
                    Object[] factoryMethodName = new Object[1];
                    decodeBytesC(methodBase, methodShift, methodSeed, factoryMethodName);
                    state = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (context != null) {
                    Object stateField = MemberCache.lookup(-1027682687);
                    if (stateField == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        float complexValue = TypedValue.complexToFloat(0);
                        char key = (char) (27917 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                        int offset = 210 - KeyEvent.getDeadChar(0, 0);
                        byte base = (byte) 0;
                        byte shifted = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeBytesA(base, shifted, (byte) (shifted + 1), name);
                        stateField = MemberCache.resolve(length, key, offset, -1356943848, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long clockNow;
                    try {
                        char[] nowClassChars = {};
                        int nowClassKey = 1 - View.getDefaultSize(0, 0);
                        Object[] nowClassName = new Object[1];
                        decodeChars(nowClassChars, nowClassKey, nowClassName);
                        Class<?> nowClass = Class.forName((String) nowClassName[0]);
                        char[] nowMethodChars = {};
                        int nowMethodKey = 1 - Color.alpha(0);
                        Object[] nowMethodName = new Object[1];
                        decodeChars(nowMethodChars, nowMethodKey, nowMethodName);
                        clockNow = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long rawValue = clockNow;
                    Object rawStore = MemberCache.lookup(-1022141561);
                    if (rawStore == null) {
                        long uptime = SystemClock.uptimeMillis();
                        int length = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4;
                        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 27918);
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int offset = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 209;
                        byte base = (byte) 3;
                        byte shifted = (byte) (base - 4);
                        Object[] name = new Object[1];
                        decodeBytesA(base, shifted, (byte) (shifted + 1), name);
                        rawStore = MemberCache.resolve(length, key, offset, -1363985634, false, (String) name[0], null);
                    }
                    ((Field) rawStore).set(null, rawValue);
                    Long shiftedValue = clockNow >> 12;
                    Object shiftedStore = MemberCache.lookup(-992588889);
                    if (shiftedStore == null) {
                        int length = 5 - TextUtils.indexOf("", "");
                        char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 27917);
                        int offset = 210 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte base = (byte) -1;
                        Object[] name = new Object[1];
                        decodeBytesA((byte) 19, base, (byte) (base + 1), name);
                        shiftedStore = MemberCache.resolve(length, key, offset, -1451873474, false, (String) name[0], null);
                    }
                    ((Field) shiftedStore).set(null, shiftedValue);
                }
            }
            int limit = ((int[]) state[3])[0];
            int count = ((int[]) state[2])[0];
            if (count == limit) {
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] nextFirst = (int[]) (nextState[2] = new int[1]);
                int[] nextSecond = (int[]) (nextState[3] = new int[1]);
                int seedValue = ((int[]) state[0])[0];
                int currentFirst = ((int[]) state[2])[0];
                int currentSecond = ((int[]) state[3])[0];
                String[] values = (String[]) state[1];
                nextFirst[0] = currentFirst;
                nextSecond[0] = currentSecond;
                int random = new Random().nextInt();
                int inverted = ~random;
                int mixed = seedValue + (1074828682 + (~(0x9ec232b3 | inverted) | 0x258d4c) * 168 + ~(0xffda72b3 | random) * 168
                        + (~(random | 0x9ee7bfff) | (~(inverted | 0xf7da42b1) | 0x8003002)) * 168);
                int shiftedLeft = mixed << 13 ^ mixed;
                int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                ((int[]) nextState[0])[0] = shiftedRight ^ shiftedRight << 5;
                nextState[1] = values;
                int next = slotLi + 69;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    int unusedRemainder = 3 % 4;
                }
            } else {
                List list = new ArrayList<>();
                String[] values = (String[]) state[1];
                if (values != null) {
                    for (int index = 0; index < values.length; index++) {
                        int next = flowCounter + 119;
                        slotLi = next % 128;
                        int parity = next % 2;
                        list.add(values[index]);
                    }
                }
                int[] markers = new int[count];
                int last = count - 1;
                markers[last] = 1;
                Toast.makeText(null, markers[count * last % 2 - 1], 1).show();
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] nextFirst = (int[]) (nextState[2] = new int[1]);
                int[] nextSecond = (int[]) (nextState[3] = new int[1]);
                int seedValue = ((int[]) state[0])[0];
                int currentFirst = ((int[]) state[2])[0];
                int currentSecond = ((int[]) state[3])[0];
                String[] nextValues = (String[]) state[1];
                nextFirst[0] = currentFirst;
                nextSecond[0] = currentSecond;
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int inverted = ~cpuTime;
                int mixed = seedValue + (202170670 + (0x11f8392f | inverted) * -757 + ~(0xb9fcbfbf | cpuTime) * 1514
                        + (~(cpuTime | 0x57fb796f) | (~(inverted | 0xa894ae94) | 0x1168112b)) * 757);
                int shiftedLeft = mixed << 13 ^ mixed;
                int shiftedRight = shiftedLeft ^ shiftedLeft >>> 17;
                ((int[]) nextState[0])[0] = shiftedRight ^ shiftedRight << 5;
                nextState[1] = nextValues;
            }
            return this.elapsedRealtime;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final long getUptimeMillis() {
        int unused = 2 % 2;
        int next = flowCounter + 117;
        int state = next % 128;
        slotLi = state;
        int parity = next % 2;
        long value = this.uptimeMillis;
        if (parity == 0) {
            int unusedQuotient = 47 / 0;
        }
        state += 105;
        flowCounter = state % 128;
        int tailParity = state % 2;
        return value;
    }

    @Override
    public final String toString() {
        int unused = 2 % 2;
        String text = "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
        int next = slotLi + 27;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        int unused = 2 % 2;
        int next = flowCounter + 45;
        int state = next % 128;
        slotLi = state;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if(o == this) {
            state += 89;
            flowCounter = state % 128;
            int parity = state % 2;
            return true;
        }
        if(o instanceof AbstractStartupTime) {
            state += 39;
            flowCounter = state % 128;
            if (state % 2 != 0) {
                ((AbstractStartupTime) o).getEpochMillis();
                ((Object) null).hashCode();
                throw null;
            }
            AbstractStartupTime other = (AbstractStartupTime)o;
            if (this.epochMillis == other.getEpochMillis() && this.elapsedRealtime == other.syncStartupTimes()) {
                int matched = flowCounter + 5;
                slotLi = matched % 128;
                int matchedParity = matched % 2;
                if (this.uptimeMillis == other.getUptimeMillis()) {
                    int equal = flowCounter + 121;
                    slotLi = equal % 128;
                    if (equal % 2 == 0) {
                        throw null;
                    }
                    return true;
                }
            }
        }
        int miss = slotLi + 39;
        flowCounter = miss % 128;
        int missParity = miss % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        int state = flowCounter;
        int next = state + 63;
        slotLi = next % 128;
        int parity = next % 2;
        int h = 1;
        h = h * 1000003 ^ (int)(this.epochMillis ^ this.epochMillis >>> 32);
        h = h * 1000003 ^ (int)(this.elapsedRealtime ^ this.elapsedRealtime >>> 32);
        h = h * 1000003 ^ (int)(this.uptimeMillis ^ this.uptimeMillis >>> 32);
        int tail = state + 9;
        slotLi = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
        return h;
    }

    // Builds a string from the running sums of encodedBytesD and stores it in out[0].
    private static void decodeBytesC(int lengthPart, int start, short seedPart, Object[] out) {
        int value = seedPart * 38 + 73;
        int index = start + 4;
        byte[] table = encodedBytesD;
        int length = 58 - lengthPart * 57;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = index + value - 13;
        } else {
            position = 0;
        }
        while (true) {
            int following = position + 1;
            result[position] = (byte) value;
            index++;
            if (following == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            position = following;
            value = value + delta - 13;
        }
    }

    // Builds a string from the running sums of encodedBytesA and stores it in out[0].
    private static void decodeBytesA(int seedPart, byte start, int lengthPart, Object[] out) {
        int value = seedPart * 2 + 73;
        int scaled = lengthPart * 3;
        int index = start + 4;
        byte[] table = encodedBytesA;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (table == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int following = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            position = following;
            value += delta;
        }
    }

    // Builds a string from the running sums of encodedBytesC.
    private static String decodeString(short count, byte step, byte start) {
        int index = start + 4;
        int value = 122 - step * 54;
        int last = count * 2;
        byte[] table = encodedBytesC;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            value += table[index];
        }
    }

    // Permutes the given chars, then decodes each char after the first four through
    // reflectively resolved helpers and stores the result in out[0].
    private static void decodeChars(char[] encoded, int key, Object[] out) {
        try {
            int unused = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            char[] chars = CharPermuter.permute(StartupTime.seed ^ 0x78222a986d35679eL, encoded, key);
            permuter.writeIndex = 4;
            int next = counter10 + 57;
            counter11 = next % 128;
            int parity = next % 2;
            while (permuter.writeIndex < chars.length) {
                int loopNext = counter10 + 97;
                counter11 = loopNext % 128;
                int loopParity = loopNext % 2;
                permuter.dataIndex = permuter.writeIndex - 4;
                int target = permuter.writeIndex;
                long mixed = chars[permuter.writeIndex] ^ chars[permuter.writeIndex % 4];
                long position = permuter.dataIndex;
                long seedValue = StartupTime.seed;
                Throwable failure;
                handled: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seedValue;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = MemberCache.lookup(-364534230);
                        if (method == null) {
                            int length = TextUtils.getOffsetBefore("", 0) + 5;
                            char cipherKey = (char) (KeyEvent.normalizeMetaState(0) + 20267);
                            int offset = 642 - KeyEvent.keyCodeFromString("");
                            byte base = (byte) 0;
                            byte shifted = (byte) base;
                            method = MemberCache.resolve(length, cipherKey, offset, -2014984525, false, decodeString(base, shifted, (byte) (shifted - 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break handled;
                    }
                    chars[target] = decoded;
                    try {
                        Object[] args = {permuter, permuter};
                        Object method = MemberCache.lookup(-41686649);
                        if (method == null) {
                            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                            char cipherKey = (char) (65428 - (android.os.Process.myTid() >> 22));
                            int offset = 321 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            byte base = (byte) 0;
                            byte shifted = (byte) (base + 1);
                            method = MemberCache.resolve(length, cipherKey, offset, -1876719330, false, decodeString(base, shifted, (byte) -shifted),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break handled;
                    }
                    int tailNext = counter10 + 5;
                    counter11 = tailNext % 128;
                    int tailParity = tailNext % 2;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        encodedOffsetC = 181;
        counter10 = 0;
        counter11 = 1;
        encodedBytesD = new byte[]{};
        encodedOffsetD = 139;
        encodedBytesA = new byte[]{};
        encodedOffsetA = 148;
        flowCounter = 0;
        slotLi = 1;
        seed = 3894567292440001167L;
    }
}
