/*
 * A zero-argument Kotlin function reference bound to a VideoPlayerViewModel receiver; invoking it
 * calls pauseMedia on that receiver and returns Unit. The reference's name and signature are not
 * literals. The public constructor first runs list(), which calls decode twice and hands the two
 * interned strings to the FunctionReference constructor. decode maps a character table through
 * reflectively loaded methods, which ReflectionCache fetches by integer key and loads on a miss
 * using names built by decodeName. Static counters are shared by all methods and rewritten on
 * every call.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;
import kotlin.Unit;

final class TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$3$1 extends FunctionReference implements Function0 {
    /**
     * Byte deltas that decodeName would subtract one by one from its start value; with the size of
     * 0 passed at every call site, no entry is read.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    private static int decodeCounter;
    private static int decodeCounterSeed;
    private static int invokeCounter;
    private static int invokeCounterSeed;
    /**
     * Table that decode indexes; each entry is first mapped through a reflective method into a
     * local copy, so this array itself is never replaced.
     */
    private static char[] alphabet;
    /**
     * Seed passed to a reflective method whose int result is subtracted from every decoded char.
     */
    private static int charOffset;
    /**
     * Only read when useByteIndices is false, because decode tests the byte path first and returns
     * from it.
     */
    private static boolean useCharIndices;
    /**
     * True here, so decode always takes the byte-index path and never reads its char or int
     * arrays.
     */
    private static boolean useByteIndices;

    static {
        decodeSeed = 76;
        decodeCounter = 0;
        decodeCounterSeed = 1;
        invokeCounter = 0;
        invokeCounterSeed = 1;
        alphabet = new char[]{};
        charOffset = 434691767;
        useCharIndices = true;
        useByteIndices = true;
    }

    /**
     * list() is evaluated inside the this(...) call because it must run before the superclass
     * constructor; obj becomes the bound receiver.
     */
    TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$3$1(Object obj) {
        this(obj, list());
    }

    private TotpHelpBottomSheetKt$TotpHelpBottomSheet$2$3$1(Object obj, String[] strArr) {
        // Arity 0, owner VideoPlayerViewModel, strArr[0] as the callable name and strArr[1] as its
        // JVM signature; the final 0 is the flags argument.
        super(0, obj, VideoPlayerViewModel.class, strArr[0], strArr[1], 0);
    }

    /**
     * Function0 must return an Object, so the Unit-returning body lives in invoke_2 and this
     * method returns Unit.INSTANCE after it.
     */
    @Override
    public final Object invoke() {
        int unused = 2 % 2;
        int step = invokeCounterSeed + 113;
        invokeCounter = step % 128;
        int parity = step % 2;
        invoke_2();
        if (parity != 0) {
            Unit unit = Unit.INSTANCE;
            ((Object) null).hashCode();
            throw null;
        }
        Unit unit = Unit.INSTANCE;
        int nextStep = invokeCounter + 19;
        invokeCounterSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return unit;
    }

    /**
     * Casts the receiver captured by the constructor; passing anything other than a
     * VideoPlayerViewModel there makes this cast throw ClassCastException.
     */
    public final void invoke_2() {
        int unused = 2 % 2;
        int step = invokeCounter + 115;
        invokeCounterSeed = step % 128;
        int parity = step % 2;
        ((VideoPlayerViewModel) receiver).pauseMedia();
        int nextStep = invokeCounterSeed + 51;
        invokeCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string through the alphabet table and stores it in out[0].
    private static void decode(char[] charIndices, byte[] byteIndices, int[] intIndices, int shift, Object[] out) {
        try {
            int unused = 2 % 2;
            // count holds the length of the index array and position the slot being written. In
            // the byte and char paths, only the reflective call made with cursor as both arguments
            // changes position, so those loops advance through that method.
            IntPairHolder cursor = new IntPairHolder();
            char[] table = alphabet;
            Throwable error;
            decoding: {
                // When alphabet is null, the mapping step is skipped and table stays null.
                if (table != null) {
                    int step = decodeCounterSeed + 89;
                    decodeCounter = step % 128;
                    int length;
                    char[] mapped;
                    if (step % 2 != 0) {
                        length = table.length;
                        mapped = new char[length];
                    } else {
                        length = table.length;
                        mapped = new char[length];
                    }
                    // Each char goes through the method cached under -1467978344, which takes an
                    // int and returns a Character; the mapped copy replaces table only inside this
                    // call.
                    for (int index = 0; index < length; index++) {
                        char current = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.get(-1467978344);
                            // On a cache miss, the class index, key and offset come from Android
                            // calls with fixed arguments, e.g. MeasureSpec.getMode(0) is 0, so
                            // classIndex is 5, and resolveSize(0, 0) is 0, so classOffset is 533.
                            if (method == null) {
                                int classIndex = 5 - View.MeasureSpec.getMode(0);
                                char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                int classOffset = 533 - View.resolveSize(0, 0);
                                byte nameStart = (byte) 0;
                                byte nameSize = (byte) nameStart;
                                method = ReflectionCache.load(classIndex, classKey, classOffset, -987755263, false,
                                        decodeName(nameStart, nameSize, (byte) (nameSize + 2)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Leaves the labelled block so that the shared unwrapping code after
                            // it handles every reflective failure the same way.
                            error = thrown;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                int offsetSeed = charOffset;
                int offset;
                try {
                    Object[] args = {offsetSeed};
                    Object method = ReflectionCache.get(-1153117265);
                    if (method == null) {
                        int classIndex = View.MeasureSpec.getSize(0) + 5;
                        char classKey = (char) (19631 - TextUtils.indexOf("", "", 0, 0));
                        int classOffset = 601 - (byte) KeyEvent.getModifierMetaStateMask();
                        byte nameStart = (byte) 0;
                        byte nameSize = (byte) nameStart;
                        method = ReflectionCache.load(classIndex, classKey, classOffset, -689654986, false,
                                decodeName(nameStart, nameSize, (byte) nameSize), new Class[]{int.class});
                    }
                    // This offset is fetched once per decode and applied to every output char
                    // below.
                    offset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                // Indices are read back to front: for count 3, slot 0 takes byteIndices[2] and
                // slot 2 takes byteIndices[0]; each index has shift added before the table lookup.
                if (useByteIndices) {
                    cursor.count = byteIndices.length;
                    char[] result = new char[cursor.count];
                    cursor.position = 0;
                    while (cursor.position < cursor.count) {
                        result[cursor.position] = (char) (table[byteIndices[cursor.count - 1 - cursor.position] + shift]
                                - offset);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                int classIndex = 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char classKey = (char) ((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1);
                                long otherPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                int classOffset = (otherPackedPosition < 0L ? -1 : otherPackedPosition == 0L ? 0 : 1)
                                        + 307;
                                byte nameStart = (byte) 0;
                                byte nameSize = (byte) nameStart;
                                method = ReflectionCache.load(classIndex, classKey, classOffset, 1186544834, false,
                                        decodeName(nameStart, nameSize, (byte) (nameSize + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                    // Results go back through out[0], which callers read after the call returns.
                    out[0] = new String(result);
                    return;
                }
                // Same reversed walk over charIndices, but here shift is subtracted from the index
                // rather than added.
                if (useCharIndices) {
                    cursor.count = charIndices.length;
                    char[] result = new char[cursor.count];
                    cursor.position = 0;
                    int step = decodeCounterSeed + 15;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    while (cursor.position < cursor.count) {
                        int loopStep = decodeCounterSeed + 113;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        result[cursor.position] = (char) (table[charIndices[cursor.count - 1 - cursor.position] - shift]
                                - offset);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(723082331);
                            if (method == null) {
                                int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char classKey = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                int classOffset = TextUtils.indexOf("", '0') + 307;
                                byte nameStart = (byte) 0;
                                byte nameSize = (byte) nameStart;
                                method = ReflectionCache.load(classIndex, classKey, classOffset, 1186544834, false,
                                        decodeName(nameStart, nameSize, (byte) (nameSize + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The int-index path advances position itself through next, with no reflective
                // call, and again subtracts shift from each index.
                int next = 0;
                cursor.count = intIndices.length;
                char[] result = new char[cursor.count];
                while (true) {
                    cursor.position = next;
                    if (cursor.position >= cursor.count) {
                        break;
                    }
                    result[cursor.position] = (char) (table[intIndices[cursor.count - 1 - cursor.position] - shift]
                            - offset);
                    next = cursor.position + 1;
                }
                out[0] = new String(result);
                int step = decodeCounter + 93;
                decodeCounterSeed = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // a present cause is rethrown in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // rethrow$ lets any Throwable, checked ones included, escape a method that declares
            // none.
            throw rethrow$(failure);
        }
    }

    // Decodes the reference name and signature passed to the super constructor.
    private static String[] list() {
        // Both decodes pass null char and int arrays; this relies on useByteIndices being true, so
        // only the byte array is read.
        byte[] nameBytes = {};
        int nameShift = KeyEvent.keyCodeFromString("") + 127;
        Object[] nameOut = new Object[1];
        decode(null, nameBytes, null, nameShift, nameOut);
        // Interning makes the decoded name the pooled String instance, matching any equal literal
        // elsewhere.
        String name = ((String) nameOut[0]).intern();
        byte[] signatureBytes = {};
        int signatureShift = TextUtils.indexOf("", "", 0, 0) + 127;
        Object[] signatureOut = new Object[1];
        decode(null, signatureBytes, null, signatureShift, signatureOut);
        return new String[]{name, ((String) signatureOut[0]).intern()};
    }

    // Builds a lookup name from the decode table.
    private static String decodeName(byte start, short size, byte base) {
        // The output array has 1 - 3*size bytes and the loop stops at index -3*size; every call
        // site passes size 0, so a single byte equal to base + 98 is written and the table is not
        // read.
        byte[] table = decodeTable;
        int value = base + 98;
        int scaled = size * 3;
        int position = start * 2 + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            value = -value + last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor builds each char from one byte with a zero high byte.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            index++;
            value = -delta + value;
            position++;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable is thrown
     * unchanged; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
