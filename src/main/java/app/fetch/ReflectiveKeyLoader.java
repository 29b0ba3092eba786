/*
 * An ObjectEncoder singleton whose encode method checks a stored key against values fetched by
 * reflection, then either copies a cached five-slot state array or builds a new one through a
 * loader method found by reflection and writes fresh keys back. Class, method and field names come
 * from three delta-decoding helpers and a pair cipher in decodeChars. ReflectionCache supplies
 * each member by a numeric id and resolves it on a miss. The key field and the key-base field must
 * stay in step, since the check reads both and the rebuild path rewrites both. Static counters are
 * stepped on each pass, and their parity picks some branches.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Has no instance fields. The private constructor and INSTANCE make this one shared encoder, and
 * every encode call reads and writes the same static key and state fields.
 */
final class ReflectiveKeyLoader implements ObjectEncoder {
    // Round keys for the char-pair cipher in decodeChars, set by initKeyChars.
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * Delta tables. Each helper starts from a computed byte and adds or subtracts entries one at a
     * time: methodNameTable feeds decodeMethodName, memberNameTable feeds decodeMemberName and
     * fieldNameTable feeds decodeFieldName.
     */
    private static final byte[] methodNameTable = {};
    private static final int methodNameSeed;
    /**
     * Stepped inside decodeChars once per pair and once per round, keeping only the value modulo
     * 128.
     */
    private static int charCounterA;
    private static int charCounterB;
    private static final byte[] memberNameTable;
    private static final int memberNameSeed;
    private static final byte[] fieldNameTable;
    private static final int fieldNameSeed;
    // Counters stepped on every pass to steer which branch runs.
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Stepped once, at the end of class initialisation.
     */
    private static int initCounterA;
    private static int initCounterB;
    /**
     * The only instance, since the constructor is private.
     */
    static final ReflectiveKeyLoader INSTANCE;
    /**
     * Descriptor for the errorCode property, tagged 1 through TagPropertyBuilder;
     * textDetectionOption below is tagged 2.
     */
    private static final FieldDescriptor errorCodeOption;
    private static final FieldDescriptor textDetectionOption;

