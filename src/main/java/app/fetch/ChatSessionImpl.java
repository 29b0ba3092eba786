/*
 * Forwards ChatUserService calls to the ChatClient held in repository. Each interface method makes
 * one client call and, in its normal path, returns Unit.INSTANCE. registerListener also runs a
 * check after detaching the listener. It compares a stored time-derived value with a fresh one and
 * either copies a cached four-slot state or gets a new state from a method found by reflection. It
 * throws a RuntimeException carrying the status when the status slot differs from the expected
 * slot. Class, method and field names for that check are produced at runtime by decrypt and the
 * decodeString helpers, and the Field and Method objects come from ReflectionCache.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.model.ResultUserInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.inject.Inject;

/**
 * Built by injection with one ChatClient. Method names do not map one-to-one onto client calls:
 * logout calls disconnect, disconnect calls logout, close calls start, and registerListener calls
 * removeListener.
 */
public final class ChatSessionImpl implements ChatUserService {
    /**
     * Byte table walked by decodeStringG, which subtracts each byte it reads from a running value.
     */
    private static final byte[] tableC = {};
    private static final int tableCKey;
    /**
     * Counter pair advanced mod 128 inside decrypt. Each update reads one field and writes the
     * other, so the two alternate as the loop runs.
     */
    private static int cipherCounter;
    private static int cipherCounterNext;
    private static final byte[] tableD;
    private static final int tableDKey;
    private static final byte[] tableA;
    private static final int tableAKey;
    /**
     * Counter pair advanced mod 128 by the instance methods, following the same read-one,
     * write-the-other pattern as the cipher counters.
     */
    private static int callCounter;
    private static int callCounterNext;
    /**
     * The three key parts are kept masked. decrypt XORs each with 0x24faedca4055ec65L before
     * folding the results into every output char.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Target of every delegated call; assigned once in the constructor and never replaced.
     */
    private final ChatClient repository;

    static {
        tableCKey = 230;
        cipherCounter = 0;
        cipherCounterNext = 1;
        tableD = new byte[]{};
        tableDKey = 221;
        tableA = new byte[]{};
        tableAKey = 119;
        callCounter = 0;
        callCounterNext = 1;
        keyLong = 2664703582461619301L;
        keyInt = 1079372901;
        keyChar = '\ue5ff';
    }

    /**
     * Injected constructor. A null chatClient fails the Kotlin parameter check with a
     * NullPointerException before the field is assigned.
     */
    @Inject
    public ChatSessionImpl(ChatClient chatClient) {
        Intrinsics.checkNotNullParameter(chatClient, "");
        this.repository = chatClient;
    }

