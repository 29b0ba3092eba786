/*
 * Implements a Kotlin Function0 whose invoke either reuses or rebuilds a five-slot state array
 * kept in a static field reached by reflection. It then returns a value from
 * SavingPlanHistoryFilter when the state's status equals its expected value, and otherwise throws.
 * Reuse depends on two static long fields compared against a long from a reflectively called
 * method. On a miss, a context and an identity value go to a reflectively named provider method,
 * and its array result and fresh stamps are written back. Class, method and field names are
 * produced at run time by decodeString or the three byte-table decoders, while fields and methods
 * come from ReflectionCache by numeric id and are loaded by name only on a cache miss.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.savingplans.common.SavingPlanHistoryFilter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

// Checks a reflectively stored state object (refreshing it when its time stamp is stale)
// and returns the saving-plan filter value only when the reported status matches.
@SuppressWarnings({"unchecked"})
public final class ContextResolver implements Function0 {
    // Byte table read by decodeLookupName; each entry after the first output byte is subtracted
    // from the running value.
    private static final byte[] lookupNameBytes = {};
    private static final int lookupNameSeed;
    private static int decodeFlowA;
    private static int decodeFlowB;
    // Byte table read by decodeProviderName; invoke also takes its entries 50, 1 and 17 as decoder
    // arguments.
    private static final byte[] providerNameBytes;
    private static final int providerNameSeed;
    // Byte table read by decodeFieldName; each entry after the first output byte is added to the
    // running value.
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    private static int flowCounterA;
    private static int flowCounterB;
    // Character table indexed by decodeString at offset + position, so a call needs offset +
    // length within its size.
    private static char[] encodedChars;
    // Fixed long passed as the third argument of the mix method for every decoded character.
    private static long decodeKey;

    static {
        lookupNameSeed = 131;
        decodeFlowA = 0;
        decodeFlowB = 1;
        providerNameBytes = new byte[]{};
        providerNameSeed = 173;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 107;
        flowCounterA = 0;
        flowCounterB = 1;
        encodedChars = new char[]{};
        decodeKey = 8222163123274812496L;
    }

    // Reads the state's status and expected value, using the cached state only when the stored
    // stamp still matches the current clock value. It returns the filter value on a match and
    // throws a RuntimeException carrying the status otherwise.
    @Override
    public final Object invoke() {
        // The whole body sits in one try, so reflection's checked exceptions and any runtime
        // failure leave through rethrow unchanged.
        try {
            int ignored = 2 % 2;
            // ReflectionCache.get returns null on a miss; the name is then decoded and the field
            // loaded under the same id 895416910. Later lookups of this id build the same
            // arguments by other expressions: length 5, key 22773, offset 225.
            Object shiftField = ReflectionCache.get(895416910);
            int index = 0;
            if (shiftField == null) {
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // getPackedPositionForChild sets the top bit, so the probe is negative and the
                // length is 4 - (-1) = 5.
                int nameLength = 4 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                float complexValue = TypedValue.complexToFloat(0);
                char nameKey = (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 22773);
                int nameOffset = KeyEvent.normalizeMetaState(0) + 225;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeFieldName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                shiftField = ReflectionCache.load(nameLength, nameKey, nameOffset, 1493080791, false, (String) nameOut[0], null);
            }
            // A null receiver works only for a static field; this long is the value stored at the
            // last refresh shifted right by 12.
            long storedStamp = ((Field) shiftField).getLong(null);
            int clockOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
            char clockKey = (char) (android.os.Process.myTid() >> 22);
            long clockProbe = SystemClock.currentThreadTimeMillis();
            int clockLength = 23 - (clockProbe < -1L ? -1 : clockProbe == -1L ? 0 : 1);
            Object[] clockNameOut = new Object[1];
            decodeString(clockOffset, clockKey, clockLength, clockNameOut);
            Class<?> clockClass = Class.forName((String) clockNameOut[0]);
            int clockMethodOffset = (android.os.Process.myTid() >> 22) + 22;
            char clockMethodKey = (char) TextUtils.indexOf("", "", 0, 0);
            int clockMethodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
            Object[] clockMethodOut = new Object[1];
            decodeString(clockMethodOffset, clockMethodKey, clockMethodLength, clockMethodOut);
            // Static no-argument method whose boxed Long result is unboxed as the current stamp.
            long currentStamp = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
            Object rawStampField = ReflectionCache.get(924969582);
            if (rawStampField == null) {
                // The touch slop is far below 256, so the shift gives 0 and the length is 5;
                // getMaxVolume is 1.0, so the key is 22774 - 1 = 22773.
                int nameLength = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                float maxVolume = AudioTrack.getMaxVolume();
                char nameKey = (char) (22774 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                long threadTime = SystemClock.currentThreadTimeMillis();
                int nameOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 224;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeFieldName(zero, zeroCopy, (byte) (zeroCopy | 0x20), nameOut);
                rawStampField = ReflectionCache.load(nameLength, nameKey, nameOffset, 1518439159, false, (String) nameOut[0], null);
            }
            Object[] state;
            // Subtraction binds tighter than the shift. The low 12 bits of the raw stamp are taken
            // from the current value, and the result is shifted by 12. Example: raw 0x12345 was
            // saved with 0x12, and a current 0x12ABC gives (0x12ABC - 0x345) >> 12 = 0x12, a
            // match. A current 0x13400 gives 0x130BB >> 12 = 0x13, so the state is refreshed.
            if (storedStamp == currentStamp - (((Field) rawStampField).getLong(null) << 52 >>> 52) >> 12) {
                // The stored state is still current: copy it and re-seal the copy
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int nameLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                    char nameKey = (char) (22773 - Color.alpha(0));
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int nameOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 225;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) (zeroCopy | 0x1d), nameOut);
                    stateField = ReflectionCache.load(nameLength, nameKey, nameOffset, 1532478322, false, (String) nameOut[0], null);
                }
                // The cached array holds an int[1] status in slot 0, String[] messages in 1,
                // Object[] extras in 2, an int[1] expected value in 3 and an int[1] seal in 4.
                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                // Slots 0, 3 and 4 get new holder arrays, while the message and extras arrays are
                // shared by reference with the cached state.
                state = new Object[5];
                int[] statusHolder = (int[]) (state[0] = new int[1]);
                int[] expectedHolder = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int cachedStatus = ((int[]) cachedState[0])[0];
                int cachedExpected = ((int[]) cachedState[3])[0];
                String[] cachedMessages = (String[]) cachedState[1];
                Object[] cachedExtras = (Object[]) cachedState[2];
                statusHolder[0] = cachedStatus;
                expectedHolder[0] = cachedExpected;
                state[1] = cachedMessages;
                state[2] = cachedExtras;
                // The new seal depends only on this object's identity hash; all arithmetic wraps
                // in 32 bits.
                int mixed = ~System.identityHashCode(this) | 0x1c871ede;
                int seed = 632336002 + mixed * 495 + (~mixed | 0x801c8a) * 495 - 1198994556;
                // Three xorshift steps (left 13, right 17, left 5) scramble the seed before it is
                // written to slot 4.
                int shifted = seed << 13 ^ seed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = scrambled ^ scrambled << 5;
            } else {
                // The stored state is stale: obtain the application context and compute a fresh state
                int holderOffset = (android.os.Process.myTid() >> 22) + 37;
                // The packed child position is negative, so the key is 65273 + 1 = 65274.
                long childProbe = ExpandableListView.getPackedPositionForChild(0, 0);
                char holderKey = (char) (65273 - (childProbe < 0L ? -1 : childProbe == 0L ? 0 : 1));
                int holderLength = TextUtils.lastIndexOf("", '0') + 27;
                Object[] holderNameOut = new Object[1];
                decodeString(holderOffset, holderKey, holderLength, holderNameOut);
                Class<?> contextHolderClass = Class.forName((String) holderNameOut[0]);
                int getterOffset = (KeyEvent.getMaxKeyCode() >> 16) + 63;
                char getterKey = (char) TextUtils.indexOf("", "", 0);
                int getterLength = View.MeasureSpec.getSize(0) + 18;
                Object[] getterNameOut = new Object[1];
                decodeString(getterOffset, getterKey, getterLength, getterNameOut);
                // getMethod finds public methods, including inherited ones; a null argument array
                // means the method is called with no arguments. The result may be null, and a null
                // context is passed on to the provider unchanged.
                Context context = (Context) contextHolderClass.getMethod((String) getterNameOut[0]).invoke(null, null);
                if (context != null) {
                    int flow = ContextResolver.flowCounterA + 39;
                    int counterB = ContextResolver.flowCounterB = flow % 128;
                    int flowParity = flow % 2;
                    if (context instanceof ContextWrapper) {
                        int nextFlow = counterB + 17;
                        ContextResolver.flowCounterA = nextFlow % 128;
                        if (nextFlow % 2 != 0) {
                            Context baseContext = ((ContextWrapper) context).getBaseContext();
                            int trap = 35 / 0;
                            if (baseContext != null) {
                                context = context.getApplicationContext();
                            } else {
                                context = null;
                            }
                        } else if (((ContextWrapper) context).getBaseContext() != null) {
                            context = context.getApplicationContext();
                        } else {
                            context = null;
                        }
                    } else {
                        // Contexts that are not wrappers are replaced directly by their
                        // application context.
                        context = context.getApplicationContext();
                    }
                }
                int hashOffset = 81 - TextUtils.indexOf("", "", 0, 0);
                long uptimeProbe = SystemClock.uptimeMillis();
                char hashKey = (char) (29973 - (uptimeProbe < 0L ? -1 : uptimeProbe == 0L ? 0 : 1));
                int hashLength = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] hashNameOut = new Object[1];
                decodeString(hashOffset, hashKey, hashLength, hashNameOut);
                Class<?> hashClass = Class.forName((String) hashNameOut[0]);
                int hashMethodOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 97;
                char hashMethodKey = (char) (Drawable.resolveOpacity(0, 0) + 49690);
                long groupProbe = ExpandableListView.getPackedPositionForGroup(0);
                int hashMethodLength = (groupProbe < 0L ? -1 : groupProbe == 0L ? 0 : 1) + 16;
                Object[] hashMethodOut = new Object[1];
                decodeString(hashMethodOffset, hashMethodKey, hashMethodLength, hashMethodOut);
                // Static method taking one Object, called with this; its boxed int becomes the
                // provider's second argument.
                int identity = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                try {
                    // Argument order matches the parameter list (Context, int, int, int) looked up
                    // below.
                    Object[] providerArgs = new Object[4];
                    providerArgs[3] = -1198994556;
                    providerArgs[2] = 0;
                    providerArgs[1] = identity;
                    providerArgs[0] = context;
                    byte[] nameBytes = providerNameBytes;
                    byte first = (byte) nameBytes[50];
                    byte second = (byte) nameBytes[1];
                    byte third = (byte) nameBytes[17];
                    Object[] providerClassOut = new Object[1];
                    decodeProviderName(first, second, third, providerClassOut);
                    Class<?> providerClass = Class.forName((String) providerClassOut[0]);
                    byte methodFirst = (byte) nameBytes[17];
                    byte methodThird = (byte) nameBytes[50];
                    Object[] providerMethodOut = new Object[1];
                    decodeProviderName(methodFirst, (byte) (methodFirst | 0x66), methodThird, providerMethodOut);
                    // The returned array replaces the state and must follow the same five-slot
                    // layout, since slots 0, 1, 3 and 4 are read below.
                    state = (Object[]) providerClass.getMethod((String) providerMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, providerArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception, so its cause is rethrown when
                    // present; other throwables go out as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.get(922199019);
                if (stateField == null) {
                    long uptime = SystemClock.uptimeMillis();
                    int nameLength = 6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                    char nameKey = (char) (Color.green(0) + 22773);
                    int nameOffset = ExpandableListView.getPackedPositionType(0L) + 225;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) (zeroCopy | 0x1d), nameOut);
                    stateField = ReflectionCache.load(nameLength, nameKey, nameOffset, 1532478322, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshStamp;
                try {
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int stampClassOffset = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1;
                    char stampClassKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    int stampClassLength = View.MeasureSpec.getMode(0) + 22;
                    Object[] stampClassOut = new Object[1];
                    decodeString(stampClassOffset, stampClassKey, stampClassLength, stampClassOut);
                    Class<?> stampClass = Class.forName((String) stampClassOut[0]);
                    int stampMethodOffset = 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char stampMethodKey = (char) Gravity.getAbsoluteGravity(0, 0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int stampMethodLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14;
                    Object[] stampMethodOut = new Object[1];
                    decodeString(stampMethodOffset, stampMethodKey, stampMethodLength, stampMethodOut);
                    freshStamp = ((Long) stampClass.getDeclaredMethod((String) stampMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Any failure here surfaces as a RuntimeException with no message or cause.
                    throw new RuntimeException();
                }
                Long rawStamp = freshStamp;
                Object rawField = ReflectionCache.get(924969582);
                if (rawField == null) {
                    int nameLength = (android.os.Process.myPid() >> 22) + 5;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char nameKey = (char) (22773
                            - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                    // argb(0,0,0,0) is 0, so the offset is 225, the same as the other lookups of
                    // id 1518439159.
                    int nameOffset = Color.argb(0, 0, 0, 0) + 225;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) (zeroCopy | 0x20), nameOut);
                    rawField = ReflectionCache.load(nameLength, nameKey, nameOffset, 1518439159, false, (String) nameOut[0], null);
                }
                ((Field) rawField).set(null, rawStamp);
                // The shifted stamp is written to the field read as storedStamp at the start of
                // the next call.
                Long shiftedStamp = freshStamp >> 12;
                Object shiftedField = ReflectionCache.get(895416910);
                if (shiftedField == null) {
                    int nameLength = TextUtils.indexOf("", "", 0) + 5;
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    char nameKey = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 22772);
                    // TextUtils.indexOf on an empty string returns -1, so the offset is 224 + 1 =
                    // 225.
                    int nameOffset = 224 - TextUtils.indexOf("", '0', 0, 0);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                    shiftedField = ReflectionCache.load(nameLength, nameKey, nameOffset, 1493080791, false, (String) nameOut[0], null);
                }
                ((Field) shiftedField).set(null, shiftedStamp);
            }
            int expected = ((int[]) state[3])[0];
            int status = ((int[]) state[0])[0];
            // Only an exact match of status and expected value leads to a return value; any
            // mismatch ends in an exception.
            if (status == expected) {
                // Builds a copy in the same layout, with new holders for slots 0, 3 and 4 and
                // shared arrays for slots 1 and 2.
                Object[] sealed = new Object[5];
                int[] statusHolder = (int[]) (sealed[0] = new int[1]);
                int[] expectedHolder = (int[]) (sealed[3] = new int[1]);
                sealed[4] = new int[1];
                int previousSeal = ((int[]) state[4])[0];
                int sealedStatus = ((int[]) state[0])[0];
                int sealedExpected = ((int[]) state[3])[0];
                String[] sealedMessages = (String[]) state[1];
                Object[] sealedExtras = (Object[]) state[2];
                statusHolder[0] = sealedStatus;
                expectedHolder[0] = sealedExpected;
                sealed[1] = sealedMessages;
                sealed[2] = sealedExtras;
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                // Unlike the reuse path, this seal adds the previous seal from slot 4 to a mix of
                // the identity hash, then scrambles it with the same three xorshift steps.
                int seed = previousSeal + (-53645600 + (~(inverted | 0xe08bc8f5) | 0x3cdc1274) * -1042
                        + (0xe08bc8f5 | identityHashCode) * 521
                        + (~(identityHashCode | 0xc323ed8b) | 0x20880074 | ~(inverted | 0xfcdfdaf5)) * 521);
                int shifted = seed << 13 ^ seed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) sealed[4])[0] = scrambled ^ scrambled << 5;
                // Result of the invocation on the matching path.
                return SavingPlanHistoryFilter.$r8$lambda$mFwFWjcKvpZTVEy7pKJtjs1A4_M();
            }
            // index still holds 0 from its declaration, so every message is copied; a null message
            // array skips the loop.
            List list = new ArrayList<>();
            String[] messages = (String[]) state[1];
            if (messages != null) {
                for (; index < messages.length; index++) {
                    int flow = ContextResolver.flowCounterB + 43;
                    ContextResolver.flowCounterA = flow % 128;
                    int flowParity = flow % 2;
                    list.add(messages[index]);
                }
            }
            // The message is the status in decimal, so a status of 7 gives "7".
            throw new RuntimeException(String.valueOf(status));
        } catch (Throwable undeclared) {
            // rethrow is declared to return RuntimeException so this throw statement compiles; the
            // throwable itself leaves unchanged.
            throw rethrow(undeclared);
        }
    }

    // Decodes a name from the encoded character table through reflectively resolved helpers.
    private static void decodeString(int offset, char key, int length, Object[] out) {
        // Failures from the helper methods are unwrapped below; everything else, including an
        // out-of-range table index, leaves through rethrow.
        try {
            int ignored = 2 % 2;
            CipherState cipherState = new CipherState();
            // One long per output character is filled in the first phase and narrowed to char in
            // the second.
            long[] decoded = new long[length];
            cipherState.index = 0;
            Throwable failure;
            // The loop never increments cipherState.index itself. It moves forward only through
            // the advance call, and the first phase switches to the second once the index reaches
            // length.
            outer: while (true) {
                if (cipherState.index >= length) {
                    char[] chars = new char[length];
                    cipherState.index = 0;
                    // The second phase restarts at index 0 and keeps only the low 16 bits of each
                    // long, advancing cipherState after every character.
                    while (cipherState.index < length) {
                        int flow = decodeFlowB + 55;
                        decodeFlowA = flow % 128;
                        int flowParity = flow % 2;
                        chars[cipherState.index] = (char) (int) decoded[cipherState.index];
                        try {
                            Object[] advanceArgs = {cipherState, cipherState};
                            Object advance = ReflectionCache.get(-795084408);
                            if (advance == null) {
                                float complexValue = TypedValue.complexToFloat(0);
                                // Both lookups of the advance method compute the same arguments.
                                // complexToFloat(0) is 0, so the length is 5, the key is 20267,
                                // and the offset is 16777858 + 0xFF000000 = 642.
                                int nameLength = 5 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                                char nameKey = (char) (20267 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                int nameOffset = 16777858 + Color.rgb(0, 0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                advance = ReflectionCache.load(nameLength, nameKey, nameOffset, -1120167663, false, decodeLookupName(zero, zeroCopy, (byte) (zeroCopy | 6)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break outer;
                        }
                        int flowAfter = decodeFlowB + 9;
                        decodeFlowA = flowAfter % 128;
                        int flowAfterParity = flowAfter % 2;
                    }
                    // The caller receives the text through out[0], since this method returns
                    // nothing.
                    out[0] = new String(chars);
                    return;
                }
                int position = cipherState.index;
                // The table character for this position is the input to the expand step.
                char encoded = encodedChars[offset + position];
                long expanded;
                try {
                    // The char is widened to int and boxed to match the expand method's single int
                    // parameter.
                    Object[] expandArgs = {(int) encoded};
                    Object expand = ReflectionCache.get(1308631055);
                    if (expand == null) {
                        int nameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                        char nameKey = (char) (24834 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        long uptime = SystemClock.uptimeMillis();
                        int nameOffset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 244;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        expand = ReflectionCache.load(nameLength, nameKey, nameOffset, 597704854, false, decodeLookupName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                    }
                    expanded = (Long) ((Method) expand).invoke(null, expandArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long positionValue = position;
                long keyValue = decodeKey;
                long result;
                try {
                    // Arguments follow the parameter order (long, long, long, int): the expanded
                    // value, position, decodeKey and key.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = keyValue;
                    mixArgs[1] = positionValue;
                    mixArgs[0] = expanded;
                    Object mix = ReflectionCache.get(425837353);
                    if (mix == null) {
                        int nameLength = 5 - TextUtils.getCapsMode("", 0, 0);
                        char nameKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        // Color.alpha(0) is 0, so the offset is 503; the max key code shifted
                        // right by 16 is 0, so the key is 0.
                        int nameOffset = Color.alpha(0) + 503;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        mix = ReflectionCache.load(nameLength, nameKey, nameOffset, 1958847408, false, decodeLookupName(zero, zeroCopy, (byte) (zeroCopy + 5)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    result = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The mixed value is stored at the position read before advancing, so the order of
                // the stored values follows the table order.
                decoded[position] = result;
                try {
                    Object[] advanceArgs = {cipherState, cipherState};
                    Object advance = ReflectionCache.get(-795084408);
                    if (advance == null) {
                        int nameLength = View.MeasureSpec.getSize(0) + 5;
                        char nameKey = (char) (TextUtils.indexOf("", '0', 0) + 20268);
                        // An empty string has trimmed length 0, so the offset is 642, the same as
                        // the other advance lookup.
                        int nameOffset = 642 - TextUtils.getTrimmedLength("");
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        advance = ReflectionCache.load(nameLength, nameKey, nameOffset, -1120167663, false, decodeLookupName(zero, zeroCopy, (byte) (zeroCopy | 6)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // The loop continues only after a successful advance; the break below is
                    // reached only after a failure.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // A failed reflective call usually wraps the real exception, so its cause is thrown
            // when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a byte string whose length is 1 - first * 4, starting from third + 66. Each later
    // byte subtracts the next table entry, with reads starting at index 4 - second * 4. With first
    // = 0 the length is 1, and the loop returns after one byte without reading the table. The byte
    // arguments are widened to short.
    private static String decodeLookupName(short first, short second, short third) {
        byte[] source = lookupNameBytes;
        int length = 1 - first * 4;
        int value = third + 66;
        int position = 3 - second * 4;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            written = 0;
            value = position + -value;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            // The running value is an int, so only its low 8 bits are kept per byte.
            result[written] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255.
                return new String(result, 0);
            }
            byte step = source[position];
            written = next;
            value += -step;
        }
    }

    // The length is second * 2 + 1 and the start value is third + 79. Each later byte adds the
    // next table entry, reading from index 4 - first * 4. With second = 0 only one byte is
    // produced and the table is not read.
    private static void decodeFieldName(int first, byte second, int third, Object[] out) {
        int position = 3 - first * 4;
        byte[] source = fieldNameBytes;
        int length = second * 2 + 1;
        int value = third + 79;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            value += length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            position++;
            result[written] = (byte) value;
            if (next == length) {
                // The result goes to out[0]; the hibyte 0 maps each byte to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value += source[position];
            written = next;
        }
    }

    // The start value is first * 20 + 79 and the length is 104 - third * 103, so third = 1 gives 1
    // byte and third = 0 gives 104. Each later byte subtracts the next table entry and adds 1,
    // reading from index second + 5.
    private static void decodeProviderName(byte first, byte second, int third, Object[] out) {
        int value = first * 20 + 79;
        int position = second + 4;
        byte[] source = providerNameBytes;
        int length = 104 - third * 103;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            written = 0;
            value = position + -length + 1;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            if (++written == length) {
                out[0] = new String(result, 0);
                return;
            }
            // Running value for the next byte: the current value minus the next table entry, plus
            // 1.
            value = value + -source[position] + 1;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so the original throwable, checked or not,
        // is thrown without wrapping, and callers need not declare it.
        throw (T) thrown;
    }
}
