/*
 * Converts a contact model into a ContactCache record. Along the way it derives a display full
 * name, a fallback profile image, the linked-user fields and a text key built from the name
 * initials. Both the full name and the text key join their two parts with a short separator that
 * decodeString rebuilds at run time from a key byte, a character table and a shift obtained
 * through methods loaded by ReflectionCache. The static initializer must call initTables before
 * any decoding, because decodeString reads charTable, seedKey and the two mode flags that
 * initTables sets. Static step counters are updated by the conversion, key and decoding methods
 * and are shared across calls.
 */
package com.evridor.core.common.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.data.local.database.model.ContactCache;
import com.fennolin.podchat.mainmodel.Contact;
import com.fennolin.podchat.mainmodel.LinkedUser;

import java.lang.reflect.Method;
import java.util.Locale;

import app.fetch.IntPairHolder;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.ReflectionCache;
import kotlin.text.StringsKt;

/**
 * Used as a singleton through INSTANCE; the private constructor prevents other instances, and all
 * mutable state lives in static fields.
 */
public final class ContactUtils {
    public static final int $stable = 0;
    /**
     * Table that decodeString indexes; each call maps every entry through a reflectively loaded
     * method before it is read, so the stored table itself is never altered.
     */
    private static char[] charTable;
    /**
     * Selects the charKeys branch of decodeString, but only when useReflectDecode is false, since
     * that flag is tested first.
     */
    private static boolean useAltDecode;
    private static boolean useReflectDecode;
    /**
     * Passed to a reflectively loaded method whose int result is the shift subtracted from every
     * decoded table entry.
     */
    private static int seedKey;
    /**
     * Read by decodeText only when its start argument asks for more than one output byte; every
     * call here passes start 0, which returns before the array is touched.
     */
    private static final byte[] dataBytes = {};
    private static final int dataLength;
    /**
     * These six counters work in pairs: a step adds an odd constant to one of a pair and stores
     * the sum modulo 128 in its partner, and in some places the parity of the sum selects a
     * branch.
     */
    private static int lastState;
    private static int nextState;
    private static int stateHigh;
    private static int stateLow;
    private static int initHigh;
    private static int initLow;
    public static final ContactUtils INSTANCE;

    static {
        dataLength = 80;
        lastState = 0;
        nextState = 1;
        stateHigh = 0;
        stateLow = 1;
        initHigh = 0;
        initLow = 1;
        // Must run before INSTANCE is created so that any later decodeString call finds the table,
        // seed and flags populated.
        initTables();
        INSTANCE = new ContactUtils();
        // With initLow at 1 this stores 12 into initHigh.
        int next = initLow + 11;
        initHigh = next % 128;
        int parity = next % 2;
    }

    private ContactUtils() {}

