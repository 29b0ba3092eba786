/*
 * Maps each source item to an observable and subscribes to those observables one at a time,
 * passing their items in order to a serialized downstream. FlatMapOperator.call links a
 * MainSubscriber to the child and then subscribes it to the source. MainSubscriber holds source
 * items in a small single-producer queue, and its drain loop starts the next inner observable only
 * when none is emitting. Downstream requests go through FlatMapProducer into a shared
 * ProducerArbiter, whose current producer is set by InnerSubscriber or ScalarProducer. Each inner
 * reports its produced count through addProduced before the next one starts.
 * MainSubscriber.onError also runs a reflective check that can rebuild static state before it
 * records the error.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import rx.Subscriber;
import rx.Observable;
import rx.functions.Func1;
import rx.observers.SerializedSubscriber;
import rx.subscriptions.SerialSubscription;
import rx.internal.producers.ProducerArbiter;
import rx.internal.util.ScalarSynchronousObservable;
import rx.internal.operators.NotificationLite;
import rx.internal.util.unsafe.UnsafeAccess;
import rx.internal.util.unsafe.SpscArrayQueue;
import rx.internal.util.atomic.SpscAtomicArrayQueue;
import rx.exceptions.MissingBackpressureException;
import rx.exceptions.Exceptions;
import rx.internal.util.ExceptionsUtils;
import rx.plugins.RxJavaHooks;
import rx.Producer;

/**
 * Implements OnSubscribe so it can back an Observable; call runs once for each subscriber and
 * builds a fresh MainSubscriber each time.
 */
public final class FlatMapOperator<T, R> implements Observable.OnSubscribe {

    private Observable<? extends T> source;
    private Func1<? super T, ? extends Observable<? extends R>> mapper;
    /**
     * Passed to MainSubscriber as its prefetch, which sets both the queue capacity and the size of
     * the first upstream request; the constructor sets it to 2.
     */
    private int maxConcurrent;
    /**
     * Passed as MainSubscriber's fourth argument and stored there in its maxConcurrent field,
     * where 0 makes the first error end the stream; the constructor sets it to 0.
     */
    private int bufferSize;

    @Override
    public final void call(Object obj) {
        Subscriber child = (Subscriber) obj;
        // The serializer stops onNext, onError and onCompleted from reaching the child at the same
        // time, since inner and source signals can arrive on different threads.
        SerializedSubscriber serial = new SerializedSubscriber<>(child);
        MainSubscriber main = new MainSubscriber(serial, mapper, maxConcurrent, bufferSize);
        // Adding main and its inner-subscription holder to the child means that unsubscribing the
        // child also cancels the source and whatever inner observable is running.
        child.add(main);
        child.add(main.subscription);
        // The producer is set before the source is subscribed, so downstream requests reach the
        // arbiter from the start.
        child.setProducer(new FlatMapProducer(this, main));
        // If the child is already unsubscribed, the source is never subscribed; unsafeSubscribe
        // skips the safe wrapper because main handles termination itself.
        if (child.isUnsubscribed()) {
        } else {
            source.unsafeSubscribe(main);
        }
    }

    /**
     * Fixes prefetch at 2 and the error mode at 0, so at most two source items are buffered ahead
     * and the first error ends the stream.
     */
    public FlatMapOperator(Observable<? extends T> source,
            Func1<? super T, ? extends Observable<? extends R>> func1) {
        super();
        this.source = source;
        mapper = func1;
        maxConcurrent = 2;
        bufferSize = 0;
    }

    /**
     * Emits a single known value in place of subscribing to a one-item observable, then hands
     * control back to the parent as if an inner had completed.
     */
    static final class ScalarProducer<T, R> implements Producer {

        private R value;
        private MainSubscriber<T, R> parent;
        private boolean emitted;

        public ScalarProducer(R obj, MainSubscriber<T, R> mainSubscriber) {
            value = obj;
            parent = mainSubscriber;
        }

        @Override
        public final void request(long n) {
            // The emitted flag turns repeated requests into no-ops, so the value goes out at most
            // once; requests of zero or less are ignored.
            if (emitted) {
            } else {
                if (n <= 0) {
                } else {
                    emitted = true;
                    MainSubscriber<T, R> main = parent;
                    R v = value;
                    main.child.onNext(v);
                    // Counting one produced item lets the arbiter lower its outstanding request,
                    // and addProduced clears emitting and drains for the next source item.
                    main.addProduced(1);
                }
            }
        }
    }

    /**
     * Subscribes to one mapped observable, passes its items downstream and counts them, so the
     * parent can settle the arbiter's request accounting when the inner ends.
     */
    static final class InnerSubscriber<T, R> extends Subscriber<R> {

        private MainSubscriber<T, R> parent;
        private long produced;

        public InnerSubscriber(MainSubscriber<T, R> mainSubscriber) {
            parent = mainSubscriber;
        }

        @Override
        public final void setProducer(Producer producer) {
            // Giving the inner producer to the shared arbiter lets it pass any outstanding
            // downstream demand to the new source; the arbiter, not this subscriber, owns the
            // request bookkeeping.
            parent.subscriptions.setProducer(producer);
        }

        @Override
        public final void onNext(R object) {
            // The count belongs to this inner only and reaches the arbiter just once, at
            // completion or on a delayed error, not with each item.
            long current = produced;
            produced = current + 1;
            parent.child.onNext(object);
        }

