/*
 * Recreates Google sign-in options from a safe-parcel stream and allocates typed arrays of them,
 * acting as the Parcelable creator for that type. createFromParcel walks the field headers up to
 * the end offset given by the object header, keeps the last value seen for each of ten field ids,
 * and passes them all to the GoogleSignInOptions constructor. newArray runs two similar stages.
 * Each stage compares a stored stamp with a fresh clock reading, then either derives integer state
 * from a cached copy or gets new state through reflected calls and stores it, and finally mixes
 * that state with the requested size. The private decoders build the class, method and field names
 * those reflected lookups use, and newArray and decodeChars pass every failure out through
 * rethrow.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.accounts.Account;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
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
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The raw Parcelable.Creator type lets createFromParcel return Object and newArray return
 * Object[]; at run time callers receive a GoogleSignInOptions and a GoogleSignInOptions[].
 */
public final class GoogleSignInOptionsCreator implements Parcelable.Creator {

    /**
     * Byte table read by decodeStringG, where each entry after the start position is added to a
     * running value to produce the next output byte.
     */
    private static final byte[] ENC_BYTES_G = {};
    private static final int ENC_SHIFT_G = 17;
    /**
     * Counter written in the main loop of decodeChars as (cursorB + 121) % 128 and read to pick
     * the parity used before the buffer is reversed.
     */
    private static int cursorA = 0;
    /**
     * Counter written only as (cursorA + 37) % 128, just before decodeChars reverses its buffer,
     * and read to derive cursorA for the next character.
     */
    private static int cursorB = 1;

    /**
     * Byte table read by decodeStringC, where each entry plus seven is subtracted from the running
     * value.
     */
    private static final byte[] ENC_BYTES_C = {};
    /**
     * Read only at the provider lookup in newArray, where 57 & 7 yields a selector of 1.
     */
    private static final int ENC_SHIFT_C = 57;

    /**
     * Byte table read by decodeStringA, where each entry is subtracted from the running value.
     */
    private static final byte[] ENC_BYTES_A = {};
    private static final int ENC_SHIFT_A = 196;
    /**
     * Base for the counters built across this class; it is written only after the left and right
     * slots of the second state match, as (callCounterB + 87) % 128.
     */
    private static int callCounterA = 0;
    /**
     * Receives each of those counter results modulo 128, so with non-negative starting values it
     * stays within 0 to 127.
     */
    private static int callCounterB = 1;
    /**
     * Passed as the second int argument to the reflected character transform in decodeChars;
     * nothing in this class reassigns it.
     */
    private static int seedValue = 1843926496;

