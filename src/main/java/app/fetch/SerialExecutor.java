/*
 * Runs submitted jobs either inline on the calling thread or on a thread pool sized to the
 * processor count, giving each thread its own pending deque so that a job submitted from inside a
 * running job waits its turn instead of nesting deeper. Before any job is scheduled, execute reads
 * values and a five-slot state array through reflective handles named by strings built from
 * encoded tables. When a stored long no longer matches a freshly read one, it rebuilds that state
 * through a reflected loader and writes the state and both longs back. The state's status and
 * expected codes must be equal for the job to be scheduled; otherwise a RuntimeException carrying
 * the status is thrown. The static initializer calls initTables, which sets the seeds every
 * decoder reads, and most methods also advance the shared stateA and stateB counters modulo 128.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executor that runs jobs one after another per thread; jobs from different pool threads can still
 * run in parallel.
 */
public class SerialExecutor extends TaskExecutor {

    /**
     * Core and maximum sizes are equal and the work queue is an unbounded LinkedBlockingQueue, so
     * the pool never grows past the core count; extra jobs wait in the queue instead.
     */
    private final ThreadPoolExecutor executor;
    /**
     * Holds a separate deque for each thread and is null on any thread where runWithQueue has not
     * installed one; execute then skips the inline path, and enqueueAndDrain rejects a null deque
     * with NullPointerException.
     */
    private static final ThreadLocal<Deque<Runnable>> pendingTasks = new ThreadLocal<>();

    public SerialExecutor() {
        // availableProcessors reports at least one, so the pool always has at least one thread.
        int cores = Runtime.getRuntime().availableProcessors();
        executor = new ThreadPoolExecutor(
            cores, cores,
            60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            new WrappedThreadFactory(Executors.defaultThreadFactory())
        );
        // With core timeout enabled, threads idle for the 60 second keep-alive exit, so an idle
        // executor holds no threads.
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Returns the shared pool, advancing the stateB counter modulo 128 on the way.
     */
    @Override
    public final ExecutorService getExecutorService() {
        int unused = 2 % 2;
        int counter = stateA;
        int check = counter + 69;
        stateB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        ThreadPoolExecutor current = executor;
        counter += 31;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return current;
    }

    /**
     * Returns the same pool as getExecutorService, typed as Object, advancing stateA modulo 128 on
     * the way.
     */
    @Override
    public final Object getExecutor() {
        int unused = 2 % 2;
        int counter = SerialExecutor.stateB;
        int check = counter + 29;
        stateA = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ThreadPoolExecutor current = executor;
        counter += 11;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 34 / 0;
        }
        return current;
    }

