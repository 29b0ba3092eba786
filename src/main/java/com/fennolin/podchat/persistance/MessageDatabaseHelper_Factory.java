/*
 * Supplies MessageDatabaseHelper instances to Dagger: get() passes control to get_2(), which
 * resolves all twelve providers and hands the results to newInstance(), which calls the helper's
 * constructor. Before building, get_2() reads static fields and methods found through
 * ReflectionCache, compares a stored long against a value fetched by reflection, and either copies
 * a stored three-slot int state or rebuilds it and refreshes the stored values. The names used for
 * these lookups are built at run time by decodeString, unpackString and decryptString from static
 * tables and key fields. Static counters cursorA to cursorD are advanced as the methods run, and
 * their parity picks branches; because they are static, every instance shares them.
 */
package com.fennolin.podchat.persistance;

import android.content.Context;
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

import com.fennolin.podchat.persistance.dao.AssistantDao;
import com.fennolin.podchat.persistance.dao.CallDao;
import com.fennolin.podchat.persistance.dao.FileDao;
import com.fennolin.podchat.persistance.dao.MessageDao;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;
import com.fennolin.podchat.persistance.dao.MutualGroupDao;
import com.fennolin.podchat.persistance.dao.PhoneContactDao;
import com.fennolin.podchat.persistance.dao.TagDao;
import com.fennolin.podchat.persistance.dao.ThreadDao;
import com.fennolin.podchat.persistance.dao.UserDao;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.fetch.ReflectionCache;
import app.fetch.CharIntRecord;
import dagger.internal.Provider;
import dagger.internal.Factory;

/**
 * Dagger gets a helper by calling get() on one instance. Each instance keeps its own providers,
 * but the tables, keys and counters below are static and shared by every instance.
 */
public final class MessageDatabaseHelper_Factory implements Factory<MessageDatabaseHelper> {
    /**
     * decodeString reads this table instead of byteTable whenever byteTable is null. Entries are
     * XORed with the same long constant as byteTable entries and truncated to short before use.
     */
    private static short[] shortTable;
    /**
     * Source bytes for decryptString. They are read only for output bytes after the first, so a
     * one-byte result never indexes into this array.
     */
    private static final byte[] encodedBytesA = {};
    private static final int seedValue = 35;
    /**
     * Source bytes for unpackString, read the same way: only for output bytes after the first.
     */
    private static final byte[] encodedBytesB = {};
    private static final int seedValueB = 100;
    /**
     * Not final, and decodeString reads it on every call. When it is null, each table read in
     * decodeString switches to shortTable.
     */
    private static byte[] byteTable = {};
    /**
     * decodeString passes it as the second argument when it resolves the start index, XORs it into
     * the shortTable index, and folds it into the start position of the character walk.
     */
    private static int keyA = -807601058;
    /**
     * decodeString passes it with lengthSeed when it asks for the character count, and it is
     * added, after the XOR and truncation, to a length taken from a table.
     */
    private static int keyB = 1864853176;
    /**
     * decodeString passes it to the reflective call that produces the first character of a decoded
     * string.
     */
    private static int keyC = -1098248914;
    /**
     * Each of the four counters is updated as (another counter + a fixed amount) % 128, so it
     * stays in 0..127. The parity of the unreduced sum picks a branch. Because the counters are
     * static, calls on any instance move them.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cursorC = 1;
    private static int cursorD = 0;
    /**
     * Each provider is queried once per get_2 call, so a binding that is not scoped yields a fresh
     * dependency for every helper built.
     */
    private final Provider<ThreadDao> threadDaoProvider;
    private final Provider<MessageDao> messageDaoProvider;
    private final Provider<CallDao> callDaoProvider;
    private final Provider<PhoneContactDao> phoneContactDaoProvider;
    private final Provider<FileDao> fileDaoProvider;
    private final Provider<UserDao> userDaoProvider;
    private final Provider<MutualGroupDao> mutualGroupDaoProvider;
    private final Provider<AssistantDao> assistantDaoProvider;
    private final Provider<TagDao> tagDaoProvider;
    private final Provider<MessageQueueDao> messageQueueDaoProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AppDatabase> appDatabaseProvider;

