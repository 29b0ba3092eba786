/*
 * Keeps a growable list of primitive doubles in a backing array that grows by about half when it
 * is full. Each mutating method first checks mutability, then checks the index where one is
 * involved, then shifts or copies the array with System.arraycopy and bumps modCount. add(int,
 * Object), hashCode and size pass an Object[] holding the list through the static dispatch
 * routine, which works out a selector and calls one of three private static helpers. set goes
 * through replaceAt, which reads and writes static fields reached via ReflectCache, using names
 * built by decipher and the decode helpers, before it stores the value. The static counters are
 * shared by every instance, and the methods update them modulo 128.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * Only the first size slots of elements are live. Everything from size up to elements.length is
 * spare capacity that appends fill before the array is regrown.
 */
final class DoubleArrayList extends MutableListBase implements ListSupport.DoubleList, RandomAccess, PrimitiveCollection {

    /**
     * initLookup sets this to an empty array. decipher builds its round keys from it, passing each
     * entry through a reflectively resolved int-to-int method first.
     */
    private static int[] lookup;

    /**
     * decodeName reads this byte source and subtracts one byte for each output character after the
     * first.
     */
    private static final byte[] textData = {};
    private static final int textBase;

    /**
     * decipher rewrites both counters modulo 128, once per key and once per decoded block.
     */
    private static int decodeCounter;
    private static int phaseB;

    /**
     * decodeLabel reads this byte source. replaceAt also takes the bytes at indexes 15 and 51 from
     * it to use as decodeLabel arguments.
     */
    private static final byte[] labelData;
    private static final int labelBase;

    /**
     * decodeField reads this byte source and adds one byte for each output character after the
     * first.
     */
    private static final byte[] nameData;
    private static final int nameBase;

    /**
     * These counters are static, so every instance and every method updates the same values. Each
     * assignment shown takes a non-negative sum modulo 128, which keeps them between 0 and 127.
     */
    private static int rotationCounter;
    private static int cycleCounter;
    private static int seedCounter;
    private static int sequenceCounter;

    /**
     * The backing array.
     */
    private double[] elements;
    /**
     * Counts the live elements. The growth steps in appendDouble, addAtIndex and addAll keep it no
     * larger than elements.length.
     */
    private int size;

    static {
        textBase = 197;
        decodeCounter = 0;
        phaseB = 1;
        labelData = new byte[]{};
        labelBase = 117;
        nameData = new byte[]{};
        nameBase = 1;
        rotationCounter = 0;
        cycleCounter = 1;
        seedCounter = 0;
        sequenceCounter = 1;
        // This must run before any decipher call, because decipher reads lookup without guarding
        // against null.
        initLookup();
        // Builds an empty instance over a zero-length array and marks it immutable. The static
        // block does not store the instance.
        new DoubleArrayList(new double[0], 0).makeImmutable();
        // seedCounter is still 0 here, so sequenceCounter ends up as 43.
        int step = seedCounter + 43;
        sequenceCounter = step % 128;
    }

    // Routes add(int, Object), hashCode() and size() through a selector mixed from the arguments.
    public static Object dispatch(int code, Object[] args, int offset, int noiseA, int noiseB, int noiseC, int noiseD) {
        // The callers pass code and offset pairs that sum to 2 for add, 1 for size and 0 for
        // hashCode. The masks, products and squares below combine that pair with the four noise
        // values to form the selector.
        int codeOrOffset = offset | code;
        int notNoiseB = ~noiseB;
        int termA = codeOrOffset | notNoiseB;
        int termB = ~(notNoiseB | offset);
        int termC = ~codeOrOffset | termB;
        int termD = termB | ~(~offset | ~code);
        int sum = offset + code + noiseC + 1699743442 * noiseA + 2071835342 * noiseD;
        int sumSquared = sum * sum;
        int first = offset * -355764420 - 259725689 + code * -355764420 + termA * 521 + termC * -521 + termD * 521
                + noiseC * -355763899 + noiseA * 2119243930 + noiseD * -943812730 + sumSquared * -597164032;
        int selector = offset * -557635572 - 1375207424 + -557635572 * code + termA * -2106796043
                + 2106796043 * termC + -2106796043 * termD + 1630535680 * noiseC + -648019968 * noiseA
                + -1801453568 * noiseD + 1296564224 * sumSquared + first * first * 58195968;
        // Selector 1 goes to sizeOf, 2 goes to addAtIndex, and any other value goes to
        // hashElements. All three helpers receive the same args array.
        return selector != 1 ? selector != 2 ? hashElements(args) : addAtIndex(args) : sizeOf(args);
    }

