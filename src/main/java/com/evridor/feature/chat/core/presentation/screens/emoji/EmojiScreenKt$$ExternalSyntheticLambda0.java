/*
 * Wraps a list and a callback as a Kotlin Function1 whose invoke passes them, together with a
 * LazyGridScope argument, to a static body in EmojiScreenKt and returns that call's Unit.
 * Alongside it, static helpers rebuild strings at run time from static byte and short tables and
 * use them with ReflectionCache and java.lang.reflect to find, store and call methods, with
 * addResolvedMethod driving that path and appending one method description to a caller's list.
 * Every method reads and rewrites the shared static counters branchCounter and branchState, and
 * decodeString also rewrites decodeCounter and decodeStep. The static initializer sets the keys
 * and tables that the decoders read.
 */
package com.evridor.feature.chat.core.presentation.screens.emoji;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.profile.core.presentation.screens.viewmodel.UpdateProfileImageViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;

import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmojiScreenKt$$ExternalSyntheticLambda0 implements Function1 {
    /**
     * Short table that decodeString reads when encodedBytes is null; each entry is XORed with the
     * same 64-bit constant as the other keys and then truncated before it is used as a character
     * delta.
     */
    private static short[] encodedShorts;
    /**
     * Byte table that decodeMethodName walks as a chain of deltas: each output byte is the
     * previous one plus the next entry.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * decodeCounter and decodeStep are rewritten in turn by decodeString, each as the other plus a
     * constant, taken modulo 128, so non-negative starting values stay in 0 to 127; for example
     * decodeStep 1 gives decodeCounter (1 + 123) % 128 = 124.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * Delta table for decodeFieldName, whose output bytes each equal the previous one minus the
     * next entry.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * Delta table for decodeClassName; addResolvedMethod also reads its entry at index 4 to derive
     * the seeds that select the owner class name and the method name.
     */
    private static final byte[] classNameData;
    private static final int classNameSeed;
    /**
     * branchCounter and branchState are shared by invoke, addResolvedMethod and their branches:
     * each step reads one, adds a constant, stores the result modulo 128 in the other, and in
     * several places the parity of that sum picks which branch runs. With branchCounter 0, invoke
     * stores 5 into branchState.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * These three keys are never used directly; every read XORs them with 0xdddcba286f2766a5L and
     * keeps the low 32 bits, and they then serve as the index offset, the length bias and the
     * character key in decodeString.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * Byte table for decodeString; whether it is null decides whether characters come from this
     * table or from encodedShorts.
     */
    private static byte[] encodedBytes;
    /**
     * The list captured by the constructor and handed unchanged to the EmojiScreenKt body on every
     * invoke.
     */
    public final List f$0;
    /**
     * Callback captured by the constructor and passed on by invoke next to f$0.
     */
    public final Function1 f$1;

    static {
        // Runs once when the class is loaded, so every key, seed and table below is in place
        // before any decoder or invoke can read it; branchCounter starts at 0 and branchState at
        // 1.
        methodNameSeed = 41;
        decodeCounter = 0;
        decodeStep = 1;
        fieldNameData = new byte[]{};
        fieldNameSeed = 52;
        classNameData = new byte[]{};
        classNameSeed = 44;
        branchCounter = 0;
        branchState = 1;
        // The three decodeString keys; a change to any of them changes every string decodeString
        // produces, because each one is XORed into lengths, offsets or characters.
        offsetKey = 1287251618;
        lengthKey = 1864853227;
        charKey = 789927934;
        encodedBytes = new byte[]{};
    }

    // Decodes a string from the encoded byte or short table into out[0].
    private static void decodeString(int start, short delta, byte mask, int keySeed, int lengthSeed, Object[] out) {
        // Every Throwable, checked ones included, ends in the outer catch and leaves through
        // rethrow, so callers see the original exception without a throws clause.
        try {
            int parity = 2 % 2;
            // holder carries the decoding state shared with the reflective helpers: count is the
            // next table position, index counts characters, tag is the current character and key
            // is the previous one.
            CharIntRecord holder = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            // A local copy of the static lengthKey; it is sent with lengthSeed to the first
            // reflective call, which returns the string length.
            int lengthKey = EmojiScreenKt$$ExternalSyntheticLambda0.lengthKey;
            Throwable error;
            // Failures of the reflective calls leave this labeled block with error set; after the
            // block the cause, if there is one, is thrown in place of the
            // InvocationTargetException wrapper, so callers get the exception the invoked method
            // raised.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // ReflectionCache.get returns the Method already stored under this id or null;
                    // only on null is it built through ReflectionCache.resolve from a class index,
                    // a char key, a name index, the same id and a name from decodeMethodName, so
                    // the platform calls that feed those arguments run only on the first lookup.
                    Object cached = ReflectionCache.get(784255984);
                    if (cached == null) {
                        int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char classKey = (char) (11436
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        int nameIndex = TextUtils.getOffsetBefore("", 0) + 418;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        cached = ReflectionCache.resolve(classIndex, classKey, nameIndex, 1126083433, false,
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{int.class, int.class});
                    }
                    // The cached method is static, hence the null receiver, and takes (lengthSeed,
                    // lengthKey); its Integer result is unboxed to the string length, and a value
                    // of -1 sends decoding through the table path below.
                    length = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break decode;
                }
                int extra;
                // The table path is chosen only when the helper returned -1. extra becomes 1 only
                // when decodeStep + 123 is even, for example decodeStep 1 gives 124 and extra 1,
                // and the same extra later shifts the starting read position by one.
                if (length == -1) {
                    int step = decodeStep + 123;
                    decodeCounter = step % 128;
                    if (step % 2 == 0) {
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                } else {
                    extra = 0;
                }
                // With extra set, the length is read from the tables instead of taken from the
                // helper.
                if (extra != 0) {
                    // Builds a per-byte copy through another cached static one-int helper; the
                    // copy only feeds the null test below, and the length itself is read from
                    // encodedBytes directly.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object cached = ReflectionCache.get(-1496488331);
                                if (cached == null) {
                                    int classIndex = 4 - TextUtils.lastIndexOf("", '0');
                                    char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int nameIndex = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 555;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    cached = ReflectionCache.resolve(classIndex, classKey, nameIndex, -882047252, false,
                                            decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 2)),
                                            new Class[]{int.class});
                                }
                                decodedValue = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decoded[index] = decodedValue;
                        }
                        bytes = decoded;
                    }
                    // A non-null byte table means the length comes from encodedBytes at a position
                    // returned by a helper; otherwise it comes from encodedShorts at start plus
                    // the decoded offset key.
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int offsetKey = EmojiScreenKt$$ExternalSyntheticLambda0.offsetKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = start;
                            // Uses the same cache id and signature as the first lookup, now called
                            // with (start, offsetKey) to turn start into a table position.
                            Object cached = ReflectionCache.get(784255984);
                            if (cached == null) {
                                int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 11435);
                                long uptime = SystemClock.uptimeMillis();
                                int nameIndex = 419 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                cached = ReflectionCache.resolve(classIndex, classKey, nameIndex, 1126083433, false,
                                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{int.class, int.class});
                            }
                            position = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable caught) {
                            // Unlike the other reflective calls, a failure here is unwrapped and
                            // thrown at once, not routed through the decode label; the result for
                            // the caller is the same unwrapped cause.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // Length equals the table byte XORed with the constant, plus the decoded
                        // length key, narrowed to a byte, so results wrap into -128 to 127.
                        length = (byte) ((byte) (int) (source[position] ^ 0xdddcba286f2766a5L)
                                + (int) (EmojiScreenKt$$ExternalSyntheticLambda0.lengthKey ^ 0xdddcba286f2766a5L));
                    } else {
                        // Same formula on the short table, narrowed to a short; the index is start
                        // plus the decoded offset key.
                        length = (short) ((short) (int) (encodedShorts[start
                                + (int) (EmojiScreenKt$$ExternalSyntheticLambda0.offsetKey ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L)
                                + (int) (EmojiScreenKt$$ExternalSyntheticLambda0.lengthKey ^ 0xdddcba286f2766a5L));
                    }
                }
                // A length of zero or less skips all character work, so out[0] receives the
                // builder's content with nothing appended.
                if (length > 0) {
                    // count is the last table position to read: start + length − 2 + decoded
                    // offset + extra. The loop reads backwards from it, so with start 10, length
                    // 4, offset 0 and extra 0, reads go to positions 12, 11 and 10 for the three
                    // characters after the first.
                    holder.count = start + length - 2
                            + (int) (EmojiScreenKt$$ExternalSyntheticLambda0.offsetKey ^ 0xdddcba286f2766a5L)
                            + extra;
                    int charKey = EmojiScreenKt$$ExternalSyntheticLambda0.charKey;
                    Object appended;
                    try {
                        // A cached static four-argument helper receives the holder, keySeed,
                        // charKey and the builder; its return value is cast to StringBuilder and
                        // holder.tag is appended to it, so the helper must leave the first
                        // character in holder.tag.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKey;
                        args[1] = keySeed;
                        args[0] = holder;
                        Object cached = ReflectionCache.get(1409490861);
                        if (cached == null) {
                            int classIndex = KeyEvent.getDeadChar(0, 0) + 5;
                            char classKey = (char) (13540 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int nameIndex = TextUtils.indexOf("", "") + 513;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            cached = ReflectionCache.resolve(classIndex, classKey, nameIndex, 967016244, false,
                                    decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 3)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) cached).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break decode;
                    }
                    ((StringBuilder) appended).append(holder.tag);
                    // Each character is derived from the one before it, so key always holds the
                    // last emitted character; reordering these steps would shift every later
                    // character.
                    holder.key = holder.tag;
                    // The byte copy made here again serves only the null test that sets useBytes;
                    // the loop below reads encodedBytes itself.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            int step = decodeStep + 99;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xdddcba286f2766a5L);
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    // Index starts at 1 because the first character is already in the builder, so
                    // the loop adds length − 1 characters; length 3 runs indices 1 and 2, giving
                    // three characters in total.
                    holder.index = 1;
                    while (holder.index < length) {
                        int step = decodeCounter + 5;
                        decodeStep = step % 128;
                        int stepParity = step % 2;
                        if (useBytes != 0) {
                            // The post-decrement makes reads run from holder.count downward, one
                            // table entry per character.
                            byte value = (byte) (int) (encodedBytes[holder.count--] ^ 0xdddcba286f2766a5L);
                            // Character = previous character + ((byte)(entry + delta) ^ mask),
                            // narrowed to char so sums wrap modulo 65536; with previous 97, entry
                            // + delta 2 and mask 0 the new character is 99.
                            holder.tag = (char) (holder.key + ((byte) (value + delta) ^ mask));
                        } else {
                            // The short path uses the same running formula, but narrows entry +
                            // delta to a short, not a byte, before the XOR with mask.
                            short value = (short) (int) (encodedShorts[holder.count--] ^ 0xdddcba286f2766a5L);
                            holder.tag = (char) (holder.key + ((short) (value + delta) ^ mask));
                        }
                        builder.append(holder.tag);
                        holder.key = holder.tag;
                        holder.index++;
                    }
                }
                // The decoded string is returned through out[0], because the method itself returns
                // void.
                out[0] = builder.toString();
                return;
            }
            // Reached only through break decode; unwrapping the cause gives the exception raised
            // inside the reflectively called method.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Looks up a matching method by reflection and adds the description of the resolved method to the list.
    public static int addResolvedMethod(List list) {
        // Any Throwable leaves through rethrow unchanged, so checked reflection exceptions such as
        // ClassNotFoundException or NoSuchMethodException reach the caller as thrown.
        try {
            int parity = 2 % 2;
            // The parity of branchCounter + 9 only picks the slot in methods that receives the
            // looked-up method; both branches decode the same owner class name and method name.
            // With branchCounter 0 the sum is 9, odd, so slot 0.
            int step = EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter + 9;
            EmojiScreenKt$$ExternalSyntheticLambda0.branchState = step % 128;
            Method[] methods;
            Class owner;
            String methodName;
            int slot;
            if (step % 2 == 0) {
                methods = new Method[1];
                byte[] data = classNameData;
                // The seed is classNameData[4] + 1; in decodeClassName the first argument sets the
                // output length as 19 − 12 × seed, so this entry controls how many characters the
                // class name has.
                byte lengthSeed = (byte) (data[4] + 1);
                byte valueSeed = (byte) lengthSeed;
                Object[] className = new Object[1];
                decodeClassName(lengthSeed, valueSeed, (byte) valueSeed, className);
                // Class.forName on the decoded name loads the class whose public methods are
                // searched below; a name that does not resolve throws ClassNotFoundException.
                owner = Class.forName((String) className[0]);
                // The negated entry decodes a second string from the same table, used as the
                // method name for getMethod.
                byte nameSeed = (byte) -data[4];
                byte nameSeedCopy = (byte) nameSeed;
                Object[] name = new Object[1];
                decodeClassName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                methodName = (String) name[0];
                slot = 1;
            } else {
                methods = new Method[1];
                byte[] data = classNameData;
                byte lengthSeed = (byte) (data[4] + 1);
                byte valueSeed = (byte) lengthSeed;
                Object[] className = new Object[1];
                decodeClassName(lengthSeed, valueSeed, (byte) valueSeed, className);
                owner = Class.forName((String) className[0]);
                byte nameSeed = (byte) -data[4];
                byte nameSeedCopy = (byte) nameSeed;
                Object[] name = new Object[1];
                decodeClassName(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                methodName = (String) name[0];
                slot = 0;
            }
            // Five parameter types are filled in across the three branches below; on the odd paths
            // the list becomes (byte[], int, int, byte[], int).
            Class[] types = new Class[5];
            types[0] = byte[].class;
            Class[] parameterTypes = types;
            Class<Integer> intType = int.class;
            int typeStep = EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter + 45;
            EmojiScreenKt$$ExternalSyntheticLambda0.branchState = typeStep % 128;
            if (typeStep % 2 == 0) {
                parameterTypes[1] = intType;
                parameterTypes[5] = int.class;
                parameterTypes[4] = byte[].class;
            } else {
                parameterTypes[1] = intType;
                parameterTypes[2] = int.class;
                parameterTypes[3] = byte[].class;
            }
            int lookupStep = EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter + 27;
            EmojiScreenKt$$ExternalSyntheticLambda0.branchState = lookupStep % 128;
            if (lookupStep % 2 == 0) {
                parameterTypes[3] = int.class;
                // Class.getMethod returns only public methods, inherited ones included, with
                // exactly this name and parameter list, and throws NoSuchMethodException
                // otherwise.
                methods[slot] = owner.getMethod(methodName, parameterTypes);
            } else {
                parameterTypes[4] = int.class;
                methods[slot] = owner.getMethod(methodName, parameterTypes);
            }
            // Cache id -26928153 names a static Field, resolved on first use with a name from
            // decodeFieldName; this same field is where the scan below stores the matching method,
            // and every later read uses the same id.
            Object field = ReflectionCache.get(-26928153);
            if (field == null) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int classIndex = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                char classKey = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 61503);
                int nameIndex = TextUtils.lastIndexOf("", '0', 0) + 524;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] fieldName = new Object[1];
                decodeFieldName(zero, zeroCopy, (byte) (zeroCopy - 1), fieldName);
                field = ReflectionCache.resolve(classIndex, classKey, nameIndex, -1815774338, false,
                        (String) fieldName[0], null);
            }
            Throwable error;
            search: {
                // The scan of declared methods runs only while the stored field holds null; once a
                // method has been stored, later calls skip straight to reading it.
                if (((Field) field).get(null) == null) {
                    int counter = EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter;
                    int counterStep = (counter & 0x4b) + (counter | 0x4b);
                    EmojiScreenKt$$ExternalSyntheticLambda0.branchState = counterStep % 128;
                    Method[] declaredMethods;
                    int length;
                    int index;
                    // Both branches load a class through ReflectionCache.loadClass and take its
                    // declared methods; the even branch starts the scan at index 1, the odd one at
                    // 0.
                    if (counterStep % 2 == 0) {
                        declaredMethods = ((Class) ReflectionCache.loadClass(
                                5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (61504 - View.MeasureSpec.getSize(0)), 522 - ImageFormat.getBitsPerPixel(0)))
                                .getDeclaredMethods();
                        length = declaredMethods.length;
                        index = 1;
                    } else {
                        int classIndex = 5 - View.MeasureSpec.getSize(0);
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        declaredMethods = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 61503),
                                523 - (ViewConfiguration.getEdgeSlop() >> 16))).getDeclaredMethods();
                        length = declaredMethods.length;
                        index = 0;
                    }
                    // Each declared method is tested in turn; the first one to pass every test is
                    // stored and registered, and the loop then ends.
                    while (index < length) {
                        int state = EmojiScreenKt$$ExternalSyntheticLambda0.branchState;
                        int stateStep = ((state | 0x4d) << 1) - (state ^ 0x4d);
                        EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = stateStep % 128;
                        int stateParity = stateStep % 2;
                        Method method = declaredMethods[index];
                        Throwable failure;
                        // Exceptions thrown while a method is tested, including those from
                        // mixValue and the decoded reflective calls, leave through inspect, and
                        // their unwrapped cause is thrown to the caller.
                        inspect: {
                            int nameStart;
                            short nameDelta;
                            byte nameMask;
                            int nameKey;
                            int cacheBits;
                            int mixed;
                            try {
                                // The decoding arguments are built from platform calls and
                                // UpdateProfileImageViewModel.mixValue; several lines rest on the
                                // identities (a & b) + (a | b) = a + b, ((a | b) << 1) − (a ^ b) =
                                // a + b and (a ^ b) + ((a & b) << 1) = a + b, so nameDelta is
                                // resolved + 0x63 narrowed to a short and nameKey is tapTimeout +
                                // 0xbfcdcf0f.
                                nameStart = TextUtils.getTrimmedLength("") - 597590023;
                                int resolved = -(-View.resolveSize(0, 0));
                                nameDelta = (short) ((resolved ^ 0x63) + ((resolved & 0x63) << 1));
                                nameMask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                                int tapTimeout = -(ViewConfiguration.getTapTimeout() >> 16);
                                nameKey = (tapTimeout & 0xbfcdcf0f) + (tapTimeout | 0xbfcdcf0f);
                                cacheBits = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                mixed = UpdateProfileImageViewModel.mixValue();
                            } catch (Throwable caught) {
                                failure = caught;
                                break inspect;
                            }
                            // nameLength is derived by combining cacheBits and mixed through
                            // products and the sum identities; decodeString treats it as
                            // lengthSeed, the first argument sent to its length helper.
                            int scaled = cacheBits * 628;
                            int shifted = ((scaled | 0xffff3e34) << 1) - (scaled ^ 0xffff3e34);
                            int masked = mixed ^ 0xffffffb1 | mixed & ~0x4e;
                            int inverted = ~cacheBits;
                            int product = (masked & inverted | masked ^ inverted) * -627;
                            int partial = (shifted & product) + (shifted | product);
                            int cleared = ~(0x4e & mixed | 0x4e ^ mixed);
                            int weighted = (cleared & cacheBits | cacheBits ^ cleared) * -627;
                            int total = (partial & weighted) + (weighted | partial);
                            int lowBits = ~(~mixed | 0xffffffb1);
                            int currentState = EmojiScreenKt$$ExternalSyntheticLambda0.branchState;
                            int stateSum = (currentState & 0x4f) + (currentState | 0x4f);
                            EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = stateSum % 128;
                            int sumParity = stateSum % 2;
                            int neither = ~(cacheBits & mixed | cacheBits ^ mixed);
                            int term = -(-(627 * (lowBits & neither | lowBits ^ neither)));
                            int nameLength = (total & term) + (term | total);
                            Object[] args;
                            int checkStart;
                            int metaState;
                            try {
                                Object[] ownerName = new Object[1];
                                // The first string decoded names a class; a no-argument method on
                                // it, named by a second string, is then invoked on the current
                                // Method and yields the Integer used as the sole argument of the
                                // test below.
                                decodeString(nameStart, nameDelta, nameMask, nameKey, nameLength, ownerName);
                                Class<?> methodOwner = Class.forName((String) ownerName[0]);
                                float minVolume = AudioTrack.getMinVolume();
                                int volumeSign = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int volumeMix = UpdateProfileImageViewModel.mixValue();
                                int volumeScaled = volumeSign * 522;
                                int volumeBase = (volumeScaled & 0x59f3dd78) + (volumeScaled | 0x59f3dd78);
                                int volumeInverse = ~volumeMix;
                                int volumeCleared = ~(volumeInverse & 0xdc618011 | volumeInverse ^ 0xdc618011);
                                int volumeTerm = -(-((volumeCleared & volumeSign | volumeSign ^ volumeCleared) * -1042));
                                int volumeSum = ((volumeBase | volumeTerm) << 1) - (volumeTerm ^ volumeBase)
                                        + (volumeMix ^ 0xdc618011 | volumeMix & 0xdc618011) * 521;
                                int signInverse = ~volumeSign;
                                int signCleared = ~(0x239e7fee | signInverse);
                                int signMixCleared = ~(signInverse ^ volumeMix | signInverse & volumeMix);
                                int signUnion = signCleared ^ signMixCleared | signMixCleared & signCleared;
                                int mixInverse = ~volumeMix;
                                int signRest = ~(volumeSign & mixInverse | mixInverse ^ volumeSign | 0xdc618011);
                                int signTerm = (signRest & signUnion | signUnion ^ signRest) * 521;
                                int methodStart = (volumeSum & signTerm) + (signTerm | volumeSum);
                                int mode = View.MeasureSpec.getMode(0);
                                int modeMix = UpdateProfileImageViewModel.mixValue();
                                int modeScaled = mode * -115;
                                int modeBase = (modeScaled ^ 0x3336) + ((modeScaled & 0x3336) << 1);
                                int modeInverse = ~modeMix;
                                int modeUnion = modeInverse & mode | modeInverse ^ mode;
                                int modeTerm = ~(modeUnion & ~0x71 | modeUnion ^ 0xffffff8e) * -116;
                                int modeSum = (modeBase & modeTerm) + (modeTerm | modeBase)
                                        - ~((mode ^ modeMix | mode & modeMix) * 116) - 1;
                                int modeLow = ~(~mode | 0x71);
                                int modeCleared = ~(modeMix & 0x71 | 0x71 ^ modeMix);
                                int modeRest = (modeLow & modeCleared | modeLow ^ modeCleared) * 116;
                                byte capsMask = (byte) TextUtils.getCapsMode("", 0, 0);
                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int nanosSign = -(realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int degreesSign = -(-(degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1));
                                Object[] getterName = new Object[1];
                                decodeString(methodStart, (short) ((modeSum ^ modeRest) + ((modeRest & modeSum) << 1)),
                                        capsMask, (nanosSign & 0xbfcdcf0d) + (nanosSign | 0xbfcdcf0d),
                                        (degreesSign & ~0x4e) + (degreesSign | 0xffffffb1), getterName);
                                // Passing null as the parameter types to getMethod asks for a
                                // method with no parameters, and invoke with null arguments calls
                                // it with none.
                                args = new Object[]{((Integer) methodOwner.getMethod((String) getterName[0], null)
                                        .invoke(method, null)).intValue()};
                                int rgb = Color.rgb(0, 0, 0);
                                int rgbMix = UpdateProfileImageViewModel.mixValue();
                                int rgbBase = rgb * 221 - 1651022031;
                                int rgbInverse = ~rgb;
                                int rgbCleared = ~(rgbInverse & 0x229e7fe2 | rgbInverse ^ 0x229e7fe2);
                                int rgbMixInverse = ~rgbMix;
                                int rgbUnion = rgbMixInverse | rgb;
                                int rgbRest = ~(rgbUnion ^ 0xdd61801d | rgbUnion & 0xdd61801d);
                                int rgbTerm = (rgbCleared ^ rgbRest | rgbCleared & rgbRest) * 220;
                                int rgbSum = (rgbBase & rgbTerm) + (rgbBase | rgbTerm);
                                int rgbLow = ~(rgbMixInverse ^ 0xdd61801d | rgbMixInverse & 0xdd61801d);
                                int rgbWeighted = -(-((rgbLow & rgb | rgb ^ rgbLow) * -440));
                                checkStart = (rgbSum & rgbWeighted) + (rgbWeighted | rgbSum) + (rgb | 0xdd61801d | rgbMix) * 220;
                                metaState = KeyEvent.normalizeMetaState(0);
                            } catch (Throwable caught) {
                                failure = caught;
                                break inspect;
                            }
                            int negatedMeta = -metaState;
                            // By the sum identity checkDelta is 3 − metaState, narrowed to a
                            // short.
                            short checkDelta = (short) ((negatedMeta & 3) + (negatedMeta | 3));
                            int latestState = EmojiScreenKt$$ExternalSyntheticLambda0.branchState;
                            int latestStep = ((latestState | 0x4b) << 1) - (latestState ^ 0x4b);
                            EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = latestStep % 128;
                            int latestParity = latestStep % 2;
                            Method[] candidates;
                            boolean matches;
                            try {
                                byte checkMask = (byte) Color.argb(0, 0, 0, 0);
                                int cacheShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                int cacheMix = UpdateProfileImageViewModel.mixValue();
                                int cacheScaled = cacheShift * 370;
                                int cacheBase = ((cacheScaled | 0x377543ae) << 1) - (cacheScaled ^ 0x377543ae);
                                int cacheUnion = cacheShift | 0xbfcdcf0f;
                                int cacheMixInverse = ~cacheMix;
                                int cacheTerm = -(-((cacheUnion ^ cacheMixInverse | cacheUnion & cacheMixInverse) * -369));
                                int cacheInverse = ~cacheShift;
                                int cacheCleared = ~(cacheInverse ^ cacheMixInverse | cacheInverse & cacheMixInverse);
                                int cacheInverseCopy = ~cacheShift;
                                int cacheRest = cacheInverseCopy & cacheMixInverse | cacheInverseCopy ^ cacheMixInverse;
                                int repeatDelay = -(-(ViewConfiguration.getKeyRepeatDelay() >> 16));
                                Object[] checkerName = new Object[1];
                                // Decodes the name of the class holding the static boolean test;
                                // its key argument is assembled from cacheShift and cacheMix in
                                // the same add-identity style.
                                decodeString(checkStart, checkDelta, checkMask,
                                        (cacheBase & cacheTerm) + (cacheBase | cacheTerm)
                                        + (cacheCleared ^ 0xbfcdcf0f | cacheCleared & 0xbfcdcf0f) * -369
                                        + (~(cacheRest & 0xbfcdcf0f | cacheRest ^ 0xbfcdcf0f)
                                        | (~(cacheShift ^ cacheMix | cacheMix & cacheShift)
                                        | ~(0x403230f0 ^ cacheShift | 0x403230f0 & cacheShift))) * 369,
                                        (repeatDelay & ~0x4e) + (repeatDelay | 0xffffffb1), checkerName);
                                Class<?> checker = Class.forName((String) checkerName[0]);
                                int alpha = -(-Color.alpha(0));
                                // By the sum identity checkNameStart is Color.alpha(0) +
                                // 0xdc618037, the start position for decoding the test method's
                                // name.
                                int checkNameStart = (alpha ^ 0xdc618037) + ((alpha & 0xdc618037) << 1);
                                int capsMode = TextUtils.getCapsMode("", 0, 0);
                                int capsMix = UpdateProfileImageViewModel.mixValue();
                                int capsScaled = capsMode * -167;
                                int capsBase = (capsScaled & 0x45cd) + (capsScaled | 0x45cd);
                                int capsLow = ~(~capsMode | 0x6a);
                                int capsCleared = ~(0x6a ^ capsMix | 0x6a & capsMix);
                                int capsTerm = -(-((capsLow ^ capsCleared | capsCleared & capsLow) * 336));
                                int capsSum = ((capsBase | capsTerm) << 1) - (capsTerm ^ capsBase);
                                int capsRest = ~(capsMode ^ 0xffffff95 | capsMode & ~0x6a);
                                int capsNeither = ~(capsMode | capsMix);
                                int capsWeighted = (capsRest ^ capsNeither | capsRest & capsNeither) * -168;
                                int capsTotal = (capsSum ^ capsWeighted) + ((capsWeighted & capsSum) << 1);
                                int capsHigh = ~(~capsMix | capsMode);
                                int capsExtra = -(-((capsHigh & 0x6a | 0x6a ^ capsHigh) * 168));
                                short checkNameDelta = (short) ((capsTotal ^ capsExtra) + ((capsExtra & capsTotal) << 1));
                                byte checkNameMask = (byte) Color.blue(0);
                                int offsetBefore = -TextUtils.getOffsetBefore("", 0);
                                int offsetMix = UpdateProfileImageViewModel.mixValue();
                                int offsetScaled = offsetBefore * 530;
                                int offsetBase = ((offsetScaled | 0x422) << 1) - (offsetScaled ^ 0x422);
                                int offsetMixInverse = ~offsetMix;
                                int offsetCleared = ~(offsetMixInverse & offsetBefore | offsetMixInverse ^ offsetBefore);
                                int offsetRest = ~(offsetBefore ^ 0xbfcdcf0e | 0xbfcdcf0e & offsetBefore);
                                int offsetSum = (offsetBase ^ 0x1816aafc) + ((0x1816aafc & offsetBase) << 1)
                                        - ~-(-((offsetCleared ^ offsetRest | offsetCleared & offsetRest) * 529)) - 1;
                                int offsetTerm = (~(offsetBefore & offsetMix | offsetBefore ^ offsetMix) | 0x403230f1) * 529;
                                int checkNameKey = (offsetSum ^ offsetTerm) + ((offsetSum & offsetTerm) << 1);
                                int touchSlop = ViewConfiguration.getTouchSlop() >> 8;
                                int slopMix = UpdateProfileImageViewModel.mixValue();
                                int slopScaled = touchSlop * -813;
                                int slopBase = ((slopScaled | 0xffff8218) << 1) - (slopScaled ^ 0xffff8218);
                                int slopCleared = ~(0x4e ^ touchSlop | 0x4e & touchSlop);
                                int slopUnion = touchSlop ^ slopMix | touchSlop & slopMix;
                                int slopNeither = ~slopUnion;
                                int slopTerm = (slopCleared ^ slopNeither | slopCleared & slopNeither) * -814;
                                int slopMixInverse = ~slopMix;
                                int slopInverse = ~touchSlop;
                                // Keeps the declared-methods array so the loop can restore it
                                // after each candidate.
                                candidates = declaredMethods;
                                int slopRest = ~(0x4e ^ slopMixInverse | slopMixInverse & 0x4e) | ~(slopInverse | 0xffffffb1);
                                int slopNeitherCopy = ~slopUnion;
                                int slopSum = (slopBase & slopTerm) + (slopTerm | slopBase)
                                        - ~-(-((slopRest & slopNeitherCopy | slopRest ^ slopNeitherCopy) * 407)) - 1;
                                int slopLow = ~(slopInverse ^ 0xffffffb1 | slopInverse & ~0x4e);
                                int slopInverseCopy = ~touchSlop;
                                int slopOther = ~(slopInverseCopy & slopMix | slopInverseCopy ^ slopMix);
                                int slopJoined = slopLow & slopOther | slopLow ^ slopOther;
                                int slopMixLow = ~(slopMix ^ 0xffffffb1 | slopMix & ~0x4e);
                                int slopExtra = (slopJoined & slopMixLow | slopJoined ^ slopMixLow) * 407;
                                Object[] checkName = new Object[1];
                                decodeString(checkNameStart, checkNameDelta, checkNameMask, checkNameKey,
                                        (slopSum & slopExtra) + (slopExtra | slopSum), checkName);
                                // Calls the decoded static method with a single int parameter on
                                // the Integer from the current Method; only a true result lets the
                                // method go on to the return-type test.
                                matches = (Boolean) checker.getMethod((String) checkName[0], int.class).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break inspect;
                            }
                            // Methods that pass the first test next have their return type
                            // checked: a decoded class and getter are invoked on the method, and
                            // the result must equal long.class.
                            if (matches) {
                                Class<Long> longType = long.class;
                                Class returnGetterOwner;
                                int longPressTimeout;
                                try {
                                    int returnNameStart = -597590024 - ~KeyEvent.keyCodeFromString("");
                                    long uptime = SystemClock.uptimeMillis();
                                    int uptimeSign = -(uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                                    int uptimeMix = UpdateProfileImageViewModel.mixValue();
                                    int uptimeScaled = uptimeSign * -1335;
                                    int uptimeSum = (uptimeScaled & ~0x1048b) + (uptimeScaled | 0xfffefb74)
                                            + (~(uptimeSign ^ uptimeMix | uptimeSign & uptimeMix) | 0xffffff9b) * -668;
                                    int uptimeCleared = ~(0xffffff9b ^ uptimeMix | ~0x64 & uptimeMix);
                                    int uptimeTerm = (uptimeCleared & uptimeSign | uptimeSign ^ uptimeCleared) * 1336;
                                    int uptimeTotal = ((uptimeSum | uptimeTerm) << 1) - (uptimeSum ^ uptimeTerm);
                                    int uptimeUnion = uptimeSign | uptimeMix;
                                    int uptimeExtra = (uptimeUnion & ~0x64 | uptimeUnion ^ 0xffffff9b) * 668;
                                    short returnNameDelta = (short) (((uptimeTotal | uptimeExtra) << 1) - (uptimeExtra ^ uptimeTotal));
                                    byte returnNameMask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                                    int packedGroup = ExpandableListView.getPackedPositionGroup(0L);
                                    int groupMix = UpdateProfileImageViewModel.mixValue();
                                    int groupScaled = packedGroup * -464;
                                    int groupBase = ((groupScaled | 0xf6239a91) << 1) - (groupScaled ^ 0xf6239a91);
                                    int groupInverse = ~packedGroup;
                                    int groupTerm = -(-((~(groupMix ^ 0xbfcdcf0f | groupMix & 0xbfcdcf0f) | groupInverse) * -465));
                                    int groupSum = ((groupBase | groupTerm) << 1) - (groupTerm ^ groupBase);
                                    int groupNeither = ~(groupInverse | groupMix);
                                    int groupWeighted = (groupNeither & 0xbfcdcf0f | groupNeither ^ 0xbfcdcf0f) * 930;
                                    int groupUnion = groupMix | 0xbfcdcf0f;
                                    long elapsed = SystemClock.elapsedRealtime();
                                    int elapsedSign = elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1;
                                    Object[] returnOwnerName = new Object[1];
                                    decodeString(returnNameStart, returnNameDelta, returnNameMask,
                                            (groupSum ^ groupWeighted) + ((groupWeighted & groupSum) << 1)
                                            - ~((groupUnion & groupInverse | groupUnion ^ groupInverse) * 465) - 1,
                                            (elapsedSign ^ 0xffffffb0) + ((elapsedSign & ~0x4f) << 1), returnOwnerName);
                                    // The class whose no-argument getter, named by the next
                                    // decoded string, returns the method's return type.
                                    returnGetterOwner = Class.forName((String) returnOwnerName[0]);
                                    longPressTimeout = ViewConfiguration.getLongPressTimeout();
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break inspect;
                                }
                                int pressShift = longPressTimeout >> 16;
                                int pressStep = EmojiScreenKt$$ExternalSyntheticLambda0.branchState + 53;
                                EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = pressStep % 128;
                                int pressParity = pressStep % 2;
                                int pressMix;
                                try {
                                    pressMix = UpdateProfileImageViewModel.mixValue();
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break inspect;
                                }
                                int pressScaled = pressShift * 51;
                                int pressSum = ((pressScaled | 0xd15673f1) << 1) - (pressScaled ^ 0xd15673f1)
                                        + (pressShift ^ pressMix | pressShift & pressMix) * -50;
                                int pressUnion = ~pressShift | 0x239e7fc0;
                                int pressCleared = ~(pressUnion & pressMix | pressUnion ^ pressMix);
                                int pressMixInverse = ~pressMix;
                                int pressMixUnion = 0x239e7fc0 & pressMixInverse | 0x239e7fc0 ^ pressMixInverse;
                                int pressRest = ~(pressMixUnion & pressShift | pressMixUnion ^ pressShift);
                                int pressTerm = -(-((pressCleared & pressRest | pressCleared ^ pressRest) * 50));
                                int pressTotal = (pressSum & pressTerm) + (pressTerm | pressSum);
                                UpdateProfileImageViewModel.mixValue();
                                UpdateProfileImageViewModel.mixValue();
                                int pressLow = ~(0x239e7fc0 ^ pressMixInverse | 0x239e7fc0 & pressMixInverse);
                                int pressHigh = ~(0x239e7fc0 & pressShift | 0x239e7fc0 ^ pressShift);
                                int pressJoined = pressHigh & pressLow | pressLow ^ pressHigh;
                                int pressNeither = ~(pressShift & pressMixInverse | pressMixInverse ^ pressShift);
                                int pressExtra = -(-(50 * (pressNeither & pressJoined | pressJoined ^ pressNeither)));
                                // returnGetterStart is the sum of pressTotal and pressExtra, built
                                // from the long-press timeout and mixValue through the same
                                // identities.
                                int returnGetterStart = (pressTotal & pressExtra) + (pressExtra | pressTotal);
                                short returnGetterDelta;
                                byte returnGetterMask;
                                int returnGetterKey;
                                int indexOfZero;
                                int indexMix;
                                try {
                                    int rgbValue = -(-Color.rgb(0, 0, 0));
                                    // By the sum identity returnGetterDelta is Color.rgb(0, 0, 0)
                                    // + 0x100004c, narrowed to a short.
                                    returnGetterDelta = (short) ((rgbValue & 0x100004c) + (rgbValue | 0x100004c));
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int actionSign = -(actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                                    returnGetterMask = (byte) ((actionSign ^ 1) + ((actionSign & 1) << 1));
                                    int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                    int bitsMix = UpdateProfileImageViewModel.mixValue();
                                    int bitsBase = bitsPerPixel * -317 - -24445235;
                                    int bitsInverse = ~bitsPerPixel;
                                    int bitsUnion = 0x403230f2 & bitsInverse | bitsInverse ^ 0x403230f2;
                                    int bitsCleared = ~(bitsUnion & bitsMix | bitsUnion ^ bitsMix);
                                    int bitsMixUnion = ~bitsMix | bitsPerPixel;
                                    int bitsRest = ~(bitsMixUnion ^ 0xbfcdcf0d | bitsMixUnion & 0xbfcdcf0d);
                                    int bitsTerm = -(-((bitsCleared ^ bitsRest | bitsCleared & bitsRest) * -318));
                                    int bitsNeither = ~(bitsMix | bitsInverse);
                                    returnGetterKey = (bitsBase & bitsTerm) + (bitsBase | bitsTerm)
                                            - ~((~(bitsPerPixel ^ bitsMix | bitsPerPixel & bitsMix)
                                            | ~(0x403230f2 | bitsPerPixel)) * -318) - 1
                                            + (bitsNeither & 0x403230f2 | 0x403230f2 ^ bitsNeither) * 318;
                                    indexOfZero = -TextUtils.indexOf("", '0', 0, 0);
                                    indexMix = UpdateProfileImageViewModel.mixValue();
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break inspect;
                                }
                                int indexCleared = ~(0x4f ^ indexOfZero | 0x4f & indexOfZero);
                                int indexStep = EmojiScreenKt$$ExternalSyntheticLambda0.branchState + 99;
                                EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = indexStep % 128;
                                int indexParity = indexStep % 2;
                                int indexLow = ~(~indexMix | 0xffffffb0);
                                int indexSum = indexOfZero * -1939 - 77680
                                        - ~-(-(-970 * (indexLow & indexCleared | indexCleared ^ indexLow))) - 1;
                                int indexInverse = ~indexOfZero;
                                int indexTerm = ~(indexInverse & ~0x4f | indexInverse ^ 0xffffffb0) * 1940;
                                int indexInverseCopy = ~indexOfZero;
                                int indexMixInverse = ~indexMix;
                                int returnGetterLength = ((indexSum | indexTerm) << 1) - (indexSum ^ indexTerm)
                                        - ~-(-((~(indexInverseCopy & 0x4f | indexInverseCopy ^ 0x4f)
                                        | ~(indexMixInverse & ~0x4f | indexMixInverse ^ 0xffffffb0)) * 970))
                                        - 1;
                                Object returnType;
                                try {
                                    Object[] returnGetterName = new Object[1];
                                    decodeString(returnGetterStart, returnGetterDelta, returnGetterMask, returnGetterKey,
                                            returnGetterLength, returnGetterName);
                                    // The decoded getter is invoked on the current Method and its
                                    // result is compared with long.class, so only methods reported
                                    // as returning primitive long continue.
                                    returnType = returnGetterOwner.getMethod((String) returnGetterName[0], null)
                                            .invoke(method, null);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break inspect;
                                }
                                // Any other return type falls through to index++ and the next
                                // declared method.
                                if (longType.equals(returnType)) {
                                    int priorityShift;
                                    int priorityMix;
                                    try {
                                        priorityShift = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                        priorityMix = UpdateProfileImageViewModel.mixValue();
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break inspect;
                                    }
                                    int priorityBase = priorityShift * 755 - 986278761;
                                    int priorityInverse = ~priorityShift;
                                    int priorityInverseCopy = ~priorityShift;
                                    int priorityTerm = -(-((~(priorityInverse & 0xdc617ff9 | priorityInverse ^ 0xdc617ff9)
                                            | ~(priorityInverseCopy ^ priorityMix | priorityInverseCopy & priorityMix)
                                            | ~(priorityMix ^ 0xdc617ff9 | priorityMix & 0xdc617ff9)) * -754));
                                    int prioritySum = ((priorityBase | priorityTerm) << 1) - (priorityBase ^ priorityTerm);
                                    int priorityUnion = priorityInverseCopy ^ 0xdc617ff9 | priorityInverseCopy & 0xdc617ff9;
                                    int priorState = EmojiScreenKt$$ExternalSyntheticLambda0.branchState;
                                    int priorStep = ((priorState | 0x43) << 1) - (priorState ^ 0x43);
                                    EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = priorStep % 128;
                                    int priorParity = priorStep % 2;
                                    int priorityCleared = ~(priorityUnion & priorityMix | priorityUnion ^ priorityMix);
                                    int priorityMixInverse = ~priorityMix;
                                    int priorityJoined = priorityShift & priorityMixInverse | priorityMixInverse ^ priorityShift;
                                    int priorityRest = ~(priorityJoined & 0xdc617ff9 | priorityJoined ^ 0xdc617ff9);
                                    int priorityWeighted = -754 * (priorityRest & priorityCleared | priorityCleared ^ priorityRest);
                                    int priorityTotal = ((prioritySum | priorityWeighted) << 1) - (priorityWeighted ^ prioritySum);
                                    int priorityMixInverseCopy = ~priorityMix;
                                    int priorityExtra = (priorityMixInverseCopy & priorityInverseCopy
                                            | priorityInverseCopy ^ priorityMixInverseCopy) * 754;
                                    // paramsOwnerStart comes from the thread priority and
                                    // mixValue; it starts the decoding of the class whose getter
                                    // lists the method's parameter types.
                                    int paramsOwnerStart = (priorityTotal ^ priorityExtra) + ((priorityTotal & priorityExtra) << 1);
                                    short paramsOwnerDelta;
                                    long elapsedRealtime;
                                    try {
                                        int axis = MotionEvent.axisFromString("");
                                        int axisMix = UpdateProfileImageViewModel.mixValue();
                                        int axisScaled = axis * 595;
                                        int axisInverse = ~axis;
                                        int axisMixInverse = ~axisMix;
                                        int axisInverseCopy = ~axis;
                                        int axisCleared = ~(axisInverseCopy & 0x64 | axisInverseCopy ^ 0x64)
                                                | ~(0xffffff9b ^ axisMix | ~0x64 & axisMix);
                                        int axisMixInverseCopy = ~axisMix;
                                        int axisNeither = ~(axisMixInverseCopy ^ axis | axisMixInverseCopy & axis);
                                        int axisSum = ((axisScaled | 0xfffe3054) << 1) - (axisScaled ^ 0xfffe3054)
                                                - ~((~(axisInverse & 0x64 | axisInverse ^ 0x64)
                                                | ~(axisMixInverse ^ 0x64 | axisMixInverse & 0x64)) * -1188)
                                                - 1 + (axisCleared & axisNeither | axisCleared ^ axisNeither) * 594;
                                        int axisExtra = (~(axis | axisMixInverse)
                                                | (~(axisMixInverseCopy & ~0x64 | 0xffffff9b ^ axisMixInverseCopy)
                                                | ~(~0x64 & axis | 0xffffff9b ^ axis))) * 594;
                                        paramsOwnerDelta = (short) (((axisSum | axisExtra) << 1) - (axisExtra ^ axisSum));
                                        elapsedRealtime = SystemClock.elapsedRealtime();
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break inspect;
                                    }
                                    int recentStep = EmojiScreenKt$$ExternalSyntheticLambda0.branchState + 97;
                                    EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = recentStep % 128;
                                    int recentParity = recentStep % 2;
                                    int realtimeSign = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                                    Class paramsOwner;
                                    int paramsGetterStart;
                                    short paramsGetterDelta;
                                    byte paramsGetterMask;
                                    int cacheSizeShift;
                                    int cacheSizeMix;
                                    try {
                                        int realtimeMix = UpdateProfileImageViewModel.mixValue();
                                        int realtimeScaled = realtimeSign * 303;
                                        int realtimeBase = (realtimeScaled ^ 0x12d) + ((realtimeScaled & 0x12d) << 1);
                                        int realtimeInverse = ~realtimeSign;
                                        int realtimeMixInverse = ~realtimeMix;
                                        int realtimeJoined = realtimeMixInverse & realtimeInverse | realtimeInverse ^ realtimeMixInverse;
                                        int realtimeNone = ~(realtimeJoined | ~realtimeJoined);
                                        int realtimeAll = realtimeInverse | realtimeSign;
                                        int realtimeCleared = ~(realtimeAll & realtimeMix | realtimeAll ^ realtimeMix);
                                        int realtimeTerm = -(-((realtimeCleared & realtimeNone | realtimeNone ^ realtimeCleared) * -302));
                                        int realtimeInverseCopy = ~realtimeSign;
                                        int realtimeSum = (realtimeBase & realtimeTerm) + (realtimeTerm | realtimeBase)
                                                + ~(realtimeMix | (realtimeInverseCopy | ~realtimeInverseCopy)) * -604;
                                        int realtimeExtra = ~realtimeSign * 302;
                                        byte paramsOwnerMask = (byte) (((realtimeSum | realtimeExtra) << 1) - (realtimeExtra ^ realtimeSum));
                                        int fadingShift = ViewConfiguration.getFadingEdgeLength() >> 16;
                                        int fadingMix = UpdateProfileImageViewModel.mixValue();
                                        int fadingBase = fadingShift * -589 - 870251615;
                                        int fadingMixInverse = ~fadingMix;
                                        int fadingCleared = ~(0x403230f0 | fadingMixInverse);
                                        int fadingRest = ~(0x403230f0 & fadingShift | 0x403230f0 ^ fadingShift);
                                        int fadingMixInverseCopy = ~fadingMix;
                                        int fadingJoined = fadingRest & fadingCleared | fadingCleared ^ fadingRest
                                                | ~(fadingMixInverseCopy ^ fadingShift | fadingMixInverseCopy & fadingShift);
                                        int fadingInverse = ~fadingShift;
                                        int fadingUnion = fadingInverse ^ 0xbfcdcf0f | fadingInverse & 0xbfcdcf0f;
                                        int fadingNeither = ~(fadingMix & fadingUnion | fadingUnion ^ fadingMix);
                                        int fadingTerm = -(-((fadingNeither & fadingJoined | fadingJoined ^ fadingNeither) * 590));
                                        int fadingLow = ~(0x403230f0 ^ fadingMixInverseCopy | 0x403230f0 & fadingMixInverseCopy);
                                        int fadingHigh = ~(0x403230f0 | fadingShift);
                                        int fadingBoth = fadingLow & fadingHigh | fadingLow ^ fadingHigh;
                                        int fadingOther = ~(fadingShift & fadingMixInverse | fadingMixInverse ^ fadingShift);
                                        int fadingInverseBoth = ~(fadingInverse ^ fadingMixInverse | fadingInverse & fadingMixInverse);
                                        int fadingMasked = ~(fadingMixInverseCopy | 0xbfcdcf0f);
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        int cpuSign = -(-(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                        Object[] paramsOwnerName = new Object[1];
                                        decodeString(paramsOwnerStart, paramsOwnerDelta, paramsOwnerMask,
                                                ((fadingBase | fadingTerm) << 1) - (fadingTerm ^ fadingBase)
                                                - ~-(-((fadingOther & fadingBoth | fadingBoth ^ fadingOther) * -1180)) - 1
                                                + (fadingInverseBoth & fadingMasked | fadingInverseBoth ^ fadingMasked) * 590,
                                                (cpuSign & ~0x4f) + (cpuSign | 0xffffffb0), paramsOwnerName);
                                        // The decoded class supplies a no-argument getter, named
                                        // by the next decoded string, whose Object[] result is the
                                        // current method's parameter list.
                                        paramsOwner = Class.forName((String) paramsOwnerName[0]);
                                        int scrollDelay = -(-(ViewConfiguration.getScrollDefaultDelay() >> 16));
                                        paramsGetterStart = ((scrollDelay | 0xdc61804c) << 1) - (scrollDelay ^ 0xdc61804c);
                                        int negatedGroup = -ExpandableListView.getPackedPositionGroup(0L);
                                        paramsGetterDelta = (short) (((negatedGroup | 0x67) << 1) - (negatedGroup ^ 0x67));
                                        float complexValue = TypedValue.complexToFloat(0);
                                        paramsGetterMask = (byte) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                                        cacheSizeShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                        cacheSizeMix = UpdateProfileImageViewModel.mixValue();
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break inspect;
                                    }
                                    int cacheSizeBase = cacheSizeShift * -518 - 443609672;
                                    int cacheSizeInverse = ~cacheSizeShift;
                                    int cacheSizeMixInverse = ~cacheSizeMix;
                                    int lastCounter = EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter;
                                    int lastStep = (lastCounter & 0x49) + (lastCounter | 0x49);
                                    EmojiScreenKt$$ExternalSyntheticLambda0.branchState = lastStep % 128;
                                    int lastParity = lastStep % 2;
                                    int cacheSizeTerm = 519 * (~(cacheSizeInverse & cacheSizeMixInverse
                                            | cacheSizeInverse ^ cacheSizeMixInverse) | 0xbfcdcf0c);
                                    int cacheSizeSum = ((cacheSizeBase | cacheSizeTerm) << 1) - (cacheSizeBase ^ cacheSizeTerm);
                                    int cacheSizeInverseCopy = ~cacheSizeShift;
                                    int cacheSizeJoined = cacheSizeInverseCopy & cacheSizeMixInverse
                                            | cacheSizeInverseCopy ^ cacheSizeMixInverse;
                                    int cacheSizeCleared = ~(cacheSizeJoined & 0xbfcdcf0c | cacheSizeJoined ^ 0xbfcdcf0c);
                                    int cacheSizeUnion = cacheSizeShift | 0xbfcdcf0c;
                                    int cacheSizeRest = ~(cacheSizeUnion & cacheSizeMix | cacheSizeUnion ^ cacheSizeMix);
                                    int cacheSizeWeighted = -(-((cacheSizeCleared & cacheSizeRest
                                            | cacheSizeCleared ^ cacheSizeRest) * -519));
                                    int cacheSizeTotal = (cacheSizeSum ^ cacheSizeWeighted)
                                            + ((cacheSizeWeighted & cacheSizeSum) << 1);
                                    int cacheSizeExtra = -(-((cacheSizeShift | ~(cacheSizeMix | 0xbfcdcf0c)) * 519));
                                    int paramsGetterKey = ((cacheSizeTotal | cacheSizeExtra) << 1) - (cacheSizeExtra ^ cacheSizeTotal);
                                    Object[] parameterList;
                                    try {
                                        // The getter name's length seed is Color.alpha(0) − 79.
                                        int paramsGetterLength = Color.alpha(0) - 79;
                                        Object[] paramsGetterName = new Object[1];
                                        decodeString(paramsGetterStart, paramsGetterDelta, paramsGetterMask, paramsGetterKey,
                                                paramsGetterLength, paramsGetterName);
                                        parameterList = (Object[]) paramsOwner.getMethod((String) paramsGetterName[0], null)
                                                .invoke(method, null);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break inspect;
                                    }
                                    // The candidate must take exactly two parameters, the first
                                    // primitive long and the second equal to a class decoded from
                                    // the table; failing any of these moves on to the next method.
                                    if (parameterList.length == 2) {
                                        int lengthStep = EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter + 119;
                                        EmojiScreenKt$$ExternalSyntheticLambda0.branchState = lengthStep % 128;
                                        int lengthParity = lengthStep % 2;
                                        if (long.class.equals(parameterList[0])) {
                                            int firstStep = EmojiScreenKt$$ExternalSyntheticLambda0.branchState + 85;
                                            EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = firstStep % 128;
                                            int firstParity = firstStep % 2;
                                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            int zoomSign = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
                                            int zoomMix = UpdateProfileImageViewModel.mixValue();
                                            int zoomScaled = zoomSign * 503;
                                            int zoomBase = (zoomScaled & 0x3927048) + (zoomScaled | 0x3927048);
                                            int zoomUnion = zoomSign ^ 0xdc617ff8 | zoomSign & 0xdc617ff8;
                                            int zoomTerm = -(-(zoomUnion * -502));
                                            int zoomSum = ((zoomBase | zoomTerm) << 1) - (zoomBase ^ zoomTerm);
                                            int zoomInverse = ~zoomSign;
                                            int zoomCleared = ~(0x239e8007 | zoomInverse);
                                            int zoomMixInverse = ~zoomMix;
                                            int zoomNeither = ~(zoomInverse & zoomMixInverse | zoomInverse ^ zoomMixInverse);
                                            int zoomJoined = zoomNeither & zoomCleared | zoomCleared ^ zoomNeither;
                                            int zoomMixUnion = zoomMix & zoomUnion | zoomUnion ^ zoomMix;
                                            int zoomRest = ~zoomMixUnion;
                                            int zoomWeighted = (zoomRest & zoomJoined | zoomJoined ^ zoomRest) * -502;
                                            int zoomOther = ~zoomSign | zoomMixInverse;
                                            int zoomLow = ~(zoomOther & 0xdc617ff8 | zoomOther ^ 0xdc617ff8);
                                            int zoomRestCopy = ~zoomMixUnion;
                                            int valueTypeStart = ((zoomSum | zoomWeighted) << 1) - (zoomWeighted ^ zoomSum)
                                                    + (zoomLow & zoomRestCopy | zoomLow ^ zoomRestCopy) * 502;
                                            int blackColor = -(-Color.rgb(0, 0, 0));
                                            // By the sum identity valueTypeDelta is Color.rgb(0,
                                            // 0, 0) + 0x1000063, narrowed to a short.
                                            short valueTypeDelta = (short) ((blackColor ^ 0x1000063) + ((blackColor & 0x1000063) << 1));
                                            byte valueTypeMask = (byte) Color.alpha(0);
                                            int pressedShift = ViewConfiguration.getPressedStateDuration() >> 16;
                                            int pressedMix = UpdateProfileImageViewModel.mixValue();
                                            int pressedScaled = pressedShift * 398;
                                            int pressedBase = (pressedScaled ^ 0x4da3b4cc) + ((pressedScaled & 0x4da3b4cc) << 1);
                                            int pressedInverse = ~pressedShift;
                                            int lastState = EmojiScreenKt$$ExternalSyntheticLambda0.branchState;
                                            int lastStateStep = ((lastState | 3) << 1) - (lastState ^ 3);
                                            EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = lastStateStep % 128;
                                            int lastStateParity = lastStateStep % 2;
                                            int pressedMixInverse = ~pressedMix;
                                            int pressedInverseCopy = ~pressedShift;
                                            int pressedUnion = pressedInverseCopy ^ 0xbfcdcf0f | pressedInverseCopy & 0xbfcdcf0f;
                                            int pressedTerm = -(-(-397 * (~pressedUnion
                                                    | ~(pressedInverse & pressedMixInverse | pressedInverse ^ pressedMixInverse)
                                                    | ~(pressedMixInverse ^ 0xbfcdcf0f | pressedMixInverse & 0xbfcdcf0f))));
                                            int pressedSum = (pressedBase & pressedTerm) + (pressedTerm | pressedBase);
                                            int pressedWeighted = ~pressedUnion * -397;
                                            int pressedTotal = ((pressedSum | pressedWeighted) << 1) - (pressedWeighted ^ pressedSum);
                                            int pressedRest = ~(pressedInverseCopy ^ 0xbfcdcf0f | pressedInverseCopy & 0xbfcdcf0f)
                                                    | pressedMix;
                                            int pressedCleared = ~(pressedShift & 0x403230f0 | 0x403230f0 ^ pressedShift);
                                            int pressedExtra = -(-((pressedRest & pressedCleared | pressedRest ^ pressedCleared) * 397));
                                            // The length seed works out to −80 − ~(−size), which
                                            // is size − 79 with size the result of
                                            // View.MeasureSpec.getSize(0).
                                            int valueTypeLength = -80 - ~-View.MeasureSpec.getSize(0);
                                            Object[] valueTypeName = new Object[1];
                                            decodeString(valueTypeStart, valueTypeDelta, valueTypeMask,
                                                    (pressedTotal & pressedExtra) + (pressedExtra | pressedTotal),
                                                    valueTypeLength, valueTypeName);
                                            // Class.forName loads the decoded second parameter
                                            // type; equals compares Class objects, so only that
                                            // exact type matches, not a subclass.
                                            if (Class.forName((String) valueTypeName[0]).equals(parameterList[1])) {
                                                // On a full match the method is written into the
                                                // static field under cache id -26928153, so later
                                                // calls skip the scan, and it is then read back from
                                                // that field.
                                                Object storeField = ReflectionCache.get(-26928153);
                                                if (storeField == null) {
                                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    int classIndex = (actionKeyTimeout < 0L ? -1
                                                            : actionKeyTimeout == 0L ? 0 : 1) + 4;
                                                    char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L)
                                                            + 61504);
                                                    int nameIndex = 523 - (KeyEvent.getMaxKeyCode() >> 16);
                                                    byte zero = (byte) 0;
                                                    byte zeroCopy = (byte) zero;
                                                    Object[] fieldName = new Object[1];
                                                    decodeFieldName(zero, zeroCopy, (byte) (zeroCopy - 1), fieldName);
                                                    storeField = ReflectionCache.resolve(classIndex, classKey, nameIndex,
                                                            -1815774338, false, (String) fieldName[0], null);
                                                }
                                                ((Field) storeField).set(null, method);
                                                Object readField = ReflectionCache.get(-26928153);
                                                if (readField == null) {
                                                    int classIndex = Drawable.resolveOpacity(0, 0) + 5;
                                                    char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8)
                                                            + 61504);
                                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    int nameIndex = (actionKeyTimeout < 0L ? -1
                                                            : actionKeyTimeout == 0L ? 0 : 1) + 522;
                                                    byte zero = (byte) 0;
                                                    byte zeroCopy = (byte) zero;
                                                    Object[] fieldName = new Object[1];
                                                    decodeFieldName(zero, zeroCopy, (byte) (zeroCopy - 1), fieldName);
                                                    readField = ReflectionCache.resolve(classIndex, classKey, nameIndex,
                                                            -1815774338, false, (String) fieldName[0], null);
                                                }
                                                // The value read back is passed with 0L to a static
                                                // helper cached under id -188952040 that takes
                                                // (long, Method); its long result is unboxed and
                                                // discarded, and a failure leaves through the search
                                                // label.
                                                Object stored = ((Field) readField).get(null);
                                                try {
                                                    Object[] registerArgs = new Object[2];
                                                    registerArgs[1] = stored;
                                                    registerArgs[0] = 0L;
                                                    Object[] callArgs = registerArgs;
                                                    Object register = ReflectionCache.get(-188952040);
                                                    if (register == null) {
                                                        int classIndex = 5 - TextUtils.getOffsetAfter("", 0);
                                                        char classKey = (char) (61504
                                                                - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                                        int nameIndex = ExpandableListView.getPackedPositionGroup(0L) + 523;
                                                        byte zero = (byte) 0;
                                                        Object[] registerName = new Object[1];
                                                        decodeFieldName((byte) 38, zero, (byte) (zero - 1), registerName);
                                                        register = ReflectionCache.resolve(classIndex, classKey, nameIndex,
                                                                -1726172543, false, (String) registerName[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) register).invoke(null, callArgs)).longValue();
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break search;
                                                }
                                                int foundStep = EmojiScreenKt$$ExternalSyntheticLambda0.branchState + 43;
                                                EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = foundStep % 128;
                                                int foundParity = foundStep % 2;
                                                // Ends the while loop at the first method that
                                                // passes every test; methods after it are never
                                                // examined.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // A method that fails any test advances the index, and the saved array
                            // is put back before the next candidate.
                            index++;
                            declaredMethods = candidates;
                            continue;
                        }
                        // Reached only through break inspect; the cause, if present, is thrown in
                        // place of the reflective wrapper so the caller sees the exception raised
                        // inside.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Runs both after a scan and when the field was already set, so the value passed
                // on is whatever the field holds now, which may be null if the scan found no
                // match.
                Object resultField = ReflectionCache.get(-26928153);
                if (resultField == null) {
                    int classIndex = TextUtils.lastIndexOf("", '0', 0) + 6;
                    char classKey = (char) (61504 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int nameIndex = 523 - Drawable.resolveOpacity(0, 0);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) (zeroCopy - 1), fieldName);
                    resultField = ReflectionCache.resolve(classIndex, classKey, nameIndex, -1815774338, false,
                            (String) fieldName[0], null);
                }
                Object found = ((Field) resultField).get(null);
                long resolvedIndex;
                try {
                    Object[] foundArgs = {found};
                    // The stored value is passed to a static helper taking one Object, cached
                    // under id -511840390, before the lookup below runs.
                    Object check = ReflectionCache.get(-1931636765);
                    if (check == null) {
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classIndex = 4 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                        char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 61504);
                        int nameIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 523;
                        byte three = (byte) 3;
                        byte zero = (byte) (three - 3);
                        Object[] checkName = new Object[1];
                        decodeFieldName(three, zero, (byte) (zero - 1), checkName);
                        check = ReflectionCache.resolve(classIndex, classKey, nameIndex, -511840390, false,
                                (String) checkName[0], new Class[]{Object.class});
                    }
                    ((Method) check).invoke(null, foundArgs);
                    // The lookup helper takes (0, methods, null), the array with the slot filled
                    // by getMethod, and its Long result is the resolvedIndex that determines which
                    // description is added.
                    Object[] lookupArgs = new Object[3];
                    lookupArgs[2] = null;
                    lookupArgs[1] = methods;
                    lookupArgs[0] = 0;
                    Object[] callArgs = lookupArgs;
                    Object lookup = ReflectionCache.get(-1205559828);
                    if (lookup == null) {
                        int classIndex = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        int nameIndex = AndroidCharacter.getMirror('0') + 445;
                        byte zero = (byte) 0;
                        Object[] lookupName = new Object[1];
                        decodeFieldName((byte) 38, zero, (byte) (zero - 1), lookupName);
                        lookup = ReflectionCache.resolve(classIndex, classKey, nameIndex, -712704651, false,
                                (String) lookupName[0], new Class[]{int.class, Method[].class, List.class});
                    }
                    resolvedIndex = (Long) ((Method) lookup).invoke(null, callArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break search;
                }
                // packed mixes resolvedIndex with a fixed base and the low bits of the elapsed CPU
                // time through weighted AND/OR/NOT terms plus a constant; the flag and position
                // below are both taken from it.
                long base = -604264679;
                int cpuLow = (int) android.os.Process.getElapsedCpuTime();
                long allBits = -1;
                long baseInverse = base ^ allBits;
                long cpuMask = (cpuLow ^ allBits | base) ^ allBits;
                long indexInverse = resolvedIndex ^ allBits;
                long packed = 375 * base + -747 * resolvedIndex + -374 * ((baseInverse | resolvedIndex) ^ allBits | cpuMask)
                        + 748 * ((base | indexInverse) ^ allBits)
                        + 374 * (cpuMask | (baseInverse | indexInverse) ^ allBits) + 611887017;
                int finalCounter = EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter;
                int finalStep = (finalCounter & 0x65) + (finalCounter | 0x65);
                EmojiScreenKt$$ExternalSyntheticLambda0.branchState = finalStep % 128;
                int high;
                int low;
                int lowMask;
                int lowExtra;
                // The parity of branchCounter + 0x65 picks which word of packed feeds high and
                // which values, random and free memory or uptime and process id, build the masks.
                if (finalStep % 2 == 0) {
                    int freeMemory = (int) Runtime.getRuntime().freeMemory();
                    int freeInverse = ~freeMemory;
                    // Because + binds tighter than &, this is (int)(packed << 1) AND the whole sum
                    // after it, not a sum of separate terms.
                    high = (int) (packed << 1) & -1511943466 + (~(0x2252ff55 | freeMemory) | 0x8802aaff) * -318
                            + (~(0x8802aaff | freeMemory) | ~(0xfffd55aa | freeInverse)) * 318
                            + (~(freeMemory | 0xfffd55aa) | ~(0xddafaaff | freeInverse)) * 318;
                    low = (int) packed;
                    int random = new Random().nextInt();
                    int randomInverse = ~random;
                    lowMask = 1644352575 + (~(0xdf71bdf | random) | 0x47b339ca) * -318
                            + (~(0x47b339ca | random) | ~(0xfa4ce635 | randomInverse)) * 318;
                    lowExtra = (~(random | 0xfa4ce635) | ~(0xf7bbfdea | randomInverse)) * 318;
                } else {
                    int uptimeLow = (int) SystemClock.uptimeMillis();
                    // Here high takes the upper 32 bits of packed, again ANDed with the entire sum
                    // that follows, since + binds tighter than &.
                    high = (int) (packed >> 32)
                            & (~(0xd7ba77ed | uptimeLow) | 0x81002040) * 501 + 274197808 + ~(~uptimeLow | 0xd7ba77ed) * 501;
                    low = (int) packed;
                    int pid = android.os.Process.myPid();
                    int pidMasked = ~(~pid | 0xa5bbe54d);
                    lowMask = 480601861 + (~(0x5b461af7 | pid) | 0x499c508 | pidMasked) * -470;
                    lowExtra = (~(pid | 0x5fdfdfff) | pidMasked) * 470;
                }
                // Parsed as low & (lowMask + lowExtra), because addition binds tighter than &.
                int lowPart = low & lowMask + lowExtra;
                // (a & b) | (a ^ b) is simply a | b, so combined is high OR lowPart.
                int combined = high & lowPart | high ^ lowPart;
                // The top 8 bits of combined form the flag and the low 24 bits the slot in
                // methods; for example combined 0x01000002 gives flag 1 and position 2.
                int flag = combined >>> 24;
                int position = combined & 0xffffff;
                int hasFlag;
                // Only a nonzero flag lets a description be built and lets multiplier become 1.
                if (flag != 0) {
                    int flagCounter = EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter;
                    int flagStep = (flagCounter & 0x23) + (flagCounter | 0x23);
                    EmojiScreenKt$$ExternalSyntheticLambda0.branchState = flagStep % 128;
                    int flagParity = flagStep % 2;
                    hasFlag = 1;
                } else {
                    hasFlag = 0;
                }
                int multiplier;
                if (hasFlag != 0) {
                    int flagState = EmojiScreenKt$$ExternalSyntheticLambda0.branchState;
                    int flagStateStep = ((flagState | 3) << 1) - (flagState ^ 3);
                    EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = flagStateStep % 128;
                    // multiplier is 1 only when the flag is set and branchState + 3 is even; in
                    // every other case it stays 0.
                    multiplier = flagStateStep % 2 != 0 ? 0 : 1;
                } else {
                    multiplier = 0;
                }
                String description;
                if (hasFlag != 0) {
                    int describeCounter = EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter;
                    int describeStep = (describeCounter & 0x65) + (describeCounter | 0x65);
                    int describeState = describeStep % 128;
                    EmojiScreenKt$$ExternalSyntheticLambda0.branchState = describeState;
                    if (describeStep % 2 == 0) {
                        throw null;
                    }
                    // A description comes from methods[position] only when position falls inside
                    // the array and that slot holds a Method; otherwise it stays null.
                    if (position < methods.length) {
                        Method method = methods[position];
                        if (method != null) {
                            describeState += 37;
                            EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = describeState % 128;
                            int describeParity = describeState % 2;
                            // Method.toString gives modifiers, return type, declaring class, name
                            // and parameter types, which is the text stored in the list.
                            description = method.toString();
                        } else {
                            description = null;
                        }
                    } else {
                        description = null;
                    }
                } else {
                    description = null;
                }
                // Each call that gets this far adds exactly one entry, possibly null, so the list
                // must accept null elements.
                list.add(description);
                // By the sum identity flagSum is flag + 6.
                int flagSum = ((flag | 6) << 1) - (flag ^ 6);
                int resultStep = EmojiScreenKt$$ExternalSyntheticLambda0.branchState + 71;
                EmojiScreenKt$$ExternalSyntheticLambda0.branchCounter = resultStep % 128;
                int result;
                // An odd step returns flag + 6 − multiplier and an even step returns (flag + 6) ×
                // multiplier; with flag 1 these give 6 or 7 when multiplier is 1, and 7 or 0 when
                // it is 0.
                if (resultStep % 2 != 0) {
                    int negated = -multiplier;
                    result = (flagSum & negated) + (flagSum | negated);
                } else {
                    result = flagSum * multiplier;
                }
                return result;
            }
            // Reached only through break search, from the register call or the final lookup; the
            // cause is thrown unwrapped to the caller.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a reflective method name from methodNameData.
    private static String decodeMethodName(short lengthSeed, int offsetSeed, byte valueSeed) {
        // lengthSeed n yields an output of 2n + 1 bytes, and the loop stops right after writing
        // the byte at index 2n.
        int lastIndex = lengthSeed * 2;
        byte[] data = methodNameData;
        // position starts at 3 − 2 × offsetSeed and is incremented before each read, so the first
        // delta comes from index 4 − 2 × offsetSeed.
        int position = 3 - offsetSeed * 2;
        // The first output byte is valueSeed + 102, narrowed to a byte.
        int value = valueSeed + 102;
        byte[] output = new byte[lastIndex + 1];
        int index;
        if (data == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        // Builds a running sum: each byte is the previous value plus the next table entry, so
        // values 100 with deltas 1 and 2 give 100, 101, 103.
        while (true) {
            position++;
            output[index] = (byte) value;
            int next = index + 1;
            if (index == lastIndex) {
                // The String(byte[], int) constructor builds each char as (hibyte << 8) | (b &
                // 0xff); with 0 each char is the byte's unsigned value, so no charset is involved.
                return new String(output, 0);
            }
            byte delta = data[position];
            index = next;
            value = delta + value;
        }
    }

    /**
     * Stores the list and callback exactly as passed; invoke hands these same references to the
     * EmojiScreenKt body on every call.
     */
    public EmojiScreenKt$$ExternalSyntheticLambda0(List list, Function1 callback) {
        f$0 = list;
        f$1 = callback;
    }

    // Decodes a class or method name from classNameData into out[0].
    private static void decodeClassName(byte lengthSeed, short valueSeed, int offsetSeed, Object[] out) {
        // The first byte is 106 − 6 × valueSeed, the first delta is read at 4 + 18 × offsetSeed,
        // and the output holds 19 − 12 × lengthSeed bytes, so lengthSeed 1 gives 7 bytes and
        // lengthSeed 0 gives 19.
        int value = 106 - valueSeed * 6;
        byte[] data = classNameData;
        int position = offsetSeed * 18 + 4;
        int length = 19 - lengthSeed * 12;
        byte[] output = new byte[length];
        // The first byte is written before any length check, so the computed length must be at
        // least 1.
        build: {
            int delta;
            int index;
            if (data == null) {
                delta = length;
                index = 0;
            } else {
                index = 0;
                // In the table branch the first byte goes out directly; a one-byte length ends
                // here without reading classNameData.
                output[index] = (byte) value;
                if (++index == length) {
                    break build;
                }
                delta = data[position];
            }
            while (true) {
                // Each next byte is the previous value minus the delta minus 10, so 100 with delta
                // 2 becomes 88.
                value = value + -delta - 10;
                position++;
                output[index] = (byte) value;
                if (++index == length) {
                    break;
                }
                delta = data[position];
            }
        }
        // Each byte becomes a char of its unsigned value through String(byte[], 0), and the result
        // is returned in out[0].
        out[0] = new String(output, 0);
    }

    // Decodes a field or method name from fieldNameData into out[0].
    private static void decodeFieldName(int valueSeed, byte lengthSeed, int offsetSeed, Object[] out) {
        // The first byte is 111 − valueSeed, the output holds 1 − 2 × lengthSeed bytes, and the
        // first delta is read at offsetSeed + 5, since position is incremented before each read.
        int value = 111 - valueSeed;
        byte[] data = fieldNameData;
        int position = offsetSeed + 4;
        int length = 1 - lengthSeed * 2;
        byte[] output = new byte[length];
        int index;
        if (data == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        // Every byte after the first is the previous value minus the next table entry; a one-byte
        // length returns after the first byte without reading fieldNameData.
        while (true) {
            int next = index + 1;
            position++;
            output[index] = (byte) value;
            if (next == length) {
                out[0] = new String(output, 0);
                return;
            }
            value += -data[position];
            index = next;
        }
    }

    /**
     * Casts the argument to LazyGridScope, so any other type throws ClassCastException, and passes
     * it with the captured list and callback to the static body in EmojiScreenKt; before and after
     * that call, branchState is set from branchCounter + 5 and branchCounter + 113.
     */
    @Override
    public final Object invoke(Object argument) {
        int parity = 2 % 2;
        int step = branchCounter + 5;
        branchState = step % 128;
        int stepParity = step % 2;
        Unit result = EmojiScreenKt.$r8$lambda$gup0C1ju6gEIvWBaLXw2SI4QxwI(f$0, f$1, (LazyGridScope) argument);
        int nextStep = branchCounter + 113;
        branchState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is inferred as RuntimeException at each call site, so the unchecked
        // cast lets the original Throwable out as-is; the declared return type only lets callers
        // write throw rethrow(x) so the statement ends the method.
        throw (T) thrown;
    }
}
