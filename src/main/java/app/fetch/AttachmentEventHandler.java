/*
 * Turns events from a ticket-attachment screen into actions, acting as a Kotlin one-argument
 * function whose invoke returns Unit. Before handling an event, invoke reads a static long value
 * from a class and method whose names are built at run time, compares it with two stored static
 * stamps, and either reuses a stored key array or builds and stores a new one. It then requires
 * the array's first two keys to be equal. Finally it dispatches on the TicketEvent subtype,
 * running callbacks or updating the shared position and selection states and view models passed to
 * the constructor. Names for reflected members come from decodeChars, decodeBytes and decodeName,
 * with resolved members cached in MemberCache under integer keys.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AttachmentHashesViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.FileDetailsViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.State;

/**
 * Holds the screen's callbacks, data and view models captured at construction, and handles one
 * event per invoke call; every handled path returns Unit.INSTANCE.
 */
public final class AttachmentEventHandler implements Function1 {
    /**
     * Delta table for decodeBytes: after the first byte, each output byte subtracts the next entry
     * from the running value.
     */
    private static final byte[] nameTableC = {};
    private static final int nameSeed;
    /**
     * Shared with decodeState; decodeChars updates them as step % 128, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Delta table for decodeName: after the first byte, each output byte adds the next entry to
     * the running value.
     */
    private static final byte[] nameTableA;
    /**
     * Masked with 1 and 2 when building decodeName arguments; since 159 has both low bits set,
     * these give 1 and 2.
     */
    private static final int nameMask;
    /**
     * Static and shared by every instance; invoke updates these as step % 128, and the parity of a
     * step chooses between some branches.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Passed as the second int argument to the reflected mix method for every character that
     * decodeChars builds.
     */
    private static int charKey;

    /**
     * Run, with no arguments, when a DismissClicked event arrives.
     */
    private Function0 action;
    /**
     * Receives the hash, file name and MIME type of a DownloadFileClicked event, in that order.
     */
    private Function3 handler;
    /**
     * Indexed by the current position; a non-null entry is selected directly, and a null entry
     * makes navigation request details by hash instead.
     */
    private List items;
    /**
     * Its result list is the fallback for a position whose entry in items is null; a null result
     * list means nothing is fetched.
     */
    private AttachmentHashesViewModel.AttachmentHashesScreenState attachmentState;
    /**
     * Its loadAttachmentHashes is called with requestId on RetryClicked.
     */
    private AttachmentHashesViewModel hashesViewModel;
    private long requestId;
    /**
     * Holds a nullable Integer index; when the value is null, next and previous do nothing.
     */
    private MutableState positionState;
    /**
     * Set to the cached item for the new position; NextClicked also sets it to null before a
     * fetch.
     */
    private MutableState selectedState;
    /**
     * Receives call(true, hash) when navigation reaches a position with no cached item.
     */
    private FileDetailsViewModel fileDetailsViewModel;

    static {
        nameSeed = 221;
        decodeCounter = 0;
        decodeState = 1;
        nameTableA = new byte[]{};
        nameMask = 159;
        flowCounter = 0;
        flowState = 1;
        // A fixed key, so every decodeChars call mixes its characters with the same value.
        charKey = 1843926501;
    }

    /**
     * Stores all nine arguments without checking them, so a null argument only fails once invoke
     * uses it.
     */
    public AttachmentEventHandler(Function0 function0, Function3 function3, List items, AttachmentHashesViewModel.AttachmentHashesScreenState state, AttachmentHashesViewModel hashesViewModel, long requestId, MutableState position, MutableState mutableState, FileDetailsViewModel fileDetailsVM) {
        this.action = function0;
        this.handler = function3;
        this.items = items;
        this.attachmentState = state;
        this.hashesViewModel = hashesViewModel;
        this.requestId = requestId;
        this.positionState = position;
        this.selectedState = mutableState;
        this.fileDetailsViewModel = fileDetailsVM;
    }