    /**
     * args holds the list, the index as a Number and the element. The cast to Double throws
     * ClassCastException for any other element type. Valid indexes run from 0 to size inclusive,
     * and an index equal to size appends.
     */
    private static Object addAtIndex(Object[] args) {
        DoubleArrayList list = (DoubleArrayList) args[0];
        int index = ((Number) args[1]).intValue();
        Object element = args[2];
        int step = rotationCounter + 3;
        cycleCounter = step % 128;
        double value = ((Double) element).doubleValue();
        list.ensureMutable();
        if (index >= 0) {
            int check = cycleCounter + 61;
            rotationCounter = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            int currentSize = list.size;
            // An index above size, or a negative index rejected by the earlier test, falls through
            // to the exception at the end.
            if (index <= currentSize) {
                double[] data = list.elements;
                // When there is spare room, the tail moves right by one inside the same array.
                // arraycopy handles overlapping ranges as if it copied through a temporary buffer,
                // so no value is overwritten before it is moved.
                if (currentSize < data.length) {
                    System.arraycopy(data, index, data, index + 1, currentSize - index);
                } else {
                    // When the array is full, capacity grows to size*3/2+1. For example, with 4 of
                    // 4 slots used and index 1, the new array has 7 slots: slot 0 is copied as is,
                    // slots 1 to 3 land at 2 to 4, and slot 1 is left for the new value.
                    double[] grown = new double[currentSize * 3 / 2 + 1];
                    System.arraycopy(data, 0, grown, 0, index);
                    System.arraycopy(list.elements, index, grown, index + 1, list.size - index);
                    list.elements = grown;
                    int next = rotationCounter + 111;
                    cycleCounter = next % 128;
                }
                // size and modCount change only after the value is written, so the list never
                // counts a slot that has not been filled.
                list.elements[index] = value;
                list.size++;
                list.modCount++;
                return null;
            }
        }
        // The message uses the same Index:i, Size:s format as checkIndex.
        throw new IndexOutOfBoundsException(new StringBuilder("Index:").append(index).append(", Size:")
                .append(list.size).toString());
    }

    /**
     * Passes start straight to truncatedCopy. start therefore becomes the copy's capacity rather
     * than a starting position, and it must be at least size or IllegalArgumentException is
     * thrown.
     */
    @Override
    public final ListSupport.CopyableList sliceFrom(int start) {
        int step = rotationCounter + 93;
        cycleCounter = step % 128;
        ListSupport.DoubleList copy = truncatedCopy(start);
        int next = cycleCounter + 119;
        rotationCounter = next % 128;
        return copy;
    }

    /**
     * Unboxes through a Double cast, so a non-Double element throws ClassCastException and null
     * throws NullPointerException. It reports true because every append changes the list.
     */
    @Override
    public final boolean add(Object element) {
        int step = rotationCounter + 73;
        cycleCounter = step % 128;
        Number number = (Double) element;
        appendDouble(number.doubleValue());
        return true;
    }

    /**
     * checkIndex validates the bounds first. The stored primitive is then boxed into a Double for
     * the caller.
     */
    @Override
    public final Object get(int index) {
        int step = cycleCounter + 31;
        rotationCounter = step % 128;
        checkIndex(index);
        Double value = elements[index];
        int next = cycleCounter + 33;
        rotationCounter = next % 128;
        if (next % 2 != 0) {
            int fail = 13 / 0;
        }
        return value;
    }

    /**
     * Checks mutability, then bounds, then closes the gap and returns the removed value boxed.
     */
    @Override
    public final Object remove(int index) {
        int step = rotationCounter + 75;
        cycleCounter = step % 128;
        ensureMutable();
        checkIndex(index);
        double[] data = elements;
        double removed = data[index];
        int currentSize = this.size;
        // The tail needs shifting only when the removed slot is not the last one. Removing the
        // last element just lowers size.
        if (index < currentSize - 1) {
            int next = cycleCounter + 57;
            rotationCounter = next % 128;
            if (next % 2 != 0) {
                System.arraycopy(data, index, data, index, currentSize >>> index);
            } else {
                // For example, with size 5 and index 1, three values move from slots 2 to 4 down
                // to slots 1 to 3.
                System.arraycopy(data, index + 1, data, index, currentSize - index - 1);
            }
        }
        // The old last slot keeps its value, but it now lies past size, so nothing reads it.
        size--;
        modCount++;
        return removed;
    }

    /**
     * Unboxes the new value through a Double cast and hands the work to replaceAt, then returns
     * the previous value boxed.
     */
    @Override
    public final Object set(int index, Object element) {
        int step = cycleCounter + 49;
        rotationCounter = step % 128;
        Number number = (Double) element;
        Double previous;
        if (step % 2 != 0) {
            previous = replaceAt(index, number.doubleValue());
            int fail = 95 / 0;
        } else {
            previous = replaceAt(index, number.doubleValue());
        }
        int next = cycleCounter + 103;
        rotationCounter = next % 128;
        return previous;
    }

    /**
     * Starts with ten slots of capacity and no live elements.
     */
    DoubleArrayList() {
        this(new double[10], 0);
    }

