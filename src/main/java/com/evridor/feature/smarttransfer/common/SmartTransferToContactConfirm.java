/*
 * Holds the six values of a smart-transfer confirmation step (account type, transfer request,
 * thread id, two flags, input type) as an immutable value serializable with kotlinx.serialization.
 * The nested serializer declares the six elements in a fixed index order, writes them through
 * write$Self$common and reads them back into the constructor that checks a presence bitmask. Most
 * accessors and the value methods read the final fields while advancing the shared static
 * counters, whose parity picks a branch. getThreadId also runs a reflective hash comparison and a
 * reflective check call before returning. Class and method names for reflection come from
 * decodeString, decodeText and decodeBytes, built from the static char and byte tables.
 */
package com.evridor.feature.smarttransfer.common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import app.fetch.SizeHolder;

@Serializable
public final class SmartTransferToContactConfirm {
    /**
     * Singleton created in the static initializer; its serializer() hands out
     * ContactConfirmSerializer.instance.
     */
    public static final Companion Companion;
    public static final int $stable;
    /**
     * Source characters for decodeString. They are filled by initCharBuffer during class
     * initialization, and every char is mapped through a reflected method before any slice is
     * taken.
     */
    private static char[] charBuffer;
    /**
     * Delta table for decodeText: after the first byte, each output byte is the previous one minus
     * the next entry.
     */
    private static final byte[] keyBytes = {};
    private static final int seedA = 138;
    // Counters that drive the opaque branch conditions in the string decoders.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Delta table for decodeBytes, consumed the same way as keyBytes but read from length + 5
     * onward.
     */
    private static final byte[] dataBytes = {};
    private static final int seedB = 154;
    // Counters that drive the opaque branch conditions in the instance methods.
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    /**
     * Serialized as element 0. It is compared first in equals and folded first into hashCode.
     */
    private final int accountType;

    /**
     * Element 1, encoded and decoded with the generated WepodTransferRequestModel serializer
     * looked up by reflection. The public constructor rejects null here.
     */
    private final WepodTransferRequestModel request;

    /**
     * Element 2; getThreadId returns it only after its check sequence finishes.
     */
    private final long threadId;

    private final boolean isAccountSwitchable;

    private final boolean showReason;

    /**
     * Element 5, the last one written and the last one compared in equals.
     */
    private final int inputType;