    public final ContactCache convertContactToCacheModel(Contact contact) {
        int zero = 2 % 2;
        int next = stateLow + 29;
        stateHigh = next % 128;
        int parity = next % 2;
        // The Kotlin intrinsic throws at once for a null contact, so every later getter call can
        // assume a non-null receiver.
        Intrinsics.checkNotNullParameter(contact, "");
        long id = contact.getId();
        long userId = contact.getUserId();
        String firstName = contact.getFirstName();
        String lastName = contact.getLastName();
        String textKey = ContactUtils.INSTANCE.getTextKey(contact.getFirstName(), contact.getLastName());
        Boolean blocked = contact.getBlocked();
        // A null blocked flag also throws here, because it is unboxed into a primitive boolean for
        // the cache row.
        Intrinsics.checkNotNullExpressionValue(blocked, "");
        boolean isBlocked = blocked;
        String cellphoneNumber = contact.getCellphoneNumber();
        CharSequence charSequence = (CharSequence) contact.getProfileImage();
        String profileImage;
        // Uses the contact's own image when it is non-empty; otherwise it falls back to the linked
        // user's image, and to null when there is no linked user.
        if (charSequence != null && charSequence.length() != 0) {
            profileImage = contact.getProfileImage();
        } else {
            LinkedUser linkedUser = contact.getLinkedUser();
            profileImage = linkedUser != null ? linkedUser.getImage() : null;
        }

        // A contact counts as registered exactly when a linked user is attached.
        boolean isRegistered = contact.getLinkedUser() != null;
        CharSequence firstName1 = (CharSequence) contact.getFirstName();
        String fullName;
        String username;
        fullNameBlock:
        {
            // Full name order: both names non-empty gives first, separator, last (for example
            // "Ana" and "Lee" become Ana, separator, Lee); otherwise the first name alone, then
            // the last name alone, then the linked user's name, and null when none of these
            // exists.
            if (firstName1 != null && firstName1.length() != 0) {
                int step = stateLow + 51;
                stateHigh = step % 128;
                if (step % 2 != 0) {
                    CharSequence lastName1 = (CharSequence) contact.getLastName();
                    throw null;
                }
                CharSequence lastName1 = (CharSequence) contact.getLastName();
                if (lastName1 != null && lastName1.length() != 0) {
                    String firstName2 = contact.getFirstName();
                    String lastName2 = contact.getLastName();
                    StringBuilder builder = new StringBuilder().append(firstName2);
                    byte[] separatorKey = {-127};
                    // Color.alpha(0) is 0, so the offset is 127, the same value getTextKey
                    // computes for its separator.
                    int separatorOffset = Color.alpha(0) + 127;
                    Object[] decoded = new Object[1];
                    decodeString(null, separatorKey, null, separatorOffset, decoded);
                    // decodeString writes its result into decoded[0], which is cast back to String
                    // and interned before it is appended.
                    fullName = builder.append(((String) decoded[0]).intern()).append(lastName2).toString();
                    username = null;
                    break fullNameBlock;
                }
            }
            // Username starts as null on every path and is set only from a linked user further
            // down.
            username = null;
            CharSequence firstName2 = (CharSequence) contact.getFirstName();
            if (firstName2 != null && firstName2.length() != 0) {
                fullName = contact.getFirstName();
            } else {
                CharSequence lastName1 = (CharSequence) contact.getLastName();
                if (lastName1 != null && lastName1.length() != 0) {
                    fullName = contact.getLastName();
                } else {
                    LinkedUser linkedUser = contact.getLinkedUser();
                    if (linkedUser != null) {
                        fullName = linkedUser.getName();
                    } else {
                        int step = stateLow + 29;
                        stateHigh = step % 128;
                        int stepParity = step % 2;
                        fullName = null;
                    }
                }
            }
        }
        // linkedName, coreUserId and username each read the linked user again and stay null when
        // the contact has none.
        LinkedUser linkedUser3 = contact.getLinkedUser();
        String linkedName;
        if (linkedUser3 != null) {
            linkedName = linkedUser3.getName();
            int step = stateHigh + 31;
            stateLow = step % 128;
            int stepParity = step % 2;
        } else {
            linkedName = null;
        }
        LinkedUser linkedUser4 = contact.getLinkedUser();
        Long coreUserId;
        if (linkedUser4 != null) {
            int step = stateLow + 23;
            stateHigh = step % 128;
            int stepParity = step % 2;
            coreUserId = linkedUser4.getCoreUserId();
        } else {
            coreUserId = null;
        }
        LinkedUser linkedUser5 = contact.getLinkedUser();
        if (linkedUser5 != null) {
            username = linkedUser5.getUsername();
            int step = stateLow + 3;
            stateHigh = step % 128;
            int stepParity = step % 2;
        }
        // The userId is boxed for the cache model, and the current wall-clock time in milliseconds
        // is stored alongside the row.
        return new ContactCache(id, Long.valueOf(userId), firstName, lastName, textKey, isBlocked, cellphoneNumber,
                profileImage, isRegistered, fullName, linkedName, coreUserId, username, System.currentTimeMillis());
    }

