package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.common.collect.ImmutableList;

@SuppressWarnings("unchecked")
final class RegularImmutableList<E> extends ImmutableList<E> {
    private static int[] keyTable;
    private static final byte[] methodNameData = {};
    private static final int methodNameBase;
    private static int cipherState;
    private static int cipherToggle;
    private static final byte[] reflectionNameData;
    private static final int reflectionNameBase;
    private static final byte[] fieldNameData;
    private static final int fieldNameBase;
    private static int branchState;
    private static int branchToggle;
    private static int initState;
    private static int initToggle;
    static final ImmutableList<Object> EMPTY;
    private transient Object[] array;
    private final transient int length;

    static {
        methodNameBase = 5;
        cipherState = 0;
        cipherToggle = 1;
        reflectionNameData = new byte[]{};
        reflectionNameBase = 58;
        fieldNameData = new byte[]{};
        fieldNameBase = 9;
        branchState = 0;
        branchToggle = 1;
        initState = 0;
        initToggle = 1;
        initKeyTable();
        EMPTY = new RegularImmutableList<>(new Object[0], 0);
        int step = initToggle + 15;
        initState = step % 128;
        int parity = step % 2;
    }

    RegularImmutableList(Object[] elements, int length) {
        this.array = elements;
        this.length = length;
    }

    @Override
    public final int size() {
        int zero = 2 % 2;
        int step = branchState + 67;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return length;
    }

    @Override
    final Object[] o() {
        int zero = 2 % 2;
        int toggle = branchToggle;
        int step = toggle + 13;
        branchState = step % 128;
        int parity = step % 2;
        Object[] elements = array;
        int nextStep = toggle + 113;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return elements;
    }

