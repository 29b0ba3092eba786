/*
 * Rebuilds a SignInConfiguration from a safe-parcel stream, but only after a reflective check of
 * cached static state shared across calls. createFromParcel first reads the parcel's fields. It
 * then compares a stored stamp with a value from a reflectively resolved method. On a match it
 * reuses a five-slot state array; otherwise it rebuilds that array through a reflective loader and
 * rewrites the array and both stamp fields. The private decoders turn encoded tables and keys into
 * the class, method and field names that these lookups need, and ReflectionCache keeps the
 * resolved Field and Method objects by numeric id.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[] even though both produce SignInConfiguration values.
 */
public final class SignInConfigCreator implements Parcelable.Creator {
    /**
     * Counters reduced with % 128 each time they are updated; they start non-negative and only get
     * positive amounts added, so they stay within 0..127.
     */
    private static int rotatingSlot = 0;
    private static int rotatingSeed = 1;
    private static int nextSlotIndex = 0;
    private static final int maskValue = 99;
    /**
     * Source tables for decodeKeyBytes (A), decodeBytes (C) and decodeIntBytes (D); each decoder
     * reads signed byte deltas from its table.
     */
    private static final byte[] encodedBlockA = {};
    private static final byte[] encodedBlockC = {};
    private static final byte[] encodedBlockD = {};
    private static final int chunkLimit = 253;
    /**
     * The three keys are each XORed with one 64-bit constant inside decodeChars and folded into
     * every decoded char.
     */
    private static long xorKeyLong = 2664703582461619301L;
    private static int xorKeyInt = 1643449750;
    private static final int lengthLimit = 125;
    private static char xorKeyChar = (char) 60517;
    private static int slotIndex = 1;