    // Builds a string from the given chars: shifts each by the base, mixes it, then rotates and optionally reverses the result.
    private static void decodeChars(char[] source, int length, int rotation, boolean reverse, int base, Object[] out) {
        try {
            int opaque = 2 % 2;
            // DecodeState carries the position, the current source char and the rotation, and is
            // passed as both arguments to the reflected advance method. The loop never changes
            // state.position itself, so it ends only if that method moves the position forward.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.position = 0;
            Throwable failure;
            decode: while (true) {
                // Once every character is mixed, the optional rotation and then the optional
                // reversal run, and the result goes into out[0].
                if (state.position >= length) {
                    // Rotates left by rotation places: for length 5 and rotation 2, "abcde"
                    // becomes "cdeab". A rotation larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                        // Advances the shared counter; with decodeState at 1 the step is 72, so
                        // decodeCounter becomes 72.
                        int step = decodeState + 71;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                    }
                    if (reverse) {
                        // Builds a mirror copy in which slot i takes decoded[length - 1 - i]; this
                        // runs after the rotation, so the two steps do not commute.
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (state.position < length) {
                            int step = decodeCounter + 13;
                            decodeState = step % 128;
                            int stepParity = step % 2;
                            reversed[state.position] = decoded[length - state.position - 1];
                            try {
                                Object[] arguments = {state, state};
                                // The advance method is resolved once and then served from
                                // MemberCache; the load arguments come from platform calls that
                                // are constant in practice, for example Color.green(0) is 0, so
                                // group is 5.
                                Object advanceMethod = MemberCache.get(-92812012);
                                if (advanceMethod == null) {
                                    int group = Color.green(0) + 5;
                                    long uptime = SystemClock.elapsedRealtime();
                                    char tableKey = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 59747);
                                    int offset = (android.os.Process.myTid() >> 22) + 453;
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    advanceMethod = MemberCache.load(group, tableKey, offset, -1747473011, false, decodeBytes(first, second, (byte) -second),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advanceMethod).invoke(null, arguments);
                            } catch (Throwable error) {
                                // A failure while reversing leaves the outer loop through the
                                // decode label, so it is handled by the same unwrap-and-rethrow
                                // code as the other failures.
                                failure = error;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    // Building the String from the finished array is the method's only normal
                    // return, and the result is passed back through the one-slot out array.
                    out[0] = new String(decoded);
                    return;
                }
                state.value = source[state.position];
                // Adds base to the raw char before mixing; for example, base 236 and source char
                // 10 give 246.
                decoded[state.position] = (char) (base + state.value);
                int index = state.position;
                char current = decoded[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    arguments[0] = (int) current;
                    // Resolves the mix method, which takes the char code and charKey and returns a
                    // Character that replaces the shifted char.
                    Object mixMethod = MemberCache.get(-864649705);
                    if (mixMethod == null) {
                        // For values below the shift range these shifts are 0, giving group 7,
                        // table key 11519 and offset 353, because MeasureSpec.getSize(0) is 0.
                        int group = (ViewConfiguration.getScrollBarSize() >> 8) + 7;
                        char tableKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 11519);
                        int offset = 353 - View.MeasureSpec.getSize(0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        // decodeBytes makes a name of sizeFactor * 2 + 1 bytes, so a first byte of
                        // 0 yields a single-byte name.
                        mixMethod = MemberCache.load(group, tableKey, offset, -1579802994, false, decodeBytes(first, second, (byte) (second - 1)),
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) mixMethod).invoke(null, arguments);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] arguments = {state, state};
                    Object advanceMethod = MemberCache.get(-92812012);
                    if (advanceMethod == null) {
                        // lastIndexOf on an empty string returns -1, so group is 4 + 1 = 5 and the
                        // table key is 59748. With the usual max volume of 1.0, offset becomes
                        // 453, the same values as the lookup in the reverse loop.
                        int group = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char tableKey = (char) (59747 - TextUtils.lastIndexOf("", '0'));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 452;
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        advanceMethod = MemberCache.load(group, tableKey, offset, -1747473011, false, decodeBytes(first, second, (byte) -second),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, arguments);
                    // On success the loop moves on to the next char; any failure falls through to
                    // the break below.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Reflective calls wrap errors in InvocationTargetException, so the cause is rethrown
            // when there is one and the original error otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes any throwable up unchanged, including checked ones, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes sizeFactor * 2 + 1 bytes: the first is startValue * 2 + 65, and each later byte
     * subtracts table[index], where index starts at tableOffset + 4 and is incremented before each
     * read.
     */
    private static String decodeBytes(byte sizeFactor, short startValue, byte tableOffset) {
        int current = startValue * 2 + 65;
        byte[] table = nameTableC;
        int index = tableOffset + 4;
        int size = sizeFactor * 2 + 1;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            current = size + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int nextPosition = position + 1;
            bytes[position] = (byte) current;
            // The loop stops right after writing the last byte, so a one-byte name never reads the
            // table.
            if (nextPosition == size) {
                // The two-argument byte constructor uses the second argument as the high byte of
                // each char, so with 0 each char is the byte's unsigned value.
                return new String(bytes, 0);
            }
            current += -table[index];
            position = nextPosition;
        }
    }

    @Override
    public final Object invoke(Object event) {
        try {
            int opaque = 2 % 2;
            // Updates the shared flow state from the counter; for example, a counter of 0 gives a
            // step of 77 and flowState 77.
            int next = flowCounter + 77;
            flowState = next % 128;
            int branch = next % 2;
            // Resolves the static long field holding the stored stamp; KeyEvent.getDeadChar(0, 0)
            // is 0, so the lookup key char is 0 and the offset is 306.
            Object stampField = MemberCache.get(1174978002);
            if (stampField == null) {
                int group = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char key = (char) KeyEvent.getDeadChar(0, 0);
                int offset = 306 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                stampField = MemberCache.load(group, key, offset, 732486987, false, (String) name[0], null);
            }
            // getLong(null) reads a static field; an instance field here would throw.
            long storedStamp = ((Field) stampField).getLong(null);
            Object[] className;
            // Decodes a class name of length 22, because getPackedPositionChild(0L) returns -1,
            // with rotation 5 and base 236. The fresh-value branch later decodes with the same
            // inputs, so both reads call the same class.
            decodeChars(new char[]{}, ExpandableListView.getPackedPositionChild(0L) + 23,
                    5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), false, View.MeasureSpec.getSize(0) + 236,
                    className = new Object[1]);
            Class<?> sourceClass = Class.forName((String) className[0]);
            char[] methodChars = {};
            int methodLength = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int methodShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
            int methodBase = (ViewConfiguration.getTapTimeout() >> 16) + 240;
            Object[] methodName = new Object[1];
            decodeChars(methodChars, methodLength, methodShift, false, methodBase, methodName);
            // Calls the decoded no-argument static method and unboxes its long result as the
            // current source value.
            long sourceValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            // Resolves the static long field that holds the full value last stored; only its low
            // 12 bits are used in the comparison.
            Object fullStampField = MemberCache.get(1180519128);
            if (fullStampField == null) {
                int group = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                int offset = 306 - KeyEvent.getDeadChar(0, 0);
                byte first = (byte) (nameMask & 2);
                byte second = (byte) (first - 2);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                fullStampField = MemberCache.load(group, key, offset, 738011713, false, (String) name[0], null);
            }
            Object[] keys;
            // Reuse the stored keys while the stored value still matches; otherwise recompute and store them.
            if (storedStamp == sourceValue - (((Field) fullStampField).getLong(null) << 52 >>> 52) >> 12) {
                // The keys field is a static Object[] of three one-element int arrays.
                Object keysField = MemberCache.get(1177748565);
                if (keysField == null) {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int group = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4;
                    float complex = TypedValue.complexToFloat(0);
                    char key = (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
                    int offset = 306 - TextUtils.getOffsetAfter("", 0);
                    byte first = (byte) (nameMask & 1);
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    keysField = MemberCache.load(group, key, offset, 731079884, false, (String) name[0], null);
                }
                Object[] storedKeys = (Object[]) ((Field) keysField).get(null);
                // A fresh array is built so the stored one is never changed; only the first two
                // keys are copied, and the third is derived again.
                keys = new Object[]{new int[1], new int[1], new int[1]};
                int firstKey = ((int[]) storedKeys[0])[0];
                int secondKey = ((int[]) storedKeys[1])[0];
                ((int[]) keys[0])[0] = firstKey;
                ((int[]) keys[1])[0] = secondKey;
                int identityHash = System.identityHashCode(this);
                int inverted = ~identityHash;
                // These masks, the 252 multipliers and the added constant turn the identity hash
                // into a seed, so the third key depends on this instance.
                int masked = ~(identityHash | 0xff26a7da);
                int seed = (~(0x4dbdd7d | inverted) | 0x1a042282 | masked) * -252 - 1254309292 + (masked | ~(inverted | 0x1edfffff)) * 252
                        + 1114768699;
                // Runs one xorshift round (shifts 13, 17 and 5) on the seed to produce the third
                // key.
                int mixed = seed << 13 ^ seed;
                int shifted = mixed ^ mixed >>> 17;
                ((int[]) keys[2])[0] = shifted ^ shifted << 5;
                int step = flowCounter + 93;
                flowState = step % 128;
                int stepParity = step % 2;
            } else {
                char[] classChars = {};
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int classLength = 16 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                int classShift = (ViewConfiguration.getEdgeSlop() >> 16) + 4;
                int classBase = 234 - android.os.Process.getGidForName("");
                Object[] hashClassName;
                Object[] hashClassAlias = hashClassName = new Object[1];
                decodeChars(classChars, classLength, classShift, false, classBase, hashClassName);
                // Loads the class whose static method maps an object to an int; its method name is
                // decoded with reverse set to true, so that name is rotated and then mirrored.
                Class<?> hashClass = Class.forName((String) hashClassAlias[0]);
                char[] hashMethodChars = {};
                int hashMethodLength = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int hashMethodShift = 14 - TextUtils.getTrimmedLength("");
                int hashMethodBase = 238 - TextUtils.indexOf("", '0', 0);
                Object[] hashMethodName;
                Object[] hashMethodAlias = hashMethodName = new Object[1];
                decodeChars(hashMethodChars, hashMethodLength, hashMethodShift, true, hashMethodBase, hashMethodName);
                // Passes this to the decoded static method and unboxes the Integer it returns as
                // the hash that seeds the new keys.
                int objectHash = ((Integer) hashClass.getMethod((String) hashMethodAlias[0], Object.class).invoke(null, this)).intValue();
                try {
                    Object[] arguments = new Object[2];
                    // The second argument is the same constant that is added to the seed in the
                    // reuse branch.
                    arguments[1] = 1114768699;
                    arguments[0] = objectHash;
                    Object keysMethod = MemberCache.get(-1009105023);
                    if (keysMethod == null) {
                        int group = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                        char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = 307 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        keysMethod = MemberCache.load(group, key, offset, -1367726312, false, (String) name[0], new Class[]{int.class, int.class});
                    }
                    // The reflected method returns the whole three-entry key array that is used
                    // below.
                    keys = (Object[]) ((Method) keysMethod).invoke(null, arguments);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                Object keysField = MemberCache.get(1177748565);
                if (keysField == null) {
                    int group = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key = (char) (1 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                    int offset = 306 - KeyEvent.getDeadChar(0, 0);
                    byte first = (byte) (nameMask & 1);
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    keysField = MemberCache.load(group, key, offset, 731079884, false, (String) name[0], null);
                }
                ((Field) keysField).set(null, keys);
                long freshValue;
                try {
                    char[] freshClassChars = {};
                    int freshClassLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int freshClassShift = 5 - View.resolveSizeAndState(0, 0, 0);
                    int freshClassBase = ExpandableListView.getPackedPositionChild(0L) + 237;
                    Object[] freshClassName;
                    Object[] freshClassAlias = freshClassName = new Object[1];
                    // Reads the source value again with the same decode inputs as the earlier
                    // read, so the stored stamps reflect the value at this moment.
                    decodeChars(freshClassChars, freshClassLength, freshClassShift, false, freshClassBase, freshClassName);
                    Class<?> freshClass = Class.forName((String) freshClassAlias[0]);
                    char[] freshMethodChars = {};
                    int freshMethodLength = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int freshMethodShift = View.combineMeasuredStates(0, 0) + 9;
                    int freshMethodBase = (ViewConfiguration.getWindowTouchSlop() >> 8) + 240;
                    Object[] freshMethodName = new Object[1];
                    decodeChars(freshMethodChars, freshMethodLength, freshMethodShift, false, freshMethodBase, freshMethodName);
                    freshValue = ((Long) freshClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null)).longValue();
                } catch (Exception error) {
                    // Any reflective failure here becomes a RuntimeException with no message or
                    // cause.
                    throw new RuntimeException();
                }
                Long freshBoxed = freshValue;
                Object fullStampTarget = MemberCache.get(1180519128);
                if (fullStampTarget == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    int group = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5;
                    char key = (char) (android.os.Process.getGidForName("") + 1);
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the offset is 306,
                    // matching the other lookups of this field.
                    int offset = Color.rgb(0, 0, 0) + 16777522;
                    byte first = (byte) (nameMask & 2);
                    byte second = (byte) (first - 2);
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    fullStampTarget = MemberCache.load(group, key, offset, 738011713, false, (String) name[0], null);
                }
                ((Field) fullStampTarget).set(null, freshBoxed);
                // The stamp is the value with its low 12 bits shifted off; for example, 0x12345ABC
                // is stored as 0x12345.
                Long shiftedStamp = freshValue >> 12;
                Object stampTarget = MemberCache.get(1174978002);
                if (stampTarget == null) {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int group = 6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int offset = TextUtils.indexOf("", "") + 306;
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeName(first, second, (byte) second, name);
                    stampTarget = MemberCache.load(group, key, offset, 732486987, false, (String) name[0], null);
                }
                ((Field) stampTarget).set(null, shiftedStamp);
            }
            Object secondEntry;
            Object secondAlias = secondEntry = keys[1];
            int secondKey = ((int[]) secondEntry)[0];
            Object firstEntry;
            Object firstAlias = firstEntry = keys[0];
            int firstKey = ((int[]) firstEntry)[0];
            // Both branches must leave equal first and second keys; otherwise invoke throws a
            // RuntimeException whose message is the first key.
            if (firstKey != secondKey) {
                throw new RuntimeException(String.valueOf(firstKey));
            }
            // Builds a derived copy of the keys; its third key mixes the stored third key with the
            // identity hash through the same xorshift round.
            Object[] checkedKeys = {new int[1], new int[1], new int[1]};
            int thirdKey = ((int[]) keys[2])[0];
            int firstCopy = ((int[]) firstAlias)[0];
            int secondCopy = ((int[]) secondAlias)[0];
            ((int[]) checkedKeys[0])[0] = firstCopy;
            ((int[]) checkedKeys[1])[0] = secondCopy;
            int identityHash = System.identityHashCode(this);
            int inverted = ~identityHash;
            int seed = thirdKey + (-2011370540 + (identityHash | 0x18820800) * 988
                    + (~(0x38ce186e | inverted) | 0xc010a180) * -1976
                    + (~(identityHash | 0x1fa34e11) | 0x18820800 | ~(0xe05cb1ee | inverted)) * 988);
            int mixed = seed << 13 ^ seed;
            int shifted = mixed ^ mixed >>> 17;
            ((int[]) checkedKeys[2])[0] = shifted ^ shifted << 5;
            int step = flowCounter + 93;
            flowState = step % 128;
            int stepParity = step % 2;
            // Copies the captured fields into locals before dispatch; the event type decides which
            // of them are used.
            Function0 action = this.action;
            Function3 handler = this.handler;
            List items = this.items;
            AttachmentHashesViewModel.AttachmentHashesScreenState attachmentState = this.attachmentState;
            AttachmentHashesViewModel hashesViewModel = this.hashesViewModel;
            long requestId = this.requestId;
            MutableState positionState = this.positionState;
            MutableState selectedState = this.selectedState;
            FileDetailsViewModel fileDetailsViewModel = this.fileDetailsViewModel;
            // An argument that is not a TicketEvent throws ClassCastException here, and
            // checkNotNullParameter rejects null; both leave through the outer catch.
            TicketEvent ticketEvent = (TicketEvent) event;
            Intrinsics.checkNotNullParameter(ticketEvent, "");
            if (Intrinsics.areEqual(ticketEvent, TicketEvent.DismissClicked.INSTANCE)) {
                int dismissStep = flowState + 85;
                flowCounter = dismissStep % 128;
                if (dismissStep % 2 != 0) {
                    action.invoke();
                    ((Object) null).hashCode();
                    throw null;
                }
                // Dismiss runs only the stored action and then returns Unit at the end of the
                // method.
                action.invoke();
            } else {
                // Every event except download is handled inside the lookup block, so a failed
                // reflective hash lookup can break out to the shared rethrow below.
                if (!(ticketEvent instanceof TicketEvent.DownloadFileClicked)) {
                    Throwable failure;
                    lookup: {
                        if (ticketEvent instanceof TicketEvent.NextClicked) {
                            State position = (State) positionState;
                            // A null position means there is nothing to navigate from, so Unit is
                            // returned without any change.
                            if ((Integer) position.getValue() != null) {
                                Number value = (Integer) position.getValue();
                                Intrinsics.checkNotNull(value);
                                // Writes the incremented index and then reads it back. There is no
                                // bounds check, so stepping past the end of items makes List.get
                                // throw out of invoke.
                                positionState.setValue(value.intValue() + 1);
                                Number index = (Integer) position.getValue();
                                Intrinsics.checkNotNull(index);
                                Object cached = items.get(index.intValue());
                                // A cached entry is selected directly; otherwise the selection is
                                // cleared and details for that position are requested.
                                if (cached != null) {
                                    selectedState.setValue(cached);
                                } else {
                                    selectedState.setValue(null);
                                    // The fallback uses the result list at the same index, so
                                    // items and the result list are expected to line up position
                                    // by position.
                                    AbstractList results = attachmentState.result;
                                    if (results != null) {
                                        Number resultIndex = (Integer) position.getValue();
                                        Intrinsics.checkNotNull(resultIndex);
                                        Object attachment = results.get(resultIndex.intValue());
                                        if (attachment != null) {
                                            int nextStep = flowCounter + 123;
                                            flowState = nextStep % 128;
                                            int nextParity = nextStep % 2;
                                            String hash;
                                            resolved: {
                                                try {
                                                    if (nextParity != 0) {
                                                        // getHash is looked up by name on the attachment
                                                        // model class and called on the attachment, so a
                                                        // renamed or missing method surfaces as a reflective
                                                        // failure.
                                                        hash = (String) Class.forName("com.evridor.feature.supportticket.common.data.model.TicketAttachmentsDetailModel")
                                                                .getMethod("getHash", null).invoke(attachment, null);
                                                        break resolved;
                                                    }
                                                    String discardedHash = (String) Class.forName("com.evridor.feature.supportticket.common.data.model.TicketAttachmentsDetailModel")
                                                            .getMethod("getHash", null).invoke(attachment, null);
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break lookup;
                                                }
                                                throw null;
                                            }
                                            // A null hash skips the request, leaving the selection
                                            // cleared.
                                            if (hash != null) {
                                                fileDetailsViewModel.call(true, hash);
                                            }
                                        }
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        if (ticketEvent instanceof TicketEvent.PreviousClicked) {
                            int previousStep = flowState + 35;
                            flowCounter = previousStep % 128;
                            int previousParity = previousStep % 2;
                            State position = (State) positionState;
                            if ((Integer) position.getValue() != null) {
                                Number value = (Integer) position.getValue();
                                Intrinsics.checkNotNull(value);
                                // Moves back one place; from position 0 the new index is -1, and
                                // items.get throws.
                                positionState.setValue(value.intValue() - 1);
                                Number index = (Integer) position.getValue();
                                Intrinsics.checkNotNull(index);
                                Object cached = items.get(index.intValue());
                                // Unlike NextClicked, the selection is left unchanged while
                                // details are fetched for an uncached entry.
                                if (cached != null) {
                                    selectedState.setValue(cached);
                                } else {
                                    AbstractList results = attachmentState.result;
                                    if (results != null) {
                                        int checkStep = flowState + 85;
                                        flowCounter = checkStep % 128;
                                        if (checkStep % 2 != 0) {
                                            Number resultIndex = (Integer) position.getValue();
                                            Intrinsics.checkNotNull(resultIndex);
                                            results.get(resultIndex.intValue());
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        Number resultIndex = (Integer) position.getValue();
                                        Intrinsics.checkNotNull(resultIndex);
                                        // Reads the fallback entry at the new index; a null entry,
                                        // like a null result list, ends the event with no request.
                                        Object attachment = results.get(resultIndex.intValue());
                                        if (attachment != null) {
                                            String hash;
                                            try {
                                                hash = (String) Class.forName("com.evridor.feature.supportticket.common.data.model.TicketAttachmentsDetailModel")
                                                        .getMethod("getHash", null).invoke(attachment, null);
                                            } catch (Throwable error) {
                                                failure = error;
                                                break lookup;
                                            }
                                            if (hash != null) {
                                                // The hash found for the previous position is sent
                                                // to the details view model the same way as for
                                                // NextClicked.
                                                fileDetailsViewModel.call(true, hash);
                                            }
                                        }
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        // Any TicketEvent subtype not matched above throws
                        // NoWhenBranchMatchedException.
                        if (!(ticketEvent instanceof TicketEvent.RetryClicked)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        int retryStep = flowCounter + 27;
                        flowState = retryStep % 128;
                        if (retryStep % 2 == 0) {
                            hashesViewModel.loadAttachmentHashes(requestId);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Retry reloads hashes for the request id captured at construction and
                        // does not touch the position or the selection.
                        hashesViewModel.loadAttachmentHashes(requestId);
                        return Unit.INSTANCE;
                    }
                    // Reached only through break lookup; an InvocationTargetException is unwrapped
                    // to its cause before it is rethrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                TicketEvent.DownloadFileClicked downloadFileClicked = (TicketEvent.DownloadFileClicked) ticketEvent;
                // Download forwards the event's three fields to the handler in the order hash,
                // file name, MIME type.
                handler.invoke(downloadFileClicked.hash, downloadFileClicked.fileName, downloadFileClicked.mimeType);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every failure in invoke, including checked ones, is rethrown through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes size * 4 + 1 bytes: the first is start * 3 + 73, and each later byte adds
     * table[index], where index starts at offset * 3 + 4.
     */
    private static void decodeName(byte start, short size, int offset, Object[] out) {
        int current = start * 3 + 73;
        byte[] table = nameTableA;
        int last = size * 4;
        int index = offset * 3 + 4;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            current = last + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            int nextPosition = position + 1;
            // Stops after writing the byte at position last, so a size of 0 gives one byte and
            // reads nothing from the table.
            if (position == last) {
                // As in decodeBytes, the high-byte argument of 0 makes each char the unsigned
                // value of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            current += table[index];
            index++;
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable passes through as it
        // is; the declared return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
