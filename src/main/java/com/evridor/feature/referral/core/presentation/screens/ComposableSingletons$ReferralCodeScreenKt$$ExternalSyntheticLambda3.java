/*
 * Serves as the remembered first callback of the first referral content lambda: invoke decides
 * whether a stored state snapshot can be reused, rebuilds it when it cannot, and hands back the
 * shared no-op Unit. Class and method names are built at run time, by decrypt from int arrays and
 * by decodeMethodName and decodeFieldName from byte tables. Members are then fetched from
 * ReflectionCache, where get is tried by key before resolve builds the member. Three static fields
 * reached this way hold a long stamp, a long base value and an Object[] state, and the rebuild
 * path writes them in the order state, base, stamp. Checked exceptions leave through sneakyThrow
 * unchecked.
 */
package com.evridor.feature.referral.core.presentation.screens;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.BlockState;
import kotlin.jvm.functions.Function0;
import app.fetch.ReflectionCache;
import app.Scrambler;
import kotlin.Unit;

// Checks the cached runtime state and returns the no-op result only when the check passes.
public final class ComposableSingletons$ReferralCodeScreenKt$$ExternalSyntheticLambda3 implements Function0 {
    /**
     * Byte deltas for decodeMethodName; each output byte after the first is the previous one minus
     * the next entry.
     */
    private static final byte[] methodNameTable = {};
    private static final int methodNameSeed;
    /**
     * decodeFlow and decodeStep form a counter pair stepped inside decrypt, each kept in 0..127 by
     * the mod 128 updates; their parity picks between branches.
     */
    private static int decodeFlow;
    private static int decodeStep;
    /**
     * Byte deltas for decodeFieldName, used the same way as methodNameTable.
     */
    private static final byte[] fieldNameTable;
    /**
     * Masked with 0x78 in invoke to give the first decodeFieldName argument for the base field:
     * 148 & 0x78 = 16.
     */
    private static final int fieldNameSeed;
    /**
     * invokeFlow and invokeStep are the counter pair stepped inside invoke, kept in 0..127 in the
     * same way.
     */
    private static int invokeFlow;
    private static int invokeStep;
    /**
     * Key words for decrypt: each is passed through a reflected int-to-int method, and the
     * transformed table supplies the round schedule, which decrypt indexes from 0 through 17.
     */
    private static int[] subkeys;

    static {
        methodNameSeed = 141;
        // Both counter pairs start at flow 0 and step 1 before the first call.
        decodeFlow = 0;
        decodeStep = 1;
        fieldNameTable = new byte[]{};
        fieldNameSeed = 148;
        invokeFlow = 0;
        invokeStep = 1;
        subkeys = new int[]{};
    }

