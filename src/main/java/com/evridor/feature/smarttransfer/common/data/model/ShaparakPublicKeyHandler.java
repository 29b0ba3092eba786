/*
 * Stores an RSA public key, as Base64 text, in a preference entry whose name is rebuilt at run
 * time by decryptChars, and keeps it cached in publicKey with an availability flag in
 * isKeyAvailable. The constructor, setKey and removeKey all end in update(), which recomputes the
 * flag from the cache or from preferences. encryptRSA reads the key through getKey, runs a chain
 * of reflective lookups and checks through ReflectionCache, and then encrypts the UTF-8 text with
 * RSA/ECB/PKCS1Padding, returning unwrapped Base64. The static helpers rebuild names from byte,
 * char and int tables for those preference and reflection lookups. Most methods also advance
 * shared static counters modulo 128.
 */
package com.evridor.feature.smarttransfer.common.data.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import app.fetch.BlockState;
import app.fetch.CharLengthPair;
import kotlin.text.Charsets;
import app.fetch.ReflectionCache;

/**
 * Keeps the Shaparak public key in preferences and encrypts text with it using RSA.
 */
public final class ShaparakPublicKeyHandler {
    /**
     * Key table read by decryptBlocks. It is filled by initKeys from the static initializer, and
     * decryptBlocks passes every entry through a reflectively resolved int-to-int method before
     * using it as a round key.
     */
    private static int[] cipherKeys;
    /**
     * seedChar, seedInt and seedLong are set by initSeeds. decryptChars XORs each of them with the
     * same 64-bit constant before folding them into every output character.
     */
    private static char seedChar;
    private static int seedInt;
    private static long seedLong;
    /**
     * Source bytes for decodeLookupName. decryptBlocks also uses the array's length as a seed and,
     * minus 4, as the count for one lookup name.
     */
    private static final byte[] decoderNameData = {};
    private static final int decoderNameKey;
    /**
     * Step counters advanced modulo 128 by decryptChars and decryptBlocks.
     */
    private static int decodeCounter;
    private static int decodeIndex;
    /**
     * Source bytes for decodeReflectionName. encryptRSA reads its entries 23, 48 and 89 as seeds
     * and start positions.
     */
    private static final byte[] reflectionData;
    private static final int reflectionKey;
    /**
     * Source bytes for decodeMemberName. memberNameKey minus 3, which is 0, is the seed, length
     * and start that most member-name calls pass.
     */
    private static final byte[] memberNameData;
    private static final int memberNameKey;
    /**
     * Source bytes for decodeMethodName. encryptRSA passes entry 4 plus 1 as all three arguments.
     */
    private static final byte[] methodNameData;
    private static final int methodNameKey;
    /**
     * Shared step counters that most methods advance by fixed amounts modulo 128. They are static,
     * so every instance and thread updates the same pair without synchronization.
     */
    private static int flowCounter;
    private static int flowIndex;
    /**
     * Counters stepped only by the static initializer.
     */
    private static int initCounter;
    private static int initIndex;

    /**
     * Recomputed by update(). It is true when the cached field or the stored preference holds a
     * non-empty key.
     */
    private boolean isKeyAvailable;

    /**
     * Cached Base64 key text. It is null before the first load and after removeKey, and getKey
     * reloads it from preferences while it is null or empty.
     */
    private String publicKey;