    /**
     * Builds a key from the upper-cased first letters of the given first and last name.
     */
    public final String getTextKey(String firstName, String lastName) {
        int zero = 2 % 2;
        // An empty first name gives an empty initial; otherwise the name is upper-cased with
        // Locale.ROOT, trimmed and cut to its first character, so substring(0, 1) needs the
        // trimmed text to be non-empty.
        boolean empty = ValidationUtil.isEmpty(firstName);
        String lastInitial = "";
        String firstInitial;
        if (!empty) {
            int counter = stateHigh;
            int next = counter + 53;
            stateLow = next % 128;
            int parity = next % 2;
            if (firstName != null) {
                counter += 107;
                stateLow = counter % 128;
                int counterParity = counter % 2;
                // Locale.ROOT keeps the initial independent of the device language, which matters
                // for letters whose case mapping is locale-specific.
                String upperCase = firstName.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "");
                if (upperCase != null) {
                    String trim = StringsKt.trim((CharSequence) upperCase).toString();
                    if (trim != null) {
                        firstInitial = trim.substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(firstInitial, "");
                        if (firstInitial == null) {
                            firstInitial = "";
                        }
                    } else {
                        firstInitial = "";
                    }
                } else {
                    firstInitial = "";
                }
            } else {
                firstInitial = "";
            }
        } else {
            firstInitial = "";
        }
        // The last initial follows the same upper-case, trim and first-character steps, and stays
        // empty when the last name is empty or null.
        if (!ValidationUtil.isEmpty(lastName) && lastName != null) {
            int next = stateHigh + 79;
            stateLow = next % 128;
            if (next % 2 == 0) {
                Intrinsics.checkNotNullExpressionValue(lastName.toUpperCase(Locale.ROOT), "");
                throw null;
            }
            String upperCase = lastName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "");
            if (upperCase != null) {
                String trim = StringsKt.trim((CharSequence) upperCase).toString();
                if (trim != null) {
                    String initial = trim.substring(0, 1);
                    Intrinsics.checkNotNullExpressionValue(initial, "");
                    if (initial == null) {
                        int step = stateHigh + 93;
                        stateLow = step % 128;
                        int stepParity = step % 2;
                    } else {
                        lastInitial = initial;
                    }
                }
            }
        }
        // Builds first initial, separator and last initial, so "Ana" and "Lee" give A, separator,
        // L before the edge trimming below.
        StringBuilder builder = new StringBuilder().append(firstInitial);
        byte[] separatorKey = {-127};
        // The key-repeat delay is far below 65536 ms, so shifting it right by 16 yields 0 and the
        // offset is 127.
        int separatorOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
        Object[] decoded = new Object[1];
        decodeString(null, separatorKey, null, separatorOffset, decoded);
        CharSequence sequence = (CharSequence) builder.append(((String) decoded[0]).intern()).append(lastInitial).toString();
        // Trim leading and trailing characters up to and including the space
        int length = sequence.length() - 1;
        int start = 0;
        int startDone = 0;
        while (start <= length) {
            int isBlank;
            // Any character with a code of 32 or less counts as blank; startDone decides whether
            // the front or the back end is being examined.
            if (Intrinsics.compare(sequence.charAt(startDone == 0 ? start : length), 32) <= 0) {
                isBlank = 1;
            } else {
                isBlank = 0;
            }
            // Phase one advances start past leading blanks, and phase two pulls length back over
            // trailing blanks until a non-blank character ends the loop.
            if (startDone == 0) {
                if (isBlank == 0) {
                    int step = stateHigh + 57;
                    stateLow = step % 128;
                    int stepParity = step % 2;
                    startDone = 1;
                    continue;
                }
                start++;
                continue;
            }
            if (isBlank == 0) {
                break;
            }
            int step = stateLow + 5;
            stateHigh = step % 128;
            int stepParity = step % 2;
            length--;
        }
        // For a three-character sequence with blanks at both ends, start ends at 1 and length at
        // 1, giving one character; an all-blank sequence leaves start at length + 1 and yields an
        // empty string.
        return sequence.subSequence(start, length + 1).toString();
    }

    /**
     * Decodes an encoded string constant and stores it in result[0].
     */
    private static void decodeString(char[] charKeys, byte[] keyBytes, int[] intKeys, int keyLength, Object[] result) {
        // The whole body sits inside one try so that every throwable, including unwrapped
        // reflection causes, leaves through rethrow.
        try {
            int zero = 2 % 2;
            // first holds the number of output characters and second the current index; the byte
            // and char branches never increment second themselves, so their loops depend on the
            // invoked method to move it.
            IntPairHolder productHolder = new IntPairHolder();
            char[] table = charTable;
            Throwable failure;
            decode:
            {
                // Each table entry is passed as an int to a method looked up by numeric id in
                // ReflectionCache and loaded on a miss; its Character result replaces the entry in
                // a fresh array.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char entry = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.getCached(-1467978344);
                            if (method == null) {
                                int nameLength = KeyEvent.keyCodeFromString("") + 5;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                int position = 532 - TextUtils.indexOf("", '0');
                                byte lengthSeed = (byte) 0;
                                byte startSeed = (byte) lengthSeed;
                                method = ReflectionCache.load(nameLength, key, position, -987755263, false,
                                        decodeText(lengthSeed, startSeed, (byte) startSeed), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Recording the failure and leaving the labelled block sends control
                            // to the cause-unwrapping code after the block.
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    // Only the local reference switches to the mapped copy, so the mapping is
                    // repeated on every call.
                    table = mapped;
                }
                // The shift comes from passing seedKey through a second reflectively loaded
                // method, using the same lookup-then-load pattern.
                int seed = seedKey;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.getCached(-1153117265);
                    if (method == null) {
                        int nameLength = 5 - TextUtils.indexOf("", "", 0);
                        char key = (char) (19631 - View.resolveSizeAndState(0, 0, 0));
                        int position = TextUtils.lastIndexOf("", '0', 0) + 603;
                        byte lengthSeed = (byte) 0;
                        byte startSeed = (byte) lengthSeed;
                        method = ReflectionCache.load(nameLength, key, position, -689654986, false,
                                decodeText(lengthSeed, startSeed, (byte) (startSeed + 2)), new Class[]{int.class});
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Byte branch: keys are read from last to first, and each key plus keyLength
                // indexes the table; with keyBytes {-127} and keyLength 127 the index is 0, so the
                // single output character is table[0] minus shift.
                if (useReflectDecode) {
                    int next = nextState + 113;
                    lastState = next % 128;
                    char[] byteChars;
                    // Both parity branches size the output identically from keyBytes.
                    if (next % 2 != 0) {
                        productHolder.first = keyBytes.length;
                        byteChars = new char[productHolder.first];
                        productHolder.second = 0;
                    } else {
                        productHolder.first = keyBytes.length;
                        byteChars = new char[productHolder.first];
                        productHolder.second = 0;
                    }
                    while (productHolder.second < productHolder.first) {
                        byteChars[productHolder.second] = (char) (table[keyBytes[productHolder.first - 1 - productHolder.second] + keyLength] - shift);
                        try {
                            Object[] args = {productHolder, productHolder};
                            Object method = ReflectionCache.getCached(723082331);
                            if (method == null) {
                                int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                                char key = (char) ExpandableListView.getPackedPositionType(0L);
                                int position = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 306;
                                byte lengthSeed = (byte) 0;
                                byte startSeed = (byte) lengthSeed;
                                method = ReflectionCache.load(nameLength, key, position, 1186544834, false,
                                        decodeText(lengthSeed, startSeed, (byte) (startSeed + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    // The reversed characters form the result string written into result[0].
                    result[0] = new String(byteChars);
                    int after = lastState + 7;
                    nextState = after % 128;
                    if (after % 2 == 0) {
                        int unreachable = 39 / 0;
                    }
                    return;
                }
                // Char branch: used only when useReflectDecode is false; it subtracts keyLength
                // from each key instead of adding it, and it requires non-null charKeys, whereas
                // callers in this class pass null here and reach the byte branch first.
                if (useAltDecode) {
                    int next = nextState + 71;
                    lastState = next % 128;
                    int parity = next % 2;
                    productHolder.first = charKeys.length;
                    char[] charChars = new char[productHolder.first];
                    productHolder.second = 0;
                    while (productHolder.second < productHolder.first) {
                        charChars[productHolder.second] = (char) (table[charKeys[productHolder.first - 1 - productHolder.second] - keyLength] - shift);
                        try {
                            Object[] args = {productHolder, productHolder};
                            Object method = ReflectionCache.getCached(723082331);
                            if (method == null) {
                                int nameLength = 5 - View.MeasureSpec.getMode(0);
                                char key = (char) Color.blue(0);
                                int position = TextUtils.getCapsMode("", 0, 0) + 306;
                                byte lengthSeed = (byte) 0;
                                byte startSeed = (byte) lengthSeed;
                                method = ReflectionCache.load(nameLength, key, position, 1186544834, false,
                                        decodeText(lengthSeed, startSeed, (byte) (startSeed + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(charChars);
                    return;
                }
                // Int branch: the same reversed, shifted table lookup, but the index is advanced
                // locally and no reflective call runs per character.
                int index = 0;
                productHolder.first = intKeys.length;
                char[] intChars = new char[productHolder.first];
                while (true) {
                    productHolder.second = index;
                    if (productHolder.second >= productHolder.first) {
                        break;
                    }
                    intChars[productHolder.second] = (char) (table[intKeys[productHolder.first - 1 - productHolder.second] - keyLength] - shift);
                    index = productHolder.second + 1;
                }
                result[0] = new String(intChars);
                int after = nextState + 61;
                lastState = after % 128;
                int afterParity = after % 2;
                return;
            }
            // A reflective invoke wraps the real error, so its cause is thrown when one exists,
            // and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(thrown);
        }
    }

    /**
     * Both flags are set to true, so decodeString always takes the keyBytes branch while these
     * values hold.
     */
    static void initTables() {
        charTable = new char[]{'\udf8b'};
        seedKey = 434692011;
        useAltDecode = true;
        useReflectDecode = true;
    }

    /**
     * Returns a string of 1 - 2 * start bytes, the first being 100 - offset and each later one
     * adding the next dataBytes entry; with start 0 it returns a single byte, and the three
     * lookups differ only by offset.
     */
    private static String decodeText(byte length, byte start, int offset) {
        int value = 100 - offset;
        int doubledStart = start * 2;
        byte[] data = dataBytes;
        int index = 4 - length * 3;
        byte[] bytes = new byte[1 - doubledStart];
        int last = 0 - doubledStart;
        int position = -1;
        if (data == null) {
            int saved = index;
            saved++;
            position = -1;
            value = index + last;
            index = saved;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor uses 0 as the high byte, so each character
                // equals its byte taken as unsigned.
                return new String(bytes, 0);
            }
            byte delta = data[index];
            index++;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
