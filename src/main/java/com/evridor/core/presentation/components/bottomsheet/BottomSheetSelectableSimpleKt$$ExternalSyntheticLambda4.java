/*
 * Supplies the content lambda that BottomSheetSelectableSimple passes to
 * AppModalBottomSheet_EP0qOeE, and composes the sheet body only after a state check. invoke
 * compares a static long field with a value read from a reflectively called method. On a match it
 * copies a cached five-slot state array; otherwise it builds one through a factory method, stores
 * it and rewrites the long fields. It then composes through BottomSheetSelectableSimple$lambda$0
 * when state slot 0 equals slot 3, and otherwise throws a RuntimeException carrying slot 0.
 * decryptChars, decodeSlice, decodeShortBytes and decodeBytes produce the class, method and field
 * names these steps resolve.
 */
package com.evridor.core.presentation.components.bottomsheet;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.CharLengthPair;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.fetch.ReflectionCache;

public final class BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda4 implements Function3 {
    /**
     * Increments that decodeSlice adds to its running byte value, read from index offset + 5
     * onward.
     */
    private static final byte[] decodeSource = {};
    private static final int tableSeedF;
    /**
     * opCounter and opCounterAlt are advanced alternately by decryptChars; the modulo 128 keeps
     * each of them in 0..127.
     */
    private static int opCounter;
    private static int opCounterAlt;
    /**
     * Read by decodeBytes; invoke also takes two of its entries as the decodeBytes arguments that
     * name the factory class and method.
     */
    private static final byte[] byteTable;
    private static final int tableSeedE;
    /**
     * Increments that decodeShortBytes adds to its running value, read from index start * 4 + 4
     * onward.
     */
    private static final byte[] shortTable;
    private static final int tableSeedB;
    /**
     * stateCounter and stateCounterAlt are advanced by invoke modulo 128. Starting from 1 and 0,
     * and with calls not overlapping, every pass leaves stateCounter odd and stateCounterAlt even.
     * For example, the cached path sets stateCounterAlt to 1 + 51 = 52, then stateCounter to (52 +
     * 119) % 128 = 43, then stateCounterAlt to (43 + 109) % 128 = 24. These parities keep both
     * parity-driven throw null branches in invoke from being taken.
     */
    private static int stateCounterAlt;
    private static int stateCounter;
    /**
     * Three constants XORed into every character decryptChars produces; each is first XORed with
     * the same 64-bit mask and then narrowed.
     */
    private static long seedValue;
    private static int keyMask;
    private static char charKey;
    /**
     * items, onItemClick, title and description come from BottomSheetSelectableSimple and go
     * unchanged to BottomSheetSelectableSimple$lambda$0; title and description are null when the
     * caller took the defaults.
     */
    public final List items;
    public final Function1 onItemClick;
    public final String title;
    public final String description;

    static {
        tableSeedF = 20;
        opCounter = 0;
        opCounterAlt = 1;
        byteTable = new byte[]{};
        tableSeedE = 196;
        shortTable = new byte[]{};
        tableSeedB = 125;
        stateCounterAlt = 0;
        stateCounter = 1;
        seedValue = 2664703582461619301L;
        keyMask = -1953934339;
        charKey = '\uec65';
    }