    /**
     * Private, so inside this class instances come only from create. Each argument goes into the
     * field of the same type, and none is checked for null here.
     */
    private MessageDatabaseHelper_Factory(Provider<PhoneContactDao> phoneContactDaoProvider,
                                          Provider<ThreadDao> threadDaoProvider, Provider<MessageDao> messageDaoProvider,
                                          Provider<MessageQueueDao> messageQueueDaoProvider, Provider<AssistantDao> assistantDaoProvider,
                                          Provider<CallDao> callDaoProvider, Provider<UserDao> userDaoProvider,
                                          Provider<FileDao> fileDaoProvider, Provider<TagDao> tagDaoProvider,
                                          Provider<MutualGroupDao> mutualGroupDaoProvider, Provider<Context> contextProvider,
                                          Provider<AppDatabase> appDatabaseProvider) {
        this.phoneContactDaoProvider = phoneContactDaoProvider;
        this.threadDaoProvider = threadDaoProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.messageQueueDaoProvider = messageQueueDaoProvider;
        this.assistantDaoProvider = assistantDaoProvider;
        this.callDaoProvider = callDaoProvider;
        this.userDaoProvider = userDaoProvider;
        this.fileDaoProvider = fileDaoProvider;
        this.tagDaoProvider = tagDaoProvider;
        this.mutualGroupDaoProvider = mutualGroupDaoProvider;
        this.contextProvider = contextProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * The parameter order here (phone contacts first, context and database last) matches
     * newInstance and the MessageDatabaseHelper constructor, not the order in which the fields are
     * declared. Keep all three in step when adding a dependency.
     */
    public static MessageDatabaseHelper_Factory create(Provider<PhoneContactDao> phoneContactDaoProvider,
                                                       Provider<ThreadDao> threadDaoProvider, Provider<MessageDao> messageDaoProvider,
                                                       Provider<MessageQueueDao> messageQueueDaoProvider, Provider<AssistantDao> assistantDaoProvider,
                                                       Provider<CallDao> callDaoProvider, Provider<UserDao> userDaoProvider,
                                                       Provider<FileDao> fileDaoProvider, Provider<TagDao> tagDaoProvider,
                                                       Provider<MutualGroupDao> mutualGroupDaoProvider, Provider<Context> contextProvider,
                                                       Provider<AppDatabase> appDatabaseProvider) {
        int unused = 2 % 2;
        MessageDatabaseHelper_Factory factory = new MessageDatabaseHelper_Factory(phoneContactDaoProvider, threadDaoProvider,
                messageDaoProvider, messageQueueDaoProvider, assistantDaoProvider, callDaoProvider, userDaoProvider,
                fileDaoProvider, tagDaoProvider, mutualGroupDaoProvider, contextProvider, appDatabaseProvider);
        // With cursorC at its initial 1, counter is 46, cursorD becomes 46 and the parity test is
        // false, so the new factory is returned.
        int counter = cursorC + 45;
        cursorD = counter % 128;
        if (counter % 2 != 0) {
            int divided = 73 / 0;
        }
        return factory;
    }

    /**
     * Builds the helper from dependencies that are already resolved. get_2 also ends here, so both
     * paths share one constructor call.
     */
    public static MessageDatabaseHelper newInstance(PhoneContactDao phoneContactDao, ThreadDao threadDao,
                                                    MessageDao messageDao, MessageQueueDao messageQueueDao, AssistantDao assistantDao, CallDao callDao,
                                                    UserDao userDao, FileDao fileDao, TagDao tagDao, MutualGroupDao mutualGroupDao, Context context,
                                                    AppDatabase appDatabase) {
        int unused = 2 % 2;
        MessageDatabaseHelper messageDatabaseHelper = new MessageDatabaseHelper(phoneContactDao, threadDao, messageDao, messageQueueDao, assistantDao, callDao, userDao, fileDao, tagDao, mutualGroupDao, context, appDatabase);
        // Continuing the trace, cursorD 46 gives 101, so cursorC becomes 101. The sum is odd and
        // the helper is returned.
        int counter = cursorD + 55;
        cursorC = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return messageDatabaseHelper;
    }

    /**
     * get() only steps the counters (cursorD = (cursorC + 79) % 128) and then calls get_2 on the
     * even path. With cursorC at its initial 1 the sum is 80, so get_2's result is returned. Later
     * parity depends on what earlier calls did to cursorC.
     */
    @Override
    public final MessageDatabaseHelper get() {
        int unused = 2 % 2;
        int counter = cursorC + 79;
        cursorD = counter % 128;
        if (counter % 2 != 0) {
            get_2();
            ((Object) null).hashCode();
            throw null;
        }
        return get_2();
    }

    /**
     * Checks that a stored long still agrees with a value fetched through reflection, rebuilds the
     * shared state when it does not, checks the state and then builds the helper. Any Throwable,
     * checked or not, leaves through rethrow without being wrapped.
     */
    public final MessageDatabaseHelper get_2() {
        try {
            int unused = 2 % 2;
            int counter = cursorC + 53;
            cursorD = counter % 128;
            int parity = counter % 2;
            // A null from lookup leads to building the member's name and calling resolve. The same
            // lookup id and resolve id (1174978002, 732486987) are used again where this field is
            // written in the refresh branch, so both sites address one static field.
            Object shiftedValueField = ReflectionCache.lookup(1174978002);
            if (shiftedValueField == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The nested comparison turns a sign into -1, 0 or 1, so nameLength is 3, 4 or 5.
                // The other name parts are produced from platform calls in the same way.
                int nameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                char nameKey = (char) ExpandableListView.getPackedPositionType(0L);
                int nameOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 306;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                // With zero length and offset seeds, unpackString yields a one-character name. The
                // third argument (0 here, 1 for the state field, 2 for the value field) keeps the
                // three names apart.
                unpackString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                shiftedValueField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 732486987, false, (String) nameOut[0], null);
            }
            // getLong(null) reads a static long. The refresh branch stores freshValue >> 12 in
            // this field.
            long storedValue = ((Field) shiftedValueField).getLong(null);
            int classSeed = 1594123525 - TextUtils.getOffsetAfter("", 0);
            short classStep = (short) (99 - View.resolveSizeAndState(0, 0, 0));
            byte classMask = (byte) Color.blue(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int classKey = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 777163989;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int classLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 8;
            Object[] classNameOut = new Object[1];
            // decodeString writes the class name into classNameOut[0]. A second decode at 165
            // gives the name of a no-argument static method on that class whose Long result
            // becomes currentValue. The refresh step at 266 to 283 uses nearly the same argument
            // values.
            decodeString(classSeed, classStep, classMask, classKey, classLength, classNameOut);
            Class<?> valueClass = Class.forName((String) classNameOut[0]);
            int methodSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1594123546;
            short methodStep = (short) (TextUtils.lastIndexOf("", '0', 0, 0) - 16);
            byte methodMask = (byte) ExpandableListView.getPackedPositionType(0L);
            int methodKey = 777163994 - (ViewConfiguration.getTapTimeout() >> 16);
            int methodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) - 14;
            Object[] methodNameOut = new Object[1];
            decodeString(methodSeed, methodStep, methodMask, methodKey, methodLength, methodNameOut);
            long currentValue = ((Long) valueClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
            Object valueField = ReflectionCache.lookup(1180519128);
            if (valueField == null) {
                int nameLength = TextUtils.getOffsetAfter("", 0) + 5;
                char nameKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int nameOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 306;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                unpackString(zero, zeroCopy, (byte) (zeroCopy + 2), nameOut);
                valueField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 738011713, false, (String) nameOut[0], null);
            }
            Object[] state;
            // Reuse the cached state while the stored value still matches, otherwise rebuild and store it
            if (storedValue == currentValue - (((Field) valueField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(1177748565);
                if (stateField == null) {
                    int nameLength = KeyEvent.keyCodeFromString("") + 5;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char nameKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int nameOffset = 307 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    unpackString(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                    stateField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 731079884, false, (String) nameOut[0], null);
                }
                // Only slots 0 and 1 of the stored array are copied into a new array. Later writes
                // to state therefore never reach the array held in the static field.
                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                state = new Object[]{new int[1], new int[1], new int[1]};
                int first = ((int[]) storedState[0])[0];
                int second = ((int[]) storedState[1])[0];
                ((int[]) state[0])[0] = first;
                ((int[]) state[1])[0] = second;
                // The identity hash is masked with constants and then scrambled with xorshift
                // steps (<< 13, >>> 17, << 5). Slot 2 therefore depends on this factory instance,
                // not on the stored state.
                int identityHashCode = System.identityHashCode(this);
                int mixed = -866895478 + (~(0xe8c59fc6 | identityHashCode) | 0x1f06a23) * -366
                        + (~(identityHashCode | 0xe9f5ffe7) | 0xc00a02) * 366 - 1277887845;
                int shifted = mixed << 13 ^ mixed;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = shiftedAgain ^ shiftedAgain << 5;
            } else {
                // Refresh path: decodes a class name and a method name, calls that static method
                // with this as its only Object argument, and takes its int result as hashValue.
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int hashSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1594123559;
                float minVolume = AudioTrack.getMinVolume();
                short hashStep = (short) (-76 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                byte hashMask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                int hashKey = TextUtils.indexOf("", "") + 777163999;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int hashLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 13;
                Object[] hashClassNameOut = new Object[1];
                decodeString(hashSeed, hashStep, hashMask, hashKey, hashLength, hashClassNameOut);
                Class<?> hashClass = Class.forName((String) hashClassNameOut[0]);
                int hashMethodSeed = 1594123575 - TextUtils.getCapsMode("", 0, 0);
                short hashMethodStep = (short) (Drawable.resolveOpacity(0, 0) + 27);
                byte hashMethodMask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int hashMethodKey = TextUtils.indexOf("", "") + 777163998;
                int hashMethodLength = -13 - KeyEvent.getDeadChar(0, 0);
                Object[] hashMethodNameOut = new Object[1];
                decodeString(hashMethodSeed, hashMethodStep, hashMethodMask, hashMethodKey, hashMethodLength, hashMethodNameOut);
                // getMethod finds only public methods, including inherited ones, whereas the value
                // getter at 166 and 283 is found with getDeclaredMethod.
                int hashValue = ((Integer) hashClass.getMethod((String) hashMethodNameOut[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The second argument, -1277887845, is the same constant the fast path adds at
                    // 202. The resolved method takes two ints and its result is cast to the
                    // three-slot Object[] state.
                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = -1277887845;
                    stateArgs[0] = hashValue;
                    Object stateMethod = ReflectionCache.lookup(-1009105023);
                    if (stateMethod == null) {
                        int nameLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char nameKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        int nameOffset = ExpandableListView.getPackedPositionGroup(0L) + 306;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        unpackString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        stateMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1367726312, false, (String) nameOut[0], new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause, when there is one, surfaces
                    // the original exception instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same ids as the fast path's stateField, so the state stored here is the one the
                // next call copies.
                Object stateField = ReflectionCache.lookup(1177748565);
                if (stateField == null) {
                    int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char nameKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int nameOffset = (android.os.Process.myPid() >> 22) + 306;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    unpackString(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                    stateField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 731079884, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                // Any failure while fetching the fresh value becomes a RuntimeException with no
                // message and no cause, so the original error is not kept.
                long freshValue;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int seed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1594123524;
                    short step = (short) (99 - Color.blue(0));
                    byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0));
                    int key = KeyEvent.normalizeMetaState(0) + 777163990;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 8;
                    Object[] classOut = new Object[1];
                    decodeString(seed, step, mask, key, length, classOut);
                    Class<?> freshClass = Class.forName((String) classOut[0]);
                    int getterSeed = 1594123546 - View.combineMeasuredStates(0, 0);
                    short getterStep = (short) (Color.argb(0, 0, 0, 0) - 17);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    byte getterMask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int getterKey = View.getDefaultSize(0, 0) + 777163994;
                    int getterLength = (ViewConfiguration.getJumpTapTimeout() >> 16) - 14;
                    Object[] getterOut = new Object[1];
                    decodeString(getterSeed, getterStep, getterMask, getterKey, getterLength, getterOut);
                    freshValue = ((Long) freshClass.getDeclaredMethod((String) getterOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The value field receives the full freshValue and the shifted field receives
                // freshValue >> 12. For example, 0x5123 stores 0x5123 and 0x5, and the window test
                // at 181 on the next call compares against these.
                Long boxedValue = freshValue;
                Object freshValueField = ReflectionCache.lookup(1180519128);
                if (freshValueField == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int nameLength = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char nameKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int nameOffset = Color.red(0) + 306;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    unpackString(zero, zeroCopy, (byte) (zeroCopy + 2), nameOut);
                    freshValueField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 738011713, false, (String) nameOut[0], null);
                }
                ((Field) freshValueField).set(null, boxedValue);
                Long shiftedValue = freshValue >> 12;
                Object freshShiftedField = ReflectionCache.lookup(1174978002);
                if (freshShiftedField == null) {
                    int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                    char nameKey = (char) TextUtils.indexOf("", "", 0);
                    int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 307;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    unpackString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                    freshShiftedField = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 732486987, false, (String) nameOut[0], null);
                }
                ((Field) freshShiftedField).set(null, shiftedValue);
            }
            // Slots 0 and 1 must hold equal ints. On a mismatch, throw null raises a
            // NullPointerException, which leaves through the catch below and rethrow.
            Object secondSlot = state[1];
            int expected = ((int[]) secondSlot)[0];
            Object firstSlot = state[0];
            if (((int[]) firstSlot)[0] != expected) {
                throw null;
            }
            Object[] nextState = {new int[1], new int[1], new int[1]};
            int previousHash = ((int[]) state[2])[0];
            int firstValue = ((int[]) firstSlot)[0];
            int secondValue = ((int[]) secondSlot)[0];
            ((int[]) nextState[0])[0] = firstValue;
            ((int[]) nextState[1])[0] = secondValue;
            int invertedHash = ~System.identityHashCode(this);
            int mixed = previousHash + (-726432532 + ~(0xf7df775c | invertedHash) * 52
                    + (~(0x25db7714 | invertedHash) | (~(0xcb0acb7 | invertedHash) | 0xd2040048)) * -52
                    + (~(invertedHash | 0xda2488eb) | 0x4902414) * 52);
            int shifted = mixed << 13 ^ mixed;
            int shiftedAgain = shifted ^ shifted >>> 17;
            ((int[]) nextState[2])[0] = shiftedAgain ^ shiftedAgain << 5;
            // cursorD becomes (cursorC + 35) % 128 and then cursorC becomes (cursorD + 63) % 128,
            // so each pass moves cursorC by 98 mod 128. For example, 80 gives cursorD 115 and
            // cursorC 50.
            int counterAfter = cursorC + 35;
            int nextCounter = counterAfter % 128;
            cursorD = nextCounter;
            if (counterAfter % 2 != 0) {
                int unusedRemainder = 4 % 4;
            }
            nextCounter += 63;
            cursorC = nextCounter % 128;
            int parityAfter = nextCounter % 2;
            // Each provider's get() is evaluated left to right in newInstance's parameter order,
            // and all of them run before the constructor does.
            return newInstance(phoneContactDaoProvider.get(), threadDaoProvider.get(), messageDaoProvider.get(),
                    messageQueueDaoProvider.get(), assistantDaoProvider.get(), callDaoProvider.get(),
                    userDaoProvider.get(), fileDaoProvider.get(), tagDaoProvider.get(), mutualGroupDaoProvider.get(),
                    contextProvider.get(), appDatabaseProvider.get());
        } catch (Throwable thrown) {
            // rethrow never returns. Writing throw here lets the compiler see that the method
            // ends, while the original Throwable passes through unchanged.
            throw rethrow(thrown);
        }
    }

    // Builds a string from the encoded table and returns it through out[0]
    private static String decryptString(int lengthSeed, int offsetSeed, int valueSeed) {
        // The output size is 1 - 3 * lengthSeed. Every call passes lengthSeed 0, so the result is
        // one byte, end is 0, and the loop returns right after its first write. The two resolve
        // calls for id 1126083433 pass equal seeds and so get the same name.
        int value = 105 - valueSeed;
        int offset = offsetSeed + 4;
        byte[] source = encodedBytesA;
        int scaled = lengthSeed * 3;
        byte[] result = new byte[1 - scaled];
        int end = 0 - scaled;
        int index;
        if (source == null) {
            index = 0;
            value = -offset + end;
        } else {
            index = 0;
        }
        while (true) {
            // offset is incremented before each write. With offsetSeed -1, the first byte that
            // would be read from source is at index 4, and it is read only for a second output
            // byte.
            offset++;
            result[index] = (byte) value;
            if (index == end) {
                // The deprecated String(byte[], int hibyte) constructor makes each char (hibyte <<
                // 8) | (b & 0xFF). With hibyte 0 each byte maps to a char from 0 to 255.
                return new String(result, 0);
            }
            index++;
            value = -source[offset] + value;
        }
    }

    private static void unpackString(int lengthSeed, short offsetSeed, int valueSeed, Object[] out) {
        // The first byte is 3 * valueSeed + 73, the length is 4 * lengthSeed + 1 and the read
        // position is 2 * offsetSeed + 4. Each further byte adds source[offset] to the running
        // value.
        int value = valueSeed * 3 + 73;
        byte[] source = encodedBytesB;
        int length = lengthSeed * 4 + 1;
        int offset = offsetSeed * 2 + 4;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            int nextOffset = offset;
            index = 0;
            nextOffset++;
            value = offset + length;
            offset = nextOffset;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // The length test comes after the write. With length 1, one byte is stored and the
            // method returns without reading source.
            if (++index == length) {
                // The result goes back through out[0] and not a return value, matching how
                // decodeString hands back its string.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            value += delta;
        }
    }

    /**
     * Because T is erased, the cast is unchecked and the original Throwable, checked or not, is
     * thrown as it is. The RuntimeException return type exists only so callers can write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes a string from the key tables and returns it through out[0]
    private static void decodeString(int start, short step, byte mask, int key, int lengthSeed, Object[] out) {
        // Gets a character count from a resolved (int, int) method, or from a table when that
        // method returns -1. It then builds the string as a running sum in which each character is
        // the previous one plus an adjusted table value. Any reflective failure is caught,
        // unwrapped and rethrown.
        try {
            int unused = 2 % 2;
            CharIntRecord charIntRecord = new CharIntRecord();
            StringBuilder sb = new StringBuilder();
            int lengthKey = MessageDatabaseHelper_Factory.keyB;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] indexArgs = new Object[2];
                    indexArgs[1] = lengthKey;
                    indexArgs[0] = lengthSeed;
                    // This lookup id is resolved again with identical arguments at 498, so both
                    // sites call the same method, once for the count and once for the start index.
                    Object indexMethod = ReflectionCache.lookup(784255984);
                    if (indexMethod == null) {
                        int nameLength = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char nameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 11436);
                        int nameOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 418;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        indexMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1126083433, false,
                                decryptString(zero, minusOne, (byte) (minusOne + 4)), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int usesTable;
                // Only -1 switches to a length taken from a table. Any other value is used
                // directly as the character count.
                if (length == -1) {
                    int counter = cursorB + 61;
                    cursorA = counter % 128;
                    int parity = counter % 2;
                    usesTable = 1;
                } else {
                    usesTable = 0;
                }
                if (usesTable != 0) {
                    byte[] table = MessageDatabaseHelper_Factory.byteTable;
                    if (table != null) {
                        int counter = cursorA + 63;
                        cursorB = counter % 128;
                        int tableLength;
                        byte[] decoded;
                        int index;
                        if (counter % 2 == 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            index = 1;
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                            index = 0;
                        }
                        // Each byte goes through a resolved one-int method that returns a Byte.
                        // The converted copy replaces table only locally, and the static byteTable
                        // itself is not modified.
                        for (; index < tableLength; index++) {
                            byte raw = table[index];
                            byte converted;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = ReflectionCache.lookup(-1496488331);
                                if (byteMethod == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
                                    char nameKey = (char) (TextUtils.indexOf("", '0') + 1);
                                    int nameOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 555;
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    byteMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -882047252, false,
                                            decryptString(zero, minusOne, (byte) -minusOne), new Class[]{int.class});
                                }
                                converted = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = converted;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = MessageDatabaseHelper_Factory.byteTable;
                        int startKey = keyA;
                        int sourceIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = startKey;
                            indexArgs[0] = start;
                            Object indexMethod = ReflectionCache.lookup(784255984);
                            if (indexMethod == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int nameLength = 6
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char nameKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11435);
                                int nameOffset = 418 - View.resolveSize(0, 0);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                indexMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1126083433, false,
                                        decryptString(zero, minusOne, (byte) (minusOne + 4)), new Class[]{int.class, int.class});
                            }
                            // The start index comes from the same method as the count, this time
                            // called with start and keyA.
                            sourceIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The table byte and keyB are each XORed with the long constant and
                        // truncated before being added. The final cast to byte keeps the length in
                        // -128..127. The short branch below does the same with shortTable and
                        // keeps the length in the short range.
                        length = (byte) ((byte) (int) (source[sourceIndex] ^ 0xdddcba286f2766a5L)
                                + (int) (MessageDatabaseHelper_Factory.keyB ^ 0xdddcba286f2766a5L));
                    } else {
                        length = (short) ((short) (int) (shortTable[start + (int) (keyA ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (MessageDatabaseHelper_Factory.keyB ^ 0xdddcba286f2766a5L));
                    }
                }
                // A count of zero or less skips decoding, so out[0] receives an empty string.
                if (length > 0) {
                    int counter = cursorA;
                    int next = counter + 61;
                    cursorB = next % 128;
                    int position;
                    int extra;
                    offset: {
                        if (next % 2 == 0) {
                            // The shift distance is an int cast of a long, and Java uses only its
                            // low five bits for an int shift.
                            position = start % length << 2 << (int) (keyA | 0xdddcba286f2766a5L);
                            if (usesTable != 0) {
                                extra = 1;
                                break offset;
                            }
                        } else {
                            position = start + length - 2 + (int) (keyA ^ 0xdddcba286f2766a5L);
                            if (usesTable != 0) {
                                extra = 1;
                                break offset;
                            }
                        }
                        counter += 57;
                        cursorB = counter % 128;
                        int parity = counter % 2;
                        extra = 0;
                    }
                    // count is the table index of the first character to read. The loop below
                    // decrements it after each read, so characters are taken from the table
                    // backwards.
                    charIntRecord.count = position + extra;
                    int appendKey = keyC;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = sb;
                        appendArgs[2] = appendKey;
                        appendArgs[1] = key;
                        appendArgs[0] = charIntRecord;
                        Object appendMethod = ReflectionCache.lookup(1409490861);
                        if (appendMethod == null) {
                            int nameLength = Drawable.resolveOpacity(0, 0) + 5;
                            char nameKey = (char) (13540 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            int nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 513;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            appendMethod = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 967016244, false,
                                    decryptString(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The resolved method receives the record, key, keyC and the builder. Its
                        // result is cast to StringBuilder, and the first character, left in
                        // record.tag, is appended to that result. It then becomes the running key.
                        appended = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) appended).append(charIntRecord.tag);
                    charIntRecord.key = charIntRecord.tag;
                    byte[] bytes = MessageDatabaseHelper_Factory.byteTable;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] decoded = new byte[bytesLength];
                        for (int index = 0; index < bytesLength; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xdddcba286f2766a5L);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    charIntRecord.index = 1;
                    // Runs for indices 1 to length - 1, adding length - 1 characters after the
                    // first. Each one is previous + ((value + step) ^ mask), wrapped by the char
                    // cast to 0..65535. For example, previous 100, value + step 6 and mask 0 give
                    // 106.
                    while (charIntRecord.index < length) {
                        if (hasBytes != 0) {
                            // In the byte branch, (byte)(value + step) wraps to -128..127 before
                            // the XOR, and mask is sign-extended. The short branch wraps to the
                            // short range instead.
                            byte value = (byte) (int) (MessageDatabaseHelper_Factory.byteTable[charIntRecord.count--] ^ 0xdddcba286f2766a5L);
                            charIntRecord.tag = (char) (charIntRecord.key + ((byte) (value + step) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[charIntRecord.count--] ^ 0xdddcba286f2766a5L);
                            charIntRecord.tag = (char) (charIntRecord.key + ((short) (value + step) ^ mask));
                        }
                        sb.append(charIntRecord.tag);
                        charIntRecord.key = charIntRecord.tag;
                        charIntRecord.index++;
                    }
                }
                // The result is returned through out[0]. The failure path below is reached only by
                // the break decode statements.
                out[0] = sb.toString();
                return;
            }
            // An exception thrown through a reflective call carries the target's exception as its
            // cause. Rethrowing the cause surfaces the original, and otherwise the caught
            // Throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
