/*
 * Wraps one ContactCache so it can be serialized with kotlinx.serialization. The nested Serializer
 * describes a single required "contact" element, reads it into the seen-mask constructor, and
 * writes it back through write$Self$common. Before getContact hands the contact out, it runs a
 * check over static state held in fields that are reached by reflection. It compares a stored
 * clock value with the current one, rebuilds and stores that state when they disagree, and throws
 * when the state's first two counters differ. The class, method and field names used for
 * reflection are built at run time by the three decode helpers. Most methods also step the static
 * counter pairs, which all instances share without synchronization.
 */
package com.evridor.feature.digitalgift.common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.data.local.database.model.ContactCache;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import app.fetch.CharPermuter;
import app.fetch.ReflectionCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances hold one reference, never reassign it, and base equality and hashing on the wrapped
 * contact.
 */
@Serializable
public final class CreateDigitalGiftEditContact {

    /**
     * Assigned in the static initializer from ContactCache.$stable, so this wrapper reports the
     * same value as the type of its only field.
     */
    public static final int $stable;

    /**
     * Serialized as element 0, "contact". The public constructor rejects null, but the
     * serialization constructor stores whatever the decoder produced.
     */
    private final ContactCache contact;
    /**
     * Byte table that decodeNameFromTable walks, subtracting one entry per output byte after the
     * first.
     */
    private static final byte[] encodedBytesC = {};
    private static final int seedOffset = 113;
    /**
     * Counter pair stepped once per loop pass in decodeCharsToString. Each value is reduced with %
     * 128, so it stays in 0..127.
     */
    private static int rotationIndexA = 0;
    private static int rotationIndexB = 1;
    /**
     * Byte table that decodeBytesToString walks, adding one entry per output byte after the first.
     */
    private static final byte[] encodedBytesA = new byte[]{};
    private static final int lengthSeed = 35;
    /**
     * Second counter pair, stepped by the constructors, getContact, equals, hashCode and toString.
     * Each write is reduced with % 128.
     */
    private static int stateL = 0;
    private static int stateI = 1;
    private static int stateO = 0;
    private static int stateL3 = 1;
    /**
     * Created in the static initializer and exposes serializer().
     */
    public static final Companion Companion;

    /**
     * Set once by initXorKey during class initialization. decodeCharsToString uses it both to key
     * the permutation and as the third argument of each per-character call.
     */
    private static long xorKey;

