/*
 * Runs a stored Callable when run() is called and sends its value or exception to a
 * ResultListener, but only after a state check passes. run compares a stamp kept in a static
 * field, reached by reflection, with a value from a method it calls by reflection. On a match it
 * copies a cached state array; otherwise it loads a fresh one from a reflectively loaded class
 * and, when a Context is available, writes the state, the raw value and a new stamp back. State
 * slots 2 and 3 must hold equal ints for the task to run; otherwise a RuntimeException is thrown.
 * The class, method and field names come from the private decode helpers, which read the static
 * byte arrays and charTable and step the shared counters.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CallableRunner implements Runnable {
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * decodeString steps this and decodeState modulo 128, and the parity of each step picks
     * between branches at its masking, reversing and shifting stages.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * decodeLoaderName walks this array as operands, and run also reads its bytes at indexes 15
     * and 18 as that method's arguments, so the array needs at least 19 bytes.
     */
    private static final byte[] loaderNameData;
    private static final int loaderNameSeed;
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    private static int runCounter;
    private static int runState;
    /**
     * decodeString slices this table by start and length; when the table is non-null, each char is
     * first passed through a reflective conversion into a local copy, so the conversion is
     * repeated on every decode.
     */
    private static char[] charTable;
    /**
     * The work run performs when the check passes; its result or Exception goes to listener.
     */
    private Callable task;
    private ResultHolder2.ResultListener listener;

    static {
        methodNameSeed = 149;
        decodeCounter = 0;
        decodeState = 1;
        loaderNameData = new byte[]{};
        loaderNameSeed = 138;
        fieldNameData = new byte[]{};
        fieldNameSeed = 221;
        runCounter = 0;
        runState = 1;
        charTable = new char[]{};
    }

    @Override
    public final void run() {
        try {
            int ignored = 2 % 2;
            // The same cache key is written at the end of the refresh branch with the refreshed
            // value shifted right by 12, so this field holds the stamp for the last refresh.
            Object stampField = ReflectionCache.cached(-992588889);
            int index = 0;
            // A null from the cache means the field must be resolved through
            // ReflectionCache.resolve, using a name from decodeFieldName and three lookup
            // arguments.
            if (stampField == null) {
                // Each lookup argument is a base constant adjusted by a platform call that yields
                // 0 for these inputs: View.getDefaultSize(0, 0) is 0 and Color.blue(0) is 0,
                // giving length 5 and key 27917, the same pair used at every field lookup in run.
                int lookupLength = View.getDefaultSize(0, 0) + 5;
                char lookupKey = (char) (27917 - Color.blue(0));
                int lookupOffset = 210 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] decoded = new Object[1];
                // All field names here use count 0, so decodeFieldName returns one byte; the base
                // argument (0, 0x10 or 0x13) is the only thing separating the three names.
                decodeFieldName(zero, zeroCopy, (byte) (zeroCopy - 1), decoded);
                stampField = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, -1451873474, false,
                        (String) decoded[0], null);
            }
            // getLong(null) reads a static long, so the resolved field must be static and of type
            // long.
            long storedStamp = ((Field) stampField).getLong(null);
            int[] sourceClassSpec = {};
            byte[] sourceClassMask = {};
            Object[] sourceClassName = new Object[1];
            decodeString(sourceClassSpec, sourceClassMask, true, sourceClassName);
            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
            int[] sourceMethodSpec = {};
            byte[] sourceMethodMask = {};
            Object[] sourceMethodName = new Object[1];
            decodeString(sourceMethodSpec, sourceMethodMask, false, sourceMethodName);
            // The named method is static with no parameters and must return a Long, since the
            // result is cast and unboxed.
            long currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                    .longValue();
            Object rawStampField = ReflectionCache.cached(-1022141561);
            if (rawStampField == null) {
                int lookupLength = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                char lookupKey = (char) (27917 - KeyEvent.getDeadChar(0, 0));
                int lookupOffset = 210 - TextUtils.indexOf("", "", 0);
                byte zero = (byte) 0;
                Object[] decoded = new Object[1];
                decodeFieldName(zero, (byte) (zero | 0x10), (byte) -1, decoded);
                rawStampField = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, -1363985634, false,
                        (String) decoded[0], null);
            }
            Object[] state;
            // The cached state is reused only while the stored stamp still matches the current one
            if (storedStamp == currentValue - (((Field) rawStampField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.cached(-1027682687);
                if (stateField == null) {
                    int lookupLength = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char lookupKey = (char) (27917 - (KeyEvent.getMaxKeyCode() >> 16));
                    int lookupOffset = KeyEvent.getDeadChar(0, 0) + 210;
                    byte zero = (byte) 0;
                    Object[] decoded = new Object[1];
                    decodeFieldName(zero, (byte) (zero | 0x13), (byte) -1, decoded);
                    stateField = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, -1356943848, false,
                            (String) decoded[0], null);
                }
                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                // The copy gets new int arrays for slots 2 and 3, so writes to it do not reach the
                // cached arrays, while slot 1 reuses the cached String array itself.
                state = new Object[4];
                state[0] = new int[1];
                int[] second = (int[]) (state[2] = new int[1]);
                int[] third = (int[]) (state[3] = new int[1]);
                int cachedSecond = ((int[]) cachedState[2])[0];
                int cachedThird = ((int[]) cachedState[3])[0];
                String[] entries = (String[]) cachedState[1];
                ((int[]) second)[0] = cachedSecond;
                ((int[]) third)[0] = cachedThird;
                // Slot 0 is not copied from the cache; it is reseeded from the process start time
                // through a mixing sum and then three xorshift steps (left 13, unsigned right 17,
                // left 5).
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                int startTimeInverted = ~startTime;
                int mixed = 673568490 + (startTime | 0x1d008381) * -50
                        + (~(0xf3fffcfe | startTime) | ~(0xbf9cfbe7 | startTimeInverted)) * 50
                        + (~(startTimeInverted | 0x1d008381) | (~(0xb39cf8e6 | startTimeInverted) | 0x40630418)) * 50
                        - 850832274;
                int shifted = mixed << 13 ^ mixed;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) state[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                state[1] = entries;
            } else {
                int[] holderClassSpec = {};
                byte[] holderClassMask = {};
                Object[] holderClassName = new Object[1];
                decodeString(holderClassSpec, holderClassMask, false, holderClassName);
                Class<?> holderClass = Class.forName((String) holderClassName[0]);
                int[] contextMethodSpec = {};
                byte[] contextMethodMask = {};
                Object[] contextMethodName = new Object[1];
                decodeString(contextMethodSpec, contextMethodMask, true, contextMethodName);
                // invoke with a null argument array calls a static no-argument method; its result
                // must be a Context or null.
                Context context = (Context) holderClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper without a base context is dropped to null, because calling
                    // getApplicationContext on it would fail; any other context is replaced by its
                    // application context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int[] hashClassSpec = {};
                // Each 1 in a mask sends that position through the first char transform in
                // decodeString and each 0 through the second, so a mask must be at least as long
                // as the decoded slice.
                byte[] hashClassMask = {0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0};
                Object[] hashClassName = new Object[1];
                decodeString(hashClassSpec, hashClassMask, false, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int[] hashMethodSpec = {};
                byte[] hashMethodMask = {0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1};
                Object[] hashMethodName = new Object[1];
                decodeString(hashMethodSpec, hashMethodMask, true, hashMethodName);
                // The hash method takes one Object and returns an Integer; it is called with this
                // runner, and the int becomes the loader's second argument.
                int hash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this))
                        .intValue();
                try {
                    // Argument order must match the looked-up signature (Context, int, int, int);
                    // context may be null here.
                    Object[] loaderArgs = new Object[4];
                    loaderArgs[3] = -850832274;
                    loaderArgs[2] = 17;
                    loaderArgs[1] = hash;
                    loaderArgs[0] = context;
                    byte[] nameData = loaderNameData;
                    byte first = (byte) nameData[15];
                    byte second = (byte) nameData[18];
                    Object[] loaderClassName = new Object[1];
                    // The bytes at 15 and 18 swap roles between the class-name and method-name
                    // decodes, which is what makes the two names differ.
                    decodeLoaderName(first, second, (byte) second, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte third = (byte) nameData[18];
                    byte fourth = (byte) nameData[15];
                    Object[] loaderMethodName = new Object[1];
                    decodeLoaderName(third, fourth, (byte) fourth, loaderMethodName);
                    state = (Object[]) loaderClass
                            .getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, loaderArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fresh state is persisted only with a usable context; without one it serves
                // this call alone and the stamp fields keep their old values, so the next run
                // loads again.
                if (context != null) {
                    Object cachedStateField = ReflectionCache.cached(-1027682687);
                    if (cachedStateField == null) {
                        int lookupLength = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                        char lookupKey = (char) (TextUtils.indexOf("", "", 0) + 27917);
                        int lookupOffset = 210 - TextUtils.getOffsetBefore("", 0);
                        byte zero = (byte) 0;
                        Object[] decoded = new Object[1];
                        decodeFieldName(zero, (byte) (zero | 0x13), (byte) -1, decoded);
                        cachedStateField = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, -1356943848,
                                false, (String) decoded[0], null);
                    }
                    ((Field) cachedStateField).set(null, state);
                    // The stamp is written last, after the state and raw value, so a failure while
                    // fetching the refreshed value leaves the old raw value and stamp in place.
                    long refreshedValue;
                    try {
                        int[] refreshClassSpec = {};
                        byte[] refreshClassMask = {};
                        Object[] refreshClassName = new Object[1];
                        decodeString(refreshClassSpec, refreshClassMask, true, refreshClassName);
                        Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                        int[] refreshMethodSpec = {};
                        byte[] refreshMethodMask = {};
                        Object[] refreshMethodName = new Object[1];
                        decodeString(refreshMethodSpec, refreshMethodMask, false, refreshMethodName);
                        refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0])
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure of the refresh lookup or call is replaced by a
                        // RuntimeException without a message or cause.
                        throw new RuntimeException();
                    }
                    Long boxedValue = refreshedValue;
                    Object refreshRawField = ReflectionCache.cached(-1022141561);
                    if (refreshRawField == null) {
                        int lookupLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // elapsedRealtime is positive once the device has booted, so its sign adds
                        // 1 to 27916 and gives the same key 27917 used elsewhere.
                        char lookupKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 27916);
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term adds
                        // nothing and the offset stays 210.
                        int lookupOffset = (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 210;
                        byte zero = (byte) 0;
                        Object[] decoded = new Object[1];
                        decodeFieldName(zero, (byte) (zero | 0x10), (byte) -1, decoded);
                        refreshRawField = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, -1363985634,
                                false, (String) decoded[0], null);
                    }
                    ((Field) refreshRawField).set(null, boxedValue);
                    // Storing the value shifted right by 12 is what the stamp test at the top of
                    // run compares against; see the range worked there.
                    Long shiftedValue = refreshedValue >> 12;
                    Object refreshStampField = ReflectionCache.cached(-992588889);
                    if (refreshStampField == null) {
                        int lookupLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        // AudioTrack.getMinVolume() is 0.0, so the key stays 27917.
                        char lookupKey = (char) (27917 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        int lookupOffset = 210 - Color.red(0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] decoded = new Object[1];
                        decodeFieldName(zero, zeroCopy, (byte) (zeroCopy - 1), decoded);
                        refreshStampField = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, -1451873474,
                                false, (String) decoded[0], null);
                    }
                    ((Field) refreshStampField).set(null, shiftedValue);
                }
            }
            // Slots 2 and 3 must hold the same int for the task to run; both come either from the
            // cached state or from the loader's result.
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[2])[0];
            if (actual == expected) {
                int counterStep = runState + 115;
                runCounter = counterStep % 128;
                int counterParity = counterStep % 2;
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] nextSecond = (int[]) (nextState[2] = new int[1]);
                int[] nextThird = (int[]) (nextState[3] = new int[1]);
                int seed = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[2])[0];
                int thirdValue = ((int[]) state[3])[0];
                String[] entries = (String[]) state[1];
                ((int[]) nextSecond)[0] = secondValue;
                ((int[]) nextThird)[0] = thirdValue;
                int identityHashCode = System.identityHashCode(this);
                int identityInverted = ~identityHashCode;
                int mixed = seed + (1074828682 + (~(0xb2d303dd | identityInverted) | 0xc248c20) * 168
                        + ~(0xf3db73df | identityHashCode) * 168
                        + (~(identityHashCode | 0xbef78ffd) | (~(identityInverted | 0xe3c97187) | 0x10120258)) * 168);
                int shifted = mixed << 13 ^ mixed;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) nextState[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                nextState[1] = entries;
                int nextStep = runCounter + 65;
                runState = nextStep % 128;
                int nextParity = nextStep % 2;
                // Only an Exception from call() reaches onError; an Error escapes to the outer
                // catch and is rethrown.
                Callable callable = task;
                ResultHolder2.ResultListener resultListener = this.listener;
                try {
                    resultListener.onResult(callable.call());
                    return;
                } catch (Exception e) {
                    resultListener.onError(e);
                    return;
                }
            }
            List entryList = new ArrayList<>();
            String[] entries = (String[]) state[1];
            if (entries != null) {
                while (index < entries.length) {
                    int loopStep = runCounter + 93;
                    runState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    entryList.add(entries[index]);
                    index++;
                    int loopStepNext = runState + 103;
                    runCounter = loopStepNext % 128;
                    int loopParityNext = loopStepNext % 2;
                }
            }
            // The exception message is the decimal form of slot 2, so a value of 42 yields the
            // message "42".
            throw new RuntimeException(String.valueOf(actual));
        } catch (Throwable thrown) {
            // rethrow throws from inside, so this throw is never reached at runtime; it only tells
            // the compiler that the block ends here.
            throw rethrow(thrown);
        }
    }

    // Builds a string from a slice of the shared char table, optionally masked, rotated, reversed and shifted
    private static void decodeString(int[] spec, byte[] mask, boolean reverse, Object[] out) {
        try {
            int ignored = 2 % 2;
            // cursor.index is the loop position shared by the masking, reversing and shifting
            // stages, and is reset before each one.
            DecodeCursor cursor = new DecodeCursor();
            // spec holds four ints in this order: start index into the table, slice length,
            // per-char shift, and rotation amount.
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] chars = charTable;
            Throwable failure;
            // A failure inside a reflective step breaks out of this block into the handler below,
            // which throws the failure's cause if it has one and the failure itself if not.
            decode: {
                if (chars != null) {
                    int step = decodeState + 35;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    int tableLength = chars.length;
                    char[] unpacked = new char[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        char packed = chars[position];
                        char charValue;
                        try {
                            Object[] args = {(int) packed};
                            Object method = ReflectionCache.cached(-1267127422);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int lookupLength = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                char lookupKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int lookupOffset = (quartSec > 0.0 ? 1
                                        : quartSec == 0.0 ? 0 : -1) + 592;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, -640070885,
                                        false, decodeMethodName(zero, one, (byte) (one - 1)),
                                        new Class[]{int.class});
                            }
                            // The conversion method takes an int and returns a Character, which is
                            // auto-unboxed; a null result would fail here.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        unpacked[position] = charValue;
                    }
                    chars = unpacked;
                }
                char[] segment = new char[length];
                // Throws if start plus length runs past the table, so spec must describe a slice
                // inside charTable.
                System.arraycopy(chars, start, segment, 0, length);
                if (mask != null) {
                    int step = decodeCounter + 109;
                    decodeState = step % 128;
                    char[] masked;
                    char previous;
                    if (step % 2 == 0) {
                        masked = new char[length];
                        previous = '\0';
                        cursor.index = 0;
                    } else {
                        masked = new char[length];
                        cursor.index = 0;
                        previous = '\0';
                    }
                    while (cursor.index < length) {
                        int loopStep = decodeCounter + 69;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Both branches pass the current char together with the previous output
                        // char, starting from '\0', so each output depends on the one before it.
                        if (mask[cursor.index] == 1) {
                            int target = cursor.index;
                            char current = segment[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cached(-1663119933);
                                if (method == null) {
                                    long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ReflectionCache.resolve((threadTimeMillis < -1L ? -1
                                            : threadTimeMillis == -1L ? 0 : 1) + 4,
                                            (char) View.combineMeasuredStates(0, 0),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 58, -243356326, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            masked[target] = charValue;
                        } else {
                            int target = cursor.index;
                            char current = segment[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cached(1105565344);
                                if (method == null) {
                                    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int lookupLength = 5 - (quartSec > 0.0 ? 1
                                            : quartSec == 0.0 ? 0 : -1);
                                    char lookupKey = (char) Drawable.resolveOpacity(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int lookupOffset = 593 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(lookupLength, lookupKey, lookupOffset, 742782521,
                                            false, decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[target] = charValue;
                        }
                        // The next position's transform reads this output char, not the input
                        // char.
                        previous = masked[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.cached(418336010);
                            if (method == null) {
                                method = ReflectionCache.resolve(ExpandableListView.getPackedPositionType(0L) + 5,
                                        (char) TextUtils.getTrimmedLength(""),
                                        ExpandableListView.getPackedPositionChild(0L) + 144, 1968123283, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int tailStep = decodeCounter + 39;
                        decodeState = tailStep % 128;
                        int tailParity = tailStep % 2;
                    }
                    int doneStep = decodeState + 77;
                    decodeCounter = doneStep % 128;
                    int doneParity = doneStep % 2;
                    segment = masked;
                }
                // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
                // "cdeab" because the first two chars move to split 3 and the rest move to 0;
                // rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(segment, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, segment, split, rotation);
                    System.arraycopy(copy, rotation, segment, 0, split);
                }
                if (reverse) {
                    int step = decodeCounter + 67;
                    decodeState = step % 128;
                    char[] reversed;
                    if (step % 2 == 0) {
                        reversed = new char[length];
                        cursor.index = 1;
                    } else {
                        reversed = new char[length];
                        cursor.index = 0;
                    }
                    while (cursor.index < length) {
                        int loopStep = decodeState + 95;
                        decodeCounter = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            reversed[cursor.index] = segment[length % cursor.index];
                            cursor.index >>>= 1;
                            continue;
                        }
                        // Mirrors the position: with length 4, index 0 takes segment[3] and index
                        // 3 takes segment[0].
                        reversed[cursor.index] = segment[length - cursor.index - 1];
                        cursor.index++;
                    }
                    int doneStep = decodeCounter + 115;
                    decodeState = doneStep % 128;
                    int doneParity = doneStep % 2;
                    segment = reversed;
                }
                if (shift > 0) {
                    int step = decodeState + 1;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        cursor.index = 1;
                    } else {
                        cursor.index = 0;
                    }
                    while (cursor.index < length) {
                        int loopStep = decodeCounter + 93;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Each char is lowered by the shift from spec; a shift of 3 turns 'd'
                        // (100) into 'a' (97), and chars below the shift wrap around within the
                        // char range.
                        segment[cursor.index] = (char) (segment[cursor.index] - spec[2]);
                        cursor.index++;
                    }
                }
                // Stages run in a fixed order, table conversion, slice, mask chain, rotation,
                // reversal and shift, so spec and mask values must be built for that order.
                out[0] = new String(segment);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds count * 3 + 1 bytes as a running sum: the first is base * 3 + 112 and each next byte
     * adds data at successive positions from offset * 3 + 4. With count 0, as both callers pass,
     * the first byte is returned at once and data is not read; with a null array the start value
     * gains last and the read position moves one on. new String(bytes, 0) makes each char the
     * byte's unsigned value.
     */
    private static String decodeMethodName(short count, byte base, int offset) {
        int last = count * 3;
        int position = offset * 3 + 4;
        byte[] data = methodNameData;
        int value = base * 3 + 112;
        byte[] result = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            value += last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                return new String(result, 0);
            }
            index++;
            value += data[position];
            position++;
        }
    }

    /**
     * run calls both task and listener; neither is checked for null here.
     */
    public CallableRunner(Callable task, ResultHolder2.ResultListener listener) {
        this.task = task;
        this.listener = listener;
    }

    /**
     * Builds a running sum over 1 - count * 3 bytes, so count must be zero or negative; the start
     * value is 111 - base * 2, and the position advances before each read, so the first byte read
     * is data[offset + 5]. With count 0 the single start byte is returned without reading data.
     */
    private static void decodeFieldName(short count, int base, short offset, Object[] out) {
        int last = count * 3;
        byte[] data = fieldNameData;
        int value = 111 - base * 2;
        int position = offset + 4;
        byte[] result = new byte[1 - last];
        int end = 0 - last;
        int index;
        if (data == null) {
            value = end + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == end) {
                out[0] = new String(result, 0);
                return;
            }
            value += data[position];
            index = next;
        }
    }

    /**
     * Builds count * 82 + 1 bytes starting from base * 9 + 99, lowering the value by the current
     * operand plus 3 at each step, with operands read from data starting at offset * 82 + 4. With
     * a null array the value starts at last instead and the first operand is the start position
     * itself. With count 0 the else branch stores one byte and leaves the block at once.
     */
    private static void decodeLoaderName(byte count, byte offset, byte base, Object[] out) {
        int value = base * 9 + 99;
        byte[] data = loaderNameData;
        int operand = offset * 82 + 4;
        int last = count * 82;
        byte[] result = new byte[last + 1];
        done: {
            int position;
            int index;
            if (data == null) {
                value = last;
                position = operand;
                index = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                index = current + 1;
                if (current == last) {
                    break done;
                }
                byte nextOperand = data[operand];
                position = operand;
                operand = nextOperand;
            }
            while (true) {
                position++;
                int current = index;
                value = value + -operand - 3;
                result[current] = (byte) value;
                index = current + 1;
                if (current == last) {
                    break;
                }
                operand = data[position];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * The cast to T is erased, so no check happens at runtime and any Throwable, checked or not,
     * leaves run unwrapped even though Runnable.run declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
