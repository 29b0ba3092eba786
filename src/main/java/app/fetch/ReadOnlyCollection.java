/*
 * A read-only Collection base whose subclasses supply the size and an iterator through
 * createIterator. Every mutator is final and throws UnsupportedOperationException, and spliterator
 * and both toArray forms are built on top of size and iterator. toArray(Object[]) sizes the target
 * array and then calls fillSlots. fillSlots compares a static long reached by reflection against a
 * value from a reflectively invoked method. It then either reuses a stored slot table or builds a
 * new one and writes it back into static fields. Class, method and field names come from decoders
 * that read the static byte tables, and the static branchSeed/branchState counters are advanced
 * mod 128 by most methods and shared across all instances.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ReadOnlyCollection
        extends AbstractCollection
        implements Serializable {
    /**
     * Assigned only by initKey during class initialization; decodeChars XORs every transformed
     * value with this key and a fixed constant, so it must be set before any decodeChars call.
     */
    private static long cipherKey;
    /**
     * Delta table read by decodeTertiary, starting at offset * 2 + 4.
     */
    private static final byte[] tertiaryBytes = {};
    private static final int tertiaryOffset;
    /**
     * decodeSeed and decodeState are advanced mod 128 inside decodeChars; their values are carried
     * between calls but never feed into the decoded characters.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * Delta table read by decodeSecondary; fillSlots also takes its entries 109 and 25 as the
     * decoder's start and seed arguments.
     */
    private static final byte[] secondaryBytes;
    private static final int secondaryOffset;
    /**
     * Delta table read by decodePrimary; entry 3 plus one is the first argument of every
     * decodePrimary call in fillSlots.
     */
    private static final byte[] primaryBytes;
    private static final int primaryOffset;
    /**
     * branchSeed and branchState are shared by all instances and threads; each method adds a
     * constant and keeps the sum mod 128, and the parity of that sum picks between branches in
     * iterator, toArray, getBackingArray and the name loop in fillSlots.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * initState and initSeed are only touched by the static initializer.
     */
    private static int initState;
    private static int initSeed;
    /**
     * Zero-length array that toArray() hands to toArray(Object[]), so the typed path allocates a
     * plain Object[] of exactly size() elements.
     */
    private static final Object[] emptyArray;

    static {
        tertiaryOffset = 83;
        decodeSeed = 0;
        decodeState = 1;
        secondaryBytes = new byte[]{};
        secondaryOffset = 29;
        primaryBytes = new byte[]{};
        primaryOffset = 175;
        branchSeed = 0;
        branchState = 1;
        initState = 0;
        initSeed = 1;
        // cipherKey gets its value here, during class initialization, so any later decodeChars
        // call already sees the key.
        initKey();
        emptyArray = new Object[0];
        int next = initSeed + 21;
        initState = next % 128;
        int parity = next % 2;
    }

    /**
     * Package-private, so only classes in app.fetch can extend this collection.
     */
    ReadOnlyCollection() {
    }

    /**
     * Each call should return a fresh iterator over the elements; iterator() returns exactly what
     * this produces.
     */
    public abstract ElementIterator createIterator();

    /**
     * getToIndex and getFromIndex are read only when getBackingArray returns non-null, as the
     * exclusive and inclusive bounds for Arrays.copyOfRange; a subclass that returns a backing
     * array must override both.
     */
    int getToIndex() {
        int i = 2 % 2;
        throw new UnsupportedOperationException();
    }

    int getFromIndex() {
        int i = 2 % 2;
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        int i = 2 % 2;
        // Advancing branchSeed by 85 and storing the result mod 128 in branchState only changes
        // the shared counters; the returned iterator is whatever createIterator built.
        int next = branchSeed + 85;
        branchState = next % 128;
        if (next % 2 == 0) {
            createIterator();
            throw null;
        }
        ElementIterator iterator = createIterator();
        int after = branchState + 15;
        branchSeed = after % 128;
        if (after % 2 != 0) {
            int trap = 12 / 0;
        }
        return iterator;
    }

    @Deprecated
    @Override
    public final boolean add(Object item) {
        int i = 2 % 2;
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean addAll(Collection c) {
        int i = 2 % 2;
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void clear() {
        int i = 2 % 2;
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean remove(Object o) {
        int i = 2 % 2;
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean removeAll(Collection c) {
        int i = 2 % 2;
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean retainAll(Collection c) {
        int i = 2 % 2;
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        int i = 2 % 2;
        int next = branchState + 73;
        branchSeed = next % 128;
        int parity = next % 2;
        // Spliterators.spliterator(Collection, int) takes its size from size() and walks
        // iterator(), adding SIZED and SUBSIZED; the IMMUTABLE, NONNULL and ORDERED flags are
        // promises that subclasses must keep by never yielding null and never changing order or
        // contents.
        Spliterator spliterator = Spliterators.spliterator(
                this,
                Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
        int after = branchState + 29;
        branchSeed = after % 128;
        int afterParity = after % 2;
        return spliterator;
    }

    @Override
    public final Object[] toArray() {
        int i = 2 % 2;
        int next = branchSeed + 3;
        branchState = next % 128;
        int parity = next % 2;
        // With emptyArray as the argument and size() = 3, length 0 < 3, getBackingArray gives null
        // and the empty array is not cut, so Arrays.copyOf makes a new Object[3]; with size() = 0
        // the shared emptyArray itself is returned.
        Object[] array = this.toArray(emptyArray);
        int after = branchState + 99;
        branchSeed = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] a) {
        int i = 2 % 2;
        int next = branchState + 119;
        branchSeed = next % 128;
        int parity = next % 2;
        // getClass() on a null a throws NullPointerException before any size work, as
        // Collection.toArray requires.
        a.getClass();

        int size = this.size();
        int length = a.length;
        // The given array is too short, so a new array with a's runtime component type is produced
        // instead of writing into a.
        if (length < size) {
            // return a new array of the same class as input
            Object[] backingArray = this.getBackingArray();
            if (backingArray != null) {
                // Copies the subclass's backing range [getFromIndex(), getToIndex()) into an array
                // of a's class, e.g. a String[] stays String[].
                Object[] copy = Arrays.copyOfRange(backingArray, getFromIndex(), getToIndex(), a.getClass());
                int after = branchSeed + 67;
                branchState = after % 128;
                int afterParity = after % 2;
                return copy;
            }
            // A non-empty a is first cut to one or zero elements depending on counter parity;
            // after the one-element cut, a[0] is carried into the resized array.
            if (length != 0) {
                int after = branchSeed + 79;
                branchState = after % 128;
                if (after % 2 == 0) {
                    a = Arrays.copyOf(a, 1);
                } else {
                    a = Arrays.copyOf(a, 0);
                }
            }
            // Arrays.copyOf keeps a's component type and pads with null, e.g. a String[0] with
            // size() = 2 becomes a String[2].
            a = Arrays.copyOf(a, size);

        } else if (length > size) {
            int state = branchState;
            int after = state + 71;
            branchSeed = after % 128;
            if (after % 2 != 0) {
                a[size] = null;
                ((Object) null).hashCode();
                throw null;
            }
            a[size] = null;
            state += 59;
            branchSeed = state % 128;
            int afterParity = state % 2;
        }

        // fillSlots gets the array and start value 0; its int result is discarded here.
        fillSlots(a, 0);

        return a;
    }

    // Loads the slot table through reflection (cached or freshly fetched) and derives its checksum.
    int fillSlots(Object[] slotArray, int i) {
        // The whole body runs inside a try whose catch passes every Throwable through rethrow, so
        // checked reflection exceptions leave this method as they are, with no throws clause and
        // no wrapping.
        try {
            int zero = 2 % 2;
            // The id is looked up first, and ReflectionCache.resolve is called only on a cache
            // miss, with arguments built from platform calls and a name from decodePrimary; the
            // object is then used as a Field.
            Object cachedBits = ReflectionCache.lookup(895416910);
            int index = 1;
            if (cachedBits == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the sign term is 0 and kind is 5; the later
                // cache-miss blocks reach the same kind with other zero-valued calls.
                int kind = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char tag = (char) (22774 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
                int slot = 225 - ExpandableListView.getPackedPositionType(0L);
                byte first = (byte) (primaryBytes[3] + 1);
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodePrimary(first, second, (byte) second, name);
                cachedBits = ReflectionCache.resolve(kind, tag, slot, 1493080791, false, (String) name[0], null);
            }
            // getLong(null) reads a static long field; a null receiver is only valid for static
            // fields.
            long storedBits = ((Field) cachedBits).getLong(null);
            char[] classChars = {};
            int classKey = Color.green(0) + 46261;
            Object[] className = new Object[1];
            decodeChars(classChars, classKey, className);
            Class<?> sourceClass = Class.forName((String) className[0]);
            char[] methodChars = {};
            int methodKey = 3581 - TextUtils.indexOf("", "");
            Object[] methodName = new Object[1];
            decodeChars(methodChars, methodKey, methodName);
            // A no-arg static method, found by name through getDeclaredMethod on a class loaded
            // with Class.forName, supplies the long compared below.
            long currentValue = (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null);
            Object cachedValue = ReflectionCache.lookup(924969582);
            if (cachedValue == null) {
                int kind = 5 - TextUtils.indexOf("", "", 0, 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char tag = (char) (22773 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                float fractionAgain = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int slot = 225 - (fractionAgain > 0.0F ? 1 : fractionAgain == 0.0F ? 0 : -1);
                byte first = (byte) (primaryBytes[3] + 1);
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodePrimary(first, second, (byte) (second | 0x20), name);
                cachedValue = ReflectionCache.resolve(kind, tag, slot, 1518439159, false, (String) name[0], null);
            }
            Object[] slots;
            // The value field's low 12 bits are cleared from currentValue before the shift:
            // (currentValue - low12) >> 12. After a refresh to 0x12345 the fields hold 0x12345 and
            // 0x12; if the method returns 0x12345 again, 0x12345 - 0x345 = 0x12000, and shifting
            // by 12 gives 0x12, so the stored table is reused.
            if (storedBits == currentValue - (((Field) cachedValue).getLong(null) << 52 >>> 52) >> 12) {
                int next = branchSeed + 19;
                branchState = next % 128;
                int parity = next % 2;
                Object cachedSlots = ReflectionCache.lookup(922199019);
                if (cachedSlots == null) {
                    int kind = TextUtils.getCapsMode("", 0, 0) + 5;
                    char tag = (char) (android.os.Process.getGidForName("") + 22774);
                    int slot = (ViewConfiguration.getFadingEdgeLength() >> 16) + 225;
                    byte first = (byte) (primaryBytes[3] + 1);
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodePrimary(first, second, (byte) (second | 0x1d), name);
                    cachedSlots = ReflectionCache.resolve(kind, tag, slot, 1532478322, false, (String) name[0], null);
                }
                // The stored table has five entries: int holders at 0 and 3, a String[] at 1, an
                // Object[] at 2 and a checksum holder at 4.
                Object[] stored = (Object[]) ((Field) cachedSlots).get(null);
                slots = new Object[5];
                int[] startCount = (int[]) (slots[0] = new int[1]);
                int[] endCount = (int[]) (slots[3] = new int[1]);
                int[] checksum = (int[]) (slots[4] = new int[1]);
                int storedStart = ((int[]) stored[0])[0];
                int storedEnd = ((int[]) stored[3])[0];
                String[] storedNames = (String[]) stored[1];
                Object[] storedValues = (Object[]) stored[2];
                // The two counts are copied into new int holders, while the name and value arrays
                // at 1 and 2 are shared by reference with the stored table.
                startCount[0] = storedStart;
                endCount[0] = storedEnd;
                slots[1] = storedNames;
                slots[2] = storedValues;
                int inverted = ~i;
                // An int-wrapping affine mix of bitwise terms of i and fixed constants; the three
                // lines after it apply the xorshift steps <<13, >>>17 and <<5 to spread the bits.
                int mixed = -226273563 + (i | 0x10810200) * 988 + (~(0x30f11eb0 | inverted) | 0xcc06a009) * -1976
                        + (~(i | 0x13894346) | 0x10810200 | ~(0xec76bcb9 | inverted)) * 988 + 1305000511;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                checksum[0] = folded ^ folded << 5;
            } else {
                char[] holderChars = {};
                int holderKey = 24223 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] holderName = new Object[1];
                decodeChars(holderChars, holderKey, holderName);
                Class<?> holderClass = Class.forName((String) holderName[0]);
                char[] getterChars = {};
                int getterKey = Color.green(0) + 7151;
                Object[] getterName = new Object[1];
                decodeChars(getterChars, getterKey, getterName);
                // invoke(null, null) calls a static no-arg method; a null argument array counts as
                // no arguments.
                Context context = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, null);
                if (context != null) {
                    int next = branchSeed + 47;
                    int state = branchState = next % 128;
                    int parity = next % 2;
                    // A ContextWrapper with no base context is mapped to null, because
                    // ContextWrapper.getApplicationContext delegates to that base; any other
                    // context is replaced by its application context.
                    if (context instanceof ContextWrapper) {
                        int after = state + 5;
                        branchSeed = after % 128;
                        int afterParity = after % 2;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int next = branchSeed + 15;
                branchState = next % 128;
                int parity = next % 2;
                try {
                    // The argument order matches the parameter types looked up below (Context,
                    // int, int, int): the context, i, 0 and a fixed int.
                    Object[] arguments = new Object[4];
                    arguments[3] = 1305000511;
                    arguments[2] = 0;
                    arguments[1] = i;
                    arguments[0] = context;
                    byte[] data = secondaryBytes;
                    byte first = (byte) data[109];
                    byte second = (byte) data[25];
                    Object[] targetClassName = new Object[1];
                    decodeSecondary(first, (byte) first, second, targetClassName);
                    Class<?> targetClass = Class.forName((String) targetClassName[0]);
                    byte third = (byte) data[25];
                    byte fourth = (byte) data[109];
                    Object[] targetMethodName = new Object[1];
                    decodeSecondary(third, (byte) third, fourth, targetMethodName);
                    slots = (Object[]) targetClass.getMethod((String) targetMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is thrown when present to surface the original failure.
                    Throwable error = e.getCause();
                    if (error != null) {
                        throw error;
                    }
                    throw e;
                }
                Object cachedSlots = ReflectionCache.lookup(922199019);
                if (cachedSlots == null) {
                    int kind = View.resolveSize(0, 0) + 5;
                    char tag = (char) (Color.red(0) + 22773);
                    int slot = 225 - View.MeasureSpec.getSize(0);
                    byte first = (byte) (primaryBytes[3] + 1);
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodePrimary(first, second, (byte) (second | 0x1d), name);
                    cachedSlots = ReflectionCache.resolve(kind, tag, slot, 1532478322, false, (String) name[0], null);
                }
                ((Field) cachedSlots).set(null, slots);
                long refreshedValue;
                try {
                    char[] refreshClassChars = {};
                    int refreshClassKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 46261;
                    Object[] refreshClassName = new Object[1];
                    decodeChars(refreshClassChars, refreshClassKey, refreshClassName);
                    Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                    char[] refreshMethodChars = {};
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int refreshMethodKey = 3580 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] refreshMethodName = new Object[1];
                    decodeChars(refreshMethodChars, refreshMethodKey, refreshMethodName);
                    refreshedValue = (Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null);
                } catch (Exception e) {
                    // Any failure while fetching the refreshed value becomes a RuntimeException
                    // with no message or cause.
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                Object valueField = ReflectionCache.lookup(924969582);
                if (valueField == null) {
                    int kind = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    char tag = (char) (22774 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                    int slot = 224 - TextUtils.lastIndexOf("", '0', 0);
                    byte first = (byte) (primaryBytes[3] + 1);
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodePrimary(first, second, (byte) (second | 0x20), name);
                    valueField = ReflectionCache.resolve(kind, tag, slot, 1518439159, false, (String) name[0], null);
                }
                ((Field) valueField).set(null, boxedValue);
                // Storing value >> 12 next to the full value makes the fast-path test above hold
                // on the next call while the reflective method keeps returning the same value.
                Long shiftedValue = refreshedValue >> 12;
                Object bitsField = ReflectionCache.lookup(895416910);
                if (bitsField == null) {
                    int kind = 5 - ExpandableListView.getPackedPositionType(0L);
                    char tag = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 22774);
                    int slot = 225 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    byte first = (byte) (primaryBytes[3] + 1);
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodePrimary(first, second, (byte) second, name);
                    bitsField = ReflectionCache.resolve(kind, tag, slot, 1493080791, false, (String) name[0], null);
                }
                ((Field) bitsField).set(null, shiftedValue);
            }
            int expectedCount = ((int[]) slots[3])[0];
            // When the start and end counts differ, the names are gathered into slotList; the
            // first index (1, or 0 on even parity) and the step (1 or 114) both come from counter
            // parity.
            if (((int[]) slots[0])[0] != expectedCount) {
                List slotList = new ArrayList<>();
                String[] slotNames = (String[]) slots[1];
                if (slotNames != null) {
                    int next = branchState + 7;
                    branchSeed = next % 128;
                    if (next % 2 == 0) {
                        index = 0;
                    }
                    while (index < slotNames.length) {
                        int step = branchState + 3;
                        branchSeed = step % 128;
                        if (step % 2 != 0) {
                            slotList.add(slotNames[index]);
                            index += 114;
                            continue;
                        }
                        slotList.add(slotNames[index]);
                        index++;
                    }
                }
                throw null;
            }
            int next = branchSeed + 111;
            branchState = next % 128;
            int parity = next % 2;
            Object[] result = new Object[5];
            int[] resultStart = (int[]) (result[0] = new int[1]);
            int[] resultEnd = (int[]) (result[3] = new int[1]);
            result[4] = new int[1];
            // The result table copies the counts and shares the arrays, and its checksum starts
            // from the stored checksum mixed with the calling thread's id, so the value differs
            // from thread to thread.
            int seed = ((int[]) slots[4])[0];
            int start = ((int[]) slots[0])[0];
            int end = ((int[]) slots[3])[0];
            String[] resultNames = (String[]) slots[1];
            Object[] resultValues = (Object[]) slots[2];
            resultStart[0] = start;
            resultEnd[0] = end;
            result[1] = resultNames;
            result[2] = resultValues;
            int threadId = android.os.Process.myTid();
            int invertedId = ~threadId;
            int combined = seed + (-2128992031 + ~(threadId | 0x2999acb3) * 216 + (0x2db9fdfb | invertedId) * -216
                    + (~(invertedId | 0x2999acb3) | 0xf3ce2eb6) * 216);
            // The same xorshift steps as above (<<13, >>>17, <<5), this time applied to the
            // thread-mixed value.
            int rotated = combined << 13 ^ combined;
            int mixedBits = rotated ^ rotated >>> 17;
            ((int[]) result[4])[0] = mixedBits ^ mixedBits << 5;
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the given chars, transforming each position through reflectively resolved methods.
    private static void decodeChars(char[] source, int key, Object[] out) {
        try {
            int zero = 2 % 2;
            // DecodeState holds the key and the current index. Both reflectively invoked methods
            // receive it, and this method never increments index itself, so the loops end only if
            // the advance method moves index forward.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = source.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // First pass: each character goes through the transform method, giving a long, and
                // the advance method is called after each one.
                if (state.index < source.length) {
                    int position = state.index;
                    char current = source[state.index];
                    long value;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = state;
                        arguments[1] = state;
                        arguments[0] = (int) current;
                        Object transform = ReflectionCache.lookup(632696193);
                        if (transform == null) {
                            int kind = Color.red(0) + 5;
                            char tag = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 41370);
                            int slot = 291 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            transform = ReflectionCache.resolve(kind, tag, slot, 1209421080, false, decodeTertiary(first, second, (byte) (second + 1)),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // Static method called with a null receiver; its boxed Long result is
                        // unboxed here.
                        value = (Long) ((Method) transform).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // cipherKey is fixed once initKey has run, so the same transformed value
                    // always maps to the same decoded long.
                    decoded[position] = value ^ (cipherKey ^ 0xed589eb434a7225L);
                    try {
                        Object[] arguments = {state, state};
                        Object advance = ReflectionCache.lookup(791928099);
                        if (advance == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int kind = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 4;
                            char tag = (char) TextUtils.getOffsetAfter("", 0);
                            int slot = ExpandableListView.getPackedPositionType(0L) + 612;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            advance = ReflectionCache.resolve(kind, tag, slot, 1116978618, false, decodeTertiary(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int next = decodeSeed + 57;
                    decodeState = next % 128;
                    int parity = next % 2;
                    continue;
                }
                // Second pass: index is reset to 0 and the decoded longs are turned into
                // characters, with advance called again for each position.
                char[] result = new char[length];
                state.index = 0;
                int next = decodeState + 43;
                decodeSeed = next % 128;
                int parity = next % 2;
                while (true) {
                    if (state.index >= source.length) {
                        out[0] = new String(result);
                        return;
                    }
                    int step = decodeSeed + 85;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                    // The (char)(int) casts keep only the low 16 bits of the decoded long.
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] arguments = {state, state};
                        Object advance = ReflectionCache.lookup(791928099);
                        if (advance == null) {
                            int kind = (android.os.Process.myPid() >> 22) + 5;
                            char tag = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int slot = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 611;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            advance = ReflectionCache.resolve(kind, tag, slot, 1116978618, false, decodeTertiary(first, second, (byte) second),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, arguments);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // Reached only through a break from one of the catch blocks, so failure is always set;
            // the cause of an InvocationTargetException is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns null for the plain base class, so toArray falls back to resizing; subclasses that
     * keep a backing array can override this to use the copyOfRange path.
     */
    Object[] getBackingArray() {
        int i = 2 % 2;
        int next = branchSeed + 31;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Called only from the static initializer, before emptyArray is assigned.
     */
    static void initKey() {
        cipherKey = -3496310346528691379L;
    }

    /**
     * Builds count * 2 + 1 bytes: the first is seed + 109, and each later byte is the previous one
     * minus the next table byte, reading from offset * 2 + 4. For example, count 2 gives 5 bytes
     * and reads 4 table entries.
     */
    private static String decodeTertiary(int offset, byte count, int seed) {
        int position = offset * 2 + 4;
        int value = seed + 109;
        byte[] data = tertiaryBytes;
        int length = count * 2 + 1;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            int previous = position;
            position++;
            value = previous + -length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            result[written] = (byte) value;
            if (nextWritten == length) {
                // String(byte[], int hibyte) sets each char to (hibyte << 8) | (b & 0xff); with
                // hibyte 0 every char falls in the range 0 to 255.
                return new String(result, 0);
            }
            byte delta = data[position];
            position++;
            value += -delta;
            written = nextWritten;
        }
    }

    /**
     * Builds count * 3 + 1 bytes starting from seed + 79, adding each following table byte to the
     * running value; reading starts at 4 - start * 4, so start = -1 starts at entry 8.
     */
    private static void decodePrimary(byte count, short start, int seed, Object[] out) {
        int position = 4 - start * 4;
        int value = seed + 79;
        byte[] data = primaryBytes;
        int last = count * 3;
        byte[] result = new byte[last + 1];
        int written = -1;
        if (data == null) {
            int previous = position;
            previous++;
            written = -1;
            value = position + value;
            position = previous;
        }
        while (true) {
            written++;
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * Builds count * 124 + 1 bytes starting from seed * 12 + 99, and each step subtracts the table
     * byte plus 5; position is incremented before it is read, so the first read is at 128 - start
     * * 124.
     */
    private static void decodeSecondary(byte start, short count, int seed, Object[] out) {
        int last = count * 124;
        int position = 127 - start * 124;
        int value = seed * 12 + 99;
        byte[] data = secondaryBytes;
        byte[] result = new byte[last + 1];
        int written;
        if (data == null) {
            written = 0;
            value = position + -value - 5;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            written++;
            value = value + -delta - 5;
        }
    }

    /**
     * The unchecked cast to a type variable is erased, so the Throwable is thrown unchanged,
     * checked or not; the RuntimeException return type lets callers write throw rethrow(e) to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
