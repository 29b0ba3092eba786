package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.android.gms.common.api.Scope;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable.Creator for ScopeList: createFromParcel reads a SafeParcelReader object of int fields
 * and a Scope array, while newArray first runs a reflective check over static stamp and state
 * fields and then returns an empty ScopeList array. The static counters numA/numB and
 * offsetA/offsetB are shared by all methods. Each method advances them modulo 128, and some
 * branches depend on their parity, so the order of calls across methods changes which branch runs.
 */
public final class ScopeListCreator implements Parcelable.Creator
{
    /**
     * Byte table read by decodeMemberName; each entry is added to the running byte value to
     * produce the next output byte.
     */
    private static final byte[] seedBytesC = {};
    private static final int seedF;
    /**
     * numA and numB are read and written only inside decodeCharsWithKey, where their parity picks
     * the rotation, reversal and key1 branches.
     */
    private static int numA;
    private static int numB;
    /**
     * Byte table indexed by decodeStringC and, at positions 15 and 18, by newArray to pick the
     * seeds passed to decodeStringC.
     */
    private static final byte[] seedBytesD;
    private static final int seedE;
    /**
     * Byte table read by decodeStringA, starting at index seed3 + 5.
     */
    private static final byte[] seedBytesB;
    private static final int seedB;
    /**
     * offsetA and offsetB are updated by both createFromParcel and newArray, so a call to one can
     * change which branch the other takes.
     */
    private static int offsetA;
    private static int offsetB;
    /**
     * Character table sliced by decodeCharsWithKey; when it is non-null, each char is first passed
     * through a reflectively resolved int-to-Character method.
     */
    private static char[] charTable;

    static {
        // With offsetB starting at 1, the first createFromParcel computes counter = 106, which is
        // even, so field 3 supplies the third value.
        seedF = 254;
        numA = 0;
        numB = 1;
        seedBytesD = new byte[] {};
        seedE = 199;
        seedBytesB = new byte[] {};
        seedB = 123;
        offsetA = 0;
        offsetB = 1;
        charTable = new char[] {};
    }

