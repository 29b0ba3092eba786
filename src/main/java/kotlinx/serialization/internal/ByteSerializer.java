package kotlinx.serialization.internal;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.fetch.IntPairHolder;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    private static final byte[] stringDataG = new byte[0];
    private static final int limitA = 128;
    private static int counterA = 0;
    private static int counterB = 1;
    private static final byte[] stringDataC = new byte[0];
    private static final int limitB = 183;
    private static final byte[] stringDataA = new byte[0];
    private static final int limitC = 123;
    private static int counterC = 0;
    private static int counterD = 1;
    private static char[] charTable;
    private static int decodeKey;
    private static boolean bytePathEnabled;
    private static boolean charPathEnabled;
    private static int seedCounter = 1;
    private static int counterE = 0;

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    private static String decodeStringG(short base, short start, byte size) {
        byte[] data = stringDataG;
        int value = 100 - base;
        int length = size * 4 + 1;
        int index = start * 3 + 4;
        byte[] bytes = new byte[length];
        int position;
        if (data == null) {
            value = -value + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                return new String(bytes, 0);
            }
            value = -data[index] + value;
            index++;
        }
    }

    // Builds a string from the character table, picking entries through whichever index array is enabled.
    private static void decodeInto(int[] intIndices, int offset, char[] charIndices, byte[] byteIndices, Object[] result) {
        try {
            int zero = 2 % 2;
            IntPairHolder intPairHolder = new IntPairHolder();
            char[] table = charTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int step = counterA + 59;
                    int next = counterB = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    char[] decoded = new char[length];
                    int nextStep = next + 19;
                    counterA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    int index = 0;
                    while (index < length) {
                        int loopStep = counterB + 97;
                        counterA = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            char raw = table[index];
                            char mapped;
                            try {
                                Object[] args = {(int) raw};
                                Object mapper = ReflectionCache.get(-1467978344);
                                if (mapper == null) {
                                    int kind = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                                    char tag = (char) Color.argb(0, 0, 0, 0);
                                    int slot = ImageFormat.getBitsPerPixel(0) + 534;
                                    byte size = (byte) 0;
                                    byte start = (byte) size;
                                    mapper = ReflectionCache.load(kind, tag, slot, -987755263, false,
                                            decodeStringG(size, start, (byte) start), new Class[]{int.class});
                                }
                                mapped = (Character) ((Method) mapper).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = mapped;
                            index /= 0;
                            continue;
                        }
                        char raw = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) raw};
                            Object mapper = ReflectionCache.get(-1467978344);
                            if (mapper == null) {
                                float complexFloat = TypedValue.complexToFloat(0);
                                int kind = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 5;
                                char tag = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                int slot = 533 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                byte size = (byte) 0;
                                byte start = (byte) size;
                                mapper = ReflectionCache.load(kind, tag, slot, -987755263, false,
                                        decodeStringG(size, start, (byte) start), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) mapper).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[index] = mapped;
                        index++;
                    }
                    table = decoded;
                }
                int key = decodeKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object keyMapper = ReflectionCache.get(-1153117265);
                    if (keyMapper == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int kind = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
                        char tag = (char) (TextUtils.getOffsetBefore("", 0) + 19631);
                        int slot = AndroidCharacter.getMirror('0') + 554;
                        byte size = (byte) 2;
                        byte start = (byte) (size - 2);
                        keyMapper = ReflectionCache.load(kind, tag, slot, -689654986, false,
                                decodeStringG(size, start, (byte) start), new Class[]{int.class});
                    }
                    keyValue = (Integer) ((Method) keyMapper).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (bytePathEnabled) {
                    int step = counterA + 69;
                    counterB = step % 128;
                    char[] chars;
                    if (step % 2 == 0) {
                        intPairHolder.first = byteIndices.length;
                        chars = new char[intPairHolder.first];
                        intPairHolder.second = 0;
                    } else {
                        intPairHolder.first = byteIndices.length;
                        chars = new char[intPairHolder.first];
                        intPairHolder.second = 0;
                    }
                    while (intPairHolder.second < intPairHolder.first) {
                        int loopStep = counterA + 89;
                        counterB = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            chars[intPairHolder.second] = (char) (table[byteIndices[intPairHolder.first / 0
                                    + intPairHolder.second] - offset] << keyValue);
                            try {
                                Object[] args = {intPairHolder, intPairHolder};
                                Object advancer = ReflectionCache.get(723082331);
                                if (advancer == null) {
                                    int kind = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                    char tag = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    int slot = 306 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte size = (byte) 1;
                                    byte start = (byte) (size - 1);
                                    advancer = ReflectionCache.load(kind, tag, slot, 1186544834, false,
                                            decodeStringG(size, start, (byte) start),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advancer).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            chars[intPairHolder.second] = (char) (table[byteIndices[intPairHolder.first - 1
                                    - intPairHolder.second] + offset] - keyValue);
                            try {
                                Object[] args = {intPairHolder, intPairHolder};
                                Object advancer = ReflectionCache.get(723082331);
                                if (advancer == null) {
                                    int kind = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float complexFloat = TypedValue.complexToFloat(0);
                                    char tag = (char) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1);
                                    int slot = 306 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    byte size = (byte) 1;
                                    byte start = (byte) (size - 1);
                                    advancer = ReflectionCache.load(kind, tag, slot, 1186544834, false,
                                            decodeStringG(size, start, (byte) start),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advancer).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                if (charPathEnabled) {
                    int step = counterB + 67;
                    counterA = step % 128;
                    char[] chars;
                    if (step % 2 != 0) {
                        intPairHolder.first = charIndices.length;
                        chars = new char[intPairHolder.first];
                        intPairHolder.second = 1;
                    } else {
                        intPairHolder.first = charIndices.length;
                        chars = new char[intPairHolder.first];
                        intPairHolder.second = 0;
                    }
                    while (intPairHolder.second < intPairHolder.first) {
                        chars[intPairHolder.second] = (char) (table[charIndices[intPairHolder.first - 1
                                - intPairHolder.second] - offset] - keyValue);
                        try {
                            Object[] args = {intPairHolder, intPairHolder};
                            Object advancer = ReflectionCache.get(723082331);
                            if (advancer == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int kind = 5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char tag = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                int slot = 306 - KeyEvent.normalizeMetaState(0);
                                byte size = (byte) 1;
                                byte start = (byte) (size - 1);
                                advancer = ReflectionCache.load(kind, tag, slot, 1186544834, false,
                                        decodeStringG(size, start, (byte) start),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advancer).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                intPairHolder.first = intIndices.length;
                char[] chars = new char[intPairHolder.first];
                intPairHolder.second = 0;
                while (intPairHolder.second < intPairHolder.first) {
                    chars[intPairHolder.second] = (char) (table[intIndices[intPairHolder.first - 1
                            - intPairHolder.second] - offset] - keyValue);
                    intPairHolder.second++;
                    int step = counterA + 59;
                    counterB = step % 128;
                    int parity = step % 2;
                }
                result[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static void decodeStringA(int size, int start, int base, Object[] result) {
        int index = 4 - start * 3;
        byte[] data = stringDataA;
        int value = base * 2 + 73;
        int last = size * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        if (data == null) {
            position = 0;
            value = index + last;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += data[index];
            index++;
        }
    }

    private static void decodeStringC(int base, int start, short size, Object[] result) {
        int value = 108 - base * 9;
        byte[] data = stringDataC;
        int index = start + 4;
        int last = size * 60;
        byte[] bytes = new byte[last + 1];
        int position;
        if (data == null) {
            value = last + index - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value = value + data[index] - 7;
        }
    }

    private ByteSerializer() {
    }

    // Checks the shared runtime state before decoding; an inconsistent state ends in an exception.
    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            int zero = 2 % 2;
            Object timeField = ReflectionCache.get(-992588889);
            if (timeField == null) {
                int kind = 4 - TextUtils.lastIndexOf("", '0', 0);
                char tag = (char) (27917 - Color.green(0));
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int slot = 210 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                byte size = (byte) 0;
                byte start = (byte) size;
                Object[] name = new Object[1];
                decodeStringA(size, start, (byte) (start | 0x13), name);
                timeField = ReflectionCache.load(kind, tag, slot, -1451873474, false, (String) name[0], null);
            }
            long storedValue = ((Field) timeField).getLong(null);
            int sourceClassOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
            byte[] sourceClassIndices = {};
            Object[] sourceClassName = new Object[1];
            decodeInto(null, sourceClassOffset, null, sourceClassIndices, sourceClassName);
            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
            int sourceMethodOffset = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            byte[] sourceMethodIndices = {};
            Object[] sourceMethodName = new Object[1];
            decodeInto(null, sourceMethodOffset, null, sourceMethodIndices, sourceMethodName);
            long currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                    .longValue();
            Object maskField = ReflectionCache.get(-1022141561);
            if (maskField == null) {
                int kind = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char tag = (char) (27916 - TextUtils.indexOf("", '0', 0));
                int slot = -16777006 - Color.rgb(0, 0, 0);
                byte size = (byte) 0;
                byte start = (byte) size;
                Object[] name = new Object[1];
                decodeStringA(size, start, (byte) (start + 3), name);
                maskField = ReflectionCache.load(kind, tag, slot, -1363985634, false, (String) name[0], null);
            }
            Object[] state;
            if (storedValue == currentValue - (((Field) maskField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(-1027682687);
                if (stateField == null) {
                    int kind = 5 - (android.os.Process.myTid() >> 22);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    char tag = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 27916);
                    int slot = View.combineMeasuredStates(0, 0) + 210;
                    byte size = (byte) 0;
                    byte start = (byte) size;
                    Object[] name = new Object[1];
                    decodeStringA(size, start, (byte) start, name);
                    stateField = ReflectionCache.load(kind, tag, slot, -1356943848, false, (String) name[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                state[0] = new int[1];
                int[] second = (int[]) (state[2] = new int[1]);
                int[] third = (int[]) (state[3] = new int[1]);
                int cachedSecond = ((int[]) cached[2])[0];
                int cachedThird = ((int[]) cached[3])[0];
                String[] entries = (String[]) cached[1];
                second[0] = cachedSecond;
                third[0] = cachedThird;
                int identityHash = System.identityHashCode(this);
                int inverted = ~identityHash;
                int mixed = -1063941020 + (~(0xde02e842 | inverted) | 0x476672dd) * 519
                        + (~(inverted | 0xdf66fadf) | ~(0x67ff77fd | identityHash)) * -519
                        + (~(identityHash | 0x476672dd) | 0x21fd17bd) * 519 - 889744990;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[0])[0] = folded ^ folded << 5;
                state[1] = entries;
            } else {
                int holderClassOffset = 126 - ImageFormat.getBitsPerPixel(0);
                byte[] holderClassIndices = {};
                Object[] holderClassName = new Object[1];
                decodeInto(null, holderClassOffset, null, holderClassIndices, holderClassName);
                Class<?> holderClass = Class.forName((String) holderClassName[0]);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int getterOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 127;
                byte[] getterIndices = {};
                Object[] getterName = new Object[1];
                decodeInto(null, getterOffset, null, getterIndices, getterName);
                Context context = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, null);
                if (context != null) {
                    int step = counterC + 31;
                    counterD = step % 128;
                    int parity = step % 2;
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int codeClassOffset = 127 - View.combineMeasuredStates(0, 0);
                byte[] codeClassIndices = {};
                Object[] codeClassName = new Object[1];
                decodeInto(null, codeClassOffset, null, codeClassIndices, codeClassName);
                Class<?> codeClass = Class.forName((String) codeClassName[0]);
                int codeMethodOffset = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                byte[] codeMethodIndices = {};
                Object[] codeMethodName = new Object[1];
                decodeInto(null, codeMethodOffset, null, codeMethodIndices, codeMethodName);
                int code = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this))
                        .intValue();
                int codeStep = counterC + 87;
                counterD = codeStep % 128;
                int codeParity = codeStep % 2;
                try {
                    Object[] args = new Object[4];
                    args[3] = -889744990;
                    args[2] = 17;
                    args[1] = code;
                    args[0] = context;
                    byte[] seeds = stringDataC;
                    byte classBase = seeds[19];
                    byte classStart = (byte) seeds[10];
                    Object[] factoryClassName = new Object[1];
                    decodeStringC((byte) classBase, classStart, (byte) classBase, factoryClassName);
                    Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                    byte methodBase = seeds[12];
                    byte methodStart = (byte) seeds[31];
                    Object[] factoryMethodName = new Object[1];
                    decodeStringC((byte) methodBase, methodStart, (byte) methodBase, factoryMethodName);
                    state = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class,
                            int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (context != null) {
                    int storeStep = counterC + 99;
                    counterD = storeStep % 128;
                    int storeParity = storeStep % 2;
                    Object stateField = ReflectionCache.get(-1027682687);
                    if (stateField == null) {
                        int kind = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                        char tag = (char) (TextUtils.indexOf("", "", 0, 0) + 27917);
                        int slot = (android.os.Process.myPid() >> 22) + 210;
                        byte size = (byte) 0;
                        byte start = (byte) size;
                        Object[] name = new Object[1];
                        decodeStringA(size, start, (byte) start, name);
                        stateField = ReflectionCache.load(kind, tag, slot, -1356943848, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long sourceNow;
                    try {
                        int nowClassOffset = 127 - View.MeasureSpec.getSize(0);
                        byte[] nowClassIndices = {};
                        Object[] nowClassName = new Object[1];
                        decodeInto(null, nowClassOffset, null, nowClassIndices, nowClassName);
                        Class<?> nowClass = Class.forName((String) nowClassName[0]);
                        int nowMethodOffset = ExpandableListView.getPackedPositionChild(0L) + 128;
                        byte[] nowMethodIndices = {};
                        Object[] nowMethodName = new Object[1];
                        decodeInto(null, nowMethodOffset, null, nowMethodIndices, nowMethodName);
                        sourceNow = ((Long) nowClass.getDeclaredMethod((String) nowMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedNow = sourceNow;
                    Object maskTarget = ReflectionCache.get(-1022141561);
                    if (maskTarget == null) {
                        int kind = Gravity.getAbsoluteGravity(0, 0) + 5;
                        char tag = (char) (27917 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int slot = 210 - Color.argb(0, 0, 0, 0);
                        byte size = (byte) 0;
                        byte start = (byte) size;
                        Object[] name = new Object[1];
                        decodeStringA(size, start, (byte) (start + 3), name);
                        maskTarget = ReflectionCache.load(kind, tag, slot, -1363985634, false, (String) name[0], null);
                    }
                    ((Field) maskTarget).set(null, boxedNow);
                    Long shiftedNow = sourceNow >> 12;
                    Object timeTarget = ReflectionCache.get(-992588889);
                    if (timeTarget == null) {
                        long uptime = SystemClock.uptimeMillis();
                        int kind = 6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        char tag = (char) (View.resolveSizeAndState(0, 0, 0) + 27917);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int slot = 210 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        byte size = (byte) 0;
                        byte start = (byte) size;
                        Object[] name = new Object[1];
                        decodeStringA(size, start, (byte) (start | 0x13), name);
                        timeTarget = ReflectionCache.load(kind, tag, slot, -1451873474, false, (String) name[0], null);
                    }
                    ((Field) timeTarget).set(null, shiftedNow);
                }
            }
            int limit = ((int[]) state[3])[0];
            int count = ((int[]) state[2])[0];
            if (count == limit) {
                Object[] copy = new Object[4];
                copy[0] = new int[1];
                int[] copySecond = (int[]) (copy[2] = new int[1]);
                int[] copyThird = (int[]) (copy[3] = new int[1]);
                int seed = ((int[]) state[0])[0];
                int stateSecond = ((int[]) state[2])[0];
                int stateThird = ((int[]) state[3])[0];
                String[] entries = (String[]) state[1];
                copySecond[0] = stateSecond;
                copyThird[0] = stateThird;
                int inverted = ~System.identityHashCode(this);
                int mixed = seed + ((~(0xd965c4cb | inverted) | 0x2880b24) * -241 + 1308935516
                        + (~(inverted | 0xdbedcfef) | 0x40414442) * 241);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) copy[0])[0] = folded ^ folded << 5;
                copy[1] = entries;
            } else {
                List<String> list = new ArrayList<>();
                String[] entries = (String[]) state[1];
                if (entries != null) {
                    for (int index = 0; index < entries.length; index++) {
                        int step = counterC + 125;
                        counterD = step % 128;
                        int parity = step % 2;
                        list.add(entries[index]);
                    }
                }
                int[] values = new int[count];
                int lastIndex = count - 1;
                values[lastIndex] = 1;
                Toast.makeText(null, values[count * lastIndex % 2 - 1], 1).show();
                Object[] copy = new Object[4];
                copy[0] = new int[1];
                int[] copySecond = (int[]) (copy[2] = new int[1]);
                int[] copyThird = (int[]) (copy[3] = new int[1]);
                int seed = ((int[]) state[0])[0];
                int stateSecond = ((int[]) state[2])[0];
                int stateThird = ((int[]) state[3])[0];
                String[] copiedEntries = (String[]) state[1];
                copySecond[0] = stateSecond;
                copyThird[0] = stateThird;
                int identityHash = System.identityHashCode(this);
                int inverted = ~identityHash;
                int mixed = seed + (1614472841 + (~(0xf5e8d5d6 | inverted) | 0x5f4c6071) * -602
                        + (~(identityHash | 0xf5e8d5d6) | 0xa042021 | ~(0x5f5f6a79 | inverted)) * -301
                        + ~(inverted | 0x5f4c6071) * 301);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) copy[0])[0] = folded ^ folded << 5;
                copy[1] = copiedEntries;
            }
            Byte value = deserializeByte(decoder);
            int finalStep = counterD + 111;
            counterC = finalStep % 128;
            int finalParity = finalStep % 2;
            return value;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final Byte deserializeByte(Decoder decoder) {
        int zero = 2 % 2;
        int step = counterC + 81;
        counterD = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNull(decoder, "");
        Byte value = decoder.decodeByte();
        int nextStep = counterC + 23;
        counterD = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final void serialize(Encoder encoder, byte value) {
        int zero = 2 % 2;
        int step = counterD + 5;
        counterC = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNull(encoder, "");
        encoder.encodeByte(value);
        int nextStep = counterD + 87;
        counterC = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        int zero = 2 % 2;
        int step = counterC + 89;
        counterD = step % 128;
        int parity = step % 2;
        byte byteValue = ((Number) value).byteValue();
        if (parity == 0) {
            serialize(encoder, byteValue);
            throw null;
        }
        serialize(encoder, byteValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        int zero = 2 % 2;
        int current = counterD;
        int step = current + 11;
        counterC = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        SerialDescriptor serialDescriptor = descriptor;
        current += 49;
        counterC = current % 128;
        int parity = current % 2;
        return serialDescriptor;
    }

    static {
        initStatics();
        INSTANCE = new ByteSerializer();
        descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);
        int step = counterE + 59;
        seedCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initStatics() {
        charTable = new char[0];
        decodeKey = 434692044;
        charPathEnabled = true;
        bytePathEnabled = true;
    }
}
