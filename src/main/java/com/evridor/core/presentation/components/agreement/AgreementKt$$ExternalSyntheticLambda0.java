/*
 * Holds the arguments of one Agreement call and, as a Function2, replays that call through
 * AgreementKt.agreementWrapper when Compose restarts the scope. The class also carries a static
 * reflective routine: verify decodes a class name to get a (byte[], String) constructor, scans
 * declared methods for one whose reflected values pass a chain of checks, and stores the match in
 * a static field reached through MemberCache. It then calls further resolved methods and adds a
 * constructor description or null to the given list. decrypt and three decode helpers turn char
 * arrays and byte delta tables into the names these lookups need, and decrypt, verify and invoke
 * all rewrite the shared static counters as they run.
 */
package com.evridor.core.presentation.components.agreement;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.ui.Modifier;

import com.evridor.core.common.util.CallStatus;
import com.evridor.feature.smarttransfer.common.presentation.transfer.starter.SmartTransferStarterScreenKt$FrequentTransferSection$1$1$1$2$1$1;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.fetch.CharCursor;
import app.fetch.MemberCache;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AgreementKt$$ExternalSyntheticLambda0 implements Function2 {

    /**
     * Delta table for decodeMethodName: each decoded byte after the first is the previous byte
     * plus the next entry, read forward from index start * 2 + 4.
     */
    private static final byte[] methodNameBytes = {};

    /**
     * Only the lowest bit is read, as nameKey when resolving the method that advances the decrypt
     * cursor; nameStart there is that bit minus one.
     */
    private static final int methodNameSeed;

    // Counters driving the opaque branch conditions of the string decryption.
    private static int decryptParity;

    private static int decryptCounter;

    /**
     * Delta table for decodeMemberName; its entries are subtracted from the running byte, read
     * forward from index start * 3 + 4.
     */
    private static final byte[] memberNameBytes;

    /**
     * Shifted right by two to form nameKey when verify resolves the checker method.
     */
    private static final int memberNameSeed;

    /**
     * Delta table for decodeClassName; verify also reads entry 19 of it and passes that byte as
     * all three arguments.
     */
    private static final byte[] classNameBytes;

    private static final int classNameSeed;

    // Counters driving the opaque branch conditions of the method scan.
    private static int scanParity;

    private static int scanCounter;

    /**
     * secondKeyA and secondKeyB feed the half-round in decrypt that produces the new left char;
     * only the low 16 bits of secondKeyA XORed with the long constant survive the char cast.
     */
    private static char secondKeyA;

    private static char secondKeyB;

    /**
     * firstKeyA and firstKeyB feed the half-round that produces the new right char, combined the
     * same way as the second pair.
     */
    private static char firstKeyA;

    private static char firstKeyB;

    /**
     * f$0 through f$8 hold, in order, the arguments of one Agreement call as the constructor
     * receives them; invoke passes them back unchanged, followed by the composer.
     */
    public final Modifier f$0;

    public final String f$1;

    public final Boolean f$2;

    public final Boolean f$3;

    public final CallStatus f$4;

    public final Function0 f$5;

    public final Function0 f$6;

    /**
     * Compose change flags of the captured call, three bits per parameter plus a force bit;
     * agreementWrapper forces and normalizes them before the replay.
     */
    public final int f$7;

    /**
     * Mask of parameters that used defaults (1 modifier, 4 loading, 8 success, 16 callStatus),
     * passed back as is so the replayed Agreement applies the same defaults again.
     */
    public final int f$8;

    static {
        // Parity counters start at 0 and step counters at 1; the four key chars stay fixed, so
        // every decrypt call uses the same keys.
        methodNameSeed = 231;
        decryptParity = 0;
        decryptCounter = 1;
        memberNameBytes = new byte[]{};
        memberNameSeed = 141;
        classNameBytes = new byte[]{};
        classNameSeed = 169;
        scanParity = 0;
        scanCounter = 1;
        secondKeyA = '\u04fb';
        secondKeyB = '\u0d57';
        firstKeyA = '\uc621';
        firstKeyB = '\u3d6c';
    }

    // Decrypts the encoded chars two at a time and stores the first length chars in out[0].
    private static void decrypt(char[] data, int length, Object[] out) {
        try {
            int remainder = 2 % 2;
            CharCursor cursor = new CharCursor();
            // The first pair of data is only a chaining value, so the output is two chars shorter
            // than data and decoding starts at position 2.
            char[] result = new char[data.length - 2];
            cursor.position = 2;
            char[] block = new char[2];
            // One pair of chars is processed per pass; data.length must be even, since position +
            // 1 is read for every position below data.length.
            while (cursor.position < data.length) {
                int blockStep = decryptCounter + 51;
                decryptParity = blockStep % 128;
                int blockParity = blockStep % 2;
                block[0] = data[cursor.position];
                block[1] = data[cursor.position + 1];
                // The round constant starts at 58224 and drops by 40503 after each of the 16
                // rounds, giving 17721 after round one; int arithmetic lets it go negative in
                // later rounds.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    int roundStep = decryptParity + 41;
                    decryptCounter = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char right = block[1];
                    char left = block[0];
                    // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) +
                    // key), where the key is the low 16 bits of firstKeyA XORed with the long
                    // constant.
                    int leftMix = left + sum ^ (left << 4) + (char) (int) (firstKeyA ^ 0xb2c353a80003e5edL);
                    int leftShift = left >>> 5;
                    char leftKey = firstKeyB;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = leftShift;
                        args[1] = leftMix;
                        args[0] = (int) right;
                        // Both half-rounds use key -405434353, so they call the same static round
                        // method; when MemberCache.get yields null the method is resolved by name
                        // with four int parameters.
                        Object roundMethod = MemberCache.get(-405434353);
                        if (roundMethod == null) {
                            // lastIndexOf on an empty string finds nothing and returns -1, so kind
                            // is 5.
                            int kind = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                            char tag = (char) ((android.os.Process.myPid() >> 22) + 45070);
                            int offset = (KeyEvent.getMaxKeyCode() >> 16) + 647;
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            roundMethod = MemberCache.resolve(kind, tag, offset, -1971982186, false,
                                    decodeMethodName(zeroByte, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The round method is called with a null receiver, so it must be static;
                        // its Character result is unboxed into the new right char.
                        newRight = (Character) ((Method) roundMethod).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target, so a non-null cause is
                        // rethrown to surface the underlying exception, while a throwable without
                        // a cause is rethrown itself. The same unwrapping follows every reflective
                        // call in this class.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right char is replaced before the second half-round runs, because
                    // newRight is the input of that half-round; swapping the order would feed it
                    // the old value.
                    block[1] = newRight;
                    char oldLeft = block[0];
                    int rightMix = newRight + sum ^ (newRight << 4) + (char) (int) (secondKeyA ^ 0xb2c353a80003e5edL);
                    int rightShift = newRight >>> 5;
                    char rightKey = secondKeyB;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = rightShift;
                        args[1] = rightMix;
                        args[0] = (int) oldLeft;
                        Object roundMethod = MemberCache.get(-405434353);
                        if (roundMethod == null) {
                            int kind = TextUtils.indexOf("", '0', 0, 0) + 6;
                            char tag = (char) (45069 - ImageFormat.getBitsPerPixel(0));
                            int offset = 647 - TextUtils.getOffsetBefore("", 0);
                            byte zeroByte = (byte) 0;
                            byte zeroCopy = (byte) zeroByte;
                            roundMethod = MemberCache.resolve(kind, tag, offset, -1971982186, false,
                                    decodeMethodName(zeroByte, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) roundMethod).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    // sum changes only after both halves, so the two half-rounds of one round
                    // share the same constant.
                    sum -= 40503;
                    round++;
                }
                // Each decrypted pair is XORed with the pair before it in data, so output chars 0
                // and 1 come from the pair at positions 2 and 3 combined with data[0] and data[1].
                int resultIndex = cursor.position - 2;
                char first = block[0];
                result[resultIndex] = (char) (data[cursor.position - 2] ^ first);
                result[cursor.position - 1] = (char) (block[1] ^ data[cursor.position - 1]);
                try {
                    Object[] args = {cursor, cursor};
                    // The loop ends only once position reaches data.length, so it depends on this
                    // resolved method, called with the cursor as both arguments, moving the
                    // position forward.
                    Object advanceMethod = MemberCache.get(-538537672);
                    if (advanceMethod == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int kind = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6;
                        char tag = (char) (TextUtils.indexOf("", "") + 42153);
                        int offset = 657 - (ViewConfiguration.getScrollBarSize() >> 8);
                        byte nameKey = (byte) (methodNameSeed & 1);
                        byte nameStart = (byte) (nameKey - 1);
                        advanceMethod = MemberCache.resolve(kind, tag, offset, -1303973471, false,
                                decodeMethodName(nameKey, nameStart, (byte) nameStart),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int endStep = decryptParity + 69;
                decryptCounter = endStep % 128;
                int endParity = endStep % 2;
            }
            // Only the first length chars are kept; a length above data.length - 2 or below zero
            // makes the String constructor throw.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow$ without being wrapped.
            throw rethrow$(thrown);
        }
    }

    // Looks up a matching method once, runs the check over the constructor and adds its description to list.
    public static int verify(List list) {
        try {
            int remainder = 2 % 2;
            // One-element array handed to the checker and later indexed by slot, so index 0 is the
            // only one that can be read from it.
            Constructor[] constructors = new Constructor[1];
            // The same table byte serves as start, trim and seed for decodeClassName.
            byte classKey = (byte) classNameBytes[19];
            byte classKeyCopy = (byte) classKey;
            Object[] classNameOut = new Object[1];
            decodeClassName(classKey, classKeyCopy, (byte) classKeyCopy, classNameOut);
            // An unknown class name makes Class.forName throw ClassNotFoundException, which ends
            // verify through rethrow$.
            Class<?> targetClass = Class.forName((String) classNameOut[0]);
            Class[] parameterTypes = new Class[2];
            int entryStep = scanCounter + 69;
            scanParity = entryStep % 128;
            int entryParity = entryStep % 2;
            parameterTypes[0] = byte[].class;
            parameterTypes[1] = String.class;
            // Looks up the declared constructor taking (byte[], String); NoSuchMethodException
            // propagates to the caller the same way.
            constructors[0] = targetClass.getDeclaredConstructor(parameterTypes);
            Constructor[] constructorList = constructors;
            // Key -26928153 names one static field used as the slot for the matched method; every
            // read and write of it in verify goes through that key, and the method scan runs only
            // while the field holds null.
            Object holderField = MemberCache.get(-26928153);
            if (holderField == null) {
                int kind = Color.argb(0, 0, 0, 0) + 5;
                char tag = (char) (61504 - TextUtils.getTrimmedLength(""));
                int offset = 523 - Color.red(0);
                byte zeroByte = (byte) 0;
                byte zeroCopy = (byte) zeroByte;
                Object[] fieldNameOut = new Object[1];
                decodeMemberName(zeroByte, zeroCopy, (byte) zeroCopy, fieldNameOut);
                holderField = MemberCache.resolve(kind, tag, offset, -1815774338, false, (String) fieldNameOut[0], null);
            }
            if (((Field) holderField).get(null) == null) {
                int kind = TextUtils.indexOf("", '0', 0) + 6;
                float minVolume = AudioTrack.getMinVolume();
                // getDeclaredMethods returns methods in no particular order, so when several pass
                // the checks the first one met wins.
                Method[] declaredMethods = ((Class) MemberCache.loadClass(kind,
                        (char) (61504 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        523 - (KeyEvent.getMaxKeyCode() >> 16))).getDeclaredMethods();
                int methodCount = declaredMethods.length;
                int index = 0;
                // Each declared method is tested by reading values from it reflectively; the
                // checks are nested, so failing any one of them falls through to index++.
                while (index < methodCount) {
                    Method method = declaredMethods[index];
                    int loopStep = scanParity + 115;
                    scanCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    Class lookupClass;
                    char[] lookupNameData;
                    int capsMode;
                    int seed;
                    try {
                        char[] lookupClassData = {};
                        // ~-(-v) equals ~v, which is -v - 1, so the length is 24 + v; a fade
                        // duration under 65536 shifts to v = 0 and gives 24.
                        int lookupClassLength = 23 - ~-(-(ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        Object[] decoded = new Object[1];
                        decrypt(lookupClassData, lookupClassLength, decoded);
                        lookupClass = Class.forName((String) decoded[0]);
                        lookupNameData = new char[]{};
                        capsMode = -TextUtils.getCapsMode("", 0, 0);
                        seed = SmartTransferStarterScreenKt$FrequentTransferSection$1$1$1$2$1$1.opaqueSeed();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int counter = scanCounter;
                    // (c ^ m) + ((c & m) << 1) is c + m, since XOR adds without carries and the
                    // shifted AND supplies them; c = 1, m = 0x6f gives 110 + 2 = 112. The forms (a
                    // & b) + (a | b) and ((a | b) << 1) - (a ^ b) used below are plain sums too.
                    int mixedStep = (counter ^ 0x6f) + ((counter & 0x6f) << 1);
                    int mixedParity = mixedStep % 128;
                    scanParity = mixedParity;
                    int mixedRemainder = mixedStep % 2;
                    // nameLength is built from capsMode and an opaqueSeed value through AND, OR
                    // and NOT terms; which of the two forms is used depends on the parity of
                    // branchStep, which is mixedParity + 1.
                    int base = capsMode * -949 - 11388;
                    int notSeed = ~seed;
                    int maskA = ~(0xfffffff3 ^ notSeed | ~0xc & notSeed);
                    int notCaps = ~capsMode;
                    int maskB = notCaps ^ seed | notCaps & seed;
                    int branchStep = (mixedParity ^ 1) + ((mixedParity & 1) << 1);
                    scanCounter = branchStep % 128;
                    int nameLength;
                    if (branchStep % 2 == 0) {
                        int shiftedBase = base >>> (1900 >>> (~maskB | maskA));
                        notSeed = ~seed;
                        int divisor = (~(notSeed ^ capsMode | notSeed & capsMode) | ~(seed | 0xc)) * -950;
                        try {
                            nameLength = shiftedBase / divisor;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        int notMaskB = ~maskB;
                        nameLength = base + (notMaskB & maskA | maskA ^ notMaskB) * 1900
                                - ~((~(notSeed ^ capsMode | notSeed & capsMode) | ~(seed ^ 0xc | seed & 0xc)) * -950) - 1;
                    }
                    int nextStep = ((mixedParity | 7) << 1) - (mixedParity ^ 7);
                    scanCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    int maskC = ~(notSeed ^ 0xc | notSeed & 0xc);
                    int maskD = ~(capsMode | seed);
                    // Adding 950 times the combined mask gives the length of the method name
                    // decrypted next.
                    int lookupLength = nameLength + 950 * (maskC & maskD | maskC ^ maskD);
                    Object[] intArgs;
                    Class predicateClass;
                    char[] predicateNameData;
                    float origin;
                    try {
                        Object[] decoded = new Object[1];
                        decrypt(lookupNameData, lookupLength, decoded);
                        // A no-argument method named by the decrypted string is invoked on the
                        // scanned Method; its Integer result becomes the single argument of the
                        // predicate.
                        intArgs = new Object[]{((Integer) lookupClass.getMethod((String) decoded[0], (Class[]) null)
                                .invoke(method, (Object[]) null)).intValue()};
                        char[] predicateClassData = {};
                        int measured = -(-View.MeasureSpec.getSize(0));
                        Object[] decodedClass = new Object[1];
                        // By the sum identity the length is measured + 26; MeasureSpec.getSize(0)
                        // is 0, which gives 26.
                        decrypt(predicateClassData, (measured ^ 0x1a) + ((measured & 0x1a) << 1), decodedClass);
                        predicateClass = Class.forName((String) decodedClass[0]);
                        predicateNameData = new char[]{};
                        // PointF.length(0, 0) is 0, so originSign below is 0.
                        origin = PointF.length(0.0F, 0.0F);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int originSign = -(origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1);
                    int predicateStep = scanCounter + 49;
                    scanParity = predicateStep % 128;
                    int predicateParity = predicateStep % 2;
                    boolean accepted;
                    try {
                        int predicateSeed = SmartTransferStarterScreenKt$FrequentTransferSection$1$1$1$2$1$1.opaqueSeed();
                        int termA = originSign * 829 + 6632;
                        int notSign = ~originSign;
                        int termB = ~(notSign & ~8 | notSign ^ 0xfffffff7);
                        int notPredicateSeed = ~predicateSeed;
                        int combined = notPredicateSeed | originSign;
                        int termC = ~(combined & 8 | combined ^ 8);
                        int termD = -(-((termB & termC | termB ^ termC) * -828));
                        int termE = originSign & 8 | originSign ^ 8;
                        Object[] decoded = new Object[1];
                        decrypt(predicateNameData, (termA ^ termD) + ((termA & termD) << 1) + (notPredicateSeed | termE) * -828
                                + ~termE * 828, decoded);
                        // The predicate is a static method taking an int and returning Boolean; a
                        // method it rejects gets no further reflective calls.
                        accepted = (Boolean) predicateClass.getMethod((String) decoded[0], int.class).invoke(null, intArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (accepted) {
                        int acceptedStep = scanParity + 105;
                        scanCounter = acceptedStep % 128;
                        int acceptedParity = acceptedStep % 2;
                        Class<Long> longType = long.class;
                        Class typeLookupClass;
                        char[] typeNameData;
                        int emptyIndex;
                        int typeSeed;
                        try {
                            char[] typeClassData = {};
                            int edgeSlop = -(ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] decoded = new Object[1];
                            // ((e | 24) << 1) - (e ^ 24) is e + 24; the edge slop shifted right by
                            // 16 is 0 for values under 65536, which gives 24.
                            decrypt(typeClassData, ((edgeSlop | 0x18) << 1) - (edgeSlop ^ 0x18), decoded);
                            typeLookupClass = Class.forName((String) decoded[0]);
                            typeNameData = new char[]{};
                            emptyIndex = -TextUtils.indexOf("", "", 0, 0);
                            typeSeed = SmartTransferStarterScreenKt$FrequentTransferSection$1$1$1$2$1$1.opaqueSeed();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int scaledIndex = emptyIndex * -515;
                        int parity = scanParity;
                        int typeStep = ((parity | 0x3f) << 1) - (parity ^ 0x3f);
                        int typeCounter = typeStep % 128;
                        scanCounter = typeCounter;
                        int typeParity = typeStep % 2;
                        int typeMaskA = ~(~0xd & typeSeed | 0xfffffff2 ^ typeSeed);
                        int notTypeSeed = ~typeSeed;
                        int typeMaskB = ~(notTypeSeed & emptyIndex | notTypeSeed ^ emptyIndex);
                        int notTypeSeedCopy = ~typeSeed;
                        int typeMaskC = ~emptyIndex | 0xfffffff2;
                        int notIndex = ~emptyIndex;
                        int typeMaskD = ~(notIndex & 0xd | notIndex ^ 0xd);
                        int typeMaskE = ~(notTypeSeedCopy | 0xd);
                        // Starts from scaledIndex + 0x1a41 by the sum identity and adds masked
                        // terms scaled by 516 or -516 to get the length of the next method name.
                        int typeNameLength = (scaledIndex ^ 0x1a41) + ((scaledIndex & 0x1a41) << 1)
                                + (typeMaskA & typeMaskB | typeMaskA ^ typeMaskB | ~(notTypeSeedCopy ^ 0xd | notTypeSeedCopy & 0xd)) * -516
                                - ~-(-((~(typeSeed & typeMaskC | typeMaskC ^ typeSeed)
                                | ~(notIndex ^ notTypeSeedCopy | notIndex & notTypeSeedCopy | 0xd)) * 516)) - 1
                                + (typeMaskD & typeMaskE | typeMaskD ^ typeMaskE) * 516;
                        int returnStep = (typeCounter & 0x67) + (typeCounter | 0x67);
                        scanParity = returnStep % 128;
                        int returnParity = returnStep % 2;
                        Object returnType;
                        try {
                            Object[] decoded = new Object[1];
                            decrypt(typeNameData, typeNameLength, decoded);
                            // The no-argument method is invoked on the scanned Method and its
                            // result compared with long.class, so only methods whose value equals
                            // long.class go on.
                            returnType = typeLookupClass.getMethod((String) decoded[0], (Class[]) null).invoke(method, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (longType.equals(returnType)) {
                            Object[] methodParameters;
                            try {
                                char[] parameterClassData = {};
                                int measuredState = View.combineMeasuredStates(0, 0);
                                int parameterSeed = SmartTransferStarterScreenKt$FrequentTransferSection$1$1$1$2$1$1.opaqueSeed();
                                int scaledState = measuredState * 628;
                                int stateTermA = (scaledState ^ 0x3ae0) + ((scaledState & 0x3ae0) << 1);
                                int stateTermB = parameterSeed | 0x18;
                                int notState = ~measuredState;
                                int stateTermC = -(-((stateTermB & notState | stateTermB ^ notState) * -627));
                                int notParameterSeed = ~parameterSeed;
                                int stateTermD = ~(notParameterSeed & 0x18 | notParameterSeed ^ 0x18);
                                int stateTermE = ~(parameterSeed & measuredState | measuredState ^ parameterSeed);
                                Object[] decodedClass = new Object[1];
                                decrypt(parameterClassData, (stateTermA ^ stateTermC) + ((stateTermC & stateTermA) << 1)
                                        - ~((~(0xffffffe7 | parameterSeed) | measuredState) * -627) - 1
                                        - ~((stateTermE & stateTermD | stateTermD ^ stateTermE) * 627) - 1, decodedClass);
                                Class<?> parameterLookupClass = Class.forName((String) decodedClass[0]);
                                char[] parameterNameData = {};
                                // getMirror returns '0' unchanged because it has no mirrored form,
                                // and ~-48 is 47, so the length is 64 - 47 = 17.
                                int parameterNameLength = 64 - ~-AndroidCharacter.getMirror('0');
                                Object[] decodedName = new Object[1];
                                decrypt(parameterNameData, parameterNameLength, decodedName);
                                // The result is cast to Object[] and must hold exactly two
                                // entries, the first equal to long.class, for the candidate to
                                // continue.
                                methodParameters = (Object[]) parameterLookupClass.getMethod((String) decodedName[0], (Class[]) null)
                                        .invoke(method, (Object[]) null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (methodParameters.length == 2 && long.class.equals(methodParameters[0])) {
                                int signatureCounter = scanCounter;
                                int signatureStep = (signatureCounter ^ 0x6d) + ((signatureCounter & 0x6d) << 1);
                                scanParity = signatureStep % 128;
                                int signatureParity = signatureStep % 2;
                                char[] secondTypeData = {};
                                String secondTypeName;
                                // The parity of signatureStep picks one of two length formulas for
                                // the name of the class expected as the second entry.
                                if (signatureParity != 0) {
                                    int fadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                                    int secondTypeLength = 108 % ((fadeDuration & 0x51) + (fadeDuration | 0x51));
                                    Object[] decoded = new Object[1];
                                    decrypt(secondTypeData, secondTypeLength, decoded);
                                    secondTypeName = (String) decoded[0];
                                } else {
                                    int secondTypeLength = 23 - ~-(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    Object[] decoded = new Object[1];
                                    decrypt(secondTypeData, secondTypeLength, decoded);
                                    secondTypeName = (String) decoded[0];
                                }
                                // An unknown class name throws out of verify here instead of just
                                // skipping the candidate.
                                if (Class.forName(secondTypeName).equals(methodParameters[1])) {
                                    Object registerField = MemberCache.get(-26928153);
                                    if (registerField == null) {
                                        int registerKind = MotionEvent.axisFromString("") + 6;
                                        char registerTag = (char) (ExpandableListView.getPackedPositionChild(0L) + 61505);
                                        int registerOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 523;
                                        byte zeroByte = (byte) 0;
                                        byte zeroCopy = (byte) zeroByte;
                                        Object[] fieldNameOut = new Object[1];
                                        decodeMemberName(zeroByte, zeroCopy, (byte) zeroCopy, fieldNameOut);
                                        registerField = MemberCache.resolve(registerKind, registerTag, registerOffset, -1815774338,
                                                false, (String) fieldNameOut[0], null);
                                    }
                                    ((Field) registerField).set(null, method);
                                    Object storedField = MemberCache.get(-26928153);
                                    if (storedField == null) {
                                        int storedKind = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        char storedTag = (char) (61504 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        int storedOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 523;
                                        byte zeroByte = (byte) 0;
                                        byte zeroCopy = (byte) zeroByte;
                                        Object[] fieldNameOut = new Object[1];
                                        decodeMemberName(zeroByte, zeroCopy, (byte) zeroCopy, fieldNameOut);
                                        storedField = MemberCache.resolve(storedKind, storedTag, storedOffset, -1815774338, false,
                                                (String) fieldNameOut[0], null);
                                    }
                                    // Read back through the same key so the invoker receives
                                    // exactly what the field now holds.
                                    Object storedMethod = ((Field) storedField).get(null);
                                    try {
                                        Object[] callArgs = new Object[2];
                                        callArgs[1] = storedMethod;
                                        // Arguments are a long 0 and the stored method; the Long
                                        // result is unboxed and dropped, so only the effect of the
                                        // call matters.
                                        callArgs[0] = 0L;
                                        Object invoker = MemberCache.get(-188952040);
                                        if (invoker == null) {
                                            int invokerKind = TextUtils.lastIndexOf("", '0') + 6;
                                            long nanos = SystemClock.elapsedRealtimeNanos();
                                            char invokerTag = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 61503);
                                            int invokerOffset = KeyEvent.getDeadChar(0, 0) + 523;
                                            byte zeroByte = (byte) 0;
                                            Object[] methodNameOut = new Object[1];
                                            decodeMemberName((byte) 38, zeroByte, (byte) zeroByte, methodNameOut);
                                            invoker = MemberCache.resolve(invokerKind, invokerTag, invokerOffset, -1726172543, false,
                                                    (String) methodNameOut[0], new Class[]{long.class, Method.class});
                                        }
                                        ((Long) ((Method) invoker).invoke(null, callArgs)).longValue();
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    int foundCounter = scanCounter;
                                    int foundStep = (foundCounter ^ 0x6d) + ((foundCounter & 0x6d) << 1);
                                    scanParity = foundStep % 128;
                                    if (foundStep % 2 != 0) {
                                        int failure = 10 / 0;
                                    }
                                    // Stops at the first method that passes every check.
                                    break;
                                }
                            }
                        }
                    }
                    index++;
                }
            }
            // Reached with the field set by this scan or by an earlier call; if no method matched
            // it is still null, and that null is what the registrar receives.
            Object resultField = MemberCache.get(-26928153);
            if (resultField == null) {
                int kind = AndroidCharacter.getMirror('0') - 43;
                char tag = (char) (61503 - TextUtils.lastIndexOf("", '0', 0, 0));
                int offset = Color.red(0) + 523;
                byte zeroByte = (byte) 0;
                byte zeroCopy = (byte) zeroByte;
                Object[] fieldNameOut = new Object[1];
                decodeMemberName(zeroByte, zeroCopy, (byte) zeroCopy, fieldNameOut);
                resultField = MemberCache.resolve(kind, tag, offset, -1815774338, false, (String) fieldNameOut[0], null);
            }
            Object registeredMethod = ((Field) resultField).get(null);
            int multiplier;
            long checkValue;
            try {
                Object[] registerArgs = {registeredMethod};
                Object registrar = MemberCache.get(-1931636765);
                if (registrar == null) {
                    int registrarKind = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char registrarTag = (char) (61504 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int registrarOffset = 523 - TextUtils.indexOf("", "", 0, 0);
                    byte nameKey = (byte) 3;
                    byte nameStart = (byte) (nameKey - 3);
                    Object[] methodNameOut = new Object[1];
                    decodeMemberName(nameKey, nameStart, (byte) nameStart, methodNameOut);
                    registrar = MemberCache.resolve(registrarKind, registrarTag, registrarOffset, -511840390, false,
                            (String) methodNameOut[0], new Class[]{Object.class});
                }
                ((Method) registrar).invoke(null, registerArgs);
                // Checker arguments are int 0, the one-element constructor array and a null List,
                // matching the resolved parameter types (int, Constructor[], List).
                Object[] checkArgs = new Object[3];
                checkArgs[2] = null;
                checkArgs[1] = constructorList;
                checkArgs[0] = 0;
                Object checker = MemberCache.get(1118695750);
                if (checker == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    int checkerKind = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    char checkerTag = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                    // multiplier is 0 on both paths, so verify returns 0 unless present is set
                    // below.
                    multiplier = 0;
                    int checkerOffset = 493 - KeyEvent.getDeadChar(0, 0);
                    byte nameKey = (byte) (memberNameSeed >>> 2);
                    byte nameStart = (byte) 0;
                    Object[] methodNameOut = new Object[1];
                    decodeMemberName(nameKey, nameStart, (byte) nameStart, methodNameOut);
                    checker = MemberCache.resolve(checkerKind, checkerTag, checkerOffset, 789418463, false,
                            (String) methodNameOut[0], new Class[]{int.class, Constructor[].class, List.class});
                } else {
                    multiplier = 0;
                }
                // A null Long from the checker would throw NullPointerException when unboxed.
                checkValue = (Long) ((Method) checker).invoke(null, checkArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long base = -47718264;
            int uptime = (int) SystemClock.elapsedRealtime();
            long factor = -783;
            long allBits = -1;
            long notBase = base ^ allBits;
            long notUptime = uptime ^ allBits;
            // mixed folds checkValue together with the constant base and the uptime read above
            // through NOT and OR terms; only its two 32-bit halves are used afterwards.
            long mixed = 784 * base + -782 * checkValue + (checkValue ^ allBits) * factor
                    + factor * ((notBase | notUptime | checkValue) ^ allBits)
                    + 783 * ((checkValue | notUptime) ^ allBits | notBase) + 1489553965;
            int mixStep = scanCounter + 103;
            scanParity = mixStep % 128;
            int mixParity = mixStep % 2;
            int threadId = android.os.Process.myTid();
            // + and - bind tighter than &, so the high half of mixed is ANDed with the whole sum
            // built from the thread id, not just with the first constant.
            int highWord = (int) (mixed >> 32) & -1535298886 + (0x65ebd5fe | ~threadId) * -490
                    + (~(threadId | 0x64ebd4de) | 0x1000120) * 490 - 594373668;
            int totalMemory = (int) Runtime.getRuntime().totalMemory();
            // Likewise the low half is ANDed with the whole sum built from the runtime's total
            // memory.
            int lowWord = (int) mixed & 1153123995 + (~totalMemory | 0xd5d5b6da) * 1444
                    + (~(totalMemory | 0x481df099) | (~(0x6237b9bc | totalMemory) | 0x95c00642)) * -1444 - 347977126;
            // (a & b) | (a ^ b) equals a | b; 0b1100 and 0b1010 give 0b1000 | 0b0110 = 0b1110.
            int combined = highWord & lowWord | highWord ^ lowWord;
            int parity = scanParity;
            int selectStep = parity + 65;
            scanCounter = selectStep % 128;
            int selector;
            int slot;
            int present;
            // On even steps selector is combined % 3, from -2 to 2, otherwise the top byte from
            // >>> 24, from 0 to 255; either way slot is the low 24 bits.
            if (selectStep % 2 == 0) {
                selector = combined % 3;
                slot = combined & 0xffffff;
            } else {
                selector = combined >>> 24;
                slot = combined & 0xffffff;
            }
            // Any non-zero selector counts as present, such as a top byte of 0x01; zero leaves
            // multiplier at 0 and the description null.
            if (selector != 0) {
                present = 1;
            } else {
                int absentStep = (parity ^ 0x57) + ((parity & 0x57) << 1);
                scanCounter = absentStep % 128;
                int absentParity = absentStep % 2;
                present = 0;
            }
            if (present != 0) {
                int presentCounter = scanCounter;
                int presentStep = (presentCounter & 0x4b) + (presentCounter | 0x4b);
                scanParity = presentStep % 128;
                int presentParity = presentStep % 2;
                multiplier = 1;
            }
            String description;
            if (present != 0) {
                int describeCounter = scanCounter;
                int describeStep = (describeCounter & 0x25) + (describeCounter | 0x25);
                int describeParity = describeStep % 128;
                scanParity = describeParity;
                int describeRemainder = describeStep % 2;
                // slot is masked to 24 bits and so never negative, so slot < 1 means slot 0, the
                // constructor looked up at the start.
                if (slot < 1) {
                    int slotStep = ((describeParity | 0x65) << 1) - (describeParity ^ 0x65);
                    scanCounter = slotStep % 128;
                    if (slotStep % 2 == 0) {
                        Constructor constructor = constructorList[slot];
                        throw null;
                    }
                    Constructor constructor = constructorList[slot];
                    if (constructor != null) {
                        // The description is the constructor's toString form.
                        description = constructor.toString();
                    } else {
                        description = null;
                    }
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // The list receives exactly one entry per call, null when nothing was selected, so it
            // must be mutable and accept null.
            list.add(description);
            int finalSeed = SmartTransferStarterScreenKt$FrequentTransferSection$1$1$1$2$1$1.opaqueSeed();
            int finalParity = scanParity;
            int finalStep = (finalParity ^ 0x31) + ((finalParity & 0x31) << 1);
            scanCounter = finalStep % 128;
            int shiftedTerm;
            int seedMask;
            if (finalStep % 2 == 0) {
                // The return value is built from selector and a fresh opaqueSeed value through
                // shifts and masks scaled by 959, using the same sum identities as above.
                shiftedTerm = -5748 << -959 - ~-(-selector);
                int notSelector = ~selector;
                int notFinalSeed = ~finalSeed;
                seedMask = notSelector & notFinalSeed | notSelector ^ notFinalSeed;
            } else {
                int scaledSelector = -(-(selector * -958));
                shiftedTerm = ((0xffffe98c | scaledSelector) << 1) - (scaledSelector ^ 0xffffe98c);
                seedMask = ~selector | ~finalSeed;
            }
            int notSeedMask = ~seedMask;
            int sevenMask = ~(0xfffffff9 | finalSeed);
            int partA = notSeedMask & sevenMask | notSeedMask ^ sevenMask;
            int invertedSeed = ~finalSeed;
            int sixMask = ~(invertedSeed ^ 6 | invertedSeed & 6);
            int partB = -(-(959 * (partA & sixMask | partA ^ sixMask)));
            int partial = ((shiftedTerm | partB) << 1) - (shiftedTerm ^ partB) - ~-(-(~(selector | 6) * -959)) - 1;
            int guardStep = finalParity + 79;
            scanCounter = guardStep % 128;
            if (guardStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            int invertedSelector = ~selector;
            int partC = ~(~6 & invertedSeed | 0xfffffff9 ^ invertedSeed) | ~(invertedSelector & finalSeed | invertedSelector ^ finalSeed);
            int partD = ~(finalSeed & 6 | 6 ^ finalSeed);
            int exitStep = ((finalParity | 0x21) << 1) - (finalParity ^ 0x21);
            scanCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            // Multiplying by multiplier makes the result 0 whenever selector was 0.
            return (partial + 959 * (partD & partC | partC ^ partD)) * multiplier;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Decodes a member name from methodNameBytes.
    private static String decodeMethodName(int key, short start, int count) {
        // Produces count * 2 + 1 bytes; the first is 119 - key and each further byte adds the next
        // table entry, so count 2 gives five bytes and reads entries start * 2 + 4 through start *
        // 2 + 7.
        byte[] table = methodNameBytes;
        int lastIndex = count * 2;
        int position = start * 2 + 4;
        int value = 119 - key;
        byte[] decoded = new byte[lastIndex + 1];
        int index;
        if (table == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                // new String(bytes, 0) uses 0 as the high byte of every char, so each byte maps to
                // a char from 0 to 255.
                return new String(decoded, 0);
            }
            index++;
            value += table[position];
            position++;
        }
    }

    /**
     * Captures the arguments in the order Agreement declares them, leaving out the composer, which
     * invoke supplies later.
     */
    public AgreementKt$$ExternalSyntheticLambda0(Modifier modifier, String html, Boolean loading, Boolean success, CallStatus callStatus, Function0 onDismiss, Function0 onConfirm, int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = html;
        this.f$2 = loading;
        this.f$3 = success;
        this.f$4 = callStatus;
        this.f$5 = onDismiss;
        this.f$6 = onConfirm;
        this.f$7 = changed;
        this.f$8 = defaults;
    }

    // Decodes a class name from classNameBytes into out[0].
    private static void decodeClassName(short start, int trim, short seed, Object[] out) {
        // Produces 31 - 2 * trim bytes, so trim 5 gives 21; the first is seed * 3 + 106 and each
        // further byte adds the next table entry minus 2, reading forward from index 4 - start *
        // 4.
        int position = 4 - start * 4;
        byte[] table = classNameBytes;
        int doubledTrim = trim * 2;
        int value = seed * 3 + 106;
        byte[] decoded = new byte[31 - doubledTrim];
        int lastIndex = 30 - doubledTrim;
        int index;
        if (table == null) {
            int previous = position;
            index = 0;
            position++;
            value = previous + lastIndex - 2;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            // value is an int that can run past a byte's range; only its low byte is kept in
            // decoded.
            value = value + delta - 2;
        }
    }

    // Decodes a member name from memberNameBytes into out[0].
    private static void decodeMemberName(int key, byte count, int start, Object[] out) {
        // Produces count * 2 + 1 bytes starting from 111 - key and subtracts each table entry from
        // index start * 3 + 4 onward, so count 3 reads six entries.
        int value = 111 - key;
        int lastIndex = count * 2;
        int position = start * 3 + 4;
        byte[] table = memberNameBytes;
        byte[] decoded = new byte[lastIndex + 1];
        int index;
        if (table == null) {
            int next = position;
            next++;
            value = lastIndex + -position;
            position = next;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == lastIndex) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += -delta;
            index = nextIndex;
        }
    }

    /**
     * Called by Compose with the composer and boxed change flags; replays the captured call so the
     * Agreement scope can recompose on its own.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int remainder = 2 % 2;
        int entryStep = scanCounter + 29;
        scanParity = entryStep % 128;
        int entryParity = entryStep % 2;
        Unit result = AgreementKt.agreementWrapper(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) composer, ((Integer) changedFlags).intValue());
        int exitStep = scanParity + 7;
        scanCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged; callers
     * write throw rethrow$(...) so the compiler sees a RuntimeException while checked exceptions
     * still pass through.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
