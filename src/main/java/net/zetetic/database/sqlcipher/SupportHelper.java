/*
 * Exposes a SQLiteOpenHelper through the androidx SupportSQLiteOpenHelper interface. The
 * constructor builds an anonymous SQLiteOpenHelper whose lifecycle hooks forward to the
 * Configuration callback, and the interface methods delegate to that helper while stepping the
 * shared static counters opStateA and opStateB modulo 128. Before delegating, getWritableDatabase
 * does a reflective step. It reads static fields and calls methods whose class and method names
 * are built at runtime by decodeString and buildLookupName. It then compares a stored long with a
 * value derived from a fresh reading, and on a mismatch it calls a check method with this helper
 * and writes new state back into those fields. rethrow lets any Throwable leave these methods
 * unchanged.
 */
package net.zetetic.database.sqlcipher;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;

/**
 * One wrapped SQLiteOpenHelper per instance, while every static field is shared by all instances
 * in the process, so calls on different helpers advance the same counters and cursors.
 */
public class SupportHelper implements SupportSQLiteOpenHelper {
    /**
     * Read by decodeString only on paths where payloadBytes is null, indexed from start plus an
     * offset taken from offsetKey.
     */
    private static short[] shortTable;
    /**
     * Source for decodeName, which adds the byte at each advancing position to a running value.
     */
    private static final byte[] seedC = {};
    /**
     * Used as seedD & 3 to pick the base passed to decodeName; 94 & 3 is 2, so the offset there is
     * 2 - 3 = -1.
     */
    private static final int seedD;
    /**
     * cursorA and cursorB are stepped modulo 128 inside decodeString, each one computed from the
     * other.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Source for buildLookupName, whose running value is reduced by the byte at each advancing
     * position.
     */
    private static final byte[] lookupBytes;
    /**
     * Masked as seedB & 0xb wherever it is used; 38 & 0xb is 2, so the offset computed from it as
     * base - 2 is 0.
     */
    private static final int seedB;
    /**
     * opStateA and opStateB are updated in turn by the interface methods, each reduced modulo 128,
     * so both stay in 0..127.
     */
    private static int opStateA;
    private static int opStateB;
    /**
     * offsetKey, checkValue and seedValue are either XORed with a long constant and narrowed to
     * int, or passed straight into reflective calls.
     */
    private static int offsetKey;
    private static int checkValue;
    private static int seedValue;
    /**
     * Read by decodeString; when it is non-null, the string is taken from this array, and when it
     * is null, from shortTable.
     */
    private static byte[] payloadBytes;

    /**
     * Assigned once in the constructor; every interface method works through this one helper.
     */
    private SQLiteOpenHelper openHelper;

    static {
        // Starting state for the shared tables and counters; the counters are reassigned on later
        // calls, while the final fields keep these values.
        seedD = 94;
        cursorA = 0;
        cursorB = 1;
        lookupBytes = new byte[]{};
        seedB = 38;
        opStateA = 0;
        opStateB = 1;
        offsetKey = -1227802070;
        checkValue = 1864853247;
        seedValue = -1143177257;
        payloadBytes = new byte[]{};
    }

    /**
     * Creates a helper that opens the database with the given passphrase and
     * passes the hook on to the underlying {@link SQLiteOpenHelper}.
     */
    public SupportHelper(Configuration configuration, byte[] passphrase, SQLiteDatabaseHook hook, boolean enableWriteAheadLogging) {
        // Passes 0 as flags, so the five-argument constructor does all the setup.
        this(configuration, passphrase, hook, enableWriteAheadLogging, 0);
    }

