/*
 * A serializable value type that holds one title string, with kotlinx serialization support
 * through the nested Serializer and the Companion accessor. equals and hashCode work on the title
 * alone. toString gets a static key set, read from a cached reflected field while a stored seed
 * still matches a freshly fetched one, or rebuilt through a reflected call otherwise. It returns
 * the "InsurancePolicyCommissionFeeInfo(title=" text only when two integers in that set are equal.
 * The classes, methods and fields it uses are named by strings that decodeChunk and the three
 * table-walking name builders assemble at run time. Several static counters are rewritten modulo
 * 128 as the methods run, which keeps them in 0..127.
 */
package com.evridor.feature.contracts.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;

@Serializable
public final class InsurancePolicyCommissionFeeInfo {
    /**
     * The three decodeKey fields are set once by initKeys. decodeChunk reads them XORed with a
     * long constant and cast back to int, so only the low 32 bits of that constant affect the
     * result.
     */
    private static int decodeKeyA;
    private static int decodeKeyB;
    /**
     * decodeChunk reads this from the top index downward. Its null checks there choose between
     * this byte table and encodedShorts.
     */
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int decodeKeyC;
    /**
     * decodeLookupName walks this table as a running sum of byte deltas. The seed value next to it
     * is only read at the per-byte lookup in decodeChunk, where 117 & 3 gives nameIndex 1 and
     * nameStart 0.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed = 117;
    /**
     * cursorA and cursorB are rewritten inside decodeChunk with "(other + k) % 128", so both stay
     * in 0..127. No result is computed from them.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * decodeReflectionName reads this table. toString also takes its entries 5 and 14 directly as
     * seeds.
     */
    private static final byte[] classTable = {};
    private static final int classSeed = 253;
    /**
     * decodeFieldName walks this table, subtracting each entry from a running value.
     */
    private static final byte[] methodTable = {};
    private static final int methodSeed = 192;
    /**
     * Counters shared by the instance methods and the serialization constructor. Each update takes
     * the other counter plus a constant modulo 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * The only instance state. Equality, hashing, toString and both serialization directions all
     * work from this value.
     */
    private final String title;

    /**
     * A singleton, so the serializer can be reached as Companion.serializer() without building the
     * outer class.
     */
    public static final Companion Companion = new Companion((byte) 0);

    static {
        // This must run before any decodeChunk call, because decodeChunk reads the keys and byte
        // table that initKeys assigns. The static block ensures that order.
        initKeys();
        stateC = (stateD + 1) % 128;
    }