    // Checks the cached state against the current time, refreshes it through reflection when stale,
    // and fails with the state's status when the two status slots differ.
    @Override // app.fetch.ChatUserService
    public final Object registerListener(ChatListener listener) {
        // Everything runs inside one try so that checked exceptions thrown by reflection leave
        // through sneakyThrow unchanged and unwrapped.
        try {
            int remainder = 2 % 2;
            int counter = callCounterNext + 81;
            callCounter = counter % 128;
            int parity = counter % 2;
            // The listener is removed from the client before any check runs, so the removal stands
            // even when this method later throws.
            repository.removeListener(listener);
            // The Field handle comes from ReflectionCache by numeric id. On a miss it is resolved
            // once, using a name produced by decodeStringA and size, marker and offset arguments
            // computed from platform calls.
            Object shiftField = ReflectionCache.lookup(-769236370);
            int listIndex = 0;
            if (shiftField == null) {
                int size = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                char marker = (char) (KeyEvent.getMaxKeyCode() >> 16);
                int offset = 412 - TextUtils.indexOf("", '0', 0);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] nameHolder = new Object[1];
                decodeStringA(zero, minusOne, (byte) (minusOne + 1), nameHolder);
                shiftField = ReflectionCache.resolve(size, marker, offset, -1081736457, false, (String) nameHolder[0], null);
            }
            // getLong with a null receiver reads a static field, so the resolved field must be
            // static and of a long-compatible type.
            long storedShift = ((Field) shiftField).getLong(null);
            char[] classData = {};
            char classSeed = (char) KeyEvent.keyCodeFromString("");
            int classOffset = KeyEvent.normalizeMetaState(0);
            char[] classTable = {};
            char[] classKeys = {};
            Object[] classNameHolder = new Object[1];
            decrypt(classData, classSeed, classOffset, classTable, classKeys, classNameHolder);
            // The class holding the time source is named by a string that decrypt produces at
            // runtime.
            Class<?> timeSourceClass = Class.forName((String) classNameHolder[0]);
            char[] methodData = {};
            char methodSeed = (char) (Color.red(0) + 2488);
            float minVolume = AudioTrack.getMinVolume();
            int methodOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1749615273;
            char[] methodTable = {};
            char[] methodKeys = {};
            Object[] methodNameHolder = new Object[1];
            decrypt(methodData, methodSeed, methodOffset, methodTable, methodKeys, methodNameHolder);
            // Calls a no-argument static method on that class and unboxes its Long result as the
            // current time used by the staleness test.
            long currentTime = ((Long) timeSourceClass.getDeclaredMethod((String) methodNameHolder[0]).invoke(null)).longValue();
            Object timeField = ReflectionCache.lookup(-772006933);
            if (timeField == null) {
                int size = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                char marker = (char) View.resolveSizeAndState(0, 0, 0);
                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 413;
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] nameHolder = new Object[1];
                decodeStringA(zero, minusOne, (byte) -minusOne, nameHolder);
                timeField = ReflectionCache.resolve(size, marker, offset, -1134789774, false, (String) nameHolder[0], null);
            }
            Object[] state;
            // Staleness test. (x << 52 >>> 52) keeps the low 12 bits of the stored time, and
            // (currentTime - low12) >> 12 must equal the stored shift. After a refresh with time
            // H*4096+L, this holds only while currentTime stays in [H*4096+L, H*4096+L+4095].
            // Example: stored time 0x3005 with shift 3, and currentTime 0x3800, gives
            // (0x3800-0x005)>>12 = 3, so the cached path is taken.
            if (storedShift == currentTime - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(-774777496);
                if (stateField == null) {
                    int size = KeyEvent.normalizeMetaState(0) + 5;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char marker = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    int offset = 412 - TextUtils.indexOf("", '0', 0);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] nameHolder = new Object[1];
                    decodeStringA(zero, minusOne, (byte) (minusOne + 3), nameHolder);
                    stateField = ReflectionCache.resolve(size, marker, offset, -1133398543, false, (String) nameHolder[0], null);
                }
                // The cached state is read from a static Object[] field with this layout: slot 0
                // messages, slot 1 a seed, slot 2 the status, slot 3 the expected status.
                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                // Builds a fresh array instead of reusing the cached one. Slot 0 shares the cached
                // messages array, and slots 2 and 3 get new one-element int arrays holding copied
                // values.
                state = new Object[4];
                state[1] = new int[1];
                int[] statusHolder = (int[]) (state[2] = new int[1]);
                int[] expectedHolder = (int[]) (state[3] = new int[1]);
                int cachedStatus = ((int[]) cachedState[2])[0];
                int cachedExpected = ((int[]) cachedState[3])[0];
                String[] cachedMessages = (String[]) cachedState[0];
                statusHolder[0] = cachedStatus;
                expectedHolder[0] = cachedExpected;
                state[0] = cachedMessages;
                // Slot 1 gets a seed mixed from this object's identity hash with fixed masks and
                // constants, then one xorshift round: shift left 13, right 17, left 5.
                int identityHashCode = System.identityHashCode(this);
                int masked = ~(0xefc39746 | identityHashCode) | 0x386809;
                int mixed = -1195731674 + masked * 992 + (masked | ~(~identityHashCode | 0x36be6cbd)) * -496
                        + (identityHashCode | 0x26ba6c0d) * 496 - 498045182;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[1])[0] = folded ^ folded << 5;
            } else {
                // Stale or first call: obtain a Context from a static no-argument method on a
                // class whose name decrypt produces.
                char[] contextClassData = {};
                char contextClassSeed = (char) (45912 - TextUtils.indexOf("", '0', 0, 0));
                int contextClassOffset = ExpandableListView.getPackedPositionGroup(0L);
                char[] contextClassTable = {};
                char[] contextClassKeys = {};
                Object[] contextClassHolder = new Object[1];
                decrypt(contextClassData, contextClassSeed, contextClassOffset, contextClassTable, contextClassKeys, contextClassHolder);
                Class<?> contextProviderClass = Class.forName((String) contextClassHolder[0]);
                char[] contextMethodData = {};
                char contextMethodSeed = (char) (11062 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                int contextMethodOffset = KeyEvent.getMaxKeyCode() >> 16;
                char[] contextMethodTable = {};
                char[] contextMethodKeys = {};
                Object[] contextMethodHolder = new Object[1];
                decrypt(contextMethodData, contextMethodSeed, contextMethodOffset, contextMethodTable, contextMethodKeys, contextMethodHolder);
                // Passing null as the varargs array calls the method with no arguments; the result
                // is cast to Context and may be null.
                Context context = (Context) contextProviderClass.getMethod((String) contextMethodHolder[0]).invoke(null, null);
                if (context != null) {
                    // getApplicationContext on a ContextWrapper forwards to its base, so a wrapper
                    // with no base is treated as no context. Any other context is replaced by its
                    // application context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] hashClassData = {};
                char hashClassSeed = (char) (40480 - View.resolveSize(0, 0));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int hashClassOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
                char[] hashClassTable = {};
                char[] hashClassKeys = {};
                Object[] hashClassHolder = new Object[1];
                decrypt(hashClassData, hashClassSeed, hashClassOffset, hashClassTable, hashClassKeys, hashClassHolder);
                Class<?> hashClass = Class.forName((String) hashClassHolder[0]);
                char[] hashMethodData = {};
                float maxVolume = AudioTrack.getMaxVolume();
                char hashMethodSeed = (char) (52176 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int hashMethodOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
                char[] hashMethodTable = {};
                char[] hashMethodKeys = {};
                Object[] hashMethodHolder = new Object[1];
                decrypt(hashMethodData, hashMethodSeed, hashMethodOffset, hashMethodTable, hashMethodKeys, hashMethodHolder);
                // An int is computed by a reflectively named static method that takes one Object,
                // applied to this instance.
                int hash = ((Integer) hashClass.getMethod((String) hashMethodHolder[0], Object.class).invoke(null, this)).intValue();
                int innerCounter = callCounterNext + 83;
                callCounter = innerCounter % 128;
                int innerParity = innerCounter % 2;
                byte zero;
                try {
                    // Arguments follow the (Context, int, int, int) signature resolved below: the
                    // context, the hash, 0 and a constant. A null context is passed through as-is.
                    Object[] args = new Object[4];
                    args[3] = -498045182;
                    args[2] = 0;
                    args[1] = hash;
                    args[0] = context;
                    zero = (byte) 0;
                    byte one = (byte) (zero + 1);
                    Object[] checkerClassHolder = new Object[1];
                    decodeStringC(zero, one, (byte) -one, checkerClassHolder);
                    Class<?> checkerClass = Class.forName((String) checkerClassHolder[0]);
                    byte lengthSeed = (byte) (tableDKey & 3);
                    byte tableStart = (byte) -tableD[7];
                    Object[] checkerMethodHolder = new Object[1];
                    decodeStringC(lengthSeed, (byte) (lengthSeed - 1), tableStart, checkerMethodHolder);
                    // The returned array replaces state and is read with the same slot layout as
                    // the cached copy.
                    state = (Object[]) checkerClass.getMethod((String) checkerMethodHolder[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException. The underlying
                    // cause is rethrown when there is one, so callers see the original exception
                    // rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only a non-null context leads to caching. Without one, the stored time fields
                // are not updated, so the next call normally takes this path again.
                if (context != null) {
                    Object stateField = ReflectionCache.lookup(-774777496);
                    if (stateField == null) {
                        int size = 5 - Color.green(0);
                        char marker = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int offset = 413 - TextUtils.getTrimmedLength("");
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameHolder = new Object[1];
                        decodeStringA(zero, minusOne, (byte) (minusOne + 3), nameHolder);
                        stateField = ReflectionCache.resolve(size, marker, offset, -1133398543, false, (String) nameHolder[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long refreshedTime;
                    try {
                        char[] refreshClassData = {};
                        char refreshClassSeed = (char) TextUtils.getOffsetBefore("", 0);
                        int refreshClassOffset = TextUtils.getOffsetAfter("", 0);
                        char[] refreshClassTable = {};
                        char[] refreshClassKeys = {};
                        Object[] refreshClassHolder = new Object[1];
                        decrypt(refreshClassData, refreshClassSeed, refreshClassOffset, refreshClassTable, refreshClassKeys, refreshClassHolder);
                        Class<?> refreshClass = Class.forName((String) refreshClassHolder[0]);
                        char[] refreshMethodData = {};
                        char refreshMethodSeed = (char) (2488 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        int refreshMethodOffset = -1749615273 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char[] refreshMethodTable = {};
                        char[] refreshMethodKeys = {};
                        Object[] refreshMethodHolder = new Object[1];
                        decrypt(refreshMethodData, refreshMethodSeed, refreshMethodOffset, refreshMethodTable, refreshMethodKeys, refreshMethodHolder);
                        // A second reading of a reflectively named time source. This value, not
                        // the earlier currentTime, becomes the base of the stored time window.
                        refreshedTime = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodHolder[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the time here becomes a RuntimeException with
                        // no message and no cause.
                        throw new RuntimeException();
                    }
                    Long boxedTime = refreshedTime;
                    Object timeFieldToUpdate = ReflectionCache.lookup(-772006933);
                    if (timeFieldToUpdate == null) {
                        int size = 4 - TextUtils.lastIndexOf("", '0');
                        char marker = (char) Color.blue(0);
                        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 413;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameHolder = new Object[1];
                        decodeStringA(zero, minusOne, (byte) -minusOne, nameHolder);
                        timeFieldToUpdate = ReflectionCache.resolve(size, marker, offset, -1134789774, false, (String) nameHolder[0], null);
                    }
                    ((Field) timeFieldToUpdate).set(null, boxedTime);
                    // The stored shift is the refreshed time >> 12. Right after a refresh, the
                    // staleness test therefore compares refreshedTime>>12 with (now - low12)>>12,
                    // which matches for the next 4096 units of the time source.
                    Long boxedShift = refreshedTime >> 12;
                    Object shiftFieldToUpdate = ReflectionCache.lookup(-769236370);
                    if (shiftFieldToUpdate == null) {
                        int size = 5 - View.getDefaultSize(0, 0);
                        char marker = (char) Gravity.getAbsoluteGravity(0, 0);
                        int offset = ExpandableListView.getPackedPositionType(0L) + 413;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameHolder = new Object[1];
                        decodeStringA(zero, minusOne, (byte) (minusOne + 1), nameHolder);
                        shiftFieldToUpdate = ReflectionCache.resolve(size, marker, offset, -1081736457, false, (String) nameHolder[0], null);
                    }
                    ((Field) shiftFieldToUpdate).set(null, boxedShift);
                }
            }
            int expectedStatus = ((int[]) state[3])[0];
            int status = ((int[]) state[2])[0];
            // Equal status and expected values mean the check passed, and the method returns
            // Unit.INSTANCE.
            if (status == expectedStatus) {
                int successCounter = callCounterNext + 67;
                callCounter = successCounter % 128;
                int successParity = successCounter % 2;
                Object[] nextState = new Object[4];
                nextState[1] = new int[1];
                int[] nextStatusHolder = (int[]) (nextState[2] = new int[1]);
                int[] nextExpectedHolder = (int[]) (nextState[3] = new int[1]);
                int previousSeed = ((int[]) state[1])[0];
                int previousStatus = ((int[]) state[2])[0];
                int previousExpected = ((int[]) state[3])[0];
                String[] previousMessages = (String[]) state[0];
                nextStatusHolder[0] = previousStatus;
                nextExpectedHolder[0] = previousExpected;
                nextState[0] = previousMessages;
                // The next seed adds a term derived from the process's elapsed CPU time to the
                // previous seed, then applies the same xorshift round used for the cached copy.
                int cpuMask = ~((int) android.os.Process.getElapsedCpuTime() | 0x372d615c);
                int nextSeed = previousSeed + ((0xc8e41236 | cpuMask) * -658 - 1820391378 + (cpuMask | 0xc8c01222) * 658);
                int seedShift = nextSeed << 13 ^ nextSeed;
                int seedFold = seedShift ^ seedShift >>> 17;
                ((int[]) nextState[1])[0] = seedFold ^ seedFold << 5;
                return Unit.INSTANCE;
            }
            List<String> messages = new ArrayList<>();
            String[] messageArray = (String[]) state[0];
            // A null messages slot is accepted and leaves the list empty instead of throwing.
            if (messageArray != null) {
                while (listIndex < messageArray.length) {
                    messages.add(messageArray[listIndex]);
                    listIndex++;
                    int loopCounter = callCounterNext + 17;
                    callCounter = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                }
            }
            // On failure the exception message is the decimal status; for example, status 7 gives
            // "7". The collected messages are not attached to it.
            throw new RuntimeException(String.valueOf(status));
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, is rethrown as it is without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes encrypted into a String stored in out[0]. The key and table arrays are copied first,
     * so the caller's arrays stay unchanged while keys[0] is XORed with seedChar and table[2] is
     * raised by tableOffset. For each position, two reflective helpers derive a table index and a
     * key index from the shared CipherState. A third helper updates that state, and a fourth mixes
     * a table char with a key. The updated key is then XORed with the input char and the static
     * key parts.
     */
    private static void decrypt(char[] encrypted, char seedChar, int tableOffset, char[] tableSource, char[] keySource, Object[] out) {
        try {
            int remainder = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = keySource.length;
            char[] keys = new char[keyLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            System.arraycopy(keySource, 0, keys, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            keys[0] ^= seedChar;
            table[2] += (char) tableOffset;
            int length = encrypted.length;
            char[] decrypted = new char[length];
            // position drives the loop, is read by the reflective helpers through state, and
            // advances once per output char at the end of each pass.
            state.position = 0;
            int counter = cipherCounter + 97;
            cipherCounterNext = counter % 128;
            if (counter % 2 == 0) {
                int quotient = 5 / 4;
            }
            while (state.position < length) {
                int step = cipherCounterNext + 55;
                cipherCounter = step % 128;
                int stepParity = step % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Each helper Method is cached by id in ReflectionCache and resolved on first
                    // use with the given parameter types.
                    Object method = ReflectionCache.lookup(733157847);
                    if (method == null) {
                        int size = 5 - ExpandableListView.getPackedPositionGroup(0L);
                        char marker = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ReflectionCache.resolve(size, marker, 169 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 1175681358,
                                false, "", new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.lookup(-1998393198);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ReflectionCache.resolve(8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (48297 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                39 - (ViewConfiguration.getEdgeSlop() >> 16), -448622581, false, "",
                                new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is picked cyclically by position mod 4, so positions 0, 4 and 8 all use
                // keys[0]. It is scaled by 32718 before being passed on.
                int scaledKey = keys[state.position % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.lookup(-1828556177);
                    if (method == null) {
                        int size = Color.alpha(0) + 7;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char marker = (char) (3182
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int offset = MotionEvent.axisFromString("") + 544;
                        byte minusOne = (byte) -1;
                        byte zero = (byte) (minusOne + 1);
                        method = ReflectionCache.resolve(size, marker, offset, -22932746, false, decodeStringG(minusOne, zero, (byte) zero),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSwapKey = keys[keyIndex] * 32718;
                char swapChar = table[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) swapChar;
                    args[0] = scaledSwapKey;
                    Object method = ReflectionCache.lookup(311642925);
                    if (method == null) {
                        int size = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                        char marker = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int offset = 397 - ImageFormat.getBitsPerPixel(0);
                        byte minusOne = (byte) -1;
                        byte one = (byte) -minusOne;
                        method = ReflectionCache.resolve(size, marker, offset, 2134059956, false, decodeStringG(minusOne, one, (byte) (one - 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The mixer returns a boxed Character, which is unboxed to the char written
                    // back into the table.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both the table and the keys are updated at keyIndex, so every later position
                // works with the changed arrays, and output depends on decoding order.
                table[keyIndex] = mixed;
                keys[keyIndex] = state.output;
                int outputIndex = state.position;
                char encryptedChar = encrypted[state.position];
                // The long XOR result is cast to int and then to char, so only its low 16 bits
                // form the decoded char.
                decrypted[outputIndex] = (char) (int) (keys[keyIndex] ^ encryptedChar ^ (keyLong ^ 0x24faedca4055ec65L) ^ (int) (keyInt ^ 0x24faedca4055ec65L)
                        ^ (char) (int) (keyChar ^ 0x24faedca4055ec65L));
                state.position++;
            }
            // The decoded chars become the result string; an empty input yields an empty string in
            // out[0].
            out[0] = new String(decrypted);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override // app.fetch.ChatUserService
    public final Object addListener(ChatListener listener) {
        int remainder = 2 % 2;
        // Advances the shared call counter mod 128 before forwarding.
        int counter = callCounter + 23;
        callCounterNext = counter % 128;
        int parity = counter % 2;
        // Registers the listener with the client and returns Unit.INSTANCE.
        repository.addListener(listener);
        Unit result = Unit.INSTANCE;
        int nextCounter = callCounter + 37;
        callCounterNext = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    @Override // app.fetch.ChatUserService
    public final Object getUserInfo(Continuation<? super ResultUserInfo> continuation) {
        int remainder = 2 % 2;
        int counter = callCounterNext + 65;
        callCounter = counter % 128;
        int parity = counter % 2;
        // The continuation is passed through, and whatever the client returns is returned
        // unchanged, which under Kotlin's suspend convention may be the suspension marker rather
        // than a ResultUserInfo.
        Object result = repository.getUserInfo(continuation);
        int nextCounter = callCounter + 67;
        callCounterNext = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override // app.fetch.ChatUserService
    public final Object initialize(Context context, String str, String str2, String str3, String[] strArr) {
        int remainder = 2 % 2;
        int counter = callCounterNext + 89;
        callCounter = counter % 128;
        int parity = counter % 2;
        // The client receives a copy of strArr made with Arrays.copyOf, so it cannot change the
        // caller's array. A null strArr throws NullPointerException when its length is read.
        repository.initialize(context, str, str2, str3, Arrays.copyOf(strArr, strArr.length));
        Unit result = Unit.INSTANCE;
        int nextCounter = callCounterNext + 87;
        callCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    @Override // app.fetch.ChatUserService
    public final Object logout() {
        int remainder = 2 % 2;
        int counter = callCounterNext + 31;
        callCounter = counter % 128;
        int parity = counter % 2;
        // logout is carried out by the client's disconnect call.
        repository.disconnect();
        Unit result = Unit.INSTANCE;
        int nextCounter = callCounter + 59;
        callCounterNext = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override // app.fetch.ChatUserService
    public final Object close() {
        int remainder = 2 % 2;
        int counter = callCounterNext + 7;
        callCounter = counter % 128;
        if (counter % 2 != 0) {
            // Both parity branches call the client's start method; close maps onto start, not onto
            // a shutdown call.
            repository.start();
            Unit result = Unit.INSTANCE;
            ((Object) null).hashCode();
            throw null;
        }
        repository.start();
        return Unit.INSTANCE;
    }

    @Override // app.fetch.ChatUserService
    public final Object connect() {
        int remainder = 2 % 2;
        int counter = callCounterNext + 35;
        callCounter = counter % 128;
        Unit result;
        if (counter % 2 != 0) {
            // Both parity branches forward to the client's connect before producing Unit.INSTANCE.
            repository.connect();
            result = Unit.INSTANCE;
            int quotient = 65 / 0;
        } else {
            repository.connect();
            result = Unit.INSTANCE;
        }
        return result;
    }

    @Override // app.fetch.ChatUserService
    public final Object disconnect() {
        int remainder = 2 % 2;
        int counter = callCounterNext + 119;
        callCounter = counter % 128;
        int parity = counter % 2;
        // disconnect is carried out by the client's logout call, the reverse of the logout method
        // above.
        repository.logout();
        Unit result = Unit.INSTANCE;
        int nextCounter = callCounterNext + 57;
        callCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    /**
     * Produces index*3 + 1 bytes; for example, index 2 gives 7. The first byte is 106 - count*3,
     * and each later byte subtracts the next tableC byte, reading from offset + 5 onward.
     * String(bytes, 0) puts 0 in each char's high byte, so each byte becomes a char in the range 0
     * to 255.
     */
    private static String decodeStringG(byte offset, short count, byte index) {
        int total = index * 3;
        int value = 106 - count * 3;
        int tableIndex = offset + 4;
        byte[] table = tableC;
        byte[] output = new byte[total + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value = tableIndex + -value;
        } else {
            pos = 0;
        }
        while (true) {
            output[pos] = (byte) value;
            if (pos == total) {
                return new String(output, 0);
            }
            tableIndex++;
            byte step = table[tableIndex];
            pos++;
            value += -step;
        }
    }

    /**
     * Stores a String of 1 - lengthSeed*4 bytes in out[0]; for example, lengthSeed -2 gives 9
     * bytes. The first byte is 79 - valueSeed*3, and each later byte adds the next tableA byte,
     * reading from tableStart + 5. A positive lengthSeed makes the array size zero or less, so
     * output cannot hold the first byte.
     */
    private static void decodeStringA(int lengthSeed, int tableStart, int valueSeed, Object[] out) {
        int negativeLength = lengthSeed * 4;
        int tableIndex = tableStart + 4;
        byte[] table = tableA;
        int value = 79 - valueSeed * 3;
        byte[] output = new byte[1 - negativeLength];
        int lastIndex = 0 - negativeLength;
        int pos;
        if (table == null) {
            pos = 0;
            value = tableIndex + value;
        } else {
            pos = 0;
        }
        while (true) {
            tableIndex++;
            output[pos] = (byte) value;
            if (pos == lastIndex) {
                out[0] = new String(output, 0);
                return;
            }
            pos++;
            value = table[tableIndex] + value;
        }
    }

    /**
     * Stores a String of 8 - lengthSeed*7 bytes in out[0]; lengthSeed 0 gives 8 and lengthSeed 1
     * gives 1. The first byte is valueSeed*44 + 76, and each later byte subtracts the next tableD
     * byte plus 2, reading from tableStart + 5.
     */
    private static void decodeStringC(short lengthSeed, byte valueSeed, short tableStart, Object[] out) {
        int tableIndex = tableStart + 4;
        byte[] table = tableD;
        int length = 8 - lengthSeed * 7;
        int value = valueSeed * 44 + 76;
        byte[] output = new byte[length];
        int pos;
        if (table == null) {
            value = value + -length - 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            output[pos] = (byte) value;
            if (next == length) {
                out[0] = new String(output, 0);
                return;
            }
            tableIndex++;
            value = value + -table[tableIndex] - 2;
            pos = next;
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. The cast to T is unchecked after erasure, so
     * checked exceptions leave methods that do not declare them. The method never returns; its
     * RuntimeException return type only lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
