/*
 * Provides a Kotlin-serializable singleton whose serial name, string form and reflected member
 * names are built at run time by decode and the three decode*Name helpers rather than held as
 * literals. The static initializer fills the decode tables through initTables before creating
 * INSTANCE. serializer() reaches a lazily built ObjectSerializer through get$cachedSerializer,
 * whose lazy initializer calls createSerializer. hashCode resolves static fields and methods
 * through ReflectionCache, either copies a cached five-slot state array or rebuilds it through a
 * reflected loader and writes it back, then mixes process values into its result. Nearly every
 * method also steps shared static counters modulo 128 and branches on their parity, so one call
 * can change which branch the next call takes.
 */
package com.evridor.feature.authentication.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import app.fetch.IntPairHolder;
import app.fetch.ReflectionCache;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ChangeMobileNumberDuplicatedInvoice {
    /**
     * Character table that decode maps and then indexes into; initTables assigns it, and decode
     * reads it on every call without changing it.
     */
    private static char[] charTable;
    /**
     * Checked first in decode, so when true the byte index array is used and the char and int
     * index arrays are never read.
     */
    private static boolean useByteIndices;
    /**
     * Seed passed through a reflected int-to-int method in decode; the returned keyValue is
     * subtracted from each looked-up character.
     */
    private static int charKey;
    private static boolean useCharIndices;
    /**
     * Source bytes for decodeLookupName, read as successive deltas added to a running value.
     */
    private static final byte[] lookupNameData = {};
    private static final int lookupNameKey;
    /**
     * decodeCounter and decodeToggle are written only inside decode, each kept in 0..127, and
     * their parity picks between decode's loop branches.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Delta bytes that decodeMethodName subtracts one by one from its running value.
     */
    private static final byte[] methodNameData;
    private static final int methodNameKey;
    /**
     * Delta bytes that decodeFieldName adds one by one to its running value.
     */
    private static final byte[] fieldNameData;
    /**
     * hashCode derives its name keys from this value: with 5, fieldNameKey - 5 is 0, and
     * fieldNameKey - 2 is 3, whose further minus 3 is again 0.
     */
    private static final int fieldNameKey;
    /**
     * initCounter and initToggle are used only by the static initializer's parity step.
     */
    private static int initCounter;
    private static int initToggle;
    /**
     * flowCounter and flowToggle are shared by the serializer, equals, hashCode and toString
     * paths; each update stores a sum modulo 128, so they stay in 0..127.
     */
    private static int flowCounter;
    private static int flowToggle;
    /**
     * The single instance handed to ObjectSerializer; the private constructor keeps other code in
     * this class as its only creator.
     */
    public static final ChangeMobileNumberDuplicatedInvoice INSTANCE;
    /**
     * Created with PUBLICATION mode, so threads racing on first access may each run the
     * initializer, but only one resulting serializer is published and returned afterwards.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate;

    static {
        // These assignments must run before initTables and before any decode call, because decode
        // and the name helpers read the counters and data arrays set here.
        lookupNameKey = 252;
        decodeCounter = 0;
        decodeToggle = 1;
        methodNameData = new byte[]{};
        methodNameKey = 91;
        fieldNameData = new byte[]{};
        fieldNameKey = 5;
        initCounter = 0;
        initToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        // initTables has to precede INSTANCE and any decode call, because decode reads charTable,
        // charKey and both index flags.
        initTables();
        // INSTANCE is assigned before the lazy delegate exists; the delegate's initializer runs
        // only on first getValue, after this block finishes, so createSerializer sees a non-null
        // INSTANCE.
        INSTANCE = new ChangeMobileNumberDuplicatedInvoice();
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            int ignored = 2 % 2;
            int step = flowCounter + 77;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                createSerializer();
                ((Object) null).hashCode();
                throw null;
            }
            KSerializer serializer = createSerializer();
            int nextStep = flowToggle + 87;
            flowCounter = nextStep % 128;
            int parity = nextStep % 2;
            return serializer;
        });
        // initToggle is still 1 here, so initStep is 44, initCounter becomes 44, and the even
        // result lets static initialization complete normally.
        int initStep = initToggle + 43;
        initCounter = initStep % 128;
        if (initStep % 2 != 0) {
            throw null;
        }
    }

    // Builds a string from the character table, picking characters through the given index array.
    private static void decode(char[] charIndices, byte[] byteIndices, int[] intIndices, int offset, Object[] result) {
        try {
            int ignored = 2 % 2;
            // cursor carries count and index for the byte and char loops; those loops never change
            // cursor.index themselves and rely on the reflected two-argument call after each
            // character to advance it.
            IntPairHolder cursor = new IntPairHolder();
            char[] table = charTable;
            Throwable failure;
            decoding: {
                // When a table exists, each character is first passed through a reflected
                // int-to-char static method into a new array, and table then points at that mapped
                // copy while charTable keeps its original contents.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int position = 0;
                    while (position < length) {
                        // The parity of decodeCounter + 93 selects between two copies of the
                        // mapping step that differ only in how a failure leaves the loop: one
                        // jumps to the shared rethrow after the labelled block, the other rethrows
                        // at once.
                        int step = decodeCounter + 93;
                        decodeToggle = step % 128;
                        if (step % 2 == 0) {
                            char source = table[position];
                            char charValue;
                            try {
                                Object[] args = {(int) source};
                                // ReflectionCache.lookup returns a previously resolved member for
                                // the integer id or null; on null, resolve is called with
                                // arguments computed from platform calls on zero or empty inputs
                                // plus a name from decodeLookupName.
                                Object method = ReflectionCache.lookup(-1467978344);
                                if (method == null) {
                                    // makeMeasureSpec(0, 0) is 0, so nameLength is 5;
                                    // convertQuartSecToDecDegrees(0) is 0.0, so nameSeed is 0;
                                    // Color.alpha(0) is 0, so nameOffset is 533.
                                    int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char nameSeed = (char) (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1);
                                    int nameOffset = 533 - Color.alpha(0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -987755263, false,
                                            decodeLookupName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                                }
                                // The method is static, so the receiver is null; the boxed int
                                // goes in and the boxed Character result is unboxed.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mapped[position] = charValue;
                            continue;
                        }
                        char source = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.lookup(-1467978344);
                            if (method == null) {
                                int nameLength = TextUtils.lastIndexOf("", '0') + 6;
                                char nameSeed = (char) View.getDefaultSize(0, 0);
                                int nameOffset = 533 - View.MeasureSpec.getMode(0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -987755263, false,
                                        decodeLookupName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Reflection wraps exceptions thrown by the invoked method; rethrowing
                            // the cause surfaces the original exception rather than the wrapper.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mapped[position] = charValue;
                        position++;
                    }
                    table = mapped;
                }
                // keyValue is resolved once per decode call and then used for every character,
                // whichever index mode is taken.
                int key = charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.lookup(-1153117265);
                    if (method == null) {
                        int nameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                        char nameSeed = (char) (19631 - View.resolveSizeAndState(0, 0, 0));
                        int nameOffset = 602 - TextUtils.getOffsetBefore("", 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, -689654986, false,
                                decodeLookupName(zero, zeroCopy, (byte) (zeroCopy + 2)), new Class[]{int.class});
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // Index modes are tried in fixed order, byte, then char, then int; the first
                // enabled one writes result[0] and returns, so callers may pass null for the
                // arrays of modes that are not selected.
                if (useByteIndices) {
                    cursor.count = byteIndices.length;
                    char[] decoded = new char[cursor.count];
                    cursor.index = 0;
                    while (cursor.index < cursor.count) {
                        // The parity of decodeToggle + 105 chooses the formula for each character;
                        // the even branch reads indices in reverse and adds offset to each index
                        // before the table lookup.
                        int step = decodeToggle + 105;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            decoded[cursor.index] = (char) (table[byteIndices[cursor.count + cursor.index] * offset] * keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.lookup(723082331);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int nameLength = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    char nameSeed = (char) KeyEvent.keyCodeFromString("");
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int nameOffset = 305
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, 1186544834, false,
                                            decodeLookupName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        } else {
                            // Reverse order: with count 3, index 0 reads byteIndices[2] and index
                            // 2 reads byteIndices[0]; the looked-up character minus keyValue is
                            // cast to char, so the result wraps into 0..65535.
                            decoded[cursor.index] = (char) (table[byteIndices[cursor.count - 1 - cursor.index] + offset] - keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.lookup(723082331);
                                if (method == null) {
                                    int nameLength = android.os.Process.getGidForName("") + 6;
                                    char nameSeed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int nameOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 306;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, 1186544834, false,
                                            decodeLookupName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                    }
                    // The string goes out through result[0] instead of a return value, which is
                    // why every caller allocates a one-element Object array.
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharIndices) {
                    // Both parity branches below set up cursor identically; the step only updates
                    // decodeCounter.
                    int step = decodeToggle + 5;
                    decodeCounter = step % 128;
                    char[] decoded;
                    if (step % 2 != 0) {
                        cursor.count = charIndices.length;
                        decoded = new char[cursor.count];
                        cursor.index = 0;
                    } else {
                        cursor.count = charIndices.length;
                        decoded = new char[cursor.count];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.count) {
                        // Unlike the byte path, the char path subtracts offset from each index
                        // before the table lookup.
                        decoded[cursor.index] = (char) (table[charIndices[cursor.count - 1 - cursor.index] - offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.lookup(723082331);
                            if (method == null) {
                                int nameLength = 53 - AndroidCharacter.getMirror('0');
                                char nameSeed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                int nameOffset = 306 - TextUtils.getCapsMode("", 0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, 1186544834, false,
                                        decodeLookupName(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The int path advances the index itself through next and makes no reflected call
                // per character.
                int next = 0;
                cursor.count = intIndices.length;
                char[] decoded = new char[cursor.count];
                while (true) {
                    cursor.index = next;
                    if (cursor.index >= cursor.count) {
                        break;
                    }
                    decoded[cursor.index] = (char) (table[intIndices[cursor.count - 1 - cursor.index] - offset] - keyValue);
                    next = cursor.index + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only through break decoding; the cause is rethrown when present, otherwise
            // the recorded throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves decode unchecked through sneakyThrow, so
            // decode needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    private ChangeMobileNumberDuplicatedInvoice() {
    }

    /**
     * Returns a new ObjectSerializer for INSTANCE; it is meant to run once through the lazy
     * delegate, not on every serializer() call.
     */
    private static final KSerializer createSerializer() {
        int ignored = 2 % 2;
        byte[] indices = {};
        // getEdgeSlop() is far below 65536, so the shift gives 0 and offset is 127, the same
        // offset most other decode callers arrive at.
        int offset = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] result = new Object[1];
        // Passing null for the char and int arrays depends on useByteIndices being true, since
        // only the byte path reads its array.
        decode(null, indices, null, offset, result);
        String serialName = ((String) result[0]).intern();
        ChangeMobileNumberDuplicatedInvoice invoice = INSTANCE;
        Annotation[] annotations = new Annotation[0];
        // kotlinx ObjectSerializer encodes the object as an empty structure under serialName and
        // returns the given instance on decoding, so deserialization yields INSTANCE.
        KSerializer serializer = (KSerializer) new ObjectSerializer<>(serialName, invoice, annotations);
        int step = flowToggle + 93;
        flowCounter = step % 128;
        int parity = step % 2;
        return serializer;
    }

    /**
     * Returns the lazily created serializer; the first getValue runs the delegate's initializer,
     * and later calls return the published value.
     */
    private final KSerializer get$cachedSerializer() {
        int ignored = 2 % 2;
        int step = flowToggle + 81;
        flowCounter = step % 128;
        KSerializer<Object> serializer;
        if (step % 2 != 0) {
            serializer = $cachedSerializer$delegate.getValue();
            int crash = 16 / 0;
        } else {
            serializer = $cachedSerializer$delegate.getValue();
        }
        int nextStep = flowCounter + 93;
        flowToggle = nextStep % 128;
        int parity = nextStep % 2;
        return serializer;
    }

    /**
     * Public accessor used by kotlinx serialization for this object type; on the path that
     * returns, the same cached serializer is handed out on every call.
     */
    public final KSerializer<ChangeMobileNumberDuplicatedInvoice> serializer() {
        int ignored = 2 % 2;
        int step = flowToggle + 29;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            get$cachedSerializer();
            throw null;
        }
        KSerializer serializer = get$cachedSerializer();
        int nextStep = flowToggle + 99;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return serializer;
    }

    @Override
    public final int hashCode() {
        try {
            int ignored = 2 % 2;
            // Static long field id 895416910, resolved by name on a cache miss; the name comes
            // from decodeFieldName with base 32 and a key of fieldNameKey - 5, which is 0.
            Object hashField = ReflectionCache.lookup(895416910);
            int index = 0;
            if (hashField == null) {
                int nameLength = Color.green(0) + 5;
                char nameSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22773);
                int nameOffset = 273 - AndroidCharacter.getMirror('0');
                byte nameKey = (byte) (fieldNameKey - 5);
                Object[] name = new Object[1];
                decodeFieldName((byte) 32, nameKey, (byte) nameKey, name);
                hashField = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, 1493080791, false, (String) name[0], null);
            }
            // A null receiver reads the static value.
            long storedValue = ((Field) hashField).getLong(null);
            byte[] indices = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            // uptimeMillis is positive once the device is running, so the sign term is 1 and
            // offset is 127.
            int offset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decode(null, indices, null, offset, result);
            Class<?> sourceClass = Class.forName(((String) result[0]).intern());
            byte[] methodIndices = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int methodOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
            Object[] methodResult = new Object[1];
            decode(null, methodIndices, null, methodOffset, methodResult);
            // Calls a static no-argument method found by a decoded name on a decoded class; its
            // Long result is compared against the stored field below.
            long sourceValue = ((Long) sourceClass.getDeclaredMethod(((String) methodResult[0]).intern()).invoke(null)).longValue();
            Object sourceField = ReflectionCache.lookup(924969582);
            if (sourceField == null) {
                int nameLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                char nameSeed = (char) (22773 - TextUtils.getOffsetAfter("", 0));
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int nameOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 226;
                byte nameKey = (byte) (fieldNameKey - 5);
                byte nameKeyCopy = (byte) nameKey;
                Object[] name = new Object[1];
                decodeFieldName(nameKey, nameKeyCopy, (byte) nameKeyCopy, name);
                sourceField = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, 1518439159, false, (String) name[0], null);
            }
            Object[] state;
            if (storedValue == sourceValue - (((Field) sourceField).getLong(null) << 52 >>> 52) >> 12) {
                // Reuse the cached state and mix this object's identity into its last slot.
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int nameLength = 5 - View.combineMeasuredStates(0, 0);
                    char nameSeed = (char) (Color.alpha(0) + 22773);
                    int nameOffset = 224 - TextUtils.lastIndexOf("", '0', 0);
                    byte nameKey = (byte) (fieldNameKey - 2);
                    byte nameKeyLow = (byte) (nameKey - 3);
                    Object[] name = new Object[1];
                    decodeFieldName(nameKey, nameKeyLow, (byte) nameKeyLow, name);
                    stateField = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, 1532478322, false, (String) name[0], null);
                }
                // Slots 0, 3 and 4 are fresh one-element int arrays while slots 1 and 2 share the
                // cached arrays, so writing slot 4 never alters the cached state.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] first = (int[]) (state[0] = new int[1]);
                int[] fourth = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int firstValue = ((int[]) cached[0])[0];
                int fourthValue = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                ((int[]) first)[0] = firstValue;
                ((int[]) fourth)[0] = fourthValue;
                state[1] = names;
                state[2] = extras;
                // The identity hash is folded with fixed masks and multipliers using wrapping int
                // arithmetic, then passed through the xorshift steps 13, 17 and 5 to fill slot 4.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = -440525074 + (~(inverted | 0xfb151852) | 0x4a824a8 | ~(0xddefffed | identityHashCode)) * 717
                        + (~(identityHashCode | 0xfb151852) | (~(inverted | 0xddefffed) | 0x4a824a8)) * 717 - 948283579;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
                int step = flowToggle + 111;
                flowCounter = step % 128;
                int parity = step % 2;
            } else {
                // Rebuild the state through reflection and store it back into the cached fields.
                byte[] holderIndices = {};
                // This rebuild path looks up a class and a static getter by decoded names and
                // calls the getter to obtain a Context.
                int holderOffset = TextUtils.indexOf("", "", 0) + 127;
                Object[] holderResult = new Object[1];
                decode(null, holderIndices, null, holderOffset, holderResult);
                Class<?> contextHolder = Class.forName(((String) holderResult[0]).intern());
                byte[] getterIndices = {};
                int getterOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] getterResult = new Object[1];
                decode(null, getterIndices, null, getterOffset, getterResult);
                Context context = (Context) contextHolder.getMethod(((String) getterResult[0]).intern()).invoke(null, null);
                if (context != null) {
                    // ContextWrapper.getApplicationContext delegates to its base context, so a
                    // wrapper without one is treated as no context instead of being asked.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                byte[] hashIndices = {};
                int hashOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
                Object[] hashResult = new Object[1];
                decode(null, hashIndices, null, hashOffset, hashResult);
                // A static one-argument method taking Object is called with this, and its int
                // result becomes the second loader argument.
                Class<?> hashClass = Class.forName(((String) hashResult[0]).intern());
                byte[] hashMethodIndices = {};
                int hashMethodOffset = (KeyEvent.getMaxKeyCode() >> 16) + 127;
                Object[] hashMethodResult = new Object[1];
                decode(null, hashMethodIndices, null, hashMethodOffset, hashMethodResult);
                int objectHash = ((Integer) hashClass.getMethod(((String) hashMethodResult[0]).intern(), Object.class).invoke(null, this))
                        .intValue();
                try {
                    Object[] args = new Object[4];
                    args[3] = -948283579;
                    args[2] = 0;
                    args[1] = objectHash;
                    args[0] = context;
                    byte[] loaderIndices = {};
                    int loaderOffset = 127 - TextUtils.indexOf("", "", 0, 0);
                    Object[] loaderResult = new Object[1];
                    decode(null, loaderIndices, null, loaderOffset, loaderResult);
                    Class<?> loaderClass = Class.forName(((String) loaderResult[0]).intern());
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] methodName = new Object[1];
                    decodeMethodName(zero, zeroCopy, (byte) zeroCopy, methodName);
                    // The loader returns the five-slot state array whose layout the rest of
                    // hashCode reads: int[1] in slots 0, 3 and 4, String[] in slot 1 and Object[]
                    // in slot 2.
                    state = (Object[]) loaderClass.getMethod((String) methodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char nameSeed = (char) (22774 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    int nameOffset = View.resolveSizeAndState(0, 0, 0) + 225;
                    byte nameKey = (byte) (fieldNameKey - 2);
                    byte nameKeyLow = (byte) (nameKey - 3);
                    Object[] name = new Object[1];
                    decodeFieldName(nameKey, nameKeyLow, (byte) nameKeyLow, name);
                    stateField = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, 1532478322, false, (String) name[0], null);
                }
                ((Field) stateField).set(null, state);
                long refreshedValue;
                try {
                    byte[] refreshIndices = {};
                    int refreshOffset = 127 - View.MeasureSpec.getSize(0);
                    Object[] refreshResult = new Object[1];
                    decode(null, refreshIndices, null, refreshOffset, refreshResult);
                    Class<?> refreshClass = Class.forName(((String) refreshResult[0]).intern());
                    byte[] refreshMethodIndices = {};
                    int refreshMethodOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
                    Object[] refreshMethodResult = new Object[1];
                    decode(null, refreshMethodIndices, null, refreshMethodOffset, refreshMethodResult);
                    refreshedValue = ((Long) refreshClass.getDeclaredMethod(((String) refreshMethodResult[0]).intern()).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any Exception here becomes a RuntimeException with no message or cause;
                    // Errors are not caught and propagate unchanged.
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                Object valueField = ReflectionCache.lookup(924969582);
                if (valueField == null) {
                    int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char nameSeed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 22772);
                    int nameOffset = 273 - AndroidCharacter.getMirror('0');
                    byte nameKey = (byte) (fieldNameKey - 5);
                    byte nameKeyCopy = (byte) nameKey;
                    Object[] name = new Object[1];
                    decodeFieldName(nameKey, nameKeyCopy, (byte) nameKeyCopy, name);
                    valueField = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, 1518439159, false, (String) name[0], null);
                }
                ((Field) valueField).set(null, boxedValue);
                Long shiftedValue = refreshedValue >> 12;
                Object hashValueField = ReflectionCache.lookup(895416910);
                if (hashValueField == null) {
                    int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                    char nameSeed = (char) (TextUtils.indexOf("", '0', 0) + 22774);
                    long uptimeMillisNow = SystemClock.uptimeMillis();
                    int nameOffset = (uptimeMillisNow < 0L ? -1 : uptimeMillisNow == 0L ? 0 : 1) + 224;
                    byte nameKey = (byte) (fieldNameKey - 5);
                    Object[] name = new Object[1];
                    decodeFieldName((byte) 32, nameKey, (byte) nameKey, name);
                    hashValueField = ReflectionCache.resolve(nameLength, nameSeed, nameOffset, 1493080791, false, (String) name[0], null);
                }
                ((Field) hashValueField).set(null, shiftedValue);
            }
            // State slots 0 and 3 hold int[1] values; the hash is computed only when the two are
            // equal.
            int expected = ((int[]) state[3])[0];
            if (((int[]) state[0])[0] == expected) {
                int step = flowCounter + 35;
                flowToggle = step % 128;
                int parity = step % 2;
                // Builds another copy in which only slot 4 differs, leaving the state read from or
                // written to the cached field untouched.
                Object[] copy = new Object[5];
                int[] first = (int[]) (copy[0] = new int[1]);
                int[] fourth = (int[]) (copy[3] = new int[1]);
                copy[4] = new int[1];
                int seed = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int fourthValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                ((int[]) first)[0] = firstValue;
                ((int[]) fourth)[0] = fourthValue;
                copy[1] = names;
                copy[2] = extras;
                // The process id is folded in with fixed masks and factors, added to the seed from
                // slot 4, and mixed with the same xorshift 13, 17, 5 sequence.
                int myPid = android.os.Process.myPid();
                int mixed = seed + (217182084 + ~(0x3fdc6dff | myPid) * 623 + (~myPid | 0x20444115) * -623
                        + (~(myPid | 0x3ec4453f) | (~(0x215c69d5 | myPid) | 0xc0239200)) * 623);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                Object slot;
                Object slotAlias = slot = copy[4];
                ((int[]) slot)[0] = folded ^ folded << 5;
                int value = ((int[]) slotAlias)[0];
                // Each ((a | b) << 1) - (a ^ b) equals a + b, and (a & b) + (a | b) also equals a
                // + b; for a = 6 and b = 3, 14 - 5 = 9 and 2 + 7 = 9. firstSum is therefore square
                // - 510436220 * value, and secondSum subtracts 1140706372 * value from it.
                int square = value * value;
                int firstTerm = -(510436220 * value);
                int firstSum = ((square | firstTerm) << 1) - (square ^ firstTerm);
                int secondTerm = -(value * 1140706372);
                int secondSum = ((firstSum | secondTerm) << 1) - (secondTerm ^ firstSum);
                int biased = (secondSum & 0xeef20400) + (0xeef20400 | secondSum);
                int highBits = biased >> 15;
                int quotient = ((~0x3fffe & highBits) + (highBits | 0xfffc0001)) / 131072;
                int incremented = ((quotient | 1) << 1) - (quotient ^ 1);
                int topBits = biased >> 27;
                // Precedence here is division, then addition and subtraction, then XOR; (t ^
                // 0xffffffc1) + ((t & ~0x3e) << 1) is t + 0xffffffc1, that is t - 63, by the
                // identity a + b = (a ^ b) + 2(a & b).
                int reduced = -(((biased | incremented) << 1) - (incremented ^ biased) ^ ((topBits ^ 0xffffffc1) + ((topBits & ~0x3e) << 1)) / 32 + 1) + 4;
                int reducedTop = reduced >> 28;
                return -1398634752 / ((reduced & -(((reducedTop & ~0x1e) + (reducedTop | 0xffffffe1)) / 16 + 2)) << 1) - 1645423961;
            }
            List list = new ArrayList<>();
            // A null slot 1 skips the loop; otherwise the loop step is chosen by the parity of
            // flowCounter + 27.
            String[] names = (String[]) state[1];
            if (names != null) {
                int step = flowCounter + 49;
                flowToggle = step % 128;
                int parity = step % 2;
                while (index < names.length) {
                    int loopStep = flowCounter + 27;
                    flowToggle = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        list.add(names[index]);
                        index += 33;
                        continue;
                    }
                    list.add(names[index]);
                    index++;
                }
            }
            throw null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean equals(Object other) {
        int ignored = 2 % 2;
        if (this == other) {
            int current = flowToggle;
            int step = current + 45;
            flowCounter = step % 128;
            int parity = step % 2;
            int nextStep = current + 53;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        if (other instanceof ChangeMobileNumberDuplicatedInvoice) {
            ChangeMobileNumberDuplicatedInvoice invoice = (ChangeMobileNumberDuplicatedInvoice) other;
            return true;
        }
        int step = flowToggle + 65;
        flowCounter = step % 128;
        int parity = step % 2;
        return false;
    }

    @Override
    public final String toString() {
        int ignored = 2 % 2;
        int step = flowToggle + 123;
        flowCounter = step % 128;
        int parity = step % 2;
        byte[] indices = {};
        int offset = Gravity.getAbsoluteGravity(0, 0) + 127;
        Object[] result = new Object[1];
        decode(null, indices, null, offset, result);
        String name = ((String) result[0]).intern();
        int nextStep = flowCounter + 21;
        flowToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        return name;
    }

    /**
     * Runs once from the static initializer; with both flags set, decode takes the byte path
     * first.
     */
    static void initTables() {
        charTable = new char[]{};
        charKey = 434691922;
        useCharIndices = true;
        useByteIndices = true;
    }

    // Builds a name for the reflection cache from running sums over the lookup name data.
    private static String decodeLookupName(byte start, short length, int base) {
        int size = length * 2 + 1;
        int value = 100 - base;
        int position = start * 3 + 4;
        byte[] data = lookupNameData;
        byte[] output = new byte[size];
        int written;
        if (data == null) {
            int previous = position;
            written = 0;
            position++;
            value += previous;
        } else {
            written = 0;
        }
        while (true) {
            output[written] = (byte) value;
            // Data is read only between writes, so size - 1 bytes are consumed and nothing is read
            // when size is 1.
            if (++written == size) {
                // The hibyte constructor makes each char (0 << 8) | (b & 0xff), so bytes map
                // directly to chars 0..255.
                return new String(output, 0);
            }
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    /**
     * length must be zero or negative, since the output size is 1 - 4 * length; length -1 gives 5
     * bytes and 4 data reads starting at 4 - 4 * start, each added to a value that starts at 111 -
     * base.
     */
    private static void decodeFieldName(short base, short start, short length, Object[] result) {
        int position = 4 - start * 4;
        int scaled = length * 4;
        byte[] data = fieldNameData;
        int value = 111 - base;
        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (data == null) {
            int previous = position;
            position++;
            value = previous + last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            output[written] = (byte) value;
            int next = written + 1;
            // Writing stops right after the byte at index last, so output is filled exactly once
            // per slot.
            if (written == last) {
                result[0] = new String(output, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += delta;
            written = next;
        }
    }

    /**
     * As in decodeFieldName, length must be zero or negative (output size 1 - 2 * length), but
     * data bytes are subtracted, and position is incremented before each read, so the first index
     * read is 4 - 4 * start.
     */
    private static void decodeMethodName(byte start, int base, short length, Object[] result) {
        int position = 3 - start * 4;
        int value = 73 - base * 4;
        byte[] data = methodNameData;
        int scaled = length * 2;
        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (data == null) {
            value = -value + last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            output[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                result[0] = new String(output, 0);
                return;
            }
            position++;
            value = -data[position] + value;
            written = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass
        // undeclared; the method never returns, and callers write throw sneakyThrow(...) so the
        // compiler treats the path as ended.
        throw (T) thrown;
    }
}
