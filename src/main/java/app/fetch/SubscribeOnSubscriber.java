package app.fetch;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.SystemClock;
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
import rx.Subscriber;
import rx.Producer;

final class SubscribeOnSubscriber extends Subscriber {
    private static final byte[] resolverNameData = {};
    private static final int resolverNameSeed;
    private static int decodeState;
    private static int decodeStep;
    private static final byte[] reflectionNameData;
    private static final int reflectionNameSeed;
    private static final byte[] lookupNameData;
    private static final int lookupNameSeed;
    private static int callState;
    private static int callStep;
    private static char[] encodedChars;
    private SubscribeOnOperator owner;
    private Subscriber downstream;

    static {
        resolverNameSeed = 252;
        decodeState = 0;
        decodeStep = 1;
        reflectionNameData = new byte[]{};
        reflectionNameSeed = 40;
        lookupNameData = new byte[]{};
        lookupNameSeed = 1;
        callState = 0;
        callStep = 1;
        encodedChars = new char[]{};
    }

    SubscribeOnSubscriber(SubscribeOnOperator subscribeOnOperator, Subscriber subscriber) {
        this.owner = subscribeOnOperator;
        this.downstream = subscriber;
    }

    @Override
    public final void onCompleted() {
        try {
            int i = 2 % 2;
            Object l = ReflectionCache.get(895416910);
            int index = 0;
            if (l == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i2 = (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 4;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                char c = (char) ((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 22773);
                float complexToFraction2 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                int i3 = (complexToFraction2 > 0.0f ? 1 : (complexToFraction2 == 0.0f ? 0 : -1)) + 225;
                byte b = (byte) (-lookupNameSeed);
                byte b2 = (byte) (b + 1);
                Object[] objArr = new Object[1];
                decodeLookupName(b, b2, (byte) b2, objArr);
                l = ReflectionCache.resolve(i2, c, i3, 1493080791, false, (String) objArr[0], null);
            }
            long j2 = ((Field) l).getLong(null);
            int[] iArr = {};
            byte[] bArr = {};
            Object[] objArr1 = new Object[1];
            decodeString(iArr, bArr, false, objArr1);
            Class<?> forName = Class.forName((String) objArr1[0]);
            int[] iArr2 = {};
            byte[] bArr2 = {};
            Object[] objArr2 = new Object[1];
            decodeString(iArr2, bArr2, false, objArr2);
            long longValue = ((Long) forName.getDeclaredMethod((String) objArr2[0]).invoke(null)).longValue();
            Object l2 = ReflectionCache.get(924969582);
            if (l2 == null) {
                int i3 = TextUtils.indexOf("", '0', 0) + 6;
                char jumpTapTimeout = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 22773);
                int packedPositionType = 225 - ExpandableListView.getPackedPositionType(0L);
                int seed = lookupNameSeed;
                byte b3 = (byte) (-seed);
                Object[] objArr3 = new Object[1];
                decodeLookupName(b3, (byte) (b3 & 32), (byte) (seed - 1), objArr3);
                l2 = ReflectionCache.resolve(i3, jumpTapTimeout, packedPositionType, 1518439159, false, (String) objArr3[0], null);
            }
            Object[] result;
            long j3 = ((Field) l2).getLong(null);
            if (j2 == (longValue - ((j3 << 52) >>> 52)) >> 12) {
                int i4 = callState + 107;
                callStep = i4 % 128;
                int i5 = i4 % 2;
                Object l3 = ReflectionCache.get(922199019);
                if (l3 == null) {
                    int i6 = KeyEvent.normalizeMetaState(0) + 5;
                    char makeMeasureSpec = (char) (22773 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    int defaultSize = 225 - View.getDefaultSize(0, 0);
                    int seed = lookupNameSeed;
                    byte b4 = (byte) (-seed);
                    Object[] objArr5 = new Object[1];
                    decodeLookupName(b4, (byte) (b4 & 29), (byte) (seed - 1), objArr5);
                    l3 = ReflectionCache.resolve(i6, makeMeasureSpec, defaultSize, 1532478322, false, (String) objArr5[0], null);
                }
                Object[] stored = (Object[]) ((Field) l3).get(null);
                result = new Object[5];
                int[] first = (int[]) (result[0] = new int[1]);
                int[] last = (int[]) (result[3] = new int[1]);
                result[4] = new int[1];
                int storedFirst = ((int[]) stored[0])[0];
                int storedLast = ((int[]) stored[3])[0];
                String[] storedStrings = (String[]) stored[1];
                Object[] storedObjects = (Object[]) stored[2];
                first[0] = storedFirst;
                last[0] = storedLast;
                result[1] = storedStrings;
                result[2] = storedObjects;
                // scramble the process start time into the check value
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                int i7 = (~(0xe6a97cc7 | startTime) | 0x1d47db09) * 398 - 115703603 + (~(~startTime | 0xe6a97cc7) | 0x1d47db09) * 398
                        - 1081625545;
                int i8 = i7 << 13 ^ i7;
                int i9 = i8 ^ i8 >>> 17;
                ((int[]) result[4])[0] = i9 ^ i9 << 5;
            } else {
                int[] iArr3 = {};
                byte[] bArr3 = {};
                Object[] objArr6 = new Object[1];
                decodeString(iArr3, bArr3, true, objArr6);
                Class<?> cls = Class.forName((String) objArr6[0]);
                int[] iArr4 = {};
                byte[] bArr4 = {};
                Object[] objArr7 = new Object[1];
                decodeString(iArr4, bArr4, false, objArr7);
                Context context = (Context) cls.getMethod((String) objArr7[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
                        context = null;
                    } else {
                        context = context.getApplicationContext();
                    }
                }
                int[] iArr5 = {};
                byte[] bArr5 = {0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0};
                Object[] objArr8 = new Object[1];
                decodeString(iArr5, bArr5, false, objArr8);
                Class<?> cls2 = Class.forName((String) objArr8[0]);
                int[] iArr6 = {};
                byte[] bArr6 = {1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1};
                Object[] objArr9 = new Object[1];
                decodeString(iArr6, bArr6, false, objArr9);
                int intValue = ((Integer) cls2.getMethod((String) objArr9[0], Object.class).invoke(null, this)).intValue();
                int i4 = callState + 77;
                callStep = i4 % 128;
                int i5 = i4 % 2;
                try {
                    Object[] args = new Object[4];
                    args[3] = -1081625545;
                    args[2] = 0;
                    args[1] = intValue;
                    args[0] = context;
                    byte[] nameData = reflectionNameData;
                    short s = (short) nameData[15];
                    byte b = nameData[66];
                    Object[] objArr10 = new Object[1];
                    decodeReflectionName(s, b, (byte) b, objArr10);
                    Class<?> cls3 = Class.forName((String) objArr10[0]);
                    byte b1 = nameData[22];
                    Object[] objArr11 = new Object[1];
                    decodeReflectionName((short) 135, b1, (byte) b1, objArr11);
                    result = (Object[]) cls3.getMethod((String) objArr11[0], Context.class, int.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object l3 = ReflectionCache.get(922199019);
                if (l3 == null) {
                    int i6 = 5 - KeyEvent.keyCodeFromString("");
                    char resolveSizeAndState = (char) (22773 - View.resolveSizeAndState(0, 0, 0));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i7 = (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 224;
                    int seed = lookupNameSeed;
                    byte b5 = (byte) (-seed);
                    Object[] objArr12 = new Object[1];
                    decodeLookupName(b5, (byte) (b5 & 29), (byte) (seed - 1), objArr12);
                    l3 = ReflectionCache.resolve(i6, resolveSizeAndState, i7, 1532478322, false, (String) objArr12[0], null);
                }
                ((Field) l3).set(null, result);
                long longValue1;
                try {
                    int[] iArr7 = {};
                    byte[] bArr7 = {};
                    Object[] objArr13 = new Object[1];
                    decodeString(iArr7, bArr7, false, objArr13);
                    Class<?> cls4 = Class.forName((String) objArr13[0]);
                    int[] iArr8 = {};
                    byte[] bArr8 = {};
                    Object[] objArr14 = new Object[1];
                    decodeString(iArr8, bArr8, false, objArr14);
                    longValue1 = ((Long) cls4.getDeclaredMethod((String) objArr14[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = longValue1;
                Object l4 = ReflectionCache.get(924969582);
                if (l4 == null) {
                    int i6 = ExpandableListView.getPackedPositionChild(0L) + 6;
                    char combineMeasuredStates = (char) (View.combineMeasuredStates(0, 0) + 22773);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i7 = (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 225;
                    int seed = lookupNameSeed;
                    byte b6 = (byte) (-seed);
                    Object[] objArr15 = new Object[1];
                    decodeLookupName(b6, (byte) (b6 & 32), (byte) (seed - 1), objArr15);
                    l4 = ReflectionCache.resolve(i6, combineMeasuredStates, i7, 1518439159, false, (String) objArr15[0], null);
                }
                ((Field) l4).set(null, boxedValue);
                Long shiftedValue = longValue1 >> 12;
                Object l5 = ReflectionCache.get(895416910);
                if (l5 == null) {
                    int i6 = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char mode = (char) (View.MeasureSpec.getMode(0) + 22773);
                    int i7 = 225 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    byte b7 = (byte) (-lookupNameSeed);
                    byte b8 = (byte) (b7 + 1);
                    Object[] objArr16 = new Object[1];
                    decodeLookupName(b7, b8, (byte) b8, objArr16);
                    l5 = ReflectionCache.resolve(i6, mode, i7, 1493080791, false, (String) objArr16[0], null);
                }
                ((Field) l5).set(null, shiftedValue);
            }
            int lastValue = ((int[]) result[3])[0];
            int firstValue = ((int[]) result[0])[0];
            if (firstValue == lastValue) {
                Object[] copy = new Object[5];
                int[] first = (int[]) (copy[0] = new int[1]);
                int[] last = (int[]) (copy[3] = new int[1]);
                copy[4] = new int[1];
                int checkValue = ((int[]) result[4])[0];
                int resultFirst = ((int[]) result[0])[0];
                int resultLast = ((int[]) result[3])[0];
                String[] resultStrings = (String[]) result[1];
                Object[] resultObjects = (Object[]) result[2];
                first[0] = resultFirst;
                last[0] = resultLast;
                copy[1] = resultStrings;
                copy[2] = resultObjects;
                int identityHashCode = System.identityHashCode(this);
                int i7 = ~(0xe84f2b1c | ~identityHashCode);
                int i8 = checkValue + ((0x70204 | i7 | ~(0x17b0d4e3 | identityHashCode)) * -338 + 648578225
                        + (~(identityHashCode | 0x17b7d6e7) | i7) * 338);
                int i9 = i8 << 13 ^ i8;
                int i10 = i9 ^ i9 >>> 17;
                ((int[]) copy[4])[0] = i10 ^ i10 << 5;
                this.downstream.onCompleted();
                return;
            }
            List<String> arrayList = new ArrayList<>();
            String[] strArr = (String[]) result[1];
            if (strArr != null) {
                while (index < strArr.length) {
                    int i4 = callState + 125;
                    callStep = i4 % 128;
                    if (i4 % 2 == 0) {
                        arrayList.add(strArr[index]);
                        index += 12;
                    } else {
                        arrayList.add(strArr[index]);
                        index++;
                    }
                    int i5 = callState + 27;
                    callStep = i5 % 128;
                    int i6 = i5 % 2;
                }
            }
            throw new RuntimeException(String.valueOf(firstValue));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a string from the shared character table using the given offset, length, shift and rotation.
    private static void decodeString(int[] iArr, byte[] bArr, boolean z, Object[] objArr) {
        try {
            int i = 2 % 2;
            SizeHolder sizeHolder = new SizeHolder();
            int offset = iArr[0];
            int length = iArr[1];
            int shift = iArr[2];
            int rotation = iArr[3];
            char[] cArr2 = encodedChars;
            Throwable failure;
            decode: {
                if (cArr2 != null) {
                    int i5 = decodeStep + 51;
                    decodeState = i5 % 128;
                    int tableLength;
                    char[] cArr;
                    if (i5 % 2 != 0) {
                        tableLength = cArr2.length;
                        cArr = new char[tableLength];
                    } else {
                        tableLength = cArr2.length;
                        cArr = new char[tableLength];
                    }
                    for (int i6 = 0; i6 < tableLength; i6++) {
                        char c = cArr2[i6];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object l = ReflectionCache.get(-1267127422);
                            if (l == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int i7 = 5 - (convertQuartSecToDecDegrees > 0.0d ? 1
                                        : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1));
                                char blue = (char) Color.blue(0);
                                int keyRepeatDelay = 592 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                byte b = (byte) (resolverNameData[3] - 1);
                                byte b2 = b;
                                l = ReflectionCache.resolve(i7, blue, keyRepeatDelay, -640070885, false, decodeResolverName(b, b2, (byte) b2), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) l).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        cArr[i6] = charValue;
                    }
                    cArr2 = cArr;
                }
                char[] chars = new char[length];
                System.arraycopy(cArr2, offset, chars, 0, length);
                if (bArr != null) {
                    char[] cArr3 = new char[length];
                    sizeHolder.size = 0;
                    char previous = '\0';
                    while (true) {
                        if (sizeHolder.size >= length) {
                            chars = cArr3;
                            break;
                        }
                        if (bArr[sizeHolder.size] == 1) {
                            int position = sizeHolder.size;
                            char current = chars[sizeHolder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object l = ReflectionCache.get(-1663119933);
                                if (l == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    l = ReflectionCache.resolve(6 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)),
                                            (char) View.getDefaultSize(0, 0), 58 - Color.blue(0), -243356326, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) l).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decode;
                            }
                            cArr3[position] = charValue;
                        } else {
                            int position = sizeHolder.size;
                            char current = chars[sizeHolder.size];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object l = ReflectionCache.get(1105565344);
                                if (l == null) {
                                    int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char c2 = (char) (1 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)));
                                    int makeMeasureSpec = 592 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    byte b3 = resolverNameData[3];
                                    byte b4 = (byte) (b3 - 1);
                                    l = ReflectionCache.resolve(edgeSlop, c2, makeMeasureSpec, 742782521, false, decodeResolverName(b3, b4, (byte) b4),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) l).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            cArr3[position] = charValue;
                        }
                        previous = cArr3[sizeHolder.size];
                        try {
                            Object[] args = {sizeHolder, sizeHolder};
                            Object l = ReflectionCache.get(418336010);
                            if (l == null) {
                                l = ReflectionCache.resolve(5 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        143 - (ViewConfiguration.getEdgeSlop() >> 16), 1968123283, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) l).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    int i5 = decodeState + 119;
                    decodeStep = i5 % 128;
                    int i6 = i5 % 2;
                    char[] rotated = new char[length];
                    System.arraycopy(chars, 0, rotated, 0, length);
                    int i7 = length - rotation;
                    System.arraycopy(rotated, 0, chars, i7, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, i7);
                }
                if (z) {
                    int i5 = decodeStep + 9;
                    decodeState = i5 % 128;
                    int i6 = i5 % 2;
                    char[] reversed = new char[length];
                    sizeHolder.size = 0;
                    int i7 = decodeState + 77;
                    decodeStep = i7 % 128;
                    int i8 = i7 % 2;
                    while (sizeHolder.size < length) {
                        reversed[sizeHolder.size] = chars[length - sizeHolder.size - 1];
                        sizeHolder.size++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int i5 = decodeStep + 93;
                    decodeState = i5 % 128;
                    if (i5 % 2 != 0) {
                        sizeHolder.size = 0;
                    } else {
                        sizeHolder.size = 0;
                    }
                    while (sizeHolder.size < length) {
                        chars[sizeHolder.size] = (char) (chars[sizeHolder.size] - iArr[2]);
                        sizeHolder.size++;
                    }
                }
                objArr[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onError(Throwable th) {
        int i = 2 % 2;
        int i1 = callState + 33;
        callStep = i1 % 128;
        int i2 = i1 % 2;
        this.downstream.onError(th);
        int i3 = callState + 81;
        callStep = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onNext(Object obj) {
        int i = 2 % 2;
        int i1 = callState + 39;
        callStep = i1 % 128;
        int i2 = i1 % 2;
        this.downstream.onNext(obj);
        if (i2 == 0) {
            throw null;
        }
    }

    @Override
    public final void setProducer(Producer producer) {
        int i = 2 % 2;
        int i1 = callStep + 95;
        callState = i1 % 128;
        int i2 = i1 % 2;
        this.downstream.setProducer(producer);
        int i3 = callStep + 47;
        callState = i3 % 128;
        int i4 = i3 % 2;
    }

    private static String decodeResolverName(byte b, short s, int i) {
        int i1 = 115 - b * 3;
        byte[] bArr = resolverNameData;
        int i2 = i * 3;
        int i3 = 4 - s * 4;
        byte[] bArr2 = new byte[i2 + 1];
        int i4;
        if (bArr == null) {
            i4 = 0;
            i1 = i2 + i1;
            i3++;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr2[i4] = (byte) i1;
            if (i4 == i2) {
                return new String(bArr2, 0);
            }
            i4++;
            i1 += bArr[i3];
            i3++;
        }
    }

    private static void decodeLookupName(byte b, short s, short s2, Object[] objArr) {
        int i = s + 79;
        int i1 = s2 * 4;
        byte[] bArr = lookupNameData;
        int i2 = b + 4;
        byte[] bArr2 = new byte[1 - i1];
        int i3 = 0 - i1;
        int i4;
        if (bArr == null) {
            i4 = 0;
            i = i2 + i3;
        } else {
            i4 = 0;
        }
        while (true) {
            i2++;
            bArr2[i4] = (byte) i;
            if (i4 == i3) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4++;
            i += bArr[i2];
        }
    }

    private static void decodeReflectionName(short s, short s1, int i, Object[] objArr) {
        byte[] bArr = reflectionNameData;
        int i1 = i * 136;
        int i2 = s1 * 9 + 99;
        int i3 = s + 4;
        byte[] bArr2 = new byte[137 - i1];
        int i4 = 136 - i1;
        int i5;
        if (bArr == null) {
            i2 = i2 + -i4 - 5;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            i3++;
            bArr2[i5] = (byte) i2;
            int i6 = i5 + 1;
            if (i5 == i4) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2 = i2 + -bArr[i3] - 5;
            i5 = i6;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
