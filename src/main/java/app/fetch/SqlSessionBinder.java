/*
 * Runs ChatThreadCacheDao.executeUpdateLastMessageId on the SQLiteConnection passed to invoke,
 * using the seven values captured by the constructor, and returns that method's result. Before the
 * call, invoke reads a stored long, a last long and a three-word int array through reflective
 * handles from ReflectionCache, and compares the stored long with a value fetched from a method
 * looked up by name at run time. On a match it derives a new third word from the instance's
 * identity hash; otherwise it rebuilds the array through a reflective factory and writes the array
 * and both longs back. The first two words of the array must then agree, or a RuntimeException is
 * thrown. Class and member names come from decodeChars, decodeAscii and decodeString, and failures
 * leave through rethrow without being wrapped.
 */
package app.fetch;

import kotlin.jvm.functions.Function1;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.sqlite.SQLiteConnection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Fields are set only by the constructor and read only by invoke; the static fields are shared by
 * every instance.
 */
public final class SqlSessionBinder implements Function1 {
    private static final int TABLE_KEY = 119;
    /**
     * Byte table read by decodeAscii, starting at index 4 - first * 4.
     */
    private static final byte[] ENCODED_DATA = new byte[]{};
    private static final int TABLE_SEED = 54;
    /**
     * Byte table read by decodeString, starting at index second * 4 + 4.
     */
    private static final byte[] EMPTY_DATA = new byte[]{};
    private static int stateA = 0;
    /**
     * decodeChars combines this with a constant to form the key for CipherCursor.prepare, and
     * passes it unchanged as the third argument of each per-char reflective call; no shown code
     * writes it.
     */
    private static long xorKey = -7539321794740116599L;
    private static int stateB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * These seven values are forwarded to executeUpdateLastMessageId in the same order the
     * constructor takes them.
     */
    private Long sessionId;
    private Long retryCount;
    private long nonce;
    private Long timeoutMillis;
    private String hostName;
    private String label;
    private Long flags;

