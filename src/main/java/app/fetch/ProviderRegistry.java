/*
 * Looks up a Provider2 by ProviderKey in one of two maps, but first runs a gate over static state
 * that it reaches only through reflection. findProvider resolves three static fields through
 * ReflectionCache, naming them with buildStringA, and names classes and methods with decodeString.
 * It then compares one stored long against a value built from a reflectively invoked no-arg method
 * and a second stored long. On a match it rebuilds a four-slot holder from a cached array;
 * otherwise it asks a loader named by buildStringD for a fresh holder and, when a usable Context
 * exists, writes the holder and two clock values back so later calls can match. The holder's count
 * and limit slots then decide whether the map lookup runs or an exception is thrown.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ProviderRegistry {
    private static final byte[] keyBytesC;            // key bytes for class/method/field names
    private static final int keyLengthF;
    private static final int payloadLengthE;
    private static final byte[] payloadBytesD;
    private static final int payloadLengthB;
    private static final byte[] payloadBytesA;

    static {
        // The buildString helpers index these arrays from argument-derived start points, so each
        // array must be long enough for every call that reads it.
        keyBytesC = new byte[]{};
        keyLengthF = 63;

        payloadBytesD = new byte[]{};
        payloadLengthE = 146;

        payloadBytesA = new byte[]{};
        payloadLengthB = 6;
    }

    /**
     * Step counters: each update adds a constant to one of them and stores the sum modulo 128 in
     * another, and only the parity of such sums is ever tested.
     */
    private static int sequenceA;
    private static int sequenceB = 1;
    private static int sequenceCounter = 0;
    private static int sequenceIndex = 1;

    /**
     * Seeds folded into every character decodeString emits, each first XORed with the same 64-bit
     * constant.
     */
    private static long seedLong = 2664703582461619301L;
    private static int seedInt = 1079372901;
    private static char seedChar = 5989;

    // Data Fields
    final Map<ProviderKey, Provider2<?>> bindings = new HashMap<>();
    /**
     * Consulted instead of bindings when isSingleton is true; nothing in this class puts entries
     * into either map.
     */
    final Map<ProviderKey, Provider2<?>> sharedBindings = new HashMap<>();

    /**
     * Returns the provider bound to target, or null, only after the gate passes; a failing gate
     * ends in an exception, and every throwable leaves through rethrow with its original type.
     */
    final Provider2<?> findProvider(ProviderKey target, boolean isSingleton) {
        try {
            int padding = 2 % 2;
            int step = sequenceCounter + 101;
            sequenceIndex = step % 128;
            int parity = step % 2;
            // When lookup yields null, load is called with the same id and the result is cast to
            // Field; the same id (-992588889) is used again at fieldF, where the value is written.
            Object fieldA = ReflectionCache.lookup(-992588889);
            if (fieldA == null) {
                float length = PointF.length(0.0F, 0.0F);
                // Load arguments are constants adjusted by platform calls on zero input:
                // PointF.length(0,0) is 0, so its sign term adds nothing and typeCode is 5.
                int typeCode = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5;
                char keyChar = (char) ((android.os.Process.myTid() >> 22) + 27917);
                int offset = 210 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                // With lengthCode 0, buildStringA returns a single character computed from
                // valueCode (0x13 here) without reading its source array.
                buildStringA(zero, zeroCopy, (byte) (zeroCopy | 0x13), nameOut);
                fieldA = ReflectionCache.load(typeCode, keyChar, offset, -1451873474, false, (String) nameOut[0], null);
            }
            long fieldAValue = ((Field) fieldA).getLong(null);

            char[] classEncoded = {};
            char classKey = (char) TextUtils.indexOf("", "", 0);
            int classShift = ViewConfiguration.getMaximumFlingVelocity() >> 16;
            char[] classTable = {};
            char[] classKeyBlock = {};
            Object[] className = new Object[1];
            decodeString(classEncoded, classKey, classShift, classTable, classKeyBlock, className);
            // decodeString returns nothing; the decoded class name arrives in className[0].
            Class<?> clazz = Class.forName((String) className[0]);
            char[] methodEncoded = {};
            char methodKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 32242);
            int methodShift = -677373180 - ImageFormat.getBitsPerPixel(0);
            char[] methodTable = {};
            char[] methodKeyBlock = {};
            Object[] methodName = new Object[1];
            decodeString(methodEncoded, methodKey, methodShift, methodTable, methodKeyBlock, methodName);
            // getDeclaredMethod finds only methods declared on that class itself, not inherited
            // ones; the method is invoked statically with no arguments and must return a Long.
            long methodResult = ((Long) clazz.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();

            Object fieldB = ReflectionCache.lookup(-1022141561);
            if (fieldB == null) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int typeCode = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6;
                float minVolume = AudioTrack.getMinVolume();
                char keyChar = (char) (27917 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                // getThreadPriority yields -20 to 19, so adding 20 gives 0 to 39, the right shift
                // by 6 gives 0, and the offset stays 210.
                int offset = 210 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                buildStringA(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                fieldB = ReflectionCache.load(typeCode, keyChar, offset, -1363985634, false, (String) nameOut[0], null);
            }

            Object[] keyHolder;
            // Shifts bind looser than subtraction, so this is (methodResult - low 12 bits of
            // fieldB) >> 12. If fieldB holds C = 10000 and fieldA holds C >> 12 = 2, as the
            // storing branch leaves them, C & 0xfff is 1808 and the test holds for methodResult
            // 10000 through 14095: (14095 - 1808) >> 12 is 2, (14096 - 1808) >> 12 is 3, and (9999
            // - 1808) >> 12 is 1.
            if (fieldAValue == methodResult - (((Field) fieldB).getLong(null) << 52 >>> 52) >> 12) {
                Object fieldC = ReflectionCache.lookup(-1027682687);
                if (fieldC == null) {
                    int typeCode = 5 - (android.os.Process.myTid() >> 22);
                    float length = PointF.length(0.0F, 0.0F);
                    char keyChar = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 27917);
                    int offset = 210 - Color.argb(0, 0, 0, 0);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    buildStringA(zero, zeroCopy, (byte) zeroCopy, nameOut);
                    fieldC = ReflectionCache.load(typeCode, keyChar, offset, -1356943848, false, (String) nameOut[0], null);
                }

                // Reads the holder last stored through fieldD; the same id is used here.
                Object[] cObj = (Object[]) ((Field) fieldC).get(null);
                // Holder layout used below: [0] int[1] seed, [1] String[] names shared with the
                // source array rather than copied, [2] int[1] count, [3] int[1] limit.
                keyHolder = new Object[4];
                keyHolder[0] = new int[1];
                int[] zeroA = (int[]) (keyHolder[2] = new int[1]);
                int[] oneA = (int[]) (keyHolder[3] = new int[1]);
                int first = ((int[]) cObj[2])[0];
                int second = ((int[]) cObj[3])[0];
                String[] names = (String[]) cObj[1];
                zeroA[0] = first;
                oneA[0] = second;

                // The seed depends only on this registry's identity hash, blended with fixed OR,
                // NOT and multiply-by-627 terms, so repeated calls on one instance compute the
                // same seed.
                int identityHash = System.identityHashCode(this);
                int mixed = -2010119736 + (0xefbff7ef | identityHash) * -627
                        + (~(0xd0610d76 | identityHash) | 0x39c49811) * -627
                        + (~(identityHash | 0x39c49811) | ~(~identityHash | 0x2f9ef289)) * 627 + 694378016;

                // 32-bit xorshift finish with shifts 13, 17 and 5; each step can be inverted, so
                // distinct blended values give distinct seeds.
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) keyHolder[0])[0] = folded ^ folded << 5;
                keyHolder[1] = names;
            } else {
                // Reached when the gate fails: find a Context through a reflectively named getter,
                // then request a new holder from a loader.
                char[] contextEncoded = {};
                char contextKey = (char) (31605 - ExpandableListView.getPackedPositionGroup(0L));
                int contextShift = View.getDefaultSize(0, 0);
                char[] contextTable = {};
                char[] contextKeyBlock = {};
                Object[] contextClassName = new Object[1];
                decodeString(contextEncoded, contextKey, contextShift, contextTable, contextKeyBlock, contextClassName);
                clazz = Class.forName((String) contextClassName[0]);

                char[] getterEncoded = {};
                char getterKey = (char) (51650 - TextUtils.getTrimmedLength(""));
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int getterShift = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1;
                char[] getterTable = {};
                char[] getterKeyBlock = {};
                Object[] getterName = new Object[1];
                decodeString(getterEncoded, getterKey, getterShift, getterTable, getterKeyBlock, getterName);
                // invoke(null, null) passes a null argument array, which Method.invoke accepts for
                // a method with no parameters.
                Context contextA = (Context) clazz.getMethod((String) getterName[0]).invoke(null, null);

                if (contextA != null) {
                    // ContextWrapper.getApplicationContext goes through the base context, so a
                    // wrapper whose base is still null counts as no context; any other Context is
                    // replaced by its application context.
                    if (contextA instanceof ContextWrapper && ((ContextWrapper) contextA).getBaseContext() == null) {
                        int wrapperStep = sequenceCounter + 43;
                        sequenceIndex = wrapperStep % 128;
                        int wrapperParity = wrapperStep % 2;
                        contextA = null;
                    } else {
                        contextA = contextA.getApplicationContext();
                    }
                }

                char[] hashClassEncoded = {};
                char hashClassKey = (char) (9904 - TextUtils.getOffsetBefore("", 0));
                int hashClassShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
                char[] hashClassTable = {};
                char[] hashClassKeyBlock = {};
                Object[] hashClassName = new Object[1];
                decodeString(hashClassEncoded, hashClassKey, hashClassShift, hashClassTable, hashClassKeyBlock, hashClassName);
                clazz = Class.forName((String) hashClassName[0]);

                char[] hashMethodEncoded = {};
                char hashMethodKey = (char) (TextUtils.indexOf("", "") + 10857);
                int hashMethodShift = TextUtils.indexOf("", "", 0);
                char[] hashMethodTable = {};
                char[] hashMethodKeyBlock = {};
                Object[] hashMethodName = new Object[1];
                decodeString(hashMethodEncoded, hashMethodKey, hashMethodShift, hashMethodTable, hashMethodKeyBlock, hashMethodName);
                // A reflectively named static method taking Object is applied to this registry and
                // must return an Integer, which becomes the loader's second argument.
                int providerVersion = ((Integer) clazz.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();

                int versionStep = sequenceIndex + 25;
                sequenceCounter = versionStep % 128;
                if (versionStep % 2 != 0) {
                    int filler = 5 % 5;
                }

                try {
                    // Order matches the loader signature (Context, int, int, int): the context,
                    // possibly null, then the value just computed, then 17 and 694378016.
                    Object[] bParams = new Object[4];
                    bParams[3] = 694378016;
                    bParams[2] = 17;
                    bParams[1] = providerVersion;
                    bParams[0] = contextA;

                    // Bytes 17 and 50 of payloadBytesD supply the buildStringD arguments; the
                    // method name uses the same two bytes in the other order.
                    byte[] payload = payloadBytesD;
                    byte classArgA = (byte) payload[17];
                    byte classArgB = (byte) payload[50];
                    Object[] loaderClassName = new Object[1];
                    buildStringD(classArgA, classArgB, (byte) classArgB, loaderClassName);
                    Class<?> clazzB = Class.forName((String) loaderClassName[0]);
                    byte methodArgA = (byte) payload[50];
                    byte methodArgB = (byte) payload[17];
                    Object[] loaderMethodName = new Object[1];
                    buildStringD(methodArgA, methodArgB, (byte) methodArgB, loaderMethodName);

                    // The loader must return an Object[] laid out like the holder described above;
                    // it replaces keyHolder for the checks that follow.
                    keyHolder = (Object[]) clazzB.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, bParams);
                } catch (Throwable failure) {
                    // Method.invoke wraps the target's exceptions in InvocationTargetException, so
                    // throwing the cause surfaces the loader's own error; failures with no cause
                    // are rethrown as they are.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                // State is saved only when a usable Context exists; otherwise nothing is stored
                // and the next call fails the gate and takes this branch again.
                if (contextA != null) {
                    Object fieldD = ReflectionCache.lookup(-1027682687);
                    if (fieldD == null) {
                        int typeCode = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                        char keyChar = (char) (KeyEvent.keyCodeFromString("") + 27917);
                        int offset = (android.os.Process.myTid() >> 22) + 210;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        buildStringA(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        fieldD = ReflectionCache.load(typeCode, keyChar, offset, -1356943848, false, (String) nameOut[0], null);
                    }
                    ((Field) fieldD).set(null, keyHolder);

                    long clockValue;
                    try {
                        char[] clockClassEncoded = {};
                        char clockClassKey = (char) Color.alpha(0);
                        int clockClassShift = KeyEvent.keyCodeFromString("");
                        char[] clockClassTable = {};
                        char[] clockClassKeyBlock = {};
                        Object[] clockClassName = new Object[1];
                        decodeString(clockClassEncoded, clockClassKey, clockClassShift, clockClassTable, clockClassKeyBlock, clockClassName);
                        clazz = Class.forName((String) clockClassName[0]);

                        char[] clockMethodEncoded = {};
                        char clockMethodKey = (char) (32242 - Drawable.resolveOpacity(0, 0));
                        int clockMethodShift = -677373180 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char[] clockMethodTable = {};
                        char[] clockMethodKeyBlock = {};
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodEncoded, clockMethodKey, clockMethodShift, clockMethodTable, clockMethodKeyBlock, clockMethodName);
                        // Resolved the same way as the earlier no-arg long method; any failure
                        // here becomes a RuntimeException with no message or cause.
                        clockValue = ((Long) clazz.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }

                    Long storedClock = clockValue;
                    Object fieldE = ReflectionCache.lookup(-1022141561);
                    if (fieldE == null) {
                        int typeCode = TextUtils.lastIndexOf("", '0', 0) + 6;
                        char keyChar = (char) (TextUtils.indexOf("", "", 0) + 27917);
                        int offset = 210 - TextUtils.indexOf("", "", 0, 0);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        buildStringA(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                        fieldE = ReflectionCache.load(typeCode, keyChar, offset, -1363985634, false, (String) nameOut[0], null);
                    }
                    ((Field) fieldE).set(null, storedClock);

                    // The arithmetic shift by 12 divides by 4096, rounding toward negative
                    // infinity; for example 10000 >> 12 is 2.
                    Long shiftedClock = clockValue >> 12;
                    Object fieldF = ReflectionCache.lookup(-992588889);
                    if (fieldF == null) {
                        int typeCode = 5 - View.MeasureSpec.getSize(0);
                        char keyChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 27917);
                        int offset = TextUtils.getOffsetBefore("", 0) + 210;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        buildStringA(zero, zeroCopy, (byte) (zeroCopy | 0x13), nameOut);
                        fieldF = ReflectionCache.load(typeCode, keyChar, offset, -1451873474, false, (String) nameOut[0], null);
                    }
                    ((Field) fieldF).set(null, shiftedClock);
                }
            }

            // Equal count and limit let the lookup proceed; any other pair takes the throwing
            // branch.
            int limit = ((int[]) keyHolder[3])[0];
            int count = ((int[]) keyHolder[2])[0];
            if (count == limit) {
                int resultStep = sequenceCounter + 95;
                sequenceIndex = resultStep % 128;
                int resultParity = resultStep % 2;

                // Builds a copy of the holder whose seed is advanced by the process start time
                // (Process.getStartElapsedRealtime) through the same xorshift finish.
                Object[] nextHolder = new Object[4];
                nextHolder[0] = new int[1];
                int[] nextCount = (int[]) (nextHolder[2] = new int[1]);
                int[] nextLimit = (int[]) (nextHolder[3] = new int[1]);
                int seed = ((int[]) keyHolder[0])[0];
                int countValue = ((int[]) keyHolder[2])[0];
                int limitValue = ((int[]) keyHolder[3])[0];
                String[] names = (String[]) keyHolder[1];
                nextCount[0] = countValue;
                nextLimit[0] = limitValue;
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                int inverted = ~startTime;
                int mixed = seed + (-1348921542 + (0xe9bfbae7 | startTime) * -676 + (~(0x299322c1 | inverted) | 0x16404518) * 676
                        + (~(startTime | 0x3fd367d9) | (~(inverted | 0xc02f9826) | 0x299022c1)) * 676);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextHolder[0])[0] = folded ^ folded << 5;
                nextHolder[1] = names;
            } else {
                // Collects names from slot 1; a null slot leaves the list empty.
                List<String> injectionList = new ArrayList<>();
                String[] names = (String[]) keyHolder[1];

                if (names != null) {
                    int index = 0;
                    while (index < names.length) {
                        // sequenceCounter does not change inside this loop, so every pass takes
                        // the same branch: an even sum adds every 110th name starting at 0, an odd
                        // sum adds each name.
                        int loopStep = sequenceCounter + 21;
                        sequenceIndex = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            injectionList.add(names[index]);
                            index += 110;
                            continue;
                        }
                        injectionList.add(names[index]);
                        index++;
                    }
                }

                // A negative count throws NegativeArraySizeException here, and a count of 0 makes
                // flags empty, so the next line fails on index -1.
                int[] flags = new int[count];
                int last = count - 1;
                flags[last] = 1;
                // count * last is a product of consecutive ints and therefore even, even after
                // overflow, so the index is 0 - 1 = -1 (count 3 gives 3 * 2 % 2 - 1 = -1). The
                // read throws ArrayIndexOutOfBoundsException before makeText runs, and the outer
                // catch passes it out.
                Toast.makeText(null, flags[count * last % 2 - 1], 1).show();

                Object[] nextHolder = new Object[4];
                nextHolder[0] = new int[1];
                int[] nextCount = (int[]) (nextHolder[2] = new int[1]);
                int[] nextLimit = (int[]) (nextHolder[3] = new int[1]);
                int seed = ((int[]) keyHolder[0])[0];
                int countValue = ((int[]) keyHolder[2])[0];
                int limitValue = ((int[]) keyHolder[3])[0];
                String[] nextNames = (String[]) keyHolder[1];
                nextCount[0] = countValue;
                nextLimit[0] = limitValue;
                int memory = ~(int) Runtime.getRuntime().totalMemory();
                int mixed = seed + (828255402 + ~(0x37b1fa97 | memory) * 52
                        + (~(0x37b1d283 | memory) | (~(0xce4e47e8 | memory) | 0x2814)) * -52
                        + (~(memory | 0xc84e2d7c) | 0x6004280) * 52);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) nextHolder[0])[0] = folded ^ folded << 5;
                nextHolder[1] = nextNames;
            }

            // HashMap.get returns null when target has no binding; matching relies on
            // ProviderKey's equals and hashCode.
            return (isSingleton ? sharedBindings : bindings).get(target);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave with their original type.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes encoded into result[0] one char at a time, using working copies of keyBlock and
     * table, so the caller's arrays are not modified. keyBlock needs at least one char and table
     * at least three, even for empty input, because of the two adjustments made before the loop.
     */
    private static void decodeString(char[] encoded, char seedKey, int shift, char[] table, char[] keyBlock, Object[] result) {
        try {
            int padding = 2 % 2;
            // DecodeState carries the position in length and is passed to three of the reflective
            // calls below; its nextChar is read after those calls.
            DecodeState ds = new DecodeState();
            int keyLength = keyBlock.length;
            char[] keyBuffer = new char[keyLength];
            int tableLength = table.length;
            char[] keyArray = new char[tableLength];
            System.arraycopy(keyBlock, 0, keyBuffer, 0, keyLength);
            System.arraycopy(table, 0, keyArray, 0, tableLength);

            // seedKey alters the first key char and shift alters the third table entry, so one set
            // of tables can yield different text at different call sites.
            keyBuffer[0] ^= seedKey;
            keyArray[2] += (char) shift;

            int length = encoded.length;
            char[] decodedChars = new char[length];
            ds.length = 0;
            while (ds.length < length) {
                int step = sequenceA + 81;
                sequenceB = step % 128;
                int parity = step % 2;

                int tableIndex;
                int keyIndex;
                try {
                    Object[] indexArgs = {ds};
                    // The index and key methods each take the state object and return an Integer,
                    // used as an index into keyArray and keyBuffer; a result out of range throws.
                    Object indexMethod = ReflectionCache.lookup(733157847);
                    if (indexMethod == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        indexMethod = ReflectionCache.load((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                TextUtils.lastIndexOf("", '0', 0) + 169, 1175681358, false, "",
                                new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);

                    Object[] keyArgs = {ds};
                    Object keyMethod = ReflectionCache.lookup(-1998393198);
                    if (keyMethod == null) {
                        keyMethod = ReflectionCache.load(7 - TextUtils.indexOf("", "", 0),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 48297),
                                (ViewConfiguration.getTouchSlop() >> 8) + 39, -448622581, false, "",
                                new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                // Uses the first four key chars in rotation (position % 4), so keyBuffer needs
                // four chars once the text reaches four; the char is widened to int before the
                // multiply by 32718.
                int mixedKey = keyBuffer[ds.length % 4] * 32718;
                char tableChar = keyArray[tableIndex];
                try {
                    Object[] advanceArgs = new Object[3];
                    advanceArgs[2] = (int) tableChar;
                    advanceArgs[1] = mixedKey;
                    advanceArgs[0] = ds;
                    // The advance call's return value is ignored, so it can only take effect
                    // through the state object it receives.
                    Object advanceMethod = ReflectionCache.lookup(-1828556177);
                    if (advanceMethod == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int typeCode = 8 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char keyChar = (char) (3183 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 543;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        // With lengthCode 0, buildStringC writes just its starting value (106
                        // here) and returns before reading keyBytesC.
                        advanceMethod = ReflectionCache.load(typeCode, keyChar, offset, -22932746, false, buildStringC(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                // The second mix reads the key char at keyIndex after the advance call has had its
                // chance to update the state.
                int mixedIndexKey = keyBuffer[keyIndex] * 32718;
                char nextTableChar = keyArray[tableIndex];
                char charValue;
                try {
                    Object[] combineArgs = new Object[2];
                    combineArgs[1] = (int) nextTableChar;
                    combineArgs[0] = mixedIndexKey;
                    Object combineMethod = ReflectionCache.lookup(311642925);
                    if (combineMethod == null) {
                        int typeCode = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char keyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int offset = 398 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        combineMethod = ReflectionCache.load(typeCode, keyChar, offset, 2134059956, false, buildStringC(zero, one, (byte) -one),
                                new Class[]{int.class, int.class});
                    }
                    // The returned Character overwrites keyArray[keyIndex], so later positions see
                    // a table altered by earlier ones.
                    charValue = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                keyArray[keyIndex] = charValue;
                // nextChar, as left by the calls above, becomes the key char that masks this
                // position.
                keyBuffer[keyIndex] = ds.nextChar;
                int position = ds.length;
                char encodedChar = encoded[ds.length];
                // The key char, the encoded char and the three seed terms are combined by XOR into
                // a long, which is narrowed to int and then to char, keeping the low 16 bits.
                decodedChars[position] = (char) (int) (keyBuffer[keyIndex] ^ encodedChar ^ (seedLong ^ 0x24faedca4055ec65L)
                        ^ (int) (seedInt ^ 0x24faedca4055ec65L) ^ (char) (int) (seedChar ^ 0x24faedca4055ec65L));
                ds.length++;
                int endStep = sequenceA + 39;
                sequenceB = endStep % 128;
                if (endStep % 2 == 0) {
                    int filler = 3 / 5;
                }
            }

            // new String(char[]) copies decodedChars, so the array cannot change the result
            // afterwards.
            result[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Emits lengthCode * 3 + 1 bytes: the first is 106 - valueCode * 3, and each next adds
     * source[index] after index is advanced, so deltas start at source[offsetCode + 5]. new
     * String(bytes, 0) turns each byte b into char (b & 0xff), since the high byte is 0.
     */
    private static String buildStringC(int lengthCode, int valueCode, int offsetCode) {
        int index = offsetCode + 4;
        int value = 106 - valueCode * 3;
        int last = lengthCode * 3;
        byte[] source = keyBytesC;
        byte[] out = new byte[last + 1];
        int position;
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            value = source[index] + value;
        }
    }

    /**
     * Emits lengthCode * 3 + 1 chars starting at valueCode * 2 + 73 (valueCode 3 starts at 79),
     * each next one adding source[index] with index starting at offsetCode * 2 + 4; with
     * lengthCode 0 it returns after one char without reading source.
     */
    private static void buildStringA(byte lengthCode, int offsetCode, short valueCode, Object[] result) {
        byte[] source = payloadBytesA;
        int value = valueCode * 2 + 73;
        int length = lengthCode * 3 + 1;
        int index = offsetCode * 2 + 4;
        byte[] out = new byte[length];
        int position;
        if (source == null) {
            int next = index;
            next++;
            position = 0;
            value = index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[index];
            index++;
            position = next;
            value += delta;
        }
    }

    /**
     * Length is 119 - lengthCode * 118: 1 for lengthCode 1, 119 for 0, and negative for 2 or more,
     * which throws NegativeArraySizeException. The value starts at 99 - valueCode * 20, and index,
     * starting at 121 - offsetCode * 118, is advanced before each read, so the first delta comes
     * from source[122 - offsetCode * 118].
     */
    private static void buildStringD(int offsetCode, byte valueCode, byte lengthCode, Object[] result) {
        int length = 119 - lengthCode * 118;
        byte[] source = payloadBytesD;
        int index = 121 - offsetCode * 118;
        int value = 99 - valueCode * 20;
        byte[] out = new byte[length];
        int position;
        if (source == null) {
            value = index + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            index++;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            value += source[index];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. T is inferred
        // as unchecked at each call site, which lets checked throwables escape, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