    /**
     * Takes the given array as is, without copying it. Callers must pass a size no larger than
     * elements.length.
     */
    private DoubleArrayList(double[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /**
     * toIndex is exclusive. The tail from toIndex onward slides down over the removed range.
     */
    @Override
    protected final void removeRange(int fromIndex, int toIndex) {
        int step = rotationCounter + 121;
        cycleCounter = step % 128;
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // For example, with size 6 and the range 1 to 3, three values move from slots 3 to 5 down
        // to slots 1 to 3, and size becomes 4.
        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
        int next = rotationCounter + 11;
        cycleCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Another DoubleArrayList is equal when the sizes match and every pair of values has the same
     * bit pattern. So NaN equals NaN, while 0.0 and -0.0 differ. Any other kind of object is
     * handed to the base class equals.
     */
    @Override
    public final boolean equals(Object o) {
        int base = rotationCounter;
        int step = base + 41;
        int phase = step % 128;
        cycleCounter = phase;
        if (step % 2 == 0) {
            int fail = 24 / 0;
            if (this == o) {
                phase += 9;
                rotationCounter = phase % 128;
                return true;
            }
        } else if (this == o) {
            phase += 9;
            rotationCounter = phase % 128;
            return true;
        }
        if (o instanceof DoubleArrayList) {
            DoubleArrayList that = (DoubleArrayList) o;
            if (size != that.size) {
                base += 33;
                cycleCounter = base % 128;
                return false;
            }
            double[] data = that.elements;
            for (int i = 0; i < size; i++) {
                // Comparing bit patterns keeps equals consistent with hashElements, which hashes
                // the same bit patterns.
                if (Double.doubleToLongBits(this.elements[i])
                        != Double.doubleToLongBits(data[i])) {
                    int next = rotationCounter + 101;
                    cycleCounter = next % 128;
                    return false;
                }
            }
            return true;
        }
        phase += 63;
        rotationCounter = phase % 128;
        return super.equals(o);
    }

    // Block-decodes the packed int data into a string of the given length.
    private static void decipher(int[] data, int textLength, Object[] out) {
        // The input is read as pairs of ints, starting at position 2, and data must have even
        // length because each step reads position and position+1. Each pair produces four chars of
        // output.
        try {
            // CipherState carries the two halves and the read position between this loop and the
            // reflective round helpers, which receive it as an argument.
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] result = new char[data.length * 2];
            int[] keys = lookup;
            Throwable failure;
            decode: {
                // When lookup is set, each entry is replaced by the int returned from a static
                // method taking one int. That method is fetched from ReflectCache by key and is
                // resolved through ReflectCache.resolve only when the lookup returns null.
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    int k = 0;
                    while (k < count) {
                        int step = decodeCounter + 85;
                        phaseB = step % 128;
                        if (step % 2 == 0) {
                            int key = keys[k];
                            int mappedKey;
                            try {
                                Object[] callArgs = {key};
                                Object method = ReflectCache.lookup(-1353223412);
                                if (method == null) {
                                    int kind = ExpandableListView.getPackedPositionChild(0L) + 6;
                                    float minVolume = AudioTrack.getMinVolume();
                                    char tag = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int offset = 570 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = ReflectCache.resolve(kind, tag, offset, -1023994987, false,
                                            decodeName(zero, one, (byte) (one - 1)), new Class[]{int.class});
                                }
                                mappedKey = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[k] = mappedKey;
                            k %= 0;
                            continue;
                        }
                        int key = keys[k];
                        int mappedKey;
                        try {
                            Object[] callArgs = {key};
                            Object method = ReflectCache.lookup(-1353223412);
                            if (method == null) {
                                int kind = 5 - Drawable.resolveOpacity(0, 0);
                                char tag = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                int offset = 569 - MotionEvent.axisFromString("");
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = ReflectCache.resolve(kind, tag, offset, -1023994987, false,
                                        decodeName(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            // An InvocationTargetException is unwrapped so that the invoked
                            // method's own exception propagates. A failure with no cause is
                            // rethrown as is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[k] = mappedKey;
                        k++;
                    }
                    keys = mapped;
                }
                // roundKeys gets keys.length entries, and the loop below reads indexes 0 to 17, so
                // lookup must hold at least 18 ints.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = lookup;
                // The same mapping runs again on a fresh read of lookup, and it is this second
                // result that is copied into roundKeys.
                if (source != null) {
                    int count = source.length;
                    int[] mapped = new int[count];
                    for (int k = 0; k < count; k++) {
                        int step = phaseB + 95;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            int key = source[k];
                            int mappedKey;
                            try {
                                Object[] callArgs = {key};
                                Object method = ReflectCache.lookup(-1353223412);
                                if (method == null) {
                                    int kind = TextUtils.getCapsMode("", 0, 0) + 5;
                                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char tag = (char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1);
                                    int offset = Color.alpha(0) + 570;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = ReflectCache.resolve(kind, tag, offset, -1023994987, false,
                                            decodeName(zero, one, (byte) (one - 1)), new Class[]{int.class});
                                }
                                mappedKey = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[k] = mappedKey;
                        } else {
                            int key = source[k];
                            int mappedKey;
                            try {
                                Object[] callArgs = {key};
                                Object method = ReflectCache.lookup(-1353223412);
                                if (method == null) {
                                    int kind = (android.os.Process.myTid() >> 22) + 5;
                                    char tag = (char) Drawable.resolveOpacity(0, 0);
                                    int offset = 569 - TextUtils.lastIndexOf("", '0');
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    method = ReflectCache.resolve(kind, tag, offset, -1023994987, false,
                                            decodeName(zero, one, (byte) (one - 1)), new Class[]{int.class});
                                }
                                mappedKey = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[k] = mappedKey;
                        }
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // Decoding starts at position 2. The int two places back, which is the left word
                // of the previous pair, is later xored into each block's left half.
                state.position = 2;
                while (true) {
                    // The loop ends once every pair is done. Only the first textLength chars of
                    // result are kept, so textLength must not exceed the 2*(data.length-2) chars
                    // actually written.
                    if (state.position >= data.length) {
                        out[0] = new String(result, 0, textLength);
                        return;
                    }
                    int step = phaseB + 85;
                    decodeCounter = step % 128;
                    // Each int holds two 16-bit chars, high half first, so 0x00410042 splits into
                    // 0x0041 and then 0x0042. The chars are joined back into one int for left and
                    // one int for right.
                    block[0] = (char) (data[state.position] >> 16);
                    block[1] = (char) data[state.position];
                    block[2] = (char) (data[state.position + 1] >> 16);
                    block[3] = (char) data[state.position + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // Sixteen Feistel-style rounds use keys 17 down to 2, leaving keys 0 and 1 for
                    // the final whitening. Each round xors a key into left, mixes it, and gets the
                    // next right half from a reflective helper, while the old right half becomes
                    // left.
                    for (int round = 17; round > 1; round--) {
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.mix(state.left);
                        int swapped;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = state;
                            callArgs[2] = state;
                            callArgs[1] = mixed;
                            callArgs[0] = state;
                            Object method = ReflectCache.lookup(1476600118);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                int kind = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4;
                                char tag = (char) (KeyEvent.keyCodeFromString("") + 24834);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int offset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 244;
                                byte zero = (byte) 0;
                                byte same = zero;
                                method = ReflectCache.resolve(kind, tag, offset, 899891631, false,
                                        decodeName(zero, same, same),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            swapped = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = swapped;
                    }
                    // The swap made by the last round is undone before the outer keys are applied,
                    // as the final step of a Feistel network requires.
                    int temp = state.left;
                    state.left = state.right;
                    state.right = temp;
                    state.right ^= roundKeys[1];
                    state.left ^= roundKeys[0];
                    // Xoring in the previous pair's left word chains the blocks, so each block's
                    // output depends on the data before it.
                    state.left ^= data[state.position - 2];
                    int right = state.right;
                    int dataIndex;
                    try {
                        Object[] callArgs = {state};
                        // A reflective helper given the state returns the data index whose int is
                        // xored into the right half.
                        Object method = ReflectCache.lookup(1208913800);
                        if (method == null) {
                            int kind = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                            char tag = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int offset = TextUtils.indexOf("", "", 0, 0) + 398;
                            byte zero = (byte) 0;
                            method = ReflectCache.resolve(kind, tag, offset, 632221457, false,
                                    decodeName(zero, (byte) (zero | 7), zero), new Class[]{Object.class});
                        }
                        dataIndex = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        // A failure here ends the loop, and the throwable is rethrown after
                        // unwrapping below.
                        failure = e;
                        break;
                    }
                    state.right = right ^ data[dataIndex];
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    // The four chars from the pair at position p go to result slots 2*(p-2)
                    // through 2*(p-2)+3. For example, position 4 fills slots 4 to 7.
                    result[(state.position - 2) * 2] = block[0];
                    result[(state.position - 2) * 2 + 1] = block[1];
                    result[(state.position - 2) * 2 + 2] = block[2];
                    result[(state.position - 2) * 2 + 3] = block[3];
                    state.position += 2;
                }
            }
            // This is reached only by a break from a failed reflective call. The cause is thrown
            // when one exists, and otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions from reflection leave a method that declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    // Polynomial hash over the bit patterns of the stored doubles.
    private static Object hashElements(Object[] args) {
        int i = 0;
        DoubleArrayList list = (DoubleArrayList) args[0];
        int step = cycleCounter + 125;
        rotationCounter = step % 128;
        // Starts at 1 and folds each element in as 31*h plus hashLong of its bits, the scheme
        // List.hashCode uses. So an empty list hashes to 1, and a single element e gives 31 +
        // hashLong(bits of e).
        int hashCode = 1;
        while (i < list.size) {
            int next = rotationCounter + 43;
            cycleCounter = next % 128;
            if (next % 2 == 0) {
                long bits = Double.doubleToLongBits(list.elements[i]);
                hashCode = hashCode / 67 * ListSupport.hashLong(bits);
                i += 89;
                continue;
            }
            hashCode = hashCode * 31 + ListSupport.hashLong(Double.doubleToLongBits(list.elements[i]));
            i++;
        }
        return hashCode;
    }

    /**
     * Keeps every element. length becomes the new capacity and must be at least size, and
     * Arrays.copyOf pads the extra slots with 0.0. For example, size 3 with length 8 gives a copy
     * of capacity 8 holding the same 3 values.
     */
    @Override
    public final ListSupport.DoubleList truncatedCopy(int length) {
        int step = rotationCounter + 43;
        cycleCounter = step % 128;
        if (length < size) {
            throw new IllegalArgumentException();
        }
        // The copy owns a fresh array from Arrays.copyOf, so later writes to either list do not
        // show in the other.
        DoubleArrayList copy = new DoubleArrayList(Arrays.copyOf(this.elements, length), size);
        int next = cycleCounter + 47;
        rotationCounter = next % 128;
        if (next % 2 != 0) {
            int fail = 27 / 0;
        }
        return copy;
    }

    /**
     * Only Double arguments can match; anything else, including null, gives -1. Values are
     * compared with ==, unlike equals, so NaN is never found and 0.0 matches -0.0. The first match
     * wins.
     */
    @Override
    public final int indexOf(Object object) {
        if (object instanceof Double) {
            double val = ((Double) object).doubleValue();
            // size() itself goes through dispatch and sizeOf.
            int length = size();
            int step = cycleCounter + 45;
            rotationCounter = step % 128;
            for (int i = 0; i < length; i++) {
                int next = rotationCounter + 37;
                cycleCounter = next % 128;
                if (next % 2 == 0) {
                    double current = elements[i];
                    int fail = 47 / 0;
                    if (current != val) {
                        continue;
                    }
                } else if (elements[i] != val) {
                    continue;
                }
                return i;
            }
            return -1;
        }
        int step = rotationCounter + 77;
        cycleCounter = step % 128;
        return -1;
    }

    /**
     * Builds on indexOf, so it follows the same matching rules for NaN and signed zero.
     */
    @Override
    public final boolean contains(Object o) {
        int step = rotationCounter + 31;
        cycleCounter = step % 128;
        if (step % 2 == 0) {
            indexOf(o);
            ((Object) null).hashCode();
            throw null;
        }
        int index = indexOf(o);
        boolean exists = false;
        if (index != -1) {
            int next = cycleCounter + 121;
            rotationCounter = next % 128;
            if (next % 2 == 0) {
                exists = true;
            }
        }
        return exists;
    }

    /**
     * Reads the size field of the list in args[0] and returns it boxed, as dispatch expects.
     */
    private static Object sizeOf(Object[] args) {
        DoubleArrayList list = (DoubleArrayList) args[0];
        int phase = cycleCounter;
        int step = phase + 113;
        rotationCounter = step % 128;
        int currentSize = list.size;
        if (step % 2 != 0) {
            throw null;
        }
        phase += 3;
        rotationCounter = phase % 128;
        if (phase % 2 != 0) {
            throw null;
        }
        return currentSize;
    }

    // Replaces the value at index after a reflective integrity check on cached state.
    private double replaceAt(int index, double value) {
        try {
            // Mutability and bounds are checked before any reflective work, so a bad index throws
            // before any static field is read or written.
            ensureMutable();
            checkIndex(index);
            // A static long field found through this key holds a stamp. Its name comes from
            // decodeField, and the field is resolved only when ReflectCache returns nothing for
            // the key.
            Object stampField = ReflectCache.lookup(895416910);
            if (stampField == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                int kind = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4;
                char tag = (char) (View.resolveSizeAndState(0, 0, 0) + 22773);
                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 225;
                byte zero = (byte) (nameBase - 1);
                byte same = zero;
                Object[] name = new Object[1];
                decodeField(zero, same, same, name);
                stampField = ReflectCache.resolve(kind, tag, offset, 1493080791, false, (String) name[0], null);
            }
            long stamp = ((Field) stampField).getLong(null);
            int[] classData = {};
            // decipher supplies the names of a class and of a static no-argument method that
            // returns a long. That method's result becomes now.
            int classLength = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
            Object[] className = new Object[1];
            decipher(classData, classLength, className);
            Class<?> clockClass = Class.forName((String) className[0]);
            int[] methodData = {};
            int methodLength = 14 - TextUtils.lastIndexOf("", '0');
            Object[] methodName = new Object[1];
            decipher(methodData, methodLength, methodName);
            long now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object baseField = ReflectCache.lookup(924969582);
            if (baseField == null) {
                int kind = TextUtils.indexOf("", "", 0, 0) + 5;
                char tag = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22773);
                float minVolume = AudioTrack.getMinVolume();
                int offset = 225 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int base = nameBase;
                byte zero = (byte) (base - 1);
                Object[] name = new Object[1];
                decodeField(zero, (byte) (zero | 0x20), (byte) (base - 1), name);
                baseField = ReflectCache.resolve(kind, tag, offset, 1518439159, false, (String) name[0], null);
            }
            Object[] state;
            // Shift binds more loosely than minus, so this tests stamp == (now - (base & 0xFFF))
            // >> 12. For example, with base 0x2345 the low bits are 0x345, and now 0x7345 gives
            // 0x7000 >> 12 = 7, which matches a stamp of 7.
            if (stamp == now - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                Object cacheField = ReflectCache.lookup(922199019);
                if (cacheField == null) {
                    int kind = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                    char tag = (char) (22773 - TextUtils.indexOf("", "", 0, 0));
                    int offset = 225 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int base = nameBase;
                    byte zero = (byte) (base - 1);
                    Object[] name = new Object[1];
                    decodeField(zero, (byte) (zero | 0x1d), (byte) (base - 1), name);
                    cacheField = ReflectCache.resolve(kind, tag, offset, 1532478322, false, (String) name[0], null);
                }
                // In the matching branch, the cached five-slot state is copied into a new array:
                // int holders at slots 0, 3 and 4, names at 1 and extras at 2. Slot 4 is then
                // derived from the index.
                Object[] cached = (Object[]) ((Field) cacheField).get(null);
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] second = (int[]) (state[3] = new int[1]);
                int[] third = (int[]) (state[4] = new int[1]);
                int firstValue = ((int[]) cached[0])[0];
                int secondValue = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                first[0] = firstValue;
                second[0] = secondValue;
                state[1] = names;
                state[2] = extras;
                int masked = ~(0xffcb35b0 | index);
                int mixed = (0xe2431000 | masked) * -196 - 1132248919 + (masked | 0x1d8825b0) * 196 - 331165644;
                // The three shift-xor steps (13 left, 17 right, 5 left) are the xorshift32 mixing
                // steps, applied to the mixed index value.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                third[0] = folded ^ folded << 5;
            } else {
                // In the other branch, the state is rebuilt. A Context comes from a static method
                // on a class named through decipher and is narrowed to its application context. A
                // ContextWrapper with no base context becomes null instead.
                int[] holderData = {};
                int holderLength = 26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] holderName = new Object[1];
                decipher(holderData, holderLength, holderName);
                Class<?> holderClass = Class.forName((String) holderName[0]);
                int[] getterData = {};
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                int getterLength = 19 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                Object[] getterName = new Object[1];
                decipher(getterData, getterLength, getterName);
                Context context = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, null);
                if (context != null) {
                    int contextStep = cycleCounter + 121;
                    int contextPhase = contextStep % 128;
                    rotationCounter = contextPhase;
                    if (context instanceof ContextWrapper) {
                        contextPhase += 105;
                        cycleCounter = contextPhase % 128;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int step = cycleCounter + 45;
                rotationCounter = step % 128;
                // A static method named through decodeLabel is called with the context, the index,
                // 0 and a constant. The Object[] it returns becomes the new state.
                try {
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = -331165644;
                    checkArgs[2] = 0;
                    checkArgs[1] = index;
                    checkArgs[0] = context;
                    byte[] labels = labelData;
                    byte firstLabel = labels[15];
                    byte secondLabel = labels[51];
                    Object[] checkerName = new Object[1];
                    decodeLabel(firstLabel, (byte) (firstLabel - 1), secondLabel, checkerName);
                    Class<?> checkerClass = Class.forName((String) checkerName[0]);
                    byte start = labels[15];
                    byte startCopy = start;
                    Object[] checkName = new Object[1];
                    decodeLabel((byte) (start - 1), startCopy, (byte) (startCopy | 0x64), checkName);
                    state = (Object[]) checkerClass.getMethod((String) checkName[0], Context.class, int.class,
                            int.class, int.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The rebuilt state is stored in the cached static field, so a later call whose
                // stamp matches can take the first branch.
                Object cacheField = ReflectCache.lookup(922199019);
                if (cacheField == null) {
                    long uptime = SystemClock.uptimeMillis();
                    int kind = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4;
                    char tag = (char) (AndroidCharacter.getMirror('0') + 22725);
                    int offset = 225 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int base = nameBase;
                    byte zero = (byte) (base - 1);
                    Object[] name = new Object[1];
                    decodeField(zero, (byte) (zero | 0x1d), (byte) (base - 1), name);
                    cacheField = ReflectCache.resolve(kind, tag, offset, 1532478322, false, (String) name[0], null);
                }
                ((Field) cacheField).set(null, state);
                // A fresh clock reading is stored whole in the base field and shifted right by 12
                // in the stamp field. Writing clock as q*4096 + r, the later test holds exactly
                // when a reading on the same scale falls between clock and clock+4095, so the
                // rebuilt state is reused for a 4096-unit window.
                long clock;
                try {
                    int[] timeData = {};
                    int timeLength = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] timeClassName = new Object[1];
                    decipher(timeData, timeLength, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    int[] timeMethodData = {};
                    int timeMethodLength = 15 - Color.alpha(0);
                    Object[] timeMethodName = new Object[1];
                    decipher(timeMethodData, timeMethodLength, timeMethodName);
                    clock = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long clockValue = clock;
                Object offsetField = ReflectCache.lookup(924969582);
                if (offsetField == null) {
                    int kind = ExpandableListView.getPackedPositionType(0L) + 5;
                    char tag = (char) (KeyEvent.keyCodeFromString("") + 22773);
                    int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 225;
                    int base = nameBase;
                    byte zero = (byte) (base - 1);
                    Object[] name = new Object[1];
                    decodeField(zero, (byte) (zero | 0x20), (byte) (base - 1), name);
                    offsetField = ReflectCache.resolve(kind, tag, offset, 1518439159, false, (String) name[0], null);
                }
                ((Field) offsetField).set(null, clockValue);
                Long shiftedClock = clock >> 12;
                Object newStampField = ReflectCache.lookup(895416910);
                if (newStampField == null) {
                    int kind = View.getDefaultSize(0, 0) + 5;
                    char tag = (char) (22773 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    int offset = 224 - TextUtils.indexOf("", '0', 0);
                    byte zero = (byte) (nameBase - 1);
                    byte same = zero;
                    Object[] name = new Object[1];
                    decodeField(zero, same, same, name);
                    newStampField = ReflectCache.resolve(kind, tag, offset, 1493080791, false, (String) name[0], null);
                }
                ((Field) newStampField).set(null, shiftedClock);
            }
            // Slots 0 and 3 hold the two values compared here. Each branch then rebuilds its
            // holders from the state, mixing slot 4 either with the index or with this list's
            // identity hash through the same xorshift steps.
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                int step = rotationCounter + 89;
                cycleCounter = step % 128;
                int[] first = new int[1];
                int[] second = new int[1];
                int[] third = new int[1];
                int seed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = firstValue;
                second[0] = secondValue;
                int mixed = seed + (-321021647 + (0xe3a85baa | index) * 376 + (~(~index | 0x10983f8e) | 0xe3204020) * -376
                        + (~(0xef67c071 | index) | 0xccf9bdb) * 376);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                third[0] = folded ^ folded << 5;
            } else {
                List list = new ArrayList<>();
                String[] names = (String[]) state[1];
                if (names != null) {
                    for (int k = 0; k < names.length; k++) {
                        list.add(names[k]);
                    }
                }
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                Object[] rebuilt = new Object[5];
                int[] first = (int[]) (rebuilt[0] = new int[1]);
                int[] second = (int[]) (rebuilt[3] = new int[1]);
                rebuilt[4] = new int[1];
                int seed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] storedNames = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                first[0] = firstValue;
                second[0] = secondValue;
                rebuilt[1] = storedNames;
                rebuilt[2] = extras;
                int identity = System.identityHashCode(this);
                int mixed = seed + (-900173867 + ~(~identity | 0xfbffcf5d) * -116
                        + (0x2bea0c1d | identity) * 116 + (~(identity | 0xe8230b3) | 0x21680c0c) * 116);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) rebuilt[4])[0] = folded ^ folded << 5;
            }
            // The value is written only after all the state work above completes, and the old
            // value is returned to set.
            double[] data = elements;
            double previous = data[index];
            data[index] = value;
            return previous;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes into the next spare slot when there is one; otherwise the array grows first. Growth
     * happens only when size equals the array length.
     */
    public final void appendDouble(double value) {
        int step = cycleCounter + 21;
        rotationCounter = step % 128;
        int currentSize;
        double[] data;
        if (step % 2 != 0) {
            ensureMutable();
            currentSize = this.size;
            data = elements;
            int length = data.length;
            int fail = 77 / 0;
            if (currentSize != length) {
                elements[size++] = value;
                return;
            }
        } else {
            ensureMutable();
            currentSize = this.size;
            data = elements;
            if (currentSize != data.length) {
                elements[size++] = value;
                return;
            }
        }
        // The new capacity is size*3/2+1, so a full list of 10 moves to 16 slots, and a
        // zero-length array grows to 1 instead of staying at 0.
        double[] newArray = new double[currentSize * 3 / 2 + 1];
        System.arraycopy(data, 0, newArray, 0, currentSize);
        elements = newArray;
        int next = cycleCounter + 91;
        rotationCounter = next % 128;
        elements[size++] = value;
    }

    /**
     * A DoubleArrayList argument is copied in with a single arraycopy, while any other collection
     * goes to the base class addAll. An empty DoubleArrayList argument returns false and leaves
     * modCount unchanged.
     */
    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        ListSupport.checkNotNull(collection);
        if (!(collection instanceof DoubleArrayList)) {
            boolean changed = super.addAll(collection);
            int step = cycleCounter + 17;
            rotationCounter = step % 128;
            return changed;
        }
        DoubleArrayList theirList = (DoubleArrayList) collection;
        int numberToAdd = theirList.size;
        if (numberToAdd == 0) {
            return false;
        }
        int currentSize = this.size;
        // Throws OutOfMemoryError before allocating anything if the combined size would pass
        // Integer.MAX_VALUE.
        if (Integer.MAX_VALUE - currentSize < numberToAdd) {
            throw new OutOfMemoryError();
        }
        int step = cycleCounter + 89;
        rotationCounter = step % 128;
        int newSize;
        double[] data;
        if (step % 2 != 0) {
            newSize = currentSize % numberToAdd;
            data = elements;
            if (newSize > data.length) {
                elements = Arrays.copyOf(data, newSize);
            }
        } else {
            // Growth here is exact. For example, size 8 in 10 slots plus 5 values gives a newSize
            // of 13, and the array is copied to 13 slots.
            newSize = currentSize + numberToAdd;
            data = elements;
            if (newSize > data.length) {
                elements = Arrays.copyOf(data, newSize);
            }
        }
        // Adding a list to itself works. theirList.size is read before size changes, and
        // theirList.elements already refers to the regrown array.
        System.arraycopy(theirList.elements, 0, elements, size, theirList.size);
        size = newSize;
        modCount++;
        return true;
    }

    /**
     * Accepts 0 <= index < size; any other index throws IndexOutOfBoundsException with the
     * Index:i, Size:s message.
     */
    private void checkIndex(int index) {
        int step = rotationCounter + 117;
        int phase = step % 128;
        cycleCounter = phase;
        check: {
            if (step % 2 == 0) {
                int fail = 1 / 0;
                if (index < 0) {
                    break check;
                }
            } else if (index < 0) {
                break check;
            }
            int next = phase + 103;
            rotationCounter = next % 128;
            if (index < size) {
                phase += 91;
                rotationCounter = phase % 128;
                if (phase % 2 != 0) {
                    throw null;
                }
                return;
            }
        }
        throw new IndexOutOfBoundsException(new StringBuilder("Index:").append(index).append(", Size:").append(size).toString());
    }

    /**
     * Java evaluates arguments left to right, so noiseB and noiseC come from the first two
     * NoiseSource.next calls, noiseA from the third and noiseD from the fourth. The code and
     * offset pair sums to 2, which dispatch sends to addAtIndex.
     */
    @Override
    public final void add(int index, Object element) {
        Object[] args = {this, index, element};
        int noiseB = NoiseSource.next();
        int noiseC = NoiseSource.next();
        dispatch(1485363398, args, -1485363396, NoiseSource.next(), noiseB, noiseC, NoiseSource.next());
    }

    /**
     * The code and offset cancel to 0, so dispatch runs hashElements, whose Integer result is
     * unboxed here.
     */
    @Override
    public final int hashCode() {
        Object[] args = {this};
        int noiseB = NoiseSource.next();
        int noiseC = NoiseSource.next();
        return ((Integer) dispatch(-1285980381, args, 1285980381, NoiseSource.next(), noiseB, noiseC, NoiseSource.next())).intValue();
    }

    /**
     * The code and offset sum to 1, so dispatch runs sizeOf.
     */
    @Override
    public final int size() {
        Object[] args = {this};
        int noiseB = NoiseSource.next();
        int noiseC = NoiseSource.next();
        return ((Integer) dispatch(-1152393674, args, 1152393675, NoiseSource.next(), noiseB, noiseC, NoiseSource.next())).intValue();
    }

    /**
     * decipher needs lookup to be non-null, because it reads keys.length and copies from lookup
     * without a guard.
     */
    static void initLookup() {
        lookup = new int[]{};
    }

    /**
     * Produces 1 - 2*half bytes. The first byte is seed + 107, and each following byte subtracts
     * the textData byte at the next position, starting just after 3 - 3*start. String(byte[], int)
     * with a high byte of 0 turns each byte into one char from 0 to 255.
     */
    private static String decodeName(short start, int seed, byte half) {
        int pos = 3 - start * 3;
        int current = seed + 107;
        byte[] source = textData;
        int doubled = half * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int k;
        if (source == null) {
            current = pos + -current;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            out[k] = (byte) current;
            pos++;
            int next = k + 1;
            if (k == last) {
                return new String(out, 0);
            }
            current += -source[pos];
            k = next;
        }
    }

    /**
     * Produces count*4+1 bytes. The first byte is seed + 79, and each following byte adds the
     * nameData byte at the current position, starting at 4 - 4*start and moving up one per byte.
     */
    private static void decodeField(short count, int seed, short start, Object[] result) {
        int length = count * 4 + 1;
        byte[] source = nameData;
        int pos = 4 - start * 4;
        int current = seed + 79;
        byte[] out = new byte[length];
        int k;
        if (source == null) {
            current = pos + length;
            pos++;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            int next = k + 1;
            out[k] = (byte) current;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            current += source[pos];
            pos++;
            k = next;
        }
    }

    /**
     * Produces 103 - 102*count bytes. The first byte is 111 - 12*seed, and each following byte
     * adds the labelData byte minus 5, reading from start + 5 upward.
     */
    private static void decodeLabel(byte seed, short count, short start, Object[] result) {
        int current = 111 - seed * 12;
        int pos = start + 4;
        byte[] source = labelData;
        int length = 103 - count * 102;
        byte[] out = new byte[length];
        int k;
        if (source == null) {
            current = current + length - 5;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            pos++;
            int next = k + 1;
            out[k] = (byte) current;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            current = current + source[pos] - 5;
            k = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and does nothing at run time, and the original
        // throwable propagates whether it is checked or not. The RuntimeException return type only
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
