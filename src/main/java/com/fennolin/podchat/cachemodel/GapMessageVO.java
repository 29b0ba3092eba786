package com.fennolin.podchat.cachemodel;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.evridor.feature.inbox.common.InboxViewModel$StateFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.CountHolder;
import app.fetch.ReflectionCache;

public class GapMessageVO {
    private static final byte[] encodedBytesA;
    private static final int maskKey;
    private static long keyLong;
    private static char[] keyChars;
    private static final int maskSeed;
    private static final byte[] encodedBytesB;
    private static int counterA;
    private static int stateA;
    private static int stateB;
    private static int counterB;
    private long id;
    private long previousId;
    private long time;
    private long threadId;
    private String uniqueId;

    public long getId() {
        int keyCode = 2 % 2;
        int seed = stateA + 61;
        stateB = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        return id;
    }

    public void setId(long id) {
        int keyCode = 2 % 2;
        int seed = stateA + 33;
        stateB = seed % 128;
        int offset = seed % 2;
        this.id = id;
        int result = stateB + 111;
        stateA = result % 128;
        if (result % 2 != 0) {
            Object probe = null;
            probe.hashCode();
            throw null;
        } else {
            return;
        }
    }


    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        maskKey = 22;
        counterA = 0;
        counterB = 1;
        encodedBytesA = new byte[]{};
        maskSeed = 139;
        stateA = 0;
        stateB = 1;
        keyChars = new char[]{};
        keyLong = 9007942763655251880L;
        encodedBytesB = new byte[]{};
    }


    public long getPreviousId() {
        int keyCode = 2 % 2;
        int seed = stateA + 43;
        stateB = seed % 128;
        if (seed % 2 == 0) {
            Object probe = null;
            probe.hashCode();
            throw null;
        } else {
            return previousId;
        }
    }

    public void setPreviousId(long previousId) {
        int keyCode = 2 % 2;
        int seed = stateA + 57;
        stateB = seed % 128;
        int offset = seed % 2;
        this.previousId = previousId;
        int result = stateA + 123;
        stateB = result % 128;
        int check = result % 2;
    }

    public long getTime() {
        int keyCode = 2 % 2;
        int seed = stateA + 105;
        stateB = seed % 128;
        int offset = seed % 2;
        long value = time;
        int result = stateA + 93;
        stateB = result % 128;
        int check = result % 2;
        return value;
    }

    public void setTime(long time) {
        int keyCode = 2 % 2;
        int seed = stateB + 21;
        stateA = seed % 128;
        int offset = seed % 2;
        this.time = time;
        int result = stateA + 119;
        stateB = result % 128;
        if (result % 2 == 0) {
            int target = 95 / 0;
        }
    }

    // Refreshes the cached state when the stored timestamp no longer matches the clock.
    public long getThreadId() {
        try {
            int keyCode = 2 % 2;
            Object shiftField = ReflectionCache.get(-137282235);
            if (shiftField == null) {
                int kind = 4 - TextUtils.indexOf("", '0');
                char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int offset = 342 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                byte zero = (byte) 0;
                Object[] name = new Object[1];
                DecodeField((byte) 19, zero, (byte) zero, name);
                shiftField = ReflectionCache.load(kind, key, offset, -1703846436, false, (String) name[0], null);
            }
            long storedValue = ((Field) shiftField).getLong(null);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int classOffset = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char classKey = (char) (Color.argb(0, 0, 0, 0) + 22919);
            int classLength = 21 - MotionEvent.axisFromString("");
            Object[] className = new Object[1];
            DecodeS(classOffset, classKey, classLength, className);
            Class<?> clockClass = Class.forName((String) className[0]);
            float length = PointF.length(0.0F, 0.0F);
            int methodOffset = 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            char methodKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int methodLength = 15 - (android.os.Process.myPid() >> 22);
            Object[] methodName = new Object[1];
            DecodeS(methodOffset, methodKey, methodLength, methodName);
            long currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object timeField = ReflectionCache.get(-166834907);
            if (timeField == null) {
                int kind = 5 - View.combineMeasuredStates(0, 0);
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                int offset = 340 - TextUtils.lastIndexOf("", '0', 0);
                byte first = (byte) (maskSeed & 7);
                byte second = (byte) (first - 3);
                Object[] name = new Object[1];
                DecodeField(first, second, (byte) second, name);
                timeField = ReflectionCache.load(kind, key, offset, -1683083844, false, (String) name[0], null);
            }
            Object[] state;
            if (storedValue == currentTime - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                int counter = stateB + 21;
                stateA = counter % 128;
                int parity = counter % 2;
                Object stateField = ReflectionCache.get(-172376033);
                if (stateField == null) {
                    int kind = Gravity.getAbsoluteGravity(0, 0) + 5;
                    char key = (char) View.combineMeasuredStates(0, 0);
                    int offset = View.MeasureSpec.getMode(0) + 341;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    DecodeField(first, second, (byte) second, name);
                    stateField = ReflectionCache.load(kind, key, offset, -1743150970, false, (String) name[0], null);
                }
                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] expected = (int[]) (state[1] = new int[1]);
                int[] actual = (int[]) (state[2] = new int[1]);
                state[4] = new int[1];
                int storedActual = ((int[]) storedState[2])[0];
                int storedExpected = ((int[]) storedState[1])[0];
                String[] messages = (String[]) storedState[3];
                Object[] payload = (Object[]) storedState[0];
                actual[0] = storedActual;
                expected[0] = storedExpected;
                state[3] = messages;
                state[0] = payload;
                int startTime = (int) android.os.Process.getStartUptimeMillis();
                int inverted = ~startTime;
                int mixed = 100711319 + (~(0xfb21ef54 | inverted) | 0x4ca108b) * 184 + (startTime | 0xc3206e14) * -184
                        + ~(0xc3346e34 | inverted) * 184 - 1433943292;
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = scrambled ^ scrambled << 5;
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                int checkerOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 36;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char checkerKey = (char) (45767 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int checkerLength = (android.os.Process.myPid() >> 22) + 16;
                Object[] checkerName = new Object[1];
                DecodeS(checkerOffset, checkerKey, checkerLength, checkerName);
                Class<?> checkerClass = Class.forName((String) checkerName[0]);
                int checksumOffset = 53 - Color.alpha(0);
                char checksumKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int checksumLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16;
                Object[] checksumName = new Object[1];
                DecodeS(checksumOffset, checksumKey, checksumLength, checksumName);
                int checksum = ((Integer) checkerClass.getMethod((String) checksumName[0], Object.class).invoke(null, this)).intValue();
                Object seed;
                try {
                    Object[] arguments = {-1292649330};
                    Object constructor = ReflectionCache.get(769932002);
                    seed = ((Constructor) (constructor == null
                            ? ReflectionCache.load(TextUtils.indexOf("", '0') + 6,
                            (char) (32119 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            android.os.Process.getGidForName("") + 337, 1078221435, false, null, new Class[]{int.class})
                            : constructor)).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                state = InboxViewModel$StateFactory.createState(checksum, seed, -1433943292);
                Object stateField = ReflectionCache.get(-172376033);
                if (stateField == null) {
                    long firstTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int kind = (firstTimeout < 0L ? -1 : firstTimeout == 0L ? 0 : 1) + 4;
                    long secondTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) (1 - (secondTimeout < 0L ? -1 : secondTimeout == 0L ? 0 : 1));
                    int offset = 341 - KeyEvent.keyCodeFromString("");
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    DecodeField(first, second, (byte) second, name);
                    stateField = ReflectionCache.load(kind, key, offset, -1743150970, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshedTime;
                try {
                    float currentVolume = AudioTrack.getMaxVolume();
                    int clockOffset = (currentVolume > 0.0F ? 1 : currentVolume == 0.0F ? 0 : -1) - 1;
                    char clockKey = (char) (MotionEvent.axisFromString("") + 22920);
                    int clockLength = -16777194 - Color.rgb(0, 0, 0);
                    Object[] clockName = new Object[1];
                    DecodeS(clockOffset, clockKey, clockLength, clockName);
                    Class<?> timeSource = Class.forName((String) clockName[0]);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int timeMethodOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 23;
                    char timeMethodKey = (char) KeyEvent.keyCodeFromString("");
                    int timeMethodLength = 14 - TextUtils.lastIndexOf("", '0');
                    Object[] timeMethodName = new Object[1];
                    DecodeS(timeMethodOffset, timeMethodKey, timeMethodLength, timeMethodName);
                    refreshedTime = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedTime = refreshedTime;
                Object refreshedTimeField = ReflectionCache.get(-166834907);
                if (refreshedTimeField == null) {
                    int kind = View.MeasureSpec.getSize(0) + 5;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                    int offset = View.MeasureSpec.getSize(0) + 341;
                    byte first = (byte) (maskSeed & 7);
                    byte second = (byte) (first - 3);
                    Object[] name = new Object[1];
                    DecodeField(first, second, (byte) second, name);
                    refreshedTimeField = ReflectionCache.load(kind, key, offset, -1683083844, false, (String) name[0], null);
                }
                ((Field) refreshedTimeField).set(null, boxedTime);
                Long shiftedTime = refreshedTime >> 12;
                Object refreshedShiftField = ReflectionCache.get(-137282235);
                if (refreshedShiftField == null) {
                    int kind = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char key = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = 342 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    DecodeField((byte) 19, zero, (byte) zero, name);
                    refreshedShiftField = ReflectionCache.load(kind, key, offset, -1703846436, false, (String) name[0], null);
                }
                ((Field) refreshedShiftField).set(null, shiftedTime);
            }
            int expectedValue = ((int[]) state[1])[0];
            int actualValue = ((int[]) state[2])[0];
            if (actualValue == expectedValue) {
                int counter = stateB + 119;
                stateA = counter % 128;
                int parity = counter % 2;
                Object[] nextState = new Object[5];
                int[] nextExpected = (int[]) (nextState[1] = new int[1]);
                int[] nextActual = (int[]) (nextState[2] = new int[1]);
                nextState[4] = new int[1];
                int previousHash = ((int[]) state[4])[0];
                int currentActual = ((int[]) state[2])[0];
                int currentExpected = ((int[]) state[1])[0];
                String[] messages = (String[]) state[3];
                Object[] payload = (Object[]) state[0];
                nextActual[0] = currentActual;
                nextExpected[0] = currentExpected;
                nextState[3] = messages;
                nextState[0] = payload;
                int identityHashCode = System.identityHashCode(this);
                int mixed = previousHash + (1173489346 + ~(~identityHashCode | 0xfc968f79) * 433
                        + (~(0xcb7bf0a6 | identityHashCode) | 0xfc968e39) * -433
                        + (~(identityHashCode | 0xfc968e39) | 0xc8128020) * 433);
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = scrambled ^ scrambled << 5;
            } else {
                List<String> messageList = new ArrayList<>();
                String[] messages = (String[]) state[3];
                if (messages != null) {
                    for (int index = 0; index < messages.length; index++) {
                        int counter = stateA + 83;
                        stateB = counter % 128;
                        int parity = counter % 2;
                        messageList.add(messages[index]);
                    }
                }
                Toast.makeText(null, actualValue / ((actualValue - 1) * actualValue % 2), 0).show();
                Object[] nextState = new Object[5];
                int[] nextExpected = (int[]) (nextState[1] = new int[1]);
                int[] nextActual = (int[]) (nextState[2] = new int[1]);
                nextState[4] = new int[1];
                int previousHash = ((int[]) state[4])[0];
                int currentActual = ((int[]) state[2])[0];
                int currentExpected = ((int[]) state[1])[0];
                String[] currentMessages = (String[]) state[3];
                Object[] payload = (Object[]) state[0];
                nextActual[0] = currentActual;
                nextExpected[0] = currentExpected;
                nextState[3] = currentMessages;
                nextState[0] = payload;
                int totalMemory = (int) Runtime.getRuntime().totalMemory();
                int inverted = ~totalMemory;
                int mixed = previousHash + (216511439 + ~(0x6bec1e3 | inverted) * -560 + ~(totalMemory | 0xceffc1e3) * -560
                        + (~(0x312ebf3c | inverted) | 0x69040c3) * 560);
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = scrambled ^ scrambled << 5;
            }
            return threadId;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes length characters of keyChars starting at offset through reflective helpers.
    private static void DecodeS(int offset, char key, int length, Object[] result) {
        try {
            int keyCode = 2 % 2;
            CountHolder counter = new CountHolder();
            long[] decoded = new long[length];
            counter.index = 0;
            while (true) {
                Throwable failure;
                decode:
                {
                    if (counter.index >= length) {
                        char[] chars = new char[length];
                        counter.index = 0;
                        while (true) {
                            if (counter.index >= length) {
                                result[0] = new String(chars);
                                return;
                            }
                            int round = counterB + 75;
                            counterA = round % 128;
                            if (round % 2 != 0) {
                                chars[counter.index] = (char) (int) decoded[counter.index];
                                try {
                                    Object[] arguments = {counter, counter};
                                    Object increment = ReflectionCache.get(-795084408);
                                    if (increment == null) {
                                        int kind = View.resolveSize(0, 0) + 5;
                                        char methodKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 20267);
                                        int methodOffset = (android.os.Process.myPid() >> 22) + 642;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        increment = ReflectionCache.load(kind, methodKey, methodOffset, -1120167663, false,
                                                DecodeSS(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) increment).invoke(null, arguments);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int trap = 15 / 0;
                                continue;
                            }
                            chars[counter.index] = (char) (int) decoded[counter.index];
                            try {
                                Object[] arguments = {counter, counter};
                                Object increment = ReflectionCache.get(-795084408);
                                if (increment == null) {
                                    int kind = 5 - Color.red(0);
                                    char methodKey = (char) (Color.green(0) + 20267);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    int methodOffset = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 642;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    increment = ReflectionCache.load(kind, methodKey, methodOffset, -1120167663, false,
                                            DecodeSS(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) increment).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        int round = counterA + 83;
                        counterB = round % 128;
                        if (round % 2 == 0) {
                            int position = counter.index;
                            char encoded = keyChars[offset % position];
                            long mixedChar;
                            try {
                                Object[] arguments = {(int) encoded};
                                Object transform = ReflectionCache.get(1308631055);
                                if (transform == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int kind = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    char methodKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 24835);
                                    int methodOffset = 245 - TextUtils.indexOf("", "", 0);
                                    byte first = (byte) (maskKey & 0xf);
                                    byte second = (byte) 0;
                                    transform = ReflectionCache.load(kind, methodKey, methodOffset, 597704854, false,
                                            DecodeSS(first, second, (byte) second), new Class[]{int.class});
                                }
                                mixedChar = (Long) ((Method) transform).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            long longPosition = position;
                            long seedValue = keyLong;
                            long decodedChar;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) key;
                                arguments[2] = seedValue;
                                arguments[1] = longPosition;
                                arguments[0] = mixedChar;
                                Object combine = ReflectionCache.get(425837353);
                                if (combine == null) {
                                    int kind = TextUtils.indexOf("", '0', 0, 0) + 6;
                                    float distance = PointF.length(0.0F, 0.0F);
                                    char methodKey = (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                                    int methodOffset = 503 - View.combineMeasuredStates(0, 0);
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    combine = ReflectionCache.load(kind, methodKey, methodOffset, 1958847408, false,
                                            DecodeSS(first, second, (byte) second),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decodedChar = (Long) ((Method) combine).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = decodedChar;
                            try {
                                Object[] arguments = {counter, counter};
                                Object increment = ReflectionCache.get(-795084408);
                                if (increment == null) {
                                    int kind = KeyEvent.getDeadChar(0, 0) + 5;
                                    char methodKey = (char) (20266 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int methodOffset = View.resolveSizeAndState(0, 0, 0) + 642;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    increment = ReflectionCache.load(kind, methodKey, methodOffset, -1120167663, false,
                                            DecodeSS(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) increment).invoke(null, arguments);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        } else {
                            int position = counter.index;
                            char encoded = keyChars[offset + position];
                            long mixedChar;
                            try {
                                Object[] arguments = {(int) encoded};
                                Object transform = ReflectionCache.get(1308631055);
                                if (transform == null) {
                                    int kind = TextUtils.lastIndexOf("", '0', 0) + 6;
                                    char methodKey = (char) (24834 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    int methodOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 245;
                                    byte first = (byte) (maskKey & 0xf);
                                    byte second = (byte) 0;
                                    transform = ReflectionCache.load(kind, methodKey, methodOffset, 597704854, false,
                                            DecodeSS(first, second, (byte) second), new Class[]{int.class});
                                }
                                mixedChar = (Long) ((Method) transform).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            long longPosition = position;
                            long seedValue = keyLong;
                            long decodedChar;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) key;
                                arguments[2] = seedValue;
                                arguments[1] = longPosition;
                                arguments[0] = mixedChar;
                                Object combine = ReflectionCache.get(425837353);
                                if (combine == null) {
                                    int kind = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    char methodKey = (char) View.combineMeasuredStates(0, 0);
                                    int methodOffset = 503 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    combine = ReflectionCache.load(kind, methodKey, methodOffset, 1958847408, false,
                                            DecodeSS(first, second, (byte) second),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decodedChar = (Long) ((Method) combine).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = decodedChar;
                            try {
                                Object[] arguments = {counter, counter};
                                Object increment = ReflectionCache.get(-795084408);
                                if (increment == null) {
                                    int kind = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    char methodKey = (char) (MotionEvent.axisFromString("") + 20268);
                                    int methodOffset = 642 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    increment = ReflectionCache.load(kind, methodKey, methodOffset, -1120167663, false,
                                            DecodeSS(first, second, (byte) second), new Class[]{Object.class, Object.class});
                                }
                                ((Method) increment).invoke(null, arguments);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setThreadId(long threadId) {
        int keyCode = 2 % 2;
        int seed = stateB + 47;
        stateA = seed % 128;
        int offset = seed % 2;
        this.threadId = threadId;
        if (offset != 0) {
           int target = 65 / 0;
        }

    }

    public String getUniqueId() {
        int keyCode = 2 % 2;
        int seed = stateA + 109;
        stateB = seed % 128;
        int offset = seed % 2;
        String value = uniqueId;
        if (offset == 0) {
          int target = 0 / 0;
        }

        return value;
    }

    public void setUniqueId(String uniqueId) {
        int keyCode = 2 % 2;
        int seed = stateA + 91;
        stateB = seed % 128;
        int offset = seed % 2;
        this.uniqueId = uniqueId;
        int result = stateA + 55;
        stateB = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
    }

    private static String DecodeSS(byte base, int count, short start) {
        byte[] source = encodedBytesB;
        int doubled = count * 2;
        int position = 3 - start * 3;
        int current = 72 - base;
        byte[] output = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = 0;
        if (source == null) {
            current += -position;
            index = 0;
        }

        while (true) {
            byte value = (byte) current;
            output[index] = value;
            if (index == last) {
                return new String(output, 0);
            }

            ++position;
            byte delta = source[position];
            ++index;
            current += -delta;
        }
    }

    private static void DecodeField(int base, int count, short start, Object[] result) {
        int position = start * 4 + 4;
        int doubled = base * 2;
        int current = 73 + doubled;
        byte[] source = encodedBytesA;
        int size = count * 4 + 1;
        byte[] output = new byte[size];
        int index = 0;
        if (source == null) {
            int previous = position;
            position = position + 1;
            current += previous;
        }

        while (true) {
            output[index] = (byte) current;
            int next = index + 1;
            if (next == size) {
                result[0] = new String(output, 0);
                return;
            }

            byte delta = source[position];
            ++position;
            current += delta;
            index = next;
        }
    }
}