        @Override
        public final void onError(Throwable e) {
            MainSubscriber<T, R> main = parent;
            long p = produced;

            // addThrowable fails once the error holder is already terminated; in that case the
            // error goes to the global hook instead of downstream.
            if (ExceptionsUtils.addThrowable(main.errors, e)) {
                // Mode 0 ends the whole stream at the first error: the accumulated error is taken
                // out and sent unless another path already terminated it, and then the main
                // subscriber is cancelled.
                if (main.maxConcurrent == 0) {
                    Throwable terminate = ExceptionsUtils.terminate(main.errors);
                    if (ExceptionsUtils.isTerminated(terminate)) {
                    } else {
                        main.child.onError(terminate);
                    }
                    main.unsubscribe();
                    return;
                }
                // In the other modes only this inner ends: its items are subtracted from the
                // arbiter, the error stays stored for later, and the loop moves on to the next
                // source item.
                if (p != 0) {
                    main.subscriptions.produced(p);
                }
                main.emitting = false;
                main.drain();
                return;
            }
            RxJavaHooks.onError(e);
        }

        @Override
        public final void onCompleted() {
            // Completion reports how many items this inner produced; for example, after 3 items
            // the arbiter's outstanding request drops by 3 before the next inner takes over.
            parent.addProduced(produced);
        }
    }

    /**
     * Receives source items, queues them and runs the drain loop that maps them and subscribes to
     * the results one at a time. Shared state: emitting is true while an inner or scalar value is
     * active, wip serializes drain, errors collects throwables and done marks source completion.
     */
    static final class MainSubscriber<T, R> extends Subscriber<T> {

        final Subscriber<? super R> child;
        private Func1<? super T, ? extends Observable<? extends R>> mapper;
        /**
         * Holds the constructor's fourth argument and acts as an error mode: 0 ends the stream at
         * the first error, and 1 stops at the next inner boundary once an error is stored; other
         * values report stored errors only when the source is done and the queue is empty.
         */
        final int maxConcurrent;
        /**
         * Tracks downstream demand and passes it to whichever producer is current; producers come
         * from InnerSubscriber.setProducer and from ScalarProducer.
         */
        final ProducerArbiter subscriptions;
        /**
         * Volatile because the drain loop sets it and inner completion clears it, possibly on
         * another thread.
         */
        volatile boolean emitting;
        /**
         * Work-in-progress counter: only the caller that raises it from 0 runs the drain loop.
         */
        private AtomicInteger wip;
        /**
         * Holds the current inner subscriber; setting a new one unsubscribes the previous one, and
         * unsubscribing this holder cancels the running inner.
         */
        final SerialSubscription subscription;
        final AtomicReference<Throwable> errors;
        /**
         * Holds source items wrapped by NotificationLite, so that null items can be queued; its
         * capacity is the prefetch.
         */
        private Queue<Object> queue;
        /**
         * Set when the source completes; the drain loop reads it before polling.
         */
        private volatile boolean done;
        private static short[] shortTable;
        /**
         * cipherC feeds decodeStringG, cipherA feeds decodeStringA and cipherD feeds
         * decodeStringD; byteTable and shortTable feed decryptString.
         */
        private static final byte[] cipherC = {};
        /**
         * stateA to stateD are static step counters: methods add a constant, keep the result mod
         * 128 and test its parity to choose a branch.
         */
        private static int stateD;
        private static int stateA;
        private static final int cipherF;
        private static int stateB;
        private static int stateC;
        private static final byte[] cipherD;
        private static final int cipherE;
        private static final int cipherB;
        private static final byte[] cipherA;
        /**
         * Keys used by decryptString: keyC goes into the length lookup, keyA into the table index
         * and pointer, and keyB into the character step.
         */
        private static int keyA;
        private static int keyC;
        private static int keyB;
        private static byte[] byteTable;

        static {
            cipherF = 210;
            stateA = 0;
            stateD = 1;
            cipherD = new byte[] {};
            cipherE = 117;
            cipherA = new byte[] {};
            cipherB = 2;
            stateC = 0;
            stateB = 1;
            keyA = 341914820;
            keyC = 1864853144;
            keyB = 1815778894;
            byteTable = new byte[] {};
        }

        public MainSubscriber(Subscriber<? super R> subscriber,
                Func1<? super T, ? extends Observable<? extends R>> func1, int prefetch, int mode) {
            super();
            child = subscriber;
            mapper = func1;
            // The fourth argument becomes the error mode field; FlatMapOperator passes its
            // bufferSize of 0 here and its maxConcurrent of 2 as the prefetch.
            maxConcurrent = mode;
            subscriptions = new ProducerArbiter();
            wip = new AtomicInteger();
            errors = new AtomicReference<Throwable>();
            AbstractQueue<Object> buffer;
            // Uses the Unsafe-based queue when it is available and the atomic-array version
            // otherwise; both are single-producer single-consumer, which fits one source offering
            // and a serialized drain loop polling.
            if (UnsafeAccess.isUnsafeAvailable()) {
                buffer = new SpscArrayQueue<>(prefetch);
                int step = stateB + 65;
                stateC = step % 128;
                if (step % 2 == 0) {
                    int zero = 2 % 2;
                }
            } else {
                buffer = new SpscAtomicArrayQueue<>(prefetch);
                int zero = 2 % 2;
            }
            queue = buffer;
            subscription = new SerialSubscription();
            // Requests exactly prefetch items upstream, so the queue of the same size cannot
            // overflow while the source respects backpressure; each item the loop consumes is
            // later replaced by request(1).
            request(prefetch);
            int step = stateB + 53;
            stateC = step % 128;
            int parity = step % 2;
        }

