package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder$$ExternalSyntheticLambda0;
import kotlinx.coroutines.internal.ThreadSafeHeapNode;

public class BinaryHeap<T extends ThreadSafeHeapNode & Comparable<? super T>> {

    private static int seedA;
    private static short[] shortTable;
    private static int seedC;
    private static byte[] byteTable;
    private static int seedB;
    private static final byte[] blobC = {};
    private static final int blobCSeed;
    private static int cursorA;
    private static int cursorB;
    private static final byte[] blobD;
    private static final int memberKey;
    private static final byte[] blobA;
    private static final int blobASeed;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static final AtomicIntegerFieldUpdater SIZE_UPDATER;
    private T[] heapArray;
    private volatile int _size$volatile;

    static {
        blobCSeed = 237;
        cursorA = 0;
        cursorB = 1;
        blobD = new byte[]{};
        memberKey = 1;
        blobA = new byte[]{};
        blobASeed = 185;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initKeys();
        SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
        int tick = stateD + 111;
        stateC = tick % 128;
        int parity = tick % 2;
    }

    // Routes to appendElement or growArray depending on the opaque selector arguments.
    public static Object dispatch(Object[] args, int tag, int padding, int spacer, int salt, int checkTag, int jitter) {
        int notTag = ~tag;
        int notSalt = ~salt;
        int tagOrCheck = notTag | checkTag;
        int orTerm = ~(notTag | notSalt) | ~tagOrCheck | ~(notSalt | checkTag);
        int andTerm = ~(salt | checkTag) | ~(notTag | salt);
        int restTerm = tagOrCheck | notSalt;
        int linear = checkTag + tag + padding + 988256597 * spacer + -695401848 * jitter;
        int square = linear * linear;
        int hash = checkTag * -1367684995 + 376186498 + tag * -1367684423 + orTerm * -286 + andTerm * -286
                + restTerm * 286 + padding * -1367684709 + spacer * 1512018807 + jitter * 1127043160
                + square * -418185216;
        return -880163897 * checkTag - 1270611968 + -1462879173 * tag + orTerm * 291357638 + 291357638 * andTerm
                + -291357638 * restTerm + -1171521536 * padding + 479985664 * spacer + 1063256064 * jitter
                + 1273561088 * square + hash * hash * 1903099904 != 1
                ? appendElement(args) : growArray(args);
    }

