/*
 * Keeps one 32-byte seed in app preferences. getSeed reads two Base64 values, an AES-GCM IV and
 * its ciphertext, and decrypts them with a 256-bit key held in the Android keystore. When either
 * value is empty it draws a fresh seed from SecureRandom, encrypts it and stores both values.
 * Preference keys and the class and method names used reflectively are rebuilt at run time by the
 * static decode helpers, from tables and integer keys that the static initializer sets, so those
 * must be ready before any instance method runs. Before encrypting, storeNewSeed runs two checks
 * that scan a class's declared methods and mix a tracer result; before decrypting, decryptSeed
 * makes two guard calls. Static counter pairs advance modulo 128 on most calls and all instances
 * share them; getEncodedSeed and hasStoredSeed build on the same stored values.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.evridor.core.common.util.PreferenceUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class SeedCipher {
    /**
     * Passed as the third argument to the reflective appender in decodeByteString. It is set once,
     * by initDecodeTables.
     */
    private static int appendKey;
    /**
     * Mixed with offset to choose where decodeByteString reads a length entry and where its
     * backward walk starts. In the position arithmetic it enters as (int)(fieldKeyB ^
     * 0xdddcba286f2766a5L), which equals fieldKeyB ^ 0x6f2766a5, because the int cast keeps only
     * the low 32 bits of the long.
     */
    private static int fieldKeyB;
    /**
     * Fallback source of delta values for decodeByteString. It is read only when encodedSeed is
     * null.
     */
    private static short[] shortTable;
    /**
     * Byte source for decodeByteString: one entry can give a string's length, and the entries
     * below the start position, read backwards, give character deltas. Only decodeByteString reads
     * it; the seed handling never does.
     */
    private static byte[] encodedSeed;
    /**
     * Second argument to the length mixer in decodeByteString. It is also added to lengths read
     * from the table, after an xor with the low 32 bits of the long constant.
     */
    private static int seedSalt;
    /**
     * Source characters for decodeCharTable, which transforms a copy of it and takes a slice of
     * that copy; initCharTable sets it.
     */
    private static char[] charTable;
    /**
     * Delta table that decodeLiteral walks after writing its first byte.
     */
    private static final byte[] emptyBytesA = {};
    private static final int cleanPmContacts;
    /**
     * processState and instantiation form a counter pair used by the decode helpers. Each update
     * writes (partner + constant) % 128 into one of them, and the parity of the sum picks between
     * two branches.
     */
    private static int processState;
    private static int instantiation;
    /**
     * Delta table for decodeGuardName. decryptSeed also reads its entries 5 and 18 to derive that
     * decoder's arguments.
     */
    private static final byte[] bytesTableA;
    private static final int setInstance;
    /**
     * Delta table for decodeMemberName, which builds the member names passed to
     * ReflectionUtil.resolve.
     */
    private static final byte[] bytesTableB;
    private static final int writer;
    /**
     * Delta table for decodeCipherMethodName. storeNewSeed reads its entry 4 to derive that
     * decoder's three arguments.
     */
    private static final byte[] bytesTableC;
    private static final int containNestedSchema;
    /**
     * castTo and method are the counter pair used by the instance methods and the key helpers.
     * Like processState, each update stores (partner + constant) % 128 and branches on the parity
     * of the sum. While both start non-negative they stay between 0 and 127.
     */
    private static int castTo;
    private static int method;
    /**
     * canUseShared and isInDictSchema form a counter pair that only the static initializer
     * advances.
     */
    private static int canUseShared;
    private static int isInDictSchema;
    /**
     * Lowercase hex lookup for getEncodedSeed: index 0 to 15 gives the matching digit character.
     */
    private static final char[] hexDigits;

    static {
        cleanPmContacts = 162;
        // The counter pairs start at 0 and 1, so the first parity tests of each pair begin from
        // fixed values.
        processState = 0;
        instantiation = 1;
        bytesTableA = new byte[]{};
        setInstance = 165;
        bytesTableB = new byte[]{};
        writer = 56;
        bytesTableC = new byte[]{};
        containNestedSchema = 206;
        castTo = 0;
        method = 1;
        canUseShared = 0;
        isInDictSchema = 1;
        // Both table initializers run before the rest of the class is used. decodeCharTable and
        // decodeByteString read what they set, and the first getSeed call already needs decoded
        // preference keys.
        initCharTable();
        // initDecodeTables reads castTo and writes method, so it must run after those counters are
        // assigned above.
        initDecodeTables();
        // A Companion instance is built here and not kept.
        new Companion((byte) 0);
        char[] digits = "0123456789abcdef".toCharArray();
        // Intrinsics.checkNotNull throws a NullPointerException if the array were null; its second
        // argument is only the message.
        Intrinsics.checkNotNull(digits, "");
        hexDigits = digits;
        // The final counter step: with isInDictSchema at 1, next is 58, so canUseShared becomes
        // 58.
        int next = isInDictSchema + 57;
        canUseShared = next % 128;
        int parity = next % 2;
    }

    @Inject
    public SeedCipher() {}

    // Returns the stored seed, or creates and stores a new random one.
    public final byte[] getSeed() {
        byte[] seed;
        // Holding the lock makes the empty check, the creation and the store one step, so two
        // calls on the same instance cannot each store a different seed. The lock is this instance
        // only, so calls on different instances are not serialized against each other.
        synchronized (this) {
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            // Each decodeByteString argument is a constant plus a platform term that is zero here:
            // a value shifted right by 16 or 22 is 0 while it stays below 65536 or 4194304, and
            // the sign of getMinVolume() is 0 when it returns 0.0. Traced that way, the IV key
            // call receives 1788640880, 1965987293, 0, 0 and -96. View.combineMeasuredStates(0, 0)
            // is 0 | 0.
            int ivKeyA = 1788640880 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            int ivKeyB = 1965987293 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            byte ivMask = (byte) (android.os.Process.myTid() >> 22);
            short ivShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int ivStart = View.combineMeasuredStates(0, 0) - 96;
            // decodeByteString returns its String through slot 0 of a one-element array. The same
            // out-array pattern is used for every decoder below.
            Object[] ivKeyOut = new Object[1];
            decodeByteString(ivKeyA, ivKeyB, ivMask, ivShift, ivStart, ivKeyOut);
            // This IV text becomes decryptSeed's first argument. getStringValue is given an empty
            // default, which the length test below treats as absent.
            String stringValue = companion.getStringValue(((String) ivKeyOut[0]).intern(), "");
            PreferenceUtil.Companion companion2 = PreferenceUtil.Companion;
            float maxVolume = AudioTrack.getMaxVolume();
            // With getMaxVolume() positive and the other terms zero, the ciphertext key call
            // receives 1788640883, 1965987304, 0, 0 and -93. These are the values that
            // storeNewSeed and hasStoredSeed compute for their data key. The thread-time test
            // compares with -1, so any reading of 0 or more gives -93.
            int dataKeyA = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1788640882;
            int dataKeyB = KeyEvent.normalizeMetaState(0) + 1965987304;
            byte dataMask = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            short dataShift = (short) (android.os.Process.myPid() >> 22);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int dataStart = -92 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] dataKeyOut = new Object[1];
            decodeByteString(dataKeyA, dataKeyB, dataMask, dataShift, dataStart, dataKeyOut);
            String stringValue2 = companion2.getStringValue(((String) dataKeyOut[0]).intern(), "");
            // Decryption needs both values. If either is empty, a new seed is generated and
            // storeNewSeed overwrites both preferences, so a lone surviving half is replaced.
            if (stringValue.length() <= 0 || stringValue2.length() <= 0) {
                // The new seed is 32 random bytes. It is returned as is, and later calls read it
                // back through decryptSeed.
                byte[] bArr = new byte[32];
                new SecureRandom().nextBytes(bArr);
                storeNewSeed(bArr);
                return bArr;
            }
            // A failure inside decryptSeed, such as a tag mismatch after the keystore key changed,
            // propagates out of getSeed. It does not lead to a new seed.
            seed = decryptSeed(stringValue, stringValue2);
        }
        return seed;
    }

    /**
     * Returns the seed as lowercase hex followed by one apostrophe, converted to bytes with
     * Encodings.DEFAULT. It goes through getSeed, so the first call can create and store a seed.
     */
    public final byte[] getEncodedSeed() {
        int zero = 2 % 2;
        byte[] seed = getSeed();
        // Two hex digits per byte, so 32 seed bytes give a capacity of 64 characters.
        StringBuilder sb = new StringBuilder(seed.length << 1);
        int length = seed.length;
        int index = 0;
        while (index < length) {
            // Each pass advances the castTo/method pair. The even-sum path below encodes one byte
            // per pass and steps index by one.
            int next = method + 9;
            castTo = next % 128;
            if (next % 2 != 0) {
                byte b = seed[index];
                char[] digits = hexDigits;
                sb.append(digits[(b & 0xb0b) + 4]);
                sb.append(digits[b & 0x1d]);
                index += 15;
                continue;
            }
            byte b = seed[index];
            char[] digits = hexDigits;
            // Masking with 0xff before the shift keeps a negative byte from sign-extending into a
            // negative index. Byte 0xa7 (-89) gives 167 >>> 4 = 10, digit 'a', and 0xa7 & 0xf = 7,
            // digit '7', so it encodes as "a7".
            sb.append(digits[(b & 0xff) >>> 4]);
            sb.append(digits[b & 0xf]);
            index++;
        }
        String hex = sb.toString();
        // The apostrophe is appended to the finished hex text before the conversion to bytes.
        byte[] bytes = new StringBuilder("").append(hex).append("'").toString().getBytes(Encodings.DEFAULT);
        Intrinsics.checkNotNull(bytes, "");
        int after = castTo + 47;
        method = after % 128;
        if (after % 2 == 0) {
            int trap = 40 / 0;
        }
        return bytes;
    }

    /**
     * Reports whether the ciphertext preference is non-empty. It neither reads the IV value nor
     * decrypts, so true does not guarantee that getSeed will decrypt instead of creating a new
     * seed.
     */
    public static boolean hasStoredSeed() {
        int zero = 2 % 2;
        int next = castTo + 57;
        method = next % 128;
        int parity = next % 2;
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        // When each platform term is zero, the key arguments are 1788640883, 1965987304, 0, 0 and
        // -93, the same as the ciphertext key in getSeed. getThreadPriority(0) + 20 lies between 0
        // and 39 for priorities -20 to 19, so the shift by 6 gives 0.
        int keyA = 1788640883 - TextUtils.getCapsMode("", 0, 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int keyB = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1965987304;
        byte keyMask = (byte) ExpandableListView.getPackedPositionGroup(0L);
        short keyShift = (short) KeyEvent.getDeadChar(0, 0);
        int keyStart = -93 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] keyOut = new Object[1];
        decodeByteString(keyA, keyB, keyMask, keyShift, keyStart, keyOut);
        if (companion.getStringValue(((String) keyOut[0]).intern(), "").length() > 0) {
            return true;
        }
        int after = method + 71;
        castTo = after % 128;
        int afterParity = after % 2;
        return false;
    }

    // Encrypts the seed with the keystore key and stores IV and ciphertext.
    private final void storeNewSeed(byte[] seed) {
        // The whole body is one try, so any throwable, checked or unchecked, leaves through
        // sneakyThrow with its type unchanged.
        try {
            int zero = 2 % 2;
            int[] nameSpec = {};
            byte[] nameMask = {};
            Object[] nameOut = new Object[1];
            // reflectClassName names the class whose no-argument accessors are later invoked on
            // each scanned Method candidate.
            decodeCharTable(nameSpec, nameMask, false, nameOut);
            String reflectClassName = (String) nameOut[0];
            List traceList = new ArrayList<>();
            // This instance's identity hash, read through a reflective call to
            // System.identityHashCode, is kept for the block that runs when the first check yields
            // a non-zero flag.
            int identityHash = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue();
            // A one-element array holding a public Cipher method with a single String parameter,
            // whose name decodeCipherMethodName builds. The array is handed to the tracer, and
            // slot 0 is the only slot the trace step can read.
            Method[] stringArgMethods = new Method[1];
            Class<?> cipherClass = Class.forName("javax.crypto.Cipher");
            // Entry 4 of bytesTableC supplies all three decoder arguments: the entry plus one, its
            // negation, and the negation again.
            byte tableByte = bytesTableC[4];
            byte negated = (byte) -tableByte;
            Object[] cipherNameOut = new Object[1];
            decodeCipherMethodName((byte) (tableByte + 1), negated, (byte) negated, cipherNameOut);
            stringArgMethods[0] = cipherClass.getMethod((String) cipherNameOut[0], String.class);
            // The static Field is fetched by key -26928153. If getCached returns null,
            // ReflectionUtil.resolve supplies it from the computed arguments, each a constant
            // adjusted by a platform call that yields zero here, such as Color.red(0). Every
            // getCached key below follows the same pattern.
            Object cachedField = ReflectionUtil.getCached(-26928153);
            if (cachedField == null) {
                int kind = 5 - Color.red(0);
                char code = (char) (61504 - (ViewConfiguration.getTapTimeout() >> 16));
                int slot = Color.red(0) + 523;
                byte zeroByte = (byte) 0;
                byte sameByte = (byte) zeroByte;
                Object[] memberOut = new Object[1];
                decodeMemberName(zeroByte, sameByte, (byte) sameByte, memberOut);
                cachedField = ReflectionUtil.resolve(kind, code, slot, -1815774338, false, (String) memberOut[0], null);
            }
            Throwable failure;
            invokeFailed: {
                // The scan runs only while this static field holds null. Once a matching Method
                // has been stored there, later calls go straight to the registration step after
                // the scan.
                if (((Field) cachedField).get(null) == null) {
                    // The candidates are the declared methods of the class that
                    // ReflectionUtil.findClass returns. The scanAt arguments work out to 4, 61504
                    // and 523 when each platform term is zero.
                    Method[] declaredMethods = ((Class) ReflectionUtil.findClass(4 - ExpandableListView.getPackedPositionChild(0L),
                            (char) (61504 - (ViewConfiguration.getScrollBarSize() >> 8)), 523 - Color.green(0)))
                            .getDeclaredMethods();
                    int count = declaredMethods.length;
                    int index = 0;
                    // A candidate must pass, in order: a static boolean test on the int its first
                    // accessor returns, a return type equal to long.class, exactly two parameter
                    // types with long.class first, and a parameter type equal to the class named
                    // by reflectClassName.
                    while (index < count) {
                        Method candidate = declaredMethods[index];
                        int next = method + 43;
                        castTo = next % 128;
                        int parity = next % 2;
                        Throwable scanError;
                        scanFailed: {
                            boolean accepted;
                            try {
                                // Every reflective step on a candidate is wrapped. Any failure
                                // jumps to scanFailed, which rethrows instead of moving to the
                                // next candidate, so one bad lookup aborts the whole store.
                                Class<?> memberClass = Class.forName(reflectClassName);
                                int[] firstSpec = {};
                                byte[] firstMask = {};
                                Object[] firstNameOut = new Object[1];
                                decodeCharTable(firstSpec, firstMask, true, firstNameOut);
                                Object[] firstArgs = {((Integer) memberClass.getMethod((String) firstNameOut[0], null)
                                        .invoke(candidate, null)).intValue()};
                                int[] checkClassSpec = {};
                                byte[] checkClassMask = {};
                                Object[] checkClassOut = new Object[1];
                                decodeCharTable(checkClassSpec, checkClassMask, false, checkClassOut);
                                Class<?> checkClass = Class.forName((String) checkClassOut[0]);
                                int[] checkSpec = {};
                                byte[] checkMask = {1, 0, 1, 1, 1, 1, 1, 1};
                                Object[] checkNameOut = new Object[1];
                                decodeCharTable(checkSpec, checkMask, false, checkNameOut);
                                // accepted comes from a static method, taking one int, of the
                                // class decoded just above; its argument is the int that the first
                                // accessor returned for this candidate.
                                accepted = (Boolean) checkClass.getMethod((String) checkNameOut[0], int.class)
                                        .invoke(null, firstArgs);
                            } catch (Throwable e) {
                                scanError = e;
                                break scanFailed;
                            }
                            notLongReturn: {
                                if (accepted) {
                                    int branch = castTo + 123;
                                    method = branch % 128;
                                    if (branch % 2 == 0) {
                                        Class<Long> longType = long.class;
                                        Object returned;
                                        try {
                                            Class<?> memberClass = Class.forName(reflectClassName);
                                            int[] lookupSpec = {};
                                            byte[] lookupMask = {};
                                            Object[] lookupOut = new Object[1];
                                            decodeCharTable(lookupSpec, lookupMask, false, lookupOut);
                                            returned = memberClass.getMethod((String) lookupOut[0], null).invoke(candidate, null);
                                        } catch (Throwable e) {
                                            scanError = e;
                                            break scanFailed;
                                        }
                                        // A return type other than long.class only skips this
                                        // candidate; it does not end the scan.
                                        if (!longType.equals(returned)) {
                                            break notLongReturn;
                                        }
                                    } else {
                                        Class<Long> longType = long.class;
                                        Object returned;
                                        try {
                                            Class<?> memberClass = Class.forName(reflectClassName);
                                            int[] lookupSpec = {};
                                            byte[] lookupMask = {};
                                            Object[] lookupOut = new Object[1];
                                            decodeCharTable(lookupSpec, lookupMask, true, lookupOut);
                                            returned = memberClass.getMethod((String) lookupOut[0], null).invoke(candidate, null);
                                        } catch (Throwable e) {
                                            scanError = e;
                                            break scanFailed;
                                        }
                                        if (!longType.equals(returned)) {
                                            break notLongReturn;
                                        }
                                    }
                                    int afterCheck = method + 45;
                                    castTo = afterCheck % 128;
                                    int afterParity = afterCheck % 2;
                                    Object[] paramTypes;
                                    try {
                                        Class<?> memberClass = Class.forName(reflectClassName);
                                        int[] lookupSpec = {};
                                        byte[] lookupMask = {};
                                        Object[] lookupOut = new Object[1];
                                        decodeCharTable(lookupSpec, lookupMask, true, lookupOut);
                                        paramTypes = (Object[]) memberClass.getMethod((String) lookupOut[0], null)
                                                .invoke(candidate, null);
                                    } catch (Throwable e) {
                                        scanError = e;
                                        break scanFailed;
                                    }
                                    // The length test comes first, and && short-circuits, so
                                    // neither paramTypes[0] nor paramTypes[1] is read from a
                                    // shorter array.
                                    if (paramTypes.length == 2 && long.class.equals(paramTypes[0])) {
                                        int pick = method + 97;
                                        castTo = pick % 128;
                                        if (pick % 2 != 0 ? Class.forName(reflectClassName).equals(paramTypes[0])
                                                : Class.forName(reflectClassName).equals(paramTypes[1])) {
                                            // A matching candidate is written into the static
                                            // field. The field is then read back, and its value is
                                            // passed with 0L to the method under key -188952040,
                                            // which takes (long, Method).
                                            Object targetField = ReflectionUtil.getCached(-26928153);
                                            if (targetField == null) {
                                                int kind = 5 - TextUtils.getTrimmedLength("");
                                                char code = (char) (View.resolveSize(0, 0) + 61504);
                                                int slot = 523 - (android.os.Process.myPid() >> 22);
                                                byte zeroByte = (byte) 0;
                                                byte sameByte = (byte) zeroByte;
                                                Object[] memberOut = new Object[1];
                                                decodeMemberName(zeroByte, sameByte, (byte) sameByte, memberOut);
                                                targetField = ReflectionUtil.resolve(kind, code, slot, -1815774338, false,
                                                        (String) memberOut[0], null);
                                            }
                                            ((Field) targetField).set(null, candidate);
                                            Object targetFieldAgain = ReflectionUtil.getCached(-26928153);
                                            if (targetFieldAgain == null) {
                                                int kind = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                                char code = (char) (61504 - (android.os.Process.myTid() >> 22));
                                                int slot = 523 - TextUtils.getOffsetBefore("", 0);
                                                byte zeroByte = (byte) 0;
                                                byte sameByte = (byte) zeroByte;
                                                Object[] memberOut = new Object[1];
                                                decodeMemberName(zeroByte, sameByte, (byte) sameByte, memberOut);
                                                targetFieldAgain = ReflectionUtil.resolve(kind, code, slot, -1815774338,
                                                        false, (String) memberOut[0], null);
                                            }
                                            Object currentHook = ((Field) targetFieldAgain).get(null);
                                            try {
                                                // Arguments are filled by index: slot 0 is the long
                                                // 0L and slot 1 the Method, matching the parameter
                                                // list {long.class, Method.class} given to resolve.
                                                Object[] hookArgs = new Object[2];
                                                hookArgs[1] = currentHook;
                                                hookArgs[0] = 0L;
                                                Object invoker = ReflectionUtil.getCached(-188952040);
                                                if (invoker == null) {
                                                    int kind = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                                    char code = (char) (61504 - TextUtils.getOffsetAfter("", 0));
                                                    int slot = Color.green(0) + 523;
                                                    byte zeroByte = (byte) 0;
                                                    Object[] memberOut = new Object[1];
                                                    decodeMemberName(zeroByte, (byte) (zeroByte | 0x26), zeroByte, memberOut);
                                                    invoker = ReflectionUtil.resolve(kind, code, slot, -1726172543, false,
                                                            (String) memberOut[0], new Class[]{long.class, Method.class});
                                                }
                                                ((Long) ((Method) invoker).invoke(null, hookArgs)).longValue();
                                                // The first match ends the scan. The long result of
                                                // the call is discarded.
                                                break;
                                            } catch (Throwable e) {
                                                // A failure in that call goes to invokeFailed, which
                                                // unwraps its cause and rethrows.
                                                failure = e;
                                                break invokeFailed;
                                            }
                                        }
                                    }
                                }
                            }
                            // Candidates that fail a test without an exception reach this point,
                            // and the scan moves on.
                            index++;
                            continue;
                        }
                        // Taking getCause passes on the target of a wrapped reflective exception
                        // instead of the wrapper. A throwable without a cause is rethrown itself.
                        Throwable cause = scanError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw scanError;
                    }
                }
                // The field is read again after the scan, so the value registered next is the one
                // the scan just stored, or the earlier value when the scan was skipped.
                Object slotField = ReflectionUtil.getCached(-26928153);
                if (slotField == null) {
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    int kind = 5 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                    char code = (char) (61504 - TextUtils.getTrimmedLength(""));
                    int slot = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 523;
                    byte zeroByte = (byte) 0;
                    byte sameByte = (byte) zeroByte;
                    Object[] memberOut = new Object[1];
                    decodeMemberName(zeroByte, sameByte, (byte) sameByte, memberOut);
                    slotField = ReflectionUtil.resolve(kind, code, slot, -1815774338, false, (String) memberOut[0], null);
                }
                Object slotHook = ((Field) slotField).get(null);
                long traceValue;
                try {
                    // The field value goes to the one-Object-parameter method under key
                    // -1931636765 before the tracer runs; both checks in this method keep that
                    // order.
                    Object[] registerArgs = {slotHook};
                    Object register = ReflectionUtil.getCached(-1931636765);
                    if (register == null) {
                        int kind = 4 - android.os.Process.getGidForName("");
                        char code = (char) (Color.green(0) + 61504);
                        int slot = 522 - MotionEvent.axisFromString("");
                        byte zeroByte = (byte) 0;
                        byte offsetByte = (byte) (zeroByte + 3);
                        Object[] memberOut = new Object[1];
                        decodeMemberName(zeroByte, offsetByte, (byte) (offsetByte - 3), memberOut);
                        register = ReflectionUtil.resolve(kind, code, slot, -511840390, false, (String) memberOut[0],
                                new Class[]{Object.class});
                    }
                    ((Method) register).invoke(null, registerArgs);
                    // Tracer arguments follow its parameter list (int, Method[], List): 0, the
                    // one-element String-parameter method array, and null.
                    Object[] traceArgs = new Object[3];
                    traceArgs[2] = null;
                    traceArgs[1] = stringArgMethods;
                    traceArgs[0] = 0;
                    Object tracer = ReflectionUtil.getCached(-1205559828);
                    if (tracer == null) {
                        int kind = Color.alpha(0) + 5;
                        char code = (char) View.MeasureSpec.getSize(0);
                        float minVolume = AudioTrack.getMinVolume();
                        int slot = 493 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte zeroByte = (byte) 0;
                        Object[] memberOut = new Object[1];
                        decodeMemberName(zeroByte, (byte) (zeroByte | 0x26), zeroByte, memberOut);
                        tracer = ReflectionUtil.resolve(kind, code, slot, -712704651, false, (String) memberOut[0],
                                new Class[]{int.class, Method[].class, List.class});
                    }
                    // The tracer's long result, this instance's identity hash and the process
                    // start uptime are the only varying inputs to the mixing below.
                    traceValue = (Long) ((Method) tracer).invoke(null, traceArgs);
                } catch (Throwable e) {
                    failure = e;
                    break invokeFailed;
                }
                // x ^ allOnes is the bitwise NOT of x, so a term such as (a | b) ^ allOnes means
                // ~(a | b). The weighted sums combine traceValue, the fixed base and the identity
                // hash, with 18523302 added at the end.
                long base = -10900964;
                int hashValue = System.identityHashCode(this);
                long allOnes = -1;
                long notTrace = traceValue ^ allOnes;
                long hashLong = hashValue;
                long notHash = hashLong ^ allOnes;
                long mixed = -830 * base + 832 * traceValue
                        + -831 * ((notTrace | notHash) ^ allOnes | (base | traceValue | hashLong) ^ allOnes)
                        + -1662 * ((notTrace | base | hashLong) ^ allOnes)
                        + 831 * ((traceValue | hashLong) ^ allOnes
                        | ((base ^ allOnes | notHash) ^ allOnes | (base | hashLong) ^ allOnes)) + 18523302;
                // By operator precedence packed is (low 32 bits of mixed & A) | (high 32 bits of
                // mixed & B). A is built from the process start uptime and B from the current
                // identity hash, using the same AND, OR and NOT style.
                int currentHash = System.identityHashCode(this);
                int notCurrentHash = ~currentHash;
                int startUptime = (int) android.os.Process.getStartUptimeMillis();
                int packed = (int) mixed & (~(0x5338169e | startUptime) | 0x422901) * -283 - 210174352
                        + ~(startUptime | 0x537a3f9f) * 283
                        | (int) (mixed >> 32) & -1981551196 + (0xdf3fabe | notCurrentHash) * -757
                        + ~(0xbdfbffbf | currentHash) * 1514
                        + (~(currentHash | 0x4ff7fafe) | (~(notCurrentHash | 0xb849a513) | 0x5b25aac)) * 757;
                // The top 8 bits form flag and the low 24 bits form slotIndex. Packed 0x01000000
                // gives flag 1 and slotIndex 0; packed 0x00000005 gives flag 0 and slotIndex 5.
                int flag = packed >>> 24;
                int slotIndex = packed & 0xffffff;
                int present;
                if (flag != 0) {
                    present = 1;
                } else {
                    present = 0;
                }
                Method traced;
                String traceEntry;
                // slotIndex comes from a 24-bit mask and is never negative, so slotIndex < 1 means
                // slot 0, the only entry of stringArgMethods. The traced method's toString is
                // recorded then; in every other case null is recorded.
                if (present != 0 && slotIndex < 1 && (traced = stringArgMethods[slotIndex]) != null) {
                    traceEntry = traced.toString();
                } else {
                    traceEntry = null;
                }
                traceList.add(traceEntry);
                // flag ranges from 1 to 255 whenever present is 1, so flag + 6 ranges from 7 to
                // 261 and the product is non-zero exactly when present is 1. The block therefore
                // runs whenever flag was non-zero, and only a zero flag lets encryption go on.
                flag += 6;
                if (flag * present != 0) {
                    int size = identityHash;
                    int[] trap = new int[size];
                    int last = size - 1;
                    trap[last] = 1;
                    Toast.makeText(null, trap[size * last % 2 - 1], 1).show();
                }
                // Cipher.init with mode 1 (ENCRYPT_MODE) and no parameters leaves the choice of IV
                // to the provider. getIV reads it back after doFinal so it can be stored.
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // getKeyFromStore returns the existing keystore key or creates one, so the first
                // stored seed also creates the key.
                cipher.init(1, getKeyFromStore());
                // The second check repeats the first with a Cipher method that takes one byte[]
                // parameter, a new identity-hash reading and different mixing constants.
                List secondTraceList = new ArrayList<>();
                Integer secondHash = (Integer) Class.forName("java.lang.System")
                        .getMethod("identityHashCode", Object.class).invoke(null, this);
                Method[] byteArgMethods = new Method[1];
                Class<?> cipherClass2 = Class.forName("javax.crypto.Cipher");
                // Entry 4 of bytesTableC is negated here, and the other two decoder arguments are
                // that value minus one.
                byte negatedByte = (byte) -bytesTableC[4];
                byte lowered = (byte) (negatedByte - 1);
                Object[] cipherNameOut2 = new Object[1];
                decodeCipherMethodName(negatedByte, lowered, (byte) lowered, cipherNameOut2);
                byteArgMethods[0] = cipherClass2.getMethod((String) cipherNameOut2[0], byte[].class);
                Object cachedField2 = ReflectionUtil.getCached(-26928153);
                if (cachedField2 == null) {
                    int kind = 5 - Drawable.resolveOpacity(0, 0);
                    char code = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 61504);
                    int slot = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 523;
                    byte zeroByte = (byte) 0;
                    byte sameByte = (byte) zeroByte;
                    Object[] memberOut = new Object[1];
                    decodeMemberName(zeroByte, sameByte, (byte) sameByte, memberOut);
                    cachedField2 = ReflectionUtil.resolve(kind, code, slot, -1815774338, false, (String) memberOut[0], null);
                }
                // This block mirrors the first scan, but a match leaves the labelled block with
                // break secondScan instead of breaking a loop. Reflective failures on a candidate
                // again abort the store.
                secondScan: {
                    if (((Field) cachedField2).get(null) == null) {
                        int classKind = 5 - KeyEvent.keyCodeFromString("");
                        char classCode = (char) (61504 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Method[] declaredMethods = ((Class) ReflectionUtil.findClass(classKind, classCode,
                                523 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1))).getDeclaredMethods();
                        int count = declaredMethods.length;
                        int index = 0;
                        while (index < count) {
                            int next = method + 45;
                            castTo = next % 128;
                            if (next % 2 != 0) {
                                Method candidate = declaredMethods[index];
                                throw null;
                            }
                            Method candidate = declaredMethods[index];
                            Throwable secondScanError;
                            secondScanFailed: {
                                boolean accepted;
                                try {
                                    Class<?> memberClass = Class.forName(reflectClassName);
                                    int[] firstSpec = {};
                                    byte[] firstMask = {};
                                    Object[] firstNameOut = new Object[1];
                                    decodeCharTable(firstSpec, firstMask, true, firstNameOut);
                                    Object[] firstArgs = {((Integer) memberClass.getMethod((String) firstNameOut[0], null)
                                            .invoke(candidate, null)).intValue()};
                                    int[] checkClassSpec = {};
                                    byte[] checkClassMask = {};
                                    Object[] checkClassOut = new Object[1];
                                    decodeCharTable(checkClassSpec, checkClassMask, false, checkClassOut);
                                    Class<?> checkClass = Class.forName((String) checkClassOut[0]);
                                    int[] checkSpec = {};
                                    byte[] checkMask = {1, 0, 1, 1, 1, 1, 1, 1};
                                    Object[] checkNameOut = new Object[1];
                                    decodeCharTable(checkSpec, checkMask, false, checkNameOut);
                                    accepted = (Boolean) checkClass.getMethod((String) checkNameOut[0], int.class)
                                            .invoke(null, firstArgs);
                                } catch (Throwable e) {
                                    secondScanError = e;
                                    break secondScanFailed;
                                }
                                if (accepted) {
                                    Class<Long> longType = long.class;
                                    Object returned;
                                    try {
                                        Class<?> memberClass = Class.forName(reflectClassName);
                                        int[] lookupSpec = {};
                                        byte[] lookupMask = {};
                                        Object[] lookupOut = new Object[1];
                                        decodeCharTable(lookupSpec, lookupMask, true, lookupOut);
                                        returned = memberClass.getMethod((String) lookupOut[0], null).invoke(candidate, null);
                                    } catch (Throwable e) {
                                        secondScanError = e;
                                        break secondScanFailed;
                                    }
                                    if (longType.equals(returned)) {
                                        Object[] paramTypes;
                                        try {
                                            Class<?> memberClass = Class.forName(reflectClassName);
                                            int[] lookupSpec = {};
                                            byte[] lookupMask = {};
                                            Object[] lookupOut = new Object[1];
                                            decodeCharTable(lookupSpec, lookupMask, true, lookupOut);
                                            paramTypes = (Object[]) memberClass.getMethod((String) lookupOut[0], null)
                                                    .invoke(candidate, null);
                                        } catch (Throwable e) {
                                            secondScanError = e;
                                            break secondScanFailed;
                                        }
                                        // As in the first scan, the length test guards both
                                        // parameter-type reads.
                                        if (paramTypes.length == 2 && long.class.equals(paramTypes[0])) {
                                            int pick = method + 53;
                                            castTo = pick % 128;
                                            if (pick % 2 != 0 ? Class.forName(reflectClassName).equals(paramTypes[0])
                                                    : Class.forName(reflectClassName).equals(paramTypes[1])) {
                                                Object targetField = ReflectionUtil.getCached(-26928153);
                                                if (targetField == null) {
                                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    int kind = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 5;
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    char code = (char) (61505
                                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                                    int slot = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 523;
                                                    byte zeroByte = (byte) 0;
                                                    byte sameByte = (byte) zeroByte;
                                                    Object[] memberOut = new Object[1];
                                                    decodeMemberName(zeroByte, sameByte, (byte) sameByte, memberOut);
                                                    targetField = ReflectionUtil.resolve(kind, code, slot, -1815774338,
                                                            false, (String) memberOut[0], null);
                                                }
                                                ((Field) targetField).set(null, candidate);
                                                Object targetFieldAgain = ReflectionUtil.getCached(-26928153);
                                                if (targetFieldAgain == null) {
                                                    int kind = 53 - AndroidCharacter.getMirror('0');
                                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                    char code = (char) ((zoomControlsTimeout < 0L ? -1
                                                            : zoomControlsTimeout == 0L ? 0 : 1) + 61503);
                                                    int slot = View.combineMeasuredStates(0, 0) + 523;
                                                    byte zeroByte = (byte) 0;
                                                    byte sameByte = (byte) zeroByte;
                                                    Object[] memberOut = new Object[1];
                                                    decodeMemberName(zeroByte, sameByte, (byte) sameByte, memberOut);
                                                    targetFieldAgain = ReflectionUtil.resolve(kind, code, slot,
                                                            -1815774338, false, (String) memberOut[0], null);
                                                }
                                                Object currentHook = ((Field) targetFieldAgain).get(null);
                                                try {
                                                    Object[] hookArgs = new Object[2];
                                                    hookArgs[1] = currentHook;
                                                    hookArgs[0] = 0L;
                                                    Object invoker = ReflectionUtil.getCached(-188952040);
                                                    if (invoker == null) {
                                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                                        int kind = 6 - (elapsedRealtime < 0L ? -1
                                                                : elapsedRealtime == 0L ? 0 : 1);
                                                        char code = (char) (View.MeasureSpec.getSize(0) + 61504);
                                                        int slot = 523
                                                                - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                                        byte zeroByte = (byte) 0;
                                                        Object[] memberOut = new Object[1];
                                                        decodeMemberName(zeroByte, (byte) (zeroByte | 0x26), zeroByte,
                                                                memberOut);
                                                        invoker = ReflectionUtil.resolve(kind, code, slot, -1726172543,
                                                                false, (String) memberOut[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) invoker).invoke(null, hookArgs)).longValue();
                                                    break secondScan;
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break invokeFailed;
                                                }
                                            }
                                        }
                                    }
                                }
                                index++;
                                continue;
                            }
                            Throwable cause = secondScanError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw secondScanError;
                        }
                    }
                }
                // As before, the field is read again after the scan and registered before the
                // tracer call.
                Object slotField2 = ReflectionUtil.getCached(-26928153);
                if (slotField2 == null) {
                    int kind = View.combineMeasuredStates(0, 0) + 5;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char code = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61504);
                    int slot = 523 - Drawable.resolveOpacity(0, 0);
                    byte zeroByte = (byte) 0;
                    byte sameByte = (byte) zeroByte;
                    Object[] memberOut = new Object[1];
                    decodeMemberName(zeroByte, sameByte, (byte) sameByte, memberOut);
                    slotField2 = ReflectionUtil.resolve(kind, code, slot, -1815774338, false, (String) memberOut[0], null);
                }
                Object slotHook2 = ((Field) slotField2).get(null);
                long traceValue2;
                try {
                    Object[] registerArgs2 = {slotHook2};
                    Object register2 = ReflectionUtil.getCached(-1931636765);
                    if (register2 == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int kind = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char code = (char) (61503
                                - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                        int slot = 523 - TextUtils.getTrimmedLength("");
                        byte zeroByte = (byte) 0;
                        byte offsetByte = (byte) (zeroByte + 3);
                        Object[] memberOut = new Object[1];
                        decodeMemberName(zeroByte, offsetByte, (byte) (offsetByte - 3), memberOut);
                        register2 = ReflectionUtil.resolve(kind, code, slot, -511840390, false, (String) memberOut[0],
                                new Class[]{Object.class});
                    }
                    ((Method) register2).invoke(null, registerArgs2);
                    // The argument layout matches the first tracer call, now with the
                    // byte[]-parameter method array in slot 1.
                    Object[] traceArgs2 = new Object[3];
                    traceArgs2[2] = null;
                    traceArgs2[1] = byteArgMethods;
                    traceArgs2[0] = 0;
                    Object tracer2 = ReflectionUtil.getCached(-1205559828);
                    if (tracer2 == null) {
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        int kind = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 5;
                        char code = (char) TextUtils.indexOf("", "", 0);
                        int slot = 493 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        byte zeroByte = (byte) 0;
                        Object[] memberOut = new Object[1];
                        decodeMemberName(zeroByte, (byte) (zeroByte | 0x26), zeroByte, memberOut);
                        tracer2 = ReflectionUtil.resolve(kind, code, slot, -712704651, false, (String) memberOut[0],
                                new Class[]{int.class, Method[].class, List.class});
                    }
                    traceValue2 = (Long) ((Method) tracer2).invoke(null, traceArgs2);
                } catch (Throwable e) {
                    failure = e;
                    break invokeFailed;
                }
                // The second mixing gives traceValue2 and the identity hash the same roles, with a
                // new base, weights of 988 and 1976, and 688073380 added at the end.
                long base2 = -680451042;
                int hashValue2 = System.identityHashCode(this);
                long weight = 988;
                long hashLong2 = hashValue2;
                long maskedBase = (base2 ^ allOnes | traceValue2) ^ allOnes;
                long notTrace2 = traceValue2 ^ allOnes;
                long notHash2 = hashLong2 ^ allOnes;
                long mixed2 = -1975 * base2 + 989 * traceValue2 + (hashLong2 | maskedBase) * weight
                        + -1976 * ((notTrace2 | base2) ^ allOnes | (notHash2 | base2) ^ allOnes)
                        + weight * ((notTrace2 | hashLong2) ^ allOnes | maskedBase | (notHash2 | traceValue2) ^ allOnes)
                        + 688073380;
                // packed2 builds its masks from two uptimeMillis readings instead of the start
                // uptime and identity hash, and joins the high and low halves of mixed2 with OR as
                // before.
                int uptimeA = (int) SystemClock.uptimeMillis();
                int notUptimeA = ~uptimeA;
                int maskedUptime = ~(uptimeA | 0xbbc6d85a);
                int uptimeB = (int) SystemClock.uptimeMillis();
                int notUptimeB = ~uptimeB;
                int packed2 = (int) (mixed2 >> 32) & 2144954714
                        + (~(0x663da7af | notUptimeA) | ~(0x99e37d50 | uptimeA)) * 520
                        + (~(0x661c82af | notUptimeA) | maskedUptime) * -1040
                        + (maskedUptime | (~(notUptimeA | 0x443927a5) | 0x212500)) * 520 | (int) mixed2
                        & -473302731 + (uptimeB | 0x40000509) * 988
                        + (~(0x6a55c76f | notUptimeB) | 0x15aa2080) * -1976
                        + (~(uptimeB | 0xc0001d19) | 0x40000509 | ~(0x3fffe2e6 | notUptimeB)) * 988;
                // flag2 and slotIndex2 split packed2 exactly as flag and slotIndex split packed,
                // and the byte[]-parameter method is recorded under the same slot 0 rule.
                int flag2 = packed2 >>> 24;
                int slotIndex2 = packed2 & 0xffffff;
                int present2;
                if (flag2 != 0) {
                    present2 = 1;
                } else {
                    present2 = 0;
                }
                Method traced2;
                String traceEntry2;
                if (present2 != 0 && slotIndex2 < 1 && (traced2 = byteArgMethods[slotIndex2]) != null) {
                    traceEntry2 = traced2.toString();
                } else {
                    traceEntry2 = null;
                }
                secondTraceList.add(traceEntry2);
                flag2 += 6;
                // As in the first check, this holds exactly when flag2 was non-zero. The method
                // then throws before doFinal, so no preference is written.
                if (flag2 * present2 != 0) {
                    throw null;
                }
                // doFinal returns the ciphertext with the GCM authentication tag appended.
                // decryptSeed later checks that tag with a 128-bit length.
                byte[] doFinal = cipher.doFinal(seed);
                PreferenceUtil.Companion companion = PreferenceUtil.Companion;
                // Base64 flag 2 is NO_WRAP, so the stored text has no line breaks; decryptSeed
                // decodes with the same flag.
                String ivText = Base64.encodeToString(cipher.getIV(), 2);
                long uptimeMillis = SystemClock.uptimeMillis();
                // These arguments reduce to 1788640880, 1965987293, 0, 0 and -96 when uptime,
                // elapsed CPU time and the zoom timeout are positive and the shifted value is
                // zero. That matches the IV key getSeed reads.
                int ivKeyA = 1788640881 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int ivKeyB = (ViewConfiguration.getLongPressTimeout() >> 16) + 1965987293;
                byte ivMask = (byte) Color.argb(0, 0, 0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                short ivShift = (short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int ivStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 97;
                Object[] ivKeyOut = new Object[1];
                decodeByteString(ivKeyA, ivKeyB, ivMask, ivShift, ivStart, ivKeyOut);
                // The IV is written before the ciphertext. getSeed treats the pair as stored only
                // when both are non-empty.
                companion.setStringValue(((String) ivKeyOut[0]).intern(), ivText);
                PreferenceUtil.Companion companion2 = PreferenceUtil.Companion;
                String dataText = Base64.encodeToString(doFinal, 2);
                // When each platform term is zero, these give 1788640883, 1965987304, 0, 0 and
                // -93, the ciphertext key that getSeed and hasStoredSeed read. getMirror('0')
                // returns '0' because the digit has no mirror, so the shift is 48 - 48 = 0.
                int dataKeyA = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1788640883;
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int dataKeyB = 1965987304 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                byte dataMask = (byte) (android.os.Process.myTid() >> 22);
                short dataShift = (short) (AndroidCharacter.getMirror('0') - 48);
                int dataStart = (ViewConfiguration.getFadingEdgeLength() >> 16) - 93;
                Object[] dataKeyOut = new Object[1];
                decodeByteString(dataKeyA, dataKeyB, dataMask, dataShift, dataStart, dataKeyOut);
                companion2.setStringValue(((String) dataKeyOut[0]).intern(), dataText);
                return;
            }
            // invokeFailed collects failures from the resolved-method calls. Its cause, when
            // present, is thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, checked exceptions included,
            // although this method declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a String from a slice of charTable. spec holds start, length, shift and rotation, in
     * that order. The slice goes through the optional mask step, a left rotation, an optional
     * reversal and a downward shift, always in that order, and the result is stored in out[0].
     * Because rotation and reversal do not commute, reordering these steps changes the output.
     */
    private static void decodeCharTable(int[] spec, byte[] mask, boolean reverse, Object[] out) {
        try {
            int zero = 2 % 2;
            // SizeHolder.size is the cursor for the mask, reverse and shift loops, and it is reset
            // to 0 before each of them.
            SizeHolder cursor = new SizeHolder();
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = charTable;
            Throwable failure;
            invokeFailed: {
                // When charTable is set, each char is first passed through the int-to-char
                // converter under key -1267127422 into a new array, and charTable itself is left
                // unchanged. With an empty table the loop does nothing.
                if (table != null) {
                    int next = processState + 53;
                    instantiation = next % 128;
                    int parity = next % 2;
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        char value = table[position];
                        char converted;
                        try {
                            Object[] args = {(int) value};
                            Object converter = ReflectionUtil.getCached(-1267127422);
                            if (converter == null) {
                                int kind = android.os.Process.getGidForName("") + 6;
                                char code = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                int slot = (ViewConfiguration.getScrollBarSize() >> 8) + 592;
                                byte minusOne = (byte) -1;
                                converter = ReflectionUtil.resolve(kind, code, slot, -640070885, false,
                                        decodeLiteral(minusOne, (byte) (minusOne & 0xd), (byte) 0), new Class[]{int.class});
                            }
                            converted = (Character) ((Method) converter).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        decoded[position] = converted;
                    }
                    int after = processState + 93;
                    instantiation = after % 128;
                    int afterParity = after % 2;
                    table = decoded;
                }
                char[] chars = new char[length];
                // spec needs start >= 0 and start + length within the table; otherwise arraycopy
                // throws IndexOutOfBoundsException.
                System.arraycopy(table, start, chars, 0, length);
                // With a mask, each position is combined with the previous output char, starting
                // from char 0. A mask value of 1 selects the combiner under key -1663119933, and
                // any other value the one under 1105565344. mask needs at least length entries.
                if (mask != null) {
                    char[] mixedChars = new char[length];
                    cursor.size = 0;
                    char previous = '\0';
                    while (cursor.size < length) {
                        int next = processState + 123;
                        instantiation = next % 128;
                        if (next % 2 == 0 ? mask[cursor.size] == 1 : mask[cursor.size] == 1) {
                            int branch = processState + 89;
                            instantiation = branch % 128;
                            if (branch % 2 == 0) {
                                int position = cursor.size;
                                char current = chars[cursor.size];
                                char combined;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object combiner = ReflectionUtil.getCached(-1663119933);
                                    combined = (Character) ((Method) (combiner == null
                                            ? ReflectionUtil.resolve(TextUtils.getTrimmedLength("") + 5,
                                            (char) TextUtils.getOffsetAfter("", 0),
                                            TextUtils.getCapsMode("", 0, 0) + 58, -243356326, false, "",
                                            new Class[]{int.class, int.class}) : combiner)).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invokeFailed;
                                }
                                mixedChars[position] = combined;
                                throw null;
                            }
                            int position = cursor.size;
                            char current = chars[cursor.size];
                            char combined;
                            try {
                                // Both combiners take the current char first and the previous
                                // output char second, as the args indexes show.
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object combiner = ReflectionUtil.getCached(-1663119933);
                                if (combiner == null) {
                                    int kind = (android.os.Process.myTid() >> 22) + 5;
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    float minVolume = AudioTrack.getMinVolume();
                                    combiner = ReflectionUtil.resolve(kind,
                                            (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1),
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 58, -243356326, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                combined = (Character) ((Method) combiner).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            mixedChars[position] = combined;
                        } else {
                            int position = cursor.size;
                            char current = chars[cursor.size];
                            char combined;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object combiner = ReflectionUtil.getCached(1105565344);
                                if (combiner == null) {
                                    int kind = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                                    char code = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int slot = 593 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    byte minusOne = (byte) -1;
                                    combiner = ReflectionUtil.resolve(kind, code, slot, 742782521, false,
                                            decodeLiteral(minusOne, (byte) (minusOne & 0xa), (byte) 0),
                                            new Class[]{int.class, int.class});
                                }
                                combined = (Character) ((Method) combiner).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            mixedChars[position] = combined;
                        }
                        // previous holds the char just written, so each output char depends on all
                        // the ones before it.
                        previous = mixedChars[cursor.size];
                        try {
                            // The cursor is passed twice to the method under key 418336010. This
                            // loop has no increment of its own, so that call must advance
                            // cursor.size, or the loop never ends.
                            Object[] args = {cursor, cursor};
                            Object advancer = ReflectionUtil.getCached(418336010);
                            if (advancer == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                advancer = ReflectionUtil.resolve(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) TextUtils.indexOf("", ""), View.MeasureSpec.getMode(0) + 143, 1968123283,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advancer).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                    }
                    chars = mixedChars;
                }
                // Rotation moves the first rotation chars to the end: "abcde" with rotation 2
                // gives split 3 and becomes "cdeab". rotation must not exceed length, or split
                // goes negative and arraycopy throws.
                if (rotation > 0) {
                    int next = instantiation + 113;
                    processState = next % 128;
                    int parity = next % 2;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.size = 0;
                    while (cursor.size < length) {
                        // Index i takes chars[length - 1 - i], so "abc" becomes "cba".
                        reversed[cursor.size] = chars[length - cursor.size - 1];
                        cursor.size++;
                    }
                    chars = reversed;
                }
                // Each char is lowered by spec[2]; 'd' with shift 3 becomes 'a'. A shift of zero
                // or less leaves the chars as they are.
                if (shift > 0) {
                    cursor.size = 0;
                    while (cursor.size < length) {
                        chars[cursor.size] = (char) (chars[cursor.size] - spec[2]);
                        cursor.size++;
                    }
                }
                out[0] = new String(chars);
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

    /**
     * Builds a String of count chars. The first char comes from the appender under key 1409490861,
     * and the rest are delta-decoded backwards from encodedSeed, or from shortTable when
     * encodedSeed is null. count comes from mixing lengthKey with seedSalt; when that gives -1, it
     * is read from the table at an index mixed from offset and fieldKeyB.
     */
    private static void decodeByteString(int appendArg, int offset, byte mask, short shift, int lengthKey, Object[] out) {
        try {
            int zero = 2 % 2;
            // DecodeState carries the walk position, a counter, and the current and previous chars
            // between this method and the appender.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int salt = seedSalt;
            Throwable failure;
            invokeFailed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = salt;
                    args[0] = lengthKey;
                    Object mixer = ReflectionUtil.getCached(784255984);
                    if (mixer == null) {
                        int kind = TextUtils.getCapsMode("", 0, 0) + 5;
                        char code = (char) (ExpandableListView.getPackedPositionChild(0L) + 11436);
                        int slot = android.os.Process.getGidForName("") + 419;
                        byte minusOne = (byte) -1;
                        byte zeroByte = (byte) (minusOne + 1);
                        mixer = ReflectionUtil.resolve(kind, code, slot, 1126083433, false,
                                decodeLiteral(minusOne, zeroByte, (byte) zeroByte), new Class[]{int.class, int.class});
                    }
                    // The mixer under key 784255984 maps (lengthKey, seedSalt) to the length. The
                    // value -1 means the length is stored in the table instead, and fromTable
                    // records that case as 1.
                    count = (Integer) ((Method) mixer).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break invokeFailed;
                }
                int fromTable;
                if (count == -1) {
                    fromTable = 1;
                } else {
                    int next = instantiation + 85;
                    processState = next % 128;
                    int parity = next % 2;
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // The reads below take entries from encodedSeed directly. This converted copy
                    // only decides which branch applies.
                    byte[] table = encodedSeed;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            byte value = table[position];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object converter = ReflectionUtil.getCached(-1496488331);
                                if (converter == null) {
                                    int kind = TextUtils.indexOf("", "", 0) + 5;
                                    char code = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    int slot = (byte) KeyEvent.getModifierMetaStateMask() + 556;
                                    byte minusOne = (byte) -1;
                                    byte two = (byte) (minusOne + 3);
                                    converter = ReflectionUtil.resolve(kind, code, slot, -882047252, false,
                                            decodeLiteral(minusOne, two, (byte) (two - 2)), new Class[]{int.class});
                                }
                                converted = (Byte) ((Method) converter).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = converted;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        int next = instantiation + 107;
                        processState = next % 128;
                        int raw;
                        if (next % 2 != 0) {
                            byte[] current = encodedSeed;
                            int keyB = fieldKeyB;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyB;
                                args[0] = offset;
                                Object mixer = ReflectionUtil.getCached(784255984);
                                if (mixer == null) {
                                    int kind = 4 - ImageFormat.getBitsPerPixel(0);
                                    char code = (char) (11434 - TextUtils.indexOf("", '0', 0));
                                    int slot = 418 - (ViewConfiguration.getTouchSlop() >> 8);
                                    byte minusOne = (byte) -1;
                                    byte zeroByte = (byte) (minusOne + 1);
                                    mixer = ReflectionUtil.resolve(kind, code, slot, 1126083433, false,
                                            decodeLiteral(minusOne, zeroByte, (byte) zeroByte),
                                            new Class[]{int.class, int.class});
                                }
                                tableIndex = (Integer) ((Method) mixer).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            raw = (byte) (int) (current[tableIndex] | 0xdddcba286f2766a5L)
                                    << (int) (seedSalt & 0xdddcba286f2766a5L);
                        } else {
                            byte[] current = encodedSeed;
                            int keyB = fieldKeyB;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyB;
                                args[0] = offset;
                                Object mixer = ReflectionUtil.getCached(784255984);
                                if (mixer == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int kind = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char code = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11434);
                                    int slot = 418 - TextUtils.indexOf("", "");
                                    byte minusOne = (byte) -1;
                                    byte zeroByte = (byte) (minusOne + 1);
                                    mixer = ReflectionUtil.resolve(kind, code, slot, 1126083433, false,
                                            decodeLiteral(minusOne, zeroByte, (byte) zeroByte),
                                            new Class[]{int.class, int.class});
                                }
                                tableIndex = (Integer) ((Method) mixer).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            // The stored byte is xored with 0xa5, the low byte of
                            // 0xdddcba286f2766a5L that survives the casts. The salt xored with
                            // 0x6f2766a5 is then added, and the sum is narrowed to a byte, so a
                            // table-derived length lies between -128 and 127.
                            raw = (byte) (int) (current[tableIndex] ^ 0xdddcba286f2766a5L)
                                    + (int) (seedSalt ^ 0xdddcba286f2766a5L);
                        }
                        count = (byte) raw;
                    } else {
                        // On the shortTable path the index is offset plus the xored fieldKeyB, and
                        // the entry is xored with 0x66a5, the low 16 bits of the same constant.
                        count = (short) ((short) (int) (shortTable[offset + (int) (fieldKeyB ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (seedSalt ^ 0xdddcba286f2766a5L));
                    }
                }
                // A length of zero or less gives an empty string, and neither the appender nor the
                // table is touched.
                if (count > 0) {
                    // The walk starts at offset + count - 2, plus the xored fieldKeyB, plus 1 when
                    // the length came from the table, and it moves down one entry per char.
                    state.position = offset + count - 2 + (int) (fieldKeyB ^ 0xdddcba286f2766a5L) + fromTable;
                    int key = appendKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = appendArg;
                        args[0] = state;
                        // The appender receives (state, appendArg, appendKey, builder).
                        // state.current is appended to the StringBuilder it returns, so it has to
                        // leave the first char in state.current.
                        Object appender = ReflectionUtil.getCached(1409490861);
                        if (appender == null) {
                            int kind = View.resolveSize(0, 0) + 5;
                            char code = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 13540);
                            int slot = 512 - android.os.Process.getGidForName("");
                            byte minusOne = (byte) -1;
                            byte three = (byte) (minusOne + 4);
                            appender = ReflectionUtil.resolve(kind, code, slot, 967016244, false,
                                    decodeLiteral(minusOne, three, (byte) (three - 3)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) appender).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = encodedSeed;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            decoded[position] = (byte) (int) (table[position] ^ 0xdddcba286f2766a5L);
                        }
                        table = decoded;
                    }
                    int useBytes = table != null ? 1 : 0;
                    // counter starts at 1 because the first char is already written, so count - 1
                    // more chars follow.
                    state.counter = 1;
                    while (state.counter < count) {
                        if (useBytes != 0) {
                            byte entry = (byte) (int) (encodedSeed[state.position--] ^ 0xdddcba286f2766a5L);
                            // Each char is the previous char plus ((entry + shift) ^ mask), where
                            // entry is the stored byte xored with 0xa5. Previous 'a' (97), entry
                            // 2, shift 0 and mask 0 give 'c' (99).
                            state.current = (char) (state.previous + ((byte) (entry + shift) ^ mask));
                        } else {
                            short entry = (short) (int) (shortTable[state.position--] ^ 0xdddcba286f2766a5L);
                            state.current = (char) (state.previous + ((short) (entry + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.counter++;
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
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decrypts the stored seed. nonceB64 is the Base64 IV and ciphertextB64 the Base64 ciphertext
     * with its tag, both NO_WRAP. They are checked under the keystore key with a 128-bit GCM tag,
     * and two guard calls must pass first.
     */
    private final byte[] decryptSeed(String nonceB64, String ciphertextB64) {
        try {
            int zero = 2 % 2;
            int next = method + 71;
            int rounded = next % 128;
            castTo = rounded;
            int parity = next % 2;
            int length;
            // length is the IV text length, or 0 when nonceB64 is null; only the block after the
            // first guard uses it.
            if (nonceB64 != null) {
                length = nonceB64.length();
            } else {
                rounded += 57;
                method = rounded % 128;
                int roundedParity = rounded % 2;
                length = 0;
            }
            // Each guard call receives its own new empty list.
            ArrayList guardList = new ArrayList<>();
            int after = castTo + 11;
            method = after % 128;
            int afterParity = after % 2;
            Throwable failure;
            invokeFailed: {
                byte[] table;
                int guardResult;
                try {
                    Object[] args = {guardList};
                    // Entries 5 and 18 of bytesTableA seed the guard's class name and method name.
                    // The guard is a static method that takes a List and returns an int.
                    table = bytesTableA;
                    byte first = (byte) table[5];
                    byte firstCopy = (byte) first;
                    Object[] classNameOut = new Object[1];
                    decodeGuardName(first, firstCopy, (byte) (firstCopy | 0x70), classNameOut);
                    Class<?> guardClass = Class.forName((String) classNameOut[0]);
                    byte second = (byte) table[18];
                    byte secondCopy = (byte) second;
                    Object[] methodNameOut = new Object[1];
                    decodeGuardName(second, secondCopy, (byte) secondCopy, methodNameOut);
                    guardResult = (Integer) guardClass.getMethod((String) methodNameOut[0], List.class).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break invokeFailed;
                }
                if (guardResult != 0) {
                    int[] trap = new int[length];
                    int last = length - 1;
                    trap[last] = 1;
                    Toast.makeText(null, trap[length * last % 2 - 1], 1).show();
                    int afterTrap = method + 61;
                    castTo = afterTrap % 128;
                    int afterTrapParity = afterTrap % 2;
                }
                int secondLength;
                if (nonceB64 != null) {
                    int branch = method + 103;
                    castTo = branch % 128;
                    int branchParity = branch % 2;
                    secondLength = nonceB64.length();
                } else {
                    secondLength = 0;
                }
                ArrayList secondGuardList = new ArrayList<>();
                int secondGuardResult;
                try {
                    Object[] args = {secondGuardList};
                    byte first = (byte) table[5];
                    byte second = (byte) table[18];
                    Object[] classNameOut = new Object[1];
                    decodeGuardName(first, second, (byte) (second | 0x44), classNameOut);
                    Class<?> guardClass = Class.forName((String) classNameOut[0]);
                    byte third = (byte) table[18];
                    byte thirdCopy = (byte) third;
                    Object[] methodNameOut = new Object[1];
                    decodeGuardName(third, thirdCopy, (byte) thirdCopy, methodNameOut);
                    secondGuardResult = (Integer) guardClass.getMethod((String) methodNameOut[0], List.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break invokeFailed;
                }
                // A non-zero result from the second guard stops decryption with a RuntimeException
                // whose message is the IV text length.
                if (secondGuardResult != 0) {
                    throw new RuntimeException(String.valueOf(secondLength));
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is DECRYPT_MODE, and the IV must be the one getIV returned when the seed
                // was encrypted.
                cipher.init(2, getKeyFromStore(), new GCMParameterSpec(128, Base64.decode(nonceB64, 2)));
                // doFinal verifies the tag before returning anything. A wrong key, wrong IV or
                // altered ciphertext throws AEADBadTagException, which reaches the caller through
                // sneakyThrow.
                byte[] plain = cipher.doFinal(Base64.decode(ciphertextB64, 2));
                Intrinsics.checkNotNull(plain, "");
                return plain;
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

    /**
     * Returns the AES key from the Android keystore under the same alias literal that createAesKey
     * generates under. When the entry is missing or is not a SecretKey, getOrCreateKey creates
     * one.
     */
    private final SecretKey getKeyFromStore() {
        try {
            int zero = 2 % 2;
            int next = castTo + 37;
            method = next % 128;
            if (next % 2 != 0) {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // An AndroidKeyStore must be loaded before it can be read, and no stream or
                // password applies to it, hence load(null).
                keyStore.load(null);
                Key key = keyStore.getKey("", null);
                SecretKey secretKey;
                if (key instanceof SecretKey) {
                    secretKey = (SecretKey) key;
                } else {
                    secretKey = null;
                }
                if (secretKey != null) {
                    int branch = method + 79;
                    castTo = branch % 128;
                    if (branch % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return secretKey;
                }
                // A freshly created key cannot decrypt values stored under an earlier key, so if
                // the entry is lost, decryptSeed fails for data already stored.
                return getOrCreateKey();
            }
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            boolean isSecretKey = keyStore.getKey("", null) instanceof SecretKey;
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Prefers a StrongBox-backed key and falls back when the provider rejects it.
    private static SecretKey getOrCreateKey() {
        int zero = 2 % 2;
        int next = method + 7;
        castTo = next % 128;
        int parity = next % 2;
        SecretKey key;
        try {
            // createAesKey(true) asks for StrongBox only on API level 28 and up. Devices without
            // it raise a ProviderException subtype, and the retry builds the same spec without
            // that flag.
            key = createAesKey(true);
        } catch (ProviderException e) {
            return createAesKey(false);
        }
        int after = method + 61;
        castTo = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return key;
    }

    /**
     * Generates a 256-bit AES key for GCM with no padding inside the Android keystore. Purpose 3
     * is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. The key material stays in the keystore under the
     * builder's alias, which getKeyFromStore later reads.
     */
    private static SecretKey createAesKey(boolean strongBox) {
        try {
            int zero = 2 % 2;
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256);
            Intrinsics.checkNotNull(builder, "");
            if (strongBox) {
                int next = castTo + 85;
                method = next % 128;
                // setIsStrongBoxBacked exists from API level 28, so this test keeps older devices
                // from calling it.
                if (next % 2 == 0 ? Build.VERSION.SDK_INT >= 96 : Build.VERSION.SDK_INT >= 28) {
                    int branch = castTo + 61;
                    method = branch % 128;
                    int branchParity = branch % 2;
                    builder.setIsStrongBoxBacked(true);
                    int after = method + 21;
                    castTo = after % 128;
                    int afterParity = after % 2;
                }
            }
            // build() is called only after the optional StrongBox flag, so the flag is part of the
            // spec handed to the generator.
            generator.init(builder.build());
            SecretKey key = generator.generateKey();
            Intrinsics.checkNotNull(key, "");
            return key;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the integer keys and the byte table that decodeByteString reads. It runs from the
     * static initializer before any decoding.
     */
    static void initDecodeTables() {
        int zero = 2 % 2;
        int counter = castTo;
        int next = counter + 77;
        method = next % 128;
        int parity = next % 2;
        fieldKeyB = -436859770;
        seedSalt = 1864853193;
        appendKey = -96148319;
        // encodedSeed is non-null from here on, so decodeByteString takes its byte-table paths
        // instead of shortTable.
        encodedSeed = new byte[]{};
        int after = counter + 81;
        method = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    static void initCharTable() {
        // Sets the source table that decodeCharTable slices and transforms.
        charTable = new char[]{};
    }

    /**
     * Builds a string by delta coding. The first byte is value + 102, and each later byte adds the
     * next emptyBytesA entry, starting at index start + 5. The length is 1 - 3 * lengthKey, so
     * lengthKey -1 gives 4 bytes. new String(bytes, 0) maps each byte to the char with the same
     * unsigned value.
     */
    private static String decodeLiteral(short start, int value, int lengthKey) {
        byte[] table = emptyBytesA;
        int index = start + 4;
        int current = value + 102;
        // lengthKey must be 0 or less. A value of 1 gives length -2, and the array allocation
        // throws NegativeArraySizeException.
        int length = 1 - lengthKey * 3;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            current = index + length;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) current;
            // The length test follows the write, so once the array exists at least one byte is
            // written, and the table is read length - 1 times.
            if (nextPosition == length) {
                return new String(result, 0);
            }
            index++;
            byte delta = table[index];
            position = nextPosition;
            current = delta + current;
        }
    }

    /**
     * Writes last + 1 bytes. The first is start * 20 + 79, and each next one adds the following
     * bytesTableA entry minus 3, reading from index 117 - step * 113 onward. last 2 gives three
     * bytes and two table reads.
     */
    private static void decodeGuardName(short start, short step, int last, Object[] out) {
        int current = start * 20 + 79;
        int index = 116 - step * 113;
        byte[] table = bytesTableA;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            current = index + last - 3;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            index++;
            int nextPosition = position + 1;
            // The loop stops right after writing position last.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            position = nextPosition;
            current = current + delta - 3;
        }
    }

    /**
     * Produces lengthKey * 4 + 7 bytes. The first is base * 3 + 100, and each next one subtracts
     * the following bytesTableC entry and 3, reading from index start * 10 + 4 onward. lengthKey 1
     * gives 11 bytes.
     */
    private static void decodeCipherMethodName(byte start, short lengthKey, short base, Object[] out) {
        int index = start * 10 + 4;
        byte[] table = bytesTableC;
        int current = base * 3 + 100;
        int length = lengthKey * 4 + 7;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            int shifted = length + -index;
            index++;
            current = shifted - 3;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) current;
            if (nextPosition == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            current = current + -delta - 3;
            position = nextPosition;
        }
    }

    /**
     * Produces 2 * half + 1 bytes. The first is 111 - base, and each next one subtracts the
     * bytesTableB entry at the incremented index, starting at 4 - 2 * step. half 1 gives three
     * bytes and two table reads.
     */
    private static void decodeMemberName(byte half, short base, byte step, Object[] out) {
        int last = half * 2;
        int index = 3 - step * 2;
        byte[] table = bytesTableB;
        int current = 111 - base;
        byte[] result = new byte[last + 1];
        // position starts at -1 because it is incremented before each write.
        int position = -1;
        if (table == null) {
            current += -index;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) current;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            current += -table[index];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown. Callers infer T
        // as RuntimeException and need no throws clause, and the RuntimeException return type lets
        // them write throw sneakyThrow(x), so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Holds no state. The byte constructor only delegates to the private one, and the static
     * initializer creates a single instance that it does not keep.
     */
    static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