    @Override
    public final Object invoke() {
        // The whole body sits in one try so that checked exceptions from reflection can reach
        // sneakyThrow.
        try {
            int opaque = 2 % 2;
            // When the cache gives null for this key, the block below resolves the stamp field
            // once, using a name from decodeFieldName.
            Object stampField = ReflectionCache.get(-137282235);
            int index = 1;
            if (stampField == null) {
                float minVolume = AudioTrack.getMinVolume();
                // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and group is 5; salt and
                // offset use the same sign-of-a-platform-value idiom around small constants.
                int group = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char salt = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int offset = 341 - KeyEvent.normalizeMetaState(0);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeFieldName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                stampField = ReflectionCache.resolve(group, salt, offset, -1703846436, false, (String) nameOut[0], null);
            }
            // getLong(null) reads the member as a static long field.
            long storedStamp = ((Field) stampField).getLong(null);
            int[] classCipher = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the decoded class
            // name is cut to 22 chars.
            int classNameLength = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] classNameOut = new Object[1];
            // decrypt writes its string into classNameOut[0]; the one-element array is its only
            // output channel.
            decrypt(classCipher, classNameLength, classNameOut);
            Class<?> targetClass = Class.forName((String) classNameOut[0]);
            int[] methodCipher = {};
            int methodNameLength = View.MeasureSpec.getSize(0) + 15;
            Object[] methodNameOut = new Object[1];
            decrypt(methodCipher, methodNameLength, methodNameOut);
            // Calls the named no-argument static method on that class and unboxes its Long; this
            // is the value tested against the stamp.
            long currentValue = ((Long) targetClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.get(-166834907);
            if (baseField == null) {
                int group = ExpandableListView.getPackedPositionType(0L) + 5;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char salt = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 341;
                // 16 here, so this decodeFieldName call starts from a different byte than the
                // stamp-field call, which passes 0.
                byte first = (byte) (fieldNameSeed & 0x78);
                byte zero = (byte) 0;
                Object[] nameOut = new Object[1];
                decodeFieldName(first, zero, (byte) zero, nameOut);
                baseField = ReflectionCache.resolve(group, salt, offset, -1683083844, false, (String) nameOut[0], null);
            }
            // The test below reads storedStamp == (currentValue - low12(base)) >> 12, because <<
            // 52 >>> 52 keeps the low 12 bits and minus binds tighter than >>. Once the rebuild
            // path stores base = v and stamp = v >> 12, the test holds exactly while currentValue
            // lies in v..v+4095: for v = 10000 (low bits 1808), 14095 gives 12287 >> 12 = 2 and
            // matches, 14096 gives 3 and misses, and 9999 gives 1 and misses.
            Object[] state;
            // Reuses the cached state while the stored stamp still matches the current value
            if (storedStamp == currentValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                // Both branches use the same cache key for the state field, so the field that is
                // read here is the one the rebuild path writes.
                Object stateField = ReflectionCache.get(-172376033);
                if (stateField == null) {
                    int group = MotionEvent.axisFromString("") + 6;
                    char salt = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    int offset = 341 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeFieldName((byte) 19, zero, (byte) zero, nameOut);
                    stateField = ReflectionCache.resolve(group, salt, offset, -1743150970, false, (String) nameOut[0], null);
                }
                // Layout of the cached array: [0] Object[], [1] and [2] int[1] holders, [3]
                // String[]; index 4 is not read.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // A new five-slot array with fresh int[1] holders, so later writes to state[1],
                // state[2] or state[4] leave the cached holders alone; state[0] and state[3] still
                // share the cached arrays.
                state = new Object[5];
                int[] slotOne = (int[]) (state[1] = new int[1]);
                int[] slotTwo = (int[]) (state[2] = new int[1]);
                state[4] = new int[1];
                int cachedTwo = ((int[]) cached[2])[0];
                int cachedOne = ((int[]) cached[1])[0];
                String[] cachedNames = (String[]) cached[3];
                Object[] cachedHead = (Object[]) cached[0];
                slotTwo[0] = cachedTwo;
                slotOne[0] = cachedOne;
                state[3] = cachedNames;
                state[0] = cachedHead;
                // Seeds the hash with the bitwise complement of the process start uptime,
                // truncated to int.
                int uptime = ~(int) android.os.Process.getStartUptimeMillis();
                int mixed = 1917138016 + (~(0xfba4302c | uptime) | 0xcc6e4eb3) * -983 + (~(uptime | 0xcc6e4eb3) | 0x3380300c) * 983
                        + 1240945901;
                // xorshift step
                int shifted = mixed << 13 ^ mixed;
                // Together with the lines above and below, this uses the shift triple 13, >>>17,
                // 5; an input of 0 stays 0 through all three steps.
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // Rebuild path: a new state comes from Scrambler.create, seeded by an int from a
                // reflected one-argument static method applied to this, and then state, base and
                // stamp are stored.
                int[] hashClassCipher = {};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // convertQuartSecToDecDegrees(0) is 0.0, so the class name length is 16.
                int hashClassLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 16;
                Object[] hashClassOut = new Object[1];
                decrypt(hashClassCipher, hashClassLength, hashClassOut);
                Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                int[] hashMethodCipher = {};
                int hashMethodLength = 16 - TextUtils.indexOf("", "", 0, 0);
                Object[] hashMethodOut = new Object[1];
                decrypt(hashMethodCipher, hashMethodLength, hashMethodOut);
                // getMethod looks up a public method that takes one Object; it is invoked with a
                // null receiver and this as the argument, and its Integer result becomes identity.
                int identity = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                Object seed;
                try {
                    // The constructor is fetched by key with a single int parameter, or resolved
                    // when the cache has none, and then called with 1401646433.
                    Object[] ctorArgs = {1401646433};
                    Object ctor = ReflectionCache.get(769932002);
                    seed = ((Constructor) (ctor == null
                            ? ReflectionCache.resolve(TextUtils.indexOf("", "") + 5,
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 32120),
                            TextUtils.indexOf("", "", 0) + 336, 1078221435, false, null, new Class[]{int.class}) : ctor))
                            .newInstance(ctorArgs);
                } catch (Throwable e) {
                    // Reflective construction wraps the constructor's own exception, so its cause,
                    // when present, is rethrown instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The returned array must follow the layout read below: int[1] holders at 1, 2 and
                // 4, and a String[] at 3.
                state = Scrambler.create(identity, 0, seed, 1240945901, false, true);
                Object stateField = ReflectionCache.get(-172376033);
                if (stateField == null) {
                    int group = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                    char salt = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    int offset = 341 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeFieldName((byte) 19, zero, (byte) zero, nameOut);
                    stateField = ReflectionCache.resolve(group, salt, offset, -1743150970, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                // The order matters: state is stored before base and stamp, so a later call on the
                // same thread that matches the stamp finds the state already written.
                long freshValue;
                try {
                    int[] sourceClassCipher = {};
                    float minVolume = AudioTrack.getMinVolume();
                    int sourceClassLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
                    Object[] sourceClassOut = new Object[1];
                    decrypt(sourceClassCipher, sourceClassLength, sourceClassOut);
                    Class<?> sourceClass = Class.forName((String) sourceClassOut[0]);
                    int[] sourceMethodCipher = {};
                    int sourceMethodLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
                    Object[] sourceMethodOut = new Object[1];
                    decrypt(sourceMethodCipher, sourceMethodLength, sourceMethodOut);
                    // Same lookup pattern as currentValue above, now giving the value recorded as
                    // the new base.
                    freshValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure here becomes a RuntimeException with no message and no cause.
                    throw new RuntimeException();
                }
                // Field.set takes an Object, so the long is boxed; for a long field the reflective
                // set unboxes it again.
                Long boxedValue = freshValue;
                Object baseFieldRef = ReflectionCache.get(-166834907);
                if (baseFieldRef == null) {
                    int group = 5 - KeyEvent.normalizeMetaState(0);
                    char salt = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    int offset = 341 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    byte first = (byte) (fieldNameSeed & 0x78);
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(first, zero, (byte) zero, nameOut);
                    baseFieldRef = ReflectionCache.resolve(group, salt, offset, -1683083844, false, (String) nameOut[0], null);
                }
                ((Field) baseFieldRef).set(null, boxedValue);
                // The stamp is the fresh value with its low 12 bits dropped, e.g. 10000 >> 12 = 2,
                // which is what the reuse test compares against.
                Long shiftedValue = freshValue >> 12;
                Object stampFieldRef = ReflectionCache.get(-137282235);
                if (stampFieldRef == null) {
                    int group = TextUtils.getOffsetBefore("", 0) + 5;
                    char salt = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int offset = TextUtils.indexOf("", "", 0, 0) + 341;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                    stampFieldRef = ReflectionCache.resolve(group, salt, offset, -1703846436, false, (String) nameOut[0], null);
                }
                ((Field) stampFieldRef).set(null, shiftedValue);
            }
            // The no-op result is returned only from the branch where state[1] and state[2] hold
            // equal ints.
            int slotOneValue = ((int[]) state[1])[0];
            if (((int[]) state[2])[0] == slotOneValue) {
                // Builds a successor snapshot in the same layout, carrying over slots 0 to 3 and
                // placing a new hash in slot 4.
                Object[] next = new Object[5];
                int[] nextSlotOne = (int[]) (next[1] = new int[1]);
                int[] nextSlotTwo = (int[]) (next[2] = new int[1]);
                next[4] = new int[1];
                int previousHash = ((int[]) state[4])[0];
                int two = ((int[]) state[2])[0];
                int one = ((int[]) state[1])[0];
                String[] names = (String[]) state[3];
                Object[] head = (Object[]) state[0];
                nextSlotTwo[0] = two;
                nextSlotOne[0] = one;
                next[3] = names;
                next[0] = head;
                // The new hash adds a value derived from this object's identity hash code to the
                // previous hash, then applies the shift triple.
                int identityHashCode = System.identityHashCode(this);
                int mixed = previousHash + (-1366005713 + (~(identityHashCode | 0x2bb02707) | 0xc3d5a18) * 191
                        + (~(~identityHashCode | 0x2bb02707) | 0x40d5818) * 191);
                // xorshift step
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[4])[0] = folded ^ folded << 5;
                // invokeFlow takes (invokeStep + 91) mod 128; from the initial step 1 that is 92.
                int step = invokeStep + 91;
                invokeFlow = step % 128;
                Unit result;
                if (step % 2 != 0) {
                    result = ComposableSingletons$ReferralCodeScreenKt.noOpCallback();
                    int trap = 51 / 0;
                } else {
                    result = ComposableSingletons$ReferralCodeScreenKt.noOpCallback();
                }
                // invokeStep takes (invokeFlow + 119) mod 128; from flow 92 that is 211 mod 128 =
                // 83.
                int nextStep = invokeFlow + 119;
                invokeStep = nextStep % 128;
                int parity = nextStep % 2;
                return result;
            }
            List collected = new ArrayList<>();
            String[] stateNames = (String[]) state[3];
            if (stateNames != null) {
                int step = invokeStep + 89;
                invokeFlow = step % 128;
                if (step % 2 == 0) {
                    index = 0;
                }
                for (; index < stateNames.length; index++) {
                    int loopStep = invokeFlow + 85;
                    invokeStep = loopStep % 128;
                    int parity = loopStep % 2;
                    collected.add(stateNames[index]);
                }
            }
            throw null;
        } catch (Throwable undeclared) {
            // The generic cast lets a checked Throwable leave invoke, whose Function0 signature
            // declares none; sneakyThrow never actually returns.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes the cipher words block by block into a string of the given length.
    private static void decrypt(int[] cipher, int length, Object[] out) {
        // Like invoke, the whole method sits in one try so that checked reflective exceptions can
        // be rethrown unchecked.
        try {
            int opaque = 2 % 2;
            // BlockState carries the block position and the left and right halves, and it is
            // passed by reference to the reflected round and index helpers.
            BlockState block = new BlockState();
            char[] word = new char[4];
            // Two chars per cipher int; the leading two ints produce no output, so four slots stay
            // spare and length trims the result.
            char[] plain = new char[cipher.length * 2];
            int[] keys = subkeys;
            Throwable failure;
            decode: {
                // Each subkey first passes through the int-to-int method at cache key -1353223412,
                // which is resolved with a decodeMethodName name when the cache has none.
                if (keys != null) {
                    int step = decodeStep + 111;
                    decodeFlow = step % 128;
                    int count;
                    int[] resolved;
                    int k;
                    if (step % 2 != 0) {
                        count = keys.length;
                        resolved = new int[count];
                        k = 1;
                    } else {
                        count = keys.length;
                        resolved = new int[count];
                        k = 0;
                    }
                    while (k < count) {
                        int loopStep = decodeStep + 47;
                        decodeFlow = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            int key = keys[k];
                            int transformed;
                            try {
                                Object[] args = {key};
                                Object transform = ReflectionCache.get(-1353223412);
                                if (transform == null) {
                                    int group = 5 - TextUtils.getTrimmedLength("");
                                    char salt = (char) Drawable.resolveOpacity(0, 0);
                                    int offset = 570 - View.resolveSize(0, 0);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    transform = ReflectionCache.resolve(group, salt, offset, -1023994987, false, decodeMethodName(zero, one, (byte) (one - 1)),
                                            new Class[]{int.class});
                                }
                                transformed = (Integer) ((Method) transform).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // break decode skips all remaining work and lands at the
                                // cause-unwrapping rethrow after the block.
                                break decode;
                            }
                            resolved[k] = transformed;
                            continue;
                        }
                        int key = keys[k];
                        int transformed;
                        try {
                            Object[] args = {key};
                            Object transform = ReflectionCache.get(-1353223412);
                            if (transform == null) {
                                int group = 5 - View.combineMeasuredStates(0, 0);
                                char salt = (char) Color.red(0);
                                int offset = 570 - View.combineMeasuredStates(0, 0);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                transform = ReflectionCache.resolve(group, salt, offset, -1023994987, false, decodeMethodName(zero, one, (byte) (one - 1)),
                                        new Class[]{int.class});
                            }
                            transformed = (Integer) ((Method) transform).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        resolved[k] = transformed;
                        k++;
                    }
                    keys = resolved;
                }
                // keyCount comes from the transformed keys, but the schedule's contents come from
                // subkeys transformed a second time; System.arraycopy throws if that table is
                // shorter than keyCount.
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] table = subkeys;
                if (table != null) {
                    int step = decodeFlow + 53;
                    decodeStep = step % 128;
                    int tableLength;
                    int[] converted;
                    if (step % 2 == 0) {
                        tableLength = table.length;
                        converted = new int[tableLength];
                    } else {
                        tableLength = table.length;
                        converted = new int[tableLength];
                    }
                    int k = 0;
                    while (k < tableLength) {
                        int key = table[k];
                        int transformed;
                        try {
                            Object[] args = {key};
                            Object transform = ReflectionCache.get(-1353223412);
                            if (transform == null) {
                                int group = Drawable.resolveOpacity(0, 0) + 5;
                                char salt = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int offset = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 570;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                transform = ReflectionCache.resolve(group, salt, offset, -1023994987, false, decodeMethodName(zero, one, (byte) (one - 1)),
                                        new Class[]{int.class});
                            }
                            transformed = (Integer) ((Method) transform).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[k] = transformed;
                        k++;
                        int loopStep = decodeFlow + 81;
                        decodeStep = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            int opaqueQuotient = 3 / 3;
                        }
                    }
                    table = converted;
                }
                // The rounds read schedule[0] through schedule[17], so at least 18 entries are
                // needed.
                System.arraycopy(table, 0, schedule, 0, keyCount);
                // Blocks begin at index 2: the left output half is XORed with cipher[position -
                // 2], so cipher[0] and cipher[1] only feed the first block and each later block
                // uses the ciphertext before it.
                block.position = 2;
                rounds: while (true) {
                    if (block.position < cipher.length) {
                        // Each int is split into two 16-bit chars and joined again, so left ends
                        // up equal to cipher[p] and right to cipher[p + 1].
                        word[0] = (char) (cipher[block.position] >> 16);
                        word[1] = (char) cipher[block.position];
                        word[2] = (char) (cipher[block.position + 1] >> 16);
                        word[3] = (char) cipher[block.position + 1];
                        block.left = (word[0] << 16) + word[1];
                        block.right = (word[2] << 16) + word[3];
                        int step = decodeStep + 87;
                        decodeFlow = step % 128;
                        int parity = step % 2;
                        // Sixteen rounds, from 17 down to 2. Each XORs left with that round's
                        // schedule entry, passes BlockState.mix of it to the reflected round
                        // method, then shifts the halves so the method's result becomes the new
                        // right half.
                        int round = 17;
                        while (round > 1) {
                            int roundStep = decodeFlow + 91;
                            decodeStep = roundStep % 128;
                            if (roundStep % 2 == 0) {
                                block.left ^= schedule[round];
                                int mixed = BlockState.mix(block.left);
                                int swapped;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = block;
                                    args[2] = block;
                                    args[1] = mixed;
                                    args[0] = block;
                                    // The round method takes (Object, int, Object, Object); the
                                    // block goes in three of the slots and the mixed value in the
                                    // int slot.
                                    Object roundMethod = ReflectionCache.get(1476600118);
                                    if (roundMethod == null) {
                                        int group = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        float pointLength1 = PointF.length(0.0F, 0.0F);
                                        char salt = (char) (24834 - (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1));
                                        float pointLength2 = PointF.length(0.0F, 0.0F);
                                        int offset = 245 - (pointLength2 > 0.0F ? 1 : pointLength2 == 0.0F ? 0 : -1);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        roundMethod = ReflectionCache.resolve(group, salt, offset, 899891631, false, decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    swapped = (Integer) ((Method) roundMethod).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break rounds;
                                }
                                block.left = block.right;
                                block.right = swapped;
                                round += 80;
                                continue;
                            }
                            block.left ^= schedule[round];
                            int mixed = BlockState.mix(block.left);
                            int swapped;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object roundMethod = ReflectionCache.get(1476600118);
                                if (roundMethod == null) {
                                    int group = 4 - TextUtils.indexOf("", '0', 0);
                                    char salt = (char) (24834 - KeyEvent.normalizeMetaState(0));
                                    int offset = 245 - (android.os.Process.myTid() >> 22);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    roundMethod = ReflectionCache.resolve(group, salt, offset, 899891631, false, decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                swapped = (Integer) ((Method) roundMethod).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            block.left = block.right;
                            block.right = swapped;
                            round--;
                        }
                        // After the rounds the halves are swapped back and XORed with schedule[1]
                        // and schedule[0], the two entries the rounds never touch.
                        int temp = block.left;
                        block.left = block.right;
                        block.right = temp;
                        block.right ^= schedule[1];
                        block.left ^= schedule[0];
                        block.left ^= cipher[block.position - 2];
                        // right is saved first because the index helper receives the block and may
                        // change its fields.
                        int right = block.right;
                        int cipherIndex;
                        try {
                            Object[] args = {block};
                            // A reflected helper returns the cipher index whose word is XORed into
                            // the right half.
                            Object indexMethod = ReflectionCache.get(1208913800);
                            if (indexMethod == null) {
                                int group = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char salt = (char) View.MeasureSpec.getMode(0);
                                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 399;
                                byte zero = (byte) 0;
                                indexMethod = ReflectionCache.resolve(group, salt, offset, 632221457, false, decodeMethodName(zero, (byte) (zero | 7), zero),
                                        new Class[]{Object.class});
                            }
                            cipherIndex = (Integer) ((Method) indexMethod).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        block.right = right ^ cipher[cipherIndex];
                        // Splits the two plaintext ints back into four chars, high half first.
                        word[0] = (char) (block.left >>> 16);
                        word[1] = (char) block.left;
                        word[2] = (char) (block.right >>> 16);
                        word[3] = (char) block.right;
                        // The block at position p fills plain[2(p - 2)] through plain[2(p - 2) +
                        // 3]; e.g. p = 4 fills indexes 4 to 7.
                        plain[(block.position - 2) * 2] = word[0];
                        plain[(block.position - 2) * 2 + 1] = word[1];
                        plain[(block.position - 2) * 2 + 2] = word[2];
                        plain[(block.position - 2) * 2 + 3] = word[3];
                        block.position += 2;
                        continue;
                    }
                    // After the last block the first length chars become the string. For example,
                    // 8 cipher ints give 3 blocks and 12 chars, and a length of 11 keeps 11 of
                    // them; length must not exceed 2 * cipher.length.
                    out[0] = new String(plain, 0, length);
                    int step = decodeStep + 53;
                    decodeFlow = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
            }
            // failure is set only by a break out of the decode block; a reflective wrapper's cause
            // is rethrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of quarter * 4 + 1 bytes from methodNameTable: the first byte is seed + 107
     * and each later one subtracts the next table entry, read from index 4 - start * 4 onward.
     */
    private static String decodeMethodName(byte quarter, int seed, short start) {
        int size = quarter * 4 + 1;
        int position = 3 - start * 4;
        byte[] table = methodNameTable;
        int value = seed + 107;
        byte[] result = new byte[size];
        int filled;
        if (table == null) {
            filled = 0;
            value = position + -size;
        } else {
            filled = 0;
        }
        while (true) {
            position++;
            int next = filled + 1;
            // The cast keeps the low 8 bits, so the running int may leave byte range without
            // changing the output.
            result[filled] = (byte) value;
            if (next == size) {
                // new String(bytes, 0) gives each char a high byte of 0, so every char is in
                // 0..255.
                return new String(result, 0);
            }
            byte delta = table[position];
            filled = next;
            value += -delta;
        }
    }

    /**
     * Same scheme with fieldNameTable: half * 2 + 1 bytes, starting from 111 - seed * 2, with
     * deltas read from index 4 - start * 4 onward; e.g. half 3 gives 7 bytes.
     */
    private static void decodeFieldName(int seed, int half, int start, Object[] out) {
        byte[] table = fieldNameTable;
        int position = 4 - start * 4;
        int value = 111 - seed * 2;
        int last = half * 2;
        byte[] result = new byte[last + 1];
        int filled;
        if (table == null) {
            int previous = position;
            position++;
            value = previous + -last;
            filled = 0;
        } else {
            filled = 0;
        }
        while (true) {
            result[filled] = (byte) value;
            int next = filled + 1;
            // The loop stops right after writing index last, so the table is read exactly last
            // times.
            if (filled == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += -delta;
            filled = next;
        }
    }

    /**
     * Throws its argument under an unchecked type variable; callers write throw sneakyThrow(...)
     * only to satisfy the definite-return rules.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
