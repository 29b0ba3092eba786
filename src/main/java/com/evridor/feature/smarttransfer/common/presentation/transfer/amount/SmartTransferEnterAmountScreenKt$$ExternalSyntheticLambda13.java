package com.evridor.feature.smarttransfer.common.presentation.transfer.amount;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import app.fetch.IntPairHolder;
import androidx.compose.runtime.MutableState;
import app.fetch.ReflectionCache;

public final /* synthetic */ class SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda13 implements Function1 {
    private static final byte[] METHOD_BYTES = {};
    private static final int METHOD_SEED;
    private static int decodeCounter;
    private static int decodeSeed;
    private static final byte[] LOADER_BYTES;
    private static final int LOADER_SEED;
    private static final byte[] FIELD_BYTES;
    private static final int FIELD_SEED;
    private static int invokeCounter;
    private static int invokeSeed;
    private static char[] cipherTable;
    private static int cipherKey;
    private static boolean useCharInput;
    private static boolean useByteInput;
    public final /* synthetic */ MutableState f$0;

    static {
        METHOD_SEED = 177;
        decodeCounter = 0;
        decodeSeed = 1;
        LOADER_BYTES = new byte[]{};
        LOADER_SEED = 221;
        FIELD_BYTES = new byte[]{};
        FIELD_SEED = 207;
        invokeCounter = 0;
        invokeSeed = 1;
        cipherTable = new char[]{};
        cipherKey = 434692077;
        useCharInput = true;
        useByteInput = true;
    }

    // Verifies and refreshes the cached runtime state before delegating to the lambda body.
    @Override
    public final Object invoke(Object value) {
        try {
            int ignored = 2 % 2;
            int step = invokeCounter + 101;
            invokeSeed = step % 128;
            int parity = step % 2;
            Object storedField = ReflectionCache.get(-1767094133);
            if (storedField == null) {
                int size = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                char key = (char) (10807 - View.getDefaultSize(0, 0));
                int position = 579 - MotionEvent.axisFromString("");
                byte base = (byte) 0;
                Object[] name = new Object[1];
                decodeFieldBytes(base, (byte) (base | 0x20), base, name);
                storedField = ReflectionCache.resolve(size, key, position, -83089390, false, (String) name[0], null);
            }
            long storedValue = ((Field) storedField).getLong(null);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int classLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 126;
            byte[] encodedClass = {};
            Object[] classResult = new Object[1];
            decodeChars(null, classLength, null, encodedClass, classResult);
            Class<?> sourceClass = Class.forName((String) classResult[0]);
            int methodLength = 127 - (android.os.Process.myPid() >> 22);
            byte[] encodedMethod = {};
            Object[] methodResult = new Object[1];
            decodeChars(null, methodLength, null, encodedMethod, methodResult);
            long currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodResult[0]).invoke(null)).longValue();
            Object offsetField = ReflectionCache.get(-1737541461);
            if (offsetField == null) {
                int size = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char key = (char) (10807 - (android.os.Process.myPid() >> 22));
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int position = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 579;
                byte base = (byte) 0;
                byte bound = (byte) base;
                Object[] name = new Object[1];
                decodeFieldBytes(base, bound, (byte) bound, name);
                offsetField = ReflectionCache.resolve(size, key, position, -170960846, false, (String) name[0], null);
            }
            Object[] state;
            if (storedValue == currentValue - (((Field) offsetField).getLong(null) << 52 >>> 52) >> 12) {
                int matchStep = invokeSeed + 93;
                invokeCounter = matchStep % 128;
                int matchParity = matchStep % 2;
                Object stateField = ReflectionCache.get(-1769864696);
                if (stateField == null) {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int size = 6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 10807);
                    long realtime = SystemClock.elapsedRealtime();
                    int position = 581 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                    byte base = (byte) 0;
                    byte bound = (byte) FIELD_BYTES[1];
                    Object[] name = new Object[1];
                    decodeFieldBytes(base, bound, base, name);
                    stateField = ReflectionCache.resolve(size, key, position, -81632623, false, (String) name[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                int[] second = (int[]) (state[1] = new int[1]);
                state[2] = new int[1];
                int[] fourth = (int[]) (state[3] = new int[1]);
                int cachedFourth = ((int[]) cached[3])[0];
                int cachedSecond = ((int[]) cached[1])[0];
                String[] entries = (String[]) cached[0];
                ((int[]) fourth)[0] = cachedFourth;
                ((int[]) second)[0] = cachedSecond;
                int identityHash = System.identityHashCode(this);
                int mixed = 194788284 + (~(identityHash | 0x3c0da2b6) | 0x21d00) * 305
                        + (~(~identityHash | 0x3c0da2b6) | 0x180a9d80) * 305 + 1814283448;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
                state[0] = entries;
                int endStep = invokeCounter + 57;
                invokeSeed = endStep % 128;
                int endParity = endStep % 2;
            } else {
                int holderLength = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte[] encodedHolder = {};
                Object[] holderResult = new Object[1];
                decodeChars(null, holderLength, null, encodedHolder, holderResult);
                Class<?> holderClass = Class.forName((String) holderResult[0]);
                int getterLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                byte[] encodedGetter = {};
                Object[] getterResult = new Object[1];
                decodeChars(null, getterLength, null, encodedGetter, getterResult);
                Context context = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, null);
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int contextStep = invokeSeed + 97;
                        invokeCounter = contextStep % 128;
                        int contextParity = contextStep % 2;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int hasherClassLength = 127 - (KeyEvent.getMaxKeyCode() >> 16);
                byte[] encodedHasherClass = {};
                Object[] hasherClassResult = new Object[1];
                decodeChars(null, hasherClassLength, null, encodedHasherClass, hasherClassResult);
                Class<?> hasherClass = Class.forName((String) hasherClassResult[0]);
                int hasherLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                byte[] encodedHasher = {};
                Object[] hasherResult = new Object[1];
                decodeChars(null, hasherLength, null, encodedHasher, hasherResult);
                int objectHash = ((Integer) hasherClass.getMethod((String) hasherResult[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] loaderArgs = new Object[5];
                    loaderArgs[4] = 1814283448;
                    loaderArgs[3] = 0;
                    loaderArgs[2] = objectHash;
                    loaderArgs[1] = null;
                    loaderArgs[0] = context;
                    byte[] loaderBytes = LOADER_BYTES;
                    byte classSeed = (byte) loaderBytes[125];
                    byte classSeedCopy = (byte) classSeed;
                    Object[] loaderClassName = new Object[1];
                    decodeLoaderBytes(classSeed, classSeedCopy, (byte) classSeedCopy, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte methodSeed = (byte) loaderBytes[92];
                    byte methodSeedCopy = (byte) methodSeed;
                    Object[] loaderMethodName = new Object[1];
                    decodeLoaderBytes(methodSeed, methodSeedCopy, (byte) methodSeedCopy, loaderMethodName);
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, Class.class, int.class, int.class,
                            int.class).invoke(null, loaderArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.get(-1769864696);
                if (stateField == null) {
                    int size = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                    char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 10807);
                    float minVolume = AudioTrack.getMinVolume();
                    int position = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 580;
                    byte base = (byte) 0;
                    byte bound = (byte) FIELD_BYTES[1];
                    Object[] name = new Object[1];
                    decodeFieldBytes(base, bound, base, name);
                    stateField = ReflectionCache.resolve(size, key, position, -81632623, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshedValue;
                try {
                    int refreshLength = (KeyEvent.getMaxKeyCode() >> 16) + 127;
                    byte[] encodedRefreshClass = {};
                    Object[] refreshResult = new Object[1];
                    decodeChars(null, refreshLength, null, encodedRefreshClass, refreshResult);
                    Class<?> refreshClass = Class.forName((String) refreshResult[0]);
                    int refreshMethodLength = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    byte[] encodedRefreshMethod = {};
                    Object[] refreshMethodResult = new Object[1];
                    decodeChars(null, refreshMethodLength, null, encodedRefreshMethod, refreshMethodResult);
                    refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodResult[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                Object offsetHolder = ReflectionCache.get(-1737541461);
                if (offsetHolder == null) {
                    int size = 5 - View.combineMeasuredStates(0, 0);
                    char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 10808);
                    int position = 628 - AndroidCharacter.getMirror('0');
                    byte base = (byte) 0;
                    byte bound = (byte) base;
                    Object[] name = new Object[1];
                    decodeFieldBytes(base, bound, (byte) bound, name);
                    offsetHolder = ReflectionCache.resolve(size, key, position, -170960846, false, (String) name[0], null);
                }
                ((Field) offsetHolder).set(null, boxedValue);
                Long shiftedValue = refreshedValue >> 12;
                Object storedHolder = ReflectionCache.get(-1767094133);
                if (storedHolder == null) {
                    float distance = PointF.length(0.0F, 0.0F);
                    int size = 5 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                    char key = (char) (10806 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int position = 579 - TextUtils.lastIndexOf("", '0');
                    byte base = (byte) 0;
                    Object[] name = new Object[1];
                    decodeFieldBytes(base, (byte) (base | 0x20), base, name);
                    storedHolder = ReflectionCache.resolve(size, key, position, -83089390, false, (String) name[0], null);
                }
                ((Field) storedHolder).set(null, shiftedValue);
            }
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[3])[0];
            if (actual == expected) {
                int matchStep = invokeCounter + 23;
                invokeSeed = matchStep % 128;
                int matchParity = matchStep % 2;
                Object[] next = new Object[4];
                int[] nextSecond = (int[]) (next[1] = new int[1]);
                next[2] = new int[1];
                int[] nextFourth = (int[]) (next[3] = new int[1]);
                int previousMix = ((int[]) state[2])[0];
                int stateFourth = ((int[]) state[3])[0];
                int stateSecond = ((int[]) state[1])[0];
                String[] entries = (String[]) state[0];
                ((int[]) nextFourth)[0] = stateFourth;
                ((int[]) nextSecond)[0] = stateSecond;
                int identityHash = System.identityHashCode(this);
                int mixed = previousMix + (-766425455 + (~(identityHash | 0x1f8f41fa) | 0xfb8c3cc4) * -668
                        + (0x1f8f41fa | ~(0xfb8c3cc4 | identityHash)) * 1336 + (identityHash | 0xff8f7dfe) * 668);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[2])[0] = folded ^ folded << 5;
                next[0] = entries;
            } else {
                List list = new ArrayList<>();
                String[] entries = (String[]) state[0];
                if (entries != null) {
                    int listStep = invokeSeed + 17;
                    invokeCounter = listStep % 128;
                    int index;
                    if (listStep % 2 != 0) {
                        index = 1;
                    } else {
                        index = 0;
                    }
                    for (; index < entries.length; index++) {
                        int loopStep = invokeSeed + 35;
                        invokeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        list.add(entries[index]);
                    }
                }
                int[] slots = new int[actual];
                int lastIndex = actual - 1;
                slots[lastIndex] = 1;
                Toast.makeText(null, slots[actual * lastIndex % 2 - 1], 1).show();
                Object[] next = new Object[4];
                int[] nextSecond = (int[]) (next[1] = new int[1]);
                next[2] = new int[1];
                int[] nextFourth = (int[]) (next[3] = new int[1]);
                int previousMix = ((int[]) state[2])[0];
                int stateFourth = ((int[]) state[3])[0];
                int stateSecond = ((int[]) state[1])[0];
                String[] nextEntries = (String[]) state[0];
                ((int[]) nextFourth)[0] = stateFourth;
                ((int[]) nextSecond)[0] = stateSecond;
                int identityHash = System.identityHashCode(this);
                int invertedHash = ~identityHash;
                int mixed = previousMix + (1222789361 + (~(0xcffbfaa9 | invertedHash) | ~(0xfd675ff6 | identityHash)
                        | ~(0x3e9da57f | identityHash)) * 765 + (~(0xcd635aa0 | invertedHash) | 0x30040556) * 1530
                        + (~(identityHash | 0xcd635aa0) | ~(invertedHash | 0x3e9da57f)) * 765);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[2])[0] = folded ^ folded << 5;
                next[0] = nextEntries;
                int endStep = invokeCounter + 1;
                invokeSeed = endStep % 128;
                int endParity = endStep % 2;
            }
            return SmartTransferEnterAmountScreenKt.$r8$lambda$hxvaM1_ARHvLnNb0MUuejIj1CDY(this.f$0, (Boolean) value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a name from byte, char or int input in reverse order through the substitution table.
    private static void decodeChars(int[] intInput, int offset, char[] charInput, byte[] byteInput, Object[] result) {
        try {
            int ignored = 2 % 2;
            IntPairHolder cursor = new IntPairHolder();
            char[] table = cipherTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object converter = ReflectionCache.get(-1467978344);
                            if (converter == null) {
                                int size = AndroidCharacter.getMirror('0') - 43;
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char key = (char) (-1
                                        - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                                int position = 532 - TextUtils.lastIndexOf("", '0', 0, 0);
                                byte base = (byte) 2;
                                byte bound = (byte) (base - 2);
                                converter = ReflectionCache.resolve(size, key, position, -987755263, false, decodeMethodBytes(base, bound, (byte) bound), new Class[]{int.class});
                            }
                            decodedEntry = (Character) ((Method) converter).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                int keyValue = cipherKey;
                int keyShift;
                try {
                    Object[] args = {keyValue};
                    Object converter = ReflectionCache.get(-1153117265);
                    if (converter == null) {
                        int size = 5 - View.MeasureSpec.getSize(0);
                        char key = (char) (19631 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        int position = 602 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte base = (byte) 0;
                        byte bound = (byte) base;
                        converter = ReflectionCache.resolve(size, key, position, -689654986, false, decodeMethodBytes(base, bound, (byte) bound), new Class[]{int.class});
                    }
                    keyShift = (Integer) ((Method) converter).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                if (useByteInput) {
                    int step = decodeCounter + 43;
                    decodeSeed = step % 128;
                    char[] output;
                    if (step % 2 == 0) {
                        cursor.length = byteInput.length;
                        output = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = byteInput.length;
                        output = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.length) {
                        int loopStep = decodeCounter + 87;
                        decodeSeed = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            output[cursor.index] = (char) (table[byteInput[(cursor.length - 1) % cursor.index] % offset] * keyShift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object advancer = ReflectionCache.get(723082331);
                                if (advancer == null) {
                                    int size = View.resolveSizeAndState(0, 0, 0) + 5;
                                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int position = TextUtils.getTrimmedLength("") + 306;
                                    byte base = (byte) (METHOD_SEED & 7);
                                    byte bound = (byte) (base - 1);
                                    advancer = ReflectionCache.resolve(size, key, position, 1186544834, false, decodeMethodBytes(base, bound, (byte) bound),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advancer).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                        } else {
                            output[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset] - keyShift);
                            try {
                                Object[] args = {cursor, cursor};
                                Object advancer = ReflectionCache.get(723082331);
                                if (advancer == null) {
                                    int size = View.MeasureSpec.getMode(0) + 5;
                                    char key = (char) Color.red(0);
                                    int position = 306 - (android.os.Process.myPid() >> 22);
                                    byte base = (byte) (METHOD_SEED & 7);
                                    byte bound = (byte) (base - 1);
                                    advancer = ReflectionCache.resolve(size, key, position, 1186544834, false, decodeMethodBytes(base, bound, (byte) bound),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advancer).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                if (useCharInput) {
                    int step = decodeSeed + 51;
                    decodeCounter = step % 128;
                    char[] output;
                    if (step % 2 != 0) {
                        cursor.length = charInput.length;
                        output = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = charInput.length;
                        output = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.length) {
                        int loopStep = decodeSeed + 117;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        output[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset] - keyShift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object advancer = ReflectionCache.get(723082331);
                            if (advancer == null) {
                                int size = Color.blue(0) + 5;
                                char key = (char) View.MeasureSpec.getMode(0);
                                int position = Gravity.getAbsoluteGravity(0, 0) + 306;
                                byte base = (byte) (METHOD_SEED & 7);
                                byte bound = (byte) (base - 1);
                                advancer = ReflectionCache.resolve(size, key, position, 1186544834, false, decodeMethodBytes(base, bound, (byte) bound),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advancer).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        int tailStep = decodeCounter + 67;
                        decodeSeed = tailStep % 128;
                        int tailParity = tailStep % 2;
                    }
                    result[0] = new String(output);
                    return;
                }
                int nextIndex = 0;
                cursor.length = intInput.length;
                char[] output = new char[cursor.length];
                while (true) {
                    cursor.index = nextIndex;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    output[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset] - keyShift);
                    nextIndex = cursor.index + 1;
                }
                result[0] = new String(output);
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

    private static String decodeMethodBytes(byte valueSeed, int offsetSeed, byte countSeed) {
        byte[] source = METHOD_BYTES;
        int value = valueSeed + 98;
        int offset = offsetSeed * 2 + 4;
        int scaled = countSeed * 3;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int written = -1;
        if (source == null) {
            value = last + value;
            offset++;
        }
        while (true) {
            written++;
            out[written] = (byte) value;
            if (written == last) {
                return new String(out, 0);
            }
            value += source[offset];
            offset++;
        }
    }

    public /* synthetic */ SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda13(MutableState mutableState) {
        this.f$0 = mutableState;
    }

    private static void decodeFieldBytes(short countSeed, byte valueSeed, short offsetSeed, Object[] result) {
        int offset = 4 - offsetSeed * 4;
        int count = 1 - countSeed * 2;
        byte[] source = FIELD_BYTES;
        int value = 111 - valueSeed;
        byte[] out = new byte[count];
        int written;
        if (source == null) {
            value = count + offset;
            offset++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            out[written] = (byte) value;
            if (nextWritten == count) {
                result[0] = new String(out, 0);
                return;
            }
            value += source[offset];
            offset++;
            written = nextWritten;
        }
    }

    private static void decodeLoaderBytes(byte lastSeed, short offsetSeed, byte valueSeed, Object[] result) {
        byte[] source = LOADER_BYTES;
        int value = 108 - valueSeed * 9;
        int offset = 133 - offsetSeed * 129;
        int last = lastSeed * 129;
        byte[] out = new byte[last + 1];
        int written;
        if (source == null) {
            int nextOffset = offset;
            nextOffset++;
            written = 0;
            value = value + -offset - 5;
            offset = nextOffset;
        } else {
            written = 0;
        }
        while (true) {
            out[written] = (byte) value;
            if (written == last) {
                result[0] = new String(out, 0);
                return;
            }
            written++;
            byte delta = source[offset];
            offset++;
            value = value + -delta - 5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