        @Override
        public final void onNext(T object) {
            int zero = 2 % 2;

            int step = stateC + 49;
            stateB = step % 128;
            if (step % 2 == 0) {
                boolean offered = queue.offer(NotificationLite.next(object));
                int crash = 71 / 0;
                if (offered) {
                    drain();
                    return;
                }
            } else if (queue.offer(NotificationLite.next(object))) {
                drain();
                return;
            }
            // A failed offer means the source sent more than was requested, so the subscriber
            // cancels upstream and reports MissingBackpressureException.
            unsubscribe();
            onError(new MissingBackpressureException());
            int nextStep = stateC + 23;
            stateB = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public final void onError(Throwable e) {
            try {
                int zero = 2 % 2;
                // Compares a reflectively cached value with one derived from reflectively resolved calls.
                Object stampField = ReflectionCache.get(-1767094133);
                // Each reflective member is first looked up in ReflectionCache by a numeric id;
                // only when that lookup returns null is its name decoded and the member resolved
                // through ReflectionCache.resolve.
                if (stampField == null) {
                    int kind = View.combineMeasuredStates(0, 0) + 5;
                    char tag = (char) (10807 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    int offset = 580 - Gravity.getAbsoluteGravity(0, 0);
                    byte base = (byte) (cipherB - 2);
                    Object[] fieldName = new Object[1];
                    decodeStringA((byte) 32, base, (byte) (base - 1), fieldName);
                    stampField = ReflectionCache.resolve(kind, tag, offset, -83089390, false, (String) fieldName[0], null);
                }
                // The field is static, so getLong takes null as the instance.
                long stamp = ((Field) stampField).getLong(null);
                float length = PointF.length(0.0F, 0.0F);
                int holderOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 2068206177;
                short holderAddend = (short) Color.argb(0, 0, 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                byte holderXor = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int holderSeed = TextUtils.getTrimmedLength("") - 52293770;
                int holderLength = Color.red(0) - 39;
                Object[] holderName;
                Object[] holderNameOut = holderName = new Object[1];
                decryptString(holderOffset, holderAddend, holderXor, holderSeed, holderLength, holderName);
                // The class name and method name are built at run time by decryptString and then
                // looked up by reflection; the method takes no arguments and returns a long.
                Class<?> holderClass = Class.forName((String) holderNameOut[0]);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int getterOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 2068206157;
                float complexToFloat = TypedValue.complexToFloat(0);
                short getterAddend = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                byte getterXor = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int getterSeed = -52293766 - (android.os.Process.myPid() >> 22);
                int getterLength = TextUtils.getTrimmedLength("") - 46;
                Object[] getterName = new Object[1];
                decryptString(getterOffset, getterAddend, getterXor, getterSeed, getterLength, getterName);
                long current = ((Long) holderClass.getDeclaredMethod((String) getterName[0]).invoke(null)).longValue();
                Object baseField = ReflectionCache.get(-1737541461);
                if (baseField == null) {
                    int kind = TextUtils.indexOf("", "") + 5;
                    char tag = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 10807);
                    int offset = (ViewConfiguration.getTouchSlop() >> 8) + 580;
                    byte base = (byte) (cipherB - 2);
                    byte baseCopy = (byte) base;
                    Object[] fieldName = new Object[1];
                    decodeStringA(base, baseCopy, (byte) (baseCopy - 1), fieldName);
                    baseField = ReflectionCache.resolve(kind, tag, offset, -170960846, false, (String) fieldName[0], null);
                }
                Object[] state;
                // The shifts keep only the low 12 bits of the stored base and compare whole
                // 4096-unit blocks. With base 0x1234 the low bits are 0x234, and current 0x5234
                // gives (0x5234 - 0x234) >> 12 = 5, which must equal the stored stamp. After the
                // refresh below sets base to b and stamp to b >> 12, the test holds while current
                // stays in [b, b + 4096).
                if (stamp == current - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                    // Match branch: reuses the state array kept in a static field and copies its
                    // name array and the ints at slots 1 and 3 into a new four-slot array.
                    Object stateField = ReflectionCache.get(-1769864696);
                    if (stateField == null) {
                        int kind = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char tag = (char) (10807 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        long threadMillis = SystemClock.currentThreadTimeMillis();
                        int offset = 581 - (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1);
                        int cipher = cipherB;
                        byte base = (byte) (cipher - 2);
                        Object[] fieldName = new Object[1];
                        decodeStringA((byte) (cipher | 0x21), base, (byte) (base - 1), fieldName);
                        stateField = ReflectionCache.resolve(kind, tag, offset, -81632623, false, (String) fieldName[0], null);
                    }
                    // The cached array holds names at slot 0 and one-element int arrays at slots 1
                    // to 3; the copy shares the name array but gets new int holders.
                    Object[] cached = (Object[]) ((Field) stateField).get(null);
                    state = new Object[4];
                    int[] firstSlot = (int[]) (state[1] = new int[1]);
                    state[2] = new int[1];
                    int[] lastSlot = (int[]) (state[3] = new int[1]);
                    int cachedLast = ((int[]) cached[3])[0];
                    int cachedFirst = ((int[]) cached[1])[0];
                    String[] names = (String[]) cached[0];
                    lastSlot[0] = cachedLast;
                    firstSlot[0] = cachedFirst;
                    int now = (int) SystemClock.elapsedRealtime();
                    int mixed = -2100762707 + (~(0xe245a4ea | now) | 0x4080a00) * 104 + ~(~now | 0x1ffafb35) * -104
                            + (now | 0x648aa20) * 104 - 50147821;
                    // Elapsed realtime folded with constants goes through the xorshift steps x ^=
                    // x << 13, x ^= x >>> 17, x ^= x << 5, so slot 2 gets a new value on every
                    // call.
                    int shifted = mixed << 13 ^ mixed;
                    int shuffled = shifted ^ shifted >>> 17;
                    ((int[]) state[2])[0] = shuffled ^ shuffled << 5;
                    state[0] = names;
                } else {
                    // Mismatch branch: rebuilds the state by reflection, starting with a class and
                    // a static no-argument getter whose result is used as a Context.
                    int contextClassOffset = (ViewConfiguration.getTapTimeout() >> 16) - 2068206142;
                    short contextClassAddend = (short) View.resolveSize(0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    byte contextClassXor = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int contextClassSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 52293771;
                    int contextClassLength = -35 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] contextClassName = new Object[1];
                    decryptString(contextClassOffset, contextClassAddend, contextClassXor, contextClassSeed,
                            contextClassLength, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int contextGetterOffset = (ViewConfiguration.getTapTimeout() >> 16) - 2068206117;
                    short contextGetterAddend = (short) (KeyEvent.getMaxKeyCode() >> 16);
                    long threadMillis = SystemClock.currentThreadTimeMillis();
                    byte contextGetterXor = (byte) (1
                            - (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1));
                    int contextGetterSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) - 52293768;
                    int contextGetterLength = -44 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] contextGetterName = new Object[1];
                    decryptString(contextGetterOffset, contextGetterAddend, contextGetterXor, contextGetterSeed,
                            contextGetterLength, contextGetterName);
                    Context context = (Context) contextClass.getMethod((String) contextGetterName[0]).invoke(null, null);
                    appContext: {
                        // A Context that is not a ContextWrapper is replaced by its application
                        // context; a wrapper with no base context becomes null, and any other
                        // wrapper is replaced by its application context.
                        if (context != null) {
                            int step = stateB + 43;
                            int stateValue = step % 128;
                            stateC = stateValue;
                            if (step % 2 != 0) {
                                boolean isWrapper = context instanceof ContextWrapper;
                                int crash = 92 / 0;
                                if (!isWrapper) {
                                    context = context.getApplicationContext();
                                    break appContext;
                                }
                            } else if (!(context instanceof ContextWrapper)) {
                                context = context.getApplicationContext();
                                break appContext;
                            }
                            stateValue += 33;
                            stateB = stateValue % 128;
                            if (stateValue % 2 == 0) {
                                ((ContextWrapper) context).getBaseContext();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                            } else {
                                context = context.getApplicationContext();
                            }
                        }
                    }
                    // Another reflective static method, which takes one Object, turns this
                    // subscriber into an int token that is passed to the state builder.
                    int tokenClassOffset = -2068206052 - AndroidCharacter.getMirror('0');
                    short tokenClassAddend = (short) Color.green(0);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte tokenClassXor = (byte) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                    int tokenClassSeed = (android.os.Process.myPid() >> 22) - 52293761;
                    int tokenClassLength = -45 - KeyEvent.keyCodeFromString("");
                    Object[] tokenClassName = new Object[1];
                    decryptString(tokenClassOffset, tokenClassAddend, tokenClassXor, tokenClassSeed, tokenClassLength,
                            tokenClassName);
                    Class<?> tokenClass = Class.forName((String) tokenClassName[0]);
                    int tokenMethodOffset = -2068206085 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    short tokenMethodAddend = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    byte tokenMethodXor = (byte) TextUtils.indexOf("", "", 0, 0);
                    float volume = AudioTrack.getMaxVolume();
                    int tokenMethodSeed = -52293761 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                    int tokenMethodLength = (android.os.Process.myTid() >> 22) - 45;
                    Object[] tokenMethodName = new Object[1];
                    decryptString(tokenMethodOffset, tokenMethodAddend, tokenMethodXor, tokenMethodSeed,
                            tokenMethodLength, tokenMethodName);
                    int token = ((Integer) tokenClass.getMethod((String) tokenMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    int tokenStep = stateB + 113;
                    stateC = tokenStep % 128;
                    int tokenParity = tokenStep % 2;
                    try {
                        // The five-parameter builder gets the context, a null Class, the token, 0
                        // and a fixed int, and returns the new Object[] state.
                        Object[] args = new Object[5];
                        args[4] = -50147821;
                        args[3] = 0;
                        args[2] = token;
                        args[1] = null;
                        args[0] = context;
                        // Two entries of cipherD go to decodeStringD in swapped order, once for
                        // the builder's class name and once for its method name.
                        byte[] table = cipherD;
                        byte first = (byte) table[25];
                        byte second = (byte) table[17];
                        Object[] stateClassName = new Object[1];
                        decodeStringD(first, second, (byte) second, stateClassName);
                        Class<?> stateClass = Class.forName((String) stateClassName[0]);
                        byte third = (byte) table[17];
                        byte fourth = (byte) table[25];
                        Object[] stateMethodName = new Object[1];
                        decodeStringD(third, fourth, (byte) fourth, stateMethodName);
                        state = (Object[]) stateClass.getMethod((String) stateMethodName[0], Context.class, Class.class,
                                int.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // The rebuilt state is written to the same static field that the match branch
                    // reads, so later calls can reuse it.
                    Object stateField = ReflectionCache.get(-1769864696);
                    if (stateField == null) {
                        int kind = 4 - ImageFormat.getBitsPerPixel(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char tag = (char) (10808
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int offset = 579 - TextUtils.indexOf("", '0');
                        int cipher = cipherB;
                        byte base = (byte) (cipher - 2);
                        Object[] fieldName = new Object[1];
                        decodeStringA((byte) (cipher | 0x21), base, (byte) (base - 1), fieldName);
                        stateField = ReflectionCache.resolve(kind, tag, offset, -81632623, false, (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long fresh;
                    try {
                        int freshClassOffset = -2068206177 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        short freshClassAddend = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                        float maxVolumeValue = AudioTrack.getMaxVolume();
                        byte freshClassXor = (byte) (1 - (maxVolumeValue > 0.0F ? 1 : maxVolumeValue == 0.0F ? 0 : -1));
                        float floatValue = TypedValue.complexToFloat(0);
                        int freshClassSeed = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) - 52293770;
                        float fractionValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int freshClassLength = -39 - (fractionValue > 0.0F ? 1 : fractionValue == 0.0F ? 0 : -1);
                        Object[] freshClassName = new Object[1];
                        decryptString(freshClassOffset, freshClassAddend, freshClassXor, freshClassSeed,
                                freshClassLength, freshClassName);
                        Class<?> freshClass = Class.forName((String) freshClassName[0]);
                        int freshMethodOffset = -2068206156 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float floatValue2 = TypedValue.complexToFloat(0);
                        short freshMethodAddend = (short) (floatValue2 > 0.0F ? 1 : floatValue2 == 0.0F ? 0 : -1);
                        byte freshMethodXor = (byte) (MotionEvent.axisFromString("") + 1);
                        int freshMethodSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 52293765;
                        int freshMethodLength = Color.argb(0, 0, 0, 0) - 46;
                        Object[] freshMethodName = new Object[1];
                        decryptString(freshMethodOffset, freshMethodAddend, freshMethodXor, freshMethodSeed,
                                freshMethodLength, freshMethodName);
                        fresh = ((Long) freshClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    // Base and stamp both come from the same fresh reading, so the pair meets the
                    // block test above until the getter's value moves 4096 or more past it.
                    Long freshValue = fresh;
                    Object baseFieldRef = ReflectionCache.get(-1737541461);
                    if (baseFieldRef == null) {
                        int kind = 4 - ImageFormat.getBitsPerPixel(0);
                        char tag = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 10807);
                        int offset = 580 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        byte base = (byte) (cipherB - 2);
                        byte baseCopy = (byte) base;
                        Object[] fieldName = new Object[1];
                        decodeStringA(base, baseCopy, (byte) (baseCopy - 1), fieldName);
                        baseFieldRef = ReflectionCache.resolve(kind, tag, offset, -170960846, false, (String) fieldName[0], null);
                    }
                    ((Field) baseFieldRef).set(null, freshValue);
                    Long freshStamp = fresh >> 12;
                    Object stampFieldRef = ReflectionCache.get(-1767094133);
                    if (stampFieldRef == null) {
                        int kind = TextUtils.indexOf("", '0', 0) + 6;
                        char tag = (char) (10807 - TextUtils.getOffsetBefore("", 0));
                        int offset = View.MeasureSpec.getSize(0) + 580;
                        byte base = (byte) (cipherB - 2);
                        Object[] fieldName = new Object[1];
                        decodeStringA((byte) 32, base, (byte) (base - 1), fieldName);
                        stampFieldRef = ReflectionCache.resolve(kind, tag, offset, -83089390, false, (String) fieldName[0], null);
                    }
                    ((Field) stampFieldRef).set(null, freshStamp);
                }
                // The two cases differ on whether slots 1 and 3 agree. Either way a new four-slot
                // array is built with the same names and ints, and its slot 2 is mixed again from
                // the previous slot-2 value.
                int firstValue = ((int[]) state[1])[0];
                int lastValue = ((int[]) state[3])[0];
                Object[] checked;
                if (lastValue == firstValue) {
                    checked = new Object[4];
                    int[] firstSlot = (int[]) (checked[1] = new int[1]);
                    checked[2] = new int[1];
                    int[] lastSlot = (int[]) (checked[3] = new int[1]);
                    int seed = ((int[]) state[2])[0];
                    int last = ((int[]) state[3])[0];
                    int first = ((int[]) state[1])[0];
                    String[] names = (String[]) state[0];
                    lastSlot[0] = last;
                    firstSlot[0] = first;
                    int now = (int) SystemClock.elapsedRealtime();
                    int inverted = ~now;
                    int masked = ~(now | 0xeec5fdbf);
                    int mixed = seed + (462992226 + (~(0xf13b3e42 | inverted) | 0xac08085 | masked) * -713 + masked * 1426
                            + ~(0xeac1bc87 | inverted) * 713);
                    int shifted = mixed << 13 ^ mixed;
                    int shuffled = shifted ^ shifted >>> 17;
                    ((int[]) checked[2])[0] = shuffled ^ shuffled << 5;
                    checked[0] = names;
                } else {
                    List list = new ArrayList<>();
                    String[] names = (String[]) state[0];
                    if (names != null) {
                        for (int index = 0; index < names.length; index++) {
                            list.add(names[index]);
                        }
                    }
                    // Mismatch path: the toast call below runs without a context.
                    int[] slots = new int[lastValue];
                    int lastIndex = lastValue - 1;
                    slots[lastIndex] = 1;
                    Toast.makeText(null, slots[lastValue * lastIndex % 2 - 1], 1).show();
                    checked = new Object[4];
                    int[] firstSlot = (int[]) (checked[1] = new int[1]);
                    checked[2] = new int[1];
                    int[] lastSlot = (int[]) (checked[3] = new int[1]);
                    int seed = ((int[]) state[2])[0];
                    int last = ((int[]) state[3])[0];
                    int first = ((int[]) state[1])[0];
                    String[] stateNames = (String[]) state[0];
                    lastSlot[0] = last;
                    firstSlot[0] = first;
                    // This path mixes in this object's identity hash in place of the elapsed time.
                    int identityHashCode = System.identityHashCode(this);
                    int inverted = ~identityHashCode;
                    int mixed = seed + (2091359477 + (~(0x38e3687 | inverted) | 0x2070c828) * -108
                            + (~(inverted | 0x2074ceae) | (~(0xdf8b3151 | identityHashCode) | 0x38a3001)) * 54
                            + (identityHashCode | 0x38a3001) * 54);
                    int shifted = mixed << 13 ^ mixed;
                    int shuffled = shifted ^ shifted >>> 17;
                    ((int[]) checked[2])[0] = shuffled ^ shuffled << 5;
                    checked[0] = stateNames;
                }
                // The error is recorded only after the check; if the holder is already terminated,
                // it goes to RxJavaHooks instead.
                if (ExceptionsUtils.addThrowable(errors, e)) {
                    int key = ((int[]) checked[2])[0];
                    int squared = key * key;
                    int scaled = -(6601222 * key);
                    int sum = (squared ^ scaled) + ((squared & scaled) << 1);
                    int scaledKey = -(key * 1412907108);
                    int mixed = (sum & scaledKey) + (scaledKey | sum) - 1336685319;
                    int high = mixed >> 20;
                    int quotient = ((high ^ 0xffffe001) + ((high & ~0x1ffe) << 1)) / 4096;
                    int incremented = ((quotient | 1) << 1) - (quotient ^ 1);
                    int combined = -(((mixed | incremented) << 1) - (incremented ^ mixed) ^ quotient + 1);
                    int adjusted = (combined ^ 4) + ((combined & 4) << 1);
                    int top = adjusted >> 15;
                    done = (1236 / ((-((((0xfffc0001 | top) << 1) - (top ^ 0xfffc0001)) / 131072 + 2) & adjusted) * 309) & 1)
                            != 0;
                    // Mode 0: the accumulated error is sent at once unless already terminated, and
                    // the current inner is cancelled through the serial subscription.
                    if (maxConcurrent == 0) {
                        Throwable terminated = ExceptionsUtils.terminate(errors);
                        if (ExceptionsUtils.isTerminated(terminated)) {
                        } else {
                            child.onError(terminated);
                        }
                        subscription.unsubscribe();
                        return;
                    }
                    // Other modes leave the error stored and let the drain loop decide when to
                    // report it.
                    drain();
                    return;
                }
                RxJavaHooks.onError(e);
            } catch (Throwable thrown) {
                // Every throwable, checked or not, is rethrown unchanged through sneakyThrow, so
                // the reflective calls need no checked-exception handling.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void onCompleted() {
            int zero = 2 % 2;

            int step = stateC + 85;
            stateB = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                done = true;
            } else {
                done = true;
            }
            // drain completes the child only when the queue is empty and no inner is emitting;
            // otherwise completion waits for the last inner's addProduced.
            drain();
        }

        final void addProduced(long produced) {
            int zero = 2 % 2;

            int step = stateB + 75;
            stateC = step % 128;
            int parity = step % 2;
            // Zero is skipped; a positive count lowers the arbiter's outstanding request before
            // the next producer is attached, so that producer is not handed demand that was
            // already met.
            if (produced != 0) {
                subscriptions.produced(produced);
            }
            // Clearing emitting before drain lets the loop start the next queued item.
            emitting = false;
            drain();
            int nextStep = stateC + 117;
            stateB = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
        }

        final void drain() {
            int zero = 2 % 2;
            int step = stateC + 85;
            stateB = step % 128;
            if (step % 2 == 0) {
                wip.getAndIncrement();
                ((Object) null).hashCode();
                throw null;
            }
            // Only the caller that moves wip from 0 to 1 runs the loop; other callers just
            // increment it, and the running loop goes round once more for each such call until
            // decrementAndGet reaches 0.
            if (wip.getAndIncrement() != 0) {
                return;
            }
            // Error mode 1 reports a stored error at an inner boundary, before the next item is
            // taken.
            boolean maxC = maxConcurrent == 1;
            // An unsubscribed child ends the loop with no further emission.
            while (!child.isUnsubscribed()) {
                int loopStep = stateC + 37;
                stateB = loopStep % 128;
                if (loopStep % 2 == 0) {
                    throw null;
                }
                if (!emitting) {
                    if (maxC && errors.get() != null) {
                        Throwable error = ExceptionsUtils.terminate(errors);
                        if (ExceptionsUtils.isTerminated(error)) {
                            return;
                        }
                        child.onError(error);
                        return;
                    }
                    // done is read before polling. If it was true and the poll then finds nothing,
                    // no further item can arrive, so ending is correct; reading it after the poll
                    // could miss an item offered just before completion.
                    boolean isDone = done;
                    Object poll = queue.poll();
                    int isEmpty;
                    if (poll == null) {
                        int emptyStep = stateB + 111;
                        stateC = emptyStep % 128;
                        int parity = emptyStep % 2;
                        isEmpty = 1;
                    } else {
                        isEmpty = 0;
                    }
                    if (isDone && isEmpty != 0) {
                        // At completion, a null error means plain completion, and a terminated
                        // marker means another path already delivered the error.
                        Throwable terminated = ExceptionsUtils.terminate(errors);
                        if (terminated == null) {
                            child.onCompleted();
                            return;
                        }
                        if (ExceptionsUtils.isTerminated(terminated)) {
                            return;
                        }
                        child.onError(terminated);
                        return;
                    }
                    if (isEmpty == 0) {
                        Observable call;
                        try {
                            // Unwraps the queued notification back to the source item, a null item
                            // included.
                            call = mapper.call(NotificationLite.getValue(poll));
                        } catch (Throwable ex) {
                            // Fatal errors are rethrown; others cancel the stream through
                            // reportError.
                            Exceptions.throwIfFatal(ex);
                            reportError(ex);
                            return;
                        }
                        if (call == null) {
                            reportError(new NullPointerException("The source returned by the mapper was null"));
                            return;
                        }
                        // The shared empty observable is compared by identity. It needs no
                        // subscription, so the loop asks upstream for a replacement item and goes
                        // round again.
                        if (call == Observable.empty()) {
                            request(1);
                            continue;
                        }
                        // Scalar results skip subscription: ScalarProducer emits the value when
                        // the arbiter has demand, and emitting stays true until it calls
                        // addProduced.
                        if (call instanceof ScalarSynchronousObservable) {
                            ScalarSynchronousObservable scalarObservable = (ScalarSynchronousObservable) call;
                            emitting = true;
                            subscriptions.setProducer(new ScalarProducer(scalarObservable.get(), this));
                            int scalarStep = stateB + 53;
                            stateC = scalarStep % 128;
                            int scalarParity = scalarStep % 2;
                        } else {
                            Subscriber innerSubscriber = new InnerSubscriber<>(this);
                            // Setting the new inner in the serial subscription unsubscribes the
                            // previous one; if the chain is already cancelled, the new inner
                            // arrives unsubscribed and the loop exits.
                            subscription.set(innerSubscriber);
                            if (innerSubscriber.isUnsubscribed()) {
                                return;
                            }
                            int innerStep = stateC + 91;
                            stateB = innerStep % 128;
                            if (innerStep % 2 == 0) {
                                emitting = false;
                                call.unsafeSubscribe(innerSubscriber);
                            } else {
                                // emitting is set before subscribing because the inner may
                                // complete synchronously and call addProduced, which clears it and
                                // re-enters drain.
                                emitting = true;
                                call.unsafeSubscribe(innerSubscriber);
                            }
                        }
                        // Each item taken from the queue is replaced by one upstream request,
                        // which keeps at most prefetch items outstanding.
                        request(1);
                    }
                }
                // While an inner is emitting, the loop only removes one unit of missed work.
                if (wip.decrementAndGet() == 0) {
                    return;
                }
            }
        }

        private void reportError(Throwable e) {
            int zero = 2 % 2;
            int step = stateB + 7;
            stateC = step % 128;
            if (step % 2 != 0) {
                unsubscribe();
                ExceptionsUtils.addThrowable(errors, e);
                throw null;
            }
            // Cancels upstream first so no more source items arrive, then sends the combined error
            // unless a terminal error was already delivered; if the holder is already terminated,
            // the error goes to RxJavaHooks.
            unsubscribe();
            if (ExceptionsUtils.addThrowable(errors, e)) {
                Throwable terminated = ExceptionsUtils.terminate(errors);
                if (!ExceptionsUtils.isTerminated(terminated)) {
                    int errorStep = stateC + 97;
                    stateB = errorStep % 128;
                    if (errorStep % 2 == 0) {
                        child.onError(terminated);
                        throw null;
                    }
                    child.onError(terminated);
                    int nextStep = stateC + 113;
                    stateB = nextStep % 128;
                    int parity = nextStep % 2;
                }
                return;
            }
            RxJavaHooks.onError(e);
        }

        private static void decryptString(int offset, short addend, byte xorKey, int seed, int lengthKey, Object[] out) {
            try {
                int zero = 2 % 2;
                // Builds a string from the static tables and writes it to out[0]. The character
                // count comes from a reflectively resolved two-int method applied to lengthKey and
                // keyC, and a result of -1 switches to reading the count from byteTable or
                // shortTable.
                CharIntRecord record = new CharIntRecord();
                StringBuilder builder = new StringBuilder();
                int key = keyC;
                Throwable failure;
                decode: {
                    int count;
                    try {
                        Object[] hashArgs = new Object[2];
                        hashArgs[1] = key;
                        hashArgs[0] = lengthKey;
                        Object hashMethod = ReflectionCache.get(784255984);
                        if (hashMethod == null) {
                            int kind = Drawable.resolveOpacity(0, 0) + 5;
                            char tag = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 11435);
                            int position = KeyEvent.keyCodeFromString("") + 418;
                            byte base = (byte) 0;
                            byte baseCopy = (byte) base;
                            hashMethod = ReflectionCache.resolve(kind, tag, position, 1126083433, false,
                                    decodeStringG(base, baseCopy, (byte) baseCopy), new Class[]{int.class, int.class});
                        }
                        count = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    int usesTable;
                    // A count of -1 sets usesTable, which also adds 1 to the starting pointer
                    // below.
                    if (count == -1) {
                        int step = stateD + 19;
                        stateA = step % 128;
                        int parity = step % 2;
                        usesTable = 1;
                    } else {
                        usesTable = 0;
                    }
                    if (usesTable == 1) {
                        byte[] table = byteTable;
                        if (table != null) {
                            int step = stateA + 53;
                            stateD = step % 128;
                            int length;
                            byte[] decoded;
                            if (step % 2 == 0) {
                                length = table.length;
                                decoded = new byte[length];
                            } else {
                                length = table.length;
                                decoded = new byte[length];
                            }
                            for (int index = 0; index < length; index++) {
                                byte raw = table[index];
                                byte byteValue;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    Object byteMethod = ReflectionCache.get(-1496488331);
                                    if (byteMethod == null) {
                                        int kind = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        char tag = (char) ExpandableListView.getPackedPositionType(0L);
                                        int position = 555 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        byte base = (byte) (cipherF & 0xf);
                                        byte start = (byte) (base - 2);
                                        byteMethod = ReflectionCache.resolve(kind, tag, position, -882047252, false,
                                                decodeStringG(base, start, (byte) start), new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decoded[index] = byteValue;
                            }
                            table = decoded;
                        }
                        if (table != null) {
                            byte[] source = byteTable;
                            int tableKey = keyA;
                            int tableIndex;
                            try {
                                Object[] hashArgs = new Object[2];
                                hashArgs[1] = tableKey;
                                hashArgs[0] = offset;
                                Object hashMethod = ReflectionCache.get(784255984);
                                if (hashMethod == null) {
                                    int kind = TextUtils.getOffsetAfter("", 0) + 5;
                                    char tag = (char) (11435 - View.combineMeasuredStates(0, 0));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int position = 419 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    byte base = (byte) 0;
                                    byte baseCopy = (byte) base;
                                    hashMethod = ReflectionCache.resolve(kind, tag, position, 1126083433, false,
                                            decodeStringG(base, baseCopy, (byte) baseCopy),
                                            new Class[]{int.class, int.class});
                                }
                                tableIndex = (Integer) ((Method) hashMethod).invoke(null, hashArgs);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // The count byte is the byteTable entry at the resolved index, XORed
                            // with the long constant and narrowed, plus keyC treated the same way.
                            count = (byte) ((byte) (int) (source[tableIndex] ^ 0xdddcba286f2766a5L)
                                    + (int) (keyC ^ 0xdddcba286f2766a5L));
                        } else {
                            count = (short) ((short) (int) (shortTable[offset + (int) (keyA ^ 0xdddcba286f2766a5L)]
                                    ^ 0xdddcba286f2766a5L) + (int) (keyC ^ 0xdddcba286f2766a5L));
                        }
                    }
                    // A count of zero or less produces no characters, and only the builder's
                    // current content goes to out[0].
                    if (count > 0) {
                        int step = stateA + 65;
                        stateD = step % 128;
                        int parity = step % 2;
                        // The pointer starts count - 2 entries past offset, adjusted by keyA and
                        // usesTable, and moves backwards by one entry for each later character.
                        record.charPtr = offset + count - 2 + (int) (keyA ^ 0xdddcba286f2766a5L) + usesTable;
                        int mixKey = keyB;
                        Object appended;
                        try {
                            Object[] appendArgs = new Object[4];
                            appendArgs[3] = builder;
                            appendArgs[2] = mixKey;
                            appendArgs[1] = seed;
                            appendArgs[0] = record;
                            Object appendMethod = ReflectionCache.get(1409490861);
                            if (appendMethod == null) {
                                int kind = ExpandableListView.getPackedPositionChild(0L) + 6;
                                char tag = (char) (13540 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                int position = TextUtils.indexOf("", '0', 0) + 514;
                                byte base = (byte) 3;
                                byte start = (byte) (base - 3);
                                appendMethod = ReflectionCache.resolve(kind, tag, position, 967016244, false,
                                        decodeStringG(base, start, (byte) start),
                                        new Class[]{Object.class, int.class, int.class, Object.class});
                            }
                            // A reflectively resolved four-argument method receives the record,
                            // seed, keyB and the builder; afterwards record.tag holds the first
                            // character, which is appended to the builder it returns.
                            appended = ((Method) appendMethod).invoke(null, appendArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        ((StringBuilder) appended).append(record.tag);
                        record.index = record.tag;
                        byte[] table = byteTable;
                        if (table != null) {
                            int length = table.length;
                            byte[] decoded = new byte[length];
                            for (int index = 0; index < length; index++) {
                                decoded[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
                            }
                            table = decoded;
                        }
                        int hasTable;
                        if (table != null) {
                            int tableStep = stateA + 113;
                            stateD = tableStep % 128;
                            int tableParity = tableStep % 2;
                            hasTable = 1;
                        } else {
                            hasTable = 0;
                        }
                        // Each later character is the previous one plus the next table entry,
                        // which is XORed with the long constant, offset by addend and XORed with
                        // xorKey; byteTable is used when present, otherwise shortTable.
                        record.count = 1;
                        while (record.count < count) {
                            if (hasTable != 0) {
                                int charStep = stateD + 15;
                                stateA = charStep % 128;
                                if (charStep % 2 != 0) {
                                    byte[] source = byteTable;
                                    int pointer = record.charPtr;
                                    record.charPtr = pointer / 0;
                                    byte value = (byte) (int) (source[pointer] % -2459886613624822107L);
                                    record.tag = (char) (record.index * ((byte) (value + addend) ^ xorKey));
                                } else {
                                    byte value = (byte) (int) (byteTable[record.charPtr--] ^ 0xdddcba286f2766a5L);
                                    record.tag = (char) (record.index + ((byte) (value + addend) ^ xorKey));
                                }
                                int afterStep = stateD + 87;
                                stateA = afterStep % 128;
                                int afterParity = afterStep % 2;
                            } else {
                                short value = (short) (int) (shortTable[record.charPtr--] ^ 0xdddcba286f2766a5L);
                                record.tag = (char) (record.index + ((short) (value + addend) ^ xorKey));
                            }
                            builder.append(record.tag);
                            record.index = record.tag;
                            record.count++;
                        }
                    }
                    out[0] = builder.toString();
                    return;
                }
                // A failed reflective step is rethrown as its cause when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private static String decodeStringG(short base, byte start, short count) {
            byte[] table = cipherC;
            // Produces count * 3 + 1 bytes, so count 2 gives 7 characters. The first byte is base
            // + 102, and each next one adds the following signed byte of cipherC, read from index
            // 4 - start * 4 onward. String(byte[], int) puts each byte in the low half of a char
            // with a zero high byte.
            int length = count * 3 + 1;
            int index = 4 - start * 4;
            int value = base + 102;
            byte[] bytes = new byte[length];
            int position;
            if (table == null) {
                int previous = index;
                index++;
                value = length + previous;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                bytes[position] = (byte) value;
                if (next == length) {
                    return new String(bytes, 0);
                }
                byte delta = table[index];
                index++;
                value += delta;
                position = next;
            }
        }

        private static void decodeStringA(byte base, short count, short start, Object[] out) {
            byte[] table = cipherA;
            // The length is count * 3 + 1 and the first byte is 111 - base; each next byte
            // subtracts the cipherA entry at an index that is incremented first, so reading starts
            // at start + 5.
            int last = count * 3;
            int value = 111 - base;
            int index = start + 4;
            byte[] bytes = new byte[last + 1];
            int position;
            if (table == null) {
                position = 0;
                value = index + -last;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                bytes[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                value += -table[index];
            }
        }

        private static void decodeStringD(int start, int count, byte base, Object[] out) {
            // The length is 145 - count * 144, so count 0 gives 145 bytes and count 1 a single
            // byte. The first byte is base * 12 + 99, and each next byte adds the cipherD entry
            // plus 1, read from index 148 - start * 144.
            int scaled = count * 144;
            byte[] table = cipherD;
            int value = base * 12 + 99;
            int index = 148 - start * 144;
            byte[] bytes = new byte[145 - scaled];
            int last = 144 - scaled;
            int position;
            if (table == null) {
                int previous = index;
                position = 0;
                index++;
                value = value + previous + 1;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                byte delta = table[index];
                index++;
                value = value + delta + 1;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to the inferred type makes the compiler treat the throw as unchecked while
            // the original throwable leaves unchanged; the return type lets callers write throw
            // sneakyThrow(t).
            throw (T) thrown;
        }
    }
}
