/*
 * Sends timed log messages to an executor, and runs an integrity check that returns a four-slot
 * result: names, a status, a hash and the caller's key. TimedLogger.log stamps each message with
 * the milliseconds since the context's start time and submits a LogEntry to the context's
 * executor. decodeProxies first runs reflective probes and folds their outcome into the status.
 * When the status still equals key and a context is present, it reads the archive at a path
 * obtained from the context and checks its end record and central directory with CRC32. Failed
 * archive checks set status to key XOR a small constant, and the hash mixes nonce with other
 * values before shift-and-XOR rounds. The static counters tickA, tickB, phaseA and phaseB are
 * shared across calls and choose which of two formulas runs.
 */
package app.fetch;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.contracts.core.presentation.screens.ContractStarterScreenKt$$ExternalSyntheticLambda4;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.zip.CRC32;

/**
 * Implements Logger2 around one LoggerContext. The static members serve string decoding and the
 * integrity check, and being static they cannot reach the instance context.
 */
public final class TimedLogger implements Logger2 {
    /**
     * The context must be non-null before log is called, because log reads its dispatcher and
     * start time without a check.
     */
    public TimedLogger(LoggerContext ctx) {
        this.context = ctx;
    }

    @Override
    public final void log(String message) {
        int zero = 2 % 2;
        // The elapsed time comes from the wall clock: currentTimeMillis minus context.startTime. A
        // start time of 1000 and a current time of 1250 give an entry carrying 250. A change to
        // the system clock between the two readings changes the difference.
        this.context.dispatcher.executor.submit(
                new LogEntry(this.context, System.currentTimeMillis() - this.context.startTime, message));
        // Advances the shared counter by 107 modulo 128. With tickA at 0, tickB becomes 107.
        int next = tickA + 107;
        tickB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Key material for decodeString. It is XORed with a fixed constant to seed the character
     * permutation, and it is passed unchanged as the third argument of each per-character call.
     * The static initializer assigns it once.
     */
    private static long seed;
    /**
     * Step table for decodeLiteral. Each byte after the first is the previous value minus the next
     * entry of this table.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKeyA = 72;
    /**
     * phaseA and phaseB form a rolling pair that decodeString updates. Each update adds a positive
     * constant and takes modulo 128, so both stay in 0..127.
     */
    private static int phaseA = 0;
    private static int phaseB = 1;
    /**
     * Step table for decodeLookupName, which adds each entry it reads to the running byte value.
     */
    private static final byte[] decodeTableB = new byte[0];
    /**
     * Masked with fixed bit patterns to give decodeLookupName its start byte: 119 & 0xa8 is 32 and
     * 119 & 0xb is 3.
     */
    private static final int decodeKeyB = 119;
    /**
     * tickA and tickB are a rolling pair advanced throughout log and decodeProxies. After each
     * update their parity selects between two formulas in several places. Every update adds a
     * positive constant modulo 128, so the values stay in 0..127.
     */
    private static int tickA = 0;
    private static int tickB = 1;


    /**
     * Supplies the executor and the start time used by log. Only the constructor sets it.
     */
    private LoggerContext context;

    /**
     * Turns an encoded char array into a String. CharPermuter.permuteChar builds a working array
     * from the seed-derived key, the input and the offset. Each position from index 4 on is then
     * replaced by the result of a reflectively resolved (long, long, long) method. That method
     * receives the char XORed with one of the first four chars, the char's zero-based index in the
     * output and the seed. The decoded text lands in out[0] without the four-char prefix.
     */
    private static void decodeString(char[] encoded, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            // The first four chars act as the repeating XOR key for the loop. They are read
            // through writeIndex % 4 and never overwritten, because writing starts at index 4.
            char[] chars = CharPermuter.permuteChar(seed ^ 0x78222a986d35679eL, encoded, offset);
            // Starting at 4 reserves the key prefix. readIndex is then writeIndex - 4, which is
            // the index the char will have in the returned string.
            permuter.writeIndex = 4;

            // Nothing in this method increments writeIndex. Progress through the array therefore
            // depends on the second reflective call, which receives the permuter as both of its
            // arguments.
            while (permuter.writeIndex < chars.length) {
                int next = phaseA + 19;
                phaseB = next % 128;
                int parity = next % 2;
                permuter.readIndex = permuter.writeIndex - 4;
                int position = permuter.writeIndex;
                // For writeIndex 6 the char is XORed with chars[2]; for writeIndex 9 it is XORed
                // with chars[1].
                long mixed = chars[permuter.writeIndex] ^ chars[permuter.writeIndex % 4];
                long index = permuter.readIndex;
                long seedValue = TimedLogger.seed;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seedValue;
                        args[1] = index;
                        args[0] = mixed;
                        // Member lookup checks the cache first: cached returns a stored member for
                        // the id. Only a miss calls resolve, with a group, key char and slot
                        // computed from platform calls on fixed inputs plus constants.
                        Object member = MemberCache.cached(-364534230);
                        if (member == null) {
                            int group = MotionEvent.axisFromString("") + 6;
                            char keyChar = (char) (TextUtils.indexOf("", "", 0) + 20267);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // The three-way comparison gives the sign of elapsedRealtime. Time
                            // since boot is positive on a running device, so the slot is 643 - 1 =
                            // 642.
                            int slot = 643 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte start = (byte) 1;
                            byte step = (byte) (start - 1);
                            // resolve receives the computed group, key char and slot, a fixed id,
                            // a flag, a name built by decodeLiteral and the parameter types. The
                            // per-character method must therefore accept three longs.
                            member = MemberCache.resolve(group, keyChar, slot, -2014984525, false,
                                    decodeLiteral(start, step, (byte) step),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // Unboxing the returned Character throws ClassCastException if the member
                        // returns another type, and NullPointerException if it returns null.
                        // Either one lands in the catch below.
                        decoded = (Character) ((Method) member).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        // Leaving the labelled block skips the store and the advance call and goes
                        // straight to the unwrap-and-rethrow code that follows it.
                        break failed;
                    }
                    // The decoded char replaces the encoded one in place. Because writes start at
                    // index 4, the first four key chars stay as permuteChar produced them.
                    chars[position] = decoded;
                    try {
                        Object[] args = {permuter, permuter};
                        Object member = MemberCache.cached(-41686649);
                        if (member == null) {
                            int group = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                            char keyChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 65428);
                            int slot = 321 - View.MeasureSpec.getMode(0);
                            byte start = (byte) 0;
                            byte step = (byte) start;
                            member = MemberCache.resolve(group, keyChar, slot, -1876719330, false,
                                    decodeLiteral(start, step, (byte) step),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) member).invoke(null, args);
                        // A successful advance restarts the loop. Control only falls past this
                        // point after a caught failure.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reflective invocation wraps exceptions from the target in an
                // InvocationTargetException. When a cause is present it is rethrown so the
                // target's own exception surfaces; otherwise the reflection failure itself is
                // thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            // For a working array of 9 chars the result has 5 chars, taken from indexes 4 through
            // 8.
            out[0] = new String(chars, 4, chars.length - 4);
            int next = phaseB + 111;
            phaseA = next % 128;
            int parity = next % 2;
        } catch (Throwable undeclared) {
            // Any checked exception leaves through rethrow without wrapping, so callers see the
            // original type even though the method declares none.
            throw rethrow(undeclared);
        }
    }

    static {
        // Assigned in the static initializer, so the value is set before decodeString can first
        // run in this class.
        seed = -2031937455155000233L;
    }

    /**
     * Returns an array of four entries: the collected names (or null), a status holder,
     * a hash holder and a holder with the given key. The status equals the key when no
     * check failed.
     */
    public static Object[] decodeProxies(Context context, Class type, int key, int flags, int nonce) {
        // The whole body sits inside one catch that rethrows through rethrow. Reflective and I/O
        // exceptions that no labelled path handles therefore reach the caller with their original
        // type.
        try {
            int zero = 2 % 2;
            Object[] result;
            // Labelled blocks route control. Breaking built or reported goes to the status test
            // after the probes. Breaking fallback enters the second probe. Breaking failed enters
            // the stack-trace report.
            built: {
                reported: {
                    fallback: {
                        // Bit 1 of flags (value 2) selects the field-reading probe first. With
                        // flags 3 it runs; with flags 1 it is skipped and only the second probe
                        // runs.
                        if ((flags & 2) != 0) {
                            // details is a one-slot holder passed to the reflective call so that
                            // the call can hand back a row of strings. It is read after the call
                            // returns.
                            String[][] details = new String[1][];
                            Throwable error;
                            failed: {
                                char[] encoded;
                                int maximumFlingVelocity;
                                try {
                                    encoded = new char[]{};
                                    maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                                } catch (Throwable failure) {
                                    error = failure;
                                    break failed;
                                }
                                // t4 through t19 build the decode offset from the high bits of the
                                // fling velocity and from key. The shared counters advance in
                                // between without entering the offset.
                                int t4 = -(maximumFlingVelocity >> 16);
                                int t5 = tickA;
                                // ((a | b) << 1) - (a ^ b) equals a + b, so tickB becomes (tickA +
                                // 31) % 128. With tickA at 0 that is 31.
                                int t6 = ((t5 | 0x1f) << 1) - (t5 ^ 0x1f);
                                tickB = t6 % 128;
                                int t7 = t6 % 2;
                                int t8 = t4 * -495 - 495;
                                int t9 = ~t4;
                                int t10 = ~(t9 ^ 0xfffffffe | t9 & ~1);
                                int t11 = ~(~t4 | key);
                                int t12 = -(-((t10 ^ t11 | t11 & t10) * 992));
                                int t13 = (t8 ^ t12) + ((t12 & t8) << 1);
                                int t14 = ~(t9 ^ 0xfffffffe | t9 & ~1) | ~(t9 ^ key | t9 & key);
                                int t15 = ~key;
                                int t16 = t15 & t4 | t15 ^ t4;
                                int t17 = ~(t16 & 1 | t16 ^ 1);
                                int t18 = (t14 & t17 | t14 ^ t17) * -496;
                                int t19 = (t13 ^ t18) + ((t18 & t13) << 1) + (key ^ 1 | key & 1) * 496;
                                long computed;
                                try {
                                    Object[] outerName = new Object[1];
                                    decodeString(encoded, t19, outerName);
                                    // Reads a declared field of java.lang.Class itself, taken from
                                    // the Class object passed as type, after making it accessible.
                                    // A declared field of that value's own class is read next.
                                    Field declaredField = Class.class.getDeclaredField((String) outerName[0]);
                                    declaredField.setAccessible(true);
                                    Object holder = declaredField.get(type);
                                    Class holderType = holder.getClass();
                                    char[] encoded1 = {};
                                    int t20 = 1 - TextUtils.indexOf("", "", 0);
                                    Object[] innerName = new Object[1];
                                    decodeString(encoded1, t20, innerName);
                                    Field declaredField1 = holderType.getDeclaredField((String) innerName[0]);
                                    declaredField1.setAccessible(true);
                                    // The inner field must hold a Number, or the cast throws and
                                    // leads to the stack-trace report. Its long value is masked to
                                    // the low 48 bits, so -1 becomes 281474976710655 and larger
                                    // values lose their top 16 bits.
                                    long fieldValue = ((Number) declaredField1.get(holder)).longValue() & 0xffffffffffffL;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = details;
                                        args[0] = fieldValue;
                                        // The reply computed is combined with key below. A failure
                                        // inside the target is unwrapped and rethrown, which sends
                                        // control to the stack-trace report.
                                        Object member = MemberCache.cached(847815064);
                                        if (member == null) {
                                            float length = PointF.length(0.0F, 0.0F);
                                            int t21 = 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            char keyChar = (char) (26390 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1));
                                            int t22 = View.resolveSize(0, 0) + 331;
                                            // decodeKeyB & 0xa8 gives a start byte of 32 for
                                            // decodeLookupName.
                                            byte start = (byte) (decodeKeyB & 0xa8);
                                            byte step = (byte) 0;
                                            Object[] name = new Object[1];
                                            decodeLookupName(start, step, (byte) step, name);
                                            // The member is resolved with parameter types long and
                                            // String[][], which match the two arguments placed in
                                            // args.
                                            member = MemberCache.resolve(t21, keyChar, t22, 1596506369, false,
                                                    (String) name[0], new Class[]{long.class, String[][].class});
                                        }
                                        computed = (Long) ((Method) member).invoke(null, args);
                                    } catch (Throwable failure) {
                                        Throwable cause = failure.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw failure;
                                    }
                                } catch (Throwable failure) {
                                    error = failure;
                                    break failed;
                                }
                                // Combines the reply computed with key and fixed constants. ones
                                // is -1, so x ^ ones is ~x, and the weighted sums of OR terms
                                // produce a long whose parts are tested below.
                                long base = -181970765;
                                long ones = -1;
                                long inverted = base ^ ones;
                                long factor = 191;
                                long keyLong = key;
                                long mixed = -381 * base + 192 * computed + -191 * inverted
                                        + (base | (computed | keyLong) ^ ones) * factor
                                        + factor * (ones ^ (keyLong ^ ones | computed) | (inverted | computed) ^ ones)
                                        + 331656881;
                                int t20 = tickB;
                                // (t & 0x79) + (t | 0x79) equals t + 121, because a & b plus a | b
                                // is a + b. With tickB at 7, tickA becomes 128 % 128 = 0.
                                int t21 = (t20 & 0x79) + (t20 | 0x79);
                                tickA = t21 % 128;
                                int t22;
                                // The counter's parity picks one of two extraction formulas. Each
                                // reduces mixed to an int t22, and the probe is abandoned when t22
                                // is zero.
                                if (t21 % 2 != 0) {
                                    int t23 = ~key;
                                    // In this expression + binds tighter than &, so the whole sum
                                    // after & acts as the mask. Java uses only the low six bits of
                                    // a long shift count, so >> 123 shifts by 59.
                                    int t24 = (int) (mixed >> 123) & 1587634074
                                            + (~(0x2a8fe5a0 | key) | 0xd4600a55 | ~(0x2b1a700a | key)) * -744
                                            + (0x2a0a6000 | t23) * 744 + (0x2b9ff5aa | key) * 744;
                                    int t25 = (int) mixed & 755333345 + (~(0x7f3d573b | key) | 0x2b18531a) * -756
                                            + (t23 | 0x7f3d573b) * 756;
                                    // (a & b) | (a ^ b) is a | b, so t22 is zero only when both
                                    // masked parts are zero. A zero abandons this probe and runs
                                    // the second one.
                                    t22 = t24 & t25 | t24 ^ t25;
                                    if (t22 == 0) {
                                        break fallback;
                                    }
                                } else {
                                    try {
                                        // This branch folds the process start time and CPU time
                                        // into its masks, so for the same computed and key its t22
                                        // can differ from one process to another.
                                        int t23 = ~(int) android.os.Process.getStartElapsedRealtime();
                                        int t24 = (int) (mixed >> 32) & -1881671182
                                                + (~(0x20ddb4d6 | t23) | 0x8977f57e) * -933
                                                + (~(t23 | 0x8977f57e) | 0x20880080) * 933 + 945438062;
                                        int t25 = ~(int) android.os.Process.getElapsedCpuTime();
                                        int t26 = ~(0x58756424 | t25);
                                        int t27 = (int) mixed & -167145139 + (0x51e04631 | t26) * 764
                                                + (~(t25 | 0x51e04631) | 0x8152004) * -1528 + (0x9952215 | t26) * 764;
                                        t22 = t24 & t27 | t24 ^ t27;
                                        if (t22 == 0) {
                                            break fallback;
                                        }
                                    } catch (Throwable failure) {
                                        error = failure;
                                        break failed;
                                    }
                                }
                                int t23;
                                String[] names;
                                try {
                                    // (a | b) & ~(a & b) is a ^ b, so the status becomes t22 XOR
                                    // key. Because t22 is nonzero here, the status always differs
                                    // from key, and the method returns this result without the
                                    // archive check.
                                    t23 = (t22 | key) & ~(key & t22);
                                    names = new String[4];
                                    // names holds the type's name followed by the first three
                                    // strings of the row the call left in details. A missing row,
                                    // or one with fewer than three entries, throws and leads to
                                    // the stack-trace report.
                                    names[0] = type.getName();
                                    String[] row = details[0];
                                    names[1] = row[0];
                                    names[2] = row[1];
                                    names[3] = row[2];
                                } catch (Throwable failure) {
                                    error = failure;
                                    break failed;
                                }
                                int t24 = tickA + 91;
                                tickB = t24 % 128;
                                int t25 = t24 % 2;
                                try {
                                    // Result layout used by the returns: slot 0 holds names, slot
                                    // 1 a one-element status array, slot 2 a one-element hash
                                    // array and slot 3 a one-element array holding key.
                                    result = new Object[4];
                                    int[] status = (int[]) (result[1] = new int[1]);
                                    result[2] = new int[1];
                                    ((int[]) (result[3] = new int[1]))[0] = key;
                                    status[0] = t23;
                                } catch (Throwable failure) {
                                    error = failure;
                                    break failed;
                                }
                                int t26 = ~(0xec1ffade | key) * 521 - 813427444 + (~(~key | 0xec1ffade) | 0xc0108000) * 521;
                                ContractStarterScreenKt$$ExternalSyntheticLambda4.sample();
                                try {
                                    // noise1 and noise2 from sample() enter the hash together with
                                    // key and nonce, through weighted sums of bitwise terms.
                                    int noise1 = ContractStarterScreenKt$$ExternalSyntheticLambda4.sample();
                                    int t27 = t26 * -375;
                                    int t28 = (0xffffe890 ^ t27) + ((t27 & ~0x176f) << 1);
                                    int t29 = ~(~t26 | 0xffffffef);
                                    int t30 = t29 & noise1 | noise1 ^ t29;
                                    int t31 = t26 ^ 0x10 | t26 & 0x10;
                                    int t32 = ~t31;
                                    int t33 = -(-((t30 & t32 | t30 ^ t32) * 376));
                                    int t34 = ~noise1;
                                    int t35 = ~(t34 & 0x10 | t34 ^ 0x10);
                                    int t36 = ~t31;
                                    int t37 = ~(noise1 & ~0x10 | 0xffffffef ^ noise1);
                                    int t38 = (t28 & t33) + (t33 | t28) + (t35 & t36 | t35 ^ t36) * -376
                                            + (t26 & t37 | t26 ^ t37) * 376;
                                    int noise2 = ContractStarterScreenKt$$ExternalSyntheticLambda4.sample();
                                    int t39 = t38 * -711;
                                    // nonce enters here with weight 713. The later terms combine
                                    // it with t38 and noise2 before the rounds.
                                    int t40 = -(-(nonce * 713));
                                    int t41 = ~nonce;
                                    int t42 = ~(t41 ^ t38 | t41 & t38);
                                    int t43 = ~noise2;
                                    int t44 = ~(t43 | t38);
                                    int t45 = ((t39 | t40) << 1) - (t39 ^ t40) + (t42 & t44 | t42 ^ t44) * -712;
                                    int t46 = t41 & t43 | t41 ^ t43;
                                    int t47 = ~(t46 & t38 | t46 ^ t38);
                                    int t48 = t38 ^ nonce | t38 & nonce;
                                    int t49 = ~(t48 & noise2 | t48 ^ noise2);
                                    int t50 = (t47 & t49 | t47 ^ t49) * -712;
                                    int t51 = (t45 & t50) + (t50 | t45);
                                    int t52 = ~noise2;
                                    int t53 = (~(t52 & t38 | t52 ^ t38) | ~nonce) * 712;
                                    int t54 = (t51 & t53) + (t53 | t51);
                                    // Applies the rounds x ^= x << 13, x ^= x >>> 17 and x ^= x <<
                                    // 5 to the mixed value. The same three rounds finish the hash
                                    // in the other results.
                                    int t55 = t54 << 13 ^ t54;
                                    int t56 = t55 >>> 17;
                                    int t57 = ~t55 & t56 | ~t56 & t55;
                                    ((int[]) result[2])[0] = t57 ^ t57 << 5;
                                    result[0] = names;
                                    break built;
                                } catch (Throwable failure) {
                                    error = failure;
                                }
                            }
                            // Reached when any step of the field-reading probe threw. The thrown
                            // object's text is captured by invoking a reflectively found method
                            // that takes one PrintWriter, and a decoded fallback string is used if
                            // that capture fails.
                            String trace;
                            try {
                                StringWriter writer = new StringWriter();
                                PrintWriter printer = new PrintWriter(writer);
                                try {
                                    Object[] args = {printer};
                                    char[] encoded = {};
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int t4 = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                                    int noise = ContractStarterScreenKt$$ExternalSyntheticLambda4.sample();
                                    int t5 = t4 * 495;
                                    int t6 = ((t5 | 0xfffffe13) << 1) - (t5 ^ 0xfffffe13);
                                    int t7 = (t4 ^ 0xfffffffe | t4 & ~1) * -988;
                                    int t8 = ((t6 | t7) << 1) - (t7 ^ t6);
                                    int t9 = ~t4;
                                    int t10 = ~noise;
                                    int t11 = -(-((t9 ^ 1 | t9 & 1 | t10) * 494));
                                    int t12 = (t8 & t11) + (t11 | t8);
                                    int t13 = ~(t9 & ~1 | t9 ^ 0xfffffffe);
                                    int t14 = ~(t10 | 1);
                                    int t15 = t14 & t13 | t13 ^ t14;
                                    int t16 = ~(t4 | 1);
                                    int t17 = (t16 & t15 | t15 ^ t16) * 494;
                                    Object[] className = new Object[1];
                                    decodeString(encoded, (t12 & t17) + (t17 | t12), className);
                                    Class<?> loaded = Class.forName((String) className[0]);
                                    char[] encoded1 = {};
                                    int t18 = -(ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int t19 = t18 * 784 - 782;
                                    int t20 = ~t18;
                                    int t21 = ~key;
                                    int t22 = t20 & t21 | t20 ^ t21;
                                    int t23 = ~t18;
                                    int t24 = ~(t21 | 1);
                                    Object[] methodName = new Object[1];
                                    decodeString(encoded1, (t19 ^ 0x61e) + ((t19 & 0x61e) << 1) + ~(t22 & 1 | t22 ^ 1) * -783
                                            - ~((t23 & t24 | t23 ^ t24) * 783) - 1, methodName);
                                    // getMethod finds a public method that takes a PrintWriter on
                                    // the loaded class and invokes it on error, writing into
                                    // writer. The writer's contents become trace.
                                    loaded.getMethod((String) methodName[0], PrintWriter.class).invoke(error, args);
                                } catch (Throwable failure) {
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                }
                                trace = writer.toString();
                            } catch (Throwable failure) {
                                char[] encoded = {};
                                int t4 = 48 - ~-AndroidCharacter.getMirror('0');
                                Object[] fallbackText = new Object[1];
                                decodeString(encoded, t4, fallbackText);
                                trace = (String) fallbackText[0];
                            }
                            // ~(key & 0x1f) & (key | 0x1f) is key ^ 0x1f. With key 0x40 the status
                            // is 0x5f, so a failed probe always yields a status other than key.
                            int t4 = ~(key & 0x1f) & (key | 0x1f);
                            // On this path names pairs the type name with the captured trace
                            // instead of the three reply strings.
                            String[] names = {type.getName(), trace};
                            result = new Object[4];
                            int[] status = (int[]) (result[1] = new int[1]);
                            result[2] = new int[1];
                            ((int[]) (result[3] = new int[1]))[0] = key;
                            status[0] = t4;
                            // This hash mixes the process start uptime with nonce. t8 is t7 + 16
                            // and t9 is nonce + t8, by the identity ((a | b) << 1) - (a ^ b) = a +
                            // b.
                            int t5 = (int) android.os.Process.getStartUptimeMillis();
                            int t6 = ~t5;
                            int t7 = 1480370505 + (~(0x11f4efb4 | t6) | 0xca080001) * 98
                                    + (~(t6 | 0xca080b15) | 0x11f4efb4 | ~(0x35f7f4ea | t5)) * -49
                                    + (~(t5 | 0x11f4efb4) | 0xb14) * 49;
                            int t8 = -(-(((t7 | 0x10) << 1) - (t7 ^ 0x10)));
                            int t9 = ((nonce | t8) << 1) - (t8 ^ nonce);
                            int t10 = t9 << 13;
                            int t11 = t10 & ~t9 | ~t10 & t9;
                            int t12 = t11 ^ t11 >>> 17;
                            int t13 = t12 << 5;
                            ((int[]) result[2])[0] = ~t12 & t13 | ~t13 & t12;
                            result[0] = names;
                            // This exit and the successful probe both skip the second probe and go
                            // straight to the status test.
                            break reported;
                        }
                    }
                    // Second probe, run when bit 1 of flags is clear or when the first probe's
                    // masked value was zero. A time-based mask t5 hides key in the argument and is
                    // removed again from the reply.
                    String[][] details = new String[1][];
                    int t4 = (int) System.currentTimeMillis();
                    // 0xeb8916a3 is the complement of 0x1476e95c, so t5 is t4 ^ 0x1476e95c. It
                    // changes with the clock on each call.
                    int t5 = ~t4 & 0x1476e95c | 0xeb8916a3 & t4;
                    int t6 = tickB + 71;
                    tickA = t6 % 128;
                    int t7 = t6 % 2;
                    int t8 = ~key;
                    // ~t5 & key | t5 & ~key is t5 ^ key. This masked key is sent as the first
                    // argument.
                    int t9 = ~t5 & key | t5 & t8;
                    long computed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = details;
                        args[2] = flags;
                        // The call receives the masked key, an empty int array, the raw flags and
                        // the details holder, and it must return a Long. That Long is mixed with
                        // key below.
                        args[1] = new int[]{};
                        args[0] = t9;
                        Object member = MemberCache.cached(1693902427);
                        if (member == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int t10 = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            char keyChar = (char) (10806 - TextUtils.lastIndexOf("", '0'));
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int t11 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 581;
                            byte start = (byte) 0;
                            byte step = (byte) start;
                            Object[] name = new Object[1];
                            decodeLookupName(start, step, (byte) step, name);
                            // The parameter types int, int[], int and String[][] match the four
                            // arguments in order.
                            member = MemberCache.resolve(t10, keyChar, t11, 156665538, false, (String) name[0],
                                    new Class[]{int.class, int[].class, int.class, String[][].class});
                        }
                        computed = (Long) ((Method) member).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // As in the first probe, the reply is combined with key and constants into one
                    // long whose high and low parts are tested.
                    long base = -59915117;
                    long factor = 220;
                    long ones = -1;
                    long keyLong = key;
                    long invertedKey = keyLong ^ ones;
                    long mixed = 221 * base + -219 * computed
                            + ((base ^ ones | computed ^ ones) ^ ones | (invertedKey | base | computed) ^ ones) * factor
                            + -440 * ((invertedKey | computed) ^ ones | base) + factor * (base | computed | keyLong)
                            + 1108518805;
                    int t10 = tickB + 63;
                    tickA = t10 % 128;
                    int t11;
                    int t12;
                    if (t10 % 2 != 0) {
                        int t13 = (int) Runtime.getRuntime().totalMemory();
                        int t14 = ~t13;
                        // Both branches extract a high part and a low part of mixed under masks
                        // built from constants and a runtime value. + again binds tighter than &,
                        // so each whole sum is the mask.
                        t11 = (int) (mixed >>> 46) & -1150829872 + (~(0x76004ceb | t14) | 0x89aa0014) * -108
                                + (~(t14 | 0xdfaa08bf) | (~(0x2055f740 | t13) | 0x20004440)) * 54
                                + (t13 | 0x20004440) * 54;
                        int t15 = (int) SystemClock.uptimeMillis();
                        int t16 = ~t15;
                        t12 = (int) mixed & 1457581789 + (~(0xc45ae7c3 | t16) | 0x21a00010) * -108
                                + (~(t16 | 0xe5fac292) | (~(0x1a053d6d | t15) | 0x2541)) * 54 + (t15 | 0x2541) * 54;
                    } else {
                        // new Random().nextInt() gives this branch a different mask on each call.
                        int nextInt = new Random().nextInt();
                        t11 = (int) (mixed >> 32) & (~(0x4bc4ff07 | nextInt) | 0x1554544a) * 398 + 10038770
                                + (~(~nextInt | 0x4bc4ff07) | 0x1554544a) * 398;
                        t12 = (int) mixed & -1755062427 + (key | 0x10250851) * 988
                                + (~(0x3c3d48d3 | t8) | 0x42002100) * -1976
                                + (0x10250851 | ~(0x91e79e7d | key) | ~(0x6e186182 | t8)) * 988;
                    }
                    int t13 = t11 & t12 | t11 ^ t12;
                    // t14 is t13 ^ t5 and t9 is key ^ t5. So t14 equals key exactly when t13
                    // equals the masked key that was sent; any other value becomes the status.
                    int t14 = (t13 | t5) & ~(t13 & t5);
                    if (t14 != key) {
                        int t15 = tickA;
                        int t16 = (t15 & 0x71) + (t15 | 0x71);
                        tickB = t16 % 128;
                        int t17 = t16 % 2;
                        // The names come straight from details[0], which stays null if the invoked
                        // method stored nothing there.
                        String[] names = details[0];
                        result = new Object[4];
                        int[] status = (int[]) (result[1] = new int[1]);
                        int[] hash = (int[]) (result[2] = new int[1]);
                        ((int[]) (result[3] = new int[1]))[0] = key;
                        status[0] = t14;
                        int t18 = ~(0x3ec77dfa | key);
                        // The hash seed here comes from key and constants alone. nonce is then
                        // weighted in with the factors -782 and -783.
                        int t19 = -1540243607 + (0x1ac47020 | t18) * -476 + t18 * 952 + ~(0x3ec77dfa | t8) * 476;
                        int t20 = -(-(t19 * -489));
                        // x - ~y - 1 equals x + y. This pattern appears throughout the hash
                        // computations, together with -(-x) = x.
                        int t21 = ((0x1eb0 | t20) << 1) - (t20 ^ 0x1eb0) - ~-(-((~t19 | 0xffffffef | t8) * -490)) - 1;
                        int t22 = ~t19;
                        int t23 = ~(t22 ^ 0x10 | t22 & 0x10);
                        int t24 = ~(t22 & key | t22 ^ key);
                        int t25 = -(-((t24 & t23 | t23 ^ t24) * 490));
                        int t26 = (t21 ^ t25) + ((t25 & t21) << 1);
                        int t27 = ((t26 | 0xffffdf76) << 1) - (t26 ^ 0xffffdf76);
                        int t28 = t27 * 784;
                        int t29 = -(-(nonce * -782));
                        int t30 = (t28 ^ t29) + ((t28 & t29) << 1);
                        int t31 = ~nonce * -783;
                        int t32 = ~t27;
                        int t33 = t32 & t8 | t32 ^ t8;
                        int t34 = (t30 & t31) + (t31 | t30) - ~-(-(~(t33 & nonce | t33 ^ nonce) * -783)) - 1;
                        int t35 = ~t27;
                        int t36 = ~(t8 ^ nonce | t8 & nonce);
                        int t37 = (t35 & t36 | t35 ^ t36) * 783;
                        int t38 = (t34 & t37) + (t37 | t34);
                        int t39 = t38 << 13;
                        int t40 = (t39 | t38) & ~(t38 & t39);
                        int t41 = t40 >>> 17;
                        int t42 = ~t40 & t41 | ~t41 & t40;
                        int t43 = t42 << 5;
                        hash[0] = ~t42 & t43 | ~t43 & t42;
                        result[0] = names;
                    } else {
                        int t15;
                        resolved: {
                            probe: {
                                Object state;
                                try {
                                    // Loads a class by decoded name and calls one of its static
                                    // no-argument methods. Any Exception skips to the static field
                                    // check, and a null return ends the probe with the status
                                    // equal to key.
                                    char[] encoded = {};
                                    float length = PointF.length(0.0F, 0.0F);
                                    int t16 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                                    Object[] className = new Object[1];
                                    // (t ^ 1) + ((t & 1) << 1) equals t + 1, so this decode offset
                                    // is the sign of a zero-length vector plus one.
                                    decodeString(encoded, (t16 ^ 1) + ((t16 & 1) << 1), className);
                                    Class<?> loaded = Class.forName((String) className[0]);
                                    char[] encoded1 = {};
                                    int indexOf = TextUtils.indexOf("", "", 0);
                                    int t17 = indexOf * 303 - 301;
                                    int t18 = ~indexOf;
                                    int t19 = t18 | t8;
                                    int t20 = indexOf ^ 1 | indexOf & 1;
                                    int t21 = (~(t19 & 1 | t19 ^ 1) | ~(t20 & key | t20 ^ key)) * -302;
                                    int t22 = ((t17 | t21) << 1) - (t17 ^ t21);
                                    int t23 = t18 ^ 1 | t18 & 1;
                                    int t24 = ~(t23 & key | t23 ^ key) * -604;
                                    int t25 = (t22 & t24) + (t24 | t22);
                                    int t26 = ~(~1 & indexOf | 0xfffffffe ^ indexOf);
                                    int t27 = ~(key | 1);
                                    int t28 = (t26 & t27 | t26 ^ t27) * 302;
                                    Object[] methodName = new Object[1];
                                    decodeString(encoded1, (t25 ^ t28) + ((t28 & t25) << 1), methodName);
                                    // invoke(null, null) calls a static method with no arguments.
                                    // A null argument array counts as empty for a method without
                                    // parameters.
                                    state = loaded.getMethod((String) methodName[0]).invoke(null, null);
                                } catch (Exception ignored) {
                                    break probe;
                                }
                                // A null state sets t15 to key, so the status stays key and the
                                // archive check can still run.
                                if (state == null) {
                                    int t16 = tickA;
                                    int t17 = ((t16 | 0x3b) << 1) - (t16 ^ 0x3b);
                                    tickB = t17 % 128;
                                    int t18 = t17 % 2;
                                    t15 = key;
                                    break resolved;
                                }
                                ContractStarterScreenKt$$ExternalSyntheticLambda4.sample();
                                ContractStarterScreenKt$$ExternalSyntheticLambda4.sample();
                            }
                            // A static int field, resolved through the cache, decides the outcome.
                            // A nonzero value changes the status to key ^ 0x2d or key ^ 9
                            // depending on counter parity; zero keeps key.
                            Object member = MemberCache.cached(1640369482);
                            if (member == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                int t16 = 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                char keyChar = (char) (TextUtils.indexOf("", '0') + 7286);
                                int t17 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 200;
                                // decodeKeyB & 0xb is 3, so step is 3 - 3 = 0.
                                byte start = (byte) (decodeKeyB & 0xb);
                                byte step = (byte) (start - 3);
                                Object[] name = new Object[1];
                                decodeLookupName(start, step, (byte) step, name);
                                // No parameter types are given here, and the resolved member is
                                // used as a Field below.
                                member = MemberCache.resolve(t16, keyChar, t17, 208039379, false, (String) name[0], null);
                            }
                            // getInt(null) reads a static field. A field that cannot be read as
                            // int throws IllegalArgumentException, which leaves through the outer
                            // rethrow.
                            if (((Field) member).getInt(null) != 0) {
                                int t16 = tickB;
                                int t17 = ((t16 | 0x17) << 1) - (t16 ^ 0x17);
                                tickA = t17 % 128;
                                if (t17 % 2 != 0) {
                                    // ~(key & 0x2d) & (key | 0x2d) is key ^ 0x2d. For key 0x40
                                    // this branch gives 0x6d and the other gives 0x49.
                                    t15 = ~(key & 0x2d) & (key | 0x2d);
                                } else {
                                    t15 = key ^ 9;
                                }
                            } else {
                                t15 = key;
                            }
                        }
                        int t16;
                        // t16 records whether the field check altered the status: 16 if it did, 0
                        // if not. It enters the hash through t21 = -523 * t16.
                        if (t15 != key) {
                            t16 = 16;
                        } else {
                            t16 = 0;
                        }
                        // Results from this path carry an empty names array, while the archive
                        // results carry null names.
                        String[] names = new String[0];
                        result = new Object[4];
                        int[] status = (int[]) (result[1] = new int[1]);
                        int t17 = tickA;
                        // (t & 0x2d) + (t | 0x2d) equals tickA + 45.
                        int t18 = (t17 & 0x2d) + (t17 | 0x2d);
                        tickB = t18 % 128;
                        if (t18 % 2 == 0) {
                            result[4] = new int[0];
                            result[2] = new int[1];
                        } else {
                            result[2] = new int[1];
                            result[3] = new int[1];
                        }
                        ((int[]) result[3])[0] = key;
                        // (t ^ 0x29) + ((t & 0x29) << 1) equals t + 41. It is computed from the
                        // same old tickA value, not from the tickB just stored.
                        int t19 = (t17 ^ 0x29) + ((t17 & 0x29) << 1);
                        tickB = t19 % 128;
                        int t20;
                        if (t19 % 2 == 0) {
                            status[0] = t15;
                            t20 = -1518911307 + ~(0xfe3dfbb6 | t8) * -783 + (~(0x1230f8b6 | t8) | 0xee2df380) * 783;
                        } else {
                            status[0] = t15;
                            // On this branch total heap memory feeds t20; on the other branch t20
                            // is a key-derived constant.
                            int t21 = (int) Runtime.getRuntime().totalMemory();
                            int t22 = ~t21;
                            t20 = -906335792 + (~(0xf7fbf77f | t21) | ~(0xef3d0bfa | t22)) * 497
                                    + (~(t21 | 0xef3d0bfa) | (~(0xf4c3f74f | t22) | 0x3380030)) * 497;
                        }
                        // t21 through t42 combine t16, t20 and sample() into one value, using a +
                        // b rewrites and bitwise terms.
                        int noise = ContractStarterScreenKt$$ExternalSyntheticLambda4.sample();
                        int t21 = -523 * t16;
                        int t22 = t20 * 263;
                        int t23 = ~t16;
                        int t24 = ~(t23 & t20 | t23 ^ t20);
                        int t25 = ~t20;
                        int t26 = ~(t25 | t16);
                        int t27 = t26 & t24 | t24 ^ t26;
                        int t28 = tickB;
                        int t29 = (t28 ^ 0x25) + ((t28 & 0x25) << 1);
                        // t30 keeps the new tickA value, which later sets tickB to (t30 + 121) %
                        // 128.
                        int t30 = tickA = t29 % 128;
                        int t31 = t29 % 2;
                        int t32 = ~t20;
                        int t33 = ~(t32 & noise | t32 ^ noise);
                        int t34 = (t21 ^ t22) + ((t21 & t22) << 1) + 262 * (t33 & t27 | t27 ^ t33);
                        int t35 = ~(t16 & t25 | t25 ^ t16);
                        int t36 = t35 * -786;
                        int t37 = (t34 & t36) + (t36 | t34);
                        int t38 = ~noise;
                        int t39 = ~(t38 & t25 | t25 ^ t38);
                        int t40 = t39 & t24 | t39 ^ t24;
                        int t41 = (t40 & t35 | t40 ^ t35) * 262;
                        int t42 = (t37 ^ t41) + ((t41 & t37) << 1);
                        // The hash input is nonce plus the mixed value t42, before the three
                        // shift-and-XOR rounds.
                        int t43 = ((nonce | t42) << 1) - (t42 ^ nonce);
                        int t44 = t43 << 13;
                        int t45 = (t43 | t44) & ~(t43 & t44);
                        int t46 = t45 >>> 17;
                        int t47 = (t45 | t46) & ~(t45 & t46);
                        int t48 = t47 << 5;
                        ((int[]) result[2])[0] = (t47 | t48) & ~(t47 & t48);
                        result[0] = names;
                        int t49 = t30 + 121;
                        tickB = t49 % 128;
                        int t50 = t49 % 2;
                    }
                }
            }
            // A status other than key means a probe already failed. That result is returned and
            // the archive is not read.
            if (((int[]) result[1])[0] != key) {
                return result;
            }
            // Without a context no archive path can be obtained. The method returns with status
            // equal to key, null names and a hash mixing total memory with nonce.
            if (context == null) {
                Object[] unchecked = new Object[4];
                int[] status = (int[]) (unchecked[1] = new int[1]);
                unchecked[2] = new int[1];
                int[] keyHolder = (int[]) (unchecked[3] = new int[1]);
                // tickA becomes (tickB + 61) % 128.
                int t4 = tickB + 61;
                tickA = t4 % 128;
                int t5 = t4 % 2;
                keyHolder[0] = key;
                status[0] = key;
                int t6 = (int) Runtime.getRuntime().totalMemory();
                // t7 is built from total heap memory and constants, then added to nonce: (a ^ b) +
                // ((a & b) << 1) equals a + b.
                int t7 = -(-(539065530 + ~(~t6 | 0xef33cfef) * 433 + (~(0xf4cc335a | t6) | 0xe730c76f) * -433
                        + (~(t6 | 0xe730c76f) | 0xe400034a) * 433));
                int t8 = (nonce ^ t7) + ((t7 & nonce) << 1);
                int t9 = t8 << 13;
                int t10 = (t9 | t8) & ~(t8 & t9);
                int t11 = t10 >>> 17;
                int t12 = (t10 | t11) & ~(t10 & t11);
                int t13 = t12 << 5;
                ((int[]) unchecked[2])[0] = ~t12 & t13 | ~t13 & t12;
                unchecked[0] = null;
                return unchecked;
            }
            ioFailed: {
                DataInputStream stream;
                Throwable error;
                Throwable failure;
                firstStreamFailed: {
                    CRC32 crc;
                    byte[] buffer;
                    File file;
                    int entryCount;
                    eocdRead: {
                        try {
                            // crc and the 8-byte buffer are shared by both reads of the archive;
                            // the end-record check uses them first.
                            crc = new CRC32();
                            buffer = new byte[8];
                            String path;
                            try {
                                char[] encoded = {};
                                // The sign of the elapsed CPU time, and below it the negated
                                // packed-position type, supply the offsets for decoding the class
                                // name and the method name.
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int t4 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                                Object[] className = new Object[1];
                                decodeString(encoded, t4, className);
                                Class<?> loaded = Class.forName((String) className[0]);
                                char[] encoded1 = {};
                                int t5 = -ExpandableListView.getPackedPositionType(0L);
                                Object[] methodName = new Object[1];
                                decodeString(encoded1, (t5 ^ 1) + ((t5 & 1) << 1), methodName);
                                // The archive path comes from a no-argument method, resolved by
                                // decoded class and method names and invoked on context. The
                                // method must return a String.
                                path = (String) loaded.getMethod((String) methodName[0], null).invoke(context, null);
                            } catch (Throwable problem) {
                                Throwable cause = problem.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw problem;
                            }
                            // The file is opened twice: this stream reads the end record, and a
                            // second stream opened later walks the central directory.
                            file = new File(path);
                            FileInputStream fileStream = new FileInputStream(file);
                            BufferedInputStream buffered = new BufferedInputStream(fileStream);
                            stream = new DataInputStream(buffered);
                            Object[] invalid;
                            try {
                                // The trailing 22-byte record is checked before its fields are used.
                                stream.skipBytes((int) (file.length() - 22L));
                                // The 8 bytes read here are the end record's signature and its two
                                // disk numbers. Their CRC must match a fixed value before the
                                // entry count that follows is used.
                                stream.readFully(buffer);
                                crc.update(buffer);
                                // An archive comment after the record shifts the 22-byte window,
                                // so the bytes read differ and this check fails for such files.
                                if (crc.getValue() == 2844092735L) {
                                    // ZIP fields are little-endian while DataInputStream reads
                                    // big-endian, so Short.reverseBytes swaps the bytes. A stored
                                    // count of 3 reads as 0x0300 before the swap.
                                    entryCount = Short.reverseBytes(stream.readShort());
                                    break eocdRead;
                                }
                                invalid = new Object[4];
                                int[] status = (int[]) (invalid[1] = new int[1]);
                                invalid[2] = new int[1];
                                ((int[]) (invalid[3] = new int[1]))[0] = key;
                                // ~(key & 1) & (key | 1) is key ^ 1 and marks a failed end-record
                                // check. With key 0x40 the status is 0x41.
                                status[0] = ~(key & 1) & (key | 1);
                                int t4 = (int) android.os.Process.getElapsedCpuTime();
                                int t5 = ~t4;
                                int t6 = 440248244 + (~(0xef6e3989 | t5) | ~(0xec8ec140 | t5)) * -867
                                        + (~(0xef6e3989 | t4) | 0x10110636 | ~(0xec8ec140 | t4)) * -1734
                                        + (~(t4 | 0xfc9fc776) | (~(t5 | 0xefeef9c9) | ~(0xff7f3fbf | t4))) * 867;
                                int t7 = ~(~key | 0xffffffef);
                                int t8 = ~t6;
                                int t9 = ~(t8 ^ key | t8 & key);
                                int t10 = -6928 + t6 * -216 - ~((t7 & t9 | t7 ^ t9) * 217) - 1;
                                int t11 = ~(0xffffffef ^ t8 | t8 & ~0x10);
                                int t12 = ~(0xffffffef ^ key | ~0x10 & key);
                                int t13 = -(-((t11 & t12 | t11 ^ t12) * 217));
                                int t14 = ~t6;
                                int t15 = ~key;
                                int t16 = ~(t14 & t15 | t14 ^ t15);
                                int t17 = (t10 & t13) + (t13 | t10) + (t16 & 0x10 | t16 ^ 0x10) * 217;
                                // noise from sample() and nonce enter this hash after t17 has been
                                // derived from CPU time and key.
                                int noise = ContractStarterScreenKt$$ExternalSyntheticLambda4.sample();
                                int t18 = t17 * 221;
                                int t19 = -(-(nonce * -219));
                                int t20 = (t18 ^ t19) + ((t18 & t19) << 1);
                                int t21 = ~t17;
                                int t22 = ~nonce;
                                int t23 = ~noise;
                                int t24 = -(-((~(t21 & t22 | t21 ^ t22) | ~(t23 | t17 | nonce)) * 220));
                                int t25 = ((t20 | t24) << 1) - (t24 ^ t20);
                                int t26 = ~(t23 | nonce);
                                int t27 = -(-((t26 & t17 | t17 ^ t26) * -440));
                                int t28 = t17 ^ nonce | t17 & nonce;
                                int t29 = (t25 & t27) + (t27 | t25) + (noise & t28 | t28 ^ noise) * 220;
                                int t30 = t29 << 13;
                                int t31 = t30 & ~t29 | ~t30 & t29;
                                int t32 = t31 >>> 17;
                                int t33 = (t31 | t32) & ~(t31 & t32);
                                ((int[]) invalid[2])[0] = t33 ^ t33 << 5;
                                invalid[0] = null;
                            } catch (Throwable problem) {
                                error = problem;
                                break firstStreamFailed;
                            }
                            try {
                                // The stream is closed before returning. A close failure is
                                // ignored because the result is already built.
                                stream.close();
                            } catch (IOException problem) {}
                            return invalid;
                        } catch (Throwable problem) {
                            failure = problem;
                            break ioFailed;
                        }
                    }
                    int t4 = tickA;
                    int t5 = ((t4 | 0x17) << 1) - (t4 ^ 0x17);
                    tickB = t5 % 128;
                    int t6 = t5 % 2;
                    int directoryOffset;
                    firstClosed: {
                        closeFailed: {
                            IOException closeError;
                            offsetRead: {
                                try {
                                    if (t6 != 0) {
                                        // Skips the total entry count (2 bytes) and the directory
                                        // size (4 bytes) to reach the little-endian offset of the
                                        // central directory. Both parity branches read the same
                                        // fields.
                                        stream.skipBytes(6);
                                        directoryOffset = Integer.reverseBytes(stream.readInt());
                                        break offsetRead;
                                    }
                                    stream.skipBytes(6);
                                    directoryOffset = Integer.reverseBytes(stream.readInt());
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break firstStreamFailed;
                                }
                                try {
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        throw null;
                                    } catch (IOException thrown) {
                                        closeError = thrown;
                                        break closeFailed;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break ioFailed;
                                }
                            }
                            try {
                                try {
                                    stream.close();
                                    break firstClosed;
                                } catch (IOException thrown) {
                                    closeError = thrown;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break ioFailed;
                            }
                        }
                        try {} catch (Throwable problem) {
                            failure = problem;
                            break ioFailed;
                        }
                    }
                    DataInputStream directory;
                    Throwable problem;
                    secondStreamFailed: {
                        unexpectedFirst: {
                            negativeOffset: {
                                Object[] misplaced;
                                int pid;
                                misplacedEntry: {
                                    Object[] badHeader;
                                    try {
                                        // A fresh stream is opened so that the walk can skip
                                        // forward from the start of the file to directoryOffset.
                                        FileInputStream fileStream = new FileInputStream(file);
                                        BufferedInputStream buffered = new BufferedInputStream(fileStream);
                                        directory = new DataInputStream(buffered);
                                        badHeaderFound: {
                                            Object[] tooLarge;
                                            tooLargeFound: {
                                                Object[] passed;
                                                try {
                                                    // Walks the directory entries, checking each header and name CRC.
                                                    directory.skipBytes(directoryOffset);
                                                    // firstOffset is -1 until the first entry is read.
                                                    // That entry's local header offset then becomes the
                                                    // reference for all later entries.
                                                    int firstOffset = -1;
                                                    while (true) {
                                                        int remaining = entryCount - 1;
                                                        // entryCount counts down as entries pass. Reaching
                                                        // zero without a failure builds the passing result
                                                        // with status equal to key, so a count of zero
                                                        // passes at once.
                                                        if (entryCount <= 0) {
                                                            passed = new Object[4];
                                                            int[] status = (int[]) (passed[1] = new int[1]);
                                                            passed[2] = new int[1];
                                                            ((int[]) (passed[3] = new int[1]))[0] = key;
                                                            status[0] = key;
                                                            // The passing hash mixes elapsed realtime into a
                                                            // constant and adds nonce: ((a | b) << 1) - (a ^ b)
                                                            // equals a + b.
                                                            int t9 = (int) SystemClock.elapsedRealtime();
                                                            int t10 = ~t9;
                                                            int t11 = 881370851 + (~(0xc4bb2cfd | t9) | 0x1340c100
                                                                    | ~(0xe8be3233 | t9)) * -754
                                                                    + (~(0xecbf3eff | t9) | ~(0xfbfef333 | t10)) * -754
                                                                    + (t10 | 0xc4bb2cfd) * 754;
                                                            int t12 = ((nonce | t11) << 1) - (nonce ^ t11);
                                                            // t12 ^ t12 << 13 parses as t12 ^ (t12 << 13),
                                                            // because shifts bind tighter than XOR.
                                                            int t13 = t12 ^ t12 << 13;
                                                            int t14 = t13 >>> 17;
                                                            int t15 = ~t13 & t14 | ~t14 & t13;
                                                            int t16 = t15 << 5;
                                                            ((int[]) passed[2])[0] = (t15 | t16) & ~(t15 & t16);
                                                            passed[0] = null;
                                                            break;
                                                        }
                                                        // Reads the first 8 bytes of a central directory
                                                        // header (signature and two version fields) and
                                                        // compares their CRC with a fixed value. crc is
                                                        // reset first so the end-record bytes do not carry
                                                        // over.
                                                        directory.readFully(buffer);
                                                        crc.reset();
                                                        crc.update(buffer);
                                                        if (crc.getValue() != 1388741895L) {
                                                            int t9 = ~key;
                                                            badHeader = new Object[4];
                                                            int[] status = (int[]) (badHeader[1] = new int[1]);
                                                            badHeader[2] = new int[1];
                                                            ((int[]) (badHeader[3] = new int[1]))[0] = key;
                                                            // key & ~2 | ~key & 2 is key ^ 2, so a bad header
                                                            // gives status key ^ 2.
                                                            status[0] = key & ~2 | t9 & 2;
                                                            int t10 = -760960719 + ~(0x1ffdfff5 | t9) * -116
                                                                    + (0x4b5df44 | key) * 116
                                                                    + (~(0xe0b2da0e | key) | 0x4050540) * 116 + 16;
                                                            // The bad-header hash combines a key-derived
                                                            // constant t10 with sample() and nonce through
                                                            // weighted bitwise terms before the rounds.
                                                            int noise = ContractStarterScreenKt$$ExternalSyntheticLambda4.sample();
                                                            int t11 = t10 * 868;
                                                            int t12 = nonce * 868;
                                                            int t13 = ~t10;
                                                            int t14 = ~noise;
                                                            int t15 = ~nonce;
                                                            int t16 = ~noise;
                                                            int t17 = ((t11 | t12) << 1) - (t11 ^ t12) + (~(t13 ^ t14
                                                                    | t13 & t14) | ~(t16 & t15 | t15 ^ t16)) * -867;
                                                            int t18 = ~(t13 ^ t15 | t13 & t15);
                                                            int t19 = ~(t13 | noise);
                                                            int t20 = t18 & t19 | t18 ^ t19;
                                                            int t21 = ~nonce;
                                                            int t22 = ~(t21 | noise);
                                                            int t23 = (t20 & t22 | t20 ^ t22) * -1734;
                                                            int t24 = (t17 & t23) + (t17 | t23);
                                                            int t25 = ~t10;
                                                            int t26 = ~(t14 | (t25 & t21 | t25 ^ t21));
                                                            int t27 = t13 & nonce | t13 ^ nonce;
                                                            int t28 = ~(t27 & noise | t27 ^ noise);
                                                            int t29 = t28 & t26 | t26 ^ t28;
                                                            int t30 = ~(noise | (t10 | t15));
                                                            int t31 = (t30 & t29 | t29 ^ t30) * 867;
                                                            int t32 = (t24 & t31) + (t31 | t24);
                                                            int t33 = t32 << 13;
                                                            int t34 = (t33 | t32) & ~(t32 & t33);
                                                            int t35 = t34 >>> 17;
                                                            int t36 = ~t34 & t35 | ~t35 & t34;
                                                            int t37 = t36 << 5;
                                                            ((int[]) badHeader[2])[0] = ~t36 & t37 | ~t37 & t36;
                                                            badHeader[0] = null;
                                                            break badHeaderFound;
                                                        }
                                                        // The 20 skipped bytes are flags, method, time,
                                                        // date, CRC and both sizes. The name length follows,
                                                        // then 12 bytes of extra length, comment length,
                                                        // disk number and attributes, then the local header
                                                        // offset.
                                                        directory.skipBytes(20);
                                                        byte[] name = new byte[Short.reverseBytes(directory.readShort())];
                                                        directory.skipBytes(12);
                                                        int entryOffset = Integer.reverseBytes(directory.readInt());
                                                        // crc is not reset before the name, so value is the
                                                        // CRC of the 8 header bytes followed by the name.
                                                        // The next header is read right after the name, so
                                                        // any extra-field or comment bytes would be read as
                                                        // that header and fail its check.
                                                        directory.readFully(name);
                                                        crc.update(name);
                                                        long value = crc.getValue();
                                                        // The first entry must match one fixed name CRC;
                                                        // otherwise the walk ends with the unexpected-first
                                                        // result.
                                                        if (firstOffset < 0L) {
                                                            if (value != 3286905046L) {
                                                                break unexpectedFirst;
                                                            }
                                                            entryCount = remaining;
                                                            firstOffset = entryOffset;
                                                        } else {
                                                            // A later entry whose name CRC is outside the three
                                                            // listed values must have a non-negative offset no
                                                            // greater than firstOffset. An entry matching one of
                                                            // the three must have an offset no smaller than
                                                            // firstOffset. With firstOffset 500, an unlisted
                                                            // entry at 600 fails and a listed entry at 400
                                                            // fails.
                                                            if (value != 2305745111L && value != 4254087999L
                                                                    && value != 3845907709L) {
                                                                // The negative test runs before the upper-bound
                                                                // test, so a negative offset is reported as such
                                                                // rather than compared with firstOffset.
                                                                if (entryOffset < 0) {
                                                                    break negativeOffset;
                                                                }
                                                                if (entryOffset > firstOffset) {
                                                                    tooLarge = new Object[4];
                                                                    int[] status = (int[]) (tooLarge[1] = new int[1]);
                                                                    tooLarge[2] = new int[1];
                                                                    ((int[]) (tooLarge[3] = new int[1]))[0] = key;
                                                                    // ~(key & 7) & (key | 7) is key ^ 7, marking an
                                                                    // unlisted entry placed after the first one.
                                                                    status[0] = ~(key & 7) & (key | 7);
                                                                    // A key-derived value t9 is combined with sample()
                                                                    // and then added to nonce before the rounds.
                                                                    int t9 = -2101033505
                                                                            + (~(key | 0x200d1441) | 0xfc0a0f0b) * -465
                                                                            + (0x200d1441 | ~(0xfc0a0f0b | key)) * 930
                                                                            + (0xfc0f1f4b | key) * 465;
                                                                    int noise = ContractStarterScreenKt$$ExternalSyntheticLambda4.sample();
                                                                    int t10 = -7905 - ~-(-(t9 * -494))
                                                                            - ~(~(t9 ^ 0x10 | t9 & 0x10) * -495) - 1;
                                                                    int t11 = ~noise;
                                                                    int t12 = (t11 ^ 0x10 | t11 & 0x10) * 495;
                                                                    int t13 = ~(~t9 | 0xffffffef);
                                                                    int t14 = ~(t11 | 0x10);
                                                                    int t15 = nonce + ((t10 ^ t12) + ((t10 & t12) << 1)
                                                                            - ~-(-((t14 & t13 | t13 ^ t14) * 495)) - 1);
                                                                    int t16 = t15 << 13;
                                                                    int t17 = (t15 | t16) & ~(t15 & t16);
                                                                    int t18 = t17 >>> 17;
                                                                    int t19 = ~t17 & t18 | ~t18 & t17;
                                                                    int t20 = t19 << 5;
                                                                    ((int[]) tooLarge[2])[0] = (t19 | t20) & ~(t19 & t20);
                                                                    tooLarge[0] = null;
                                                                    break tooLargeFound;
                                                                }
                                                            } else if (entryOffset < firstOffset) {
                                                                misplaced = new Object[4];
                                                                int[] status = (int[]) (misplaced[1] = new int[1]);
                                                                misplaced[2] = new int[1];
                                                                ((int[]) (misplaced[3] = new int[1]))[0] = key;
                                                                // key ^ 5 marks a listed entry that lies before the
                                                                // first entry. The hash for this result is built
                                                                // from the process id below.
                                                                status[0] = key ^ 5;
                                                                // The process id is captured here so that the hash
                                                                // can be finished after leaving the loop's labelled
                                                                // block.
                                                                pid = android.os.Process.myPid();
                                                                break misplacedEntry;
                                                            }
                                                            entryCount = remaining;
                                                        }
                                                    }
                                                } catch (Throwable thrown) {
                                                    problem = thrown;
                                                    break secondStreamFailed;
                                                }
                                                // Each exit closes the directory stream before
                                                // returning, and a close failure still returns the
                                                // result already built.
                                                try {
                                                    directory.close();
                                                    return passed;
                                                } catch (IOException thrown) {
                                                    return passed;
                                                }
                                            }
                                            try {
                                                directory.close();
                                                return tooLarge;
                                            } catch (IOException thrown) {
                                                return tooLarge;
                                            }
                                        }
                                        // For a bad header the stream is closed and badHeader is
                                        // returned; a close failure returns it at once.
                                        try {
                                            directory.close();
                                        } catch (IOException thrown) {
                                            return badHeader;
                                        }
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break ioFailed;
                                    }
                                    int t7 = tickB;
                                    int t8 = (t7 & 7) + (t7 | 7);
                                    tickA = t8 % 128;
                                    int t9 = t8 % 2;
                                    return badHeader;
                                }
                                // Mixes the process id with fixed constants into the hash seed t8
                                // before the usual rounds.
                                int t7 = ~pid;
                                int t8 = -440533077 + (~(0xfae29ec3 | t7) | ~(0xe11a5c06 | pid)) * 210
                                        + (~(pid | 0xfee7bffb) | ~(t7 | 0xe51f7d3e)) * 210;
                                int t9 = t8 * -903;
                                int t10 = (0x3890 ^ t9) + ((t9 & 0x3890) << 1);
                                int t11 = ~(0xffffffef ^ key | ~0x10 & key);
                                int t12 = ~key;
                                int t13 = ~(t12 & t8 | t12 ^ t8);
                                int t14 = -(-((t11 & t13 | t11 ^ t13) * -1808));
                                int t15 = ~t8;
                                int t16 = tickB;
                                int t17 = (t16 & 0x5f) + (t16 | 0x5f);
                                int t18 = t17 % 128;
                                tickA = t18;
                                int t19 = t17 % 2;
                                int t20 = ~(t15 & ~0x10 | 0xffffffef ^ t15 | key);
                                int t21 = ~key;
                                int t22 = t21 & 0x10 | t21 ^ 0x10;
                                int t23 = ~(t22 ^ t8 | t22 & t8);
                                int t24 = ((t10 | t14) << 1) - (t14 ^ t10) + 904 * (t20 & t23 | t20 ^ t23);
                                int t25 = ~(0xffffffef ^ t8 | ~0x10 & t8);
                                int t26 = ~t8;
                                int t27 = ~(t26 & key | t26 ^ key);
                                int t28 = t25 & t27 | t25 ^ t27;
                                int t29 = ((t18 | 0x6f) << 1) - (t18 ^ 0x6f);
                                tickB = t29 % 128;
                                int t30 = t29 % 2;
                                try {
                                    try {
                                        int t31 = ~t22;
                                        int t32;
                                        int noise;
                                        int t33;
                                        int t34;
                                        if (t30 == 0) {
                                            t32 = t24 << (t28 & t31 | t28 ^ t31) * 904;
                                            noise = ContractStarterScreenKt$$ExternalSyntheticLambda4.sample();
                                            t33 = -244 << t32;
                                            t34 = -(246 % nonce);
                                        } else {
                                            t32 = (t28 & t31 | t28 ^ t31) * 904 + t24;
                                            noise = ContractStarterScreenKt$$ExternalSyntheticLambda4.sample();
                                            t33 = t32 * -244;
                                            t34 = nonce * 246;
                                        }
                                        int t35 = ~nonce;
                                        int t36 = ~noise;
                                        int t37 = ~(t35 & t36 | t35 ^ t36);
                                        int t38 = ~nonce;
                                        int t39 = ~(t38 ^ t32 | t38 & t32);
                                        int t40 = (t33 & t34) + (t33 | t34) + -245 * (t37 & t39 | t37 ^ t39)
                                                - ~-(-(~(t38 ^ noise | t38 & noise) * -245)) - 1;
                                        int t41 = ~nonce;
                                        int t42 = -(-((t32 | ~(noise & t41 | t41 ^ noise)) * 245));
                                        int t43 = (t40 & t42) + (t42 | t40);
                                        // The three rounds use shifts of 13, 17 and 5, with XOR
                                        // written as (a | b) & ~(a & b) in the first round.
                                        int t44 = t43 << 13;
                                        int t45 = (t44 | t43) & ~(t43 & t44);
                                        int t46 = t45 ^ t45 >>> 17;
                                        int t47 = t46 ^ t46 << 5;
                                        ((int[]) misplaced[2])[0] = t47;
                                        misplaced[0] = null;
                                    } catch (Throwable thrown) {
                                        problem = thrown;
                                        break secondStreamFailed;
                                    }
                                    try {
                                        directory.close();
                                    } catch (IOException thrown) {}
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break ioFailed;
                                }
                                int t31 = tickA;
                                int t32 = ((t31 | 0x6d) << 1) - (t31 ^ 0x6d);
                                tickB = t32 % 128;
                                int t33 = t32 % 2;
                                return misplaced;
                            }
                            int t7 = tickA;
                            int t8 = (t7 & 0x53) + (t7 | 0x53);
                            tickB = t8 % 128;
                            int t9 = t8 % 2;
                            try {
                                Object[] negative;
                                try {
                                    negative = new Object[4];
                                    int[] status = (int[]) (negative[1] = new int[1]);
                                    int[] hash = (int[]) (negative[2] = new int[1]);
                                    ((int[]) (negative[3] = new int[1]))[0] = key;
                                    // key ^ 6 marks a later entry whose local header offset read
                                    // as negative.
                                    status[0] = key ^ 6;
                                    int t10 = ~key;
                                    // nonce - ~x - 1 equals nonce + x, so the hash input is nonce
                                    // plus a key-derived constant plus 16.
                                    int t11 = nonce - ~(1403825808 + (~(0xf1a2d47b | t10) | 0xea5a264e) * -983
                                            + (~(t10 | 0xea5a264e) | 0x11a0d031) * 983 + 16) - 1;
                                    int t12 = t11 << 13;
                                    int t13 = (t11 | t12) & ~(t11 & t12);
                                    int t14 = t13 >>> 17;
                                    int t15 = ~t13 & t14 | ~t14 & t13;
                                    hash[0] = t15 ^ t15 << 5;
                                    negative[0] = null;
                                } catch (Throwable thrown) {
                                    problem = thrown;
                                    break secondStreamFailed;
                                }
                                try {
                                    directory.close();
                                } catch (IOException thrown) {}
                                return negative;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break ioFailed;
                            }
                        }
                        int t7 = tickA;
                        int t8 = (t7 ^ 0x31) + ((t7 & 0x31) << 1);
                        int t9 = t8 % 128;
                        tickB = t9;
                        int t10 = t8 % 2;
                        int t11;
                        Object[] unexpected;
                        try {
                            try {
                                if (t10 == 0) {
                                    t11 = key ^ 5;
                                    unexpected = new Object[3];
                                    unexpected[1] = new int[0];
                                    unexpected[4] = new int[0];
                                } else {
                                    // key & ~3 | ~key & 3 is key ^ 3, the unexpected-first status
                                    // on this branch.
                                    t11 = key & ~3 | ~key & 3;
                                    unexpected = new Object[4];
                                    unexpected[1] = new int[1];
                                    unexpected[2] = new int[1];
                                }
                            } catch (Throwable thrown) {
                                problem = thrown;
                                break secondStreamFailed;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break ioFailed;
                        }
                        t9 += 49;
                        int t12 = t9 % 128;
                        tickA = t12;
                        int t13 = t9 % 2;
                        int t14;
                        try {
                            try {
                                if (t13 != 0) {
                                    unexpected[2] = new int[0];
                                    // t14 is added at the end of t20's formula, so the branch
                                    // taken here shifts the hash input by 28 or by 16.
                                    t14 = 28;
                                } else {
                                    unexpected[3] = new int[1];
                                    t14 = 16;
                                }
                            } catch (Throwable thrown) {
                                problem = thrown;
                                break secondStreamFailed;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break ioFailed;
                        }
                        int t15 = ((t12 | 0x53) << 1) - (t12 ^ 0x53);
                        int t16 = t15 % 128;
                        tickB = t16;
                        int t17 = t15 % 2;
                        try {
                            try {
                                int[] status;
                                if (t17 == 0) {
                                    ((int[]) unexpected[5])[1] = key;
                                    status = (int[]) unexpected[0];
                                } else {
                                    ((int[]) unexpected[3])[0] = key;
                                    status = (int[]) unexpected[1];
                                }
                                status[0] = t11;
                            } catch (Throwable thrown) {
                                problem = thrown;
                                break secondStreamFailed;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break ioFailed;
                        }
                        int t18 = ~key;
                        int t19 = ~(0x34cd0a58 | key);
                        // t20 mixes key with constants and ends with t14 from the branch above;
                        // nonce is weighted in next.
                        int t20 = -295376027 + (~(0xcb32f5a7 | key) | 0x24050a58 | ~(0x10ca0522 | key)) * -880
                                + (~(0xcb32f5a7 | t18) | 0xef35fadd | t19) * -880 + t19 * 880 + t14;
                        int t21 = t20 * 784;
                        int t22 = nonce * -782;
                        int t23 = ((t21 | t22) << 1) - (t21 ^ t22);
                        int t24 = ~nonce * -783;
                        int t25 = (t23 & t24) + (t24 | t23);
                        int t26 = ~t20;
                        int t27 = -(-(~(t26 & t18 | t26 ^ t18 | nonce) * -783));
                        int t28 = (t25 & t27) + (t27 | t25);
                        int t29 = ~t20;
                        t16 += 55;
                        tickA = t16 % 128;
                        int t30 = t16 % 2;
                        try {
                            try {
                                int t31 = t18 ^ nonce;
                                int t32;
                                if (t30 != 0) {
                                    int t33 = ~(t31 | t18 & nonce);
                                    int t34 = t28 * (783 >>> (t29 & t33 | t29 ^ t33));
                                    int t35 = t34 - 78;
                                    int t36 = (t35 | t34) & ~(t34 & t35);
                                    // >>> 116 on an int uses only the low five bits of the count,
                                    // so it shifts by 20.
                                    int t37 = t36 >>> 116;
                                    int t38 = ~t36 & t37 | ~t37 & t36;
                                    int t39 = t38 << 5;
                                    t32 = (t38 | t39) & ~(t38 & t39);
                                } else {
                                    int t33 = ~(t31 | t18 & nonce);
                                    // t28 - ~y - 1 equals t28 + y, and the standard 13, 17 and 5
                                    // rounds follow.
                                    int t34 = t28 - ~((t29 & t33 | t29 ^ t33) * 783) - 1;
                                    int t35 = t34 << 13;
                                    int t36 = t35 & ~t34 | ~t35 & t34;
                                    int t37 = t36 ^ t36 >>> 17;
                                    t32 = t37 ^ t37 << 5;
                                }
                                ((int[]) unexpected[2])[0] = t32;
                                unexpected[0] = null;
                            } catch (Throwable thrown) {
                                problem = thrown;
                                break secondStreamFailed;
                            }
                            try {
                                directory.close();
                            } catch (IOException thrown) {}
                            return unexpected;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break ioFailed;
                        }
                    }
                    // A failure during the walk closes the directory stream and rethrows. The
                    // catch records it as failure, and the broken result is returned.
                    try {
                        try {
                            directory.close();
                        } catch (IOException thrown) {}
                        throw problem;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break ioFailed;
                    }
                }
                // A failure while reading the end record or the offset closes the first stream and
                // ends in the same broken result.
                try {
                    try {
                        stream.close();
                    } catch (IOException problem) {}
                    throw error;
                } catch (Throwable problem) {
                    failure = problem;
                }
            }
            int t4 = ~key;
            Object[] broken = new Object[4];
            int[] status = (int[]) (broken[1] = new int[1]);
            int[] hash = (int[]) (broken[2] = new int[1]);
            ((int[]) (broken[3] = new int[1]))[0] = key;
            // key & ~0xd | ~key & 0xd is key ^ 0xd, so I/O or reflection failures in the archive
            // check report status key ^ 0xd. With key 0x40 that is 0x4d.
            status[0] = key & ~0xd | t4 & 0xd;
            int t5 = 387772021 + (~(t4 | 0x2a7c44ce) | 0x4013b10) * -160 + (0x2a7c44ce | ~(0x6793f98 | t4)) * 160;
            // t6 is t5 + 16, by (a ^ b) + ((a & b) << 1) = a + b.
            int t6 = (t5 ^ 0x10) + ((0x10 & t5) << 1);
            // t7 is t6 * -559 + nonce * 561, because x - ~y - 1 equals x + y.
            int t7 = t6 * -559 - ~(nonce * 561) - 1;
            int t8 = ~(t4 & t6 | t4 ^ t6) * -560;
            int t9 = (t7 & t8) + (t8 | t7);
            int t10 = ~nonce;
            int t11 = -(-(~(t10 & t6 | t10 ^ t6 | key) * -560));
            int t12 = ~t6;
            int t13 = ~(t12 & nonce | t12 ^ nonce);
            int t14 = ~key;
            int t15 = ~(t14 & nonce | t14 ^ nonce);
            int t16 = (t9 & t11) + (t11 | t9) + (t13 & t15 | t13 ^ t15) * 560;
            int t17 = t16 << 13;
            int t18 = t17 & ~t16 | ~t17 & t16;
            int t19 = t18 ^ t18 >>> 17;
            int t20 = t19 << 5;
            // The last two rounds are x ^= x >>> 17 and x ^= x << 5, with XOR written as ~a & b |
            // ~b & a.
            hash[0] = ~t19 & t20 | ~t20 & t19;
            broken[0] = null;
            return broken;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of length * 3 + 1 bytes. The first byte is start * 54 + 68, and each later
     * byte is the previous one minus the next decodeTable entry, read from index 4 - step * 4
     * upward. For length 2 the loop writes seven bytes. new String(bytes, 0) turns each byte into
     * a char with a zero high byte. A null table lowers the starting value by count.
     */
    private static String decodeLiteral(short start, short step, int length) {
        int count = length * 3;
        byte[] table = decodeTable;
        int value = start * 54 + 68;
        int index = 3 - step * 4;
        byte[] bytes = new byte[count + 1];
        int position;
        if (table == null) {
            value += -count;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            // The test comes after the write, so position count is filled before returning, and no
            // table entry is read after the last byte.
            if (position == count) {
                return new String(bytes, 0);
            }
            value += -table[index];
            position = nextPosition;
        }
    }

    /**
     * Builds a string into out[0] from 1 - 2 * length bytes. The first byte is start + 76, and
     * each later one adds the next decodeTableB entry, read from index 4 - step * 3. The loop
     * stops when position reaches -2 * length, so length 0 writes a single byte and returns
     * without reading the table. Each value is truncated to a byte when stored.
     */
    private static void decodeLookupName(byte start, byte step, short length, Object[] out) {
        int value = start + 76;
        int count = length * 2;
        byte[] table = decodeTableB;
        int index = 3 - step * 3;
        byte[] bytes = new byte[1 - count];
        int last = 0 - count;
        int position = -1;
        if (table == null) {
            value += last;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
        }
    }

    /**
     * Throws thrown unchanged behind an unchecked cast: T is erased at run time, so checked
     * exceptions pass through without wrapping or a throws clause at the call site. The
     * RuntimeException return type lets callers write throw rethrow(x), so the compiler treats the
     * call as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
