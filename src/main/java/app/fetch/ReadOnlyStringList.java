/*
 * Presents a StringSource as a read-only java.util.List of strings. size, get, getItem, toList and
 * both iterators forward reads to the wrapped source, while addItem and the iterators' mutating
 * calls throw UnsupportedOperationException. The Iterator returned by iterator() shares static
 * counters and byte tables across all its instances. Its next and hasNext step those counters
 * around each delegated call, and hasNext throws instead of answering whenever rotationCounter +
 * 11 is odd. Its static collect method rebuilds class and member names from the tables with four
 * decoders and resolves them through ReflectionCache. When no method is recorded yet, it scans
 * declared methods for one that passes several signature checks, records it in a static field, and
 * appends one method description or null to the caller's list.
 */
package app.fetch;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.settings.core.presentation.navigation.GraphSettingsKt$$ExternalSyntheticLambda12;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Adapter over a StringSource that is itself a StringSource, so it can be passed wherever the
 * source type is expected. Declaring RandomAccess tells generic list algorithms to use get(int)
 * rather than iterators. Since get forwards straight to source.get, their real cost is whatever
 * the source charges per index.
 */
public final class ReadOnlyStringList extends AbstractList<String> implements StringSource, RandomAccess {

    /**
     * The wrapped source, assigned once and never replaced. No copy is taken, so changes made to
     * the source through other references show through this view. A null source makes every
     * forwarding call fail with NullPointerException.
     */
    final StringSource source;

    /**
     * No argument check is made here, so a null stringSource is accepted and only fails on first
     * use.
     */
    public ReadOnlyStringList(StringSource stringSource) {
        this.source = stringSource;
    }

    @Override
    public final Object getItem(int i) {
        // getItem hands back the element as the source returns it, without the String cast that
        // get(int) applies, so non-string elements can still be read through this path.
        return this.source.getItem(i);
    }

    @Override
    public final int size() {
        // The size is asked of the source on every call rather than cached, so a source that grows
        // or shrinks is reflected at once, and inherited AbstractList helpers that call size() see
        // the live value.
        return this.source.size();
    }

