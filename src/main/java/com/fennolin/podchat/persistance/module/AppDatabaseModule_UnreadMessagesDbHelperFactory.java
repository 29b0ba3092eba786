package com.fennolin.podchat.persistance.module;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fennolin.podchat.persistance.UnreadMessagesDbHelper;
import com.fennolin.podchat.persistance.dao.UnreadMessagesDao;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.fetch.CharIntRecord;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.fetch.ReflectionCache;

public final class AppDatabaseModule_UnreadMessagesDbHelperFactory implements Factory<UnreadMessagesDbHelper> {
    /**
     * 16-bit entries that decodeString reads in place of encodedBytes when encodedBytes is null,
     * both for the length and for each later character.
     */
    private static short[] shortTable;
    /**
     * Delta table for decodeMethodName: after the first character, each byte read is subtracted
     * from the running character value.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * decodeToggle and decodeCounter feed each other inside decodeString; each update adds a
     * constant and reduces by % 128, and the parity of the sum picks which length formula and
     * which character formula run.
     */
    private static int decodeToggle;
    private static int decodeCounter;
    /**
     * Delta table for decodeLoaderName: each later character is the previous value plus the byte
     * read, minus 3.
     */
    private static final byte[] classNameData;
    private static final int classNameSeed;
    /**
     * Delta table for decodeFieldName, read from a position that is incremented before each use.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * branchCounter and branchState are updated by get, getHelper, create and
     * unreadMessagesDbHelper, each time from the other one plus a constant, so the order in which
     * these methods run changes which parity branch comes next.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * keyOffset, keyDelta and charKey are fixed arguments passed to the reflective lookup methods
     * in decodeString alongside the per-call parameters.
     */
    private static int keyOffset;
    private static int keyDelta;
    private static int charKey;
    /**
     * Byte source for decodeString; when it is non-null the decoder works from it, otherwise from
     * shortTable.
     */
    private static byte[] encodedBytes;
    /**
     * Module whose unreadMessagesDbHelper method builds the helper; set once in the constructor.
     */
    private final AppDatabaseModule module;
    /**
     * Asked for a fresh DAO on each getHelper call rather than holding one DAO.
     */
    private final Provider<UnreadMessagesDao> unreadMessagesDaoProvider;

    static {
        methodNameSeed = 95;
        decodeToggle = 0;
        decodeCounter = 1;
        classNameData = new byte[]{};
        classNameSeed = 226;
        fieldNameData = new byte[]{};
        fieldNameSeed = 202;
        // branchCounter starts at 0 and branchState at 1; for example a first create computes step
        // 1 + 85 = 86, which is even, so it returns the factory and leaves branchCounter at 86.
        branchCounter = 0;
        branchState = 1;
        keyOffset = 1478114417;
        keyDelta = 1864853201;
        charKey = 387052008;
        encodedBytes = new byte[]{};
    }

