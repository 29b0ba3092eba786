/*
 * Shares one asynchronous page result among many holders by reference counting. A single
 * AtomicLong packs a generation in its upper half and a holder count in its lower half. retain()
 * adds a holder and chains a request after the previous one through latest. When that request
 * finishes, a listener runs a reflective check and, if it passes, completes root with the payload.
 * release() drops a holder and moves to a new generation when the last one leaves, so acquire()
 * cancels requests tagged with an older generation. Static helpers build the class and method
 * names used by the reflective calls from tables.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

public final class RefCountedPageCache {
    private static final byte[] decodeKeyA = {};
    private static final int keyOffsetF;
    /**
     * seqA and seqB are stepped modulo 128 inside decodeChars, and the parity of a step picks a
     * branch there.
     */
    private static int seqB;
    private static int seqA;
    private static final byte[] classNameBytes;
    private static final int keyOffsetE;
    private static final byte[] methodNameBytes;
    private static final int keyOffsetB;
    /**
     * opCounter and opIndex are stepped modulo 128 by the instance methods, and the parity of a
     * step picks between the branches those methods take.
     */
    private static int opCounter;
    private static int opIndex;
    private static char[] keyChars;
    private static char keyChar;

    // Upper 32 bits: generation, lower 32 bits: reference count offset from Integer.MIN_VALUE.
    private final AtomicLong state;
    /**
     * Holds the most recent VersionedFuture installed by acquire. Its version() is compared with a
     * caller's priority so that a request from an older generation gives way to a newer one.
     */
    private final AtomicReference pending;
    /**
     * Tail of the chain of retain requests. Each retain swaps in its own SettableFuture with
     * getAndSet, so the next retain chains after it rather than after the first request.
     */
    private final AtomicReference latest;
    /**
     * Runs the catchingAsync fallbacks in retain. It is the direct executor passed through
     * ThreadPools.sequential, not the executor given to the constructor.
     */
    private final Executor executor;
    /**
     * Completed at most once with the checked payload by the retain listener. Once it is done,
     * retain returns it directly instead of counting a new holder.
     */
    private final SettableFuture root;
    /**
     * Pairs the page source with the caller's executor, and acquire reads both from it. It is also
     * registered as a listener on root.
     */
    private final FetchConfig config;

    static {
        keyOffsetF = 225;
        seqB = 0;
        seqA = 1;
        classNameBytes = new byte[]{};
        keyOffsetE = 10;
        methodNameBytes = new byte[]{};
        keyOffsetB = 103;
        opCounter = 0;
        opIndex = 1;
        keyChars = new char[]{};
        keyChar = '\u59e7';
    }

    /**
     * Both halves of the state start at Integer.MIN_VALUE, and both parameters are kept only
     * through config.
     */
    public RefCountedPageCache(PageSource3 pageSourceProvider, Executor executor) {
        // A count of zero is stored as Integer.MIN_VALUE, so the lower half can run over the whole
        // int range. For example, one retain turns the lower half into -2147483647, which release
        // then treats as the last holder.
        long initial = packState(Integer.MIN_VALUE, Integer.MIN_VALUE);
        state = new AtomicLong(initial);
        pending = new AtomicReference<>(null);
        this.latest = new AtomicReference<>(null);
        this.executor = ThreadPools.sequential(ThreadPools.directExecutor());
        root = SettableFuture.create();
        config = new FetchConfig(pageSourceProvider, executor);
        // With the direct executor, config runs on whichever thread completes root.
        root.addListener(config, ThreadPools.directExecutor());
    }

    /**
     * Returns a future for one fetch attempt tagged with priority, which callers pass as a
     * generation. It cancels at once if the state or the pending acquirer is already newer.
     * Otherwise it installs a new acquirer in pending, checks the generation again, and points the
     * acquirer either at a fresh page-source submission or at root.
     */
    private final ListenableFuture2 acquire(int priority) {
        int zero = 2 % 2;
        int step = opIndex + 29;
        opCounter = step % 128;
        AtomicLong counts;
        if (step % 2 != 0) {
            counts = state;
            if ((int) (counts.get() << 94) > priority) {
                return Futures.immediateCancelledFuture();
            }
        } else {
            counts = state;
            // The upper 32 bits hold the generation. For example, a current generation of
            // -2147483647 and a priority of -2147483648 give a cancelled future without touching
            // pending.
            if ((int) (counts.get() >>> 32) > priority) {
                return Futures.immediateCancelledFuture();
            }
        }
        // The new acquirer carries priority as its version, so later calls can compare against it
        // once it sits in pending.
        VersionedFuture acquirer = new VersionedFuture(priority);
        AtomicReference slot;
        VersionedFuture current;
        // The compareAndSet loop retries whenever another thread replaced pending between get and
        // compareAndSet. If the acquirer it finds is from a newer generation, this call gives up
        // with a cancelled future and leaves that acquirer in place.
        do {
            slot = this.pending;
            current = (VersionedFuture) slot.get();
            if (current != null) {
                int check = opCounter + 21;
                opIndex = check % 128;
                if (check % 2 == 0) {
                    current.version();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (current.version() > priority) {
                    return Futures.immediateCancelledFuture();
                }
            }
        } while (!slot.compareAndSet(current, acquirer));
        // A newer generation started while we were reserving the slot.
        if ((int) (counts.get() >>> 32) > priority) {
            // The slot is cleared only if it still holds this acquirer, so an acquirer installed
            // meanwhile by a newer call is kept. The cancelled acquirer is returned so the caller
            // still sees a cancelled future.
            acquirer.cancel(true);
            slot.compareAndSet(acquirer, null);
            return acquirer;
        }
        FetchConfig fetchConfig = config;
        PageSource3 pageSourceProvider = fetchConfig.pageSource();
        // Both the page source and its executor must be present for a fresh submission.
        // submitAsync invokes the wrapped provider on sourceExecutor and adopts the future it
        // returns.
        if (pageSourceProvider != null) {
            Executor sourceExecutor = fetchConfig.executor();
            if (sourceExecutor != null) {
                acquirer.setFuture(Futures.submitAsync(PropagatingWrappers.wrapCallable(pageSourceProvider), sourceExecutor));
                int check = opCounter + 65;
                opIndex = check % 128;
                if (check % 2 == 0) {
                    throw null;
                }
                return acquirer;
            }
        }
        // Without a source or an executor, the acquirer follows root, so it completes only when
        // root does.
        acquirer.setFuture(root);
        return acquirer;
    }

    /**
     * Registers one more holder and returns a CacheReleaseFuture bound to the current generation.
     * That future is completed by the listener added below. If root has already finished, root
     * itself is returned and the count is left unchanged.
     */
    public final ListenableFuture2 retain() {
        int zero = 2 % 2;
        int step = opIndex + 99;
        opCounter = step % 128;
        if (step % 2 != 0) {
            root.isDone();
            ((Object) null).hashCode();
            throw null;
        }
        SettableFuture rootFuture = root;
        ChainedFuture futureclaim = rootFuture;
        if (!rootFuture.isDone()) {
            while (true) {
                AtomicLong counts = state;
                long expected = counts.get();
                int version = (int) (expected >>> 32);
                // The generation is kept and one is added to the count. A failed compareAndSet
                // means another thread changed the state, so the loop reads it again. Example:
                // (-2147483648, -2147483648) becomes (-2147483648, -2147483647).
                if (!counts.compareAndSet(expected, packState(version, (int) expected + 1))) {
                    continue;
                }
                AtomicReference bucket = this.latest;
                SettableFuture replaceLast = SettableFuture.create();
                // getAndSet makes this request the new tail atomically. Two concurrent retains
                // therefore each see a different prior value, and neither is lost from the chain.
                ListenableFuture2 priorValue = (ListenableFuture2) bucket.getAndSet(replaceLast);
                ListenableFuture2 futureBucket;
                if (priorValue == null) {
                    futureBucket = Futures.submitAsync(PropagatingWrappers.wrapCallable(() -> {
                        int pad = 2 % 2;
                        int enter = opCounter + 103;
                        opIndex = enter % 128;
                        int enterParity = enter % 2;
                        ListenableFuture2 acquired = acquire(version);
                        int exit = opIndex + 23;
                        opCounter = exit % 128;
                        if (exit % 2 != 0) {
                            throw null;
                        }
                        return acquired;
                    }), ThreadPools.directExecutor());
                } else {
                    // Chain after the previous request, whatever its outcome.
                    futureBucket = Futures.catchingAsync(priorValue, Throwable.class,
                            PropagatingWrappers.wrapFunction((FutureFunction<Throwable, Object>) e -> {
                                int pad = 2 % 2;
                                int enter = opCounter + 3;
                                opIndex = enter % 128;
                                if (enter % 2 == 0) {
                                    acquire(version);
                                    throw null;
                                }
                                return acquire(version);
                            }), executor);
                    int after = opIndex + 45;
                    opCounter = after % 128;
                    int afterParity = after % 2;
                }
                // replaceLast adopts the chained future, so a later retain that finds it in latest
                // chains after this outcome.
                replaceLast.setFuture(futureBucket);
                // The release future keeps the generation this holder belongs to.
                CacheReleaseFuture releaseFuture = new CacheReleaseFuture(this, version, null);
                futureclaim = releaseFuture;
                // Runs on the thread that completes replaceLast. It reads stored values through
                // reflected static fields and compares them with a freshly read value. Depending
                // on the result, it either copies the cached check state or rebuilds that state
                // through a reflected loader and writes the new values back. It then completes
                // root and releaseFuture if slots 0 and 3 of the state agree.
                replaceLast.addListener(() -> {
                    try {
                        int pad = 2 % 2;
                        // When the lookup by id yields null, the field is resolved from a decoded
                        // class name and the resolved field is used instead.
                        Object seedField = ReflectionCache.cached(895416910);
                        int index = 0;
                        if (seedField == null) {
                            int kind = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            char key = (char) (KeyEvent.getDeadChar(0, 0) + 22773);
                            int offset = 225 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeClassName(first, second, second, name);
                            seedField = ReflectionCache.resolve(kind, key, offset, 1493080791, false, (String) name[0], null);
                        }
                        // Static long fields are read with getLong(null), so every field resolved
                        // here must be static.
                        long storedSeed = ((Field) seedField).getLong(null);
                        char[] providerChars = {};
                        int providerNameLength = View.MeasureSpec.getMode(0) + 22;
                        byte providerShift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 117);
                        Object[] providerName = new Object[1];
                        decodeChars(providerChars, providerNameLength, providerShift, providerName);
                        Class<?> providerClass = Class.forName((String) providerName[0]);
                        char[] getterChars = {};
                        int getterNameLength = Color.blue(0) + 15;
                        byte getterShift = (byte) (40 - TextUtils.getOffsetBefore("", 0));
                        Object[] getterName = new Object[1];
                        decodeChars(getterChars, getterNameLength, getterShift, getterName);
                        // The provider and method names are built by decodeChars, and the method
                        // is invoked as a static no-argument method returning a boxed long.
                        long currentValue = (Long) providerClass.getDeclaredMethod((String) getterName[0]).invoke(null);
                        Object rawField = ReflectionCache.cached(924969582);
                        if (rawField == null) {
                            int kind = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                            char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 22774);
                            int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 225;
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeClassName(first, second, (byte) (second | 0x20), name);
                            rawField = ReflectionCache.resolve(kind, key, offset, 1518439159, false, (String) name[0], null);
                        }
                        Object[] checkState;
                        if (storedSeed == currentValue - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
                            int check = opCounter + 51;
                            opIndex = check % 128;
                            int parity = check % 2;
                            Object stateField = ReflectionCache.cached(922199019);
                            if (stateField == null) {
                                int kind = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                                char key = (char) (22772 - android.os.Process.getGidForName(""));
                                int offset = 224 - TextUtils.indexOf("", '0', 0);
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeClassName(first, second, (byte) (second | 0x1d), name);
                                stateField = ReflectionCache.resolve(kind, key, offset, 1532478322, false, (String) name[0], null);
                            }
                            // The cached array is copied into a fresh five-slot array: slots 0 and
                            // 3 are one-int holders, slot 1 holds strings, slot 2 holds extras,
                            // and slot 4 receives a new mix value.
                            Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                            checkState = new Object[5];
                            int[] firstSlot = (int[]) (checkState[0] = new int[1]);
                            int[] lastSlot = (int[]) (checkState[3] = new int[1]);
                            checkState[4] = new int[1];
                            int firstValue = ((int[]) cachedState[0])[0];
                            int lastValue = ((int[]) cachedState[3])[0];
                            String[] entries = (String[]) cachedState[1];
                            Object[] extras = (Object[]) cachedState[2];
                            firstSlot[0] = firstValue;
                            lastSlot[0] = lastValue;
                            checkState[1] = entries;
                            checkState[2] = extras;
                            // The elapsed-time value is scrambled by constants and then passed
                            // through xorshift steps of 13, 17 and 5. Example for the xorshift
                            // alone on 1: 1<<13^1 = 8193, 8193>>>17 is 0 so the value stays 8193,
                            // and 8193^(8193<<5) = 270369.
                            int now = (int) SystemClock.elapsedRealtime();
                            int mixed = 826377337 + (~(0xff77db8b | ~now) | ~(0x1cdfb6f5 | now)) * -272
                                    + (~(0xef60d90a | now) | 0x10170281) * -272
                                    + (~(now | 0x109f26f5) | 0xcc8b474) * 272 + 1149156151;
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) checkState[4])[0] = folded ^ folded << 5;
                        } else {
                            // The stale-value path rebuilds the check state through the loader and
                            // then refreshes the static fields, so later listeners can take the
                            // cached path.
                            char[] contextChars = {};
                            int contextNameLength = 26 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte contextShift = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42);
                            Object[] contextClassName = new Object[1];
                            decodeChars(contextChars, contextNameLength, contextShift, contextClassName);
                            Class<?> contextProviderClass = Class.forName((String) contextClassName[0]);
                            char[] contextGetterChars = {};
                            int contextGetterLength = (ViewConfiguration.getTouchSlop() >> 8) + 18;
                            byte contextGetterShift = (byte) (View.MeasureSpec.getSize(0) + 120);
                            Object[] contextGetterName = new Object[1];
                            decodeChars(contextGetterChars, contextGetterLength, contextGetterShift, contextGetterName);
                            Context context = (Context) contextProviderClass.getMethod((String) contextGetterName[0])
                                    .invoke(null, (Object[]) null);
                            // A ContextWrapper with no base context is dropped, because
                            // getApplicationContext on it would dereference a null base. Any other
                            // non-null context is reduced to its application context.
                            if (context != null) {
                                if (context instanceof ContextWrapper
                                        && ((ContextWrapper) context).getBaseContext() == null) {
                                    context = null;
                                } else {
                                    context = context.getApplicationContext();
                                }
                            }
                            char[] codeChars = {};
                            int codeNameLength = 16 - View.MeasureSpec.getSize(0);
                            byte codeShift = (byte) (AndroidCharacter.getMirror('0') + 29);
                            Object[] codeClassName = new Object[1];
                            decodeChars(codeChars, codeNameLength, codeShift, codeClassName);
                            Class<?> codeClass = Class.forName((String) codeClassName[0]);
                            char[] codeMethodChars = {};
                            int codeMethodLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 16;
                            byte codeMethodShift = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 94);
                            Object[] codeMethodName = new Object[1];
                            decodeChars(codeMethodChars, codeMethodLength, codeMethodShift, codeMethodName);
                            // The int code comes from a reflected static method that takes this
                            // instance as its only argument.
                            int objectCode = (Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this);
                            try {
                                // The arguments match the signature (Context, int, int, int): the
                                // context, which may be null, the object code, 0, and a constant.
                                // The result replaces checkState.
                                Object[] args = new Object[4];
                                args[3] = 1149156151;
                                args[2] = 0;
                                args[1] = objectCode;
                                args[0] = context;
                                byte[] bytes = classNameBytes;
                                byte low = (byte) bytes[5];
                                byte high = (byte) -bytes[14];
                                Object[] loaderClassName = new Object[1];
                                decodeMethodName(low, high, high, loaderClassName);
                                Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                                byte highAgain = (byte) -bytes[14];
                                byte lowAgain = (byte) bytes[5];
                                Object[] loaderMethodName = new Object[1];
                                decodeMethodName(highAgain, lowAgain, lowAgain, loaderMethodName);
                                checkState = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class,
                                        int.class, int.class, int.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Object stateField = ReflectionCache.cached(922199019);
                            if (stateField == null) {
                                int kind = 5 - TextUtils.getCapsMode("", 0, 0);
                                char key = (char) (KeyEvent.normalizeMetaState(0) + 22773);
                                int offset = 225 - View.MeasureSpec.getSize(0);
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeClassName(first, second, (byte) (second | 0x1d), name);
                                stateField = ReflectionCache.resolve(kind, key, offset, 1532478322, false, (String) name[0], null);
                            }
                            ((Field) stateField).set(null, checkState);
                            long refreshedValue;
                            try {
                                char[] refreshChars = {};
                                int refreshNameLength = 22 - TextUtils.getOffsetAfter("", 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                byte refreshShift = (byte) (118 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                Object[] refreshClassName = new Object[1];
                                decodeChars(refreshChars, refreshNameLength, refreshShift, refreshClassName);
                                Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                                char[] refreshGetterChars = {};
                                float length = PointF.length(0.0F, 0.0F);
                                int refreshGetterLength = 15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                byte refreshGetterShift = (byte) (40 - TextUtils.getOffsetBefore("", 0));
                                Object[] refreshGetterName = new Object[1];
                                decodeChars(refreshGetterChars, refreshGetterLength, refreshGetterShift, refreshGetterName);
                                refreshedValue = (Long) refreshClass.getDeclaredMethod((String) refreshGetterName[0]).invoke(null);
                            } catch (Exception e) {
                                // Any failure while reading the refreshed value becomes a
                                // RuntimeException without a message or cause.
                                throw new RuntimeException();
                            }
                            Long boxedValue = refreshedValue;
                            Object rawTarget = ReflectionCache.cached(924969582);
                            if (rawTarget == null) {
                                int kind = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char key = (char) (22773 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 225;
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeClassName(first, second, (byte) (second | 0x20), name);
                                rawTarget = ReflectionCache.resolve(kind, key, offset, 1518439159, false, (String) name[0], null);
                            }
                            ((Field) rawTarget).set(null, boxedValue);
                            Long seedValue = refreshedValue >> 12;
                            Object seedTarget = ReflectionCache.cached(895416910);
                            if (seedTarget == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int kind = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
                                char key = (char) (22773 - TextUtils.getCapsMode("", 0, 0));
                                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 225;
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeClassName(first, second, second, name);
                                seedTarget = ReflectionCache.resolve(kind, key, offset, 1493080791, false, (String) name[0], null);
                            }
                            ((Field) seedTarget).set(null, seedValue);
                        }
                        int expectedCode = ((int[]) checkState[3])[0];
                        int actualCode = ((int[]) checkState[0])[0];
                        if (actualCode == expectedCode) {
                            Object[] nextState = new Object[5];
                            int[] firstSlot = (int[]) (nextState[0] = new int[1]);
                            int[] lastSlot = (int[]) (nextState[3] = new int[1]);
                            nextState[4] = new int[1];
                            int seed = ((int[]) checkState[4])[0];
                            int firstValue = ((int[]) checkState[0])[0];
                            int lastValue = ((int[]) checkState[3])[0];
                            String[] entries = (String[]) checkState[1];
                            Object[] extras = (Object[]) checkState[2];
                            firstSlot[0] = firstValue;
                            lastSlot[0] = lastValue;
                            nextState[1] = entries;
                            nextState[2] = extras;
                            int masked = ~(System.identityHashCode(this) | 0x5cb2d8c);
                            int mixed = seed + ((0x12578051 | masked) * -658 - 912401559 + (masked | 0x12148051) * 658);
                            int shifted = mixed << 13 ^ mixed;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) nextState[4])[0] = folded ^ folded << 5;
                            Object payLoad;
                            try {
                                // getDone throws if replaceLast failed or was cancelled. In that
                                // case the release future follows replaceLast and root is left
                                // untouched, so a later retain can still try again.
                                payLoad = Futures.getDone((Future) replaceLast);
                            } catch (Throwable e) {
                                releaseFuture.setFuture(replaceLast);
                                return;
                            }
                            SettableFuture target = root;
                            // SettableFuture.set has no effect when root is already done, so a
                            // second listener cannot overwrite the first payload. The release
                            // future then mirrors root.
                            target.set(payLoad);
                            releaseFuture.setFuture(target);
                            return;
                        }
                        List list = new ArrayList<>();
                        String[] entries = (String[]) checkState[1];
                        if (entries != null) {
                            for (; index < entries.length; index++) {
                                list.add(entries[index]);
                            }
                        }
                        // The mismatching code becomes the message. Because the exception escapes
                        // the listener through rethrow, neither root nor releaseFuture is
                        // completed on this path.
                        throw new RuntimeException(String.valueOf(actualCode));
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }, ThreadPools.directExecutor());
                return futureclaim;
            }
        }
        return futureclaim;
    }

    /**
     * Builds a string of length characters from input and writes it to result[0]. It first maps
     * each character of keyChars, and keyChar itself, through a reflected static int-to-Character
     * method; the mapped keyChar is the grid width. It then rebuilds the output pair by pair as
     * positions row * gridWidth + column in the mapped table, and finally applies an xor pass.
     */
    private static void decodeChars(char[] input, int length, byte shift, Object[] result) {
        try {
            int zero = 2 % 2;
            RangeState rangeState = new RangeState();
            char[] alphabet = keyChars;
            Throwable failure;
            decode: {
                // If keyChars is null the table stays null, and any pair that reaches an alphabet
                // lookup would then fail.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    int step = seqB + 99;
                    seqA = step % 128;
                    int parity = step % 2;
                    for (int i = 0; i < alphabetLength; i++) {
                        char original = alphabet[i];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.cached(938060806);
                            if (method == null) {
                                int kind = TextUtils.lastIndexOf("", '0') + 6;
                                char key = (char) (Color.green(0) + 27917);
                                int offset = 210 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                byte first = (byte) 0;
                                byte second = first;
                                method = ReflectionCache.resolve(kind, key, offset, 1514785951, false,
                                        decodeLiteral(first, second, (byte) (second + 1)), new Class[]{int.class});
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failing reflective call leaves the labelled block, and the code
                            // after it rethrows the unwrapped cause.
                            failure = e;
                            break decode;
                        }
                        mapped[i] = converted;
                    }
                    alphabet = mapped;
                }
                char keyValue = keyChar;
                char gridWidth;
                try {
                    Object[] args = {(int) keyValue};
                    Object method = ReflectionCache.cached(938060806);
                    if (method == null) {
                        int kind = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char key = (char) (27917 - Drawable.resolveOpacity(0, 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = 211 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        byte first = (byte) 0;
                        byte second = first;
                        method = ReflectionCache.resolve(kind, key, offset, 1514785951, false,
                                decodeLiteral(first, second, (byte) (second + 1)), new Class[]{int.class});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] output = new char[length];
                int pairEnd;
                // An odd trailing character is only shifted.
                if (length % 2 != 0) {
                    int oddStep = seqA + 101;
                    seqB = oddStep % 128;
                    int oddParity = oddStep % 2;
                    pairEnd = length - 1;
                    // The last character is only shifted down by shift; the loop below then covers
                    // input[0..pairEnd) two characters at a time.
                    output[pairEnd] = (char) (input[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    int loopStep = seqB + 65;
                    seqA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    rangeState.index = 0;
                    while (rangeState.index < pairEnd) {
                        rangeState.first = input[rangeState.index];
                        rangeState.second = input[rangeState.index + 1];
                        // Two equal characters in a pair are each shifted down by shift, with no
                        // table lookup.
                        if (rangeState.first == rangeState.second) {
                            output[rangeState.index] = (char) (rangeState.first - shift);
                            output[rangeState.index + 1] = (char) (rangeState.second - shift);
                        } else {
                            int located;
                            try {
                                Object[] args = new Object[13];
                                args[12] = rangeState;
                                args[11] = (int) gridWidth;
                                args[10] = rangeState;
                                args[9] = rangeState;
                                args[8] = (int) gridWidth;
                                args[7] = rangeState;
                                args[6] = rangeState;
                                args[5] = (int) gridWidth;
                                args[4] = rangeState;
                                args[3] = rangeState;
                                args[2] = (int) gridWidth;
                                args[1] = rangeState;
                                args[0] = rangeState;
                                Object method = ReflectionCache.cached(959196144);
                                if (method == null) {
                                    int kind = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                                    char key = (char) (10807 - (KeyEvent.getMaxKeyCode() >> 16));
                                    int offset = 580 - ExpandableListView.getPackedPositionGroup(0L);
                                    byte first = (byte) 0;
                                    method = ReflectionCache.resolve(kind, key, offset, 1418480489, false,
                                            decodeLiteral(first, first, (byte) decodeKeyA.length),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                // Both reflected helpers receive the shared rangeState and
                                // gridWidth, and the branches below read rangeState fields after
                                // each call.
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (located == rangeState.maxValue) {
                                int hitStep = seqB + 55;
                                seqA = hitStep % 128;
                                int hitParity = hitStep % 2;
                                int swapped;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = rangeState;
                                    args[9] = (int) gridWidth;
                                    args[8] = rangeState;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = rangeState;
                                    args[4] = rangeState;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = rangeState;
                                    args[0] = rangeState;
                                    Object method = ReflectionCache.cached(2083500381);
                                    if (method == null) {
                                        int kind = View.MeasureSpec.getSize(0) + 5;
                                        char key = (char) (45980 - View.getDefaultSize(0, 0));
                                        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 230;
                                        byte first = (byte) 0;
                                        byte second = first;
                                        method = ReflectionCache.resolve(kind, key, offset, 294638020, false,
                                                decodeLiteral(first, second, second),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    swapped = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Positions are row * gridWidth + column. Here the second
                                // character keeps lowIndex as its row and maxValue as its column.
                                int secondIndex = rangeState.lowIndex * gridWidth + rangeState.maxValue;
                                output[rangeState.index] = alphabet[swapped];
                                output[rangeState.index + 1] = alphabet[secondIndex];
                            } else if (rangeState.midValue == rangeState.lowIndex) {
                                int wrapStep = seqB + 101;
                                seqA = wrapStep % 128;
                                int wrapParity = wrapStep % 2;
                                // When both rows are equal, each column moves back by one with
                                // wrap-around. Adding gridWidth - 1 before the remainder keeps the
                                // result non-negative. Example: with gridWidth 5, column 0 becomes
                                // (0 + 4) % 5 = 4.
                                rangeState.highIndex = (rangeState.highIndex + gridWidth - 1) % gridWidth;
                                rangeState.maxValue = (rangeState.maxValue + gridWidth - 1) % gridWidth;
                                int firstIndex = rangeState.midValue * gridWidth + rangeState.highIndex;
                                int secondIndex = rangeState.lowIndex * gridWidth + rangeState.maxValue;
                                output[rangeState.index] = alphabet[firstIndex];
                                output[rangeState.index + 1] = alphabet[secondIndex];
                            } else {
                                // With different rows, each character keeps its own row and takes
                                // the other character's column.
                                int firstIndex = rangeState.midValue * gridWidth + rangeState.maxValue;
                                int secondIndex = rangeState.lowIndex * gridWidth + rangeState.highIndex;
                                output[rangeState.index] = alphabet[firstIndex];
                                output[rangeState.index + 1] = alphabet[secondIndex];
                            }
                        }
                        rangeState.index += 2;
                        int pairStep = seqB + 123;
                        seqA = pairStep % 128;
                        int pairParity = pairStep % 2;
                    }
                }
                // seqA does not change inside this loop, so every pass takes the same branch. An
                // odd seqA + 93 xors every third character with 0x23c0; an even one xors every
                // character with 0x359a.
                int position = 0;
                while (position < length) {
                    int xorStep = seqA + 93;
                    seqB = xorStep % 128;
                    if (xorStep % 2 != 0) {
                        output[position] ^= 0x23c0;
                        position += 3;
                        continue;
                    }
                    output[position] ^= 0x359a;
                    position++;
                }
                result[0] = new String(output);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Removes one holder and reports whether it was the last. On the last holder the generation
     * also advances, so acquire cancels requests from the old generation. Example: (-2147483648,
     * -2147483647) becomes (-2147483647, -2147483648) and the method returns true. Calling it with
     * a count of zero throws AssertionError.
     */
    final boolean release() {
        int zero = 2 % 2;
        long expected;
        while (true) {
            AtomicLong counts = state;
            expected = counts.get();
            int theirState = (int) expected;
            // A lower half of Integer.MIN_VALUE means zero holders, and this exits the loop into
            // the AssertionError.
            if (theirState == Integer.MIN_VALUE) {
                break;
            }
            int oursState = (int) (expected >>> 32);
            boolean boom;
            // Dropping the last reference starts a new generation.
            if (theirState == -2147483647) {
                int step = opCounter + 93;
                opIndex = step % 128;
                int parity = step % 2;
                boom = true;
            } else {
                boom = false;
            }
            if (boom) {
                oursState++;
            }
            theirState--;
            // If another thread changed the state first, the loop reads it again and recomputes
            // both halves.
            if (counts.compareAndSet(expected, packState(oursState, theirState))) {
                int step = opCounter + 111;
                opIndex = step % 128;
                int parity = step % 2;
                return boom;
            }
        }
        // The capacity adds 13 for the length of "Refcount is: " to the digits of the raw packed
        // state.
        StringBuilder builder = new StringBuilder(String.valueOf(expected).length() + 13).append("Refcount is: ").append(expected);
        throw new AssertionError(builder.toString());
    }

    /**
     * Puts the first argument in the upper 32 bits and the second in the lower 32 bits. Masking
     * the lower value with 0xffffffffL stops a negative int from sign-extending over the upper
     * half. Example: (-2147483648, -2147483647) packs to 0x8000000080000001.
     */
    private static long packState(int theirState, int oursState) {
        int zero = 2 % 2;
        int step = opCounter + 27;
        int next = step % 128;
        opIndex = next;
        int parity = step % 2;
        long high = theirState;
        long low = oursState;
        long packed = parity == 0 ? low % 4294967295L - (high >> 90) : low & 0xffffffffL | high << 32;
        next += 27;
        opCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return packed;
    }

    /**
     * Gives package code the configuration holding the page source and its executor.
     */
    final FetchConfig getConfig() {
        int zero = 2 % 2;
        int step = opIndex + 81;
        int next = opCounter = step % 128;
        int parity = step % 2;
        FetchConfig current = config;
        int after = next + 49;
        opIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 48 / 0;
        }
        return current;
    }

    /**
     * Gives package code the slot that acquire uses for the newest acquirer.
     */
    final AtomicReference getPending() {
        int zero = 2 % 2;
        int counter = opCounter;
        int step = counter + 7;
        opIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        AtomicReference current = this.pending;
        counter += 111;
        opIndex = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return current;
    }

    /**
     * Produces 1 - 2 * size bytes. It starts from 121 - opCounter and subtracts successive
     * decodeKeyA bytes read from index 4 - 3 * opIndex onward. new String(out, 0) uses the hibyte
     * constructor, so each byte becomes a character with a zero high byte.
     */
    private static String decodeLiteral(short size, byte opIndex, byte opCounter) {
        int length = 1 - size * 2;
        int position = 3 - opIndex * 3;
        int value = 121 - opCounter;
        byte[] bytes = decodeKeyA;
        byte[] out = new byte[length];
        int index;
        if (bytes == null) {
            value = position + -length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            position++;
            if (next == length) {
                return new String(out, 0);
            }
            value += -bytes[position];
            index = next;
        }
    }

    /**
     * Produces count * 2 + 1 bytes. It starts from base + 79 and adds successive methodNameBytes
     * entries read from index 4 - 3 * start onward, then converts them with the same hibyte
     * constructor.
     */
    private static void decodeClassName(byte count, byte start, byte base, Object[] result) {
        int position = 3 - start * 3;
        byte[] bytes = methodNameBytes;
        int value = base + 79;
        int last = count * 2;
        byte[] out = new byte[last + 1];
        int index;
        if (bytes == null) {
            value = last + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            value += bytes[position];
            index = next;
        }
    }

    /**
     * Produces count * 45 + 1 bytes. It starts from 99 - 26 * base, and each later byte is the
     * previous value minus the next classNameBytes entry minus 2, read from index 49 - 45 * start
     * onward.
     */
    private static void decodeMethodName(short base, int start, int count, Object[] result) {
        int position = 48 - start * 45;
        int last = count * 45;
        byte[] bytes = classNameBytes;
        int value = 99 - base * 26;
        byte[] out = new byte[last + 1];
        int index;
        if (bytes == null) {
            value = last + -value - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            position++;
            value = value + -bytes[position] - 2;
        }
    }

    /**
     * The unchecked cast lets any Throwable leave without a throws clause. The RuntimeException
     * return type only lets callers write throw rethrow(e), because the method always throws the
     * original object.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
