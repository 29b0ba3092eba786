/*
 * Stands in for a content function of an AnimatedVisibilityScope, a Composer and an Integer, and
 * runs a stamp check before forwarding the call. invoke reads a stored stamp through reflected
 * static fields and compares it with a stamp from a reflected static method. On a match it copies
 * a cached four-slot table; otherwise it obtains a new table from a reflected loader and stores
 * that table and the new stamps. decryptString and the three decode helpers produce the class,
 * method and field names used for those lookups. When the table's two int slots are equal the call
 * is forwarded to the screen function; otherwise a RuntimeException is thrown.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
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

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferSuggestedContractsScreenViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.fetch.IntHolder;
import androidx.compose.runtime.MutableState;
import app.fetch.ReflectionCache;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda24 implements Function3 {
    /**
     * Table read by decodeMethodName, one entry for each output byte after the first.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * Pair of counters rolled modulo 128 by decryptString on each round and each finished block.
     */
    private static int cipherStep;
    private static int cipherBase;
    /**
     * Table read by decodeLoaderName; invoke also reads its entries 0 and 110 to choose which name
     * the helper builds.
     */
    private static final byte[] classNameData;
    private static final int classNameSeed;
    /**
     * Table read by decodeFieldName, one entry for each output byte after the first.
     */
    private static final byte[] fieldNameData;
    /**
     * Masked with 0x14 to give the first decodeFieldName argument for the full stamp field name.
     */
    private static final int fieldNameSeed;
    /**
     * Counters that invoke rolls forward modulo 128 at several points, including each pass of the
     * entry copy loop.
     */
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Four 16-bit key parts used by decryptString. Parts one and three are XORed with a 64-bit
     * constant and narrowed back to char before each use, while parts two and four are passed
     * directly to the round method.
     */
    private static char keyPartOne;
    private static char keyPartTwo;
    private static char keyPartThree;
    private static char keyPartFour;
    /**
     * The four captures are used only at the forwarding call near the end of invoke, and only when
     * the table check passes.
     */
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenViewModel.ScreenState f$1;
    public final /* synthetic */ MutableState f$2;
    public final /* synthetic */ MutableState f$3;

    static {
        methodNameSeed = 220;
        cipherStep = 0;
        cipherBase = 1;
        classNameData = new byte[]{};
        classNameSeed = 236;
        fieldNameData = new byte[]{};
        fieldNameSeed = 122;
        branchCounter = 0;
        branchSeed = 1;
        keyPartOne = '\u14f3';
        keyPartTwo = '\ue51b';
        keyPartThree = '\u8f95';
        keyPartFour = '\u0b49';
    }

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda24(Function1 function1, CreditCardSingleOfferSuggestedContractsScreenViewModel.ScreenState screenState, MutableState mutableState, MutableState mutableState2) {
        this.f$0 = function1;
        this.f$1 = screenState;
        this.f$2 = mutableState;
        this.f$3 = mutableState2;
    }

    // Runs an integrity check before delegating; a failed check ends in a RuntimeException.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The whole body sits in one try block. Checked reflection exceptions therefore leave
        // through rethrow without being declared, and are not wrapped.
        try {
            int unusedRemainder = 2 % 2;
            int counter = branchSeed + 99;
            branchCounter = counter % 128;
            int parity = counter % 2;
            // Cached Field for the shifted stamp under key -992588889. A null result makes the
            // code build the lookup arguments and call ReflectionCache.load with the same key. The
            // same key is written to again further down.
            Object shiftedStampField = ReflectionCache.get(-992588889);
            int index = 0;
            if (shiftedStampField == null) {
                // kind, key and offset are small integers built from platform calls on zero or
                // empty input. They are passed together with the decoded field name to
                // ReflectionCache.load.
                float complexToFloat = TypedValue.complexToFloat(0);
                int kind = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 27917);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 211;
                byte first = (byte) 0;
                byte second = (byte) (first - 1);
                Object[] name = new Object[1];
                decodeFieldName(first, second, (byte) (second + 1), name);
                shiftedStampField = ReflectionCache.load(kind, key, offset, -1451873474, false, (String) name[0], null);
            }
            // getLong with a null receiver works only on a static field. The result is the shifted
            // stamp that was stored on the last rebuild.
            long storedStamp = ((Field) shiftedStampField).getLong(null);
            char[] classChars = {};
            // The length argument cuts the decrypted text to that many chars; decryptString fills
            // the rest of its buffer but keeps only this prefix.
            int classLength = 22 - TextUtils.indexOf("", "");
            Object[] className = new Object[1];
            decryptString(classChars, classLength, className);
            Class<?> stampClass = Class.forName((String) className[0]);
            char[] methodChars = {};
            int methodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
            Object[] methodName = new Object[1];
            decryptString(methodChars, methodLength, methodName);
            // A no-argument static method of the decoded class supplies the current stamp as a
            // boxed Long.
            long currentStamp = ((Long) stampClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
            // Cached Field for the full stamp under key -1022141561. The rebuild branch writes the
            // full stamp under this key, and only its low 12 bits are used in the comparison
            // below.
            Object stampFieldRef = ReflectionCache.get(-1022141561);
            if (stampFieldRef == null) {
                int kind = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                char key = (char) (27917 - TextUtils.getCapsMode("", 0, 0));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 209;
                byte first = (byte) (fieldNameSeed & 0x14);
                byte second = (byte) -1;
                Object[] name = new Object[1];
                decodeFieldName(first, second, (byte) (second + 1), name);
                stampFieldRef = ReflectionCache.load(kind, key, offset, -1363985634, false, (String) name[0], null);
            }
            Object[] table;
            // Shift binds more loosely than subtraction, so the test is storedStamp ==
            // (currentStamp - low12(fullStamp)) >> 12. Example: with a stored full stamp 0x12345
            // and a shifted stamp 0x12, a current stamp of 0x13000 gives (0x13000 - 0x345) >> 12 =
            // 0x12, a match. A current stamp of 0x14000 gives 0x13, which takes the rebuild
            // branch.
            if (storedStamp == currentStamp - (((Field) stampFieldRef).getLong(null) << 52 >>> 52) >> 12) {
                // Cached Field for the table under key -1027682687; the rebuild branch writes this
                // same key when a context is present.
                Object tableFieldRef = ReflectionCache.get(-1027682687);
                if (tableFieldRef == null) {
                    int kind = 5 - Gravity.getAbsoluteGravity(0, 0);
                    char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 27917);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = 211 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    byte second = (byte) -1;
                    Object[] name = new Object[1];
                    decodeFieldName((byte) 19, second, (byte) (second + 1), name);
                    tableFieldRef = ReflectionCache.load(kind, key, offset, -1356943848, false, (String) name[0], null);
                }
                Object[] cached = (Object[]) ((Field) tableFieldRef).get(null);
                // The table layout is slot 0, an int[1] holding a mixed value; slot 1, the
                // String[] entries; slot 2, the low int[1]; and slot 3, the high int[1]. Low, high
                // and the entries array are taken from the cached table, while slot 0 gets a new
                // value.
                table = new Object[4];
                table[0] = new int[1];
                int[] lowSlot = (int[]) (table[2] = new int[1]);
                int[] highSlot = (int[]) (table[3] = new int[1]);
                int low = ((int[]) cached[2])[0];
                int high = ((int[]) cached[3])[0];
                String[] entries = (String[]) cached[1];
                lowSlot[0] = low;
                highSlot[0] = high;
                // The seed comes from the process id combined with fixed masks and two opposite
                // multipliers of 252. It then goes through one xorshift step.
                int myPid = android.os.Process.myPid();
                int notPid = ~myPid;
                int masked = ~(myPid | 0x66ff7d79);
                int seed = (~(0x9d0be2ce | notPid) | 0x2640d21 | masked) * -252 - 1008699626 + (masked | ~(notPid | 0x9f6fefef)) * 252
                        + 1718541159;
                // Shifts of 13 left, 17 right (unsigned) and 5 left form one xorshift32 step. The
                // result goes only into slot 0 of the new table.
                int mixed = seed << 13 ^ seed;
                int mixed2 = mixed ^ mixed >>> 17;
                ((int[]) table[0])[0] = mixed2 ^ mixed2 << 5;
                table[1] = entries;
            } else {
                // Rebuild branch. It is taken when the stamps disagree, including the first time
                // through, when the stored fields still hold their initial values.
                char[] holderChars = {};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int holderLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 25;
                Object[] holderName = new Object[1];
                decryptString(holderChars, holderLength, holderName);
                Class<?> holderClass = Class.forName((String) holderName[0]);
                char[] getterChars = {};
                int getterLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
                Object[] getterName = new Object[1];
                decryptString(getterChars, getterLength, getterName);
                // A static no-argument getter on the decoded class returns the Context that is
                // handed to the loader.
                Context context = (Context) holderClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    int step = branchCounter + 87;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        boolean isWrapper = context instanceof ContextWrapper;
                        throw null;
                    }
                    // A ContextWrapper whose base context is null counts as having no context. Any
                    // other context is replaced by its application context.
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                        int nextStep = branchCounter + 55;
                        branchSeed = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                }
                // Both names are decrypted, and a static method that takes one Object is called
                // with this instance to get the int passed to the loader as objectCode.
                char[] codeClassChars = {};
                int codeClassLength = 16 - Color.green(0);
                Object[] codeClassName = new Object[1];
                decryptString(codeClassChars, codeClassLength, codeClassName);
                Class<?> codeClass = Class.forName((String) codeClassName[0]);
                char[] codeMethodChars = {};
                int codeMethodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
                Object[] codeMethodName = new Object[1];
                decryptString(codeMethodChars, codeMethodLength, codeMethodName);
                int objectCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                try {
                    // The arguments line up with the loader signature (Context, int, int, int):
                    // context, objectCode, 17, and the same 1718541159 constant that is added into
                    // the seed in the match branch.
                    Object[] args = new Object[4];
                    args[3] = 1718541159;
                    args[2] = 17;
                    args[1] = objectCode;
                    args[0] = context;
                    byte[] data = classNameData;
                    // decodeLoaderName gets the first and last entries in opposite orders for its
                    // two calls, so one call builds the loader class name and the other the loader
                    // method name.
                    byte firstByte = data[0];
                    byte lastByte = (byte) data[110];
                    Object[] loaderName = new Object[1];
                    decodeLoaderName((byte) firstByte, lastByte, (byte) firstByte, loaderName);
                    Class<?> loaderClass = Class.forName((String) loaderName[0]);
                    byte lastByte2 = data[110];
                    byte firstByte2 = (byte) data[0];
                    Object[] loaderMethod = new Object[1];
                    decodeLoaderName((byte) lastByte2, firstByte2, (byte) lastByte2, loaderMethod);
                    table = (Object[]) loaderClass.getMethod((String) loaderMethod[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The results are stored only when a context exists. The order is the table, then
                // the full stamp, then the shifted stamp, so the next call with a matching stamp
                // reuses this table. With no context nothing is stored, and every call rebuilds.
                if (context != null) {
                    Object tableFieldRef = ReflectionCache.get(-1027682687);
                    if (tableFieldRef == null) {
                        int kind = TextUtils.lastIndexOf("", '0') + 6;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27916);
                        int offset = 210 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte second = (byte) -1;
                        Object[] name = new Object[1];
                        decodeFieldName((byte) 19, second, (byte) (second + 1), name);
                        tableFieldRef = ReflectionCache.load(kind, key, offset, -1356943848, false, (String) name[0], null);
                    }
                    ((Field) tableFieldRef).set(null, table);
                    // The stamp is read again after the loader has returned. The stored values
                    // come from this fresh read, not from the stamp compared earlier.
                    long freshStamp;
                    try {
                        char[] freshClassChars = {};
                        int freshClassLength = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] freshClassName = new Object[1];
                        decryptString(freshClassChars, freshClassLength, freshClassName);
                        Class<?> freshClass = Class.forName((String) freshClassName[0]);
                        char[] freshMethodChars = {};
                        int freshMethodLength = Gravity.getAbsoluteGravity(0, 0) + 15;
                        Object[] freshMethodName = new Object[1];
                        decryptString(freshMethodChars, freshMethodLength, freshMethodName);
                        freshStamp = ((Long) freshClass.getDeclaredMethod((String) freshMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stampValue = freshStamp;
                    Object freshStampField = ReflectionCache.get(-1022141561);
                    if (freshStampField == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int kind = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 5;
                        char key = (char) (View.MeasureSpec.getSize(0) + 27917);
                        int offset = 210 - TextUtils.indexOf("", "", 0);
                        byte first = (byte) (fieldNameSeed & 0x14);
                        byte second = (byte) -1;
                        Object[] name = new Object[1];
                        decodeFieldName(first, second, (byte) (second + 1), name);
                        freshStampField = ReflectionCache.load(kind, key, offset, -1363985634, false, (String) name[0], null);
                    }
                    ((Field) freshStampField).set(null, stampValue);
                    // Storing freshStamp >> 12 gives the value the stamp test checks against.
                    // Example: a fresh stamp of 0x12345 stores 0x12 here and keeps 0x12345 as the
                    // full stamp.
                    Long shiftedValue = freshStamp >> 12;
                    Object freshShiftedField = ReflectionCache.get(-992588889);
                    if (freshShiftedField == null) {
                        int kind = 5 - ExpandableListView.getPackedPositionType(0L);
                        char key = (char) (android.os.Process.getGidForName("") + 27918);
                        int offset = KeyEvent.keyCodeFromString("") + 210;
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeFieldName(first, second, (byte) (second + 1), name);
                        freshShiftedField = ReflectionCache.load(kind, key, offset, -1451873474, false, (String) name[0], null);
                    }
                    ((Field) freshShiftedField).set(null, shiftedValue);
                }
            }
            // Slots 3 and 2 are the two values the decision rests on. Equal values forward the
            // call, and any difference ends in a throw.
            int high = ((int[]) table[3])[0];
            int low = ((int[]) table[2])[0];
            if (low == high) {
                // Makes a second four-slot table. Its slot 0 is the previous mixed value plus a
                // term built from the free heap size (multipliers of 449), passed through the same
                // xorshift step.
                Object[] refreshed = new Object[4];
                refreshed[0] = new int[1];
                int[] lowSlot = (int[]) (refreshed[2] = new int[1]);
                int[] highSlot = (int[]) (refreshed[3] = new int[1]);
                int previous = ((int[]) table[0])[0];
                int lowValue = ((int[]) table[2])[0];
                int highValue = ((int[]) table[3])[0];
                String[] entries = (String[]) table[1];
                lowSlot[0] = lowValue;
                highSlot[0] = highValue;
                int freeMemory = (int) Runtime.getRuntime().freeMemory();
                int seed = previous
                        + ((~(0xab77f7ff | freeMemory) | 0x134240) * 449 - 482402790 + (~(~freeMemory | 0xab77f7ff) | 0x134240) * 449);
                int mixed = seed << 13 ^ seed;
                int mixed2 = mixed ^ mixed >>> 17;
                ((int[]) refreshed[0])[0] = mixed2 ^ mixed2 << 5;
                refreshed[1] = entries;
                // The three invoke arguments are cast to AnimatedVisibilityScope, Composer and
                // Integer and forwarded after the four captures, and the callee's result is
                // returned.
                return CreditCardSingleOfferSuggestedContractsScreenKt.$r8$lambda$e9nXs_6AaK0b5v_XlOR2yxQTHiY(this.f$0, this.f$1, this.f$2, this.f$3, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            }
            // Mismatch path. The entries are copied into a list, which stays empty if the array is
            // null, and then a RuntimeException is thrown whose message is the low value in
            // decimal, for example "7" for a low of 7.
            List list = new ArrayList<>();
            String[] entries = (String[]) table[1];
            if (entries != null) {
                int step = branchCounter + 29;
                while (true) {
                    branchSeed = step % 128;
                    int stepParity = step % 2;
                    if (index >= entries.length) {
                        break;
                    }
                    list.add(entries[index]);
                    index++;
                    step = branchCounter + 69;
                }
            }
            throw new RuntimeException(String.valueOf(low));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decrypts a char array two chars at a time with a 16-round Feistel loop. Each round calls a
     * reflected four-int round method twice, once per half. Each deciphered pair is XORed with the
     * input pair before it, so the first two input chars serve only as the starting chain value.
     * The output is cut to length chars and placed in out[0].
     */
    private static void decryptString(char[] input, int length, Object[] out) {
        try {
            int unusedRemainder = 2 % 2;
            IntHolder position = new IntHolder();
            // The result has two fewer slots than the input, because the leading pair yields no
            // output of its own.
            char[] result = new char[input.length - 2];
            position.value = 2;
            char[] block = new char[2];
            // Each pass loads the input pair at the current position into block. The loop ends
            // only when the reflected advance call has moved position.value to the input length or
            // past it.
            while (position.value < input.length) {
                block[0] = input[position.value];
                block[1] = input[position.value + 1];
                // The sum starts at 58224 and drops by 40503 after each round, in int arithmetic.
                // After the first round it is 17721, and after the second it is -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    failure: {
                        if (round < 16) {
                            int step = cipherBase + 31;
                            cipherStep = step % 128;
                            int parity = step % 2;
                            char right = block[1];
                            char left = block[0];
                            // Addition binds tighter than XOR, so this is (left + sum) XOR ((left
                            // << 4) + narrowed key part three). It is passed to the round method
                            // together with left >>> 5, key part four and the current right half.
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyPartThree ^ 0xb2c353a80003e5edL);
                            int shiftedLeft = left >>> 5;
                            char keyFour = keyPartFour;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyFour;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // Both half-rounds look up the round method in the cache under key
                                // -405434353. It takes four ints and returns a Character, which
                                // becomes the new half.
                                Object roundMethod = ReflectionCache.get(-405434353);
                                if (roundMethod == null) {
                                    int kind = Color.rgb(0, 0, 0) + 16777221;
                                    char key = (char) (45118 - AndroidCharacter.getMirror('0'));
                                    int offset = 647 - Color.blue(0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    roundMethod = ReflectionCache.load(kind, key, offset, -1971982186, false, decodeMethodName(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) roundMethod).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                            // The new right half has to be stored, and used, before the left half
                            // is computed, because the second half-round mixes that new value.
                            block[1] = newRight;
                            char leftAgain = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4)
                                    + (char) (int) (keyPartOne ^ 0xb2c353a80003e5edL);
                            int shiftedRight = newRight >>> 5;
                            char keyTwo = keyPartTwo;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyTwo;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftAgain;
                                Object roundMethod = ReflectionCache.get(-405434353);
                                if (roundMethod == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int kind = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    char key = (char) (View.resolveSizeAndState(0, 0, 0) + 45070);
                                    int offset = 647 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    roundMethod = ReflectionCache.load(kind, key, offset, -1971982186, false, decodeMethodName(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) roundMethod).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            int nextStep = cipherBase + 37;
                            cipherStep = nextStep % 128;
                            if (nextStep % 2 != 0) {
                                int unusedModulo = 4 % 3;
                            }
                            continue;
                        }
                        // After 16 rounds, output slots position-2 and position-1 receive the
                        // deciphered pair XORed with the input chars at those same indices, which
                        // form the preceding input pair.
                        int target = position.value - 2;
                        char leftKey = block[0];
                        result[target] = (char) (input[position.value - 2] ^ leftKey);
                        result[position.value - 1] = (char) (block[1] ^ input[position.value - 1]);
                        try {
                            // The advance method, cached under key -538537672, gets the same
                            // IntHolder as both of its arguments. This call is the only place
                            // where position moves.
                            Object[] args = {position, position};
                            Object advanceMethod = ReflectionCache.get(-538537672);
                            if (advanceMethod == null) {
                                int kind = AndroidCharacter.getMirror('0') - 43;
                                char key = (char) (42153 - (android.os.Process.myPid() >> 22));
                                int offset = 657 - View.resolveSize(0, 0);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                advanceMethod = ReflectionCache.load(kind, key, offset, -1303973471, false, decodeMethodName(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failure;
                        }
                        int doneStep = cipherBase + 59;
                        cipherStep = doneStep % 128;
                        int doneParity = doneStep % 2;
                        break;
                    }
                    // When a reflected call fails, control jumps here. The wrapped cause is thrown
                    // if there is one, and otherwise the original Throwable.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed input.length - 2. Otherwise the String constructor throws
            // StringIndexOutOfBoundsException, which rethrow then passes on.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from a running value. The first byte is 119 - seed, and each later byte is
     * the previous byte minus the next entry of methodNameData. The string has 1 - 3*countKey
     * bytes, so for example a countKey of -1 gives 4 bytes and reads 3 table entries.
     */
    private static String decodeMethodName(byte seed, short countKey, short startKey) {
        int index = 3 - startKey * 2;
        int count = countKey * 3;
        byte[] data = methodNameData;
        int value = 119 - seed;
        // Reading starts one past the initial index 3 - 2*startKey. A startKey of 0 therefore
        // reads data[4], data[5], and so on.
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (data == null) {
            value = -value + index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) with a hibyte of 0 turns each byte into a char from 0
                // to 255, with negative bytes mapping to 128 to 255.
                return new String(result, 0);
            }
            position++;
            value = -data[index] + value;
        }
    }

    /**
     * Builds a string from a running value. The first byte is 111 - 2*seed, and each later byte is
     * the previous one minus the next fieldNameData entry. The result has 2*lengthKey + 1 bytes,
     * so a lengthKey of 0 gives exactly one byte and reads no table entries.
     */
    private static void decodeFieldName(int seed, byte startKey, int lengthKey, Object[] out) {
        int index = startKey + 4;
        int value = 111 - seed * 2;
        int last = lengthKey * 2;
        byte[] data = fieldNameData;
        byte[] result = new byte[last + 1];
        int position;
        if (data == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            // The index is advanced after each byte is stored, so the first entry read is
            // data[startKey + 5]. A startKey of -1 therefore starts at data[4].
            index++;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = -data[index] + value;
            position = next;
        }
    }

    /**
     * Builds a string of 108 - 107*spanKey bytes. A spanKey of 0 gives 108 bytes and a spanKey of
     * 1 gives one. The first byte is 111 - 12*seed, and each later byte adds the next
     * classNameData entry and subtracts 5.
     */
    private static void decodeLoaderName(byte seed, short spanKey, short startKey, Object[] out) {
        // The start index moves by 107 for each unit of startKey. With the index advanced before
        // each read, a startKey of 0 first reads data[111] and a startKey of 1 first reads
        // data[4].
        int index = 110 - startKey * 107;
        byte[] data = classNameData;
        int value = 111 - seed * 12;
        int span = spanKey * 107;
        byte[] result = new byte[108 - span];
        int last = 107 - span;
        int position;
        if (data == null) {
            value = last + index - 5;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte current = data[index];
            position++;
            value = value + current - 5;
        }
    }

    /**
     * Generic erasure removes the cast to T, so any Throwable, checked ones included, is thrown as
     * it is without being declared. The RuntimeException return type lets callers write throw
     * rethrow(e) even though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