    // Checks the stored runtime state before handing out the helper; a mismatch ends in an exception.
    @Override
    public final UnreadMessagesDbHelper get() {
        // Every throwable raised in this body, checked or not, reaches the outer catch and is
        // rethrown unchanged through sneakyThrow, so callers see the original exception type.
        try {
            int i = 2 % 2;
            // Static field holding the stored seed, looked up by its numeric id; when find yields
            // null it is resolved with ReflectionCache.load, using a one-off name from
            // decodeFieldName and the same id.
            Object seedField = ReflectionCache.find(-992588889);
            int index = 0;
            if (seedField == null) {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                // The sign term is 1 for a positive elapsed CPU time, giving slot 5, which matches
                // the other load calls for this field.
                int slot = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4;
                char key = (char) (ExpandableListView.getPackedPositionType(0L) + 27917);
                int offset = 210 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                // All three zero bytes select the start of fieldNameData; the three fields read
                // here differ only in the base argument, 0, 0x10 or 0x13.
                decodeFieldName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                seedField = ReflectionCache.load(slot, key, offset, -1451873474, false, (String) nameOut[0], null);
            }
            // The field is static, so getLong takes a null receiver.
            long storedSeed = ((Field) seedField).getLong(null);
            long uptime = SystemClock.uptimeMillis();
            // With a positive uptime the sign term is 1, giving a seed of -926767828; the decoded
            // string is a class name loaded with Class.forName.
            int classSeed = -926767827 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            short classShift = (short) (ImageFormat.getBitsPerPixel(0) - 50);
            byte classMask = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 64);
            int classKey = Drawable.resolveOpacity(0, 0) - 2016843500;
            int classLength = -117 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] classNameOut;
            Object[] classNameResult = classNameOut = new Object[1];
            decodeString(classSeed, classShift, classMask, classKey, classLength, classNameOut);
            Class<?> timeClass = Class.forName((String) classNameResult[0]);
            long uptimeAgain = SystemClock.uptimeMillis();
            // These arguments produce the name of a no-argument static method on that class; with
            // a positive uptime and platform values whose shifts yield 0, they equal the arguments
            // used again in the rewrite branch, so both places call the same method.
            int methodSeed = (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1) - 926767807;
            short methodShift = (short) ((ViewConfiguration.getTouchSlop() >> 8) + 108);
            byte methodMask = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 103);
            int methodKey = View.combineMeasuredStates(0, 0) - 2016843496;
            int methodLength = -117 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] methodNameOut = new Object[1];
            decodeString(methodSeed, methodShift, methodMask, methodKey, methodLength, methodNameOut);
            // invoke(null) calls the method statically and its boxed Long result is unboxed as the
            // current seed.
            long currentSeed = ((Long) timeClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
            // Field holding the full seed written at the last rewrite; its low 12 bits take part
            // in the check below.
            Object baseField = ReflectionCache.find(-1022141561);
            if (baseField == null) {
                int slot = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                char key = (char) (27917 - View.MeasureSpec.makeMeasureSpec(0, 0));
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int offset = 210 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeFieldName(zero, zeroCopy, (byte) (zeroCopy | 0x10), nameOut);
                baseField = ReflectionCache.load(slot, key, offset, -1363985634, false, (String) nameOut[0], null);
            }
            Object[] state;
            // Shifting left by 52 and unsigned right by 52 keeps only bits 0-11 of the base; the
            // difference is shifted right by 12 before comparing, because subtraction binds
            // tighter than the shift. Example: currentSeed 0x5123 with base low bits 0x123 gives
            // 0x5000 >> 12 = 5, so a stored 5 passes, and the check keeps passing while
            // currentSeed stays within 4095 above the seed written by the rewrite branch.
            if (storedSeed == currentSeed - (((Field) baseField).getLong(null) << 52 >>> 52) >> 12) {
                int step = branchState + 7;
                branchCounter = step % 128;
                int parity = step % 2;
                // On a pass the state comes from the cached static array instead of calling the
                // loader.
                Object stateField = ReflectionCache.find(-1027682687);
                if (stateField == null) {
                    int slot = 4 - MotionEvent.axisFromString("");
                    char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 27917);
                    int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 210;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    decodeFieldName(zero, zeroCopy, (byte) (zeroCopy | 0x13), nameOut);
                    stateField = ReflectionCache.load(slot, key, offset, -1356943848, false, (String) nameOut[0], null);
                }
                // The cached array holds the message strings in slot 1 and one-element int arrays
                // with the expected and actual codes in slots 2 and 3.
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                // A new four-slot array is built and only the two code values are copied into new
                // holders, so later writes to these holders do not reach the cached arrays; the
                // message array is shared by reference.
                state = new Object[4];
                state[0] = new int[1];
                int[] expected = (int[]) (state[2] = new int[1]);
                int[] actual = (int[]) (state[3] = new int[1]);
                int expectedValue = ((int[]) cached[2])[0];
                int actualValue = ((int[]) cached[3])[0];
                String[] messages = (String[]) cached[1];
                ((int[]) expected)[0] = expectedValue;
                ((int[]) actual)[0] = actualValue;
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                // A token is mixed from the elapsed CPU time and constants, then passed through an
                // xorshift step with shifts 13, 17 and 5, and stored in slot 0.
                int mixed = -1471628078 + ~(~cpuTime | 0x57df7e7d) * -116 + (0x11df4c1d | cpuTime) * 116
                        + (~(cpuTime | 0xa87bc182) | 0x11840c1d) * 116 - 1575194929;
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) state[0])[0] = scrambled ^ scrambled << 5;
                state[1] = messages;
            } else {
                // On a mismatch the state is rebuilt: this first name is a holder class and the
                // next one a no-argument static method on it whose result is cast to Context.
                int holderSeed = -926767791 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                short holderShift = (short) (Color.alpha(0) - 116);
                float holderFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte holderMask = (byte) (-88 - (holderFraction > 0.0F ? 1 : holderFraction == 0.0F ? 0 : -1));
                int holderKey = -2016843500 + Color.green(0);
                long holderPosition = ExpandableListView.getPackedPositionForGroup(0);
                int holderLength = (holderPosition < 0L ? -1 : holderPosition == 0L ? 0 : 1) - 117;
                Object[] holderNameOut;
                Object[] holderNameResult = holderNameOut = new Object[1];
                decodeString(holderSeed, holderShift, holderMask, holderKey, holderLength, holderNameOut);
                Class<?> holderClass = Class.forName((String) holderNameResult[0]);
                int contextSeed = -926767765 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                short contextShift = (short) (TextUtils.lastIndexOf("", '0', 0) - 66);
                byte contextMask = (byte) (View.resolveSizeAndState(0, 0, 0) + 62);
                int contextKey = -2016843498 - Color.red(0);
                int contextLength = View.MeasureSpec.getMode(0) - 117;
                Object[] contextNameOut;
                Object[] contextNameResult = contextNameOut = new Object[1];
                decodeString(contextSeed, contextShift, contextMask, contextKey, contextLength, contextNameOut);
                // invoke with a null receiver and no arguments calls the method statically; a null
                // result skips the unwrapping and, further down, the writes to the static fields.
                Context context = (Context) holderClass.getMethod((String) contextNameResult[0]).invoke(null, null);
                if (context != null) {
                    int step = branchCounter + 121;
                    int next = step % 128;
                    branchState = next;
                    if (step % 2 == 0) {
                        // Parity of branchCounter + 121 chooses the branch; branchState receives
                        // the reduced value before the choice.
                        boolean wrapper = context instanceof ContextWrapper;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // A ContextWrapper with no base context is turned into null, which also
                    // disables the later writes; any other context is swapped for its application
                    // context.
                    if (context instanceof ContextWrapper) {
                        next += 103;
                        branchCounter = next % 128;
                        int parity = next % 2;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                float pointLength = PointF.length(0.0F, 0.0F);
                int hashSeed = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 926767747;
                short hashShift = (short) (TextUtils.indexOf("", '0', 0) + 10);
                float pointLengthAgain = PointF.length(0.0F, 0.0F);
                byte hashMask = (byte) (114 - (pointLengthAgain > 0.0F ? 1 : pointLengthAgain == 0.0F ? 0 : -1));
                float hashFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int hashKey = (hashFraction > 0.0F ? 1 : hashFraction == 0.0F ? 0 : -1) - 2016843491;
                int hashLength = Color.blue(0) - 117;
                Object[] hashClassOut;
                Object[] hashClassResult = hashClassOut = new Object[1];
                decodeString(hashSeed, hashShift, hashMask, hashKey, hashLength, hashClassOut);
                // A static method taking one Object is decoded next and called with this factory;
                // its int result is the second loader argument.
                Class<?> hashClass = Class.forName((String) hashClassResult[0]);
                int hashMethodSeed = -926767731 - KeyEvent.getDeadChar(0, 0);
                short hashMethodShift = (short) (ExpandableListView.getPackedPositionGroup(0L) + 87);
                float hashMethodFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte hashMethodMask = (byte) (96 - (hashMethodFraction > 0.0F ? 1 : hashMethodFraction == 0.0F ? 0 : -1));
                int hashMethodKey = -2016843493 - TextUtils.indexOf("", '0');
                int hashMethodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 117;
                Object[] hashMethodOut;
                Object[] hashMethodResult = hashMethodOut = new Object[1];
                decodeString(hashMethodSeed, hashMethodShift, hashMethodMask, hashMethodKey, hashMethodLength, hashMethodOut);
                int hashValue = ((Integer) hashClass.getMethod((String) hashMethodResult[0], Object.class).invoke(null, this)).intValue();
                byte zero;
                byte zeroCopy;
                byte zeroLast;
                try {
                    // The argument order must match the loader signature (Context, int, int, int):
                    // context, the hash, 17 and a constant.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = -1575194929;
                    invokeArgs[2] = 17;
                    invokeArgs[1] = hashValue;
                    invokeArgs[0] = context;
                    zero = (byte) 0;
                    zeroCopy = (byte) zero;
                    zeroLast = (byte) zeroCopy;
                    Object[] loaderNameOut = new Object[1];
                    // decodeLoaderName is called twice: zero arguments give the loader class name
                    // and arguments of 1 give its static method name.
                    decodeLoaderName(zero, zeroCopy, zeroLast, loaderNameOut);
                    Class<?> loaderClass = Class.forName((String) loaderNameOut[0]);
                    byte one = (byte) 1;
                    byte oneCopy = (byte) one;
                    Object[] loaderMethodOut = new Object[1];
                    decodeLoaderName(one, oneCopy, (byte) oneCopy, loaderMethodOut);
                    state = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, invokeArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception, so the cause is rethrown when
                    // present and the wrapper only otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only with a usable context are the new state and seeds persisted; without one
                // the loader's result is used for this call alone.
                if (context != null) {
                    Object stateField = ReflectionCache.find(-1027682687);
                    if (stateField == null) {
                        int slot = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                        char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 27917);
                        int offset = View.MeasureSpec.getSize(0) + 210;
                        Object[] nameOut = new Object[1];
                        decodeFieldName(zero, zeroCopy, (byte) (zeroCopy | 0x13), nameOut);
                        stateField = ReflectionCache.load(slot, key, offset, -1356943848, false, (String) nameOut[0], null);
                    }
                    ((Field) stateField).set(null, state);
                    long freshSeed;
                    try {
                        // Color.rgb(0, 0, 0) is opaque black, -16777216, so the seed becomes
                        // -926767828, the same value the class lookup above gets with a positive
                        // uptime.
                        int clockSeed = Color.rgb(0, 0, 0) - 909990612;
                        short clockShift = (short) (KeyEvent.normalizeMetaState(0) - 51);
                        byte clockMask = (byte) (63 - MotionEvent.axisFromString(""));
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int clockKey = -2016843499 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        float floatValue = TypedValue.complexToFloat(0);
                        int clockLength = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) - 117;
                        Object[] clockNameOut = new Object[1];
                        decodeString(clockSeed, clockShift, clockMask, clockKey, clockLength, clockNameOut);
                        Class<?> clockClass = Class.forName((String) clockNameOut[0]);
                        float fractionValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int clockMethodSeed = (fractionValue > 0.0F ? 1 : fractionValue == 0.0F ? 0 : -1) - 926767806;
                        short clockMethodShift = (short) (108 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        long uptimeNow = SystemClock.uptimeMillis();
                        byte clockMethodMask = (byte) ((uptimeNow < 0L ? -1 : uptimeNow == 0L ? 0 : 1) + 102);
                        int clockMethodKey = -2016843496 - TextUtils.getCapsMode("", 0, 0);
                        int clockMethodLength = (ViewConfiguration.getLongPressTimeout() >> 16) - 117;
                        Object[] clockMethodOut = new Object[1];
                        decodeString(clockMethodSeed, clockMethodShift, clockMethodMask, clockMethodKey, clockMethodLength, clockMethodOut);
                        freshSeed = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure while reading the fresh seed becomes a
                        // RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    Long boxedSeed = freshSeed;
                    Object seedBaseField = ReflectionCache.find(-1022141561);
                    if (seedBaseField == null) {
                        int slot = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                        char key = (char) (TextUtils.getOffsetBefore("", 0) + 27917);
                        int offset = 210 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] nameOut = new Object[1];
                        decodeFieldName(zero, zeroCopy, (byte) (zeroCopy | 0x10), nameOut);
                        seedBaseField = ReflectionCache.load(slot, key, offset, -1363985634, false, (String) nameOut[0], null);
                    }
                    ((Field) seedBaseField).set(null, boxedSeed);
                    Long shiftedSeed = freshSeed >> 12;
                    Object storedSeedField = ReflectionCache.find(-992588889);
                    if (storedSeedField == null) {
                        int slot = 4 - TextUtils.indexOf("", '0');
                        char key = (char) (View.resolveSizeAndState(0, 0, 0) + 27917);
                        int offset = 210 - KeyEvent.keyCodeFromString("");
                        Object[] nameOut = new Object[1];
                        decodeFieldName(zero, zeroCopy, zeroLast, nameOut);
                        storedSeedField = ReflectionCache.load(slot, key, offset, -1451873474, false, (String) nameOut[0], null);
                    }
                    ((Field) storedSeedField).set(null, shiftedSeed);
                }
            }
            // The outcome hangs on these two codes from the state array, whichever branch produced
            // it.
            int actualCode = ((int[]) state[3])[0];
            int expectedCode = ((int[]) state[2])[0];
            if (expectedCode == actualCode) {
                int step = branchCounter + 61;
                branchState = step % 128;
                int parity = step % 2;
                // A new state is built from the current token mixed with the process id through
                // the same xorshift step, with the message array shared by reference.
                Object[] nextState = new Object[4];
                nextState[0] = new int[1];
                int[] expected = (int[]) (nextState[2] = new int[1]);
                int[] actual = (int[]) (nextState[3] = new int[1]);
                int token = ((int[]) state[0])[0];
                int expectedValue = ((int[]) state[2])[0];
                int actualValue = ((int[]) state[3])[0];
                String[] messages = (String[]) state[1];
                ((int[]) expected)[0] = expectedValue;
                ((int[]) actual)[0] = actualValue;
                int pid = android.os.Process.myPid();
                int invertedPid = ~pid;
                int mixed = token + (1606773622 + (~(0x9bb625ed | pid) | ~(0x6559fa9a | invertedPid)) * -406
                        + ~(0x9fbfb5ed | invertedPid) * -406 + (~(pid | 0xfae64f77) | ~(0x6449da12 | invertedPid)) * 406);
                int shifted = mixed << 13 ^ mixed;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) nextState[0])[0] = scrambled ^ scrambled << 5;
                nextState[1] = messages;
                // Parity of branchCounter + 97 picks the return path; both paths obtain the helper
                // through getHelper.
                int exitStep = branchCounter + 97;
                branchState = exitStep % 128;
                if (exitStep % 2 == 0) {
                    UnreadMessagesDbHelper helper = getHelper();
                    int unreachable = 83 / 0;
                    return helper;
                }
                return getHelper();
            }
            // Codes differ: messages are copied into a list, a null message array skipping the
            // copy.
            List list = new ArrayList<>();
            String[] messages = (String[]) state[1];
            if (messages != null) {
                for (; index < messages.length; index++) {
                    list.add(messages[index]);
                }
            }
            // The exception text is the expected code in decimal, for example "42" when slot 2
            // holds 42.
            throw new RuntimeException(String.valueOf(expectedCode));
        } catch (Throwable thrown) {
            // The declared return lets the throw statement compile; sneakyThrow itself throws, so
            // nothing is returned.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int offset, short shift, byte mask, int key, int lengthSeed, Object[] out) {
        try {
            int i = 2 % 2;
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            // keyDelta is read once up front and reused as the second argument of the length
            // lookup.
            int delta = AppDatabaseModule_UnreadMessagesDbHelperFactory.keyDelta;
            Throwable failure;
            decode: {
                int length;
                try {
                    // The length comes from a static (int, int) method with id 784255984, called
                    // with lengthSeed and keyDelta; the same method later maps offset and
                    // keyOffset to a table position.
                    Object[] args = new Object[2];
                    args[1] = delta;
                    args[0] = lengthSeed;
                    Object method = ReflectionCache.find(784255984);
                    if (method == null) {
                        int slot = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char cacheKey = (char) (11436 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int cacheOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 418;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = ReflectionCache.load(slot, cacheKey, cacheOffset, 1126083433, false, decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A failure is stored and the labeled block is left, so it is rethrown after
                    // the block, unwrapped to its cause when one exists.
                    failure = e;
                    break decode;
                }
                int inverted;
                // A length of -1 switches to table mode: the real length is then read from
                // encodedBytes or shortTable, and the start index gets an extra 1.
                if (length == -1) {
                    int step = decodeCounter + 63;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    inverted = 1;
                } else {
                    inverted = 0;
                }
                if (inverted != 0) {
                    // Each byte of encodedBytes goes through a static one-int method with id
                    // -1496488331 into a new array; the static field still refers to the original
                    // array.
                    byte[] data = AppDatabaseModule_UnreadMessagesDbHelperFactory.encodedBytes;
                    if (data != null) {
                        int step = decodeCounter + 17;
                        int toggle = decodeToggle = step % 128;
                        int parity = step % 2;
                        int size = data.length;
                        byte[] decoded = new byte[size];
                        int nextStep = toggle + 7;
                        decodeCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                        for (int j = 0; j < size; j++) {
                            int loopStep = decodeCounter + 117;
                            decodeToggle = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte raw = data[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.find(-1496488331);
                                if (method == null) {
                                    int slot = 4 - TextUtils.indexOf("", '0');
                                    char cacheKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int cacheOffset = 555 - TextUtils.indexOf("", "", 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.load(slot, cacheKey, cacheOffset, -882047252, false, decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 2)),
                                            new Class[]{int.class});
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[j] = byteValue;
                        }
                        data = decoded;
                    }
                    // Parity of decodeToggle + 5 picks one of two formulas, both taking the byte
                    // of encodedBytes at a position returned by the (int, int) lookup for offset
                    // and keyOffset.
                    if (data != null) {
                        int step = decodeToggle + 5;
                        decodeCounter = step % 128;
                        int value;
                        if (step % 2 == 0) {
                            byte[] table = AppDatabaseModule_UnreadMessagesDbHelperFactory.encodedBytes;
                            int keyOffsetValue = keyOffset;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyOffsetValue;
                                args[0] = offset;
                                Object method = ReflectionCache.find(784255984);
                                if (method == null) {
                                    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int slot = (quartSec > 0.0 ? 1
                                            : quartSec == 0.0 ? 0 : -1) + 5;
                                    char cacheKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11435);
                                    int cacheOffset = 418 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.load(slot, cacheKey, cacheOffset, 1126083433, false, decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            value = (byte) (int) (table[position] & 0xdddcba286f2766a5L)
                                    / (int) (AppDatabaseModule_UnreadMessagesDbHelperFactory.keyDelta % -2459886613624822107L);
                        } else {
                            byte[] table = AppDatabaseModule_UnreadMessagesDbHelperFactory.encodedBytes;
                            int keyOffsetValue = keyOffset;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = keyOffsetValue;
                                args[0] = offset;
                                Object method = ReflectionCache.find(784255984);
                                if (method == null) {
                                    int slot = 5 - Color.argb(0, 0, 0, 0);
                                    char cacheKey = (char) ((android.os.Process.myPid() >> 22) + 11435);
                                    int cacheOffset = 418 - TextUtils.indexOf("", "", 0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.load(slot, cacheKey, cacheOffset, 1126083433, false, decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            value = (byte) (int) (table[position] ^ 0xdddcba286f2766a5L)
                                    + (int) (AppDatabaseModule_UnreadMessagesDbHelperFactory.keyDelta ^ 0xdddcba286f2766a5L);
                        }
                        length = (byte) value;
                    } else {
                        // Without encodedBytes the length is a shortTable entry at offset plus a
                        // key-derived shift, adjusted by keyDelta.
                        length = (short) ((short) (int) (shortTable[offset + (int) (keyOffset ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (AppDatabaseModule_UnreadMessagesDbHelperFactory.keyDelta ^ 0xdddcba286f2766a5L));
                    }
                }
                // A length of zero or less leaves the builder empty, so out[0] receives an empty
                // string.
                if (length > 0) {
                    int step = decodeToggle + 65;
                    decodeCounter = step % 128;
                    int start;
                    int adjust;
                    if (step % 2 == 0) {
                        start = offset / length * 3 / (int) (keyOffset + -2459886613624822107L);
                        if (inverted == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        start = offset + length - 2 + (int) (keyOffset ^ 0xdddcba286f2766a5L);
                        if (inverted == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    // The start index comes from offset, length and keyOffset, plus 1 in table
                    // mode.
                    record.index = start + adjust;
                    int charKeyValue = charKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKeyValue;
                        args[1] = key;
                        args[0] = record;
                        // The first character comes from a static method with id 1409490861, given
                        // the record, key, charKey and the builder; it returns the builder, to
                        // which record.current is appended.
                        Object method = ReflectionCache.find(1409490861);
                        if (method == null) {
                            int slot = 5 - View.resolveSizeAndState(0, 0, 0);
                            char cacheKey = (char) (13540 - Gravity.getAbsoluteGravity(0, 0));
                            int cacheOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 513;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.load(slot, cacheKey, cacheOffset, 967016244, false, decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 3)),
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(record.current);
                    // Each later character is computed from the one before it, so previous must
                    // track the last appended character.
                    record.previous = record.current;
                    byte[] data = AppDatabaseModule_UnreadMessagesDbHelperFactory.encodedBytes;
                    if (data != null) {
                        int copyStep = decodeCounter + 89;
                        decodeToggle = copyStep % 128;
                        int copyParity = copyStep % 2;
                        int size = data.length;
                        // A local XOR-ed copy of encodedBytes is made; what matters below is
                        // whether the array exists at all.
                        byte[] decoded = new byte[size];
                        for (int j = 0; j < size; j++) {
                            decoded[j] = (byte) (int) (data[j] ^ 0xdddcba286f2766a5L);
                        }
                        data = decoded;
                    }
                    int hasBytes;
                    if (data != null) {
                        int flagStep = decodeToggle + 27;
                        decodeCounter = flagStep % 128;
                        int flagParity = flagStep % 2;
                        hasBytes = 1;
                    } else {
                        hasBytes = 0;
                    }
                    // Count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more; for length 4 the builder ends with 4 characters.
                    record.count = 1;
                    while (record.count < length) {
                        if (hasBytes != 0) {
                            int loopStep = decodeToggle + 99;
                            decodeCounter = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                byte[] table = AppDatabaseModule_UnreadMessagesDbHelperFactory.encodedBytes;
                                int position = record.index;
                                record.index = 0;
                                byte value = (byte) (int) (table[position] / -2459886613624822107L);
                                record.current = (char) (record.previous % ((byte) (value >> shift) ^ mask));
                            } else {
                                // The index is read and then decremented, so characters are taken
                                // walking downward through the table.
                                byte value = (byte) (int) (AppDatabaseModule_UnreadMessagesDbHelperFactory.encodedBytes[record.index--]
                                        ^ 0xdddcba286f2766a5L);
                                record.current = (char) (record.previous + ((byte) (value + shift) ^ mask));
                            }
                        } else {
                            // Without encodedBytes each character comes from shortTable with the
                            // same downward walk and the same shift and mask.
                            short value = (short) (int) (shortTable[record.index--] ^ 0xdddcba286f2766a5L);
                            record.current = (char) (record.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(record.current);
                        record.previous = record.current;
                        record.count++;
                    }
                }
                // The result is passed back through out[0], since the method returns void.
                out[0] = builder.toString();
                return;
            }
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
     * Private; instances are made through create.
     */
    private AppDatabaseModule_UnreadMessagesDbHelperFactory(AppDatabaseModule module,
            Provider<UnreadMessagesDao> unreadMessagesDaoProvider) {
        this.module = module;
        this.unreadMessagesDaoProvider = unreadMessagesDaoProvider;
    }

    /**
     * A new DAO is requested from the provider on each call and passed to the static builder,
     * which enforces the non-null result.
     */
    public final UnreadMessagesDbHelper getHelper() {
        int i = 2 % 2;
        int step = branchCounter + 89;
        branchState = step % 128;
        UnreadMessagesDbHelper helper;
        if (step % 2 == 0) {
            helper = unreadMessagesDbHelper(module, unreadMessagesDaoProvider.get());
            int unreachable = 63 / 0;
        } else {
            helper = unreadMessagesDbHelper(module, unreadMessagesDaoProvider.get());
        }
        // Parity of branchCounter + 73 decides between returning and throwing, after branchState
        // is updated.
        int exitStep = branchCounter + 73;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return helper;
    }

    /**
     * Static entry point that builds the factory and then updates branchCounter from branchState;
     * the parity of branchState + 85 decides between returning and throwing.
     */
    public static AppDatabaseModule_UnreadMessagesDbHelperFactory create(AppDatabaseModule module,
            Provider<UnreadMessagesDao> unreadMessagesDaoProvider) {
        int i = 2 % 2;
        AppDatabaseModule_UnreadMessagesDbHelperFactory factory = new AppDatabaseModule_UnreadMessagesDbHelperFactory(module,
                unreadMessagesDaoProvider);
        int step = branchState + 85;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Static builder used by getHelper; it also updates both shared counters before returning.
     */
    public static UnreadMessagesDbHelper unreadMessagesDbHelper(AppDatabaseModule module, UnreadMessagesDao dao) {
        int i = 2 % 2;
        int step = branchCounter + 73;
        branchState = step % 128;
        int parity = step % 2;
        // The module builds the helper from the DAO; a null result is rejected because the
        // provider method does not allow null.
        UnreadMessagesDbHelper helper = module.unreadMessagesDbHelper(dao);
        if (helper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int nextStep = branchState + 43;
        int counter = branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        int exitStep = counter + 81;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            UnreadMessagesDbHelper cast = (UnreadMessagesDbHelper) helper;
            throw null;
        }
        UnreadMessagesDbHelper cast = (UnreadMessagesDbHelper) helper;
        return helper;
    }

    // Builds a method name from the delta table methodNameData.
    private static String decodeMethodName(short count, int start, int base) {
        // size = count * 4 + 1 characters; the first one is base + 102 and each later one
        // subtracts the next methodNameData byte, reading from 4 - start * 2 upward. Example:
        // count 2 gives 9 characters and reads 8 deltas.
        int size = count * 4 + 1;
        byte[] data = methodNameData;
        int position = 4 - start * 2;
        int current = base + 102;
        byte[] result = new byte[size];
        int written;
        if (data == null) {
            int previous = position;
            position++;
            current = previous + -size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) current;
            if (next == size) {
                return new String(result, 0);
            }
            byte delta = data[position];
            position++;
            current += -delta;
            written = next;
        }
    }

    // Builds a field name from the delta table fieldNameData into out[0].
    private static void decodeFieldName(int start, short span, short base, Object[] out) {
        // The result has 1 - 2 * span characters; the first is 111 - 2 * base and each later one
        // subtracts a fieldNameData byte, the position starting at 3 - 4 * start and incremented
        // before each read.
        byte[] data = fieldNameData;
        int current = 111 - base * 2;
        int doubled = span * 2;
        int position = 3 - start * 4;
        byte[] result = new byte[1 - doubled];
        // The loop stops when the written index reaches last, so with span 0 it writes one
        // character and reads no deltas.
        int last = 0 - doubled;
        int written = -1;
        if (data == null) {
            current += -last;
        }
        while (true) {
            written++;
            result[written] = (byte) current;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            current += -data[position];
        }
    }

    // Builds a class or method name from the delta table classNameData into out[0].
    private static void decodeLoaderName(short start, int span, int base, Object[] out) {
        // size = 5 - 4 * span and the first character is 120 - 41 * base; each later character
        // adds the next classNameData byte minus 3, reading from start * 4 + 4. Example: span 0
        // gives 5 characters, span 1 gives 1.
        int size = 5 - span * 4;
        int current = 120 - base * 41;
        byte[] data = classNameData;
        int position = start * 4 + 4;
        byte[] result = new byte[size];
        fill: {
            int delta;
            int written;
            if (data == null) {
                delta = current;
                written = 0;
                current = position;
            } else {
                int index = 0;
                written = index + 1;
                result[index] = (byte) current;
                // A one-character result leaves the block at once without reading the table.
                if (written == size) {
                    break fill;
                }
                delta = data[position];
            }
            while (true) {
                position++;
                current = current + delta - 3;
                int index = written;
                written = index + 1;
                result[index] = (byte) current;
                if (written == size) {
                    break;
                }
                delta = data[position];
            }
        }
        out[0] = new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
