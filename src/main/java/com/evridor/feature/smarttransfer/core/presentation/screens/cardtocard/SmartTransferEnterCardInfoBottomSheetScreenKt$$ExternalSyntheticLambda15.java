package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import app.fetch.ReflectionCache;
import app.fetch.SizeHolder;
import kotlin.Unit;

public final class SmartTransferEnterCardInfoBottomSheetScreenKt$$ExternalSyntheticLambda15 implements Function1 {
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    private static int decodeCounter;
    private static int decodeCounterMirror;
    private static final byte[] classNameBytes;
    private static final int classNameSeed;
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    private static int invokeCounter;
    private static int invokeCounterMirror;
    private static char[] encryptedChars;
    public final MutableState f$0;

    static {
        methodNameSeed = 133;
        decodeCounter = 0;
        decodeCounterMirror = 1;
        classNameBytes = new byte[]{};
        classNameSeed = 143;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 187;
        invokeCounter = 0;
        invokeCounterMirror = 1;
        encryptedChars = new char[]{};
    }

    // Refreshes the cached state when the stored stamp is stale, then checks it before delegating.
    @Override
    public final Object invoke(Object value) {
        try {
            int zero = 2 % 2;
            int counter = invokeCounterMirror + 107;
            invokeCounter = counter % 128;
            int parity = counter % 2;
            Object stampField = ReflectionCache.lookup(895416910);
            int index = 0;
            if (stampField == null) {
                int kind = TextUtils.getOffsetBefore("", 0) + 5;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) (22773 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                int offset = 225 - TextUtils.getTrimmedLength("");
                byte zeroByte = (byte) 0;
                byte minusOne = (byte) (zeroByte - 1);
                Object[] fieldName = new Object[1];
                decodeFieldName(zeroByte, minusOne, (byte) (minusOne + 1), fieldName);
                stampField = ReflectionCache.resolve(kind, key, offset, 1493080791, false, (String) fieldName[0], null);
            }
            long stamp = ((Field) stampField).getLong(null);
            int[] sourceSpec = {};
            byte[] sourceMask = {};
            Object[] sourceName = new Object[1];
            decodeString(sourceSpec, sourceMask, false, sourceName);
            Class<?> sourceClass = Class.forName((String) sourceName[0]);
            int[] methodSpec = {};
            byte[] methodMask = {};
            Object[] methodName = new Object[1];
            decodeString(methodSpec, methodMask, true, methodName);
            long longValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object rawStampField = ReflectionCache.lookup(924969582);
            if (rawStampField == null) {
                int kind = 5 - View.resolveSize(0, 0);
                char key = (char) (22773 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset = 226 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                byte zeroByte = (byte) 0;
                byte minusOne = (byte) (zeroByte - 1);
                Object[] fieldName = new Object[1];
                decodeFieldName(zeroByte, minusOne, (byte) (minusOne & 0x20), fieldName);
                rawStampField = ReflectionCache.resolve(kind, key, offset, 1518439159, false, (String) fieldName[0], null);
            }
            Object[] state;
            if (stamp == longValue - (((Field) rawStampField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int kind = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char key = (char) (22773 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    int offset = TextUtils.indexOf("", "", 0, 0) + 225;
                    byte zeroByte = (byte) 0;
                    byte minusOne = (byte) (zeroByte - 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zeroByte, minusOne, (byte) (minusOne & 0x1d), fieldName);
                    stateField = ReflectionCache.resolve(kind, key, offset, 1532478322, false, (String) fieldName[0], null);
                }
                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] firstSlot = (int[]) (state[0] = new int[1]);
                int[] fourthSlot = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int storedFirst = ((int[]) storedState[0])[0];
                int storedFourth = ((int[]) storedState[3])[0];
                String[] strings = (String[]) storedState[1];
                Object[] extras = (Object[]) storedState[2];
                ((int[]) firstSlot)[0] = storedFirst;
                ((int[]) fourthSlot)[0] = storedFourth;
                state[1] = strings;
                state[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int mixed = -1074801585 + (~(~identityHashCode | 0xdffb7d7a) | ~(0xff67aef7 | identityHashCode)) * -302
                        + ~(0xdffb7d7a | identityHashCode) * -604
                        + (~(identityHashCode | 0xdf632c72) | 0xc1630000) * 302 - 2026411012;
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = scrambled ^ scrambled << 5;
            } else {
                int[] contextSpec = {};
                byte[] contextMask = {};
                Object[] contextClassName = new Object[1];
                decodeString(contextSpec, contextMask, true, contextClassName);
                Class<?> contextSourceClass = Class.forName((String) contextClassName[0]);
                int[] contextMethodSpec = {};
                byte[] contextMethodMask = {};
                Object[] contextMethodName = new Object[1];
                decodeString(contextMethodSpec, contextMethodMask, false, contextMethodName);
                Context context = (Context) contextSourceClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    if (!(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() != null) {
                        context = context.getApplicationContext();
                    } else {
                        context = null;
                    }
                }
                int[] hashSpec = {};
                byte[] hashMask = {1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
                Object[] hashClassName = new Object[1];
                decodeString(hashSpec, hashMask, true, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int[] hashMethodSpec = {};
                byte[] hashMethodMask = {};
                Object[] hashMethodName = new Object[1];
                decodeString(hashMethodSpec, hashMethodMask, false, hashMethodName);
                int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                byte zeroByte;
                try {
                    Object[] args = new Object[4];
                    args[3] = -2026411012;
                    args[2] = 0;
                    args[1] = hash;
                    args[0] = context;
                    byte flag = (byte) (classNameSeed & 1);
                    byte flagMinusOne = (byte) (flag - 1);
                    Object[] factoryClassName = new Object[1];
                    decodeReflectionName(flag, flagMinusOne, (byte) flagMinusOne, factoryClassName);
                    Class<?> factoryClass = Class.forName((String) factoryClassName[0]);
                    zeroByte = (byte) 0;
                    byte plusOne = (byte) (zeroByte + 1);
                    Object[] factoryMethodName = new Object[1];
                    decodeReflectionName(zeroByte, plusOne, (byte) plusOne, factoryMethodName);
                    state = (Object[]) factoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int kind = 5 - TextUtils.getOffsetAfter("", 0);
                    char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 22773);
                    int offset = 225 - (android.os.Process.myTid() >> 22);
                    byte minusOne = (byte) (zeroByte - 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zeroByte, minusOne, (byte) (minusOne & 0x1d), fieldName);
                    stateField = ReflectionCache.resolve(kind, key, offset, 1532478322, false, (String) fieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshValue;
                try {
                    int[] freshSourceSpec = {};
                    byte[] freshSourceMask = {};
                    Object[] freshSourceName = new Object[1];
                    decodeString(freshSourceSpec, freshSourceMask, false, freshSourceName);
                    Class<?> freshSourceClass = Class.forName((String) freshSourceName[0]);
                    int[] freshMethodSpec = {};
                    byte[] freshMethodMask = {};
                    Object[] freshMethodName = new Object[1];
                    decodeString(freshMethodSpec, freshMethodMask, true, freshMethodName);
                    freshValue = ((Long) freshSourceClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = freshValue;
                Object freshRawStampField = ReflectionCache.lookup(924969582);
                if (freshRawStampField == null) {
                    int kind = TextUtils.getOffsetAfter("", 0) + 5;
                    char key = (char) (22772 - TextUtils.indexOf("", '0', 0, 0));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 224;
                    byte minusOne = (byte) (zeroByte - 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zeroByte, minusOne, (byte) (minusOne & 0x20), fieldName);
                    freshRawStampField = ReflectionCache.resolve(kind, key, offset, 1518439159, false, (String) fieldName[0], null);
                }
                ((Field) freshRawStampField).set(null, boxedValue);
                Long shiftedValue = freshValue >> 12;
                Object freshStampField = ReflectionCache.lookup(895416910);
                if (freshStampField == null) {
                    int kind = 5 - TextUtils.getCapsMode("", 0, 0);
                    char key = (char) (22772 - TextUtils.indexOf("", '0', 0));
                    int offset = 225 - Gravity.getAbsoluteGravity(0, 0);
                    byte minusOne = (byte) (zeroByte - 1);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zeroByte, minusOne, (byte) (minusOne + 1), fieldName);
                    freshStampField = ReflectionCache.resolve(kind, key, offset, 1493080791, false, (String) fieldName[0], null);
                }
                ((Field) freshStampField).set(null, shiftedValue);
                int exitCounter = invokeCounter + 79;
                invokeCounterMirror = exitCounter % 128;
                int exitParity = exitCounter % 2;
            }
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                Object[] nextState = new Object[5];
                int[] firstSlot = (int[]) (nextState[0] = new int[1]);
                int[] fourthSlot = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int previousMix = ((int[]) state[4])[0];
                int storedFirst = ((int[]) state[0])[0];
                int storedFourth = ((int[]) state[3])[0];
                String[] strings = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                ((int[]) firstSlot)[0] = storedFirst;
                ((int[]) fourthSlot)[0] = storedFourth;
                nextState[1] = strings;
                nextState[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int mixed = previousMix + (-321021647 + (0x25b867be | identityHashCode) * 376
                        + (~(~identityHashCode | 0x299421d4) | 0x428462a) * -376
                        + (~(identityHashCode | 0xd66bde2b) | 0xf3d3b995) * 376);
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = scrambled ^ scrambled << 5;
                Unit result = SmartTransferEnterCardInfoBottomSheetScreenKt.$r8$lambda$oyc99vAYcj1VR9lxwkI_hY7CW7U(f$0,
                        (Boolean) value);
                int returnCounter = invokeCounter + 81;
                invokeCounterMirror = returnCounter % 128;
                int returnParity = returnCounter % 2;
                return result;
            }
            List list = new ArrayList<>();
            String[] strings = (String[]) state[1];
            if (strings != null) {
                while (index < strings.length) {
                    int loopCounter = invokeCounter + 87;
                    invokeCounterMirror = loopCounter % 128;
                    if (loopCounter % 2 == 0) {
                        list.add(strings[index]);
                        index += 72;
                        continue;
                    }
                    list.add(strings[index]);
                    index++;
                }
            }
            throw new RuntimeException(String.valueOf(actual));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a string from the character table using the given spec, mask, rotation and shift.
    private static void decodeString(int[] spec, byte[] mask, boolean reverse, Object[] out) {
        try {
            int zero = 2 % 2;
            SizeHolder holder = new SizeHolder();
            int start = spec[0];
            int size = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] chars = encryptedChars;
            Throwable failure;
            decode: {
                if (chars != null) {
                    int length = chars.length;
                    char[] converted = new char[length];
                    int counter = decodeCounterMirror + 29;
                    decodeCounter = counter % 128;
                    int parity = counter % 2;
                    for (int position = 0; position < length; position++) {
                        char ch = chars[position];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Object method = ReflectionCache.lookup(-1267127422);
                            if (method == null) {
                                int kind = 5 - View.MeasureSpec.getMode(0);
                                char key = (char) Drawable.resolveOpacity(0, 0);
                                int offset = 591 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = ReflectionCache.resolve(kind, key, offset, -640070885, false,
                                        decodeMethodName(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[position] = charValue;
                    }
                    chars = converted;
                }
                char[] buffer = new char[size];
                System.arraycopy(chars, start, buffer, 0, size);
                if (mask != null) {
                    int counter = decodeCounter + 93;
                    decodeCounterMirror = counter % 128;
                    char[] output;
                    char previous;
                    if (counter % 2 == 0) {
                        output = new char[size];
                        holder.index = 0;
                        previous = '\u0001';
                    } else {
                        output = new char[size];
                        holder.index = 0;
                        previous = '\0';
                    }
                    while (holder.index < size) {
                        if (mask[holder.index] == 1) {
                            int maskCounter = decodeCounter + 57;
                            decodeCounterMirror = maskCounter % 128;
                            int maskParity = maskCounter % 2;
                            int slot = holder.index;
                            char current = buffer[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(-1663119933);
                                if (method == null) {
                                    int kind = Gravity.getAbsoluteGravity(0, 0) + 5;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ReflectionCache.resolve(kind,
                                            (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 57, -243356326,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            output[slot] = charValue;
                        } else {
                            int slot = holder.index;
                            char current = buffer[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.lookup(1105565344);
                                if (method == null) {
                                    int kind = 5 - KeyEvent.keyCodeFromString("");
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char key = (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 592;
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = ReflectionCache.resolve(kind, key, offset, 742782521, false,
                                            decodeMethodName(zeroByte, sameByte, (byte) (sameByte + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            output[slot] = charValue;
                        }
                        previous = output[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.lookup(418336010);
                            if (method == null) {
                                method = ReflectionCache.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                        (char) Color.alpha(0), 143 - TextUtils.getOffsetAfter("", 0), 1968123283, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    buffer = output;
                }
                if (rotation > 0) {
                    int counter = decodeCounter + 27;
                    decodeCounterMirror = counter % 128;
                    int parity = counter % 2;
                    char[] copy = new char[size];
                    System.arraycopy(buffer, 0, copy, 0, size);
                    int split = size - rotation;
                    System.arraycopy(copy, 0, buffer, split, rotation);
                    System.arraycopy(copy, rotation, buffer, 0, split);
                }
                if (!!reverse) {
                    char[] reversed = new char[size];
                    holder.index = 0;
                    while (holder.index < size) {
                        reversed[holder.index] = buffer[size - holder.index - 1];
                        holder.index++;
                    }
                    buffer = reversed;
                }
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        holder.index = next;
                        if (holder.index >= size) {
                            break;
                        }
                        buffer[holder.index] = (char) (buffer[holder.index] - spec[2]);
                        next = holder.index + 1;
                    }
                }
                out[0] = new String(buffer);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the seed values and the method name table.
    private static String decodeMethodName(byte offsetByte, byte lengthByte, byte seedByte) {
        int position = 4 - offsetByte * 4;
        int current = 115 - seedByte * 3;
        int scaledLength = lengthByte * 4;
        byte[] source = methodNameBytes;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index;
        if (source == null) {
            int next = position;
            next++;
            index = 0;
            current = -position + current;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            byte step = source[position];
            position++;
            current = -step + current;
        }
    }

    public SmartTransferEnterCardInfoBottomSheetScreenKt$$ExternalSyntheticLambda15(MutableState state) {
        f$0 = state;
    }

    // Builds a field name from the seed values and the field name table.
    private static void decodeFieldName(byte lengthByte, byte offsetByte, int seed, Object[] out) {
        int current = seed + 79;
        byte[] source = fieldNameBytes;
        int size = lengthByte * 4 + 1;
        int position = offsetByte + 4;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
            index = 0;
            current = position + size;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            position++;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = source[position];
            index = next;
            current = step + current;
        }
    }

    // Builds a class or method name from the seed values and the class name table.
    private static void decodeReflectionName(int offsetValue, short seedValue, byte lengthByte, Object[] out) {
        int seed = 120 - seedValue * 9;
        int rolling = 8 - offsetValue * 4;
        byte[] source = classNameBytes;
        int scaledLength = lengthByte * 4;
        byte[] bytes = new byte[5 - scaledLength];
        int last = 4 - scaledLength;
        done: {
            int cursor;
            int step;
            int index;
            if (source == null) {
                cursor = rolling;
                step = last;
                index = 0;
            } else {
                index = 0;
                bytes[index] = (byte) seed;
                if (index == last) {
                    break done;
                }
                index++;
                step = source[rolling];
                cursor = rolling;
                rolling = seed;
            }
            while (true) {
                cursor++;
                rolling = rolling + -step - 3;
                bytes[index] = (byte) rolling;
                if (index == last) {
                    break;
                }
                index++;
                step = source[cursor];
            }
        }
        out[0] = new String(bytes, 0);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
