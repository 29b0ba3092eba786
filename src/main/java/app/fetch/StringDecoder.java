package app.fetch;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

public abstract class StringDecoder {
    private StringDecoder() {}

    public StringDecoder(byte dummy) {
        this();
    }

    public static final class BoolHolder extends StringDecoder {
        private static final byte[] cipherA = {};
        private static final int cipherLen = 46;

        private static int counterA = 0;
        private static int counterB = 1;
        private static int stateA = 0;
        private static int stateB = 1;

        private static long keyLong = 2664703582461619301L;
        private static int keyInt = 1079372901;
        private static char keyChar = '\u7b52';

        private final boolean enabled;

        public BoolHolder(boolean enabled) {
            super((byte) 0);
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            int i2 = 2 % 2;
            int i3 = stateA + 47;
            int i4 = i3 % 128;
            stateB = i4;
            int i8 = i3 % 2;

            boolean z = enabled;

            int i5 = i4 + 63;
            int i6 = i5 % 128;
            stateA = i6;
            int i7 = i5 % 2;

            return z;
        }

        // Decodes the input characters against a working copy of the table and key, resolving helpers reflectively.
        private static void mixChars(char[] table, char[] input, int offset, char key, char[] keys, Object[] out) {
            try {
                int i4 = 2 % 2;

                CharLengthPair state = new CharLengthPair();

                int keyLength = keys.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];

                System.arraycopy(keys, 0, keyCopy, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);

                keyCopy[0] ^= key;
                tableCopy[2] += (char) offset;

                int inputLength = input.length;
                char[] result = new char[inputLength];

                state.length = 0;
                while (state.length < inputLength) {
                    int i7 = counterB + 117;
                    counterA = i7 % 128;
                    int i9 = i7 % 2;
                    Throwable error;
                    failed: {
                        int first;
                        int second;
                        try {
                            Object[] firstArgs = {state};
                            Object firstMethod = ReflectionCache.get(733157847);
                            if (firstMethod == null) {
                                firstMethod = ReflectionCache.resolve(4 - ImageFormat.getBitsPerPixel(0),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        168 - (ViewConfiguration.getTapTimeout() >> 16), 1175681358, false, "",
                                        new Class[]{Object.class});
                            }
                            first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                            Object[] secondArgs = {state};
                            Object secondMethod = ReflectionCache.get(-1998393198);
                            if (secondMethod == null) {
                                int base = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                secondMethod = ReflectionCache.resolve(base,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 48296), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39, -448622581,
                                        false, "", new Class[]{Object.class});
                            }
                            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        int d1 = keyCopy[state.length % 4] * 32718;
                        char tableChar = tableCopy[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = d1;
                            args[0] = state;
                            Object method = ReflectionCache.get(-1828556177);
                            if (method == null) {
                                int base = (ViewConfiguration.getTapTimeout() >> 16) + 7;
                                char seed = (char) (3183 - KeyEvent.keyCodeFromString(""));
                                float length3 = PointF.length(0.0F, 0.0F);
                                int code = 543 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(base, seed, code, -22932746, false,
                                        methodName(b, b1, (byte) (b1 + 1)),
                                        new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        int d0 = keyCopy[second] * 32718;
                        char d2 = tableCopy[first];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) d2;
                            args[0] = d0;
                            Object method = ReflectionCache.get(311642925);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int base = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                char seed = (char) View.MeasureSpec.getMode(0);
                                int code = View.resolveSizeAndState(0, 0, 0) + 398;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = ReflectionCache.resolve(base, seed, code, 2134059956, false,
                                        methodName(b, b1, (byte) b1), new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        tableCopy[second] = charValue;
                        keyCopy[second] = state.value;
                        result[state.length] = (char) (int) (input[state.length] ^ keyCopy[second]
                                ^ (keyLong ^ 0x24faedca4055ec65L) ^ (int) (keyInt ^ 0x24faedca4055ec65L)
                                ^ (char) (int) (keyChar ^ 0x24faedca4055ec65L));
                        state.length++;
                        continue;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

                out[0] = new String(result);

                int i13 = counterA + 53;
                counterB = i13 % 128;
                if (i13 % 2 == 0) {
                    int i14 = 35 / 0;
                }
            } catch (Throwable th) {
                throw sneakyRethrow(th);
            }
        }

        @Override
        public final boolean equals(Object o) {
            int i2 = 2 % 2;
            int i1 = stateB;
            int i3 = i1 + 51;
            int i4 = i3 % 128;
            stateA = i4;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (this == o) {
                i4 += 9;
                stateB = i4 % 128;
                if (i4 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return true;
            } else if (!(o instanceof BoolHolder)) {
                return false;
            } else {
                BoolHolder t = (BoolHolder) o;
                if (this.enabled != t.enabled) {
                    i1 += 67;
                    stateA = i1 % 128;
                    int i6 = i1 % 2;
                    return false;
                }
                return true;
            }
        }

        @Override
        public final int hashCode() {
            int i2 = 2 % 2;
            int i3 = stateB + 11;
            stateA = i3 % 128;
            if (i3 % 2 != 0) {
                Boolean.hashCode(this.enabled);
                ((Object) null).hashCode();
                throw null;
            }
            int i4 = Boolean.hashCode(this.enabled);
            int i5 = stateA + 109;
            stateB = i5 % 128;
            int i6 = i5 % 2;
            return i4;
        }

        @Override
        public final String toString() {
            int i2 = 2 % 2;
            boolean value = this.enabled;

            char[] prefixTable = {};
            char[] prefixInput = {};
            int prefixOffset = -41691979 - TextUtils.indexOf("", '0', 0);
            char prefixKey = (char) View.getDefaultSize(0, 0);
            char[] prefixKeys = {};
            Object[] prefixOut = new Object[1];
            mixChars(prefixTable, prefixInput, prefixOffset, prefixKey, prefixKeys, prefixOut);
            String s = ((String) prefixOut[0]).intern();
            StringBuilder builder = new StringBuilder(s).append(value);

            char[] suffixTable = {};
            char[] suffixInput = {'\u99bb'};
            float fVal = TypedValue.complexToFloat(0);
            int suffixOffset = -1277823252 - (fVal > 0.0F ? 1 : fVal == 0.0F ? 0 : -1);
            char suffixKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 63352);
            char[] suffixKeys = {};
            Object[] suffixOut = new Object[1];
            mixChars(suffixTable, suffixInput, suffixOffset, suffixKey, suffixKeys, suffixOut);

            String s2 = builder.append(((String) suffixOut[0]).intern()).toString();

            int i4 = stateB + 51;
            stateA = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }

            return s2;
        }

        // Builds a reflective member name from the cipher bytes.
        private static String methodName(int i, short s, int i3) {
            byte[] bs = cipherA;

            int position = 4 - s * 3;
            int scaled = i * 3;
            int value = i3 * 3 + 103;

            byte[] bArr = new byte[1 - scaled];
            int last = 0 - scaled;
            int index;

            if (bs == null) {
                int next = position;
                next++;
                index = 0;
                value = position + value;
                position = next;
            } else {
                index = 0;
            }

            while (true) {
                bArr[index] = (byte) value;
                if (index == last) {
                    return new String(bArr, 0);
                }
                index++;
                byte b = bs[position];
                position++;
                value = b + value;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    public static final class ByteDecoder extends StringDecoder {
        private static final byte[] cipherA = {};
        private static final int cipherLen = 204;

        private static int counterA = 0;
        private static int counterB = 1;
        private static int stateA = 0;
        private static int stateB = 1;

        private static int keyC;
        private static int keyB;
        private static int keyA;

        private static byte[] tableBytes;
        private static short[] tableShorts;

        public static final ByteDecoder INSTANCE;
        private static int stateC;
        private static int stateD;

        static {
            initTables();
            stateC = 0;
            stateD = 1;
            INSTANCE = new ByteDecoder();
            int i6 = stateD + 45;
            int i7 = i6 % 128;
            stateC = i7;
            if (i6 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        private ByteDecoder() {
            super((byte) 0);
        }

        // Rebuilds a string from the byte or short table, resolving helpers reflectively.
        private static void decodeBytes(int restart, int offsetBase, byte step, short signMask, int rawLen, Object[] out) {
            try {
                int i6 = 2 % 2;
                CharIntRecord tpr = new CharIntRecord();
                StringBuilder sb = new StringBuilder();

                int KB = keyB;
                Throwable error;
                failed: {
                    int len1;
                    try {
                        Object[] args = new Object[2];
                        args[1] = KB;
                        args[0] = rawLen;
                        Object method = ReflectionCache.get(784255984);
                        if (method == null) {
                            int base = KeyEvent.normalizeMetaState(0) + 5;
                            char seed = (char) (11435 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            int code = TextUtils.getCapsMode("", 0, 0) + 418;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = ReflectionCache.resolve(base, seed, code, 1126083433, false,
                                    methodName(b1, b2, (byte) b2), new Class[]{int.class, int.class});
                        }
                        len1 = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }

                    int k;
                    if (len1 == -1) {
                        k = 1;
                    } else {
                        k = 0;
                    }
                    if (k != 0) {
                        byte[] bs = tableBytes;

                        if (bs != null) {
                            int i12 = counterA + 93;
                            counterB = i12 % 128;
                            int i14 = i12 % 2;
                            int len2 = bs.length;
                            byte[] bArr = new byte[len2];
                            for (int i15 = 0; i15 < len2; i15++) {
                                byte raw = bs[i15];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.get(-1496488331);
                                    if (method == null) {
                                        int base = View.MeasureSpec.getSize(0) + 5;
                                        char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                        int code = 555 - View.resolveSize(0, 0);
                                        byte b2 = (byte) 0;
                                        byte b3 = (byte) (b2 + 2);
                                        method = ReflectionCache.resolve(base, seed, code, -882047252, false,
                                                methodName(b2, b3, (byte) (b3 - 2)), new Class[]{int.class});
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                bArr[i15] = byteValue;
                            }
                            bs = bArr;
                        }

                        if (bs != null) {
                            byte[] bs2 = tableBytes;
                            int KC = keyC;
                            int nextIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = KC;
                                args[0] = offsetBase;
                                Object method = ReflectionCache.get(784255984);
                                if (method == null) {
                                    int base = 5 - View.resolveSizeAndState(0, 0, 0);
                                    char seed = (char) (11435 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    int code = TextUtils.indexOf("", "", 0) + 418;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    method = ReflectionCache.resolve(base, seed, code, 1126083433, false,
                                            methodName(b1, b2, (byte) b2), new Class[]{int.class, int.class});
                                }
                                nextIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            len1 = (byte) ((byte) (int) (bs2[nextIndex] ^ 0xdddcba286f2766a5L)
                                    + (int) (keyB ^ 0xdddcba286f2766a5L));
                        } else {
                            len1 = (short) ((short) (int) (tableShorts[offsetBase + (int) (keyC ^ 0xdddcba286f2766a5L)]
                                    ^ 0xdddcba286f2766a5L) + (int) (keyB ^ 0xdddcba286f2766a5L));
                        }
                    }

                    if (len1 > 0) {
                        int i20 = counterB + 105;
                        int i21 = i20 % 128;
                        counterA = i21;
                        int i22 = i20 % 2;

                        int idx = offsetBase + len1 - 2 + (int) (keyC ^ 0xdddcba286f2766a5L);

                        int idx2;
                        if ((k ^ 1) != 0) {
                            idx2 = 0;
                        } else {
                            i21 += 121;
                            counterB = i21 % 128;
                            int i23 = i21 % 2;
                            idx2 = 1;
                        }

                        tpr.count = idx + idx2;
                        int KA = keyA;

                        Object payload;
                        try {
                            Object[] args = new Object[4];
                            args[3] = sb;
                            args[2] = KA;
                            args[1] = restart;
                            args[0] = tpr;
                            Object method = ReflectionCache.get(1409490861);
                            if (method == null) {
                                int base = 4 - android.os.Process.getGidForName("");
                                char seed = (char) (13540 - TextUtils.indexOf("", "", 0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                int code = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 512;
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 3);
                                method = ReflectionCache.resolve(base, seed, code, 967016244, false,
                                        methodName(b1, b2, (byte) (b2 - 3)),
                                        new Class[]{Object.class, int.class, int.class, Object.class});
                            }
                            payload = ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }

                        ((StringBuilder) payload).append(tpr.tag);
                        tpr.key = tpr.tag;
                        byte[] dBytes = tableBytes;

                        if (dBytes != null) {
                            int dLength = dBytes.length;
                            byte[] bArr2 = new byte[dLength];

                            for (int i21b = 0; i21b < dLength; i21b++) {
                                bArr2[i21b] = (byte) (int) (dBytes[i21b] ^ 0xdddcba286f2766a5L);
                            }

                            dBytes = bArr2;
                        }

                        int useBytes;
                        if (dBytes != null) {
                            int i26 = counterA + 79;
                            counterB = i26 % 128;
                            if (i26 % 2 != 0) {
                                useBytes = 1;
                            } else {
                                useBytes = 0;
                            }
                        } else {
                            useBytes = 0;
                        }

                        tpr.index = 1;
                        while (tpr.index < len1) {
                            int i27 = counterA + 69;
                            counterB = i27 % 128;
                            int i28 = i27 % 2;
                            if (useBytes != 0) {
                                byte keyByte = (byte) (int) (tableBytes[tpr.count--] ^ 0xdddcba286f2766a5L);
                                tpr.tag = (char) (tpr.key + ((byte) (keyByte + signMask) ^ step));
                            } else {
                                short keyShort = (short) (int) (tableShorts[tpr.count--] ^ 0xdddcba286f2766a5L);
                                tpr.tag = (char) (tpr.key + ((short) (keyShort + signMask) ^ step));
                            }

                            sb.append(tpr.tag);
                            tpr.key = tpr.tag;
                            tpr.index++;
                            int i32 = counterA + 9;
                            counterB = i32 % 128;
                            int i33 = i32 % 2;
                        }
                    }

                    out[0] = sb.toString();
                    int i34 = counterA + 55;
                    counterB = i34 % 128;
                    if (i34 % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable th) {
                throw sneakyRethrow(th);
            }
        }

        @Override
        public final boolean equals(Object o) {
            int i2 = 2 % 2;
            int i1 = stateB;
            int i3 = i1 + 9;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            if (this == o) {
                i1 += 33;
                stateA = i1 % 128;
                int i7 = i1 % 2;
                return true;
            } else if (!(o instanceof ByteDecoder)) {
                return false;
            } else {
                ByteDecoder cast = (ByteDecoder) o;
                return true;
            }
        }

        @Override
        public final int hashCode() {
            int i2 = 2 % 2;
            int i3 = stateA + 37;
            int i4 = stateB = i3 % 128;
            int i5 = i3 % 2;
            int i6 = i4 + 49;
            stateA = i6 % 128;
            int i7 = i6 % 2;
            return -448777098;
        }

        @Override
        public final String toString() {
            int i2 = 2 % 2;
            int i3 = stateB + 93;
            stateA = i3 % 128;
            int i4 = i3 % 2;

            float length = PointF.length(0.0F, 0.0F);
            int a = 380687587 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int b = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 455268324;
            byte c = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
            short e = (short) (48 - AndroidCharacter.getMirror('0'));
            int g = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 1;

            Object[] temp = new Object[1];
            decodeBytes(a, b, c, e, g, temp);

            String result = ((String) temp[0]).intern();

            int i6 = stateB + 99;
            stateA = i6 % 128;
            int i7 = i6 % 2;

            return result;
        }

        static void initTables() {
            keyC = 1946530113;
            keyB = 1864853162;
            keyA = -2039984695;

            tableBytes = new byte[]{};
        }

        // Builds a reflective member name from the cipher bytes.
        private static String methodName(byte b, byte b2, short s) {
            byte[] bs = cipherA;

            int i4 = s * 2;
            int i5 = b2 + 102;
            int i6 = 4 - b * 3;
            byte[] bArr = new byte[1 - i4];
            int i7 = 0 - i4;
            int i8 = -1;

            if (bs == null) {
                i5 = -i5 + i7;
                i6++;
                i8 = -1;
            }

            while (true) {
                i8++;
                bArr[i8] = (byte) i5;
                if (i8 == i7) {
                    return new String(bArr, 0);
                }
                i5 = -bs[i6] + i5;
                i6++;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    public static final class FlagHolder extends StringDecoder {
        private static final byte[] cipherA = {};
        private static final int cipherLen = 30;

        private static int counterA = 0;
        private static int counterB = 1;
        private static int stateA = 0;
        private static int stateB = 1;

        private static char keyA = '\u517f';
        private static char keyB = '\u6184';
        private static char keyC = '\ud711';
        private static char keyD = '\u6b3a';

        private final boolean flag;

        public FlagHolder(boolean flag) {
            super((byte) 0);
            this.flag = flag;
        }

        public final boolean getFlag() {
            int i = 2 % 2;
            int i2 = stateA;
            int i3 = i2 + 105;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }

            boolean z = this.flag;

            i2 += 45;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return z;
        }

        // Decrypts the input in two-character blocks over sixteen rounds, resolving helpers reflectively.
        private static void decodeChars(char[] cs0, int mask, Object[] out) {
            try {
                int i3 = 2 % 2;
                IntHolder tqd = new IntHolder();

                char[] res = new char[cs0.length - 2];
                tqd.counter = 2;

                char[] tmp = new char[2];

                while (tqd.counter < cs0.length) {
                    int i6 = counterA + 71;
                    counterB = i6 % 128;
                    int i8 = i6 % 2;

                    int sum = 58224;
                    int round;
                    if (i8 == 0) {
                        tmp[0] = cs0[tqd.counter];
                        tmp[0] = cs0[tqd.counter / 0];
                        round = 1;
                    } else {
                        tmp[0] = cs0[tqd.counter];
                        tmp[1] = cs0[tqd.counter + 1];
                        round = 0;
                    }

                    while (true) {
                        Throwable error;
                        failed: {
                            if (round < 16) {
                                char p1 = tmp[1];
                                char p0 = tmp[0];
                                int mixed = p0 + sum ^ (p0 << 4) + (char) (int) (keyC ^ 0xb2c353a80003e5edL);
                                int shifted = p0 >>> 5;
                                char roundKey = keyD;
                                char computed;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) roundKey;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) p1;
                                    Object method = ReflectionCache.get(-405434353);
                                    if (method == null) {
                                        int base = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                        char seed = (char) (ExpandableListView.getPackedPositionChild(0L) + 45071);
                                        int code = 647 - View.MeasureSpec.getMode(0);
                                        byte b = (byte) 1;
                                        byte b1 = (byte) (b - 1);
                                        method = ReflectionCache.resolve(base, seed, code, -1971982186, false,
                                                methodName(b, b1, (byte) b1),
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    computed = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                tmp[1] = computed;
                                char k0 = tmp[0];
                                int mixed1 = computed + sum ^ (computed << 4) + (char) (int) (keyA ^ 0xb2c353a80003e5edL);
                                int shifted1 = computed >>> 5;
                                char roundKey1 = keyB;
                                char out1;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) roundKey1;
                                    args[2] = shifted1;
                                    args[1] = mixed1;
                                    args[0] = (int) k0;
                                    Object method = ReflectionCache.get(-405434353);
                                    if (method == null) {
                                        int base = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                        char seed = (char) (TextUtils.indexOf("", '0', 0) + 45071);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int code = 648 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                        byte b = (byte) 1;
                                        byte b1 = (byte) (b - 1);
                                        method = ReflectionCache.resolve(base, seed, code, -1971982186, false,
                                                methodName(b, b1, (byte) b1),
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    out1 = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                tmp[0] = out1;
                                sum -= 40503;
                                round++;
                                continue;
                            }

                            int idx0 = tqd.counter - 2;
                            char v = tmp[0];
                            res[idx0] = (char) (cs0[tqd.counter - 2] ^ v);

                            int idx1 = tqd.counter - 1;
                            char k1 = tmp[1];
                            res[idx1] = (char) (cs0[tqd.counter - 1] ^ k1);
                            try {
                                Object[] args = {tqd, tqd};
                                Object method = ReflectionCache.get(-538537672);
                                if (method == null) {
                                    int base = Color.alpha(0) + 5;
                                    char seed = (char) (ImageFormat.getBitsPerPixel(0) + 42154);
                                    int code = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 657;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.resolve(base, seed, code, -1303973471, false,
                                            methodName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }

                out[0] = new String(res, 0, mask);
                int i34 = counterA + 111;
                counterB = i34 % 128;
                int i35 = i34 % 2;
            } catch (Throwable th) {
                throw sneakyRethrow(th);
            }
        }

        @Override
        public final boolean equals(Object o1) {
            int i2 = 2 % 2;
            int i1 = stateB;
            int i3 = i1 + 99;
            int i4 = i3 % 128;
            stateA = i4;
            int i5 = i3 % 2;
            if (this == o1) {
                i4 += 53;
                int i6 = stateB = i4 % 128;
                int i7 = i4 % 2;
                int i8 = i6 + 85;
                stateA = i8 % 128;
                if (i8 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return true;
            }
            boolean z = !(o1 instanceof FlagHolder);
            boolean z2 = false;
            if (z) {
                i1 += 47;
                stateA = i1 % 128;
                return !(i1 % 2 == 0 ? true : z2);
            }
            FlagHolder other = (FlagHolder) o1;
            if (this.flag != other.flag) {
                i4 += 99;
                stateB = i4 % 128;
                int i11 = i4 % 2;
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i2 = 2 % 2;
            int i4 = stateA + 27;
            stateB = i4 % 128;
            int i6 = i4 % 2;
            int i7 = Boolean.hashCode(this.flag);
            int i8 = stateA + 73;
            stateB = i8 % 128;
            if (i8 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return i7;
        }

        @Override
        public final String toString() {
            int i2 = 2 % 2;
            boolean z = this.flag;
            char[] prefix = {};
            int d = 21 - (ViewConfiguration.getTouchSlop() >> 8);

            Object[] side = new Object[1];
            decodeChars(prefix, d, side);
            String s = ((String) side[0]).intern();

            StringBuilder builder = new StringBuilder(s).append(z);

            char[] buf = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int a = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;

            Object[] suffixOut = new Object[1];
            decodeChars(buf, a, suffixOut);
            String value = builder.append(((String) suffixOut[0]).intern()).toString();

            int i4 = stateA + 109;
            stateB = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 40 / 0;
            }
            return value;
        }

        // Builds a reflective member name from the cipher bytes.
        private static String methodName(byte b, byte b2, int i3) {
            byte[] bs = cipherA;

            int value = b + 118;
            int position = 4 - b2 * 2;
            int curLen = i3 * 2 + 1;

            byte[] bArr = new byte[curLen];
            int index;
            if (bs == null) {
                int previous = position;
                position++;
                value += previous;
                index = 0;
            } else {
                index = 0;
            }

            while (true) {
                int next = index + 1;
                bArr[index] = (byte) value;
                if (next == curLen) {
                    return new String(bArr, 0);
                }
                byte step = bs[position];
                position++;
                value = step + value;
                index = next;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    public static final class PairDecoder extends StringDecoder {
        private static final byte[] cipherA = {};
        private static final int cipherLen = 154;

        private static int counterA = 0;
        private static int counterB = 1;
        private static int stateA = 0;
        private static int stateB = 1;

        private static int stateC = 0;
        private static char keyA;
        private static char keyB;
        private static char keyC;
        private static char keyD;
        private static int stateD = 1;
        public static final PairDecoder INSTANCE;

        static {
            initChars();
            INSTANCE = new PairDecoder();
            int c = stateC + 31;
            int i2 = c % 128;
            stateD = i2;
            if (c % 2 == 0) {
                throw null;
            }
        }

        private PairDecoder() {
            super((byte) 0);
        }

        // Decrypts the input in two-character blocks over sixteen rounds, resolving helpers reflectively.
        private static void decodeChars(char[] cs0, int mask, Object[] out) {
            try {
                int i2 = 2 % 2;

                IntHolder tqd = new IntHolder();
                char[] res = new char[cs0.length - 2];
                tqd.counter = 2;
                char[] tmp = new char[2];

                while (tqd.counter < cs0.length) {
                    int i6 = counterB + 51;
                    counterA = i6 % 128;
                    int i8 = i6 % 2;

                    tmp[0] = cs0[tqd.counter];
                    tmp[1] = cs0[tqd.counter + 1];

                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable error;
                        failed: {
                            if (round < 16) {
                                int r0 = counterA + 125;
                                counterB = r0 % 128;
                                int r1 = r0 % 2;
                                char t1 = tmp[1];
                                char t0 = tmp[0];
                                int v = t0 + sum ^ (t0 << 4) + (char) (int) (keyB ^ 0xb2c353a80003e5edL);
                                int shifted = t0 >>> 5;
                                char roundKey = keyD;
                                char d;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) roundKey;
                                    args[2] = shifted;
                                    args[1] = v;
                                    args[0] = (int) t1;
                                    Object method = ReflectionCache.get(-405434353);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int base = (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 5;
                                        char seed = (char) (45070 - TextUtils.getCapsMode("", 0, 0));
                                        int code = Gravity.getAbsoluteGravity(0, 0) + 647;
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = ReflectionCache.resolve(base, seed, code, -1971982186, false,
                                                methodName(b, b1, (byte) b1),
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    d = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                tmp[1] = d;
                                char first = tmp[0];
                                int c = d + sum ^ (d << 4) + (char) (int) (keyC ^ 0xb2c353a80003e5edL);
                                int shifted1 = d >>> 5;
                                char roundKey1 = keyA;
                                char r2;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) roundKey1;
                                    args[2] = shifted1;
                                    args[1] = c;
                                    args[0] = (int) first;
                                    Object method = ReflectionCache.get(-405434353);
                                    if (method == null) {
                                        int base = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        char seed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 45070);
                                        int code = 646 - android.os.Process.getGidForName("");
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = ReflectionCache.resolve(base, seed, code, -1971982186, false,
                                                methodName(b, b1, (byte) b1),
                                                new Class[]{int.class, int.class, int.class, int.class});
                                    }
                                    r2 = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                tmp[0] = r2;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            int o0 = tqd.counter - 2;
                            char k0 = tmp[0];
                            res[o0] = (char) (cs0[tqd.counter - 2] ^ k0);
                            res[tqd.counter - 1] = (char) (tmp[1] ^ cs0[tqd.counter - 1]);
                            try {
                                Object[] args = {tqd, tqd};
                                Object method = ReflectionCache.get(-538537672);
                                if (method == null) {
                                    int base = 5 - TextUtils.getOffsetBefore("", 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char seed = (char) (42154
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    int code = 657 - View.getDefaultSize(0, 0);
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    method = ReflectionCache.resolve(base, seed, code, -1303973471, false,
                                            methodName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            int pNext = counterA + 35;
                            counterB = pNext % 128;
                            int pParity = pNext % 2;
                            break;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }

                out[0] = new String(res, 0, mask);
            } catch (Throwable th) {
                throw sneakyRethrow(th);
            }
        }

        @Override
        public final boolean equals(Object o1) {
            int i3 = 2 % 2;

            if (this == o1) {
                int i7 = stateB + 53;
                stateA = i7 % 128;
                int i8 = i7 % 2;
                return true;
            }

            if (!(o1 instanceof PairDecoder)) {
                int i11 = stateA + 55;
                stateB = i11 % 128;
                int i12 = i11 % 2;
                return false;
            }

            PairDecoder other = (PairDecoder) o1;
            int i9 = stateB + 19;
            stateA = i9 % 128;
            int i10 = i9 % 2;
            return true;
        }

        @Override
        public final int hashCode() {
            int i = 2 % 2;
            int c1 = stateA;
            int a = c1 + 117;
            stateB = a % 128;
            int c2 = a % 2;
            int v = c1 + 59;
            stateB = v % 128;
            int c3 = v % 2;

            return 894836518;
        }

        @Override
        public final String toString() {
            int i = 2 % 2;
            int i3 = stateA + 3;
            stateB = i3 % 128;

            Object decoded;

            if (i3 % 2 == 0) {
                char[] buf = {};
                int mask = 49 - TextUtils.lastIndexOf("", 'g', 1);
                Object[] out = new Object[1];
                decodeChars(buf, mask, out);
                decoded = out[0];
            } else {
                char[] buf = {};
                int mask = TextUtils.lastIndexOf("", '0', 0) + 15;
                Object[] out = new Object[1];
                decodeChars(buf, mask, out);
                decoded = out[0];
            }

            return ((String) decoded).intern();
        }

        static void initChars() {
            keyC = '\u942a';
            keyA = '\u4309';
            keyB = '\ua4fd';
            keyD = '\u7ea5';
        }

        // Builds a reflective member name from the cipher bytes.
        private static String methodName(int rsize, short initLen, short packLen) {
            int i4 = 4 - initLen * 4;
            int i5 = packLen * 3;
            byte[] bs = cipherA;
            int i6 = 119 - rsize;
            byte[] bArr = new byte[1 - i5];
            int i7 = 0 - i5;
            int i8;

            if (bs == null) {
                int previous = i4;
                i8 = 0;
                i4++;
                i6 += previous;
            } else {
                i8 = 0;
            }

            while (true) {
                bArr[i8] = (byte) i6;
                if (i8 == i7) {
                    return new String(bArr, 0);
                }
                i8++;
                byte step = bs[i4];
                i4++;
                i6 += step;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    public static final class ProbeKey extends StringDecoder {
        private static final byte[] cipherC = {};
        private static final int cipherLen = 26;

        private static int counterA = 0;
        private static final int cipherB = 230;
        private static int counterB = 1;
        private static final byte[] cipherA = {};

        private static int stateA = 0;
        private static int stateB = 1;
        private static int stateC = 0;
        private static char[] chars;
        public static final ProbeKey INSTANCE;
        private static int stateD = 1;

        static {
            initChars();
            INSTANCE = new ProbeKey();
            int i7 = stateD + 53;
            stateC = i7 % 128;
            if (i7 % 2 != 0) {
                throw null;
            }
        }

        private ProbeKey() {
            super((byte) 0);
        }

        // Decodes a slice of the character table, optionally masked, rotated, reversed and shifted.
        private static void decodeString(boolean decode, byte[] mask, int[] params, Object[] out) {
            try {
                int i5 = 2 % 2;
                SizeHolder tpt = new SizeHolder();
                int len = params[0];
                int rsize = params[1];
                int packLen = params[2];
                int lshift = params[3];
                char[] srcChars = chars;
                Throwable error;
                failed: {
                    if (srcChars != null) {
                        int srcLength = srcChars.length;
                        char[] tmpA = new char[srcLength];
                        for (int i8 = 0; i8 < srcLength; i8++) {
                            char c = srcChars[i8];
                            char r;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.get(-1267127422);
                                if (method == null) {
                                    int base = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                                    char seed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    int code = TextUtils.indexOf("", "") + 592;
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    method = ReflectionCache.resolve(base, seed, code, -640070885, false,
                                            memberName(b, b1, (byte) b1), new Class[]{int.class});
                                }
                                r = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            tmpA[i8] = r;
                        }
                        srcChars = tmpA;
                    }

                    char[] result = new char[rsize];
                    System.arraycopy(srcChars, len, result, 0, rsize);

                    if (mask != null) {
                        int i10 = counterB + 111;
                        counterA = i10 % 128;
                        char[] tmpA;
                        char previous;
                        if (i10 % 2 != 0) {
                            tmpA = new char[rsize];
                            tpt.size = 1;
                            previous = '\u0001';
                        } else {
                            tmpA = new char[rsize];
                            tpt.size = 0;
                            previous = '\0';
                        }

                        while (tpt.size < rsize) {
                            int i7 = counterA + 45;
                            counterB = i7 % 128;
                            if (i7 % 2 == 0 ? mask[tpt.size] == 0 : mask[tpt.size] == 1) {
                                int idx = tpt.size;
                                char c = result[tpt.size];
                                char d;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) c;
                                    Object method = ReflectionCache.get(-1663119933);
                                    if (method == null) {
                                        int base = View.combineMeasuredStates(0, 0) + 5;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ReflectionCache.resolve(base,
                                                (char) (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58, -243356326,
                                                false, "", new Class[]{int.class, int.class});
                                    }
                                    d = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                tmpA[idx] = d;
                            } else {
                                int i13 = tpt.size;
                                char c2 = result[tpt.size];
                                char d;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) c2;
                                    Object method = ReflectionCache.get(1105565344);
                                    if (method == null) {
                                        int base = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        char seed = (char) ((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                                        int code = (ViewConfiguration.getJumpTapTimeout() >> 16) + 592;
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = ReflectionCache.resolve(base, seed, code, 742782521, false,
                                                memberName(b, b1, (byte) b1), new Class[]{int.class, int.class});
                                    }
                                    d = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                tmpA[i13] = d;
                            }

                            previous = tmpA[tpt.size];
                            try {
                                Object[] args = {tpt, tpt};
                                Object method = ReflectionCache.get(418336010);
                                if (method == null) {
                                    int base = 5 - View.combineMeasuredStates(0, 0);
                                    char seed = (char) KeyEvent.normalizeMetaState(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ReflectionCache.resolve(base, seed,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 143,
                                            1968123283, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                        }

                        result = tmpA;
                    }

                    if (lshift > 0) {
                        char[] tmpA = new char[rsize];
                        System.arraycopy(result, 0, tmpA, 0, rsize);
                        int flen = rsize - lshift;
                        System.arraycopy(tmpA, 0, result, flen, lshift);
                        System.arraycopy(tmpA, lshift, result, 0, flen);
                    }

                    if (decode) {
                        char[] tmpA = new char[rsize];
                        tpt.size = 0;

                        int i28 = counterA + 9;
                        counterB = i28 % 128;
                        int i29 = i28 % 2;

                        while (tpt.size < rsize) {
                            tmpA[tpt.size] = result[rsize - tpt.size - 1];
                            tpt.size++;
                        }

                        result = tmpA;
                    }

                    if (packLen > 0) {
                        int idx = 0;
                        while (true) {
                            tpt.size = idx;
                            if (tpt.size >= rsize) {
                                break;
                            }
                            result[tpt.size] = (char) (result[tpt.size] - params[2]);
                            idx = tpt.size + 1;
                        }
                    }

                    out[0] = new String(result);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable th) {
                throw sneakyRethrow(th);
            }
        }

        @Override
        public final boolean equals(Object o) {
            try {
                int i = 2 % 2;
                Object shiftedField = ReflectionCache.get(1174978002);
                if (shiftedField == null) {
                    int base = MotionEvent.axisFromString("") + 6;
                    char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int code = Color.green(0) + 306;
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    fieldName(b, b1, (byte) b1, name);
                    shiftedField = ReflectionCache.resolve(base, seed, code, 732486987, false, (String) name[0], null);
                }
                long stored = ((Field) shiftedField).getLong(null);
                int[] classParams = {};
                Object[] className = new Object[1];
                decodeString(true, null, classParams, className);
                Class<?> decodedClass = Class.forName(((String) className[0]).intern());
                int[] getterParams = {};
                Object[] getterName = new Object[1];
                decodeString(true, null, getterParams, getterName);
                long longValue = ((Long) decodedClass.getDeclaredMethod(((String) getterName[0]).intern())
                        .invoke(null)).longValue();
                Object rawField = ReflectionCache.get(1180519128);
                if (rawField == null) {
                    int base = 5 - TextUtils.getTrimmedLength("");
                    char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int code = Color.alpha(0) + 306;
                    byte b = (byte) (cipherB & 0xb);
                    byte b1 = (byte) (b - 2);
                    Object[] name = new Object[1];
                    fieldName(b, b1, (byte) b1, name);
                    rawField = ReflectionCache.resolve(base, seed, code, 738011713, false, (String) name[0], null);
                }
                Object[] keys;
                if (stored == longValue - (((Field) rawField).getLong(null) << 52 >>> 52) >> 12) {
                    Object keysField = ReflectionCache.get(1177748565);
                    if (keysField == null) {
                        int base = 4 - ExpandableListView.getPackedPositionChild(0L);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        char seed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        int code = 306 - View.resolveSize(0, 0);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        fieldName(b, b1, (byte) b1, name);
                        keysField = ReflectionCache.resolve(base, seed, code, 731079884, false, (String) name[0], null);
                    }
                    Object[] storedKeys = (Object[]) ((Field) keysField).get(null);
                    keys = new Object[]{new int[1], new int[1], new int[1]};
                    int i1 = ((int[]) storedKeys[0])[0];
                    int i2 = ((int[]) storedKeys[1])[0];
                    ((int[]) keys[0])[0] = i1;
                    ((int[]) keys[1])[0] = i2;
                    int i3 = (int) SystemClock.uptimeMillis();
                    int i4 = ~i3;
                    int i5 = -1268786956 + (~(0xc4901a5 | i4) | ~(0xda8c33fd | i3)) * 1900
                            + (~(i4 | 0x2573cc02) | ~(i3 | 0xf3b6fe5a)) * -950
                            + (~(i3 | 0x2573cc02) | ~(i4 | 0xf3b6fe5a)) * 950 + 1993018524;
                    int i6 = i5 << 13 ^ i5;
                    int i7 = i6 ^ i6 >>> 17;
                    ((int[]) keys[2])[0] = i7 ^ i7 << 5;
                    int i8 = stateB + 93;
                    stateA = i8 % 128;
                    int i9 = i8 % 2;
                } else {
                    byte[] classMask = {1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
                    int[] hashClassParams = {};
                    Object[] hashClassName = new Object[1];
                    decodeString(true, classMask, hashClassParams, hashClassName);
                    Class<?> hashClass = Class.forName(((String) hashClassName[0]).intern());
                    int[] hashMethodParams = {};
                    Object[] hashMethodName = new Object[1];
                    decodeString(true, null, hashMethodParams, hashMethodName);
                    int intValue = ((Integer) hashClass.getMethod(((String) hashMethodName[0]).intern(), Object.class)
                            .invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1993018524;
                        args[0] = intValue;
                        Object method = ReflectionCache.get(-1009105023);
                        if (method == null) {
                            int base = 5 - TextUtils.getCapsMode("", 0, 0);
                            char seed = (char) View.combineMeasuredStates(0, 0);
                            int code = 306 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            fieldName(b, b1, (byte) b1, name);
                            method = ReflectionCache.resolve(base, seed, code, -1367726312, false, (String) name[0],
                                    new Class[]{int.class, int.class});
                        }
                        keys = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object keysField = ReflectionCache.get(1177748565);
                    if (keysField == null) {
                        int base = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                        float minVolume = AudioTrack.getMinVolume();
                        char seed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int code = 306 - View.resolveSizeAndState(0, 0, 0);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        fieldName(b, b1, (byte) b1, name);
                        keysField = ReflectionCache.resolve(base, seed, code, 731079884, false, (String) name[0], null);
                    }
                    ((Field) keysField).set(null, keys);
                    long longValue1;
                    try {
                        int[] timeClassParams = {};
                        Object[] timeClassName = new Object[1];
                        decodeString(true, null, timeClassParams, timeClassName);
                        Class<?> timeClass = Class.forName(((String) timeClassName[0]).intern());
                        int[] timeMethodParams = {};
                        Object[] timeMethodName = new Object[1];
                        decodeString(true, null, timeMethodParams, timeMethodName);
                        longValue1 = ((Long) timeClass.getDeclaredMethod(((String) timeMethodName[0]).intern())
                                .invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long rawValue = longValue1;
                    Object rawTarget = ReflectionCache.get(1180519128);
                    if (rawTarget == null) {
                        int base = TextUtils.indexOf("", "", 0) + 5;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char seed = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int code = 306 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte b = (byte) (cipherB & 0xb);
                        byte b1 = (byte) (b - 2);
                        Object[] name = new Object[1];
                        fieldName(b, b1, (byte) b1, name);
                        rawTarget = ReflectionCache.resolve(base, seed, code, 738011713, false, (String) name[0], null);
                    }
                    ((Field) rawTarget).set(null, rawValue);
                    Long shiftedValue = longValue1 >> 12;
                    Object shiftedTarget = ReflectionCache.get(1174978002);
                    if (shiftedTarget == null) {
                        int base = View.getDefaultSize(0, 0) + 5;
                        char seed = (char) (TextUtils.indexOf("", '0') + 1);
                        int code = -16776910 - Color.rgb(0, 0, 0);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        fieldName(b, b1, (byte) b1, name);
                        shiftedTarget = ReflectionCache.resolve(base, seed, code, 732486987, false, (String) name[0], null);
                    }
                    ((Field) shiftedTarget).set(null, shiftedValue);
                }
                Object second = keys[1];
                int i1 = ((int[]) second)[0];
                Object first = keys[0];
                if (((int[]) first)[0] != i1) {
                    throw null;
                }
                Object[] copy = {new int[1], new int[1], new int[1]};
                int i2 = ((int[]) keys[2])[0];
                int i3 = ((int[]) first)[0];
                int i4 = ((int[]) second)[0];
                ((int[]) copy[0])[0] = i3;
                ((int[]) copy[1])[0] = i4;
                int nextInt = new Random().nextInt(336121122);
                int i5 = i2 + (-2031444038 + ~(0x3f6f76ff | nextInt) * 623 + (~nextInt | 0x18440082) * -623
                        + (~(nextInt | 0x386f20ef) | (~(0x1f445692 | nextInt) | 0xc0908900)) * 623);
                int i6 = i5 << 13 ^ i5;
                int i7 = i6 ^ i6 >>> 17;
                Object third = copy[2];
                ((int[]) third)[0] = i7 ^ i7 << 5;
                if (this == o) {
                    int i8 = stateB + 21;
                    stateA = i8 % 128;
                    int i9 = i8 % 2;
                    return true;
                }
                if (!(o instanceof ProbeKey)) {
                    int i8 = stateA + 67;
                    stateB = i8 % 128;
                    int i9 = i8 % 2;
                    int i10 = ((int[]) third)[0];
                    int i11 = i10 * i10 - ~-(822642763 * i10) - 1 - ~-(i10 * -1511542531) - 1;
                    int i12 = (i11 ^ 0xf4f44910) + ((0xf4f44910 & i11) << 1);
                    int i13 = i12 >> 21;
                    int i14 = ((i13 ^ 0xfffff001) + ((i13 & ~0xffe) << 1)) / 2048;
                    int i15 = ((i14 | 1) << 1) - (i14 ^ 1);
                    int i16 = -(i15 ^ ((i12 | i15) << 1) - (i12 ^ i15));
                    int i17 = (i16 & 9) + (i16 | 9);
                    int i18 = i17 >> 19;
                    int i19 = ((i18 ^ 0xffffc001) + ((i18 & ~0x3ffe) << 1)) / 8192 + 1;
                    return (0 / ((-((i19 & 1) + (i19 | 1)) & i17) * 429) & 1) != 0;
                }
                ProbeKey cast = (ProbeKey) o;
                return true;
            } catch (Throwable th) {
                throw sneakyRethrow(th);
            }
        }

        @Override
        public final int hashCode() {
            int i = 2 % 2;
            int i2 = stateB + 83;
            stateA = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return -1059797431;
        }

        @Override
        public final String toString() {
            int i2 = 2 % 2;
            int i3 = stateB + 47;
            stateA = i3 % 128;

            Object decoded;

            if (i3 % 2 != 0) {
                byte[] buf = {};
                int[] params = {};
                Object[] out = new Object[1];
                decodeString(true, buf, params, out);
                decoded = out[0];
            } else {
                byte[] buf = {};
                int[] params = {};
                Object[] out = new Object[1];
                decodeString(true, buf, params, out);
                decoded = out[0];
            }

            String s = ((String) decoded).intern();

            int a = stateB + 91;
            stateA = a % 128;
            int parity = a % 2;

            return s;
        }

        static void initChars() {
            chars = new char[]{};
        }

        // Builds a reflective method name from the cipher bytes.
        private static String memberName(byte b, int i1, short s) {
            int key = 4 - i1 * 4;
            int mask = b * 3 + 112;
            int scale = s * 2;

            byte[] src = cipherC;
            byte[] dst = new byte[scale + 1];

            int i;
            if (src == null) {
                i = 0;
                mask += scale;
                key++;
            } else {
                i = 0;
            }

            while (true) {
                dst[i] = (byte) mask;
                if (i == scale) {
                    return new String(dst, 0);
                }
                i++;
                mask += src[key];
                key++;
            }
        }

        // Builds a reflective field name from the cipher bytes.
        private static void fieldName(short i2, int i3, int i4, Object[] out) {
            int c2 = i2 * 3 + 73;
            byte[] srcA = cipherA;
            int c1 = i4 * 3 + 4;
            int total = 1 - i3 * 3;

            byte[] dstA = new byte[total];
            int idx;

            if (srcA == null) {
                c1++;
                c2 += total;
                idx = 0;
            } else {
                idx = 0;
            }

            while (true) {
                int next = idx + 1;
                dstA[idx] = (byte) c2;

                if (next == total) {
                    out[0] = new String(dstA, 0);
                    return;
                }
                byte b1 = srcA[c1];
                c1++;
                c2 += b1;
                idx = next;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    public static final class PrefixHolder extends StringDecoder {
        private final String text;

        private static final int cipherLen = 67;
        private static char[] keyChars;
        private static int counterA = 0;
        private static char keyChar;
        private static final byte[] cipherA = {};
        private static int stateA = 0;
        private static int stateB = 1;
        private static int counterB = 1;

        static {
            keyChars = new char[0];
            keyChar = '\u59e5';
        }

        public PrefixHolder(String text) {
            super((byte) 0);
            ArgChecks.checkNotNull(text, "");
            this.text = text;
        }

        public final String getText() {
            int i2 = 2 % 2;
            int i3 = stateA + 125;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return text;
        }

        // Decodes the input pairwise against a character grid, resolving helpers reflectively.
        private static void decodeText(byte offset, int length, char[] input, Object[] out) {
            try {
                int i3 = 2 % 2;
                RangeState tpw = new RangeState();

                char[] chars = keyChars;
                Throwable error;
                failed: {
                    if (chars != null) {
                        int next = counterB + 29;
                        counterA = next % 128;
                        int charsLength;
                        char[] tmp;
                        int i7;
                        if (next % 2 != 0) {
                            charsLength = chars.length;
                            tmp = new char[charsLength];
                            i7 = 1;
                        } else {
                            charsLength = chars.length;
                            tmp = new char[charsLength];
                            i7 = 0;
                        }
                        for (; i7 < charsLength; i7++) {
                            int i8 = counterB + 111;
                            counterA = i8 % 128;
                            int parity = i8 % 2;

                            char c = chars[i7];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.get(938060806);
                                if (method == null) {
                                    int base = 4 - ExpandableListView.getPackedPositionChild(0L);
                                    char seed = (char) (27917 - Color.red(0));
                                    int code = TextUtils.getOffsetBefore("", 0) + 210;
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 1);
                                    method = ReflectionCache.resolve(base, seed, code, 1514785951, false,
                                            methodName(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            tmp[i7] = decoded;
                        }
                        chars = tmp;
                    }

                    char c = keyChar;
                    char b3;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.get(938060806);
                        if (method == null) {
                            int base = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char seed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                    + 27917);
                            int code = View.resolveSizeAndState(0, 0, 0) + 210;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 1);
                            method = ReflectionCache.resolve(base, seed, code, 1514785951, false,
                                    methodName(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                        }
                        b3 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }

                    char[] res = new char[length];
                    int pairLength;
                    if (length % 2 != 0) {
                        int cur = counterA + 7;
                        counterB = cur % 128;
                        if (cur % 2 == 0) {
                            pairLength = length + 49;
                            res[pairLength] = (char) (input[pairLength] >> offset);
                        } else {
                            pairLength = length - 1;
                            res[pairLength] = (char) (input[pairLength] - offset);
                        }
                    } else {
                        pairLength = length;
                    }

                    if (pairLength > 1) {
                        int cur2 = counterA + 85;
                        counterB = cur2 % 128;
                        int i11 = cur2 % 2;

                        tpw.lowIndex = 0;
                        while (tpw.lowIndex < pairLength) {
                            tpw.startChar = input[tpw.lowIndex];
                            tpw.endChar = input[tpw.lowIndex + 1];

                            if (tpw.startChar == tpw.endChar) {
                                res[tpw.lowIndex] = (char) (tpw.startChar - offset);
                                res[tpw.lowIndex + 1] = (char) (tpw.endChar - offset);
                            } else {
                                int sum;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = tpw;
                                    args[11] = (int) b3;
                                    args[10] = tpw;
                                    args[9] = tpw;
                                    args[8] = (int) b3;
                                    args[7] = tpw;
                                    args[6] = tpw;
                                    args[5] = (int) b3;
                                    args[4] = tpw;
                                    args[3] = tpw;
                                    args[2] = (int) b3;
                                    args[1] = tpw;
                                    args[0] = tpw;
                                    Object method = ReflectionCache.get(959196144);
                                    if (method == null) {
                                        int base = View.combineMeasuredStates(0, 0) + 5;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        char seed = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                + 10807);
                                        int code = 580 - (android.os.Process.myPid() >> 22);
                                        byte b1 = (byte) cipherA.length;
                                        method = ReflectionCache.resolve(base, seed, code, 1418480489, false,
                                                methodName((byte) 0, b1, (byte) (b1 - 4)),
                                                new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                                    }
                                    sum = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }

                                if (sum == tpw.maxValue) {
                                    int r1;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = tpw;
                                        args[9] = (int) b3;
                                        args[8] = tpw;
                                        args[7] = (int) b3;
                                        args[6] = (int) b3;
                                        args[5] = tpw;
                                        args[4] = tpw;
                                        args[3] = (int) b3;
                                        args[2] = (int) b3;
                                        args[1] = tpw;
                                        args[0] = tpw;
                                        Object method = ReflectionCache.get(2083500381);
                                        if (method == null) {
                                            int base = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                            char seed = (char) (android.os.Process.getGidForName("") + 45981);
                                            int code = 230 - ExpandableListView.getPackedPositionGroup(0L);
                                            byte b1 = (byte) 0;
                                            byte b2 = (byte) b1;
                                            method = ReflectionCache.resolve(base, seed, code, 294638020, false,
                                                    methodName(b1, b2, (byte) b2),
                                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                        }
                                        r1 = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        error = e1;
                                        break failed;
                                    }
                                    int pos = tpw.highIndex * b3 + tpw.maxValue;
                                    res[tpw.lowIndex] = chars[r1];
                                    res[tpw.lowIndex + 1] = chars[pos];
                                } else if (tpw.midValue == tpw.highIndex) {
                                    int cA = counterB + 95;
                                    counterA = cA % 128;
                                    int iA = cA % 2;

                                    tpw.minValue = (tpw.minValue + b3 - 1) % b3;
                                    tpw.maxValue = (tpw.maxValue + b3 - 1) % b3;

                                    int add1 = tpw.midValue * b3 + tpw.minValue;
                                    int add2 = tpw.highIndex * b3 + tpw.maxValue;
                                    res[tpw.lowIndex] = chars[add1];
                                    res[tpw.lowIndex + 1] = chars[add2];

                                    int cB = counterA + 97;
                                    counterB = cB % 128;
                                    int iB = cB % 2;
                                } else {
                                    int add1 = tpw.midValue * b3 + tpw.maxValue;
                                    int add2 = tpw.highIndex * b3 + tpw.minValue;
                                    res[tpw.lowIndex] = chars[add1];
                                    res[tpw.lowIndex + 1] = chars[add2];
                                }
                            }

                            tpw.lowIndex += 2;
                        }
                    }

                    for (int i25 = 0; i25 < length; i25++) {
                        res[i25] ^= 0x359a;
                    }

                    out[0] = new String(res);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable th) {
                throw sneakyRethrow(th);
            }
        }

        @Override
        public final boolean equals(Object o1) {
            int i2 = 2 % 2;
            int i3 = stateB + 87;
            stateA = i3 % 128;
            int i4 = i3 % 2;

            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof PrefixHolder)) {
                return false;
            }

            PrefixHolder cast = (PrefixHolder) o1;
            String a = text;
            String b = cast.text;

            if (ArgChecks.areEqual((Object) a, (Object) b)) {
                int i5 = stateB + 103;
                stateA = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 97 / 0;
                }
                return true;
            }

            int i7 = stateB + 91;
            stateA = i7 % 128;
            int i8 = i7 % 2;
            return false;
        }

        @Override
        public final int hashCode() {
            int i1 = 2 % 2;
            int i2 = stateB + 99;
            stateA = i2 % 128;
            int i3 = i2 % 2;

            int h = text.hashCode();

            int j = stateA + 63;
            stateB = j % 128;
            int k = j % 2;

            return h;
        }

        @Override
        public final String toString() {
            int i2 = 2 % 2;
            String s = text;

            byte a = (byte) (74 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int b = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
            char[] cArr0 = {};
            Object[] temp0 = new Object[1];
            decodeText(a, b, cArr0, temp0);
            String r6 = ((String) temp0[0]).intern();

            StringBuilder sb1 = new StringBuilder(r6).append(s);

            byte c = (byte) (62 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int sum2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
            char[] cArr1 = {'\u35f1'};
            Object[] temp3 = new Object[1];
            decodeText(c, sum2, cArr1, temp3);
            String r8 = sb1.append(((String) temp3[0]).intern()).toString();

            int i18 = stateA + 13;
            stateB = i18 % 128;
            int i19 = i18 % 2;

            return r8;
        }

        // Builds a reflective member name from the cipher bytes.
        private static String methodName(short s1, short s2, int i3) {
            int len = 1 - s1 * 4;
            int i6 = 121 - s2;
            int i5 = 3 - i3 * 3;
            byte[] bs = cipherA;
            byte[] bArr = new byte[len];

            int i7;
            if (bs == null) {
                i6 += i5;
                i7 = 0;
            } else {
                i7 = 0;
            }

            while (true) {
                i5++;
                bArr[i7] = (byte) i6;
                if (++i7 == len) {
                    return new String(bArr, 0);
                }
                i6 += bs[i5];
            }
        }

        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    public static final class ViewKey extends StringDecoder {
        private static int counterA;
        private static int counterB;
        private static boolean flagA;
        private static boolean flagB;
        private static final byte[] cipherA = {};
        private static char[] tableChars;
        private static int keyInt;
        private static int stateA;
        private static int stateB;
        private static final int cipherLen = 92;
        private final WebView view;

        static {
            counterA = 0;
            counterB = 1;
            stateA = 0;
            stateB = 1;
            tableChars = new char[]{};
            keyInt = 434691745;
            flagA = true;
            flagB = true;
        }

        public ViewKey(WebView view) {
            super((byte) 0);
            ArgChecks.checkNotNull(view, "");
            this.view = view;
        }

        public final WebView getView() {
            int i2 = 2 % 2;
            int i3 = stateB + 1;
            stateA = i3 % 128;

            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }

            return view;
        }

        // Maps the given indices through the decoded character table, resolving helpers reflectively.
        private static void decodeChars(char[] charIndices, byte[] key, int[] sub, int seed, Object[] out) {
            try {
                int flag0 = 2 % 2;

                SecondPair tpx = new SecondPair();

                char[] data = tableChars;
                Throwable error;
                failed: {
                    if (data != null) {
                        int len = data.length;
                        char[] resA = new char[len];
                        int i6 = counterB + 77;
                        counterA = i6 % 128;
                        int i9 = i6 % 2;

                        for (int i7 = 0; i7 < len; i7++) {
                            char c = data[i7];
                            char d;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.get(-1467978344);
                                if (method == null) {
                                    int base = 5 - View.MeasureSpec.getSize(0);
                                    char code = (char) KeyEvent.normalizeMetaState(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 532;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.resolve(base, code, offset, -987755263, false,
                                            methodName(b, b1, (byte) (b1 + 2)), new Class[]{int.class});
                                }
                                d = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            resA[i7] = d;
                        }
                        data = resA;
                    }

                    int keyVal = keyInt;
                    int mask;
                    try {
                        Object[] args = {keyVal};
                        Object method = ReflectionCache.get(-1153117265);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int base = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char code = (char) (19631 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 602;
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            method = ReflectionCache.resolve(base, code, offset, -689654986, false,
                                    methodName(b, b1, (byte) b1), new Class[]{int.class});
                        }
                        mask = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }

                    if (flagB) {
                        tpx.length = key.length;
                        char[] resA = new char[tpx.length];
                        tpx.index = 0;

                        while (true) {
                            if (tpx.index >= tpx.length) {
                                out[0] = new String(resA);
                                return;
                            }
                            int i10 = counterA + 9;
                            counterB = i10 % 128;
                            if (i10 % 2 == 0) {
                                resA[tpx.index] = (char) (data[key[(tpx.length - 1) / tpx.index] >>> seed] >> mask);
                                try {
                                    Object[] args = {tpx, tpx};
                                    Object method = ReflectionCache.get(723082331);
                                    if (method == null) {
                                        int base = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                        char code = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        int offset = 305 - ImageFormat.getBitsPerPixel(0);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = ReflectionCache.resolve(base, code, offset, 1186544834, false,
                                                methodName(b, b1, (byte) (b1 + 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                            } else {
                                resA[tpx.index] = (char) (data[key[tpx.length - 1 - tpx.index] + seed] - mask);
                                try {
                                    Object[] args = {tpx, tpx};
                                    Object method = ReflectionCache.get(723082331);
                                    if (method == null) {
                                        int base = 4 - android.os.Process.getGidForName("");
                                        char code = (char) (android.os.Process.myPid() >> 22);
                                        int offset = KeyEvent.getDeadChar(0, 0) + 306;
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        method = ReflectionCache.resolve(base, code, offset, 1186544834, false,
                                                methodName(b, b1, (byte) (b1 + 1)),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                            }
                        }
                    }

                    if (flagA) {
                        int i11 = counterA + 15;
                        counterB = i11 % 128;
                        int i12 = i11 % 2;

                        tpx.length = charIndices.length;
                        char[] resA = new char[tpx.length];
                        tpx.index = 0;

                        while (tpx.index < tpx.length) {
                            resA[tpx.index] = (char) (data[charIndices[tpx.length - 1 - tpx.index] - seed] - mask);
                            try {
                                Object[] args = {tpx, tpx};
                                Object method = ReflectionCache.get(723082331);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int base = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    char code = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int offset = TextUtils.getOffsetAfter("", 0) + 306;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.resolve(base, code, offset, 1186544834, false,
                                            methodName(b, b1, (byte) (b1 + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                        }

                        out[0] = new String(resA);
                        return;
                    }

                    tpx.length = sub.length;
                    char[] resA = new char[tpx.length];
                    tpx.index = 0;

                    while (tpx.index < tpx.length) {
                        resA[tpx.index] = (char) (data[sub[tpx.length - 1 - tpx.index] - seed] - mask);
                        tpx.index++;
                    }

                    out[0] = new String(resA);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable th) {
                throw sneakyRethrow(th);
            }
        }

        @Override
        public final boolean equals(Object o) {
            int i3 = 2 % 2;
            if (this == o) {
                int i4 = stateA + 9;
                stateB = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 69 / 0;
                }
                return true;
            } else if (!(o instanceof ViewKey)) {
                int i5 = stateB + 21;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                return false;
            } else {
                ViewKey t = (ViewKey) o;

                if (ArgChecks.areEqual(view, t.view)) {
                    return true;
                }
                int i7 = stateB + 27;
                stateA = i7 % 128;
                int i8 = i7 % 2;
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int i2 = 2 % 2;
            int i3 = stateA + 71;
            stateB = i3 % 128;
            int modVal = i3 % 2;
            WebView w = view;
            if (modVal == 0) {
                w.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            return w.hashCode();
        }

        @Override
        public final String toString() {
            int i2 = 2 % 2;
            WebView w = view;

            byte[] bArr0 = {};
            int s0 = 127 - (android.os.Process.myTid() >> 22);

            Object[] temp0 = new Object[1];
            decodeChars(null, bArr0, null, s0, temp0);
            String c0 = ((String) temp0[0]).intern();

            StringBuilder sb1 = new StringBuilder(c0).append(w);

            byte[] bArr1 = {-112};
            int shift = ImageFormat.getBitsPerPixel(0) + 128;

            Object[] temp2 = new Object[1];
            decodeChars(null, bArr1, null, shift, temp2);
            String r2 = sb1.append(((String) temp2[0]).intern()).toString();

            int i9 = stateA + 49;
            stateB = i9 % 128;
            int i10 = i9 % 2;

            return r2;
        }

        // Builds a reflective member name from the cipher bytes.
        private static String methodName(byte b, short s, short s2) {
            int i4 = s * 4;
            int i5 = s2 + 98;
            byte[] bArr = cipherA;
            int i6 = 3 - b * 2;
            byte[] by = new byte[1 - i4];
            int v4 = 0 - i4;
            int index;

            if (bArr == null) {
                index = 0;
                i5 = i6 + v4;
            } else {
                index = 0;
            }

            while (true) {
                i6++;
                by[index] = (byte) i5;
                if (index == v4) {
                    return new String(by, 0);
                }
                byte step = bArr[i6];
                index++;
                i5 = step + i5;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
