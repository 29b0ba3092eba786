/*
 * Supplies a stored chat response as a StateProvider, but each invoke first checks static state
 * reached by reflection. A long read from one static field is compared with a live long from a
 * reflectively named static method, offset by the low 12 bits of a second field. On a match, the
 * cached three-slot int state is copied. Otherwise a reflective factory builds new state, and the
 * state, base and stored fields are all rewritten. Class, method and field names come from
 * decodeChars, a 16-round two-char block decoder, and from decodeNames and decodeName, which build
 * bytes from running sums.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.fennolin.podchat.model.ChatResponse;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.fetch.IntHolder;
import app.fetch.ReflectionCache;
import runtime.StateProvider;

/**
 * Supplies the closed-thread response after a reflective runtime state check.
 */
public final class GetThreadClosedEvent$$ExternalSyntheticLambda0 implements StateProvider {
    /**
     * Source bytes for decodeName: each output byte after the first adds the next entry here to
     * the running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * Counter pair stepped modulo 128 inside decodeChars; the parity of sequenceA + 81 picks how
     * each block is loaded.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Source bytes for decodeNames, whose running value subtracts each entry it reads.
     */
    private static final byte[] encodedNames;
    private static final int encodedNameLength;
    /**
     * Counter pair stepped modulo 128 by invoke: stateTwo becomes (stateOne + 97) % 128 at entry,
     * and stateOne becomes (stateTwo + 13) % 128 on the equal-slot path.
     */
    private static int stateOne;
    private static int stateTwo;
    /**
     * Round keys for decodeChars. keyThird and keyFirst are XORed with a long constant and cut to
     * 16 bits by the char cast before mixing. keyFourth and keySecond go to the round method as
     * its fourth argument.
     */
    private static char keyFirst;
    private static char keySecond;
    private static char keyThird;
    private static char keyFourth;
    /**
     * Response captured at construction and returned unchanged from invoke.
     */
    public final ChatResponse f$0;

    static {
        encodedLength = 146;
        sequenceA = 0;
        sequenceB = 1;
        encodedNames = new byte[]{};
        encodedNameLength = 51;
        stateOne = 0;
        stateTwo = 1;
        // Key characters read by every decodeChars round, so changing any of them changes every
        // decoded name.
        keyFirst = '\u7b9c';
        keySecond = '\ua4b5';
        keyThird = '\ue81a';
        keyFourth = '\u336f';
    }

