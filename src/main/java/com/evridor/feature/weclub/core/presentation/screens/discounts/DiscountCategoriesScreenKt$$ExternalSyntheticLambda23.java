package com.evridor.feature.weclub.core.presentation.screens.discounts;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.chat.core.presentation.screens.components.messages.ChatMessageNormalKt$$ExternalSyntheticLambda48;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;

import app.fetch.CharIntRecord;
import app.fetch.ReflectionCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DiscountCategoriesScreenKt$$ExternalSyntheticLambda23 implements Function0 {
    private static short[] shortTable;
    private static final byte[] keyBytesC = {};
    private static final int keyInt = 147;
    private static int counterA = 0;
    private static int counterB = 1;
    private static final byte[] bytesD = new byte[]{};
    private static final int lengthE = 63;
    private static final byte[] dataA = new byte[]{};
    private static final int offsetB = 140;
    private static int stateIndex = 0;
    private static int stateLi = 1;
    private static int seedO = 1316186796;
    private static int seedI = 1864853144;
    private static int seedL = -923886200;
    private static byte[] bytesO = new byte[]{};
    public final WeClubViewModel f$0;

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeText(int index, short step, byte mask, int tagArg, int countArg, Object[] result) {
        try {
            int i3 = 2 % 2;
            CharIntRecord record = new CharIntRecord();
            StringBuilder builder = new StringBuilder();
            int i4 = seedI;
            Throwable e;
            l1: {
                int intValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = i4;
                    os1[0] = countArg;
                    Object o = ReflectionCache.lookup(784255984);
                    if (o == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i5 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
                        char c = (char) (11435 - View.MeasureSpec.getMode(0));
                        int i6 = 418 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte b1 = (byte) (keyInt & 0xf);
                        byte b2 = (byte) (b1 - 3);
                        o = ReflectionCache.resolve(i5, c, i6, 1126083433, false, decodeChunk(b1, b2, (byte) b2), new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i5;
                if (intValue == -1) {
                    i5 = 1;
                } else {
                    int i6 = counterA + 9;
                    counterB = i6 % 128;
                    int i7 = i6 % 2;
                    i5 = 0;
                }
                if (i5 != 0) {
                    int i6 = counterB + 23;
                    counterA = i6 % 128;
                    int i7 = i6 % 2;
                    byte[] o = bytesO;
                    if (o != null) {
                        int length = o.length;
                        byte[] bs = new byte[length];
                        int i8 = 0;
                        while (i8 < length) {
                            int i9 = counterA + 11;
                            counterB = i9 % 128;
                            if (i9 % 2 == 0) {
                                byte b1 = o[i8];
                                byte byteValue;
                                try {
                                    Object[] os1 = {(int) b1};
                                    Object o1 = ReflectionCache.lookup(-1496488331);
                                    if (o1 == null) {
                                        int i10 = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        char c = (char) (Color.rgb(0, 0, 0) + 16777216);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int i11 = 556 - ((maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)));
                                        byte b2 = (byte) (keyInt & 5);
                                        byte b3 = (byte) (b2 - 1);
                                        o1 = ReflectionCache.resolve(i10, c, i11, -882047252, false, decodeChunk(b2, b3, (byte) b3), new Class[]{Integer.TYPE});
                                    }
                                    byteValue = (Byte) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                bs[i8] = byteValue;
                                i8 = 0;
                                continue;
                            }
                            byte b1 = o[i8];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o1 = ReflectionCache.lookup(-1496488331);
                                if (o1 == null) {
                                    int i10 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                                    char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                    int i11 = 555 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte b2 = (byte) (keyInt & 5);
                                    byte b3 = (byte) (b2 - 1);
                                    o1 = ReflectionCache.resolve(i10, c, i11, -882047252, false, decodeChunk(b2, b3, (byte) b3), new Class[]{Integer.TYPE});
                                }
                                byteValue = (Byte) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            bs[i8] = byteValue;
                            i8++;
                        }
                        o = bs;
                    }
                    if (o != null) {
                        int i8 = counterA + 111;
                        counterB = i8 % 128;
                        int i9;
                        if (i8 % 2 == 0) {
                            byte[] o1 = bytesO;
                            int i10 = seedO;
                            int intValue1;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = i10;
                                os1[0] = index;
                                Object o2 = ReflectionCache.lookup(784255984);
                                if (o2 == null) {
                                    int i11 = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    float length = PointF.length(0.0F, 0.0F);
                                    char c = (char) (11435 + ((length > 0.0F ? 1 : (length == 0.0F ? 0 : -1))));
                                    int i12 = 418 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte b1 = (byte) (keyInt & 0xf);
                                    byte b2 = (byte) (b1 - 3);
                                    o2 = ReflectionCache.resolve(i11, c, i12, 1126083433, false, decodeChunk(b1, b2, (byte) b2), new Class[]{Integer.TYPE, Integer.TYPE});
                                }
                                intValue1 = (Integer) ((Method) o2).invoke(null, os1);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            i9 = (byte) (int) (o1[intValue1] - -2459886613624822107L) / (int) (seedI - -2459886613624822107L);
                        } else {
                            byte[] o1 = bytesO;
                            int i10 = seedO;
                            int intValue1;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = i10;
                                os1[0] = index;
                                Object o2 = ReflectionCache.lookup(784255984);
                                if (o2 == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int i11 = 6 - ((globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)));
                                    char c = (char) (Color.argb(0, 0, 0, 0) + 11435);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i12 = 419 - ((zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)));
                                    byte b1 = (byte) (keyInt & 0xf);
                                    byte b2 = (byte) (b1 - 3);
                                    o2 = ReflectionCache.resolve(i11, c, i12, 1126083433, false, decodeChunk(b1, b2, (byte) b2), new Class[]{Integer.TYPE, Integer.TYPE});
                                }
                                intValue1 = (Integer) ((Method) o2).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            i9 = (byte) (int) (o1[intValue1] ^ 0xdddcba286f2766a5L) + (int) (seedI ^ 0xdddcba286f2766a5L);
                        }
                        intValue = (byte) i9;
                    } else {
                        intValue = (short) ((short) (int) (shortTable[index + (int) (seedO ^ 0xdddcba286f2766a5L)] ^ 0xdddcba286f2766a5L)
                                + (int) (seedI ^ 0xdddcba286f2766a5L));
                    }
                }
                if (intValue > 0) {
                    record.count = index + intValue - 2 + ((int) (seedO ^ 0xdddcba286f2766a5L)) + i5;
                    int i6 = seedL;
                    Object o;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = i6;
                        os1[1] = tagArg;
                        os1[0] = record;
                        Object o1 = ReflectionCache.lookup(1409490861);
                        if (o1 == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i7 = 4 + ((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)));
                            char c = (char) (13540 - (ViewConfiguration.getTouchSlop() >> 8));
                            int i8 = 513 + Color.blue(0);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            o1 = ReflectionCache.resolve(i7, c, i8, 967016244, false, decodeChunk(b1, b2, (byte) b2), new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class});
                        }
                        o = ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ((StringBuilder) o).append(record.tag);
                    record.key = record.tag;
                    byte[] o1 = bytesO;
                    if (o1 != null) {
                        int length = o1.length;
                        byte[] bs = new byte[length];
                        for (int i7 = 0; i7 < length; i7++) {
                            bs[i7] = (byte) (o1[i7] ^ 0xdddcba286f2766a5L);
                        }
                        o1 = bs;
                    }
                    int i7;
                    if (o1 != null) {
                        int i8 = counterB + 73;
                        counterA = i8 % 128;
                        int i9 = i8 % 2;
                        i7 = 1;
                    } else {
                        i7 = 0;
                    }
                    record.index = 1;
                    while (record.index < intValue) {
                        int i8 = counterA + 3;
                        int i9 = i8 % 128;
                        counterB = i9;
                        int i10 = i8 % 2;
                        if (i7 != 0) {
                            i9 = i9 + 57;
                            counterA = i9 % 128;
                            if (i9 % 2 != 0) {
                                byte b1 = (byte) (bytesO[record.count--] - -2459886613624822107L);
                                record.tag = (char) (record.key << ((byte) (b1 / step) ^ mask));
                            } else {
                                byte b1 = (byte) (bytesO[record.count--] ^ 0xdddcba286f2766a5L);
                                record.tag = (char) (record.key + ((byte) (b1 + step) ^ mask));
                            }
                            int i11 = counterA + 121;
                            counterB = i11 % 128;
                            int i12 = i11 % 2;
                        } else {
                            short s1 = (short) (shortTable[record.count--] ^ 0xdddcba286f2766a5L);
                            record.tag = (char) (record.key + ((short) (s1 + step) ^ mask));
                        }
                        builder.append(record.tag);
                        record.key = record.tag;
                        record.index++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static int collectDeclaredMethods(List list) {
        try {
            int i = 2 % 2;
            int i1 = ((stateLi | 93) << 1) - (stateLi ^ 93);
            stateIndex = i1 % 128;
            Method[] methods;
            Class c;
            Object o;
            if (i1 % 2 != 0) {
                methods = new Method[1];
                byte b = (byte) (dataA[4] - 1);
                byte b1 = (byte) dataA[30];
                Object[] os = new Object[1];
                decodeNameA(b, b1, (byte) (b1 + 1), os);
                c = Class.forName((String) os[0]);
                byte b2 = dataA[4];
                byte b3 = (byte) dataA[11];
                Object[] os1 = new Object[1];
                decodeNameA(b2, b3, (byte) b2, os1);
                o = os1[0];
            } else {
                methods = new Method[1];
                byte b = (byte) (dataA[4] - 1);
                byte b1 = (byte) dataA[30];
                Object[] os = new Object[1];
                decodeNameA(b, b1, (byte) (b1 + 1), os);
                c = Class.forName((String) os[0]);
                byte b2 = dataA[4];
                byte b3 = (byte) dataA[11];
                Object[] os1 = new Object[1];
                decodeNameA(b2, b3, (byte) b2, os1);
                o = os1[0];
            }
            String s = (String) o;
            int i2 = ((stateLi | 85) << 1) - (stateLi ^ 85);
            stateIndex = i2 % 128;
            Method method;
            if (i2 % 2 != 0) {
                Class[] cs = new Class[0];
                cs[0] = String.class;
                method = c.getMethod(s, cs);
            } else {
                method = c.getMethod(s, String.class);
            }
            methods[0] = method;
            Object o1 = ReflectionCache.lookup(-26928153);
            if (o1 == null) {
                int i3 = 5 - TextUtils.getOffsetAfter("", 0);
                char c1 = (char) (61504 - (Process.myPid() >> 22));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i4 = 524 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1));
                byte b3 = (byte) 0;
                byte b4 = (byte) b3;
                Object[] os = new Object[1];
                decodeNameB(b3, b4, (byte) (b4 | 38), os);
                o1 = ReflectionCache.resolve(i3, c1, i4, -1815774338, false, (String) os[0], null);
            }
            Throwable e;
            l1: {
                if (((Field) o1).get(null) == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i3 = 5 + ((convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)));
                    char c1 = (char) (61504 + (Process.myTid() >> 22));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Method[] declaredMethods = ((Class) ReflectionCache.loadClass(i3, c1, 523 - ((packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1))))).getDeclaredMethods();
                    int length = declaredMethods.length;
                    int i4 = 0;
                    while (i4 < length) {
                        int i5 = stateIndex;
                        int i6 = ((i5 | 21) << 1) - (i5 ^ 21);
                        stateLi = i6 % 128;
                        int i7 = i6 % 2;
                        Method method1 = declaredMethods[i4];
                        Throwable e1;
                        l3: {
                            Class c2;
                            int rgb;
                            int i8;
                            try {
                                int i9 = -TextUtils.indexOf("", '0');
                                int i10 = (i9 & 0xdeabf3f6) + (i9 | 0xdeabf3f6);
                                short s1 = (short) Color.red(0);
                                byte b = (byte) KeyEvent.keyCodeFromString("");
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int i11 = -(elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
                                int i12 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                int i13 = i11 * 714;
                                int i14 = ~i11;
                                int i15 = ~i12;
                                int i16 = ~(i14 ^ i15 | i14 & i15);
                                int i17 = ~i11;
                                int i18 = ~(i17 ^ 0x5836053e | i17 & 0x5836053e);
                                int i19 = 0xa7c9fac1 | i11;
                                int i20 = ~i12;
                                int i21 = ViewConfiguration.getScrollBarSize() >> 8;
                                int i22 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                int i23 = i21 * 477;
                                int i24 = ~i21;
                                int i25 = ~(i24 & ~0x3d | i24 ^ 0xffffffc2);
                                int i26 = 0x3d ^ i21 | 0x3d & i21;
                                int i27 = ~(i26 ^ i22 | i26 & i22);
                                int i28 = 0x3d ^ i21 | 0x3d & i21;
                                int i29 = ~i22;
                                int i30 = i29 & 0x3d | 0x3d ^ i29;
                                Object[] os = new Object[1];
                                decodeText(i10, s1, b,
                                        ((i13 | 0xa9c16b90) << 1) - (i13 ^ 0xa9c16b90)
                                        - ~-(-((~(i19 ^ i12 | i19 & i12) | (i16 ^ i18 | i16 & i18)) * -713)) - 1
                                        + ~(0xa7c9fac1 | i11 | i12) * 1426
                                        + ~(i20 & 0xa7c9fac1 | 0xa7c9fac1 ^ i20) * 713,
                                        ((i23 | 0x730a) << 1) - (i23 ^ 0x730a) + (i25 ^ i27 | i25 & i27) * -476
                                        + ~(i28 & i22 | i28 ^ i22) * 952 + ~(i21 & i30 | i30 ^ i21) * 476, os);
                                c2 = Class.forName((String) os[0]);
                                rgb = Color.rgb(0, 0, 0);
                                i8 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l3;
                            }
                            int i9 = rgb * -1965 - 1124984408;
                            int state2 = stateLi;
                            int i10 = (state2 & 0x67) + (state2 | 0x67);
                            stateIndex = i10 % 128;
                            int i11 = i10 % 2;
                            int i12 = (rgb ^ 0x20540bf0 | rgb & 0x20540bf0) * 983;
                            int i13 = (i9 & i12) + (i9 | i12);
                            int i14 = ~rgb;
                            int i15 = ~(0x20540bf0 | ~i8);
                            int i16 = -(-((i14 & i15 | i14 ^ i15) * -983));
                            int i17 = ~rgb;
                            int i18 = ~(~i8 | i17);
                            int i19 = ~(i17 & 0xdfabf40f | i17 ^ 0xdfabf40f);
                            int i20 = ((i13 | i16) << 1) - (i16 ^ i13) - ~((i19 & i18 | i18 ^ i19) * 983) - 1;
                            Object[] os;
                            int i21;
                            int i22;
                            try {
                                short s1 = (short) TextUtils.getOffsetAfter("", 0);
                                int i23 = -(-AndroidCharacter.getMirror('0'));
                                int threadPriority = Process.getThreadPriority(0);
                                int i24 = (threadPriority ^ 0x14) + ((threadPriority & 0x14) << 1) >> 6;
                                int i25 = Drawable.resolveOpacity(0, 0) - 62;
                                Object[] os1 = new Object[1];
                                decodeText(i20, s1, (byte) ((i23 & ~0x2f) + (i23 | 0xffffffd0)),
                                        (i24 ^ 0x5836053a) + ((i24 & 0x5836053a) << 1), i25, os1);
                                os = new Object[]{((Integer) c2.getMethod((String) os1[0]).invoke(method1, new Object[0])).intValue()};
                                i21 = -View.MeasureSpec.getSize(0);
                                i22 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l3;
                            }
                            int i23 = i21 * -244;
                            int i24 = stateIndex + 73;
                            stateLi = i24 % 128;
                            int i25 = i24 % 2;
                            int i26 = ~(~i22 | 0x21540be4);
                            int i27 = ~(0x21540be4 ^ i21 | 0x21540be4 & i21);
                            int i28 = (i23 ^ 0xf93c91f2) + ((i23 & 0xf93c91f2) << 1)
                                    - ~-(-(-245 * (i26 & i27 | i26 ^ i27))) - 1;
                            int i29 = ~(0x21540be4 ^ i22 | 0x21540be4 & i22) * -245;
                            int i30 = ((i28 | i29) << 1) - (i29 ^ i28);
                            int i31 = ~(i22 & 0x21540be4 | 0x21540be4 ^ i22);
                            int i32 = -(-((i21 & i31 | i21 ^ i31) * 245));
                            int i33 = (i30 & i32) + (i32 | i30);
                            Class c3;
                            int i34;
                            short s1;
                            byte b;
                            int i35;
                            int i36;
                            try {
                                short s2 = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int i37 = -(-AndroidCharacter.getMirror('0'));
                                int i38 = 1479935293 - Color.blue(0);
                                int i39 = -63 - (byte) KeyEvent.getModifierMetaStateMask();
                                Object[] os1 = new Object[1];
                                decodeText(i33, s2, (byte) ((i37 & ~0x2f) + (i37 | 0xffffffd0)), i38, i39, os1);
                                c3 = Class.forName((String) os1[0]);
                                int green = Color.green(0);
                                i34 = (green & 0xdeabf435) + (green | 0xdeabf435);
                                s1 = (short) (0 - ~-(-Process.getGidForName("")));
                                b = (byte) (Process.myTid() >> 22);
                                i35 = -Color.argb(0, 0, 0, 0);
                                i36 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l3;
                            }
                            int i37 = i35 * 399 + 2083661956;
                            int i38 = ~i35;
                            int i39 = ~(i38 ^ 0x5836053c | i38 & 0x5836053c);
                            int i40 = ~(0xa7c9fac3 ^ i35 | 0xa7c9fac3 & i35);
                            int i41 = stateLi + 125;
                            stateIndex = i41 % 128;
                            int i42 = i41 % 2;
                            int i43 = 398 * (i39 ^ i40 | i40 & i39 | ~(0xa7c9fac3 ^ i36 | 0xa7c9fac3 & i36));
                            int i44 = ~(0xa7c9fac3 | ~i36);
                            int i45 = ~i35;
                            int i46 = ~(i45 & 0x5836053c | i45 ^ 0x5836053c);
                            int i47 = i44 & i46 | i44 ^ i46;
                            int i48 = ~(i35 & 0xa7c9fac3 | 0xa7c9fac3 ^ i35);
                            int i49 = ((i37 | i43) << 1) - (i43 ^ i37) - ~-(-((i35 | 0x5836053c) * -1194)) - 1
                                    + (i47 & i48 | i47 ^ i48) * 398;
                            boolean booleanValue;
                            try {
                                int i50 = -Color.green(0);
                                Object[] os1 = new Object[1];
                                decodeText(i34, s1, b, i49, ((i50 | 0xffffffc2) << 1) - (i50 ^ 0xffffffc2), os1);
                                booleanValue = (Boolean) c3.getMethod((String) os1[0], Integer.TYPE).invoke(null, os);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l3;
                            }
                            Method[] methods1;
                            if (booleanValue) {
                                Class<Long> c4 = long.class;
                                int i50;
                                int i51;
                                try {
                                    i50 = -KeyEvent.keyCodeFromString("");
                                    i51 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int i52 = ~i50;
                                int i53 = ~i51;
                                int i54 = ~(i53 & i52 | i52 ^ i53);
                                int i55 = ~(i51 ^ 0xdeabf3f7 | i51 & 0xdeabf3f7);
                                int state3 = stateLi;
                                int i56 = (state3 ^ 0x3f) + ((state3 & 0x3f) << 1);
                                stateIndex = i56 % 128;
                                int i57 = i56 % 2;
                                int i58 = ~(i52 & i51 | i52 ^ i51);
                                int i59 = ~(~i51 | 0xdeabf3f7);
                                int i60 = i50 * -665 - 2074588094 - ~(~i50 * -333) - 1
                                        - ~-(-((i54 & i55 | i54 ^ i55) * 333)) - 1 + 333 * (i58 & i59 | i58 ^ i59);
                                short s2;
                                int lastIndexOf;
                                int i61;
                                try {
                                    s2 = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                                    lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                                    i61 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int i62 = lastIndexOf * 483;
                                int i63 = ~lastIndexOf;
                                int i64 = stateIndex + 19;
                                stateLi = i64 % 128;
                                int i65 = i64 % 2;
                                int i66 = ~i61;
                                int i67 = i66 & i63 | i63 ^ i66;
                                int i68 = (i62 ^ 0xf2) + ((i62 & 0xf2) << 1)
                                        + -241 * (~(~lastIndexOf | 0xfffffffe) | ~i67)
                                        - ~((lastIndexOf ^ 1 | lastIndexOf & 1) * -482) - 1;
                                int i69 = ~(lastIndexOf & ~1 | 0xfffffffe ^ lastIndexOf);
                                int i70 = ~(i67 & 1 | i67 ^ 1);
                                int i71 = -(-((i70 & i69 | i69 ^ i70) * 241));
                                byte b1 = (byte) ((i68 ^ i71) + ((i71 & i68) << 1));
                                Class c5;
                                int indexOf;
                                int i72;
                                try {
                                    int i73 = 1479935291 - ~-(byte) KeyEvent.getModifierMetaStateMask();
                                    int i74 = Process.myPid() >> 22;
                                    Object[] os1 = new Object[1];
                                    decodeText(i60, s2, b1, i73, (i74 & ~0x3d) + (i74 | 0xffffffc2), os1);
                                    c5 = Class.forName((String) os1[0]);
                                    indexOf = TextUtils.indexOf("", '0', 0, 0);
                                    i72 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                int i73 = indexOf * 868;
                                int i74 = ~indexOf;
                                int i75 = ~i72;
                                int i76 = ~(i74 | i75);
                                int i77 = ~(0x21540bc1 ^ i75 | 0x21540bc1 & i75);
                                int i78 = ((i73 | 0xff082238) << 1) - (i73 ^ 0xff082238)
                                        + (i76 ^ i77 | i76 & i77) * -867;
                                int i79 = ~indexOf;
                                int i80 = ~(i79 ^ 0x21540bc1 | i79 & 0x21540bc1);
                                int state4 = stateLi;
                                int i81 = (state4 & 0x29) + (state4 | 0x29);
                                methods1 = declaredMethods;
                                stateIndex = i81 % 128;
                                int i82 = i81 % 2;
                                int i83 = ~(i74 ^ i72 | i74 & i72);
                                int i84 = i83 & i80 | i80 ^ i83;
                                int i85 = ~(0x21540bc1 & i72 | 0x21540bc1 ^ i72);
                                int i86 = -1734 * (i84 & i85 | i84 ^ i85);
                                int i87 = i79 | 0x21540bc1;
                                int i88 = i74 & 0xdeabf43e | i74 ^ 0xdeabf43e;
                                int i89 = ~(i88 & i72 | i88 ^ i72) | ~(i75 & i87 | i87 ^ i75);
                                int i90 = indexOf & 0x21540bc1 | 0x21540bc1 ^ indexOf;
                                int i91 = ~(i72 & i90 | i90 ^ i72);
                                int i92 = (i78 & i86) + (i86 | i78) - ~((i91 & i89 | i89 ^ i91) * 867) - 1;
                                Object o2;
                                try {
                                    short s3 = (short) TextUtils.indexOf("", "", 0, 0);
                                    int indexOf1 = TextUtils.indexOf("", '0', 0);
                                    int i93 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                    int i94 = indexOf1 * -751;
                                    int i95 = ~indexOf1;
                                    int i96 = ~(i95 | 0xfffffffe);
                                    int i97 = ~(i95 ^ i93 | i95 & i93);
                                    int i98 = (i94 ^ 0xfffffd11) + ((i94 & ~0x2ee) << 1)
                                            + (i96 & i97 | i96 ^ i97) * 1504;
                                    int i99 = ~indexOf1;
                                    int i100 = i99 & 1 | i99 ^ 1;
                                    int i101 = -(-(~(i93 & i100 | i100 ^ i93) * -1504));
                                    int i102 = ~(i95 ^ 1 | i95 & 1);
                                    int i103 = ~(0xfffffffe ^ indexOf1 | indexOf1 & ~1);
                                    byte b2 = (byte) (((i98 | i101) << 1) - (i101 ^ i98)
                                            + (i102 & i103 | i102 ^ i103) * 752);
                                    int i104 = -(Process.myTid() >> 22);
                                    int i105 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                    int i106 = i104 * 860;
                                    int i107 = (i106 ^ 0x5af27b9c) + ((i106 & 0x5af27b9c) << 1);
                                    int i108 = -(-((i104 ^ i105 | i104 & i105) * -859));
                                    int i109 = ~i105;
                                    int i110 = ~(i109 & i104 | i109 ^ i104);
                                    int i111 = ~i104 | 0xa7c9fac5;
                                    int i112 = ~(i111 & i105 | i111 ^ i105);
                                    int i113 = ~i105;
                                    int i114 = ~(i113 & 0xa7c9fac5 | 0xa7c9fac5 ^ i113);
                                    int i115 = ~(i104 | 0xa7c9fac5);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int i116 = -61 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1));
                                    Object[] os1 = new Object[1];
                                    decodeText(i92, s3, b2,
                                            (i107 ^ i108) + ((i108 & i107) << 1) + (i110 & i112 | i110 ^ i112) * 859
                                            - ~-(-((i115 & i114 | i114 ^ i115) * 859)) - 1, i116, os1);
                                    o2 = c5.getMethod((String) os1[0]).invoke(method1, new Object[0]);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                if (c4.equals(o2)) {
                                    int i93;
                                    short s3;
                                    byte b2;
                                    int i94;
                                    int i95;
                                    int i96;
                                    try {
                                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                        int i97 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                        int i98 = offsetAfter * 51;
                                        int i99 = (i98 & 0x61164db9) + (i98 | 0x61164db9);
                                        int i100 = (offsetAfter | i97) * -50;
                                        int i101 = ~offsetAfter;
                                        int i102 = i101 & 0x21540c08 | i101 ^ 0x21540c08;
                                        int i103 = ~(i102 & i97 | i102 ^ i97);
                                        int i104 = ~i97;
                                        int i105 = ~(0x21540c08 ^ i104 | 0x21540c08 & i104 | offsetAfter);
                                        int i106 = ~(0x21540c08 ^ i104 | i104 & 0x21540c08);
                                        int i107 = ~(0x21540c08 & offsetAfter | 0x21540c08 ^ offsetAfter);
                                        int i108 = i106 & i107 | i106 ^ i107;
                                        int i109 = ~i97;
                                        int i110 = ~(offsetAfter & i109 | i109 ^ offsetAfter);
                                        i93 = (i99 ^ i100) + ((i100 & i99) << 1)
                                                - ~-(-((i103 & i105 | i103 ^ i105) * 50)) - 1
                                                + (i110 & i108 | i108 ^ i110) * 50;
                                        s3 = (short) View.resolveSize(0, 0);
                                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                                        b2 = (byte) ((packedPositionForGroup1 < 0L ? -1 : (packedPositionForGroup1 == 0L ? 0 : 1)));
                                        i94 = 1479935292 - ~-(-TextUtils.indexOf("", ""));
                                        i95 = -TextUtils.indexOf("", '0', 0);
                                        i96 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l3;
                                    }
                                    int i97 = i95 * -947;
                                    int i98 = (i97 ^ 0xffff1675) + ((i97 & ~0xe98a) << 1);
                                    int i99 = ~i95;
                                    int i100 = ~(0x3e & i96 | 0x3e ^ i96);
                                    int i101 = -(-((i99 & i100 | i99 ^ i100) * -948));
                                    int i102 = ((i98 | i101) << 1) - (i101 ^ i98);
                                    int i103 = ~i95;
                                    int i104 = -(-(~(~i96 | (i103 & 0x3e | i103 ^ 0x3e)) * -948));
                                    int i105 = ((i102 | i104) << 1) - (i104 ^ i102);
                                    int i106 = stateIndex + 109;
                                    stateLi = i106 % 128;
                                    int i107 = i106 % 2;
                                    int i108 = 948 * (i95 & 0x3e | i95 ^ 0x3e);
                                    int i109 = ((i105 | i108) << 1) - (i108 ^ i105);
                                    Object[] os1;
                                    try {
                                        Object[] os2 = new Object[1];
                                        decodeText(i93, s3, b2, i94, i109, os2);
                                        Class<?> c6 = Class.forName((String) os2[0]);
                                        int i110 = -TextUtils.lastIndexOf("", '0');
                                        int i111 = (i110 ^ 0xdeabf449) + ((i110 & 0xdeabf449) << 1);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int i112 = -((currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)));
                                        int i113 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                        int i114 = i112 * 50;
                                        int i115 = ((i114 | 0xffffff9f) << 1) - (i114 ^ 0xffffff9f);
                                        int i116 = ~i113;
                                        int i117 = (~(0xfffffffe ^ i116 | ~1 & i116) | ~(0xfffffffe ^ i112 | ~1 & i112))
                                                * 98;
                                        int i118 = ~i112;
                                        int i119 = ~(i116 & i118 | i118 ^ i116);
                                        int i120 = i119 & ~1 | 0xfffffffe ^ i119;
                                        int i121 = ~(i112 ^ i113 | i112 & i113);
                                        int i122 = (i115 ^ i117) + ((i115 & i117) << 1)
                                                - ~((i120 & i121 | i120 ^ i121) * -49) - 1;
                                        int i123 = ~(i113 & ~1 | 0xfffffffe ^ i113);
                                        int i124 = ~(i112 & 1 | i112 ^ 1);
                                        int i125 = (i124 & i123 | i123 ^ i124) * 49;
                                        short s4 = (short) (((i122 | i125) << 1) - (i125 ^ i122));
                                        byte b3 = (byte) Color.blue(0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int i126 = -((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)));
                                        int i127 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                        int i128 = i126 * -55;
                                        int i129 = ~(i126 | i127);
                                        int i130 = (i128 ^ 0xc64e053) + ((i128 & 0xc64e053) << 1)
                                                + (i129 & 0x5836053b | i129 ^ 0x5836053b) * 56
                                                + ~(i126 ^ 0x5836053b | i126 & 0x5836053b) * -56;
                                        int i131 = ~i127;
                                        int i132 = ~(i131 & 0x5836053b | i131 ^ 0x5836053b);
                                        int i133 = -(-((i126 & i132 | i126 ^ i132) * 56));
                                        int i134 = (i130 ^ i133) + ((i133 & i130) << 1);
                                        int trimmedLength = TextUtils.getTrimmedLength("");
                                        int i135 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                        int i136 = trimmedLength * -958;
                                        int i137 = (i136 ^ 0xe804) + ((i136 & 0xe804) << 1);
                                        int i138 = ~i135;
                                        int i139 = ~trimmedLength;
                                        int i140 = ~(0x3d ^ i138 | 0x3d & i138) | ~(i139 & i135 | i139 ^ i135);
                                        int i141 = ~i135;
                                        int i142 = ~(i141 & trimmedLength | i141 ^ trimmedLength);
                                        int i143 = -(-((i140 & i142 | i140 ^ i142) * 959));
                                        int i144 = ~(i138 | ~trimmedLength);
                                        int i145 = ~(0x3d | i135);
                                        int i146 = i144 & i145 | i144 ^ i145;
                                        int i147 = ~(trimmedLength & i135 | trimmedLength ^ i135);
                                        Object[] os3 = new Object[1];
                                        decodeText(i111, s4, b3, i134,
                                                (i137 ^ i143) + ((i143 & i137) << 1)
                                                + ~(trimmedLength ^ 0xffffffc2 | trimmedLength & ~0x3d) * -959
                                                + (i147 & i146 | i146 ^ i147) * 959, os3);
                                        os1 = (Object[]) c6.getMethod((String) os3[0]).invoke(method1, new Object[0]);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l3;
                                    }
                                    if (os1.length == 2 && long.class.equals(os1[0])) {
                                        int i110 = stateIndex;
                                        int i111 = ((i110 | 3) << 1) - (i110 ^ 3);
                                        stateLi = i111 % 128;
                                        int i112 = i111 % 2;
                                        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                                        short s4;
                                        int i113;
                                        if (i112 == 0) {
                                            int i114 = -559156233 / (scrollDefaultDelay << 23);
                                            s4 = (short) ExpandableListView.getPackedPositionType(1L);
                                            i113 = i114;
                                        } else {
                                            int i114 = -(-(scrollDefaultDelay >> 16));
                                            short s5 = (short) ExpandableListView.getPackedPositionType(0L);
                                            i113 = ((i114 & 0xdeabf3f7) << 1) + (i114 ^ 0xdeabf3f7);
                                            s4 = s5;
                                        }
                                        byte b3 = (byte) TextUtils.indexOf("", "", 0);
                                        int i114 = -Color.alpha(0);
                                        int i115 = ((i114 | 0x5836053d) << 1) - (i114 ^ 0x5836053d);
                                        float length1 = PointF.length(0.0F, 0.0F);
                                        int i116 = -((length1 > 0.0F ? 1 : (length1 == 0.0F ? 0 : -1)));
                                        int i117 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                        int state5 = stateLi;
                                        int i118 = state5 + 123;
                                        stateIndex = i118 % 128;
                                        int i119 = i118 % 2;
                                        int i120 = i116 * 450 + 27776;
                                        int i121 = ~i116;
                                        int i122 = ~(i121 | 0xffffffc2);
                                        int i123 = 0x3d ^ i116 | 0x3d & i116;
                                        int i124 = ~(i123 & i117 | i123 ^ i117);
                                        int i125 = (i122 & i124 | i122 ^ i124) * 449;
                                        int i126 = (i120 ^ i125) + ((i120 & i125) << 1);
                                        int i127 = state5 + 49;
                                        stateIndex = i127 % 128;
                                        int i128;
                                        int i129;
                                        if (i127 % 2 != 0) {
                                            i128 = i126 % (-1347 >>> ~(i121 ^ 0xffffffc2 | i121 & ~0x3d));
                                            int i130 = ~i116;
                                            i129 = i130 & ~0x3d | i130 ^ 0xffffffc2;
                                        } else {
                                            int i130 = -(-(~(i121 ^ 0xffffffc2 | i121 & ~0x3d) * -1347));
                                            i128 = ((i126 | i130) << 1) - (i130 ^ i126);
                                            i129 = i121 ^ 0xffffffc2 | i121 & ~0x3d;
                                        }
                                        int i130 = ~i129;
                                        int i131 = ~i117;
                                        int i132 = i131 & 0x3d | 0x3d ^ i131;
                                        int i133 = ~(i116 & i132 | i132 ^ i116);
                                        int i134 = i128 + 449 * (i133 & i130 | i130 ^ i133);
                                        Object[] os2 = new Object[1];
                                        decodeText(i113, s4, b3, i115, i134, os2);
                                        String s5 = (String) os2[0];
                                        int i135 = stateIndex;
                                        int i136 = (i135 ^ 0x29) + ((i135 & 0x29) << 1);
                                        stateLi = i136 % 128;
                                        int i137 = i136 % 2;
                                        if (Class.forName(s5).equals(os1[1])) {
                                            int state6 = stateLi;
                                            int i138 = ((state6 | 0x75) << 1) - (state6 ^ 0x75);
                                            stateIndex = i138 % 128;
                                            int i139 = i138 % 2;
                                            Object o3 = ReflectionCache.lookup(-26928153);
                                            if (o3 == null) {
                                                int i140 = 5 - View.combineMeasuredStates(0, 0);
                                                char c6 = (char) (TextUtils.indexOf("", "", 0, 0) + 61504);
                                                int i141 = 523 - ExpandableListView.getPackedPositionType(0L);
                                                byte b4 = (byte) 0;
                                                byte b5 = (byte) b4;
                                                Object[] os3 = new Object[1];
                                                decodeNameB(b4, b5, (byte) (b5 | 38), os3);
                                                o3 = ReflectionCache.resolve(i140, c6, i141, -1815774338, false, (String) os3[0], null);
                                            }
                                            ((Field) o3).set(null, method1);
                                            Object o4 = ReflectionCache.lookup(-26928153);
                                            if (o4 == null) {
                                                int i140 = 5 - (Process.myPid() >> 22);
                                                long elapsedCpuTime = Process.getElapsedCpuTime();
                                                char c6 = (char) (61503 + ((elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))));
                                                int i141 = 523 + Color.red(0);
                                                byte b4 = (byte) 0;
                                                byte b5 = (byte) b4;
                                                Object[] os3 = new Object[1];
                                                decodeNameB(b4, b5, (byte) (b5 | 38), os3);
                                                o4 = ReflectionCache.resolve(i140, c6, i141, -1815774338, false, (String) os3[0], null);
                                            }
                                            Object o5 = ((Field) o4).get(null);
                                            try {
                                                Object[] os3 = new Object[2];
                                                os3[1] = o5;
                                                os3[0] = 0L;
                                                Object[] os4 = os3;
                                                Object o6 = ReflectionCache.lookup(-188952040);
                                                if (o6 == null) {
                                                    int i140 = 5 + TextUtils.indexOf("", "", 0);
                                                    char c6 = (char) (61505 + TextUtils.indexOf("", '0', 0, 0));
                                                    int i141 = 524 + TextUtils.lastIndexOf("", '0');
                                                    byte b4 = (byte) 0;
                                                    byte b5 = (byte) b4;
                                                    Object[] os5 = new Object[1];
                                                    decodeNameB(b4, b5, (byte) b5, os5);
                                                    o6 = ReflectionCache.resolve(i140, c6, i141, -1726172543, false, (String) os5[0], new Class[]{Long.TYPE, Method.class});
                                                }
                                                ((Long) ((Method) o6).invoke(null, os4)).longValue();
                                            } catch (Throwable e2) {
                                                e = e2;
                                                break l1;
                                            }
                                            ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                            ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                                            break;
                                        }
                                    }
                                }
                            } else {
                                methods1 = declaredMethods;
                            }
                            i4++;
                            declaredMethods = methods1;
                            continue;
                        }
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                Object o2 = ReflectionCache.lookup(-26928153);
                if (o2 == null) {
                    int i3 = 5 + TextUtils.indexOf("", "", 0);
                    char c1 = (char) (61504 - TextUtils.getTrimmedLength(""));
                    int i4 = 523 + TextUtils.indexOf("", "");
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] os = new Object[1];
                    decodeNameB(b, b1, (byte) (b1 | 38), os);
                    o2 = ReflectionCache.resolve(i3, c1, i4, -1815774338, false, (String) os[0], null);
                }
                Object o3 = ((Field) o2).get(null);
                long longValue;
                try {
                    Object[] os = {o3};
                    Object o4 = ReflectionCache.lookup(-1931636765);
                    if (o4 == null) {
                        int i3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                        char c1 = (char) (61505 + ((byte) KeyEvent.getModifierMetaStateMask()));
                        int i4 = 523 - Color.blue(0);
                        byte b2 = (byte) 0;
                        byte b3 = (byte) b2;
                        Object[] os1 = new Object[1];
                        decodeNameB(b2, b3, (byte) (b3 | 35), os1);
                        o4 = ReflectionCache.resolve(i3, c1, i4, -511840390, false, (String) os1[0], new Class[]{Object.class});
                    }
                    ((Method) o4).invoke(null, os);
                    Object[] os1 = new Object[3];
                    os1[2] = null;
                    os1[1] = methods;
                    os1[0] = 0;
                    Object[] os2 = os1;
                    Object o6 = ReflectionCache.lookup(-1205559828);
                    if (o6 == null) {
                        int i3 = KeyEvent.keyCodeFromString("") + 5;
                        char c1 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        int i4 = 493 + ((length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)));
                        byte b4 = (byte) 0;
                        byte b5 = (byte) b4;
                        Object[] os3 = new Object[1];
                        decodeNameB(b4, b5, (byte) b5, os3);
                        o6 = ReflectionCache.resolve(i3, c1, i4, -712704651, false, (String) os3[0], new Class[]{Integer.TYPE, Method[].class, List.class});
                    }
                    longValue = (Long) ((Method) o6).invoke(null, os2);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                long seedCounter = -596427978;
                int nextInt = new Random().nextInt(1255430028);
                long spareCounter = -1;
                long l2 = seedCounter ^ spareCounter;
                long l3 = nextInt;
                long l4 = (l2 | l3 ^ spareCounter) ^ spareCounter;
                long l5 = 338;
                long l6 = -337 * seedCounter + 339 * longValue + -338 * (l4 | (longValue ^ spareCounter | seedCounter) ^ spareCounter | (seedCounter | l3) ^ spareCounter) + ((l2 | longValue) ^ spareCounter) * l5 + l5 * (l4 | (seedCounter | longValue | l3) ^ spareCounter) + 604050316;
                int i3 = (int) Runtime.getRuntime().maxMemory();
                int i4 = (int) Process.getStartElapsedRealtime();
                int i5 = stateIndex;
                int i6 = (i5 ^ 19) + ((i5 & 19) << 1);
                int i7 = i6 % 128;
                stateLi = i7;
                int i8 = i6 % 2;
                int i9 = (int) (l6 >> 32) & -518521262 + (~(0xf8fb0acc | i3) | 0xb05a0a88) * -502
                        + ~(~i3 | 0xfeff6aff) * -502 + (~(i3 | 0xb15a9f88) | 0xf8fb0acc) * 502 | (int) l6 & 1458830004
                        + ~(~i4 | 0xf6ef5efe) * 433 + (~(0x2f5cf74d | i4) | 0x264d5e5c) * -433
                        + (~(i4 | 0x264d5e5c) | 0x264c564c) * 433;
                int i10 = i9 >>> 24;
                int i11 = i9 & 0xffffff;
                int i12 = i10 != 0 ? 1 : 0;
                int i13;
                if (i12 != 0) {
                    i13 = 1;
                } else {
                    i7 += 23;
                    stateIndex = i7 % 128;
                    int i14 = i7 % 2;
                    i13 = 0;
                }
                String s1;
                if (i12 != 0) {
                    ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                    ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                    if (i11 < methods.length) {
                        int i16 = stateIndex + 35;
                        stateLi = i16 % 128;
                        int i17 = i16 % 2;
                        Method method1 = methods[i11];
                        if (method1 != null) {
                            s1 = method1.toString();
                            int i18 = stateIndex + 33;
                            stateLi = i18 % 128;
                            int i19 = i18 % 2;
                        } else {
                            s1 = null;
                        }
                    } else {
                        s1 = null;
                    }
                } else {
                    s1 = null;
                }
                list.add(s1);
                int i14 = stateIndex;
                int i15 = (i14 & 67) + (i14 | 67);
                stateLi = i15 % 128;
                int i16 = i15 % 2;
                int i17 = ChatMessageNormalKt$$ExternalSyntheticLambda48.getCpuTime();
                int state7 = stateLi;
                int i18 = (state7 & 0x75) + (state7 | 0x75);
                int i19 = i18 % 128;
                stateIndex = i19;
                int i20 = i18 % 2;
                int i21 = -2346 + i10 * -195;
                int i22 = ~i10;
                int i23 = ~(i22 ^ 6 | i22 & 6);
                int i24 = ~(i17 & i10 | i10 ^ i17);
                int i25 = (i19 & 0x47) + (i19 | 0x47);
                stateLi = i25 % 128;
                int i26;
                int i27;
                if (i25 % 2 == 0) {
                    int i28 = -(-196 >> (i23 & i24 | i23 ^ i24));
                    i26 = (i21 ^ i28) + ((i21 & i28) << 1);
                    i27 = 392 >>> (i10 & 6 | i10 ^ 6);
                } else {
                    int i28 = i21 - ~-(-((i23 & i24 | i23 ^ i24) * -196)) - 1;
                    int i29 = (i10 & 6 | i10 ^ 6) * 392;
                    i26 = (i28 | i29) << 1;
                    i27 = i29 ^ i28;
                }
                int i28 = i26 - i27;
                int i29 = ~(0xfffffff9 | i22);
                int i30 = ((i19 | 0x59) << 1) - (i19 ^ 0x59);
                stateLi = i30 % 128;
                int i31 = i30 % 2;
                return (i28 - ~((i24 & i29 | i29 ^ i24) * 196) - 1) * i13;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from the running sum of the key bytes.
    private static String decodeChunk(short shift, int length, byte chunks) {
        int i1 = 4 - (length * 3);
        int i2 = 105 - (short) shift;
        int i3 = chunks * 4;
        byte[] keyBytes = keyBytesC;
        byte[] buf = new byte[1 + i3];
        int i4;
        if (keyBytes == null) {
            i2 = i1 + -i2;
            i1++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            buf[i4] = (byte) i2;
            if (i4 == i3) {
                return new String(buf, 0);
            }
            i4++;
            i2 += -keyBytes[i1];
            i1++;
        }
    }

    public DiscountCategoriesScreenKt$$ExternalSyntheticLambda23(WeClubViewModel viewModel) {
        f$0 = viewModel;
    }

    private static void decodeNameA(byte first, short second, byte third, Object[] out) {
        int i = 106 - (third * 3);
        int i1 = first * 8;
        byte[] keyBytes = dataA;
        int i2 = second + 4;
        byte[] buf = new byte[19 - i1];
        int i3 = 18 - i1;
        int i4;
        if (keyBytes == null) {
            i4 = 0;
            i = i2 + i3 - 10;
        } else {
            i4 = 0;
        }
        while (true) {
            buf[i4] = (byte) i;
            i2++;
            if (i4 == i3) {
                out[0] = new String(buf, 0);
                return;
            } else {
                i4++;
                i = i + keyBytes[i2] - 10;
            }
        }
    }

    private static void decodeNameB(int first, int second, int third, Object[] out) {
        int i3 = 3 - (first * 3);
        int i4 = 1 + (second * 4);
        int i5 = third + 73;
        byte[] keyBytes = bytesD;
        byte[] buf = new byte[i4];
        int i6;
        if (keyBytes == null) {
            i5 = i4 + i5;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            int i7 = i6 + 1;
            buf[i6] = (byte) i5;
            i3++;
            if (i7 == i4) {
                out[0] = new String(buf, 0);
                return;
            } else {
                i5 += keyBytes[i3];
                i6 = i7;
            }
        }
    }

    @Override
    public final Object invoke() {
        int i = 2 % 2;
        int i1 = stateLi + 29;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        Unit unit = DiscountCategoriesScreenKt.$r8$lambda$q1A77okJ7ERj5s7IkE6cPM5WMFg(f$0);
        int i3 = stateLi + 83;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