    /**
     * Runs work with a fresh per-thread pending queue.
     */
    static void runWithQueue(Runnable work) {
        int unused = 2 % 2;
        // Installs a new empty deque for the current thread, replacing any earlier one, so jobs
        // still queued in an older deque are no longer seen by execute on this thread.
        pendingTasks.set(new ArrayDeque<>());
        // The deque is not cleared after work returns, so later execute calls on this thread keep
        // using it.
        work.run();
        // Only the shared counter is updated here; parity is computed but not acted on.
        int counter = stateB + 77;
        stateA = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Appends job to the thread's deque and, if it is now the only entry, becomes the drainer that
     * runs entries head first until the deque is empty. If the deque already held entries, an
     * outer frame on this same thread is draining, so the job just waits. Example: A runs and
     * submits B and C; each call sees size 2 and 3 and returns, and once A finishes the loop
     * removes A, peeks B, runs it, then C. Submissions from inside a job therefore never nest
     * deeper than one frame.
     */
    private static void enqueueAndDrain(Deque<Runnable> queue, Runnable job) {
        int unused = 2 % 2;
        int counter = stateA + 85;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 68 / 0;
        }
        // A null deque means runWithQueue never ran on this thread; the explicit throw stops
        // before add.
        if (queue == null) {
            throw new NullPointerException("null reference");
        }
        queue.add(job);

        // Size at most one after add means this call added the only entry and nobody else is
        // draining.
        if (queue.size() <= 1) {
            do {
                // The running job stays at the head while it runs, so nested calls see a size
                // above one and do not start a second loop; if run throws, the exception leaves
                // before removeFirst and the job remains at the head.
                job.run();
                queue.removeFirst();
                // peekFirst returns null on an empty deque, which ends the loop.
                job = queue.peekFirst();
            } while (job != null);
        }
        int after = stateA + 1;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Validates reflected state, possibly rebuilding it, then schedules job inline or on the pool.
     * The check first compares a stored shifted long with a freshly read value; on a match it
     * copies a saved five-slot state array, otherwise it obtains a Context and a hash of this,
     * calls a reflected loader for a new state and stores it with the new longs. Slots 0 and 3
     * hold one-element int arrays with the status and expected codes, slot 1 a String array, slot
     * 2 an Object array, slot 4 a derived int token. Any throwable, checked or not, leaves through
     * sneakyThrow unchanged.
     */
    @Override
    public final void execute(Runnable job) {
        try {
            int unused = 2 % 2;
            int counter = SerialExecutor.stateB + 37;
            stateA = counter % 128;
            int parity = counter % 2;
            // ReflectionCache.get returns a cached handle for this key, or null on first use; the
            // block below then builds it with load from a decoded field name and arguments each
            // computed from a platform call plus a constant.
            Object shiftedField = ReflectionCache.get(895416910);
            int index = 0;
            if (shiftedField == null) {
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int type = 5 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 22773);
                int offset = 273 - AndroidCharacter.getMirror('0');
                byte zero = (byte) 0;
                Object[] fieldName = new Object[1];
                decodeLiteral(zero, (byte) (zero | 0x20), zero, fieldName);
                shiftedField = ReflectionCache.load(type, key, offset, 1493080791, false, (String) fieldName[0], null);
            }
            // getLong(null) reads a static long field, the shifted value stored by the rebuild
            // branch below.
            long storedShift = ((Field) shiftedField).getLong(null);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int classDelta = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1691056664;
            short classBase = (short) View.MeasureSpec.getSize(0);
            byte classMask = (byte) (43 - TextUtils.lastIndexOf("", '0'));
            long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
            int classLenKey = (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) + 1539868151;
            int classMixKey = TextUtils.lastIndexOf("", '0', 0) - 22;
            Object[] classOut = new Object[1];
            decodeEntries(classDelta, classBase, classMask, classLenKey, classMixKey, classOut);
            // Class.forName on a decoded name; a missing class throws ClassNotFoundException,
            // which reaches the caller through sneakyThrow.
            Class<?> sourceClass = Class.forName((String) classOut[0]);
            int methodDelta = 1691056686 - Color.green(0);
            short methodBase = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
            byte methodMask = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 37);
            int methodLenKey = 1539868155 - TextUtils.lastIndexOf("", '0', 0, 0);
            int methodMixKey = (ViewConfiguration.getTouchSlop() >> 8) - 30;
            Object[] methodOut = new Object[1];
            decodeEntries(methodDelta, methodBase, methodMask, methodLenKey, methodMixKey, methodOut);
            // getDeclaredMethod with no parameter types finds a no-argument method, and
            // invoke(null) calls it as static; the result is unboxed from Long.
            long currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
            Object rawField = ReflectionCache.get(924969582);
            if (rawField == null) {
                int type = Drawable.resolveOpacity(0, 0) + 5;
                char key = (char) (MotionEvent.axisFromString("") + 22774);
                int offset = 224 - TextUtils.indexOf("", '0', 0, 0);
                byte zero = (byte) 0;
                byte same = (byte) zero;
                Object[] fieldName = new Object[1];
                decodeLiteral(zero, same, (byte) same, fieldName);
                rawField = ReflectionCache.load(type, key, offset, 1518439159, false, (String) fieldName[0], null);
            }
            Object[] state;
            // Subtraction binds tighter than shift, so the right side is (currentValue minus the
            // low 12 bits of the raw field) shifted right 12; the shift pair <<52 >>>52 keeps only
            // those low 12 bits. Example: raw 0x1234 gives 0x234; current 0x5234 gives 0x5000 >>
            // 12 = 5, which must equal the stored value. After a rebuild stores raw = v and
            // shifted = v >> 12, a later read of the same v matches.
            if (storedShift == currentValue - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int type = Drawable.resolveOpacity(0, 0) + 5;
                    char key = (char) (View.combineMeasuredStates(0, 0) + 22773);
                    int offset = 225 - (ViewConfiguration.getScrollBarSize() >> 8);
                    byte zero = (byte) 0;
                    byte three = (byte) (zero + 3);
                    Object[] fieldName = new Object[1];
                    decodeLiteral(zero, three, (byte) (three - 3), fieldName);
                    stateField = ReflectionCache.load(type, key, offset, 1532478322, false, (String) fieldName[0], null);
                }
                // The saved array comes from the static field the rebuild branch writes; its slots
                // follow the same five-slot layout.
                Object[] saved = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                // The status and expected codes are copied into new one-element arrays, while the
                // messages and extras arrays are shared by reference with the saved state.
                int[] statusHolder = (int[]) (state[0] = new int[1]);
                int[] expectedHolder = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int status = ((int[]) saved[0])[0];
                int expected = ((int[]) saved[3])[0];
                String[] messages = (String[]) saved[1];
                Object[] extras = (Object[]) saved[2];
                statusHolder[0] = status;
                expectedHolder[0] = expected;
                state[1] = messages;
                state[2] = extras;
                // Seeds the token from the uptime; the next three lines apply the 13, 17 and 5
                // shift xorshift steps before storing it in slot 4.
                int uptime = (int) SystemClock.uptimeMillis();
                int mixed = -519814268 + (~(~uptime | 0x1451f5c3) | 0xe2aa0a18) * 529
                        + (~(uptime | 0x1451f5c3) | 0xf6ea1a59) * 529 - 1432596521;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // Mismatch branch: resolves a class and a static getter by decoded names and calls
                // it to obtain a Context.
                int contextDelta = TextUtils.getCapsMode("", 0, 0) + 1691056700;
                long threadTime = SystemClock.currentThreadTimeMillis();
                short contextBase = (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                byte contextMask = (byte) (22 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                int contextLenKey = 1539868151 - MotionEvent.axisFromString("");
                int contextMixKey = KeyEvent.getDeadChar(0, 0) - 19;
                Object[] contextClassOut = new Object[1];
                decodeEntries(contextDelta, contextBase, contextMask, contextLenKey, contextMixKey, contextClassOut);
                Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                long elapsedCpu = android.os.Process.getElapsedCpuTime();
                int getterDelta = (elapsedCpu < 0L ? -1 : elapsedCpu == 0L ? 0 : 1) + 1691056724;
                short getterBase = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte getterMask = (byte) (-89 - Gravity.getAbsoluteGravity(0, 0));
                int getterLenKey = TextUtils.lastIndexOf("", '0', 0) + 1539868155;
                int getterMixKey = Color.red(0) - 27;
                Object[] getterOut = new Object[1];
                decodeEntries(getterDelta, getterBase, getterMask, getterLenKey, getterMixKey, getterOut);
                // invoke with a null argument array calls the getter with no arguments; a
                // non-Context result fails the cast with ClassCastException.
                Context context = (Context) contextClass.getMethod((String) getterOut[0]).invoke(null, null);
                // A ContextWrapper whose base context is null is treated as having no context; any
                // other non-null context is replaced by its application context. A null context
                // stays null and is still passed to the loader.
                resolve: {
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            int check = stateA + 91;
                            SerialExecutor.stateB = check % 128;
                            if (check % 2 == 0) {
                                Context baseContext = ((ContextWrapper) context).getBaseContext();
                                int trap = 43 / 0;
                                if (baseContext == null) {
                                    context = null;
                                    break resolve;
                                }
                            } else if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                                break resolve;
                            }
                        }
                        context = context.getApplicationContext();
                        int after = stateA + 99;
                        SerialExecutor.stateB = after % 128;
                        int afterParity = after % 2;
                    }
                }
                // Resolves a class and a static method taking one Object, then calls it on this to
                // get an int hash.
                int hashDelta = 1691056742 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                short hashBase = (short) (-1 - TextUtils.indexOf("", '0'));
                byte hashMask = (byte) (36 - (ViewConfiguration.getPressedStateDuration() >> 16));
                int hashLenKey = 1539868161 - KeyEvent.getDeadChar(0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int hashMixKey = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 29;
                Object[] hashClassOut = new Object[1];
                decodeEntries(hashDelta, hashBase, hashMask, hashLenKey, hashMixKey, hashClassOut);
                Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                int hashMethodDelta = KeyEvent.keyCodeFromString("") + 1691056757;
                short hashMethodBase = (short) TextUtils.getCapsMode("", 0, 0);
                byte hashMethodMask = (byte) (-32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                int hashMethodLenKey = (ViewConfiguration.getScrollBarSize() >> 8) + 1539868160;
                int hashMethodMixKey = View.combineMeasuredStates(0, 0) - 29;
                Object[] hashMethodOut = new Object[1];
                decodeEntries(hashMethodDelta, hashMethodBase, hashMethodMask, hashMethodLenKey, hashMethodMixKey,
                        hashMethodOut);
                int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this))
                        .intValue();
                byte zero;
                try {
                    // Argument order is Context, hash, 0 and a constant, matching the Context,
                    // int, int, int signature requested from getMethod below.
                    Object[] args = new Object[4];
                    args[3] = -1432596521;
                    args[2] = 0;
                    args[1] = hash;
                    args[0] = context;
                    zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] loaderClassOut = new Object[1];
                    decodeDynamic(zero, minusOne, (byte) -minusOne, loaderClassOut);
                    Class<?> loaderClass = Class.forName((String) loaderClassOut[0]);
                    byte low = (byte) (intSeedB & 7);
                    byte lowPlusTwo = (byte) (low + 2);
                    Object[] loaderMethodOut = new Object[1];
                    decodeDynamic(low, lowPlusTwo, (byte) (lowPlusTwo - 3), loaderMethodOut);
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class, int.class,
                            int.class, int.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                // Writes the new state into the same static field the match branch reads, so a
                // later call whose value still matches reuses it without calling the loader.
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    int type = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char key = (char) (ImageFormat.getBitsPerPixel(0) + 22774);
                    int offset = 225 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    byte three = (byte) (zero + 3);
                    Object[] fieldName = new Object[1];
                    decodeLiteral(zero, three, (byte) (three - 3), fieldName);
                    stateField = ReflectionCache.load(type, key, offset, 1532478322, false, (String) fieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                // Reads the value again after the loader returns, so the stored longs reflect the
                // value at store time rather than the earlier read at the top.
                long freshValue;
                try {
                    int sourceDelta = ExpandableListView.getPackedPositionType(0L) + 1691056665;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short sourceBase = (short) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                    byte sourceMask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44);
                    int sourceLenKey = 1539868152 - TextUtils.indexOf("", "");
                    int sourceMixKey = -23 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] sourceOut = new Object[1];
                    decodeEntries(sourceDelta, sourceBase, sourceMask, sourceLenKey, sourceMixKey, sourceOut);
                    Class<?> freshSourceClass = Class.forName((String) sourceOut[0]);
                    int readerDelta = 1691056686 - (ViewConfiguration.getScrollBarSize() >> 8);
                    short readerBase = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
                    byte readerMask = (byte) (-16777253 - Color.rgb(0, 0, 0));
                    long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                    int readerLenKey = 1539868157 - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1);
                    int readerMixKey = Drawable.resolveOpacity(0, 0) - 30;
                    Object[] readerOut = new Object[1];
                    decodeEntries(readerDelta, readerBase, readerMask, readerLenKey, readerMixKey, readerOut);
                    freshValue = ((Long) freshSourceClass.getDeclaredMethod((String) readerOut[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    // Any failure while reading the value is replaced by a RuntimeException with
                    // no message and no cause.
                    throw new RuntimeException();
                }
                Long rawValue = freshValue;
                Object rawTarget = ReflectionCache.get(924969582);
                if (rawTarget == null) {
                    int type = KeyEvent.getDeadChar(0, 0) + 5;
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key = (char) (22774 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                    int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 225;
                    byte same = (byte) zero;
                    Object[] fieldName = new Object[1];
                    decodeLiteral(zero, same, (byte) same, fieldName);
                    rawTarget = ReflectionCache.load(type, key, offset, 1518439159, false, (String) fieldName[0], null);
                }
                ((Field) rawTarget).set(null, rawValue);
                // Stores value >> 12 in the field read at the start. Example: value 0x5234 stores
                // raw 0x5234 and shifted 5, so a next call reading 0x5234 computes (0x5234 -
                // 0x234) >> 12 = 5 and takes the match branch.
                Long shiftedValue = freshValue >> 12;
                Object shiftedTarget = ReflectionCache.get(895416910);
                if (shiftedTarget == null) {
                    int type = -16777211 - Color.rgb(0, 0, 0);
                    char key = (char) (View.MeasureSpec.getSize(0) + 22773);
                    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 225;
                    Object[] fieldName = new Object[1];
                    decodeLiteral(zero, (byte) (zero | 0x20), zero, fieldName);
                    shiftedTarget = ReflectionCache.load(type, key, offset, 1493080791, false, (String) fieldName[0],
                            null);
                }
                ((Field) shiftedTarget).set(null, shiftedValue);
            }
            // Both branches leave state with the same layout; the job is scheduled only when the
            // status and expected codes are equal.
            int expectedCode = ((int[]) state[3])[0];
            int statusCode = ((int[]) state[0])[0];
            if (statusCode == expectedCode) {
                // Copies state into a new five-slot array, again sharing the messages and extras
                // arrays by reference.
                Object[] next = new Object[5];
                int[] statusHolder = (int[]) (next[0] = new int[1]);
                int[] expectedHolder = (int[]) (next[3] = new int[1]);
                next[4] = new int[1];
                int seed = ((int[]) state[4])[0];
                int status = ((int[]) state[0])[0];
                int expected = ((int[]) state[3])[0];
                String[] messages = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                statusHolder[0] = status;
                expectedHolder[0] = expected;
                next[1] = messages;
                next[2] = extras;
                int startUptime = (int) android.os.Process.getStartUptimeMillis();
                // Mixes the old token with the process start uptime, then applies the same 13, 17
                // and 5 xorshift steps to produce the new token in slot 4.
                int mixed = seed + (-1150695818 + (~(0xddf7e27f | startUptime) | ~(0xfb5fbde9 | startUptime)) * 69
                        + (~(startUptime | 0xea4fbda0) | (~(0xcce7e236 | startUptime) | 0x11100049)) * -69 - 78763872);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[4])[0] = folded ^ folded << 5;
                // Without a deque on this thread, the inline path is skipped and the job goes
                // straight to the pool.
                Deque<Runnable> queue = pendingTasks.get();
                if (queue != null) {
                    // Size is taken before this job is added, so it counts jobs already pending on
                    // this thread.
                    int size = queue.size();
                    // The token is reduced through integer arithmetic to the limit the pending
                    // count is compared against.
                    int token = ((int[]) next[4])[0];
                    int square = token * token;
                    int scaled = -(1355085741 * token);
                    int sum = (square ^ scaled) + ((square & scaled) << 1) - ~-(token * 769248779) - 1;
                    int value = ((sum | 0x71f52d10) << 1) - (0x71f52d10 ^ sum);
                    int high = value >> 16;
                    int highPart = ((0xfffe0001 ^ high) + ((high & ~0x1fffe) << 1)) / 65536;
                    int highStep = (highPart & 1) + (highPart | 1);
                    int upper = value >> 21;
                    int upperPart = ((upper & ~0xffe) + (upper | 0xfffff001)) / 2048;
                    int combined = -((upperPart ^ 1) + ((upperPart & 1) << 1)
                            ^ ((value | highStep) << 1) - (highStep ^ value));
                    int adjusted = ((combined | 8) << 1) - (combined ^ 8);
                    int sign = adjusted >> 29;
                    int signStep = (((sign | 0xfffffff1) << 1) - (sign ^ 0xfffffff1)) / 8 + 1;
                    // Runs inline while the pending queue of this thread is small enough
                    if (size <= 14712 / ((-((signStep & 1) + (signStep | 1)) & adjusted) * 1839)) {
                        int check = SerialExecutor.stateB + 53;
                        stateA = check % 128;
                        if (check % 2 != 0) {
                            enqueueAndDrain(queue, job);
                            throw null;
                        }
                        // Inline path: if this thread is already draining, the job waits behind
                        // the pending entries; otherwise it runs now on the caller's thread before
                        // execute returns.
                        enqueueAndDrain(queue, job);
                        return;
                    }
                }
                // Pool path: the lambda runs on a worker thread and drains through that worker's
                // own deque, so jobs handed to one worker stay in order on it.
                executor.execute(() -> {
                    int lambdaUnused = 2 % 2;
                    int entryCheck = SerialExecutor.stateB + 25;
                    stateA = entryCheck % 128;
                    int entryParity = entryCheck % 2;
                    enqueueAndDrain(pendingTasks.get(), job);
                    int exitCheck = SerialExecutor.stateB + 81;
                    stateA = exitCheck % 128;
                    if (exitCheck % 2 != 0) {
                        throw null;
                    }
                });
                return;
            }
            // Failure path: collects the names from slot 1, skipping a null array, and the
            // exception carries only the numeric status as its message.
            List<String> entries = new ArrayList<>();
            String[] names = (String[]) state[1];
            if (names != null) {
                for (; index < names.length; index++) {
                    entries.add(names[index]);
                }
            }
            throw new RuntimeException(String.valueOf(statusCode));
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions from reflection leave execute, which declares
            // none, without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    // Reflection dispatch and string-decoding plumbing
    private static final byte[] emptyBytesA = {};
    /**
     * Its low three bits feed the arguments decodeString gets when building a method name in
     * decodeEntries.
     */
    private static final int intSeedA = 185;
    /**
     * hitCounterA and hitCounterB advance modulo 128; their parity picks between two start-index
     * formulas in decodeEntries.
     */
    private static int hitCounterA = 0;
    private static int hitCounterB = 1;
    private static final byte[] tableBytesC = {};
    /**
     * Its low three bits give the first argument of the second decodeDynamic call in execute.
     */
    private static final int intSeedB = 129;
    private static final byte[] tableBytesA = {};
    private static final int intSeedC = 6;
    /**
     * Set by initTables; decodeEntries reads from it when it is non-null and falls back to
     * shortTable otherwise.
     */
    private static byte[] byteTable;
    /**
     * maskSeed, sizeSeed and lengthSeed are set once by initTables and are only read afterwards.
     */
    private static int maskSeed;
    private static int sizeSeed;
    private static int lengthSeed;
    private static short[] shortTable;
    /**
     * Counters shared by all methods and updated without synchronization; each update keeps them
     * in 0 to 127 for non-negative sums.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static {
        // Must run first: decodeEntries reads the seeds and tables that initTables assigns.
        initTables();
        int check = stateC + 5;
        stateD = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a string from the encoded tables and stores it in out[0].
    private static void decodeEntries(int delta, short base, byte mask, int lenKey, int mixKey, Object[] out) {
        // Gets a length from a reflected index method applied to mixKey and maskSeed; -1 sets a
        // flag that recomputes the length from byteTable or shortTable. The first character comes
        // from a reflected append call on a CharIntRecord, and each later one is the previous
        // character plus the next table entry after adding base and XORing with mask, reading the
        // table backward from ctx.count.
        try {
            int unused = 2 % 2;
            CharIntRecord ctx = new CharIntRecord();
            StringBuilder sb = new StringBuilder();
            int seed = SerialExecutor.maskSeed;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = mixKey;
                Object indexMethod = ReflectionCache.get(784255984);
                if (indexMethod == null) {
                    long realtime = SystemClock.elapsedRealtimeNanos();
                    int type = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 4;
                    char key = (char) (11435 - Drawable.resolveOpacity(0, 0));
                    int offset = 418 - View.MeasureSpec.getSize(0);
                    byte three = (byte) 3;
                    byte zero = (byte) (three - 3);
                    indexMethod = ReflectionCache.load(type, key, offset, 1126083433, false,
                            decodeString(three, zero, (byte) zero), new Class[]{int.class, int.class});
                }
                // The reflected method receives mixKey and maskSeed as two ints and returns the
                // character count, or -1 to request the table lookup below.
                count = (Integer) ((Method) indexMethod).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
            boolean badFlag;
            if (count == -1) {
                badFlag = true;
            } else {
                int counter = hitCounterA + 87;
                hitCounterB = counter % 128;
                int parity = counter % 2;
                badFlag = false;
            }
            // Builds a converted copy of byteTable through a reflected byte method, entry by
            // entry, before choosing which table supplies the count.
            if (badFlag) {
                byte[] local = byteTable;
                if (local != null) {
                    int length = local.length;
                    byte[] copy = new byte[length];
                    for (int ix = 0; ix < length; ix++) {
                        byte entry = local[ix];
                        byte converted;
                        try {
                            Object[] args = {(int) entry};
                            Object byteMethod = ReflectionCache.get(-1496488331);
                            if (byteMethod == null) {
                                int type = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char key = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 555;
                                byte low = (byte) (intSeedA & 7);
                                byte lowMinusOne = (byte) (low - 1);
                                byteMethod = ReflectionCache.load(type, key, offset, -882047252, false,
                                        decodeString(low, lowMinusOne, (byte) lowMinusOne), new Class[]{int.class});
                            }
                            converted = (Byte) ((Method) byteMethod).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        copy[ix] = converted;
                    }
                    local = copy;
                }
                if (local != null) {
                    byte[] tbl = byteTable;
                    int lengthKey = SerialExecutor.lengthSeed;
                    int idx;
                    try {
                        Object[] args = new Object[2];
                        args[1] = lengthKey;
                        args[0] = delta;
                        Object indexMethod = ReflectionCache.get(784255984);
                        if (indexMethod == null) {
                            int type = Color.rgb(0, 0, 0) + 16777221;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            char key = (char) (11436 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                            int offset = 418 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte three = (byte) 3;
                            byte zero = (byte) (three - 3);
                            indexMethod = ReflectionCache.load(type, key, offset, 1126083433, false,
                                    decodeString(three, zero, (byte) zero), new Class[]{int.class, int.class});
                        }
                        idx = (Integer) ((Method) indexMethod).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    // Each table entry and the seed are XORed with the same long constant and
                    // truncated to the table's width before the sum is used as the count.
                    count = (byte) ((byte) (int) (tbl[idx] ^ 0xdddcba286f2766a5L)
                            + (int) (maskSeed ^ 0xdddcba286f2766a5L));
                } else {
                    short[] tbl = shortTable;
                    count = (short) ((short) (int) (tbl[delta + (int) (lengthSeed ^ 0xdddcba286f2766a5L)]
                            ^ 0xdddcba286f2766a5L) + (int) (maskSeed ^ 0xdddcba286f2766a5L));
                }
            }
            // A count of zero or less skips decoding, and out[0] receives an empty string.
            if (count > 0) {
                int counter = hitCounterB + 33;
                hitCounterA = counter % 128;
                if (counter % 2 != 0) {
                    // The start index depends on the parity of hitCounterB and on whether the
                    // count came from a table.
                    ctx.count = (delta % count >>> 3) - (int) (lengthSeed ^ 0xdddcba286f2766a5L) + (badFlag ? 1 : 0);
                } else {
                    ctx.count = delta + count - 2 + (int) (lengthSeed ^ 0xdddcba286f2766a5L) + (badFlag ? 1 : 0);
                }
                int size = sizeSeed;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = size;
                    args[1] = lenKey;
                    args[0] = ctx;
                    Object appendMethod = ReflectionCache.get(1409490861);
                    if (appendMethod == null) {
                        int type = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char key = (char) (Color.rgb(0, 0, 0) + 16790756);
                        int offset = 513 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        appendMethod = ReflectionCache.load(type, key, offset, 967016244, false,
                                decodeString(zero, same, (byte) same),
                                new Class[]{Object.class, int.class, int.class, Object.class});
                    }
                    // The reflected append method is passed the record, lenKey, sizeSeed and the
                    // builder; it fills ctx.tag with the first character and returns the builder
                    // it appends to.
                    appended = ((Method) appendMethod).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                ((StringBuilder) appended).append(ctx.tag);
                // ctx.key holds the previous character, which every next character is built on.
                ctx.key = ctx.tag;
                byte[] localB = byteTable;
                if (localB != null) {
                    int length = localB.length;
                    byte[] copyB = new byte[length];
                    for (int ix = 0; ix < length; ix++) {
                        copyB[ix] = (byte) (int) (localB[ix] ^ 0xdddcba286f2766a5L);
                    }
                    localB = copyB;
                }
                // initTables always assigns a non-null byteTable, so the byte branch of the loop
                // is the one taken.
                boolean useBytes = localB != null;
                ctx.index = 1;
                // Starts at 1 because the first character is already appended, so count characters
                // are produced in total.
                while (ctx.index < count) {
                    if (useBytes) {
                        byte b = (byte) (int) (byteTable[ctx.count--] ^ 0xdddcba286f2766a5L);
                        // Example: previous character 97, entry plus base 5, mask 7: 5 ^ 7 = 2 and
                        // the next character is 99; a wrong mask shifts every later character.
                        ctx.tag = (char) (ctx.key + ((byte) (b + base) ^ mask));
                    } else {
                        short s = (short) (int) (shortTable[ctx.count--] ^ 0xdddcba286f2766a5L);
                        ctx.tag = (char) (ctx.key + ((short) (s + base) ^ mask));
                    }
                    sb.append(ctx.tag);
                    ctx.key = ctx.tag;
                    ctx.index++;
                }
            }
            // The result goes into out[0] instead of being returned, matching the other decoders.
            out[0] = sb.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds 2 * len + 1 bytes as a running sum: the first byte is 105 - b and each next byte adds
     * the next entry of emptyBytesA, starting one past 3 - 3 * offset. new String(bytes, 0) maps
     * each byte to a char with a zero high byte.
     */
    private static String decodeString(byte b, int offset, int len) {
        byte[] src = emptyBytesA;
        int length = 2 * len + 1;
        int idx = 3 - (3 * offset);
        byte shift = b;
        int current = 105 - shift;
        byte[] out = new byte[length];
        int i = 0;
        if (src == null) {
            current = current + idx;
        }
        while (true) {
            idx = idx + 1;
            out[i++] = (byte) current;
            if (i == length) {
                break;
            }
            current = current + src[idx];
        }
        return new String(out, 0);
    }

    /**
     * Builds 1 - 3 * sizeKey bytes starting from 111 - valueKey and subtracting successive
     * tableBytesA entries from index startKey * 3 + 4; with sizeKey 0 the loop stops after the
     * first byte.
     */
    private static void decodeLiteral(byte startKey, short valueKey, short sizeKey, Object[] out) {
        byte[] src = tableBytesA;
        int length = -sizeKey * 3;
        byte[] tbl = new byte[1 + length];
        int idx = startKey * 3 + 4;
        int base = 111 - valueKey;
        int j = -1;
        if (src == null) {
            base = base - idx;
            idx = idx + 1;
        }
        while (true) {
            j = j + 1;
            tbl[j] = (byte) base;
            if (j == length) {
                break;
            }
            base = base - src[idx++];
        }
        out[0] = new String(tbl, 0);
    }

    /**
     * Builds 4 * width + 1 bytes starting from 120 - 12 * len, adding each tableBytesC entry minus
     * 2; start is incremented before each read, so the first entry read is at offset + 5. Example:
     * width 0 yields one byte.
     */
    private static void decodeDynamic(short len, int offset, short width, Object[] out) {
        byte[] src = tableBytesC;
        int start = offset + 4;
        int span = 4 * width;
        int seed = 120 - 12 * len;
        byte[] tbl = new byte[span + 1];
        int pos = -1;
        if (src == null) {
            seed += start - 2;
        }
        while (true) {
            start = start + 1;
            pos = pos + 1;
            tbl[pos] = (byte) seed;
            if (pos == span) {
                break;
            }
            seed = seed + src[start] - 2;
        }
        out[0] = new String(tbl, 0);
    }

    /**
     * Assigns the seeds and an empty byteTable that decodeEntries depends on; the static
     * initializer calls it before any decoding.
     */
    static void initTables() {
        lengthSeed = -200023230;
        maskSeed = 1864853128;
        sizeSeed = -888136500;
        byteTable = new byte[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