    // Decodes an obfuscated string from the key tables into out[0].
    private static void decodeChunk(int key1, short key2, byte key3, int classTag, int methodTag, Object[] out) {
        try {
            // A mutable holder passed to the reflected helper. Its count is the next table index
            // to read, tag is the current character, key is the previous character, and index
            // counts the characters built.
            CharIntRecord state = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int keyB = decodeKeyB;
            Throwable failure;
            invokeFailed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyB;
                    args[0] = methodTag;
                    // Method lookups first try ReflectionCache.get with a fixed id. Only when that
                    // returns null is the method loaded, using arguments derived from platform
                    // calls plus the parameter types listed at the end.
                    Object method = ReflectionCache.get(784255984);
                    if (method == null) {
                        int loaderId = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                        char loaderKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 11435);
                        float minVolume = AudioTrack.getMinVolume();
                        // The nested conditional is a three-way sign of minVolume, so loaderOffset
                        // is 417, 418 or 419.
                        int loaderOffset = 418 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte nameIndex = (byte) 3;
                        byte nameStart = (byte) (nameIndex - 3);
                        method = ReflectionCache.load(loaderId, loaderKey, loaderOffset, 1126083433, false,
                                decodeLookupName(nameIndex, nameStart, (byte) nameStart),
                                new Class[]{int.class, int.class});
                    }
                    // Method.invoke with a null receiver calls a static method. The boxed result
                    // is unboxed as Integer.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Leaving the labeled block jumps to the unwrapping code at the end, where the
                    // reflective wrapper's cause is thrown instead of the wrapper.
                    failure = e;
                    break invokeFailed;
                }
                int lengthFromTable;
                // A result of -1 marks the length as table-derived. That flag also adds 1 to the
                // starting read index further down.
                if (length == -1) {
                    cursorA = (cursorB + 113) % 128;
                    lengthFromTable = 1;
                } else {
                    cursorB = (cursorA + 117) % 128;
                    lengthFromTable = 0;
                }
                // (flag ^ 1) == 0 holds only when flag is 1, so the table lengths are read only
                // after a -1 from the first call.
                if ((lengthFromTable ^ 1) == 0) {
                    byte[] bytes = encodedBytes;
                    // The mapped copy is non-null exactly when encodedBytes is. That makes the
                    // next null check choose the byte table whenever it exists and fall back to
                    // encodedShorts otherwise.
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int i = 0; i < size; i++) {
                            byte relative = bytes[i];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) relative};
                                Object method = ReflectionCache.get(-1496488331);
                                if (method == null) {
                                    int loaderId = 5 - View.combineMeasuredStates(0, 0);
                                    char loaderKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int loaderOffset = 556 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    byte nameIndex = (byte) (nameSeed & 3);
                                    byte nameStart = (byte) (nameIndex - 1);
                                    method = ReflectionCache.load(loaderId, loaderKey, loaderOffset, -882047252, false,
                                            decodeLookupName(nameIndex, nameStart, (byte) nameStart),
                                            new Class[]{int.class});
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invokeFailed;
                            }
                            decoded[i] = decodedByte;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int offset = decodeKeyC;
                        int indexedLength;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = key1;
                            Object method = ReflectionCache.get(784255984);
                            if (method == null) {
                                int loaderId = Drawable.resolveOpacity(0, 0) + 5;
                                char loaderKey = (char) (11435 - TextUtils.getOffsetBefore("", 0));
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int loaderOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 418;
                                byte nameIndex = (byte) 3;
                                byte nameStart = (byte) (nameIndex - 3);
                                method = ReflectionCache.load(loaderId, loaderKey, loaderOffset, 1126083433, false,
                                        decodeLookupName(nameIndex, nameStart, (byte) nameStart),
                                        new Class[]{int.class, int.class});
                            }
                            // Unlike the other reflected calls, failures here are unwrapped and
                            // rethrown directly. Both routes end at the outer catch.
                            indexedLength = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The final byte cast keeps the length in -128..127, and the short branch
                        // keeps it in -32768..32767. The "length > 0" test below therefore skips
                        // building for zero or negative results, leaving out[0] with no
                        // characters.
                        length = (byte) ((byte) (int) (source[indexedLength] ^ 0xdddcba286f2766a5L)
                                + (int) (decodeKeyB ^ 0xdddcba286f2766a5L));
                        cursorB = (cursorA + 85) % 128;
                    } else {
                        length = (short) ((short) (int) (encodedShorts[key1 + (int) (decodeKeyC ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (decodeKeyB ^ 0xdddcba286f2766a5L));
                    }
                }
                if (length > 0) {
                    // The start index depends on key1, the length and decodeKeyC. Reads then go
                    // downward from it, one element per character after the first.
                    int start = key1 + length - 2 + (int) (decodeKeyC ^ 0xdddcba286f2766a5L);
                    int extra;
                    if (lengthFromTable != 0) {
                        extra = 1;
                    } else {
                        cursorA = (cursorB + 61) % 128;
                        extra = 0;
                    }
                    // A table-derived length starts one element higher, because of the extra 1 set
                    // from the -1 result.
                    state.count = start + extra;
                    int keyA = decodeKeyA;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyA;
                        args[1] = classTag;
                        args[0] = state;
                        Object method = ReflectionCache.get(1409490861);
                        if (method == null) {
                            int loaderId = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char loaderKey = (char) (android.os.Process.getGidForName("") + 13541);
                            int loaderOffset = 513 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte nameIndex = (byte) 0;
                            byte nameStart = (byte) nameIndex;
                            method = ReflectionCache.load(loaderId, loaderKey, loaderOffset, 967016244, false,
                                    decodeLookupName(nameIndex, nameStart, (byte) nameStart),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The helper receives the holder, classTag, decodeKeyA and the builder.
                        // Its return value is cast back to StringBuilder before the first
                        // character is appended.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    ((StringBuilder) appended).append(state.tag);
                    // key now holds the first character, and every later character is computed
                    // relative to it.
                    state.key = state.tag;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decodedCopy = new byte[size];
                        for (int i2 = 0; i2 < size; i2++) {
                            decodedCopy[i2] = (byte) (int) (bytes[i2] ^ 0xdddcba286f2766a5L);
                        }
                        bytes = decodedCopy;
                    }
                    // The XORed copy only decides, through its null check, whether the loop reads
                    // bytes or shorts. The loop itself reads encodedBytes directly.
                    int useBytes = bytes != null ? 1 : 0;
                    state.index = 1;
                    // index starts at 1 because one character is already appended, so a length of
                    // 5 yields 1 + 4 = 5 characters.
                    while (state.index < length) {
                        if (useBytes != 0) {
                            cursorB = (cursorA + 45) % 128;
                            byte relative = (byte) (int) (encodedBytes[state.count--] ^ 0xdddcba286f2766a5L);
                            // This is delta encoding, so each character depends on the one before.
                            // For example, a previous character 97 with relative 2, key2 0 and
                            // key3 0 gives 97 + (2 ^ 0) = 99. Reordering the reads would change
                            // every later character.
                            state.tag = (char) (state.key + ((byte) (relative + key2) ^ key3));
                        } else {
                            short relative = (short) (int) (encodedShorts[state.count--] ^ 0xdddcba286f2766a5L);
                            state.tag = (char) (state.key + ((short) (relative + key2) ^ key3));
                        }
                        builder.append(state.tag);
                        state.key = state.tag;
                        state.index++;
                    }
                }
                // The result goes out through the one-element array rather than a return value.
                // Callers read out[0] right after the call.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape without a throws clause. Its RuntimeException
            // return type only lets callers write "throw rethrow(...)".
            throw rethrow(thrown);
        }
    }

    /**
     * Used by Serializer.deserialize. Bit 0 of seen1 says whether a title was decoded. When it is
     * clear, throwMissingFieldException reports field 0 as missing against the serializer's
     * descriptor.
     */
    public InsurancePolicyCommissionFeeInfo(int seen1, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            stateA = (stateB + 89) % 128;
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, InsurancePolicyCommissionFeeInfo.Serializer.INSTANCE.getDescriptor());
            stateA = (stateB + 105) % 128;
        }
        this.title = str;
    }

    /**
     * Rejects a null title through checkNotNullParameter before storing it.
     */
    public InsurancePolicyCommissionFeeInfo(String title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.title = title;
    }

    /**
     * Writes the title as element 0 of the descriptor. Serializer.serialize calls this between
     * beginStructure and endStructure.
     */
    public static final void write$Self$common(InsurancePolicyCommissionFeeInfo insurancePolicyCommissionFeeInfo, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        stateA = (stateB + 63) % 128;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, insurancePolicyCommissionFeeInfo.title);
        stateB = (stateA + 1) % 128;
    }

    /**
     * Returns the stored title. The surrounding counter updates keep stateA and stateB in 0..127.
     */
    public final String getTitle() {
        int counter = stateA + 51;
        int next = counter % 128;
        stateB = next;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String title = this.title;
        next += 53;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unreachable = 32 / 0;
        }
        return title;
    }

    /**
     * The title text is returned only when the two check integers in the key set are equal. The
     * key set comes from the cache while the stored seed matches, and is rebuilt and re-cached
     * otherwise. When the integers differ, the method ends by throwing. Any reflective failure
     * leaves through rethrow unchecked.
     */
    @Override
    public final String toString() {
        try {
            // This static long, located by a field name from decodeFieldName(0, 0, 0), holds a
            // seed shifted right by 12 from an earlier rebuild.
            Object seedField = ReflectionCache.get(-769236370);
            int copyIndex = 0;
            if (seedField == null) {
                int loaderId = ExpandableListView.getPackedPositionType(0L) + 5;
                char loaderKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int loaderOffset = 413 - KeyEvent.normalizeMetaState(0);
                byte nameSeedByte = (byte) 0;
                byte nameOffset = (byte) nameSeedByte;
                Object[] name = new Object[1];
                decodeFieldName(nameSeedByte, nameOffset, (byte) nameOffset, name);
                seedField = ReflectionCache.load(loaderId, loaderKey, loaderOffset, -1081736457, false, (String) name[0], null);
            }
            long storedSeed = ((Field) seedField).getLong(null);
            int classKey1 = TextUtils.indexOf("", "", 0, 0) - 420089582;
            short classKey2 = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            byte classKey3 = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29);
            int classTag = TextUtils.getOffsetAfter("", 0) - 402619030;
            int methodTag = -50 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] className = new Object[1];
            decodeChunk(classKey1, classKey2, classKey3, classTag, methodTag, className);
            // The class and the no-argument method below are both named by decodeChunk. The method
            // is called statically and must return a Long, which becomes currentSeed.
            Class<?> hookClass = Class.forName((String) className[0]);
            int methodKey1 = View.resolveSize(0, 0) - 420089560;
            float maxVolume = AudioTrack.getMaxVolume();
            short methodKey2 = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            byte methodKey3 = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int methodClassTag = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 402619025;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int methodMethodTag = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 51;
            Object[] methodName = new Object[1];
            decodeChunk(methodKey1, methodKey2, methodKey3, methodClassTag, methodMethodTag, methodName);
            long currentSeed = ((Long) hookClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            // A second static long, from decodeFieldName(1, 0, 0). Only its low 12 bits take part
            // in the comparison below.
            Object stampField = ReflectionCache.get(-772006933);
            if (stampField == null) {
                int loaderId = 5 - Color.blue(0);
                char loaderKey = (char) Color.blue(0);
                int loaderOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 413;
                byte nameSeedByte = (byte) 1;
                byte nameOffset = (byte) (nameSeedByte - 1);
                Object[] name = new Object[1];
                decodeFieldName(nameSeedByte, nameOffset, (byte) nameOffset, name);
                stampField = ReflectionCache.load(loaderId, loaderKey, loaderOffset, -1134789774, false, (String) name[0], null);
            }
            Object[] keys;
            // Reuse the cached keys while the stored seed still matches
            if (storedSeed == currentSeed - (((Field) stampField).getLong(null) << 52 >>> 52) >> 12) {
                Object cacheField = ReflectionCache.get(-774777496);
                if (cacheField == null) {
                    int loaderId = View.resolveSize(0, 0) + 5;
                    char loaderKey = (char) Drawable.resolveOpacity(0, 0);
                    int loaderOffset = Drawable.resolveOpacity(0, 0) + 413;
                    byte nameSeedByte = (byte) 2;
                    byte nameOffset = (byte) (nameSeedByte - 2);
                    Object[] name = new Object[1];
                    decodeFieldName(nameSeedByte, nameOffset, (byte) nameOffset, name);
                    cacheField = ReflectionCache.load(loaderId, loaderKey, loaderOffset, -1133398543, false, (String) name[0], null);
                }
                // The cached Object[] has names in slot 0 and the two check integers in
                // one-element int arrays at slots 2 and 3. They are copied into a fresh array so
                // later writes to slot 1 do not touch the cached one.
                Object[] cached = (Object[]) ((Field) cacheField).get(null);
                keys = new Object[4];
                keys[1] = new int[1];
                int[] firstKey = (int[]) (keys[2] = new int[1]);
                int[] secondKey = (int[]) (keys[3] = new int[1]);
                int cachedFirst = ((int[]) cached[2])[0];
                int cachedSecond = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[0];
                firstKey[0] = cachedFirst;
                secondKey[0] = cachedSecond;
                keys[0] = names;
                int identityHashCode = System.identityHashCode(this);
                // The identity hash of this instance is mixed with constants. The xorshift steps
                // (13, 17, 5) then scramble it into the per-call token stored in slot 1.
                int mixed = (~(identityHashCode | 0x30701ec4) | 0x686b602) * 56 + 921830654
                        + (~(~identityHashCode | 0x686b602) | 0x30701ec4) * 56 - 1742877089;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) keys[1])[0] = folded ^ folded << 5;
                stateA = (stateB + 37) % 128;
            } else {
                int contextKey1 = -420089546 - android.os.Process.getGidForName("");
                short contextKey2 = (short) TextUtils.indexOf("", "", 0, 0);
                byte contextKey3 = (byte) (-126 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                long realtime = SystemClock.elapsedRealtime();
                int contextClassTag = -402619029 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                float zeroLength = PointF.length(0.0F, 0.0F);
                int contextMethodTag = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) - 50;
                Object[] contextClassName = new Object[1];
                decodeChunk(contextKey1, contextKey2, contextKey3, contextClassTag, contextMethodTag, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int getterKey1 = (ViewConfiguration.getEdgeSlop() >> 16) - 420089519;
                short getterKey2 = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                byte getterKey3 = (byte) (-50 - TextUtils.indexOf("", "", 0));
                int getterClassTag = View.resolveSizeAndState(0, 0, 0) - 402619028;
                int getterMethodTag = (KeyEvent.getMaxKeyCode() >> 16) - 50;
                Object[] getterName = new Object[1];
                decodeChunk(getterKey1, getterKey2, getterKey3, getterClassTag, getterMethodTag, getterName);
                // Passing null as the varargs array calls the static getter with no arguments. The
                // result must be a Context or null.
                Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper with no base context counts as no context. Otherwise the
                    // application context is used, so the key set is not tied to a shorter-lived
                    // context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                        stateA = (stateB + 95) % 128;
                    }
                }
                int helperKey1 = -420089501 - (android.os.Process.myTid() >> 22);
                short helperKey2 = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float pointLength = PointF.length(0.0F, 0.0F);
                byte helperKey3 = (byte) (-85 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                int helperClassTag = -402619021 - TextUtils.getCapsMode("", 0, 0);
                int helperMethodTag = TextUtils.indexOf("", "", 0) - 50;
                Object[] helperClassName = new Object[1];
                decodeChunk(helperKey1, helperKey2, helperKey3, helperClassTag, helperMethodTag, helperClassName);
                Class<?> helperClass = Class.forName((String) helperClassName[0]);
                int hashKey1 = View.MeasureSpec.getMode(0) - 420089485;
                short hashKey2 = (short) KeyEvent.normalizeMetaState(0);
                byte hashKey3 = (byte) (-60 - View.MeasureSpec.makeMeasureSpec(0, 0));
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int hashClassTag = -402619022 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int hashMethodTag = -50 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] hashMethodName = new Object[1];
                decodeChunk(hashKey1, hashKey2, hashKey3, hashClassTag, hashMethodTag, hashMethodName);
                // A static method taking Object, found through another decodeChunk name, turns
                // this instance into the int passed on below.
                int objectHash = ((Integer) helperClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] args = new Object[4];
                    args[3] = -1742877089;
                    args[2] = 0;
                    args[1] = objectHash;
                    args[0] = context;
                    // Both name seeds come straight from classTable entries 5 and 14. Each is
                    // passed to decodeReflectionName as size, seed and offset alike.
                    byte[] table = classTable;
                    byte loaderClassSeed = (byte) table[5];
                    byte loaderClassOffset = (byte) loaderClassSeed;
                    Object[] loaderClassName = new Object[1];
                    decodeReflectionName(loaderClassSeed, loaderClassOffset, (byte) loaderClassOffset, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte loaderMethodSeed = (byte) table[14];
                    byte loaderMethodOffset = (byte) loaderMethodSeed;
                    Object[] loaderMethodName = new Object[1];
                    decodeReflectionName(loaderMethodSeed, loaderMethodOffset, (byte) loaderMethodOffset, loaderMethodName);
                    // The key-set builder takes (Context, int, int, int) and receives the context,
                    // the object hash, 0 and -1742877089. It returns the Object[] with the same
                    // slot layout as the cached one.
                    keys = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Caching and seed storage happen only when a context was found. With no context,
                // every call rebuilds the key set.
                if (context != null) {
                    Object cacheField = ReflectionCache.get(-774777496);
                    if (cacheField == null) {
                        int loaderId = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float volume = AudioTrack.getMaxVolume();
                        char loaderKey = (char) (1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1));
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int loaderOffset = 414 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                        byte nameSeedByte = (byte) 2;
                        byte nameOffset = (byte) (nameSeedByte - 2);
                        Object[] name = new Object[1];
                        decodeFieldName(nameSeedByte, nameOffset, (byte) nameOffset, name);
                        cacheField = ReflectionCache.load(loaderId, loaderKey, loaderOffset, -1133398543, false, (String) name[0], null);
                    }
                    ((Field) cacheField).set(null, keys);
                    long seed;
                    try {
                        float volume = AudioTrack.getMaxVolume();
                        int seedKey1 = (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) - 420089583;
                        short seedKey2 = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte seedKey3 = (byte) (29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        int seedClassTag = (ViewConfiguration.getEdgeSlop() >> 16) - 402619030;
                        float complexFloat = TypedValue.complexToFloat(0);
                        int seedMethodTag = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) - 50;
                        Object[] seedClassName = new Object[1];
                        decodeChunk(seedKey1, seedKey2, seedKey3, seedClassTag, seedMethodTag, seedClassName);
                        Class<?> seedClass = Class.forName((String) seedClassName[0]);
                        int seedMethodKey1 = TextUtils.lastIndexOf("", '0', 0, 0) - 420089559;
                        short seedMethodKey2 = (short) TextUtils.getTrimmedLength("");
                        byte seedMethodKey3 = (byte) (TextUtils.indexOf("", "") + 7);
                        int seedMethodClassTag = (ViewConfiguration.getEdgeSlop() >> 16) - 402619026;
                        int seedMethodMethodTag = AndroidCharacter.getMirror('0') - 98;
                        Object[] seedMethodName = new Object[1];
                        decodeChunk(seedMethodKey1, seedMethodKey2, seedMethodKey3, seedMethodClassTag, seedMethodMethodTag, seedMethodName);
                        // Any exception while fetching the fresh seed becomes a RuntimeException
                        // without message or cause.
                        seed = ((Long) seedClass.getDeclaredMethod((String) seedMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedSeed = seed;
                    Object stampTarget = ReflectionCache.get(-772006933);
                    if (stampTarget == null) {
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int loaderId = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 4;
                        char loaderKey = (char) Color.red(0);
                        int loaderOffset = 413 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte nameSeedByte = (byte) 1;
                        byte nameOffset = (byte) (nameSeedByte - 1);
                        Object[] name = new Object[1];
                        decodeFieldName(nameSeedByte, nameOffset, (byte) nameOffset, name);
                        stampTarget = ReflectionCache.load(loaderId, loaderKey, loaderOffset, -1134789774, false, (String) name[0], null);
                    }
                    ((Field) stampTarget).set(null, boxedSeed);
                    Long shiftedSeed = seed >> 12;
                    Object seedTarget = ReflectionCache.get(-769236370);
                    if (seedTarget == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int loaderId = 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        char loaderKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int loaderOffset = 413 - (android.os.Process.myPid() >> 22);
                        byte nameSeedByte = (byte) 0;
                        byte nameOffset = (byte) nameSeedByte;
                        Object[] name = new Object[1];
                        decodeFieldName(nameSeedByte, nameOffset, (byte) nameOffset, name);
                        seedTarget = ReflectionCache.load(loaderId, loaderKey, loaderOffset, -1081736457, false, (String) name[0], null);
                    }
                    ((Field) seedTarget).set(null, shiftedSeed);
                }
            }
            // Both branches reach here with keys in the same layout. The text is returned only
            // when the integers at slots 2 and 3 are equal.
            int expected = ((int[]) keys[3])[0];
            if (((int[]) keys[2])[0] == expected) {
                Object[] verified = new Object[4];
                verified[1] = new int[1];
                int[] firstKey = (int[]) (verified[2] = new int[1]);
                int[] secondKey = (int[]) (verified[3] = new int[1]);
                int token = ((int[]) keys[1])[0];
                int first = ((int[]) keys[2])[0];
                int second = ((int[]) keys[3])[0];
                String[] names = (String[]) keys[0];
                firstKey[0] = first;
                secondKey[0] = second;
                verified[0] = names;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                // The stored token is combined with a fresh identity-hash mix and scrambled again
                // by the same xorshift steps. The result becomes the check value used below.
                int mixed = token + (1851620529 + (~(0xd5acae06 | inverted) | 0x22505130) * 98
                        + (~(inverted | 0xf35c7d32) | 0xd5acae06 | ~(0xca382cd | identityHashCode)) * -49
                        + (~(identityHashCode | 0xd5acae06) | 0xd10c2c02) * 49);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) verified[1])[0] = folded ^ folded << 5;
                String title = this.title;
                // Only "title=" and the title are appended before the final check term, with no
                // closing parenthesis.
                StringBuilder builder = new StringBuilder("InsurancePolicyCommissionFeeInfo(title=").append(title);
                int check = ((int[]) verified[1])[0];
                // From the check value, the arithmetic derives the argument of the substring call
                // on the empty string. Only an argument of 0 returns and adds nothing. Any other
                // index throws StringIndexOutOfBoundsException, and a zero divisor throws
                // ArithmeticException first.
                int square = check * check;
                int firstTerm = -(203964721 * check);
                int firstSum = ((square | firstTerm) << 1) - (square ^ firstTerm);
                int secondTerm = -(check * 1531156025);
                int secondSum = ((firstSum | secondTerm) << 1) - (secondTerm ^ firstSum);
                int offsetSum = (secondSum ^ 0x44f7cdf9) + ((0x44f7cdf9 & secondSum) << 1);
                int highBits = offsetSum >> 22;
                int highQuotient = ((highBits & ~0x7fe) + (highBits | 0xfffff801)) / 1024;
                int midQuotient = ((offsetSum >> 17) - 65535) / 32768;
                int guard = -(offsetSum - ~((highQuotient & 1) + (highQuotient | 1)) - 1 ^ ((midQuotient | 1) << 1) - (midQuotient ^ 1)) + 9;
                int guardQuotient = ((guard >> 24) - 511) / 256;
                return builder.append("".substring(99693 / ((guard & -((guardQuotient & 1) + (guardQuotient | 1) + 1)) * 1007)))
                        .toString();
            }
            // When the two integers differ, the names are copied into a list and "throw null"
            // raises NullPointerException, so no text is returned.
            List collected = new ArrayList<>();
            String[] names = (String[]) keys[0];
            if (names != null) {
                int counter = stateB + 77;
                int updated = stateA = counter % 128;
                int nextCounter = updated + 61;
                stateB = nextCounter % 128;
                for (; copyIndex < names.length; copyIndex++) {
                    collected.add(names[copyIndex]);
                }
            }
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Identity and type are checked first. Then titles are compared with Intrinsics.areEqual,
     * which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            stateB = (stateA + 83) % 128;
            return true;
        }
        if (!(other instanceof InsurancePolicyCommissionFeeInfo)) {
            return false;
        }
        InsurancePolicyCommissionFeeInfo info = (InsurancePolicyCommissionFeeInfo) other;
        if (Intrinsics.areEqual((Object) title, (Object) info.title)) {
            return true;
        }
        int counter = stateB + 27;
        int updated = stateA = counter % 128;
        int nextCounter = updated + 85;
        stateB = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = stateA + 79;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            this.title.hashCode();
            throw null;
        }
        int hash = this.title.hashCode();
        stateB = (stateA + 123) % 128;
        return hash;
    }

    /**
     * Called from the static initializer. It gives decodeChunk its three keys and a non-null byte
     * table, so the null checks there take the byte-table branches.
     */
    static void initKeys() {
        decodeKeyC = 1982687307;
        decodeKeyB = 1864853140;
        decodeKeyA = 2027428946;
        encodedBytes = new byte[]{};
    }

    /**
     * Builds a string of 1 - 4 * size bytes: 1 byte for size 0, 5 for size -1. The first byte is
     * 105 - seed, and each later byte adds the next table entry to the running value, starting at
     * index 4 - 3 * offset. new String(bytes, 0) maps each byte to a char 0..255.
     */
    private static String decodeLookupName(int seed, int offset, int size) {
        byte[] table = nameTable;
        int scaledSize = size * 4;
        int position = 3 - offset * 3;
        int value = 105 - seed;
        byte[] result = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int cursor;
        if (table == null) {
            value += position;
            cursor = 0;
        } else {
            cursor = 0;
        }
        while (true) {
            result[cursor] = (byte) value;
            position++;
            if (cursor == last) {
                return new String(result, 0);
            }
            cursor++;
            value = table[position] + value;
        }
    }

    /**
     * Builds a string of 4 * size + 1 bytes. The first byte is 79 - 3 * seed, and each later byte
     * subtracts the next table entry from the running value, starting at index 3 * offset + 4.
     */
    private static void decodeFieldName(byte seed, short size, short offset, Object[] out) {
        byte[] table = methodTable;
        int position = offset * 3 + 4;
        int length = size * 4 + 1;
        int value = 79 - seed * 3;
        byte[] result = new byte[length];
        int cursor;
        if (table == null) {
            value += -position;
            position++;
            cursor = 0;
        } else {
            cursor = 0;
        }
        while (true) {
            int next = cursor + 1;
            result[cursor] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -table[position];
            position++;
            cursor = next;
        }
    }

    /**
     * Builds a string of 53 - 52 * size bytes. The first byte is 12 * seed + 99, and each later
     * byte adds the next table entry minus 2, starting at index 52 * offset + 4.
     */
    private static void decodeReflectionName(short size, int seed, byte offset, Object[] out) {
        byte[] table = classTable;
        int position = offset * 52 + 4;
        int scaledSize = size * 52;
        int value = seed * 12 + 99;
        byte[] result = new byte[53 - scaledSize];
        int last = 52 - scaledSize;
        int cursor = -1;
        if (table == null) {
            position++;
            value = last + value - 2;
        }
        while (true) {
            cursor++;
            result[cursor] = (byte) value;
            if (cursor == last) {
                out[0] = new String(result, 0);
                return;
            }
            int next = value + table[position];
            position++;
            value = next - 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.evridor.feature.contracts.common.InsurancePolicyCommissionFeeInfo",
                    (GeneratedSerializer) INSTANCE, 1);
            // false marks the element as required, which is why deserialize reports a missing
            // title through the constructor's seen check.
            generatedDescriptor.addElement("title", false);
            descriptor = (SerialDescriptor) generatedDescriptor;
        }

        private Serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One child serializer, matching element 0, the title.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            int seen = 1;
            String title;
            if (decodeSequentially) {
                title = compositeDecoder.decodeStringElement(descriptor, 0);
            } else {
                title = null;
                seen = 0;
                int reading = 1;
                while (reading != 0) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        title = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen = 1;
                        continue;
                    }
                    reading = 0;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new InsurancePolicyCommissionFeeInfo(seen, title, null);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            InsurancePolicyCommissionFeeInfo info = (InsurancePolicyCommissionFeeInfo) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(info, "");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            InsurancePolicyCommissionFeeInfo.write$Self$common(info, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The library default applies because this type has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {}

        public final KSerializer<InsurancePolicyCommissionFeeInfo> serializer() {
            return (KSerializer) Serializer.INSTANCE;
        }

        /**
         * The byte argument is ignored. This constructor only lets the outer class build the
         * singleton while the no-argument constructor stays private.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
