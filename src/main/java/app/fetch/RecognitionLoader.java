/*
 * Holds the encoder for a single protobuf property named "useRecognition", with tag 1, and the
 * runtime decoders that produce the class, method and field names it resolves by reflection. On
 * each encode call it reads a stored clock value and a stored shifted copy of it. If the current
 * clock is still inside the stored window, it copies a cached five-slot state array. Otherwise it
 * rebuilds that state through a reflectively invoked static factory, stores it in a static field
 * and refreshes both clock fields. The static initializer must run initTable before any call to
 * decodeString, because decodeString reads the alphabet and keyChar that initTable sets.
 */
package app.fetch;

import com.google.firebase.encoders.proto.AtProtobuf;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Encoder for the "useRecognition" field. Class, method and field names are decoded at runtime
 * and resolved reflectively.
 */
final class RecognitionLoader implements ObjectEncoder {
    /**
     * Substitution table read by decodeString; set by initTable, and each entry is passed through
     * a reflectively resolved mapper before use.
     */
    private static char[] alphabet;
    /**
     * Passed through the same mapper as the alphabet entries; the mapped value is the row width
     * used to turn a row and column into an index in the table.
     */
    private static char keyChar;
    /**
     * Byte deltas consumed by decodeMethodName; its length also serves as a starting argument for
     * one of the resolver lookups in decodeString.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    /**
     * Masked with constants to derive the byte arguments passed to decodeMethodName in
     * decodeString.
     */
    private static final int METHOD_NAME_SALT;
    /**
     * decoderState and decoderSeed are a pair of counters, kept modulo 128, that decodeString
     * steps in turn.
     */
    private static int decoderState;
    private static int decoderSeed;
    /**
     * Byte deltas for decodeClassName; each step adds one delta minus 6 to the running value.
     */
    private static final byte[] CLASS_NAME_DATA;
    private static final int CLASS_NAME_SALT;
    /**
     * Byte deltas for decodeFieldName; each step subtracts one delta from the running value.
     */
    private static final byte[] FIELD_NAME_DATA;
    private static final int FIELD_NAME_SALT;
    /**
     * Counter pair stepped modulo 128 inside encode, including once inside the message-copy loop.
     */
    private static int encodeState;
    private static int encodeSeed;
    /**
     * Counter pair stepped once, modulo 128, at the end of the static initializer.
     */
    private static int initState;
    private static int initSeed;
    /**
     * The constructor is private, so this is the only instance the shown code creates.
     */
    static final RecognitionLoader INSTANCE;

    static {
        // These assignments come before initTable and INSTANCE, so every static the decoders read
        // is set before any instance exists.
        METHOD_NAME_SALT = 119;
        decoderState = 0;
        decoderSeed = 1;
        CLASS_NAME_DATA = new byte[]{};
        CLASS_NAME_SALT = 37;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_SALT = 66;
        encodeState = 0;
        encodeSeed = 1;
        initState = 0;
        initSeed = 1;
        // Must precede any decodeString call, since decodeString reads alphabet and keyChar and
        // skips the table mapping when alphabet is null.
        initTable();
        INSTANCE = new RecognitionLoader();
        // Builds the descriptor for the "useRecognition" property, carrying an AtProtobuf tag of
        // 1.
        Settings.ConfigBuilder3 builder = Settings.builder("useRecognition");
        AtProtobuf packer = new AtProtobuf();
        packer.tag(1);
        builder.withProperty(packer.build()).build();
        // Advances the init counters modulo 128; the parity is computed but nothing branches on
        // it.
        int step = initSeed + 125;
        initState = step % 128;
        int parity = step % 2;
    }

