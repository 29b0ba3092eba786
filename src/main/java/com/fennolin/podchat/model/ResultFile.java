/*
 * Holds six public properties of a result entry (name, hashCode, description, size, id, url)
 * behind getters and setters, and each accessor also steps the shared static counters toggleA and
 * toggleB by adding a constant and reducing modulo 128. getUrl first resolves static fields and
 * methods through ReflectionCache, using names built by decodeFieldName, decodeMethodName and
 * decodeString. It compares a stored timestamp against a fresh clock reading and either copies the
 * stored state array or rebuilds it through a reflective call, then refreshes the stored
 * timestamps. It requires the first two state slots to agree before returning url. decodeString
 * rebuilds a string from byteData or shortData, the static key fields and reflectively resolved
 * helpers, and sneakyThrow lets any checked Throwable leave these methods without a throws clause.
 */
package com.fennolin.podchat.model;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;

/**
 * Every counter, table and key below is static, so all instances and all accessor calls read and
 * advance the same state; only the six public fields are per instance.
 */
public class ResultFile {

    /**
     * Short table that decodeString reads backwards, one entry per output character after the
     * first, when byteData is null.
     */
    private static short[] shortData;
    /**
     * Delta table for decodeMethodName: each output byte after the first is the previous byte plus
     * the next entry.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * Pair of counters stepped modulo 128 inside decodeString; the parity of their sums picks
     * which loop branch runs.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Delta table for decodeFieldName: each output byte after the first is the previous byte minus
     * the next entry.
     */
    private static final byte[] fieldNameData;
    /**
     * getUrl uses fieldNameMask & 3 as a decodeFieldName argument: 253 & 3 = 1, so that call
     * passes seed 1 and offset and count 0.
     */
    private static final int fieldNameMask;
    /**
     * Shared step counters used by every accessor and by getUrl; each write is a sum modulo 128,
     * so they stay in 0..127 while they start there.
     */
    private static int toggleA;
    private static int toggleB;
    /**
     * offsetKey, mixKey and appendKey feed decodeString, either as arguments to reflectively
     * resolved helpers or after an XOR with a 64-bit constant whose narrowing casts keep only the
     * low bits.
     */
    private static int offsetKey;
    private static int mixKey;
    private static int appendKey;
    /**
     * Byte table that decodeString reads when the length helper reports -1; when it is null,
     * decodeString falls back to shortData.
     */
    private static byte[] byteData;

    /**
     * Public, so callers may bypass the accessors; a direct field access skips the counter updates
     * the accessors perform.
     */
    public String name;
    public String hashCode;
    public String description;
    public long size;
    public long id;
    public String url;

    static {
        // toggleB starts at 1 and toggleA at 0, which fixes the branch each accessor takes on its
        // first call, as traced in the accessors below.
        methodNameSeed = 74;
        decodeCounterA = 0;
        decodeCounterB = 1;
        fieldNameData = new byte[]{};
        fieldNameMask = 253;
        toggleA = 0;
        toggleB = 1;
        offsetKey = 1131218757;
        mixKey = 1864853132;
        appendKey = 1146971708;
        byteData = new byte[]{};
    }

    /**
     * Returns id and stores the counter toggleB + 71 modulo 128 in toggleA; the parity of that sum
     * chooses between two return paths.
     */
    public long getId() {
        int unused = 2 % 2;
        // Example: with toggleB at its starting value 1 the sum is 72, toggleA becomes 72, and the
        // even parity takes the plain return below.
        int counter = toggleB + 71;
        toggleA = counter % 128;
        if (counter % 2 != 0) {
            long result = this.id;
            int trap = 61 / 0;
            return result;
        } else {
            return this.id;
        }
    }

    /**
     * Stores id and then advances both counters, each value derived from the one just written.
     */
    public void setId(long id) {
        int unused = 2 % 2;
        int counter = toggleB + 81;
        int next = counter % 128;
        toggleA = next;
        int parity = counter % 2;
        this.id = id;
        // Example: toggleB = 1 gives counter 82, so toggleA = 82; then 82 + 51 = 133, so toggleB =
        // 133 % 128 = 5.
        next += 51;
        counter = next % 128;
        toggleB = counter;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads name between two counter steps: toggleB is set from toggleA + 5, then toggleA from
     * that result + 5.
     */
    public String getName() {
        int unused = 2 % 2;
        int counter = toggleA + 5;
        int next = counter % 128;
        toggleB = next;
        int parity = counter % 2;
        String result = this.name;
        // Example: toggleA = 0 gives 5, stored in toggleB, then 10, stored in toggleA; 10 is even,
        // so the field value is returned.
        counter = next + 5;
        next = counter % 128;
        toggleA = next;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        } else {
            return result;
        }
    }