    /**
     * Permutes the input with CharPermuter, then rewrites each character from index 4 onward
     * through a reflectively loaded static method. A second reflected method advances the helper's
     * indices, then the string minus its first four characters goes into out[0]. The loop body
     * never increments writeIndex itself, so the loop ends only when that second call moves
     * writeIndex up to actual.length.
     */
    private static void decodeCharsToString(char[] input, int delta, Object[] out) {
        try {
            int zero = 2 % 2;
            int pos = 4;

            CharPermuter helper = new CharPermuter();
            // The permutation key is xorKey mixed with a fixed constant, so the same input and
            // delta always give the same permuted array.
            char[] actual = CharPermuter.permute(xorKey ^ 0x78222a986d35679eL, input, delta);
            // Starts after the four leading characters, which act as a repeating mask for the rest
            // of the array.
            helper.writeIndex = pos;
            while (helper.writeIndex < actual.length) {
                int counter = rotationIndexA + 65;
                rotationIndexB = counter % 128;
                int parity = counter % 2;
                helper.readIndex = helper.writeIndex - 4;
                int writeIndex = helper.writeIndex;
                // Each character is XORed with one of the first four before decoding. For example,
                // writeIndex 6 pairs actual[6] with actual[6 % 4] = actual[2].
                long mixed = (long) actual[helper.writeIndex] ^ (long) actual[helper.writeIndex % 4];
                long readIndex = helper.readIndex;
                long key = xorKey;
                char decoded;
                try {
                    // The method is looked up in ReflectionCache first and loaded only on a miss,
                    // so the reflective lookup cost is normally paid once per id.
                    Object charMethod = ReflectionCache.get(-364534230);
                    if (charMethod == null) {
                        int size = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                        char keyChar = (char) (20267 - (android.os.Process.myPid() >> 22));
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int offset = 643 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                        byte seedA = (byte) 0;
                        byte seedB = (byte) (seedA + 1);
                        charMethod = ReflectionCache.load(size, keyChar, offset, -2014984525, false,
                                decodeNameFromTable(seedA, seedB, (byte) (seedB - 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    // Invoked with a null receiver, so the loaded method must be static. It takes
                    // (masked char, position minus 4, xorKey) and returns the decoded char.
                    decoded = (char) ((Method) charMethod).invoke(null, mixed, readIndex, key);
                } catch (Throwable th) {
                    // Method.invoke wraps failures of the target in an exception whose cause is
                    // the real error. Rethrowing the cause lets callers see the original exception
                    // type.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                actual[writeIndex] = decoded;

                try {
                    // Loaded and cached the same way as the character method, then called with the
                    // helper as both arguments to move its read and write positions.
                    Object advanceMethod = ReflectionCache.get(-41686649);
                    if (advanceMethod == null) {
                        // Color.alpha(0) is 0, so the size passed to ReflectionCache.load here is
                        // 5.
                        int size = Color.alpha(0) + 5;
                        char keyChar = (char) (65427 - TextUtils.lastIndexOf("", '0', 0, 0));
                        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 321;
                        byte seedA = (byte) 0;
                        byte seedB = (byte) seedA;
                        advanceMethod = ReflectionCache.load(size, keyChar, offset, -1876719330, false,
                                decodeNameFromTable(seedA, seedB, (byte) seedB),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, helper, helper);
                } catch (Throwable th) {
                    Throwable cause2 = th.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th;
                }

                int counterEnd = rotationIndexB + 21;
                rotationIndexA = counterEnd % 128;
                int parityEnd = counterEnd % 2;
            }
            // The four leading mask characters are dropped, so an input of n characters yields a
            // string of n - 4.
            out[0] = new String(actual, 4, actual.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows whatever was caught, including checked exceptions, without this
            // method declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 2*i2 bytes. The first byte is i*3 + 73, and each later byte adds
     * table[index] to the previous value, with index starting at b + 4 and advancing by one before
     * each store. The result goes to objArr[0], matching the out-array style of
     * decodeCharsToString.
     */
    private static void decodeBytesToString(byte b, int i, int i2, Object[] objArr) {
        int index = b + 4;
        int doubled = i2 * 2;
        int value = i * 3 + 73;
        byte[] table = encodedBytesA;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (table == null) {
            pos = 0;
            value = last + value;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor takes the second argument as the high byte,
                // so with 0 each char equals its byte value masked to 0..255.
                objArr[0] = new String(result, 0);
                return;
            }
            pos++;
            value += table[index];
        }
    }

    /**
     * Must run before any decoding, which is why the static initializer calls it first.
     */
    private static void initXorKey() {
        xorKey = 3694048505490269146L;
    }

    static {
        // Runs first so that xorKey is ready before anything can call a decode helper.
        initXorKey();
        Companion = new Companion((byte) 0);
        $stable = ContactCache.$stable;
        int counter = stateL3 + 25;
        stateO = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Constructor used by Serializer.deserialize. Bit 0 of seenMask records whether "contact" was
     * read. If it is clear, throwMissingFieldException reports the missing element using the
     * descriptor, and both arms of the ternary supply the same INSTANCE.
     */
    public CreateDigitalGiftEditContact(int seenMask, ContactCache contact, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            int counter = stateI + 85;
            stateL = counter % 128;
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1,
                    (counter % 2 != 0 ? Serializer.INSTANCE : Serializer.INSTANCE).getDescriptor());
            int counterNext = stateL + 91;
            stateI = counterNext % 128;
            if (counterNext % 2 != 0) {
                int zero = 2 % 2;
            }
        }
        this.contact = contact;
    }

    /**
     * Intrinsics.checkNotNullParameter throws when contact is null, so objects built this way
     * always hold a non-null contact.
     */
    public CreateDigitalGiftEditContact(ContactCache contact) {
        Intrinsics.checkNotNullParameter(contact, "");
        this.contact = contact;
    }

    /**
     * Writes the contact with ContactCache's serializer. Serializer.serialize calls this between
     * beginStructure and endStructure, so it must not open or close the structure itself.
     */
    public static final void write$Self$common(
            CreateDigitalGiftEditContact self,
            CompositeEncoder output,
            SerialDescriptor serialDesc) {

        int zero = 2 % 2;
        int counter = stateI + 85;
        stateL = counter % 128;
        int parity = counter % 2;
        int index = parity != 0 ? 1 : 0;
        output.encodeSerializableElement(serialDesc, index, (SerializationStrategy) ContactCache.Companion.serializer(),
                self.contact);
    }

    /**
     * Mirrors decodeBytesToString but subtracts table entries. The first byte is lengthXor*54 +
     * 68, and the read index starts at 4 - 2*offset. The output holds 1 - 2*length bytes.
     * decodeCharsToString uses it to build the names passed to ReflectionCache.load.
     */
    private static String decodeNameFromTable(int length, byte lengthXor, short offset) {
        byte[] table = encodedBytesC;
        int value = lengthXor * 54 + 68;
        int index = 4 - offset * 2;
        int doubled = length * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (table == null) {
            int previous = index;
            index++;
            value = -value + previous;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                return new String(result, 0);
            }
            byte step = table[index];
            pos++;
            index++;
            value = -step + value;
        }
    }

    // Reflective state check; refreshes the cached state when the stored clock is stale and
    // throws when the two stored values differ.
    public final ContactCache getContact() {
        // Reads a stored clock field and a current clock from reflectively named members, then
        // takes one of two paths. On a match it copies the two cached counters into a fresh state.
        // Otherwise it fetches a new state from a reflected method, stores it, and resets both
        // clock fields. Either way the contact is returned only if the state's two counters are
        // equal.
        try {
            int zero = 2 % 2;
            int counter = stateI + 7;
            CreateDigitalGiftEditContact.stateL = counter % 128;
            int parity = counter % 2;

            Object storedClockField = ReflectionCache.get(1174978002);
            if (storedClockField == null) {
                int size = 5 - KeyEvent.normalizeMetaState(0);
                char keyChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                int offset = 306 - KeyEvent.getDeadChar(0, 0);
                byte seedA = (byte) -1;
                byte seedB = (byte) (seedA + 1);
                Object[] nameOut = new Object[1];
                decodeBytesToString(seedA, seedB, (byte) seedB, nameOut);
                storedClockField = ReflectionCache.load(size, keyChar, offset, 732486987, false,
                        (String) nameOut[0], null);
            }
            // Static long field read with a null receiver. It holds a clock value already shifted
            // right by 12, as the refresh path writes it.
            long storedClock = ((Field) storedClockField).getLong(null);

            char[] classChars = {};
            int classDelta = ViewConfiguration.getTouchSlop() >> 8;
            Object[] classOut = new Object[1];
            decodeCharsToString(classChars, classDelta, classOut);
            Class<?> clockClass = Class.forName((String) classOut[0]);
            char[] methodChars = {};
            int methodDelta = Drawable.resolveOpacity(0, 0);
            Object[] methodOut = new Object[1];
            decodeCharsToString(methodChars, methodDelta, methodOut);
            long currentClock = ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();

            Object baseClockField = ReflectionCache.get(1180519128);
            if (baseClockField == null) {
                long uptime = SystemClock.uptimeMillis();
                int size = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4;
                char keyChar = (char) View.resolveSize(0, 0);
                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 307;
                byte seedA = (byte) -1;
                byte seedB = (byte) (seedA + 3);
                Object[] nameOut = new Object[1];
                decodeBytesToString(seedA, seedB, (byte) (seedB - 2), nameOut);
                baseClockField = ReflectionCache.load(size, keyChar, offset, 738011713, false,
                        (String) nameOut[0], null);
            }

            Object[] state;
            // Java's precedence makes this storedClock == ((currentClock - (base & 0xFFF)) >> 12),
            // since << 52 >>> 52 keeps the low 12 bits. For example, with base 0x5123 the stored
            // value is 5. A current clock of 0x5FFF gives (0x5FFF - 0x123) >> 12 = 5, a match,
            // while 0x6123 gives 6 and forces a refresh.
            if (storedClock == currentClock - (((Field) baseClockField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    int size = View.combineMeasuredStates(0, 0) + 5;
                    char keyChar = (char) View.getDefaultSize(0, 0);
                    int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 306;
                    byte seedA = (byte) -1;
                    byte seedB = (byte) -seedA;
                    Object[] nameOut = new Object[1];
                    decodeBytesToString(seedA, seedB, (byte) (seedB - 1), nameOut);
                    stateField = ReflectionCache.load(size, keyChar, offset, 731079884, false,
                            (String) nameOut[0], null);
                }
                // The cached state is an Object[] of three int[1] boxes, read from a static field.
                // Slots 0 and 1 are the counters compared at the end.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // A new array is built so the cached boxes are only read on this path, never
                // written.
                state = new Object[]{new int[1], new int[1], new int[1]};
                int cachedFirst = ((int[]) cached[0])[0];
                int cachedSecond = ((int[]) cached[1])[0];
                ((int[]) state[0])[0] = cachedFirst;
                ((int[]) state[1])[0] = cachedSecond;
                // Slot 2 gets a value mixed from the current totalMemory and then scrambled with
                // the xorshift steps 13, 17 and 5.
                int memory = (int) Runtime.getRuntime().totalMemory();
                int memoryInverse = ~memory;
                int seed = 1608022264 + (0xfff7e53a | memoryInverse) * -369
                        + (~(0xc48c1ac5 | memoryInverse) | 0xddb6e522) * -369
                        + (~(memory | 0x3b73e53a) | 0xc4840000 | ~(memoryInverse | 0xddbeffe7)) * 369 - 72579638;
                int shuffled = seed << 13 ^ seed;
                int folded = shuffled ^ shuffled >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
            } else {
                char[] identityClassChars = {};
                int identityClassDelta = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                Object[] identityClassOut = new Object[1];
                decodeCharsToString(identityClassChars, identityClassDelta, identityClassOut);
                Class<?> identityClass = Class.forName((String) identityClassOut[0]);
                char[] identityMethodChars = {};
                int identityMethodDelta = ExpandableListView.getPackedPositionType(0L);
                Object[] identityMethodOut = new Object[1];
                decodeCharsToString(identityMethodChars, identityMethodDelta, identityMethodOut);
                // The reflected static method takes this object and returns an int, which becomes
                // the first argument of the state method.
                int identity = ((Integer) identityClass.getMethod((String) identityMethodOut[0], Object.class)
                        .invoke(null, this)).intValue();
                try {
                    Object[] dispatchArgs = new Object[2];
                    // Arguments are placed in order (int from this object, fixed constant),
                    // matching the two int parameters the state method is loaded with.
                    dispatchArgs[1] = -72579638;
                    dispatchArgs[0] = identity;
                    Object stateMethod = ReflectionCache.get(-1009105023);
                    if (stateMethod == null) {
                        int size = 5 - ExpandableListView.getPackedPositionGroup(0L);
                        char keyChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 305;
                        byte seedA = (byte) -1;
                        byte seedB = (byte) (seedA + 1);
                        Object[] nameOut = new Object[1];
                        decodeBytesToString(seedA, seedB, (byte) seedB, nameOut);
                        stateMethod = ReflectionCache.load(size, keyChar, offset, -1367726312, false,
                                (String) nameOut[0], new Class[]{int.class, int.class});
                    }
                    // The returned array replaces state and must have the same three int[1]
                    // layout, because the end of the method indexes slots 0 and 1.
                    state = (Object[]) ((Method) stateMethod).invoke(null, dispatchArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // Stores the new state in the shared static field, so later calls that take the
                // matching-clock path copy from it.
                Object stateField = ReflectionCache.get(1177748565);
                if (stateField == null) {
                    int size = TextUtils.getCapsMode("", 0, 0) + 5;
                    char keyChar = (char) (48 - AndroidCharacter.getMirror('0'));
                    int offset = TextUtils.getTrimmedLength("") + 306;
                    byte seedA = (byte) -1;
                    byte seedB = (byte) -seedA;
                    Object[] nameOut = new Object[1];
                    decodeBytesToString(seedA, seedB, (byte) (seedB - 1), nameOut);
                    stateField = ReflectionCache.load(size, keyChar, offset, 731079884, false,
                            (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);

                long refreshedClock;
                try {
                    char[] refreshClassChars = {};
                    int refreshClassDelta = ViewConfiguration.getPressedStateDuration() >> 16;
                    Object[] refreshClassOut = new Object[1];
                    decodeCharsToString(refreshClassChars, refreshClassDelta, refreshClassOut);
                    Class<?> refreshClass = Class.forName((String) refreshClassOut[0]);
                    char[] refreshMethodChars = {};
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    int refreshMethodDelta = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1;
                    Object[] refreshMethodOut = new Object[1];
                    decodeCharsToString(refreshMethodChars, refreshMethodDelta, refreshMethodOut);
                    refreshedClock = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodOut[0])
                            .invoke(null)).longValue();
                } catch (Exception e) {
                    // Any reflective failure while reading the refresh clock becomes a
                    // RuntimeException with no message or cause.
                    throw new RuntimeException();
                }

                // The full clock is kept as the base, and its low 12 bits are what the comparison
                // above subtracts.
                Long boxedClock = refreshedClock;
                Object refreshedBaseField = ReflectionCache.get(1180519128);
                if (refreshedBaseField == null) {
                    int size = KeyEvent.keyCodeFromString("") + 5;
                    char keyChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int offset = KeyEvent.getDeadChar(0, 0) + 306;
                    byte seedA = (byte) -1;
                    byte seedB = (byte) (seedA + 3);
                    Object[] nameOut = new Object[1];
                    decodeBytesToString(seedA, seedB, (byte) (seedB - 2), nameOut);
                    refreshedBaseField = ReflectionCache.load(size, keyChar, offset, 738011713, false,
                            (String) nameOut[0], null);
                }
                ((Field) refreshedBaseField).set(null, boxedClock);

                // Stored as the clock shifted right by 12, the same form the comparison computes.
                // The next call therefore matches until the clock leaves the current 4096-unit
                // block.
                Long shiftedClock = refreshedClock >> 12;
                Object refreshedStoredField = ReflectionCache.get(1174978002);
                if (refreshedStoredField == null) {
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int size = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 4;
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    char keyChar = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1);
                    int offset = 306 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte seedA = (byte) -1;
                    byte seedB = (byte) (seedA + 1);
                    Object[] nameOut = new Object[1];
                    decodeBytesToString(seedA, seedB, (byte) seedB, nameOut);
                    refreshedStoredField = ReflectionCache.load(size, keyChar, offset, 732486987, false,
                            (String) nameOut[0], null);
                }
                ((Field) refreshedStoredField).set(null, shiftedClock);
            }

            // Both paths end here with state holding three int[1] boxes.
            Object second = state[1];
            int secondValue = ((int[]) second)[0];
            Object first = state[0];
            int firstValue = ((int[]) first)[0];
            // A mismatch aborts getContact, and the exception message is the first counter's
            // value.
            if (firstValue != secondValue) {
                throw new RuntimeException(String.valueOf(firstValue));
            }
            Object[] nextState = {new int[1], new int[1], new int[1]};
            int previousSeed = ((int[]) state[2])[0];
            int firstCopy = ((int[]) first)[0];
            int secondCopy = ((int[]) second)[0];
            ((int[]) nextState[0])[0] = firstCopy;
            ((int[]) nextState[1])[0] = secondCopy;
            int memoryNow = (int) Runtime.getRuntime().totalMemory();
            int memoryNowInverse = ~memoryNow;
            int nextSeed = previousSeed + (-1670330260 + (memoryNow | 0xf5ca7090) * 140
                    + (~(0xf5ca7090 | memoryNowInverse) | 0x220094c) * -280
                    + (~(memoryNow | 0xfddff6b3) | (~(0x236059cc | memoryNowInverse) | 0xd48a2010)) * 140);
            int nextShuffled = nextSeed << 13 ^ nextSeed;
            int nextFolded = nextShuffled ^ nextShuffled >>> 17;
            ((int[]) nextState[2])[0] = nextFolded ^ nextFolded << 5;

            int counterExit = CreateDigitalGiftEditContact.stateL + 27;
            stateI = counterExit % 128;
            int parityExit = counterExit % 2;
            // The contact is returned unchanged once the counter check passes.
            return this.contact;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int zero = 2 % 2;
        int counter = stateL;
        int counterEntry = counter + 49;
        int counterMod = counterEntry % 128;
        stateI = counterMod;
        identity: {
            if (counterEntry % 2 == 0) {
                int trap = 62 / 0;
                if (this != obj) {
                    break identity;
                }
            } else if (this != obj) {
                break identity;
            }
            counter += 73;
            stateI = counter % 128;
            return counter % 2 != 0;
        }
        // Any object that is not a CreateDigitalGiftEditContact, including null, is unequal.
        if (!(obj instanceof CreateDigitalGiftEditContact)) {
            counterMod += 13;
            CreateDigitalGiftEditContact.stateL = counterMod % 128;
            int parity = counterMod % 2;
            return false;
        }
        CreateDigitalGiftEditContact other = (CreateDigitalGiftEditContact) obj;
        // Intrinsics.areEqual compares the two contacts null-safely with equals.
        if (!Intrinsics.areEqual(this.contact, other.contact)) {
            int counterMismatch = stateI + 71;
            CreateDigitalGiftEditContact.stateL = counterMismatch % 128;
            return counterMismatch % 2 != 0;
        }
        // Two wrappers with equal contacts are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int counter = stateI + 53;
        stateL = counter % 128;
        if (counter % 2 != 0) {
            contact.hashCode();
            ((Object) null).hashCode();
            throw null;
        }
        // The hash comes from the wrapped contact, consistent with equals comparing contacts.
        int hashCode = contact.hashCode();
        int counterExit = stateI + 19;
        stateL = counterExit % 128;
        if (counterExit % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int zero = 2 % 2;
        ContactCache cache = this.contact;
        // The format is CreateDigitalGiftEditContact(contact=<contact's toString>). A null contact
        // prints as "null".
        String str = "CreateDigitalGiftEditContact(contact=" + ((Object) cache) + ")";
        int counter = stateI + 121;
        CreateDigitalGiftEditContact.stateL = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, escapes unchecked. The
     * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One child serializer per element in index order, here only ContactCache's.
            return new KSerializer[]{ContactCache.Companion.serializer()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name is the fully qualified class name, with one element.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.evridor.feature.digitalgift.common.CreateDigitalGiftEditContact",
                            (GeneratedSerializer) INSTANCE, 1);
            // false marks "contact" as not optional, so deserialize must see it or the constructor
            // reports it missing.
            serialDescriptor.addElement("contact", false);
            descriptor = (SerialDescriptor) serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Uses the interface's default behaviour, since this class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final Object deserialize(Decoder decoder2) {
            Intrinsics.checkNotNullParameter(decoder2, "");
            SerialDescriptor my2 = Serializer.descriptor;
            CompositeDecoder current = decoder2.beginStructure(my2);
            // In sequential mode the format promises elements in index order, so element 0 is read
            // directly and counted as seen.
            boolean sequential = current.decodeSequentially();
            int seenMask = 1;
            ContactCache contact;
            if (sequential) {
                contact = (ContactCache) current.decodeSerializableElement(my2, 0,
                        (DeserializationStrategy) ContactCache.Companion.serializer(), null);
            } else {
                // contact starts as null and seenMask at 0, so an input with no "contact" element
                // reaches the constructor with bit 0 clear.
                contact = null;
                seenMask = 0;
                int reading = 1;
                while (reading != 0) {
                    // Elements are read until decodeElementIndex returns -1 (DECODE_DONE). Any
                    // index other than 0 is rejected with UnknownFieldException.
                    int decodeElementIndex = current.decodeElementIndex(my2);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // The previous contact is passed as the old value, so a repeated "contact"
                        // element lets the format combine or replace it.
                        contact = current.decodeSerializableElement(my2, 0,
                                (DeserializationStrategy) ContactCache.Companion.serializer(), contact);
                        seenMask = 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            // endStructure runs before construction, so a missing field is reported only after the
            // whole structure has been consumed.
            current.endStructure(my2);
            return new CreateDigitalGiftEditContact(seenMask, contact, null);
        }

        @Override
        public final void serialize(Encoder out3, Object obj2) {
            // The cast means a non-matching obj2 fails with ClassCastException before the null
            // checks run.
            CreateDigitalGiftEditContact it = (CreateDigitalGiftEditContact) obj2;
            Intrinsics.checkNotNullParameter(out3, "");
            Intrinsics.checkNotNullParameter(it, "");
            SerialDescriptor desc3 = Serializer.descriptor;
            CompositeEncoder output2 = out3.beginStructure(desc3);
            // Delegates element writing to write$Self$common, bracketed by this method's
            // beginStructure and endStructure.
            CreateDigitalGiftEditContact.write$Self$common(it, output2, desc3);
            output2.endStructure(desc3);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry used by the static initializer. The byte is ignored, and the call delegates
         * to the private constructor.
         */
        public Companion(byte marker) {
            this();
        }

        /**
         * Hands out the shared Serializer.INSTANCE, typed as KSerializer of this class.
         */
        public final KSerializer<CreateDigitalGiftEditContact> serializer() {
            return (KSerializer) Serializer.INSTANCE;
        }
    }
}