    /**
     * Gets its state from one of two paths. The fast path copies a cached state array while the
     * stored clock window still holds. The slow path obtains the application context and an
     * identity-based hash, builds fresh state from them and records the new clock values. Both
     * paths lead to one final state array whose start and end codes are compared. Every Throwable,
     * checked or not, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        try {
            int unused = 2 % 2;
            // A value or context of another type throws ClassCastException here; the outer catch
            // rethrows it as it is.
            RecognitionConfig config = (RecognitionConfig) value;
            EncoderContext encoderContext = (EncoderContext) context;
            // Each ReflectionCache.get id returns a cached Field or Method handle. On a miss,
            // resolve builds the handle from computed arguments and a decoded name. The same id is
            // used again later, so both sites refer to the same handle.
            Object shiftedField = ReflectionCache.get(895416910);
            int index = 0;
            if (shiftedField == null) {
                int offset = 5 - KeyEvent.getDeadChar(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                char key = (char) (22773 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                int size = (ViewConfiguration.getScrollBarSize() >> 8) + 225;
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeFieldName(first, second, (byte) second, name);
                shiftedField = ReflectionCache.resolve(offset, key, size, 1493080791, false, (String) name[0], null);
            }
            // getLong(null) reads a static long; this is the clock value shifted right by 12, as
            // written at the end of the slow path.
            long storedShifted = ((Field) shiftedField).getLong(null);
            char[] timeClassChars = {};
            int timeClassLength = 22 - TextUtils.indexOf("", "", 0);
            byte timeClassKey = (byte) (59 - (byte) KeyEvent.getModifierMetaStateMask());
            Object[] timeClassName = new Object[1];
            // The class name and the zero-argument method name are decoded at runtime. The method
            // is invoked statically, and its Long result is the current clock value that the
            // window check compares against.
            decodeString(timeClassChars, timeClassLength, timeClassKey, timeClassName);
            Class<?> timeClass = Class.forName((String) timeClassName[0]);
            char[] timeMethodChars = {};
            int timeMethodLength = 15 - ExpandableListView.getPackedPositionGroup(0L);
            byte timeMethodKey = (byte) (View.getDefaultSize(0, 0) + 104);
            Object[] timeMethodName = new Object[1];
            decodeString(timeMethodChars, timeMethodLength, timeMethodKey, timeMethodName);
            long now = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
            Object timeField = ReflectionCache.get(924969582);
            if (timeField == null) {
                int offset = 5 - (android.os.Process.myPid() >> 22);
                char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 22773);
                int size = 225 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeFieldName(first, second, (byte) (second | 0x20), name);
                timeField = ReflectionCache.resolve(offset, key, size, 1518439159, false, (String) name[0], null);
            }
            Object[] state;
            // Shift binds looser than minus, so this tests whether (now minus the low 12 bits of
            // the stored time) >> 12 equals the stored time >> 12. That holds exactly when now
            // lies in [stored, stored + 4095]. Example: stored 10000 has low bits 1808 and a high
            // part of 2. With now 14095, 14095-1808 = 12287, and 12287>>12 = 2, so it matches.
            // With now 14096, the same steps give 3, so it misses.
            if (storedShifted == now - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int offset = TextUtils.indexOf("", "") + 5;
                    char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 22773);
                    float minVolume = AudioTrack.getMinVolume();
                    int size = 225 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeFieldName(first, second, (byte) (second | 0x1d), name);
                    stateField = ReflectionCache.resolve(offset, key, size, 1532478322, false, (String) name[0], null);
                }
                // The cached array uses the slot layout that every state array here shares: [0] an
                // int[1] start code, [1] a String[] of messages, [2] an Object[] of extras, [3] an
                // int[1] end code, [4] an int[1] key.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // New int[1] holders are made for slots 0, 3 and 4, so writes to them never change
                // the cached array. Slots 1 and 2 share the cached references.
                state = new Object[5];
                int[] startCode = (int[]) (state[0] = new int[1]);
                int[] endCode = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int cachedStart = ((int[]) cached[0])[0];
                int cachedEnd = ((int[]) cached[3])[0];
                String[] cachedMessages = (String[]) cached[1];
                Object[] cachedExtras = (Object[]) cached[2];
                startCode[0] = cachedStart;
                endCode[0] = cachedEnd;
                state[1] = cachedMessages;
                state[2] = cachedExtras;
                // The key comes from this object's identity hash, masked and mixed with constants.
                // It is then put through three xorshift steps (13, 17, 5) to spread the bits.
                int masked = ~(~System.identityHashCode(this) | 0xe4000275);
                int mixed = (0xc4000201 | masked) * -970 - 2056406101 + (masked | 0x20000074) * 970 + 870401326;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // Slow path: the window check failed, so the state is rebuilt and both stored
                // clock fields are refreshed.
                char[] appClassChars = {};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int appClassLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25;
                long uptimeMillis = SystemClock.uptimeMillis();
                byte appClassKey = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8);
                Object[] appClassName = new Object[1];
                decodeString(appClassChars, appClassLength, appClassKey, appClassName);
                Class<?> appClass = Class.forName((String) appClassName[0]);
                char[] appMethodChars = {};
                int appMethodLength = Color.blue(0) + 18;
                byte appMethodKey = (byte) (Gravity.getAbsoluteGravity(0, 0) + 96);
                Object[] appMethodName = new Object[1];
                decodeString(appMethodChars, appMethodLength, appMethodKey, appMethodName);
                // A zero-argument static method is resolved by a decoded name; passing null as the
                // varargs array invokes it with no arguments.
                Context appContext = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, null);
                // A ContextWrapper with a null base context becomes null. Any other non-null
                // context is replaced by its application context, and a null result stays null.
                if (appContext != null) {
                    if (appContext instanceof ContextWrapper) {
                        int wrapperStep = encodeState + 27;
                        encodeSeed = wrapperStep % 128;
                        if (wrapperStep % 2 == 0) {
                            ((ContextWrapper) appContext).getBaseContext();
                            throw null;
                        }
                        if (((ContextWrapper) appContext).getBaseContext() == null) {
                            appContext = null;
                        } else {
                            appContext = appContext.getApplicationContext();
                        }
                    } else {
                        appContext = appContext.getApplicationContext();
                    }
                }
                char[] hashClassChars = {};
                int hashClassLength = 15 - TextUtils.lastIndexOf("", '0');
                byte hashClassKey = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18);
                Object[] hashClassName = new Object[1];
                decodeString(hashClassChars, hashClassLength, hashClassKey, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                char[] hashMethodChars = {};
                int hashMethodLength = 16 - TextUtils.indexOf("", "");
                long realtime = SystemClock.elapsedRealtime();
                byte hashMethodKey = (byte) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 117);
                Object[] hashMethodName = new Object[1];
                decodeString(hashMethodChars, hashMethodLength, hashMethodKey, hashMethodName);
                // A static method taking one Object is called with this, and its Integer result is
                // unboxed; that result becomes the second factory argument.
                int hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                int step = encodeSeed + 87;
                int current = encodeState = step % 128;
                int parity = step % 2;
                int nextStep = current + 55;
                encodeSeed = nextStep % 128;
                int nextParity = nextStep % 2;
                try {
                    // The argument order matches the resolved parameter types Context, int, int,
                    // int: the context, the hash, 0 and a constant that also appears in the
                    // fast-path key mixing.
                    Object[] args = new Object[4];
                    args[3] = 870401326;
                    args[2] = 0;
                    args[1] = hash;
                    args[0] = appContext;
                    byte classFirst = (byte) 0;
                    byte classSecond = (byte) (classFirst + 1);
                    Object[] stateClassName = new Object[1];
                    // With scale 0 decodeClassName yields a 7-character name. The next call passes
                    // scale 1 and yields a one-character method name.
                    decodeClassName(classFirst, classSecond, (byte) -classSecond, stateClassName);
                    Class<?> stateClass = Class.forName((String) stateClassName[0]);
                    byte methodFirst = (byte) (CLASS_NAME_SALT & 3);
                    byte methodSecond = (byte) (methodFirst - 1);
                    Object[] stateMethodName = new Object[1];
                    decodeClassName(methodFirst, methodSecond, (byte) (methodSecond + 5), stateMethodName);
                    state = (Object[]) stateClass.getMethod((String) stateMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new state is written to the same static field the fast path reads, so the
                // next call within the window reuses it.
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int offset = 4 - TextUtils.lastIndexOf("", '0');
                    char key = (char) (TextUtils.getTrimmedLength("") + 22773);
                    int size = 224 - TextUtils.indexOf("", '0');
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeFieldName(first, second, (byte) (second | 0x1d), name);
                    stateField = ReflectionCache.resolve(offset, key, size, 1532478322, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshedTime;
                // The clock is read again after the factory call, so the new window starts after
                // construction. Any failure here surfaces as a RuntimeException with no message or
                // cause.
                try {
                    char[] refreshClassChars = {};
                    int refreshClassLength = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                    byte refreshClassKey = (byte) (60 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    Object[] refreshClassName = new Object[1];
                    decodeString(refreshClassChars, refreshClassLength, refreshClassKey, refreshClassName);
                    Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                    char[] refreshMethodChars = {};
                    int refreshMethodLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte refreshMethodKey = (byte) (104 - (android.os.Process.myTid() >> 22));
                    Object[] refreshMethodName = new Object[1];
                    decodeString(refreshMethodChars, refreshMethodLength, refreshMethodKey, refreshMethodName);
                    refreshedTime = (Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Stores the full clock value; the window check later takes its low 12 bits.
                Long boxedTime = refreshedTime;
                Object storedTimeField = ReflectionCache.get(924969582);
                if (storedTimeField == null) {
                    int offset = 5 - TextUtils.getOffsetAfter("", 0);
                    char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 22773);
                    int size = 225 - TextUtils.indexOf("", "", 0, 0);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeFieldName(first, second, (byte) (second | 0x20), name);
                    storedTimeField = ReflectionCache.resolve(offset, key, size, 1518439159, false, (String) name[0], null);
                }
                ((Field) storedTimeField).set(null, boxedTime);
                // Stores the clock >> 12, the value the window check compares against. Together
                // with the full value stored above, this keeps the cached state valid for 4095
                // clock units.
                Long boxedShifted = refreshedTime >> 12;
                Object storedShiftedField = ReflectionCache.get(895416910);
                if (storedShiftedField == null) {
                    int offset = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                    char key = (char) (22773 - Drawable.resolveOpacity(0, 0));
                    int size = 224 - ImageFormat.getBitsPerPixel(0);
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeFieldName(first, second, (byte) second, name);
                    storedShiftedField = ReflectionCache.resolve(offset, key, size, 1493080791, false, (String) name[0], null);
                }
                ((Field) storedShiftedField).set(null, boxedShifted);
            }
            // Compares the start and end codes, slots 0 and 3, of whichever state the path above
            // produced.
            int endValue = ((int[]) state[3])[0];
            if (((int[]) state[0])[0] != endValue) {
                List list = new ArrayList<>();
                String[] messages = (String[]) state[1];
                if (messages != null) {
                    int step = encodeState + 9;
                    encodeSeed = step % 128;
                    int parity = step % 2;
                    // Copies the messages into the list in order; a null messages array skips the
                    // copy.
                    while (index < messages.length) {
                        int loopStep = encodeState + 77;
                        encodeSeed = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            list.add(messages[index]);
                            index += 88;
                            continue;
                        }
                        list.add(messages[index]);
                        index++;
                    }
                }
                throw null;
            }
            // Builds a result array with the same five-slot layout, sharing the messages and
            // extras references with the state.
            Object[] result = new Object[5];
            int[] resultStart = (int[]) (result[0] = new int[1]);
            int[] resultEnd = (int[]) (result[3] = new int[1]);
            result[4] = new int[1];
            int previousKey = ((int[]) state[4])[0];
            int start = ((int[]) state[0])[0];
            int end = ((int[]) state[3])[0];
            String[] messages = (String[]) state[1];
            Object[] extras = (Object[]) state[2];
            resultStart[0] = start;
            resultEnd[0] = end;
            result[1] = messages;
            result[2] = extras;
            // The new key adds the previous key from slot 4 to a constant-weighted mix of this
            // object's identity hash, then applies the same xorshift steps as the fast path.
            int identityHashCode = System.identityHashCode(this);
            int mixed = previousKey + (-827642666 + ~(~identityHashCode | 0xf7fbddfb) * 433
                    + (~(0xeb2e230c | identityHashCode) | 0xf76a0189) * -433
                    + (~(identityHashCode | 0xf76a0189) | 0xe32a0108) * 433);
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) result[4])[0] = folded ^ folded << 5;
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a pair-substituted string of the given length into out[0].
     */
    private static void decodeString(char[] encoded, int length, byte key, Object[] out) {
        // Decodes in stages. It first maps every table entry through the mapper, then maps keyChar
        // to the row width. Each pair of characters is then undone by one of the rules below.
        // Finally every character is XORed with 0x359a. A failure in any reflective call jumps out
        // of the labelled block to the code that rethrows the cause.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] table = alphabet;
            Throwable failure;
            decode: {
                // When alphabet is null the table is used unmapped. The mapped copy replaces the
                // local reference only, so the static alphabet is not changed.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int tableStep = decoderSeed + 57;
                    decoderState = tableStep % 128;
                    int tableParity = tableStep % 2;
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            Object mapper = ReflectionCache.get(938060806);
                            if (mapper == null) {
                                int offset = 5 - TextUtils.indexOf("", "", 0, 0);
                                char cacheKey = (char) (27917 - (ViewConfiguration.getEdgeSlop() >> 16));
                                int size = 210 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                byte first = (byte) (METHOD_NAME_SALT & 0xb);
                                byte second = (byte) (first - 4);
                                mapper = ReflectionCache.resolve(offset, cacheKey, size, 1514785951, false,
                                        decodeMethodName(first, second, (byte) (second + 1)), new Class[]{int.class});
                            }
                            // The mapper is a static method taking one int and returning a
                            // Character, cached under id 938060806. The width lookup below uses
                            // the same handle.
                            mapped = (Character) ((Method) mapper).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[i] = mapped;
                    }
                    table = decodedTable;
                }
                char keyValue = keyChar;
                char width;
                try {
                    Object[] args = {(int) keyValue};
                    Object mapper = ReflectionCache.get(938060806);
                    if (mapper == null) {
                        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        char cacheKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 27917);
                        int size = 210 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte first = (byte) (METHOD_NAME_SALT & 0xb);
                        byte second = (byte) (first - 4);
                        mapper = ReflectionCache.resolve(offset, cacheKey, size, 1514785951, false,
                                decodeMethodName(first, second, (byte) (second + 1)), new Class[]{int.class});
                    }
                    width = (Character) ((Method) mapper).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // An odd length leaves one trailing character outside the pairs, and it is decoded
                // by subtracting the key alone. Example: length 7 gives pairedLength 6, and
                // decoded[6] = encoded[6] - key.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - key);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    int step = decoderSeed + 29;
                    decoderState = step % 128;
                    if (step % 2 != 0) {
                        state.position = 0;
                    } else {
                        state.position = 0;
                    }
                    // Each pass consumes two characters at state.position and state.position + 1;
                    // pairedLength is even, so the second index stays in range.
                    while (state.position < pairedLength) {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        // A pair of two equal characters is not looked up in the table; each
                        // character just has the key subtracted.
                        if (state.first == state.second) {
                            int pairStep = decoderState + 113;
                            decoderSeed = pairStep % 128;
                            int pairParity = pairStep % 2;
                            decoded[state.position] = (char) (state.first - key);
                            decoded[state.position + 1] = (char) (state.second - key);
                        } else {
                            int located;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object locator = ReflectionCache.get(959196144);
                                if (locator == null) {
                                    int offset = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char cacheKey = (char) ((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 10807);
                                    int size = 580 - View.combineMeasuredStates(0, 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    locator = ReflectionCache.resolve(offset, cacheKey, size, 1418480489, false,
                                            decodeMethodName(first, second, (byte) (second + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // The locator is called with the shared state and the width. The
                                // branches below then read state.row1, row2, col1 and col2 and
                                // compare its result with col2.
                                located = (Integer) ((Method) locator).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // In this case the first index comes from a second reflective call.
                            // The second character keeps its own position, row2 * width + col2.
                            if (located == state.col2) {
                                int pairStep = decoderState + 55;
                                decoderSeed = pairStep % 128;
                                int pairParity = pairStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object indexer = ReflectionCache.get(2083500381);
                                    if (indexer == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                                        char cacheKey = (char) ((android.os.Process.myTid() >> 22) + 45980);
                                        int size = 230 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        byte first = (byte) METHOD_NAME_DATA.length;
                                        byte second = (byte) (first - 5);
                                        indexer = ReflectionCache.resolve(offset, cacheKey, size, 294638020, false,
                                                decodeMethodName(first, second, (byte) (second + 1)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) indexer).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = state.row2 * width + state.col2;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else if (state.row1 == state.row2) {
                                int pairStep = decoderSeed + 53;
                                decoderState = pairStep % 128;
                                int pairParity = pairStep % 2;
                                state.col1 = (state.col1 + width - 1) % width;
                                state.col2 = (state.col2 + width - 1) % width;
                                int firstIndex = state.row1 * width + state.col1;
                                int secondIndex = state.row2 * width + state.col2;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.row1 * width + state.col2;
                                int secondIndex = state.row2 * width + state.col1;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // The XOR runs over the full length, so the odd trailing character is masked as
                // well.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only through break decode. The wrapped cause of a reflective failure is
            // rethrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Private, so the static INSTANCE is the only instance the shown code makes.
     */
    private RecognitionLoader() {}

    /**
     * Called from the static initializer before INSTANCE is created; decodeString depends on both
     * values assigned here.
     */
    static void initTable() {
        alphabet = new char[]{};
        keyChar = '\u59e7';
    }

    /**
     * Produces count*4+1 bytes. The first byte is seed+117, and each later byte is the previous
     * one minus data[position]. Because position is incremented before each read, reads start at
     * offset+5. String(bytes, 0) gives each character the code (b & 0xff). Example: a count of 0
     * gives a one-character result and reads no data.
     */
    private static String decodeMethodName(int seed, short offset, int count) {
        byte[] data = METHOD_NAME_DATA;
        int position = offset + 4;
        int length = count * 4 + 1;
        int value = seed + 117;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            value = -value + position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            position++;
            if (next == length) {
                return new String(result, 0);
            }
            value = -data[position] + value;
            written = next;
        }
    }

    /**
     * Produces count*4+1 bytes, starting from seed+79 and subtracting data[position] at each step.
     * The first read is at offset+5. Every call in encode passes a count of 0, so each decoded
     * field name is one character long.
     */
    private static void decodeFieldName(int offset, byte count, int seed, Object[] out) {
        int value = seed + 79;
        byte[] data = FIELD_NAME_DATA;
        int last = count * 4;
        int position = offset + 4;
        byte[] result = new byte[last + 1];
        int written;
        if (data == null) {
            value = -value + last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = -data[position] + value;
            written = next;
        }
    }

    /**
     * Produces 7 - 6*scale bytes, starting from seed*41+79 and adding data[position] - 6 at each
     * step. Reads begin at offset+5 because position is incremented before the first write.
     * Example: scale 0 gives 7 characters, and scale 1 gives 1 with no data read.
     */
    private static void decodeClassName(int scale, short seed, short offset, Object[] out) {
        int position = offset + 4;
        byte[] data = CLASS_NAME_DATA;
        int shrink = scale * 6;
        int value = seed * 41 + 79;
        byte[] result = new byte[7 - shrink];
        int last = 6 - shrink;
        int written;
        if (data == null) {
            value = position + value - 6;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            written++;
            value = value + delta - 6;
        }
    }

    /**
     * The unchecked cast to the type parameter T is erased, so any Throwable, checked or not, is
     * thrown without being declared. The RuntimeException return type only lets callers write
     * "throw sneakyThrow(t)"; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