    // Checks the cached state before composing the sheet content.
    @Override
    public final Object invoke(Object hideSheet, Object composerArg, Object changedArg) {
        // Any Throwable from the steps below leaves through sneakyThrow unchanged, so checked
        // exceptions escape although invoke declares none.
        try {
            int parity = 2 % 2;
            // Each static field is resolved once through ReflectionCache.resolve and is found by
            // id with lookup after that. The Android calls used for the resolve arguments return
            // fixed results for these constant inputs: makeMeasureSpec(0, 0) is 0 and
            // getMaxVolume() is 1.0, so this call passes 5, 22773 and 225.
            Object seedShiftedField = ReflectionCache.lookup(895416910);
            int index = 0;
            if (seedShiftedField == null) {
                int lookupArg = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                float maxVolume = AudioTrack.getMaxVolume();
                char lookupChar = (char) (22774 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                int lookupOffset = TextUtils.getCapsMode("", 0, 0) + 225;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] fieldName = new Object[1];
                // With count 0, decodeShortBytes stops after its first byte, so the name is one
                // character set by base and no table entry is read; the other field ids differ
                // only in base.
                decodeShortBytes(zero, zeroCopy, (byte) zeroCopy, fieldName);
                seedShiftedField = ReflectionCache.resolve(lookupArg, lookupChar, lookupOffset, 1493080791, false, (String) fieldName[0], null);
            }
            // getLong(null) reads a static long; after the else branch below has run, this field
            // holds the refreshed value shifted right by 12.
            long storedSeed = ((Field) seedShiftedField).getLong(null);
            char[] classChars = {};
            char classKey = (char) TextUtils.getTrimmedLength("");
            int classKeyOffset = Color.alpha(0);
            char[] classTable = {};
            char[] classSeed = {};
            Object[] className = new Object[1];
            // decryptChars writes the decoded class name into className[0]; the one-slot array
            // serves as an out parameter.
            decryptChars(classChars, classKey, classKeyOffset, classTable, classSeed, className);
            Class<?> longSourceClass = Class.forName((String) className[0]);
            char[] methodChars = {};
            // The refresh step in the else branch passes the same inputs to decryptChars (class
            // key 0 and offset 0, method key 27120 and offset -1866063779), so both steps call the
            // same method.
            char methodKey = (char) (TextUtils.indexOf("", '0', 0) + 27121);
            int methodKeyOffset = -1866063780 - TextUtils.lastIndexOf("", '0', 0, 0);
            char[] methodTable = {};
            char[] methodSeed = {};
            Object[] methodName = new Object[1];
            decryptChars(methodChars, methodKey, methodKeyOffset, methodTable, methodSeed, methodName);
            // getDeclaredMethod with no parameter types finds a no-argument method; invoke(null)
            // calls it as a static method and the Long result is unboxed.
            long currentValue = ((Long) longSourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            Object baseField = ReflectionCache.lookup(924969582);
            if (baseField == null) {
                int lookupArg = (android.os.Process.myPid() >> 22) + 5;
                char lookupChar = (char) (TextUtils.indexOf("", "", 0) + 22773);
                int lookupOffset = TextUtils.getTrimmedLength("") + 225;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] fieldName = new Object[1];
                decodeShortBytes(zero, zeroCopy, (byte) (zeroCopy | 0x20), fieldName);
                baseField = ReflectionCache.resolve(lookupArg, lookupChar, lookupOffset, 1518439159, false, (String) fieldName[0], null);
            }
            Object[] state;
            // Shifts bind looser than subtraction, so this computes (currentValue - low 12 bits of
            // base) >> 12. When base and seed hold what the else branch last wrote, r and r >> 12,
            // the test is true exactly while r <= currentValue < r + 4096. With r = 10000 (seed 2,
            // low bits 1808), a current value of 12000 gives 10192 >> 12 = 2, a match. A current
            // value of 14096 gives 3, and the state is rebuilt.
            if (storedSeed == currentValue - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                int counter = stateCounter + 51;
                // Advances the shared counters; the field comment gives the parity they keep.
                BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda4.stateCounterAlt = counter % 128;
                int counterParity = counter % 2;
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int lookupArg = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                    char lookupChar = (char) (22773 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    float length = PointF.length(0.0F, 0.0F);
                    int lookupOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 225;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] fieldName = new Object[1];
                    decodeShortBytes(zero, zeroCopy, (byte) (zeroCopy | 0x1d), fieldName);
                    stateField = ReflectionCache.resolve(lookupArg, lookupChar, lookupOffset, 1532478322, false, (String) fieldName[0], null);
                }
                // Slot 0 holds the status and slot 3 the expected status, each in a one-element
                // int array; slot 1 holds message strings and slot 2 further objects.
                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                // The copy gets fresh int holders for slots 0, 3 and 4, while slots 1 and 2 share
                // the cached arrays by reference.
                state = new Object[5];
                int[] statusHolder = (int[]) (state[0] = new int[1]);
                int[] expectedHolder = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                // The casts require the cached array to have this layout; any other layout throws
                // ClassCastException, which sneakyThrow passes on.
                int cachedStatus = ((int[]) cachedState[0])[0];
                int cachedExpected = ((int[]) cachedState[3])[0];
                String[] messages = (String[]) cachedState[1];
                Object[] extras = (Object[]) cachedState[2];
                ((int[]) statusHolder)[0] = cachedStatus;
                ((int[]) expectedHolder)[0] = cachedExpected;
                state[1] = messages;
                state[2] = extras;
                // Slot 4 gets a value mixed from this object's identity hash and a constant, then
                // scrambled by xor-shifts of 13, 17 and 5 bits; it takes no part in the status
                // test.
                int identityHashCode = System.identityHashCode(this);
                int mixed = -1101568739 + (~(identityHashCode | 0x14f0b1cc) | 0xf788d662) * -668
                        + (0x14f0b1cc | ~(0xf788d662 | identityHashCode)) * 1336 + (identityHashCode | 0xf7f8f7ee) * 668
                        + 2082369012;
                int shifted = mixed << 13 ^ mixed;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = shiftedAgain ^ shiftedAgain << 5;
            } else {
                // No match: resolve a no-argument static method that returns a Context, and build
                // the state from that context.
                char[] contextClassChars = {};
                char contextClassKey = (char) (Color.green(0) + 30530);
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                char[] contextClassTable = {};
                char[] contextClassSeed = {};
                Object[] contextClassOut;
                Object[] contextClassName = contextClassOut = new Object[1];
                decryptChars(contextClassChars, contextClassKey, capsMode, contextClassTable, contextClassSeed, contextClassOut);
                Class<?> contextSourceClass = Class.forName((String) contextClassName[0]);
                char[] contextMethodChars = {};
                char contextMethodKey = (char) (TextUtils.lastIndexOf("", '0') + 62194);
                int flingShift = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                char[] contextMethodTable = {};
                char[] contextMethodSeed = {};
                Object[] contextMethodOut;
                Object[] contextMethodName = contextMethodOut = new Object[1];
                decryptChars(contextMethodChars, contextMethodKey, flingShift, contextMethodTable, contextMethodSeed, contextMethodOut);
                // invoke(null, null) passes no arguments; a null result skips the context handling
                // and reaches the factory as null.
                Context context = (Context) contextSourceClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                if (context != null) {
                    int counter = BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda4.stateCounterAlt + 29;
                    stateCounter = counter % 128;
                    // With stateCounterAlt even on entry, counter is odd, so this throw null is
                    // not reached.
                    if (counter % 2 == 0) {
                        boolean isWrapper = context instanceof ContextWrapper;
                        throw null;
                    }
                    // A ContextWrapper without a base context would fail inside
                    // getApplicationContext, so it is replaced by null; any other context is
                    // replaced by its application context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                char[] codeClassChars = {};
                char codeClassKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 61948);
                float complexToFloat = TypedValue.complexToFloat(0);
                int codeClassKeyOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                char[] codeClassTable = {};
                char[] codeClassSeed = {};
                Object[] codeClassName = new Object[1];
                decryptChars(codeClassChars, codeClassKey, codeClassKeyOffset, codeClassTable, codeClassSeed, codeClassName);
                Class<?> codeSourceClass = Class.forName((String) codeClassName[0]);
                char[] codeMethodChars = {};
                char codeMethodKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 23092);
                float length = PointF.length(0.0F, 0.0F);
                int codeMethodKeyOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                char[] codeMethodTable = {};
                char[] codeMethodSeed = {};
                Object[] codeMethodName = new Object[1];
                decryptChars(codeMethodChars, codeMethodKey, codeMethodKeyOffset, codeMethodTable, codeMethodSeed, codeMethodName);
                // Calls a static method that takes one Object, passing this lambda, and unboxes
                // the int it returns; that value goes to the factory.
                int objectCode = ((Integer) codeSourceClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The factory arguments in order are the context (possibly null), the int from
                    // above, 0, and the same constant the cached branch adds into its mix.
                    Object[] factoryArgs = new Object[4];
                    factoryArgs[3] = 2082369012;
                    factoryArgs[2] = 0;
                    factoryArgs[1] = objectCode;
                    factoryArgs[0] = context;
                    byte[] table = byteTable;
                    byte entryAt22 = table[22];
                    byte entryAt66 = (byte) table[66];
                    Object[] factoryClassName = new Object[1];
                    // decodeBytes gets byteTable entries 22 and 66 in one order for the class name
                    // and in the swapped order for the method name.
                    decodeBytes((byte) entryAt22, entryAt66, (byte) entryAt22, factoryClassName);
                    Class<?> stateFactoryClass = Class.forName((String) factoryClassName[0]);
                    byte entryAt66Again = table[66];
                    byte entryAt22Again = (byte) table[22];
                    Object[] factoryMethodName = new Object[1];
                    decodeBytes((byte) entryAt66Again, entryAt22Again, (byte) entryAt66Again, factoryMethodName);
                    // The factory takes (Context, int, int, int) and returns the new five-slot
                    // state array.
                    state = (Object[]) stateFactoryClass.getMethod((String) factoryMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, factoryArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This uses the same field id and name as the cached branch, so the array stored
                // here is what the next call copies.
                Object stateField = ReflectionCache.lookup(922199019);
                if (stateField == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int lookupArg = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char lookupChar = (char) (KeyEvent.keyCodeFromString("") + 22773);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int lookupOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 224;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] fieldName = new Object[1];
                    decodeShortBytes(zero, zeroCopy, (byte) (zeroCopy | 0x1d), fieldName);
                    stateField = ReflectionCache.resolve(lookupArg, lookupChar, lookupOffset, 1532478322, false, (String) fieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                // Reads the same no-argument method as before the comparison; any failure here
                // becomes a RuntimeException with no message and no cause.
                long refreshedValue;
                try {
                    char[] refreshClassChars = {};
                    char refreshClassKey = (char) Color.argb(0, 0, 0, 0);
                    int mode = View.MeasureSpec.getMode(0);
                    char[] refreshClassTable = {};
                    char[] refreshClassSeed = {};
                    Object[] refreshClassOut;
                    Object[] refreshClassName = refreshClassOut = new Object[1];
                    decryptChars(refreshClassChars, refreshClassKey, mode, refreshClassTable, refreshClassSeed, refreshClassOut);
                    Class<?> refreshSourceClass = Class.forName((String) refreshClassName[0]);
                    char[] refreshMethodChars = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char refreshMethodKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 27120);
                    int refreshMethodKeyOffset = Drawable.resolveOpacity(0, 0) - 1866063779;
                    char[] refreshMethodTable = {};
                    char[] refreshMethodSeed = {};
                    Object[] refreshMethodName = new Object[1];
                    decryptChars(refreshMethodChars, refreshMethodKey, refreshMethodKeyOffset, refreshMethodTable, refreshMethodSeed, refreshMethodName);
                    refreshedValue = ((Long) refreshSourceClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                Object baseTarget = ReflectionCache.lookup(924969582);
                if (baseTarget == null) {
                    int lookupArg = ImageFormat.getBitsPerPixel(0) + 6;
                    char lookupChar = (char) (22772 - TextUtils.indexOf("", '0', 0));
                    int lookupOffset = (android.os.Process.myPid() >> 22) + 225;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] fieldName = new Object[1];
                    decodeShortBytes(zero, zeroCopy, (byte) (zeroCopy | 0x20), fieldName);
                    baseTarget = ReflectionCache.resolve(lookupArg, lookupChar, lookupOffset, 1518439159, false, (String) fieldName[0], null);
                }
                ((Field) baseTarget).set(null, boxedValue);
                // The value is boxed as a Long because Field.set takes an Object.
                Long shiftedValue = refreshedValue >> 12;
                Object seedTarget = ReflectionCache.lookup(895416910);
                if (seedTarget == null) {
                    int lookupArg = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char lookupChar = (char) (TextUtils.getOffsetAfter("", 0) + 22773);
                    int lookupOffset = 225 - Drawable.resolveOpacity(0, 0);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] fieldName = new Object[1];
                    decodeShortBytes(zero, zeroCopy, (byte) zeroCopy, fieldName);
                    seedTarget = ReflectionCache.resolve(lookupArg, lookupChar, lookupOffset, 1493080791, false, (String) fieldName[0], null);
                }
                ((Field) seedTarget).set(null, shiftedValue);
            }
            // Both branches above fill slots 0 and 3, and this test chooses between composing the
            // content and failing.
            int expectedStatus = ((int[]) state[3])[0];
            int status = ((int[]) state[0])[0];
            if (status == expectedStatus) {
                int counter = BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda4.stateCounterAlt + 119;
                stateCounter = counter % 128;
                int counterParity = counter % 2;
                Object[] nextState = new Object[5];
                int[] statusHolder = (int[]) (nextState[0] = new int[1]);
                int[] expectedHolder = (int[]) (nextState[3] = new int[1]);
                nextState[4] = new int[1];
                int previousMix = ((int[]) state[4])[0];
                int currentStatus = ((int[]) state[0])[0];
                int currentExpected = ((int[]) state[3])[0];
                String[] messages = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                ((int[]) statusHolder)[0] = currentStatus;
                ((int[]) expectedHolder)[0] = currentExpected;
                nextState[1] = messages;
                nextState[2] = extras;
                // Mixes the previous slot 4 value with the process start uptime, then applies the
                // same 13, 17 and 5 bit xor-shifts.
                int startUptime = (int) android.os.Process.getStartUptimeMillis();
                int invertedUptime = ~startUptime;
                int maskedUptime = ~(invertedUptime | 0xeddd8b71);
                int mixed = previousMix + (-1015293475
                        + (~(0xd075b007 | invertedUptime) | 0x2d880b70 | ~(0x1222748e | invertedUptime) | ~(0xefdfcff9 | startUptime)) * -84
                        + (~(startUptime | 0x1222748e) | 0x2f8a4ff8 | maskedUptime) * -84 + (0x10203006 | maskedUptime) * 84);
                int shifted = mixed << 13 ^ mixed;
                int shiftedAgain = shifted ^ shifted >>> 17;
                ((int[]) nextState[4])[0] = shiftedAgain ^ shiftedAgain << 5;
                int currentCounter = stateCounter;
                int nextCounter = currentCounter + 7;
                BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda4.stateCounterAlt = nextCounter % 128;
                int nextParity = nextCounter % 2;
                int finalCounter = currentCounter + 109;
                BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda4.stateCounterAlt = finalCounter % 128;
                int finalParity = finalCounter % 2;
                // The captured fields and the invoke arguments are cast to the types
                // BottomSheetSelectableSimple$lambda$0 takes; changedArg must be a boxed Integer.
                List itemList = items;
                Function1 clickHandler = onItemClick;
                String sheetTitle = title;
                String itemDescription = description;
                Function0 hide = (Function0) hideSheet;
                Composer composer = (Composer) composerArg;
                // finalCounter is stateCounter + 109 with stateCounter odd, so finalParity is 0
                // and the plain return runs.
                if (finalParity != 0) {
                    BottomSheetSelectableSimpleKt.BottomSheetSelectableSimple$lambda$0(itemList, clickHandler, sheetTitle, itemDescription, hide, composer,
                            ((Integer) changedArg).intValue());
                    throw null;
                }
                return BottomSheetSelectableSimpleKt.BottomSheetSelectableSimple$lambda$0(itemList, clickHandler, sheetTitle, itemDescription, hide, composer,
                        ((Integer) changedArg).intValue());
            }
            // On failure the message strings are gathered into a list, and the exception text is
            // the status number itself; for example, status 3 gives the message 3.
            List messageList = new ArrayList<>();
            String[] messages = (String[]) state[1];
            if (messages != null) {
                for (; index < messages.length; index++) {
                    messageList.add(messages[index]);
                }
            }
            throw new RuntimeException(String.valueOf(status));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string through reflectively resolved cipher steps.
    private static void decryptChars(char[] encoded, char key, int keyOffset, char[] table, char[] seed, Object[] out) {
        // Works on copies of seed and table, so the caller's arrays stay as passed; key is XORed
        // into seed entry 0 and keyOffset is added to table entry 2 before decoding starts.
        try {
            int parity = 2 % 2;
            // cipherState carries the position reached (length) and the symbol that the update
            // method leaves for the current step.
            CharLengthPair cipherState = new CharLengthPair();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= key;
            tableCopy[2] += (char) keyOffset;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            cipherState.length = 0;
            int counter = opCounter + 69;
            opCounterAlt = counter % 128;
            int counterParity = counter % 2;
            // Produces one output character per encoded character. In each step, two methods give
            // a table index and a seed index from cipherState. An update method then advances
            // cipherState using a scaled seed entry and a table entry, and a mix method returns a
            // character that is stored back into the table. Finally the encoded character is XORed
            // with the new seed entry and the three constants.
            while (cipherState.length < encodedLength) {
                int loopCounter = opCounterAlt + 33;
                opCounter = loopCounter % 128;
                int loopParity = loopCounter % 2;
                Throwable failure;
                // A failure in any of the reflective calls breaks out of this block to the shared
                // handler below, which rethrows the cause when there is one.
                step: {
                    int tableIndex;
                    int seedIndex;
                    try {
                        Object[] indexArgs = {cipherState};
                        // Each method is resolved once with ReflectionCache.resolve and is found
                        // by id after that.
                        Object indexMethod = ReflectionCache.lookup(733157847);
                        if (indexMethod == null) {
                            indexMethod = ReflectionCache.resolve(TextUtils.indexOf("", '0') + 6, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    Color.argb(0, 0, 0, 0) + 168, 1175681358, false, "", new Class[]{Object.class});
                        }
                        tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] seedArgs = {cipherState};
                        Object seedMethod = ReflectionCache.lookup(-1998393198);
                        if (seedMethod == null) {
                            int lookupArg = 6 - TextUtils.lastIndexOf("", '0', 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            seedMethod = ReflectionCache.resolve(lookupArg,
                                    (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 48297),
                                    38 - TextUtils.indexOf("", '0', 0, 0), -448622581, false, "",
                                    new Class[]{Object.class});
                        }
                        seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The seed entry is chosen by position modulo 4, so positions 0, 4, 8 and so
                    // on read the same slot.
                    int scaledSeed = seedCopy[cipherState.length % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = scaledSeed;
                        updateArgs[0] = cipherState;
                        Object updateMethod = ReflectionCache.lookup(-1828556177);
                        if (updateMethod == null) {
                            int lookupArg = 7 - (ViewConfiguration.getTapTimeout() >> 16);
                            char lookupChar = (char) (3182 - ImageFormat.getBitsPerPixel(0));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int lookupOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 543;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            updateMethod = ReflectionCache.resolve(lookupArg, lookupChar, lookupOffset, -22932746, false, decodeSlice(zero, minusOne, (byte) -minusOne),
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int scaledSeedAtIndex = seedCopy[seedIndex] * 32718;
                    char tableCharAgain = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) tableCharAgain;
                        mixArgs[0] = scaledSeedAtIndex;
                        Object mixMethod = ReflectionCache.lookup(311642925);
                        if (mixMethod == null) {
                            int lookupArg = Color.green(0) + 5;
                            char lookupChar = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int lookupOffset = 398 - View.resolveSizeAndState(0, 0, 0);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            mixMethod = ReflectionCache.resolve(lookupArg, lookupChar, lookupOffset, 2134059956, false, decodeSlice(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Writing into both copies changes the inputs for later positions, so
                    // characters must be decoded in order from position 0.
                    tableCopy[seedIndex] = charValue;
                    seedCopy[seedIndex] = cipherState.symbol;
                    // Narrowing to char keeps the low 16 bits of each long constant after its XOR
                    // with the mask.
                    decoded[cipherState.length] = (char) (int) (encoded[cipherState.length] ^ seedCopy[seedIndex] ^ (seedValue ^ 0x24faedca4055ec65L)
                            ^ (int) (keyMask ^ 0x24faedca4055ec65L) ^ (char) (int) (charKey ^ 0x24faedca4055ec65L));
                    cipherState.length++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The string goes into out[0] because the method returns nothing.
            out[0] = new String(decoded);
            int endCounter = opCounterAlt + 105;
            opCounter = endCounter % 128;
            int endParity = endCounter % 2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds count * 3 + 1 bytes: the first is start * 3 + 103, and each next byte adds
     * decodeSource[offset + 5 + i] to the previous one. new String(bytes, 0) maps each byte to a
     * char from 0 to 255. With count 0, the single byte is returned and decodeSource is not read.
     */
    private static String decodeSlice(int count, int offset, int start) {
        byte[] source = decodeSource;
        int position = offset + 4;
        int value = start * 3 + 103;
        int size = count * 3 + 1;
        byte[] result = new byte[size];
        int written;
        if (source == null) {
            value = position + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            position++;
            if (next == size) {
                return new String(result, 0);
            }
            value += source[position];
            written = next;
        }
    }

    /**
     * Captures the four values BottomSheetSelectableSimple passes when it creates the lambda; they
     * stay fixed for this instance.
     */
    public BottomSheetSelectableSimpleKt$$ExternalSyntheticLambda4(List list, Function1 function1, String str, String str2) {
        this.items = list;
        this.onItemClick = function1;
        this.title = str;
        this.description = str2;
    }

    /**
     * Builds count * 4 + 1 bytes, starting from base + 79 and adding shortTable entries from index
     * start * 4 + 4 onward, and writes the string to out[0]. Every call in invoke passes 0 as
     * start and count, so each result is one character.
     */
    private static void decodeShortBytes(short start, short count, short base, Object[] out) {
        byte[] source = shortTable;
        int size = count * 4 + 1;
        int value = base + 79;
        int position = start * 4 + 4;
        byte[] result = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            value += size;
            position++;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (++written == size) {
                out[0] = new String(result, 0);
                return;
            }
            value += source[position];
            position++;
        }
    }

    /**
     * Builds length * 137 + 1 bytes: the first is 99 - base * 20, and each next byte subtracts
     * source[position] + 5 from the previous one, reading byteTable upward from index 141 - start
     * * 137. The string goes to out[0].
     */
    private static void decodeBytes(byte length, int base, short start, Object[] out) {
        int value = 99 - base * 20;
        byte[] source = byteTable;
        int position = 141 - start * 137;
        int last = length * 137;
        byte[] result = new byte[last + 1];
        int written;
        if (source == null) {
            value = last + -position - 5;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            value = value + -source[position] - 5;
            position++;
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so any Throwable is rethrown as it
     * is; the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