    @Override
    public final Object invoke(Object obj) {
        try {
            int ignored = 2 % 2;
            // A null result means the handle must be built from a descriptor whose name comes from
            // decodeAscii; the result is then used as a Field.
            Object storedField = ReflectionCache.lookup(1174978002);
            if (storedField == null) {
                int length = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                char tag = (char) (48 - AndroidCharacter.getMirror('0'));
                int offset = 305 - android.os.Process.getGidForName("");
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] holder = new Object[1];
                decodeAscii(first, second, (byte) (second + 2), holder);
                storedField = ReflectionCache.lookup(length, tag, offset, 732486987, false, (String) holder[0], null);
            }
            // Reading with a null receiver works only for a static field, and getLong needs a
            // primitive that widens to long.
            long stored = ((Field) storedField).getLong(null);
            char[] classChars = {};
            int classKey = -TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] classHolder = new Object[1];
            decodeChars(classChars, classKey, classHolder);
            Class<?> sourceClass = Class.forName((String) classHolder[0]);
            char[] methodChars = {};
            int methodKey = 1 - (android.os.Process.myPid() >> 22);
            Object[] methodHolder = new Object[1];
            decodeChars(methodChars, methodKey, methodHolder);
            // The named method must be static, take no arguments and return a Long; that value is
            // the current reading compared below.
            long current = ((Long) sourceClass.getDeclaredMethod((String) methodHolder[0]).invoke(null)).longValue();
            Object lastField = ReflectionCache.lookup(1180519128);
            if (lastField == null) {
                int length = 5 - TextUtils.indexOf("", "");
                char tag = (char) View.combineMeasuredStates(0, 0);
                int offset = 306 - (ViewConfiguration.getPressedStateDuration() >> 16);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] holder = new Object[1];
                decodeAscii(first, second, (byte) second, holder);
                lastField = ReflectionCache.lookup(length, tag, offset, 738011713, false, (String) holder[0], null);
            }
            Object[] state;
            // The shift binds looser than the minus, so this tests stored == (current -
            // low12(last)) >> 12. After the else branch stores last = 0x12345 and stored = 0x12,
            // any current from 0x12345 to 0x13344 gives 0x12 and matches, while 0x12344 gives 0x11
            // and 0x13345 gives 0x13, which forces a rebuild.
            if (stored == current - (((Field) lastField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(1177748565);
                if (stateField == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char tag = (char) View.MeasureSpec.getSize(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 306;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] holder = new Object[1];
                    decodeAscii(first, second, (byte) (second + 1), holder);
                    stateField = ReflectionCache.lookup(length, tag, offset, 731079884, false, (String) holder[0], null);
                }
                // Words 0 and 1 are copied from the stored array into a new array, so the stored
                // array itself is left unchanged.
                Object[] previous = (Object[]) ((Field) stateField).get(null);
                state = new Object[]{new int[1], new int[1], new int[1]};
                int word0 = ((int[]) previous[0])[0];
                int word1 = ((int[]) previous[1])[0];
                ((int[]) state[0])[0] = word0;
                ((int[]) state[1])[0] = word1;
                // derive the third state word from this instance's identity hash
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                // The mix uses the same constant 536610428 that seeds the factory in the other
                // branch; the three shift steps that follow (13, 17, 5) are the xorshift32 step.
                int mixed = -922081268 + (~(0x2ae7868 | inverted) | 0x167c51f4) * -328 + (identityHashCode | 0x167c51f4) * 164
                        + (~(identityHashCode | 0xfd518797) | 0x22c5060 | ~(inverted | 0x16fe79fc)) * 164 + 536610428;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
                // With counterA at 0 this sets counterB to 37.
                int next = counterA + 37;
                counterB = next % 128;
                int parity = next % 2;
            } else {
                char[] keyClassChars = {};
                int keyClassKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
                Object[] keyClassHolder = new Object[1];
                decodeChars(keyClassChars, keyClassKey, keyClassHolder);
                Class<?> keyClass = Class.forName((String) keyClassHolder[0]);
                char[] keyMethodChars = {};
                int keyMethodKey = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] keyMethodHolder = new Object[1];
                decodeChars(keyMethodChars, keyMethodKey, keyMethodHolder);
                // The looked-up public static method takes this instance as its only Object
                // argument and must return an Integer, which becomes the factory's first int
                // argument.
                int instanceKey = ((Integer) keyClass.getMethod((String) keyMethodHolder[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] seedArgs = new Object[2];
                    seedArgs[1] = 536610428;
                    seedArgs[0] = instanceKey;
                    Object factory = ReflectionCache.lookup(-1009105023);
                    if (factory == null) {
                        int length = 5 - View.resolveSize(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char tag = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int offset = 306 - KeyEvent.getDeadChar(0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] holder = new Object[1];
                        decodeAscii(first, second, (byte) (second + 2), holder);
                        factory = ReflectionCache.lookup(length, tag, offset, -1367726312, false, (String) holder[0], new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) factory).invoke(null, seedArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.lookup(1177748565);
                if (stateField == null) {
                    int length = 4 - TextUtils.indexOf("", '0', 0);
                    char tag = (char) View.resolveSize(0, 0);
                    int offset = 306 - (ViewConfiguration.getTapTimeout() >> 16);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] holder = new Object[1];
                    decodeAscii(first, second, (byte) (second + 1), holder);
                    stateField = ReflectionCache.lookup(length, tag, offset, 731079884, false, (String) holder[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshed;
                try {
                    char[] refreshClassChars = {};
                    int refreshClassKey = -android.os.Process.getGidForName("");
                    Object[] refreshClassHolder = new Object[1];
                    decodeChars(refreshClassChars, refreshClassKey, refreshClassHolder);
                    Class<?> refreshClass = Class.forName((String) refreshClassHolder[0]);
                    char[] refreshMethodChars = {};
                    int refreshMethodKey = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] refreshMethodHolder = new Object[1];
                    decodeChars(refreshMethodChars, refreshMethodKey, refreshMethodHolder);
                    refreshed = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodHolder[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure while fetching the new reading becomes a RuntimeException with
                    // no message and no cause.
                    throw new RuntimeException();
                }
                Long refreshedValue = refreshed;
                Object lastFieldRefreshed = ReflectionCache.lookup(1180519128);
                if (lastFieldRefreshed == null) {
                    int length = KeyEvent.getDeadChar(0, 0) + 5;
                    char tag = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int offset = 306 - ExpandableListView.getPackedPositionGroup(0L);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] holder = new Object[1];
                    decodeAscii(first, second, (byte) second, holder);
                    lastFieldRefreshed = ReflectionCache.lookup(length, tag, offset, 738011713, false, (String) holder[0], null);
                }
                ((Field) lastFieldRefreshed).set(null, refreshedValue);
                Long shiftedValue = refreshed >> 12;
                Object storedFieldRefreshed = ReflectionCache.lookup(1174978002);
                if (storedFieldRefreshed == null) {
                    int length = Color.red(0) + 5;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char tag = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 306;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] holder = new Object[1];
                    decodeAscii(first, second, (byte) (second + 2), holder);
                    storedFieldRefreshed = ReflectionCache.lookup(length, tag, offset, 732486987, false, (String) holder[0], null);
                }
                ((Field) storedFieldRefreshed).set(null, shiftedValue);
            }
            Object secondWord = state[1];
            int secondValue = ((int[]) secondWord)[0];
            Object firstWord = state[0];
            int firstValue = ((int[]) firstWord)[0];
            // both state words must agree
            if (firstValue != secondValue) {
                throw new RuntimeException(String.valueOf(firstValue));
            }
            // With counterB at 1, counterA becomes 26 here and 54 at the second update below.
            int step = counterB + 25;
            counterA = step % 128;
            int stepParity = step % 2;
            Object[] nextState = {new int[1], new int[1], new int[1]};
            int seed = ((int[]) state[2])[0];
            int firstCopy = ((int[]) firstWord)[0];
            int secondCopy = ((int[]) secondWord)[0];
            ((int[]) nextState[0])[0] = firstCopy;
            ((int[]) nextState[1])[0] = secondCopy;
            int identityHashCode = System.identityHashCode(this);
            // The new third word adds a mix of the identity hash to the current third word and
            // then applies the same xorshift32 step.
            int mixed = seed + (-1312352084 + ~(~identityHashCode | 0xfeac95c) * -116 + (0xd400954 | identityHashCode) * 116
                    + (~(identityHashCode | 0xf4153ef7) | 0x9400100) * 116);
            int shifted = mixed << 13 ^ mixed;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) nextState[2])[0] = folded ^ folded << 5;
            int finalStep = counterB + 53;
            counterA = finalStep % 128;
            int finalParity = finalStep % 2;
            // A non-SQLiteConnection argument fails this cast with ClassCastException, which the
            // catch below throws on unchanged.
            return ChatThreadCacheDao.executeUpdateLastMessageId(label, sessionId, hostName, flags, timeoutMillis, retryCount, nonce, (SQLiteConnection) obj);
        } catch (Throwable th) {
            // invoke declares no checked exceptions, so rethrow lets checked ones out without
            // wrapping them.
            throw rethrow(th);
        }
    }

    // the first four decoded chars serve as the key and are cut from the result
    private static void decodeChars(char[] encoded, int key, Object[] result) {
        try {
            int ignored = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            // The array returned by prepare is overwritten in place and becomes the result, so it
            // must hold at least four chars; with exactly four the result is empty, and with fewer
            // the String constructor throws.
            char[] chars = CipherCursor.prepare(SqlSessionBinder.xorKey ^ 0x78222a986d35679eL, encoded, key);
            // Positions 0 to 3 are never rewritten, so they stay usable as key chars for every
            // later position.
            cursor.position = 4;
            while (cursor.position < chars.length) {
                int next = stateA + 17;
                stateB = next % 128;
                int parity = next % 2;
                cursor.keyIndex = cursor.position - 4;
                int index = cursor.position;
                // Each char is XORed with one of the four key chars, cycling by position: position
                // 6 uses chars[2] and position 9 uses chars[1].
                long value = chars[cursor.position] ^ chars[cursor.position % 4];
                long keyIndex = cursor.keyIndex;
                long seed = SqlSessionBinder.xorKey;
                Throwable failure;
                // A failure in either reflective call breaks out of this block to the
                // cause-unwrapping code below; a normal pass reaches continue and skips that code.
                invocation: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = keyIndex;
                        args[0] = value;
                        Object method = ReflectionCache.lookup(-364534230);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char tag = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 20267);
                            int offset = KeyEvent.getDeadChar(0, 0) + 642;
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            method = ReflectionCache.lookup(length, tag, offset, -2014984525, false, decodeString(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The method takes the XORed value, the offset past the key and the seed,
                        // all as long, and must return a Character.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    chars[index] = decoded;
                    try {
                        // Nothing else in the loop changes cursor.position, so the loop ends only
                        // if this call advances the cursor passed to it.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.lookup(-41686649);
                        if (method == null) {
                            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                            char tag = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 65428);
                            int offset = TextUtils.lastIndexOf("", '0') + 322;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.lookup(length, tag, offset, -1876719330, false, decodeString(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    int after = stateA + 37;
                    stateB = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 3 * third bytes, so third must be 0 or negative: third 0 yields one
     * byte and -1 yields four, while a positive third leaves no room for the first byte.
     */
    private static String decodeString(int first, int second, int third) {
        byte[] data = EMPTY_DATA;
        int index = second * 4 + 4;
        int value = first * 54 + 68;
        int scaled = third * 3;
        // Each later byte is the previous byte minus the next table entry, starting from the value
        // set above.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (data == null) {
            int start = index;
            index++;
            value = -value + start;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            int nextPosition = position + 1;
            // With third 0, last is 0, so the loop stores the starting value and returns before it
            // reads the table.
            if (position == last) {
                // The hibyte constructor sets the high byte of each char to 0, so bytes become
                // chars 0 to 255 with no charset involved.
                return new String(out, 0);
            }
            byte b = data[index];
            index++;
            value = -b + value;
            position = nextPosition;
        }
    }

    /**
     * Parameters map in order to label, sessionId, hostName, flags, timeoutMillis, retryCount and
     * nonce; only nonce is primitive, so any of the others may be null when invoke runs.
     */
    public SqlSessionBinder(String str, Long l, String str2, Long l2, Long l3, Long l4, long j) {
        this.label = str;
        this.sessionId = l;
        this.hostName = str2;
        this.flags = l2;
        this.timeoutMillis = l3;
        this.retryCount = l4;
        this.nonce = j;
    }

    /**
     * Produces second * 4 + 1 bytes starting from 79 - 3 * third, and writes the string into
     * result[0] because the method returns nothing.
     */
    private static void decodeAscii(int first, short second, short third, Object[] result) {
        int index = 4 - first * 4;
        byte[] data = ENCODED_DATA;
        int value = 79 - third * 3;
        // The call sites in invoke all pass second 0, which gives a one-byte result, so the loop
        // returns after storing the starting value and never reads the table; they differ only in
        // third.
        int length = second * 4 + 1;
        byte[] out = new byte[length];
        int position;
        if (data == null) {
            int start = index;
            start++;
            position = 0;
            value = -index + value;
            index = start;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            // The test comes before the table read, so the table is read once for each byte after
            // the first.
            if (++position == length) {
                result[0] = new String(out, 0);
                return;
            }
            byte b = data[index];
            index++;
            value = -b + value;
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type only lets callers write throw rethrow(...) where
     * a statement must end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
