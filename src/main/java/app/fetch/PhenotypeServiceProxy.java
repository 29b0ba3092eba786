/*
 * Packs arguments into a Parcel taken from the inherited createRequest and passes it to transact
 * with a code that each method picks. Most methods also step two static counters modulo 128, and
 * in dispatchFlagsCallback and registerSyncCallback the counter's parity picks the code.
 * resolveFlags does the most work: it reads a cached Object[] and two long stamps through
 * reflected static fields. It rebuilds the array through a reflected factory when the stamp has
 * moved to a new 4096-unit block, checks two int slots of the array, and derives its transaction
 * code from a mixed token. The decoders lower in the class produce the names that these reflective
 * lookups use.
 */
package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PhenotypeServiceProxy extends RemoteProxy implements IInterface
{
    private static final int flagShiftB = 99;
    /**
     * Rolling counters shared by every binder method below: each call adds a per-method constant
     * to one counter and stores the sum modulo 128 in the other, so the values depend on the order
     * and number of earlier calls.
     */
    private static int slotIndexA = 0;
    private static int slotIndexB = 1;
    private static final byte[] keyBytesA = new byte[] {};
    /**
     * Read directly as the seed for each decode step in decodeStringB and, XORed with a fixed
     * mask, as the seed given to CharPermuter.permute.
     */
    private static long seedLong = 6595437231870421031L;
    private static final int flagShiftF = 35;
    /**
     * Counters of the same kind as slotIndexA and slotIndexB, used only by the loop in
     * decodeStringB.
     */
    private static int seqIndexA = 0;
    private static int seqIndexB = 1;
    private static final int flagShiftE = 67;
    private static final byte[] keyBytesD = new byte[] {};
    private static final byte[] keyBytesC = new byte[] {};

    /**
     * Passes the binder and this interface's descriptor string to RemoteProxy, which createRequest
     * and transact build on.
     */
    PhenotypeServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }
    
    public final void resolveFlags(ResultCallback callback, String s, String s2, String s3) throws RemoteException {
        try {
            int remainder = 2 % 2;
            // The callback is written first so that it precedes the strings that are appended
            // later. The Parcel is only sent when the check near the end passes.
            Parcel parcel = createRequest();
            ParcelUtils.writeInterface(parcel, callback);
            // ReflectionCache.getCached returns null until a lookup under this key has been
            // resolved. The branch below then resolves the static field by its decoded name, and
            // later calls take the cached Field.
            Object stampField = ReflectionCache.getCached(-1767094133);
            int index = 0;
            if (stampField == null) {
                int first = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                char key = (char) (AndroidCharacter.getMirror('0') + 10759);
                int offset = Gravity.getAbsoluteGravity(0, 0) + 580;
                byte zeroByte = (byte) 0;
                byte zeroByte2 = (byte) zeroByte;
                Object[] nameHolder = new Object[1];
                decodeStringA(zeroByte, zeroByte2, (byte) (zeroByte2 | 0x20), nameHolder);
                stampField = ReflectionCache.resolve(first, key, offset, -83089390, false, (String) nameHolder[0], null);
            }
            // getLong(null) works only because the resolved field is static; this value is the
            // block number written as time >> 12 in the stale branch.
            long storedStamp = ((Field) stampField).getLong(null);
            char[] classChars = {};
            int classFlag = KeyEvent.keyCodeFromString("") + 1;
            Object[] classHolder = new Object[1];
            decodeStringB(classChars, classFlag, classHolder);
            // The class and method names come from decodeStringB; the reflected method takes no
            // arguments and is invoked statically, and its result is unboxed as a long current
            // value.
            Class<?> loadedClass = Class.forName((String) classHolder[0]);
            char[] methodChars = {};
            long threadTime = SystemClock.currentThreadTimeMillis();
            int methodFlag = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
            Object[] methodHolder = new Object[1];
            decodeStringB(methodChars, methodFlag, methodHolder);
            long currentValue = (Long) loadedClass.getDeclaredMethod((String) methodHolder[0]).invoke(null);
            Object timeField = ReflectionCache.getCached(-1737541461);
            if (timeField == null) {
                int first = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                float distance = PointF.length(0.0F, 0.0F);
                char key = (char) (10807 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                int offset = 580 - TextUtils.indexOf("", "", 0, 0);
                byte zeroByte = (byte) 0;
                byte zeroByte2 = (byte) zeroByte;
                Object[] nameHolder = new Object[1];
                decodeStringA(zeroByte, zeroByte2, (byte) zeroByte2, nameHolder);
                timeField = ReflectionCache.resolve(first, key, offset, -170960846, false, (String) nameHolder[0], null);
            }
            Object[] resolveFlagsResult;
            // Shifts bind looser than subtraction, so this reads (currentValue -
            // low12(storedTime)) >> 12. That equals storedTime >> 12 exactly while currentValue
            // stays in the same 4096-aligned block as the stored time. Example: storedTime 8195
            // has stamp 2 and low bits 3. A current value of 9000 gives 8997 >> 12 = 2, so the
            // cache is reused, while 12293 gives 12290 >> 12 = 3, so it is rebuilt.
            if (storedStamp == currentValue - (((Field) timeField).getLong(null) << 52 >>> 52) >> 12) {
                // Cached state is still valid: reuse it
                int step = slotIndexA + 125;
                slotIndexB = step % 128;
                int parity = step % 2;
                Object cacheField = ReflectionCache.getCached(-1769864696);
                if (cacheField == null) {
                    int first = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                    char key = (char) (View.combineMeasuredStates(0, 0) + 10807);
                    int offset = TextUtils.getTrimmedLength("") + 580;
                    byte zeroByte = (byte) 0;
                    byte zeroByte2 = (byte) zeroByte;
                    Object[] nameHolder = new Object[1];
                    decodeStringA(zeroByte, zeroByte2, (byte) (zeroByte2 | 0x23), nameHolder);
                    cacheField = ReflectionCache.resolve(first, key, offset, -81632623, false, (String) nameHolder[0], null);
                }
                // The cached array's layout: slot 0 holds a String[], and slots 1 to 3 each hold a
                // one-element int[]. The copy below keeps slots 0, 1 and 3 but never shares slot
                // 2.
                Object[] cached = (Object[]) ((Field) cacheField).get(null);
                resolveFlagsResult = new Object[4];
                int[] resultFirst = (int[]) (resolveFlagsResult[1] = new int[1]);
                resolveFlagsResult[2] = new int[1];
                int[] resultThird = (int[]) (resolveFlagsResult[3] = new int[1]);
                int thirdValue = ((int[]) cached[3])[0];
                int firstValue = ((int[]) cached[1])[0];
                String[] names = (String[]) cached[0];
                resultThird[0] = thirdValue;
                resultFirst[0] = firstValue;
                // Slot 2 is recomputed from this object's identity hash through a fixed bit mix,
                // then scrambled with xorshift steps 13, 17 and 5. Two proxy instances therefore
                // get different tokens even from the same cache.
                int identityHashCode = System.identityHashCode(this);
                int inverted = ~identityHashCode;
                int mixed = -2134003065 + (~(0xe945a58f | inverted) | ~(0xf2b7553a | identityHashCode)) * 1900
                        + (~(inverted | 0xd48aac5) | ~(identityHashCode | 0x16ba5a70)) * -950
                        + (~(identityHashCode | 0xd48aac5) | ~(inverted | 0x16ba5a70)) * 950 + 1068656616;
                int shifted = mixed << 13 ^ mixed;
                int shifted2 = shifted ^ shifted >>> 17;
                ((int[]) resolveFlagsResult[2])[0] = shifted2 ^ shifted2 << 5;
                resolveFlagsResult[0] = names;
            }
            else {
                // Cached state is stale: rebuild it and store new stamps
                char[] contextClassChars = {};
                int contextClassFlag = 1 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] contextClassHolder = new Object[1];
                decodeStringB(contextClassChars, contextClassFlag, contextClassHolder);
                Class<?> contextClass = Class.forName((String) contextClassHolder[0]);
                char[] contextMethodChars = {};
                int contextMethodFlag = 1 - View.MeasureSpec.getSize(0);
                Object[] contextMethodHolder = new Object[1];
                decodeStringB(contextMethodChars, contextMethodFlag, contextMethodHolder);
                // The Context comes from a static no-argument method on a class named by
                // decodeStringB. A ContextWrapper whose base context is null is turned into null
                // instead of being asked for its application context. Any other non-null context
                // is replaced by its application context.
                Context context = (Context) contextClass.getMethod((String) contextMethodHolder[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    if (context instanceof ContextWrapper) {
                        int step = slotIndexB + 99;
                        slotIndexA = step % 128;
                        int parity = step % 2;
                        if (((ContextWrapper) context).getBaseContext() == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int length;
                // A null s counts as length 0 so the factory call below still gets a valid int
                // argument.
                if (s != null) {
                    int step = slotIndexA + 55;
                    slotIndexB = step % 128;
                    int parity = step % 2;
                    length = s.length();
                } else {
                    length = 0;
                }
                try {
                    // Arguments for the reflected factory, in the order Context, Class, int, int,
                    // int that the lookup below requires: the context, a null class, the length of
                    // s, 0, and a fixed int.
                    Object[] objArray = new Object[5];
                    objArray[4] = 1068656616;
                    objArray[3] = 0;
                    objArray[2] = length;
                    objArray[1] = null;
                    objArray[0] = context;
                    byte[] keys = keyBytesD;
                    byte classKey = (byte) keys[5];
                    byte classKey2 = (byte) keys[1];
                    Object[] classNameHolder = new Object[1];
                    decodeStringC(classKey, (byte) classKey, classKey2, classNameHolder);
                    Class<?> builderClass = Class.forName((String) classNameHolder[0]);
                    byte methodKey = (byte) keys[1];
                    byte methodKey2 = (byte) keys[5];
                    Object[] methodNameHolder = new Object[1];
                    decodeStringC(methodKey, (byte) methodKey, methodKey2, methodNameHolder);
                    // The factory is static, so the target is null, and its Object[] result must
                    // have the same four-slot layout that the cache branch expects.
                    resolveFlagsResult = (Object[]) builderClass.getMethod((String) methodNameHolder[0], Context.class, Class.class, int.class, int.class,
                            int.class).invoke(null, objArray);
                } catch (Throwable e) {
                    // Method.invoke wraps errors thrown by the target in an
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the factory's own error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object cacheField = ReflectionCache.getCached(-1769864696);
                if (cacheField == null) {
                    int first = View.resolveSizeAndState(0, 0, 0) + 5;
                    char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10807);
                    int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 581;
                    byte zeroByte = (byte) 0;
                    byte zeroByte2 = (byte) zeroByte;
                    Object[] nameHolder = new Object[1];
                    decodeStringA(zeroByte, zeroByte2, (byte) (zeroByte2 | 0x23), nameHolder);
                    cacheField = ReflectionCache.resolve(first, key, offset, -81632623, false, (String) nameHolder[0], null);
                }
                ((Field) cacheField).set(null, resolveFlagsResult);
                long longValue;
                try {
                    char[] refreshClassChars = {};
                    int refreshClassFlag = KeyEvent.getDeadChar(0, 0) + 1;
                    Object[] refreshClassHolder = new Object[1];
                    decodeStringB(refreshClassChars, refreshClassFlag, refreshClassHolder);
                    Class<?> refreshClass = Class.forName((String) refreshClassHolder[0]);
                    char[] refreshMethodChars = {};
                    int refreshMethodFlag = -ImageFormat.getBitsPerPixel(0);
                    Object[] refreshMethodHolder = new Object[1];
                    decodeStringB(refreshMethodChars, refreshMethodFlag, refreshMethodHolder);
                    // Any failure while reading the time source becomes a RuntimeException without
                    // message or cause.
                    longValue = (Long) refreshClass.getDeclaredMethod((String) refreshMethodHolder[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = longValue;
                Object refreshTimeField = ReflectionCache.getCached(-1737541461);
                if (refreshTimeField == null) {
                    int first = 4 - TextUtils.indexOf("", '0', 0, 0);
                    char key = (char) (ExpandableListView.getPackedPositionType(0L) + 10807);
                    int offset = View.resolveSize(0, 0) + 580;
                    byte zeroByte = (byte) 0;
                    byte zeroByte2 = (byte) zeroByte;
                    Object[] nameHolder = new Object[1];
                    decodeStringA(zeroByte, zeroByte2, (byte) zeroByte2, nameHolder);
                    refreshTimeField = ReflectionCache.resolve(first, key, offset, -170960846, false, (String) nameHolder[0], null);
                }
                ((Field) refreshTimeField).set(null, boxedValue);
                // The block number that the freshness check compares against, for example 8195 >>
                // 12 = 2.
                Long shiftedValue = longValue >> 12;
                Object refreshStampField = ReflectionCache.getCached(-1767094133);
                if (refreshStampField == null) {
                    int first = 4 - ImageFormat.getBitsPerPixel(0);
                    char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 10808);
                    int offset = 580 - View.resolveSizeAndState(0, 0, 0);
                    byte zeroByte = (byte) 0;
                    byte zeroByte2 = (byte) zeroByte;
                    Object[] nameHolder = new Object[1];
                    decodeStringA(zeroByte, zeroByte2, (byte) (zeroByte2 | 0x20), nameHolder);
                    refreshStampField = ReflectionCache.resolve(first, key, offset, -83089390, false, (String) nameHolder[0], null);
                }
                ((Field) refreshStampField).set(null, shiftedValue);
            }
            int expected = ((int[]) resolveFlagsResult[1])[0];
            int integer = ((int[]) resolveFlagsResult[3])[0];
            // The call proceeds only when the int in slot 1 equals the int in slot 3. Otherwise
            // control falls through to the RuntimeException below, whose message is the slot 3
            // value.
            if (integer == expected) {
                int step = slotIndexB + 31;
                slotIndexA = step % 128;
                int parity = step % 2;
                Object[] request = new Object[4];
                int[] requestFirst = (int[]) (request[1] = new int[1]);
                request[2] = new int[1];
                int[] requestThird = (int[]) (request[3] = new int[1]);
                int seedValue = ((int[]) resolveFlagsResult[2])[0];
                int thirdValue = ((int[]) resolveFlagsResult[3])[0];
                int firstValue = ((int[]) resolveFlagsResult[1])[0];
                String[] names = (String[]) resolveFlagsResult[0];
                requestThird[0] = thirdValue;
                requestFirst[0] = firstValue;
                // Elapsed CPU time, truncated to int, is mixed into the slot 2 token and then
                // scrambled with xorshift steps 13, 17 and 5. The token, and so possibly the
                // transaction code, can differ between calls.
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int mixed = seedValue + ((~(0xfa8b3ee0 | cpuTime) | 0x1708109) * -283 - 1151227352 + ~(cpuTime | 0xfbfbbfe9) * 283);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                ((int[]) request[2])[0] = shifted2 ^ shifted2 << 5;
                request[0] = names;
                // After the callback, the payload is s, an empty string and a null string, in that
                // order.
                parcel.writeString(s);
                parcel.writeString("");
                parcel.writeString(null);
                // Derive the transaction code from the request token
                int token = ((int[]) request[2])[0];
                int square = token * token;
                int scaledA = -(286229408 * token);
                int sumA = ((square | scaledA) << 1) - (square ^ scaledA);
                int scaledB = -(token * -1964880016);
                int sumB = ((sumA | scaledB) << 1) - (scaledB ^ sumA);
                int masked = (sumB ^ 0x1c88d840) + ((0x1c88d840 & sumB) << 1);
                int high18 = masked >> 18;
                int signA = ((high18 ^ 0xffff8001) + ((high18 & ~0x7ffe) << 1)) / 16384 + 1;
                int combined = -((masked & signA) + (signA | masked) ^ ((masked >> 17) - 65535) / 32768 + 1);
                int adjusted = ((combined | 5) << 1) - (combined ^ 5);
                int high20 = adjusted >> 20;
                int signB = ((high20 ^ 0xffffe001) + ((high20 & ~0x1ffe) << 1)) / 4096 + 1;
                transact(103510 / ((-((signB ^ 1) + ((signB & 1) << 1)) & adjusted) * 1882), parcel);
                return;
            }
            // Copies the names from slot 0 into a list before the exception is thrown; a null
            // array leaves the list empty.
            List<String> collected = new ArrayList<>();
            String[] flagNames = (String[]) resolveFlagsResult[0];
            if (flagNames != null) {
                for (; index < flagNames.length; index++) {
                    collected.add(flagNames[index]);
                }
            }
            throw new RuntimeException(String.valueOf(integer));
        } catch (Throwable undeclared) {
            // Passes every Throwable, checked ones included, out of this method unchanged, despite
            // its throws clause naming only RemoteException.
            throw rethrow(undeclared);
        }
    }
    
    public final void dispatchFlagsCallback(FlagsCallback flagsCallback) throws RemoteException {
        int remainder = 2 % 2;
        // With both counters at their initial values, the first call computes 1 + 67 = 68, which
        // is even, so it sends code 27. An odd step sends code 100, and the counter history picks
        // the code.
        int step = slotIndexB + 67;
        slotIndexA = step % 128;
        Parcel parcel;
        int code;
        if (step % 2 != 0) {
            parcel = createRequest();
            ParcelUtils.writeInterface(parcel, flagsCallback);
            code = 100;
        } else {
            parcel = createRequest();
            ParcelUtils.writeInterface(parcel, flagsCallback);
            code = 27;
        }
        transact(code, parcel);
    }
    
    /**
     * The payload order is s followed by the callback, the reverse of the callback-first order in
     * the other methods.
     */
    public final void registerSyncCallback(String s, SyncCallback syncCallback) throws RemoteException {
        int remainder = 2 % 2;
        // With slotIndexA still 0, the first call computes step 101, which is odd, so it uses code
        // 28. An even step uses code 2.
        int step = slotIndexA + 101;
        slotIndexB = step % 128;
        if (step % 2 == 0) {
            Parcel parcel = createRequest();
            parcel.writeString(s);
            ParcelUtils.writeInterface(parcel, syncCallback);
            transact(2, parcel);
        } else {
            Parcel parcel = createRequest();
            parcel.writeString(s);
            ParcelUtils.writeInterface(parcel, syncCallback);
            transact(28, parcel);
        }
        int nextStep = slotIndexB + 17;
        slotIndexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
    
    public final void commitSnapshot(ResultCallback callback, String s, int version, String[] strArray, byte[] byteArray) throws RemoteException {
        int remainder = 2 % 2;
        int step = slotIndexB + 85;
        slotIndexA = step % 128;
        int parity = step % 2;
        // The written payload is the callback, s, a constant 0, strArray and a null byte array;
        // the version and byteArray parameters are not written.
        Parcel parcel = createRequest();
        ParcelUtils.writeInterface(parcel, callback);
        parcel.writeString(s);
        parcel.writeInt(0);
        parcel.writeStringArray(strArray);
        parcel.writeByteArray(null);
        transact(1, parcel);
        int nextStep = slotIndexB + 81;
        slotIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }
    
    public final void deleteFlag(ResultCallback callback, String s) throws RemoteException {
        int remainder = 2 % 2;
        int step = slotIndexA + 79;
        slotIndexB = step % 128;
        Parcel parcel;
        // Both branches write the same callback-then-string payload, so the counter parity does
        // not change what is sent with code 5.
        if (step % 2 == 0) {
            parcel = createRequest();
            ParcelUtils.writeInterface(parcel, callback);
            parcel.writeString(s);
        } else {
            parcel = createRequest();
            ParcelUtils.writeInterface(parcel, callback);
            parcel.writeString(s);
        }
        transact(5, parcel);
        int nextStep = slotIndexB + 97;
        slotIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }
    
    public final void putByteArray(ResultCallback callback, byte[] byteArray) throws RemoteException {
        int remainder = 2 % 2;
        int step = slotIndexB + 121;
        slotIndexA = step % 128;
        int parity = step % 2;
        Parcel parcel = createRequest();
        ParcelUtils.writeInterface(parcel, callback);
        // A null byteArray is passed to Parcel.writeByteArray unchanged.
        parcel.writeByteArray(byteArray);
        transact(31, parcel);
        int nextStep = slotIndexB + 17;
        slotIndexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }
    
    private static void decodeStringB(char[] cArray, int validateState, Object[] iStringDataArray) {
        try {
            int remainder = 2 % 2;
            CharPermuter charPermuter2 = new CharPermuter();
            // The input is permuted with the masked seed. The first four characters of the result
            // serve only as XOR keys, and the returned string starts after them.
            char[] cArray2 = CharPermuter.permute(seedLong ^ 0x78222a986d35679eL, cArray, validateState);
            charPermuter2.writeIndex = 4;
            while (charPermuter2.writeIndex < cArray2.length) {
                int step = seqIndexB + 61;
                seqIndexA = step % 128;
                int parity = step % 2;
                charPermuter2.readIndex = charPermuter2.writeIndex - 4;
                int position = charPermuter2.writeIndex;
                // Each character from index 4 onward is XORed with the key at position index % 4.
                // The reflected step then gets that value, its position minus 4, and the raw seed,
                // and returns the replacement char.
                long mixed = cArray2[charPermuter2.writeIndex] ^ cArray2[charPermuter2.writeIndex % 4];
                long readIndex = charPermuter2.readIndex;
                long seed = seedLong;
                Throwable failure;
                decodeStep: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = readIndex;
                        args[0] = mixed;
                        // Like the field lookups, this method is resolved once under its cache key
                        // and reused. Its parameter types must be exactly three longs for the
                        // lookup to match.
                        Object decodeMethod = ReflectionCache.getCached(-364534230);
                        if (decodeMethod == null) {
                            int first = AndroidCharacter.getMirror('0') - 43;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 20266);
                            long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                            int offset = 643 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1);
                            byte zeroByte = (byte) 0;
                            byte zeroByte2 = (byte) zeroByte;
                            decodeMethod = ReflectionCache.resolve(first, key, offset, -2014984525, false, decodeConstantG(zeroByte, zeroByte2, (byte) (zeroByte2 + 1)),
                                    new Class[] {long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) decodeMethod).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decodeStep;
                    }
                    cArray2[position] = decoded;
                    try {
                        // The permuter is passed as both arguments. Nothing else in this method
                        // changes writeIndex, so each pass of the loop moves forward only through
                        // this reflected call.
                        Object[] iStringDataArray2 = {charPermuter2, charPermuter2};
                        Object advanceMethod = ReflectionCache.getCached(-41686649);
                        if (advanceMethod == null) {
                            int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                            char key = (char) (ExpandableListView.getPackedPositionType(0L) + 65428);
                            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 322;
                            byte zeroByte = (byte) 0;
                            byte zeroByte2 = (byte) zeroByte;
                            advanceMethod = ReflectionCache.resolve(first, key, offset, -1876719330, false, decodeConstantG(zeroByte, zeroByte2, (byte) zeroByte2),
                                    new Class[] {Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, iStringDataArray2);
                    } catch (Throwable e) {
                        failure = e;
                        break decodeStep;
                    }
                    int nextStep = seqIndexA + 23;
                    seqIndexB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Failures from either reflected call are unwrapped to their cause when one
                // exists, as in resolveFlags.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // When the permuted array has four characters or fewer, the loop body never runs and
            // this yields an empty string.
            iStringDataArray[0] = new String(cArray2, 4, cArray2.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Builds a byte array of b * 3 + 1 entries. It starts at 111 - s and adds one key byte from
     * keyBytesA per step, starting at index i * 4 + 4. With b = 0, as in every call here, one byte
     * is written and no key byte is read.
     */
    private static void decodeStringA(int i, byte b, short s, Object[] iStringDataArray) {
        int value = 111 - s;
        byte[] bArray2 = keyBytesA;
        int last = b * 3;
        int index = i * 4 + 4;
        byte[] bArray3 = new byte[last + 1];
        int position;
        if (bArray2 == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            bArray3[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char with the same low eight bits.
                iStringDataArray[0] = new String(bArray3, 0);
                return;
            }
            byte delta = bArray2[index];
            index++;
            position = next;
            value += delta;
        }
    }
    
    /**
     * Builds s2 * 33 + 1 bytes starting from s * 12 + 99. Each step adds the key byte at index b *
     * 33 + 4 onward and subtracts 2, and the result is widened to chars with a zero high byte.
     */
    private static void decodeStringC(short s, byte b, short s2, Object[] iStringDataArray) {
        int last = s2 * 33;
        byte[] bArray2 = keyBytesD;
        int index = b * 33 + 4;
        int value = s * 12 + 99;
        byte[] bArray3 = new byte[last + 1];
        int position;
        if (bArray2 == null) {
            value = index + value - 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bArray3[position] = (byte) value;
            if (position == last) {
                iStringDataArray[0] = new String(bArray3, 0);
                return;
            }
            position++;
            value = value + bArray2[index] - 2;
            index++;
        }
    }
    
    /**
     * Produces 1 - s * 4 bytes starting from b * 54 + 68, subtracting successive keyBytesC entries
     * from index i * 4 + 4. With s = 0, as in both callers, one byte is produced and no key byte
     * is read.
     */
    private static String decodeConstantG(short s, int i, byte b) {
        int index = i * 4 + 4;
        byte[] bArray2 = keyBytesC;
        int value = b * 54 + 68;
        int length = 1 - s * 4;
        byte[] bArray3 = new byte[length];
        int position;
        if (bArray2 == null) {
            value = -value + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bArray3[position] = (byte) value;
            if (next == length) {
                return new String(bArray3, 0);
            }
            value = -bArray2[index] + value;
            index++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape a method that does not declare
        // it. The RuntimeException return type lets callers write throw rethrow(x) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
    
}