    // Returns the element count after checking the cached state stamp.
    private int size() {
        try {
            int zero = 2 % 2;
            int step = stateA + 125;
            stateB = step % 128;
            int parity = step % 2;
            Object stampField = ReflectionCache.get(-769236370);
            int index = 1;
            if (stampField == null) {
                int kind = Gravity.getAbsoluteGravity(0, 0) + 5;
                char tag = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int slot = TextUtils.lastIndexOf("", '0', 0, 0) + 414;
                byte base = (byte) -1;
                byte count = (byte) (base + 1);
                Object[] nameOut = new Object[1];
                decodeFieldName(base, count, (byte) (count | 6), nameOut);
                stampField = ReflectionCache.resolve(kind, tag, slot, -1081736457, false, (String) nameOut[0], null);
            }
            long stamp = ((Field) stampField).getLong(null);
            int clsStart = TextUtils.getOffsetBefore("", 0) + 715425796;
            short clsShift = (short) Color.red(0);
            byte clsMask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int clsSeed = Drawable.resolveOpacity(0, 0) + 1068515016;
            int clsLength = (ViewConfiguration.getScrollBarSize() >> 8) - 27;
            Object[] clsOut = new Object[1];
            resolveName(clsStart, clsShift, clsMask, clsSeed, clsLength, clsOut);
            Class<?> clockClass = Class.forName((String) clsOut[0]);
            int mthStart = TextUtils.indexOf("", '0') + 715425819;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short mthShift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte mthMask = (byte) (quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1);
            int mthSeed = AndroidCharacter.getMirror('0') + 1068514972;
            int mthLength = -27 - Color.green(0);
            Object[] mthOut = new Object[1];
            resolveName(mthStart, mthShift, mthMask, mthSeed, mthLength, mthOut);
            long now = ((Long) clockClass.getDeclaredMethod((String) mthOut[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.get(-772006933);
            if (baseField == null) {
                int kind = 4 - TextUtils.indexOf("", '0', 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                char tag = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                float complexToFloatAgain = TypedValue.complexToFloat(0);
                int slot = 413 - (complexToFloatAgain > 0.0F ? 1 : complexToFloatAgain == 0.0F ? 0 : -1);
                byte base = (byte) -1;
                byte count = (byte) (base + 1);
                Object[] nameOut = new Object[1];
                decodeFieldName(base, count, (byte) (count + 3), nameOut);
                baseField = ReflectionCache.resolve(kind, tag, slot, -1134789774, false, (String) nameOut[0], null);
            }
            Object[] state;
            if (stamp == now - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(-774777496);
                if (stateField == null) {
                    int kind = View.getDefaultSize(0, 0) + 5;
                    char tag = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int slot = 413 - View.resolveSize(0, 0);
                    byte base = (byte) -1;
                    byte count = (byte) (base + 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(base, count, (byte) count, nameOut);
                    stateField = ReflectionCache.resolve(kind, tag, slot, -1133398543, false, (String) nameOut[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                state[1] = new int[1];
                int[] first = (int[]) (state[2] = new int[1]);
                int[] second = (int[]) (state[3] = new int[1]);
                int firstValue = ((int[]) cached[2])[0];
                int secondValue = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[0];
                first[0] = firstValue;
                second[0] = secondValue;
                state[0] = names;
                int nextInt = new Random().nextInt(940744703);
                int mixed = (~(0xe7a99be5 | nextInt) | 0x560412) * -283 - 1777511252 + ~(nextInt | 0xe7ff9ff7) * 283
                        - 1388677685;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[1])[0] = folded ^ folded << 5;
                int tick = stateA + 27;
                stateB = tick % 128;
                if (tick % 2 == 0) {
                    int one = 2 / 2;
                }
            } else {
                int ctxClsStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 715425833;
                short ctxClsShift = (short) TextUtils.getCapsMode("", 0, 0);
                byte ctxClsMask = (byte) (android.os.Process.myPid() >> 22);
                int ctxClsSeed = android.os.Process.getGidForName("") + 1068515017;
                int ctxClsLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 27;
                Object[] ctxClsOut = new Object[1];
                resolveName(ctxClsStart, ctxClsShift, ctxClsMask, ctxClsSeed, ctxClsLength, ctxClsOut);
                Class<?> contextClass = Class.forName((String) ctxClsOut[0]);
                int ctxMthStart = View.MeasureSpec.getSize(0) + 715425859;
                short ctxMthShift = (short) View.getDefaultSize(0, 0);
                byte ctxMthMask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                int ctxMthSeed = 1051737802 - Color.rgb(0, 0, 0);
                int ctxMthLength = -27 - TextUtils.getTrimmedLength("");
                Object[] ctxMthOut = new Object[1];
                resolveName(ctxMthStart, ctxMthShift, ctxMthMask, ctxMthSeed, ctxMthLength, ctxMthOut);
                Context context = (Context) contextClass.getMethod((String) ctxMthOut[0]).invoke(null, null);
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int turn = stateB + 113;
                        stateA = turn % 128;
                        if (turn % 2 != 0) {
                            Context baseContext = ((ContextWrapper) context).getBaseContext();
                            int trap = 37 / 0;
                            if (baseContext != null) {
                                context = context.getApplicationContext();
                            } else {
                                context = null;
                            }
                        } else if (((ContextWrapper) context).getBaseContext() != null) {
                            context = context.getApplicationContext();
                        } else {
                            context = null;
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int hashClsStart = 715425877 - Gravity.getAbsoluteGravity(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                short hashClsShift = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                float maxVolumeAgain = AudioTrack.getMaxVolume();
                byte hashClsMask = (byte) ((maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) - 1);
                int hashClsSeed = 1068515024 - MotionEvent.axisFromString("");
                int hashClsLength = TextUtils.indexOf("", '0', 0, 0) - 26;
                Object[] hashClsOut = new Object[1];
                resolveName(hashClsStart, hashClsShift, hashClsMask, hashClsSeed, hashClsLength, hashClsOut);
                Class<?> hashClass = Class.forName((String) hashClsOut[0]);
                int hashMthStart = 715425893 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                short hashMthShift = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                byte hashMthMask = (byte) TextUtils.indexOf("", "", 0);
                int hashMthSeed = 1068515024 - View.MeasureSpec.getSize(0);
                int hashMthLength = (ViewConfiguration.getLongPressTimeout() >> 16) - 27;
                Object[] hashMthOut = new Object[1];
                resolveName(hashMthStart, hashMthShift, hashMthMask, hashMthSeed, hashMthLength, hashMthOut);
                int hash = ((Integer) hashClass.getMethod((String) hashMthOut[0], Object.class).invoke(null, this)).intValue();
                int round = stateB + 49;
                stateA = round % 128;
                int roundParity = round % 2;
                try {
                    Object[] loadArgs = new Object[4];
                    loadArgs[3] = -1388677685;
                    loadArgs[2] = 0;
                    loadArgs[1] = hash;
                    loadArgs[0] = context;
                    int keyBase = memberKey;
                    short nameStart = (short) (keyBase - 1);
                    byte nameMask = (byte) blobD[37];
                    Object[] loaderClsOut = new Object[1];
                    decodeMemberName(nameStart, (byte) nameStart, nameMask, loaderClsOut);
                    Class<?> loaderClass = Class.forName((String) loaderClsOut[0]);
                    short methodStart = (short) 112;
                    Object[] loaderMthOut = new Object[1];
                    decodeMemberName(methodStart, (byte) methodStart, (byte) (keyBase | 0x22), loaderMthOut);
                    state = (Object[]) loaderClass.getMethod((String) loaderMthOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, loadArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (context != null) {
                    int pass = stateB + 59;
                    stateA = pass % 128;
                    int passParity = pass % 2;
                    Object stateSlot = ReflectionCache.get(-774777496);
                    if (stateSlot == null) {
                        int kind = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                        char tag = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int slot = 413 - (android.os.Process.myPid() >> 22);
                        byte base = (byte) -1;
                        byte count = (byte) (base + 1);
                        Object[] nameOut = new Object[1];
                        decodeFieldName(base, count, (byte) count, nameOut);
                        stateSlot = ReflectionCache.resolve(kind, tag, slot, -1133398543, false, (String) nameOut[0], null);
                    }
                    ((Field) stateSlot).set(null, state);
                    long timerValue;
                    try {
                        int timeClsStart = Color.blue(0) + 715425796;
                        short timeClsShift = (short) (48 - AndroidCharacter.getMirror('0'));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        byte timeClsMask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        int timeClsSeed = TextUtils.indexOf("", "", 0) + 1068515016;
                        double timerDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int timeClsLength = (timerDegrees > 0.0 ? 1 : timerDegrees == 0.0 ? 0 : -1) - 27;
                        Object[] timeClsOut = new Object[1];
                        resolveName(timeClsStart, timeClsShift, timeClsMask, timeClsSeed, timeClsLength, timeClsOut);
                        Class<?> timerClass = Class.forName((String) timeClsOut[0]);
                        int timeMthStart = 715425818 - Color.green(0);
                        short timeMthShift = (short) (TextUtils.lastIndexOf("", '0') + 1);
                        byte timeMthMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int timeMthSeed = TextUtils.indexOf("", '0', 0, 0) + 1068515021;
                        int timeMthLength = -27 - View.MeasureSpec.getSize(0);
                        Object[] timeMthOut = new Object[1];
                        resolveName(timeMthStart, timeMthShift, timeMthMask, timeMthSeed, timeMthLength, timeMthOut);
                        timerValue = ((Long) timerClass.getDeclaredMethod((String) timeMthOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long storedBase = timerValue;
                    Object baseSlot = ReflectionCache.get(-772006933);
                    if (baseSlot == null) {
                        int kind = 4 - MotionEvent.axisFromString("");
                        char tag = (char) View.resolveSizeAndState(0, 0, 0);
                        int slot = View.MeasureSpec.getSize(0) + 413;
                        byte base = (byte) -1;
                        byte count = (byte) (base + 1);
                        Object[] nameOut = new Object[1];
                        decodeFieldName(base, count, (byte) (count + 3), nameOut);
                        baseSlot = ReflectionCache.resolve(kind, tag, slot, -1134789774, false, (String) nameOut[0], null);
                    }
                    ((Field) baseSlot).set(null, storedBase);
                    Long storedStamp = timerValue >> 12;
                    Object stampSlot = ReflectionCache.get(-769236370);
                    if (stampSlot == null) {
                        int kind = 4 - TextUtils.indexOf("", '0', 0);
                        char tag = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float volume = AudioTrack.getMaxVolume();
                        int slot = 414 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                        byte base = (byte) -1;
                        byte count = (byte) (base + 1);
                        Object[] nameOut = new Object[1];
                        decodeFieldName(base, count, (byte) (count | 6), nameOut);
                        stampSlot = ReflectionCache.resolve(kind, tag, slot, -1081736457, false, (String) nameOut[0], null);
                    }
                    ((Field) stampSlot).set(null, storedStamp);
                }
            }
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[2])[0];
            if (actual == expected) {
                Object[] next = new Object[4];
                next[1] = new int[1];
                int[] first = (int[]) (next[2] = new int[1]);
                int[] second = (int[]) (next[3] = new int[1]);
                int previousKey = ((int[]) state[1])[0];
                int firstValue = ((int[]) state[2])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[0];
                first[0] = firstValue;
                second[0] = secondValue;
                next[0] = names;
                int startTime = (int) android.os.Process.getStartUptimeMillis();
                int mixed = previousKey + (1205768038 + (~(0x1edb6e7f | startTime) | 0x181b6647) * -756
                        + (~startTime | 0x1edb6e7f) * 756);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[1])[0] = folded ^ folded << 5;
                int current = SIZE_UPDATER.get(this);
                int tick = stateA + 111;
                stateB = tick % 128;
                if (tick % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return current;
            }
            List<String> list = new ArrayList<>();
            String[] names = (String[]) state[0];
            if (names != null) {
                int tick = stateB + 13;
                stateA = tick % 128;
                if (tick % 2 == 0) {
                    index = 0;
                }
                while (index < names.length) {
                    int loopTick = stateB + 31;
                    stateA = loopTick % 128;
                    if (loopTick % 2 != 0) {
                        list.add(names[index]);
                        index += 20;
                        continue;
                    }
                    list.add(names[index]);
                    index++;
                }
            }
            throw new RuntimeException(String.valueOf(actual));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void resolveName(int start, short shift, byte mask, int seed, int lengthKey, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int offset = seedB;
            int length;
            try {
                Object[] lengthArgs = new Object[2];
                lengthArgs[1] = offset;
                lengthArgs[0] = lengthKey;
                Object lengthMethod = ReflectionCache.get(784255984);
                if (lengthMethod == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int kind = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                    char tag = (char) (TextUtils.lastIndexOf("", '0', 0) + 11436);
                    int slot = TextUtils.getOffsetAfter("", 0) + 418;
                    byte base = (byte) 0;
                    byte count = (byte) (base + 3);
                    lengthMethod = ReflectionCache.resolve(kind, tag, slot, 1126083433, false,
                            decodeKey(base, count, (byte) (count - 3)), new Class[]{int.class, int.class});
                }
                length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useBytes;
            if (length == -1) {
                useBytes = 1;
            } else {
                int tick = cursorA + 69;
                cursorB = tick % 128;
                int tickParity = tick % 2;
                useBytes = 0;
            }
            Throwable failure;
            decode: {
                if (useBytes != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tick = cursorB + 121;
                        cursorA = tick % 128;
                        int tickParity = tick % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int pos = 0;
                        while (pos < tableLength) {
                            byte raw = table[pos];
                            byte value;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = ReflectionCache.get(-1496488331);
                                if (byteMethod == null) {
                                    int kind = -16777211 - Color.rgb(0, 0, 0);
                                    char tag = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int slot = 554 - TextUtils.indexOf("", '0', 0, 0);
                                    byte base = (byte) 0;
                                    byte count = (byte) (base + 1);
                                    byteMethod = ReflectionCache.resolve(kind, tag, slot, -882047252, false,
                                            decodeKey(base, count, (byte) (count - 1)), new Class[]{int.class});
                                }
                                value = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[pos] = value;
                            pos++;
                            int loopTick = cursorB + 125;
                            cursorA = loopTick % 128;
                            int loopParity = loopTick % 2;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int tableOffset = seedC;
                        int index;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = tableOffset;
                            indexArgs[0] = start;
                            Object indexMethod = ReflectionCache.get(784255984);
                            if (indexMethod == null) {
                                int kind = KeyEvent.keyCodeFromString("") + 5;
                                char tag = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 11436);
                                int slot = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 418;
                                byte base = (byte) 0;
                                byte count = (byte) (base + 3);
                                indexMethod = ReflectionCache.resolve(kind, tag, slot, 1126083433, false,
                                        decodeKey(base, count, (byte) (count - 3)), new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[index] ^ 0xdddcba286f2766a5L)
                                + (int) (seedB ^ 0xdddcba286f2766a5L));
                    } else {
                        length = (short) ((short) (int) (shortTable[start + (int) (seedC ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (seedB ^ 0xdddcba286f2766a5L));
                    }
                }
                if (length > 0) {
                    int position = start + length - 2 + (int) (seedC ^ 0xdddcba286f2766a5L);
                    int extra;
                    if (useBytes != 0) {
                        int tick = cursorA + 89;
                        cursorB = tick % 128;
                        int tickParity = tick % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = position + extra;
                    int decoderSeed = seedA;
                    Object appended;
                    try {
                        Object[] firstArgs = new Object[4];
                        firstArgs[3] = builder;
                        firstArgs[2] = decoderSeed;
                        firstArgs[1] = seed;
                        firstArgs[0] = state;
                        Object firstMethod = ReflectionCache.get(1409490861);
                        if (firstMethod == null) {
                            int kind = TextUtils.getOffsetAfter("", 0) + 5;
                            char tag = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 13540);
                            int slot = 513 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            firstMethod = ReflectionCache.resolve(kind, tag, slot, 967016244, false,
                                    decodeKey(base, count, (byte) count),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) firstMethod).invoke(null, firstArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tick = cursorB + 39;
                        cursorA = tick % 128;
                        int tickParity = tick % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int pos = 0;
                        while (pos < tableLength) {
                            int loopTick = cursorA + 97;
                            cursorB = loopTick % 128;
                            if (loopTick % 2 == 0) {
                                decoded[pos] = (byte) (int) (table[pos] ^ 0xdddcba286f2766a5L);
                                continue;
                            }
                            decoded[pos] = (byte) (int) (table[pos] ^ 0xdddcba286f2766a5L);
                            pos++;
                        }
                        table = decoded;
                    }
                    int hasBytes = table != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < length) {
                        int loopTick = cursorB + 107;
                        int next = loopTick % 128;
                        cursorA = next;
                        int loopParity = loopTick % 2;
                        if (hasBytes != 0) {
                            next += 39;
                            cursorB = next % 128;
                            int nextParity = next % 2;
                            byte raw = (byte) (int) (byteTable[state.position--] ^ 0xdddcba286f2766a5L);
                            state.current = (char) (state.previous + ((byte) (raw + shift) ^ mask));
                        } else {
                            short raw = (short) (int) (shortTable[state.position--] ^ 0xdddcba286f2766a5L);
                            state.current = (char) (state.previous + ((short) (raw + shift) ^ mask));
                            int after = cursorB + 5;
                            cursorA = after % 128;
                            int afterParity = after % 2;
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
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

    public final boolean isEmpty() {
        int zero = 2 % 2;
        if (size() == 0) {
            int tick = stateA + 13;
            stateB = tick % 128;
            int tickParity = tick % 2;
            return true;
        }
        int tick = stateB + 3;
        stateA = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
        return false;
    }

    public final T peek() {
        T v;
        synchronized (this) {
            v = firstElement();
        }
        return v;
    }

    public final T poll() {
        try {
            Object stampField = ReflectionCache.get(895416910);
            int index = 0;
            if (stampField == null) {
                int kind = ImageFormat.getBitsPerPixel(0) + 6;
                char tag = (char) (22773 - (android.os.Process.myTid() >> 22));
                int slot = 224 - TextUtils.lastIndexOf("", '0', 0);
                byte base = (byte) -1;
                byte count = (byte) (base + 1);
                Object[] nameOut = new Object[1];
                decodeFieldName(base, count, (byte) (count | 6), nameOut);
                stampField = ReflectionCache.resolve(kind, tag, slot, 1493080791, false, (String) nameOut[0], null);
            }
            Field field = (Field) stampField;
            ThreadSafeHeapNode removed = null;
            long stamp = field.getLong(null);
            int clsStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 715425796;
            short clsShift = (short) (TextUtils.indexOf("", '0', 0) + 1);
            byte clsMask = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int clsSeed = (android.os.Process.myTid() >> 22) + 1068515016;
            int clsLength = -27 - View.combineMeasuredStates(0, 0);
            Object[] clsOut = new Object[1];
            resolveName(clsStart, clsShift, clsMask, clsSeed, clsLength, clsOut);
            Class<?> clockClass = Class.forName((String) clsOut[0]);
            int mthStart = 715425818 - (KeyEvent.getMaxKeyCode() >> 16);
            short mthShift = (short) View.resolveSize(0, 0);
            byte mthMask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int mthSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1068515020;
            int mthLength = TextUtils.indexOf("", "", 0) - 27;
            Object[] mthOut = new Object[1];
            resolveName(mthStart, mthShift, mthMask, mthSeed, mthLength, mthOut);
            long now = ((Long) clockClass.getDeclaredMethod((String) mthOut[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.get(924969582);
            if (baseField == null) {
                int kind = 5 - KeyEvent.keyCodeFromString("");
                char tag = (char) (22773 - TextUtils.getOffsetAfter("", 0));
                float minVolume = AudioTrack.getMinVolume();
                int slot = 225 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                byte base = (byte) -1;
                byte count = (byte) (base + 1);
                Object[] nameOut = new Object[1];
                decodeFieldName(base, count, (byte) (count | 0x26), nameOut);
                baseField = ReflectionCache.resolve(kind, tag, slot, 1518439159, false, (String) nameOut[0], null);
            }
            Object[] state;
            if (stamp == now - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int kind = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char tag = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 22773);
                    int slot = TextUtils.indexOf("", "", 0, 0) + 225;
                    byte base = (byte) -1;
                    byte count = (byte) (base + 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(base, count, (byte) (count | 0x23), nameOut);
                    stateField = ReflectionCache.resolve(kind, tag, slot, 1532478322, false, (String) nameOut[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] second = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int secondValue = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                first[0] = firstValue;
                second[0] = secondValue;
                state[1] = names;
                state[2] = extras;
                int identity = ~System.identityHashCode(this);
                int mixed = 1465933225 + ~(0xffeda7ea | identity) * -783 + (~(identity | 0x1cad81aa) | 0xff45a640) * 783
                        - 2072249582;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                int ctxClsStart = 715425833 - View.resolveSizeAndState(0, 0, 0);
                short ctxClsShift = (short) TextUtils.indexOf("", "", 0);
                byte ctxClsMask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
                int ctxClsSeed = Drawable.resolveOpacity(0, 0) + 1068515016;
                int ctxClsLength = -27 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] ctxClsOut = new Object[1];
                resolveName(ctxClsStart, ctxClsShift, ctxClsMask, ctxClsSeed, ctxClsLength, ctxClsOut);
                Class<?> contextClass = Class.forName((String) ctxClsOut[0]);
                int ctxMthStart = 715425859 - (android.os.Process.myPid() >> 22);
                short ctxMthShift = (short) (-1 - TextUtils.indexOf("", '0', 0, 0));
                byte ctxMthMask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int ctxMthSeed = 1068515018 - Drawable.resolveOpacity(0, 0);
                int ctxMthLength = -27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] ctxMthOut = new Object[1];
                resolveName(ctxMthStart, ctxMthShift, ctxMthMask, ctxMthSeed, ctxMthLength, ctxMthOut);
                Context context = (Context) contextClass.getMethod((String) ctxMthOut[0]).invoke(null, null);
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                int hashClsStart = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 715425876;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                short hashClsShift = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                byte hashClsMask = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int hashClsSeed = 1068515026 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int hashClsLength = TextUtils.getCapsMode("", 0, 0) - 27;
                Object[] hashClsOut = new Object[1];
                resolveName(hashClsStart, hashClsShift, hashClsMask, hashClsSeed, hashClsLength, hashClsOut);
                Class<?> hashClass = Class.forName((String) hashClsOut[0]);
                int hashMthStart = 715425893 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long globalActionKeyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
                short hashMthShift = (short) ((globalActionKeyTimeoutAgain < 0L ? -1 : globalActionKeyTimeoutAgain == 0L ? 0 : 1) - 1);
                byte hashMthMask = (byte) (android.os.Process.myTid() >> 22);
                double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int hashMthSeed = (quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1) + 1068515024;
                int hashMthLength = -27 - View.getDefaultSize(0, 0);
                Object[] hashMthOut = new Object[1];
                resolveName(hashMthStart, hashMthShift, hashMthMask, hashMthSeed, hashMthLength, hashMthOut);
                int hash = ((Integer) hashClass.getMethod((String) hashMthOut[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] loadArgs = new Object[4];
                    loadArgs[3] = -2072249582;
                    loadArgs[2] = 0;
                    loadArgs[1] = hash;
                    loadArgs[0] = context;
                    byte nameMask = (byte) blobD[115];
                    int keyBase = memberKey;
                    Object[] loaderClsOut = new Object[1];
                    decodeMemberName((short) 112, nameMask, (byte) keyBase, loaderClsOut);
                    Class<?> loaderClass = Class.forName((String) loaderClsOut[0]);
                    Object[] loaderMthOut = new Object[1];
                    decodeMemberName((short) (keyBase | 0xb8), (byte) 112, (byte) (keyBase - 1), loaderMthOut);
                    state = (Object[]) loaderClass.getMethod((String) loaderMthOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, loadArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateSlot = ReflectionCache.get(922199019);
                if (stateSlot == null) {
                    int kind = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float maxVolume = AudioTrack.getMaxVolume();
                    char tag = (char) (22774 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int slot = 225 - Color.red(0);
                    byte base = (byte) -1;
                    byte count = (byte) (base + 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(base, count, (byte) (count | 0x23), nameOut);
                    stateSlot = ReflectionCache.resolve(kind, tag, slot, 1532478322, false, (String) nameOut[0], null);
                }
                ((Field) stateSlot).set(null, state);
                long timerValue;
                try {
                    int timeClsStart = 715425796 - Color.green(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short timeClsShift = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    byte timeClsMask = (byte) (android.os.Process.myTid() >> 22);
                    int timeClsSeed = TextUtils.lastIndexOf("", '0', 0) + 1068515017;
                    double timerDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int timeClsLength = (timerDegrees > 0.0 ? 1 : timerDegrees == 0.0 ? 0 : -1) - 27;
                    Object[] timeClsOut = new Object[1];
                    resolveName(timeClsStart, timeClsShift, timeClsMask, timeClsSeed, timeClsLength, timeClsOut);
                    Class<?> timerClass = Class.forName((String) timeClsOut[0]);
                    int timeMthStart = TextUtils.indexOf("", "") + 715425818;
                    short timeMthShift = (short) Color.argb(0, 0, 0, 0);
                    byte timeMthMask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int timeMthSeed = 1068515020 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int timeMthLength = -28 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] timeMthOut = new Object[1];
                    resolveName(timeMthStart, timeMthShift, timeMthMask, timeMthSeed, timeMthLength, timeMthOut);
                    timerValue = ((Long) timerClass.getDeclaredMethod((String) timeMthOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedBase = timerValue;
                Object baseSlot = ReflectionCache.get(924969582);
                if (baseSlot == null) {
                    int kind = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    char tag = (char) (22773 - TextUtils.indexOf("", ""));
                    int slot = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 225;
                    byte base = (byte) -1;
                    byte count = (byte) (base + 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(base, count, (byte) (count | 0x26), nameOut);
                    baseSlot = ReflectionCache.resolve(kind, tag, slot, 1518439159, false, (String) nameOut[0], null);
                }
                ((Field) baseSlot).set(null, storedBase);
                Long storedStamp = timerValue >> 12;
                Object stampSlot = ReflectionCache.get(895416910);
                if (stampSlot == null) {
                    int kind = TextUtils.indexOf("", "") + 5;
                    char tag = (char) ((android.os.Process.myTid() >> 22) + 22773);
                    int slot = 225 - KeyEvent.getDeadChar(0, 0);
                    byte base = (byte) -1;
                    byte count = (byte) (base + 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(base, count, (byte) (count | 6), nameOut);
                    stampSlot = ReflectionCache.resolve(kind, tag, slot, 1493080791, false, (String) nameOut[0], null);
                }
                ((Field) stampSlot).set(null, storedStamp);
            }
            int expected = ((int[]) state[3])[0];
            if (((int[]) state[0])[0] == expected) {
                Object[] next = new Object[5];
                int[] first = (int[]) (next[0] = new int[1]);
                int[] second = (int[]) (next[3] = new int[1]);
                next[4] = new int[1];
                int previousKey = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = firstValue;
                second[0] = secondValue;
                next[1] = names;
                next[2] = extras;
                int identity = ~System.identityHashCode(this);
                int mixed = previousKey + (1548803301 + ~(0xf7f7bb67 | identity) * 52
                        + (~(0x37f1b027 | identity) | (~(0x1a89d4bd | identity) | 0xc0060b40)) * -52
                        + (~(identity | 0xc80e4fd8) | 0x12819025) * 52);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[4])[0] = folded ^ folded << 5;
                synchronized (this) {
                    if (size() > 0) {
                        int key = ((int[]) next[4])[0];
                        int square = key * key;
                        int scaled = -(1591063347 * key);
                        int sum = (square ^ scaled) + ((square & scaled) << 1);
                        int term = -(key * -214854511);
                        int total = ((sum | term) << 1) - (term ^ sum);
                        int biased = ((total | 0xa4359384) << 1) - (0xa4359384 ^ total);
                        int high = biased >> 23;
                        int highPart = (((high | 0xfffffc01) << 1) - (high ^ 0xfffffc01)) / 512;
                        int top = biased >> 28;
                        int topPart = ((top & ~0x1e) + (top | 0xffffffe1)) / 16;
                        int mix = -(biased - ~((highPart & 1) + (highPart | 1)) - 1 ^ ((topPart | 1) << 1) - (topPart ^ 1));
                        int adjusted = (mix ^ 9) + ((mix & 9) << 1);
                        int exponent = ((adjusted >> 22) - 2047) / 1024;
                        removed = removeAt(0 / ((-((exponent ^ 1) + ((exponent & 1) << 1) - -1) & adjusted) * 88));
                    }
                }
                return (T) removed;
            }
            List<String> list = new ArrayList<>();
            String[] names = (String[]) state[1];
            if (names != null) {
                for (; index < names.length; index++) {
                    list.add(names[index]);
                }
            }
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final boolean remove(T el) {
        boolean value;
        synchronized (this) {
            if (el.getHeap() == null) {
                value = false;
            } else {
                int index = el.getIndex();
                HeapAssertions.check();
                removeAt(index);
                value = true;
            }
        }
        return value;
    }

    public final T firstElement() {
        int zero = 2 % 2;
        T[] elems = heapArray;
        if (elems != null) {
            int stamp = stateB + 9;
            int stampA = stateA = stamp % 128;
            int parity = stamp % 2;
            ThreadSafeHeapNode first = elems[0];
            int next = stampA + 13;
            stateB = next % 128;
            int nextParity = next % 2;
            return (T) first;
        }
        return null;
    }

    public final T removeAt(int idx) {
        int zero = 2 % 2;
        int stCtr = stateA + 87;
        stateB = stCtr % 128;
        int parity = stCtr % 2;
        HeapAssertions.check();
        T[] stamps = heapArray;
        Intrinsics.checkNotNull(stamps);
        setSize(size() - 1);
        if (idx < size()) {
            int tick = stateA + 33;
            stateB = tick % 128;
            int tickParity = tick % 2;
            swap(idx, size());
            int parent = (idx - 1) / 2;
            if (idx > 0) {
                ThreadSafeHeapNode node = stamps[idx];
                Intrinsics.checkNotNull(node);
                Comparable comparable = (Comparable) node;
                ThreadSafeHeapNode parentNode = stamps[parent];
                Intrinsics.checkNotNull(parentNode);
                if (comparable.compareTo(parentNode) < 0) {
                    swap(idx, parent);
                    siftUp(parent);
                } else {
                    siftDown(idx);
                }
            } else {
                siftDown(idx);
            }
        }
        ThreadSafeHeapNode result = stamps[size()];
        Intrinsics.checkNotNull(result);
        HeapAssertions.check();
        result.setHeap(null);
        result.setIndex(-1);
        stamps[size()] = null;
        return (T) result;
    }

    private static Object appendElement(Object[] args) {
        BinaryHeap heap = (BinaryHeap) args[0];
        ThreadSafeHeapNode node = (ThreadSafeHeapNode) args[1];
        int zero = 2 % 2;
        int stamps = stateA + 107;
        stateB = stamps % 128;
        int result;
        if (stamps % 2 == 0) {
            HeapAssertions.check();
            node.setHeap(heap);
            Object[] growArgs = {heap};
            int salt = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
            ThreadSafeHeapNode[] elems = (ThreadSafeHeapNode[]) dispatch(growArgs, -1295368644, AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l(),
                    AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l(), salt, 1295368645,
                    AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l());
            result = heap.size();
            heap.setSize(result);
            elems[result] = node;
            node.setIndex(result);
        } else {
            HeapAssertions.check();
            node.setHeap(heap);
            Object[] growArgs = {heap};
            int salt = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
            ThreadSafeHeapNode[] elems = (ThreadSafeHeapNode[]) dispatch(growArgs, -1295368644, AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l(),
                    AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l(), salt, 1295368645,
                    AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l());
            result = heap.size();
            heap.setSize(result + 1);
            elems[result] = node;
            node.setIndex(result);
        }
        heap.siftUp(result);
        int tick = stateB + 69;
        stateA = tick % 128;
        int tickParity = tick % 2;
        return null;
    }

    private final void siftUp(int index) {
        int zero = 2 % 2;
        int parent;
        for (; index > 0; index = parent) {
            int tick = stateA + 55;
            stateB = tick % 128;
            int tickParity = tick % 2;
            T[] elements = heapArray;
            Intrinsics.checkNotNull(elements);
            parent = (index - 1) / 2;
            ThreadSafeHeapNode parentNode = elements[parent];
            Intrinsics.checkNotNull(parentNode);
            Comparable comparable = (Comparable) parentNode;
            ThreadSafeHeapNode currentNode = elements[index];
            Intrinsics.checkNotNull(currentNode);
            if (comparable.compareTo(currentNode) <= 0) {
                break;
            }
            swap(index, parent);
            int after = stateA + 41;
            stateB = after % 128;
            int afterParity = after % 2;
        }
    }

    private final void siftDown(int index) {
        int zero = 2 % 2;
        int tick = stateB + 21;
        stateA = tick % 128;
        if (tick % 2 != 0) {
            int trap = 40 / 0;
        }
        while (true) {
            int child = index << 1;
            int left = child + 1;
            if (left >= size()) {
                return;
            }
            int step = stateB + 45;
            stateA = step % 128;
            int stepParity = step % 2;
            T[] elements = heapArray;
            Intrinsics.checkNotNull(elements);
            child += 2;
            if (child < size()) {
                int branch = stateB + 107;
                stateA = branch % 128;
                if (branch % 2 != 0) {
                    ThreadSafeHeapNode rightNode = elements[child];
                    Intrinsics.checkNotNull(rightNode);
                    Comparable comparable = (Comparable) rightNode;
                    ThreadSafeHeapNode leftNode = elements[left];
                    Intrinsics.checkNotNull(leftNode);
                    int compareTo = comparable.compareTo(leftNode);
                    int trap = 36 / 0;
                    if (compareTo >= 0) {
                        child = left;
                    }
                } else {
                    ThreadSafeHeapNode rightNode = elements[child];
                    Intrinsics.checkNotNull(rightNode);
                    Comparable comparable = (Comparable) rightNode;
                    ThreadSafeHeapNode leftNode = elements[left];
                    Intrinsics.checkNotNull(leftNode);
                    if (comparable.compareTo(leftNode) >= 0) {
                        child = left;
                    }
                }
            } else {
                child = left;
            }
            ThreadSafeHeapNode currentNode = elements[index];
            Intrinsics.checkNotNull(currentNode);
            Comparable comparable = (Comparable) currentNode;
            ThreadSafeHeapNode childNode = elements[child];
            Intrinsics.checkNotNull(childNode);
            if (comparable.compareTo(childNode) <= 0) {
                break;
            }
            swap(index, child);
            index = child;
        }
    }

    private static Object growArray(Object[] stateArr) {
        BinaryHeap heap = (BinaryHeap) stateArr[0];
        int zero = 2 % 2;
        int tick = stateB + 71;
        int next = tick % 128;
        stateA = next;
        if (tick % 2 != 0) {
            ThreadSafeHeapNode[] arr = heap.heapArray;
            ((Object) null).hashCode();
            throw null;
        }
        ThreadSafeHeapNode[] arr = heap.heapArray;
        if (arr == null) {
            next += 87;
            int after = stateB = next % 128;
            int parity = next % 2;
            ThreadSafeHeapNode[] created = heap.heapArray = new ThreadSafeHeapNode[4];
            int last = after + 67;
            stateA = last % 128;
            if (last % 2 != 0) {
                int trap = 31 / 0;
            }
            return created;
        }
        if (heap.size() >= arr.length) {
            Object[] copy = Arrays.copyOf(arr, heap.size() << 1);
            Intrinsics.checkNotNullExpressionValue(copy, "");
            arr = (ThreadSafeHeapNode[]) copy;
            heap.heapArray = arr;
        }
        return arr;
    }

    private final void swap(int index, int other) {
        int zero = 2 % 2;
        int tick = stateB + 95;
        stateA = tick % 128;
        int parity = tick % 2;
        T[] elements = heapArray;
        Intrinsics.checkNotNull(elements);
        ThreadSafeHeapNode otherNode = elements[other];
        Intrinsics.checkNotNull(otherNode);
        ThreadSafeHeapNode indexNode = elements[index];
        Intrinsics.checkNotNull(indexNode);
        elements[index] = (T) otherNode;
        elements[other] = (T) indexNode;
        otherNode.setIndex(index);
        indexNode.setIndex(other);
        int after = stateB + 123;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private final void setSize(int size) {
        int zero = 2 % 2;
        int tick = stateB + 89;
        stateA = tick % 128;
        if (tick % 2 != 0) {
            SIZE_UPDATER.set(this, size);
            int trap = 48 / 0;
        } else {
            SIZE_UPDATER.set(this, size);
        }
        int after = stateB + 89;
        stateA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    private final T[] snapshot() {
        Object[] args = {this};
        int salt = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        return (T[]) dispatch(args, -1295368644, AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l(),
                AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l(), salt, 1295368645,
                AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l());
    }

    public final void add(T value) {
        Object[] args = {this, value};
        int salt = AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l();
        dispatch(args, 1254021875, AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l(),
                AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l(), salt, -1254021875,
                AbstractJsonTreeEncoder$$ExternalSyntheticLambda0.l());
    }

    static void initKeys() {
        seedC = -1166274215;
        seedB = 1864853183;
        seedA = -1352095940;
        byteTable = new byte[]{};
    }

    private static String decodeKey(byte lengthKey, byte startKey, int offsetKey) {
        byte[] data = blobC;
        int length = 1 - lengthKey * 2;
        int value = 105 - startKey;
        int pos = offsetKey * 2 + 4;
        byte[] bytes = new byte[length];
        int written;
        if (data == null) {
            int previous = pos;
            pos++;
            value = -value + previous;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (++written == length) {
                return new String(bytes, 0);
            }
            byte delta = data[pos];
            pos++;
            value = -delta + value;
        }
    }

    private static void decodeFieldName(short startKey, byte lengthKey, short valueKey, Object[] out) {
        int last = lengthKey * 3;
        int pos = startKey + 4;
        byte[] data = blobA;
        int value = valueKey + 73;
        byte[] bytes = new byte[last + 1];
        int written;
        if (data == null) {
            value += last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            pos++;
            bytes[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += data[pos];
            written = next;
        }
    }

    private static void decodeMemberName(short startKey, int lengthKey, short valueKey, Object[] out) {
        int value = 108 - valueKey;
        int pos = startKey + 4;
        int length = 113 - lengthKey;
        byte[] data = blobD;
        byte[] bytes = new byte[length];
        decode: {
            int delta;
            int written;
            if (data == null) {
                delta = pos;
                value = length;
                written = 0;
            } else {
                written = 0;
                bytes[written] = (byte) value;
                if (++written == length) {
                    break decode;
                }
                delta = data[pos];
            }
            while (true) {
                pos++;
                value = value + -delta - 5;
                bytes[written] = (byte) value;
                if (++written == length) {
                    break;
                }
                delta = data[pos];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
