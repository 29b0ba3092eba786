/*
 * Runs a compiled SQL query into a CursorWindow and exposes its SQL and bind arguments through the
 * androidx SupportSQLiteQuery interface. fillWindow holds references on the query and the window
 * while the session fills rows, then consults static state reached by reflection: a stored stamp
 * is compared with a value from a reflectively invoked method, and either a cached five-slot state
 * array is copied or a new one is built through a provider method and stored back with a fresh
 * base and stamp. Reflected class, method and field names come from the four decode helpers. Most
 * methods update the shared, unsynchronized static counters flowCounter and flowToggle.
 */
package net.zetetic.database.sqlcipher;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.CursorWindow;
import android.util.Log;

import app.fetch.ReflectionCache;
import app.fetch.CharPermuter;

/**
 * A SQLite program that represents a query that reads resulting rows into a {@link CursorWindow}.
 * <p>
 * SQLiteQuery is not internally synchronized so code using a SQLiteQuery from multiple
 * threads should perform its own synchronization when using the SQLiteQuery.
 * </p>
 */
public final class SQLiteQuery extends SQLiteProgram implements SupportSQLiteQuery {

    /**
     * Log tag used when fillWindow reports a SQLiteException together with the failing SQL.
     */
    private static final String TAG = "SQLiteQuery";
    /**
     * Byte table read by decodeMethodName, which subtracts one entry per step from a running value
     * to produce each following byte.
     */
    private static final byte[] methodNameBytes = {};
    /**
     * Bit mask used in fillWindow's helper lookup: mask & 1 with 0x7f gives 1, so the
     * decodeMethodName call there gets shift 1 and size 0.
     */
    private static final int mask;
    /**
     * Counter pair advanced alternately on each pass of decodeName's loop; the % 128 keeps both in
     * 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static final byte[] memberNameBytes;
    private static final int memberNameBase;
    private static final byte[] fieldNameBytes;
    private static final int fieldNameBase;
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Seed key: decodeName XORs it with a constant before permuting, and passes it unchanged as
     * the third argument of the per-character reflected method.
     */
    private static long charKey;
    /**
     * Kept so fillWindow can pass the same signal to executeForCursorWindow, letting a long fill
     * be cancelled.
     */
    private final CancellationSignal mCancellationSignal;

    static {
        // All static fields are assigned in this block, so they are ready before fillWindow or any
        // decode helper runs.
        mask = 0x7f;
        decodeCounterA = 0;
        decodeCounterB = 1;
        memberNameBytes = new byte[]{};
        memberNameBase = 210;
        fieldNameBytes = new byte[]{};
        fieldNameBase = 197;
        flowCounter = 0;
        flowToggle = 1;
        charKey = 2558573809098100511L;
    }

    /**
     * @param db The database that this query object is associated with.
     * @param query The SQL statement.
     * @param cancelSignal The cancellation signal.
     */
    SQLiteQuery(SQLiteDatabase db, String query, CancellationSignal cancelSignal) {
        // Passes a null bind-argument array to the base class; the cancellation signal goes to the
        // base and is also kept in this class.
        super(db, query, (Object[]) null, cancelSignal);
        mCancellationSignal = cancelSignal;
    }