    public ScopeListCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int modV = 2 % 2;
        // Reads the object header and returns the parcel position where this object ends; the loop
        // below consumes fields until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int fieldTwoValue = 0;
        int fieldThreeValue = 0;
        Scope[] scopes = null;
        while (parcel.dataPosition() < end) {
            // Each field starts with a header that packs the field id and size; the read and skip
            // calls use that size to consume exactly one field.
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                // Field 1 holds the first int passed to ScopeList; fields that are absent keep 0
                // (ints) or null (the Scope array).
                i = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            if (fieldId == 2) {
                fieldTwoValue = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            // Because 105 is odd, counter has the opposite parity of offsetB: offsetB = 1 gives
            // 106 (field 3), offsetB = 2 gives 107 (field 5). Reducing mod 128 keeps parity, so
            // offsetA gets the same parity as counter.
            int counter = offsetB + 105;
            int next = counter % 128;
            offsetA = next;
            // The third value is read from field 3, or from field 5 when the counter is odd.
            if (counter % 2 != 0 ? fieldId == 5 : fieldId == 3) {
                fieldThreeValue = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            if (fieldId == 4) {
                // Field 4 is a typed array of Scope objects built with Scope.CREATOR.
                scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                continue;
            }
            // next = (counter % 128) + 65 flips the parity back, so next always has the same
            // parity as offsetB. Example: offsetB = 1 gives counter 106, next 171 and offsetB 43.
            // An odd offsetB therefore stays odd, which keeps field 3 selected and keeps the
            // non-throwing skip below.
            next += 65;
            offsetB = next % 128;
            // Reached only for field ids not handled above. When next is even (offsetB was even),
            // the field is skipped and a NullPointerException is then raised instead of continuing
            // the loop.
            if (next % 2 == 0) {
                SafeParcelReader.skipUnknownField(parcel, header);
                ((Object) null).hashCode();
                throw null;
            }
            // Skips the payload using the size in its header; this also absorbs field 5 while
            // field 3 is selected, and field 3 while field 5 is selected.
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        // Confirms that parsing stopped exactly at the object's end and throws otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ScopeList(i, fieldTwoValue, fieldThreeValue, scopes);
    }

    @Override
    public final Object[] newArray(int size) {
        // Everything runs in one try, so any reflective failure, checked or not, reaches
        // sneakyThrow at the end and is rethrown unchanged.
        try {
            int modV = 2 % 2;
            // Looks up the static Field holding the shifted stamp in ReflectionCache by key; it is
            // resolved by name through ReflectionCache.resolve only when nothing is cached.
            Object shiftedStampField = ReflectionCache.get(-769236370);
            if (shiftedStampField == null) {
                int length = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset = 414 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                byte seed1 = (byte) 0;
                byte seed2 = (byte) (seed1 + 2);
                Object[] fieldName = new Object[1];
                // With seed1 = 0, decodeStringA emits a single byte and reads no table entry, so
                // the field name here is one character.
                decodeStringA(seed1, seed2, (byte) (seed2 - 3), fieldName);
                shiftedStampField = ReflectionCache.resolve(length, key, offset, -1081736457, false,
                        (String) fieldName[0], null);
            }
            // Static long read with a null receiver; the refresh path below writes it as
            // freshStamp >> 12.
            long storedStamp = ((Field) shiftedStampField).getLong(null);
            int[] classPattern = {};
            byte[] classModes = {};
            Object[] className = new Object[1];
            // The class and method names both come from decodeCharsWithKey; the method is invoked
            // statically with no arguments, and its result is unboxed as a long.
            decodeCharsWithKey(classPattern, classModes, false, className);
            Class<?> clockClass = Class.forName((String) className[0]);
            int[] methodPattern = {};
            byte[] methodModes = {};
            Object[] methodName = new Object[1];
            decodeCharsWithKey(methodPattern, methodModes, false, methodName);
            long currentStamp = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
            // Static Field holding the full stamp; the same cache key is used again when the stamp
            // is refreshed.
            Object stampField = ReflectionCache.get(-772006933);
            if (stampField == null) {
                int length = 53 - AndroidCharacter.getMirror('0');
                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 413;
                byte seed1 = (byte) 0;
                byte seed2 = (byte) (seed1 + 1);
                Object[] fieldName = new Object[1];
                decodeStringA(seed1, seed2, (byte) -seed2, fieldName);
                stampField = ReflectionCache.resolve(length, key, offset, -1134789774, false,
                        (String) fieldName[0], null);
            }
            // state: [0] names, [1] derived key, [2] and [3] check values
            Object[] state;
            // Shift binds looser than minus, so this computes (currentStamp - low12) >> 12, where
            // low12 is the bottom 12 bits of the full stamp. Example: a full stamp of 0x12345
            // gives low12 = 0x345 and a stored value of 0x12. Any currentStamp from 0x12345 to
            // 0x13344 yields 0x12 and passes, so the check holds for 4096 units after the stamp is
            // written, and fails for earlier values.
            if (storedStamp == currentStamp - (((Field) stampField).getLong(null) << 52 >>> 52) >> 12) {
                int counter = offsetB + 3;
                offsetA = counter % 128;
                int parity = counter % 2;
                Object stateField = ReflectionCache.get(-774777496);
                if (stateField == null) {
                    int length = 5 - Color.green(0);
                    char key = (char) KeyEvent.getDeadChar(0, 0);
                    int offset = 413 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    byte seed1 = (byte) 0;
                    byte seed2 = (byte) seed1;
                    Object[] fieldName = new Object[1];
                    decodeStringA(seed1, seed2, (byte) (seed2 - 1), fieldName);
                    stateField = ReflectionCache.resolve(length, key, offset, -1133398543, false,
                            (String) fieldName[0], null);
                }
                // Reuses the state array stored by an earlier call, with the same layout: names,
                // key and two check values.
                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                // A fresh array is built instead of handing out cachedState; the check values are
                // copied into new one-element int arrays, while the names array is shared by
                // reference.
                state = new Object[4];
                state[1] = new int[1];
                int[] firstCheck = (int[]) (state[2] = new int[1]);
                int[] secondCheck = (int[]) (state[3] = new int[1]);
                int firstValue = ((int[]) cachedState[2])[0];
                int secondValue = ((int[]) cachedState[3])[0];
                String[] names = (String[]) cachedState[0];
                firstCheck[0] = firstValue;
                secondCheck[0] = secondValue;
                state[0] = names;
                // Derives the key from this creator's identity hash through bitwise mixing with
                // constants, then applies xorshift steps with shifts 13, 17 and 5.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int masked = ~(identityHashCode | 0x36f573b6);
                int mixed = (~(0xdfea9ecf | inverted) | 0x16110 | masked) * -252 + 944922758
                        + (masked | ~(inverted | 0xdfebffdf)) * 252 - 1120399381;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[1])[0] = folded ^ folded << 5;
            } else {
                // Taken when the stamp check fails: a Context is obtained reflectively and new
                // state is built from it.
                int[] contextClassPattern = {};
                byte[] contextClassModes = {};
                Object[] contextClassName = new Object[1];
                decodeCharsWithKey(contextClassPattern, contextClassModes, false, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int[] contextMethodPattern = {};
                byte[] contextMethodModes = {};
                Object[] contextMethodName = new Object[1];
                decodeCharsWithKey(contextMethodPattern, contextMethodModes, false, contextMethodName);
                // Calls a static no-argument method that returns a Context; invoke(null, null)
                // passes no arguments.
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    // A ContextWrapper with no base context cannot supply an application context,
                    // so it is treated as absent; any other context is replaced by its application
                    // context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                try {
                    // Arguments for the builder method, in its parameter order: Context, size, 0
                    // and a constant int.
                    Object[] args = new Object[4];
                    args[3] = -1120399381;
                    args[2] = 0;
                    args[1] = size;
                    args[0] = context;
                    // Bytes 18 and 15 of seedBytesD supply the seeds for decodeStringC, swapped
                    // between the class name and the method name.
                    byte[] table = seedBytesD;
                    byte first = table[18];
                    byte second = (byte) table[15];
                    Object[] builderClassName = new Object[1];
                    decodeStringC((byte) first, second, (byte) first, builderClassName);
                    Class<?> builderClass = Class.forName((String) builderClassName[0]);
                    byte third = table[15];
                    byte fourth = (byte) table[18];
                    Object[] builderMethodName = new Object[1];
                    decodeStringC((byte) third, fourth, (byte) third, builderMethodName);
                    // The static builder returns the new state array, which has the same layout as
                    // cachedState.
                    state = (Object[]) builderClass.getMethod((String) builderMethodName[0], Context.class, int.class,
                            int.class, int.class).invoke(null, args);
                } catch (Throwable throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // its cause surfaces the builder's own exception.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Only with a usable context is the new state cached and are the stamps refreshed.
                // Without one, the state serves this call only, and the next call repeats the
                // fallback unless the stamp check passes.
                if (context != null) {
                    int counter = offsetB + 63;
                    offsetA = counter % 128;
                    int parity = counter % 2;
                    Object stateField = ReflectionCache.get(-774777496);
                    if (stateField == null) {
                        int length = KeyEvent.keyCodeFromString("") + 5;
                        char key = (char) ExpandableListView.getPackedPositionType(0L);
                        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 413;
                        byte seed1 = (byte) 0;
                        byte seed2 = (byte) seed1;
                        Object[] fieldName = new Object[1];
                        decodeStringA(seed1, seed2, (byte) (seed2 - 1), fieldName);
                        stateField = ReflectionCache.resolve(length, key, offset, -1133398543, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    // Reads the clock again with the same reflective lookups as before; any
                    // failure is replaced by a RuntimeException that has no cause or message.
                    long freshStamp;
                    try {
                        int[] freshClassPattern = {};
                        byte[] freshClassModes = {};
                        Object[] freshClassName = new Object[1];
                        decodeCharsWithKey(freshClassPattern, freshClassModes, false, freshClassName);
                        Class<?> freshClockClass = Class.forName((String) freshClassName[0]);
                        int[] freshMethodPattern = {};
                        byte[] freshMethodModes = {};
                        Object[] freshMethodName = new Object[1];
                        decodeCharsWithKey(freshMethodPattern, freshMethodModes, false, freshMethodName);
                        freshStamp = (Long) freshClockClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The full stamp is stored first, then the same value shifted right by 12,
                    // which is what the stamp comparison reconstructs on a later call.
                    Long boxedStamp = freshStamp;
                    Object freshStampField = ReflectionCache.get(-772006933);
                    if (freshStampField == null) {
                        int length = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                        char key = (char) View.MeasureSpec.getSize(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int offset = 413 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        byte seed1 = (byte) 0;
                        byte seed2 = (byte) (seed1 + 1);
                        Object[] fieldName = new Object[1];
                        decodeStringA(seed1, seed2, (byte) -seed2, fieldName);
                        freshStampField = ReflectionCache.resolve(length, key, offset, -1134789774, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) freshStampField).set(null, boxedStamp);
                    // Example: a freshStamp of 0x12345 stores 0x12 here, which matches the stored
                    // value in the comparison's example.
                    Long shiftedStamp = freshStamp >> 12;
                    Object freshShiftedField = ReflectionCache.get(-769236370);
                    if (freshShiftedField == null) {
                        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 413;
                        byte seed1 = (byte) 0;
                        byte seed2 = (byte) (seed1 + 2);
                        Object[] fieldName = new Object[1];
                        decodeStringA(seed1, seed2, (byte) (seed2 - 3), fieldName);
                        freshShiftedField = ReflectionCache.resolve(length, key, offset, -1081736457, false,
                                (String) fieldName[0], null);
                    }
                    ((Field) freshShiftedField).set(null, shiftedStamp);
                }
            }
            // Compares the two check values in the state; equal values take the key-mixing path,
            // and different values take the path that throws.
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[2])[0];
            if (actual == expected) {
                int counter = offsetA;
                int next = counter + 95;
                offsetB = next % 128;
                int parity = next % 2;
                int[] derivedKey = new int[1];
                int[] firstCopy = new int[1];
                int[] secondCopy = new int[1];
                int storedKey = ((int[]) state[1])[0];
                int firstValue = ((int[]) state[2])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[0];
                firstCopy[0] = firstValue;
                secondCopy[0] = secondValue;
                // Mixes size into the state's key with constants, then applies the same 13, 17 and
                // 5 xorshift steps used when the key was first derived.
                int inverted = ~size;
                int mixed = storedKey + (951036182 + (~(0xd131c730 | size) | 0xf7d76408) * -318
                        + (~(0xf7d76408 | size) | ~(0x2eeebbff | inverted)) * 318
                        + (~(0xffdf7ccf | inverted) | ~(0x2eeebbff | size)) * 318);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                derivedKey[0] = folded ^ folded << 5;
                int last = counter + 83;
                offsetB = last % 128;
                int lastParity = last % 2;
            } else {
                // Copies the names into a list; when step is even, the index jumps by 96, so fewer
                // names are added.
                List list = new ArrayList<>();
                String[] names = (String[]) state[0];
                if (names != null) {
                    int counter = offsetA + 57;
                    offsetB = counter % 128;
                    int parity = counter % 2;
                    int index = 0;
                    while (index < names.length) {
                        // step depends only on offsetA, which this loop never changes, so every
                        // iteration takes the same branch.
                        int step = offsetA + 107;
                        offsetB = step % 128;
                        if (step % 2 == 0) {
                            list.add(names[index]);
                            index += 96;
                            continue;
                        }
                        list.add(names[index]);
                        index++;
                    }
                }
                // The divisor (actual - 1) * actual % 2 is zero for every int, because the product
                // of two consecutive integers is even, even after overflow. This line therefore
                // throws ArithmeticException before makeText runs, and the outer catch rethrows
                // it.
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                Object[] nextState = new Object[4];
                nextState[1] = new int[1];
                int[] firstCopy = (int[]) (nextState[2] = new int[1]);
                int[] secondCopy = (int[]) (nextState[3] = new int[1]);
                int storedKey = ((int[]) state[1])[0];
                int firstValue = ((int[]) state[2])[0];
                int secondValue = ((int[]) state[3])[0];
                String[] stateNames = (String[]) state[0];
                firstCopy[0] = firstValue;
                secondCopy[0] = secondValue;
                nextState[0] = stateNames;
                int inverted = ~android.os.Process.myTid();
                int mixed = storedKey + (1393298586 + (~(0xcf3cf57a | inverted) | 0xf9cc35be) * -933
                        + (~(inverted | 0xf9cc35be) | 0x630c040) * 933 - 1182925726);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[1])[0] = folded ^ folded << 5;
            }
            // Returns a new array filled with nulls; a negative size raises
            // NegativeArraySizeException here.
            return new ScopeList[size];
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from charTable, using pattern as [offset, length, key1, key2]. It slices the
     * table, optionally maps each char through mode-selected reflective methods, rotates by key2,
     * optionally reverses, then adjusts by key1. The result goes to decodedText[0]; a reflective
     * failure exits the labeled block and is rethrown, with its cause preferred.
     */
    private static void decodeCharsWithKey(int[] pattern, byte[] encryptedLengths, boolean hasNonASCIISequence,
                                    Object[] decodedText) {
        try {
            int modV = 2 % 2;
            // The size field of SizeHolder serves as the loop index, so the reflective call in the
            // mode loop can read and change it.
            SizeHolder sizeHolder = new SizeHolder();
            int offset = pattern[0];
            int length = pattern[1];
            int key1 = pattern[2];
            int key2 = pattern[3];
            // charArray starts as the shared table and is replaced by a mapped copy, so the static
            // table itself is not written.
            char[] charArray = charTable;
            Throwable failure;
            decode: {
                if (charArray != null) {
                    int tableLength = charArray.length;
                    char[] copy = new char[tableLength];
                    int counter = numB + 29;
                    numA = counter % 128;
                    if (counter % 2 != 0) {
                        int unused = 3 % 5;
                    }
                    for (int i = 0; i < tableLength; i++) {
                        char originalChar = charArray[i];
                        char decodedChar;
                        try {
                            // Each table char is mapped through a static int-to-Character method
                            // that is looked up once by cache key and reused for later chars.
                            Object[] args = {(int) originalChar};
                            Object method = ReflectionCache.get(-1267127422);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int nameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6;
                                char key = (char) View.getDefaultSize(0, 0);
                                int nameOffset = 592 - TextUtils.indexOf("", "", 0, 0);
                                byte seed1 = (byte) 0;
                                byte seed2 = (byte) seed1;
                                method = ReflectionCache.resolve(nameLength, key, nameOffset, -640070885, false,
                                        decodeMemberName(seed1, seed2, (byte) seed2), new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            // break decode skips all remaining steps and jumps to the rethrow code
                            // after the block.
                            break decode;
                        }
                        copy[i] = decodedChar;
                    }
                    charArray = copy;
                }

                char[] decoded = new char[length];
                // Takes length chars starting at offset; an offset + length beyond the table
                // raises IndexOutOfBoundsException.
                System.arraycopy(charArray, offset, decoded, 0, length);

                // encryptedLengths holds one mode byte per output char: mode 1 uses one (char,
                // previous) method, and any other value uses a second method.
                if (encryptedLengths != null) {
                    char[] decryptedLengths = new char[length];
                    sizeHolder.size = 0;
                    // rotationBase is the previous output char, starting at '\0', so each char
                    // depends on the one decoded before it.
                    char rotationBase = '\0';
                    while (sizeHolder.size < length) {
                        if (encryptedLengths[sizeHolder.size] == 1) {
                            int index = sizeHolder.size;
                            char charFromString = decoded[sizeHolder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) rotationBase;
                                args[0] = (int) charFromString;
                                Object method = ReflectionCache.get(-1663119933);
                                if (method == null) {
                                    method = ReflectionCache.resolve(5 - TextUtils.getTrimmedLength(""),
                                            (char) TextUtils.getOffsetAfter("", 0),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 58, -243356326, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            decryptedLengths[index] = charValue;
                        } else {
                            int index = sizeHolder.size;
                            char charFromString = decoded[sizeHolder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) rotationBase;
                                args[0] = (int) charFromString;
                                Object method = ReflectionCache.get(1105565344);
                                if (method == null) {
                                    int nameLength = Color.green(0) + 5;
                                    char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                    int nameOffset = (ViewConfiguration.getTapTimeout() >> 16) + 592;
                                    byte seed1 = (byte) 0;
                                    byte seed2 = (byte) seed1;
                                    method = ReflectionCache.resolve(nameLength, key, nameOffset, 742782521, false,
                                            decodeMemberName(seed1, seed2, (byte) (seed2 + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            decryptedLengths[index] = charValue;
                        }
                        rotationBase = decryptedLengths[sizeHolder.size];
                        try {
                            // Nothing else in this loop increments sizeHolder.size, so moving to
                            // the next char depends on this call, which receives the holder as
                            // both arguments.
                            Object[] args = {sizeHolder, sizeHolder};
                            Object method = ReflectionCache.get(418336010);
                            if (method == null) {
                                method = ReflectionCache.resolve(5 - View.MeasureSpec.getSize(0), (char) Color.red(0),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 143, 1968123283, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                    }
                    decoded = decryptedLengths;
                }

                // Rotate the characters by key2
                if (key2 > 0) {
                    int counter = numB + 121;
                    numA = counter % 128;
                    if (counter % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 1, copy, 1, length);
                        System.arraycopy(copy, 0, decoded, length % key2, key2);
                        System.arraycopy(copy, key2, decoded, 0, length - key2);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // This is a left rotation: chars from key2 onward move to the front, and
                        // the first key2 chars go to the end. Example: length 5 and key2 2 turn
                        // abcde into cdeab.
                        int rest = length - key2;
                        System.arraycopy(copy, 0, decoded, rest, key2);
                        System.arraycopy(copy, key2, decoded, 0, rest);
                    }
                }

                // Reverse the array if needed
                if (hasNonASCIISequence) {
                    // Reversal writes decoded[length - 1 - i] into copy[i]; when the index starts
                    // at 0 (odd counter), abc becomes cba.
                    int counter = numA + 81;
                    numB = counter % 128;
                    char[] copy;
                    if (counter % 2 == 0) {
                        copy = new char[length];
                        sizeHolder.size = 1;
                    } else {
                        copy = new char[length];
                        sizeHolder.size = 0;
                    }
                    while (sizeHolder.size < length) {
                        copy[sizeHolder.size] = decoded[length - sizeHolder.size - 1];
                        sizeHolder.size++;
                    }
                    decoded = copy;
                }

                // numA does not change inside this loop, so its parity fixes one branch for every
                // char. On the odd branch, each char has key1 (pattern[2]) subtracted and scanning
                // restarts at the next index; with key1 3, a char of code 100 becomes 97.
                if (key1 > 0) {
                    int start = 0;
                    shift: while (true) {
                        sizeHolder.size = start;
                        while (sizeHolder.size < length) {
                            int counter = numA + 27;
                            numB = counter % 128;
                            if (counter % 2 != 0) {
                                decoded[sizeHolder.size] = (char) (decoded[sizeHolder.size] - pattern[2]);
                                start = sizeHolder.size + 1;
                                continue shift;
                            }
                            decoded[sizeHolder.size] = (char) (decoded[sizeHolder.size] * pattern[2]);
                            sizeHolder.size %= 1;
                        }
                        break;
                    }
                }

                // Only the success path reaches here; it fills decodedText[0] and returns before
                // the rethrow code.
                decodedText[0] = new String(decoded);
                return;
            }
            // Reached only through break decode; the cause of an InvocationTargetException is
            // preferred so the underlying error is what callers see.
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
     * Produces 1 - 4*seed2 bytes: the first is 115 - 3*seed3, and each later byte adds the next
     * seedBytesC entry, starting at index 4 - 2*seed1. Both calls here pass seed2 = 0, so one byte
     * results and the table is never read; seeds (0, 0, 1) give the value 112. new String(bytes,
     * 0) maps each byte to a char with a high byte of 0.
     */
    private static String decodeMemberName(byte seed1, int seed2, int seed3) {
        int value = 115 - seed3 * 3;
        int index = 4 - seed1 * 2;
        int length = 1 - seed2 * 4;
        byte[] table = seedBytesC;
        byte[] out = new byte[length];
        int position;
        // A null table shifts the start value by the starting index; since the static initializer
        // assigns the table, the else branch runs.
        if (table == null) {
            int step = index;
            index++;
            value += step;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /**
     * Emits seed1*3 + 1 bytes into newArray[0], starting from seed2*3 + 73 and adding seedBytesB
     * entries from index seed3 + 5 onward. Every call here passes seed1 = 0, so one byte is
     * produced and the loop returns before any table read; seeds (0, 2, -1) give the single value
     * 79.
     */
    private static void decodeStringA(byte seed1, byte seed2, int seed3, Object[] newArray) {
        byte[] bytes = seedBytesB;
        int bytesLen = seed3 + 4;
        int last = seed1 * 3;
        int b = seed2 * 3 + 73;
        byte[] chars = new byte[last + 1];
        int index;
        if (bytes == null) {
            b += bytesLen;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // bytesLen is advanced before the table read, so the first entry used is at seed3 + 5,
            // not seed3 + 4.
            bytesLen++;
            chars[index] = (byte) b;
            int next = index + 1;
            if (index == last) {
                newArray[0] = new String(chars, 0);
                return;
            }
            b += bytes[bytesLen];
            index = next;
        }
    }

    /**
     * Emits newAArray*101 + 1 bytes into newArray[0]: the first is 99 - 26*seed2, and each later
     * byte adds seedBytesD[i] - 4, with i starting at 105 - 101*start because the index is
     * incremented before each read.
     */
    private static void decodeStringC(int start, byte seed2, int newAArray, Object[] newArray) {
        int ratio = 99 - seed2 * 26;
        int prodId = newAArray * 101;
        byte[] bytes = seedBytesD;
        int bytesIndex = 104 - start * 101;
        byte[] charArray = new byte[prodId + 1];
        int index = -1;
        if (bytes == null) {
            index = -1;
            ratio = ratio + bytesIndex - 4;
        }
        while (true) {
            index++;
            bytesIndex++;
            charArray[index] = (byte) ratio;
            if (index == prodId) {
                newArray[0] = new String(charArray, 0);
                return;
            }
            // The -4 bias applies to every table entry, so a stored entry of 4 repeats the
            // previous byte.
            ratio = ratio + bytes[bytesIndex] - 4;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so checked exceptions pass
        // through undeclared; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) even though the method never returns normally.
        throw (T) thrown;
    }
}