    /**
     * Stores name first, so the assignment happens on both branches before the parity test.
     */
    public void setName(String name) {
        int unused = 2 % 2;
        int counter = toggleA + 17;
        toggleB = counter % 128;
        counter %= 2;
        this.name = name;
        if (counter == 0) {
            ((Object) null).hashCode();
            throw null;
        } else {
            // Example: toggleA = 0 gives 17, so toggleB = 17 and the parity is odd; here 17 + 33 =
            // 50, so toggleA = 50.
            counter = toggleB + 33;
            toggleA = counter % 128;
            if (counter % 2 != 0) {
                int trap = 18 / 0;
            }

        }
    }

    /**
     * Only toggleB changes here, set to (toggleA + 47) % 128; an odd sum, for example 47 when
     * toggleA is 0, returns the field.
     */
    public String getHashCode() {
        int unused = 2 % 2;
        int counter = toggleA + 47;
        toggleB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        } else {
            return this.hashCode;
        }
    }

    /**
     * Both counter steps start from the same captured toggleB, so the second write to toggleA
     * replaces the first and toggleB is left unchanged.
     */
    public void setHashCode(String hashCode) {
        int unused = 2 % 2;
        int base = toggleB;
        int counter = base + 103;
        toggleA = counter % 128;
        counter %= 2;
        this.hashCode = hashCode;
        int next = base + 55;
        toggleA = next % 128;
        next %= 2;
    }

    /**
     * Reads description, then sets toggleA from toggleB + 59 and toggleB from that result + 45;
     * with toggleB = 1 these give 60 and then 105.
     */
    public String getDescription() {
        int unused = 2 % 2;
        int counter = toggleB + 59;
        int next = counter % 128;
        toggleA = next;
        int parity = counter % 2;
        String result = this.description;
        counter = next + 45;
        toggleB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 58 / 0;
        }

        return result;
    }

    /**
     * Both steps compute the same base + 103 from one captured toggleB, so toggleA receives the
     * same value twice and toggleB is unchanged.
     */
    public void setDescription(String description) {
        int unused = 2 % 2;
        int base = toggleB;
        int counter = base + 103;
        toggleA = counter % 128;
        int parity = counter % 2;
        this.description = description;
        counter = base + 103;
        toggleA = counter % 128;
        parity = counter % 2;
    }

    /**
     * Both steps derive toggleA from the same captured toggleB, with +41 and then +91, so only the
     * second value remains; the odd or even result of base + 91 decides the exit path.
     */
    public long getSize() {
        int unused = 2 % 2;
        int base = toggleB;
        int counter = base + 41;
        toggleA = counter % 128;
        int parity = counter % 2;
        long result = this.size;
        counter = base + 91;
        toggleA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Stores size, then sets toggleA from toggleB + 117 and toggleB from the new toggleA + 79;
     * with toggleB = 1 these give 118 and then 197 % 128 = 69.
     */
    public void setSize(long size) {
        int unused = 2 % 2;
        int counter = toggleB + 117;
        int next = counter % 128;
        toggleA = next;
        int parity = counter % 2;
        this.size = size;
        counter = next + 79;
        toggleB = counter % 128;
        parity = counter % 2;
    }

    // Runs a reflective integrity check on cached timing state before returning the url.
    public String getUrl() {
        // The whole body sits in one try so that any Throwable, checked ones included, leaves
        // unchanged through sneakyThrow.
        try {
            int unused = 2 % 2;
            // Each member lookup follows one pattern: ReflectionCache.get with an int key, and on
            // null a ReflectionCache.resolve call with a name built by decodeFieldName; the result
            // is then cast to Field or Method.
            Object timestampField = ReflectionCache.get(1174978002);
            if (timestampField == null) {
                int lookupLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                char lookupChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int lookupOffset = 306 - TextUtils.getOffsetAfter("", 0);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] nameOut = new Object[1];
                decodeFieldName(first, second, (byte) second, nameOut);
                timestampField = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 732486987, false, (String) nameOut[0], null);
            }
            // A null receiver reads a static long field; this is the timestamp that the else
            // branch later writes as currentTime >> 12.
            long storedTime = ((Field) timestampField).getLong(null);
            int classKey = -743072224 - (android.os.Process.myPid() >> 22);
            short classShift = (short) (39 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            byte classXor = (byte) (-45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int classCheck = TextUtils.getCapsMode("", 0, 0) - 729415736;
            int classLength = -19 - Color.argb(0, 0, 0, 0);
            Object[] classNameOut = new Object[1];
            // decodeString writes the class name into classNameOut[0]; if that helper fails, its
            // throwable propagates out of getUrl.
            decodeString(classKey, classShift, classXor, classCheck, classLength, classNameOut);
            Class<?> clockClass = Class.forName((String) classNameOut[0]);
            int methodKey = -743072203 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            float zeroFloat = TypedValue.complexToFloat(0);
            short methodShift = (short) (-122 - (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1));
            byte methodXor = (byte) (TextUtils.getOffsetAfter("", 0) + 34);
            float zeroFloat1 = TypedValue.complexToFloat(0);
            int methodCheck = -729415732 - (zeroFloat1 > 0.0F ? 1 : zeroFloat1 == 0.0F ? 0 : -1);
            int methodLength = -26 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] methodNameOut = new Object[1];
            decodeString(methodKey, methodShift, methodXor, methodCheck, methodLength, methodNameOut);
            // A static no-argument method of the loaded class is invoked and its Long result
            // unboxed, giving the current clock reading now.
            long now = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
            Object baseTimeField = ReflectionCache.get(1180519128);
            if (baseTimeField == null) {
                int lookupLength = 5 - View.resolveSizeAndState(0, 0, 0);
                char lookupChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int lookupOffset = TextUtils.getTrimmedLength("") + 306;
                byte first = (byte) 2;
                byte second = (byte) (first - 2);
                Object[] nameOut = new Object[1];
                decodeFieldName(first, second, (byte) second, nameOut);
                baseTimeField = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 738011713, false, (String) nameOut[0], null);
            }
            Object[] state;
            // Shifts bind looser than minus, so the test is storedTime == (now - (base & 0xFFF))
            // >> 12, where << 52 >>> 52 keeps the low 12 bits of base. The else branch stores base
            // = T and storedTime = T >> 12, so the match holds exactly while now lies in [T, T +
            // 4096). Example: T = 5000 has low bits 904; now = 9000 gives 8096 >> 12 = 1 = 5000 >>
            // 12, a match.
            if (storedTime == now - (((Field) baseTimeField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    float zeroFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int lookupLength = 5 - (zeroFraction > 0.0F ? 1 : zeroFraction == 0.0F ? 0 : -1);
                    char lookupChar = (char) View.getDefaultSize(0, 0);
                    int lookupOffset = View.getDefaultSize(0, 0) + 306;
                    byte first = (byte) (fieldNameMask & 3);
                    byte second = (byte) (first - 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(first, second, (byte) second, nameOut);
                    stateField = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 731079884, false, (String) nameOut[0], null);
                }
                // The stored state is an array of three one-element int arrays; slots 0 and 1 are
                // copied into fresh arrays so the stored ones are not modified.
                Object[] storedState = (Object[]) ((Field) stateField).get(null);
                state = new Object[]{new int[1], new int[1], new int[1]};
                int storedFirst = ((int[]) storedState[0])[0];
                int storedSecond = ((int[]) storedState[1])[0];
                ((int[]) state[0])[0] = storedFirst;
                ((int[]) state[1])[0] = storedSecond;
                // Slot 2 is seeded from the low 32 bits of elapsedRealtime through a fixed bitwise
                // formula.
                int clockMask = ~(int) SystemClock.elapsedRealtime();
                int seed = -441097308 + ~(0xee9de9bb | clockMask) * 52
                        + (~(0x2a9de8a1 | clockMask) | (~(0x11731e44 | clockMask) | 0xc400011a)) * -52
                        + (~(clockMask | 0xd562175e) | 0x110800) * 52 - 556312120;
                // These three shift-and-XOR steps, with shifts 13, 17 and 5, are the xorshift32
                // step.
                int shifted = seed << 13 ^ seed;
                int mixed = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = mixed ^ mixed << 5;
                // Steps toggleB from toggleA so that the counters advance on this branch too.
                int branchCounter = toggleA + 93;
                toggleB = branchCounter % 128;
                int branchParity = branchCounter % 2;
            } else {
                // Mismatch path: the state is rebuilt from scratch and all three stored fields are
                // rewritten.
                int hashClassKey = (ViewConfiguration.getPressedStateDuration() >> 16) - 743072189;
                short hashClassShift = (short) (-73 - View.resolveSizeAndState(0, 0, 0));
                byte hashClassXor = (byte) (Color.alpha(0) + 54);
                int hashClassCheck = -729415727 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int hashClassLength = TextUtils.getCapsMode("", 0, 0) - 25;
                Object[] hashClassOut = new Object[1];
                decodeString(hashClassKey, hashClassShift, hashClassXor, hashClassCheck, hashClassLength, hashClassOut);
                Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                float zeroLength = PointF.length(0.0F, 0.0F);
                int hashMethodKey = -743072174 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                short hashMethodShift = (short) (66 - (ViewConfiguration.getLongPressTimeout() >> 16));
                byte hashMethodXor = (byte) (69 - View.combineMeasuredStates(0, 0));
                int hashMethodCheck = TextUtils.indexOf("", '0', 0, 0) - 729415727;
                int hashMethodLength = -26 - ExpandableListView.getPackedPositionChild(0L);
                Object[] hashMethodOut = new Object[1];
                decodeString(hashMethodKey, hashMethodShift, hashMethodXor, hashMethodCheck, hashMethodLength, hashMethodOut);
                // The decoded static method takes an Object and returns an Integer; it is applied
                // to this entry to obtain hash.
                int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                try {
                    // args[0] is hash and args[1] a fixed int, matching the int, int parameter
                    // list given to resolve below.
                    Object[] args = new Object[2];
                    args[1] = -556312120;
                    args[0] = hash;
                    Object stateMethod = ReflectionCache.get(-1009105023);
                    if (stateMethod == null) {
                        int lookupLength = 5 - KeyEvent.keyCodeFromString("");
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char lookupChar = (char) (-1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                        int lookupOffset = 306 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeFieldName(first, second, (byte) second, nameOut);
                        stateMethod = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, -1367726312, false, (String) nameOut[0], new Class[]{int.class, int.class});
                    }
                    // The reflective call returns the new three-slot state array that the check
                    // after this branch reads.
                    state = (Object[]) ((Method) stateMethod).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target, so the cause, when present,
                    // is rethrown in place of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes the new state back into the static state field that the matching branch
                // above reads on later calls.
                Object stateFieldRef = ReflectionCache.get(1177748565);
                if (stateFieldRef == null) {
                    int lookupLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                    char lookupChar = (char) View.getDefaultSize(0, 0);
                    int lookupOffset = 305 - android.os.Process.getGidForName("");
                    byte first = (byte) (fieldNameMask & 3);
                    byte second = (byte) (first - 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(first, second, (byte) second, nameOut);
                    stateFieldRef = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 731079884, false, (String) nameOut[0], null);
                }
                ((Field) stateFieldRef).set(null, state);
                long currentTime;
                try {
                    // The clock is re-read through its own name decoding; any Exception here is
                    // replaced by a RuntimeException that has no message or cause.
                    int timeClassKey = -743072224 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    short timeClassShift = (short) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 38);
                    byte timeClassXor = (byte) (-46 - TextUtils.indexOf("", '0'));
                    int timeClassCheck = View.MeasureSpec.getMode(0) - 729415736;
                    int timeClassLength = -19 - TextUtils.getOffsetBefore("", 0);
                    Object[] timeClassOut = new Object[1];
                    decodeString(timeClassKey, timeClassShift, timeClassXor, timeClassCheck, timeClassLength, timeClassOut);
                    Class<?> timeClass = Class.forName((String) timeClassOut[0]);
                    int timeMethodKey = -743072203 - ExpandableListView.getPackedPositionGroup(0L);
                    short timeMethodShift = (short) (View.getDefaultSize(0, 0) - 122);
                    byte timeMethodXor = (byte) (33 - TextUtils.indexOf("", '0'));
                    int timeMethodCheck = ExpandableListView.getPackedPositionType(0L) - 729415732;
                    int timeMethodLength = TextUtils.indexOf("", '0', 0) - 25;
                    Object[] timeMethodOut = new Object[1];
                    decodeString(timeMethodKey, timeMethodShift, timeMethodXor, timeMethodCheck, timeMethodLength, timeMethodOut);
                    currentTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedTime = currentTime;
                Object baseTimeFieldRef = ReflectionCache.get(1180519128);
                if (baseTimeFieldRef == null) {
                    int lookupLength = TextUtils.getCapsMode("", 0, 0) + 5;
                    char lookupChar = (char) View.combineMeasuredStates(0, 0);
                    int lookupOffset = 305 - TextUtils.indexOf("", '0', 0, 0);
                    byte first = (byte) 2;
                    byte second = (byte) (first - 2);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(first, second, (byte) second, nameOut);
                    baseTimeFieldRef = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 738011713, false, (String) nameOut[0], null);
                }
                ((Field) baseTimeFieldRef).set(null, boxedTime);
                Long shiftedTime = currentTime >> 12;
                Object timestampFieldRef = ReflectionCache.get(1174978002);
                if (timestampFieldRef == null) {
                    int lookupLength = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    float maxVolume = AudioTrack.getMaxVolume();
                    char lookupChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    float zeroLength1 = PointF.length(0.0F, 0.0F);
                    int lookupOffset = (zeroLength1 > 0.0F ? 1 : zeroLength1 == 0.0F ? 0 : -1) + 306;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(first, second, (byte) second, nameOut);
                    timestampFieldRef = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 732486987, false, (String) nameOut[0], null);
                }
                ((Field) timestampFieldRef).set(null, shiftedTime);
            }
            // Slots 0 and 1 must hold equal values; if they differ, throw null raises a
            // NullPointerException that leaves getUrl through sneakyThrow.
            Object secondSlot = state[1];
            int expected = ((int[]) secondSlot)[0];
            Object firstSlot = state[0];
            if (((int[]) firstSlot)[0] != expected) {
                throw null;
            }
            int checkCounter = toggleA + 69;
            toggleB = checkCounter % 128;
            int checkParity = checkCounter % 2;
            Object[] refreshed = {new int[1], new int[1], new int[1]};
            int previousMix = ((int[]) state[2])[0];
            int firstValue = ((int[]) firstSlot)[0];
            int secondValue = ((int[]) secondSlot)[0];
            ((int[]) refreshed[0])[0] = firstValue;
            ((int[]) refreshed[1])[0] = secondValue;
            int clock = (int) SystemClock.elapsedRealtime();
            int nextSeed = previousMix
                    + (723698088 + (0xffdff5ef | clock) * -381 + (~(~clock | 0x1909a04c) | 0xe6d775a3) * 381 + 799996368);
            int nextShifted = nextSeed << 13 ^ nextSeed;
            int nextMixed = nextShifted ^ nextShifted >>> 17;
            ((int[]) refreshed[2])[0] = nextMixed ^ nextMixed << 5;
            int exitCounter = toggleA + 69;
            toggleB = exitCounter % 128;
            int exitParity = exitCounter % 2;
            // The url field is returned only after every reflective step above has completed
            // without throwing.
            return url;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Both steps derive from the same captured toggleA, with +9 and then +25, so toggleB keeps
     * only the second value; with toggleA = 0 that is 25.
     */
    public void setUrl(String url) {
        int unused = 2 % 2;
        int base = toggleA;
        int counter = base + 9;
        toggleB = counter % 128;
        int parity = counter % 2;
        this.url = url;
        counter = base + 25;
        toggleB = counter % 128;
        parity = counter % 2;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int start, short shift, byte xorKey, int appendArg, int lengthKey, Object[] out) {
        // As in getUrl, the single outer try lets checked throwables escape through sneakyThrow.
        try {
            int unused = 2 % 2;
            // record carries the read position, the current and previous characters and the
            // character count between the append helper and the loop below.
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int mix = ResultFile.mixKey;
            Throwable failure;
            // Any failing reflective call sets failure and breaks out of this labeled block; the
            // normal path returns inside it, so the code after the block runs only after such a
            // break.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = mix;
                    args[0] = lengthKey;
                    Object lengthMethod = ReflectionCache.get(784255984);
                    if (lengthMethod == null) {
                        float zeroFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int lookupLength = (zeroFraction > 0.0F ? 1 : zeroFraction == 0.0F ? 0 : -1) + 5;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        char lookupChar = (char) (11435 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                        int lookupOffset = View.combineMeasuredStates(0, 0) + 418;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        lengthMethod = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 1126083433, false, decodeMethodName(first, second, (byte) (second + 3)),
                                new Class[]{int.class, int.class});
                    }
                    // length comes from a static int, int helper invoked with lengthKey and
                    // mixKey; a result of -1 selects the byte table path.
                    length = (Integer) ((Method) lengthMethod).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromBytes;
                if (length == -1) {
                    int counter = decodeCounterB + 19;
                    decodeCounterA = counter % 128;
                    int parity = counter % 2;
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                // On the byte path each byteData entry is converted through a reflectively
                // resolved int-to-Byte helper into a new array; the converted array is used only
                // for its null test.
                if (fromBytes != 0) {
                    byte[] data = byteData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        int counter = decodeCounterA + 79;
                        decodeCounterB = counter % 128;
                        int parity = counter % 2;
                        int index = 0;
                        while (index < dataLength) {
                            int loopCounter = decodeCounterB + 1;
                            decodeCounterA = loopCounter % 128;
                            if (loopCounter % 2 != 0) {
                                byte value = data[index];
                                byte converted;
                                try {
                                    Object[] args = {(int) value};
                                    Object byteMethod = ReflectionCache.get(-1496488331);
                                    if (byteMethod == null) {
                                        int lookupLength = View.resolveSize(0, 0) + 5;
                                        char lookupChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        long uptime = SystemClock.uptimeMillis();
                                        int lookupOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 554;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        byteMethod = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, -882047252, false, decodeMethodName(first, second, (byte) (second + 1)),
                                                new Class[]{int.class});
                                    }
                                    converted = (Byte) ((Method) byteMethod).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[index] = converted;
                                index %= 1;
                                continue;
                            }
                            byte value = data[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object byteMethod = ReflectionCache.get(-1496488331);
                                if (byteMethod == null) {
                                    int lookupLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    char lookupChar = (char) View.combineMeasuredStates(0, 0);
                                    int lookupOffset = 554 - ExpandableListView.getPackedPositionChild(0L);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    byteMethod = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, -882047252, false, decodeMethodName(first, second, (byte) (second + 1)),
                                            new Class[]{int.class});
                                }
                                converted = (Byte) ((Method) byteMethod).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = converted;
                            index++;
                        }
                        data = decoded;
                    }
                    if (data != null) {
                        byte[] source = byteData;
                        int offset = offsetKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = start;
                            Object lengthMethod = ReflectionCache.get(784255984);
                            if (lengthMethod == null) {
                                int lookupLength = Gravity.getAbsoluteGravity(0, 0) + 5;
                                float maxVolume = AudioTrack.getMaxVolume();
                                char lookupChar = (char) (11436 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int lookupOffset = TextUtils.getOffsetBefore("", 0) + 418;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                lengthMethod = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 1126083433, false, decodeMethodName(first, second, (byte) (second + 3)),
                                        new Class[]{int.class, int.class});
                            }
                            // The same int, int helper, now given start and offsetKey, returns the
                            // index into byteData that holds the length.
                            position = (Integer) ((Method) lengthMethod).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The length byte is XORed with the 64-bit constant, offset by mixKey
                        // treated the same way, and the sum is narrowed back to a byte, so on this
                        // path the length stays within -128..127.
                        length = (byte) ((byte) (int) (source[position] ^ 0xdddcba286f2766a5L)
                                + (int) (ResultFile.mixKey ^ 0xdddcba286f2766a5L));
                    } else {
                        // Without byteData the length comes from shortData at start plus the
                        // transformed offsetKey, and the sum is narrowed to a short.
                        length = (short) ((short) (int) (shortData[start + (int) (offsetKey ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (ResultFile.mixKey ^ 0xdddcba286f2766a5L));
                    }
                }
                // A length of zero or less skips all decoding, so out[0] receives an empty string.
                if (length > 0) {
                    // The read position starts near the end of the encoded run and is moved down
                    // one slot for each character; the byte path starts one slot further on.
                    int end = start + length - 2 + (int) (offsetKey ^ 0xdddcba286f2766a5L);
                    int extra;
                    if (fromBytes != 0) {
                        int counter = decodeCounterA + 107;
                        decodeCounterB = counter % 128;
                        int parity = counter % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    record.position = end + extra;
                    int appendValue = appendKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendValue;
                        args[1] = appendArg;
                        args[0] = record;
                        Object appendMethod = ReflectionCache.get(1409490861);
                        if (appendMethod == null) {
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int lookupLength = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 5;
                            char lookupChar = (char) (13540 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int lookupOffset = 513 - Color.blue(0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            appendMethod = ReflectionCache.resolve(lookupLength, lookupChar, lookupOffset, 967016244, false, decodeMethodName(first, second, (byte) second),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The append helper receives record, appendArg, appendKey and builder, and
                        // returns an object used as a StringBuilder; it is expected to set
                        // record.current to the first character.
                        result = ((Method) appendMethod).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(record.current);
                    // Each later character is coded relative to the one before it, so previous
                    // must hold the character just appended.
                    record.previous = record.current;
                    byte[] data = byteData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        int index = 0;
                        while (index < dataLength) {
                            int counter = decodeCounterA + 81;
                            decodeCounterB = counter % 128;
                            if (counter % 2 == 0) {
                                decoded[index] = (byte) (int) (data[index] + -2459886613624822107L);
                                continue;
                            }
                            decoded[index] = (byte) (int) (data[index] ^ 0xdddcba286f2766a5L);
                            index++;
                        }
                        int exitCounter = decodeCounterB + 77;
                        decodeCounterA = exitCounter % 128;
                        int exitParity = exitCounter % 2;
                        data = decoded;
                    }
                    int useBytes = data != null ? 1 : 0;
                    // count starts at 1 because the first character came from the append helper,
                    // so the loop adds length - 1 more characters.
                    record.count = 1;
                    while (record.count < length) {
                        if (useBytes != 0) {
                            int counter = decodeCounterA + 115;
                            decodeCounterB = counter % 128;
                            int parity = counter % 2;
                            byte value = (byte) (int) (byteData[record.position--] ^ 0xdddcba286f2766a5L);
                            // Each character is previous + ((entry + shift) ^ xorKey), with the
                            // sum and the XOR kept in byte width. Example: previous 97, entry +
                            // shift = 3 and xorKey = 1 give 97 + 2 = 99.
                            record.current = (char) (record.previous + ((byte) (value + shift) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortData[record.position--] ^ 0xdddcba286f2766a5L);
                            record.current = (char) (record.previous + ((short) (value + shift) ^ xorKey));
                        }
                        builder.append(record.current);
                        record.previous = record.current;
                        record.count++;
                    }
                }
                // The only normal exit; the result reaches callers through out[0] because the
                // method returns void.
                out[0] = builder.toString();
                return;
            }
            // Reached only after a break from the decode block: the cause of a reflection wrapper
            // is rethrown when present, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from methodNameData.
    private static String decodeMethodName(int count, byte offset, int seed) {
        // The first table read is at 4 - 3 * offset because index is incremented before each read;
        // with offset 0 the reads start at entry 4.
        int index = 3 - offset * 3;
        int value = 105 - seed;
        byte[] data = methodNameData;
        // The output has count * 2 + 1 bytes; for example count 2 gives 5 bytes, that is, the
        // start byte and four deltas. With count 0 the loop returns after the first byte and never
        // reads the table.
        int length = count * 2 + 1;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // String(byte[], int) with high byte 0 maps each byte b to the char b & 0xFF, so
                // every character is in 0..255.
                return new String(result, 0);
            }
            byte delta = data[index];
            position = next;
            value = delta + value;
        }
    }

    // Builds a field name from fieldNameData into out[0].
    private static void decodeFieldName(int seed, short offset, short count, Object[] out) {
        // The first table read is at 4 - 4 * offset; each step subtracts an entry from the running
        // value and wraps to a byte on store.
        int index = 4 - offset * 4;
        int value = seed * 3 + 73;
        int scaled = count * 3;
        byte[] data = fieldNameData;
        // The output has 1 - 3 * count bytes, so count must be zero or negative; count 0 gives 1
        // byte, count -1 gives 4, and a positive count gives a negative size and a
        // NegativeArraySizeException.
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (data == null) {
            value += -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            // The loop ends once position reaches last = -3 * count, the final index of result, so
            // it writes exactly result.length bytes.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -data[index];
            index++;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so the original throwable is thrown unchanged while the
        // compiler treats it as unchecked. The method never returns normally, and its
        // RuntimeException return type lets callers write throw sneakyThrow(e) so that the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