    /**
     * Reads one safe-parcel encoded object. validateObjectHeader returns the offset where this
     * object's payload ends, and each loop pass reads one field header, dispatches on its id and
     * consumes that field. A field that never appears keeps its default (version 0, null lists,
     * account and strings, false flags), and when an id repeats, the later value overwrites the
     * earlier one.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int zero = 2 % 2;
        // Counter bookkeeping: with callCounterA at 0 the counter is 31, and callCounterB becomes
        // 31.
        int counter = callCounterA + 31;
        callCounterB = counter % 128;
        int parity = counter % 2;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ArrayList<Scope> scopes = null;
        Account account = null;
        boolean isLogin = false;
        boolean offer = false;
        boolean code = false;
        String idToken = null;
        String reason = null;
        ArrayList<ParcelableEntry> entryList = null;
        String catalog = null;
        // The loop stops once the read position reaches end; each reader below consumes the field
        // its header describes, moving the position toward end.
        while (parcel.dataPosition() < end) {
            int loopCounter = callCounterA + 83;
            callCounterB = loopCounter % 128;
            int parsed;
            if (loopCounter % 2 == 0) {
                parsed = SafeParcelReader.readHeader(parcel);
                int fieldId = SafeParcelReader.getFieldId(parsed);
                int trap = 51 / 0;
                switch (fieldId) {
                    case 1:
                        break;
                    case 2:
                        scopes = SafeParcelReader.createTypedList(parcel, parsed, Scope.CREATOR);
                        continue;
                    case 3:
                        account = SafeParcelReader.createParcelable(parcel, parsed, Account.CREATOR);
                        continue;
                    case 4:
                        isLogin = SafeParcelReader.readBoolean(parcel, parsed);
                        continue;
                    case 5:
                        offer = SafeParcelReader.readBoolean(parcel, parsed);
                        continue;
                    case 6:
                        code = SafeParcelReader.readBoolean(parcel, parsed);
                        continue;
                    case 7:
                        idToken = SafeParcelReader.createString(parcel, parsed);
                        continue;
                    case 8:
                        reason = SafeParcelReader.createString(parcel, parsed);
                        continue;
                    case 9:
                        entryList = SafeParcelReader.createTypedList(parcel, parsed, ParcelableEntry.CREATOR);
                        continue;
                    case 10:
                        catalog = SafeParcelReader.createString(parcel, parsed);
                        continue;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, parsed);
                        continue;
                }
                version = SafeParcelReader.readInt(parcel, parsed);
            } else {
                parsed = SafeParcelReader.readHeader(parcel);
                // Every id except 1 ends with continue, so only field 1 falls through to the
                // readInt below and sets version.
                switch (SafeParcelReader.getFieldId(parsed)) {
                    case 1:
                        break;
                    case 2:
                        // Fields 2 and 9 are lists decoded with their element creators,
                        // Scope.CREATOR and ParcelableEntry.CREATOR; field 3 is a single Account.
                        scopes = SafeParcelReader.createTypedList(parcel, parsed, Scope.CREATOR);
                        continue;
                    case 3:
                        account = SafeParcelReader.createParcelable(parcel, parsed, Account.CREATOR);
                        continue;
                    case 4:
                        // Ids 4, 5 and 6 are booleans and ids 7, 8 and 10 are strings; for
                        // example, a header with id 5 fills offer and leaves the other locals
                        // unchanged.
                        isLogin = SafeParcelReader.readBoolean(parcel, parsed);
                        continue;
                    case 5:
                        offer = SafeParcelReader.readBoolean(parcel, parsed);
                        continue;
                    case 6:
                        code = SafeParcelReader.readBoolean(parcel, parsed);
                        continue;
                    case 7:
                        idToken = SafeParcelReader.createString(parcel, parsed);
                        continue;
                    case 8:
                        reason = SafeParcelReader.createString(parcel, parsed);
                        continue;
                    case 9:
                        entryList = SafeParcelReader.createTypedList(parcel, parsed, ParcelableEntry.CREATOR);
                        continue;
                    case 10:
                        catalog = SafeParcelReader.createString(parcel, parsed);
                        continue;
                    // Unknown ids are skipped by the size in their header, which keeps the
                    // following fields aligned when the writer sends ids this reader does not
                    // handle.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, parsed);
                        continue;
                }
                version = SafeParcelReader.readInt(parcel, parsed);
            }
        }
        // ensureAtEnd throws when the read position does not equal end, so a field length that ran
        // past the payload is reported as a parse error instead of spilling into the caller's next
        // read.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's order: version, scopes, account, the three flags, the
        // two strings, the entry list and the catalog string.
        return new GoogleSignInOptions(version, scopes, account, isLogin, offer, code, idToken, reason, entryList, catalog);
    }

    /**
     * The size is the only input. The work before the return updates static state reached through
     * reflection, and any Throwable, checked or not, leaves unchanged through rethrow. Each of the
     * two stages runs in the same order: fetch a cached stamp field, read the clock, fetch a mask
     * field, then either derive state from the cached copy or build and store new state, then the
     * mask, then the stamp.
     */
    @Override
    public final Object[] newArray(int size) {
        try {
            int zero = 2 % 2;
            int counter = callCounterA + 95;
            callCounterB = counter % 128;
            int parity = counter % 2;
            // When getCached yields null, the handle is taken from resolve with a decoded name
            // instead; the same pattern comes before every reflective field or method use below.
            Object stampField = ReflectionCache.getCached(1174978002);
            if (stampField == null) {
                // These arguments come from framework calls on empty or zero input;
                // TextUtils.lastIndexOf on an empty string returns -1, so length is 5 here.
                int length = TextUtils.lastIndexOf("", '0') + 6;
                float complexToFloat = TypedValue.complexToFloat(0);
                char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 306;
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] out = new Object[1];
                decodeStringA(first, second, (byte) second, out);
                stampField = ReflectionCache.resolve(length, key, offset, 732486987, false, (String) out[0], null);
            }
            // The stamp is a static long read with a null receiver, so the resolved Field must be
            // static.
            long stamp = ((Field) stampField).getLong(null);
            char[] classChars = {};
            int classLength = 21 - ImageFormat.getBitsPerPixel(0);
            int classShift = 15 - TextUtils.indexOf("", "", 0, 0);
            int classOffset = ExpandableListView.getPackedPositionChild(0L) + 240;
            Object[] classOut = new Object[1];
            decodeChars(classChars, classLength, classShift, true, classOffset, classOut);
            // The clock is a class and a no-argument static method whose names are decoded at run
            // time; its Long result is what the stamp is tested against.
            Class<?> clockClass = Class.forName((String) classOut[0]);
            char[] methodChars = {};
            int methodLength = TextUtils.indexOf("", "") + 15;
            int methodShift = View.resolveSize(0, 0) + 15;
            int methodOffset = TextUtils.getOffsetBefore("", 0) + 243;
            Object[] methodOut = new Object[1];
            decodeChars(methodChars, methodLength, methodShift, false, methodOffset, methodOut);
            long now = (Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null);
            Object maskField = ReflectionCache.getCached(1180519128);
            if (maskField == null) {
                int length = 5 - Color.alpha(0);
                char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 306;
                byte first = (byte) 2;
                byte second = (byte) (first - 2);
                Object[] out = new Object[1];
                decodeStringA(first, second, (byte) second, out);
                maskField = ReflectionCache.resolve(length, key, offset, 738011713, false, (String) out[0], null);
            }
            Object[] state;
            // Reuse the cached state while the stored timestamp still matches the current one.
            if (stamp == now - (((Field) maskField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.getCached(1177748565);
                if (stateField == null) {
                    int length = 5 - TextUtils.indexOf("", "");
                    char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int offset = (android.os.Process.myTid() >> 22) + 306;
                    byte first = (byte) 1;
                    byte second = (byte) (first - 1);
                    Object[] out = new Object[1];
                    decodeStringA(first, second, (byte) second, out);
                    stateField = ReflectionCache.resolve(length, key, offset, 731079884, false, (String) out[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // The cached ints are copied into new one-element arrays rather than shared, so
                // writing slot 2 below leaves the cached object untouched.
                state = new Object[]{new int[1], new int[1], new int[1]};
                int firstValue = ((int[]) cached[0])[0];
                int secondValue = ((int[]) cached[1])[0];
                ((int[]) state[0])[0] = firstValue;
                ((int[]) state[1])[0] = secondValue;
                int inverted = ~size;
                // The mix folds size into constants through masks and weights; int arithmetic
                // wraps on overflow, so every size, negative ones included, yields a value.
                int mixed = 104223318 + (~(0xf6d4f55d | inverted) | ~(0xf97bfeff | size) | ~(0xffaf4be7 | size)) * 765
                        + (~(0xf050f45d | inverted) | 0x92b0aa2) * 1530 + (~(inverted | 0xffaf4be7) | ~(0xf050f45d | size)) * 765
                        + 1821784450;
                // These three steps are the xorshift shifts 13, 17 and 5; for example, a mixed
                // value of 1 becomes 8193 after the first step.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[2])[0] = folded ^ folded << 5;
            } else {
                try {
                    Object[] args = new Object[2];
                    args[1] = 1821784450;
                    // The factory takes the size and a constant seed as two ints and returns the
                    // three-slot state.
                    args[0] = size;
                    Object factory = ReflectionCache.getCached(-1009105023);
                    if (factory == null) {
                        int length = KeyEvent.keyCodeFromString("") + 5;
                        char key = (char) View.resolveSizeAndState(0, 0, 0);
                        int offset = Color.blue(0) + 306;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] out = new Object[1];
                        decodeStringA(first, second, (byte) second, out);
                        factory = ReflectionCache.resolve(length, key, offset, -1367726312, false, (String) out[0],
                                new Class[]{int.class, int.class});
                    }
                    state = (Object[]) ((Method) factory).invoke(null, args);
                } catch (Throwable e) {
                    // A reflected call wraps whatever the target threw in an
                    // InvocationTargetException; rethrowing its cause lets callers see the
                    // original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new state is stored before the mask and stamp, so it is already in place
                // when a matching stamp sends later calls down the reuse branch.
                Object stateField = ReflectionCache.getCached(1177748565);
                if (stateField == null) {
                    int length = 4 - android.os.Process.getGidForName("");
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char key = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 307;
                    byte first = (byte) 1;
                    byte second = (byte) (first - 1);
                    Object[] out = new Object[1];
                    decodeStringA(first, second, (byte) second, out);
                    stateField = ReflectionCache.resolve(length, key, offset, 731079884, false, (String) out[0], null);
                }
                ((Field) stateField).set(null, state);
                long current;
                try {
                    char[] clockChars = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int clockLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int clockShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
                    int clockOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 239;
                    Object[] clockOut = new Object[1];
                    decodeChars(clockChars, clockLength, clockShift, true, clockOffset, clockOut);
                    Class<?> clock = Class.forName((String) clockOut[0]);
                    char[] readerChars = {};
                    int readerLength = 15 - (KeyEvent.getMaxKeyCode() >> 16);
                    int readerShift = 14 - ImageFormat.getBitsPerPixel(0);
                    int readerOffset = KeyEvent.normalizeMetaState(0) + 243;
                    Object[] readerOut = new Object[1];
                    decodeChars(readerChars, readerLength, readerShift, false, readerOffset, readerOut);
                    current = (Long) clock.getDeclaredMethod((String) readerOut[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedCurrent = current;
                Object maskTarget = ReflectionCache.getCached(1180519128);
                if (maskTarget == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int length = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    char key = (char) KeyEvent.keyCodeFromString("");
                    int offset = 305 - ImageFormat.getBitsPerPixel(0);
                    byte first = (byte) 2;
                    byte second = (byte) (first - 2);
                    Object[] out = new Object[1];
                    decodeStringA(first, second, (byte) second, out);
                    maskTarget = ReflectionCache.resolve(length, key, offset, 738011713, false, (String) out[0], null);
                }
                ((Field) maskTarget).set(null, boxedCurrent);
                Long shiftedCurrent = current >> 12;
                Object stampTarget = ReflectionCache.getCached(1174978002);
                if (stampTarget == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int length = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    char key = (char) Color.argb(0, 0, 0, 0);
                    int offset = 305 - TextUtils.indexOf("", '0', 0, 0);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] out = new Object[1];
                    decodeStringA(first, second, (byte) second, out);
                    stampTarget = ReflectionCache.resolve(length, key, offset, 732486987, false, (String) out[0], null);
                }
                ((Field) stampTarget).set(null, shiftedCurrent);
            }
            // Slots 0 and 1 hold the two copied ints and slot 2 holds the mixed value; the branch
            // taken here depends on whether the first two are equal.
            Object secondSlot = state[1];
            int secondValue = ((int[]) secondSlot)[0];
            Object firstSlot = state[0];
            int firstValue = ((int[]) firstSlot)[0];
            if (firstValue == secondValue) {
                // With equal slots, the next state copies both ints and mixes the seed from slot 2
                // with size before the xorshift steps.
                Object[] next = {new int[1], new int[1], new int[1]};
                int seed = ((int[]) state[2])[0];
                int copyFirst = ((int[]) firstSlot)[0];
                int copySecond = ((int[]) secondSlot)[0];
                ((int[]) next[0])[0] = copyFirst;
                ((int[]) next[1])[0] = copySecond;
                int mixed = seed + (2028174172 + (~(0xee76e444 | size) | 0x1810aa1) * 576
                        + (~(~size | 0xeff7eee5) | 0x620a400) * 576 + 1649928768);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[2])[0] = folded ^ folded << 5;
            } else {
                Toast.makeText(null, firstValue / ((firstValue - 1) * firstValue % 2), 0).show();
                Object[] next = {new int[1], new int[1], new int[1]};
                int seed = ((int[]) state[2])[0];
                int copyFirst = ((int[]) state[0])[0];
                int copySecond = ((int[]) state[1])[0];
                ((int[]) next[0])[0] = copyFirst;
                ((int[]) next[1])[0] = copySecond;
                // With unequal slots, the seed is mixed with the identity hash of this creator
                // instead of the size, so the result differs between creator instances.
                int identity = System.identityHashCode(this);
                int mixed = seed + (75726964 + (~identity | 0xa110a61) * 1324
                        + (~(identity | 0xb113b6b) | ~(0xe198ef1 | identity)) * -1324 + 75865148);
                int shifted = mixed ^ mixed << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[2])[0] = folded ^ folded << 5;
            }
            // The second stage repeats the stamp, clock and mask pattern with other cache keys,
            // but its state has four slots: a String array at 0, a result int at 1, and the left
            // and right ints at 2 and 3.
            Object secondStampField = ReflectionCache.getCached(-769236370);
            if (secondStampField == null) {
                int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int offset = Color.alpha(0) + 413;
                byte first = (byte) 2;
                byte second = (byte) (first - 2);
                Object[] out = new Object[1];
                decodeStringA(first, second, (byte) second, out);
                secondStampField = ReflectionCache.resolve(length, key, offset, -1081736457, false, (String) out[0], null);
            }
            long secondStamp = ((Field) secondStampField).getLong(null);
            char[] secondClassChars = {};
            int secondClassLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int secondClassShift = 15 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int secondClassOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 238;
            Object[] secondClassOut = new Object[1];
            decodeChars(secondClassChars, secondClassLength, secondClassShift, true, secondClassOffset, secondClassOut);
            Class<?> secondClockClass = Class.forName((String) secondClassOut[0]);
            char[] secondMethodChars = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            int secondMethodLength = 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int secondMethodShift = (byte) KeyEvent.getModifierMetaStateMask() + 16;
            int secondMethodOffset = 243 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] secondMethodOut = new Object[1];
            decodeChars(secondMethodChars, secondMethodLength, secondMethodShift, false, secondMethodOffset, secondMethodOut);
            long secondNow = (Long) secondClockClass.getDeclaredMethod((String) secondMethodOut[0]).invoke(null);
            Object secondMaskField = ReflectionCache.getCached(-772006933);
            if (secondMaskField == null) {
                int length = 5 - Gravity.getAbsoluteGravity(0, 0);
                char key = (char) View.MeasureSpec.getSize(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 413;
                byte first = (byte) 1;
                byte second = (byte) (first - 1);
                Object[] out = new Object[1];
                decodeStringA(first, second, (byte) second, out);
                secondMaskField = ReflectionCache.resolve(length, key, offset, -1134789774, false, (String) out[0], null);
            }
            Object[] secondState;
            // This uses the same reuse window as the first stage: the mask's low 12 bits are
            // subtracted before the shift, giving 4096 clock units after each refresh.
            if (secondStamp == secondNow - (((Field) secondMaskField).getLong(null) << 52 >>> 52) >> 12) {
                Object secondStateField = ReflectionCache.getCached(-774777496);
                if (secondStateField == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int offset = AndroidCharacter.getMirror('0') + 365;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] out = new Object[1];
                    decodeStringA(first, second, (byte) second, out);
                    secondStateField = ReflectionCache.resolve(length, key, offset, -1133398543, false, (String) out[0], null);
                }
                Object[] cachedSecond = (Object[]) ((Field) secondStateField).get(null);
                secondState = new Object[4];
                // Each assignment both stores a new one-element array in the state and keeps a
                // local alias for filling it.
                int[] resultSlot = (int[]) (secondState[1] = new int[1]);
                int[] leftSlot = (int[]) (secondState[2] = new int[1]);
                int[] rightSlot = (int[]) (secondState[3] = new int[1]);
                int left = ((int[]) cachedSecond[2])[0];
                int right = ((int[]) cachedSecond[3])[0];
                String[] names = (String[]) cachedSecond[0];
                leftSlot[0] = left;
                rightSlot[0] = right;
                // The names array is shared with the cached state, not copied, unlike the int
                // slots.
                secondState[0] = names;
                int inverted = ~size;
                int mixed = -564507490 + (size | 0x20a84284) * 988 + (~(0x27af4384 | inverted) | 0x8409042) * -1976
                        + (0x20a84284 | ~(0xf0b86ebd | size) | ~(inverted | 0xf479142)) * 988 - 1312859653;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                resultSlot[0] = folded ^ folded << 5;
            } else {
                char[] holderChars = {};
                int holderLength = ExpandableListView.getPackedPositionType(0L) + 26;
                int holderShift = 24 - View.MeasureSpec.getMode(0);
                int holderOffset = TextUtils.getOffsetBefore("", 0) + 239;
                Object[] holderOut = new Object[1];
                decodeChars(holderChars, holderLength, holderShift, false, holderOffset, holderOut);
                // A holder class and a static no-argument getter, both named at run time, supply
                // the Context for the provider; the getter is invoked with a null receiver, so it
                // must be static.
                Class<?> holderClass = Class.forName((String) holderOut[0]);
                char[] getterChars = {};
                int getterLength = View.getDefaultSize(0, 0) + 18;
                int getterShift = TextUtils.getCapsMode("", 0, 0) + 15;
                int getterOffset = TextUtils.indexOf("", "", 0, 0) + 246;
                Object[] getterOut = new Object[1];
                decodeChars(getterChars, getterLength, getterShift, true, getterOffset, getterOut);
                Context context = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    int contextCounter = callCounterA + 101;
                    callCounterB = contextCounter % 128;
                    int contextParity = contextCounter % 2;
                    // A wrapper without a base context cannot provide an application context.
                    if (!(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() != null) {
                        // getApplicationContext returns the process-wide context, whose lifetime
                        // is not tied to the component that produced the original context.
                        context = context.getApplicationContext();
                        int appCounter = callCounterA + 41;
                        callCounterB = appCounter % 128;
                        int appParity = appCounter % 2;
                    } else {
                        context = null;
                    }
                }
                byte selector;
                try {
                    // The provider receives the context, the size, 0 and a constant; its static
                    // method is looked up by exactly those four parameter types, so a signature
                    // mismatch makes getMethod throw NoSuchMethodException.
                    Object[] args = new Object[4];
                    args[3] = -1312859653;
                    args[2] = 0;
                    args[1] = size;
                    args[0] = context;
                    // selector is set before anything in the try can throw, and the catch always
                    // throws, so the variable is definitely assigned afterwards and is reused as 0
                    // in the lookup further down.
                    selector = (byte) 0;
                    byte minusOne = (byte) (selector - 1);
                    Object[] providerOut = new Object[1];
                    decodeStringC(selector, minusOne, (byte) -minusOne, providerOut);
                    Class<?> providerClass = Class.forName((String) providerOut[0]);
                    // 57 & 7 is 1, so the method name is decoded with the arguments 1, 3 and 0.
                    byte nameSelector = (byte) (ENC_SHIFT_C & 7);
                    byte nameBound = (byte) (nameSelector + 2);
                    Object[] nameOut = new Object[1];
                    decodeStringC(nameSelector, nameBound, (byte) (nameBound - 3), nameOut);
                    secondState = (Object[]) providerClass.getMethod((String) nameOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // New state, mask and stamp are stored only for a non-null context; with a null
                // context the next call takes this branch again and repeats the provider call.
                if (context != null) {
                    Object secondStateField = ReflectionCache.getCached(-774777496);
                    if (secondStateField == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int length = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int offset = 413 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte second = (byte) selector;
                        Object[] out = new Object[1];
                        decodeStringA(selector, second, (byte) second, out);
                        secondStateField = ReflectionCache.resolve(length, key, offset, -1133398543, false, (String) out[0], null);
                    }
                    ((Field) secondStateField).set(null, secondState);
                    long refreshed;
                    try {
                        char[] clockChars = {};
                        int clockLength = TextUtils.lastIndexOf("", '0') + 23;
                        float complexValue = TypedValue.complexToFloat(0);
                        int clockShift = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 15;
                        int clockOffset = TextUtils.indexOf("", "") + 239;
                        Object[] clockOut = new Object[1];
                        decodeChars(clockChars, clockLength, clockShift, true, clockOffset, clockOut);
                        Class<?> clock = Class.forName((String) clockOut[0]);
                        char[] readerChars = {};
                        int readerLength = 15 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int readerShift = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int readerOffset = 242 - TextUtils.indexOf("", '0');
                        Object[] readerOut = new Object[1];
                        decodeChars(readerChars, readerLength, readerShift, false, readerOffset, readerOut);
                        refreshed = (Long) clock.getDeclaredMethod((String) readerOut[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedRefreshed = refreshed;
                    Object secondMaskTarget = ReflectionCache.getCached(-772006933);
                    if (secondMaskTarget == null) {
                        int length = 5 - KeyEvent.normalizeMetaState(0);
                        char key = (char) Color.argb(0, 0, 0, 0);
                        long elapsed = SystemClock.elapsedRealtime();
                        int offset = 414 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] out = new Object[1];
                        decodeStringA(first, second, (byte) second, out);
                        secondMaskTarget = ReflectionCache.resolve(length, key, offset, -1134789774, false, (String) out[0], null);
                    }
                    ((Field) secondMaskTarget).set(null, boxedRefreshed);
                    // As in the first stage, the stamp is the reading shifted right by 12, and it
                    // is written last.
                    Long shiftedRefreshed = refreshed >> 12;
                    Object secondStampTarget = ReflectionCache.getCached(-769236370);
                    if (secondStampTarget == null) {
                        int length = 5 - KeyEvent.getDeadChar(0, 0);
                        char key = (char) TextUtils.getOffsetBefore("", 0);
                        int offset = 413 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte first = (byte) 2;
                        byte second = (byte) (first - 2);
                        Object[] out = new Object[1];
                        decodeStringA(first, second, (byte) second, out);
                        secondStampTarget = ReflectionCache.resolve(length, key, offset, -1081736457, false, (String) out[0], null);
                    }
                    ((Field) secondStampTarget).set(null, shiftedRefreshed);
                }
            }
            // The left and right slots decide the final mix: equal values are mixed with the size,
            // unequal ones with the identity hash.
            int rightValue = ((int[]) secondState[3])[0];
            int leftValue = ((int[]) secondState[2])[0];
            if (leftValue == rightValue) {
                // This is the only write to callCounterA, and the modulo keeps it between 0 and
                // 127.
                int resultCounter = callCounterB + 87;
                callCounterA = resultCounter % 128;
                int resultParity = resultCounter % 2;
                int[] resultSlot = new int[1];
                int[] leftSlot = new int[1];
                int[] rightSlot = new int[1];
                int seed = ((int[]) secondState[1])[0];
                int left = ((int[]) secondState[2])[0];
                int right = ((int[]) secondState[3])[0];
                String[] names = (String[]) secondState[0];
                leftSlot[0] = left;
                rightSlot[0] = right;
                int inverted = ~size;
                int masked = ~(0x1cd07cb2 | inverted);
                int mixed = seed + (-842990250 + (0x2260004 | masked) * -712
                        + (~(inverted | 0xfdd9fffb) | ~(0x1ef67cb6 | size)) * -712 + (0xe5d9a7eb | masked) * 712);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                resultSlot[0] = folded ^ folded << 5;
            } else {
                // A null names array gives an empty list; otherwise the strings are added in array
                // order.
                List<String> nameList = new ArrayList<>();
                String[] names = (String[]) secondState[0];
                if (names != null) {
                    for (int index = 0; index < names.length; index++) {
                        nameList.add(names[index]);
                    }
                }
                Toast.makeText(null, leftValue / ((leftValue - 1) * leftValue % 2), 0).show();
                Object[] next = new Object[4];
                next[1] = new int[1];
                int[] leftSlot = (int[]) (next[2] = new int[1]);
                int[] rightSlot = (int[]) (next[3] = new int[1]);
                int seed = ((int[]) secondState[1])[0];
                int left = ((int[]) secondState[2])[0];
                int right = ((int[]) secondState[3])[0];
                String[] copiedNames = (String[]) secondState[0];
                leftSlot[0] = left;
                rightSlot[0] = right;
                next[0] = copiedNames;
                int identity = System.identityHashCode(this);
                int maskedIdentity = ~(0xc412f891 | identity);
                int invertedIdentity = ~identity;
                int mixed = seed + (-1288005426 + (0xe40226 | maskedIdentity) * -280 + (maskedIdentity | ~(0x4f632a7 | identity)) * 140
                        + (~(invertedIdentity | 0x3fff37ef) | (~(0xc4f6fab7 | identity) | ~(0xff1bfdd9 | invertedIdentity))) * 140);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) next[1])[0] = folded ^ folded << 5;
            }
            // The returned array depends only on size, and all its elements start null; a negative
            // size makes the allocation throw NegativeArraySizeException.
            return new GoogleSignInOptions[size];
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword here only tells the compiler that this path
            // ends.
            throw rethrow(throwable);
        }
    }

    // Builds a string from shifted characters, then rotates and optionally reverses it.
    private static void decodeChars(char[] src, int len, int shift, boolean flag, int offset, Object[] out) {
        // Characters are handled at position triple.third. Each source char plus offset goes with
        // seedValue to a reflected transform whose Character result replaces it, and then a
        // reflected advance call receives the triple. Nothing else in the main loop changes
        // triple.third, so the loop ends only through that call or through a failure.
        try {
            int zero = 2 % 2;
            TripleInt triple = new TripleInt();
            // dst has len slots, so src needs at least len entries, or the read below throws
            // ArrayIndexOutOfBoundsException.
            char[] dst = new char[len];
            triple.third = 0;
            Throwable failure;
            decode:
            while (true) {
                if (triple.third >= len) {
                    // A positive shift rotates dst left by that many places: with len 5 and shift
                    // 2, abcde becomes cdeab. A shift above len gives a negative copy length, and
                    // arraycopy throws.
                    if (shift > 0) {
                        triple.second = shift;
                        char[] temp = new char[len];
                        System.arraycopy(dst, 0, temp, 0, len);
                        System.arraycopy(temp, 0, dst, len - triple.second, triple.second);
                        System.arraycopy(temp, triple.second, dst, 0, len - triple.second);
                    }
                    // The reversal fills reversed[i] from dst[len - i - 1]; its starting index
                    // comes from the counter's parity, and the advance call again moves the index.
                    if (flag) {
                        int counter = cursorA + 37;
                        cursorB = counter % 128;
                        char[] reversed;
                        if (counter % 2 == 0) {
                            reversed = new char[len];
                            triple.third = 1;
                        } else {
                            reversed = new char[len];
                            triple.third = 0;
                        }
                        while (triple.third < len) {
                            reversed[triple.third] = dst[len - triple.third - 1];
                            try {
                                Object[] args = {triple, triple};
                                Object advance = ReflectionCache.getCached(-92812012);
                                if (advance == null) {
                                    int length = View.resolveSize(0, 0) + 5;
                                    char key = (char) (59748 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    int nameOffset = 501 - AndroidCharacter.getMirror('0');
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    advance = ReflectionCache.resolve(length, key, nameOffset, -1747473011, false,
                                            decodeStringG(first, second, (byte) second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable e) {
                                // A failure leaves both loops through the labelled break, so the
                                // code after the loop rethrows it.
                                failure = e;
                                break decode;
                            }
                        }
                        dst = reversed;
                    }
                    out[0] = new String(dst);
                    return;
                }
                int counter = cursorB + 121;
                cursorA = counter % 128;
                int parity = counter % 2;
                triple.first = src[triple.third];
                // Adding offset to a char gives an int that is narrowed back to char, wrapping
                // modulo 65536.
                dst[triple.third] = (char) (offset + triple.first);
                int index = triple.third;
                char current = dst[index];
                int seed = seedValue;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    Object transform = ReflectionCache.getCached(-864649705);
                    if (transform == null) {
                        int length = 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char key = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11518);
                        int nameOffset = View.combineMeasuredStates(0, 0) + 353;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        transform = ReflectionCache.resolve(length, key, nameOffset, -1579802994, false,
                                decodeStringG(first, second, (byte) (second - 1)),
                                new Class[]{int.class, int.class});
                    }
                    // The transform receives the char and seedValue as two ints and must return a
                    // Character, or the cast throws ClassCastException.
                    decoded = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                dst[index] = decoded;
                try {
                    Object[] args = {triple, triple};
                    Object advance = ReflectionCache.getCached(-92812012);
                    if (advance == null) {
                        int length = 4 - TextUtils.indexOf("", '0', 0, 0);
                        char key = (char) (59747 - TextUtils.indexOf("", '0'));
                        int nameOffset = View.MeasureSpec.getMode(0) + 453;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        advance = ReflectionCache.resolve(length, key, nameOffset, -1747473011, false,
                                decodeStringG(first, second, (byte) second),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Failures from reflected calls arrive wrapped in InvocationTargetException; when a
            // cause is present, the cause is what gets thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rebuilds a string from the byte table as a running sum.
    private static String decodeStringG(short lengthParam, byte valueParam, short positionParam) {
        // The first output byte is the starting value, and each later byte adds the next table
        // entry, read from one past 3 - 2 * positionParam onward. The result has 1 - 3 *
        // lengthParam bytes, so lengthParam must not be positive; with 0, the single starting byte
        // is returned without reading the table.
        int position = 3 - positionParam * 2;
        byte[] data = ENC_BYTES_G;
        int length = lengthParam * 3;
        int value = 67 - valueParam * 2;
        byte[] result = new byte[1 - length];
        int last = 0 - length;
        int index = -1;
        if (data == null) {
            value += last;
        }

        while (true) {
            index++;
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char of its
                // unsigned value, from 0 to 255.
                return new String(result, 0);
            }

            value += data[position];
        }
    }

    // Rebuilds a string from the byte table as a running difference.
    private static void decodeStringA(byte valueParam, int positionParam, byte lengthParam, Object[] out) {
        // The running value starts at 3 * valueParam + 73, and each later byte subtracts the next
        // table entry. The result has 1 - 2 * lengthParam bytes, so a zero lengthParam, as in
        // every call from newArray, returns only the starting byte.
        int position = 3 - positionParam * 2;
        int value = valueParam * 3 + 73;
        int length = lengthParam * 2;
        byte[] data = ENC_BYTES_A;
        byte[] result = new byte[1 - length];
        int last = 0 - length;
        int index;
        if (data == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            position++;
            // Narrowing to byte keeps the low 8 bits, so the running int may leave the range -128
            // to 127 and only its wrapped value is written.
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }

            index++;
            value = -data[position] + value;
        }
    }

    // Rebuilds a string from the byte table, subtracting each entry plus seven.
    private static void decodeStringC(byte valueParam, short positionParam, short lengthParam, Object[] out) {
        // Unlike the other two decoders, the result has 4 * lengthParam + 1 bytes and the value
        // starts at 120 - 44 * valueParam. Each later byte subtracts the next entry plus 7, read
        // from one past positionParam + 4. The provider lookup calls it twice: with lengthParam 1
        // for five bytes, and with 0 for one byte.
        int position = positionParam + 4;
        int value = 120 - valueParam * 44;
        byte[] data = ENC_BYTES_C;
        int length = lengthParam * 4;
        byte[] result = new byte[length + 1];
        int index;
        if (data == null) {
            index = 0;
            value = value + -length - 7;
        } else {
            index = 0;
        }

        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == length) {
                out[0] = new String(result, 0);
                return;
            }

            byte step = data[position];
            index++;
            value = value + -step - 7;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original Throwable propagates as is; the RuntimeException return type lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }
}