    /**
     * Creates a helper that opens the database with the given passphrase and
     * passes the hook and {@code flags} on to the underlying {@link SQLiteOpenHelper}.
     */
    public SupportHelper(Configuration configuration, byte[] passphrase, SQLiteDatabaseHook hook, boolean enableWriteAheadLogging, int flags) {
        super();
        // Context, name and version all come from the Configuration, and the fourth and seventh
        // arguments are null; the passphrase, flags, hook and write-ahead-logging choice are
        // handed on as given.
        openHelper = new SQLiteOpenHelper(configuration.context, configuration.name, passphrase,
                null, configuration.callback.version, flags, null, hook, enableWriteAheadLogging)
        {
            // Each override hands the same SQLiteDatabase instance to configuration.callback, so
            // the callback alone decides what creation, migration, opening and configuration do.
            @Override
            public void onCreate(SQLiteDatabase sqLiteDatabase) {
                configuration.callback.onCreate(sqLiteDatabase);
            }

            @Override
            public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
                configuration.callback.onUpgrade(sqLiteDatabase, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
                configuration.callback.onDowngrade(sqLiteDatabase, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase sqLiteDatabase) {
                configuration.callback.onOpen(sqLiteDatabase);
            }

            @Override
            public void onConfigure(SQLiteDatabase db) {
                configuration.callback.onConfigure(db);
            }
        };
    }

    @Override
    public String getDatabaseName() {
        int zero = 2 % 2;
        // opStateB + 19 modulo 128 becomes opStateA; with opStateB = 1, the counter is 20 and
        // opStateA becomes 20.
        int counter = opStateB + 19;
        opStateA = counter % 128;
        if (counter % 2 != 0) {
            openHelper.getDatabaseName();
            ((Object) null).hashCode();
            throw null;
        }
        // The name comes entirely from the wrapped helper.
        String databaseName = openHelper.getDatabaseName();
        // opStateA + 75 modulo 128 becomes opStateB; continuing the example, 20 + 75 gives 95, so
        // the two counters leapfrog across calls.
        int next = opStateA + 75;
        opStateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return databaseName;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        int zero = 2 % 2;
        // Steps opStateB from opStateA before the setting is passed on unchanged to the wrapped
        // helper.
        int counter = opStateA + 75;
        opStateB = counter % 128;
        int parity = counter % 2;
        openHelper.setWriteAheadLoggingEnabled(enabled);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        // Wraps the whole body so that any Throwable, checked or not, leaves through rethrow with
        // its type intact.
        try {
            int zero = 2 % 2;
            int counter = opStateB + 119;
            opStateA = counter % 128;
            int parity = counter % 2;
            // Asks ReflectionCache.find for a Field by id; only when that returns null are the
            // load arguments computed. For example, complexToFloat(0) is 0, so kind is 5, and
            // argb(0, 0, 0, 0) is 0, so position is 306.
            Object shiftField = ReflectionCache.find(1174978002);
            if (shiftField == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                int kind = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                char lookupKey = (char) View.resolveSizeAndState(0, 0, 0);
                int position = Color.argb(0, 0, 0, 0) + 306;
                byte base = (byte) 0;
                byte offset = (byte) base;
                Object[] nameOut = new Object[1];
                // base, offset and lengthSeed are all 0 here, so buildLookupName produces a
                // one-character name.
                buildLookupName(base, offset, (byte) offset, nameOut);
                shiftField = ReflectionCache.load(kind, lookupKey, position, 732486987, false, (String) nameOut[0], null);
            }
            // The field is static, so getLong takes a null receiver; this stored long is the left
            // side of the comparison below.
            long storedValue = ((Field) shiftField).getLong(null);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Each argument to decodeString pairs a constant with a platform call made on zero or
            // fixed inputs. The decoded class name therefore depends on those calls returning
            // their usual results.
            int classStart = 638165872 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            short classShift = (short) (android.os.Process.myTid() >> 22);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            byte classMask = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            int classKey = TextUtils.indexOf("", "", 0, 0) + 721741551;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int classLength = -91 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] classNameOut = new Object[1];
            decodeString(classStart, classShift, classMask, classKey, classLength, classNameOut);
            // Loads the class named by the decoded string; a failure to find it leaves through
            // rethrow.
            Class<?> clockClass = Class.forName((String) classNameOut[0]);
            int methodStart = 638165895 - (KeyEvent.getMaxKeyCode() >> 16);
            short methodShift = (short) Color.green(0);
            byte methodMask = (byte) View.resolveSizeAndState(0, 0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int methodKey = 721741556 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int methodLength = -91 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] methodNameOut = new Object[1];
            decodeString(methodStart, methodShift, methodMask, methodKey, methodLength, methodNameOut);
            // Calls a no-argument static method of that class by its decoded name and unboxes the
            // result as a Long.
            long currentTime = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.find(1180519128);
            if (baseField == null) {
                int kind = TextUtils.getOffsetAfter("", 0) + 5;
                char lookupKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                int position = 306 - View.resolveSize(0, 0);
                // base is 38 & 0xb = 2 and offset is 0, so lengthSeed is 0 and the name again has
                // one character.
                byte base = (byte) (seedB & 0xb);
                byte offset = (byte) (base - 2);
                Object[] nameOut = new Object[1];
                buildLookupName(base, offset, (byte) offset, nameOut);
                baseField = ReflectionCache.load(kind, lookupKey, position, 738011713, false, (String) nameOut[0], null);
            }
            Object[] state;
            // << 52 >>> 52 keeps the low 12 bits of the base field. The shift by 12 applies to the
            // whole difference, because minus binds tighter than >>. When the else branch has
            // stored T there and T >> 12 in the first field, equality holds exactly when the
            // reading R satisfies T <= R < T + 4096. For example, with T = 0x5234 and R = 0x5300,
            // (0x5300 - 0x234) >> 12 = 5 = T >> 12.
            if (storedValue == currentTime - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                // Uses the same field id that the else branch writes the new state to, so this
                // branch reuses what the last mismatch stored.
                Object stateField = ReflectionCache.find(1177748565);
                if (stateField == null) {
                    int kind = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    char lookupKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int position = 306 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte base = (byte) 1;
                    byte offset = (byte) (base - 1);
                    Object[] nameOut = new Object[1];
                    buildLookupName(base, offset, (byte) offset, nameOut);
                    stateField = ReflectionCache.load(kind, lookupKey, position, 731079884, false, (String) nameOut[0], null);
                }
                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                // Only the first two ints are carried over; the third slot gets a fresh scrambled
                // random value.
                state = new Object[]{new int[1], new int[1], new int[1]};
                int first = ((int[]) storedState[0])[0];
                int second = ((int[]) storedState[1])[0];
                ((int[]) state[0])[0] = first;
                ((int[]) state[1])[0] = second;
                // ~(~r | m) equals r & ~m, which clears the bits of 0x1d70a39b from the random
                // int.
                int masked = ~(~new Random().nextInt() | 0x1d70a39b);
                int mixed = (0x440811a | masked) * -374 - 2095776286 + (masked | 0x19302281) * 374 - 1375437622;
                // Shifts by 13, 17 and 5 with XOR, in the manner of an xorshift step, to spread
                // the mixed bits.
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = scrambled ^ scrambled << 5;
                // Only the counter step matters here; opStateA becomes opStateB + 33 modulo 128.
                int nextCounter = opStateB + 33;
                opStateA = nextCounter % 128;
                int nextParity = nextCounter % 2;
            } else {
                // Mismatch path: decodes a checker class name in the same way as above, using
                // different start and key constants.
                long uptimeMillis = SystemClock.uptimeMillis();
                int checkerStart = 638165911 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                long nanosNow = SystemClock.elapsedRealtimeNanos();
                short checkerShift = (short) (1 - (nanosNow < 0L ? -1 : nanosNow == 0L ? 0 : 1));
                byte checkerMask = (byte) Drawable.resolveOpacity(0, 0);
                int checkerKey = 721741560 - Color.alpha(0);
                int checkerLength = TextUtils.getOffsetAfter("", 0) - 91;
                Object[] checkerClassOut = new Object[1];
                decodeString(checkerStart, checkerShift, checkerMask, checkerKey, checkerLength, checkerClassOut);
                Class<?> checkerClass = Class.forName((String) checkerClassOut[0]);
                int checkStart = 638165926 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                short checkShift = (short) (TextUtils.indexOf("", '0') + 1);
                byte checkMask = (byte) (-1 - TextUtils.indexOf("", '0'));
                int checkKey = 721741558 - android.os.Process.getGidForName("");
                int checkLength = -91 - TextUtils.indexOf("", "", 0, 0);
                Object[] checkNameOut = new Object[1];
                decodeString(checkStart, checkShift, checkMask, checkKey, checkLength, checkNameOut);
                // getMethod finds a public method taking one Object, which may be inherited. It is
                // invoked statically with this helper, and its Integer result is unboxed.
                int checkResult = ((Integer) checkerClass.getMethod((String) checkNameOut[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The check result and a fixed int are passed to a two-int static method
                    // looked up by id, and its Object[] result becomes the new state.
                    Object[] args = new Object[2];
                    args[1] = -1375437622;
                    args[0] = checkResult;
                    Object stateMethod = ReflectionCache.find(-1009105023);
                    if (stateMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int kind = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char lookupKey = (char) TextUtils.indexOf("", "");
                        int position = ExpandableListView.getPackedPositionType(0L) + 306;
                        byte base = (byte) 0;
                        byte offset = (byte) base;
                        Object[] nameOut = new Object[1];
                        buildLookupName(base, offset, (byte) offset, nameOut);
                        stateMethod = ReflectionCache.load(kind, lookupKey, position, -1367726312, false, (String) nameOut[0], new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) stateMethod).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Stores the new state in the same static field that the matching branch reads on
                // later calls.
                Object stateField = ReflectionCache.find(1177748565);
                if (stateField == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    int kind = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                    char lookupKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int position = TextUtils.lastIndexOf("", '0') + 307;
                    byte base = (byte) 1;
                    byte offset = (byte) (base - 1);
                    Object[] nameOut = new Object[1];
                    buildLookupName(base, offset, (byte) offset, nameOut);
                    stateField = ReflectionCache.load(kind, lookupKey, position, 731079884, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshTime;
                // Takes a new reading the same way, by a decoded class and method. Any Exception
                // during this step surfaces as a bare RuntimeException.
                try {
                    int timeClassStart = 638165873 - Color.red(0);
                    short timeClassShift = (short) (-1 - android.os.Process.getGidForName(""));
                    byte timeClassMask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int timeClassKey = View.getDefaultSize(0, 0) + 721741551;
                    int timeClassLength = (ViewConfiguration.getEdgeSlop() >> 16) - 91;
                    Object[] timeClassOut = new Object[1];
                    decodeString(timeClassStart, timeClassShift, timeClassMask, timeClassKey, timeClassLength, timeClassOut);
                    Class<?> timeClass = Class.forName((String) timeClassOut[0]);
                    int timeMethodStart = 638165895 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    short timeMethodShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    byte timeMethodMask = (byte) KeyEvent.getDeadChar(0, 0);
                    int timeMethodKey = 721741554 - MotionEvent.axisFromString("");
                    int timeMethodLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 91;
                    Object[] timeMethodOut = new Object[1];
                    decodeString(timeMethodStart, timeMethodShift, timeMethodMask, timeMethodKey, timeMethodLength, timeMethodOut);
                    freshTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; for a primitive long field, Field.set
                // unwraps the Long.
                Long boxedTime = freshTime;
                Object timeField = ReflectionCache.find(1180519128);
                if (timeField == null) {
                    int kind = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                    long uptimeNow = SystemClock.uptimeMillis();
                    char lookupKey = (char) (1 - (uptimeNow < 0L ? -1 : uptimeNow == 0L ? 0 : 1));
                    int position = 306 - Color.red(0);
                    byte base = (byte) (seedB & 0xb);
                    byte offset = (byte) (base - 2);
                    Object[] nameOut = new Object[1];
                    buildLookupName(base, offset, (byte) offset, nameOut);
                    timeField = ReflectionCache.load(kind, lookupKey, position, 738011713, false, (String) nameOut[0], null);
                }
                ((Field) timeField).set(null, boxedTime);
                // Stores T >> 12 so that the next comparison matches while later readings stay
                // within [T, T + 4096).
                Long shiftedTime = freshTime >> 12;
                Object storedField = ReflectionCache.find(1174978002);
                if (storedField == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int kind = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char lookupKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int position = 306 - Color.alpha(0);
                    byte base = (byte) 0;
                    byte offset = (byte) base;
                    Object[] nameOut = new Object[1];
                    buildLookupName(base, offset, (byte) offset, nameOut);
                    storedField = ReflectionCache.load(kind, lookupKey, position, 732486987, false, (String) nameOut[0], null);
                }
                ((Field) storedField).set(null, shiftedTime);
            }
            // The first two ints of the state must be equal; otherwise the call ends with a
            // NullPointerException before any database is opened.
            Object secondSlot = state[1];
            int expected = ((int[]) secondSlot)[0];
            Object firstSlot = state[0];
            if (((int[]) firstSlot)[0] != expected) {
                throw null;
            }
            Object[] nextState = {new int[1], new int[1], new int[1]};
            int seed = ((int[]) state[2])[0];
            int firstValue = ((int[]) firstSlot)[0];
            int secondValue = ((int[]) secondSlot)[0];
            ((int[]) nextState[0])[0] = firstValue;
            ((int[]) nextState[1])[0] = secondValue;
            int cpuMask = ~((int) android.os.Process.getElapsedCpuTime() | 0x8afb303);
            int mixed = seed + (-1077564056 + (0xef84e8a6 | cpuMask) * -220 + (cpuMask | 0xe70048a4) * 220 - 1419862356);
            int shifted = mixed << 13 ^ mixed;
            int scrambled = shifted ^ shifted >>> 17;
            ((int[]) nextState[2])[0] = scrambled ^ scrambled << 5;
            // The writable database is opened only after the state check has passed.
            return openHelper.getWritableDatabase();
        }
        catch (Throwable th) {throw rethrow(th);}
    }

    // Decodes an encoded string from the payload or short tables and stores it in out[0].
    private static void decodeString(int start, short shift, byte mask, int key, int lengthKey, Object[] out) {
        try {
            int zero = 2 % 2;
            // record carries index, current, previous and counter across the reflective calls and
            // the character loop below.
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int check = checkValue;
            Throwable failure;
            // Labelled block: each reflective failure stores the throwable and breaks out, so it
            // is unwrapped once after the block, while a normal run returns from inside.
            failed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = check;
                    args[0] = lengthKey;
                    // The initial count comes from a two-int static method called with lengthKey
                    // and checkValue.
                    Object lengthMethod = ReflectionCache.find(784255984);
                    if (lengthMethod == null) {
                        int kind = 4 - TextUtils.lastIndexOf("", '0', 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char lookupKey = (char) (11435 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        int position = 417 - TextUtils.indexOf("", '0', 0);
                        byte base = (byte) 0;
                        byte offset = (byte) (base - 1);
                        lengthMethod = ReflectionCache.load(kind, lookupKey, position, 1126083433, false, decodeName(base, offset, (byte) (offset + 1)),
                                new Class[]{int.class, int.class});
                    }
                    count = (Integer) ((Method) lengthMethod).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int usePayload;
                // A count of -1 selects the table path, where count is recomputed from the stored
                // bytes; any other value is used as the length directly.
                if (count == -1) {
                    int counter = cursorB + 81;
                    cursorA = counter % 128;
                    int parity = counter % 2;
                    usePayload = 1;
                } else {
                    usePayload = 0;
                }
                if (usePayload != 0) {
                    // Each payload byte is mapped through a one-int method that returns a Byte,
                    // into a local copy; later reads index payloadBytes itself.
                    byte[] payload = payloadBytes;
                    if (payload != null) {
                        int size = payload.length;
                        byte[] decoded = new byte[size];
                        for (int i = 0; i < size; i++) {
                            int counter = cursorA + 25;
                            cursorB = counter % 128;
                            int parity = counter % 2;
                            byte raw = payload[i];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object byteMethod = ReflectionCache.find(-1496488331);
                                if (byteMethod == null) {
                                    int kind = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char lookupKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int position = 556 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    byte base = (byte) (seedD & 3);
                                    byte offset = (byte) (base - 3);
                                    byteMethod = ReflectionCache.load(kind, lookupKey, position, -882047252, false, decodeName(base, offset, (byte) (offset + 1)),
                                            new Class[]{int.class});
                                }
                                value = (Byte) ((Method) byteMethod).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[i] = value;
                        }
                        payload = decoded;
                    }
                    // payload is null only when payloadBytes is null, so this choice decides
                    // between the byte table and shortTable.
                    if (payload != null) {
                        byte[] source = payloadBytes;
                        int offsetValue = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetValue;
                            args[0] = start;
                            // Uses the same method id as the length lookup, called here with start
                            // and offsetKey to yield an index into the byte table.
                            Object indexMethod = ReflectionCache.find(784255984);
                            if (indexMethod == null) {
                                int kind = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char lookupKey = (char) (Color.alpha(0) + 11435);
                                int position = 418 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                byte base = (byte) 0;
                                byte offset = (byte) (base - 1);
                                indexMethod = ReflectionCache.load(kind, lookupKey, position, 1126083433, false, decodeName(base, offset, (byte) (offset + 1)),
                                        new Class[]{int.class, int.class});
                            }
                            index = (Integer) ((Method) indexMethod).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // Casting the XOR result to int keeps its low 32 bits, and the outer byte
                        // cast keeps the sum in -128..127. In the shortTable case the short cast
                        // keeps it in -32768..32767.
                        count = (byte) ((byte) (int) (source[index] ^ 0xdddcba286f2766a5L)
                                + (int) (checkValue ^ 0xdddcba286f2766a5L));
                    } else {
                        count = (short) ((short) (int) (shortTable[start + (int) (offsetKey ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (checkValue ^ 0xdddcba286f2766a5L));
                    }
                }
                // A count of zero or less skips decoding, so out[0] receives an empty string.
                if (count > 0) {
                    // Reading starts near start + count and walks downward, because record.index
                    // is post-decremented for each later character. An odd counter on the payload
                    // path adds 1 to the start.
                    int position = start + count - 2 + (int) (offsetKey ^ 0xdddcba286f2766a5L);
                    int extra;
                    if (usePayload != 0) {
                        int counter = cursorB + 125;
                        cursorA = counter % 128;
                        if (counter % 2 == 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        extra = 0;
                    }
                    record.index = position + extra;
                    int seed = seedValue;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = key;
                        args[0] = record;
                        // Passes record, key, seedValue and the builder. The returned object is
                        // cast to StringBuilder, and record.current as left after the call is
                        // appended as the first character.
                        Object firstCharMethod = ReflectionCache.find(1409490861);
                        if (firstCharMethod == null) {
                            int kind = Color.green(0) + 5;
                            char lookupKey = (char) (13540 - Color.red(0));
                            int methodPosition = (android.os.Process.myPid() >> 22) + 513;
                            byte base = (byte) 3;
                            byte offset = (byte) (base - 4);
                            firstCharMethod = ReflectionCache.load(kind, lookupKey, methodPosition, 967016244, false, decodeName(base, offset, (byte) (offset + 1)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        result = ((Method) firstCharMethod).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    ((StringBuilder) result).append(record.current);
                    record.previous = record.current;
                    byte[] payload = payloadBytes;
                    // Builds a local XOR copy of payloadBytes; the loop below still reads
                    // payloadBytes and only uses this copy's null check to choose a table.
                    if (payload != null) {
                        int size = payload.length;
                        byte[] decoded = new byte[size];
                        int i = 0;
                        while (i < size) {
                            decoded[i] = (byte) (int) (payload[i] ^ 0xdddcba286f2766a5L);
                            i++;
                            int counter = cursorA + 87;
                            cursorB = counter % 128;
                            int parity = counter % 2;
                        }
                        payload = decoded;
                    }
                    int hasPayload = payload != null ? 1 : 0;
                    record.counter = 1;
                    // Each later character is the previous one plus ((entry + shift) ^ mask),
                    // narrowed to char. For example, a previous 'a' (97) with a term of 1 gives
                    // 'b' (98). The result has count characters in total.
                    while (record.counter < count) {
                        if (hasPayload != 0) {
                            // Post-decrement reads the current index and then moves down; an index
                            // that falls below 0 throws ArrayIndexOutOfBoundsException, which
                            // leaves through rethrow.
                            byte value = (byte) (int) (payloadBytes[record.index--] ^ 0xdddcba286f2766a5L);
                            record.current = (char) (record.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[record.index--] ^ 0xdddcba286f2766a5L);
                            record.current = (char) (record.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(record.current);
                        record.previous = record.current;
                        record.counter++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Same unwrapping as in getWritableDatabase: the cause of a reflective wrapper is
            // thrown if present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable th) {throw rethrow(th);}
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        int zero = 2 % 2;
        // opStateA + 67 modulo 128 becomes opStateB before delegating to the wrapped helper.
        int counter = opStateA + 67;
        opStateB = counter % 128;
        int parity = counter % 2;
        // Copied to a local so both reads below use the same helper reference.
        SQLiteOpenHelper openHelper = this.openHelper;
        if (parity == 0) {
            openHelper.getReadableDatabase();
            throw null;
        }
        return openHelper.getReadableDatabase();
    }

    @Override
    public void close() {
        int zero = 2 % 2;
        // Steps opStateA from opStateB before and after closing the wrapped helper, so the counter
        // moves twice per close.
        int counter = opStateB + 59;
        opStateA = counter % 128;
        int parity = counter % 2;
        openHelper.close();
        int next = opStateB + 71;
        opStateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a lookup name from the seed table.
    private static String decodeName(int base, byte offset, int lengthSeed)
    {
        // The result has 1 - 2 * lengthSeed bytes, and the loop stops at index -2 * lengthSeed.
        // Every call in this class passes offset = -1 and lengthSeed = offset + 1 = 0. That gives
        // a one-byte result that is returned on the first pass, before seedC is indexed.
        int doubled = lengthSeed * 2;
        int value = base + 102;
        byte[] source = seedC;
        int position = offset + 4;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with hibyte 0 turns each byte into a char in
                // 0..255.
                return new String(result, 0);
            }
            index++;
            value = source[position] + value;
        }
    }

    // Builds a lookup name from the lookup table and stores it in out[0].
    private static void buildLookupName(byte base, int offset, byte lengthSeed, Object[] out) {
        // The result has 1 - 4 * lengthSeed bytes. Each caller in this class passes lengthSeed =
        // 0, so the first byte is written and the break ends the method without reading
        // lookupBytes.
        int value = base * 3 + 73;
        int size = 1 - lengthSeed * 4;
        byte[] source = lookupBytes;
        int position = offset * 3 + 4;
        byte[] result = new byte[size];
        done: {
            int step;
            int index;
            // When the source is null, step is set to size, so each later byte is the previous
            // value minus the array length.
            if (source == null) {
                step = size;
                index = 0;
            } else {
                int first = 0;
                index = first + 1;
                result[first] = (byte) value;
                if (index == size) {
                    break done;
                }
                step = source[position];
            }
            while (true) {
                value += -step;
                position++;
                int current = index;
                index = current + 1;
                result[current] = (byte) value;
                if (index == size) {
                    break;
                }
                step = source[position];
            }
        }
        // Each byte becomes one char in 0..255 through the hibyte constructor of String.
        out[0] = new String(result, 0);
    }

    /**
     * The unchecked cast to T is erased, so a checked throwable escapes without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(th); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw ((T) thrown);
    }
}
