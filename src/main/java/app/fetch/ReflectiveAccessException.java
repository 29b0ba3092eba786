package app.fetch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.zip.CRC32;

public final class ReflectiveAccessException extends RuntimeException {
    private static final int magic = 172;
    private static int counterA = 0;
    private static int counterB = 1;
    private static final byte[] charTable = {};
    private static final int tableOffset = 58;
    private static final byte[] stringTable = {};
    private static int stateA = 0;
    private static int stateB = 1;
    private static char[] charPool = {};
    private static long seedValue = 6845665159268735920L;

    public ReflectiveAccessException() {
    }

    public ReflectiveAccessException(String message) {
        super(message);
    }

    public ReflectiveAccessException(String message, Throwable cause) {
        super(message, cause);
    }

    // Decodes count characters from charPool into a string stored in result[0].
    private static void decodeChars(int key, char mask, int count, Object[] result) {
        try {
            int zero = 2 % 2;
            CountHolder itRef = new CountHolder();
            long[] temp = new long[count];
            itRef.count = 0;
            Throwable failure;
            while (true) {
                if (itRef.count < count) {
                    int step = counterA + 111;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        int index = itRef.count;
                        char ch = charPool[key / index];
                        long timeVal;
                        try {
                            Object[] args = {(int) ch};
                            Object member = ReflectionCache.find(1308631055);
                            if (member == null) {
                                int kind = 4 - TextUtils.indexOf("", '0', 0, 0);
                                char tag = (char) (24834 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                int slotId = Color.green(0) + 245;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                member = ReflectionCache.lookup(kind, tag, slotId, 597704854, false,
                                        decodeLiteral(first, second, (byte) second), new Class[]{int.class});
                            }
                            timeVal = (Long) ((Method) member).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        long position = index;
                        long seed = seedValue;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) mask;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = timeVal;
                            Object member = ReflectionCache.find(425837353);
                            if (member == null) {
                                int kind = 5 - KeyEvent.normalizeMetaState(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char tag = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                int slotId = (android.os.Process.myTid() >> 22) + 503;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 5);
                                member = ReflectionCache.lookup(kind, tag, slotId, 1958847408, false,
                                        decodeLiteral(first, second, (byte) (second - 5)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) member).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        temp[index] = mixed;
                        try {
                            Object[] args = {itRef, itRef};
                            Object member = ReflectionCache.find(-795084408);
                            if (member == null) {
                                int kind = 5 - View.MeasureSpec.getSize(0);
                                char tag = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 20268);
                                int slotId = 642 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                byte first = (byte) 0;
                                member = ReflectionCache.lookup(kind, tag, slotId, -1120167663, false,
                                        decodeLiteral(first, (byte) (first | 6), first),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                    } else {
                        int index = itRef.count;
                        char ch = charPool[key + index];
                        long timeVal;
                        try {
                            Object[] args = {(int) ch};
                            Object member = ReflectionCache.find(1308631055);
                            if (member == null) {
                                int kind = 53 - AndroidCharacter.getMirror('0');
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char tag = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 24833);
                                int slotId = (ViewConfiguration.getScrollBarSize() >> 8) + 245;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                member = ReflectionCache.lookup(kind, tag, slotId, 597704854, false,
                                        decodeLiteral(first, second, (byte) second), new Class[]{int.class});
                            }
                            timeVal = (Long) ((Method) member).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        long position = index;
                        long seed = seedValue;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) mask;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = timeVal;
                            Object member = ReflectionCache.find(425837353);
                            if (member == null) {
                                int kind = View.resolveSize(0, 0) + 5;
                                char tag = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int slotId = 502 - TextUtils.lastIndexOf("", '0', 0);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 5);
                                member = ReflectionCache.lookup(kind, tag, slotId, 1958847408, false,
                                        decodeLiteral(first, second, (byte) (second - 5)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            mixed = (Long) ((Method) member).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        temp[index] = mixed;
                        try {
                            Object[] args = {itRef, itRef};
                            Object member = ReflectionCache.find(-795084408);
                            if (member == null) {
                                int kind = 5 - View.MeasureSpec.getSize(0);
                                char tag = (char) (20267 - View.resolveSizeAndState(0, 0, 0));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int slotId = 642 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                byte first = (byte) 0;
                                member = ReflectionCache.lookup(kind, tag, slotId, -1120167663, false,
                                        decodeLiteral(first, (byte) (first | 6), first),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                    }
                    int tail = counterA + 41;
                    counterB = tail % 128;
                    if (tail % 2 == 0) {
                        int ratio = 5 / 4;
                    }
                    continue;
                }
                char[] result2 = new char[count];
                itRef.count = 0;
                while (true) {
                    if (itRef.count >= count) {
                        result[0] = new String(result2);
                        return;
                    }
                    int step = counterA + 7;
                    counterB = step % 128;
                    int parity = step % 2;
                    result2[itRef.count] = (char) (int) temp[itRef.count];
                    try {
                        Object[] args = {itRef, itRef};
                        Object member = ReflectionCache.find(-795084408);
                        if (member == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int kind = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char tag = (char) (20266
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int slotId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 642;
                            byte first = (byte) 0;
                            member = ReflectionCache.lookup(kind, tag, slotId, -1120167663, false,
                                    decodeLiteral(first, (byte) (first | 6), first),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) member).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Returns {names, status, hash, base}; the status differs from base when a check failed.
    public static Object[] checkIntegrity(final Context context, Class<?> clazz, int base, int flags, final int num) {
        try {
            int zero = 2 % 2;
            int state = stateB;
            int next = (state ^ 0x71) + ((state & 0x71) << 1);
            stateA = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object[] result;
            computed: {
                if ((flags & 2) != 0) {
                    String[][] names = new String[1][];
                    try {
                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                        char ch1 = (char) Color.blue(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int mix6 = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] decoded = new Object[1];
                        decodeChars(resolveOpacity, ch1, (mix6 & 9) + (mix6 | 9), decoded);
                        Field declaredField = Class.class.getDeclaredField((String) decoded[0]);
                        declaredField.setAccessible(true);
                        Object fieldValue = declaredField.get(clazz);
                        Class<?> valueClass = fieldValue.getClass();
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        int mix7 = ((combineMeasuredStates | 8) << 1) - (combineMeasuredStates ^ 8);
                        char ch3 = (char) (10838 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        int mix8 = -ExpandableListView.getPackedPositionType(0L);
                        int mix9 = RuntimeProbe.probe();
                        int mix10 = mix8 * 483;
                        int mix11 = (mix10 & 0x69e) + (mix10 | 0x69e);
                        int mix12 = ~mix8;
                        int mix13 = ~(mix12 ^ 0xfffffff8 | mix12 & ~7);
                        int mix14 = ~(~mix9 | mix12);
                        int mix15 = -(-((mix14 & mix13 | mix13 ^ mix14) * -241));
                        int mix16 = ((mix11 | mix15) << 1) - (mix15 ^ mix11) - ~-(-((mix8 ^ 7 | mix8 & 7) * -482)) - 1;
                        int mix17 = ~mix8;
                        int mix18 = ~mix9;
                        int mix19 = mix17 & mix18 | mix17 ^ mix18;
                        int mix20 = -(-((~(mix19 & 7 | mix19 ^ 7) | ~(~7 & mix8 | 0xfffffff8 ^ mix8)) * 241));
                        Object[] decoded1 = new Object[1];
                        decodeChars(mix7, ch3, (mix16 ^ mix20) + ((mix20 & mix16) << 1), decoded1);
                        Field declaredField1 = valueClass.getDeclaredField((String) decoded1[0]);
                        declaredField1.setAccessible(true);
                        long stamp = ((Number) declaredField1.get(fieldValue)).longValue() & 0xffffffffffffL;
                        long longValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = names;
                            args[0] = stamp;
                            Object member = ReflectionCache.find(847815064);
                            if (member == null) {
                                int kind = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char tag = (char) (26389
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                int slotId = ExpandableListView.getPackedPositionType(0L) + 331;
                                byte first = (byte) (tableOffset & 0xe0);
                                byte second = (byte) 0;
                                Object[] decoded2 = new Object[1];
                                decodeName(first, second, (byte) second, decoded2);
                                member = ReflectionCache.lookup(kind, tag, slotId, 1596506369, false, (String) decoded2[0],
                                        new Class[]{long.class, String[][].class});
                            }
                            longValue = (Long) ((Method) member).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        long term1 = -1971014980;
                        int nextInt = new Random().nextInt();
                        long term2 = 628;
                        long term3 = -627;
                        long term4 = nextInt;
                        long term5 = -1;
                        long term6 = term2 * term1 + term2 * longValue + (longValue | term4 | term1 ^ term5) * term3
                                + term3 * (term1 | (longValue ^ term5 | term4) ^ term5)
                                + 627 * (term5 ^ (term4 | term1) | (term4 ^ term5 | longValue) ^ term5) + 2120701096;
                        int inverted = ~base;
                        int mix22 = (int) (term6 >> 32) & 606921002 + (~(0xf4d64ce5 | inverted) | 0x60d408c5) * 220
                                + (~(0x74d608c5 | inverted) | 0xe0d44ce5) * -440 + (0xf4d64ce5 | base) * 220;
                        int mix23 = (int) term6 & -1599266481 + (~(0xb437442 | base) | 0x40248125 | ~(0xb5991e98 | base)) * -754
                                + (~(0xbfdb7eda | base) | ~(0xf5bd9fbd | inverted)) * -754 + (0xb437442 | inverted) * 754;
                        int mix24 = mix22 & mix23 | mix22 ^ mix23;
                        if (mix24 != 0) {
                            String[] entries = new String[4];
                            entries[0] = clazz.getName();
                            String[] found = names[0];
                            entries[1] = found[0];
                            entries[2] = found[1];
                            entries[3] = found[2];
                            result = new Object[4];
                            int[] slot = (int[]) (result[1] = new int[1]);
                            result[2] = new int[1];
                            ((int[]) (result[3] = new int[1]))[0] = base;
                            slot[0] = mix24 ^ base;
                            int nextInt1 = new Random().nextInt();
                            int mix25 = ~nextInt1;
                            int mix26 = 1393755603 + (~(0x12aec5e | nextInt1) | ~(0xfffdf3b5 | mix25)) * -406
                                    + ~(0x252ffdde | mix25) * -406
                                    + (~(nextInt1 | 0xdad20e6b) | ~(0xfed513a1 | mix25)) * 406 + 16;
                            int mix27 = mix26 * 319;
                            int mix28 = -(-(num * -317));
                            int mix29 = (mix27 ^ mix28) + ((mix27 & mix28) << 1);
                            int mix30 = ~num;
                            int mix31 = ~mix26;
                            int mix32 = ~(mix31 & base | mix31 ^ base);
                            int mix33 = -(-((mix32 & mix30 | mix30 ^ mix32) * -318));
                            int mix34 = (mix29 ^ mix33) + ((mix33 & mix29) << 1);
                            int mix35 = ~num;
                            int mix36 = ~(mix35 & base | mix35 ^ base);
                            int mix37 = inverted & mix26 | inverted ^ mix26;
                            int mix38 = ~(mix37 & num | mix37 ^ num);
                            int mix39 = (mix38 & mix36 | mix36 ^ mix38) * 318;
                            int mix40 = ((mix34 | mix39) << 1) - (mix39 ^ mix34);
                            int mix41 = ~base;
                            int mix42 = mix30 & mix41 | mix30 ^ mix41;
                            int mix43 = ~(mix42 & mix26 | mix42 ^ mix26);
                            int mix44 = mix26 ^ num | mix26 & num;
                            int mix45 = ~(mix44 & base | mix44 ^ base);
                            int mix46 = (mix43 & mix45 | mix43 ^ mix45) * 318;
                            int mix47 = (mix40 ^ mix46) + ((mix46 & mix40) << 1);
                            int mix48 = mix47 << 13;
                            int mix49 = mix48 & ~mix47 | ~mix48 & mix47;
                            int mix50 = mix49 >>> 17;
                            int mix51 = ~mix49 & mix50 | ~mix50 & mix49;
                            ((int[]) result[2])[0] = mix51 ^ mix51 << 5;
                            result[0] = entries;
                            break computed;
                        }
                    } catch (Throwable error) {
                        String trace;
                        traced: {
                            try {
                                StringWriter writer = new StringWriter();
                                PrintWriter printWriter = new PrintWriter(writer);
                                try {
                                    Object[] args = {printWriter};
                                    int mix6 = 15 - ~TextUtils.lastIndexOf("", '0', 0, 0);
                                    int mix7 = -(-ImageFormat.getBitsPerPixel(0));
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int mix8 = -(currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    Object[] decoded = new Object[1];
                                    decodeChars(mix6, (char) ((mix7 ^ 0xfa0b) + ((mix7 & 0xfa0b) << 1)),
                                            ((mix8 | 0x14) << 1) - (mix8 ^ 0x14), decoded);
                                    Class<?> loadedClass = Class.forName((String) decoded[0]);
                                    int mix9 = 33 - ~-(android.os.Process.myTid() >> 22);
                                    char ch2 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int mix10 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                    Object[] decoded1 = new Object[1];
                                    decodeChars(mix9, ch2, (mix10 & 0xe) + (mix10 | 0xe), decoded1);
                                    loadedClass.getMethod((String) decoded1[0], PrintWriter.class).invoke(error, args);
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                trace = writer.toString();
                            } catch (Throwable ex) {
                                float minVolume = AudioTrack.getMinVolume();
                                int mix6 = -(-(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                char ch1 = (char) KeyEvent.keyCodeFromString("");
                                int mix7 = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                Object[] decoded = new Object[1];
                                decodeChars((mix6 & 0x31) + (mix6 | 0x31), ch1, ((mix7 | 1) << 1) - (mix7 ^ 1), decoded);
                                trace = (String) decoded[0];
                                break traced;
                            }
                            int mix6 = stateB;
                            int mix7 = ((mix6 | 0x6d) << 1) - (mix6 ^ 0x6d);
                            stateA = mix7 % 128;
                            int mix8 = mix7 % 2;
                        }
                        int mix6 = ~(base & 0x1f) & (base | 0x1f);
                        String[] entries = {clazz.getName(), trace};
                        result = new Object[4];
                        int[] slot = (int[]) (result[1] = new int[1]);
                        result[2] = new int[1];
                        ((int[]) (result[3] = new int[1]))[0] = base;
                        slot[0] = mix6;
                        int myPid = android.os.Process.myPid();
                        int mix7 = ~myPid;
                        int mix8 = -1581466404
                                + (~(0xfbfaf5a7 | mix7) | ~(0xf5ffefff | myPid) | ~(0xee071f7a | myPid)) * 765
                                + (~(0xf1fae5a7 | mix7) | 0x4050a58) * 1530
                                + (~(myPid | 0xf1fae5a7) | ~(mix7 | 0xee071f7a)) * 765;
                        int mix9 = RuntimeProbe.probe();
                        int mix10 = mix8 * 832;
                        int mix11 = ((0xffffcc20 | mix10) << 1) - (mix10 ^ 0xffffcc20);
                        int mix12 = ~mix8;
                        int mix13 = ~mix9;
                        int mix14 = ~(mix12 ^ mix13 | mix12 & mix13);
                        int mix15 = mix8 ^ 0x10 | mix8 & 0x10;
                        int mix16 = ~(mix15 & mix9 | mix15 ^ mix9);
                        int mix17 = (mix14 & mix16 | mix14 ^ mix16) * -831;
                        int mix18 = (mix11 & mix17) + (mix11 | mix17);
                        int mix19 = mix12 & 0x10 | mix12 ^ 0x10;
                        int mix20 = -(-(~(mix19 & mix9 | mix19 ^ mix9) * -1662));
                        int mix21 = ~(0xffffffef ^ mix13 | mix13 & ~0x10);
                        int mix22 = ~(mix9 ^ 0x10 | mix9 & 0x10);
                        int mix23 = mix21 & mix22 | mix21 ^ mix22;
                        int mix24 = ~(mix9 & mix8 | mix8 ^ mix9);
                        int mix25 = ((mix18 | mix20) << 1) - (mix20 ^ mix18) + (mix24 & mix23 | mix23 ^ mix24) * 831;
                        int mix26 = (num ^ mix25) + ((num & mix25) << 1);
                        int mix27 = mix26 << 13;
                        int mix28 = ~mix26 & mix27 | ~mix27 & mix26;
                        int mix29 = mix28 >>> 17;
                        int mix30 = (mix28 | mix29) & ~(mix28 & mix29);
                        int mix31 = mix30 << 5;
                        ((int[]) result[2])[0] = (mix30 | mix31) & ~(mix30 & mix31);
                        result[0] = entries;
                        break computed;
                    }
                    int mix6 = stateB;
                    int mix7 = (mix6 & 0x5b) + (mix6 | 0x5b);
                    stateA = mix7 % 128;
                    int mix8 = mix7 % 2;
                }
                String[][] names = new String[1][];
                int now = (int) System.currentTimeMillis();
                int mix7 = (now | 0x1476e95c) & ~(now & 0x1476e95c);
                int inverted = ~base;
                int mix9 = ~mix7 & base | mix7 & inverted;
                long longValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = names;
                    args[2] = flags;
                    args[1] = new int[]{};
                    args[0] = mix9;
                    Object member = ReflectionCache.find(1693902427);
                    if (member == null) {
                        int kind = TextUtils.indexOf("", "", 0, 0) + 5;
                        char tag = (char) (Color.red(0) + 10807);
                        int slotId = 580 - TextUtils.indexOf("", "", 0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] decoded = new Object[1];
                        decodeName(first, second, (byte) second, decoded);
                        member = ReflectionCache.lookup(kind, tag, slotId, 156665538, false, (String) decoded[0],
                                new Class[]{int.class, int[].class, int.class, String[][].class});
                    }
                    longValue = (Long) ((Method) member).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                long term0 = -572163;
                int nextInt = new Random().nextInt(376135289);
                long term1 = -712;
                long term2 = -1;
                long term3 = longValue ^ term2;
                long term4 = nextInt;
                long term5 = term4 ^ term2;
                long term6 = (term5 | term0) ^ term2;
                long term7 = -711 * term0 + 713 * longValue + ((term3 | term0) ^ term2 | term6) * term1
                        + term1 * ((term3 | term5 | term0) ^ term2 | term2 ^ (term4 | (longValue | term0))) + 712 * (term3 | term6) + 1049175851;
                int mix10 = ~((int) SystemClock.uptimeMillis() | 0xd30c60a4);
                int mix11 = (int) (term7 >> 32) & (0x510000a0 | mix10) * -196 - 936293094 + (mix10 | 0x820c6004) * 196;
                int mix12 = (int) android.os.Process.getStartUptimeMillis();
                int mix13 = (int) term7 & -1704616964 + (~(0x1178053a | mix12) | 0x66025ac4) * 305
                        + (~(~mix12 | 0x1178053a) | 0x67225ae4) * 305;
                int mix14 = mix11 & mix13 | mix11 ^ mix13;
                int mix15 = (mix14 | mix7) & ~(mix14 & mix7);
                if (mix15 != base) {
                    int mix16 = stateB + 83;
                    stateA = mix16 % 128;
                    int mix17 = mix16 % 2;
                    String[] entries = names[0];
                    result = new Object[4];
                    int[] slot = (int[]) (result[1] = new int[1]);
                    result[2] = new int[1];
                    ((int[]) (result[3] = new int[1]))[0] = base;
                    slot[0] = mix15;
                    int mix18 = -1349833403 + (~(0xfbfcf7bd | inverted) | ~(0x1ffffcf3 | base)) * -272
                            + (~(0xf98097ac | base) | 0x27c6011) * -272 + (~(0x67f6853 | base) | 0x1d839ce2) * 272;
                    int mix19 = RuntimeProbe.probe();
                    int mix20 = ~mix19;
                    int mix21 = ~mix18;
                    int mix22 = ~(mix21 & ~0x10 | 0xffffffef ^ mix21);
                    int mix23 = ~(mix19 ^ 0x10 | mix19 & 0x10);
                    int mix24 = ~(mix19 & mix18 | mix18 ^ mix19);
                    int mix25 = -10576 + mix18 * -661 + (mix20 & mix22 | mix20 ^ mix22) * 1324 - ~((mix24 & mix23 | mix23 ^ mix24) * -1324)
                            - 1;
                    int mix26 = ~(0xffffffef ^ mix18 | ~0x10 & mix18);
                    int mix27 = ~mix18;
                    int mix28 = ~(mix27 & 0x10 | mix27 ^ 0x10);
                    int mix29 = -(-((mix26 & mix28 | mix26 ^ mix28) * 662));
                    int mix30 = (mix25 ^ mix29) + ((mix29 & mix25) << 1);
                    int mix31 = RuntimeProbe.probe();
                    int mix32 = mix30 * -419;
                    int mix33 = -(-(num * 421));
                    int mix34 = ((mix32 | mix33) << 1) - (mix32 ^ mix33);
                    int mix35 = ~(num ^ mix31 | num & mix31) * 420;
                    int mix36 = ~mix30;
                    int mix37 = (mix34 & mix35) + (mix35 | mix34) - ~-(-((mix36 & num | num ^ mix36) * -420)) - 1;
                    int mix38 = ~mix30;
                    int mix39 = ~num;
                    int mix40 = ~(mix38 & mix39 | mix38 ^ mix39);
                    int mix41 = ~mix31;
                    int mix42 = ~(mix41 & num | mix41 ^ num);
                    int mix43 = -(-((mix42 & mix40 | mix40 ^ mix42) * 420));
                    int mix44 = (mix37 & mix43) + (mix43 | mix37);
                    int mix45 = mix44 << 13 ^ mix44;
                    int mix46 = mix45 ^ mix45 >>> 17;
                    int mix47 = mix46 << 5;
                    ((int[]) result[2])[0] = (mix46 | mix47) & ~(mix46 & mix47);
                    result[0] = entries;
                } else {
                    int adjusted;
                    flagged: {
                        probed: {
                            try {
                                int mix17 = ViewConfiguration.getPressedStateDuration() >> 16;
                                int mix18 = mix17 * -115;
                                int mix19 = ((mix18 | 0xffffe98a) << 1) - (mix18 ^ 0xffffe98a);
                                int mix20 = inverted ^ mix17 | inverted & mix17;
                                int mix21 = ~(mix20 & 0x32 | mix20 ^ 0x32) * -116;
                                int mix22 = (mix19 & mix21) + (mix21 | mix19);
                                int mix23 = -(-((mix17 ^ base | mix17 & base) * 116));
                                int mix24 = (mix22 ^ mix23) + ((mix23 & mix22) << 1);
                                int mix25 = ~mix17;
                                int mix26 = ~(mix25 & ~0x32 | mix25 ^ 0xffffffcd);
                                int mix27 = ~(0xffffffcd ^ base | ~0x32 & base);
                                int mix28 = -(-((mix26 & mix27 | mix26 ^ mix27) * 116));
                                int mix29 = ((mix24 | mix28) << 1) - (mix28 ^ mix24);
                                int threadPriority = android.os.Process.getThreadPriority(0);
                                int mix30 = threadPriority * 569;
                                int mix31 = (0x2c74 ^ mix30) + ((mix30 & 0x2c74) << 1);
                                int mix32 = ~threadPriority;
                                int mix33 = ~(0xffffffeb ^ mix32 | ~0x14 & mix32) | ~(0xffffffeb | inverted);
                                int mix34 = ~base;
                                int mix35 = ~(mix32 ^ mix34 | mix32 & mix34);
                                int mix36 = -(-((mix33 & mix35 | mix33 ^ mix35) * -1136));
                                int mix37 = ((mix31 | mix36) << 1) - (mix36 ^ mix31);
                                int mix38 = ~(~0x14 & base | 0xffffffeb ^ base);
                                int mix39 = ~(mix32 | base);
                                int mix40 = mix38 & mix39 | mix38 ^ mix39;
                                int mix41 = mix34 | 0x14;
                                int mix42 = ~(mix41 ^ threadPriority | mix41 & threadPriority);
                                int mix43 = -(-((mix40 & mix42 | mix40 ^ mix42) * -568));
                                int mix44 = ~mix41;
                                int mix45 = ~(threadPriority & mix34 | mix34 ^ threadPriority);
                                int mix46 = mix45 & mix44 | mix44 ^ mix45;
                                int mix47 = mix32 & ~0x14 | 0xffffffeb ^ mix32;
                                int mix48 = ~(mix47 & base | mix47 ^ base);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int mix49 = 24
                                        - ~-(-(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                Object[] decoded = new Object[1];
                                decodeChars(mix29, (char) (((mix37 | mix43) << 1) - (mix43 ^ mix37) + (mix46 & mix48 | mix46 ^ mix48) * 568 >> 6),
                                        mix49, decoded);
                                Class<?> loadedClass = Class.forName((String) decoded[0]);
                                int mix50 = -View.MeasureSpec.getMode(0);
                                int mix51 = (mix50 & 0x4c) + (mix50 | 0x4c);
                                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                                int mix52 = lastIndexOf * -317;
                                int mix53 = (mix52 & 0x9d5081) + (mix52 | 0x9d5081);
                                int mix54 = ~lastIndexOf | 0xffff81c0;
                                int mix55 = ~(mix54 & base | mix54 ^ base);
                                int mix56 = mix34 ^ lastIndexOf | mix34 & lastIndexOf;
                                int mix57 = ~(mix56 & 0x7e3f | mix56 ^ 0x7e3f);
                                int mix58 = -(-((mix55 & mix57 | mix55 ^ mix57) * -318));
                                int mix59 = (mix53 ^ mix58) + ((mix58 & mix53) << 1);
                                int mix60 = ~(~0x7e3f & lastIndexOf | 0xffff81c0 ^ lastIndexOf);
                                int mix61 = ~(lastIndexOf ^ base | lastIndexOf & base);
                                int mix62 = -(-((mix60 & mix61 | mix60 ^ mix61) * -318));
                                int mix63 = ~lastIndexOf;
                                int mix64 = ~(mix63 & base | mix63 ^ base);
                                char ch2 = (char) (((mix59 | mix62) << 1) - (mix62 ^ mix59)
                                        + (mix64 & ~0x7e3f | 0xffff81c0 ^ mix64) * 318);
                                int mix65 = -(ViewConfiguration.getTouchSlop() >> 8);
                                int mix66 = mix65 * 70 - 1224;
                                int mix67 = ~mix65;
                                int mix68 = mix67 ^ 0xffffffed | mix67 & ~0x12;
                                int mix69 = ~(mix68 & base | mix68 ^ base);
                                int mix70 = mix65 ^ 0x12 | mix65 & 0x12;
                                int mix71 = ~(mix70 & base | mix70 ^ base);
                                int mix72 = -(-((mix69 & mix71 | mix69 ^ mix71) * 69));
                                int mix73 = ~mix65;
                                int mix74 = ~(mix73 & 0x12 | mix73 ^ 0x12);
                                int mix75 = ~(mix67 & base | mix67 ^ base);
                                int mix76 = ((mix66 | mix72) << 1) - (mix66 ^ mix72)
                                        + (mix74 & mix75 | mix74 ^ mix75 | ~(base ^ 0x12 | base & 0x12)) * -69;
                                int mix77 = ~(mix65 | 0xffffffed) * 69;
                                Object[] decoded1 = new Object[1];
                                decodeChars(mix51, ch2, (mix76 & mix77) + (mix77 | mix76), decoded1);
                                if (loadedClass.getMethod((String) decoded1[0]).invoke(null, null) == null) {
                                    break probed;
                                }
                            } catch (Exception ignored) {}
                            Object member = ReflectionCache.find(1640369482);
                            if (member == null) {
                                int kind = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                char tag = (char) (TextUtils.indexOf("", '0', 0) + 7286);
                                int slotId = 200 - Color.argb(0, 0, 0, 0);
                                byte first = (byte) 3;
                                byte second = (byte) (first - 3);
                                Object[] decoded = new Object[1];
                                decodeName(first, second, (byte) second, decoded);
                                member = ReflectionCache.lookup(kind, tag, slotId, 208039379, false, (String) decoded[0], null);
                            }
                            if (((Field) member).getInt(null) != 0) {
                                adjusted = base ^ 9;
                                break flagged;
                            }
                        }
                        adjusted = base;
                    }
                    int flagBits;
                    if (adjusted != base) {
                        flagBits = 16;
                    } else {
                        flagBits = 0;
                    }
                    String[] entries = new String[0];
                    result = new Object[4];
                    int[] slot = (int[]) (result[1] = new int[1]);
                    result[2] = new int[1];
                    ((int[]) (result[3] = new int[1]))[0] = base;
                    slot[0] = adjusted;
                    int mix18 = (int) android.os.Process.getStartUptimeMillis();
                    int mix19 = ~mix18;
                    int mix20 = 423353903 + (~(0x160bf9f9 | mix18) | ~(0xfbfeff2f | mix19)) * -406
                            + ~(0x3e0fffff | mix19) * -406 + (~(mix18 | 0xc5f100d0) | ~(0xe9f40606 | mix19)) * 406;
                    int mix21 = stateA;
                    int mix22 = ((mix21 | 0x19) << 1) - (mix21 ^ 0x19);
                    stateB = mix22 % 128;
                    int mix23;
                    if (mix22 % 2 == 0) {
                        mix23 = (568 - ~-flagBits) % (569 << mix20);
                    } else {
                        int mix24 = flagBits * 569;
                        int mix25 = -(-(mix20 * 569));
                        mix23 = (mix24 | mix25) + (mix24 & mix25);
                    }
                    int mix24 = ~flagBits;
                    int mix25 = ~mix20;
                    int mix26 = ~(mix24 & mix25 | mix24 ^ mix25);
                    int mix27 = ~flagBits;
                    int mix28 = ~(mix27 & inverted | mix27 ^ inverted);
                    int mix29 = -1136 * (mix26 & mix28 | mix26 ^ mix28 | ~(mix25 & inverted | mix25 ^ inverted));
                    int mix30 = (mix23 ^ mix29) + ((mix23 & mix29) << 1);
                    int mix31 = ((mix21 | 0x5f) << 1) - (mix21 ^ 0x5f);
                    int mix32 = stateB = mix31 % 128;
                    int mix33 = mix31 % 2;
                    int mix34 = ~flagBits;
                    int mix35 = ~(mix34 ^ base | mix34 & base);
                    int mix36 = ~mix20;
                    int mix37 = ~(mix36 | base);
                    int mix38 = mix35 & mix37 | mix35 ^ mix37;
                    int mix39 = inverted ^ flagBits | inverted & flagBits;
                    int mix40 = ~(mix39 & mix20 | mix39 ^ mix20);
                    int mix41 = mix30 - ~-(-(-568 * (mix38 & mix40 | mix38 ^ mix40))) - 1;
                    int mix42 = mix32 + 59;
                    stateA = mix42 % 128;
                    int mix43 = mix42 % 2;
                    int mix44 = ~(inverted ^ flagBits | inverted & flagBits);
                    int mix45 = ~(inverted ^ mix20 | inverted & mix20);
                    int mix46 = mix44 & mix45 | mix44 ^ mix45;
                    int mix47 = mix34 ^ mix36 | mix34 & mix36;
                    int mix48 = ~(mix47 & base | mix47 ^ base);
                    int mix49 = -(-(568 * (mix46 & mix48 | mix46 ^ mix48)));
                    int mix50 = (mix41 ^ mix49) + ((mix49 & mix41) << 1);
                    int mix51 = ((num | mix50) << 1) - (mix50 ^ num);
                    int mix52 = mix51 << 13;
                    int mix53 = (mix51 | mix52) & ~(mix51 & mix52);
                    int mix54 = mix53 >>> 17;
                    int mix55 = (mix53 | mix54) & ~(mix53 & mix54);
                    int mix56 = mix55 << 5;
                    ((int[]) result[2])[0] = (mix55 | mix56) & ~(mix55 & mix56);
                    result[0] = entries;
                }
            }
            if (((int[]) result[1])[0] != base) {
                return result;
            }
            if (context == null) {
                Object[] fallback = new Object[4];
                int[] slot = (int[]) (fallback[1] = new int[1]);
                int[] slot1 = (int[]) (fallback[2] = new int[1]);
                ((int[]) (fallback[3] = new int[1]))[0] = base;
                int mix6 = stateA;
                int mix7 = mix6 + 33;
                stateB = mix7 % 128;
                if (mix7 % 2 == 0) {
                    ((int[]) fallback[0])[0] = base;
                } else {
                    slot[0] = base;
                }
                int mix8 = -1309987757 + (~(base | 0x9aa53cb) | 0x1a58b16a) * 191 + (~(0x9aa53cb | ~base) | 0x1250a020) * 191;
                int mix9 = (mix8 << 1) - mix8;
                int mix10 = (num ^ mix9) + ((mix9 & num) << 1);
                int mix11 = mix10 << 13 ^ mix10;
                int mix12 = mix11 ^ mix11 >>> 17;
                int mix13 = mix12 ^ mix12 << 5;
                int[] slot2 = slot1;
                mix6 += 103;
                stateB = mix6 % 128;
                int mix14 = mix6 % 2;
                slot2[0] = mix13;
                fallback[0] = null;
                return fallback;
            }
            failed: {
                DataInputStream stream;
                Throwable readError;
                Throwable failure;
                readFailed: {
                    int inverted;
                    int badCode;
                    Object[] badResult;
                    badSignature: {
                        DataInputStream entryStream;
                        Throwable scanError;
                        scanFailed: {
                            int firstCode;
                            int[] firstSlot;
                            Object[] firstResult;
                            int[] firstBase;
                            badFirstEntry: {
                                int negativeCode;
                                Object[] negativeResult;
                                negativeOffset: {
                                    unknownAfter: {
                                        knownBefore: {
                                            int[] doneSlot;
                                            int[] doneBase;
                                            Object[] doneResult;
                                            scanned: {
                                                try {
                                                    CRC32 crc = new CRC32();
                                                    byte[] buffer = new byte[8];
                                                    String path;
                                                    try {
                                                        int mix10 = -(android.os.Process.myPid() >> 22);
                                                        int mix11 = mix10 * -574;
                                                        int mix12 = ((mix11 | 0xffff2d3c) << 1) - (mix11 ^ 0xffff2d3c);
                                                        int mix13 = ~mix10;
                                                        inverted = ~base;
                                                        int mix14 = ~(mix13 ^ inverted | mix13 & inverted);
                                                        int mix15 = ~(0xffffffa1 | base);
                                                        int mix16 = -(-((mix14 & mix15 | mix14 ^ mix15) * 1150));
                                                        int mix17 = ((mix12 | mix16) << 1) - (mix12 ^ mix16)
                                                                + (~(0xffffffa1 | base) | ~(inverted ^ 0x5e | inverted & 0x5e)) * -575;
                                                        int mix18 = (~(mix10 & inverted | inverted ^ mix10) | ~(mix13 | base)) * 575;
                                                        int mix19 = ((mix17 | mix18) << 1) - (mix18 ^ mix17);
                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                        int mix20 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                                                        int mix21 = RuntimeProbe.probe();
                                                        int mix22 = mix20 * -115 - 6746015;
                                                        int mix23 = ~mix21;
                                                        int mix24 = mix23 & mix20 | mix23 ^ mix20;
                                                        int mix25 = -(-(~(mix24 & 0xe525 | mix24 ^ 0xe525) * -116));
                                                        int mix26 = (mix22 & mix25) + (mix22 | mix25) - ~((mix20 | mix21) * 116) - 1;
                                                        int mix27 = ~mix20;
                                                        int mix28 = ~(mix27 & ~0xe525 | mix27 ^ 0xffff1ada);
                                                        int mix29 = ~(mix21 & ~0xe525 | 0xffff1ada ^ mix21);
                                                        int mix30 = -(-((mix28 & mix29 | mix28 ^ mix29) * 116));
                                                        char ch1 = (char) (((mix26 | mix30) << 1) - (mix30 ^ mix26));
                                                        int capsMode = TextUtils.getCapsMode("", 0, 0);
                                                        int mix31 = RuntimeProbe.probe();
                                                        int mix32 = capsMode * 51;
                                                        int mix33 = (mix32 & ~0x466) + (mix32 | 0xfffffb99);
                                                        int mix34 = -(-((capsMode ^ mix31 | capsMode & mix31) * -50));
                                                        int mix35 = ~capsMode | 0xffffffe8;
                                                        int mix36 = ~(mix35 & mix31 | mix35 ^ mix31);
                                                        int mix37 = ~mix31;
                                                        int mix38 = 0xffffffe8 ^ mix37 | ~0x17 & mix37;
                                                        int mix39 = ~(mix38 ^ capsMode | mix38 & capsMode);
                                                        int mix40 = ~(~0x17 & mix37 | 0xffffffe8 ^ mix37);
                                                        int mix41 = ~(~0x17 & capsMode | 0xffffffe8 ^ capsMode);
                                                        int mix42 = mix40 & mix41 | mix40 ^ mix41;
                                                        int mix43 = ~(mix37 & capsMode | mix37 ^ capsMode);
                                                        Object[] decoded = new Object[1];
                                                        decodeChars(mix19, ch1,
                                                                (mix33 & mix34) + (mix34 | mix33)
                                                                - ~-(-((mix36 ^ mix39 | mix36 & mix39) * 50)) - 1
                                                                - ~((mix43 & mix42 | mix42 ^ mix43) * 50) - 1, decoded);
                                                        Class<?> loadedClass = Class.forName((String) decoded[0]);
                                                        int mix44 = 117 - TextUtils.getTrimmedLength("");
                                                        int red = Color.red(0);
                                                        int mix45 = RuntimeProbe.probe();
                                                        int mix46 = red * 217;
                                                        int mix47 = red ^ 0xffffd34b | red & ~0x2cb4;
                                                        int mix48 = ~mix45;
                                                        int mix49 = (mix46 & ~0x258b2b) + (mix46 | 0xffda74d4)
                                                                + ~(red ^ mix45 | red & mix45) * 216
                                                                + (mix47 & mix48 | mix47 ^ mix48) * -216;
                                                        int mix50 = -(-((~(mix48 | red) | 0x2cb4) * 216));
                                                        char ch3 = (char) ((mix49 ^ mix50) + ((mix50 & mix49) << 1));
                                                        byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                                                        int mix51 = metaMask * -515;
                                                        int mix52 = (mix51 & 0x265f) + (mix51 | 0x265f);
                                                        int mix53 = ~(0xffffffec | base);
                                                        int mix54 = ~base;
                                                        int mix55 = ~(mix54 ^ metaMask | mix54 & metaMask);
                                                        int mix56 = mix53 & mix55 | mix53 ^ mix55;
                                                        int mix57 = ~(mix54 | 0x13);
                                                        int mix58 = (mix56 & mix57 | mix56 ^ mix57) * -516;
                                                        int mix59 = ~metaMask;
                                                        int mix60 = mix59 & ~0x13 | mix59 ^ 0xffffffec;
                                                        int mix61 = ~(mix60 & base | mix60 ^ base);
                                                        int mix62 = ~metaMask;
                                                        int mix63 = mix62 ^ inverted | mix62 & inverted;
                                                        int mix64 = ~(mix63 & 0x13 | mix63 ^ 0x13);
                                                        int mix65 = ~(mix62 | 0x13);
                                                        int mix66 = ~(inverted | 0x13);
                                                        Object[] decoded1 = new Object[1];
                                                        decodeChars(mix44, ch3,
                                                                (mix52 ^ mix58) + ((mix58 & mix52) << 1)
                                                                - ~-(-((mix61 & mix64 | mix61 ^ mix64) * 516)) - 1
                                                                + (mix65 & mix66 | mix65 ^ mix66) * 516, decoded1);
                                                        path = (String) loadedClass.getMethod((String) decoded1[0], null)
                                                                .invoke(context, null);
                                                    } catch (Throwable ex) {
                                                        Throwable cause = ex.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw ex;
                                                    }
                                                    // Reads the end-of-central-directory record of the ZIP file at path.
                                                    File file = new File(path);
                                                    FileInputStream fileIn = new FileInputStream(file);
                                                    BufferedInputStream bufferedIn = new BufferedInputStream(fileIn);
                                                    stream = new DataInputStream(bufferedIn);
                                                    int entryCount;
                                                    int directoryOffset;
                                                    try {
                                                        stream.skipBytes((int) (file.length() - 22L));
                                                        stream.readFully(buffer);
                                                        crc.update(buffer);
                                                        if (crc.getValue() != 2844092735L) {
                                                            badCode = base ^ 1;
                                                            badResult = new Object[4];
                                                            break badSignature;
                                                        }
                                                        entryCount = Short.reverseBytes(stream.readShort());
                                                        stream.skipBytes(6);
                                                        directoryOffset = Integer.reverseBytes(stream.readInt());
                                                    } catch (Throwable ex) {
                                                        readError = ex;
                                                        break readFailed;
                                                    }
                                                    try {
                                                        stream.close();
                                                    } catch (IOException ex) {}
                                                    // Walks the central directory entries.
                                                    FileInputStream entryFileIn = new FileInputStream(file);
                                                    BufferedInputStream entryBufferedIn = new BufferedInputStream(entryFileIn);
                                                    entryStream = new DataInputStream(entryBufferedIn);
                                                    Object[] mismatchResult;
                                                    try {
                                                        entryStream.skipBytes(directoryOffset);
                                                        int firstOffset = -1;
                                                        while (true) {
                                                            int remaining = entryCount - 1;
                                                            if (entryCount <= 0) {
                                                                doneResult = new Object[4];
                                                                doneSlot = new int[1];
                                                                doneResult[1] = doneSlot;
                                                                doneResult[2] = new int[1];
                                                                doneBase = new int[1];
                                                                doneResult[3] = doneBase;
                                                                break scanned;
                                                            }
                                                            entryStream.readFully(buffer);
                                                            crc.reset();
                                                            crc.update(buffer);
                                                            if (crc.getValue() != 1388741895L) {
                                                                mismatchResult = new Object[4];
                                                                int[] mismatchSlot = (int[]) (mismatchResult[1] = new int[1]);
                                                                int[] mismatchHash = (int[]) (mismatchResult[2] = new int[1]);
                                                                ((int[]) (mismatchResult[3] = new int[1]))[0] = base;
                                                                mismatchSlot[0] = ~(base & 2) & (base | 2);
                                                                int mix12 = ~(0xddcaa24d | base);
                                                                int mix13 = 1094341418 + (~(0xfe32587c | inverted) | mix12) * 1150
                                                                        + (~(0x22355db2 | inverted) | mix12) * -575
                                                                        + (~(0xfe32587c | base) | ~(0x1cda783 | inverted)) * 575;
                                                                int mix14 = ~(0xffffffef ^ mix13 | ~0x10 & mix13);
                                                                int mix15 = ~(0xffffffef ^ base | ~0x10 & base);
                                                                int mix16 = 9072 + mix13 * -565
                                                                        - ~-(-((mix14 & mix15 | mix14 ^ mix15) * -566)) - 1;
                                                                int mix17 = ~mix13;
                                                                int mix18 = ~(mix17 | 0x10) * 566;
                                                                int mix19 = (mix16 & mix18) + (mix16 | mix18);
                                                                int mix20 = mix17 & ~0x10 | 0xffffffef ^ mix17;
                                                                int mix21 = ~(mix20 & base | mix20 ^ base) * 566;
                                                                int mix22 = ((mix19 | mix21) << 1) - (mix21 ^ mix19);
                                                                int mix23 = ((num | mix22) << 1) - (mix22 ^ num);
                                                                int mix24 = mix23 << 13;
                                                                int mix25 = (mix23 | mix24) & ~(mix23 & mix24);
                                                                int mix26 = mix25 >>> 17;
                                                                int mix27 = (mix25 | mix26) & ~(mix25 & mix26);
                                                                mismatchHash[0] = mix27 ^ mix27 << 5;
                                                                mismatchResult[0] = null;
                                                                break;
                                                            }
                                                            entryStream.skipBytes(20);
                                                            byte[] nameBytes = new byte[Short.reverseBytes(entryStream.readShort())];
                                                            int extraLength = Short.reverseBytes(entryStream.readShort());
                                                            int commentLength = Short.reverseBytes(entryStream.readShort());
                                                            entryStream.skipBytes(8);
                                                            int localOffset = Integer.reverseBytes(entryStream.readInt());
                                                            entryStream.readFully(nameBytes);
                                                            entryStream.skipBytes(extraLength + commentLength);
                                                            crc.update(nameBytes);
                                                            long value = crc.getValue();
                                                            if (firstOffset < 0L) {
                                                                if (value != 3286905046L) {
                                                                    firstCode = base & ~3 | inverted & 3;
                                                                    firstResult = new Object[4];
                                                                    firstSlot = new int[1];
                                                                    firstResult[1] = firstSlot;
                                                                    firstResult[2] = new int[1];
                                                                    firstBase = (int[]) (firstResult[3] = new int[1]);
                                                                    break badFirstEntry;
                                                                }
                                                                entryCount = remaining;
                                                                firstOffset = localOffset;
                                                            } else {
                                                                if (value != 2305745111L && value != 4254087999L
                                                                        && value != 3845907709L) {
                                                                    if (localOffset < 0) {
                                                                        negativeCode = ~(base & 6) & (base | 6);
                                                                        negativeResult = new Object[4];
                                                                        negativeResult[1] = new int[1];
                                                                        negativeResult[2] = new int[1];
                                                                        negativeResult[3] = new int[1];
                                                                        break negativeOffset;
                                                                    }
                                                                    if (localOffset > firstOffset) {
                                                                        break unknownAfter;
                                                                    }
                                                                } else if (localOffset < firstOffset) {
                                                                    break knownBefore;
                                                                }
                                                                entryCount = remaining;
                                                            }
                                                        }
                                                    } catch (Throwable ex) {
                                                        scanError = ex;
                                                        break scanFailed;
                                                    }
                                                    try {
                                                        entryStream.close();
                                                    } catch (IOException ex) {}
                                                    return mismatchResult;
                                                } catch (Throwable ex) {
                                                    failure = ex;
                                                    break failed;
                                                }
                                            }
                                            int mix10 = stateA;
                                            int mix11 = (mix10 ^ 0x67) + ((mix10 & 0x67) << 1);
                                            stateB = mix11 % 128;
                                            int mix12 = mix11 % 2;
                                            int mix13;
                                            try {
                                                if (mix12 == 0) {
                                                    doneBase[0] = base;
                                                    doneSlot[0] = base;
                                                    int mix14 = (int) Runtime.getRuntime().totalMemory();
                                                    int mix15 = ~mix14;
                                                    mix13 = 2109839123 + (~(0xe70d4dab | mix15) | 0xb1052e1) * -602 + (~(mix14
                                                            | 0xe70d4dab) | 0x8101240 | ~(0x1bf2f2f5 | mix15)) * -301
                                                            + ~(mix15 | 0xb1052e1) * 301;
                                                } else {
                                                    doneBase[0] = base;
                                                    doneSlot[0] = base;
                                                    mix13 = -343973101 + (base | 0x25ebb6be) * -50
                                                            + (~(0xdbfcf9c9 | base) | ~(0x25ebb7be | inverted)) * 50
                                                            + (~(0x25ebb6be | inverted) | (~(0x1e8b188 | inverted) | 0xda144841))
                                                            * 50;
                                                }
                                            } catch (Throwable ex) {
                                                scanError = ex;
                                                break scanFailed;
                                            }
                                            int mix14 = mix13 * -830;
                                            int mix15 = -(-(num * 832));
                                            int mix16 = (mix14 ^ mix15) + ((mix14 & mix15) << 1);
                                            int mix17 = ~num;
                                            int mix18 = mix13 ^ num | mix13 & num;
                                            int mix19 = -(-((~(mix17 ^ inverted | mix17 & inverted) | ~(mix18 & base | mix18 ^ base)) * -831));
                                            int mix20 = ((mix16 | mix19) << 1) - (mix19 ^ mix16);
                                            int mix21 = stateA + 81;
                                            int mix22 = mix21 % 128;
                                            stateB = mix22;
                                            int mix23;
                                            int mix24;
                                            if (mix21 % 2 == 0) {
                                                int mix25 = mix17 & mix13 | mix17 ^ mix13;
                                                mix23 = mix20 * (~(mix25 & base | mix25 ^ base) * -1662);
                                                int mix26 = ~mix13;
                                                mix24 = mix26 & inverted | mix26 ^ inverted;
                                            } else {
                                                int mix25 = ~num | mix13;
                                                mix23 = mix20 - ~(~(mix25 & base | mix25 ^ base) * -1662) - 1;
                                                mix24 = ~mix13 | inverted;
                                            }
                                            int mix25 = ~mix24;
                                            int mix26 = (mix22 & 0x37) + (mix22 | 0x37);
                                            stateA = mix26 % 128;
                                            int mix27 = mix26 % 2;
                                            try {
                                                int mix28 = ~(mix13 ^ base | mix13 & base);
                                                int mix29 = mix25 & mix28 | mix25 ^ mix28;
                                                int mix30 = ~(num ^ base | num & base);
                                                int mix31 = mix23 - ~(831 * (mix29 & mix30 | mix29 ^ mix30)) - 1;
                                                int mix32 = mix31 << 13;
                                                int mix33 = (mix32 | mix31) & ~(mix31 & mix32);
                                                int mix34 = mix33 >>> 17;
                                                int mix35 = (mix33 | mix34) & ~(mix33 & mix34);
                                                int mix36 = mix35 << 5;
                                                ((int[]) doneResult[2])[0] = (mix35 | mix36) & ~(mix35 & mix36);
                                                doneResult[0] = null;
                                            } catch (Throwable ex) {
                                                scanError = ex;
                                                break scanFailed;
                                            }
                                            try {
                                                try {
                                                    entryStream.close();
                                                } catch (IOException ex) {}
                                                return doneResult;
                                            } catch (Throwable ex) {
                                                failure = ex;
                                                break failed;
                                            }
                                        }
                                        int mix10 = stateB + 51;
                                        stateA = mix10 % 128;
                                        int mix11 = mix10 % 2;
                                        try {
                                            int beforeCode = base & ~5 | inverted & 5;
                                            Object[] beforeResult;
                                            try {
                                                beforeResult = new Object[4];
                                                int[] beforeSlot = (int[]) (beforeResult[1] = new int[1]);
                                                int[] beforeHash = (int[]) (beforeResult[2] = new int[1]);
                                                ((int[]) (beforeResult[3] = new int[1]))[0] = base;
                                                beforeSlot[0] = beforeCode;
                                                int mix13 = 394204281
                                                        + (~(0xfbfbf9c5 | inverted) | 0xe0010104 | ~(0x1f463eba | base)) * -68
                                                        + ~(0xff473fbe | inverted) * -68
                                                        + (~(0xe0b9c145 | inverted) | 0xfb433984) * 68;
                                                int mix14 = -(-((mix13 ^ 0x10) + ((mix13 & 0x10) << 1)));
                                                int mix15 = (num & mix14) + (mix14 | num);
                                                int mix16 = mix15 << 13;
                                                int mix17 = (mix16 | mix15) & ~(mix15 & mix16);
                                                int mix18 = mix17 >>> 17;
                                                int mix19 = (mix17 | mix18) & ~(mix17 & mix18);
                                                int mix20 = mix19 << 5;
                                                beforeHash[0] = (mix19 | mix20) & ~(mix19 & mix20);
                                                beforeResult[0] = null;
                                            } catch (Throwable ex) {
                                                scanError = ex;
                                                break scanFailed;
                                            }
                                            try {
                                                entryStream.close();
                                            } catch (IOException ex) {}
                                            return beforeResult;
                                        } catch (Throwable ex) {
                                            failure = ex;
                                            break failed;
                                        }
                                    }
                                    int mix10 = stateA;
                                    int mix11 = ((mix10 | 0x37) << 1) - (mix10 ^ 0x37);
                                    int mix12 = stateB = mix11 % 128;
                                    int mix13 = mix11 % 2;
                                    int afterCode;
                                    Object[] afterResult;
                                    try {
                                        try {
                                            afterCode = base ^ 7;
                                            afterResult = new Object[4];
                                        } catch (Throwable ex) {
                                            scanError = ex;
                                            break scanFailed;
                                        }
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    int mix15 = mix12 + 61;
                                    int mix16 = mix15 % 128;
                                    stateA = mix16;
                                    int mix17 = mix15 % 2;
                                    int[] afterSlot;
                                    int[] afterBase;
                                    try {
                                        try {
                                            afterSlot = new int[1];
                                            afterResult[1] = afterSlot;
                                            afterResult[2] = new int[1];
                                            afterBase = (int[]) (afterResult[3] = new int[1]);
                                        } catch (Throwable ex) {
                                            scanError = ex;
                                            break scanFailed;
                                        }
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    int mix18 = ((mix16 | 0x37) << 1) - (mix16 ^ 0x37);
                                    int mix19 = mix18 % 128;
                                    stateB = mix19;
                                    int mix20 = mix18 % 2;
                                    int mix21 = mix19 + 105;
                                    stateA = mix21 % 128;
                                    int mix22 = mix21 % 2;
                                    try {
                                        try {
                                            afterBase[0] = base;
                                        } catch (Throwable ex) {
                                            scanError = ex;
                                            break scanFailed;
                                        }
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    int mix23 = mix19 + 35;
                                    stateA = mix23 % 128;
                                    int mix24 = mix23 % 2;
                                    try {
                                        try {
                                            int mix25;
                                            if (mix24 != 0) {
                                                afterSlot[1] = afterCode;
                                                mix25 = (~(0xf06ac10c | base) | 0xb9038b1) * -566 - 1260364661
                                                        + ~(0xfbfaf9bd | base) * 566;
                                            } else {
                                                afterSlot[0] = afterCode;
                                                int nextInt = new Random().nextInt(2097331941);
                                                int mix26 = ~nextInt;
                                                mix25 = (~(nextInt | 0x1602148a)
                                                        | (~(mix26 | 0xe9fdeb75) | ~(0xf1ff0f54 | nextInt))) * 959
                                                        + ((~(0xf1ff0f54 | mix26) | ~(0xe9fdeb75 | nextInt)
                                                        | ~(mix26 | 0x1602148a)) * 959 - 1446702082);
                                            }
                                            int mix26 = num - ~-(-((mix25 ^ 0x10) + ((mix25 & 0x10) << 1))) - 1;
                                            int mix27 = mix26 << 13;
                                            int mix28 = ~mix26 & mix27 | ~mix27 & mix26;
                                            int mix29 = mix28 >>> 17;
                                            int mix30 = ~mix28 & mix29 | ~mix29 & mix28;
                                            int mix31 = mix30 << 5;
                                            int mix32 = (mix30 | mix31) & ~(mix30 & mix31);
                                            ((int[]) afterResult[2])[0] = mix32;
                                        } catch (Throwable ex) {
                                            scanError = ex;
                                            break scanFailed;
                                        }
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    int mix25 = stateA;
                                    int mix26 = (mix25 & 0x5f) + (mix25 | 0x5f);
                                    stateB = mix26 % 128;
                                    int mix27 = mix26 % 2;
                                    try {
                                        try {
                                            if (mix27 == 0) {
                                                afterResult[1] = null;
                                            } else {
                                                afterResult[0] = null;
                                            }
                                        } catch (Throwable ex) {
                                            scanError = ex;
                                            break scanFailed;
                                        }
                                        try {
                                            entryStream.close();
                                        } catch (IOException ex) {}
                                        return afterResult;
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                }
                                RuntimeProbe.probe();
                                int mix11;
                                int mix12;
                                try {
                                    try {
                                        ((int[]) negativeResult[3])[0] = base;
                                        ((int[]) negativeResult[1])[0] = negativeCode;
                                        int mix13 = (int) Runtime.getRuntime().maxMemory();
                                        mix11 = (~(mix13 | 0x1f708533) | 0x4928002) * 56 + 1080493309
                                                + (~(~mix13 | 0x4928002) | 0x1f708533) * 56 + 16;
                                        mix12 = RuntimeProbe.probe();
                                    } catch (Throwable ex) {
                                        scanError = ex;
                                        break scanFailed;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break failed;
                                }
                                int mix13 = mix11 * 375;
                                int mix14 = -(-(num * -747));
                                int mix15 = (mix13 & mix14) + (mix13 | mix14);
                                int mix16 = ~mix11;
                                int mix17 = ~mix12;
                                int mix18 = mix17 & mix11 | mix17 ^ mix11;
                                int mix19 = -(-((~(mix16 & num | mix16 ^ num) | ~mix18) * -374));
                                int mix20 = ((mix15 | mix19) << 1) - (mix19 ^ mix15);
                                int mix21 = ~num;
                                int mix22 = -(-(~(mix21 & mix11 | mix21 ^ mix11) * 748));
                                int mix23 = ((mix20 | mix22) << 1) - (mix22 ^ mix20);
                                int mix24 = ~mix11;
                                int mix25 = stateA;
                                int mix26 = ((mix25 | 0x57) << 1) - (mix25 ^ 0x57);
                                stateB = mix26 % 128;
                                int mix27 = mix26 % 2;
                                try {
                                    int mix28;
                                    int mix29;
                                    if (mix27 == 0) {
                                        int mix30 = ~num;
                                        int mix31 = ~(mix30 & mix24 | mix24 ^ mix30) | ~mix18;
                                        try {
                                            int mix32 = mix23 >>> 374 / mix31;
                                            int mix33 = mix32 >> 72;
                                            int mix34 = (mix32 | mix33) & ~(mix32 & mix33);
                                            int mix35 = (mix34 ^ 0x51) + ((mix34 & 0x51) << 1);
                                            mix28 = (mix34 | mix35) & ~(mix34 & mix35);
                                            mix29 = mix28 % 4;
                                        } catch (Throwable ex) {
                                            scanError = ex;
                                            break scanFailed;
                                        }
                                    } else {
                                        try {
                                            int mix30 = ~num;
                                            int mix31 = ~(mix24 & mix30 | mix24 ^ mix30);
                                            int mix32 = ~mix12;
                                            int mix33 = ~(mix32 & mix11 | mix32 ^ mix11);
                                            int mix34 = (mix33 & mix31 | mix31 ^ mix33) * 374;
                                            int mix35 = ((mix23 | mix34) << 1) - (mix34 ^ mix23);
                                            int mix36 = mix35 << 13;
                                            int mix37 = (mix36 | mix35) & ~(mix35 & mix36);
                                            int mix38 = mix37 >>> 17;
                                            mix28 = ~mix37 & mix38 | ~mix38 & mix37;
                                            mix29 = mix28 << 5;
                                        } catch (Throwable ex) {
                                            scanError = ex;
                                            break scanFailed;
                                        }
                                    }
                                    try {
                                        int mix30 = (mix28 | mix29) & ~(mix28 & mix29);
                                        ((int[]) negativeResult[2])[0] = mix30;
                                        negativeResult[0] = null;
                                    } catch (Throwable ex) {
                                        scanError = ex;
                                        break scanFailed;
                                    }
                                    try {
                                        entryStream.close();
                                    } catch (IOException ex) {}
                                    return negativeResult;
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break failed;
                                }
                            }
                            int mix9 = stateB;
                            int mix10 = ((mix9 | 0x13) << 1) - (mix9 ^ 0x13);
                            stateA = mix10 % 128;
                            int mix11 = mix10 % 2;
                            try {
                                try {
                                    int mix12;
                                    if (mix11 != 0) {
                                        firstBase[0] = base;
                                        firstSlot[0] = firstCode;
                                        mix12 = 811633615 + (~(0x26f11dc | inverted) | ~(0xd98de8ed | base)) * -370
                                                + (~(0x26f11dc | base) | ~(0xd98de8ed | inverted) | 0xd00cc) * -370 + 315303640;
                                    } else {
                                        firstBase[0] = base;
                                        firstSlot[0] = firstCode;
                                        mix12 = 2067522349 + (~(0x16ce43f0 | base) | 0xe0013c0a | ~(0xd34c145 | base)) * -744
                                                + (0x4044140 | inverted) * 744 + (0x1ffec3f5 | base) * 744;
                                    }
                                    int mix13 = RuntimeProbe.probe();
                                    int mix14 = mix12 * 591;
                                    int mix15 = (0xffffdb30 ^ mix14) + ((mix14 & ~0x24cf) << 1);
                                    int mix16 = ~mix12;
                                    int mix17 = ~mix13;
                                    int mix18 = ~(mix16 ^ mix17 | mix16 & mix17) | ~(mix16 ^ 0x10 | mix16 & 0x10);
                                    int mix19 = ~(mix17 ^ 0x10 | mix17 & 0x10);
                                    int mix20 = mix18 & mix19 | mix18 ^ mix19;
                                    int mix21 = 0xffffffef | mix12;
                                    int mix22 = ~(mix21 ^ mix13 | mix21 & mix13);
                                    int mix23 = -(-((mix20 & mix22 | mix20 ^ mix22) * 590));
                                    int mix24 = ~mix12;
                                    int mix25 = ~(mix24 & mix17 | mix24 ^ mix17);
                                    int mix26 = ~(mix16 | 0x10);
                                    int mix27 = mix26 & mix25 | mix25 ^ mix26;
                                    int mix28 = ~mix13;
                                    int mix29 = ~(mix28 & 0x10 | mix28 ^ 0x10);
                                    int mix30 = ((mix15 | mix23) << 1) - (mix15 ^ mix23) - ~((mix29 & mix27 | mix27 ^ mix29) * -1180) - 1;
                                    int mix31 = (~(0xffffffef ^ mix17 | ~0x10 & mix17) | ~(mix17 ^ mix12 | mix17 & mix12)) * 590;
                                    int mix32 = (mix30 & mix31) + (mix31 | mix30);
                                    int mix33 = (num & mix32) + (mix32 | num);
                                    int mix34 = mix33 << 13;
                                    int mix35 = ~mix33 & mix34 | ~mix34 & mix33;
                                    int mix36 = mix35 >>> 17;
                                    int mix37 = (mix35 | mix36) & ~(mix35 & mix36);
                                    int mix38 = mix37 << 5;
                                    ((int[]) firstResult[2])[0] = ~mix37 & mix38 | ~mix38 & mix37;
                                    firstResult[0] = null;
                                } catch (Throwable ex) {
                                    scanError = ex;
                                    break scanFailed;
                                }
                                try {
                                    entryStream.close();
                                } catch (IOException ex) {}
                                return firstResult;
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                        }
                        try {
                            try {
                                entryStream.close();
                            } catch (IOException ex) {}
                            throw scanError;
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    int mix8 = stateA;
                    int mix9 = (mix8 ^ 0x25) + ((mix8 & 0x25) << 1);
                    int mix10 = mix9 % 128;
                    stateB = mix10;
                    int mix11 = mix9 % 2;
                    try {
                        try {
                            if (mix11 == 0) {
                                badResult[1] = new int[1];
                                badResult[4] = new int[0];
                                badResult[2] = new int[0];
                            } else {
                                badResult[1] = new int[1];
                                badResult[2] = new int[1];
                                badResult[3] = new int[1];
                            }
                            ((int[]) badResult[3])[0] = base;
                            ((int[]) badResult[1])[0] = badCode;
                        } catch (Throwable ex) {
                            readError = ex;
                            break readFailed;
                        }
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    mix10 += 93;
                    stateA = mix10 % 128;
                    int mix12 = mix10 % 2;
                    int mix13;
                    int[] hashSlot;
                    try {
                        int mix14;
                        int mix15;
                        if (mix12 != 0) {
                            int mix16 = -2113430931 + (~(0xf4e2c64e | base) | 0x8050980) * 336
                                    + (~(base | 0x18e5cb84) | 0xe402044a) * -168;
                            int mix17 = (0xf4e2c64e | ~(0x18e5cb84 | inverted)) * 168;
                            try {
                                mix14 = num * ((mix16 + mix17) % 16);
                                mix15 = 14;
                            } catch (Throwable ex) {
                                readError = ex;
                                break readFailed;
                            }
                        } else {
                            try {
                                int mix16 = (int) android.os.Process.getElapsedCpuTime();
                                int mix17 = 1723855583 + (~(~mix16 | 0x174a3a5d) | 0x28050582) * 446
                                        + (~(mix16 | 0x3f4f3fdf) | 0x13483a11) * 446 - 1195403140;
                                mix14 = num - ~-(-((mix17 ^ 0x10) + ((mix17 & 0x10) << 1))) - 1;
                                mix15 = 13;
                            } catch (Throwable ex) {
                                readError = ex;
                                break readFailed;
                            }
                        }
                        try {
                            int mix16 = mix14 << mix15;
                            int mix17 = (mix14 | mix16) & ~(mix14 & mix16);
                            int mix18 = mix17 >>> 17;
                            int mix19 = ~mix17 & mix18 | ~mix18 & mix17;
                            int mix20 = mix19 << 5;
                            mix13 = ~mix19 & mix20 | ~mix20 & mix19;
                            hashSlot = (int[]) badResult[2];
                        } catch (Throwable ex) {
                            readError = ex;
                            break readFailed;
                        }
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    int mix14 = stateB + 85;
                    stateA = mix14 % 128;
                    int mix15 = mix14 % 2;
                    try {
                        try {
                            hashSlot[0] = mix13;
                            badResult[0] = null;
                        } catch (Throwable ex) {
                            readError = ex;
                            break readFailed;
                        }
                        try {
                            stream.close();
                        } catch (IOException ex) {}
                        return badResult;
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                }
                try {
                    try {
                        stream.close();
                    } catch (IOException ex) {}
                    throw readError;
                } catch (Throwable ex) {
                    failure = ex;
                }
            }
            Object[] failResult = new Object[4];
            int[] slot = (int[]) (failResult[1] = new int[1]);
            failResult[2] = new int[1];
            ((int[]) (failResult[3] = new int[1]))[0] = base;
            slot[0] = ~(base & 0xd) & (base | 0xd);
            int nextInt = new Random().nextInt();
            int mix6 = ~nextInt;
            int mix7 = -566330413 + (~(0xdd5c5e6f | mix6) | ~(nextInt | 0x15f63a5)) * 333
                    + (~(nextInt | 0xdd5c5e6f) | ~(mix6 | 0x15f63a5)) * 333;
            int mix8 = -(-((mix7 & 0x10) + (0x10 | mix7)));
            int mix9 = ((num | mix8) << 1) - (mix8 ^ num);
            int mix10 = mix9 << 13;
            int mix11 = (mix10 | mix9) & ~(mix9 & mix10);
            int mix12 = mix11 >>> 17;
            int mix13 = (mix11 | mix12) & ~(mix11 & mix12);
            int mix14 = mix13 << 5;
            ((int[]) failResult[2])[0] = ~mix13 & mix14 | ~mix14 & mix13;
            failResult[0] = null;
            return failResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from stringTable.
    private static String decodeLiteral(short offset, int start, byte size) {
        int value = start + 66;
        byte[] data = stringTable;
        int index = 3 - offset * 2;
        int scaled = size * 3;
        byte[] newData = new byte[1 - scaled];
        int end = 0 - scaled;
        int pos;
        if (data == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            newData[pos] = (byte) value;
            if (pos == end) {
                return new String(newData, 0);
            }
            index++;
            byte step = data[index];
            pos++;
            value += step;
        }
    }

    // Builds a string from charTable into result[0].
    private static void decodeName(byte key, byte mask, int base, Object[] result) {
        byte[] data = charTable;
        int value = key + 76;
        int last = base * 4;
        int index = mask * 2 + 4;
        byte[] name = new byte[last + 1];
        int pos;
        if (data == null) {
            value += index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            name[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                result[0] = new String(name, 0);
                return;
            }
            value = data[index] + value;
            index++;
            pos = nextPos;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
