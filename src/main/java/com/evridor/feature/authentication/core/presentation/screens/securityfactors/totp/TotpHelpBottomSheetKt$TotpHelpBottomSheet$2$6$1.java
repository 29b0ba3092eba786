/*
 * Wraps a bound call to a video player view model's seek change as a one-argument Kotlin function
 * value. invoke(Object) unboxes a Number to a long and passes it to invoke(long), which casts the
 * bound receiver to VideoPlayerViewModel and calls changeSeek. invoke(Object) then returns
 * Unit.INSTANCE. Each construction hands the superclass a name and a signature that decodeString()
 * builds from five integer parameters. decodeString() asks reflected helpers for a length and a
 * first char, then derives each further char from the previous one, reading byteTable or
 * shortTable backwards. The static counters are shared by all instances and stay between 0 and
 * 127.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;

import java.lang.reflect.Method;

import app.fetch.CharIntRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.fetch.ReflectionCache;
import kotlin.Unit;

// Function reference to VideoPlayerViewModel.changeSeek(long)
final class TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$6$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * Read instead of byteTable when byteTable is null, indexed first by offset plus the unmasked
     * tableOffset and then by a decreasing record.offset.
     */
    private static short[] shortTable;
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeStateNext;
    private static int invokeState;
    private static int invokeStateNext;
    /**
     * tableOffset and lengthKey are passed raw to helpers in some places and elsewhere XORed with
     * a long constant; the int cast then keeps only the low 32 bits of that result.
     */
    private static int tableOffset;
    private static int lengthKey;
    private static int seedKey;
    /**
     * A non-null byteTable selects the byte path; its entries are XORed with the long constant and
     * truncated to a byte, so only the constant's low 8 bits matter.
     */
    private static byte[] byteTable;

    static {
        nameSeed = 115;
        decodeState = 0;
        decodeStateNext = 1;
        invokeState = 0;
        invokeStateNext = 1;
        tableOffset = 491019672;
        lengthKey = 1864853245;
        seedKey = -1018227400;
        byteTable = new byte[]{};
    }

    @Override
    public final Object invoke(Object value) {
        int zero = 2 % 2;
        // The argument must be a Number, or the cast fails; the counter steps by 77 and then by
        // 95, modulo 128, around the delegation.
        int step = invokeState + 77;
        invokeStateNext = step % 128;
        int parity = step % 2;
        invoke(((Number) value).longValue());
        Unit unit = Unit.INSTANCE;
        int nextStep = invokeStateNext + 95;
        invokeState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return unit;
    }

    public final void invoke(long seek) {
        int zero = 2 % 2;
        // receiver is the object bound at construction; the seek value reaches changeSeek
        // unchanged.
        int step = invokeState + 9;
        invokeStateNext = step % 128;
        int parity = step % 2;
        ((VideoPlayerViewModel) receiver).changeSeek(seek);
        int nextStep = invokeState + 65;
        invokeStateNext = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 72 / 0;
        }
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(int seed, int offset, byte mask, short delta, int lengthSeed, Object[] out) {
        // Works in stages inside the labeled failed block. It gets a length from a reflected
        // helper and falls back to a table-read length when the helper yields -1. For a positive
        // length, another helper produces the first char and the rest come from running
        // differences. A failed reflected call breaks out of the block to the shared unwrap at the
        // end.
        try {
            int zero = 2 % 2;
            // record carries offset, count, current and previous between this method and the
            // first-char helper.
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            // The raw lengthKey goes with lengthSeed to the helper registered under 784255984; the
            // same helper later maps offset and tableOffset to a table index.
            int key = lengthKey;
            Throwable e;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    Object method = ReflectionCache.lookup(784255984);
                    if (method == null) {
                        int classIndex = 5 - View.MeasureSpec.getMode(0);
                        char classKey = (char) (View.combineMeasuredStates(0, 0) + 11435);
                        int methodIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 418;
                        byte first = (byte) (nameTable[0] - 1);
                        byte second = (byte) first;
                        method = ReflectionCache.resolve(classIndex, classKey, methodIndex, 1126083433, false,
                                decodeName(first, second, (byte) second),
                                new Class[]{int.class, int.class});
                    }
                    // The boxed Integer result is the length used below unless it is -1.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    e = caught;
                    break failed;
                }
                int fromTable;
                // -1 is the one value that selects the table path, and fromTable also adds 1 to
                // the starting offset computed further down.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Each byte of byteTable goes through a one-argument helper whose Byte result
                    // fills decodedTable at the same index.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.lookup(-1496488331);
                                if (method == null) {
                                    int classIndex = 5 - TextUtils.getTrimmedLength("");
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    char classKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int methodIndex = 555
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    // nameSeed is 115, so 115 & 0xe is 2 and second is 0; a count
                                    // of 0 makes decodeName return one byte without reading
                                    // nameTable.
                                    byte first = (byte) (nameSeed & 0xe);
                                    byte second = (byte) (first - 2);
                                    method = ReflectionCache.resolve(classIndex, classKey, methodIndex, -882047252, false,
                                            decodeName(first, second, (byte) second),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // Here the wrapped cause is rethrown directly rather than through
                                // the labeled block.
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            decodedTable[index] = byteValue;
                            index++;
                            int step = decodeState + 51;
                            decodeStateNext = step % 128;
                            int parity = step % 2;
                        }
                        table = decodedTable;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        // The helper turns offset and the raw tableOffset into an index into
                        // byteTable.
                        int offsetKey = tableOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = ReflectionCache.lookup(784255984);
                            if (method == null) {
                                int classIndex = TextUtils.getTrimmedLength("") + 5;
                                char classKey = (char) ((android.os.Process.myPid() >> 22) + 11435);
                                int methodIndex = 418 - Drawable.resolveOpacity(0, 0);
                                byte first = (byte) (nameTable[0] - 1);
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(classIndex, classKey, methodIndex, 1126083433, false,
                                        decodeName(first, second, (byte) second),
                                        new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            e = caught;
                            break failed;
                        }
                        // The length is the masked byte at that index plus the unmasked lengthKey,
                        // cast back to a byte, so it lies between -128 and 127.
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0xdddcba286f2766a5L)
                                + (int) (lengthKey ^ 0xdddcba286f2766a5L));
                    } else {
                        // Short-table variant: the index is offset plus the unmasked tableOffset,
                        // and the sum is cast to short, so the length lies between -32768 and
                        // 32767.
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (tableOffset ^ 0xdddcba286f2766a5L)]
                                ^ 0xdddcba286f2766a5L) + (int) (lengthKey ^ 0xdddcba286f2766a5L));
                    }
                }
                // A length of zero or below skips building, and out[0] receives the empty
                // builder's contents.
                if (length > 0) {
                    int step = decodeStateNext + 31;
                    decodeState = step % 128;
                    int parity = step % 2;
                    // The start points at the last entry of the run: for offset 10, length 4, an
                    // unmasked tableOffset of 0 and fromTable 1, it is 10 + 4 - 2 + 0 + 1 = 13,
                    // and the loop then reads entries 13, 12 and 11.
                    record.offset = offset + length - 2
                            + (int) (tableOffset ^ 0xdddcba286f2766a5L) + fromTable;
                    int seedValue = seedKey;
                    Object appended;
                    try {
                        // The helper gets record, seed, the raw seedKey and the builder; its
                        // result must be a StringBuilder for the cast to succeed, and
                        // record.current is appended to it.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = seed;
                        args[0] = record;
                        Object method = ReflectionCache.lookup(1409490861);
                        if (method == null) {
                            int classIndex = (android.os.Process.myPid() >> 22) + 5;
                            char classKey = (char) (13588 - AndroidCharacter.getMirror('0'));
                            int methodIndex = KeyEvent.keyCodeFromString("") + 513;
                            // 115 & 0xf is 3, so second is again 0 and decodeName yields a single
                            // byte.
                            byte first = (byte) (nameSeed & 0xf);
                            byte second = (byte) (first - 3);
                            method = ReflectionCache.resolve(classIndex, classKey, methodIndex, 967016244, false,
                                    decodeName(first, second, (byte) second),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break failed;
                    }
                    ((StringBuilder) appended).append(record.current);
                    // previous seeds the running sum that every following char builds on.
                    record.previous = record.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decodedTable = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int loopStep = decodeState + 29;
                            decodeStateNext = loopStep % 128;
                            int loopParity = loopStep % 2;
                            decodedTable[index] = (byte) (int) (table[index] ^ 0xdddcba286f2766a5L);
                        }
                        table = decodedTable;
                    }
                    // useBytes is 1 exactly when byteTable is non-null, choosing the byte path in
                    // the loop below.
                    int useBytes;
                    if (table != null) {
                        int flagStep = decodeState + 67;
                        decodeStateNext = flagStep % 128;
                        int flagParity = flagStep % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // count starts at 1 because the helper supplied the first char, so the loop
                    // adds length - 1 further chars.
                    record.count = 1;
                    while (record.count < length) {
                        if (useBytes != 0) {
                            // Each char is the previous one plus the masked entry shifted by delta
                            // and XORed with mask; previous 100, masked entry 5, delta -2 and mask
                            // 0 give (byte) 3 and a char of 103.
                            byte value = (byte) (int) (byteTable[record.offset--] ^ 0xdddcba286f2766a5L);
                            record.current = (char) (record.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            // Same step using shortTable, with the sum cast to short instead of
                            // byte.
                            short value = (short) (int) (shortTable[record.offset--]
                                    ^ 0xdddcba286f2766a5L);
                            record.current = (char) (record.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(record.current);
                        record.previous = record.current;
                        record.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Failures from the length, index and first-char helpers land here; Method.invoke
            // wraps them, so the cause is rethrown when present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave without a throws clause.
            throw rethrow(undeclared);
        }
    }

    TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$6$1(Object receiver) {
        // Arity 1 matches Function1; the name and signature are rebuilt on every construction.
        super(1, receiver, VideoPlayerViewModel.class, functionName(), functionSignature(), 0);
    }

    private static String functionName() {
        // On a running device elapsedRealtime and uptimeMillis are positive and the pid normally
        // fits below 2^22. getScrollDefaultDelay() is below 65536 and getCapsMode returns 0 for no
        // requested modes. The inputs then become seed 1402440902, offset -1919105853, mask 0,
        // delta -21 and lengthSeed -89.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int seed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1402440901;
        int offset = -1919105853 - (android.os.Process.myPid() >> 22);
        byte mask = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        short delta = (short) (TextUtils.getCapsMode("", 0, 0) - 21);
        long uptimeMillis = SystemClock.uptimeMillis();
        int lengthSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 90;
        Object[] out = new Object[1];
        decodeString(seed, offset, mask, delta, lengthSeed, out);
        return ((String) out[0]).intern();
    }

    private static String functionSignature() {
        // getPackedPositionGroup(0) is 0, indexOf and lastIndexOf on an empty string return -1,
        // and Color.blue(0) and getDefaultSize(0, 0) are 0. That gives seed 1402440902, offset
        // -1919105843, mask 0, delta 13 and lengthSeed -89.
        int seed = ExpandableListView.getPackedPositionGroup(0L) + 1402440902;
        int offset = -1919105844 - TextUtils.indexOf("", '0');
        byte mask = (byte) Color.blue(0);
        short delta = (short) (12 - TextUtils.lastIndexOf("", '0'));
        int lengthSeed = View.getDefaultSize(0, 0) - 89;
        Object[] out = new Object[1];
        decodeString(seed, offset, mask, delta, lengthSeed, out);
        return ((String) out[0]).intern();
    }

    // Builds a reflection member name from nameTable
    private static String decodeName(short base, int position, int count) {
        // value starts at base + 102 and result holds 1 - 2*count bytes; with count 0 the loop
        // writes one byte and returns before touching nameTable.
        int value = base + 102;
        int index = 4 - position * 4;
        int length = 1 - count * 2;
        byte[] table = nameTable;
        byte[] result = new byte[length];
        int i;
        if (table == null) {
            int next = index;
            i = 0;
            next++;
            value = index + length;
            index = next;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            if (++i == length) {
                // The String(byte[], int) constructor takes 0 as each char's high byte, so each
                // byte keeps its low 8 bits as the char.
                return new String(result, 0);
            }
            byte step = table[index];
            index++;
            value += step;
        }
    }

    /**
     * The generic cast lets a checked Throwable escape undeclared; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
