/*
 * Computes a schema event name through a chain of reflective calls. Their targets come from
 * ReflectionCache by numeric id, with a fallback lookup that takes a name from decodeAsciiKey or
 * decodeKeyString, and the class and method names for Class.forName come from decodeChars.
 * schemaEventName keeps a three-slot int state and two long stamps in static fields reached that
 * way. It reuses the state while the stamps still match, and otherwise rebuilds the state and
 * stores it with fresh stamps. It then mixes a new key into a copy of the state and returns a
 * suffix of a fixed literal whose start index is derived from that key.
 */
package app.fetch;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public final class EventSchemaProvider extends BaseTask {
    /**
     * Read by decodeKeyString: after the first byte, each step subtracts the next entry of this
     * table from the running value, starting at index start*3+4.
     */
    private static final byte[] keyTable = {};
    private static final int keyOffset;
    /**
     * counterA and counterB are stepped modulo 128 inside decodeChars, and the parity of counterA
     * + 51 selects a branch in its second loop.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Read by decodeAsciiKey, which adds these bytes to the running value starting at index 4 -
     * skip*4.
     */
    private static final byte[] keyBytes;
    private static final int keyLength;
    private static int stateA;
    private static int stateB;
    /**
     * Combined with a fixed 64-bit constant and XORed into each long that decodeChars gets from
     * its reflected transform.
     */
    private static long seedValue;

    static {
        keyOffset = 204;
        counterA = 0;
        counterB = 1;
        keyBytes = new byte[]{};
        keyLength = 188;
        stateA = 0;
        stateB = 1;
        seedValue = -5695768050867174021L;
    }

    /**
     * Any Throwable raised along the way, checked or not, leaves unchanged through sneakyThrow, so
     * callers can see checked exceptions this signature does not declare.
     */
    @Override
    public final String schemaEventName() {
        try {
            int even = 2 % 2;
            // Gets the static long field that holds the shifted stamp. When the cache has no entry
            // for this id, the longer lookup below resolves it using a name from decodeAsciiKey.
            Object shiftedField = ReflectionCache.lookup(1174978002);
            if (shiftedField == null) {
                int kind = TextUtils.getTrimmedLength("") + 5;
                char marker = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int offset = 306 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                byte zero = (byte) 0;
                byte base = (byte) zero;
                Object[] name = new Object[1];
                // With scale 0, decodeAsciiKey writes exactly one byte, so name[0] is a
                // one-character string.
                decodeAsciiKey(zero, base, (byte) (base + 2), name);
                shiftedField = ReflectionCache.lookup(kind, marker, offset, 732486987, false, (String) name[0], null);
            }
            // The null receiver works because the field is static. The value read is the rawValue
            // >> 12 stored by the last rebuild.
            long stored = ((Field) shiftedField).getLong(null);
            char[] chars = {};
            int width = 50411 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] out = new Object[1];
            decodeChars(chars, width, out);
            // The class named by decodeChars must declare the no-argument static method invoked
            // next, and that method must return a Long.
            Class<?> sourceClass = Class.forName((String) out[0]);
            char[] nameChars = {};
            int nameWidth = (android.os.Process.myPid() >> 22) + 61463;
            Object[] nameOut = new Object[1];
            decodeChars(nameChars, nameWidth, nameOut);
            // current is the value the stamps are checked against. The rebuild branch fetches
            // rawValue through a similar reflective no-argument call before storing it.
            long current = ((Long) sourceClass.getDeclaredMethod((String) nameOut[0]).invoke(null)).longValue();
            // This field holds the full raw stamp, but the comparison below uses only its low 12
            // bits.
            Object rawField = ReflectionCache.lookup(1180519128);
            if (rawField == null) {
                int kind = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                char marker = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                int offset = 306 - View.MeasureSpec.getMode(0);
                byte zero = (byte) 0;
                byte base = (byte) zero;
                Object[] name = new Object[1];
                decodeAsciiKey(zero, base, (byte) base, name);
                rawField = ReflectionCache.lookup(kind, marker, offset, 738011713, false, (String) name[0], null);
            }
            Object[] state;
            // Reuse the cached state while the stored stamp still matches, otherwise rebuild it
            if (stored == current - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
                int next = stateB + 85;
                stateA = next % 128;
                int odd = next % 2;
                // The stored state must be an Object[] whose first two entries are int[] of length
                // at least 1, or the casts and indexing below throw.
                Object stateField = ReflectionCache.lookup(1177748565);
                if (stateField == null) {
                    int kind = TextUtils.indexOf("", "", 0, 0) + 5;
                    char marker = (char) Color.red(0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = 305 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    byte zero = (byte) 0;
                    byte base = (byte) zero;
                    Object[] name = new Object[1];
                    decodeAsciiKey(zero, base, (byte) (base + 1), name);
                    stateField = ReflectionCache.lookup(kind, marker, offset, 731079884, false, (String) name[0], null);
                }
                Object[] previous = (Object[]) ((Field) stateField).get(null);
                // A new array is built instead of changing previous, and this branch never writes
                // it back, so the stored state keeps its old third slot.
                state = new Object[]{new int[1], new int[1], new int[1]};
                int first = ((int[]) previous[0])[0];
                int second = ((int[]) previous[1])[0];
                ((int[]) state[0])[0] = first;
                ((int[]) state[1])[0] = second;
                int nextInt = new Random().nextInt();
                // The random int is mixed with fixed masks and constants. The following three
                // shifts (13, 17, 5) form one xorshift32 step that produces the third slot.
                int mixed = -357813102 + (~(~nextInt | 0xe1138c69) | 0xfa3e56c6) * -235
                        + (~(0xe1138c69 | nextInt) | 0xfa3e56c6) * -470 + (~(nextInt | 0xfb3fdeef) | 0xe0120440) * 235
                        + 2131409331;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
            } else {
                char[] hashChars = {};
                int hashWidth = 7901 - Color.red(0);
                Object[] hashOut = new Object[1];
                decodeChars(hashChars, hashWidth, hashOut);
                Class<?> hashClass = Class.forName((String) hashOut[0]);
                char[] hashNameChars = {};
                float minVolume = AudioTrack.getMinVolume();
                int hashNameWidth = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4349;
                Object[] hashNameOut = new Object[1];
                decodeChars(hashNameChars, hashNameWidth, hashNameOut);
                // hash comes from a reflected static method that takes one Object and is invoked
                // on this provider. Together with 2131409331 it becomes the argument pair for
                // createState.
                int hash = ((Integer) hashClass.getMethod((String) hashNameOut[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] args = new Object[2];
                    args[1] = 2131409331;
                    args[0] = hash;
                    // createState must be a static method taking (int, int) and returning
                    // Object[]. Its result replaces the state as a whole.
                    Object createState = ReflectionCache.lookup(-1009105023);
                    if (createState == null) {
                        int kind = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                        char marker = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int offset = 306 - Color.alpha(0);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        decodeAsciiKey(zero, base, (byte) (base + 2), name);
                        createState = ReflectionCache.lookup(kind, marker, offset, -1367726312, false, (String) name[0], new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) createState).invoke(null, args);
                } catch (Throwable tmp) {
                    Throwable runtime = tmp.getCause();
                    if (runtime != null) {
                        throw runtime;
                    }
                    throw tmp;
                }
                Object stateTarget = ReflectionCache.lookup(1177748565);
                if (stateTarget == null) {
                    int kind = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                    char marker = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int offset = 306 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    byte zero = (byte) 0;
                    byte base = (byte) zero;
                    Object[] name = new Object[1];
                    decodeAsciiKey(zero, base, (byte) (base + 1), name);
                    stateTarget = ReflectionCache.lookup(kind, marker, offset, 731079884, false, (String) name[0], null);
                }
                ((Field) stateTarget).set(null, state);
                long rawValue;
                try {
                    char[] freshChars = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int freshWidth = 50412 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] freshOut = new Object[1];
                    decodeChars(freshChars, freshWidth, freshOut);
                    Class<?> freshClass = Class.forName((String) freshOut[0]);
                    char[] freshNameChars = {};
                    int freshNameWidth = 61463 - View.getDefaultSize(0, 0);
                    Object[] freshNameOut = new Object[1];
                    decodeChars(freshNameChars, freshNameWidth, freshNameOut);
                    rawValue = ((Long) freshClass.getDeclaredMethod((String) freshNameOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedRaw = rawValue;
                Object rawTarget = ReflectionCache.lookup(1180519128);
                if (rawTarget == null) {
                    int kind = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char marker = (char) ExpandableListView.getPackedPositionGroup(0L);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int offset = 307 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    byte zero = (byte) 0;
                    byte base = (byte) zero;
                    Object[] name = new Object[1];
                    decodeAsciiKey(zero, base, (byte) base, name);
                    rawTarget = ReflectionCache.lookup(kind, marker, offset, 738011713, false, (String) name[0], null);
                }
                ((Field) rawTarget).set(null, boxedRaw);
                // Shifting by 12 makes the stored stamp name a 4096-unit block, which is the
                // window the reuse test checks.
                Long boxedShifted = rawValue >> 12;
                Object shiftedTarget = ReflectionCache.lookup(1174978002);
                if (shiftedTarget == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int kind = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char marker = (char) View.resolveSize(0, 0);
                    int offset = TextUtils.indexOf("", '0', 0) + 307;
                    byte zero = (byte) 0;
                    byte base = (byte) zero;
                    Object[] name = new Object[1];
                    decodeAsciiKey(zero, base, (byte) (base + 2), name);
                    shiftedTarget = ReflectionCache.lookup(kind, marker, offset, 732486987, false, (String) name[0], null);
                }
                ((Field) shiftedTarget).set(null, boxedShifted);
            }
            Object secondSlot;
            Object secondCopy = secondSlot = state[1];
            int secondValue = ((int[]) secondSlot)[0];
            Object firstSlot;
            Object firstCopy = firstSlot = state[0];
            int firstValue = ((int[]) firstSlot)[0];
            Object[] result;
            // When the first two slots agree, the new third slot is derived from the previous one
            // plus a mix of this object's identity hash.
            if (firstValue == secondValue) {
                int next = stateA + 63;
                stateB = next % 128;
                int odd = next % 2;
                result = new Object[]{new int[1], new int[1], new int[1]};
                // previousKey carries the current third slot forward, so each new key depends on
                // the one before it.
                int previousKey = ((int[]) state[2])[0];
                int first = ((int[]) firstCopy)[0];
                int second = ((int[]) secondCopy)[0];
                ((int[]) result[0])[0] = first;
                ((int[]) result[1])[0] = second;
                // Using the identity hash ties the key to this instance rather than only to the
                // shared static state.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = previousKey + (19355882 + (~(0x2023cf0e | identityHashCode) | 0x194c1061 | ~(0xffdeb9fb | inverted)) * 886
                        + (~(inverted | 0xdfdc30f1) | 0x394e996b) * -1772 + ~(inverted | 0x394e996b) * 886);
                // The same xorshift32 step as in the reuse branch: x ^= x << 13, then x ^= x >>>
                // 17, then x ^= x << 5.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[2])[0] = folded ^ folded << 5;
                int next2 = stateB + 89;
                stateA = next2 % 128;
                int odd2 = next2 % 2;
            } else {
                // Deliberately fails when the two state slots disagree
                int[] trap = new int[firstValue];
                int lastIndex = firstValue - 1;
                trap[lastIndex] = 1;
                Toast.makeText(null, trap[firstValue * lastIndex % 2 - 1], 1).show();
                result = new Object[]{new int[1], new int[1], new int[1]};
                int previousKey = ((int[]) state[2])[0];
                int first = ((int[]) state[0])[0];
                int second = ((int[]) state[1])[0];
                ((int[]) result[0])[0] = first;
                ((int[]) result[1])[0] = second;
                int uptime = (int) SystemClock.uptimeMillis();
                int inverted = ~uptime;
                int masked = ~(uptime | 0x1e64039a);
                int mixed = previousKey + (-1043909732 + (~(0xe5bbfd7d | inverted) | ~(0xfac6c6c2 | uptime)) * 520
                        + (~(0x539393d | inverted) | masked) * -1040 + (masked | (~(inverted | 0xe19bfc65) | 0xe082c440)) * 520);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[2])[0] = folded ^ folded << 5;
            }
            // key is the freshly mixed third slot. Every operation below is plain int arithmetic
            // that wraps on overflow, so every key yields some int index.
            int key = ((int[]) result[2])[0];
            int square = key * key;
            int product = -(417676758 * key);
            // (a ^ b) + ((a & b) << 1) equals a + b, and -~-y - 1 equals -y. So sum = key*key -
            // 417676758*key + 210543850*key, which is key*key - 207132908*key modulo 2^32.
            int sum = (square ^ product) + ((square & product) << 1) - ~-(key * -210543850) - 1;
            // ((a | m) << 1) - (a ^ m) equals a + m, so masked is sum + 0xe7664664 with
            // wraparound.
            int masked = ((sum | 0xe7664664) << 1) - (0xe7664664 ^ sum);
            int high = ((masked >> 21) - 4095) / 2048;
            // By the same identity, bumped is high + 1.
            int bumped = ((high | 1) << 1) - (high ^ 1);
            int top = masked >> 25;
            // The ^ operator binds looser than + and /, so index = -((masked + bumped) ^ ((top -
            // 255) / 128 + 1)). Division here rounds toward zero.
            int index = -(((masked | bumped) << 1) - (bumped ^ masked) ^ (((top | 0xffffff01) << 1) - (top ^ 0xffffff01)) / 128 + 1);
            // (a ^ 9) + ((a & 9) << 1) is simply index + 9.
            int start = (index ^ 9) + ((index & 9) << 1);
            int sign = ((start >> 25) - 255) / 128;
            // The divisor is 855 times (start & -(sign + 2)). A divisor of 0 raises
            // ArithmeticException. substring accepts only begin indexes from 0 to the literal's
            // length, and any exception either way leaves through the catch below.
            return "26;commonSchemaEvent".substring(23085 / ((-(((sign | 1) << 1) - (sign ^ 1) + 1) & start) * 855));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Decodes the given chars into a string stored in out[0]
    private static void decodeChars(char[] chars, int width, Object[] out) {
        // Works in two passes over chars, both indexed by pair.height. The first pass turns each
        // char into a long through a reflected transform, and the second narrows each long back to
        // a char. Neither loop increments pair.height itself; each iteration relies on the
        // reflected advance call, given pair twice, to move it forward, so the loops end only if
        // that call does.
        try {
            int even = 2 % 2;
            // pair.width carries the caller's width into the reflected transform, which receives
            // the pair as its second and third arguments.
            DimensionPair pair = new DimensionPair();
            pair.width = width;
            int length = chars.length;
            // values must be as long as chars because both passes index it by pair.height.
            long[] values = new long[length];
            pair.height = 0;
            int next = counterB + 41;
            counterA = next % 128;
            int odd = next % 2;
            while (true) {
                Throwable failure;
                // The labelled block lets a failed reflective call in the first pass jump straight
                // to the shared unwrap code after both loops.
                decode: {
                    if (pair.height >= chars.length) {
                        // decoded is filled only after the first pass has produced every value.
                        char[] decoded = new char[length];
                        pair.height = 0;
                        int next2 = counterA + 77;
                        counterB = next2 % 128;
                        int odd2 = next2 % 2;
                        while (true) {
                            if (pair.height >= chars.length) {
                                out[0] = new String(decoded);
                                return;
                            }
                            int next3 = counterA + 51;
                            counterB = next3 % 128;
                            if (next3 % 2 == 0) {
                                decoded[pair.height] = (char) (int) values[pair.height];
                                try {
                                    Object[] args = {pair, pair};
                                    Object advance = ReflectionCache.lookup(791928099);
                                    if (advance == null) {
                                        int kind = 5 - View.MeasureSpec.getSize(0);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        char marker = (char) (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1);
                                        int offset = MotionEvent.axisFromString("") + 613;
                                        byte one = (byte) 1;
                                        byte base = (byte) (one - 1);
                                        advance = ReflectionCache.lookup(kind, marker, offset, 1116978618, false, decodeKeyString(one, base, (byte) base),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) advance).invoke(null, args);
                                } catch (Throwable tmp) {
                                    Throwable runtime = tmp.getCause();
                                    if (runtime != null) {
                                        throw runtime;
                                    }
                                    throw tmp;
                                }
                                throw null;
                            }
                            // (char) (int) keeps only the low 16 bits of each long.
                            decoded[pair.height] = (char) (int) values[pair.height];
                            try {
                                Object[] args = {pair, pair};
                                Object advance = ReflectionCache.lookup(791928099);
                                if (advance == null) {
                                    int kind = TextUtils.getOffsetBefore("", 0) + 5;
                                    char marker = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int offset = Color.blue(0) + 612;
                                    byte one = (byte) 1;
                                    byte base = (byte) (one - 1);
                                    advance = ReflectionCache.lookup(kind, marker, offset, 1116978618, false, decodeKeyString(one, base, (byte) base),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable tmp) {
                                failure = tmp;
                                break;
                            }
                        }
                    } else {
                        int row = pair.height;
                        char current = chars[pair.height];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = pair;
                            args[1] = pair;
                            args[0] = (int) current;
                            // transform must be a static method taking (int, Object, Object) and
                            // returning Long. The char's code is passed as the int.
                            Object transform = ReflectionCache.lookup(632696193);
                            if (transform == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int kind = 5 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                char marker = (char) (Color.red(0) + 41369);
                                int offset = Color.green(0) + 291;
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                transform = ReflectionCache.lookup(kind, marker, offset, 1209421080, false, decodeKeyString(zero, base, (byte) base),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) transform).invoke(null, args);
                        } catch (Throwable tmp) {
                            failure = tmp;
                            break decode;
                        }
                        // Applies a fixed 64-bit mask to each result. Because the second pass
                        // narrows to char, only the mask's low 16 bits affect the decoded string.
                        values[row] = longValue ^ (seedValue ^ 0xed589eb434a7225L);
                        try {
                            Object[] args = {pair, pair};
                            Object advance = ReflectionCache.lookup(791928099);
                            if (advance == null) {
                                int kind = 5 - KeyEvent.normalizeMetaState(0);
                                char marker = (char) View.combineMeasuredStates(0, 0);
                                int offset = 612 - KeyEvent.normalizeMetaState(0);
                                byte one = (byte) 1;
                                byte base = (byte) (one - 1);
                                advance = ReflectionCache.lookup(kind, marker, offset, 1116978618, false, decodeKeyString(one, base, (byte) base),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                            // continue restarts the outer loop, which re-checks pair.height
                            // against chars.length.
                            continue;
                        } catch (Throwable tmp) {
                            failure = tmp;
                        }
                    }
                }
                // Reached only after a reflective call has failed. Rethrowing getCause makes the
                // invoked method's own exception propagate instead of the reflection wrapper.
                Throwable runtime = failure.getCause();
                if (runtime != null) {
                    throw runtime;
                }
                throw failure;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string of count*2+1 bytes. The first byte is 110 - bias, and each later byte is the
     * previous value minus keyTable[index], with index starting at start*3+4 and rising by one per
     * step. new String(buf, 0) uses 0 as the high byte, so each char equals its byte read as
     * unsigned. Every caller passes count 0, so the loop stops after one byte without reading the
     * table.
     */
    private static String decodeKeyString(int bias, int start, byte count) {
        int index = start * 3 + 4;
        int value = 110 - bias;
        int size = count * 2 + 1;
        byte[] table = keyTable;
        byte[] buf = new byte[size];
        int pos;
        if (table == null) {
            value = -value + size;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int nextPos = pos + 1;
            buf[pos] = (byte) value;
            if (nextPos == size) {
                return new String(buf, 0);
            }
            value = -table[index] + value;
            index++;
            pos = nextPos;
        }
    }

    /**
     * Writes 1 - scale*4 bytes and stores the resulting string in out[0]. The first byte is 79 -
     * bias*3, and each later byte adds keyBytes[step], with step starting at 4 - skip*4. Every
     * caller passes scale 0 and skip 0, so one byte is written and the table is never read. A
     * scale of 1 or more gives a negative size and throws NegativeArraySizeException.
     */
    private static void decodeAsciiKey(short scale, byte skip, short bias, Object[] out) {
        int value = 79 - bias * 3;
        byte[] table = keyBytes;
        int scaled = scale * 4;
        int step = 4 - skip * 4;
        byte[] buf = new byte[1 - scaled];
        int last = 0 - scaled;
        int k = -1;
        if (table == null) {
            step++;
            value = last + value;
        }
        while (true) {
            k++;
            buf[k] = (byte) value;
            if (k == last) {
                out[0] = new String(buf, 0);
                return;
            }
            byte delta = table[step];
            step++;
            value += delta;
        }
    }

    /**
     * Rethrows any Throwable without wrapping it: the cast to T is unchecked and erased, so
     * checked exceptions escape undeclared. The RuntimeException return type lets callers write
     * throw sneakyThrow(th), and the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