    /**
     * Reads the parcel fully before any reflective work, so a malformed parcel fails before the
     * shared state is touched; every throwable, checked or not, leaves through sneakyThrow.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int noise = 2 % 2;
            // Returns the absolute end position of this object's payload, which bounds the field
            // loop below.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String str = null;
            GoogleSignInOptions googleSignInOptions = null;
            // Fields may arrive in any order; a repeated id 2 or 5 overwrites the earlier value,
            // and an absent one leaves null.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        str = SafeParcelReader.createString(parcel, header);
                        break;
                    case 5:
                        googleSignInOptions = SafeParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                        break;
                    default:
                        // Unknown ids are skipped by their declared size, so extra fields from
                        // other writers don't break reading.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws if the reads overran or stopped short of end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // A null from getCached means a miss; the Field is then resolved with load using a
            // name from decodeKeyBytes. The same three ids appear again in the rebuild branch, so
            // both paths share the same fields.
            Field field = (Field) ReflectionCache.getCached(895416910);
            if (field == null) {
                byte zero = (byte) 0;
                Object[] fieldName = new Object[1];
                decodeKeyBytes(zero, zero, (byte) (zero | 0x20), fieldName);
                field = (Field) ReflectionCache.load(4 - TextUtils.indexOf("", '0', 0), (char) (22773 - Color.argb(0, 0, 0, 0)), 225 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 1493080791, false, (String) fieldName[0], null);
            }
            // getLong(null) reads a static field, so the resolved field must be a static long.
            long savedStamp = field.getLong(null);
            Object[] stampClassName = new Object[1];
            decodeChars(new char[]{}, (char) Color.blue(0), ViewConfiguration.getScrollBarSize() >> 8, new char[]{}, new char[]{}, stampClassName);
            Class<?> stampClass = Class.forName((String) stampClassName[0]);
            Object[] stampMethodName = new Object[1];
            decodeChars(new char[]{}, (char) (29891 - (ViewConfiguration.getLongPressTimeout() >> 16)), TextUtils.lastIndexOf("", '0', 0, 0) - 343125155, new char[]{}, new char[]{}, stampMethodName);
            Method method = stampClass.getDeclaredMethod((String) stampMethodName[0]);
            long longValue = (Long) method.invoke(null, new Object[0]);
            // The shift pair keeps only the low 12 bits of the stored full value v0, and the other
            // field holds v0 >> 12, so the test holds exactly when the new value lies in
            // v0..v0+4095. Example: v0 = 10000 has low bits 1808 and stored 2; 14000 gives
            // (14000-1808)>>12 = 2, a match, while 14096 gives 3.
            Field field2 = (Field) ReflectionCache.getCached(924969582);
            if (field2 == null) {
                byte zero = (byte) 0;
                Object[] fieldName = new Object[1];
                decodeKeyBytes(zero, zero, zero, fieldName);
                field2 = (Field) ReflectionCache.load(KeyEvent.keyCodeFromString("") + 5, (char) (22773 - View.getDefaultSize(0, 0)), View.resolveSize(0, 0) + 225, 1518439159, false, (String) fieldName[0], null);
            }
            Object[] array = null;
            // Reuse the stored state while the saved stamp still matches, otherwise rebuild it
            if (savedStamp == (longValue - (field2.getLong(null) << 52 >>> 52)) >> 12) {
                Field field3 = (Field) ReflectionCache.getCached(922199019);
                if (field3 == null) {
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte zero = (byte) 0;
                    Object[] fieldName = new Object[1];
                    decodeKeyBytes(zero, zero, (byte) (zero + 3), fieldName);
                    field3 = (Field) ReflectionCache.load(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 22772), 226 + TextUtils.indexOf("", '0'), 1532478322, false, (String) fieldName[0], null);
                }
                Object[] saved = (Object[]) field3.get(null);
                // Slot layout: 0 and 3 are one-int holders compared later, 1 is a String[], 2 is
                // an Object[], 4 holds a scrambled seed.
                Object[] copy = new Object[5];
                copy[0] = new int[1];
                copy[3] = new int[1];
                copy[4] = new int[1];
                ((int[]) copy[0])[0] = ((int[]) saved[0])[0];
                ((int[]) copy[3])[0] = ((int[]) saved[3])[0];
                // Slots 1 and 2 share the saved arrays by reference; only the int holders are new.
                copy[1] = (String[]) saved[1];
                copy[2] = (Object[]) saved[2];
                // Truncating uptime to int lets it wrap; the seed only needs to vary per call, so
                // wrap-around does no harm.
                int uptimeMillis = (int) SystemClock.uptimeMillis();
                int seed = 725006529 + (~(0xe9c32acb | uptimeMillis) | 0x6280434) * 104 + ~(~uptimeMillis | 0x173fd735) * -104
                        + (uptimeMillis | 0x72b0635) * 104 - 1765533409;
                // xorshift scrambling of the seed
                int shifted = seed << 13 ^ seed;
                int mixed = shifted ^ shifted >>> 17;
                ((int[]) copy[4])[0] = mixed ^ mixed << 5;
                array = copy;
            } else {
                // Rebuild path: resolve a Context, derive an int from this instance, call the
                // loader, then store the new array and both stamps.
                Object[] contextClassName = new Object[1];
                decodeChars(new char[]{}, (char) ((Process.getThreadPriority(0) + 20 >> 6) + 46776), Color.argb(0, 0, 0, 0), new char[]{}, new char[]{}, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                long elapsedCpuTime = Process.getElapsedCpuTime();
                Object[] contextMethodName = new Object[1];
                decodeChars(new char[]{}, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 14864), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1, new char[]{}, new char[]{}, contextMethodName);
                // The method is invoked as static with no arguments; a null result is kept and
                // passed on as null.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, new Object[0]);
                if (context != null) {
                    int counter = rotatingSeed + 31;
                    rotatingSlot = counter % 128;
                    // An odd counter takes the branch that throws; an even one turns a
                    // ContextWrapper with a null base into null and any other context into its
                    // application context.
                    if (counter % 2 != 0) {
                        boolean isWrapper = context instanceof ContextWrapper;
                        int hashCode = ((Object) null).hashCode();
                        throw null;
                    } else if (!(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() != null) {
                        context = context.getApplicationContext();
                    } else {
                        context = null;
                    }
                }
                Context context2 = context;
                Object[] targetClassName = new Object[1];
                decodeChars(new char[]{}, (char) (View.MeasureSpec.getSize(0) + 7344), (int) (ExpandableListView.getPackedPositionChild(0) + 1), new char[]{}, new char[]{}, targetClassName);
                Class<?> cls = Class.forName((String) targetClassName[0]);
                Object[] targetMethodName = new Object[1];
                decodeChars(new char[]{}, (char) (15664 + TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.getTrimmedLength(""), new char[]{}, new char[]{}, targetMethodName);
                // The resolved static method takes this as an Object argument and must return an
                // Integer.
                int intValue = ((Integer) cls.getMethod((String) targetMethodName[0], new Class[]{Object.class}).invoke(null, new Object[]{this})).intValue();
                int counter = rotatingSeed + 11;
                rotatingSlot = counter % 128;
                int parity = counter % 2;
                try {
                    // Argument order must match the loader's (Context, int, int, int) signature
                    // looked up below.
                    Object[] arguments = new Object[4];
                    arguments[3] = -1765533409;
                    arguments[2] = 0;
                    arguments[1] = intValue;
                    arguments[0] = context2;
                    // The first two decodeIntBytes arguments are derived from byte 3 of
                    // encodedBlockD, so that table needs at least four entries.
                    byte[] source = encodedBlockD;
                    byte first = source[3];
                    byte second = (byte) (first - 1);
                    Object[] loaderClassName = new Object[1];
                    decodeIntBytes(first, second, second, loaderClassName);
                    Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                    byte third = source[3];
                    Object[] loaderMethodName = new Object[1];
                    decodeIntBytes((byte) (third - 1), third, third, loaderMethodName);
                    array = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}).invoke(null, arguments);
                } catch (Throwable th) {
                    // Reflective calls wrap failures in InvocationTargetException; rethrowing the
                    // cause surfaces the loader's own exception instead.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Field field4 = (Field) ReflectionCache.getCached(922199019);
                if (field4 == null) {
                    byte zero = (byte) 0;
                    Object[] fieldName = new Object[1];
                    decodeKeyBytes(zero, zero, (byte) (zero + 3), fieldName);
                    field4 = (Field) ReflectionCache.load((Process.getThreadPriority(0) + 20 >> 6) + 5, (char) (22773 - KeyEvent.keyCodeFromString("")), 225 - Color.red(0), 1532478322, false, (String) fieldName[0], null);
                }
                // The array is stored before the stamps are refreshed, so a later call that passes
                // the stamp test finds it in place.
                field4.set(null, array);
                long freshStamp;
                try {
                    Object[] refreshClassName = new Object[1];
                    decodeChars(new char[]{}, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), ViewConfiguration.getLongPressTimeout() >> 16, new char[]{}, new char[]{}, refreshClassName);
                    Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                    int zoomSign = (ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1));
                    Object[] refreshMethodName = new Object[1];
                    decodeChars(new char[]{}, (char) (29890 - TextUtils.indexOf("", '0', 0, 0)), zoomSign - 343125157, new char[]{}, new char[]{}, refreshMethodName);
                    freshStamp = (Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0], new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Field field5 = (Field) ReflectionCache.getCached(924969582);
                if (field5 == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    byte zero = (byte) 0;
                    Object[] fieldName = new Object[1];
                    decodeKeyBytes(zero, zero, zero, fieldName);
                    field5 = (Field) ReflectionCache.load(6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) (22773 + Color.green(0)), 224 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 1518439159, false, (String) fieldName[0], null);
                }
                // Stores the full value, whose low 12 bits the next stamp test reads.
                field5.set(null, Long.valueOf(freshStamp));
                Field field6 = (Field) ReflectionCache.getCached(895416910);
                if (field6 == null) {
                    byte zero = (byte) 0;
                    Object[] fieldName = new Object[1];
                    decodeKeyBytes(zero, zero, (byte) (zero | 0x20), fieldName);
                    field6 = (Field) ReflectionCache.load(5 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (22773 - View.getDefaultSize(0, 0)), 225 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 1493080791, false, (String) fieldName[0], null);
                }
                // Stores the value shifted right by 12, the quantity the stamp test compares
                // against.
                field6.set(null, Long.valueOf(freshStamp >> 12));
            }
            // Slots 0 and 3 must hold equal ints for the configuration to be returned; otherwise
            // control falls through to the code below.
            int expected = ((int[]) array[3])[0];
            if (((int[]) array[0])[0] == expected) {
                int counter = rotatingSlot + 45;
                rotatingSeed = counter % 128;
                int parity = counter % 2;
                // Builds a successor with the same slots 0 to 3; slot 4 is reseeded from the
                // previous seed plus a mix of this object's identity hash.
                Object[] next = new Object[5];
                next[0] = new int[1];
                next[3] = new int[1];
                next[4] = new int[1];
                int previous = ((int[]) array[4])[0];
                int first = ((int[]) array[0])[0];
                int third = ((int[]) array[3])[0];
                String[] names = (String[]) array[1];
                Object[] extras = (Object[]) array[2];
                ((int[]) next[0])[0] = first;
                ((int[]) next[3])[0] = third;
                next[1] = names;
                next[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int masked = ~(0xf7756165 | identityHashCode);
                int seed = previous + (287443602 + (~(0xeb22c330 | inverted) | masked) * 1150 + (~(0x88a9e9a | inverted) | masked) * -575
                        + (~(identityHashCode | 0xeb22c330) | ~(inverted | 0x14dd3ccf)) * 575);
                int shifted = seed << 13 ^ seed;
                int mixed = shifted ^ shifted >>> 17;
                ((int[]) next[4])[0] = mixed ^ mixed << 5;
                // Only the string from field 2 and the options from field 5 reach the result;
                // either may be null if its field was absent.
                SignInConfiguration signInConfiguration = new SignInConfiguration(str, googleSignInOptions);
                int finalCounter = rotatingSeed + 51;
                rotatingSlot = finalCounter % 128;
                int finalParity = finalCounter % 2;
                return signInConfiguration;
            }
            // Copies slot 1's names into a list in order, skipping the copy when slot 1 is null.
            List<String> arrayList = new ArrayList<>();
            String[] strArr = (String[]) array[1];
            if (strArr != null) {
                int counter = rotatingSeed + 75;
                rotatingSlot = counter % 128;
                int parity = counter % 2;
                for (int index = 0; index < strArr.length; index++) {
                    int step = rotatingSlot + 121;
                    rotatingSeed = step % 128;
                    int stepParity = step % 2;
                    arrayList.add(strArr[index]);
                }
            }
            // throw null raises a NullPointerException, so this path never returns a
            // configuration.
            throw null;
        } catch (Throwable th2) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(th2);
        }
    }

    // Decodes an obfuscated char sequence; the result is stored in out[0]
    private static void decodeChars(char[] encoded, char keyXor, int shift, char[] key1, char[] key2, Object[] out) {
        // The inputs are copied before being modified, so the caller's key arrays stay unchanged.
        try {
            int noise = 2 % 2;
            // state carries the output cursor (length) and a symbol; the reflective helpers below
            // receive it each round.
            DecodeState state = new DecodeState();
            char[] keyCopy = new char[key2.length];
            char[] tableCopy = new char[key1.length];
            System.arraycopy(key2, 0, keyCopy, 0, keyCopy.length);
            System.arraycopy(key1, 0, tableCopy, 0, tableCopy.length);
            // Needs key2 with at least one element and key1 with at least three, or these writes
            // throw.
            keyCopy[0] = (char) (keyCopy[0] ^ keyXor);
            tableCopy[2] = (char) (shift + tableCopy[2]);
            char[] decoded = new char[encoded.length];
            state.length = 0;
            int counter = nextSlotIndex + 113;
            slotIndex = counter % 128;
            int parity = counter % 2;
            // Produces one char per encoded char, so the decoded string has the same length as
            // encoded.
            while (state.length < encoded.length) {
                int step = slotIndex + 43;
                nextSlotIndex = step % 128;
                int stepParity = step % 2;
                int readIndex;
                try {
                    Object[] objArr = {state};
                    // The first helper yields readIndex into tableCopy and the second yields
                    // writeIndex into keyCopy; both must be in range for those arrays.
                    Method method = (Method) ReflectionCache.getCached(733157847);
                    if (method == null) {
                        method = (Method) ReflectionCache.load(5 + (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 168 - Color.argb(0, 0, 0, 0), 1175681358, false, "", new Class[]{Object.class});
                    }
                    readIndex = (Integer) method.invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int writeIndex;
                try {
                    Object[] objArr2 = {state};
                    Method method2 = (Method) ReflectionCache.getCached(-1998393198);
                    if (method2 == null) {
                        method2 = (Method) ReflectionCache.load(6 - TextUtils.indexOf("", '0', 0), (char) (48297 - TextUtils.indexOf("", "")), 39 - TextUtils.indexOf("", "", 0), -448622581, false, "", new Class[]{Object.class});
                    }
                    writeIndex = (Integer) method2.invoke(null, objArr2);
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
                // Uses state.length % 4, so keyCopy needs at least four elements once four or more
                // chars are decoded.
                int scaledKey = keyCopy[state.length % 4] * 32718;
                char tableChar = tableCopy[readIndex];
                try {
                    Object[] objArr3 = new Object[3];
                    objArr3[2] = (int) tableChar;
                    objArr3[1] = scaledKey;
                    objArr3[0] = state;
                    Method method3 = (Method) ReflectionCache.getCached(-1828556177);
                    if (method3 == null) {
                        int r2 = 7 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char r1 = (char) (3183 - (Process.myPid() >> 22));
                        byte masked = (byte) (maskValue & 5);
                        byte lowered = (byte) (masked - 1);
                        method3 = (Method) ReflectionCache.load(r2, r1, (ViewConfiguration.getPressedStateDuration() >> 16) + 543, -22932746, false, decodeBytes(masked, lowered, lowered), new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
                    }
                    // The third helper gets state with the scaled key and a table char and returns
                    // nothing; only its effect on state carries forward.
                    method3.invoke(null, objArr3);
                } catch (Throwable th3) {
                    Throwable cause = th3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th3;
                }
                int scaledSlot = keyCopy[writeIndex] * 32718;
                char slotChar = tableCopy[readIndex];
                char charValue;
                try {
                    Object[] objArr4 = new Object[2];
                    objArr4[1] = (int) slotChar;
                    objArr4[0] = scaledSlot;
                    Method method4 = (Method) ReflectionCache.getCached(311642925);
                    if (method4 == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int volumeSign = maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1);
                        byte zero = (byte) 0;
                        method4 = (Method) ReflectionCache.load(6 - volumeSign, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 398 - (ViewConfiguration.getFadingEdgeLength() >> 16), 2134059956, false, decodeBytes(zero, zero, zero), new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    charValue = (Character) method4.invoke(null, objArr4);
                } catch (Throwable th4) {
                    Throwable cause = th4.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th4;
                }
                // The fourth helper's char replaces the table entry at writeIndex, so later rounds
                // read the updated table.
                tableCopy[writeIndex] = charValue;
                // Reads state.symbol after the helper calls and stores it as the key used for this
                // position.
                keyCopy[writeIndex] = state.symbol;
                int position = state.length;
                char symbol = encoded[state.length];
                // The output char mixes the new key, the encoded char and the three static keys;
                // the cast keeps only the low 16 bits.
                decoded[position] = (char) (int) (keyCopy[writeIndex] ^ symbol ^ (xorKeyLong ^ 0x24faedca4055ec65L)
                        ^ (int) (xorKeyInt ^ 0x24faedca4055ec65L) ^ (char) (int) (xorKeyChar ^ 0x24faedca4055ec65L));
                state.length++;
            }
            // Each caller reads the result from out[0] and casts it to String.
            out[0] = new String(decoded);
        } catch (Throwable th5) {
            throw sneakyThrow(th5);
        }
    }

    /**
     * Advances the shared counter and returns the array only when its parity is even; an odd
     * counter raises a NullPointerException.
     */
    @Override
    public final Object[] newArray(int size) {
        int noise = 2 % 2;
        int counter = rotatingSeed + 3;
        rotatingSlot = counter % 128;
        int parity = counter % 2;
        SignInConfiguration[] signInConfigurationArr = new SignInConfiguration[size];
        if (parity != 0) {
            throw null;
        }
        return signInConfigurationArr;
    }