    static {
        decoderNameKey = 102;
        decodeCounter = 0;
        decodeIndex = 1;
        reflectionData = new byte[]{};
        reflectionKey = 238;
        memberNameData = new byte[]{};
        memberNameKey = 3;
        methodNameData = new byte[]{};
        methodNameKey = 178;
        flowCounter = 0;
        flowIndex = 1;
        initCounter = 0;
        initIndex = 1;
        // These run at class load, so cipherKeys and the seeds are in place before any instance
        // method rebuilds a name through decryptChars or decryptBlocks.
        initKeys();
        initSeeds();
        int step = initIndex + 63;
        initCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public ShaparakPublicKeyHandler() {
        // Calling update() here makes isKeyAvailable reflect a key already saved in preferences,
        // without a separate call.
        update();
    }

    /**
     * Returns the flag as update() last left it and does not reread preferences. The flag changes
     * only when this instance runs setKey, removeKey or its constructor.
     */
    public final boolean isKeyAvailable() {
        int i = 2 % 2;
        int step = flowIndex + 73;
        int counterValue = flowCounter = step % 128;
        int stepParity = step % 2;
        boolean isKeyAvailable = this.isKeyAvailable;
        int nextStep = counterValue + 69;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return isKeyAvailable;
    }

    /**
     * Loads the key lazily. A non-empty cached key is returned as is; otherwise the preference
     * name is rebuilt by decryptChars, the stored value is read with getStringValue, and it is
     * cached in the field before being returned.
     */
    public final String getKey() {
        int i = 2 % 2;
        CharSequence publicKey = this.publicKey;
        loadKey: {
            // A non-null, non-empty cached key skips the preference read. An empty string is
            // treated the same as null and triggers a reload.
            if (publicKey != null) {
                int step = flowCounter + 107;
                flowIndex = step % 128;
                if (step % 2 == 0) {
                    int length = publicKey.length();
                    int trap = 42 / 0;
                    if (length != 0) {
                        break loadKey;
                    }
                } else if (publicKey.length() != 0) {
                    break loadKey;
                }
            }
            PreferenceUtil.Companion companion = PreferenceUtil.Companion;
            char[] table = {};
            char[] data = {};
            // With getMaximumDrawingCacheSize below 2^24 the shift gives 0, so offset is
            // 2068178641. convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and
            // mask is 58234. These are the same values that setKey and update build, so all of
            // them address one preference entry.
            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2068178641;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char mask = (char) (58234 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
            char[] state = {};
            Object[] keyName = new Object[1];
            decryptChars(table, data, offset, mask, state, keyName);
            // The rebuilt name is interned before it is used as the preference key, and the
            // returned value replaces the cache.
            this.publicKey = companion.getStringValue(((String) keyName[0]).intern());
        }
        // The key is read from the field after the block, so the cached path and the freshly
        // loaded path both return the same field.
        String key = this.publicKey;
        int endStep = flowCounter + 75;
        flowIndex = endStep % 128;
        int endParity = endStep % 2;
        return key;
    }

    /**
     * Writes the preference before updating the cache, then calls update(). For a non-empty
     * argument update() sets isKeyAvailable true; for null or empty input it falls back to reading
     * the entry just written.
     */
    public final void setKey(String publicKey) {
        int i = 2 % 2;
        int step = flowIndex + 7;
        flowCounter = step % 128;
        int stepParity = step % 2;
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        char[] table = {};
        char[] data = {};
        // convertQuartSecToDecDegrees(0) gives 0.0, so offset is 0 + 2068178641. uptimeMillis is
        // positive on a running device, so mask is 58235 - 1 = 58234, the same pair that getKey
        // and update use.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 2068178641;
        long uptimeMillis = SystemClock.uptimeMillis();
        char mask = (char) (58235 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        char[] state = {};
        Object[] keyName = new Object[1];
        decryptChars(table, data, offset, mask, state, keyName);
        companion.setStringValue(((String) keyName[0]).intern(), publicKey);
        this.publicKey = publicKey;
        update();
        int endStep = flowCounter + 49;
        flowIndex = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Clears both the stored entry (by writing null) and the cache. update() then recomputes the
     * flag from whatever the preference read returns.
     */
    public final void removeKey() {
        int i = 2 % 2;
        int step = flowIndex + 91;
        flowCounter = step % 128;
        int stepParity = step % 2;
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        char[] table = {};
        char[] data = {};
        // For pids below 2^22 the shift gives 0, so mask is 58234. offset becomes 2068178641 when
        // the byte cast of the modifier mask is -1, matching the other call sites.
        int offset = 2068178640 - (byte) KeyEvent.getModifierMetaStateMask();
        char mask = (char) ((android.os.Process.myPid() >> 22) + 58234);
        char[] state = {};
        Object[] keyName = new Object[1];
        decryptChars(table, data, offset, mask, state, keyName);
        companion.setStringValue(((String) keyName[0]).intern(), null);
        publicKey = null;
        update();
        int endStep = flowIndex + 21;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Returns null when getKey yields null, the empty string after any Exception on the way, and
     * otherwise the Base64 RSA ciphertext of s. Before encrypting, it runs reflective checks whose
     * outcome can also lead to the empty-string result.
     */
    public final String encryptRSA(String s) {
        try {
            int i = 2 % 2;
            int length;
            if (s != null) {
                length = s.length();
                int step = flowIndex + 89;
                flowCounter = step % 128;
                int stepParity = step % 2;
            } else {
                length = 0;
            }
            // The first check rebuilds a class name and a method name from reflectionData, then
            // invokes a static method taking a List with this new empty list. Its int result
            // decides whether the following statement runs.
            ArrayList list = new ArrayList<>();
            int checkResult;
            try {
                Object[] checkArgs = {list};
                byte[] data = reflectionData;
                byte first = (byte) data[48];
                byte second = (byte) data[89];
                byte third = (byte) data[23];
                Object[] className = new Object[1];
                decodeReflectionName(first, second, third, className);
                Class<?> checkClass = Class.forName((String) className[0]);
                byte nameStart = (byte) data[23];
                byte nameEnd = (byte) data[48];
                Object[] methodName = new Object[1];
                decodeReflectionName(nameStart, (byte) (nameStart | 0x5d), nameEnd, methodName);
                checkResult = (Integer) checkClass.getMethod((String) methodName[0], List.class).invoke(null, checkArgs);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            if (checkResult != 0) {
                Toast.makeText(null, length / ((length - 1) * length % 2), 0).show();
            }
            // A missing key returns null before any decoding, which is distinct from the empty
            // string returned on errors.
            if (getKey() == null) {
                return null;
            }
            Throwable e;
            failed: {
                byte[] keyBytes;
                List names;
                int textLength;
                Method[] methods;
                hookReady: {
                    Method[] declaredMethods;
                    int methodCount;
                    int index;
                    try {
                        // Flag 2 is Base64.NO_WRAP. A malformed key throws
                        // IllegalArgumentException, which the catch below turns into the
                        // empty-string result. getKey runs again here, so it rereads preferences
                        // if the cache was cleared after the null check.
                        keyBytes = Base64.decode(getKey(), 2);
                        names = new ArrayList<>();
                        // Mirrors the input length, 0 for null, and becomes the message of the
                        // RuntimeException thrown when the tag check further down fails.
                        textLength = s != null ? s.length() : 0;
                        // One-element array holding a public Cipher method that takes a String,
                        // named by decodeMethodName. The array is later handed to the scanner call
                        // and indexed by slot.
                        methods = new Method[1];
                        Class<?> cipherClass = Class.forName("javax.crypto.Cipher");
                        byte nameSeed = (byte) (methodNameData[4] + 1);
                        byte nameLength = (byte) nameSeed;
                        Object[] methodName = new Object[1];
                        decodeMethodName(nameSeed, nameLength, (byte) nameLength, methodName);
                        methods[0] = cipherClass.getMethod((String) methodName[0], String.class);
                        // lookup is tried first with a fixed id, and resolve is called only when
                        // it returns null, using a group, salt, slot and a one-character name from
                        // decodeMemberName. Every access to this static field below uses the same
                        // id.
                        Object hookField = ReflectionCache.lookup(-26928153);
                        if (hookField == null) {
                            // For ordinary system values the shifts give 0, so the triple is 5,
                            // 61504 and 523. The later lookups of this id compute the same triple
                            // from different expressions.
                            int lookupGroup = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            char lookupSalt = (char) (Color.alpha(0) + 61504);
                            int lookupSlot = 523 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            byte memberSeed = (byte) (memberNameKey - 3);
                            byte memberLength = (byte) memberSeed;
                            Object[] fieldName = new Object[1];
                            decodeMemberName(memberSeed, memberLength, (byte) memberLength, fieldName);
                            hookField = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot, -1815774338, false,
                                    (String) fieldName[0], null);
                        }
                        // A non-null value already held in the static field skips the whole method
                        // search. Control then goes straight to the checker call.
                        if (((Field) hookField).get(null) != null) {
                            break hookReady;
                        }
                        // Otherwise a class obtained through ReflectionCache.loadClass is listed
                        // with getDeclaredMethods. The loop below walks that list by index.
                        declaredMethods = ((Class) ReflectionCache.loadClass(Color.green(0) + 5,
                                (char) (61504 - Color.red(0)), (android.os.Process.myPid() >> 22) + 523))
                                .getDeclaredMethods();
                        methodCount = declaredMethods.length;
                        index = 0;
                    } catch (Exception ex) {
                        e = ex;
                        break failed;
                    }
                    // Looks for the method that takes (long, <class>) and registers it
                    while (true) {
                        Method method;
                        try {
                            if (index >= methodCount) {
                                break;
                            }
                            method = declaredMethods[index];
                        } catch (Exception ex) {
                            e = ex;
                            break failed;
                        }
                        int step = flowCounter + 3;
                        flowIndex = step % 128;
                        int stepParity = step % 2;
                        nextMethod: {
                            Throwable reflectionError;
                            rethrowCause: {
                                try {
                                    boolean booleanValue;
                                    try {
                                        // For each declared method, an int is read from the Method
                                        // through a getter named by decryptBlocks and passed to a
                                        // static boolean predicate. Methods the predicate rejects
                                        // go on to the next index.
                                        int[] classData = {};
                                        int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 25;
                                        Object[] className = new Object[1];
                                        decryptBlocks(classData, classLength, className);
                                        Class<?> methodClass = Class.forName((String) className[0]);
                                        int[] getterData = {};
                                        int getterLength = TextUtils.indexOf("", '0', 0, 0) + 13;
                                        Object[] getterName = new Object[1];
                                        decryptBlocks(getterData, getterLength, getterName);
                                        Object[] intArgs = {((Integer) methodClass.getMethod((String) getterName[0], null)
                                                .invoke(method, null)).intValue()};
                                        int[] checkClassData = {};
                                        int checkClassLength = 26 - (ViewConfiguration.getEdgeSlop() >> 16);
                                        Object[] checkClassName = new Object[1];
                                        decryptBlocks(checkClassData, checkClassLength, checkClassName);
                                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                                        int[] checkData = {};
                                        int checkLength = MotionEvent.axisFromString("") + 9;
                                        Object[] checkName = new Object[1];
                                        decryptBlocks(checkData, checkLength, checkName);
                                        booleanValue = (Boolean) checkClass.getMethod((String) checkName[0], int.class)
                                                .invoke(null, intArgs);
                                    } catch (Throwable thrown) {
                                        reflectionError = thrown;
                                        break rethrowCause;
                                    }
                                    if (!booleanValue) {
                                        break nextMethod;
                                    }
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                                int typeStep = flowIndex + 59;
                                flowCounter = typeStep % 128;
                                int typeParity = typeStep % 2;
                                try {
                                    // A candidate must also return long, take exactly two
                                    // parameters with long first, and have a second parameter
                                    // equal to a class named by decryptBlocks.
                                    Class<Long> longType = long.class;
                                    Object returnType;
                                    try {
                                        int[] classData = {};
                                        int classLength = 23 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        Object[] className = new Object[1];
                                        decryptBlocks(classData, classLength, className);
                                        Class<?> methodClass = Class.forName((String) className[0]);
                                        int[] getterData = {};
                                        int getterLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13;
                                        Object[] getterName = new Object[1];
                                        decryptBlocks(getterData, getterLength, getterName);
                                        returnType = methodClass.getMethod((String) getterName[0], null).invoke(method, null);
                                    } catch (Throwable thrown) {
                                        reflectionError = thrown;
                                        break rethrowCause;
                                    }
                                    if (longType.equals(returnType)) {
                                        Object[] parameterTypes;
                                        try {
                                            int[] classData = {};
                                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            int classLength = (actionTimeout < 0L ? -1
                                                    : actionTimeout == 0L ? 0 : 1) + 23;
                                            Object[] className = new Object[1];
                                            decryptBlocks(classData, classLength, className);
                                            Class<?> methodClass = Class.forName((String) className[0]);
                                            int[] getterData = {};
                                            int getterLength = ExpandableListView.getPackedPositionChild(0L) + 18;
                                            Object[] getterName = new Object[1];
                                            decryptBlocks(getterData, getterLength, getterName);
                                            parameterTypes = (Object[]) methodClass.getMethod((String) getterName[0], null)
                                                    .invoke(method, null);
                                        } catch (Throwable thrown) {
                                            reflectionError = thrown;
                                            break rethrowCause;
                                        }
                                        if (parameterTypes.length == 2 && long.class.equals(parameterTypes[0])) {
                                            int[] classData = {};
                                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                            int classLength = (packedPosition < 0L ? -1
                                                    : packedPosition == 0L ? 0 : 1) + 24;
                                            Object[] className = new Object[1];
                                            decryptBlocks(classData, classLength, className);
                                            if (Class.forName((String) className[0]).equals(parameterTypes[1])) {
                                                Object hookField = ReflectionCache.lookup(-26928153);
                                                if (hookField == null) {
                                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                    // convertQuartSecToDecDegrees(0) is 0.0 and
                                                    // getPackedPositionChild(0L) is -1, and
                                                    // AudioTrack.getMaxVolume() is 1.0. That gives group
                                                    // 5, salt 61504 and slot 523, matching the other
                                                    // lookups of this field.
                                                    int lookupGroup = (degrees > 0.0 ? 1
                                                            : degrees == 0.0 ? 0 : -1) + 5;
                                                    char lookupSalt = (char) (61503
                                                            - ExpandableListView.getPackedPositionChild(0L));
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    int lookupSlot = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 522;
                                                    byte memberSeed = (byte) (memberNameKey - 3);
                                                    byte memberLength = (byte) memberSeed;
                                                    Object[] fieldName = new Object[1];
                                                    decodeMemberName(memberSeed, memberLength, (byte) memberLength, fieldName);
                                                    hookField = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot,
                                                            -1815774338, false, (String) fieldName[0], null);
                                                }
                                                ((Field) hookField).set(null, method);
                                                // The matching method has just been stored in the
                                                // static field. It is read back through a fresh
                                                // lookup of the same id and passed together with 0L
                                                // to a registrar resolved with parameters (long,
                                                // Method).
                                                Object storedField = ReflectionCache.lookup(-26928153);
                                                if (storedField == null) {
                                                    int lookupGroup = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                                    char lookupSalt = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 61504);
                                                    int lookupSlot = 523 - (android.os.Process.myTid() >> 22);
                                                    byte memberSeed = (byte) (memberNameKey - 3);
                                                    byte memberLength = (byte) memberSeed;
                                                    Object[] fieldName = new Object[1];
                                                    decodeMemberName(memberSeed, memberLength, (byte) memberLength, fieldName);
                                                    storedField = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot,
                                                            -1815774338, false, (String) fieldName[0], null);
                                                }
                                                Object storedMethod = ((Field) storedField).get(null);
                                                try {
                                                    Object[] registerArgs = new Object[2];
                                                    registerArgs[1] = storedMethod;
                                                    registerArgs[0] = 0L;
                                                    Object registrar = ReflectionCache.lookup(-188952040);
                                                    if (registrar == null) {
                                                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                        int lookupGroup = 6 - (actionTimeout < 0L ? -1
                                                                : actionTimeout == 0L ? 0 : 1);
                                                        char lookupSalt = (char) (KeyEvent.keyCodeFromString("") + 61504);
                                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                                        int lookupSlot = (threadTime < -1L ? -1
                                                                : threadTime == -1L ? 0 : 1) + 522;
                                                        byte memberLength = (byte) (memberNameKey - 3);
                                                        Object[] registrarName = new Object[1];
                                                        decodeMemberName((byte) 38, memberLength, (byte) memberLength, registrarName);
                                                        registrar = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot,
                                                                -1726172543, false, (String) registrarName[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) registrar).invoke(null, registerArgs)).longValue();
                                                    // The break leaves the while loop, so the first
                                                    // matching method is the one stored and registered,
                                                    // and the remaining declared methods are not
                                                    // examined. The registrar's long result is
                                                    // discarded.
                                                    break;
                                                } catch (Throwable thrown) {
                                                    Throwable cause = thrown.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw thrown;
                                                }
                                            }
                                        }
                                    }
                                    // Reached when a candidate fails the type checks, and leads to
                                    // the index increment.
                                    break nextMethod;
                                } catch (Exception ex) {
                                    e = ex;
                                    break failed;
                                }
                            }
                            try {
                                // Reflection failures captured above are unwrapped to their cause
                                // and rethrown here. An Exception is then caught into e and ends
                                // in the empty-string result, while an Error escapes to the
                                // outermost catch and leaves through rethrow.
                                Throwable cause = reflectionError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw reflectionError;
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                        }
                        try {
                            // If no method matches, the loop ends when index reaches methodCount.
                            // Control then falls through to the checker call with the field
                            // possibly still null.
                            index++;
                        } catch (Exception ex) {
                            e = ex;
                            break failed;
                        }
                    }
                }
                int high;
                int low;
                long uptimeMillis;
                try {
                    // Whether or not the search ran, the field's current value is passed to a
                    // checker method that takes an Object and is resolved under its own id.
                    Object hookField = ReflectionCache.lookup(-26928153);
                    if (hookField == null) {
                        int lookupGroup = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char lookupSalt = (char) (View.resolveSize(0, 0) + 61504);
                        int lookupSlot = View.combineMeasuredStates(0, 0) + 523;
                        byte memberSeed = (byte) (memberNameKey - 3);
                        byte memberLength = (byte) memberSeed;
                        Object[] fieldName = new Object[1];
                        decodeMemberName(memberSeed, memberLength, (byte) memberLength, fieldName);
                        hookField = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot, -1815774338, false,
                                (String) fieldName[0], null);
                    }
                    Object hookedMethod = ((Field) hookField).get(null);
                    try {
                        Object[] hookArgs = {hookedMethod};
                        Object checker = ReflectionCache.lookup(-1931636765);
                        if (checker == null) {
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int lookupGroup = 6 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                            char lookupSalt = (char) (61504 - (ViewConfiguration.getScrollBarSize() >> 8));
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int lookupSlot = 524 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                            byte memberSeed = (byte) memberNameKey;
                            byte memberLength = (byte) (memberSeed - 3);
                            Object[] checkerName = new Object[1];
                            decodeMemberName(memberSeed, memberLength, (byte) memberLength, checkerName);
                            checker = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot, -511840390, false,
                                    (String) checkerName[0], new Class[]{Object.class});
                        }
                        ((Method) checker).invoke(null, hookArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    long longValue;
                    try {
                        // The scanner is invoked with (0, methods, null), and its long result is
                        // the input of the arithmetic below.
                        Object[] scanArgs = new Object[3];
                        scanArgs[2] = null;
                        scanArgs[1] = methods;
                        scanArgs[0] = 0;
                        Object scanner = ReflectionCache.lookup(-1205559828);
                        if (scanner == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int lookupGroup = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                            char lookupSalt = (char) TextUtils.getOffsetAfter("", 0);
                            int lookupSlot = 493 - (android.os.Process.myTid() >> 22);
                            byte memberLength = (byte) (memberNameKey - 3);
                            Object[] scannerName = new Object[1];
                            decodeMemberName((byte) 38, memberLength, (byte) memberLength, scannerName);
                            scanner = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot, -712704651, false,
                                    (String) scannerName[0], new Class[]{int.class, Method[].class, List.class});
                        }
                        longValue = (Long) ((Method) scanner).invoke(null, scanArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    long base = -1843206730;
                    // mixed combines the scanner result with elapsedRealtime truncated to int,
                    // using bitwise complements and fixed multipliers. Only its upper and lower
                    // 32-bit halves are used afterwards.
                    int elapsed = (int) SystemClock.elapsedRealtime();
                    long factor = -964;
                    long allOnes = -1;
                    long inverted = longValue ^ allOnes;
                    long time = elapsed;
                    long mixed = -963 * base + factor + 965 * longValue + (base ^ allOnes | (inverted | time) ^ allOnes) * factor
                            + factor * ((inverted | time ^ allOnes) ^ allOnes | (inverted | base) ^ allOnes) + 1850829068;
                    int identityHashCode = System.identityHashCode(this);
                    int invertedHash = ~identityHashCode;
                    // Operator precedence matters here: & binds looser than + and *, so the upper
                    // half is ANDed with the whole sum of the identityHashCode terms, not with
                    // 629557396 alone.
                    high = (int) (mixed >> 32) & 629557396 + (0x7fda3756 | invertedHash) * -757
                            + ~(0x7ffff7ff | identityHashCode) * 1514
                            + (~(identityHashCode | 0xffda3f56) | (~(invertedHash | 0x2a2fe1ab) | 0x55d01654)) * 757;
                    // low keeps the lower 32 bits of mixed.
                    low = (int) mixed;
                    uptimeMillis = SystemClock.uptimeMillis();
                } catch (Exception ex) {
                    e = ex;
                    break failed;
                }
                int uptime = (int) uptimeMillis;
                int invertedUptime = ~uptime;
                int maskedUptime = ~(uptime | 0x59f57fd5);
                // | binds loosest and & binds looser than + and *. So packed is high ORed with the
                // result of low ANDed with the entire uptime sum.
                int packed = high | low
                        & (~(0xa79f857b | invertedUptime) | 0x50602a80 | maskedUptime) * -252 - 922779563
                        + (maskedUptime | ~(invertedUptime | 0xf7ffaffb)) * 252;
                // tag is the top 8 bits of packed and slot the low 24 bits. For example, packed
                // 0x01000000 gives tag 1 and slot 0, and packed 0x00000005 gives tag 0 and slot 5.
                int tag = packed >>> 24;
                int slot = packed & 0xffffff;
                int hasTag;
                // hasTag and tagFlag both end up 1 when tag is non-zero and 0 otherwise. The two
                // branches below differ only in how they step the counters.
                if (tag != 0) {
                    hasTag = 1;
                } else {
                    hasTag = 0;
                }
                int tagFlag;
                if (hasTag != 0) {
                    int counterValue = flowCounter;
                    int firstStep = counterValue + 17;
                    flowIndex = firstStep % 128;
                    int firstParity = firstStep % 2;
                    int secondStep = counterValue + 75;
                    flowIndex = secondStep % 128;
                    int secondParity = secondStep % 2;
                    tagFlag = 1;
                } else {
                    int firstStep = flowCounter + 85;
                    flowIndex = firstStep % 128;
                    int firstParity = firstStep % 2;
                    tagFlag = 0;
                }
                String methodText;
                found: {
                    missing: {
                        // slot comes from a 24-bit mask and is never negative, so slot < 1 selects
                        // slot 0, the only valid index of the one-element methods array.
                        if (hasTag != 0 && slot < 1) {
                            int counterValue = flowCounter;
                            int firstStep = counterValue + 125;
                            flowIndex = firstStep % 128;
                            int firstParity = firstStep % 2;
                            Method method;
                            try {
                                method = methods[slot];
                                // A null entry, a zero tag or a non-zero slot leaves methodText
                                // null.
                                if (method == null) {
                                    break missing;
                                }
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                            counterValue += 115;
                            flowIndex = counterValue % 128;
                            int secondParity = counterValue % 2;
                            try {
                                methodText = method.toString();
                                break found;
                            } catch (Exception ex) {
                                e = ex;
                                break failed;
                            }
                        }
                    }
                    try {
                        methodText = null;
                    } catch (Exception ex) {
                        e = ex;
                        break failed;
                    }
                }
                try {
                    // names receives the method text or null.
                    names.add(methodText);
                    // tag ranges from 0 to 255, so with tagFlag 1 the product is at least 7 and a
                    // non-zero tag throws a RuntimeException carrying textLength, which becomes
                    // the empty-string result. A tag of 0 makes the product 0 and encryption
                    // proceeds.
                    if ((tag + 6) * tagFlag != 0) {
                        throw new RuntimeException(String.valueOf(textLength));
                    }
                    // The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding of an RSA
                    // key. Any other encoding throws InvalidKeySpecException, which is caught
                    // below.
                    X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyBytes);
                    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                    PublicKey generatePublic = keyFactory.generatePublic(x509EncodedKeySpec);
                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    // Mode 1 is Cipher.ENCRYPT_MODE.
                    cipher.init(1, generatePublic);
                    // A null s throws NullPointerException here, which the catch turns into the
                    // empty string. PKCS#1 v1.5 padding limits the input to the modulus size minus
                    // 11 bytes, for example 245 bytes for a 2048-bit key, and longer UTF-8 text
                    // makes doFinal throw and also yields the empty string.
                    byte[] bytes = s.getBytes(Charsets.UTF_8);
                    // Flag 2 is Base64.NO_WRAP, so the result is one line with padding. PKCS#1
                    // v1.5 encryption padding is random, so the same text gives a different
                    // ciphertext on each call.
                    String encodeToString = Base64.encodeToString(cipher.doFinal(bytes), 2);
                    return encodeToString;
                } catch (Exception ex) {
                    e = ex;
                }
            }
            // Every Exception caught on the way lands here: its stack trace is printed and the
            // empty string is returned.
            e.printStackTrace();
            return "";
        } catch (Throwable throwable) {
            // Errors and rethrown causes leave through rethrow unwrapped, keeping their original
            // type.
            throw rethrow(throwable);
        }
    }

    /**
     * Rebuilds a string of data.length characters into out[0]. The working copies of table and
     * state are seeded with offset and mask; for each position, reflective calls on the
     * CharLengthPair cursor pick table and state indices, update the cursor and mix a new table
     * character. The output character is a state entry XORed with the input character and the
     * three seeds.
     */
    private static void decryptChars(char[] table, char[] data, int offset, char mask, char[] state, Object[] out) {
        try {
            int i = 2 % 2;
            CharLengthPair cursor = new CharLengthPair();
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The copies keep the caller's arrays untouched, so the same arrays can be passed on
            // every call and produce the same name.
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Only stateCopy[0] receives the mask and only tableCopy[2] the offset. The char
            // compound assignment keeps just the low 16 bits, so 2068178641 adds 59089.
            stateCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            cursor.index = 0;
            int step = decodeIndex + 15;
            decodeCounter = step % 128;
            int stepParity = step % 2;
            while (cursor.index < dataLength) {
                Throwable error;
                failed: {
                    int tableIndex;
                    int stateIndex;
                    try {
                        Object[] indexArgs = {cursor};
                        // Each reflective member is looked up by a fixed id first and resolved
                        // with its group, salt, slot and parameter types only when the lookup
                        // returns null.
                        Object indexMethod = ReflectionCache.lookup(733157847);
                        if (indexMethod == null) {
                            indexMethod = ReflectionCache.resolve(TextUtils.indexOf("", "", 0, 0) + 5,
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), Color.red(0) + 168,
                                    1175681358, false, "", new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] stateArgs = {cursor};
                        Object stateMethod = ReflectionCache.lookup(-1998393198);
                        if (stateMethod == null) {
                            float complexValue = TypedValue.complexToFloat(0);
                            stateMethod = ReflectionCache.resolve((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 7,
                                    (char) (TextUtils.indexOf("", "", 0) + 48297),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 39, -448622581, false, "",
                                    new Class[]{Object.class});
                        }
                        stateIndex = (Integer) ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // cursor.index % 4 means only the first four state entries take part in this
                    // product, so state must hold at least four characters.
                    int scaledState = stateCopy[cursor.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = scaledState;
                        updateArgs[0] = cursor;
                        Object updateMethod = ReflectionCache.lookup(-1828556177);
                        if (updateMethod == null) {
                            int lookupGroup = 7 - View.combineMeasuredStates(0, 0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            char lookupSalt = (char) (3184 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                            int lookupSlot = TextUtils.lastIndexOf("", '0', 0, 0) + 544;
                            byte nameSeed = (byte) 3;
                            byte nameLength = (byte) (nameSeed - 3);
                            updateMethod = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot, -22932746, false,
                                    decodeLookupName(nameSeed, nameLength, (byte) (nameLength - 1)),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    int scaledNext = stateCopy[stateIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) nextTableChar;
                        mixArgs[0] = scaledNext;
                        Object mixMethod = ReflectionCache.lookup(311642925);
                        if (mixMethod == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int lookupGroup = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                            char lookupSalt = (char) (TextUtils.indexOf("", '0') + 1);
                            int lookupSlot = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 398;
                            byte nameSeed = (byte) 0;
                            byte nameLength = (byte) nameSeed;
                            mixMethod = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot, 2134059956, false,
                                    decodeLookupName(nameSeed, nameLength, (byte) (nameLength - 1)),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The mixed character replaces the table entry at stateIndex and the cursor's
                    // value replaces the state entry. Later positions therefore depend on earlier
                    // ones, and the characters can only be produced in order.
                    tableCopy[stateIndex] = charValue;
                    stateCopy[stateIndex] = cursor.value;
                    int position = cursor.index;
                    char dataChar = data[cursor.index];
                    // Each seed is XORed with the same 64-bit constant before it joins the XOR.
                    // The final char cast keeps only the low 16 bits.
                    result[position] = (char) (int) (stateCopy[stateIndex] ^ dataChar ^ (seedLong ^ 0x24faedca4055ec65L)
                            ^ (int) (seedInt ^ 0x24faedca4055ec65L) ^ (char) (int) (seedChar ^ 0x24faedca4055ec65L));
                    cursor.index++;
                    int loopStep = decodeIndex + 5;
                    decodeCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    continue;
                }
                // Any failure from the reflective calls leaves the loop here and is rethrown
                // unwrapped.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The finished characters go into the caller's one-slot output array as a new String.
            out[0] = new String(result);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Turns pairs of ints in data into characters. data[0] and data[1] are chaining input; each
     * later pair is a 64-bit block run through 16 rounds keyed by cipherKeys, whitened with the
     * first two round keys, XORed with chaining words and written as four characters. out[0]
     * receives the first length characters.
     */
    private static void decryptBlocks(int[] data, int length, Object[] out) {
        try {
            int i = 2 % 2;
            BlockState block = new BlockState();
            char[] halves = new char[4];
            // Two characters per int leaves room for every block. For example, data of 6 ints
            // gives 12 slots, and the blocks at offsets 2 and 4 write indices 0 to 7.
            char[] result = new char[data.length * 2];
            int[] keys = cipherKeys;
            Throwable error;
            failed: {
                // The first pass converts every key through the reflective method but keeps only
                // the converted array's length. The second pass converts the keys again, and those
                // values become the round keys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int step = decodeCounter + 15;
                        decodeIndex = step % 128;
                        int stepParity = step % 2;
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] keyArgs = {key};
                            Object keyMethod = ReflectionCache.lookup(-1353223412);
                            if (keyMethod == null) {
                                int lookupGroup = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                char lookupSalt = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int lookupSlot = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 569;
                                byte nameSeed = (byte) 5;
                                byte nameLength = (byte) (nameSeed - 5);
                                keyMethod = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot, -1023994987, false,
                                        decodeLookupName(nameSeed, nameLength, (byte) (nameLength - 1)),
                                        new Class[]{int.class});
                            }
                            // Each key goes through a reflectively resolved method taking an int,
                            // looked up by a fixed id and resolved on a miss.
                            intValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decodedKeys[index] = intValue;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = cipherKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decodedSource = new int[sourceCount];
                    int step = decodeIndex + 45;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int intValue;
                        try {
                            Object[] keyArgs = {key};
                            Object keyMethod = ReflectionCache.lookup(-1353223412);
                            if (keyMethod == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int lookupGroup = 6 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                                char lookupSalt = (char) TextUtils.indexOf("", "");
                                int lookupSlot = 570 - Drawable.resolveOpacity(0, 0);
                                byte nameSeed = (byte) 5;
                                byte nameLength = (byte) (nameSeed - 5);
                                keyMethod = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot, -1023994987, false,
                                        decodeLookupName(nameSeed, nameLength, (byte) (nameLength - 1)),
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decodedSource[index] = intValue;
                    }
                    sourceKeys = decodedSource;
                }
                // Only the first keyCount converted keys are copied. Both passes read cipherKeys,
                // so the two counts agree.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // Blocks start at offset 2 because the ints at 0 and 1 are chaining input. An
                // array of two ints or fewer returns at once.
                block.offset = 2;
                blocks: while (true) {
                    if (block.offset >= data.length) {
                        // length must not exceed data.length * 2, or the String constructor
                        // throws.
                        out[0] = new String(result, 0, length);
                        return;
                    }
                    // Each int is split into its high and low 16-bit halves and recombined into
                    // the left and right words of the block.
                    halves[0] = (char) (data[block.offset] >> 16);
                    halves[1] = (char) data[block.offset];
                    halves[2] = (char) (data[block.offset + 1] >> 16);
                    halves[3] = (char) data[block.offset + 1];
                    block.left = (halves[0] << 16) + halves[1];
                    block.right = (halves[2] << 16) + halves[3];
                    // roundIndex runs from 17 down to 2, which is sixteen rounds, so cipherKeys
                    // needs at least 18 entries. Each round XORs left with a key, scrambles it,
                    // takes a new right word from a reflective call and shifts the words.
                    for (int roundIndex = 17; roundIndex > 1; roundIndex--) {
                        block.left ^= roundKeys[roundIndex];
                        int scrambled = BlockState.scramble(block.left);
                        int intValue;
                        try {
                            Object[] roundArgs = new Object[4];
                            roundArgs[3] = block;
                            roundArgs[2] = block;
                            roundArgs[1] = scrambled;
                            roundArgs[0] = block;
                            Object roundMethod = ReflectionCache.lookup(1476600118);
                            if (roundMethod == null) {
                                int lookupGroup = 4 - TextUtils.lastIndexOf("", '0');
                                char lookupSalt = (char) (24834 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                int lookupSlot = TextUtils.lastIndexOf("", '0', 0, 0) + 246;
                                byte nameSeed = (byte) decoderNameData.length;
                                byte nameLength = (byte) (nameSeed - 4);
                                roundMethod = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot, 899891631, false,
                                        decodeLookupName(nameSeed, nameLength, (byte) (nameLength - 1)),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            intValue = (Integer) ((Method) roundMethod).invoke(null, roundArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break blocks;
                        }
                        block.left = block.right;
                        block.right = intValue;
                    }
                    // The final swap undoes the last round's exchange before the whitening keys
                    // roundKeys[1] and roundKeys[0] are applied.
                    int swap = block.left;
                    block.left = block.right;
                    block.right = swap;
                    block.right ^= roundKeys[1];
                    block.left ^= roundKeys[0];
                    // Chaining: left is XORed with the data word two positions back, which is
                    // data[0] for the first block. right is XORed with a data word at an index the
                    // reflective call computes from the block state.
                    block.left ^= data[block.offset - 2];
                    int right = block.right;
                    int intValue;
                    try {
                        Object[] indexArgs = {block};
                        Object indexMethod = ReflectionCache.lookup(1208913800);
                        if (indexMethod == null) {
                            int lookupGroup = 5 - KeyEvent.getDeadChar(0, 0);
                            char lookupSalt = (char) (android.os.Process.getGidForName("") + 1);
                            int lookupSlot = 398 - TextUtils.getCapsMode("", 0, 0);
                            byte nameLength = (byte) 0;
                            indexMethod = ReflectionCache.resolve(lookupGroup, lookupSalt, lookupSlot, 632221457, false,
                                    decodeLookupName((byte) 11, nameLength, (byte) (nameLength - 1)),
                                    new Class[]{Object.class});
                        }
                        intValue = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    block.right = right ^ data[intValue];
                    halves[0] = (char) (block.left >>> 16);
                    halves[1] = (char) block.left;
                    halves[2] = (char) (block.right >>> 16);
                    halves[3] = (char) block.right;
                    // The block at offset 2k+2 fills result[4k] to result[4k+3]; for offset 4 that
                    // is indices 4 to 7.
                    result[(block.offset - 2) * 2] = halves[0];
                    result[(block.offset - 2) * 2 + 1] = halves[1];
                    result[(block.offset - 2) * 2 + 2] = halves[2];
                    result[(block.offset - 2) * 2 + 3] = halves[3];
                    block.offset += 2;
                }
            }
            // Reached only through a failed reflective call. The cause is rethrown unwrapped.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Recomputes isKeyAvailable. A non-empty cached key sets it true without touching preferences;
     * otherwise the preference entry is read, and a non-empty value is cached and sets the flag,
     * while an empty one clears it.
     */
    private final void update() {
        int i = 2 % 2;
        int step = flowCounter + 49;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            CharSequence charSequence = this.publicKey;
            ((Object) null).hashCode();
            throw null;
        }
        CharSequence charSequence = this.publicKey;
        // The field is not cleared on the empty path, so an empty cached string stays in it while
        // the flag turns false.
        if (charSequence != null && charSequence.length() != 0) {
            int keyStep = flowIndex + 123;
            flowCounter = keyStep % 128;
            int keyParity = keyStep % 2;
            this.isKeyAvailable = true;
            return;
        }
        PreferenceUtil.Companion companion = PreferenceUtil.Companion;
        char[] table = {};
        char[] data = {};
        // getThreadPriority(0) reads the calling thread's priority, which ranges from -20 to 19,
        // so adding 20 gives 0 to 39 and shifting right by 6 gives 0. getSize(0) is also 0, so
        // offset is 2068178641 and mask is 58234, as in getKey and setKey.
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2068178641;
        char mask = (char) (View.MeasureSpec.getSize(0) + 58234);
        char[] state = {};
        Object[] keyName = new Object[1];
        decryptChars(table, data, offset, mask, state, keyName);
        // With "" as the default, a missing entry counts the same as an empty one.
        String stringValue = companion.getStringValue(((String) keyName[0]).intern(), "");
        if (stringValue.length() == 0) {
            int emptyStep = flowIndex + 15;
            flowCounter = emptyStep % 128;
            int emptyParity = emptyStep % 2;
            this.isKeyAvailable = false;
            return;
        }
        this.publicKey = stringValue;
        this.isKeyAvailable = true;
    }

    /**
     * Sets the three seeds read by decryptChars. The static initializer runs it right after
     * initKeys.
     */
    static void initSeeds() {
        int i = 2 % 2;
        int step = flowCounter + 35;
        flowIndex = step % 128;
        int stepParity = step % 2;
        seedLong = -8885013871543754684L;
        seedInt = 1079372901;
        seedChar = '\uec65';
        if (stepParity == 0) {
            int trap = 92 / 0;
        }
    }

    /**
     * Installs the key table that decryptBlocks converts into round keys.
     */
    static void initKeys() {
        cipherKeys = new int[]{};
    }

    // Rebuilds a name from decoderNameData
    private static String decodeLookupName(byte seed, int count, short start) {
        // Produces count * 3 + 1 bytes. The first is seed + 103, and each later byte subtracts the
        // source byte at the next position, starting at start + 5. With count 0, which several
        // callers pass, one byte is produced and source is never read.
        int position = start + 4;
        int value = seed + 103;
        byte[] source = decoderNameData;
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value += -last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) uses each byte as the low half of a char with a zero high
                // byte, so every character falls in 0 to 255.
                return new String(bytes, 0);
            }
            index++;
            value += -source[position];
        }
    }

    // Rebuilds a name from reflectionData
    private static void decodeReflectionName(short lengthSeed, short start, short valueSeed, Object[] out) {
        // Produces lengthSeed * 94 + 1 bytes. The first is valueSeed * 12 + 99, and each later
        // byte subtracts the source byte and 7, reading from start + 5 upward.
        int last = lengthSeed * 94;
        int value = valueSeed * 12 + 99;
        int position = start + 4;
        byte[] source = reflectionData;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (source == null) {
            index = -1;
            value = last + -position - 7;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -source[position] - 7;
        }
    }

    // Rebuilds a name from methodNameData
    private static void decodeMethodName(short start, byte lengthSeed, byte valueSeed, Object[] out) {
        // Produces lengthSeed * 3 + 11 bytes. The first is 103 - valueSeed * 4, and each later
        // byte subtracts the source byte and 3, reading from start * 4 + 4 upward.
        int current = start * 4 + 4;
        int base = lengthSeed * 3;
        byte[] source = methodNameData;
        int firstValue = 103 - valueSeed * 4;
        byte[] bytes = new byte[base + 11];
        int last = base + 10;
        int index = -1;
        done: {
            int cursor;
            int delta;
            if (source == null) {
                cursor = current;
                delta = last;
            } else {
                cursor = current;
                current = firstValue;
                index++;
                bytes[index] = (byte) current;
                if (index == last) {
                    break done;
                }
                delta = source[cursor];
            }
            while (true) {
                current = current + -delta - 3;
                cursor++;
                index++;
                bytes[index] = (byte) current;
                if (index == last) {
                    break;
                }
                delta = source[cursor];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Rebuilds a name from memberNameData
    private static void decodeMemberName(byte valueSeed, byte lengthSeed, short start, Object[] out) {
        byte[] source = memberNameData;
        // Produces lengthSeed * 4 + 1 bytes, starting from 111 - valueSeed and subtracting source
        // bytes from index 4 - start * 2. Every call in this class passes lengthSeed 0, so each
        // call yields a single byte and never reads source.
        int value = 111 - valueSeed;
        int position = 3 - start * 2;
        int length = lengthSeed * 4 + 1;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
        }
    }

    /**
     * Casting to the type variable T lets a checked Throwable leave a method that declares no such
     * exception. The RuntimeException return type is never produced; it only lets callers write
     * throw rethrow(t) so the statement ends the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
