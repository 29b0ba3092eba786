/*
 * Runs a stamp check on shared static state, then returns the result of a lambda method on
 * SmartTransferPolTwoStepVerificationBottomSheetKt. invoke reads a cached state array and a stored
 * stamp from static fields found through ReflectionCache, and compares the stamp with one computed
 * from a reflectively called static method. If they match, it copies the cached state with a seed
 * derived from the process id; if not, it rebuilds the state through a reflectively found builder,
 * stores it, and writes two new stamp values. It then derives a follow-up state seeded from this
 * object's identity hash. Class and method names come from decrypt, a 16-round two-char block
 * routine whose round and advance steps are reflective calls, and other names come from three
 * byte-table decoders.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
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

import kotlin.jvm.functions.Function0;
import app.fetch.IntHolder;
import app.fetch.ReflectionCache;

public final /* synthetic */ class SmartTransferPolTwoStepVerificationBottomSheetKt$$ExternalSyntheticLambda11 implements Function0 {
    /**
     * Byte deltas read by decodeMethodName: each entry is subtracted from a running value to
     * produce the next byte of a name.
     */
    private static final byte[] methodNameTable = {};
    private static final int methodNameSeed;
    /**
     * decrypt alternates between decryptStateA and decryptStateB, setting one from the other plus
     * a constant modulo 128 and branching on the parity; the counters are shared by every call.
     */
    private static int decryptStateA;
    private static int decryptStateB;
    /**
     * Read by decodeName as a delta table, and by invoke at indices 25 and 109 for the size and
     * seed bytes of the builder names.
     */
    private static final byte[] cipherTableA;
    private static final int cipherTableSeed;
    /**
     * Byte deltas read by decodeFieldName, in the same running-subtraction scheme as
     * methodNameTable.
     */
    private static final byte[] fieldNameTable;
    private static final int cipherMaskB;
    /**
     * invoke updates invokeStateA from invokeStateB modulo 128 at two points; the counters are
     * static and shared across instances.
     */
    private static int invokeStateA;
    private static int invokeStateB;
    /**
     * The second half of each decrypt round uses secondRoundMask to mix the new right half and
     * passes secondRoundKey to the round method.
     */
    private static char secondRoundMask;
    private static char secondRoundKey;
    /**
     * The first half of each decrypt round uses this pair in the same way on the left half.
     */
    private static char firstRoundMask;
    private static char firstRoundKey;

    static {
        methodNameSeed = 180;
        decryptStateA = 0;
        decryptStateB = 1;
        cipherTableA = new byte[]{};
        cipherTableSeed = 194;
        fieldNameTable = new byte[]{};
        cipherMaskB = 60;
        invokeStateA = 0;
        invokeStateB = 1;
        secondRoundMask = '\u9d7e';
        secondRoundKey = '\uf454';
        firstRoundMask = '\u1be2';
        firstRoundKey = '\u6a35';
    }

    @Override // shared.Function0
    public final Object invoke() {
        // Any Throwable from the reflective steps, checked or not, goes to the catch at the end
        // and leaves unchanged through rethrow.
        try {
            int i = 2 % 2;
            // The Field for the stored stamp is cached under a fixed id, and resolve runs only on
            // a miss. Its three keys come from platform calls: for example, if
            // convertQuartSecToDecDegrees(0) gives 0.0, keyA is 5, and if the packed position is
            // 0, keyC is 225.
            Object stampField = ReflectionCache.get(895416910);
            if (stampField == null) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int keyA = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
                char keyB = (char) ((android.os.Process.myPid() >> 22) + 22773);
                long packed = ExpandableListView.getPackedPositionForGroup(0);
                int keyC = 225 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                byte nameSeed = (byte) (cipherMaskB & 0xe0);
                byte nameIndex = (byte) -1;
                Object[] name = new Object[1];
                decodeFieldName(nameSeed, nameIndex, (byte) (nameIndex + 1), name);
                stampField = ReflectionCache.resolve(keyA, keyB, keyC, 1493080791, false, (String) name[0], null);
            }
            // getLong(null) works only because the resolved field is static; a non-static field
            // would throw here.
            long stamp = ((Field) stampField).getLong(null);
            char[] sourceClassName = {};
            // The length passed to decrypt sets how many decrypted chars form the name; when the
            // group part of 0L is 0, this is 22.
            int sourceClassLength = ExpandableListView.getPackedPositionGroup(0L) + 22;
            Object[] decodedSourceClass = new Object[1];
            decrypt(sourceClassName, sourceClassLength, decodedSourceClass);
            Class<?> sourceClass = Class.forName((String) decodedSourceClass[0]);
            char[] sourceMethodName = {};
            int sourceMethodLength = View.resolveSizeAndState(0, 0, 0) + 15;
            Object[] decodedSourceMethod = new Object[1];
            decrypt(sourceMethodName, sourceMethodLength, decodedSourceMethod);
            // getDeclaredMethod finds only methods declared on sourceClass itself, and the method
            // must be static and take no arguments, since invoke gets no receiver.
            long currentStamp = ((Long) sourceClass.getDeclaredMethod((String) decodedSourceMethod[0]).invoke(null)).longValue();
            // Resolves the field that holds the raw stamp; it is cached under its own id, separate
            // from the shifted stamp above.
            Object rawStampField = ReflectionCache.get(924969582);
            if (rawStampField == null) {
                int keyA = 5 - KeyEvent.normalizeMetaState(0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char keyB = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                        + 22773);
                float minVolume = AudioTrack.getMinVolume();
                int keyC = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 225;
                byte nameSeed = (byte) 0;
                byte nameIndex = (byte) (nameSeed - 1);
                Object[] name = new Object[1];
                decodeFieldName(nameSeed, nameIndex, (byte) (nameIndex + 1), name);
                rawStampField = ReflectionCache.resolve(keyA, keyB, keyC, 1518439159, false, (String) name[0], null);
            }
            // Reuses the cached state while its stamp still matches, otherwise rebuilds and stores it.
            Object[] state;
            // The comparison parses as stamp == (currentStamp - low12(raw)) >> 12, where <<52>>>52
            // keeps the low 12 bits of the raw value. Example: raw 0x5ABC and stamp 5 match
            // currentStamp 0x5FFF, because 0x5FFF - 0xABC = 0x5543 and >> 12 gives 5. At 0x6ABC
            // the result is 6 and the state is rebuilt.
            if (stamp == currentStamp - (((Field) rawStampField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int keyA = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    char keyB = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 22772);
                    int keyC = 225 - TextUtils.getOffsetAfter("", 0);
                    byte nameSeed = (byte) 3;
                    byte nameIndex = (byte) (nameSeed - 4);
                    Object[] name = new Object[1];
                    decodeFieldName(nameSeed, nameIndex, (byte) (nameIndex + 1), name);
                    stateField = ReflectionCache.resolve(keyA, keyB, keyC, 1532478322, false, (String) name[0], null);
                }
                // The stored array has this layout: [0] and [3] are one-element int arrays, [1] is
                // a String array, [2] is an Object array and [4] holds a seed. The copy gets fresh
                // int boxes for [0], [3] and [4] but shares the [1] and [2] references.
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] second = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int storedFirst = ((int[]) stored[0])[0];
                int storedSecond = ((int[]) stored[3])[0];
                String[] storedNames = (String[]) stored[1];
                Object[] storedExtras = (Object[]) stored[2];
                first[0] = storedFirst;
                second[0] = storedSecond;
                state[1] = storedNames;
                state[2] = storedExtras;
                int myPid = android.os.Process.myPid();
                int notPid = ~myPid;
                // The new seed mixes the process id with fixed masks, so it depends only on the
                // pid; the constant 848741970 is also the last argument passed to the builder.
                int seed = -1272713212 + (~(0xcc302a71 | notPid) | ~(0x1667fa24 | notPid)) * -867
                        + (~(0xcc302a71 | myPid) | 0x2188058a | ~(0x1667fa24 | myPid)) * -1734
                        + (~(myPid | 0x37efffae) | (~(notPid | 0xde77fa75) | ~(0xedb82ffb | myPid))) * 867 + 848741970;
                // Three xorshift steps (left 13, right 17 unsigned, left 5) spread the seed bits
                // before the result is stored in state[4].
                int mixed = seed << 13 ^ seed;
                int shifted = mixed ^ mixed >>> 17;
                ((int[]) state[4])[0] = shifted ^ shifted << 5;
            } else {
                char[] holderClassName = {};
                // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the
                // length is 26.
                int holderClassLength = 25 - TextUtils.lastIndexOf("", '0', 0);
                Object[] decodedHolderClass = new Object[1];
                decrypt(holderClassName, holderClassLength, decodedHolderClass);
                Class<?> holderClass = Class.forName((String) decodedHolderClass[0]);
                char[] contextMethodName = {};
                int contextMethodLength = ExpandableListView.getPackedPositionChild(0L) + 19;
                Object[] decodedContextMethod = new Object[1];
                decrypt(contextMethodName, contextMethodLength, decodedContextMethod);
                // getMethod finds only public methods, including inherited ones; the method is
                // static with no parameters and its result is cast to Context, so a non-Context
                // result throws ClassCastException.
                Context context = (Context) holderClass.getMethod((String) decodedContextMethod[0]).invoke(null, null);
                // This block turns the fetched context into the one handed to the builder: null
                // stays null, a context that is not a ContextWrapper becomes its application
                // context, and a wrapper becomes null if its base is null and otherwise its
                // application context.
                resolveContext: {
                    if (context != null) {
                        int step = invokeStateB + 15;
                        invokeStateA = step % 128;
                        if (step % 2 != 0) {
                            boolean isWrapper = context instanceof ContextWrapper;
                            int trap = 36 / 0;
                            if (!isWrapper) {
                                context = context.getApplicationContext();
                                break resolveContext;
                            }
                        } else if (!(context instanceof ContextWrapper)) {
                            context = context.getApplicationContext();
                            break resolveContext;
                        }
                        // The cast is reached only when the context is a ContextWrapper, so
                        // getBaseContext is available.
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                }
                char[] codeClassName = {};
                // Gravity.getAbsoluteGravity(0, 0) is 0, so the name length is 16.
                int codeClassLength = 16 - Gravity.getAbsoluteGravity(0, 0);
                Object[] decodedCodeClass = new Object[1];
                decrypt(codeClassName, codeClassLength, decodedCodeClass);
                Class<?> codeClass = Class.forName((String) decodedCodeClass[0]);
                char[] codeMethodName = {};
                int codeMethodLength = 16 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] decodedCodeMethod = new Object[1];
                decrypt(codeMethodName, codeMethodLength, decodedCodeMethod);
                // A static one-argument method is applied to this instance, and its Integer result
                // is unboxed into the code passed to the builder.
                int thisCode = ((Integer) codeClass.getMethod((String) decodedCodeMethod[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The slots follow the builder signature (Context, int, int, int): context,
                    // this object's code, 0, and the constant also used in the pid seed.
                    Object[] arguments = new Object[4];
                    arguments[3] = 848741970;
                    arguments[2] = 0;
                    arguments[1] = thisCode;
                    arguments[0] = context;
                    byte[] table = cipherTableA;
                    // The bytes at indices 25 and 109 serve as size and seed for the class name,
                    // and swap roles for the method name at 193.
                    byte classSize = (byte) table[25];
                    byte classSeed = (byte) table[109];
                    Object[] decodedBuilderClass = new Object[1];
                    decodeName(classSize, classSeed, (byte) classSeed, decodedBuilderClass);
                    Class<?> builderClass = Class.forName((String) decodedBuilderClass[0]);
                    byte methodSize = (byte) table[109];
                    byte methodSeed = (byte) table[25];
                    Object[] decodedBuilderMethod = new Object[1];
                    decodeName(methodSize, methodSeed, (byte) methodSeed, decodedBuilderMethod);
                    state = (Object[]) builderClass.getMethod((String) decodedBuilderMethod[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This uses the same cache id and field as the read at 105, so the rebuilt state
                // replaces the cached one before the stamps are updated.
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int keyA = 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    char keyB = (char) (22773 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    int keyC = 225 - View.getDefaultSize(0, 0);
                    byte nameSeed = (byte) 3;
                    byte nameIndex = (byte) (nameSeed - 4);
                    Object[] name = new Object[1];
                    decodeFieldName(nameSeed, nameIndex, (byte) (nameIndex + 1), name);
                    stateField = ReflectionCache.resolve(keyA, keyB, keyC, 1532478322, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshStamp;
                try {
                    char[] freshClassName = {};
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // When the thread time is above -1, the comparison gives 1 and the length is
                    // 22, the same as the name length used at 79.
                    int freshClassLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 21;
                    Object[] decodedFreshClass = new Object[1];
                    decrypt(freshClassName, freshClassLength, decodedFreshClass);
                    Class<?> freshClass = Class.forName((String) decodedFreshClass[0]);
                    char[] freshMethodName = {};
                    int freshMethodLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
                    Object[] decodedFreshMethod = new Object[1];
                    decrypt(freshMethodName, freshMethodLength, decodedFreshMethod);
                    freshStamp = ((Long) freshClass.getDeclaredMethod((String) decodedFreshMethod[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Field.set needs an object, so the full fresh stamp is boxed and stored as the
                // raw value whose low 12 bits the check at 104 uses.
                Long boxedStamp = freshStamp;
                Object rawField = ReflectionCache.get(924969582);
                if (rawField == null) {
                    int keyA = 4 - android.os.Process.getGidForName("");
                    char keyB = (char) (TextUtils.indexOf("", "") + 22773);
                    int keyC = (ViewConfiguration.getLongPressTimeout() >> 16) + 225;
                    byte nameSeed = (byte) 0;
                    byte nameIndex = (byte) (nameSeed - 1);
                    Object[] name = new Object[1];
                    decodeFieldName(nameSeed, nameIndex, (byte) (nameIndex + 1), name);
                    rawField = ReflectionCache.resolve(keyA, keyB, keyC, 1518439159, false, (String) name[0], null);
                }
                ((Field) rawField).set(null, boxedStamp);
                // Storing freshStamp >> 12 makes the check at 104 pass while currentStamp stays
                // between freshStamp and the end of its 4096-unit block. Example: fresh 0x5ABC is
                // stored as 5 and stays valid up to 0x5FFF.
                Long shiftedStamp = freshStamp >> 12;
                Object shiftedField = ReflectionCache.get(895416910);
                if (shiftedField == null) {
                    int keyA = TextUtils.indexOf("", '0', 0, 0) + 6;
                    float minVolume = AudioTrack.getMinVolume();
                    char keyB = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22773);
                    int keyC = TextUtils.getOffsetBefore("", 0) + 225;
                    byte nameSeed = (byte) (cipherMaskB & 0xe0);
                    byte nameIndex = (byte) -1;
                    Object[] name = new Object[1];
                    decodeFieldName(nameSeed, nameIndex, (byte) (nameIndex + 1), name);
                    shiftedField = ReflectionCache.resolve(keyA, keyB, keyC, 1493080791, false, (String) name[0], null);
                }
                ((Field) shiftedField).set(null, shiftedStamp);
                int step = invokeStateB + 65;
                invokeStateA = step % 128;
                int parity = step % 2;
            }
            // The follow-up branch is chosen by whether the two one-element int arrays at state[0]
            // and state[3] hold equal values.
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                Object[] next = new Object[5];
                int[] first = (int[]) (next[0] = new int[1]);
                int[] second = (int[]) (next[3] = new int[1]);
                next[4] = new int[1];
                int previousSeed = ((int[]) state[4])[0];
                int currentFirst = ((int[]) state[0])[0];
                int currentSecond = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = currentFirst;
                second[0] = currentSecond;
                next[1] = names;
                next[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                // The next seed adds an identity-hash-based term to the previous seed from
                // state[4], then goes through the same 13/17/5 xorshift used for the pid seed.
                int seed = previousSeed + (1778188389 + (~(0xfcdfd9df | identityHashCode) | 0x2088018a) * -756
                        + (~identityHashCode | 0xfcdfd9df) * 756);
                int mixed = seed << 13 ^ seed;
                int shifted = mixed ^ mixed >>> 17;
                ((int[]) next[4])[0] = shifted ^ shifted << 5;
            } else {
                // Copies the names from state[1] into a list in order; a null array leaves the
                // list empty.
                List list = new ArrayList<>();
                String[] names = (String[]) state[1];
                if (names != null) {
                    for (int index = 0; index < names.length; index++) {
                        list.add(names[index]);
                    }
                }
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                Object[] next = new Object[5];
                int[] first = (int[]) (next[0] = new int[1]);
                int[] second = (int[]) (next[3] = new int[1]);
                next[4] = new int[1];
                int previousSeed = ((int[]) state[4])[0];
                int currentFirst = ((int[]) state[0])[0];
                int currentSecond = ((int[]) state[3])[0];
                String[] currentNames = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = currentFirst;
                second[0] = currentSecond;
                next[1] = currentNames;
                next[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int notCode = ~identityHashCode;
                int mask = ~(0x15c5cfb5 | identityHashCode);
                // This branch uses different constants from the matching branch to derive the seed
                // from the identity hash, but the same xorshift follows.
                int seed = previousSeed + (287443602 + (~(0xccd254e0 | notCode) | mask) * 1150 + (~(0xea3a304a | notCode) | mask) * -575
                        + (~(identityHashCode | 0xccd254e0) | ~(notCode | 0x332dab1f)) * 575);
                int mixed = seed << 13 ^ seed;
                int shifted = mixed ^ mixed >>> 17;
                ((int[]) next[4])[0] = shifted ^ shifted << 5;
            }
            // The value returned depends only on this static call, which runs after the steps
            // above finish without throwing.
            return SmartTransferPolTwoStepVerificationBottomSheetKt.$r8$lambda$CXweeOoXBbfoDTGoS1UKh9Lcz_Q();
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable itself, so the throw keyword here only
            // satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Decrypts two chars per block over 16 rounds; the round and advance steps are resolved reflectively.
    private static void decrypt(char[] encrypted, int length, Object[] out) {
        try {
            int i = 2 % 2;
            IntHolder position = new IntHolder();
            // The output has two fewer slots than the input, and reading starts at index 2. The
            // length later passed to new String must not exceed encrypted.length - 2, or that
            // constructor throws.
            char[] result = new char[encrypted.length - 2];
            position.value = 2;
            char[] block = new char[2];
            // The loop ends only if the reflective advance call moves position.value forward past
            // the input length.
            while (position.value < encrypted.length) {
                int step = decryptStateA + 35;
                decryptStateB = step % 128;
                if (step % 2 == 0) {
                    block[1] = encrypted[position.value];
                    block[1] = encrypted[position.value];
                } else {
                    // On this branch the block is loaded as a pair: the left half from position
                    // and the right half from position + 1.
                    block[0] = encrypted[position.value];
                    block[1] = encrypted[position.value + 1];
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // -589824. It is an int, so it goes negative instead of wrapping to a char.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    roundBlock: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Because + binds before ^, this is (left + sum) ^ ((left << 4) + m),
                            // where the casts keep only the low 16 bits of the mask xor as m.
                            int mixedLeft = left + sum ^ (left << 4)
                                    + (char) (int) (firstRoundMask ^ 0xb2c353a80003e5edL);
                            int shiftedLeft = left >>> 5;
                            char leftKey = firstRoundKey;
                            char newRight;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) leftKey;
                                arguments[2] = shiftedLeft;
                                arguments[1] = mixedLeft;
                                arguments[0] = (int) right;
                                // The round method takes four ints and returns a Character. It is
                                // resolved once under a fixed id and then reused by both halves of
                                // every round.
                                Object roundMethod = ReflectionCache.get(-405434353);
                                if (roundMethod == null) {
                                    int keyA = 5 - View.MeasureSpec.getMode(0);
                                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                                    char keyB = (char) ((packed < 0L ? -1
                                            : packed == 0L ? 0 : 1) + 45070);
                                    int keyC = Color.argb(0, 0, 0, 0) + 647;
                                    byte nameStart = (byte) 0;
                                    byte nameCount = (byte) nameStart;
                                    roundMethod = ReflectionCache.resolve(keyA, keyB, keyC, -1971982186, false, decodeMethodName(nameStart, nameCount, (byte) (nameCount + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The returned char becomes the new right half, which the second
                                // half of the round uses at once.
                                newRight = (Character) ((Method) roundMethod).invoke(null, arguments);
                            } catch (Throwable e) {
                                error = e;
                                break roundBlock;
                            }
                            block[1] = newRight;
                            char currentLeft = block[0];
                            // The second half mixes the new right half in the same way, with
                            // secondRoundMask, and its result replaces the left half.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondRoundMask ^ 0xb2c353a80003e5edL);
                            int shiftedRight = newRight >>> 5;
                            char rightKey = secondRoundKey;
                            char newLeft;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) rightKey;
                                arguments[2] = shiftedRight;
                                arguments[1] = mixedRight;
                                arguments[0] = (int) currentLeft;
                                Object roundMethod = ReflectionCache.get(-405434353);
                                if (roundMethod == null) {
                                    int keyA = 5 - Color.green(0);
                                    char keyB = (char) ((android.os.Process.myPid() >> 22) + 45070);
                                    int keyC = 646 - ImageFormat.getBitsPerPixel(0);
                                    byte nameStart = (byte) 0;
                                    byte nameCount = (byte) nameStart;
                                    roundMethod = ReflectionCache.resolve(keyA, keyB, keyC, -1971982186, false, decodeMethodName(nameStart, nameCount, (byte) (nameCount + 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) roundMethod).invoke(null, arguments);
                            } catch (Throwable e) {
                                error = e;
                                break roundBlock;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds, each output char is a block half xored with the input
                        // char at the same position; the left half goes into the earlier slot.
                        int index = position.value - 2;
                        char left = block[0];
                        result[index] = (char) (encrypted[position.value - 2] ^ left);
                        result[position.value - 1] = (char) (block[1] ^ encrypted[position.value - 1]);
                        try {
                            // The same IntHolder is passed as both arguments, so the advance step
                            // works on the shared position.
                            Object[] arguments = {position, position};
                            Object advanceMethod = ReflectionCache.get(-538537672);
                            if (advanceMethod == null) {
                                int keyA = View.MeasureSpec.getSize(0) + 5;
                                char keyB = (char) (42153 - KeyEvent.normalizeMetaState(0));
                                int keyC = -16776559 - Color.rgb(0, 0, 0);
                                byte nameStart = (byte) 0;
                                byte nameCount = (byte) nameStart;
                                advanceMethod = ReflectionCache.resolve(keyA, keyB, keyC, -1303973471, false, decodeMethodName(nameStart, nameCount, (byte) nameCount),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, arguments);
                            // Leaves the round loop so the outer loop can take the next two-char
                            // block.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // A failed round or advance call lands here, and the wrapped cause is thrown
                    // in preference to the reflection wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars of the decrypted buffer form the name.
            out[0] = new String(result, 0, length);
            int step = decryptStateB + 5;
            decryptStateA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts from seed + 118 and, for each further byte, subtracts the next table entry, reading
     * from index start * 2 + 4. It writes count * 2 + 1 bytes, so count 1 gives three bytes and
     * reads two entries. new String(bytes, 0) makes each char's high byte 0.
     */
    private static String decodeMethodName(byte start, byte count, short seed) {
        byte[] table = methodNameTable;
        int index = start * 2 + 4;
        int value = seed + 118;
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        int written;
        if (table == null) {
            value = -value + last;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                return new String(bytes, 0);
            }
            byte delta = table[index];
            written++;
            value = -delta + value;
            index++;
        }
    }

    /**
     * The array length is 1 - size * 2, so size must be 0 or less; size 0 gives a one-byte name of
     * 111 - seed and reads no table entry. Each further byte subtracts the next table entry,
     * reading from index + 5 onward.
     */
    private static void decodeFieldName(short seed, short index, short size, Object[] out) {
        byte[] table = fieldNameTable;
        int value = 111 - seed;
        int doubled = size * 2;
        int position = index + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int written;
        if (table == null) {
            value = -value + last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -table[position] + value;
            written = next;
        }
    }

    /**
     * The name has 125 - size * 124 bytes, so size must be 1 or less; size 1 gives a single byte
     * of 111 - seed * 12. Each further byte subtracts the next entry and 5, reading from 128 -
     * index * 124.
     */
    private static void decodeName(int size, byte seed, byte index, Object[] out) {
        byte[] table = cipherTableA;
        int position = 127 - index * 124;
        int value = 111 - seed * 12;
        int scaled = size * 124;
        byte[] bytes = new byte[125 - scaled];
        int last = 124 - scaled;
        int written = -1;
        if (table == null) {
            value = last + -value - 5;
            written = -1;
        }
        while (true) {
            written++;
            bytes[written] = (byte) value;
            position++;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -table[position] - 5;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable, checked or not, propagates
     * unwrapped. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