    /**
     * Starts at base*3+103 and adds one source delta per further byte, reading source from index 4
     * - offset*3 onward.
     */
    private static String decodeBytes(short base, short count, int offset) {
        int position = 3 - offset * 3;
        int value = base * 3 + 103;
        int last = count * 3;
        byte[] source = encodedBlockC;
        // count*3+1 bytes; a count of 0 gives one byte, and the loop returns before reading
        // source.
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        // The position is incremented before the byte is stored, so the first delta read comes
        // after that first byte.
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xff), so
                // bytes become chars 0..255 without any charset.
                return new String(result, 0);
            }
            byte delta = source[position];
            index++;
            value += delta;
        }
    }

    /**
     * Starts at 111 - offset and subtracts one source delta per further byte, reading from index 4
     * - base*2.
     */
    private static void decodeKeyBytes(short base, byte count, int offset, Object[] out) {
        int position = 4 - base * 2;
        int value = 111 - offset;
        byte[] source = encodedBlockA;
        int doubled = count * 2;
        // Length is 1 - 2*count, so only a count of 0 or below gives a valid array; each caller
        // passes 0, giving a one-byte name with no reads from encodedBlockA.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = -position + last;
            position = nextPosition;
        } else {
            index = 0;
        }
        // The byte is stored before the end test, so the last index is written too.
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            value = -delta + value;
        }
    }

    /**
     * Starts at base*12+108; each later byte is the previous value minus the source byte minus 2,
     * reading from start*4+4.
     */
    private static void decodeIntBytes(int base, short start, int count, Object[] out) {
        int scaled = count * 4;
        byte[] source = encodedBlockD;
        int position = start * 4 + 4;
        int value = base * 12 + 108;
        // Length 5 - 4*count: a count of 0 gives five bytes and 1 gives one, while 2 or more makes
        // the length negative.
        byte[] result = new byte[5 - scaled];
        int last = 4 - scaled;
        decode:
        {
            int step;
            int next;
            if (source == null) {
                step = last;
                next = 0;
            } else {
                int index = 0;
                // Writes the first byte and exits at once when last is 0, so no source byte is
                // read for a one-byte result.
                result[index] = (byte) value;
                next = index + 1;
                if (index == last) {
                    break decode;
                }
                step = source[position];
            }
            while (true) {
                position++;
                // Example: value 120 with a source byte of 3 gives 120 - 3 - 2 = 115 as the next
                // byte.
                value = value + -step - 2;
                int index = next;
                result[index] = (byte) value;
                next = index + 1;
                if (index == last) {
                    break;
                }
                step = source[position];
            }
        }
        // The same hibyte-0 constructor gives one char per byte.
        out[0] = new String(result, 0);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so nothing is checked and the throwable leaves as
        // it is; the method never returns, and its declared return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