    /**
     * Runs the state check and update, then hands back f$0; every failure, including reflection
     * errors, leaves through rethrow unchecked.
     */
    @Override
    public final Object invoke() {
        try {
            int zero = 2 % 2;
            // With stateOne at its initial 0, this stores 97 in stateTwo.
            int step = stateOne + 97;
            stateTwo = step % 128;
            int parity = step % 2;
            // Fetches the stored-value Field by integer key and, on a miss, resolves it from a
            // decoded name. These platform calls return fixed results for these inputs:
            // normalizeMetaState(0) is 0, so kind is 5; getPackedPositionGroup(0) gives marker 0;
            // resolveOpacity(0, 0) gives offset 306. Since 51 & 0xe is 2, decodeNames gets start 2
            // and count 0.
            Object storedValueField = ReflectionCache.get(1174978002);
            if (storedValueField == null) {
                int kind = 5 - KeyEvent.normalizeMetaState(0);
                char marker = (char) ExpandableListView.getPackedPositionGroup(0L);
                int offset = Drawable.resolveOpacity(0, 0) + 306;
                byte start = (byte) (encodedNameLength & 0xe);
                byte shift = (byte) (start - 2);
                Object[] name = new Object[1];
                decodeNames(start, shift, (byte) shift, name);
                storedValueField = ReflectionCache.resolve(kind, marker, offset, 732486987, false, (String) name[0], null);
            }
            // Reads the field with a null receiver, so it must be a static long.
            long storedValue = ((Field) storedValueField).getLong(null);
            char[] encodedClassName = {};
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, 0, 0) is 0, so the signum term adds nothing and the name length
            // is 22.
            int classNameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
            Object[] className = new Object[1];
            decodeChars(encodedClassName, classNameLength, className);
            Class<?> sourceClass = Class.forName((String) className[0]);
            char[] encodedMethodName = {};
            float length = PointF.length(0.0F, 0.0F);
            int methodNameLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15;
            Object[] methodName = new Object[1];
            decodeChars(encodedMethodName, methodNameLength, methodName);
            // Live value: a static no-argument method on the decoded class, unboxed from Long.
            long liveValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.get(1180519128);
            if (baseField == null) {
                float zeroLength = PointF.length(0.0F, 0.0F);
                int kind = 5 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // currentThreadTimeMillis is not below -1, so the comparison yields 1 and the
                // marker is 0.
                char marker = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so the offset comes out as 306
                // like the other lookups.
                int offset = Color.rgb(0, 0, 0) + 16777522;
                byte start = (byte) 0;
                byte shift = (byte) start;
                Object[] name = new Object[1];
                decodeNames(start, shift, (byte) shift, name);
                baseField = ReflectionCache.resolve(kind, marker, offset, 738011713, false, (String) name[0], null);
            }
            Object[] state;
            // Shift binds looser than minus, so this tests storedValue == (liveValue - (base &
            // 0xFFF)) >> 12. A refresh stores base = r and stored = r >> 12. For r = 0x5123,
            // stored is 5 and the base bits are 0x123, so any live value from 0x5123 to 0x6122
            // passes. The check fails once the live value moves 4096 or more past the last
            // refresh, or drops below it.
            if (storedValue == liveValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int kind = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                    char marker = (char) TextUtils.getOffsetBefore("", 0);
                    int offset = Color.argb(0, 0, 0, 0) + 306;
                    byte start = (byte) (encodedNameLength & 5);
                    byte shift = (byte) (start - 1);
                    Object[] name = new Object[1];
                    decodeNames(start, shift, (byte) shift, name);
                    stateField = ReflectionCache.resolve(kind, marker, offset, 731079884, false, (String) name[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // Fresh holders leave the cached arrays untouched; only the first two slots are
                // copied from the cache.
                state = new Object[]{new int[1], new int[1], new int[1]};
                int first = ((int[]) cached[0])[0];
                int second = ((int[]) cached[1])[0];
                ((int[]) state[0])[0] = first;
                ((int[]) state[1])[0] = second;
                int identityHashCode = System.identityHashCode(this);
                // The third slot is seeded from this object's identity hash mixed with constants,
                // then run through an xorshift step with shifts 13, 17 and 5.
                int mixed = -1126176002 + (~(0xdeb3df72 | ~identityHashCode) | 0x8215630) * -591
                        + (identityHashCode | 0xdeb3df72) * 591 - 186194166;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
            } else {
                char[] encodedLookupClass = {};
                // indexOf and lastIndexOf on an empty string return -1, so both lengths in this
                // branch are 16.
                int lookupClassLength = TextUtils.indexOf("", '0', 0, 0) + 17;
                Object[] lookupClassName = new Object[1];
                decodeChars(encodedLookupClass, lookupClassLength, lookupClassName);
                Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                char[] encodedLookupMethod = {};
                int lookupMethodLength = 15 - TextUtils.lastIndexOf("", '0', 0);
                Object[] lookupMethodName = new Object[1];
                decodeChars(encodedLookupMethod, lookupMethodLength, lookupMethodName);
                // Passes this object to a static Object-taking method and uses its int result as
                // the factory's first argument.
                int code = ((Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = -186194166;
                    arguments[0] = code;
                    Object factory = ReflectionCache.get(-1009105023);
                    if (factory == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // getMaxVolume returns 1.0, so kind is 5.
                        int kind = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                        char marker = (char) (TextUtils.indexOf("", '0', 0) + 1);
                        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 306;
                        byte start = (byte) (encodedNameLength & 0xe);
                        byte shift = (byte) (start - 2);
                        Object[] name = new Object[1];
                        decodeNames(start, shift, (byte) shift, name);
                        factory = ReflectionCache.resolve(kind, marker, offset, -1367726312, false, (String) name[0],
                                new Class[]{int.class, int.class});
                    }
                    // The factory's Object[] replaces the state for the rest of invoke.
                    state = (Object[]) ((Method) factory).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps what the target throws, so the cause is rethrown to surface
                    // the original failure; a throwable with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    int kind = 5 - TextUtils.getOffsetBefore("", 0);
                    char marker = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 306;
                    byte start = (byte) (encodedNameLength & 5);
                    byte shift = (byte) (start - 1);
                    Object[] name = new Object[1];
                    decodeNames(start, shift, (byte) shift, name);
                    stateField = ReflectionCache.resolve(kind, marker, offset, 731079884, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshed;
                try {
                    char[] encodedRefreshClass = {};
                    // getDefaultSize(0, 0) and green(0) are both 0, so the lengths are 22 and 15.
                    int refreshClassLength = 22 - View.getDefaultSize(0, 0);
                    Object[] refreshClassName = new Object[1];
                    decodeChars(encodedRefreshClass, refreshClassLength, refreshClassName);
                    Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                    char[] encodedRefreshMethod = {};
                    int refreshMethodLength = 15 - Color.green(0);
                    Object[] refreshMethodName = new Object[1];
                    decodeChars(encodedRefreshMethod, refreshMethodLength, refreshMethodName);
                    refreshed = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure here becomes a RuntimeException with no message or cause.
                    throw new RuntimeException();
                }
                Long boxedRefreshed = refreshed;
                Object refreshBaseField = ReflectionCache.get(1180519128);
                if (refreshBaseField == null) {
                    // Thread priorities run from -20 to 19, so adding 20 and shifting right by 6
                    // gives 0 and kind 5.
                    int kind = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                    char marker = (char) Color.red(0);
                    int offset = 305 - TextUtils.lastIndexOf("", '0');
                    byte start = (byte) 0;
                    byte shift = (byte) start;
                    Object[] name = new Object[1];
                    decodeNames(start, shift, (byte) shift, name);
                    refreshBaseField = ReflectionCache.resolve(kind, marker, offset, 738011713, false, (String) name[0], null);
                }
                ((Field) refreshBaseField).set(null, boxedRefreshed);
                // The stored value keeps only the bits above the low 12, matching the right side
                // of the comparison.
                Long shiftedRefreshed = refreshed >> 12;
                Object refreshStoredField = ReflectionCache.get(1174978002);
                if (refreshStoredField == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int kind = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                    char marker = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int offset = 305 - TextUtils.lastIndexOf("", '0');
                    byte start = (byte) (encodedNameLength & 0xe);
                    byte shift = (byte) (start - 2);
                    Object[] name = new Object[1];
                    decodeNames(start, shift, (byte) shift, name);
                    refreshStoredField = ReflectionCache.resolve(kind, marker, offset, 732486987, false, (String) name[0], null);
                }
                ((Field) refreshStoredField).set(null, shiftedRefreshed);
            }
            Object secondSlot;
            Object secondHolder = secondSlot = state[1];
            int secondValue = ((int[]) secondSlot)[0];
            Object firstSlot;
            Object firstHolder = firstSlot = state[0];
            int firstValue = ((int[]) firstSlot)[0];
            // Compares the first two slots of whichever state was chosen above.
            if (firstValue == secondValue) {
                // Builds a successor state with the same first two slots and a third slot derived
                // from the current seed.
                Object[] nextState = {new int[1], new int[1], new int[1]};
                int seed = ((int[]) state[2])[0];
                int copiedFirst = ((int[]) firstHolder)[0];
                int copiedSecond = ((int[]) secondHolder)[0];
                ((int[]) nextState[0])[0] = copiedFirst;
                ((int[]) nextState[1])[0] = copiedSecond;
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                // Mixes the seed with the runtime's free memory, truncated to int, before the same
                // xorshift step.
                int mixed = seed + (~(~freeMemory | 0x3f6f75af) * 130 + 1102875832 + (~(freeMemory | 0x3f6f75af) | 0x6040002) * 130);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[2])[0] = folded ^ folded << 5;
                int nextStep = stateTwo + 13;
                // With stateTwo at 97, this gives 110.
                stateOne = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                Toast.makeText(null, firstValue / ((firstValue - 1) * firstValue % 2), 0).show();
                Object[] nextState = {new int[1], new int[1], new int[1]};
                int seed = ((int[]) state[2])[0];
                int copiedFirst = ((int[]) state[0])[0];
                int copiedSecond = ((int[]) state[1])[0];
                ((int[]) nextState[0])[0] = copiedFirst;
                ((int[]) nextState[1])[0] = copiedSecond;
                int identityMask = ~System.identityHashCode(this) | 0x2f744379;
                // On this path the identity hash, not free memory, is mixed into the seed.
                int mixed = seed + (1838822076 + identityMask * 495 + (~identityMask | 0x29340261) * 495);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[2])[0] = folded ^ folded << 5;
            }
            // The response is returned as kept, whichever branch ran.
            return GetThreadClosedEvent.keepResponse(f$0);
        } catch (Throwable thrown) {
            // Rethrows unchecked, so invoke needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /** Decodes a block-enciphered char array into a string of the given length. */
    private static void decodeChars(char[] encoded, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            // The position holder is passed twice to the reflective advance call, and the loop
            // relies on that call to move counter forward.
            IntHolder position = new IntHolder();
            // Output is two chars shorter than the input and reading starts at index 2, so each
            // pair is combined with the pair two places earlier.
            char[] decoded = new char[encoded.length - 2];
            position.counter = 2;
            char[] block = new char[2];
            while (position.counter < encoded.length) {
                int step = sequenceA + 81;
                sequenceB = step % 128;
                int parity = step % 2;
                // Each block starts its rounds at this sum, which drops by 40503 per round.
                int sum = 58224;
                int round;
                if (parity == 0) {
                    block[0] = encoded[position.counter];
                    block[0] = encoded[position.counter >> 1];
                    round = 1;
                } else {
                    // This branch loads the pair at the current position and runs all 16 rounds
                    // from 0.
                    block[0] = encoded[position.counter];
                    block[1] = encoded[position.counter + 1];
                    round = 0;
                }
                while (true) {
                    Throwable e;
                    failed: {
                        // Each round updates block[1] from block[0], then block[0] from the new
                        // block[1], both through the same reflective round method.
                        if (round < 16) {
                            int innerStep = sequenceB + 23;
                            sequenceA = innerStep % 128;
                            int innerParity = innerStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // Addition binds tighter than XOR, so this is (left + sum) XOR ((left
                            // << 4) + key), with the key cut to 16 bits by the char cast.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyThird ^ 0xb2c353a80003e5edL);
                            int leftShifted = left >>> 5;
                            char fourth = keyFourth;
                            char charValue;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) fourth;
                                arguments[2] = leftShifted;
                                arguments[1] = mixedLeft;
                                arguments[0] = (int) right;
                                // The round method is looked up by key and, on a miss, resolved
                                // with four int parameters; it returns a boxed Character.
                                Object roundMethod = ReflectionCache.get(-405434353);
                                if (roundMethod == null) {
                                    int kind = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                                    char marker = (char) (45069 - android.os.Process.getGidForName(""));
                                    // resolveSize(0, 0) is 0, so the offset is 647.
                                    int offset = View.resolveSize(0, 0) + 647;
                                    byte start = (byte) 0;
                                    byte shift = (byte) start;
                                    roundMethod = ReflectionCache.resolve(kind, marker, offset, -1971982186, false, decodeName(start, shift, (byte) shift),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) roundMethod).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                e = thrown;
                                // A failed reflective call leaves the labeled block carrying the
                                // throwable, which is then unwrapped and rethrown.
                                break failed;
                            }
                            block[1] = charValue;
                            char leftAgain = block[0];
                            int mixedRight = charValue + sum ^ (charValue << 4) + (char) (int) (keyFirst ^ 0xb2c353a80003e5edL);
                            int rightShifted = charValue >>> 5;
                            char second = keySecond;
                            char nextValue;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) second;
                                arguments[2] = rightShifted;
                                arguments[1] = mixedRight;
                                arguments[0] = (int) leftAgain;
                                Object roundMethod = ReflectionCache.get(-405434353);
                                if (roundMethod == null) {
                                    int kind = 5 - Color.blue(0);
                                    char marker = (char) (45070 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 647;
                                    byte start = (byte) 0;
                                    byte shift = (byte) start;
                                    roundMethod = ReflectionCache.resolve(kind, marker, offset, -1971982186, false, decodeName(start, shift, (byte) shift),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextValue = (Character) ((Method) roundMethod).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            block[0] = nextValue;
                            // Starting from 58224, the sum is 17721 after the first round.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Each deciphered pair is XORed with the input pair two places before it,
                        // so decoded[i] depends on both encoded[i] and encoded[i + 2].
                        decoded[position.counter - 2] = (char) (block[0] ^ encoded[position.counter - 2]);
                        decoded[position.counter - 1] = (char) (block[1] ^ encoded[position.counter - 1]);
                        try {
                            Object[] arguments = {position, position};
                            // Looked up with two Object parameters and given the position holder
                            // for both.
                            Object advanceMethod = ReflectionCache.get(-538537672);
                            if (advanceMethod == null) {
                                int kind = TextUtils.lastIndexOf("", '0') + 6;
                                char marker = (char) (42153 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                int offset = 657 - View.MeasureSpec.getMode(0);
                                byte start = (byte) 0;
                                byte shift = (byte) (start + 1);
                                advanceMethod = ReflectionCache.resolve(kind, marker, offset, -1303973471, false, decodeName(start, shift, (byte) (shift - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        int endStep = sequenceA + 55;
                        sequenceB = endStep % 128;
                        int endParity = endStep % 2;
                        // Leaves the round loop for this block and returns to the outer while.
                        break;
                    }
                    // Same unwrapping as in invoke: reflection's cause first, otherwise the
                    // throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so length must not exceed encoded.length - 2.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds count * 2 + 1 bytes. The first is 119 minus base, and each later one adds the next
     * source byte, starting at index 4 - offset * 4. With count 0 it returns after the first byte
     * without reading source. String(bytes, 0) sets each char's high byte to 0, so every char
     * falls in 0 to 255.
     */
    private static String decodeName(byte count, short base, byte offset) {
        int value = 119 - base;
        int last = count * 2;
        int index = 3 - offset * 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (source == null) {
            value += index;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                return new String(bytes, 0);
            }
            index++;
            value += source[index];
        }
    }

    /**
     * Captures the response that invoke later returns.
     */
    public GetThreadClosedEvent$$ExternalSyntheticLambda0(ChatResponse response) {
        f$0 = response;
    }

    /**
     * Writes 1 - 2 * count bytes, so count must be 0 or below; every call in invoke passes 0,
     * giving a one-character name. The first byte is 79 minus three times start, and each later
     * one subtracts the next source byte, starting at index 4 - shift * 3.
     */
    private static void decodeNames(int start, int shift, short count, Object[] result) {
        int index = 3 - shift * 3;
        int doubled = count * 2;
        byte[] source = encodedNames;
        int value = 79 - start * 3;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (source == null) {
            position = 0;
            value += -last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value += -source[index];
        }
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
