/*
 * Supplies a DigitalGiftApi through the Dagger Factory contract, either from the static
 * provideGiftCardApi, which delegates to ApiServiceModule.INSTANCE, or from get, which goes
 * through resolveInstance. resolveInstance reads static fields found through ReflectionCache,
 * compares a stored shifted stamp with a freshly fetched one, and either copies the cached
 * four-slot state array or builds a new one through a reflectively located loader that receives a
 * Context and this object's code. When a new state is built with a non-null context, it and two
 * stamp forms are written back, so the next call can take the reuse branch. Class and member names
 * for every reflective call come from the decode helpers, which rebuild strings from the static
 * byte and char tables. The static counters guardCursor, guardSeed, cursorA and cursorB are shared
 * by all methods and are kept in the range 0 to 127 by modulo 128.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.evridor.feature.digitalgift.common.data.api.GiftCardApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class GiftCardFactory implements Factory<DigitalGiftApi> {
    /**
     * Delta bytes read by decodePayload, one per output byte after the first.
     */
    private static final byte[] encodedPayload = {};
    private static final int encodedPayloadKey;
    /**
     * cursorB and cursorA are written only inside decodeChars; cursorB always ends up in 0..127
     * because each write is a value modulo 128.
     */
    private static int cursorB;
    private static int cursorA;
    /**
     * encodedTable is read by decodeFromTable, and resolveInstance also reads its element 15 to
     * derive decoder arguments, so this table must hold at least 16 bytes when that branch runs.
     */
    private static final byte[] encodedTable;
    private static final int encodedTableKey;
    /**
     * Delta table for decodeFromTableA, which subtracts one entry per output byte.
     */
    private static final byte[] encodedTableA;
    private static final int encodedTableAKey;
    /**
     * guardCursor and guardSeed are updated by get, resolveInstance and provideGiftCardApi, each
     * time as a sum modulo 128, so both stay in 0..127.
     */
    private static int guardCursor;
    private static int guardSeed;
    /**
     * XORed with a constant to seed CharPermuter.permute and passed unchanged as the third
     * argument of the per-char method in decodeChars.
     */
    private static long seedKey;
    private Provider<Context> contextProvider;

    static {
        encodedPayloadKey = 213;
        cursorB = 0;
        cursorA = 1;
        encodedTable = new byte[]{};
        encodedTableKey = 201;
        encodedTableA = new byte[]{};
        encodedTableAKey = 60;
        guardCursor = 0;
        guardSeed = 1;
        // Set once here and never reassigned, so every decodeChars call uses the same seed.
        seedKey = 8487377560082419445L;
    }

    @Override
    public final DigitalGiftApi get() {
        int unused = 2 % 2;
        // Advances the shared guard counters before resolving, for example guardSeed 1 gives step
        // 104 and guardCursor 104.
        int step = guardSeed + 103;
        guardCursor = step % 128;
        int parity = step % 2;
        // All lookup, caching and construction work happens in resolveInstance; this method only
        // wraps it with counter updates.
        DigitalGiftApi instance = resolveInstance();
        int nextStep = guardCursor + 1;
        guardSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return instance;
    }

    private DigitalGiftApi resolveInstance() {
        try {
            int unused = 2 % 2;
            // ReflectionCache.lookup with a single id returns a previously resolved member or
            // null; on null the seven-argument form resolves it, using a name rebuilt by
            // decodeFromTableA and a length, key and offset computed from platform calls.
            Object shiftedStampField = ReflectionCache.lookup(-769236370);
            if (shiftedStampField == null) {
                // Color.green(0) returns 0, so length here is 5 before the lookup.
                int length = Color.green(0) + 5;
                char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                int offset = 413 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] result = new Object[1];
                decodeFromTableA(zero, minusOne, (byte) (minusOne + 1), result);
                shiftedStampField = ReflectionCache.lookup(length, key, offset, -1081736457, false, (String) result[0], null);
            }
            // getLong(null) reads a static long, so the resolved Field must be static and of type
            // long.
            long storedShifted = ((Field) shiftedStampField).getLong(null);
            char[] sourceClassChars = {};
            int sourceClassKey = 1 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] sourceClassName = new Object[1];
            // decodeChars writes its result into slot 0 of the holder array rather than returning
            // it, and the same pattern is used for every name below.
            decodeChars(sourceClassChars, sourceClassKey, sourceClassName);
            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
            char[] sourceMethodChars = {};
            int sourceMethodKey = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] sourceMethodName = new Object[1];
            decodeChars(sourceMethodChars, sourceMethodKey, sourceMethodName);
            // The resolved method takes no arguments, is invoked with a null receiver, and must
            // return a boxed Long.
            long currentStamp = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
            Object stampField = ReflectionCache.lookup(-772006933);
            if (stampField == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6;
                char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                int offset = 412 - TextUtils.indexOf("", '0', 0);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] result = new Object[1];
                decodeFromTableA(zero, minusOne, (byte) -minusOne, result);
                stampField = ReflectionCache.lookup(length, key, offset, -1134789774, false, (String) result[0], null);
            }
            Object[] state;
            // Reuse the cached state while the stored stamp still matches the current one
            if (storedShifted == currentStamp - (((Field) stampField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(-774777496);
                if (stateField == null) {
                    int length = 53 - AndroidCharacter.getMirror('0');
                    char key = (char) (android.os.Process.getGidForName("") + 1);
                    int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 413;
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] result = new Object[1];
                    decodeFromTableA(zero, minusOne, (byte) (minusOne + 3), result);
                    stateField = ReflectionCache.lookup(length, key, offset, -1133398543, false, (String) result[0], null);
                }
                // The cached object is expected to follow the state layout used here: slot 0 a
                // String[], slots 1 to 3 each a one-element int[].
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // Fresh int arrays are built for slots 1 to 3 so the cached counts can be copied
                // by value, while slot 0 receives the same String[] reference as the cache.
                state = new Object[4];
                state[1] = new int[1];
                int[] stateCount = (int[]) (state[2] = new int[1]);
                int[] stateCheck = (int[]) (state[3] = new int[1]);
                int cachedCount = ((int[]) cached[2])[0];
                int cachedCheck = ((int[]) cached[3])[0];
                String[] cachedNames = (String[]) cached[0];
                stateCount[0] = cachedCount;
                stateCheck[0] = cachedCheck;
                state[0] = cachedNames;
                // The seed in slot 1 is derived from this object's identity hash through fixed
                // bitwise arithmetic and then the shift steps 13, 17 and 5, so two factory
                // instances normally get different seeds.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = 88174798 + (identityHashCode | 0x8400220) * 988 + (~(0x1f4b2b68 | inverted) | 0xa08016) * -1976
                        + (~(identityHashCode | 0xe85456a1) | 0x8400220 | ~(0x17aba95e | inverted)) * 988 - 2053725801;
                // Each of these three lines XORs the value with a shifted copy of itself, in the
                // order left 13, right 17 unsigned, left 5.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[1])[0] = folded ^ folded << 5;
                int step = guardSeed + 115;
                guardCursor = step % 128;
                int parity = step % 2;
            } else {
                char[] contextClassChars = {};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int contextClassKey = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1;
                Object[] contextClassName = new Object[1];
                decodeChars(contextClassChars, contextClassKey, contextClassName);
                // The context class and its static no-argument method are both named by
                // decodeChars, and the invoke result must be a Context or null.
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                int contextMethodKey = 1 - View.getDefaultSize(0, 0);
                Object[] contextMethodName = new Object[1];
                decodeChars(contextMethodChars, contextMethodKey, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                // A ContextWrapper whose base context is null is treated as no context at all; any
                // other non-null context is replaced by its application context before use.
                resolveContext: {
                    if (context != null) {
                        if (context instanceof ContextWrapper) {
                            int step = guardSeed + 75;
                            guardCursor = step % 128;
                            if (step % 2 != 0) {
                                Context baseContext = ((ContextWrapper) context).getBaseContext();
                                int trap = 65 / 0;
                                if (baseContext == null) {
                                    context = null;
                                    break resolveContext;
                                }
                            } else if (((ContextWrapper) context).getBaseContext() == null) {
                                context = null;
                                break resolveContext;
                            }
                        }
                        // Reached only with a non-null context that is not a ContextWrapper with a
                        // null base.
                        context = context.getApplicationContext();
                        int nextStep = guardCursor + 21;
                        guardSeed = nextStep % 128;
                        int parity = nextStep % 2;
                    }
                }
                char[] codeClassChars = {};
                int codeClassKey = 1 - Color.alpha(0);
                Object[] codeClassName = new Object[1];
                decodeChars(codeClassChars, codeClassKey, codeClassName);
                Class<?> codeClass = Class.forName((String) codeClassName[0]);
                char[] codeMethodChars = {};
                int codeMethodKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
                Object[] codeMethodName = new Object[1];
                decodeChars(codeMethodChars, codeMethodKey, codeMethodName);
                // The resolved static method takes one Object argument, receives this factory, and
                // must return a boxed Integer.
                int objectCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // Argument order must match the loader signature (Context, int, int, int):
                    // context, the object code, 0, and a fixed int.
                    Object[] arguments = new Object[4];
                    arguments[3] = -2053725801;
                    arguments[2] = 0;
                    arguments[1] = objectCode;
                    arguments[0] = context;
                    byte[] table = encodedTable;
                    // Both decodeFromTable calls below derive their arguments from this same byte,
                    // so changing element 15 of encodedTable changes both resolved names.
                    byte base = table[15];
                    byte next = (byte) (base + 1);
                    Object[] loaderClassName = new Object[1];
                    decodeFromTable(next, (byte) next, (byte) -base, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte negated = (byte) -table[15];
                    byte negatedCopy = (byte) negated;
                    Object[] loaderMethodName = new Object[1];
                    decodeFromTable(negated, negatedCopy, (byte) (negatedCopy - 1), loaderMethodName);
                    // The loader's return value becomes the state array used for the rest of this
                    // method.
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective invocation wraps the callee's exception, so the cause is rethrown
                    // when present to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // State and stamps are persisted only when a context was obtained; with a null
                // context the new state is used for this call only and the next call compares
                // against the old stamps.
                if (context != null) {
                    Object stateField = ReflectionCache.lookup(-774777496);
                    if (stateField == null) {
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                        char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 413;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] result = new Object[1];
                        decodeFromTableA(zero, minusOne, (byte) (minusOne + 3), result);
                        stateField = ReflectionCache.lookup(length, key, offset, -1133398543, false, (String) result[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long stamp;
                    try {
                        char[] refreshClassChars = {};
                        int refreshClassKey = -(byte) KeyEvent.getModifierMetaStateMask();
                        Object[] refreshClassName = new Object[1];
                        decodeChars(refreshClassChars, refreshClassKey, refreshClassName);
                        Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                        char[] refreshMethodChars = {};
                        int refreshMethodKey = View.getDefaultSize(0, 0) + 1;
                        Object[] refreshMethodName = new Object[1];
                        decodeChars(refreshMethodChars, refreshMethodKey, refreshMethodName);
                        stamp = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedStamp = stamp;
                    Object storedStampField = ReflectionCache.lookup(-772006933);
                    if (storedStampField == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int length = 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char key = (char) TextUtils.getCapsMode("", 0, 0);
                        int offset = Color.alpha(0) + 413;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] result = new Object[1];
                        decodeFromTableA(zero, minusOne, (byte) -minusOne, result);
                        storedStampField = ReflectionCache.lookup(length, key, offset, -1134789774, false, (String) result[0], null);
                    }
                    ((Field) storedStampField).set(null, boxedStamp);
                    // Stores the stamp shifted right by 12, the left side of the comparison on the
                    // next call.
                    Long boxedShifted = stamp >> 12;
                    Object storedShiftedField = ReflectionCache.lookup(-769236370);
                    if (storedShiftedField == null) {
                        int length = (android.os.Process.myTid() >> 22) + 5;
                        float maxVolume = AudioTrack.getMaxVolume();
                        char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        int offset = View.combineMeasuredStates(0, 0) + 413;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] result = new Object[1];
                        decodeFromTableA(zero, minusOne, (byte) (minusOne + 1), result);
                        storedShiftedField = ReflectionCache.lookup(length, key, offset, -1081736457, false, (String) result[0], null);
                    }
                    ((Field) storedShiftedField).set(null, boxedShifted);
                }
            }
            // Slots 3 and 2 are both expected to be one-element int arrays, whichever branch
            // produced the state.
            int checkValue = ((int[]) state[3])[0];
            int countValue = ((int[]) state[2])[0];
            if (countValue != checkValue) {
                List list = new ArrayList<>();
                String[] strings = (String[]) state[0];
                if (strings != null) {
                    for (int index = 0; index < strings.length; index++) {
                        list.add(strings[index]);
                    }
                }
                int[] trap = new int[countValue];
                int last = countValue - 1;
                trap[last] = 1;
                Toast.makeText(null, trap[countValue * last % 2 - 1], 1).show();
                Object[] nextState = new Object[4];
                nextState[1] = new int[1];
                int[] nextCount = (int[]) (nextState[2] = new int[1]);
                int[] nextCheck = (int[]) (nextState[3] = new int[1]);
                int seed = ((int[]) state[1])[0];
                int count = ((int[]) state[2])[0];
                int check = ((int[]) state[3])[0];
                String[] names = (String[]) state[0];
                nextCount[0] = count;
                nextCheck[0] = check;
                nextState[0] = names;
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int invertedCpu = ~cpuTime;
                int mixed = seed + (1204592348 + (~(invertedCpu | 0x345de666) | 0xc9221199 | ~(0xffe7199f | cpuTime)) * 717
                        + (~(cpuTime | 0x345de666) | (~(invertedCpu | 0xffe7199f) | 0xc9221199)) * 717);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = folded ^ folded << 5;
            } else {
                Object[] nextState = new Object[4];
                nextState[1] = new int[1];
                int[] nextCount = (int[]) (nextState[2] = new int[1]);
                int[] nextCheck = (int[]) (nextState[3] = new int[1]);
                int seed = ((int[]) state[1])[0];
                int count = ((int[]) state[2])[0];
                int check = ((int[]) state[3])[0];
                String[] names = (String[]) state[0];
                nextCount[0] = count;
                nextCheck[0] = check;
                nextState[0] = names;
                int identityHashCode = System.identityHashCode(this);
                int masked = ~(0xfb3bfecf | identityHashCode);
                int mixed = seed
                        + (-1714471178 + (0x220a04 | masked) * -476 + masked * 952 + ~(~identityHashCode | 0xfb3bfecf) * 476);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = folded ^ folded << 5;
            }
            throw null;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated char sequence; the first four chars are the key block and are dropped
    private static void decodeChars(char[] encoded, int key, Object[] out) {
        try {
            int unused = 2 % 2;
            CharPermuter permuter = new CharPermuter();
            // The permuted copy, not the input array, is what the loop below rewrites in place.
            char[] chars = CharPermuter.permute(GiftCardFactory.seedKey ^ 0x78222a986d35679eL, encoded, key);
            // Processing starts at index 4 so the first four chars stay untouched and can serve as
            // the repeating key for every later char.
            permuter.writeIndex = 4;
            int step = cursorA + 99;
            cursorB = step % 128;
            int parity = step % 2;
            // writeIndex is not changed elsewhere in this loop body, so termination depends on the
            // second reflective call moving it forward.
            while (permuter.writeIndex < chars.length) {
                int loopStep = cursorA + 57;
                cursorB = loopStep % 128;
                int loopParity = loopStep % 2;
                permuter.readIndex = permuter.writeIndex - 4;
                int position = permuter.writeIndex;
                // Each char is XORed with one of the first four chars chosen by writeIndex modulo
                // 4, for example writeIndex 6 uses chars[2], and the result is passed as a long.
                long mixed = chars[permuter.writeIndex] ^ chars[permuter.writeIndex % 4];
                long offset = permuter.readIndex;
                long seed = GiftCardFactory.seedKey;
                Throwable failure;
                invokeFailed: {
                    char charValue;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = seed;
                        arguments[1] = offset;
                        arguments[0] = mixed;
                        // The per-char method is resolved once and cached under this id; its three
                        // long parameters are the mixed char, the position minus 4 and seedKey.
                        Object method = ReflectionCache.lookup(-364534230);
                        if (method == null) {
                            int length = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            char lookupKey = (char) (TextUtils.getOffsetAfter("", 0) + 20267);
                            int lookupOffset = 642 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.lookup(length, lookupKey, lookupOffset, -2014984525, false, decodePayload(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The result replaces the char at the current position, so later positions
                        // read already rewritten chars only through the key block, never through
                        // each other.
                        charValue = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    chars[position] = charValue;
                    try {
                        // The same CharPermuter is passed as both arguments.
                        Object[] arguments = {permuter, permuter};
                        Object method = ReflectionCache.lookup(-41686649);
                        if (method == null) {
                            int length = (android.os.Process.myPid() >> 22) + 5;
                            char lookupKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 65428);
                            int lookupOffset = Color.alpha(0) + 321;
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            method = ReflectionCache.lookup(length, lookupKey, lookupOffset, -1876719330, false, decodePayload(zero, one, (byte) -one),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, arguments);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Either reflective failure ends the loop; the wrapped cause is rethrown when
                // present, otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Returns the decoded text through out[0], excluding the four-char prefix.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static provider used in place of an instance call: it asks ApiServiceModule.INSTANCE for the
     * API with the given context and GiftCardApi.
     */
    public static DigitalGiftApi provideGiftCardApi(Context context, GiftCardApi giftCardApi) {
        int unused = 2 % 2;
        DigitalGiftApi provideGiftCard = ApiServiceModule.INSTANCE.provideGiftCard(context, giftCardApi);
        // Rejects null with the message Dagger uses for non-nullable provides methods, so callers
        // never receive null.
        if (provideGiftCard == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Both counter updates read the same starting guardCursor, so the second write to
        // guardSeed replaces the first.
        int cursor = guardCursor;
        int step = cursor + 119;
        guardSeed = step % 128;
        int parity = step % 2;
        DigitalGiftApi digitalGiftApi = provideGiftCard;
        int nextStep = cursor + 51;
        guardSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return provideGiftCard;
    }

    private static String decodePayload(byte count, int start, byte offset) {
        byte[] payload = encodedPayload;
        // Output length is count * 3 + 1, so count 2 gives 7 bytes.
        int length = count * 3 + 1;
        // The first output byte comes from start alone; each later byte adds the next payload
        // delta to the running value.
        int value = 122 - start * 54;
        // position is incremented before each read, so the first delta read is at offset + 5.
        int position = offset + 4;
        byte[] bytes = new byte[length];
        int index;
        if (payload == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // The two-argument String constructor with high byte 0 maps each byte to the char
                // with the same low eight bits and a zero high byte.
                return new String(bytes, 0);
            }
            position++;
            value += payload[position];
            index = next;
        }
    }

    private static void decodeFromTableA(short count, int start, short offset, Object[] out) {
        int position = start + 4;
        // The output holds count * 3 + 1 bytes, and index runs from 0 up to last inclusive.
        int last = count * 3;
        byte[] table = encodedTableA;
        // The first byte is derived from offset only; each later byte subtracts the next table
        // entry from the running value.
        int value = 79 - offset * 3;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            index = -1;
            value = -position + last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            // position is incremented after each write, so the first entry read is at start + 5.
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[position] + value;
        }
    }

    private static void decodeFromTable(int count, byte start, short offset, Object[] out) {
        int value = start * 12 + 99;
        // Output length is 125 - count * 124, so count 0 gives 125 bytes and count 1 gives a
        // single byte.
        int scaled = count * 124;
        // The starting table position is 128 - offset * 124, for example offset 1 gives 4.
        int position = 128 - offset * 124;
        byte[] table = encodedTable;
        byte[] bytes = new byte[125 - scaled];
        int last = 124 - scaled;
        int index = -1;
        decode: {
            int delta;
            if (table == null) {
                delta = last;
                value = position;
            } else {
                index++;
                // The first byte is written from start before any table entry is read; with a
                // one-byte output the method stops here.
                bytes[index] = (byte) value;
                if (index == last) {
                    break decode;
                }
                delta = table[position];
            }
            while (true) {
                position++;
                // Each later byte is the previous value minus the current delta minus 5, truncated
                // to a byte when stored.
                value = value + -delta - 5;
                index++;
                bytes[index] = (byte) value;
                if (index == last) {
                    break;
                }
                delta = table[position];
            }
        }
        out[0] = new String(bytes, 0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is; the RuntimeException return type lets callers write throw rethrow(t) and satisfy the
        // compiler.
        throw (T) thrown;
    }
}
