package com.fennolin.podchat.chat.download.prdownloader.database;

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

import guard.CipherState;
import app.fetch.MemberCache;

public class NoOpsDbHelper implements DbHelper {
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int METHOD_NAME_SEED;
    private static int decodeCounter;
    private static int decodeParity;
    private static final byte[] NAME_DATA;
    private static final int NAME_SEED;
    private static final byte[] FIELD_NAME_DATA;
    private static final int FIELD_NAME_SEED;
    private static int flowState;
    private static int flowCounter;
    private static long mixLong;
    private static int mixInt;
    private static char mixChar;

    static {
        METHOD_NAME_SEED = 236;
        decodeCounter = 0;
        decodeParity = 1;
        NAME_DATA = new byte[]{};
        NAME_SEED = 13;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_SEED = 74;
        flowState = 0;
        flowCounter = 1;
        mixLong = 2664703582461619301L;
        mixInt = 1079372901;
        mixChar = '\ucc82';
    }

    @Override
    public void insert(DownloadModel model) {
        try {
            int i = 2 % 2;
            Object shiftedTimeField = MemberCache.get(-992588889);
            if (shiftedTimeField == null) {
                int lengthArg = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                char keyArg = (char) (27917 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int offsetArg = View.resolveSizeAndState(0, 0, 0) + 210;
                byte seed = (byte) 0;
                byte seedCopy = seed;
                Object[] name = new Object[1];
                decodeFieldName(seed, seedCopy, seedCopy, name);
                shiftedTimeField = MemberCache.resolve(lengthArg, keyArg, offsetArg, -1451873474, false, (String) name[0], null);
            }
            long storedShifted = ((Field) shiftedTimeField).getLong(null);
            char[] encoded = {};
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] className;
            decodeChars(encoded, (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                    1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), new char[]{},
                    new char[]{}, className = new Object[1]);
            Class<?> timeSourceClass = Class.forName((String) className[0]);
            char[] encodedMethod = {};
            char methodSeed = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 602);
            int methodShift = (ViewConfiguration.getFadingEdgeLength() >> 16) - 983321355;
            char[] methodTable = {};
            char[] methodKeys = {};
            Object[] methodName = new Object[1];
            decodeChars(encodedMethod, methodSeed, methodShift, methodTable, methodKeys, methodName);
            long currentTime = ((Long) timeSourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object timeField = MemberCache.get(-1022141561);
            if (timeField == null) {
                int lengthArg = MotionEvent.axisFromString("") + 6;
                char keyArg = (char) (27917 - KeyEvent.getDeadChar(0, 0));
                int offsetArg = View.MeasureSpec.makeMeasureSpec(0, 0) + 210;
                byte seed = (byte) 0;
                Object[] name = new Object[1];
                decodeFieldName(seed, (byte) (seed | 0x10), seed, name);
                timeField = MemberCache.resolve(lengthArg, keyArg, offsetArg, -1363985634, false, (String) name[0], null);
            }
            Object[] state;
            if (storedShifted == currentTime - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                // The cached state is still valid: copy it with a freshly mixed seed
                Object stateField = MemberCache.get(-1027682687);
                if (stateField == null) {
                    int lengthArg = AndroidCharacter.getMirror('0') - 43;
                    char keyArg = (char) (27916 - TextUtils.lastIndexOf("", '0', 0, 0));
                    float length = PointF.length(0.0F, 0.0F);
                    int offsetArg = 210 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    byte seed = (byte) 0;
                    Object[] name = new Object[1];
                    decodeFieldName(seed, (byte) (seed | 0x13), seed, name);
                    stateField = MemberCache.resolve(lengthArg, keyArg, offsetArg, -1356943848, false, (String) name[0], null);
                }
                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                state = new Object[4];
                state[0] = new int[1];
                int[] lowSlot = (int[]) (state[2] = new int[1]);
                int[] highSlot = (int[]) (state[3] = new int[1]);
                int low = ((int[]) cachedState[2])[0];
                int high = ((int[]) cachedState[3])[0];
                String[] names = (String[]) cachedState[1];
                lowSlot[0] = low;
                highSlot[0] = high;
                int masked = ~(System.identityHashCode(this) | 0x2e3f53c);
                int mixed = (0x649c6062 | masked) * -658 - 1285907238 + (masked | 0x641c0042) * 658 - 2045085411;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[0])[0] = folded ^ folded << 5;
                state[1] = names;
            } else {
                char[] encodedClass = {};
                char classSeed = (char) (32852 - KeyEvent.keyCodeFromString(""));
                int classShift = -16777216 - Color.rgb(0, 0, 0);
                char[] classTable = {};
                char[] classKeys = {};
                Object[] contextClassName = new Object[1];
                decodeChars(encodedClass, classSeed, classShift, classTable, classKeys, contextClassName);
                Class<?> contextSourceClass = Class.forName((String) contextClassName[0]);
                char[] encodedGetter = {};
                char getterSeed = (char) (4096 - TextUtils.indexOf("", ""));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int getterShift = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                char[] getterTable = {};
                char[] getterKeys = {};
                Object[] getterName = new Object[1];
                decodeChars(encodedGetter, getterSeed, getterShift, getterTable, getterKeys, getterName);
                Context context = (Context) contextSourceClass.getMethod((String) getterName[0]).invoke(null, null);
                resolveContext:
                {
                    if (context != null) {
                        int next = flowCounter + 3;
                        flowState = next % 128;
                        if (next % 2 != 0) {
                            boolean isWrapper = context instanceof ContextWrapper;
                            int trap = 76 / 0;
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
                char[] encodedHashClass = {};
                char hashClassSeed = (char) (36651 - AndroidCharacter.getMirror('0'));
                int red = Color.red(0);
                char[] hashClassTable = {};
                char[] hashClassKeys = {};
                Object[] hashClassName = new Object[1];
                decodeChars(encodedHashClass, hashClassSeed, red, hashClassTable, hashClassKeys, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                char[] encodedHashMethod = {};
                char hashMethodSeed = (char) (55415 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int blue = Color.blue(0);
                char[] hashMethodTable = {};
                char[] hashMethodKeys = {};
                Object[] hashMethodName = new Object[1];
                decodeChars(encodedHashMethod, hashMethodSeed, blue, hashMethodTable, hashMethodKeys, hashMethodName);
                int objectHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] args = new Object[4];
                    args[3] = -2045085411;
                    args[2] = 17;
                    args[1] = objectHash;
                    args[0] = context;
                    byte[] data = NAME_DATA;
                    byte first = data[15];
                    byte second = data[18];
                    Object[] providerName = new Object[1];
                    decodeName(first, second, first, providerName);
                    Class<?> providerClass = Class.forName((String) providerName[0]);
                    byte factoryFirst = data[18];
                    byte factorySecond = data[15];
                    Object[] factoryName = new Object[1];
                    decodeName(factoryFirst, factorySecond, factoryFirst, factoryName);
                    state = (Object[]) providerClass.getMethod((String) factoryName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (context != null) {
                    Object stateField = MemberCache.get(-1027682687);
                    if (stateField == null) {
                        int lengthArg = -16777211 - Color.rgb(0, 0, 0);
                        char keyArg = (char) (27917 - Gravity.getAbsoluteGravity(0, 0));
                        int offsetArg = View.MeasureSpec.makeMeasureSpec(0, 0) + 210;
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeFieldName(seed, (byte) (seed | 0x13), seed, name);
                        stateField = MemberCache.resolve(lengthArg, keyArg, offsetArg, -1356943848, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long refreshedTime;
                    try {
                        char[] encodedTimeClass = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char timeClassSeed = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int timeClassShift = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        char[] timeClassTable = {};
                        char[] timeClassKeys = {};
                        Object[] timeClassName = new Object[1];
                        decodeChars(encodedTimeClass, timeClassSeed, timeClassShift, timeClassTable, timeClassKeys, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        char[] encodedTimeMethod = {};
                        char timeMethodSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 602);
                        int timeMethodShift = -983321356 - TextUtils.lastIndexOf("", '0');
                        char[] timeMethodTable = {};
                        char[] timeMethodKeys = {};
                        Object[] timeMethodName;
                        Object[] timeMethodAlias = timeMethodName = new Object[1];
                        decodeChars(encodedTimeMethod, timeMethodSeed, timeMethodShift, timeMethodTable, timeMethodKeys, timeMethodName);
                        refreshedTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodAlias[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long current = refreshedTime;
                    Object storedTimeField = MemberCache.get(-1022141561);
                    if (storedTimeField == null) {
                        int lengthArg = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char keyArg = (char) (27917 - Color.alpha(0));
                        int offsetArg = View.combineMeasuredStates(0, 0) + 210;
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeFieldName(seed, (byte) (seed | 0x10), seed, name);
                        storedTimeField = MemberCache.resolve(lengthArg, keyArg, offsetArg, -1363985634, false, (String) name[0], null);
                    }
                    ((Field) storedTimeField).set(null, current);
                    Long shifted = refreshedTime >> 12;
                    Object storedShiftedField = MemberCache.get(-992588889);
                    if (storedShiftedField == null) {
                        int lengthArg = 4 - TextUtils.lastIndexOf("", '0');
                        char keyArg = (char) (27917 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        int offsetArg = (ViewConfiguration.getLongPressTimeout() >> 16) + 210;
                        byte seed = (byte) 0;
                        byte seedCopy = seed;
                        Object[] name = new Object[1];
                        decodeFieldName(seed, seedCopy, seedCopy, name);
                        storedShiftedField = MemberCache.resolve(lengthArg, keyArg, offsetArg, -1451873474, false, (String) name[0], null);
                    }
                    ((Field) storedShiftedField).set(null, shifted);
                }
            }
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[2])[0];
            if (actual == expected) {
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] lowSlot = (int[]) (nextState[2] = new int[1]);
                int[] highSlot = (int[]) (nextState[3] = new int[1]);
                int seedValue = ((int[]) state[0])[0];
                int low = ((int[]) state[2])[0];
                int high = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                lowSlot[0] = low;
                highSlot[0] = high;
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                int mixed = seedValue + (-1471628078 + ~(~startTime | 0x3cdde979) * -116 + (0x2cd5a971 | startTime) * 116
                        + (~(startTime | 0xc3721ed6) | 0x2c85a121) * 116);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[0])[0] = folded ^ folded << 5;
                nextState[1] = names;
                return;
            }
            List list = new ArrayList<>();
            String[] names = (String[]) state[1];
            if (names != null) {
                int next = flowState + 105;
                flowCounter = next % 128;
                int parity = next % 2;
                int index = 0;
                while (index < names.length) {
                    int step = flowCounter + 11;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    list.add(names[index]);
                    index++;
                    int after = flowState + 117;
                    flowCounter = after % 128;
                    int afterParity = after % 2;
                }
            }
            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            Object[] finalState = new Object[4];
            finalState[0] = new int[1];
            int[] finalLowSlot = (int[]) (finalState[2] = new int[1]);
            int[] finalHighSlot = (int[]) (finalState[3] = new int[1]);
            int seedValue = ((int[]) state[0])[0];
            int low = ((int[]) state[2])[0];
            int high = ((int[]) state[3])[0];
            String[] finalNames = (String[]) state[1];
            finalLowSlot[0] = low;
            finalHighSlot[0] = high;
            int identityHashCode = System.identityHashCode(this);
            int inverted = ~identityHashCode;
            int mixed = seedValue + (-1005296546 + (~(0xb071cbd1 | inverted) | ~(0xe62aa993 | identityHashCode)) * 210
                    + (~(identityHashCode | 0xb9f5dffd) | ~(inverted | 0xefaebdbf)) * 210);
            int shiftedMix = mixed << 13 ^ mixed;
            int folded = shiftedMix ^ shiftedMix >>> 17;
            ((int[]) finalState[0])[0] = folded ^ folded << 5;
            finalState[1] = finalNames;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an obfuscated char sequence into out[0]
    private static void decodeChars(char[] input, char seed, int shift, char[] table, char[] keys, Object[] out) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = keys.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int length = input.length;
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int counter = decodeCounter + 25;
                decodeParity = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                step:
                {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] indexArgs = {state};
                        Object method = MemberCache.get(733157847);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MemberCache.resolve((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                    (char) View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 169,
                                    1175681358, false, "", new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = MemberCache.get(-1998393198);
                        if (keyMethod == null) {
                            int lengthArg = View.combineMeasuredStates(0, 0) + 7;
                            char keyArg = (char) (48297 - View.getDefaultSize(0, 0));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            keyMethod = MemberCache.resolve(lengthArg, keyArg,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38,
                                    -448622581, false, "", new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = scaledKey;
                        updateArgs[0] = state;
                        Object method = MemberCache.get(-1828556177);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int lengthArg = 8 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            float minVolume = AudioTrack.getMinVolume();
                            char keyArg = (char) (3183 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            int offsetArg = 543 - Gravity.getAbsoluteGravity(0, 0);
                            byte nameSeed = (byte) 0;
                            byte nameSeedCopy = nameSeed;
                            method = MemberCache.resolve(lengthArg, keyArg, offsetArg, -22932746, false,
                                    decodeMethodName(nameSeed, nameSeedCopy, nameSeedCopy),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int scaledNext = keyCopy[keyIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char mixedChar;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) nextTableChar;
                        mixArgs[0] = scaledNext;
                        Object method = MemberCache.get(311642925);
                        if (method == null) {
                            int lengthArg = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                            char keyArg = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            int offsetArg = (android.os.Process.myPid() >> 22) + 398;
                            byte nameSeed = (byte) 0;
                            byte nextSeed = (byte) (nameSeed + 1);
                            method = MemberCache.resolve(lengthArg, keyArg, offsetArg, 2134059956, false,
                                    decodeMethodName(nameSeed, nextSeed, (byte) (nextSeed - 1)),
                                    new Class[]{int.class, int.class});
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    tableCopy[keyIndex] = mixedChar;
                    keyCopy[keyIndex] = state.value;
                    int position = state.index;
                    char inputChar = input[state.index];
                    result[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (mixLong ^ 0x24faedca4055ec65L)
                            ^ (int) (mixInt ^ 0x24faedca4055ec65L) ^ (char) (int) (mixChar ^ 0x24faedca4055ec65L));
                    state.index++;
                    int nextCounter = decodeCounter + 69;
                    decodeParity = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void clear() {
        int i = 2 % 2;
        int next = flowCounter + 105;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 30 / 0;
        }
    }

    @Override
    public DownloadModel find(int id) {
        int i = 2 % 2;
        int next = flowCounter + 67;
        int wrapped = next % 128;
        flowState = wrapped;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        wrapped += 27;
        flowCounter = wrapped % 128;
        int parity = wrapped % 2;
        return null;
    }

    @Override
    public List<DownloadModel> getUnwantedModels(int days) {
        int i = 2 % 2;
        int current = flowState;
        int next = current + 33;
        flowCounter = next % 128;
        int parity = next % 2;
        int after = current + 71;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return null;
    }

    @Override
    public void remove(int id) {
        int i = 2 % 2;
        int next = flowCounter + 11;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 25 / 0;
        }
    }

    @Override
    public void update(DownloadModel model) {
        int i = 2 % 2;
        int next = flowCounter + 105;
        flowState = next % 128;
        int parity = next % 2;
    }

    @Override
    public void updateProgress(int id, long downloadedBytes, long lastModifiedAt) {
        int i = 2 % 2;
        int next = flowCounter + 61;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 32 / 0;
        }
    }

    // Decodes a method name from the method name table
    private static String decodeMethodName(short indexSeed, short valueSeed, int lengthSeed) {
        int value = 106 - valueSeed * 3;
        int index = 3 - indexSeed * 2;
        int scaledLength = lengthSeed * 3;
        byte[] data = METHOD_NAME_DATA;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (data == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            value = -data[index] + value;
        }
    }

    // Decodes a field name from the field name table into out[0]
    private static void decodeFieldName(short lengthSeed, short valueSeed, short indexSeed, Object[] out) {
        int scaledLength = lengthSeed * 3;
        byte[] data = FIELD_NAME_DATA;
        int value = 111 - valueSeed * 2;
        int index = 3 - indexSeed * 3;
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (data == null) {
            value = last + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            int nextPosition = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += data[index];
            position = nextPosition;
        }
    }

    // Decodes a class or method name from the name table into out[0]
    private static void decodeName(byte valueSeed, short indexSeed, int lengthSeed, Object[] out) {
        int length = lengthSeed * 82 + 1;
        byte[] data = NAME_DATA;
        int index = indexSeed * 82 + 4;
        int value = 108 - valueSeed * 9;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = length + -index - 3;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + -data[index] - 3;
            index++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