    static {
        methodNameSeed = 243;
        charCounterA = 0;
        charCounterB = 1;
        memberNameTable = new byte[]{};
        memberNameSeed = 9;
        fieldNameTable = new byte[]{};
        fieldNameSeed = 231;
        flowCounterA = 0;
        flowCounterB = 1;
        initCounterA = 0;
        initCounterB = 1;
        // The key chars must be set before any decodeChars call, because every cipher round reads
        // them.
        initKeyChars();
        INSTANCE = new ReflectiveKeyLoader();
        // Each descriptor is built in two steps: a builder named after the property, then a tag
        // property attached with withProperty before build.
        FieldDescriptor.Builder errorCodeSetting = FieldDescriptor.builder("errorCode");
        TagPropertyBuilder errorCodeTag = new TagPropertyBuilder();
        errorCodeTag.setTag(1);
        errorCodeOption = errorCodeSetting.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder textDetectionSetting = FieldDescriptor.builder("textDetectionOptions");
        TagPropertyBuilder textDetectionTag = new TagPropertyBuilder();
        textDetectionTag.setTag(2);
        textDetectionOption = textDetectionSetting.withProperty(textDetectionTag.build()).build();
        int step = initCounterB + 67;
        initCounterA = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object sender, Object output) throws IOException {
        // The whole body sits in one try, so any Throwable, checked or not, leaves through rethrow
        // unchanged.
        try {
            int unusedMod = 2 % 2;
            // Looks up the cached Field by numeric id. On a miss (null), the field name is decoded
            // and ReflectionCache.resolve produces the Field. The same lookup-then-resolve pattern
            // repeats for every reflected member below, each time with its own id and name
            // arguments.
            Object keyField = ReflectionCache.lookup(895416910);
            if (keyField == null) {
                // Each resolve argument is a fixed constant plus a term taken from a platform
                // call, computed at run time.
                int lookupLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                float zeroLength = PointF.length(0.0F, 0.0F);
                char lookupSeed = (char) (22773 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                int lookupOffset = (byte) KeyEvent.getModifierMetaStateMask() + 226;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeFieldName(zero, zeroCopy, (byte) (zeroCopy | 0x20), nameOut);
                keyField = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset, 1493080791, false, (String) nameOut[0], null);
            }
            // Read with a null receiver, so the field must be static. This long is the expected
            // key compared below.
            long expectedKey = ((Field) keyField).getLong(null);
            char[] sourceClassChars = {};
            float pointLength = PointF.length(0.0F, 0.0F);
            int sourceClassLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 22;
            Object[] sourceClassOut = new Object[1];
            // The class and method names come from decodeChars. The method is invoked statically
            // with no arguments, and its Long result is unboxed, so a null return would throw.
            decodeChars(sourceClassChars, sourceClassLength, sourceClassOut);
            Class<?> sourceClass = Class.forName((String) sourceClassOut[0]);
            char[] sourceMethodChars = {};
            int sourceMethodLength = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] sourceMethodOut = new Object[1];
            decodeChars(sourceMethodChars, sourceMethodLength, sourceMethodOut);
            long storedKey = (Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0]).invoke(null);
            // The key-base field holds a full key; only its low 12 bits enter the check.
            Object keyBaseField = ReflectionCache.lookup(924969582);
            if (keyBaseField == null) {
                int lookupLength = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                char lookupSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 22774);
                int lookupOffset = 224 - TextUtils.lastIndexOf("", '0', 0);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeFieldName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                keyBaseField = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset, 1518439159, false, (String) nameOut[0], null);
            }
            Object[] secondValues;
            // Minus binds tighter than >>, so this computes (storedKey - low12(base)) >> 12 and
            // compares it with expectedKey. Example: storedKey 0x5ABC with base low bits 0xABC
            // gives 0x5000 >> 12 = 5, so expectedKey must be 5 to take this branch.
            if (expectedKey == storedKey - (((Field) keyBaseField).getLong(null) << 52 >>> 52) >> 12) {
                // Keeps (flowCounterB + 111) mod 128 in flowCounterA.
                int step = flowCounterB + 111;
                flowCounterA = step % 128;
                int parity = step % 2;
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int lookupLength = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char lookupSeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 22772);
                    int lookupOffset = View.resolveSize(0, 0) + 225;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                    stateField = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset, 1532478322, false, (String) nameOut[0], null);
                }
                // The cached state is an Object[] with an int[1] at 0 and 3, a String[] at 1 and
                // an Object[] at 2; another shape fails with ClassCastException. It is copied into
                // a new five-slot array that shares the String[] and Object[] references but gets
                // its own int[] holders.
                Object[] pair = (Object[]) ((Field) stateField).get(null);
                secondValues = new Object[5];
                int[] firstSlot = (int[]) (secondValues[0] = new int[1]);
                int[] fourthSlot = (int[]) (secondValues[3] = new int[1]);
                secondValues[4] = new int[1];
                int firstValue = ((int[]) pair[0])[0];
                int fourthValue = ((int[]) pair[3])[0];
                String[] names = (String[]) pair[1];
                Object[] extras = (Object[]) pair[2];
                firstSlot[0] = firstValue;
                fourthSlot[0] = fourthValue;
                secondValues[1] = names;
                secondValues[2] = extras;
                // Slot 4 seed: the identity hash is mixed with fixed masks and multipliers, then
                // passed through the xorshift steps x ^= x<<13, x ^= x>>>17, x ^= x<<5. Int
                // overflow wraps silently throughout.
                int hash = System.identityHashCode(this);
                int mixed = -1260072679 + (~(0xf203e834 | hash) | 0xf0943c61) * -964
                        + (~(~hash | 0xf203e834) | 0x941441) * -964 + 901241449;
                int s1 = mixed << 13 ^ mixed;
                int s2 = s1 ^ s1 >>> 17;
                ((int[]) secondValues[4])[0] = s2 ^ s2 << 5;
            } else {
                char[] contextClassChars = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                int contextClassLength = 27 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] contextClassOut = new Object[1];
                decodeChars(contextClassChars, contextClassLength, contextClassOut);
                Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                char[] contextMethodChars = {};
                int contextMethodLength = 17 - android.os.Process.getGidForName("");
                Object[] contextMethodOut = new Object[1];
                decodeChars(contextMethodChars, contextMethodLength, contextMethodOut);
                // A static no-argument method on the decoded class supplies a Context. A null
                // result skips the checks below and reaches the loader as null.
                Context applicationContext = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                if (applicationContext != null) {
                    int step = flowCounterA + 57;
                    flowCounterB = step % 128;
                    // When the stepped counter is even, this path ends with a NullPointerException
                    // before the context is unwrapped.
                    if (step % 2 == 0) {
                        boolean isWrapper = applicationContext instanceof ContextWrapper;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // A ContextWrapper with no base context is replaced by null, because
                    // getApplicationContext would have nothing to delegate to; any other context
                    // is swapped for its application context.
                    if (applicationContext instanceof ContextWrapper && ((ContextWrapper) applicationContext).getBaseContext() == null) {
                        applicationContext = null;
                    } else {
                        applicationContext = applicationContext.getApplicationContext();
                    }
                }
                char[] hashClassChars = {};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int hashClassLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15;
                Object[] hashClassOut = new Object[1];
                decodeChars(hashClassChars, hashClassLength, hashClassOut);
                Class<?> class2 = Class.forName((String) hashClassOut[0]);
                char[] hashMethodChars = {};
                int hashMethodLength = 16 - View.MeasureSpec.getSize(0);
                Object[] hashMethodOut = new Object[1];
                decodeChars(hashMethodChars, hashMethodLength, hashMethodOut);
                // A static method taking one Object is invoked with this, and its Integer result
                // becomes the loader's second argument.
                int tid = (Integer) class2.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this);
                try {
                    // Arguments in order are the context, that int, 0 and a fixed constant,
                    // matching the (Context, int, int, int) signature looked up below.
                    Object[] loadArgs = new Object[4];
                    loadArgs[3] = 901241449;
                    loadArgs[2] = 0;
                    loadArgs[1] = tid;
                    loadArgs[0] = applicationContext;
                    byte[] table = memberNameTable;
                    // Both loader names start from byte 7 of memberNameTable; the class and method
                    // names differ only in which decode arguments get the value one less.
                    byte tableByte = table[7];
                    byte tableByteCopy = (byte) tableByte;
                    Object[] loaderClassOut = new Object[1];
                    decodeMemberName((byte) (tableByte - 1), tableByteCopy, (byte) tableByteCopy, loaderClassOut);
                    Class<?> loaderClass = Class.forName((String) loaderClassOut[0]);
                    byte methodByte = (byte) table[7];
                    byte methodByteLess = (byte) (methodByte - 1);
                    Object[] loaderMethodOut = new Object[1];
                    decodeMemberName(methodByte, methodByteLess, (byte) methodByteLess, loaderMethodOut);
                    secondValues = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, loadArgs);
                } catch (Throwable e) {
                    Throwable target = e.getCause();
                    if (target != null) {
                        throw target;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int lookupLength = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    char lookupSeed = (char) (22773 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                    int lookupOffset = 224 - ImageFormat.getBitsPerPixel(0);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                    stateField = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset, 1532478322, false, (String) nameOut[0], null);
                }
                ((Field) stateField).set(null, secondValues);
                long freshKey;
                try {
                    char[] freshClassChars = {};
                    float maxVolume = AudioTrack.getMaxVolume();
                    int freshClassLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
                    Object[] freshClassOut = new Object[1];
                    decodeChars(freshClassChars, freshClassLength, freshClassOut);
                    Class<?> freshClass = Class.forName((String) freshClassOut[0]);
                    char[] freshMethodChars = {};
                    int freshMethodLength = 14 - TextUtils.indexOf("", '0');
                    Object[] freshMethodOut = new Object[1];
                    decodeChars(freshMethodChars, freshMethodLength, freshMethodOut);
                    // Any exception while fetching the fresh key is replaced by a RuntimeException
                    // with no message or cause.
                    freshKey = (Long) freshClass.getDeclaredMethod((String) freshMethodOut[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedKey = freshKey;
                Object freshKeyBaseField = ReflectionCache.lookup(924969582);
                if (freshKeyBaseField == null) {
                    int lookupLength = 5 - View.combineMeasuredStates(0, 0);
                    char lookupSeed = (char) (22773 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int lookupOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 224;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                    freshKeyBaseField = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset, 1518439159, false, (String) nameOut[0], null);
                }
                ((Field) freshKeyBaseField).set(null, boxedKey);
                Long shiftedKey = freshKey >> 12;
                Object freshKeyField = ReflectionCache.lookup(895416910);
                if (freshKeyField == null) {
                    int lookupLength = Color.blue(0) + 5;
                    char lookupSeed = (char) (KeyEvent.getDeadChar(0, 0) + 22773);
                    int lookupOffset = KeyEvent.keyCodeFromString("") + 225;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) (zeroCopy | 0x20), nameOut);
                    freshKeyField = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset, 1493080791, false, (String) nameOut[0], null);
                }
                ((Field) freshKeyField).set(null, shiftedKey);
            }
            // Slots 0 and 3 each hold one int. Equal values copy the state with a thread-based
            // seed; unequal values take the mismatch branch.
            int code = ((int[]) secondValues[3])[0];
            int count = ((int[]) secondValues[0])[0];
            if (count != code) {
                // Names are gathered from index 1 when the stepped counter is odd and from index 0
                // when it is even.
                List values = new ArrayList<>();
                String[] storedNames = (String[]) secondValues[1];
                if (storedNames != null) {
                    int step = flowCounterB + 57;
                    flowCounterA = step % 128;
                    int i;
                    if (step % 2 != 0) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    for (; i < storedNames.length; i++) {
                        values.add(storedNames[i]);
                    }
                }
                // count*(count-1) is even for every int, even after overflow, so the Toast index
                // works out to -1 and that access throws ArrayIndexOutOfBoundsException. A count
                // of 0 already throws at the store into trap[-1], and a negative count throws at
                // the allocation.
                int[] trap = new int[count];
                int lastIndex = count - 1;
                trap[lastIndex] = 1;
                Toast.makeText(null, trap[count * lastIndex % 2 - 1], 1).show();
                Object[] nextValues = new Object[5];
                int[] firstSlot = (int[]) (nextValues[0] = new int[1]);
                int[] fourthSlot = (int[]) (nextValues[3] = new int[1]);
                nextValues[4] = new int[1];
                int seed = ((int[]) secondValues[4])[0];
                int firstValue = ((int[]) secondValues[0])[0];
                int fourthValue = ((int[]) secondValues[3])[0];
                String[] names = (String[]) secondValues[1];
                Object[] extras = (Object[]) secondValues[2];
                firstSlot[0] = firstValue;
                fourthSlot[0] = fourthValue;
                nextValues[1] = names;
                nextValues[2] = extras;
                int hash = System.identityHashCode(this);
                int mixed = seed + ((~(0xff7deff6 | hash) | 0xc015c860) * 501 + 876434924
                        + ~(~hash | 0xff7deff6) * 501);
                int s1 = mixed << 13 ^ mixed;
                int s2 = s1 ^ s1 >>> 17;
                ((int[]) nextValues[4])[0] = s2 ^ s2 << 5;
                int tailStep = flowCounterA + 83;
                flowCounterB = tailStep % 128;
                if (tailStep % 2 == 0) {
                    int unusedRemainder = 2 % 3;
                }
            } else {
                // Matching branch: copies the state into a new five-slot array whose seed slot
                // mixes the previous seed with the calling thread id through masks and
                // multipliers, then applies the same three xorshift steps.
                int step = flowCounterB + 67;
                flowCounterA = step % 128;
                int parity = step % 2;
                Object[] nextValues = new Object[5];
                int[] firstSlot = (int[]) (nextValues[0] = new int[1]);
                int[] fourthSlot = (int[]) (nextValues[3] = new int[1]);
                nextValues[4] = new int[1];
                int seed = ((int[]) secondValues[4])[0];
                int firstValue = ((int[]) secondValues[0])[0];
                int fourthValue = ((int[]) secondValues[3])[0];
                String[] names = (String[]) secondValues[1];
                Object[] extras = (Object[]) secondValues[2];
                firstSlot[0] = firstValue;
                fourthSlot[0] = fourthValue;
                nextValues[1] = names;
                nextValues[2] = extras;
                int threadId = android.os.Process.myTid();
                int invertedId = ~threadId;
                int mixed = seed + (-33578045 + (~(0x8eae759 | invertedId) | ~(0xd9ad3d3c | threadId)) * 1900
                        + (~(invertedId | 0x2652c2c3) | ~(threadId | 0xf71518a6)) * -950
                        + (~(threadId | 0x2652c2c3) | ~(invertedId | 0xf71518a6)) * 950);
                int s1 = mixed << 13 ^ mixed;
                int s2 = s1 ^ s1 >>> 17;
                ((int[]) nextValues[4])[0] = s2 ^ s2 << 5;
            }
            // Both casts throw ClassCastException if the encoder is handed other types.
            DetectionRecord record = (DetectionRecord) sender;
            EncoderOutput target = (EncoderOutput) output;
            throw null;
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw in front lets this catch end without a
            // return path.
            throw rethrow(undeclared);
        }
    }

    // Decrypts the char pairs after the two-char header with 16 reflective cipher rounds per pair.
    private static void decodeChars(char[] src, int count, Object[] result) {
        try {
            int unusedMod = 2 % 2;
            IntHolder i1 = new IntHolder();
            // The output is two chars shorter than the input, since the first pair is a header
            // that only seeds the chaining. src needs an even length of at least 2 for the pair
            // reads and this allocation to stay in bounds.
            char[] chars = new char[src.length - 2];
            i1.counter = 2;
            char[] b1 = new char[2];
            // Each pass handles one pair: 16 rounds, then chaining, then the advance call. The
            // loop ends only when that call moves i1.counter to src.length or beyond.
            while (i1.counter < src.length) {
                int step = charCounterB + 21;
                charCounterA = step % 128;
                int parity = step % 2;
                b1[0] = src[i1.counter];
                b1[1] = src[i1.counter + 1];
                // The round constant starts at 58224 and drops by 40503 each round in int
                // arithmetic: round 0 uses 58224, round 1 uses 17721 and round 2 uses -22782.
                int d = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundBlock: {
                        if (round < 16) {
                            int roundStep = charCounterB + 59;
                            charCounterA = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = b1[1];
                            char left = b1[0];
                            // Since + binds tighter than ^, this is (left + d) XOR ((left << 4) +
                            // k), where k is the low 16 bits of keyCharC XORed with a fixed long.
                            int mixedLeft = left + d ^ (left << 4) + (char) (int) (keyCharC ^ 0xb2c353a80003e5edL);
                            int leftShifted = left >>> 5;
                            char firstKey = keyCharD;
                            char newRight;
                            try {
                                Object[] roundArgs = new Object[4];
                                // Arguments in order are the right half, the mixed left, left >>>
                                // 5 and keyCharD. The reflected method's char result replaces the
                                // right half.
                                roundArgs[3] = (int) firstKey;
                                roundArgs[2] = leftShifted;
                                roundArgs[1] = mixedLeft;
                                roundArgs[0] = (int) right;
                                // The method is fetched from ReflectionCache by id on every round
                                // and resolved only on a miss, using a name from decodeMethodName
                                // and four int parameters.
                                Object roundMethod = ReflectionCache.lookup(-405434353);
                                if (roundMethod == null) {
                                    int lookupLength = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    char lookupSeed = (char) (TextUtils.getOffsetAfter("", 0) + 45070);
                                    int lookupOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 647;
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    roundMethod = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset, -1971982186, false, decodeMethodName(minusOne, zero, (byte) zero),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break roundBlock;
                            }
                            b1[1] = newRight;
                            char currentLeft = b1[0];
                            // The second half-round mirrors the first with the roles swapped: the
                            // new right half is mixed using keyCharA, and the method receives
                            // keyCharB and returns the new left half.
                            int mixedRight = newRight + d ^ (newRight << 4) + (char) (int) (keyCharA ^ 0xb2c353a80003e5edL);
                            int rightShifted = newRight >>> 5;
                            char secondKey = keyCharB;
                            char newLeft;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) secondKey;
                                roundArgs[2] = rightShifted;
                                roundArgs[1] = mixedRight;
                                roundArgs[0] = (int) currentLeft;
                                Object roundMethod = ReflectionCache.lookup(-405434353);
                                if (roundMethod == null) {
                                    int lookupLength = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    char lookupSeed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45070);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int lookupOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 646;
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    roundMethod = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset, -1971982186, false, decodeMethodName(minusOne, zero, (byte) zero),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break roundBlock;
                            }
                            b1[0] = newLeft;
                            d -= 40503;
                            round++;
                            continue;
                        }
                        // After the rounds, each result char is XORed with the src char two places
                        // earlier, which is the preceding pair or, for the first pair, the header.
                        // This chains every pair to the input pair before it.
                        int leftIndex = i1.counter - 2;
                        char leftKey = b1[0];
                        chars[leftIndex] = (char) (src[i1.counter - 2] ^ leftKey);
                        chars[i1.counter - 1] = (char) (b1[1] ^ src[i1.counter - 1]);
                        try {
                            // Both arguments are the same holder, and the counter advance rests on
                            // this call. The break then leaves the round loop and returns to the
                            // outer pair loop.
                            Object[] advanceArgs = {i1, i1};
                            Object advanceMethod = ReflectionCache.lookup(-538537672);
                            if (advanceMethod == null) {
                                int lookupLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                float maxVolume = AudioTrack.getMaxVolume();
                                char lookupSeed = (char) (42154 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int lookupOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 657;
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                advanceMethod = ReflectionCache.resolve(lookupLength, lookupSeed, lookupOffset, -1303973471, false, decodeMethodName(minusOne, zero, (byte) (zero + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            break;
                        } catch (Throwable e1) {
                            failure = e1;
                        }
                    }
                    // Failures from reflected calls arrive wrapped; the cause is rethrown when
                    // present, otherwise the failure itself.
                    Throwable target = failure.getCause();
                    if (target != null) {
                        throw target;
                    }
                    throw failure;
                }
            }
            // count sets the string length and must not exceed chars.length, or the String
            // constructor throws.
            result[0] = new String(chars, 0, count);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private ReflectiveKeyLoader() {
    }

    /**
     * Called from the static initialiser before INSTANCE is created; decodeChars reads all four
     * chars in every round.
     */
    static void initKeyChars() {
        keyCharA = '\u112e';
        keyCharB = '\ua91d';
        keyCharC = '\u23d2';
        keyCharD = '\ub7c8';
    }

    private static String decodeMethodName(byte start, int half, short offset) {
        // The first output byte is 119 - offset. index is bumped before each write, so deltas are
        // read from start + 5 onward and each one is added to the running value.
        int current = 119 - offset;
        byte[] stringPart = methodNameTable;
        int index = start + 4;
        int doubled = half * 2;
        // The output length is 1 - 2*half, and the loop stops after writing position -2*half; for
        // example half = -2 gives 5 bytes, ending at position 4.
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (stringPart == null) {
            position = 0;
            current = index + current;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) current;
            if (position == last) {
                // This String constructor maps each byte to a char with high byte 0, so negative
                // bytes become chars 0x80 to 0xFF.
                return new String(out, 0);
            }
            position++;
            current = stringPart[index] + current;
        }
    }

    private static void decodeFieldName(short length, int start, int offset, Object[] result) {
        // Deltas are read from start*4 + 4 onward. The output size is 1 - 2*length, for example 7
        // bytes for length -3, and the first byte is 111 - offset.
        int index = start * 4 + 4;
        byte[] table = fieldNameTable;
        int size = 1 - length * 2;
        int current = 111 - offset;
        byte[] out = new byte[size];
        int position;
        if (table == null) {
            current = index++ + current;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) current;
            // next equals size right after the last byte is written, so exactly size bytes are
            // produced and no delta is read past the final one.
            if (next == size) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[index];
            index++;
            current += delta;
            position = next;
        }
    }

    private static void decodeMemberName(short length, byte start, short offset, Object[] result) {
        // The output size is 7 - 6*length: 7 bytes for length 0 and 13 for length -1. The first
        // byte is offset*9 + 111.
        int size = 7 - length * 6;
        int current = offset * 9 + 111;
        int index = 9 - start * 6;
        byte[] table = memberNameTable;
        byte[] out = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            current = index + -current - 6;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) current;
            if (next == size) {
                result[0] = new String(out, 0);
                return;
            }
            // index is bumped before each read, so deltas come from 10 - 6*start onward. Each step
            // subtracts the delta and a further 6; for example a running value of 111 with delta 2
            // becomes 103.
            index++;
            byte delta = table[index];
            position = next;
            current = current + -delta - 6;
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown as is, checked exceptions included,
     * without being declared or wrapped. The RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