    static {
        // Runs first so charBuffer is set before any later code can call decodeString.
        initCharBuffer();
        Companion = new Companion((byte) 0);
        $stable = 8;

        // stateC is only read here. With its initial 0, next is 7, which is odd, so the throw is
        // skipped and stateD becomes 7.
        int next = stateC + 7;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Target of deserialize. seen has one bit per decoded element (1 accountType, 2 request, 4
     * threadId, 8 isAccountSwitchable, 16 showReason, 32 inputType), so 63 means all six arrived.
     * For example, seen = 47 lacks bit 16, and showReason is reported missing through the
     * descriptor.
     */
    public SmartTransferToContactConfirm(int seen, int accountType, WepodTransferRequestModel request, long threadId, boolean isAccountSwitchable, boolean showReason, int inputType, SerializationConstructorMarker marker) {
        super();
        if (63 != (seen & 0x3f)) {
            int next = stateB + 19;
            stateA = next % 128;
            int parity = next % 2;
            PluginExceptionsKt.throwMissingFieldException(seen, 63, ContactConfirmSerializer.instance.getDescriptor());
            int next2 = stateA + 113;
            stateB = next2 % 128;
            if (next2 % 2 != 0) {
                int unused = 2 % 2;
            }
        }
        this.accountType = accountType;
        this.request = request;
        this.threadId = threadId;
        this.isAccountSwitchable = isAccountSwitchable;
        this.showReason = showReason;
        this.inputType = inputType;
    }

    /**
     * Constructor for direct use. Only request is null-checked, since
     * Intrinsics.checkNotNullParameter throws on null; no counters are touched.
     */
    public SmartTransferToContactConfirm(int accountType, WepodTransferRequestModel request, long threadId, boolean isAccountSwitchable, boolean showReason, int inputType) {
        super();
        Intrinsics.checkNotNullParameter(request, "");
        this.accountType = accountType;
        this.request = request;
        this.threadId = threadId;
        this.isAccountSwitchable = isAccountSwitchable;
        this.showReason = showReason;
        this.inputType = inputType;
    }

    /**
     * Called by serialize between beginStructure and endStructure. It writes the six fields by
     * index 0 to 5, which must match the addElement order in the serializer's descriptor, or
     * decoding would put values in the wrong fields.
     */
    public static final void write$Self$common(final SmartTransferToContactConfirm $this, final CompositeEncoder output, final SerialDescriptor serialDesc) {

        try {
            int unused = 2 % 2;
            int next = stateB + 123;
            stateA = next % 128;
            int parity = next % 2;
            output.encodeIntElement(serialDesc, 0, $this.accountType);
            // The request serializer is looked up on every call through the INSTANCE field of the
            // generated $$serializer class. Reflection failures surface through rethrow.
            output.encodeSerializableElement(serialDesc, 1, (SerializationStrategy) Class.forName("com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel$$serializer").getField("INSTANCE").get((Object) null), $this.request);
            output.encodeLongElement(serialDesc, 2, $this.threadId);
            output.encodeBooleanElement(serialDesc, 3, $this.isAccountSwitchable);
            output.encodeBooleanElement(serialDesc, 4, $this.showReason);
            output.encodeIntElement(serialDesc, 5, $this.inputType);
            int next2 = stateA + 69;
            stateB = next2 % 128;
            int parity2 = next2 % 2;
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked ones included, without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * When stateB + 125 is odd it throws instead of returning. With stateB at its initial 1 the
     * sum is 126, so the field is returned.
     */
    public final int getAccountType() {
        int unused = 2 % 2;
        int next = stateB + 125;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return accountType;
    }

    /**
     * Returns the field only when stateB + 107 is even; an odd sum leads to the throw.
     */
    public final WepodTransferRequestModel getRequest() {
        int unused = 2 % 2;
        int next = stateB + 107;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return request;
    }

    /**
     * Returns threadId after two stages. First, a hash of a time-derived stamp and a mixed value
     * is compared with a stored hash; on a mismatch the stamp is stepped and the loop repeats.
     * Once the attempt counter equals 10, a reflected check on this object runs instead. Any
     * failure comes out through rethrow.
     */
    public final long getThreadId() {
        try {
            int unused = 2 % 2;
            // Integrity check: a hash over a reflected value must match a stored one before the id is returned.
            Object cachedField = ReflectionCache.lookup(-866571344);
            // expectedHash is a static int field reached through ReflectionCache, which returns
            // the cached Field for the key or loads it on a miss.
            int expectedHash = ((Field) (cachedField == null
                    ? ReflectionCache.load(5 - TextUtils.getCapsMode("", 0, 0), (char) (View.MeasureSpec.getMode(0) + 57726),
                    Drawable.resolveOpacity(0, 0) + 88, -1577497815, false, "", null) : cachedField)).getInt(null);
            int[] decodeInts = {};
            byte[] flags = {};
            Object[] decoded = new Object[1];
            decodeString(decodeInts, flags, true, decoded);
            Class<?> clazz = Class.forName((String) decoded[0]);
            int[] decodeInts2 = {};
            byte[] flags2 = {};
            Object[] decoded2 = new Object[1];
            decodeString(decodeInts2, flags2, true, decoded2);
            // Clearing the low ten bits makes stamp a multiple of 1024. For example, 5000 becomes
            // 4096.
            long stamp = ((Long) clazz.getDeclaredMethod((String) decoded2[0]).invoke(null)).longValue() & ~0x3ffL;
            // The int cast keeps only the low 32 bits of uptime; nowLong sign-extends them before
            // mixing.
            int now = (int) SystemClock.uptimeMillis();
            long allOnes = -1;
            long invertedSeed = allOnes ^ 0x4dbb01f515c5ea49L;
            long nowLong = now;
            long invertedNow = nowLong ^ allOnes;
            // mixed depends only on nowLong and fixed constants, so it changes with uptime and is
            // hashed after stamp in the inner loop.
            long mixed = 50 * 124063021323901999L + -97 * 5601072713709251145L
                    + 98 * ((invertedSeed | invertedNow) ^ allOnes | (invertedSeed | 0x1b8c2a91bc5dc2fL) ^ allOnes)
                    + -49 * (invertedSeed | (allOnes ^ 0x1b8c2a91bc5dc2fL | invertedNow) ^ allOnes | (nowLong | 0x1b8c2a91bc5dc2fL) ^ allOnes)
                    + 49 * ((invertedSeed | nowLong) ^ allOnes | 0x4dbbc3fd1fc5fe6fL ^ allOnes);
            int attempt = 0;
            while (true) {
                // The else branch is reached only when attempt is exactly 10; any other value
                // keeps the hash comparison going.
                if (attempt != 10) {
                    Object hashField = ReflectionCache.lookup(1656159153);
                    if (hashField == null) {
                        hashField = ReflectionCache.load(4 - TextUtils.indexOf("", '0'), (char) (KeyEvent.keyCodeFromString("") + 61771),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 93, 253139752, false, "", null);
                    }
                    // The starting hash is read from another reflected static int field on each
                    // attempt.
                    int hash = ((Field) hashField).getInt(null);
                    int next = stateA + 93;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        int quotient = 4 / 5;
                    }
                    long value = stamp;
                    int round = 0;
                    // The first pass hashes stamp and sets value to mixed. round rises only on
                    // even parity, so mixed can be hashed again before the loop exits.
                    while (true) {
                        for (int shift = 0; shift != 8; shift++) {
                            // Per step, hash becomes the byte plus hash times 65599, the sdbm
                            // update. Shifts run over bits 0 to 7, so the bytes are overlapping
                            // windows: for 0x1234, shift 0 gives 0x34 and shift 4 gives 0x23.
                            hash = ((int) (value >> shift) & 0xff) + (hash << 6) + (hash << 16) - hash;
                        }
                        if (round != 0) {
                            break;
                        }
                        int next2 = stateB + 101;
                        stateA = next2 % 128;
                        if (next2 % 2 == 0) {
                            round++;
                        }
                        value = mixed;
                    }
                    // A match skips this block and falls through to the return of threadId.
                    if (hash != expectedHash) {
                        int next3 = stateA + 43;
                        stateB = next3 % 128;
                        if (next3 % 2 == 0) {
                            // Depending on parity, the stamp either has bit 10 flipped and attempt
                            // raised by 70, or is moved back by 1024 with attempt raised by 1.
                            stamp ^= 0x400L;
                            attempt += 70;
                        } else {
                            stamp -= 1024L;
                            attempt++;
                        }
                        continue;
                    }
                } else {
                    int[] decodeInts3 = {};
                    byte[] flags3 = {1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
                    Object[] decoded3 = new Object[1];
                    decodeString(decodeInts3, flags3, false, decoded3);
                    Class<?> clazz2 = Class.forName((String) decoded3[0]);
                    int[] decodeInts4 = {};
                    byte[] flags4 = {};
                    Object[] decoded4 = new Object[1];
                    decodeString(decodeInts4, flags4, false, decoded4);
                    // Calls a reflected static method with this object; its int result becomes the
                    // first argument of the check call below.
                    int code = ((Integer) clazz2.getMethod((String) decoded4[0], Object.class).invoke(null, this)).intValue();
                    Object[] results;
                    try {
                        Object[] constructorArgs = {-1748372403};
                        Object cachedConstructor = ReflectionCache.lookup(-1333261732);
                        // Builds a checker object through a cached or loaded constructor that
                        // takes a single int.
                        Object checker = ((Constructor) (cachedConstructor == null
                                ? ReflectionCache.load(5 - View.MeasureSpec.getMode(0),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (KeyEvent.getMaxKeyCode() >> 16) + 271, -584553787, false, null, new Class[]{int.class})
                                : cachedConstructor)).newInstance(constructorArgs);
                        // The arguments fill the check method's parameter list in order: int code,
                        // int 0, int constant, checker object, boolean false.
                        Object[] invokeArgs = new Object[5];
                        invokeArgs[4] = false;
                        invokeArgs[3] = checker;
                        invokeArgs[2] = 647542204;
                        invokeArgs[1] = 0;
                        invokeArgs[0] = code;
                        Object checkMethod = ReflectionCache.lookup(-1683682545);
                        if (checkMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // kind is 6 minus the sign of the zoom controls timeout, so a positive
                            // timeout gives 5.
                            int kind = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char key = (char) (KeyEvent.normalizeMetaState(0) + 24834);
                            int nameOffset = 245 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, minusOne, (byte) (minusOne + 1), nameOut);
                            checkMethod = ReflectionCache.load(kind, key, nameOffset, -167416938, false, (String) nameOut[0],
                                    new Class[]{int.class, int.class, int.class,
                                    (Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 7, (char) Color.argb(0, 0, 0, 0),
                                    Drawable.resolveOpacity(0, 0) + 264), boolean.class});
                        }
                        // The result is an array whose slots 0 and 1 hold one-element int arrays
                        // and whose slot 2 holds a String array or null.
                        results = (Object[]) ((Method) checkMethod).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the invoked code; unwrapping lets the
                        // underlying exception propagate instead.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int expectedCode = ((int[]) results[0])[0];
                    int actualCode = ((int[]) results[1])[0];
                    if (actualCode != expectedCode) {
                        // When the two codes differ, any names in results[2] are collected into
                        // entries.
                        final List<String> entries = new ArrayList<>();
                        String[] names = (String[]) results[2];
                        if (names != null) {
                            for (int ix = 0; ix < names.length; ix++) {
                                int next = stateA + 61;
                                stateB = next % 128;
                                if (next % 2 == 0) {
                                    entries.add(names[ix]);
                                } else {
                                    entries.add(names[ix]);
                                }
                            }
                        }
                        int[] ids = new int[actualCode];
                        int lastIndex = actualCode - 1;
                        ids[lastIndex] = 1;
                        Toast.makeText(null, ids[actualCode * lastIndex % 2 - 1], 1).show();
                    }
                }
                // Reached either after a hash match or after the check branch completes.
                return threadId;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Both counter updates start from the same stateA read, so the second write to stateB replaces
     * the first. An even next2 throws.
     */
    public final boolean isAccountSwitchable() {
        int unused = 2 % 2;
        int current = stateA;
        int next = current + 77;
        stateB = next % 128;
        int parity = next % 2;
        boolean isAccountSwitchable = this.isAccountSwitchable;
        int next2 = current + 107;
        stateB = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return isAccountSwitchable;
    }

    /**
     * Returns showReason when stateA + 65 is odd and throws when it is even.
     */
    public final boolean getShowReason() {
        int unused = 2 % 2;
        int next = stateA + 65;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return showReason;
    }

    /**
     * The counters update in a chain: stateA is set from stateB, then stateB from the new stateA.
     * No branch depends on them here.
     */
    public final int getInputType() {
        int unused = 2 % 2;
        int next = stateB + 81;
        int current = stateA = next % 128;
        int parity = next % 2;
        int inputType = this.inputType;
        int next2 = current + 71;
        stateB = next2 % 128;
        int parity2 = next2 % 2;
        return inputType;
    }

    /**
     * Compares fields in declaration order and returns at the first difference. request goes
     * through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(final Object other) {
        int unused = 2 % 2;
        boolean matches = true;
        if (this == other) {
            int next = stateB + 95;
            stateA = next % 128;
            if (next % 2 != 0) {
                int quotient = 95 / 0;
            }
            return true;
        }
        if (!(other instanceof SmartTransferToContactConfirm)) {
            return false;
        }
        final SmartTransferToContactConfirm that = (SmartTransferToContactConfirm) other;
        if (this.accountType != that.accountType) {
            int next = stateB + 27;
            stateA = next % 128;
            return next % 2 == 0 ? false : matches;
        }
        if (!Intrinsics.areEqual(this.request, that.request)) {
            return false;
        }
        // threadId is compared directly, so equal ids are required even though getThreadId does
        // more work before returning it.
        if (this.threadId != that.threadId) {
            int next = stateA + 105;
            stateB = next % 128;
            int parity = next % 2;
            return false;
        }
        if (this.isAccountSwitchable != that.isAccountSwitchable) {
            return false;
        }
        if (this.showReason != that.showReason) {
            return false;
        }
        if (this.inputType != that.inputType) {
            int next = stateA + 93;
            int current = stateB = next % 128;
            int parity = next % 2;
            int next2 = current + 3;
            stateA = next2 % 128;
            if (next2 % 2 != 0) {
                int quotient = 71 / 0;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the same six fields used by equals with the usual multiply-by-31 scheme, so equal
     * objects hash alike. Boolean.hashCode contributes 1231 or 1237, and Long.hashCode XORs the
     * two halves of threadId.
     */
    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        int next = stateB + 1;
        stateA = next % 128;
        int parity = next % 2;
        int result = ((((Integer.hashCode(this.accountType) * 31 + this.request.hashCode()) * 31 + Long
            .hashCode(this.threadId)) * 31 + Boolean.hashCode(this.isAccountSwitchable)) * 31 + Boolean
            .hashCode(this.showReason)) * 31 + Integer.hashCode(this.inputType);
        int next2 = stateA + 121;
        stateB = next2 % 128;
        int parity2 = next2 % 2;
        return result;
    }

    /**
     * The request part of the text comes from the request object's own toString.
     */
    @Override
    public final String toString() {
        int unused = 2 % 2;
        String result = "SmartTransferToContactConfirm(accountType=" + this.accountType + ", request=" + this.request + ", threadId=" + this.threadId + ", isAccountSwitchable=" + this.isAccountSwitchable + ", showReason=" + this.showReason + ", inputType=" + this.inputType + ")";

        int next = stateA + 29;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Sole writer of charBuffer; it runs from the static initializer.
     */
    static void initCharBuffer() {
        charBuffer = new char[]{};
    }

    // Builds a string from keyBytes, starting at the given offsets.
    private static String decodeText(short keyIndex, byte length, short remainderSeed) {
        byte[] key = keyBytes;
        int value = 115 - keyIndex * 3;
        int position = length * 2 + 4;
        int last = remainderSeed * 2;
        byte[] bytes = new byte[last + 1];
        int written;
        if (key == null) {
            int start = position;
            written = 0;
            position++;
            value = start + -last;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                // String(byte[], int) with hibyte 0 turns each byte into a char in the range 0 to
                // 255.
                return new String(bytes, 0);
            }
            written++;
            int delta = -key[position];
            position++;
            value += delta;
        }
    }

    // Builds a string from dataBytes and stores it in out[0].
    private static void decodeBytes(short keyIndex, int length, int remainderSeed, Object[] out) {
        int scaled = keyIndex * 3;
        byte[] data = dataBytes;
        // The first byte is remainderSeed * 2 + 108, truncated to a byte.
        int value = remainderSeed * 2 + 108;
        int position = length + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (data == null) {
            written = 0;
            value = -position + last;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            written++;
            value = -delta + value;
        }
    }

    // Decodes a slice of charBuffer (offset, length, shift, rotation taken from params) into out[0].
    private static void decodeString(int[] params, byte[] flags, boolean reverse, Object[] out) {
        try {
            int unused = 2 % 2;
            SizeHolder sizeHolder = new SizeHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charBuffer;
            Throwable failure;
            // Any reflected call that fails leaves this block with failure set, skipping the
            // remaining steps.
            decode: {
                if (source != null) {
                    int count = source.length;
                    char[] converted = new char[count];
                    for (int k = 0; k < count; k++) {
                        char original = source[k];
                        char mapped;
                        try {
                            Object[] invokeArgs = {(int) original};
                            Object methodObj = ReflectionCache.lookup(-1267127422);
                            if (methodObj == null) {
                                int kind = TextUtils.getOffsetAfter("", 0) + 5;
                                char key = (char) KeyEvent.keyCodeFromString("");
                                int nameOffset = TextUtils.getOffsetAfter("", 0) + 592;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                methodObj = ReflectionCache.load(kind, key, nameOffset, -640070885, false, decodeText(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            // Each char of charBuffer is replaced one for one, so the converted
                            // array keeps its length.
                            mapped = (Character) ((Method) methodObj).invoke(null, invokeArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[k] = mapped;
                    }
                    int next = counterB + 107;
                    counterA = next % 128;
                    if (next % 2 != 0) {
                        int quotient = 3 / 2;
                    }
                    source = converted;
                }

                char[] buffer = new char[length];
                // offset + length must fit within the converted buffer, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, buffer, 0, length);
                if (flags != null) {
                    char[] result = new char[length];
                    sizeHolder.size = 0;
                    char previous = '\0';
                    // The loop has no increment of its own. sizeHolder is passed to the reflected
                    // call below, which has to move size forward for the loop to end.
                    while (sizeHolder.size < length) {
                        // The flag picks which of two reflected two-argument methods maps the
                        // char. Both also receive the previously produced char, so each output
                        // depends on the one before it.
                        if (flags[sizeHolder.size] == 1) {
                            int position = sizeHolder.size;
                            char current = buffer[sizeHolder.size];
                            char mapped;
                            try {
                                Object[] invokeArgs = new Object[2];
                                invokeArgs[1] = (int) previous;
                                invokeArgs[0] = (int) current;
                                Object methodObj = ReflectionCache.lookup(-1663119933);
                                if (methodObj == null) {
                                    methodObj = ReflectionCache.load(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        57 - MotionEvent.axisFromString(""), -243356326, false, "",
                                        new Class[]{int.class, int.class});
                                }
                                mapped = (Character) ((Method) methodObj).invoke(null, invokeArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            result[position] = mapped;
                        } else {
                            int position = sizeHolder.size;
                            char current = buffer[sizeHolder.size];
                            char mapped;
                            try {
                                Object[] invokeArgs = new Object[2];
                                invokeArgs[1] = (int) previous;
                                invokeArgs[0] = (int) current;
                                Object methodObj = ReflectionCache.lookup(1105565344);
                                if (methodObj == null) {
                                    int kind = 5 - Color.green(0);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char key = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                    int nameOffset = Color.argb(0, 0, 0, 0) + 592;
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    methodObj = ReflectionCache.load(kind, key, nameOffset, 742782521, false, decodeText(one, zero, (byte) zero),
                                        new Class[]{int.class, int.class});
                                }
                                mapped = (Character) ((Method) methodObj).invoke(null, invokeArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            result[position] = mapped;
                        }
                        // previous takes the freshly mapped char, chaining it into the next step.
                        previous = result[sizeHolder.size];
                        try {
                            Object[] invokeArgs = {sizeHolder, sizeHolder};
                            Object methodObj = ReflectionCache.lookup(418336010);
                            if (methodObj == null) {
                                methodObj = ReflectionCache.load((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                    (char) Drawable.resolveOpacity(0, 0),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 143, 1968123283, false, "",
                                    new Class[]{Object.class, Object.class});
                            }
                            ((Method) methodObj).invoke(null, invokeArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    buffer = result;
                }

                // Left rotation by rotation places: for "abcde" with rotation 2, split is 3, "ab"
                // goes to the end and "cde" to the front, giving "cdeab". rotation above length
                // would make arraycopy throw.
                if (rotation > 0) {
                    char[] tmp = new char[length];
                    System.arraycopy(buffer, 0, tmp, 0, length);
                    int split = length - rotation;
                    System.arraycopy(tmp, 0, buffer, split, rotation);
                    System.arraycopy(tmp, rotation, buffer, 0, split);
                }

                // Reversal fills from the end, so "abc" becomes "cba".
                if (reverse) {
                    char[] reverseBuffer = new char[length];
                    sizeHolder.size = 0;
                    int next = counterA + 117;
                    counterB = next % 128;
                    int parity = next % 2;
                    while (sizeHolder.size < length) {
                        reverseBuffer[sizeHolder.size] = buffer[length - sizeHolder.size - 1];
                        sizeHolder.size++;
                    }
                    buffer = reverseBuffer;
                }

                if (shift > 0) {
                    int next = counterB + 63;
                    counterA = next % 128;
                    int parity = next % 2;
                    int position = 0;
                    while (true) {
                        sizeHolder.size = position;
                        if (sizeHolder.size >= length) {
                            break;
                        }
                        // Subtracts params[2], the same value as shift, from each char; for
                        // example 'd' minus 3 gives 'a'.
                        buffer[sizeHolder.size] = (char) (buffer[sizeHolder.size] - params[2]);
                        position = sizeHolder.size + 1;
                    }
                }

                out[0] = new String(buffer);
                return;
            }
            // Unwraps the reflection wrapper so the underlying exception propagates, as in
            // getThreadId.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable propagates undeclared. The
     * RuntimeException return type lets callers write throw rethrow(t) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Deprecated
    public static final class ContactConfirmSerializer implements GeneratedSerializer {
        public static final ContactConfirmSerializer instance = new ContactConfirmSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name, and the 6 is the element count.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evridor.feature.smarttransfer.common.SmartTransferToContactConfirm", (GeneratedSerializer) instance, 6);

            // The false argument marks each element as not optional. Together with the bitmask
            // check in the constructor, this means a missing field fails deserialization.
            generated.addElement("accountType", false);
            generated.addElement("request", false);
            generated.addElement("threadId", false);
            generated.addElement("isAccountSwitchable", false);
            generated.addElement("showReason", false);
            generated.addElement("inputType", false);

            descriptor = (SerialDescriptor) generated;
        }

        private ContactConfirmSerializer() {
            super();
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            try {
                // The order matches element indexes 0 to 5; the two booleans share
                // BooleanSerializer.INSTANCE.
                return new KSerializer[] {IntSerializer.INSTANCE, (KSerializer) Class.forName("com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel$$serializer").getField("INSTANCE").get((Object) null), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            try {
                Intrinsics.checkNotNullParameter(decoder, "");

                SerialDescriptor descriptor = ContactConfirmSerializer.descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

                int accountType = 0;
                WepodTransferRequestModel request = null;
                long threadId = 0L;
                boolean isAccountSwitchable = false;
                boolean showReason = false;
                int inputType = 0;
                // Starts at 0 and ends at 63 only if every element was read at least once.
                int bitMask = 0;

                if (compositeDecoder.decodeSequentially()) {
                    accountType = compositeDecoder.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    // The current request is passed as the previous value, which is null here
                    // since nothing was read earlier.
                    request = (WepodTransferRequestModel) compositeDecoder.decodeSerializableElement(
                        descriptor, 1, (DeserializationStrategy) Class.forName("com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel$$serializer").getField("INSTANCE").get((Object) null), request);
                    bitMask |= 2;
                    threadId = compositeDecoder.decodeLongElement(descriptor, 2);
                    bitMask |= 4;
                    isAccountSwitchable = compositeDecoder.decodeBooleanElement(descriptor, 3);
                    bitMask |= 8;
                    showReason = compositeDecoder.decodeBooleanElement(descriptor, 4);
                    bitMask |= 16;
                    inputType = compositeDecoder.decodeIntElement(descriptor, 5);
                    bitMask |= 32;
                } else {
                    boolean done = false;
                    while (!done) {
                        // Indexes may arrive in any order. A repeated index overwrites the earlier
                        // value, and its bit is simply set again.
                        int index = compositeDecoder.decodeElementIndex(descriptor);
                        switch (index) {
                            case -1:
                                done = true;
                                break;
                            case 0:
                                accountType = compositeDecoder.decodeIntElement(descriptor, 0);
                                bitMask |= 1;
                                break;
                            case 1:
                                request = (WepodTransferRequestModel) compositeDecoder.decodeSerializableElement(
                                    descriptor, 1, (DeserializationStrategy) Class.forName("com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel$$serializer").getField("INSTANCE").get((Object) null), request);
                                bitMask |= 2;
                                break;
                            case 2:
                                threadId = compositeDecoder.decodeLongElement(descriptor, 2);
                                bitMask |= 4;
                                break;
                            case 3:
                                isAccountSwitchable = compositeDecoder.decodeBooleanElement(descriptor, 3);
                                bitMask |= 8;
                                break;
                            case 4:
                                showReason = compositeDecoder.decodeBooleanElement(descriptor, 4);
                                bitMask |= 16;
                                break;
                            case 5:
                                inputType = compositeDecoder.decodeIntElement(descriptor, 5);
                                bitMask |= 32;
                                break;
                            default:
                                // An index outside 0 to 5 (and not -1) stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    }
                }

                // The structure is ended before the object is built, so the constructor's
                // missing-field check runs after all input is consumed.
                compositeDecoder.endStructure(descriptor);
                return new SmartTransferToContactConfirm(bitMask, accountType, request, threadId, isAccountSwitchable, showReason, inputType, null);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SmartTransferToContactConfirm confirm;
            SerialDescriptor desc;
            CompositeEncoder out;
            confirm = (SmartTransferToContactConfirm) value;
            Intrinsics.checkNotNullParameter(encoder, "");
            Intrinsics.checkNotNullParameter(confirm, "");
            desc = ContactConfirmSerializer.descriptor;
            out = encoder.beginStructure(desc);
            SmartTransferToContactConfirm.write$Self$common(confirm, out, desc);
            out.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Returns the library default, which is an empty array for a class without type
            // parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Entry point for obtaining the serializer of this class.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        public final KSerializer<SmartTransferToContactConfirm> serializer() {
            return (KSerializer) ContactConfirmSerializer.instance;
        }

        /**
         * Used by the outer static initializer with (byte) 0; the marker byte is ignored.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