    // Decodes a name from the given characters, resolving each character through a reflective helper.
    private static void decodeName(char[] encoded, int variant, Object[] out) {
        try {
            int ignored = 2 % 2;
            // The permuter carries the loop position and offset; the second reflected call in the
            // loop receives it as both of its arguments.
            CharPermuter permuter = new CharPermuter();
            // Permutes the encoded characters with the seed key XOR a fixed constant; the first
            // four characters of the result act only as a rolling key prefix.
            char[] chars = CharPermuter.permute(charKey ^ 0x78222a986d35679eL, encoded, variant);
            permuter.position = 4;
            // The loop body never increments position itself, so the loop ends only if the second
            // reflected call advances permuter.position past the array length.
            while (permuter.position < chars.length) {
                int step = decodeCounterA + 93;
                decodeCounterB = step % 128;
                int parity = step % 2;
                permuter.offset = permuter.position - 4;
                int target = permuter.position;
                // Each character from index 4 on is XORed with one of the four prefix characters,
                // chosen by position % 4; for example position 6 uses chars[2].
                long value = chars[permuter.position] ^ chars[permuter.position % 4];
                long offset = permuter.offset;
                long key = charKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = value;
                    // Gets the per-character Method from the cache; on a miss, kind, tag and slot
                    // are computed from platform calls on zero inputs (getMode(0) is 0, so kind is
                    // 5; complexToFloat(0) is 0.0, so slot is 642).
                    Object method = ReflectionCache.get(-364534230);
                    if (method == null) {
                        int kind = View.MeasureSpec.getMode(0) + 5;
                        char tag = (char) (View.getDefaultSize(0, 0) + 20267);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int slot = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 642;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = ReflectionCache.load(kind, tag, slot, -2014984525, false,
                                decodeMethodName(first, second, (byte) second),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // Invokes the static method with (value, offset, key); the Character it
                    // returns replaces the character at the position being decoded.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    // Reflection wraps the callee's exception; rethrowing the cause makes the real
                    // failure propagate instead of the wrapper.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                chars[target] = decoded;
                try {
                    Object[] args = {permuter, permuter};
                    Object method = ReflectionCache.get(-41686649);
                    if (method == null) {
                        int kind = 5 - TextUtils.getOffsetAfter("", 0);
                        char tag = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 65428);
                        int slot = (ViewConfiguration.getLongPressTimeout() >> 16) + 321;
                        // mask & 1 is 1 and second is 0, so this lookup uses different
                        // decodeMethodName inputs than the per-character lookup above.
                        byte first = (byte) (mask & 1);
                        byte second = (byte) (first - 1);
                        method = ReflectionCache.load(kind, tag, slot, -1876719330, false,
                                decodeMethodName(first, second, (byte) second),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                int next = decodeCounterB + 19;
                decodeCounterA = next % 128;
                if (next % 2 != 0) {
                    int remainder = 5 % 3;
                }
            }
            // Builds the result from index 4 on, dropping the four-character key prefix; an input
            // shorter than four characters makes this length negative and the String constructor
            // throws.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Passes any failure on unchanged, including checked exceptions the method does not
            // declare.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads rows into a buffer.
     *
     * @param window The window to fill into
     * @param requiredStart The row index of the first row to fill
     * @param requiredEnd The row index of the last row to fill
     * @param countAllRows True to count all rows that the query would
     * return regardless of whether they fit in the window.
     * @return The number of rows that were counted during query execution.
     */
    final int fillWindow(CursorWindow window,
                   int requiredStart, int requiredEnd, boolean countAllRows) {
        try {
            int ignored = 2 % 2;
            // Keeps the query alive during execution; the finally block releases it on every exit
            // path, including exceptions.
            acquireReference();
            try {
                int numRows;
                // Holds the window while the session writes into it; the catch below releases it
                // if execution fails.
                window.acquireReference();
                try {
                    try {
                        // Fills rows requiredStart..requiredEnd and returns the count; with
                        // countAllRows the count covers every row the query yields, not only the
                        // rows that fit.
                        numRows = getSession().executeForCursorWindow(getSql(), getBindArgs(),
                                window, requiredStart, requiredEnd, countAllRows, getConnectionFlags(),
                                mCancellationSignal);
                    } catch (SQLiteDatabaseCorruptException ex) {
                        // Lets the database react to corruption before the exception reaches the
                        // caller.
                        onCorruption(ex);
                        throw ex;
                    } catch (SQLiteException ex) {
                        Log.e(TAG, "exception: " + ex.getMessage() + "; query: " + getSql());
                        throw ex;
                    }
                } catch (Throwable ex) {
                    window.releaseReference();
                    throw ex;
                }
                // Static long field with the stored stamp; the cache id and the decoded name
                // locate it, and the same id is used again when the stamp is rewritten.
                Object stampField = ReflectionCache.get(895416910);
                int index = 0;
                if (stampField == null) {
                    int kind = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                    char tag = (char) (Color.rgb(0, 0, 0) + 16799989);
                    int slot = 225 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeFieldName(first, second, (byte) second, name);
                    stampField = ReflectionCache.load(kind, tag, slot, 1493080791, false, (String) name[0], null);
                }
                long stamp = ((Field) stampField).getLong(null);
                char[] sourceClassChars = {};
                int sourceClassVariant = 1 - View.combineMeasuredStates(0, 0);
                Object[] sourceClassName = new Object[1];
                decodeName(sourceClassChars, sourceClassVariant, sourceClassName);
                // Loads a class by decoded name and calls one of its zero-argument static methods,
                // whose Long result becomes current for the stamp check.
                Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                char[] sourceMethodChars = {};
                int sourceMethodVariant = KeyEvent.getDeadChar(0, 0) + 1;
                Object[] sourceMethodName = new Object[1];
                decodeName(sourceMethodChars, sourceMethodVariant, sourceMethodName);
                long current = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0])
                        .invoke(null)).longValue();
                // Static long field with the stored base; only its low 12 bits take part in the
                // comparison below.
                Object baseField = ReflectionCache.get(924969582);
                if (baseField == null) {
                    int kind = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                    char tag = (char) (22773 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int slot = Gravity.getAbsoluteGravity(0, 0) + 225;
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeFieldName((byte) 32, zero, (byte) zero, name);
                    baseField = ReflectionCache.load(kind, tag, slot, 1518439159, false, (String) name[0], null);
                }
                Object[] state;
                // Reuse the stored state while the stamp matches; otherwise rebuild and store it.
                if (stamp == (current - (((Field) baseField).getLong(null) << 52 >>> 52)) >> 12) {
                    int step = flowToggle + 97;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    Object stateField = ReflectionCache.get(922199019);
                    if (stateField == null) {
                        int kind = Drawable.resolveOpacity(0, 0) + 5;
                        char tag = (char) (22773 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int slot = 226 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeFieldName((byte) 29, zero, (byte) zero, name);
                        stateField = ReflectionCache.load(kind, tag, slot, 1532478322, false, (String) name[0], null);
                    }
                    // Reads the five-slot state stored by a previous rebuild; slots 0 and 3 are
                    // int[1] boxes, slot 1 a String array, slot 2 an Object array.
                    Object[] cached = (Object[]) ((Field) stateField).get(null);
                    // Copies into a new array with new int[1] boxes for slots 0, 3 and 4, so
                    // writes to the copy leave the stored boxes unchanged; slots 1 and 2 still
                    // share the stored arrays.
                    state = new Object[5];
                    int[] firstSlot = (int[]) (state[0] = new int[1]);
                    int[] expectedSlot = (int[]) (state[3] = new int[1]);
                    int[] tokenSlot = (int[]) (state[4] = new int[1]);
                    int firstValue = ((int[]) cached[0])[0];
                    int expectedValue = ((int[]) cached[3])[0];
                    String[] cachedNames = (String[]) cached[1];
                    Object[] cachedExtras = (Object[]) cached[2];
                    firstSlot[0] = firstValue;
                    expectedSlot[0] = expectedValue;
                    state[1] = cachedNames;
                    state[2] = cachedExtras;
                    // Derives slot 4's token from requiredStart by bitwise mixing, then a 13/17/5
                    // xorshift, so the token depends only on the requested start row.
                    int inverted = ~requiredStart;
                    int mixed = 823323841 + (~(0xe60ca080 | inverted) | ~(0xfc8b8415 | requiredStart)) * 217
                            + (~(requiredStart | 0xe60ca080) | 0x1705b6a) * 217
                            + (~(0xfc8b8415 | inverted) | 0x19f35f7f) * 217
                            + 1204920409;
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    tokenSlot[0] = folded ^ folded << 5;
                } else {
                    char[] ownerClassChars = {};
                    int ownerClassVariant = Color.rgb(0, 0, 0) + 16777217;
                    Object[] ownerClassName = new Object[1];
                    decodeName(ownerClassChars, ownerClassVariant, ownerClassName);
                    // Fetches a Context through a reflected zero-argument static method found by
                    // decoded names.
                    Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                    char[] ownerMethodChars = {};
                    int ownerMethodVariant = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
                    Object[] ownerMethodName = new Object[1];
                    decodeName(ownerMethodChars, ownerMethodVariant, ownerMethodName);
                    Context context = (Context) ownerClass.getMethod((String) ownerMethodName[0])
                            .invoke(null, (Object[]) null);
                    // A ContextWrapper with no base context is treated as unusable and becomes
                    // null; any other context is swapped for its application context.
                    if (context != null) {
                        if (context instanceof ContextWrapper
                                && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    int step = flowCounter + 47;
                    flowToggle = step % 128;
                    int parity = step % 2;
                    try {
                        // Arguments for the provider: the context (possibly null), requiredStart,
                        // 0, and a fixed int; the provider's Object[] result becomes the new
                        // state.
                        Object[] args = new Object[4];
                        args[3] = 1204920409;
                        args[2] = 0;
                        args[1] = requiredStart;
                        args[0] = context;
                        byte[] table = memberNameBytes;
                        byte first = table[26];
                        byte second = (byte) table[14];
                        Object[] providerClassName = new Object[1];
                        decodeMemberName((byte) first, second, (byte) first, providerClassName);
                        Class<?> providerClass = Class.forName((String) providerClassName[0]);
                        byte third = table[14];
                        byte fourth = (byte) table[26];
                        Object[] providerMethodName = new Object[1];
                        decodeMemberName((byte) third, fourth, (byte) third, providerMethodName);
                        state = (Object[]) providerClass.getMethod((String) providerMethodName[0],
                                Context.class, int.class, int.class, int.class).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    Object stateField = ReflectionCache.get(922199019);
                    if (stateField == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int kind = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                        char tag = (char) (22773 - KeyEvent.keyCodeFromString(""));
                        int slot = 225 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeFieldName((byte) 29, zero, (byte) zero, name);
                        stateField = ReflectionCache.load(kind, tag, slot, 1532478322, false, (String) name[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long refreshed;
                    try {
                        char[] refreshClassChars = {};
                        int refreshClassVariant = -android.os.Process.getGidForName("");
                        Object[] refreshClassName = new Object[1];
                        decodeName(refreshClassChars, refreshClassVariant, refreshClassName);
                        Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                        char[] refreshMethodChars = {};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int refreshMethodVariant = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                        Object[] refreshMethodName = new Object[1];
                        decodeName(refreshMethodChars, refreshMethodVariant, refreshMethodName);
                        refreshed = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0])
                                .invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long refreshedValue = refreshed;
                    Object storedBaseField = ReflectionCache.get(924969582);
                    if (storedBaseField == null) {
                        int kind = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                        char tag = (char) (22773 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int slot = TextUtils.getTrimmedLength("") + 225;
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeFieldName((byte) 32, zero, (byte) zero, name);
                        storedBaseField = ReflectionCache.load(kind, tag, slot, 1518439159, false,
                                (String) name[0], null);
                    }
                    ((Field) storedBaseField).set(null, refreshedValue);
                    // The stamp is refreshed >> 12, so a check made right after the rebuild
                    // matches: (refreshed - low12(refreshed)) >> 12 equals refreshed >> 12.
                    Long refreshedStamp = refreshed >> 12;
                    Object storedStampField = ReflectionCache.get(895416910);
                    if (storedStampField == null) {
                        int kind = 5 - KeyEvent.keyCodeFromString("");
                        char tag = (char) (Color.rgb(0, 0, 0) + 16799989);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int slot = 224 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeFieldName(first, second, (byte) second, name);
                        storedStampField = ReflectionCache.load(kind, tag, slot, 1493080791, false,
                                (String) name[0], null);
                    }
                    ((Field) storedStampField).set(null, refreshedStamp);
                }
                // The state is accepted only when slot 0 equals slot 3; both reuse and rebuild
                // lead to this check.
                int expected = ((int[]) state[3])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // Builds a second five-slot copy whose token slot mixes the state's token with
                    // the runtime's maxMemory, truncated to int, then applies the same xorshift.
                    Object[] copy = new Object[5];
                    int[] copyFirst = (int[]) (copy[0] = new int[1]);
                    int[] copyExpected = (int[]) (copy[3] = new int[1]);
                    copy[4] = new int[1];
                    int token = ((int[]) state[4])[0];
                    int firstValue = ((int[]) state[0])[0];
                    int expectedValue = ((int[]) state[3])[0];
                    String[] stateNames = (String[]) state[1];
                    Object[] stateExtras = (Object[]) state[2];
                    copyFirst[0] = firstValue;
                    copyExpected[0] = expectedValue;
                    copy[1] = stateNames;
                    copy[2] = stateExtras;
                    int maxMemory = (int) Runtime.getRuntime().maxMemory();
                    int invertedMemory = ~maxMemory;
                    int mixed = token + (-1547646471 + (maxMemory | 0x15101f1f) * 140
                            + (~(0x15101f1f | invertedMemory) | 0x847a040) * -280
                            + (~(maxMemory | 0xf7b85fbf) | (~(0x857bc4a | invertedMemory) | 0x15000315)) * 140);
                    int shifted = mixed << 13 ^ mixed;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) copy[4])[0] = folded ^ folded << 5;
                    // On acceptance the window reference taken above is released and the row count
                    // from the session is returned.
                    window.releaseReference();
                    return numRows;
                }
                // Otherwise the state's names, when present, are gathered into a list, and a
                // RuntimeException with slot 0's value as its message is thrown.
                List<String> names = new ArrayList<>();
                String[] stateNames = (String[]) state[1];
                if (stateNames != null) {
                    for (; index < stateNames.length; index++) {
                        names.add(stateNames[index]);
                    }
                }
                throw new RuntimeException(String.valueOf(actual));
            } finally {
                // Balances acquireReference at the start, whether the method returns or throws.
                releaseReference();
            }
        } catch (Throwable thrown) {
            // Rethrows anything, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        int ignored = 2 % 2;
        // The description is the fixed prefix followed by the SQL text.
        String s = "SQLiteQuery: " + getSql();
        int step = flowToggle + 109;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return s;
    }

    @Override
    public final void bindTo(SupportSQLiteProgram program) {
        int ignored = 2 % 2;
        int step = flowCounter + 1;
        flowToggle = step % 128;
        int parity = step % 2;
        // SupportSQLiteProgram indices are 1-based, so element i is bound at i + 1.
        final Object[] bindArgs = super.getBindArgs();
        if (bindArgs != null) {
            for (int i = 0; i < bindArgs.length; i++) {
                int loopStep = flowToggle + 105;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                bindArgumentToProgram(program, i + 1, bindArgs[i]);
            }
        }
    }

    @Override
    public final int getArgCount() {
        int ignored = 2 % 2;
        int step = flowToggle + 1;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            super.getBindArgs();
            ((Object) null).hashCode();
            throw null;
        }
        final Object[] bindArgs = super.getBindArgs();
        // A query built with no bind arguments reports 0 rather than failing on a null array.
        if (bindArgs == null) {
            return 0;
        }
        int length = bindArgs.length;
        int next = flowToggle + 51;
        flowCounter = next % 128;
        int parity = next % 2;
        return length;
    }

    @Override
    public final String getSql() {
        int ignored = 2 % 2;
        int step = flowToggle + 113;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            super.getSql();
            ((Object) null).hashCode();
            throw null;
        }
        return super.getSql();
    }

    private void bindArgumentToProgram(SupportSQLiteProgram program, int index,
                                       Object arg) {
        int ignored = 2 % 2;
        // Type checks run in order: null, byte[], Float or Double, Boolean, then whole-number
        // types fall through to bindLong at the end, String goes to bindString, and anything else
        // throws.
        if (arg == null) {
            program.bindNull(index);
            int step = flowCounter + 121;
            flowToggle = step % 128;
            int parity = step % 2;
            return;
        }
        if (arg instanceof byte[]) {
            program.bindBlob(index, (byte[]) arg);
            return;
        }
        if (arg instanceof Float || arg instanceof Double) {
            program.bindDouble(index, ((Number) arg).doubleValue());
            return;
        }
        if (arg instanceof Boolean) {
            // Booleans are also stored as integers in SQLite.
            Boolean bool = (Boolean) arg;
            // true binds 1 and false binds 0.
            program.bindLong(index, bool ? 1 : 0);
            return;
        }
        if (!(arg instanceof Integer)) {
            int step = flowCounter;
            int next = step + 85;
            flowToggle = next % 128;
            int parity = next % 2;
            if (!(arg instanceof Long)) {
                step += 67;
                int toggle = flowToggle = step % 128;
                if (step % 2 == 0) {
                    boolean isShort = arg instanceof Short;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (!(arg instanceof Short)) {
                    int afterShort = toggle + 1;
                    flowCounter = afterShort % 128;
                    int shortParity = afterShort % 2;
                    if (!(arg instanceof Byte)) {
                        // Integer, Long, Short and Byte never reach this check; only a non-numeric
                        // value gets here, and it must be a String.
                        if (!(arg instanceof String)) {
                            throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                                    + " supported types: null, byte[], float, double, int, long, boolean, String");
                        }
                        program.bindString(index, (String) arg);
                        return;
                    }
                }
            }
        }
        // Every whole-number type widens to long through Number.longValue, so Short and Byte bind
        // like Integer and Long.
        program.bindLong(index, ((Number) arg).longValue());
        int step = flowCounter + 15;
        flowToggle = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns a string of 1 - size*4 bytes: the first byte is 122 - shift*54, and each later byte
     * subtracts the next table entry, reading from index start*2 + 4; a positive size gives a
     * negative length and the allocation throws.
     */
    private static String decodeMethodName(short shift, byte size, byte start) {
        int position = start * 2 + 4;
        byte[] table = methodNameBytes;
        int scaled = size * 4;
        int value = 122 - shift * 54;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            // If no table were set, the first value would come from the position instead of from
            // shift.
            value = last + -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The result bytes are widened with high byte 0, so each byte gives one char.
                return new String(result, 0);
            }
            index++;
            value += -table[position];
            position++;
        }
    }

    /**
     * Writes to out[0] a string of size*4 + 1 bytes whose first byte is shift + 79; each later
     * byte subtracts the table entry at start*3 + 4 onward.
     */
    private static void decodeFieldName(short shift, short size, byte start, Object[] out) {
        byte[] table = fieldNameBytes;
        int length = size * 4 + 1;
        int position = start * 3 + 4;
        int value = shift + 79;
        byte[] result = new byte[length];
        int index;
        if (table == null) {
            value += -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // The length is at least 1 for non-negative size, so the first byte is always written
            // before this check.
            if (++index == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -table[position];
            position++;
        }
    }

    /**
     * Writes to out[0] a string of size*135 + 1 bytes starting from 111 - shift*12; each later
     * byte adds the table entry minus 1, reading from index start*135 + 4.
     */
    private static void decodeMemberName(int shift, int start, short size, Object[] out) {
        int position = start * 135 + 4;
        int last = size * 135;
        int value = 111 - shift * 12;
        byte[] table = memberNameBytes;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            index = -1;
            // If no table were set, the start value would be computed from the position and length
            // instead of from shift.
            value = position + last - 1;
            position++;
        } else {
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[position] - 1;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
