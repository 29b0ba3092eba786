package com.evridor.feature.smarttransfer.common.presentation.transfer.amount;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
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

import kotlin.jvm.functions.Function0;
import app.fetch.RangeState;
import app.fetch.ReflectionCache;

public final /* synthetic */ class SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda1 implements Function0 {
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
    private static char cipherKey;
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ Function0 f$3;

    static {
        METHOD_SEED = 183;
        decodeCounter = 0;
        decodeSeed = 1;
        LOADER_BYTES = new byte[]{};
        LOADER_SEED = 15;
        FIELD_BYTES = new byte[]{};
        FIELD_SEED = 177;
        invokeCounter = 0;
        invokeSeed = 1;
        cipherTable = new char[]{};
        cipherKey = '\u59e7';
    }

    // Verifies and refreshes the cached runtime state before delegating to the lambda body.
    @Override
    public final Object invoke() {
        try {
            int ignored = 2 % 2;
            int step = invokeCounter + 105;
            invokeSeed = step % 128;
            int parity = step % 2;
            Object storedField = ReflectionCache.get(-1767094133);
            if (storedField == null) {
                int size = 5 - ExpandableListView.getPackedPositionType(0L);
                char key = (char) (KeyEvent.keyCodeFromString("") + 10807);
                int position = 580 - TextUtils.getOffsetBefore("", 0);
                byte base = (byte) 0;
                byte bound = (byte) (base + 3);
                Object[] name = new Object[1];
                decodeFieldBytes(base, bound, (byte) (bound - 3), name);
                storedField = ReflectionCache.resolve(size, key, position, -83089390, false, (String) name[0], null);
            }
            long storedValue = ((Field) storedField).getLong(null);
            char[] encodedClass = {};
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int classLength = 23 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte classShift = (byte) (48 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
            Object[] classResult = new Object[1];
            decodeChars(encodedClass, classLength, classShift, classResult);
            Class<?> sourceClass = Class.forName((String) classResult[0]);
            char[] encodedMethod = {};
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            int methodLength = 15 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
            byte methodShift = (byte) (AndroidCharacter.getMirror('0') + 9);
            Object[] methodResult = new Object[1];
            decodeChars(encodedMethod, methodLength, methodShift, methodResult);
            long currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodResult[0]).invoke(null)).longValue();
            Object offsetField = ReflectionCache.get(-1737541461);
            if (offsetField == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                int size = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10807);
                int position = KeyEvent.normalizeMetaState(0) + 580;
                byte base = (byte) 0;
                Object[] name = new Object[1];
                decodeFieldBytes(base, (byte) (base | 0x23), base, name);
                offsetField = ReflectionCache.resolve(size, key, position, -170960846, false, (String) name[0], null);
            }
            Object[] state;
            if (storedValue == currentValue - (((Field) offsetField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(-1769864696);
                if (stateField == null) {
                    int size = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    char key = (char) (10807 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int position = 579 - TextUtils.lastIndexOf("", '0', 0);
                    byte base = (byte) 0;
                    byte bound = (byte) base;
                    Object[] name = new Object[1];
                    decodeFieldBytes(base, bound, (byte) bound, name);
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
                int cpuTimeBits = (int) android.os.Process.getElapsedCpuTime();
                int mixed = 2067522349 + (~(0x2cb463b1 | cpuTimeBits) | 0x11c4a | ~(0xf74ea184 | cpuTimeBits)) * -744
                        + (~cpuTimeBits | 0x24042180) * 744 + (cpuTimeBits | 0xfffee3b5) * 744 + 2051543520;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
                state[0] = entries;
            } else {
                char[] encodedHolder = {};
                int holderLength = 26 - ExpandableListView.getPackedPositionGroup(0L);
                byte holderShift = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 43);
                Object[] holderResult = new Object[1];
                decodeChars(encodedHolder, holderLength, holderShift, holderResult);
                Class<?> holderClass = Class.forName((String) holderResult[0]);
                char[] encodedGetter = {};
                int getterLength = Drawable.resolveOpacity(0, 0) + 18;
                byte getterShift = (byte) (94 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                Object[] getterResult = new Object[1];
                decodeChars(encodedGetter, getterLength, getterShift, getterResult);
                Context context = (Context) holderClass.getMethod((String) getterResult[0]).invoke(null, null);
                resolveContext: {
                    if (context != null) {
                        int contextStep = invokeSeed + 37;
                        invokeCounter = contextStep % 128;
                        if (contextStep % 2 != 0) {
                            boolean isWrapper = context instanceof ContextWrapper;
                            int trap = 50 / 0;
                            if (!isWrapper) {
                                context = context.getApplicationContext();
                                break resolveContext;
                            }
                        } else if (!(context instanceof ContextWrapper)) {
                            context = context.getApplicationContext();
                            break resolveContext;
                        }
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                }
                char[] encodedHasherClass = {};
                int hasherClassLength = View.resolveSizeAndState(0, 0, 0) + 16;
                byte hasherClassShift = (byte) (81 - MotionEvent.axisFromString(""));
                Object[] hasherClassResult = new Object[1];
                decodeChars(encodedHasherClass, hasherClassLength, hasherClassShift, hasherClassResult);
                Class<?> hasherClass = Class.forName((String) hasherClassResult[0]);
                char[] encodedHasher = {};
                int hasherLength = KeyEvent.getDeadChar(0, 0) + 16;
                byte hasherShift = (byte) (52 - Color.argb(0, 0, 0, 0));
                Object[] hasherResult = new Object[1];
                decodeChars(encodedHasher, hasherLength, hasherShift, hasherResult);
                int objectHash = ((Integer) hasherClass.getMethod((String) hasherResult[0], Object.class).invoke(null, this)).intValue();
                byte loaderBase;
                try {
                    Object[] loaderArgs = new Object[5];
                    loaderArgs[4] = 2051543520;
                    loaderArgs[3] = 0;
                    loaderArgs[2] = objectHash;
                    loaderArgs[1] = null;
                    loaderArgs[0] = context;
                    loaderBase = (byte) 0;
                    byte one = (byte) (loaderBase + 1);
                    Object[] loaderClassName = new Object[1];
                    decodeLoaderBytes(loaderBase, one, (byte) one, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte seedBit = (byte) (LOADER_SEED & 1);
                    byte seedBitLess = (byte) (seedBit - 1);
                    Object[] loaderMethodName = new Object[1];
                    decodeLoaderBytes(seedBit, seedBitLess, (byte) seedBitLess, loaderMethodName);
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
                    float maxVolume = AudioTrack.getMaxVolume();
                    int size = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                    char key = (char) (10807 - (ViewConfiguration.getTouchSlop() >> 8));
                    int position = 580 - TextUtils.getTrimmedLength("");
                    byte bound = (byte) loaderBase;
                    Object[] name = new Object[1];
                    decodeFieldBytes(loaderBase, bound, (byte) bound, name);
                    stateField = ReflectionCache.resolve(size, key, position, -81632623, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshedValue;
                try {
                    char[] encodedRefreshClass = {};
                    int refreshLength = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte refreshShift = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 47);
                    Object[] refreshResult = new Object[1];
                    decodeChars(encodedRefreshClass, refreshLength, refreshShift, refreshResult);
                    Class<?> refreshClass = Class.forName((String) refreshResult[0]);
                    char[] encodedRefreshMethod = {};
                    int refreshMethodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                    byte refreshMethodShift = (byte) (57 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    Object[] refreshMethodResult = new Object[1];
                    decodeChars(encodedRefreshMethod, refreshMethodLength, refreshMethodShift, refreshMethodResult);
                    refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodResult[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                Object offsetHolder = ReflectionCache.get(-1737541461);
                if (offsetHolder == null) {
                    int size = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                    char key = (char) (10807 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    long nanosNow = SystemClock.elapsedRealtimeNanos();
                    int position = (nanosNow < 0L ? -1 : nanosNow == 0L ? 0 : 1) + 579;
                    Object[] name = new Object[1];
                    decodeFieldBytes(loaderBase, (byte) (loaderBase | 0x23), loaderBase, name);
                    offsetHolder = ReflectionCache.resolve(size, key, position, -170960846, false, (String) name[0], null);
                }
                ((Field) offsetHolder).set(null, boxedValue);
                Long shiftedValue = refreshedValue >> 12;
                Object storedHolder = ReflectionCache.get(-1767094133);
                if (storedHolder == null) {
                    int size = 4 - ImageFormat.getBitsPerPixel(0);
                    char key = (char) (10806 - TextUtils.lastIndexOf("", '0'));
                    int position = 580 - Color.alpha(0);
                    byte bound = (byte) (loaderBase + 3);
                    Object[] name = new Object[1];
                    decodeFieldBytes(loaderBase, bound, (byte) (bound - 3), name);
                    storedHolder = ReflectionCache.resolve(size, key, position, -83089390, false, (String) name[0], null);
                }
                ((Field) storedHolder).set(null, shiftedValue);
            }
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[3])[0];
            if (actual == expected) {
                int matchStep = invokeSeed + 43;
                invokeCounter = matchStep % 128;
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
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int mixed = previousMix + (-1820437061 + (~freeMemory | 0xe40f054a) * 1444
                        + (~(freeMemory | 0x16c9b775) | (~(0xd394dc0 | freeMemory) | 0xe006000a)) * -1444 - 844950918);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[2])[0] = folded ^ folded << 5;
                next[0] = entries;
            } else {
                List list = new ArrayList<>();
                String[] entries = (String[]) state[0];
                if (entries != null) {
                    for (int index = 0; index < entries.length; index++) {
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
                int uidBits = ~android.os.Process.myUid();
                int mixed = previousMix + (1178572911 + (0xfc3daffe | uidBits) * 494 + (~(uidBits | 0x1820af1e) | 0xec3d06f6) * 494);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[2])[0] = folded ^ folded << 5;
                next[0] = nextEntries;
            }
            return SmartTransferEnterAmountScreenKt.showAmountErrorDialog$lambda$0(f$0, f$1, f$2, f$3);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a name pairwise through the substitution table, then masks every character.
    private static void decodeChars(char[] encoded, int length, byte shift, Object[] result) {
        try {
            int ignored = 2 % 2;
            RangeState pair = new RangeState();
            char[] table = cipherTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int step = decodeSeed + 105;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object converter = ReflectionCache.get(938060806);
                            if (converter == null) {
                                int size = KeyEvent.keyCodeFromString("") + 5;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                char key = (char) (27918 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                int position = 209 - TextUtils.indexOf("", '0', 0, 0);
                                byte base = (byte) 0;
                                byte bound = (byte) (base + 3);
                                converter = ReflectionCache.resolve(size, key, position, 1514785951, false, decodeMethodBytes(base, bound, (byte) (bound - 3)),
                                        new Class[]{int.class});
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
                char keyChar = cipherKey;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object converter = ReflectionCache.get(938060806);
                    if (converter == null) {
                        int size = (android.os.Process.myPid() >> 22) + 5;
                        char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 27917);
                        float distance = PointF.length(0.0F, 0.0F);
                        int position = 210 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                        byte base = (byte) 0;
                        byte bound = (byte) (base + 3);
                        converter = ReflectionCache.resolve(size, key, position, 1514785951, false, decodeMethodBytes(base, bound, (byte) (bound - 3)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) converter).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                char[] output = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    int step = decodeSeed + 93;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    pair.index = 0;
                    while (pair.index < pairedLength) {
                        pair.firstChar = encoded[pair.index];
                        pair.secondChar = encoded[pair.index + 1];
                        if (pair.firstChar == pair.secondChar) {
                            int sameStep = decodeSeed + 11;
                            decodeCounter = sameStep % 128;
                            int sameParity = sameStep % 2;
                            output[pair.index] = (char) (pair.firstChar - shift);
                            output[pair.index + 1] = (char) (pair.secondChar - shift);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = pair;
                                args[11] = (int) width;
                                args[10] = pair;
                                args[9] = pair;
                                args[8] = (int) width;
                                args[7] = pair;
                                args[6] = pair;
                                args[5] = (int) width;
                                args[4] = pair;
                                args[3] = pair;
                                args[2] = (int) width;
                                args[1] = pair;
                                args[0] = pair;
                                Object locator = ReflectionCache.get(959196144);
                                if (locator == null) {
                                    int size = 4 - TextUtils.indexOf("", '0', 0);
                                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 10808);
                                    int position = 580 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    byte base = (byte) 0;
                                    byte bound = (byte) base;
                                    locator = ReflectionCache.resolve(size, key, position, 1418480489, false, decodeMethodBytes(base, bound, (byte) bound),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) locator).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            if (column == pair.secondColumn) {
                                int columnStep = decodeCounter + 57;
                                decodeSeed = columnStep % 128;
                                int columnParity = columnStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = pair;
                                    args[9] = (int) width;
                                    args[8] = pair;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = pair;
                                    args[4] = pair;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object shifter = ReflectionCache.get(2083500381);
                                    if (shifter == null) {
                                        int size = KeyEvent.normalizeMetaState(0) + 5;
                                        char key = (char) (TextUtils.indexOf("", "") + 45980);
                                        int position = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 230;
                                        byte bound = (byte) METHOD_BYTES.length;
                                        shifter = ReflectionCache.resolve(size, key, position, 294638020, false, decodeMethodBytes((byte) 0, bound, (byte) (bound - 4)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) shifter).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                int secondIndex = pair.secondRow * width + pair.secondColumn;
                                output[pair.index] = table[firstIndex];
                                output[pair.index + 1] = table[secondIndex];
                            } else if (pair.firstRow == pair.secondRow) {
                                pair.firstColumn = (pair.firstColumn + width - 1) % width;
                                pair.secondColumn = (pair.secondColumn + width - 1) % width;
                                int firstIndex = pair.firstRow * width + pair.firstColumn;
                                int secondIndex = pair.secondRow * width + pair.secondColumn;
                                output[pair.index] = table[firstIndex];
                                output[pair.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = pair.firstRow * width + pair.secondColumn;
                                int secondIndex = pair.secondRow * width + pair.firstColumn;
                                output[pair.index] = table[firstIndex];
                                output[pair.index + 1] = table[secondIndex];
                            }
                        }
                        pair.index += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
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

    private static String decodeMethodBytes(byte offsetSeed, short valueSeed, byte countSeed) {
        int offset = offsetSeed * 4 + 4;
        int count = 1 - countSeed * 2;
        byte[] source = METHOD_BYTES;
        int value = valueSeed + 117;
        byte[] out = new byte[count];
        int written;
        if (source == null) {
            int previous = offset;
            offset++;
            value = previous + count;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            out[written] = (byte) value;
            if (nextWritten == count) {
                return new String(out, 0);
            }
            byte delta = source[offset];
            offset++;
            value += delta;
            written = nextWritten;
        }
    }

    public /* synthetic */ SmartTransferEnterAmountScreenKt$$ExternalSyntheticLambda1(String text, String otherText, long value, Function0 action) {
        this.f$0 = text;
        this.f$1 = otherText;
        this.f$2 = value;
        this.f$3 = action;
    }

    private static void decodeFieldBytes(short countSeed, short valueSeed, short offsetSeed, Object[] result) {
        int offset = 3 - offsetSeed * 3;
        int count = countSeed * 3 + 1;
        byte[] source = FIELD_BYTES;
        int value = valueSeed + 76;
        byte[] out = new byte[count];
        int written;
        if (source == null) {
            written = 0;
            value = offset + count;
        } else {
            written = 0;
        }
        while (true) {
            offset++;
            int nextWritten = written + 1;
            out[written] = (byte) value;
            if (nextWritten == count) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[offset];
            written = nextWritten;
            value += delta;
        }
    }

    private static void decodeLoaderBytes(int valueSeed, int offsetSeed, byte countSeed, Object[] result) {
        int value = 120 - valueSeed * 12;
        byte[] source = LOADER_BYTES;
        int offset = 7 - offsetSeed * 4;
        int count = countSeed * 4 + 1;
        byte[] out = new byte[count];
        int written;
        if (source == null) {
            value = offset + value - 1;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            offset++;
            out[written] = (byte) value;
            if (nextWritten == count) {
                result[0] = new String(out, 0);
                return;
            }
            value = value + source[offset] - 1;
            written = nextWritten;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
