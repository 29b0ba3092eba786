/*
 * Wraps a Function1 in a no-argument Kotlin function that first checks shared static state and
 * only then passes the wrapped function to AddEditAddressScreenKt. invoke compares a stored long
 * stamp with a long read from a static method found by reflection. If the stamp is stale, it loads
 * a fresh five-slot state array through a reflectively found method that takes the application
 * Context, then stores that array and two new stamps in static fields. The call goes ahead only
 * when two int slots of the state match; otherwise it throws. Every class, method and field name
 * used here is built at run time by the private decoders from the static tables below.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.manage;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.fetch.RangeState;
import app.fetch.ReflectionCache;

public final class AddEditAddressScreenKt$$ExternalSyntheticLambda8 implements Function0 {
    /**
     * Delta table that decodeMethodName reads. Its length also supplies the count argument when
     * the pair lookup method is resolved.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * Counters shared by all decodeName calls. The parity of decodeCounter plus a step chooses
     * which loop branch runs for each alphabet entry and each pair, so these values steer the
     * decoding.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Byte table that decodeLoaderName reads. Entries 15 and 92 also give the start and count used
     * when decoding the loader class name.
     */
    private static final byte[] loaderNameBytes;
    private static final int loaderNameSeed;
    /**
     * Table that decodeFieldName reads to build the names of the static fields holding the stamps
     * and the state.
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    /**
     * Counters stepped in invoke. The parity of invokeCounter plus 87 picks a branch while the
     * Context is unwrapped.
     */
    private static int invokeCounter;
    private static int invokeToggle;
    /**
     * Grid for the pair substitution in decodeName, read row by row with width columns, so a
     * cell's index is row * width + column. Each char is first mapped through a reflectively found
     * int-to-Character method.
     */
    private static char[] cipherAlphabet;
    /**
     * Column count of the grid. It is mapped through the same int-to-Character method before use,
     * so the raw char is not the width itself.
     */
    private static char alphabetWidth;
    /**
     * Function handed to AddEditAddressScreenKt only after the state check passes.
     */
    public final Function1 f$0;

    static {
        // Fixed tables and starting counters. The counters begin at 0 and 1 and change as invoke
        // and decodeName run.
        methodNameSeed = 213;
        decodeCounter = 0;
        decodeToggle = 1;
        loaderNameBytes = new byte[]{};
        loaderNameSeed = 182;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 193;
        invokeCounter = 0;
        invokeToggle = 1;
        cipherAlphabet = new char[]{};
        alphabetWidth = '\u59e7';
    }

    /**
     * Keeps the function that invoke passes on once the check succeeds.
     */
    public AddEditAddressScreenKt$$ExternalSyntheticLambda8(Function1 function1) {
        this.f$0 = function1;
    }

    // Checks the stored integrity state (reloading it when the stored stamp is stale) before running the lambda.
    @Override
    public final Object invoke() {
        try {
            int zero = 2 % 2;
            // Counter bookkeeping only. These values do not feed the comparison below.
            int step = invokeCounter + 49;
            invokeToggle = step % 128;
            int stepParity = step % 2;
            // Static field holding the shifted stamp, the stored long shifted right by 12. It is
            // resolved by its decoded name only when ReflectionCache.lookup returns null for this
            // key.
            Object shiftedField = ReflectionCache.lookup(895416910);
            int index = 0;
            if (shiftedField == null) {
                int loadKind = View.combineMeasuredStates(0, 0) + 5;
                char loadChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 22773);
                int loadOffset = (ViewConfiguration.getTapTimeout() >> 16) + 225;
                byte seed = (byte) 0;
                Object[] nameOut = new Object[1];
                // Like every decoder here, decodeFieldName returns its string through slot 0 of a
                // one-element array.
                decodeFieldName(seed, (byte) (seed | 0x20), seed, nameOut);
                shiftedField = ReflectionCache.resolve(loadKind, loadChar, loadOffset, 1493080791, false, (String) nameOut[0], null);
            }
            // The field is static, so it is read with a null receiver.
            long storedShifted = ((Field) shiftedField).getLong(null);
            char[] valueClassChars = {};
            int valueClassLength = (ViewConfiguration.getScrollBarSize() >> 8) + 22;
            float minVolume = AudioTrack.getMinVolume();
            byte valueClassShift = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 67);
            Object[] valueClassOut = new Object[1];
            decodeName(valueClassChars, valueClassLength, valueClassShift, valueClassOut);
            // Class for the current long value, with its name decoded from an empty char array and
            // a derived length and shift.
            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
            char[] valueMethodChars = {};
            int valueMethodLength = Drawable.resolveOpacity(0, 0) + 15;
            byte valueMethodShift = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 57);
            Object[] valueMethodOut = new Object[1];
            decodeName(valueMethodChars, valueMethodLength, valueMethodShift, valueMethodOut);
            // The current value comes from a no-argument static method of that class and must come
            // back as a Long, or the cast fails.
            long currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodOut[0]).invoke(null)).longValue();
            // Companion field holding the full stored long. Its low 12 bits, kept by the << 52 >>>
            // 52 pair, enter the comparison.
            Object fullField = ReflectionCache.lookup(924969582);
            if (fullField == null) {
                int loadKind = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char loadChar = (char) (22773 - TextUtils.indexOf("", "", 0));
                int loadOffset = 224 - android.os.Process.getGidForName("");
                byte seed = (byte) 0;
                byte seedCopy = (byte) seed;
                Object[] nameOut = new Object[1];
                decodeFieldName(seed, seedCopy, (byte) seedCopy, nameOut);
                fullField = ReflectionCache.resolve(loadKind, loadChar, loadOffset, 1518439159, false, (String) nameOut[0], null);
            }
            Object[] state;
            // Subtraction binds before the shift, so this tests (current - low12(full)) >> 12 ==
            // shifted. With full 0x5ABC and shifted 0x5, a current of 0x5FFF gives (0x5FFF -
            // 0xABC) >> 12 = 5 and passes, while 0x6ABC gives 6 and forces a rebuild. A stamp
            // written from value v therefore holds for current values from v to v + 4095.
            if (storedShifted == currentValue - (((Field) fullField).getLong(null) << 52 >>> 52) >> 12) {
                // Fast path: copy the saved state from its static field instead of calling the
                // loader.
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    int loadKind = KeyEvent.getDeadChar(0, 0) + 5;
                    char loadChar = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22773);
                    int loadOffset = TextUtils.indexOf("", "", 0, 0) + 225;
                    byte seed = (byte) 0;
                    byte seedEnd = (byte) (seed + 3);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(seed, seedEnd, (byte) (seedEnd - 3), nameOut);
                    stateField = ReflectionCache.resolve(loadKind, loadChar, loadOffset, 1532478322, false, (String) nameOut[0], null);
                }
                Object[] savedState = (Object[]) ((Field) stateField).get(null);
                // The copy reuses the saved names and objects arrays but gets its own one-element
                // int holders. Writes to this copy's int slots do not reach the saved array.
                state = new Object[5];
                int[] firstSlot = (int[]) (state[0] = new int[1]);
                int[] secondSlot = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int savedFirst = ((int[]) savedState[0])[0];
                int savedSecond = ((int[]) savedState[3])[0];
                String[] savedNames = (String[]) savedState[1];
                Object[] savedObjects = (Object[]) savedState[2];
                firstSlot[0] = savedFirst;
                secondSlot[0] = savedSecond;
                state[1] = savedNames;
                state[2] = savedObjects;
                // Slot 4 gets a value mixed from this instance's identity hash, then scrambled by
                // the xorshift steps 13, 17 and 5. It is read later only as the seed of the next
                // mix.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = 1219063006 + (~(0xf30a1359 | inverted) | 0x1071eec3) * -90
                        + (~(0xf30a1359 | identityHashCode) | 0xe30a1118) * -45
                        + (~(identityHashCode | 0xef8e113c) | 0xf30a1359 | ~(inverted | 0x1071eec3)) * 45 + 2104793581;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                // Slow path: get a Context from a no-argument static method on a class whose name
                // is decoded here.
                char[] contextClassChars = {};
                int contextClassLength = View.MeasureSpec.getMode(0) + 26;
                byte contextClassShift = (byte) (41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                Object[] contextClassOut = new Object[1];
                decodeName(contextClassChars, contextClassLength, contextClassShift, contextClassOut);
                Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                char[] contextMethodChars = {};
                int contextMethodLength = TextUtils.indexOf("", '0', 0, 0) + 19;
                float contextMinVolume = AudioTrack.getMinVolume();
                byte contextMethodShift = (byte) ((contextMinVolume > 0.0F ? 1 : contextMinVolume == 0.0F ? 0 : -1) + 39);
                Object[] contextMethodOut = new Object[1];
                decodeName(contextMethodChars, contextMethodLength, contextMethodShift, contextMethodOut);
                Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                // A null Context stays null. A ContextWrapper without a base context also becomes
                // null, and any other Context is replaced by its application context before it
                // reaches the loader.
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int contextStep = invokeCounter + 87;
                        invokeToggle = contextStep % 128;
                        if (contextStep % 2 == 0) {
                            ((ContextWrapper) context).getBaseContext();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] codeClassChars = {};
                int codeClassLength = 16 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte codeClassShift = (byte) (58 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                Object[] codeClassOut = new Object[1];
                decodeName(codeClassChars, codeClassLength, codeClassShift, codeClassOut);
                // Second decoded class, whose one-argument static method maps this instance to an
                // int code.
                Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                char[] codeMethodChars = {};
                float maxVolume = AudioTrack.getMaxVolume();
                int codeMethodLength = 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                byte codeMethodShift = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 107);
                Object[] codeMethodOut = new Object[1];
                decodeName(codeMethodChars, codeMethodLength, codeMethodShift, codeMethodOut);
                // The result must be an Integer. It becomes the loader's second argument.
                int objectCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, this)).intValue();
                try {
                    // Arguments match the loader signature (Context, int, int, int): the Context,
                    // the code just computed, 0, and the same constant added into the slot-4 mix
                    // on the fast path.
                    Object[] loaderArgs = new Object[4];
                    loaderArgs[3] = 2104793581;
                    loaderArgs[2] = 0;
                    loaderArgs[1] = objectCode;
                    loaderArgs[0] = context;
                    byte[] loaderBytes = loaderNameBytes;
                    // Entries 15 and 92 of the loader table give the start and count for the class
                    // name, and entry 92 minus one is passed as base.
                    byte loaderStart = (byte) loaderBytes[15];
                    byte loaderLength = (byte) loaderBytes[92];
                    Object[] loaderClassOut = new Object[1];
                    decodeLoaderName(loaderStart, loaderLength, (byte) (loaderLength - 1), loaderClassOut);
                    Class<?> loaderClass = Class.forName((String) loaderClassOut[0]);
                    byte loaderMethodLength = loaderBytes[92];
                    Object[] loaderMethodOut = new Object[1];
                    decodeLoaderName((byte) 96, (byte) (loaderMethodLength - 1), (byte) loaderMethodLength, loaderMethodOut);
                    // The loader's return value replaces state and must be an Object[] with int[]
                    // at slots 0 and 3 and String[] at slot 1, because the check below casts those
                    // slots.
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, loaderArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the rebuilt array in the same static field the fast path copies from, so
                // later calls inside the stamp window skip the loader.
                Object savedStateField = ReflectionCache.lookup(922199019);
                if (savedStateField == null) {
                    int loadKind = 5 - Color.red(0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    char loadChar = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 22774);
                    int loadOffset = 225 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte seed = (byte) 0;
                    byte seedEnd = (byte) (seed + 3);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(seed, seedEnd, (byte) (seedEnd - 3), nameOut);
                    savedStateField = ReflectionCache.resolve(loadKind, loadChar, loadOffset, 1532478322, false, (String) nameOut[0], null);
                }
                ((Field) savedStateField).set(null, state);
                // Fresh long taken after the rebuild, from a decoded class and no-argument method.
                // Any failure becomes a RuntimeException with no message or cause.
                long freshValue;
                try {
                    char[] freshClassChars = {};
                    int freshClassLength = KeyEvent.keyCodeFromString("") + 22;
                    byte freshClassShift = (byte) (66 - MotionEvent.axisFromString(""));
                    Object[] freshClassOut = new Object[1];
                    decodeName(freshClassChars, freshClassLength, freshClassShift, freshClassOut);
                    Class<?> freshClass = Class.forName((String) freshClassOut[0]);
                    char[] freshMethodChars = {};
                    int freshMethodLength = View.MeasureSpec.getSize(0) + 15;
                    byte freshMethodShift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 58);
                    Object[] freshMethodOut = new Object[1];
                    decodeName(freshMethodChars, freshMethodLength, freshMethodShift, freshMethodOut);
                    freshValue = ((Long) freshClass.getDeclaredMethod((String) freshMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The full value is stamped first and the shifted value second. The next check
                // then accepts current values from freshValue up to freshValue + 4095.
                Long boxedFull = freshValue;
                Object fullValueField = ReflectionCache.lookup(924969582);
                if (fullValueField == null) {
                    int loadKind = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                    char loadChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 22773);
                    int loadOffset = 224 - TextUtils.lastIndexOf("", '0');
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(seed, seedCopy, (byte) seedCopy, nameOut);
                    fullValueField = ReflectionCache.resolve(loadKind, loadChar, loadOffset, 1518439159, false, (String) nameOut[0], null);
                }
                ((Field) fullValueField).set(null, boxedFull);
                // Arithmetic shift: for freshValue 0x5ABC this stores 0x5, while the low 0xABC
                // stays in the full stamp.
                Long boxedShifted = freshValue >> 12;
                Object shiftedValueField = ReflectionCache.lookup(895416910);
                if (shiftedValueField == null) {
                    int loadKind = 5 - View.resolveSizeAndState(0, 0, 0);
                    char loadChar = (char) (TextUtils.getOffsetBefore("", 0) + 22773);
                    int loadOffset = 225 - KeyEvent.getDeadChar(0, 0);
                    byte seed = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(seed, (byte) (seed | 0x20), seed, nameOut);
                    shiftedValueField = ReflectionCache.resolve(loadKind, loadChar, loadOffset, 1493080791, false, (String) nameOut[0], null);
                }
                ((Field) shiftedValueField).set(null, boxedShifted);
            }
            // Both paths leave state set by this point. The call proceeds only when slots 0 and 3
            // hold the same int.
            int expected = ((int[]) state[3])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                // Successor state with fresh int holders, sharing the names and objects arrays of
                // the current state.
                Object[] nextState = new Object[5];
                int[] firstSlot = (int[]) (nextState[0] = new int[1]);
                int[] secondSlot = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int previousMix = ((int[]) state[4])[0];
                int currentFirst = ((int[]) state[0])[0];
                int currentSecond = ((int[]) state[3])[0];
                String[] currentNames = (String[]) state[1];
                Object[] currentObjects = (Object[]) state[2];
                firstSlot[0] = currentFirst;
                secondSlot[0] = currentSecond;
                nextState[1] = currentNames;
                nextState[2] = currentObjects;
                // The new slot-4 value adds the previous mix to a term built from this instance's
                // identity hash, then applies the same 13, 17, 5 xorshift steps.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = previousMix + (2123195837 + (~(0xeff7b76e | inverted) | 0x2d7023fb) * -328
                        + (identityHashCode | 0x2d7023fb) * 164
                        + (~(identityHashCode | 0x10084891) | 0x2d70236a | ~(inverted | 0xeff7b7ff)) * 164);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = folded ^ folded << 5;
                // Runs the wrapped function through AddEditAddressScreenKt and returns its result
                // as the result of invoke.
                return AddEditAddressScreenKt.$r8$lambda$QjYi_By1SxD9ffhMSB6pOSr9FWg(this.f$0);
            }
            List names = new ArrayList<>();
            String[] stateNames = (String[]) state[1];
            if (stateNames != null) {
                int listStep = invokeCounter + 27;
                int listToggle = invokeToggle = listStep % 128;
                int listParity = listStep % 2;
                int nextStep = listToggle + 3;
                invokeCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                for (; index < stateNames.length; index++) {
                    names.add(stateNames[index]);
                }
            }
            // On a mismatch the call fails with a RuntimeException whose message is the slot-0
            // value.
            throw new RuntimeException(String.valueOf(actual));
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves invoke unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Decodes a name by pairwise substitution over the cipher alphabet, then XOR with 0x359a.
    private static void decodeName(char[] encoded, int length, byte shift, Object[] out) {
        try {
            int zero = 2 % 2;
            // The cursor carries the index of the current pair and the rows and columns of both
            // chars. The reflective lookup calls receive it, and its row and column fields are
            // read after those calls.
            RangeState cursor = new RangeState();
            char[] alphabet = cipherAlphabet;
            // A null alphabet is used as it is. Otherwise each entry is mapped into a new array,
            // so the static table itself never changes.
            if (alphabet != null) {
                int alphabetLength = alphabet.length;
                char[] decodedAlphabet = new char[alphabetLength];
                int position = 0;
                while (position < alphabetLength) {
                    int step = decodeCounter + 13;
                    decodeToggle = step % 128;
                    if (step % 2 == 0) {
                        char raw = alphabet[position];
                        char mapped;
                        try {
                            Object[] mapArgs = {(int) raw};
                            Object mapMethod = ReflectionCache.lookup(938060806);
                            if (mapMethod == null) {
                                int loadKind = Color.green(0) + 5;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                char loadChar = (char) (27916
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                int loadOffset = 210 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte seed = (byte) 0;
                                byte seedNext = (byte) (seed + 1);
                                mapMethod = ReflectionCache.resolve(loadKind, loadChar, loadOffset, 1514785951, false,
                                        decodeMethodName(seed, seedNext, (byte) (seedNext - 1)), new Class[]{int.class});
                            }
                            // The mapping method returns a Character, which is unboxed. A null
                            // result would fail with NullPointerException.
                            mapped = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedAlphabet[position] = mapped;
                        position = 0;
                        continue;
                    }
                    char raw = alphabet[position];
                    char mapped;
                    try {
                        Object[] mapArgs = {(int) raw};
                        Object mapMethod = ReflectionCache.lookup(938060806);
                        if (mapMethod == null) {
                            int loadKind = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                            char loadChar = (char) (27917 - Drawable.resolveOpacity(0, 0));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int loadOffset = 211 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte seed = (byte) 0;
                            byte seedNext = (byte) (seed + 1);
                            mapMethod = ReflectionCache.resolve(loadKind, loadChar, loadOffset, 1514785951, false,
                                    decodeMethodName(seed, seedNext, (byte) (seedNext - 1)), new Class[]{int.class});
                        }
                        mapped = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedAlphabet[position] = mapped;
                    position++;
                }
                alphabet = decodedAlphabet;
            }
            // The width goes through the same mapping as the alphabet entries before it is used
            // for any row or column arithmetic.
            char rawWidth = alphabetWidth;
            char width;
            try {
                Object[] mapArgs = {(int) rawWidth};
                Object mapMethod = ReflectionCache.lookup(938060806);
                if (mapMethod == null) {
                    int loadKind = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                    char loadChar = (char) (27917 - TextUtils.indexOf("", "", 0));
                    int loadOffset = 210 - KeyEvent.getDeadChar(0, 0);
                    byte seed = (byte) 0;
                    byte seedNext = (byte) (seed + 1);
                    mapMethod = ReflectionCache.resolve(loadKind, loadChar, loadOffset, 1514785951, false,
                            decodeMethodName(seed, seedNext, (byte) (seedNext - 1)), new Class[]{int.class});
                }
                width = (Character) ((Method) mapMethod).invoke(null, mapArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The output has exactly length chars; the encoded array is indexed up to length - 1.
            char[] decoded = new char[length];
            int pairedLength;
            // With an odd length the last char has no partner and is only reduced by shift. For
            // length 5, chars 0 to 3 form two pairs and char 4 becomes encoded[4] - shift.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            // A length of 0 or 1 skips the pair loop entirely.
            if (pairedLength > 1) {
                cursor.index = 0;
                while (cursor.index < pairedLength) {
                    int step = decodeCounter + 19;
                    decodeToggle = step % 128;
                    pair: {
                        if (step % 2 == 0) {
                            cursor.first = encoded[cursor.index];
                            cursor.second = encoded[cursor.index];
                            if (cursor.first == cursor.second) {
                                decoded[cursor.index] = (char) (cursor.first - shift);
                                decoded[cursor.index + 1] = (char) (cursor.second - shift);
                                break pair;
                            }
                        } else {
                            cursor.first = encoded[cursor.index];
                            cursor.second = encoded[cursor.index + 1];
                            // A pair of equal chars bypasses the grid: each char is decoded by
                            // subtracting shift.
                            if (cursor.first == cursor.second) {
                                decoded[cursor.index] = (char) (cursor.first - shift);
                                decoded[cursor.index + 1] = (char) (cursor.second - shift);
                                break pair;
                            }
                        }
                        int lookupResult;
                        try {
                            // The lookup method takes thirteen arguments: the cursor repeated and
                            // the width in slots 2, 5, 8 and 11, matching the parameter types
                            // given to resolve.
                            Object[] lookupArgs = new Object[13];
                            lookupArgs[12] = cursor;
                            lookupArgs[11] = (int) width;
                            lookupArgs[10] = cursor;
                            lookupArgs[9] = cursor;
                            lookupArgs[8] = (int) width;
                            lookupArgs[7] = cursor;
                            lookupArgs[6] = cursor;
                            lookupArgs[5] = (int) width;
                            lookupArgs[4] = cursor;
                            lookupArgs[3] = cursor;
                            lookupArgs[2] = (int) width;
                            lookupArgs[1] = cursor;
                            lookupArgs[0] = cursor;
                            Object lookupMethod = ReflectionCache.lookup(959196144);
                            if (lookupMethod == null) {
                                int loadKind = 5 - TextUtils.getOffsetAfter("", 0);
                                char loadChar = (char) (10807 - View.getDefaultSize(0, 0));
                                int loadOffset = 580 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                byte seedLength = (byte) methodNameBytes.length;
                                lookupMethod = ReflectionCache.resolve(loadKind, loadChar, loadOffset, 1418480489, false,
                                        decodeMethodName((byte) 0, seedLength, (byte) (seedLength - 4)),
                                        new Class[]{Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class});
                            }
                            // The Integer result is compared with cursor.secondColumn; equality
                            // selects the same-column case.
                            lookupResult = (Integer) ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same column: the first index comes from another reflective method, and
                        // the second is row * width + column. With width 5, row 2 and column 3
                        // give index 13.
                        if (lookupResult == cursor.secondColumn) {
                            int sameColumnStep = decodeToggle + 115;
                            decodeCounter = sameColumnStep % 128;
                            int sameColumnParity = sameColumnStep % 2;
                            int firstIndex;
                            try {
                                Object[] columnArgs = new Object[11];
                                columnArgs[10] = cursor;
                                columnArgs[9] = (int) width;
                                columnArgs[8] = cursor;
                                columnArgs[7] = (int) width;
                                columnArgs[6] = (int) width;
                                columnArgs[5] = cursor;
                                columnArgs[4] = cursor;
                                columnArgs[3] = (int) width;
                                columnArgs[2] = (int) width;
                                columnArgs[1] = cursor;
                                columnArgs[0] = cursor;
                                Object columnMethod = ReflectionCache.lookup(2083500381);
                                if (columnMethod == null) {
                                    int loadKind = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                                    char loadChar = (char) (45979 - TextUtils.lastIndexOf("", '0'));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int loadOffset = 231 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    columnMethod = ReflectionCache.resolve(loadKind, loadChar, loadOffset, 294638020, false,
                                            decodeMethodName(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{Object.class, Object.class, int.class, int.class, Object.class,
                                            Object.class, int.class, int.class, Object.class, int.class, Object.class});
                                }
                                firstIndex = (Integer) ((Method) columnMethod).invoke(null, columnArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                            decoded[cursor.index] = alphabet[firstIndex];
                            decoded[cursor.index + 1] = alphabet[secondIndex];
                        } else if (cursor.firstRow == cursor.secondRow) {
                            cursor.firstColumn = (cursor.firstColumn + width - 1) % width;
                            cursor.secondColumn = (cursor.secondColumn + width - 1) % width;
                            int firstIndex = cursor.firstRow * width + cursor.firstColumn;
                            int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                            decoded[cursor.index] = alphabet[firstIndex];
                            decoded[cursor.index + 1] = alphabet[secondIndex];
                        } else {
                            int firstIndex = cursor.firstRow * width + cursor.secondColumn;
                            int secondIndex = cursor.secondRow * width + cursor.firstColumn;
                            decoded[cursor.index] = alphabet[firstIndex];
                            decoded[cursor.index + 1] = alphabet[secondIndex];
                        }
                    }
                    // Moves to the next pair. The loop ends once index reaches the even
                    // pairedLength.
                    cursor.index += 2;
                    int nextStep = decodeCounter + 49;
                    decodeToggle = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }
            // The XOR runs over every output char, including the odd last char and equal pairs, so
            // it comes after all substitution.
            for (int position = 0; position < length; position++) {
                decoded[position] ^= 0x359a;
            }
            // The string is returned through slot 0 of out, like the other decoders.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string one byte at a time. The first byte is 121 - base, and each later byte adds
     * the next delta from methodNameBytes, read from offset 4 - 3 * start. The array holds 1 - 3 *
     * count bytes and the loop stops at index -3 * count, so a count of 0 yields one byte and
     * reads no delta. The constructor new String(bytes, 0) sets each char's high byte to zero.
     */
    private static String decodeMethodName(int start, short base, byte count) {
        int offset = 4 - start * 3;
        int value = 121 - base;
        int tripled = count * 3;
        byte[] source = methodNameBytes;
        byte[] result = new byte[1 - tripled];
        int last = 0 - tripled;
        int position;
        if (source == null) {
            position = 0;
            value = offset + value;
            offset++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            // The delta is read before offset advances, so the first read uses the starting offset
            // itself.
            byte delta = source[offset];
            position++;
            value += delta;
            offset++;
        }
    }

    /**
     * Same running-sum scheme with a start value of 111 - base, a starting offset of 3 - 3 * start
     * and 1 - 4 * count bytes. Here offset advances before each read, so the first delta comes
     * from the entry after the starting offset.
     */
    private static void decodeFieldName(byte start, int base, byte count, Object[] out) {
        int offset = 3 - start * 3;
        int quadrupled = count * 4;
        int value = 111 - base;
        byte[] source = fieldNameBytes;
        byte[] result = new byte[1 - quadrupled];
        int last = 0 - quadrupled;
        int position;
        if (source == null) {
            value = offset + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte is written before the end test, so the final sum is stored before the
            // method returns.
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            offset++;
            value += source[offset];
            position = next;
        }
    }

    /**
     * Builds 97 * count + 1 bytes starting from 99 - 26 * base. Each later byte subtracts the next
     * table byte and a further 5 from the previous one, reading from offset start + 5 onward
     * because offset is incremented before each read.
     */
    private static void decodeLoaderName(short start, byte count, int base, Object[] out) {
        int value = 99 - base * 26;
        byte[] source = loaderNameBytes;
        int length = count * 97 + 1;
        int offset = start + 4;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            value = length + -value - 5;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            offset++;
            // The end test uses the position after the write, so exactly length bytes are filled;
            // a count of 0 gives one byte and no table read.
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + -source[offset] - 5;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