    @Override
    final int internalArrayEnd() {
        int zero = 2 % 2;
        int step = branchState + 99;
        int toggle = branchToggle = step % 128;
        int parity = step % 2;
        int end = length;
        int nextStep = toggle + 45;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 65 / 0;
        }
        return end;
    }

    @Override
    final int L(Object[] dst, int dstOff) {
        int zero = 2 % 2;
        int step = branchState + 51;
        branchToggle = step % 128;
        int end;
        if (step % 2 == 0) {
            System.arraycopy(array, 0, dst, dstOff, length);
            end = dstOff - length;
        } else {
            System.arraycopy(array, 0, dst, dstOff, length);
            end = dstOff + length;
        }
        return end;
    }

    @Override
    public final E get(int index) {
        int zero = 2 % 2;
        int state = RegularImmutableList.branchState;
        int step = state + 23;
        branchToggle = step % 128;
        int parity = step % 2;
        int size = length;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(BoundsMessages.outOfBoundsMessage(index, size, "index"));
        }
        state += 35;
        branchToggle = state % 128;
        int nextParity = state % 2;
        Object[] elements = array;
        if (nextParity == 0) {
            Objects.requireNonNull(elements[index]);
            throw null;
        }
        return (E) Objects.requireNonNull(elements[index]);
    }

    @Override
    final Object writeReplace() {
        int zero = 2 % 2;
        int step = branchState + 109;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            super.writeReplace();
            throw null;
        }
        return super.writeReplace();
    }

    // Refreshes the reflectively cached state when the stored stamp is stale and derives the result from it
    @Override
    final boolean l() {
        try {
            int zero = 2 % 2;
            Object shiftedStampField = ReflectionCache.getCached(895416910);
            if (shiftedStampField == null) {
                int kind = TextUtils.getOffsetAfter("", 0) + 5;
                char tag = (char) (22773 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                int slot = View.combineMeasuredStates(0, 0) + 225;
                byte seed = (byte) 0;
                byte seedCopy = (byte) seed;
                Object[] fieldName = new Object[1];
                unscrambleString(seed, seedCopy, (byte) seedCopy, fieldName);
                shiftedStampField = ReflectionCache.resolve(kind, tag, slot, 1493080791, false, (String) fieldName[0], null);
            }
            long storedShifted = ((Field) shiftedStampField).getLong(null);
            int[] stampClassCipher = {};
            int stampClassLength = 22 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] stampClassOut = new Object[1];
            decryptString(stampClassCipher, stampClassLength, stampClassOut);
            Class<?> stampClass = Class.forName((String) stampClassOut[0]);
            int[] stampMethodCipher = {};
            int stampMethodLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] stampMethodOut = new Object[1];
            decryptString(stampMethodCipher, stampMethodLength, stampMethodOut);
            long stamp = ((Long) stampClass.getDeclaredMethod((String) stampMethodOut[0]).invoke(null)).longValue();
            Object stampField = ReflectionCache.getCached(924969582);
            if (stampField == null) {
                int kind = 4 - TextUtils.indexOf("", '0', 0, 0);
                char tag = (char) (Color.alpha(0) + 22773);
                int slot = 225 - TextUtils.indexOf("", "");
                byte seed = (byte) 0;
                Object[] fieldName = new Object[1];
                unscrambleString(seed, (byte) (seed | 0x20), seed, fieldName);
                stampField = ReflectionCache.resolve(kind, tag, slot, 1518439159, false, (String) fieldName[0], null);
            }
            Object[] state;
            if (storedShifted == stamp - (((Field) stampField).getLong(null) << 52 >>> 52) >> 12) {
                Object stateField = ReflectionCache.getCached(922199019);
                if (stateField == null) {
                    int kind = TextUtils.lastIndexOf("", '0', 0) + 6;
                    char tag = (char) (22772 - ImageFormat.getBitsPerPixel(0));
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int slot = 226 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    byte seed = (byte) 0;
                    Object[] fieldName = new Object[1];
                    unscrambleString(seed, (byte) (seed | 0x1d), seed, fieldName);
                    stateField = ReflectionCache.resolve(kind, tag, slot, 1532478322, false, (String) fieldName[0], null);
                }
                Object[] cached = (Object[]) ((Field) stateField).get(null);
                state = new Object[5];
                int[] firstSlot = (int[]) (state[0] = new int[1]);
                int[] checkSlot = (int[]) (state[3] = new int[1]);
                state[4] = new int[1];
                int first = ((int[]) cached[0])[0];
                int check = ((int[]) cached[3])[0];
                String[] names = (String[]) cached[1];
                Object[] extras = (Object[]) cached[2];
                firstSlot[0] = first;
                checkSlot[0] = check;
                state[1] = names;
                state[2] = extras;
                int identity = System.identityHashCode(this);
                int mixed = -971776725 + (~(~identity | 0xd63f2df3) | 0xf3a7095d) * -235
                        + (~(0xd63f2df3 | identity) | 0xf3a7095d) * -470
                        + (~(identity | 0xf7bf2dff) | 0xd2270951) * 235 - 1050353278;
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) state[4])[0] = folded ^ folded << 5;
            } else {
                int[] contextClassCipher = {};
                int contextClassLength = 26 - Color.green(0);
                Object[] contextClassOut = new Object[1];
                decryptString(contextClassCipher, contextClassLength, contextClassOut);
                Class<?> contextHolder = Class.forName((String) contextClassOut[0]);
                int[] contextMethodCipher = {};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int contextMethodLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 18;
                Object[] contextMethodOut = new Object[1];
                decryptString(contextMethodCipher, contextMethodLength, contextMethodOut);
                Context context = (Context) contextHolder.getMethod((String) contextMethodOut[0]).invoke(null, null);
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int[] codeClassCipher = {};
                int codeClassLength = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] codeClassOut = new Object[1];
                decryptString(codeClassCipher, codeClassLength, codeClassOut);
                Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                int[] codeMethodCipher = {};
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int codeMethodLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 15;
                Object[] codeMethodOut = new Object[1];
                decryptString(codeMethodCipher, codeMethodLength, codeMethodOut);
                int thisCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, this)).intValue();
                int step = branchToggle + 111;
                branchState = step % 128;
                int parity = step % 2;
                try {
                    Object[] initArgs = new Object[4];
                    initArgs[3] = -1050353278;
                    initArgs[2] = 0;
                    initArgs[1] = thisCode;
                    initArgs[0] = context;
                    byte[] data = reflectionNameData;
                    short start = (short) data[134];
                    byte seed = (byte) data[66];
                    Object[] classOut = new Object[1];
                    unscrambleChars(start, seed, (byte) seed, classOut);
                    Class<?> initClass = Class.forName((String) classOut[0]);
                    byte methodSeed = (byte) data[15];
                    Object[] methodOut = new Object[1];
                    unscrambleChars((short) 137, methodSeed, (byte) methodSeed, methodOut);
                    state = (Object[]) initClass.getMethod((String) methodOut[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, initArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object stateField = ReflectionCache.getCached(922199019);
                if (stateField == null) {
                    int kind = TextUtils.indexOf("", '0', 0, 0) + 6;
                    char tag = (char) (22773 - (android.os.Process.myTid() >> 22));
                    int slot = 224 - TextUtils.lastIndexOf("", '0', 0, 0);
                    byte seed = (byte) 0;
                    Object[] fieldName = new Object[1];
                    unscrambleString(seed, (byte) (seed | 0x1d), seed, fieldName);
                    stateField = ReflectionCache.resolve(kind, tag, slot, 1532478322, false, (String) fieldName[0], null);
                }
                ((Field) stateField).set(null, state);
                long freshStamp;
                try {
                    int[] freshClassCipher = {};
                    int freshClassLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22;
                    Object[] freshClassOut = new Object[1];
                    decryptString(freshClassCipher, freshClassLength, freshClassOut);
                    Class<?> freshClass = Class.forName((String) freshClassOut[0]);
                    int[] freshMethodCipher = {};
                    int freshMethodLength = 14 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] freshMethodOut = new Object[1];
                    decryptString(freshMethodCipher, freshMethodLength, freshMethodOut);
                    freshStamp = ((Long) freshClass.getDeclaredMethod((String) freshMethodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stampBoxed = freshStamp;
                Object stampTarget = ReflectionCache.getCached(924969582);
                if (stampTarget == null) {
                    int kind = View.combineMeasuredStates(0, 0) + 5;
                    char tag = (char) (22773 - Gravity.getAbsoluteGravity(0, 0));
                    int slot = Color.green(0) + 225;
                    byte seed = (byte) 0;
                    Object[] fieldName = new Object[1];
                    unscrambleString(seed, (byte) (seed | 0x20), seed, fieldName);
                    stampTarget = ReflectionCache.resolve(kind, tag, slot, 1518439159, false, (String) fieldName[0], null);
                }
                ((Field) stampTarget).set(null, stampBoxed);
                Long shiftedBoxed = freshStamp >> 12;
                Object shiftedTarget = ReflectionCache.getCached(895416910);
                if (shiftedTarget == null) {
                    int kind = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    char tag = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 22774);
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int slot = 225 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    byte seed = (byte) 0;
                    byte seedCopy = (byte) seed;
                    Object[] fieldName = new Object[1];
                    unscrambleString(seed, seedCopy, (byte) seedCopy, fieldName);
                    shiftedTarget = ReflectionCache.resolve(kind, tag, slot, 1493080791, false, (String) fieldName[0], null);
                }
                ((Field) shiftedTarget).set(null, shiftedBoxed);
            }
            int check = ((int[]) state[3])[0];
            int first = ((int[]) state[0])[0];
            Object[] result;
            if (first == check) {
                int step = branchState + 37;
                branchToggle = step % 128;
                int parity = step % 2;
                result = new Object[5];
                int[] firstSlot = (int[]) (result[0] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                result[4] = new int[1];
                int previous = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int checkValue = ((int[]) state[3])[0];
                String[] names = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                firstSlot[0] = firstValue;
                checkSlot[0] = checkValue;
                result[1] = names;
                result[2] = extras;
                int uptime = (int) SystemClock.uptimeMillis();
                int mixed = previous + (-205902039 + (~(0x60adc25 | uptime) | 0x2170238a) * 576
                        + (~(~uptime | 0x277affaf) | 0x2029405) * 576 + 1011873408);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[4])[0] = folded ^ folded << 5;
                int nextStep = branchState + 75;
                branchToggle = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                List list = new ArrayList<>();
                String[] names = (String[]) state[1];
                if (names != null) {
                    for (int index = 0; index < names.length; index++) {
                        list.add(names[index]);
                    }
                }
                Toast.makeText(null, first / ((first - 1) * first % 2), 0).show();
                result = new Object[5];
                int[] firstSlot = (int[]) (result[0] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                result[4] = new int[1];
                int previous = ((int[]) state[4])[0];
                int firstValue = ((int[]) state[0])[0];
                int checkValue = ((int[]) state[3])[0];
                String[] namesCopy = (String[]) state[1];
                Object[] extras = (Object[]) state[2];
                firstSlot[0] = firstValue;
                checkSlot[0] = checkValue;
                result[1] = namesCopy;
                result[2] = extras;
                int identity = System.identityHashCode(this);
                int mixed = previous + (-784343423 + (~(0xfb4e6c4e | identity) | 0xb003b0) * 336
                        + (~(identity | 0x18b647b8) | 0xe3482846) * -168
                        + (~(~identity | 0x18b647b8) | 0xfb4e6c4e) * 168);
                int shifted = mixed << 13 ^ mixed;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) result[4])[0] = folded ^ folded << 5;
            }
            int code = ((int[]) result[4])[0];
            int square = code * code;
            int firstTerm = -(1389415208 * code);
            int partial = ((square | firstTerm) << 1) - (square ^ firstTerm);
            int secondTerm = -(code * -2017046954);
            int sum = (partial ^ secondTerm) + ((secondTerm & partial) << 1);
            int biased = (sum ^ 0x6b4b7681) + ((0x6b4b7681 & sum) << 1);
            int top26 = biased >> 26;
            int scaled26 = ((top26 & ~0x7e) + (top26 | 0xffffff81)) / 64;
            int scaled28 = ((biased >> 28) - 31) / 16;
            int folded = -(biased - ~((scaled26 & 1) + (scaled26 | 1)) - 1 ^ ((scaled28 | 1) << 1) - (scaled28 ^ 1)) + 1;
            int top15 = folded >> 15;
            int scaled15 = ((~0x3fffe & top15) + (top15 | 0xfffc0001)) / 131072;
            int incremented = (scaled15 ^ 1) + ((scaled15 & 1) << 1);
            return (0 / ((folded & -(((incremented | 1) << 1) - (incremented ^ 1))) * 558) & 1) != 0;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Feistel-style decryption of a string packed into int pairs, using the reflectively decoded key table
    private static void decryptString(int[] cipherText, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            BlockState block = new BlockState();
            char[] halves = new char[4];
            char[] plain = new char[cipherText.length * 2];
            int[] keys = keyTable;
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int k = 0; k < keyCount; k++) {
                    int raw = keys[k];
                    int decoded;
                    try {
                        Object[] args = {raw};
                        Object method = ReflectionCache.getCached(-1353223412);
                        if (method == null) {
                            int kind = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                            char tag = (char) TextUtils.getCapsMode("", 0, 0);
                            int slot = TextUtils.indexOf("", '0', 0) + 571;
                            int base = methodNameBase;
                            byte seed = (byte) (base - 5);
                            method = ReflectionCache.resolve(kind, tag, slot, -1023994987, false, decodeMethodName((byte) (base + 1), seed, (byte) seed),
                                    new Class[]{int.class});
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[k] = decoded;
                }
                keys = decodedKeys;
            }
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            int[] source = keyTable;
            Throwable failure;
            decode: {
                if (source != null) {
                    int toggle = cipherToggle;
                    int step = toggle + 35;
                    cipherState = step % 128;
                    int parity = step % 2;
                    int sourceCount = source.length;
                    int[] decodedSource = new int[sourceCount];
                    int nextStep = toggle + 57;
                    cipherState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    for (int k = 0; k < sourceCount; k++) {
                        int raw = source[k];
                        int decoded;
                        try {
                            Object[] args = {raw};
                            Object method = ReflectionCache.getCached(-1353223412);
                            if (method == null) {
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int kind = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 6;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char tag = (char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1);
                                int slot = TextUtils.getTrimmedLength("") + 570;
                                int base = methodNameBase;
                                byte seed = (byte) (base - 5);
                                method = ReflectionCache.resolve(kind, tag, slot, -1023994987, false, decodeMethodName((byte) (base + 1), seed, (byte) seed),
                                        new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedSource[k] = decoded;
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                block.position = 2;
                rounds: while (true) {
                    if (block.position >= cipherText.length) {
                        out[0] = new String(plain, 0, length);
                        return;
                    }
                    int step = cipherToggle + 113;
                    cipherState = step % 128;
                    int parity = step % 2;
                    halves[0] = (char) (cipherText[block.position] >> 16);
                    halves[1] = (char) cipherText[block.position];
                    halves[2] = (char) (cipherText[block.position + 1] >> 16);
                    halves[3] = (char) cipherText[block.position + 1];
                    block.left = (halves[0] << 16) + halves[1];
                    block.right = (halves[2] << 16) + halves[3];
                    int round = 17;
                    while (round > 1) {
                        block.left ^= roundKeys[round];
                        int input = BlockState.roundInput(block.left);
                        int mixedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = block;
                            args[2] = block;
                            args[1] = input;
                            args[0] = block;
                            Object method = ReflectionCache.getCached(1476600118);
                            if (method == null) {
                                int kind = MotionEvent.axisFromString("") + 6;
                                char tag = (char) (24833 - TextUtils.indexOf("", '0'));
                                int slot = 245 - TextUtils.getOffsetBefore("", 0);
                                int base = methodNameBase;
                                byte seed = (byte) (base - 5);
                                method = ReflectionCache.resolve(kind, tag, slot, 899891631, false, decodeMethodName((byte) (base + 2), seed, (byte) seed),
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            mixedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break rounds;
                        }
                        block.left = block.right;
                        block.right = mixedValue;
                        round--;
                        int roundStep = cipherState + 119;
                        cipherToggle = roundStep % 128;
                        int roundParity = roundStep % 2;
                    }
                    int swap = block.left;
                    block.left = block.right;
                    block.right = swap;
                    block.right ^= roundKeys[1];
                    block.left ^= roundKeys[0];
                    block.left ^= cipherText[block.position - 2];
                    int rightHalf = block.right;
                    int index;
                    try {
                        Object[] args = {block};
                        Object method = ReflectionCache.getCached(1208913800);
                        if (method == null) {
                            int kind = View.resolveSizeAndState(0, 0, 0) + 5;
                            char tag = (char) Drawable.resolveOpacity(0, 0);
                            int slot = 397 - TextUtils.lastIndexOf("", '0', 0, 0);
                            byte seed = (byte) (methodNameBase - 5);
                            byte seedCopy = (byte) seed;
                            method = ReflectionCache.resolve(kind, tag, slot, 632221457, false, decodeMethodName(seed, seedCopy, (byte) seedCopy), new Class[]{Object.class});
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    block.right = rightHalf ^ cipherText[index];
                    halves[0] = (char) (block.left >>> 16);
                    halves[1] = (char) block.left;
                    halves[2] = (char) (block.right >>> 16);
                    halves[3] = (char) block.right;
                    plain[(block.position - 2) * 2] = halves[0];
                    plain[(block.position - 2) * 2 + 1] = halves[1];
                    plain[(block.position - 2) * 2 + 2] = halves[2];
                    plain[(block.position - 2) * 2 + 3] = halves[3];
                    block.position += 2;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    final int internalArrayStart() {
        int zero = 2 % 2;
        int state = RegularImmutableList.branchState;
        int step = state + 81;
        branchToggle = step % 128;
        int parity = step % 2;
        int nextStep = state + 45;
        branchToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        return 0;
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    private static String decodeMethodName(short start, int offset, int position) {
        int value = 114 - start;
        int cursor = 3 - position * 3;
        int scaled = offset * 4;
        byte[] data = methodNameData;
        byte[] buffer = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (data == null) {
            value = last + -cursor;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            cursor++;
            buffer[written] = (byte) value;
            if (written == last) {
                return new String(buffer, 0);
            }
            byte delta = data[cursor];
            written++;
            value += -delta;
        }
    }

    private static void unscrambleString(byte length, int offset, byte start, Object[] out) {
        int cursor = start * 4 + 4;
        int value = offset + 79;
        int scaled = length * 4;
        byte[] data = fieldNameData;
        byte[] buffer = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (data == null) {
            cursor++;
            value = last + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            buffer[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            byte delta = data[cursor];
            cursor++;
            value += delta;
            written = next;
        }
    }

    private static void unscrambleChars(int start, int length, int offset, Object[] out) {
        int scaled = length * 138;
        byte[] data = reflectionNameData;
        int cursor = start + 4;
        int value = 99 - offset * 20;
        byte[] buffer = new byte[139 - scaled];
        int last = 138 - scaled;
        int written;
        if (data == null) {
            written = 0;
            value = last + cursor - 5;
        } else {
            written = 0;
        }
        while (true) {
            buffer[written] = (byte) value;
            if (written == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            written++;
            cursor++;
            value = value + data[cursor] - 5;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
