/*
 * Describes a shape fill, holding its color, opacity, path fill type, name and two flags, and
 * turns it into a FillContent for a layer through toContent. getName returns the name only after a
 * status check: it compares a stored tick value with a fresh clock reading, then either copies a
 * cached result array or calls a reflectively located check method with the application context
 * and an identity hash, storing the new result and times in static fields. The private static
 * decoders rebuild class, method and field names from the static tables, and MemberCache looks
 * those members up and caches them by integer key. The static flow counters are shared by every
 * method and rewritten on each call.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.FillContent;
import com.airbnb.lottie.animation.content.ShapeContent;

/**
 * Specifies shape data to be filled via a color/alpha fill.
 */
public final class ShapeFill implements ShapeContent {
    /**
     * Byte table read by decodeString, where each output byte is the previous one plus the next
     * table entry.
     */
    private static final byte[] dataBytes0 = {};
    private static final int dataInt0;
    /**
     * Counter pair stepped only inside decodeChars; each update stores a sum modulo 128, so for
     * non-negative sums the values stay in 0..127.
     */
    private static int decodeFlowState;
    private static int decodeFlowToggle;
    /**
     * Byte table read by decodeBytesC; getName takes its entries 97 and 60 as the start and key
     * for both the class name and the method name of the check call.
     */
    private static final byte[] dataBytes1;
    private static final int dataInt1;
    /**
     * Byte table read by decodeBytesA as a list of deltas added to a running byte value.
     */
    private static final byte[] dataBytes2;
    /**
     * Only its low two bits are used: 143 & 3 is 3, which getName passes as the start byte, with
     * start - 3 = 0 as the key.
     */
    private static final int dataInt2;
    /**
     * Counter pair shared by toContent, getName and toString; each of those methods writes one
     * from the other plus a fixed step, modulo 128.
     */
    private static int flowState;
    private static int flowToggle;
    /**
     * Source table for decodeChars; each entry is first passed through a reflectively resolved
     * int-to-char method before any lookup.
     */
    private static char[] charTable;
    /**
     * Passed to a reflectively resolved int method whose result is the key subtracted from every
     * table lookup in decodeChars.
     */
    private static int charKeySeed;
    /**
     * With useByteInput, selects which input array decodeChars reads: the byte path runs first
     * when useByteInput is set, the char path only when it is not, and the int array only when
     * both are false.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    public final ColorValue color;
    public final OpacityValue opacity;
    public final Path.FillType fillType;
    private final String name;
    public final boolean hidden;
    private final boolean fillEnabled;

    static {
        dataInt0 = 33;
        decodeFlowState = 0;
        decodeFlowToggle = 1;
        dataBytes1 = new byte[]{};
        dataInt1 = 68;
        dataBytes2 = new byte[]{};
        dataInt2 = 143;
        flowState = 0;
        flowToggle = 1;
        charTable = new char[]{};
        charKeySeed = 434691736;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Stores every argument as given; no argument is checked for null.
     */
    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, ColorValue color,
                     OpacityValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    /**
     * Builds a FillContent from the drawable, the layer and this fill; the group argument is not
     * read. flowState becomes (flowToggle + 19) mod 128, and with the initial flowToggle of 1 that
     * is 20, an even step, so the content is returned.
     */
    @Override
    public final Content toContent(GroupContext drawable, AnimationSpec2 group, ShapeAnimationCache layer) {
        int unused = 2 % 2;
        FillContent content = new FillContent(drawable, layer, this);
        int flowStep = flowToggle + 19;
        flowState = flowStep % 128;
        if (flowStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return content;
    }

    /**
     * Returns the fill's name, but only after the status check described at the top passes; on a
     * failed status it throws a RuntimeException whose message is the status number, and every
     * throwable is rethrown unchecked through sneakyThrow.
     */
    public final String getName() {
        try {
            int unused = 2 % 2;
            int flowStep = flowState + 95;
            flowToggle = flowStep % 128;
            int flowParity = flowStep % 2;
            // MemberCache.get returns the cached static field holding the stored ticks, or null;
            // on a miss the field is resolved from decoded name parts and the returned Field is
            // used the same way.
            Object ticksField = MemberCache.get(895416910);
            int copyIndex = 0;
            if (ticksField == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Gives 5 when the thread time is positive and 6 when it is zero, since the nested
                // comparison yields the sign of the time.
                int nameLength = 6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                // lastIndexOf on an empty string finds nothing and returns -1, so the key is
                // 22773, the same key the other field lookups in this method use.
                char nameKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 22774);
                int nameOffset = 225 - ExpandableListView.getPackedPositionGroup(0L);
                byte zero = (byte) 0;
                Object[] decoded = new Object[1];
                decodeBytesA((byte) 32, zero, (byte) zero, decoded);
                ticksField = MemberCache.resolve(nameLength, nameKey, nameOffset, 1493080791, false, (String) decoded[0], null);
            }
            // The field is static, so the instance argument is null.
            long storedTicks = ((Field) ticksField).getLong(null);
            int clockClassOffset = ImageFormat.getBitsPerPixel(0) + 128;
            byte[] clockClassCodes = {};
            Object[] clockClassName = new Object[1];
            decodeChars(null, clockClassOffset, null, clockClassCodes, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            int clockMethodOffset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
            byte[] clockMethodCodes = {};
            Object[] clockMethodName = new Object[1];
            decodeChars(null, clockMethodOffset, null, clockMethodCodes, clockMethodName);
            // Reads the current time from a no-argument static method found by its decoded class
            // and method names; this value is compared with the stored ticks below.
            long now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
            Object rawTimeField = MemberCache.get(924969582);
            if (rawTimeField == null) {
                int nameLength = 5 - ExpandableListView.getPackedPositionType(0L);
                char nameKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 22773);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int nameOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 226;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] decoded = new Object[1];
                decodeBytesA(zero, zeroCopy, (byte) zeroCopy, decoded);
                rawTimeField = MemberCache.resolve(nameLength, nameKey, nameOffset, 1518439159, false, (String) decoded[0], null);
            }
            Object[] result;
            // Reuse the cached check result while the stored time still matches, otherwise run the check again
            if (storedTicks == now - (((Field) rawTimeField).getLong(null) << 52 >>> 52) >> 12) {
                Object resultField = MemberCache.get(922199019);
                if (resultField == null) {
                    int nameLength = 5 - Color.alpha(0);
                    char nameKey = (char) (22773 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    int nameOffset = Drawable.resolveOpacity(0, 0) + 225;
                    byte start = (byte) (dataInt2 & 3);
                    byte key = (byte) (start - 3);
                    Object[] decoded = new Object[1];
                    decodeBytesA(start, key, (byte) key, decoded);
                    resultField = MemberCache.resolve(nameLength, nameKey, nameOffset, 1532478322, false, (String) decoded[0], null);
                }
                // The cached result array has five slots: [0] an int[1] status, [1] a String[] of
                // messages, [2] an Object[] of extras, [3] an int[1] expected status and [4] an
                // int[1] seed.
                Object[] cached = (Object[]) ((Field) resultField).get(null);
                // New int holders are made for the copy, so writing the status, expected value or
                // seed never changes the cached array; the messages and extras arrays are shared
                // by reference.
                result = new Object[5];
                int[] status = (int[]) (result[0] = new int[1]);
                int[] expected = (int[]) (result[3] = new int[1]);
                result[4] = new int[1];
                int cachedStatus = ((int[]) cached[0])[0];
                int cachedExpected = ((int[]) cached[3])[0];
                String[] cachedMessages = (String[]) cached[1];
                Object[] cachedExtras = (Object[]) cached[2];
                ((int[]) status)[0] = cachedStatus;
                ((int[]) expected)[0] = cachedExpected;
                result[1] = cachedMessages;
                result[2] = cachedExtras;
                int myPid = android.os.Process.myPid();
                // Mixes the process id into a seed through the constant masks and factors; int
                // overflow wraps silently, which the mix relies on.
                int seed = 1319322437 + (~(0x1591967d | myPid) | 0x32f971e7) * -366
                        + (~(myPid | 0x37f9f7ff) | 0x10911065) * 366 + 955006425;
                // Applies the three xorshift steps (left 13, right 17, left 5) to scramble the
                // seed before it is stored in slot 4.
                int mixed = seed << 13 ^ seed;
                int shifted = mixed ^ mixed >>> 17;
                ((int[]) result[4])[0] = shifted ^ shifted << 5;
            } else {
                // Cache miss or stale time: obtain a context through a decoded static no-argument
                // method, then run the check.
                int contextClassOffset = TextUtils.indexOf("", "", 0) + 127;
                byte[] contextClassCodes = {};
                Object[] contextClassName = new Object[1];
                decodeChars(null, contextClassOffset, null, contextClassCodes, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int contextMethodOffset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                byte[] contextMethodCodes = {};
                Object[] contextMethodName = new Object[1];
                decodeChars(null, contextMethodOffset, null, contextMethodCodes, contextMethodName);
                // Passing null as the argument array calls the no-argument method.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper with no base context cannot answer getApplicationContext,
                    // since that call goes to the base, so such a context is replaced by null
                    // before the check runs.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                        int contextFlowStep = flowToggle + 1;
                        flowState = contextFlowStep % 128;
                        int contextFlowParity = contextFlowStep % 2;
                    }
                }
                int hashClassOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
                byte[] hashClassCodes = {};
                Object[] hashClassName = new Object[1];
                decodeChars(null, hashClassOffset, null, hashClassCodes, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int hashMethodOffset = 126 - MotionEvent.axisFromString("");
                byte[] hashMethodCodes = {};
                Object[] hashMethodName = new Object[1];
                decodeChars(null, hashMethodOffset, null, hashMethodCodes, hashMethodName);
                // Invokes a decoded static method that takes an Object, passing this fill, and
                // unboxes its int result as the hash sent to the check.
                int objectHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // Argument order must match the parameter list looked up below (Context, int,
                    // int, int): the context, the hash, 0 and a fixed constant.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = 955006425;
                    checkArgs[2] = 0;
                    checkArgs[1] = objectHash;
                    checkArgs[0] = context;
                    byte[] codes = dataBytes1;
                    byte classStart = (byte) codes[97];
                    byte classKey = (byte) codes[60];
                    Object[] checkClassName = new Object[1];
                    decodeBytesC(classStart, classKey, (byte) classKey, checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    byte methodStart = (byte) codes[60];
                    byte methodKey = (byte) codes[97];
                    Object[] checkMethodName = new Object[1];
                    decodeBytesC(methodStart, methodKey, (byte) methodKey, checkMethodName);
                    result = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the same cache key as the read path, so the result stored here is the one a
                // later call copies while the time window holds.
                Object storeField = MemberCache.get(922199019);
                if (storeField == null) {
                    int nameLength = View.MeasureSpec.getSize(0) + 5;
                    char nameKey = (char) (22773 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int nameOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 225;
                    byte start = (byte) (dataInt2 & 3);
                    byte key = (byte) (start - 3);
                    Object[] decoded = new Object[1];
                    decodeBytesA(start, key, (byte) key, decoded);
                    storeField = MemberCache.resolve(nameLength, nameKey, nameOffset, 1532478322, false, (String) decoded[0], null);
                }
                ((Field) storeField).set(null, result);
                // Takes a second clock reading for the stored time; any failure in the lookup or
                // call becomes a bare RuntimeException.
                long currentTime;
                try {
                    int timeClassOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                    byte[] timeClassCodes = {};
                    Object[] timeClassName = new Object[1];
                    decodeChars(null, timeClassOffset, null, timeClassCodes, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int timeMethodOffset = 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    byte[] timeMethodCodes = {};
                    Object[] timeMethodName = new Object[1];
                    decodeChars(null, timeMethodOffset, null, timeMethodCodes, timeMethodName);
                    currentTime = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The raw time goes in one static field and time >> 12 in another; for 10000 that
                // is 2, matching the window test above on later calls.
                Long rawTime = currentTime;
                Object rawStoreField = MemberCache.get(924969582);
                if (rawStoreField == null) {
                    int nameLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    char nameKey = (char) (22772 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                    int nameOffset = 225 - TextUtils.getCapsMode("", 0, 0);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] decoded = new Object[1];
                    decodeBytesA(zero, zeroCopy, (byte) zeroCopy, decoded);
                    rawStoreField = MemberCache.resolve(nameLength, nameKey, nameOffset, 1518439159, false, (String) decoded[0], null);
                }
                ((Field) rawStoreField).set(null, rawTime);
                Long ticks = currentTime >> 12;
                Object ticksStoreField = MemberCache.get(895416910);
                // Resolved with the same key and id as the ticks lookup at the top of the method,
                // so both paths read and write one field.
                if (ticksStoreField == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int nameLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
                    char nameKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22773);
                    int nameOffset = TextUtils.getTrimmedLength("") + 225;
                    byte zero = (byte) 0;
                    Object[] decoded = new Object[1];
                    decodeBytesA((byte) 32, zero, (byte) zero, decoded);
                    ticksStoreField = MemberCache.resolve(nameLength, nameKey, nameOffset, 1493080791, false, (String) decoded[0], null);
                }
                ((Field) ticksStoreField).set(null, ticks);
            }
            // The call passes only when the status in slot 0 equals the expected value in slot 3;
            // this holds on both the cached and the fresh path.
            int expectedStatus = ((int[]) result[3])[0];
            int currentStatus = ((int[]) result[0])[0];
            if (currentStatus == expectedStatus) {
                // Builds a second copy of the result with fresh int holders, advancing the seed
                // from slot 4 with this object's identity hash and the same xorshift steps as the
                // cached path.
                Object[] refreshed = new Object[5];
                int[] refreshedStatus = (int[]) (refreshed[0] = new int[1]);
                int[] refreshedExpected = (int[]) (refreshed[3] = new int[1]);
                refreshed[4] = new int[1];
                int previousSeed = ((int[]) result[4])[0];
                int statusCopy = ((int[]) result[0])[0];
                int expectedCopy = ((int[]) result[3])[0];
                String[] messages = (String[]) result[1];
                Object[] extras = (Object[]) result[2];
                ((int[]) refreshedStatus)[0] = statusCopy;
                ((int[]) refreshedExpected)[0] = expectedCopy;
                refreshed[1] = messages;
                refreshed[2] = extras;
                int identityHashCode = System.identityHashCode(this);
                int seed = previousSeed + (1809139066 + ~(0xffbafb7e | identityHashCode) * 623
                        + (~identityHashCode | 0x1002a000) * -623
                        + (~(identityHashCode | 0x1692bb74) | (~(0xf92ae00a | identityHashCode) | 0x450481)) * 623);
                int mixed = seed << 13 ^ seed;
                int shifted = mixed ^ mixed >>> 17;
                ((int[]) refreshed[4])[0] = shifted ^ shifted << 5;
                int returnFlowStep = flowToggle + 17;
                flowState = returnFlowStep % 128;
                int returnFlowParity = returnFlowStep % 2;
                return name;
            }
            // Copies any messages into a list before throwing; a null message array leaves the
            // list empty.
            List<String> messageList = new ArrayList<>();
            String[] resultMessages = (String[]) result[1];
            if (resultMessages != null) {
                for (; copyIndex < resultMessages.length; copyIndex++) {
                    messageList.add(resultMessages[copyIndex]);
                }
            }
            throw new RuntimeException(String.valueOf(currentStatus));
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike without wrapping; sneakyThrow never
            // returns, so this throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the text from fillEnabled alone and steps flowState by flowToggle + 45 modulo 128.
     */
    @Override
    public final String toString() {
        int unused = 2 % 2;
        String text = new StringBuilder("ShapeFill{color=, fillEnabled=").append(fillEnabled).append('}').toString();
        int flowStep = flowToggle + 45;
        flowState = flowStep % 128;
        int flowParity = flowStep % 2;
        return text;
    }

    /**
     * Writes length + 1 bytes, where length is lengthKey * 102: the first is valueKey * 12 + 99
     * and each later one adds the next dataBytes1 entry minus 7, reading from indexKey * 102 + 5
     * onward. The String(byte[], int) constructor uses 0 as the high byte, so every char is in
     * 0..255.
     */
    private static void decodeBytesC(short lengthKey, int indexKey, int valueKey, Object[] dest) {
        int length = lengthKey * 102;
        int offset = valueKey * 12 + 99;
        byte[] buffer = dataBytes1;
        int srcOffset = indexKey * 102 + 4;
        byte[] output = new byte[length + 1];
        int j;
        if (buffer == null) {
            int next = srcOffset;
            j = 0;
            next++;
            offset = srcOffset + length - 7;
            srcOffset = next;
        } else {
            j = 0;
        }
        while (true) {
            output[j] = (byte) offset;
            if (j == length) {
                dest[0] = new String(output, 0);
                return;
            }
            j++;
            byte delta2 = buffer[srcOffset];
            srcOffset++;
            offset = offset + delta2 - 7;
        }
    }

    /**
     * Decodes a name into output[0]: maps charTable through a reflective method, derives keyValue
     * from charKeySeed, then decodes one input array in reverse, looking each element up in the
     * table after adding or subtracting startIndex and subtracting keyValue. A failing reflective
     * call leaves the labeled block, and its cause is rethrown.
     */
    private static void decodeChars(int[] chars, int startIndex, char[] wrongChars, byte[] txt, Object[] output) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // A null table skips the mapping and is used as it is.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int k = 0; k < length; k++) {
                        char raw = table[k];
                        char mappedChar;
                        try {
                            Object[] args = {(int) raw};
                            Object mapper = MemberCache.get(-1467978344);
                            if (mapper == null) {
                                int nameLength = 5 - Drawable.resolveOpacity(0, 0);
                                char nameKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 534;
                                byte start = dataBytes0[3];
                                byte key = (byte) start;
                                mapper = MemberCache.resolve(nameLength, nameKey, nameOffset, -987755263, false,
                                        decodeString((byte) (start + 1), key, (byte) (key + 1)),
                                        new Class[]{int.class});
                            }
                            // Each table entry is boxed as an int and replaced by the char the
                            // resolved method returns; the table is swapped for the mapped copy
                            // only after every entry succeeds.
                            mappedChar = (Character) ((Method) mapper).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[k] = mappedChar;
                    }
                    table = mapped;
                }
                int seed = charKeySeed;
                int keyValue;
                try {
                    Object[] args = {seed};
                    Object keyMethod = MemberCache.get(-1153117265);
                    if (keyMethod == null) {
                        int nameLength = android.os.Process.getGidForName("") + 6;
                        char nameKey = (char) (TextUtils.indexOf("", "", 0, 0) + 19631);
                        int nameOffset = Drawable.resolveOpacity(0, 0) + 602;
                        byte key = (byte) dataBytes0[3];
                        keyMethod = MemberCache.resolve(nameLength, nameKey, nameOffset, -689654986, false,
                                decodeString((byte) 2, key, (byte) (key + 1)),
                                new Class[]{int.class});
                    }
                    keyValue = (Integer) ((Method) keyMethod).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Reads txt from the last element toward the first; an empty txt finishes at once
                // with an empty string and reads neither the table nor the key.
                if (useByteInput) {
                    cursor.length = txt.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= cursor.length) {
                            output[0] = new String(decoded);
                            int doneStep = decodeFlowState + 109;
                            decodeFlowToggle = doneStep % 128;
                            int doneParity = doneStep % 2;
                            return;
                        }
                        int flowStep = decodeFlowToggle + 1;
                        decodeFlowState = flowStep % 128;
                        if (flowStep % 2 != 0) {
                            decoded[cursor.index] = (char) (table[txt[cursor.length / 0 << cursor.index] << startIndex] % keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object advance = MemberCache.get(723082331);
                                if (advance == null) {
                                    int nameLength = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                                    char nameKey = (char) (-1 - android.os.Process.getGidForName(""));
                                    int nameOffset = 305 - TextUtils.indexOf("", '0', 0);
                                    byte start = dataBytes0[3];
                                    byte key = (byte) start;
                                    advance = MemberCache.resolve(nameLength, nameKey, nameOffset, 1186544834, false,
                                            decodeString((byte) -start, key, (byte) (key + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        decoded[cursor.index] = (char) (table[txt[cursor.length - 1 - cursor.index] + startIndex] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object advance = MemberCache.get(723082331);
                            if (advance == null) {
                                int nameLength = View.getDefaultSize(0, 0) + 5;
                                char nameKey = (char) ExpandableListView.getPackedPositionType(0L);
                                int nameOffset = TextUtils.indexOf("", '0', 0) + 307;
                                byte start = dataBytes0[3];
                                byte key = (byte) start;
                                advance = MemberCache.resolve(nameLength, nameKey, nameOffset, 1186544834, false,
                                        decodeString((byte) -start, key, (byte) (key + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Reached only when useByteInput is false, because the byte path either returns or
                // leaves the labeled block.
                if (useCharInput) {
                    cursor.length = wrongChars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int flowStep = decodeFlowState + 101;
                        decodeFlowToggle = flowStep % 128;
                        if (flowStep % 2 == 0) {
                            decoded[cursor.index] = (char) (table[wrongChars[cursor.length - cursor.index] % startIndex] - keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object advance = MemberCache.get(723082331);
                                if (advance == null) {
                                    int nameLength = View.resolveSize(0, 0) + 5;
                                    char nameKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    int nameOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 306;
                                    byte start = dataBytes0[3];
                                    byte key = (byte) start;
                                    advance = MemberCache.resolve(nameLength, nameKey, nameOffset, 1186544834, false,
                                            decodeString((byte) -start, key, (byte) (key + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            decoded[cursor.index] = (char) (table[wrongChars[cursor.length - 1 - cursor.index] - startIndex] - keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object advance = MemberCache.get(723082331);
                                if (advance == null) {
                                    int nameLength = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    char nameKey = (char) Drawable.resolveOpacity(0, 0);
                                    int nameOffset = (ViewConfiguration.getTapTimeout() >> 16) + 306;
                                    byte start = dataBytes0[3];
                                    byte key = (byte) start;
                                    advance = MemberCache.resolve(nameLength, nameKey, nameOffset, 1186544834, false,
                                            decodeString((byte) -start, key, (byte) (key + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    output[0] = new String(decoded);
                    return;
                }
                // Fallback when neither flag is set: reads chars in reverse and advances the
                // cursor directly instead of through the reflective method.
                cursor.length = chars.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int flowStep = decodeFlowToggle + 59;
                    decodeFlowState = flowStep % 128;
                    int flowParity = flowStep % 2;
                    decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - startIndex] - keyValue);
                    cursor.index++;
                }
                output[0] = new String(decoded);
                return;
            }
            // Reflective failures arrive wrapped, so their cause is thrown in preference to the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes transOffset * 2 + 1 bytes: the first is 111 - msgIndex and each later one adds the
     * next dataBytes2 entry, reading from xorMask * 4 + 4 onward. With transOffset 0, as in most
     * getName calls, one byte is produced and the table is not read.
     */
    private static void decodeBytesA(int msgIndex, byte xorMask, short transOffset, Object[] results) {
        int copyIndex = 111 - msgIndex;
        int copyLength = transOffset * 2;
        byte[] source = dataBytes2;
        int readIndex = xorMask * 4 + 4;
        byte[] decodeBuffer = new byte[copyLength + 1];
        int writeIndex;
        if (source == null) {
            copyIndex = copyLength + readIndex;
            readIndex++;
            writeIndex = 0;
        } else {
            writeIndex = 0;
        }
        while (true) {
            decodeBuffer[writeIndex] = (byte) copyIndex;
            if (writeIndex == copyLength) {
                results[0] = new String(decodeBuffer, 0);
                return;
            }
            writeIndex++;
            copyIndex += source[readIndex];
            readIndex++;
        }
    }

    /**
     * Produces halfLength * 2 + 1 bytes starting from 100 - grvHash; position is incremented
     * before each read, so the first delta comes from dataBytes0 at offset + 5.
     */
    private static String decodeString(byte grvHash, int offset, short halfLength) {
        int delta = 100 - grvHash;
        int length = halfLength * 2;
        int position = offset + 4;
        byte[] tmpArray = dataBytes0;
        byte[] decodeRes = new byte[length + 1];
        int counter;
        if (tmpArray == null) {
            counter = 0;
            delta = position + length;
        } else {
            counter = 0;
        }
        while (true) {
            decodeRes[counter] = (byte) delta;
            position++;
            if (counter == length) {
                return new String(decodeRes, 0);
            }
            counter++;
            delta += tmpArray[position];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable, checked ones included, leaves here
        // without a throws clause or a wrapper.
        throw (T) thrown;
    }
}