    @Override
    public final void addItem(ByteString2 byteString) {
        // Every addition is refused whatever the argument, including null. The ByteString2 value
        // is not inspected and the source stays unchanged.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator<String> listIterator(final int i) {
        // The returned iterator only relays navigation to a source iterator opened at the same
        // starting index. Index validation and concurrent-modification behaviour are therefore the
        // source's, and this wrapper adds no checks of its own.
        return new ListIterator<String>() {
            // The delegate is created when the wrapper is built, not lazily, so an invalid start
            // index fails at the listIterator call itself if the source checks it there. Cursor
            // state lives only in the delegate, which is why nextIndex and previousIndex simply
            // report its positions.
            private ListIterator<String> delegate = ReadOnlyStringList.this.source.listIterator(i);
            public final boolean hasNext() {
                return this.delegate.hasNext();
            }
            public final String next() {
                return this.delegate.next();
            }
            public final boolean hasPrevious() {
                return this.delegate.hasPrevious();
            }
            public final String previous() {
                return this.delegate.previous();
            }
            public final int nextIndex() {
                return this.delegate.nextIndex();
            }
            public final int previousIndex() {
                return this.delegate.previousIndex();
            }
            public final void remove() {
                // The three mutators throw before touching the delegate. Even a source whose own
                // list iterator supports remove, set or add therefore cannot be changed through
                // this view.
                throw new UnsupportedOperationException();
            }
            public final void set(String str) {
                throw new UnsupportedOperationException();
            }
            public final void add(String str) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override // java.util.AbstractList, java.util.List
    public final Iterator<String> iterator() {
        // Each call builds a new iterator with its own delegate, but every static field below is
        // shared by all such iterators and by collect. Advancing one iterator therefore shifts the
        // counters that another iterator's hasNext reads.
        return new Iterator<String>() {
            // Short-valued character table that decodeText reads in place of textBytes whenever
            // textBytes is null, both for a table-stored count and for each character after the
            // first.
            private static short[] textShorts;
            // Difference table for decodeLookupString. Starting from an initial value, each
            // following character is the previous one minus the next byte read here.
            private static final byte[] lookupTable = {};
            private static final int lookupKey;
            // textCounter and textState are advanced only by decodeText, each kept below 128. They
            // feed each other but never change which characters decodeText produces.
            private static int textCounter;
            private static int textState;
            // Difference table for decodeMemberString. Its bytes are added to the running
            // character value, one per output character after the first.
            private static final byte[] memberTable;
            private static final int memberKey;
            // Difference table for decodeReflectionString. collect also reads its element at index
            // 4 to derive the start, size and offset arguments for the two names it rebuilds
            // there.
            private static final byte[] reflectionTable;
            private static final int reflectionKey;
            // flagCounter and rotationCounter are rewritten with % 128 after every update from
            // non-negative sums, so both stay within 0..127. Their parities pick branches in
            // hasNext and collect, so they steer control flow rather than only counting calls.
            private static int flagCounter;
            private static int rotationCounter;
            // indexSeed shifts table positions in decodeText after an XOR with the low 32 bits of
            // the long constant there. valueSeed is the second argument of the count call and the
            // bias added to a table-stored count. builderSeed is passed to the call that supplies
            // each name's first character.
            private static int indexSeed;
            private static int valueSeed;
            private static int builderSeed;
            // Byte-valued character table that decodeText walks backwards from state.position, one
            // byte per character after the first.
            private static byte[] textBytes;
            // Per-instance delegate over the source, and the only state not shared between
            // iterators.
            private Iterator<String> iterator;

            static {
                // Runs once, when the anonymous iterator class is first initialized, so every
                // iterator in the process starts from these seeds and counters. rotationCounter
                // starts at 1, which keeps hasNext on its answering path until another method
                // rewrites it.
                lookupKey = 75;
                textCounter = 0;
                textState = 1;
                memberTable = new byte[]{};
                memberKey = 185;
                reflectionTable = new byte[]{};
                reflectionKey = 118;
                flagCounter = 0;
                rotationCounter = 1;
                indexSeed = 555998080;
                valueSeed = 1864853134;
                builderSeed = -354747074;
                textBytes = new byte[]{};
            }

            {
                // The delegate comes from source.iterator() when this iterator is constructed, so
                // it follows the source's own iteration rules from that moment.
                iterator = ReadOnlyStringList.this.source.iterator();
            }

            @Override
            public final String next() {
                // flagCounter is overwritten before and after the delegate call, from
                // rotationCounter + 73 and rotationCounter + 39 modulo 128, while rotationCounter
                // itself is left alone. With rotationCounter at 1, flagCounter becomes 74 and then
                // 40. If the delegate is exhausted, its exception propagates and flagCounter keeps
                // the first value.
                int unused = 2 % 2;
                int round = rotationCounter + 73;
                flagCounter = round % 128;
                int parity = round % 2;
                String value = this.iterator.next();
                int after = rotationCounter + 39;
                flagCounter = after % 128;
                int afterParity = after % 2;
                return value;
            }

            // Builds a string from the encoded text tables and stores it in out[0].
            private static void decodeText(int start, short delta, byte mask, int builderKey, int lengthKey, Object[] out) throws Throwable {
                // Works in two stages. First a character count is obtained, either from a
                // reflective call or, when that call returns -1, from the character tables. Then
                // the first character comes from a second reflective call, and the rest are
                // rebuilt from table entries read backwards, each added to the previous character.
                // Callers pass a one-element array, and only out[0] is written.
                int unused = 2 % 2;
                // The same record is handed to the reflective first-character call and then used
                // by the loop. Its position, current and previous values must survive that call
                // for the following characters to line up.
                CharIntRecord state = new CharIntRecord();
                StringBuilder builder = new StringBuilder();
                int seed = valueSeed;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = seed;
                    lengthArgs[0] = lengthKey;
                    // The count comes from a static method found under id 784255984 and invoked
                    // with lengthKey and valueSeed. When lookup returns null, resolve is called
                    // with values from platform calls, a name from decodeLookupString and an (int,
                    // int) parameter list. The index lookup below reuses the same id and list.
                    Object lengthMethod = ReflectionCache.lookup(784255984);
                    if (lengthMethod == null) {
                        int first = android.os.Process.getGidForName("") + 6;
                        char key = (char) (11435 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        int second = 418 - View.resolveSizeAndState(0, 0, 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        lengthMethod = ReflectionCache.resolve(first, key, second, 1126083433, false,
                                decodeLookupString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                    }
                    // The method is invoked with a null receiver, so it must be static. Its
                    // Integer result is unboxed, so a null return raises NullPointerException,
                    // which has no cause and is rethrown unchanged by the handler at the end.
                    int length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                    int fromTable;
                    // A count of exactly -1 is the only value that sends decodeText to the tables
                    // for the real count. fromTable also raises the starting read position by one
                    // below.
                    if (length == -1) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                    if (fromTable != 0) {
                        byte[] bytes = textBytes;
                        if (bytes != null) {
                            int round = textCounter + 49;
                            textState = round % 128;
                            int parity = round % 2;
                            int count = bytes.length;
                            byte[] mapped = new byte[count];
                            // Each table byte is passed as an int to a one-int static method,
                            // looked up again on every iteration, and its Byte result fills the
                            // mapped copy.
                            for (int k = 0; k < count; k++) {
                                byte raw = bytes[k];
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = ReflectionCache.lookup(-1496488331);
                                if (byteMethod == null) {
                                    int first = 4 - TextUtils.indexOf("", '0', 0);
                                    char key = (char) TextUtils.indexOf("", "");
                                    int second = (android.os.Process.myPid() >> 22) + 555;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    byteMethod = ReflectionCache.resolve(first, key, second, -882047252, false,
                                            decodeLookupString(zero, zeroCopy, (byte) (zeroCopy + 2)), new Class[]{int.class});
                                }
                                mapped[k] = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            }
                            bytes = mapped;
                        }
                        if (bytes != null) {
                            byte[] table = textBytes;
                            int indexSeedValue = indexSeed;
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = indexSeedValue;
                            indexArgs[0] = start;
                            Object indexMethod = ReflectionCache.lookup(784255984);
                            if (indexMethod == null) {
                                int first = View.resolveSize(0, 0) + 5;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char key = (char) (11435 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                                int second = 418 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                indexMethod = ReflectionCache.resolve(first, key, second, 1126083433, false,
                                        decodeLookupString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                            }
                            // The position of the stored count comes from the same (int, int)
                            // method, this time called with start and indexSeed.
                            int position = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            // Casting x ^ 0xdddcba286f2766a5L to int keeps only the low 32 bits,
                            // 0x6f2766a5, and the further byte cast keeps only 0xa5. The result is
                            // (table byte ^ 0xa5) plus (valueSeed ^ 0x6f2766a5), wrapped to a
                            // byte. The count therefore lies in -128..127, and any non-positive
                            // result yields an empty name.
                            length = (byte) ((byte) (int) (table[position] ^ 0xdddcba286f2766a5L)
                                    + (int) (valueSeed ^ 0xdddcba286f2766a5L));
                        } else {
                            // Short-table variant: the entry at start + (indexSeed ^ 0x6f2766a5)
                            // is XORed the same way, offset by valueSeed and wrapped to a short,
                            // so the count lies in -32768..32767.
                            length = (short) ((short) (int) (textShorts[start + (int) (indexSeed ^ 0xdddcba286f2766a5L)]
                                    ^ 0xdddcba286f2766a5L) + (int) (valueSeed ^ 0xdddcba286f2766a5L));
                        }
                    }
                    // A count of zero or below skips all building, and out[0] receives an empty
                    // string rather than null.
                    if (length > 0) {
                        // The loop reads downward from here. For a count of 3 taken straight from
                        // the call (fromTable 0), the first read is at start + 1 + (indexSeed ^
                        // 0x6f2766a5) and the second one slot lower, giving characters two and
                        // three. A table-stored count starts one slot higher.
                        state.position = start + length - 2 + (int) (indexSeed ^ 0xdddcba286f2766a5L) + fromTable;
                        int builderSeedValue = builderSeed;
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = builderSeedValue;
                        appendArgs[1] = builderKey;
                        appendArgs[0] = state;
                        // The first character is supplied by a four-argument static method under
                        // id 1409490861, given the state record, builderKey, builderSeed and the
                        // builder. Its return value is cast to StringBuilder and receives
                        // state.current, so that call must return a StringBuilder or the cast
                        // fails.
                        Object appendMethod = ReflectionCache.lookup(1409490861);
                        if (appendMethod == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int first = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4;
                            char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 13540);
                            float minVolume = AudioTrack.getMinVolume();
                            int second = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 513;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            appendMethod = ReflectionCache.resolve(first, key, second, 967016244, false,
                                    decodeLookupString(zero, zeroCopy, (byte) (zeroCopy + 3)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        Object target = ((Method) appendMethod).invoke(null, appendArgs);
                        ((StringBuilder) target).append(state.current);
                        // Recording the first character as previous is what lets the loop express
                        // every later character as an offset from its predecessor.
                        state.previous = state.current;
                        byte[] bytes = textBytes;
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            for (int k = 0; k < count; k++) {
                                decoded[k] = (byte) (int) (bytes[k] ^ 0xdddcba286f2766a5L);
                            }
                            bytes = decoded;
                        }
                        // useBytes is 1 whenever textBytes is non-null, which makes the loop read
                        // the byte table; otherwise the loop reads textShorts.
                        int useBytes;
                        if (bytes != null) {
                            int round = textCounter + 101;
                            textState = round % 128;
                            int parity = round % 2;
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                        // The counter starts at 1 because the first character is already appended,
                        // so the loop adds length - 1 more. A length of 4 runs three iterations
                        // and yields four characters.
                        state.count = 1;
                        while (state.count < length) {
                            int round = textState + 27;
                            textCounter = round % 128;
                            int parity = round % 2;
                            // (useBytes ^ 1) != 1 holds exactly when useBytes is 1, so this branch
                            // is the byte-table path.
                            if ((useBytes ^ 1) != 1) {
                                byte value = (byte) (int) (textBytes[state.position--] ^ 0xdddcba286f2766a5L);
                                // Each character is previous + ((entry + delta) wrapped to a byte,
                                // then XOR mask), where entry is the table byte XOR 0xa5. With
                                // previous 100, entry + delta = 3 and mask 0, the new character is
                                // 103. An entry + delta of 130 first wraps to -126. Because every
                                // character builds on the last, one wrong entry shifts all
                                // characters after it.
                                state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                            } else {
                                short value = (short) (int) (textShorts[state.position--] ^ 0xdddcba286f2766a5L);
                                // Same rule as the byte path, with the sum of entry and delta
                                // wrapped to a short instead of a byte.
                                state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // out[0] is written only after the whole name is built. If any step throws,
                    // the caller's array keeps its previous content.
                    out[0] = builder.toString();
                } catch (Throwable t) {
                    // Reflective calls wrap failures in InvocationTargetException, so throwing
                    // getCause surfaces the called method's own exception. Any throwable that has
                    // a cause is replaced by that cause, not only reflective wrappers. One without
                    // a cause is rethrown as it is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            @Override
            public final boolean hasNext() {
                int unused = 2 % 2;
                // Worked from the initial state: rotationCounter 1 gives round 12, which is even,
                // so the delegate's answer is returned.
                int round = rotationCounter + 11;
                flagCounter = round % 128;
                // Odd counter values take a deliberate NullPointerException path.
                if (round % 2 != 0) {
                    // The delegate is still queried before the exception, so any side effect of
                    // its hasNext has already happened when this path throws.
                    this.iterator.hasNext();
                    ((Object) null).hashCode();
                    throw null;
                }
                // On the answering path, rotationCounter becomes flagCounter + 65 modulo 128; from
                // round 12 that is 77. An even flagCounter plus 65 is odd, and an odd
                // rotationCounter plus 11 is even. hasNext therefore keeps choosing this path as
                // long as nothing else rewrites rotationCounter in between.
                boolean hasNext = this.iterator.hasNext();
                int next = flagCounter + 65;
                rotationCounter = next % 128;
                int parity = next % 2;
                return hasNext;
            }

            @Override
            public final void remove() {
                // Removal is refused unconditionally, before any delegate call, so the source
                // cannot be changed through this iterator.
                int unused = 2 % 2;
                throw new UnsupportedOperationException();
            }

            public static int collect(List list) throws Throwable {
                // Returns count + 6 when a non-zero count is derived at the end, and 0 otherwise.
                // It adds exactly one element, a method description or null, to list when nothing
                // fails earlier. list must accept add and null elements; passing a
                // ReadOnlyStringList ends in UnsupportedOperationException. Any reflective,
                // class-loading or lookup failure propagates to the caller.
                int unused = 2 % 2;
                int seed = flagCounter;
                // (a & b) + (a | b) equals a + b, so turn is flagCounter + 37. A flagCounter of
                // 40, for example, gives 77, which is odd and selects the one-slot branch.
                int turn = (seed & 0x25) + (seed | 0x25);
                rotationCounter = turn % 128;
                Method[] methods;
                Class<?> type;
                String name;
                Class[] parameterClasses;
                int slot;
                // With an even turn both arrays have length zero, so the store into
                // parameterClasses[0] below raises ArrayIndexOutOfBoundsException. Only an odd
                // turn reaches getMethod, with slot 0 in the one-element methods array.
                if (turn % 2 == 0) {
                    methods = new Method[0];
                    byte[] table = reflectionTable;
                    // Both names come from decodeReflectionString using the byte t at index 4 of
                    // reflectionTable. The class name gets start -t and size and offset -t - 1;
                    // the method name gets start t + 1 and size and offset -t. Since the length is
                    // 19 - 12 * size, a t of -1 gives 19 characters for the class name and 7 for
                    // the method name.
                    byte first = (byte) -table[4];
                    byte second = (byte) (first - 1);
                    Object[] typeName = new Object[1];
                    decodeReflectionString(first, second, (byte) second, typeName);
                    type = Class.forName((String) typeName[0]);
                    byte third = table[4];
                    byte fourth = (byte) -third;
                    Object[] methodName = new Object[1];
                    decodeReflectionString((byte) (third + 1), fourth, (byte) fourth, methodName);
                    name = (String) methodName[0];
                    parameterClasses = new Class[0];
                    slot = 1;
                } else {
                    methods = new Method[1];
                    byte[] table = reflectionTable;
                    byte first = (byte) -table[4];
                    byte second = (byte) (first - 1);
                    Object[] typeName = new Object[1];
                    decodeReflectionString(first, second, (byte) second, typeName);
                    type = Class.forName((String) typeName[0]);
                    byte third = table[4];
                    byte fourth = (byte) -third;
                    Object[] methodName = new Object[1];
                    decodeReflectionString((byte) (third + 1), fourth, (byte) fourth, methodName);
                    name = (String) methodName[0];
                    parameterClasses = new Class[1];
                    slot = 0;
                }
                parameterClasses[0] = byte[].class;
                // The target must be a public method, inherited ones included, taking exactly one
                // byte[]; otherwise NoSuchMethodException leaves collect.
                methods[slot] = type.getMethod(name, parameterClasses);
                // The static field found under id -26928153 records the method chosen by the scan.
                // The scan below runs only while that field reads null, so once a method is
                // stored, later calls go straight to the final lookup.
                Object holder = ReflectionCache.lookup(-26928153);
                if (holder == null) {
                    int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                    char key = (char) (-16715712 - Color.rgb(0, 0, 0));
                    int second = (byte) KeyEvent.getModifierMetaStateMask() + 524;
                    byte zero = (byte) 0;
                    Object[] fieldName = new Object[1];
                    decodeMemberString((byte) 38, zero, (byte) zero, fieldName);
                    holder = ReflectionCache.resolve(first, key, second, -1815774338, false, (String) fieldName[0], null);
                }
                if (((Field) holder).get(null) == null) {
                    // getDeclaredMethods returns a class's methods in no particular order. If
                    // several methods pass every check, which one gets stored can therefore differ
                    // between runs.
                    Method[] declaredMethods = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                            (char) (61504 - KeyEvent.keyCodeFromString("")), 523 - TextUtils.getTrimmedLength("")))
                            .getDeclaredMethods();
                    int length = declaredMethods.length;
                    int current = rotationCounter;
                    // (a ^ b) + ((a & b) << 1) is another form of a + b, so step is
                    // rotationCounter + 9.
                    int step = (current ^ 9) + ((current & 9) << 1);
                    flagCounter = step % 128;
                    if (step % 2 != 0) {
                        int ignored = 2 % 3;
                    }
                    int index = 0;
                    while (index < length) {
                        Method method = declaredMethods[index];
                        // The labeled block frames one candidate. Each failed check leaves through
                        // break check and falls to the index increment, while a fully accepted
                        // method leaves the whole loop through the plain break after registration.
                        check: {
                            Object[] parameterTypes;
                            try {
                                // Blocks like this one compute a single decoder argument from
                                // platform calls and opaqueValue(). Their locals are scoped to the
                                // block and feed nothing else.
                                int nameStart;
                                {
                                    int x = -TextUtils.lastIndexOf("", '0', 0);
                                    int y = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                    int base = x * -183 - 1634513014;
                                    int notX = ~x;
                                    int notY = ~y;
                                    int term = (~(notX ^ 0xb1fb42da | notX & 0xb1fb42da)
                                            | ~(notY ^ 0xb1fb42da | notY & 0xb1fb42da)) * 184;
                                    int sum = (base ^ term) + ((term & base) << 1);
                                    int mix = (~(0x4e04bd25 & x | 0x4e04bd25 ^ x) | y) * -184;
                                    nameStart = (sum ^ mix) + ((mix & sum) << 1) - ~(~(notY & notX | notX ^ notY) * 184) - 1;
                                }
                                short nameDelta;
                                {
                                    int x = -ExpandableListView.getPackedPositionType(0L);
                                    int y = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                    int base = x * -949 + 28470;
                                    int left = ~(~y | 0x1d);
                                    int right = ~(~x | y);
                                    int term = (left ^ right | left & right) * 1900;
                                    int notY = ~y;
                                    int inner = ~(notY ^ x | notY & x);
                                    int outer = ~(y ^ 0xffffffe2 | y & ~0x1d);
                                    int upper = ~(notY | 0xffffffe2);
                                    int lower = ~(x & y | x ^ y);
                                    nameDelta = (short) ((base ^ term) + ((term & base) << 1)
                                            - ~-(-((inner ^ outer | outer & inner) * -950)) - 1 + (lower & upper | upper ^ lower) * 950);
                                }
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int sign = -(actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                                int salt = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                byte nameMask;
                                {
                                    int scaled = sign * 85;
                                    int base = ((scaled | 0x55) << 1) - (scaled ^ 0x55);
                                    int notSign = ~sign;
                                    int maskedSign = ~(notSign ^ 0xfffffffe | notSign & ~1);
                                    int notSalt = ~salt;
                                    int both = ~(notSign | notSalt);
                                    int left = both & maskedSign | maskedSign ^ both;
                                    int right = ~(0xfffffffe | notSalt);
                                    int merged = left ^ right | left & right;
                                    int rotation = rotationCounter;
                                    int round = (rotation & 1) + (rotation | 1);
                                    flagCounter = round % 128;
                                    int parity = round % 2;
                                    int first = ~(sign ^ 1 | sign & 1 | salt);
                                    int saltBit = ~(0xfffffffe ^ salt | salt & ~1);
                                    int second = saltBit & sign | sign ^ saltBit;
                                    int third = ~(notSalt ^ 1 | notSalt & 1);
                                    int sum = base + -84 * (first & merged | merged ^ first) + (second & third | second ^ third) * -84;
                                    int fourth = ~(notSalt | 1);
                                    int fifth = ~(sign | 1);
                                    int term = (fifth & fourth | fourth ^ fifth) * 84;
                                    nameMask = (byte) ((sum & term) + (term | sum));
                                }
                                Object[] args;
                                int checkStart;
                                int probe;
                                int checkSalt;
                                {
                                    int trimmed = TextUtils.getTrimmedLength("") + 2046977231;
                                    int axis = -(-MotionEvent.axisFromString(""));
                                    Object[] className = new Object[1];
                                    // The class name is rebuilt with builderKey 2046977231 plus
                                    // the trimmed length of an empty string. Its lengthKey is axis
                                    // - 18, because (a & ~0x11) + (a | ~0x11) equals a + ~0x11.
                                    decodeText(nameStart, nameDelta, nameMask, trimmed, (axis & ~0x11) + (axis | 0xffffffee), className);
                                    Class<?> owner = Class.forName((String) className[0]);
                                    int methodStart = KeyEvent.keyCodeFromString("") - 1308933390;
                                    short methodDelta = (short) (50 - ~-Color.blue(0));
                                    byte methodMask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int offset = -(-TextUtils.indexOf("", ""));
                                    // -32 - ~-(-x) reduces to x - 31, because -(-x) is x and ~x is
                                    // -x - 1.
                                    int methodLength = -32 - ~-(-TextUtils.indexOf("", ""));
                                    Object[] methodName = new Object[1];
                                    decodeText(methodStart, methodDelta, methodMask, (offset & 0x7a0264cc) + (offset | 0x7a0264cc),
                                            methodLength, methodName);
                                    // getMethod with a null parameter array finds a no-argument
                                    // method, and invoke runs it on the current Method object. The
                                    // rebuilt class must therefore be one that Method is an
                                    // instance of, or invoke throws IllegalArgumentException. Its
                                    // Integer result becomes the single argument of the acceptance
                                    // test below.
                                    args = new Object[]{((Integer) owner.getMethod((String) methodName[0], (Class<?>[]) null)
                                            .invoke(method, (Object[]) null)).intValue()};
                                    // Same reduction as above: checkStart is -1308933380 + k + 1,
                                    // with k the keyCodeFromString result.
                                    checkStart = -1308933380 - ~-(-KeyEvent.keyCodeFromString(""));
                                    probe = TextUtils.lastIndexOf("", '0', 0, 0);
                                    checkSalt = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                }
                                short checkDelta;
                                {
                                    int notSalt = ~checkSalt;
                                    int notProbe = ~probe;
                                    int left = ~(notProbe & 0x48 | notProbe ^ 0x48);
                                    int base = probe * 193 + 13896 - ~-(-((left & notSalt | notSalt ^ left) * -192)) - 1
                                            - ~-(-((~(notSalt & ~0x48 | 0xffffffb7 ^ notSalt)
                                            | ~(notProbe ^ 0xffffffb7 | notProbe & ~0x48)) * -384)) - 1;
                                    int right = ~(notProbe ^ 0xffffffb7 | notProbe & ~0x48 | checkSalt);
                                    int round = rotationCounter + 37;
                                    flagCounter = round % 128;
                                    int parity = round % 2;
                                    int spread = notSalt & ~0x48 | 0xffffffb7 ^ notSalt;
                                    int folded = ~(spread & probe | spread ^ probe);
                                    int merged = right & folded | right ^ folded;
                                    int outer = ~(checkSalt | (probe & 0x48 | probe ^ 0x48));
                                    int term = 192 * (outer & merged | merged ^ outer);
                                    checkDelta = (short) ((base & term) + (base | term));
                                }
                                byte checkMask;
                                int jump;
                                int jumpSalt;
                                {
                                    byte meta = (byte) KeyEvent.getModifierMetaStateMask();
                                    int y = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                    int scaled = meta * 569;
                                    int base = (scaled & 0x239) + (scaled | 0x239);
                                    int lowBit = ~(~meta | 0xfffffffe);
                                    int notMeta = ~meta;
                                    int notY = ~y;
                                    int both = ~(notMeta ^ notY | notMeta & notY);
                                    int left = lowBit ^ both | both & lowBit;
                                    int right = ~(0xfffffffe ^ notY | ~1 & notY);
                                    int weighted = (left & right | left ^ right) * -1136;
                                    int total = ((base | weighted) << 1) - (weighted ^ base);
                                    int first = ~(notMeta | y) | ~(0xfffffffe | y);
                                    int spread = meta & notY | notY ^ meta;
                                    int second = ~(spread ^ 1 | spread & 1);
                                    int adjust = (first & second | first ^ second) * -568;
                                    int partial = ((total | adjust) << 1) - (adjust ^ total);
                                    int third = ~spread | ~(notY ^ 1 | notY & 1);
                                    int fourth = notMeta ^ 0xfffffffe | notMeta & ~1;
                                    int fifth = ~(fourth & y | fourth ^ y);
                                    int correction = (third & fifth | third ^ fifth) * 568;
                                    checkMask = (byte) ((partial ^ correction) + ((correction & partial) << 1));
                                    jump = -(ViewConfiguration.getJumpTapTimeout() >> 16);
                                    jumpSalt = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                }
                                int checkKey;
                                {
                                    int base = jump * -520 - 924742122;
                                    int notJump = ~jump;
                                    int left = ~(notJump ^ 0x7a0264cf | notJump & 0x7a0264cf | jumpSalt) * 521;
                                    int sum = (base & left) + (base | left);
                                    int right = ~(0x85fd9b30 | jump) * -1042;
                                    int total = (sum & right) + (right | sum);
                                    int inner = ~(jump & 0x85fd9b30 | 0x85fd9b30 ^ jump);
                                    int spread = ~jumpSalt | notJump;
                                    int outer = ~(spread & 0x7a0264cf | spread ^ 0x7a0264cf);
                                    int term = (inner & outer | inner ^ outer) * 521;
                                    checkKey = (total ^ term) + ((term & total) << 1);
                                    int round = flagCounter + 85;
                                    rotationCounter = round % 128;
                                    int parity = round % 2;
                                }
                                boolean accepted;
                                {
                                    int opacity = Drawable.resolveOpacity(0, 0);
                                    Object[] className = new Object[1];
                                    decodeText(checkStart, checkDelta, checkMask, checkKey,
                                            (opacity & ~0x10) + (opacity | 0xffffffef), className);
                                    Class<?> owner = Class.forName((String) className[0]);
                                    int green = -Color.green(0);
                                    int methodStart = (green & 0xb1fb4316) + (green | 0xb1fb4316);
                                    short methodDelta;
                                    {
                                        int x = ViewConfiguration.getTapTimeout() >> 16;
                                        int y = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                        int scaled = x * 367;
                                        int base = (scaled & ~0x93a8) + (scaled | 0xffff6c57)
                                                - ~-(-((x ^ 0xffffff99 | x & ~0x66) * -366)) - 1;
                                        int left = ~(0x66 & y | 0x66 ^ y);
                                        int term = -(-((left & x | x ^ left) * -366));
                                        int sum = ((base | term) << 1) - (term ^ base);
                                        int notX = ~x;
                                        int right = ~(notX & ~0x66 | notX ^ 0xffffff99);
                                        int spread = x | 0x66;
                                        int outer = ~(spread & y | spread ^ y);
                                        int correction = -(-((outer & right | right ^ outer) * 366));
                                        methodDelta = (short) (((sum | correction) << 1) - (correction ^ sum));
                                    }
                                    byte methodMask = (byte) TextUtils.indexOf("", "", 0);
                                    int methodKey;
                                    {
                                        long uptime = SystemClock.uptimeMillis();
                                        int x = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
                                        int y = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                        int scaled = x * 714;
                                        int base = (scaled & 0xa957a5d8) + (scaled | 0xa957a5d8);
                                        int notX = ~x;
                                        int notY = ~y;
                                        int both = ~(notX ^ notY | notX & notY);
                                        int left = ~(~x | 0x7a0264cd);
                                        int merged = both ^ left | both & left;
                                        int spread = 0x85fd9b32 ^ x | 0x85fd9b32 & x;
                                        int outer = ~(spread ^ y | spread & y);
                                        int term = (merged ^ outer | merged & outer) * -713;
                                        int sum = ((base | term) << 1) - (term ^ base);
                                        int widened = x & 0x85fd9b32 | 0x85fd9b32 ^ x;
                                        int adjust = ~(widened & y | widened ^ y) * 1426;
                                        int total = (sum ^ adjust) + ((adjust & sum) << 1);
                                        int correction = -(-(~(notY & 0x85fd9b32 | 0x85fd9b32 ^ notY) * 713));
                                        methodKey = (total & correction) + (correction | total);
                                    }
                                    int methodLength = -36 - ~-(KeyEvent.getMaxKeyCode() >> 16);
                                    Object[] methodName = new Object[1];
                                    decodeText(methodStart, methodDelta, methodMask, methodKey, methodLength, methodName);
                                    // The acceptance test is a static method with one int
                                    // parameter, invoked with a null receiver. Its Boolean result
                                    // is unboxed, so it must not return null.
                                    accepted = (Boolean) owner.getMethod((String) methodName[0], int.class).invoke(null, args);
                                }
                                // A rejected candidate skips all remaining decoding and reflective
                                // calls for it.
                                if (!accepted) {
                                    break check;
                                }
                                // long.class is the primitive type, distinct from Long.class, and
                                // the return-type check below compares against it with equals.
                                Class<Long> longType = long.class;
                                int threadPriority = android.os.Process.getThreadPriority(0);
                                // Subtraction binds before the shift, and ((a | b) << 1) - (a ^ b)
                                // equals a + b, so this is (threadPriority + 20) >> 6. A priority
                                // of 0 gives 20 >> 6 = 0, and so does -20.
                                int priority = ((threadPriority | 0x14) << 1) - (threadPriority ^ 0x14) >> 6;
                                int prioritySalt = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                int typeStart;
                                {
                                    int scaled = priority * -495;
                                    int base = (scaled & 0xdb29ba8b) + (scaled | 0xdb29ba8b);
                                    int notPriority = ~priority;
                                    int left = ~(0x4e04bd24 & notPriority | notPriority ^ 0x4e04bd24);
                                    int right = ~(notPriority ^ prioritySalt | notPriority & prioritySalt);
                                    int term = -(-((left & right | left ^ right) * 992));
                                    int sum = ((base | term) << 1) - (term ^ base);
                                    int flag = flagCounter;
                                    int round = (flag ^ 0x6b) + ((flag & 0x6b) << 1);
                                    rotationCounter = round % 128;
                                    int parity = round % 2;
                                    int inner = ~(notPriority & 0x4e04bd24 | notPriority ^ 0x4e04bd24);
                                    int outer = ~(notPriority & prioritySalt | notPriority ^ prioritySalt);
                                    int spread = priority | ~prioritySalt;
                                    int adjust = -496
                                            * (~(spread & 0xb1fb42db | spread ^ 0xb1fb42db) | (inner & outer | inner ^ outer));
                                    typeStart = (sum ^ adjust) + ((adjust & sum) << 1) - ~((prioritySalt | 0xb1fb42db) * 496) - 1;
                                }
                                short typeDelta;
                                {
                                    int x = TextUtils.indexOf("", '0');
                                    int y = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                    int scaled = x * -1965;
                                    int base = (scaled & ~0x6f77) + (scaled | 0xffff9088);
                                    int term = (x ^ 0x1c | x & 0x1c) * 983;
                                    int sum = (base ^ term) + ((term & base) << 1);
                                    int notX = ~x;
                                    int notY = ~y;
                                    int left = ~(notY & 0x1c | 0x1c ^ notY);
                                    int adjust = (left & notX | notX ^ left) * -983;
                                    int both = ~(notY & notX | notX ^ notY);
                                    int right = ~(notX & ~0x1c | notX ^ 0xffffffe3);
                                    typeDelta = (short) ((sum & adjust) + (adjust | sum) + (both & right | both ^ right) * 983);
                                }
                                byte typeMask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                                int typeKey;
                                {
                                    int x = -TextUtils.getOffsetAfter("", 0);
                                    int y = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                    int base = x * 367 - 378633023;
                                    int term = (x ^ 0x7a0264cf | x & 0x7a0264cf) * -366;
                                    int sum = (base & term) + (base | term);
                                    int left = ~(0x85fd9b30 | y);
                                    int adjust = (left & x | x ^ left) * -366;
                                    int total = (sum & adjust) + (sum | adjust);
                                    int notX = ~x;
                                    int right = ~(notX ^ 0x7a0264cf | notX & 0x7a0264cf);
                                    int spread = x & 0x85fd9b30 | 0x85fd9b30 ^ x;
                                    int outer = ~(spread & y | spread ^ y);
                                    int correction = -(-((outer & right | right ^ outer) * 366));
                                    typeKey = (total ^ correction) + ((correction & total) << 1);
                                }
                                char mirror = AndroidCharacter.getMirror('0');
                                int mirrorSalt = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                int typeLength;
                                {
                                    int round = rotationCounter + 111;
                                    flagCounter = round % 128;
                                    int parity = round % 2;
                                    int base = 934 * mirror + 62444;
                                    int both = ~(~mirror | ~mirrorSalt);
                                    int term = (both & 0x42 | 0x42 ^ both) * -933;
                                    int sum = ((base | term) << 1) - (base ^ term);
                                    int notSalt = ~mirrorSalt;
                                    int adjust = (~(notSalt & 0x42 | 0x42 ^ notSalt) | ~(0x42 & mirror | 0x42 ^ mirror)) * 933;
                                    typeLength = (sum & adjust) + (adjust | sum)
                                            - ~(~(mirror ^ 0xffffffbd | mirror & ~0x42) * 933) - 1;
                                }
                                Object[] typeClassName = new Object[1];
                                decodeText(typeStart, typeDelta, typeMask, typeKey, typeLength, typeClassName);
                                Class<?> memberType = Class.forName((String) typeClassName[0]);
                                {
                                    int round = rotationCounter + 63;
                                    flagCounter = round % 128;
                                    int parity = round % 2;
                                }
                                int opacityValue = -Drawable.resolveOpacity(0, 0);
                                int returnStart = (opacityValue & 0xb1fb431d) + (opacityValue | 0xb1fb431d);
                                int lastIndex = -TextUtils.lastIndexOf("", '0');
                                short returnDelta = (short) (((lastIndex | 0xffffff97) << 1) - (lastIndex ^ 0xffffff97));
                                float maxVolume = AudioTrack.getMaxVolume();
                                int volumeSign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                int volumeSalt = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                byte returnMask;
                                {
                                    int scaled = volumeSign * -574;
                                    int notSign = ~volumeSign;
                                    int notSalt = ~volumeSalt;
                                    int both = ~(notSign & notSalt | notSign ^ notSalt);
                                    int rotation = rotationCounter;
                                    int round = (rotation & 0x2b) + (rotation | 0x2b);
                                    flagCounter = round % 128;
                                    int parity = round % 2;
                                    int zeroed = ~(~notSalt | notSalt);
                                    int sum = ((scaled | 0x23e) << 1) - (scaled ^ 0x23e)
                                            - ~-(-((both ^ notSalt | both & notSalt) * 1150)) - 1
                                            - ~-(-(-575 * (notSalt ^ zeroed | notSalt & zeroed))) - 1;
                                    int term = -(-((~(volumeSign & notSalt | notSalt ^ volumeSign)
                                            | ~(volumeSalt & notSign | notSign ^ volumeSalt)) * 575));
                                    returnMask = (byte) ((sum ^ term) + ((term & sum) << 1));
                                }
                                Object returnType;
                                {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    int x = cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1;
                                    int y = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                    int scaled = x * 284;
                                    int notX = ~x;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int returnLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 30;
                                    Object[] returnName = new Object[1];
                                    decodeText(returnStart, returnDelta, returnMask,
                                            (scaled ^ 0x995cf862) + ((scaled & 0x995cf862) << 1)
                                                    - ~((~(notX | y) | ~(0x7a0264cb | notX)) * -283) - 1
                                                    + ~(0x85fd9b34 | x) * 283
                                                    - ~-(-(~(notX & 0x85fd9b34 | notX ^ 0x85fd9b34 | y) * 283)) - 1,
                                            returnLength, returnName);
                                    // Another no-argument method of the rebuilt memberType is
                                    // invoked on the candidate, and its result is compared with
                                    // long.class next.
                                    returnType = memberType.getMethod((String) returnName[0], (Class<?>[]) null)
                                            .invoke(method, (Object[]) null);
                                }
                                // Only a result equal to the primitive long class continues;
                                // anything else, including null, skips this candidate.
                                if (!longType.equals(returnType)) {
                                    break check;
                                }
                                {
                                    int start = -1308933414 - ExpandableListView.getPackedPositionChild(0L);
                                    int resolved = View.resolveSize(0, 0);
                                    // (a & ~0x1d) + (a | ~0x1d) equals a + ~0x1d, so delta is the
                                    // resolveSize result minus 30.
                                    short delta = (short) ((resolved & ~0x1d) + (resolved | 0xffffffe2));
                                    byte mask = (byte) TextUtils.getOffsetBefore("", 0);
                                    int x = -TextUtils.indexOf("", '0', 0);
                                    int y = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                    int notX = ~x;
                                    int notY = ~y;
                                    int both = ~(notY & x | notY ^ x);
                                    int left = ~(0x7a0264ce | x);
                                    int base = x * -159 + 948134926
                                            - ~((notX & 0x7a0264ce | notX ^ 0x7a0264ce) * 160) - 1
                                            + (both & left | both ^ left) * -160;
                                    int right = ~(notY & 0x85fd9b31 | 0x85fd9b31 ^ notY);
                                    int term = (x & right | x ^ right) * 160;
                                    // The lengthKey passed below reduces to pidBits - 19. Any pid
                                    // below 4194304 shifts to 0 here, giving -19.
                                    int pidBits = android.os.Process.myPid() >> 22;
                                    Object[] ownerName = new Object[1];
                                    decodeText(start, delta, mask, (base ^ term) + ((term & base) << 1),
                                            ((pidBits | 0xffffffed) << 1) - (pidBits ^ 0xffffffed), ownerName);
                                    Class<?> owner = Class.forName((String) ownerName[0]);
                                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int packedSign = packed < 0L ? -1 : packed == 0L ? 0 : 1;
                                    // Same identity: methodStart is packedSign + 0xb1fb432a, with
                                    // int wrap-around.
                                    int methodStart = ((packedSign | 0xb1fb432a) << 1) - (0xb1fb432a ^ packedSign);
                                    int meta = -(byte) KeyEvent.getModifierMetaStateMask();
                                    int metaSalt = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                    int notMetaSalt = ~metaSalt;
                                    int spread = notMetaSalt & meta | notMetaSalt ^ meta;
                                    short methodDelta = (short) (meta * -115 + 12995
                                            + ~(spread & ~0x70 | spread ^ 0xffffff8f) * -116
                                            + (meta | metaSalt) * 116
                                            - ~((~(~meta | 0x70) | ~(metaSalt | 0x70)) * 116) - 1);
                                    // 0 - ~k equals k + 1, so the mask is the lastIndexOf result
                                    // plus one.
                                    byte methodMask = (byte) (0 - ~TextUtils.lastIndexOf("", '0'));
                                    int methodKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 2046977228;
                                    int methodLength;
                                    {
                                        int z = -KeyEvent.normalizeMetaState(0);
                                        int w = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                        int scaled = z * 905 + 23478;
                                        int notZ = ~z;
                                        int notW = ~w;
                                        int adjust = -(-((~(notZ & w | notZ ^ w)
                                                | ~(notW ^ 0xffffffe6 | notW & ~0x19)) * -1808));
                                        int sum = (scaled ^ adjust) + ((scaled & adjust) << 1);
                                        int widened = notZ ^ 0x19 | notZ & 0x19;
                                        int inner = ~(widened ^ w | widened & w);
                                        int outer = ~(notW ^ z | notW & z | 0xffffffe6);
                                        int correction = -(-((inner ^ outer | inner & outer) * 904));
                                        int total = (sum & correction) + (correction | sum);
                                        int low = ~(notZ & ~0x19 | notZ ^ 0xffffffe6);
                                        int high = ~(0x19 & w | 0x19 ^ w);
                                        int extra = -(-((~(z & notW | notW ^ z) | (low & high | low ^ high)) * 904));
                                        methodLength = (total & extra) + (extra | total);
                                    }
                                    Object[] methodName = new Object[1];
                                    decodeText(methodStart, methodDelta, methodMask, methodKey, methodLength, methodName);
                                    // A third no-argument method returns an array whose entries
                                    // are compared with Class objects below, one per parameter of
                                    // the candidate.
                                    parameterTypes = (Object[]) owner.getMethod((String) methodName[0], (Class<?>[]) null)
                                            .invoke(method, (Object[]) null);
                                }
                            } catch (Throwable t) {
                                // This handler covers all decoding, class loading and reflective
                                // calls for one candidate. A mismatch only skips the candidate,
                                // but a failure here ends the whole scan and leaves collect.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // Only candidates with exactly two entries continue; any other count
                            // falls through to the next index.
                            if (parameterTypes.length == 2) {
                                {
                                    int round = flagCounter + 61;
                                    rotationCounter = round % 128;
                                    int parity = round % 2;
                                }
                                // The first entry must be the primitive long class.
                                if (long.class.equals(parameterTypes[0])) {
                                    int classStart;
                                    {
                                        int x = ViewConfiguration.getTapTimeout() >> 16;
                                        int y = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                        int scaled = x * -55;
                                        int both = ~(x ^ y | x & y);
                                        int base = (scaled ^ 0xc304a2f3) + ((scaled & 0xc304a2f3) << 1)
                                                + (both & 0xb1fb42db | both ^ 0xb1fb42db) * 56;
                                        int round = flagCounter + 41;
                                        rotationCounter = round % 128;
                                        int shifted;
                                        if (round % 2 == 0) {
                                            // Which formula forms classStart depends on the parity
                                            // of flagCounter + 41. The even form divides by ~(x |
                                            // 0xb1fb42db), which raises ArithmeticException if
                                            // that value is zero.
                                            shifted = base >>> -56 / ~(x ^ 0xb1fb42db | x & 0xb1fb42db);
                                        } else {
                                            shifted = ~(x ^ 0xb1fb42db | x & 0xb1fb42db) * -56 + base;
                                        }
                                        int notY = ~y;
                                        int right = ~(notY & 0xb1fb42db | notY ^ 0xb1fb42db);
                                        int term = (x & right | x ^ right) * 56;
                                        classStart = (shifted & term) + (term | shifted);
                                    }
                                    short classDelta = (short) (-31 - ~KeyEvent.getDeadChar(0, 0));
                                    byte classMask = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                                    int classKey;
                                    {
                                        int x = -ImageFormat.getBitsPerPixel(0);
                                        int y = GraphSettingsKt$$ExternalSyntheticLambda12.opaqueValue();
                                        int base = x * -55 - 914597954;
                                        int flag = flagCounter;
                                        int round = ((flag | 0x77) << 1) - (flag ^ 0x77);
                                        rotationCounter = round % 128;
                                        int mixed;
                                        if (round % 2 == 0) {
                                            int both = ~(x ^ y | x & y);
                                            int widened = -(-~(x ^ 0x7a0264ce | x & 0x7a0264ce));
                                            mixed = base >> (56 >> (both ^ 0x7a0264ce | both & 0x7a0264ce))
                                                    << (widened ^ 0xffffffc8) + ((widened & ~0x37) << 1);
                                        } else {
                                            int both = ~(x ^ y | x & y);
                                            int sum = base + (both ^ 0x7a0264ce | both & 0x7a0264ce) * 56;
                                            int term = ~(x ^ 0x7a0264ce | x & 0x7a0264ce) * -56;
                                            mixed = (sum ^ term) + ((sum & term) << 1);
                                        }
                                        int notY = ~y;
                                        classKey = mixed - ~-(-((x | ~(notY & 0x7a0264ce | notY ^ 0x7a0264ce)) * 56)) - 1;
                                    }
                                    int classLength = -19 - Color.alpha(0);
                                    int compareRound = rotationCounter + 31;
                                    flagCounter = compareRound % 128;
                                    // The rebuilt class is compared with the first entry when
                                    // rotationCounter + 31 is odd, and with the second when it is
                                    // even. Since the first entry already matched long.class, the
                                    // second parameter is tested only on the even case.
                                    if (compareRound % 2 != 0) {
                                        Object[] className = new Object[1];
                                        decodeText(classStart, classDelta, classMask, classKey, classLength, className);
                                        if (!Class.forName((String) className[0]).equals(parameterTypes[0])) {
                                            break check;
                                        }
                                    } else {
                                        Object[] className = new Object[1];
                                        decodeText(classStart, classDelta, classMask, classKey, classLength, className);
                                        if (!Class.forName((String) className[0]).equals(parameterTypes[1])) {
                                            break check;
                                        }
                                    }
                                    // The accepted Method is stored with Field.set(null, ...), so
                                    // the field must be static. From here on, the null test before
                                    // the scan fails on later calls.
                                    Object cacheField = ReflectionCache.lookup(-26928153);
                                    if (cacheField == null) {
                                        int first = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 61504);
                                        int second = 571 - AndroidCharacter.getMirror('0');
                                        byte zero = (byte) 0;
                                        Object[] fieldName = new Object[1];
                                        decodeMemberString((byte) 38, zero, (byte) zero, fieldName);
                                        cacheField = ReflectionCache.resolve(first, key, second, -1815774338, false,
                                                (String) fieldName[0], null);
                                    }
                                    ((Field) cacheField).set(null, method);
                                    // The field is read back through the same id, and its value,
                                    // the Method just stored, is handed to the registration call.
                                    Object storedField = ReflectionCache.lookup(-26928153);
                                    if (storedField == null) {
                                        int first = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                                        char key = (char) (Color.rgb(0, 0, 0) + 16838720);
                                        int second = (ViewConfiguration.getPressedStateDuration() >> 16) + 523;
                                        byte zero = (byte) 0;
                                        Object[] fieldName = new Object[1];
                                        decodeMemberString((byte) 38, zero, (byte) zero, fieldName);
                                        storedField = ReflectionCache.resolve(first, key, second, -1815774338, false,
                                                (String) fieldName[0], null);
                                    }
                                    Object stored = ((Field) storedField).get(null);
                                    try {
                                        // Registration takes (long, Method) and is called with 0L
                                        // and the stored method. Its Long result is unboxed and
                                        // dropped, so a null return fails with
                                        // NullPointerException.
                                        Object[] registerArgs = new Object[2];
                                        registerArgs[1] = stored;
                                        registerArgs[0] = 0L;
                                        Object register = ReflectionCache.lookup(-188952040);
                                        if (register == null) {
                                            int first = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                                            char key = (char) (TextUtils.getOffsetBefore("", 0) + 61504);
                                            int second = ImageFormat.getBitsPerPixel(0) + 524;
                                            byte zero = (byte) 0;
                                            byte zeroCopy = (byte) zero;
                                            Object[] methodName = new Object[1];
                                            decodeMemberString(zero, zeroCopy, (byte) zeroCopy, methodName);
                                            register = ReflectionCache.resolve(first, key, second, -1726172543, false,
                                                    (String) methodName[0], new Class[]{long.class, Method.class});
                                        }
                                        ((Long) ((Method) register).invoke(null, registerArgs)).longValue();
                                        // This unlabeled break leaves the while loop, not just the
                                        // block. The first method that passes every check ends the
                                        // scan, and later methods are not examined.
                                        break;
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                }
                            }
                        }
                        // Two a + b identities apply. next is index + 57, and because 0xffffffc8
                        // and ~0x37 both equal -56, index becomes next - 56, so each pass moves
                        // index forward by exactly one.
                        int next = ((index | 0x39) << 1) - (index ^ 0x39);
                        index = (next ^ 0xffffffc8) + ((next & ~0x37) << 1);
                        int rotation = rotationCounter;
                        int round = ((rotation | 0x7d) << 1) - (rotation ^ 0x7d);
                        flagCounter = round % 128;
                        int parity = round % 2;
                    }
                }
                // The field is read again whether or not the scan ran. If no candidate matched and
                // nothing else set it, the value passed on is null.
                Object holderField = ReflectionCache.lookup(-26928153);
                if (holderField == null) {
                    int first = KeyEvent.keyCodeFromString("") + 5;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) (61505 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int second = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 523;
                    byte zero = (byte) 0;
                    Object[] fieldName = new Object[1];
                    decodeMemberString((byte) 38, zero, (byte) zero, fieldName);
                    holderField = ReflectionCache.resolve(first, key, second, -1815774338, false, (String) fieldName[0], null);
                }
                Object stored = ((Field) holderField).get(null);
                long hash;
                try {
                    // The stored value is passed alone to a one-Object static method under id
                    // -1931636765, and its result is not kept.
                    Object[] storeArgs = {stored};
                    Object store = ReflectionCache.lookup(-1931636765);
                    if (store == null) {
                        int first = 5 - Color.argb(0, 0, 0, 0);
                        char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 61504);
                        int second = 522 - (byte) KeyEvent.getModifierMetaStateMask();
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeMemberString((byte) 35, zero, (byte) zero, methodName);
                        store = ReflectionCache.resolve(first, key, second, -511840390, false, (String) methodName[0],
                                new Class[]{Object.class});
                    }
                    ((Method) store).invoke(null, storeArgs);
                    // The long used below comes from a method taking (int, Method[], List), called
                    // with 0, the methods array built at the start and a null list.
                    Object[] lookupArgs = new Object[3];
                    lookupArgs[2] = null;
                    lookupArgs[1] = methods;
                    lookupArgs[0] = 0;
                    Object lookupMethod = ReflectionCache.lookup(-1205559828);
                    if (lookupMethod == null) {
                        int first = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                        char key = (char) View.MeasureSpec.getSize(0);
                        int second = 492 - TextUtils.indexOf("", '0');
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeMemberString(zero, zeroCopy, (byte) zeroCopy, methodName);
                        lookupMethod = ReflectionCache.resolve(first, key, second, -712704651, false, (String) methodName[0],
                                new Class[]{int.class, Method[].class, List.class});
                    }
                    hash = (Long) ((Method) lookupMethod).invoke(null, lookupArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // mixed combines hash, the fixed offset and the calling thread's id through
                // weighted bitwise terms plus a constant. The 64-bit arithmetic may wrap, and the
                // two halves are masked separately below.
                long offset = -144221866;
                int threadId = android.os.Process.myTid();
                long weight = 829;
                long negWeight = -828;
                long allOnes = -1;
                long flipped = threadId ^ allOnes;
                long merged = hash | offset;
                long mixed = weight * offset + weight * hash
                        + ((offset ^ allOnes | hash ^ allOnes) ^ allOnes | (flipped | offset | hash) ^ allOnes) * negWeight
                        + negWeight * (flipped | merged)
                        + 828 * (merged ^ allOnes) + 151844204;
                int pid = android.os.Process.myPid();
                int notPid = ~pid;
                // + binds tighter than &, so the upper half of mixed is masked by the entire sum
                // to its right, which depends on the process id.
                int high = (int) (mixed >> 32) & 189327540 + ~(0x1db17371 | notPid) * 979 + (0x735bc91c | pid) * -979
                        + (~(pid | 0x1db17371) | ~(notPid | 0x735bc91c)) * 979;
                // Only the low 32 bits of the runtime's total memory enter here, after the int
                // cast.
                int memory = ~((int) Runtime.getRuntime().totalMemory() | 0x4e15b34d);
                int rotation = rotationCounter;
                int round = (rotation & 0x63) + (rotation | 0x63);
                flagCounter = round % 128;
                int parity = round % 2;
                // Same precedence: the low half of mixed is masked by the whole expression in
                // memory that follows the &.
                int low = (int) mixed & (0x122a4445 | memory) * -658 - 833201233 + (memory | 0x102a4400) * 658;
                // (a & b) | (a ^ b) equals a | b, so combined is simply high | low.
                int combined = high & low | high ^ low;
                int count;
                int slotIndex;
                int found;
                // The parity comes from rotationCounter + 99 modulo 128. On the odd case count is
                // combined / 54, which truncates toward zero and keeps the sign; on the even case
                // it is the top eight bits, 0..255. slotIndex is the low 24 bits in both cases, so
                // it is never negative. For example, combined 0x03000000 on the even case gives
                // count 3 and slot 0.
                if (parity != 0) {
                    count = combined / 54;
                    slotIndex = combined & 0xffffff;
                } else {
                    count = combined >>> 24;
                    slotIndex = combined & 0xffffff;
                }
                // found is 0 only for a count of exactly 0; negative counts from the division
                // still count as found.
                if (count == 0) {
                    found = 0;
                } else {
                    found = 1;
                    int step = ((rotation | 0x17) << 1) - (rotation ^ 0x17);
                    flagCounter = step % 128;
                    int stepParity = step % 2;
                }
                String text;
                // The slot must fall inside methods. With the one-element array, only slotIndex 0
                // yields a method, and every other value adds null to the list.
                if (found != 0 && slotIndex < methods.length) {
                    rotation += 59;
                    int flag = rotation % 128;
                    flagCounter = flag;
                    int slotParity = rotation % 2;
                    Method method = methods[slotIndex];
                    // An empty slot also yields null rather than failing.
                    if (method != null) {
                        flag += 79;
                        rotationCounter = flag % 128;
                        int methodParity = flag % 2;
                        // Method.toString gives modifiers, return type, declaring class, name,
                        // parameter types and any throws clause on one line.
                        text = method.toString();
                    } else {
                        text = null;
                    }
                } else {
                    text = null;
                }
                // list.add runs on every path that gets this far, so a list that rejects null or
                // additions fails here, after all the work above.
                list.add(text);
                count += 6;
                // Worked results: count 3 with found 1 returns 9, and count 0 returns 0. An
                // odd-case combined of -108 gives count -2 and returns 4.
                return count * found;
            }

            private static String decodeLookupString(byte start, short half, byte base) {
                // The first character is base + 102, and the string has 2 * half + 1 characters,
                // read from the table starting at 2 * start + 4. Each later character is the
                // previous one minus the next table byte, so for half 2, five characters are
                // written and four table bytes consumed.
                int value = base + 102;
                int last = half * 2;
                int position = start * 2 + 4;
                byte[] table = lookupTable;
                // half must be at least 0; a half of -1 or below gives a negative array size and
                // the allocation throws NegativeArraySizeException.
                byte[] chars = new byte[last + 1];
                int index = -1;
                if (table == null) {
                    position++;
                    value = -value + last;
                    index = -1;
                }
                while (true) {
                    index++;
                    chars[index] = (byte) value;
                    if (index == last) {
                        // String(byte[], int hibyte) with hibyte 0 turns each byte into the
                        // character with its unsigned value, so values wrap into 0..255 through
                        // the byte cast above.
                        return new String(chars, 0);
                    }
                    byte step = table[position];
                    position++;
                    value = -step + value;
                }
            }

            private static void decodeReflectionString(int start, int size, short offset, Object[] out) {
                // Characters start at 6 * start + 100, and each next one subtracts the next table
                // byte and a further 10. Reading starts at 18 * offset + 4.
                int value = start * 6 + 100;
                int position = offset * 18 + 4;
                byte[] table = reflectionTable;
                // The length is 19 - 12 * size, so size 0 gives 19 characters, size 1 gives 7, and
                // size 2 or more throws NegativeArraySizeException. A 7-character result consumes
                // six table bytes.
                int length = 19 - size * 12;
                byte[] chars = new byte[length];
                int index;
                if (table == null) {
                    value = length + -value - 10;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    chars[index] = (byte) value;
                    // The check comes after the write, so exactly length characters are stored and
                    // the table is read length - 1 times.
                    if (next == length) {
                        out[0] = new String(chars, 0);
                        return;
                    }
                    value = value + -table[position] - 10;
                    position++;
                    index = next;
                }
            }

            private static void decodeMemberString(byte start, short size, int offset, Object[] out) {
                byte[] table = memberTable;
                // The length is 1 - 3 * size, so size 0 gives 1 character, -1 gives 4 and -2 gives
                // 7. Any positive size makes the array size negative.
                int scaled = size * 3;
                int position = 3 - offset * 2;
                int value = start + 73;
                byte[] chars = new byte[1 - scaled];
                int last = 0 - scaled;
                int index;
                if (table == null) {
                    value += position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    chars[index] = (byte) value;
                    // position is advanced before each read, so the first byte consumed is at 4 -
                    // 2 * offset. Each character after the first adds that byte to the previous
                    // value, which starts at start + 73.
                    position++;
                    int next = index + 1;
                    if (index == last) {
                        out[0] = new String(chars, 0);
                        return;
                    }
                    value += table[position];
                    index = next;
                }
            }
        };
    }

    @Override
    public final List<?> toList() {
        // toList returns whatever the source returns, with no read-only wrapping added here.
        return this.source.toList();
    }

    @Override
    public final String get(int i) {
        // The String cast happens here, so an element that is not a String fails with
        // ClassCastException on get, while getItem returns it uncast.
        return (String) this.source.get(i);
    }

    @Override
    public final StringSource unwrap() {
        // Returns this view rather than the wrapped source, so unwrapping still yields the
        // read-only adapter.
        return this;
    }
}
