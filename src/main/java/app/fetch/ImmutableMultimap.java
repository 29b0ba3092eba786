/*
 * Stores a multimap as an immutable map from each key to an immutable collection of its values,
 * plus a precomputed total value count, and answers read queries from that map; every mutator
 * throws UnsupportedOperationException. size, containsEntry and valuesView pack their arguments
 * into an Object array and go through the static dispatch, whose computed selector leads to
 * sizeOf, a new EntrySet or superContainsEntry. entries() and EntrySet.size() first run a
 * reflective check that compares a saved time value with a fresh one and rebuilds shared static
 * state when they differ. Builder groups values per key before build.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.evridor.feature.contracts.core.presentation.navigation.GraphContractKt$$ExternalSyntheticLambda113;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Subclasses supply valuesFor; everything else reads the map and size fields, which are set once
 * through the constructor.
 */
public abstract class ImmutableMultimap<K, V> extends AbstractMultimap<K, V> implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * Byte source for unpackString, read by index from s + 5 onward, with each byte subtracted
     * from the running value.
     */
    private static final byte[] padBytes;
    private static final int padLength;
    /**
     * seedCounter and spareCounter are rewritten modulo 128 inside decryptChars, and the parity of
     * their sum picks the start position in the flagOne branch.
     */
    private static int seedCounter;
    private static int spareCounter;
    /**
     * Byte source for unpackStringC; each output byte after the first subtracts the next entry and
     * then 5 from the running value.
     */
    private static final byte[] dataBytes;
    private static final int dataLength;
    /**
     * Byte source for unpackStringA, read from index 4 - 3 * b2 onward.
     */
    private static final byte[] keyBytes;
    private static final int keyLength;
    /**
     * rotationIndex and rotationCounter are static, so all instances advance the same pair. Each
     * update adds a positive constant to a value in 0..127 and takes % 128, which keeps both in
     * 0..127.
     */
    private static int rotationIndex;
    private static int rotationCounter;
    /**
     * Lookup alphabet for decryptChars. Each entry is first mapped through a reflectively resolved
     * method into a working copy, never in place.
     */
    private static char[] charTable;
    /**
     * Turned once per decryptChars call into an int by a reflective one-argument method, and that
     * int is subtracted from every char produced.
     */
    private static int seedValue;
    /**
     * flagTwo and flagOne choose which index array decryptChars reads. Both are assigned only in
     * the static initializer, so flagTwo's branch is the one taken.
     */
    private static boolean flagOne;
    private static boolean flagTwo;
    /**
     * Maps each key to the immutable collection of its values. Key sets, value iteration, entry
     * iteration and asMap all read this map, and some of them store lazily built caches on it. It
     * is transient, so serialization restores it through SerializedForm.MAP_FIELD.
     */
    final transient ImmutableMap<K, ? extends ImmutableCollection<V>> map;
    /**
     * Total number of values across all keys, as given to the constructor. sizeOf and Values.size
     * report it without walking any collection. It is transient like map and is restored through
     * SIZE_FIELD.
     */
    final transient int size;

    static {
        padLength = 61;
        padBytes = new byte[] {};
        seedCounter = 0;
        spareCounter = 1;
        dataLength = 144;
        dataBytes = new byte[] {};
        keyLength = 181;
        keyBytes = new byte[] {};
        rotationIndex = 0;
        rotationCounter = 1;
        charTable = new char[] {};
        flagTwo = true;
        flagOne = true;
        seedValue = 434691858;
    }

    /**
     * Stores both values as given. Nothing checks that i equals the sum of the collection sizes,
     * so a wrong count passes straight through to every size report that reads this field.
     */
    ImmutableMultimap(
            ImmutableMap<K, ? extends ImmutableCollection<V>> immutableMap,
            int i
    ) {
        this.map = immutableMap;
        this.size = i;
    }

    /**
     * Writes a String into objArr[0]. One of three index arrays is treated as positions in a
     * transformed copy of charTable: each index is offset by i, the char found has a reflectively
     * derived int subtracted, and the array is read from its last element to its first. flagTwo
     * selects bArr, flagOne selects cArr, and otherwise array is used, so the other two may be
     * null. Throwables from reflection leave through rethrow unchanged.
     */
    private static void decryptChars(int[] array, int i, char[] cArr, byte[] bArr, Object[] objArr) {
        try {
            int i1 = 2 % 2;
            // first holds the output length and second the write position. The same holder is also
            // handed twice to a reflectively invoked method on each pass of the loops below.
            IntPairHolder intPairHolder = new IntPairHolder();
            char[] cArr2 = charTable;
            if (cArr2 != null) {
                int i2 = seedCounter + 111;
                spareCounter = i2 % 128;
                int i3 = i2 % 2;
                int length = cArr2.length;
                char[] cArr3 = new char[length];
                int i4 = 0;
                while (i4 < length) {
                    int i5 = seedCounter + 31;
                    spareCounter = i5 % 128;
                    if (i5 % 2 == 0) {
                        char c = cArr2[i4];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // lookup is tried first, and resolve runs only when it returns null.
                            // The arguments built below from platform calls matter only on that
                            // miss.
                            Object method = ReflectionCache.lookup(-1467978344);
                            if (method == null) {
                                int i6 = 53 - AndroidCharacter.getMirror('0');
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char c1 = (char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int i7 = 533 - TextUtils.indexOf("", "", 0, 0);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                method = ReflectionCache.resolve(i6, c1, i7, -987755263, false,
                                        unpackString(b, b1, (byte) (b1 + 2)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Reflection wraps the callee's exception in
                            // InvocationTargetException. Throwing getCause passes the original
                            // throwable on, and a throwable without a cause is rethrown as is.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cArr3[i4] = charValue;
                        i4 /= 0;
                        continue;
                    }
                    char c = cArr2[i4];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.lookup(-1467978344);
                        if (method == null) {
                            int i6 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                            char c1 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int i7 = TextUtils.lastIndexOf("", '0', 0) + 534;
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = ReflectionCache.resolve(i6, c1, i7, -987755263, false,
                                    unpackString(b, b1, (byte) (b1 + 2)), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    cArr3[i4] = charValue;
                    i4++;
                }
                // Later lookups read this transformed copy; charTable itself is not overwritten.
                cArr2 = cArr3;
            }
            int seed = seedValue;
            int intValue;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.lookup(-1153117265);
                if (method == null) {
                    int i3 = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char c = (char) (TextUtils.indexOf("", "", 0) + 19631);
                    int i4 = Color.red(0) + 602;
                    byte b = (byte) -1;
                    byte b1 = (byte) (b + 1);
                    method = ReflectionCache.resolve(i3, c, i4, -689654986, false, unpackString(b, b1, (byte) b1),
                            new Class[]{int.class});
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th3) {
                Throwable cause3 = th3.getCause();
                if (cause3 != null) {
                    throw cause3;
                }
                throw th3;
            }
            // Output position k reads bArr[length - 1 - k], so the string comes out in reverse
            // index order: with three indices, position 0 uses bArr[2] and position 2 uses
            // bArr[0]. The char cast keeps only the low 16 bits of each difference.
            if (flagTwo) {
                intPairHolder.first = bArr.length;
                char[] cArr4 = new char[intPairHolder.first];
                intPairHolder.second = 0;
                // second is not advanced inside this loop, so the loop ends only if the
                // reflectively invoked method, which receives the holder, changes second.
                while (intPairHolder.second < intPairHolder.first) {
                    cArr4[intPairHolder.second] = (char) (cArr2[bArr[intPairHolder.first - 1 - intPairHolder.second] + i] - intValue);
                    try {
                        Object[] args = {intPairHolder, intPairHolder};
                        Object method = ReflectionCache.lookup(723082331);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i3 = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int i4 = (ViewConfiguration.getEdgeSlop() >> 16) + 306;
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = ReflectionCache.resolve(i3, c, i4, 1186544834, false,
                                    unpackString(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                }
                objArr[0] = new String(cArr4);
                return;
            }
            // This branch subtracts i instead of adding it. When the counter sum is odd, writing
            // starts at position 1, so output position 0 keeps the char value 0.
            if (flagOne) {
                int i6 = spareCounter + 91;
                seedCounter = i6 % 128;
                char[] cArr5;
                if (i6 % 2 != 0) {
                    intPairHolder.first = cArr.length;
                    cArr5 = new char[intPairHolder.first];
                    intPairHolder.second = 1;
                } else {
                    intPairHolder.first = cArr.length;
                    cArr5 = new char[intPairHolder.first];
                    intPairHolder.second = 0;
                }
                while (intPairHolder.second < intPairHolder.first) {
                    cArr5[intPairHolder.second] = (char) (cArr2[cArr[intPairHolder.first - 1 - intPairHolder.second] - i] - intValue);
                    try {
                        Object[] args = {intPairHolder, intPairHolder};
                        Object method = ReflectionCache.lookup(723082331);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int i4 = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char c = (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int i5 = 306 - View.MeasureSpec.getSize(0);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            method = ReflectionCache.resolve(i4, c, i5, 1186544834, false,
                                    unpackString(b, b1, (byte) (b1 + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th5) {
                        Throwable cause5 = th5.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw th5;
                    }
                }
                objArr[0] = new String(cArr5);
                return;
            }
            // Fallback over the int array. Unlike the two branches above, it advances second
            // itself.
            intPairHolder.first = array.length;
            char[] cArr7 = new char[intPairHolder.first];
            intPairHolder.second = 0;
            while (intPairHolder.second < intPairHolder.first) {
                cArr7[intPairHolder.second] = (char) (cArr2[array[intPairHolder.first - 1 - intPairHolder.second] - i] - intValue);
                intPairHolder.second++;
                int i7 = spareCounter + 37;
                seedCounter = i7 % 128;
                int i8 = i7 % 2;
            }
            objArr[0] = new String(cArr7);
        } catch (Throwable undeclared) {
            // Any throwable, including checked ones from reflection, leaves unchanged through
            // rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 2 * b bytes. The first byte is the low 8 bits of i + 98, and each
     * next byte subtracts the next padBytes entry, starting at index s + 5, from the running
     * value. String(byte[], 0) turns each byte into a char with a zero high byte. Every caller in
     * this class passes b = 0, so one byte is written and padBytes is not read.
     */
    private static String unpackString(short s, byte b, int i) {
        int i1 = i + 98;
        byte[] bArr = padBytes;
        int i2 = s + 4;
        int i3 = 1 - b * 2;
        byte[] bArr2 = new byte[i3];
        int i4;
        if (bArr == null) {
            i4 = 0;
            i1 = -i2 + i1;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bArr2[i4] = (byte) i1;
            i2++;
            // The length check follows the write, so a length of 1 returns right after the first
            // byte.
            if (i5 == i3) {
                return new String(bArr2, 0);
            }
            byte b1 = bArr[i2];
            i4 = i5;
            i1 = -b1 + i1;
        }
    }

    /**
     * Same scheme over keyBytes. The length is b * 4 + 1, the first byte is 111 - s, and each next
     * byte subtracts keyBytes from index 4 - 3 * b2 upward. Every caller in this class passes b =
     * 0, so the result is a single char that depends only on s.
     */
    private static void unpackStringA(byte b, byte b2, short s, Object[] objArr) {
        int i = 3 - b2 * 3;
        byte[] bArr = keyBytes;
        int i1 = b * 4 + 1;
        int i2 = 111 - s;
        byte[] bArr2 = new byte[i1];
        int i3;
        if (bArr == null) {
            i3 = 0;
            i2 = -i + i2;
        } else {
            i3 = 0;
        }
        while (true) {
            i++;
            int i4 = i3 + 1;
            bArr2[i3] = (byte) i2;
            if (i4 == i1) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b3 = bArr[i];
            i3 = i4;
            i2 = -b3 + i2;
        }
    }

    /**
     * Length b * 102 + 1 with first byte s * 9 + 99. Each next byte is the previous one minus
     * dataBytes[i + 5 + n] minus 5, and the loop stops once index b has been written.
     */
    private static void unpackStringC(byte b, int i, short s, Object[] objArr) {
        int i1 = i + 4;
        int i2 = b * 102;
        byte[] bArr = dataBytes;
        int i3 = s * 9 + 99;
        byte[] bArr2 = new byte[i2 + 1];
        int i4;
        if (bArr == null) {
            i3 = i1 + -i2 - 5;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr2[i4] = (byte) i3;
            i1++;
            int i5 = i4 + 1;
            if (i4 == i2) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3 = i3 + -bArr[i1] - 5;
            i4 = i5;
        }
    }

    /**
     * Takes the multimap from objArr[0] and returns its size field boxed as an Integer, which
     * size() then unboxes; no collection is walked.
     */
    private static Object sizeOf(Object[] objArr) {
        ImmutableMultimap immutableMultimap = (ImmutableMultimap) objArr[0];
        int i = 2 % 2;
        int i2 = rotationIndex;
        int i3 = i2 + 5;
        rotationCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = immutableMultimap.size;
            throw null;
        }
        int i5 = i2 + 17;
        rotationCounter = i5 % 128;
        int i6 = i5 % 2;
        return immutableMultimap.size;
    }

    // Picks the target from an opaque hash of the arguments: 1 reads the size,
    // 2 builds an entry set, anything else runs the superclass entry check.
    public static Object dispatch(int i, int i2, Object[] objArr, int i3, int i4, int i5, int i6) {
        Object superPutEntry;
        int i7 = ~i4;
        int i8 = ~i6;
        int i9 = ~i5;
        int i10 = ~(i8 | i9) | i7;
        int i11 = ~(i6 | i4);
        int i12 = i5 | i11;
        int i13 = ~(i5 | i4) | (~(i7 | i8 | i9) | i11 | ~(i6 | i5));
        // All products and sums here wrap silently in 32-bit int arithmetic, so no argument values
        // raise an exception. The resulting i17 depends on every argument, including the values
        // callers draw from nextCachedRandom.
        int i14 = i6 + i4 + i + 1272450877 * i2 + -51365948 * i3;
        int i15 = i14 * i14;
        int i16 = i6 * 1187242746 + 1002376400 + i4 * 1187242392 + i10 * -354 + i12 * 177 + i13 * 177
                + i * 1187242569 + i2 * -1484311963 + i3 * 1141305060 + i15 * 516358144;
        int i17 = -261444822 * i6 + 922746880 + -1437248296 * i4 + -1175803474 * i10 + i12 * 587901737
                + 587901737 * i13 + -849346560 * i + -1881145344 * i2 + -578813952 * i3 + -124846080 * i15
                + i16 * i16 * -861863936;
        // Only the values 1 and 2 are matched; every other selector, negative ones included,
        // reaches superPutEntry.
        switch (i17) {
            case 1:
                return sizeOf(objArr);
            case 2:
                ImmutableMultimap immutableMultimap2 = (ImmutableMultimap) objArr[0];
                int i18 = 2 % 2;
                // A new EntrySet view is made on each call, and it holds only the multimap
                // reference.
                EntrySet entrySet = new EntrySet(immutableMultimap2);
                int i19 = rotationIndex + 39;
                rotationCounter = i19 % 128;
                int i20 = i19 % 2;
                superPutEntry = entrySet;
                break;
            default:
                // superPutEntry reads slots 0 to 2, so it needs objArr to hold the multimap, a key
                // and a value.
                superPutEntry = superPutEntry(objArr);
        }
        return superPutEntry;
    }

    /**
     * Unpacks the multimap, key and value and asks the superclass containsEntry through
     * superContainsEntry. The boolean is boxed to fit dispatch's Object return.
     */
    private static Object superPutEntry(Object[] objArr) {
        Object obj = objArr[0];
        Object obj2 = objArr[1];
        Object obj3 = objArr[2];
        int i = 2 % 2;
        int i2 = rotationIndex + 115;
        rotationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((ImmutableMultimap) obj).superContainsEntry(obj2, obj3);
            ((Object) null).hashCode();
            throw null;
        }
        return ((ImmutableMultimap) obj).superContainsEntry(obj2, obj3);
    }

    /**
     * Groups values per key. The first put of a key creates its own list builder, later values for
     * that key are appended in put order, and build hands the grouped builders to
     * ImmutableMultimapFactory.
     */
    public static class Builder<K, V> {

        /**
         * Initial capacity hint for each new per-key list builder; it does not cap how many values
         * a key can take.
         */
        private int expectedValuesPerKey = 4;

        /**
         * Passed to ImmutableMultimapFactory.fromEntries at build.
         */
        private Comparator<? super V> valueComparator;

        private Comparator<? super K> keyComparator;

        /**
         * Created on the first put. While it is still null, build returns
         * ImmutableMultimapFactory.empty().
         */
        private Map<K, ImmutableCollection.Builder<V>> map;

        public ImmutableMultimap.Builder<K, V> put(K k, V v) {
            // The pair is checked before the map is touched, so if checkEntry throws, nothing has
            // been added.
            Preconditions.checkEntry(k, v);
            Map<K, ImmutableCollection.Builder<V>> map = this.map;
            if (map == null) {
                Object[] objArr = new Object[0];
                int i = ((OpaqueValues.Source) null).next();
                int i1 = ((OpaqueValues.Source) null).next();
                int i2 = ((OpaqueValues.Source) null).next();
                map = (BuilderMap) BuilderMap.dispatch(((OpaqueValues.Source) null).next(), 2092843494, objArr, i, i1,
                        -2092843491, i2);
                this.map = map;
            }
            ImmutableCollection.Builder<V> builder = (ImmutableCollection.Builder<V>) map.get(k);
            // First value for this key: a new list builder is registered under it, so later puts
            // of the same key find it and append to it.
            if (builder == null) {
                builder = ImmutableList.newBuilder(expectedValuesPerKey);
                map = this.map;
                if (map == null) {
                    Object[] objArr = new Object[0];
                    int i1 = ((OpaqueValues.Source) null).next();
                    int i2 = ((OpaqueValues.Source) null).next();
                    int i3 = ((OpaqueValues.Source) null).next();
                    map = (BuilderMap) BuilderMap.dispatch(((OpaqueValues.Source) null).next(), 2092843494, objArr, i1,
                            i2, -2092843491, i3);
                    this.map = map;
                }
                map.put(k, builder);
            }
            // Putting the same pair twice adds it twice, because a list builder keeps duplicates.
            // Returning this lets puts be chained.
            builder.add(v);
            return this;
        }

        /**
         * With no put the map is still null and the empty multimap comes back. Otherwise the
         * factory receives the key-to-builder entries together with valueComparator.
         */
        public ImmutableMultimap<K, V> build() {
            Map<K, ImmutableCollection.Builder<V>> map = this.map;
            return map == null ? ImmutableMultimapFactory.empty() : ImmutableMultimapFactory.fromEntries(map.entrySet(), valueComparator);
        }
    }

    /**
     * Instances do not change after construction, so clear, put and remove each throw
     * UnsupportedOperationException whatever the arguments.
     */
    @Override
    @Deprecated
    public final void clear() {
        int i = 2 % 2;
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean put(K k, V v) {
        int i = 2 % 2;
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj, Object obj2) {
        int i = 2 % 2;
        throw new UnsupportedOperationException();
    }

    /**
     * A null key skips the superclass call and falls through to the false result. Any other key is
     * answered by the superclass containsKey.
     */
    @Override
    public final boolean containsKey(Object obj) {
        int i = 2 % 2;
        int i2 = rotationCounter + 1;
        rotationIndex = i2 % 128;
        int i3 = i2 % 2;
        if (obj != null && super.containsKey(obj)) {
            int i5 = rotationCounter + 41;
            rotationIndex = i5 % 128;
            int i6 = i5 % 2;
            return true;
        }
        int i4 = rotationIndex + 89;
        rotationCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    /**
     * Each subclass returns the value collection for a key. get forwards every lookup here, so the
     * subclass also decides what an absent key yields.
     */
    public abstract ImmutableCollection<V> valuesFor(K k);

    /**
     * keySet below reads the map's cached key set instead of this hook, so reaching this throws
     * AssertionError.
     */
    @Override
    final Set<K> createKeySet() {
        int i = 2 % 2;
        throw new AssertionError("unreachable");
    }

    /**
     * Returns the backing map itself, not a copy. The double cast widens the value type from a
     * wildcard ImmutableCollection to Collection, which holds because every ImmutableCollection is
     * a Collection and an ImmutableMap cannot be written through.
     */
    public ImmutableMap<K, Collection<V>> mapView() {
        int i = 2 % 2;
        int i2 = rotationCounter + 49;
        rotationIndex = i2 % 128;
        int i3 = i2 % 2;
        ImmutableMap<K, ? extends ImmutableCollection<V>> immutableMap = this.map;
        if (i3 != 0) {
            int i4 = 63 / 0;
        }
        return (ImmutableMap<K, Collection<V>>) (ImmutableMap) immutableMap;
    }

    /**
     * As with createKeySet, asMap returns mapView instead, so this hook throws AssertionError.
     */
    @Override
    final Map<K, Collection<V>> createAsMap() {
        int i = 2 % 2;
        throw new AssertionError("should never be called");
    }

    // Compares the stored timestamp with the current one and, when they differ,
    // reloads and stores the reflective state before returning the entries.
    private ImmutableCollection<Map.Entry<K, V>> buildEntries() {
        try {
            int i = 2 % 2;
            // Each reflective member is looked up by a fixed int key and resolved only on a miss.
            // The time, offset and state fields each keep one key, and the same key is used again
            // when the field is written later.
            Object timeField = ReflectionCache.lookup(895416910);
            if (timeField == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                int i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                char c = (char) (22772 - (byte) KeyEvent.getModifierMetaStateMask());
                int i2 = 225 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] objArr = new Object[1];
                unpackStringA(b, b1, (byte) (b1 | 0x20), objArr);
                timeField = ReflectionCache.resolve(i1, c, i2, 1493080791, false, (String) objArr[0], null);
            }
            // Read with a null receiver, so it is a static long. It holds the last saved time
            // shifted right by 12.
            long storedTime = ((Field) timeField).getLong(null);
            int indexOf = TextUtils.indexOf("", "") + 127;
            Object[] objArr = new Object[1];
            decryptChars(null, indexOf, null, new byte[]{}, objArr);
            Class<?> cls = Class.forName((String) objArr[0]);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i1 = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] objArr2 = new Object[1];
            decryptChars(null, i1, null, new byte[]{}, objArr2);
            // A static no-argument method, whose class and name decryptChars builds at run time,
            // supplies the current long value compared below.
            long longValue = ((Long) cls.getDeclaredMethod((String) objArr2[0]).invoke(null)).longValue();
            Object offsetField = ReflectionCache.lookup(924969582);
            if (offsetField == null) {
                int i2 = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                char c = (char) (22773 - KeyEvent.getDeadChar(0, 0));
                float maxVolume = AudioTrack.getMaxVolume();
                int i3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 224;
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] objArr3 = new Object[1];
                unpackStringA(b, b1, (byte) b1, objArr3);
                offsetField = ReflectionCache.resolve(i2, c, i3, 1518439159, false, (String) objArr3[0], null);
            }
            Object[] state;
            // Shift binds looser than minus, so this reads (longValue - (offset & 0xFFF)) >> 12,
            // since <<52 then >>>52 keeps the low 12 bits. With offset holding t and the time
            // field t >> 12, the test passes exactly when t <= longValue < t + 4096. Example: t =
            // 10000 stores 2 and 10000 & 4095 = 1808. longValue 14000 gives 12192 >> 12 = 2, a
            // match; 16000 gives 14192 >> 12 = 3, so the state is rebuilt.
            if (storedTime == longValue - (((Field) offsetField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i2 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5;
                    char c = (char) (22773 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int i3 = ExpandableListView.getPackedPositionGroup(0L) + 225;
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] objArr3 = new Object[1];
                    unpackStringA(b, b1, (byte) (b1 + 3), objArr3);
                    stateField = ReflectionCache.resolve(i2, c, i3, 1532478322, false, (String) objArr3[0], null);
                }
                // The saved array is not reused directly. Slots 0 and 3 get fresh one-element int
                // arrays holding copies, while the String[] in slot 1 and the Object[] in slot 2
                // are shared by reference.
                Object[] stored = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] iArr = (int[]) (state[0] = new int[1]);
                int[] iArr2 = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int i2 = ((int[]) stored[0])[0];
                int i3 = ((int[]) stored[3])[0];
                String[] strings = (String[]) stored[1];
                Object[] objects = (Object[]) stored[2];
                iArr[0] = i2;
                iArr2[0] = i3;
                state[1] = strings;
                state[2] = objects;
                // Slot 4 is recomputed on each call from this object's identity hash, mixed with
                // constants and finished by xorshift steps of 13, 17 and 5. It therefore differs
                // between instances instead of coming from the saved array.
                int identityHashCode = System.identityHashCode(this);
                int i4 = ~identityHashCode;
                int i5 = ~(0xdcc7d98 | i4);
                int i6 = 617052657 + (0x2130041 | i5) * -712
                        + (~(identityHashCode | 0xfdf7dd9) | ~(i4 | 0xfdecffbe)) * -712 + (0xf064a22e | i5) * 712
                        + 1252627664;
                int i7 = i6 << 13 ^ i6;
                int i8 = i7 ^ i7 >>> 17;
                ((int[]) state[4])[0] = i8 ^ i8 << 5;
            } else {
                // On a mismatch the state is rebuilt. A Context is obtained from a static
                // no-argument method and normalized, then passed with an int derived from this
                // multimap to a static four-argument method, whose Object[] result becomes the new
                // saved state.
                float minVolume = AudioTrack.getMinVolume();
                int i2 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
                Object[] objArr3 = new Object[1];
                decryptChars(null, i2, null, new byte[]{}, objArr3);
                Class<?> cls2 = Class.forName((String) objArr3[0]);
                int i3 = 127 - View.resolveSizeAndState(0, 0, 0);
                Object[] objArr4 = new Object[1];
                decryptChars(null, i3, null, new byte[]{}, objArr4);
                Context context = (Context) cls2.getMethod((String) objArr4[0]).invoke(null, null);
                // A ContextWrapper without a base context becomes null, because ContextWrapper
                // forwards getApplicationContext to its base. Any other non-null context is
                // replaced by its application context.
                if (context != null) {
                    int i4 = rotationIndex + 79;
                    rotationCounter = i4 % 128;
                    boolean isWrapper;
                    if (i4 % 2 == 0) {
                        isWrapper = context instanceof ContextWrapper;
                        int i5 = 91 / 0;
                    } else {
                        isWrapper = context instanceof ContextWrapper;
                    }
                    if (!isWrapper) {
                        context = context.getApplicationContext();
                    } else if (((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int indexOf3 = 126 - TextUtils.indexOf("", '0');
                Object[] objArr5 = new Object[1];
                decryptChars(null, indexOf3, null, new byte[]{}, objArr5);
                Class<?> cls3 = Class.forName((String) objArr5[0]);
                int axisFromString = 126 - MotionEvent.axisFromString("");
                Object[] objArr6 = new Object[1];
                decryptChars(null, axisFromString, null, new byte[]{}, objArr6);
                // intValue comes from a static method that takes this multimap as its single
                // Object argument.
                int intValue = ((Integer) cls3.getMethod((String) objArr6[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] args = new Object[4];
                    args[3] = 1252627664;
                    args[2] = 0;
                    args[1] = intValue;
                    args[0] = context;
                    byte[] bArr = dataBytes;
                    byte b = (byte) bArr[98];
                    byte b1 = (byte) bArr[15];
                    Object[] objArr7 = new Object[1];
                    unpackStringC(b, b1, (byte) (b1 + 1), objArr7);
                    Class<?> cls4 = Class.forName((String) objArr7[0]);
                    byte b2 = bArr[98];
                    byte b3 = (byte) (b2 - 1);
                    Object[] objArr8 = new Object[1];
                    unpackStringC(b3, (byte) (b3 | 0x65), (byte) b2, objArr8);
                    // The returned array must hold int[] values in slots 0, 3 and 4, a String[] in
                    // slot 1 and an Object[] in slot 2, because the code after this if-else casts
                    // those slots without checking.
                    state = (Object[]) cls4.getMethod((String) objArr8[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int i7 = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char c = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 22773);
                    int i8 = (ViewConfiguration.getEdgeSlop() >> 16) + 225;
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] objArr7 = new Object[1];
                    unpackStringA(b, b1, (byte) (b1 + 3), objArr7);
                    stateField = ReflectionCache.resolve(i7, c, i8, 1532478322, false, (String) objArr7[0], null);
                }
                ((Field) stateField).set(null, state);
                long currentTime;
                try {
                    int i7 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
                    Object[] objArr7 = new Object[1];
                    decryptChars(null, i7, null, new byte[]{}, objArr7);
                    Class<?> cls4 = Class.forName((String) objArr7[0]);
                    int i8 = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
                    Object[] objArr8 = new Object[1];
                    decryptChars(null, i8, null, new byte[]{}, objArr8);
                    currentTime = ((Long) cls4.getDeclaredMethod((String) objArr8[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any Exception from loading the class or invoking the method surfaces as a
                    // RuntimeException with no message or cause.
                    throw new RuntimeException();
                }
                Long boxedTime = currentTime;
                Object offsetSetter = ReflectionCache.lookup(924969582);
                if (offsetSetter == null) {
                    int i7 = 5 - View.getDefaultSize(0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char c = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 22773);
                    int i8 = Color.rgb(0, 0, 0) + 16777441;
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] objArr7 = new Object[1];
                    unpackStringA(b, b1, (byte) b1, objArr7);
                    offsetSetter = ReflectionCache.resolve(i7, c, i8, 1518439159, false, (String) objArr7[0], null);
                }
                ((Field) offsetSetter).set(null, boxedTime);
                Long shiftedTime = currentTime >> 12;
                Object timeSetter = ReflectionCache.lookup(895416910);
                if (timeSetter == null) {
                    int i7 = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char c = (char) ((android.os.Process.myPid() >> 22) + 22773);
                    int i8 = 224 - ImageFormat.getBitsPerPixel(0);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] objArr7 = new Object[1];
                    unpackStringA(b, b1, (byte) (b1 | 0x20), objArr7);
                    timeSetter = ReflectionCache.resolve(i7, c, i8, 1493080791, false, (String) objArr7[0], null);
                }
                ((Field) timeSetter).set(null, shiftedTime);
                int i7 = rotationIndex + 77;
                rotationCounter = i7 % 128;
                int i8 = i7 % 2;
            }
            // The test passes when slots 3 and 0 of the state hold the same int. In that case a
            // copy laid out like state is built, with slot 4 derived again from the identity hash.
            int i2 = ((int[]) state[3])[0];
            int i3 = ((int[]) state[0])[0];
            if (i3 == i2) {
                Object[] result = new Object[5];
                int[] iArr = (int[]) (result[0] = new int[1]);
                int[] iArr2 = (int[]) (result[3] = new int[1]);
                result[4] = new int[1];
                int i4 = ((int[]) state[4])[0];
                int i5 = ((int[]) state[0])[0];
                int i6 = ((int[]) state[3])[0];
                String[] strings = (String[]) state[1];
                Object[] objects = (Object[]) state[2];
                iArr[0] = i5;
                iArr2[0] = i6;
                result[1] = strings;
                result[2] = objects;
                int identityHashCode = System.identityHashCode(this);
                int i7 = i4 + (~(~identityHashCode | 0xe7bf77db) * 130 + 1055584799
                        + (~(identityHashCode | 0xe7bf77db) | 0x1171341) * 130);
                int i8 = i7 << 13 ^ i7;
                int i9 = i8 ^ i8 >>> 17;
                ((int[]) result[4])[0] = i9 ^ i9 << 5;
                int i10 = rotationIndex + 61;
                rotationCounter = i10 % 128;
                int i11 = i10 % 2;
            } else {
                List list = new ArrayList<>();
                String[] strings = (String[]) state[1];
                if (strings != null) {
                    int i4 = 0;
                    while (i4 < strings.length) {
                        list.add(strings[i4]);
                        i4++;
                        int i5 = rotationCounter + 69;
                        rotationIndex = i5 % 128;
                        int i6 = i5 % 2;
                    }
                }
                Toast.makeText(null, i3 / ((i3 - 1) * i3 % 2), 0).show();
                Object[] result = new Object[5];
                int[] iArr = (int[]) (result[0] = new int[1]);
                int[] iArr2 = (int[]) (result[3] = new int[1]);
                result[4] = new int[1];
                int i4 = ((int[]) state[4])[0];
                int i5 = ((int[]) state[0])[0];
                int i6 = ((int[]) state[3])[0];
                String[] strings1 = (String[]) state[1];
                Object[] objects = (Object[]) state[2];
                iArr[0] = i5;
                iArr2[0] = i6;
                result[1] = strings1;
                result[2] = objects;
                int identityHashCode = System.identityHashCode(this);
                int i7 = ~identityHashCode;
                int i8 = i4 + (424739619 + (identityHashCode | 0x2094fae7) * -50
                        + (~(0xdf6f1f7d | identityHashCode) | ~(0x23bdffff | i7)) * 50
                        + (~(i7 | 0x2094fae7) | (~(0x32d1f7d | i7) | 0xdc420000)) * 50);
                int i9 = i8 << 13 ^ i8;
                int i10 = i9 ^ i9 >>> 17;
                ((int[]) result[4])[0] = i10 ^ i10 << 5;
            }
            // The returned collection comes from the superclass entries() whichever branch ran.
            // The cast requires that result to be an ImmutableCollection.
            return (ImmutableCollection) super.entries();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Packs this, the key and the value into the three slots superPutEntry reads and routes them
     * through dispatch with the fixed pair -1613201047 and 1613201047, the same constants
     * EntrySet.contains uses. The Boolean result is unboxed on return.
     */
    @Override
    public final boolean containsEntry(Object obj, Object obj2) {
        Object[] objArr = new Object[3];
        objArr[0] = this;
        objArr[1] = obj;
        objArr[2] = obj2;
        // i is drawn before the three values written inline, because arguments are evaluated left
        // to right, and it lands in dispatch's i5 position.
        int i = GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom();
        return (Boolean) dispatch(GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), objArr, GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), -1613201047, i, 1613201047);
    }

    /**
     * Same routing with a one-element array holding only this; the Object result is cast to
     * Collection.
     */
    @Override
    final Collection valuesView() {
        Object[] objArr = {this};
        int i = GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom();
        return (Collection) dispatch(GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), objArr, GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), -976737570, i, 976737572);
    }

    /**
     * Routes through dispatch with only this in the array. The result must be an Integer, as
     * sizeOf returns, or the cast before intValue throws ClassCastException.
     */
    @Override
    public final int size() {
        Object[] objArr = {this};
        int i = GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom();
        return ((Integer) dispatch(GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), objArr, GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), 822877728, i, -822877727)).intValue();
    }

    /**
     * Each call returns a fresh EntryIterator, so separate traversals keep separate positions.
     */
    @Override
    final Iterator entryIterator() {
        int i = 2 % 2;
        EntryIterator entryIterator = new EntryIterator(this);
        int i2 = rotationIndex + 45;
        rotationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return entryIterator;
    }

    /**
     * Returns mapView, that is the backing map itself, in place of the superclass createAsMap
     * path.
     */
    @Override
    public Map asMap() {
        int i = 2 % 2;
        int i2 = rotationCounter + 101;
        rotationIndex = i2 % 128;
        ImmutableMap<K, Collection<V>> immutableMap;
        if (i2 % 2 != 0) {
            immutableMap = mapView();
            int i3 = 80 / 0;
        } else {
            immutableMap = mapView();
        }
        int i4 = rotationCounter + 51;
        rotationIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 27 / 0;
        }
        return immutableMap;
    }

    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        int i2 = rotationIndex + 25;
        rotationCounter = i2 % 128;
        int i3 = i2 % 2;
        boolean equals = super.equals(obj);
        int i4 = rotationCounter + 115;
        rotationIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 82 / 0;
        }
        return equals;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i2 = rotationIndex + 87;
        rotationCounter = i2 % 128;
        int i3 = i2 % 2;
        int hashCode = super.hashCode();
        int i4 = rotationIndex + 105;
        rotationCounter = i4 % 128;
        int i5 = i4 % 2;
        return hashCode;
    }

    /**
     * The key is cast to K without a check. Under erasure the cast cannot fail here, so a key of
     * any type reaches valuesFor.
     */
    @Override
    public Collection get(Object obj) {
        int i = 2 % 2;
        int i2 = rotationIndex + 99;
        rotationCounter = i2 % 128;
        int i3 = i2 % 2;
        ImmutableCollection<V> immutableCollection = valuesFor((K) obj);
        int i4 = rotationIndex + 119;
        rotationCounter = i4 % 128;
        int i5 = i4 % 2;
        return immutableCollection;
    }

    /**
     * Each call starts a fresh ValueIterator over all values, key by key.
     */
    @Override
    final Iterator valueIterator() {
        int i = 2 % 2;
        ValueIterator valueIterator = new ValueIterator(this);
        int i2 = rotationIndex + 9;
        rotationCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 27 / 0;
        }
        return valueIterator;
    }

    /**
     * Every call runs buildEntries, and so the reflective time check, before returning.
     */
    @Override
    public final Collection entries() {
        int i = 2 % 2;
        int i2 = rotationCounter + 21;
        rotationIndex = i2 % 128;
        int i3 = i2 % 2;
        ImmutableCollection<Map.Entry<K, V>> buildEntries = buildEntries();
        int i4 = rotationIndex + 39;
        rotationCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return buildEntries;
    }

    /**
     * The cast requires the superclass values() result to be an ImmutableCollection.
     */
    @Override
    public final Collection values() {
        int i = 2 % 2;
        int i2 = rotationIndex + 27;
        rotationCounter = i2 % 128;
        int i3 = i2 % 2;
        ImmutableCollection<V> immutableCollection = (ImmutableCollection<V>) super.values();
        int i4 = rotationIndex + 69;
        rotationCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return immutableCollection;
    }

    /**
     * Values is an ImmutableCollection view that reports the stored size and iterates with
     * ValueIterator.
     */
    @Override
    final Collection createValues() {
        int i = 2 % 2;
        Values values = new Values(this);
        int i2 = rotationCounter + 19;
        rotationIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return values;
    }

    @Override
    public final boolean isEmpty() {
        int i = 2 % 2;
        int i2 = rotationIndex + 39;
        rotationCounter = i2 % 128;
        boolean isEmpty;
        if (i2 % 2 == 0) {
            isEmpty = super.isEmpty();
            int i3 = 3 / 0;
        } else {
            isEmpty = super.isEmpty();
        }
        int i4 = rotationCounter + 123;
        rotationIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 97 / 0;
        }
        return isEmpty;
    }

    /**
     * The key set is built from the backing map on first use and stored in the map's keySetCache.
     * Later calls reuse it, including calls from any multimap that shares the same map.
     */
    @Override
    public final Set keySet() {
        int i = 2 % 2;
        int i2 = rotationCounter + 113;
        rotationIndex = i2 % 128;
        int i3 = i2 % 2;
        ImmutableMap<K, ? extends ImmutableCollection<V>> immutableMap = this.map;
        ImmutableSet<K> immutableSet = immutableMap.keySetCache;
        if (immutableSet == null) {
            int i4 = rotationIndex + 69;
            rotationCounter = i4 % 128;
            int i5 = i4 % 2;
            immutableSet = immutableMap.buildKeySet();
            immutableMap.keySetCache = immutableSet;
            int i6 = rotationCounter + 51;
            rotationIndex = i6 % 128;
            int i7 = i6 % 2;
        }
        return immutableSet;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        int i2 = rotationIndex + 33;
        rotationCounter = i2 % 128;
        int i3 = i2 % 2;
        String string = super.toString();
        int i4 = rotationCounter + 65;
        rotationIndex = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * Throws th unchanged while typed as returning RuntimeException. The cast to T is unchecked
     * and erased, so checked throwables pass without being declared, and callers write throw
     * rethrow(x) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * map and size are final and transient, so default serialization skips them and they cannot be
     * assigned normally afterwards. These setters, bound to the field names, let restoring code
     * assign them.
     */
    static final class SerializedForm {
        static final Serialization.FieldSetter<? super ImmutableMultimap<?, ?>> MAP_FIELD = Serialization.fieldSetter(ImmutableMultimap.class, "map");
        static final Serialization.FieldSetter<? super ImmutableMultimap<?, ?>> SIZE_FIELD = Serialization.fieldSetter(ImmutableMultimap.class, "size");
    }

    /**
     * Read-only view of every value in the multimap, grouped by key and backed by the multimap
     * rather than a copy.
     */
    static final class Values<K, V> extends ImmutableCollection<V> {
        private static final long serialVersionUID = 0;

        /**
         * Transient, so default serialization skips the reference.
         */
        private final transient ImmutableMultimap<K, V> multimap;

        Values(ImmutableMultimap<K, V> immutableMultimap) {
            this.multimap = immutableMultimap;
        }

        /**
         * Membership is answered by the multimap's containsValue, not by walking this view.
         */
        @Override
        public final boolean contains(Object obj) {
            return multimap.containsValue(obj);
        }

        /**
         * cursor and iterator each start a new ValueIterator over the whole multimap.
         */
        @Override
        public final ListCursor<V> cursor() {
            return new ValueIterator(multimap);
        }

        /**
         * Copies each key's values in turn; each nested copyInto starts where the previous one
         * stopped and returns the next free index. Example: collections of sizes 2 and 3 with i =
         * 0 fill slots 0 to 1, then 2 to 4, and return 5. The array must have room for size values
         * from i.
         */
        @Override
        final int copyInto(Object[] objArr, int i) {
            ImmutableMap<K, ? extends ImmutableCollection<V>> immutableMap = multimap.map;
            ImmutableCollection immutableCollection = immutableMap.valuesCache;
            // The collection of per-key value collections is built once and cached on the backing
            // map, where ValueIterator reads it too.
            if (immutableCollection == null) {
                immutableCollection = immutableMap.buildValues();
                immutableMap.valuesCache = immutableCollection;
            }
            Iterator it = immutableCollection.cursor();
            while (it.hasNext()) {
                i = ((ImmutableCollection) it.next()).copyInto(objArr, i);
            }
            return i;
        }

        /**
         * Uses the stored total, so no per-key collection is counted.
         */
        @Override
        public final int size() {
            return multimap.size;
        }

        /**
         * Always true, marking this as a view over the multimap's storage.
         */
        @Override
        final boolean isPartialView() {
            return true;
        }

        @Override
        final Object writeReplace() {
            return super.writeReplace();
        }

        @Override
        public final Iterator iterator() {
            return new ValueIterator(multimap);
        }
    }

    /**
     * Read-only collection of all key-value entries, answered from the multimap. Membership goes
     * through dispatch, iteration uses EntryIterator, and size runs its own reflective time check
     * first. Its static byte arrays and counters are separate from the outer class's fields of the
     * same names.
     */
    static final class EntrySet<K, V> extends ImmutableCollection<Map.Entry<K, V>> {
        private static final long serialVersionUID = 0;
        private static final byte[] padBytes;
        private static final int padLength;
        private static int seedCounter;
        private static int spareCounter;
        private static final byte[] dataBytes;
        private static final int dataLength;
        private static final byte[] keyBytes;
        private static final int keyLength;
        private static int rotationIndex;
        private static int rotationCounter;
        /**
         * Passed with each char to the reflective per-char method in this class's decryptChars.
         */
        private static int hashSeed;
        private ImmutableMultimap<K, V> multimap;

        static {
            padLength = 173;
            padBytes = new byte[] {};
            seedCounter = 0;
            spareCounter = 1;
            dataLength = 194;
            dataBytes = new byte[] {};
            keyLength = 232;
            keyBytes = new byte[] {};
            rotationIndex = 0;
            rotationCounter = 1;
            hashSeed = 1843926370;
        }

        EntrySet(ImmutableMultimap<K, V> immutableMultimap) {
            this.multimap = immutableMultimap;
        }

        /**
         * Anything that is not a Map.Entry yields false. An entry's key and value go to dispatch
         * with the same constants as containsEntry.
         */
        @Override
        public final boolean contains(Object obj) {
            int i = 2 % 2;
            int i2 = rotationCounter;
            int i3 = i2 + 115;
            rotationIndex = i3 % 128;
            if (i3 % 2 != 0) {
                boolean z = obj instanceof Map.Entry;
                throw null;
            }
            if (obj instanceof Map.Entry) {
                i2 += 115;
                rotationIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    Object[] objArr = new Object[3];
                    Map.Entry entry = (Map.Entry) obj;
                    objArr[0] = multimap;
                    objArr[1] = entry.getKey();
                    objArr[2] = entry.getValue();
                    int i4 = GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom();
                    return (Boolean) ImmutableMultimap.dispatch(GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(),
                            GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), objArr,
                            GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), -1613201047, i4, 1613201047);
                }
                Object[] objArr = new Object[3];
                Map.Entry entry = (Map.Entry) obj;
                objArr[0] = multimap;
                objArr[1] = entry.getKey();
                objArr[2] = entry.getValue();
                int i4 = GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom();
                ((Boolean) ImmutableMultimap.dispatch(GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(),
                        GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), objArr,
                        GraphContractKt$$ExternalSyntheticLambda113.nextCachedRandom(), -1613201047, i4, 1613201047)).booleanValue();
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }

        // Runs the reflective state check before reporting the multimap's size.
        @Override
        public final int size() {
            try {
                int i = 2 % 2;
                // Same scheme as buildEntries, but with this class's own keys for the time, offset
                // and state fields, so the two checks keep separate saved state.
                Object timeField = ReflectionCache.lookup(-1767094133);
                if (timeField == null) {
                    int i1 = TextUtils.indexOf("", "", 0, 0) + 5;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char c = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10806);
                    int i2 = 580 - (android.os.Process.myPid() >> 22);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] objArr = new Object[1];
                    unpackStringA(b, b1, (byte) (b1 + 3), objArr);
                    timeField = ReflectionCache.resolve(i1, c, i2, -83089390, false, (String) objArr[0], null);
                }
                long storedTime = ((Field) timeField).getLong(null);
                int i1 = ImageFormat.getBitsPerPixel(0) + 23;
                int i2 = 4 - KeyEvent.keyCodeFromString("");
                int i3 = TextUtils.indexOf("", "") + 113;
                Object[] objArr = new Object[1];
                // This class's decryptChars takes its char source, the output length, a rotation,
                // a reverse flag and the offset added to each char. The name it builds selects the
                // class whose no-argument method supplies the current time.
                decryptChars(new char[]{}, i1, i2, true, i3, objArr);
                Class<?> cls = Class.forName((String) objArr[0]);
                int i4 = ImageFormat.getBitsPerPixel(0) + 16;
                int i5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13;
                int i6 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 117;
                Object[] objArr2 = new Object[1];
                decryptChars(new char[]{}, i4, i5, false, i6, objArr2);
                long longValue = ((Long) cls.getDeclaredMethod((String) objArr2[0]).invoke(null)).longValue();
                Object offsetField = ReflectionCache.lookup(-1737541461);
                if (offsetField == null) {
                    int i7 = 5 - View.combineMeasuredStates(0, 0);
                    char c = (char) (10807 - TextUtils.indexOf("", "", 0, 0));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i8 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 579;
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] objArr3 = new Object[1];
                    unpackStringA(b, b1, (byte) (b1 | 0x23), objArr3);
                    offsetField = ReflectionCache.resolve(i7, c, i8, -170960846, false, (String) objArr3[0], null);
                }
                Object[] state;
                // Same 4096-unit window as in buildEntries: the test passes while t <= longValue <
                // t + 4096, where t is the time last written to the offset field.
                if (storedTime == longValue - (((Field) offsetField).getLong(null) << 52 >>> 52) >> 12) {
                    Object stateField = ReflectionCache.lookup(-1769864696);
                    if (stateField == null) {
                        int i7 = Color.green(0) + 5;
                        char c = (char) (10807 - TextUtils.getCapsMode("", 0, 0));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i8 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 579;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] objArr3 = new Object[1];
                        unpackStringA(b, b1, (byte) b1, objArr3);
                        stateField = ReflectionCache.resolve(i7, c, i8, -81632623, false, (String) objArr3[0], null);
                    }
                    // This layout differs from buildEntries: a String[] sits in slot 0 and ints in
                    // slots 1, 2 and 3. Slots 1 and 3 are copied into fresh arrays, and slot 2 is
                    // recomputed from the identity hash.
                    Object[] stored = (Object[]) ((Field) stateField).get(null);
                    state = new Object[4];
                    int[] iArr = (int[]) (state[1] = new int[1]);
                    state[2] = new int[1];
                    int[] iArr2 = (int[]) (state[3] = new int[1]);
                    int i7 = ((int[]) stored[3])[0];
                    int i8 = ((int[]) stored[1])[0];
                    String[] strings = (String[]) stored[0];
                    iArr2[0] = i7;
                    iArr[0] = i8;
                    int identityHashCode = System.identityHashCode(this);
                    int i9 = ~(identityHashCode | 0xec4a95cd);
                    int i10 = 1717325104 + (~(~identityHashCode | 0xec4a95cd) | 0x3b06030) * -245 + i9 * -245
                            + (i9 | 0x104d9b03) * 245 + 1206305058;
                    int i11 = i10 << 13 ^ i10;
                    int i12 = i11 ^ i11 >>> 17;
                    ((int[]) state[2])[0] = i12 ^ i12 << 5;
                    state[0] = strings;
                } else {
                    int i7 = 26 - TextUtils.indexOf("", "", 0);
                    int i8 = KeyEvent.normalizeMetaState(0) + 11;
                    int i9 = Color.blue(0) + 113;
                    Object[] objArr3 = new Object[1];
                    decryptChars(new char[]{}, i7, i8, true, i9, objArr3);
                    Class<?> cls2 = Class.forName((String) objArr3[0]);
                    int i10 = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i11 = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                    int i12 = 120 - View.resolveSize(0, 0);
                    Object[] objArr4 = new Object[1];
                    decryptChars(new char[]{}, i10, i11, true, i12, objArr4);
                    Context context = (Context) cls2.getMethod((String) objArr4[0]).invoke(null, null);
                    if (context != null) {
                        // Same context normalization as in buildEntries, written as one condition.
                        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    }
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i13 = 17 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int i14 = TextUtils.getOffsetBefore("", 0) + 15;
                    int i15 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 112;
                    Object[] objArr5 = new Object[1];
                    decryptChars(new char[]{}, i13, i14, false, i15, objArr5);
                    Class<?> cls3 = Class.forName((String) objArr5[0]);
                    int i16 = KeyEvent.keyCodeFromString("") + 16;
                    int i17 = 12 - KeyEvent.getDeadChar(0, 0);
                    int i18 = 116 - TextUtils.indexOf("", "", 0, 0);
                    Object[] objArr6 = new Object[1];
                    decryptChars(new char[]{}, i16, i17, true, i18, objArr6);
                    int intValue = ((Integer) cls3.getMethod((String) objArr6[0], Object.class).invoke(null, this))
                            .intValue();
                    int i19 = rotationCounter + 121;
                    rotationIndex = i19 % 128;
                    int i20 = i19 % 2;
                    try {
                        // This five-argument call also passes a null Class argument, and the
                        // Object[] it returns replaces the saved state.
                        Object[] args = new Object[5];
                        args[4] = 1206305058;
                        args[3] = 0;
                        args[2] = intValue;
                        args[1] = null;
                        args[0] = context;
                        byte[] bArr = dataBytes;
                        byte b = bArr[5];
                        byte b1 = (byte) bArr[14];
                        Object[] objArr7 = new Object[1];
                        unpackStringC((byte) b, b1, (byte) b, objArr7);
                        Class<?> cls4 = Class.forName((String) objArr7[0]);
                        byte b2 = bArr[14];
                        byte b3 = (byte) bArr[5];
                        Object[] objArr8 = new Object[1];
                        unpackStringC((byte) b2, b3, (byte) b2, objArr8);
                        state = (Object[]) cls4.getMethod((String) objArr8[0], Context.class, Class.class, int.class,
                                int.class, int.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    Object stateField = ReflectionCache.lookup(-1769864696);
                    if (stateField == null) {
                        int i21 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                        char c = (char) (10806 - TextUtils.lastIndexOf("", '0'));
                        int i22 = 580 - TextUtils.indexOf("", "");
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] objArr7 = new Object[1];
                        unpackStringA(b, b1, (byte) b1, objArr7);
                        stateField = ReflectionCache.resolve(i21, c, i22, -81632623, false, (String) objArr7[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long currentTime;
                    try {
                        int i21 = 21 - TextUtils.indexOf("", '0', 0, 0);
                        int i22 = TextUtils.indexOf("", '0', 0, 0) + 5;
                        int i23 = (ViewConfiguration.getPressedStateDuration() >> 16) + 113;
                        Object[] objArr7 = new Object[1];
                        decryptChars(new char[]{}, i21, i22, true, i23, objArr7);
                        Class<?> cls4 = Class.forName((String) objArr7[0]);
                        int i24 = Color.blue(0) + 15;
                        int i25 = android.os.Process.getGidForName("") + 14;
                        int i26 = 117 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] objArr8 = new Object[1];
                        decryptChars(new char[]{}, i24, i25, false, i26, objArr8);
                        currentTime = ((Long) cls4.getDeclaredMethod((String) objArr8[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedTime = currentTime;
                    Object offsetSetter = ReflectionCache.lookup(-1737541461);
                    if (offsetSetter == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i21 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                        char c = (char) (10807 - KeyEvent.keyCodeFromString(""));
                        int i22 = TextUtils.indexOf("", "", 0, 0) + 580;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] objArr7 = new Object[1];
                        unpackStringA(b, b1, (byte) (b1 | 0x23), objArr7);
                        offsetSetter = ReflectionCache.resolve(i21, c, i22, -170960846, false, (String) objArr7[0], null);
                    }
                    ((Field) offsetSetter).set(null, boxedTime);
                    // The offset field has just received the full time and this field gets it
                    // shifted by 12, which together set the next window.
                    Long shiftedTime = currentTime >> 12;
                    Object timeSetter = ReflectionCache.lookup(-1767094133);
                    if (timeSetter == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        int i21 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5;
                        char c = (char) (10807 - Color.red(0));
                        int i22 = 580 - TextUtils.getCapsMode("", 0, 0);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] objArr7 = new Object[1];
                        unpackStringA(b, b1, (byte) (b1 + 3), objArr7);
                        timeSetter = ReflectionCache.resolve(i21, c, i22, -83089390, false, (String) objArr7[0], null);
                    }
                    ((Field) timeSetter).set(null, shiftedTime);
                    int i21 = rotationCounter + 17;
                    rotationIndex = i21 % 128;
                    int i22 = i21 % 2;
                }
                // Slots 1 and 3 are compared here, to match this layout.
                int i7 = ((int[]) state[1])[0];
                int i8 = ((int[]) state[3])[0];
                if (i8 == i7) {
                    int i9 = rotationIndex + 49;
                    rotationCounter = i9 % 128;
                    int i10 = i9 % 2;
                    Object[] result = new Object[4];
                    int[] iArr = (int[]) (result[1] = new int[1]);
                    result[2] = new int[1];
                    int[] iArr2 = (int[]) (result[3] = new int[1]);
                    int i11 = ((int[]) state[2])[0];
                    int i12 = ((int[]) state[3])[0];
                    int i13 = ((int[]) state[1])[0];
                    String[] strings = (String[]) state[0];
                    iArr2[0] = i12;
                    iArr[0] = i13;
                    int identityHashCode = System.identityHashCode(this);
                    int i14 = ~identityHashCode;
                    int i15 = i11 + (1051572432 + (~(0xeb8a2a66 | i14) | 0xf8d2f9c) * 226
                            + (~(i14 | 0xef8f2ffe) | (~(0xf072d063 | identityHashCode) | 0xb882a04)) * -113
                            + ~(identityHashCode | 0xeb8a2a66) * 113);
                    int i16 = i15 ^ i15 << 13;
                    int i17 = i16 ^ i16 >>> 17;
                    ((int[]) result[2])[0] = i17 ^ i17 << 5;
                    result[0] = strings;
                } else {
                    List list = new ArrayList<>();
                    String[] strings = (String[]) state[0];
                    if (strings != null) {
                        int i9 = 0;
                        while (i9 < strings.length) {
                            int i10 = rotationCounter + 91;
                            rotationIndex = i10 % 128;
                            if (i10 % 2 != 0) {
                                list.add(strings[i9]);
                                i9 += 99;
                                continue;
                            }
                            list.add(strings[i9]);
                            i9++;
                        }
                    }
                    Toast.makeText(null, i8 / ((i8 - 1) * i8 % 2), 0).show();
                    Object[] result = new Object[4];
                    int[] iArr = (int[]) (result[1] = new int[1]);
                    result[2] = new int[1];
                    int[] iArr2 = (int[]) (result[3] = new int[1]);
                    int i9 = ((int[]) state[2])[0];
                    int i10 = ((int[]) state[3])[0];
                    int i11 = ((int[]) state[1])[0];
                    String[] strings1 = (String[]) state[0];
                    iArr2[0] = i10;
                    iArr[0] = i11;
                    int i12 = (int) android.os.Process.getStartElapsedRealtime();
                    int i13 = i9 + (-1777571301 + (~(i12 | 0x59249e7) | 0x1e70bb4e) * 191
                            + (~(~i12 | 0x59249e7) | 0x1a60b208) * 191);
                    int i14 = i13 << 13 ^ i13;
                    int i15 = i14 ^ i14 >>> 17;
                    ((int[]) result[2])[0] = i15 ^ i15 << 5;
                    result[0] = strings1;
                    int i16 = rotationIndex + 27;
                    rotationCounter = i16 % 128;
                    int i17 = i16 % 2;
                }
                // The reported size is the stored total whichever branch ran; only an exception
                // stops it.
                return multimap.size;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * iterator and cursor each return a new EntryIterator, so traversals do not share a
         * position.
         */
        @Override
        public final Iterator iterator() {
            int i = 2 % 2;
            ImmutableMultimap<K, V> immutableMultimap = multimap;
            EntryIterator entryIterator = new EntryIterator(immutableMultimap);
            int i2 = rotationIndex + 15;
            rotationCounter = i2 % 128;
            int i3 = i2 % 2;
            return entryIterator;
        }

        @Override
        public final ListCursor<Map.Entry<K, V>> cursor() {
            int i = 2 % 2;
            ImmutableMultimap<K, V> immutableMultimap = multimap;
            EntryIterator entryIterator = new EntryIterator(immutableMultimap);
            int i2 = rotationCounter + 101;
            rotationIndex = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 23 / 0;
            }
            return entryIterator;
        }

        /**
         * Whether the entry set counts as a partial view follows the backing map's answer.
         */
        @Override
        final boolean isPartialView() {
            int i = 2 % 2;
            int i2 = rotationIndex + 33;
            rotationCounter = i2 % 128;
            int i3 = i2 % 2;
            ImmutableMultimap<K, V> immutableMultimap = multimap;
            if (i3 == 0) {
                immutableMultimap.map.isPartialView();
                ((Object) null).hashCode();
                throw null;
            }
            return immutableMultimap.map.isPartialView();
        }

        @Override
        final Object writeReplace() {
            int i = 2 % 2;
            int i2 = rotationIndex + 15;
            rotationCounter = i2 % 128;
            if (i2 % 2 == 0) {
                super.writeReplace();
                throw null;
            }
            return super.writeReplace();
        }

        /**
         * Produces a string of length i from cArr. Each char plus i3 passes through a reflectively
         * resolved method together with hashSeed. The array is then rotated left by i2 when i2 is
         * positive and reversed when z is true, and the result goes to objArr[0].
         */
        private static void decryptChars(char[] cArr, int i, int i2, boolean z, int i3, Object[] objArr) {
            try {
                String str;
                int i4 = 2 % 2;
                TripleInt tripleInt = new TripleInt();
                char[] cArr2 = new char[i];
                tripleInt.third = 0;
                int i5 = spareCounter + 73;
                seedCounter = i5 % 128;
                int i6 = i5 % 2;
                while (tripleInt.third < i) {
                    int i7 = seedCounter + 105;
                    spareCounter = i7 % 128;
                    int i8 = i7 % 2;
                    // third is the loop position and is not advanced in this loop, so the loop
                    // ends only if the method invoked with the holder below changes third.
                    tripleInt.first = cArr[tripleInt.third];
                    cArr2[tripleInt.third] = (char) (tripleInt.first + i3);
                    int index = tripleInt.third;
                    char c = cArr2[index];
                    int seed = hashSeed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) c;
                        Object method = ReflectionCache.lookup(-864649705);
                        if (method == null) {
                            int i9 = 7 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char c1 = (char) (TextUtils.getCapsMode("", 0, 0) + 11519);
                            int i10 = Gravity.getAbsoluteGravity(0, 0) + 353;
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            method = ReflectionCache.resolve(i9, c1, i10, -1579802994, false,
                                    unpackString(b, b1, (byte) (b1 - 1)), new Class[]{int.class, int.class});
                        }
                        cArr2[index] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    try {
                        Object[] args = {tripleInt, tripleInt};
                        Object method = ReflectionCache.lookup(-92812012);
                        if (method == null) {
                            int i9 = 4 - TextUtils.indexOf("", '0', 0, 0);
                            char c1 = (char) (TextUtils.indexOf("", "", 0, 0) + 59748);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int i10 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 453;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ReflectionCache.resolve(i9, c1, i10, -1747473011, false,
                                    unpackString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
                // Left rotation by i2. For i = 5 and i2 = 2, abcde becomes cdeab: positions 3 and
                // 4 receive a and b, and positions 0 to 2 receive c, d and e. i2 must not exceed
                // i, or arraycopy throws IndexOutOfBoundsException.
                if (i2 > 0) {
                    tripleInt.second = i2;
                    char[] cArr3 = new char[i];
                    System.arraycopy(cArr2, 0, cArr3, 0, i);
                    System.arraycopy(cArr3, 0, cArr2, i - tripleInt.second, tripleInt.second);
                    System.arraycopy(cArr3, tripleInt.second, cArr2, 0, i - tripleInt.second);
                }
                // Reversal: position k takes cArr2[i - 1 - k], and third again advances only
                // through the invoked method.
                if (z) {
                    char[] cArr4 = new char[i];
                    tripleInt.third = 0;
                    while (tripleInt.third < i) {
                        cArr4[tripleInt.third] = cArr2[(i - tripleInt.third) - 1];
                        try {
                            Object[] args = {tripleInt, tripleInt};
                            Object method = ReflectionCache.lookup(-92812012);
                            if (method == null) {
                                int i9 = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char c = (char) (59748 - (ViewConfiguration.getScrollBarSize() >> 8));
                                int i10 = View.MeasureSpec.getSize(0) + 453;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(i9, c, i10, -1747473011, false,
                                        unpackString(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                    }
                    str = new String(cArr4);
                } else {
                    str = new String(cArr2);
                }
                objArr[0] = str;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds a string of 1 - 4 * b3 bytes starting at 67 - 2 * b2, adding each next padBytes
         * entry from index 4 - 3 * b onward. Every caller here passes b3 = 0, which gives one byte
         * and reads no padBytes.
         */
        private static String unpackString(byte b, byte b2, byte b3) {
            byte[] bArr = padBytes;
            int i = 3 - b * 3;
            int i1 = 67 - b2 * 2;
            int i2 = b3 * 4;
            byte[] bArr2 = new byte[1 - i2];
            int i3 = 0 - i2;
            int i4;
            if (bArr == null) {
                i4 = 0;
                i1 = i + i1;
            } else {
                i4 = 0;
            }
            while (true) {
                bArr2[i4] = (byte) i1;
                int i5 = i4 + 1;
                if (i4 == i3) {
                    return new String(bArr2, 0);
                }
                i++;
                byte b4 = bArr[i];
                i4 = i5;
                i1 = b4 + i1;
            }
        }

        /**
         * Length 3 * b + 1 with first byte i + 76. Each next byte adds keyBytes read from index 4
         * * s + 4 upward, and the callers here pass b = 0 for a single byte.
         */
        private static void unpackStringA(short s, byte b, int i, Object[] objArr) {
            int i1 = s * 4 + 4;
            int i2 = b * 3;
            byte[] bArr = keyBytes;
            int i3 = i + 76;
            byte[] bArr2 = new byte[i2 + 1];
            int i4;
            if (bArr == null) {
                int i5 = i1;
                i4 = 0;
                i1++;
                i3 = i5 + i2;
            } else {
                i4 = 0;
            }
            while (true) {
                bArr2[i4] = (byte) i3;
                if (i4 == i2) {
                    objArr[0] = new String(bArr2, 0);
                    return;
                }
                i4++;
                byte b1 = bArr[i1];
                i1++;
                i3 += b1;
            }
        }

        /**
         * Length 34 - 33 * b with first byte 23 * s + 76. Each next byte is the previous one plus
         * dataBytes[33 * b2 + 4 + n] minus 2, and b = 1 gives a single byte with no dataBytes
         * read.
         */
        private static void unpackStringC(byte b, short s, byte b2, Object[] objArr) {
            int i = b2 * 33 + 4;
            int i1 = 34 - b * 33;
            int i2 = s * 23 + 76;
            byte[] bArr = dataBytes;
            byte[] bArr2 = new byte[i1];
            decode: {
                int i3;
                int i4;
                if (bArr == null) {
                    i3 = i1;
                    i4 = 0;
                } else {
                    int i5 = 0;
                    i4 = i5 + 1;
                    bArr2[i5] = (byte) i2;
                    if (i4 == i1) {
                        break decode;
                    }
                    i3 = bArr[i];
                }
                while (true) {
                    i++;
                    i2 = i2 + i3 - 2;
                    int i5 = i4;
                    i4 = i5 + 1;
                    bArr2[i5] = (byte) i2;
                    if (i4 == i1) {
                        break;
                    }
                    i3 = bArr[i];
                }
            }
            objArr[0] = new String(bArr2, 0);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    /**
     * Lets the static superPutEntry reach AbstractMultimap.containsEntry. A static method cannot
     * use super, and calling containsEntry on the instance would re-enter the final override here
     * and go back through dispatch.
     */
    private boolean superContainsEntry(Object obj, Object obj2) {
        return super.containsEntry(obj, obj2);
    }
}
