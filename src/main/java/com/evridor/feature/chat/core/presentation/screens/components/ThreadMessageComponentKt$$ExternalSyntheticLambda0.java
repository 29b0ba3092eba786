package com.evridor.feature.chat.core.presentation.screens.components;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import androidx.compose.ui.Modifier;

import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan.SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import okhttp3.OkHttpClient;

import androidx.compose.runtime.Composer;
import app.fetch.CountHolder;
import kotlin.jvm.functions.Function2;
import app.fetch.ReflectionCache;
import kotlin.Unit;

public final class ThreadMessageComponentKt$$ExternalSyntheticLambda0 implements Function2 {
    private static final byte[] keyBytes = {};
    private static final int keyBytesSeed;
    private static int charStateIndex;
    private static int charStateCounter;
    private static final byte[] methodBytes;
    private static final int methodBytesSeed;
    private static final byte[] nameBytes;
    private static final int nameBytesSeed;
    private static int stateCounter;
    private static int stateIndex;
    private static char[] charTable;
    private static long cachedSeed;
    public final Modifier f$0;
    public final com.fennolin.podchat.mainmodel.Thread f$1;
    public final int f$2;
    public final int f$3;

    static {
        keyBytesSeed = 10;
        charStateIndex = 0;
        charStateCounter = 1;
        methodBytes = new byte[]{};
        methodBytesSeed = 223;
        nameBytes = new byte[]{};
        nameBytesSeed = 40;
        stateCounter = 0;
        stateIndex = 1;
        charTable = new char[]{};
        cachedSeed = 963351458240988599L;
    }

    // Decodes a string from charTable through reflectively resolved helpers
    private static void decodeChars(int i, char c, int i1, Object[] os) {
        try {
            int i2 = 2 % 2;
            CountHolder holder = new CountHolder();
            long[] ls = new long[i1];
            holder.count = 0;
            int i3 = charStateIndex + 65;
            charStateCounter = i3 % 128;
            int i4 = i3 % 2;
            Throwable e;
            while (true) {
                if (holder.count >= i1) {
                    char[] cs = new char[i1];
                    holder.count = 0;
                    while (true) {
                        if (holder.count >= i1) {
                            os[0] = new String(cs);
                            return;
                        }
                        int i5 = charStateCounter + 77;
                        charStateIndex = i5 % 128;
                        if (i5 % 2 != 0) {
                            cs[holder.count] = (char) (int) ls[holder.count];
                            try {
                                Object[] os1 = {holder, holder};
                                Object o = ReflectionCache.lookup(-795084408);
                                if (o == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int i6 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char c1 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20266);
                                    int i7 = 642 - Color.green(0);
                                    byte b = (byte) (keyBytes[2] + 1);
                                    byte b1 = (byte) b;
                                    o = ReflectionCache.resolve(i6, c1, i7, -1120167663, false, decodeName(b, b1, (byte) (b1 | 6)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        cs[holder.count] = (char) (int) ls[holder.count];
                        try {
                            Object[] os1 = {holder, holder};
                            Object o = ReflectionCache.lookup(-795084408);
                            if (o == null) {
                                int i6 = 5 - Gravity.getAbsoluteGravity(0, 0);
                                char c1 = (char) (20266 - TextUtils.indexOf("", '0'));
                                int i7 = 642 - (ViewConfiguration.getEdgeSlop() >> 16);
                                byte b = (byte) (keyBytes[2] + 1);
                                byte b1 = (byte) b;
                                o = ReflectionCache.resolve(i6, c1, i7, -1120167663, false, decodeName(b, b1, (byte) (b1 | 6)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i5 = holder.count;
                char c1 = charTable[i + i5];
                long longValue;
                try {
                    Object[] os1 = {(int) c1};
                    Object o = ReflectionCache.lookup(1308631055);
                    if (o == null) {
                        int i6 = 5 - KeyEvent.normalizeMetaState(0);
                        char c2 = (char) (24834 - ExpandableListView.getPackedPositionType(0L));
                        int i7 = View.resolveSizeAndState(0, 0, 0) + 245;
                        byte b = (byte) (keyBytes[2] + 1);
                        byte b1 = (byte) b;
                        o = ReflectionCache.resolve(i6, c2, i7, 597704854, false, decodeName(b, b1, (byte) b1), new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                long l = i5;
                long seed = cachedSeed;
                long longValue1;
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = (int) c;
                    os1[2] = seed;
                    os1[1] = l;
                    os1[0] = longValue;
                    Object o1 = ReflectionCache.lookup(425837353);
                    if (o1 == null) {
                        int i6 = TextUtils.getOffsetAfter("", 0) + 5;
                        char c2 = (char) (TextUtils.indexOf("", '0', 0) + 1);
                        int i7 = TextUtils.lastIndexOf("", '0', 0) + 504;
                        byte b = (byte) (keyBytes[2] + 1);
                        byte b1 = (byte) b;
                        o1 = ReflectionCache.resolve(i6, c2, i7, 1958847408, false, decodeName(b, b1, (byte) (b1 + 5)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    longValue1 = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                ls[i5] = longValue1;
                try {
                    Object[] os1 = {holder, holder};
                    Object o1 = ReflectionCache.lookup(-795084408);
                    if (o1 == null) {
                        int i6 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                        char c2 = (char) (20266 - ExpandableListView.getPackedPositionChild(0L));
                        int i7 = 641 - TextUtils.indexOf("", '0', 0);
                        byte b = (byte) (keyBytes[2] + 1);
                        byte b1 = (byte) b;
                        o1 = ReflectionCache.resolve(i6, c2, i7, -1120167663, false, decodeName(b, b1, (byte) (b1 | 6)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) o1).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Finds and caches a matching declared method reflectively, then adds its description to the list
    public static int collectMethodNames(List list) {
        try {
            int i = 2 % 2;
            byte b = (byte) nameBytes[6];
            byte b1 = (byte) b;
            Method[] methods = new Method[1];
            Object[] os = new Object[1];
            decodeNameString(b, b1, (byte) b1, os);
            methods[0] = OkHttpClient.Builder.class.getMethod((String) os[0]);
            Object o = ReflectionCache.lookup(-26928153);
            if (o == null) {
                int i1 = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 61504);
                int i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 524;
                byte b2 = (byte) 0;
                byte b3 = (byte) b2;
                Object[] os1 = new Object[1];
                decodeMethodString(b2, b3, (byte) b3, os1);
                o = ReflectionCache.resolve(i1, c, i2, -1815774338, false, (String) os1[0], null);
            }
            Throwable e;
            body: {
                if (((Field) o).get(null) == null) {
                    int i1 = stateIndex + 29;
                    stateCounter = i1 % 128;
                    Method[] declaredMethods;
                    int length;
                    if (i1 % 2 != 0) {
                        int i2 = 5 - TextUtils.getOffsetBefore("", 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        declaredMethods = ((Class) ReflectionCache.loadClass(i2,
                                (char) (61504
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                ExpandableListView.getPackedPositionChild(0L) + 524)).getDeclaredMethods();
                        length = declaredMethods.length;
                    } else {
                        declaredMethods = ((Class) ReflectionCache.loadClass(4 - android.os.Process.getGidForName(""),
                                (char) (61504 - View.resolveSizeAndState(0, 0, 0)),
                                523 - KeyEvent.normalizeMetaState(0))).getDeclaredMethods();
                        length = declaredMethods.length;
                    }
                    int i2 = 0;
                    while (i2 < length) {
                        int i3 = stateCounter;
                        int i4 = ((i3 | 0x3b) << 1) - (i3 ^ 0x3b);
                        int i5 = i4 % 128;
                        stateIndex = i5;
                        if (i4 % 2 == 0) {
                            Method method = declaredMethods[i2];
                            throw null;
                        }
                        Method method = declaredMethods[i2];
                        int i6 = i5 + 93;
                        stateCounter = i6 % 128;
                        int i7 = i6 % 2;
                        i5 += 23;
                        stateCounter = i5 % 128;
                        int i8 = i5 % 2;
                        Throwable e1;
                        inspect: {
                            int packedPositionChild;
                            int o1;
                            int i9;
                            int i10;
                            int i11;
                            try {
                                if (i8 != 0) {
                                    packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                                    o1 = SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                    i9 = 303 >>> packedPositionChild << -301;
                                    int i12 = ~packedPositionChild;
                                    int i13 = ~o1;
                                    i10 = i12 ^ i13 | i12 & i13;
                                    i11 = 0;
                                } else {
                                    packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                                    o1 = SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                    int i12 = packedPositionChild * 303;
                                    i9 = (i12 ^ 0xfffffed3) + ((i12 & ~0x12c) << 1);
                                    i10 = ~packedPositionChild | ~o1;
                                    i11 = 1;
                                }
                            } catch (Throwable e2) {
                                e1 = e2;
                                break inspect;
                            }
                            int i12 = ~(i10 | i11);
                            int i13 = packedPositionChild ^ i11 | packedPositionChild & i11;
                            int i14 = ~(i13 ^ o1 | i13 & o1);
                            int i15 = -(-(-302 * (i12 & i14 | i12 ^ i14)));
                            int i16 = (i9 & i15) + (i15 | i9);
                            int i17 = ~packedPositionChild | i11;
                            int i18 = ~(i17 & o1 | i17 ^ o1) * -604;
                            int i19 = ((i16 | i18) << 1) - (i18 ^ i16);
                            int i20 = ~i11;
                            int i21 = stateIndex;
                            int i22 = ((i21 | 0x5b) << 1) - (i21 ^ 0x5b);
                            stateCounter = i22 % 128;
                            int i23 = i22 % 2;
                            int intValue;
                            Object[] os1;
                            try {
                                int i24 = ~(i20 & packedPositionChild | i20 ^ packedPositionChild);
                                int i25 = ~(i11 | o1);
                                char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                int i26 = -(android.os.Process.myPid() >> 22);
                                Object[] os2 = new Object[1];
                                decodeChars(i19 + 302 * (i24 & i25 | i24 ^ i25), c, (i26 & 0x18) + (i26 | 0x18), os2);
                                Class<?> c1 = Class.forName((String) os2[0]);
                                int i27 = -(ViewConfiguration.getDoubleTapTimeout() >> 16);
                                char c2 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                int i28 = 11 - ~-(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                Object[] os3 = new Object[1];
                                decodeChars((i27 & 0x18) + (i27 | 0x18), c2, i28, os3);
                                intValue = ((Integer) c1.getMethod((String) os3[0], null).invoke(method, null))
                                        .intValue();
                                os1 = new Object[1];
                            } catch (Throwable e2) {
                                e1 = e2;
                                break inspect;
                            }
                            int i24 = stateIndex;
                            int i25 = (i24 ^ 7) + ((i24 & 7) << 1);
                            stateCounter = i25 % 128;
                            int i26 = i25 % 2;
                            Class c;
                            int mode;
                            try {
                                os1[0] = intValue;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i27 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                                char c1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int i28 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                                Object[] os2 = new Object[1];
                                decodeChars((i27 & 0x24) + (i27 | 0x24), c1, ((i28 | 0x19) << 1) - (i28 ^ 0x19), os2);
                                c = Class.forName((String) os2[0]);
                                mode = View.MeasureSpec.getMode(0);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break inspect;
                            }
                            int i27 = stateIndex + 67;
                            stateCounter = i27 % 128;
                            int i28 = i27 % 2;
                            boolean booleanValue;
                            try {
                                int axisFromString = MotionEvent.axisFromString("");
                                int o2 = SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                int i29 = axisFromString * -963;
                                int i30 = (i29 ^ 0xfffffc3c) + ((i29 & ~0x3c3) << 1);
                                int i31 = (i30 ^ 0x3c5) + ((i30 & 0x3c5) << 1);
                                int i32 = ~axisFromString;
                                int i33 = ~(0xfffffffe | o2);
                                int i34 = (i32 ^ i33 | i33 & i32) * -964;
                                int i35 = ~o2;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i36 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                Object[] os2 = new Object[1];
                                decodeChars(62 + mode,
                                        (char) ((i31 ^ i34) + ((i34 & i31) << 1) - ~-(-((~(i35 & ~1 | 0xfffffffe ^ i35)
                                        | ~(axisFromString & ~1 | 0xfffffffe ^ axisFromString)) * -964)) - 1),
                                        (i36 & 7) + (i36 | 7), os2);
                                booleanValue = (Boolean) c.getMethod((String) os2[0], int.class).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break inspect;
                            }
                            if (booleanValue) {
                                int i29 = stateIndex + 85;
                                stateCounter = i29 % 128;
                                int i30 = i29 % 2;
                                Class<Long> c1 = long.class;
                                int i31;
                                char c2;
                                int i32;
                                int o2;
                                try {
                                    i31 = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    c2 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                    i32 = -Color.argb(0, 0, 0, 0);
                                    o2 = SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break inspect;
                                }
                                int i33 = stateCounter;
                                int i34 = (i33 & 0x77) + (i33 | 0x77);
                                stateIndex = i34 % 128;
                                int i35 = i34 % 2;
                                Class c3;
                                int i36;
                                int o3;
                                try {
                                    int i37;
                                    int i38;
                                    if (i35 == 0) {
                                        int i39 = i32 * 236;
                                        int i40 = ~i32;
                                        int i41 = ~o2;
                                        int i42 = ~(i40 ^ i41 | i40 & i41);
                                        i37 = ((i39 << 1) - i39) % (-235 >>> (i42 & 0x18 | i42 ^ 0x18));
                                        i38 = ~i32 | o2;
                                    } else {
                                        int i39 = i32 * 236;
                                        int i40 = ~i32;
                                        int i41 = ~o2;
                                        i37 = ((i39 | 0x2c28) << 1) - (i39 ^ 0x2c28)
                                                - ~-(-((~(i40 ^ i41 | i40 & i41) | 0x18) * -235)) - 1;
                                        int i42 = ~i32;
                                        i38 = i42 & o2 | i42 ^ o2;
                                    }
                                    int i39 = -470 * (i38 ^ 0xffffffe7 | ~i38 & 0x18);
                                    int i40 = (i37 ^ i39) + ((i39 & i37) << 1);
                                    int i41 = ~(~0x18 & i32 | 0xffffffe7 ^ i32);
                                    int i42 = ~i32;
                                    int i43 = i42 & 0x18 | i42 ^ 0x18;
                                    int i44 = ~(i43 & o2 | i43 ^ o2);
                                    int i45 = -(-((i44 & i41 | i41 ^ i44) * 235));
                                    int i46 = (i40 & i45) + (i45 | i40);
                                    Object[] os2 = new Object[1];
                                    decodeChars(i31, c2, i46, os2);
                                    c3 = Class.forName((String) os2[0]);
                                    i36 = -Color.rgb(0, 0, 0);
                                    o3 = SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break inspect;
                                }
                                int i37 = i36 * 375 - 352373826;
                                int i38 = ~i36;
                                int i39 = ~(i38 & ~0xffffb9 | i38 ^ 0xff000046);
                                int i40 = ~o3;
                                int i41 = stateCounter;
                                int i42 = (i41 ^ 0x79) + ((i41 & 0x79) << 1);
                                stateIndex = i42 % 128;
                                int i43 = i42 % 2;
                                int i44;
                                char c4;
                                int argb;
                                int o4;
                                try {
                                    int i45;
                                    int i46;
                                    if (i43 == 0) {
                                        i45 = i37 << (i39 | ~(i40 ^ i36 | i40 & i36)) * -374
                                                >>> ~(0xffffb9 ^ i36 | 0xffffb9 & i36) * 748;
                                        i46 = ~i36 | 0xffffb9;
                                    } else {
                                        int i47 = ~(i40 | i36);
                                        int i48 = (i39 ^ i47 | i39 & i47) * -374;
                                        int i49 = ((i37 | i48) << 1) - (i37 ^ i48);
                                        int i50 = ~(0xffffb9 ^ i36 | 0xffffb9 & i36) * 748;
                                        i45 = ((i50 & i49) << 1) + (i49 ^ i50);
                                        int i51 = ~i36;
                                        i46 = i51 & 0xffffb9 | i51 ^ 0xffffb9;
                                    }
                                    int i47 = ~i46;
                                    int i48 = ~(i36 & i40 | i40 ^ i36);
                                    i44 = i45 - ~-(-(374 * (i48 & i47 | i47 ^ i48))) - 1;
                                    c4 = (char) TextUtils.getOffsetAfter("", 0);
                                    argb = Color.argb(0, 0, 0, 0);
                                    o4 = SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break inspect;
                                }
                                int i45 = argb * -183;
                                int i46 = stateIndex + 109;
                                stateCounter = i46 % 128;
                                int i47 = i46 % 2;
                                Object o5;
                                try {
                                    int i48 = i45 + 2405;
                                    int i49 = ~argb;
                                    int i50 = (0xd ^ i49 | i49 & 0xd) * -368;
                                    int i51 = ((i48 | i50) << 1) - (i50 ^ i48);
                                    int i52 = argb ^ 0xfffffff2 | argb & ~0xd;
                                    int i53 = ~o4;
                                    int i54 = (i52 & i53 | i52 ^ i53) * 184;
                                    int i55 = ~argb;
                                    int i56 = ~(i55 & ~0xd | i55 ^ 0xfffffff2) | ~(i53 | argb);
                                    int i57 = ~(argb & 0xd | argb ^ 0xd);
                                    Object[] os2 = new Object[1];
                                    decodeChars(i44, c4, ((i51 | i54) << 1) - (i54 ^ i51) + (i56 & i57 | i56 ^ i57) * 184, os2);
                                    o5 = c3.getMethod((String) os2[0], null).invoke(method, null);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break inspect;
                                }
                                if (c1.equals(o5)) {
                                    int i48 = stateCounter + 77;
                                    stateIndex = i48 % 128;
                                    int i49 = i48 % 2;
                                    Object[] os2;
                                    try {
                                        int i50 = ViewConfiguration.getLongPressTimeout() >> 16;
                                        float minVolume = AudioTrack.getMinVolume();
                                        char c5 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        int i51 = -View.MeasureSpec.makeMeasureSpec(0, 0);
                                        int o6 = SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                        int i52 = i51 * 881 + 21144;
                                        int i53 = ~i51;
                                        int i54 = ~(i53 ^ 0xffffffe7 | i53 & ~0x18);
                                        int i55 = ~(i53 ^ o6 | i53 & o6);
                                        int i56 = i54 & i55 | i54 ^ i55;
                                        int i57 = ~(~0x18 & o6 | 0xffffffe7 ^ o6);
                                        int i58 = (i56 & i57 | i56 ^ i57) * -880;
                                        int i59 = (i52 ^ i58) + ((i52 & i58) << 1);
                                        int i60 = ~o6;
                                        int i61 = ~(i60 & i53 | i53 ^ i60);
                                        int i62 = (i61 & 0x18 | i61 ^ 0x18 | ~(i51 | o6)) * -880;
                                        int i63 = (i59 ^ i62) + ((i62 & i59) << 1);
                                        int i64 = ~(i51 & o6 | i51 ^ o6) * 880;
                                        Object[] os3 = new Object[1];
                                        decodeChars(i50, c5, ((i63 | i64) << 1) - (i64 ^ i63), os3);
                                        Class<?> c6 = Class.forName((String) os3[0]);
                                        int indexOf = TextUtils.indexOf("", '0');
                                        int o7 = SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                        int i65 = indexOf * 71;
                                        int i66 = (i65 ^ 0xffffe95c) + ((i65 & ~0x16a3) << 1);
                                        int i67 = ~indexOf;
                                        int i68 = ~(i67 & 0x54 | i67 ^ 0x54);
                                        int i69 = ~(o7 | 0x54);
                                        int i70 = (i68 & i69 | i68 ^ i69) * -140;
                                        int i71 = (i66 & i70) + (i70 | i66);
                                        int i72 = indexOf ^ 0x54 | indexOf & 0x54;
                                        int i73 = ~(i72 & o7 | i72 ^ o7) * 70;
                                        int i74 = ~indexOf;
                                        int i75 = ~(i74 & 0x54 | i74 ^ 0x54);
                                        int i76 = ~(~0x54 & indexOf | 0xffffffab ^ indexOf);
                                        int i77 = (i71 ^ i73) + ((i73 & i71) << 1)
                                                + (~(o7 | indexOf) | (i75 & i76 | i75 ^ i76)) * 70;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int i78 = packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1;
                                        int o8 = SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                        int i79 = i78 * 989;
                                        int i80 = ((i79 | 0xfffffc25) << 1) - (i79 ^ 0xfffffc25);
                                        int i81 = ~o8;
                                        int i82 = 0xfffffffe | i81;
                                        int i83 = ~(i82 & i78 | i82 ^ i78);
                                        int i84 = i78 | 1;
                                        int i85 = ~(i84 ^ o8 | i84 & o8);
                                        int i86 = -(-((i83 ^ i85 | i83 & i85) * 988));
                                        int i87 = (i80 ^ i86) + ((i80 & i86) << 1);
                                        int i88 = (i78 ^ 0xfffffffe | i78 & ~1) * -988;
                                        int i89 = ~i78;
                                        int i90 = ~(o8 | 0xfffffffe) | ~(i89 & ~1 | i89 ^ 0xfffffffe);
                                        int i91 = ~(i78 & i81 | i81 ^ i78 | 1);
                                        char c7 = (char) (((i87 | i88) << 1) - (i88 ^ i87)
                                                + (i91 & i90 | i90 ^ i91) * 988);
                                        float length1 = PointF.length(0.0F, 0.0F);
                                        int i92 = -(length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                                        int o9 = SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                        int i93 = i92 * 165 - 2771;
                                        int i94 = ~o9;
                                        int i95 = -(-((~(i94 & 0x11 | i94 ^ 0x11) | i92) * -328));
                                        int i96 = ((i93 | i95) << 1) - (i93 ^ i95) - ~((i92 ^ o9 | i92 & o9) * 164) - 1;
                                        int i97 = ~i92;
                                        int i98 = ~(i97 & ~0x11 | i97 ^ 0xffffffee);
                                        int i99 = ~(~0x11 & o9 | 0xffffffee ^ o9);
                                        int i100 = i92 | ~o9;
                                        int i101 = -(-((~(i100 & 0x11 | i100 ^ 0x11) | (i98 & i99 | i98 ^ i99)) * 164));
                                        Object[] os4 = new Object[1];
                                        decodeChars(i77, c7, (i96 & i101) + (i101 | i96), os4);
                                        os2 = (Object[]) c6.getMethod((String) os4[0], null).invoke(method, null);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break inspect;
                                    }
                                    if (os2.length == 2) {
                                        SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                        SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                        if (!!long.class.equals(os2[0])) {
                                            int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            int i50 = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                                            int o8 = SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                                            int i51 = stateCounter;
                                            int i52 = (i51 & 0xf) + (i51 | 0xf);
                                            int i53 = i52 % 128;
                                            stateIndex = i53;
                                            int i54;
                                            if (i52 % 2 == 0) {
                                                int i55 = 491 >>> i50;
                                                i54 = ((i55 | 0xfffffe17) << 1) - (i55 ^ 0xfffffe17);
                                            } else {
                                                i54 = i50 * 491 + 489;
                                            }
                                            int i55 = ~i50;
                                            int i56 = ~o8;
                                            int i57 = -490 * (i56 & i55 | i55 ^ i56);
                                            int i58 = (i54 ^ i57) + ((i54 & i57) << 1);
                                            int i59 = ~i50;
                                            int i60 = (i53 ^ 0x23) + ((i53 & 0x23) << 1);
                                            stateCounter = i60 % 128;
                                            int i61 = i60 % 2;
                                            int i62 = ~o8;
                                            int i63 = 490 * (i59 & i62 | i59 ^ i62);
                                            int i64 = ((i58 | i63) << 1) - (i63 ^ i58);
                                            int i65 = i55 * 490;
                                            int i66 = 23 - TextUtils.indexOf("", '0', 0);
                                            Object[] os3 = new Object[1];
                                            decodeChars(resolveOpacity, (char) (((i64 | i65) << 1) - (i64 ^ i65)), i66, os3);
                                            if (!!Class.forName((String) os3[0]).equals(os2[1])) {
                                                Object o9 = ReflectionCache.lookup(-26928153);
                                                if (o9 == null) {
                                                    int i67 = 4 - TextUtils.lastIndexOf("", '0');
                                                    char c5 = (char) (Color.alpha(0) + 61504);
                                                    int i68 = 523 - Color.blue(0);
                                                    byte b2 = (byte) 0;
                                                    byte b3 = (byte) b2;
                                                    Object[] os4 = new Object[1];
                                                    decodeMethodString(b2, b3, (byte) b3, os4);
                                                    o9 = ReflectionCache.resolve(i67, c5, i68, -1815774338, false, (String) os4[0], null);
                                                }
                                                ((Field) o9).set(null, method);
                                                Object o10 = ReflectionCache.lookup(-26928153);
                                                if (o10 == null) {
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F,
                                                            0.0F);
                                                    int i67 = 5 - (complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1);
                                                    char c5 = (char) (Color.blue(0) + 61504);
                                                    int i68 = (android.os.Process.myPid() >> 22) + 523;
                                                    byte b2 = (byte) 0;
                                                    byte b3 = (byte) b2;
                                                    Object[] os4 = new Object[1];
                                                    decodeMethodString(b2, b3, (byte) b3, os4);
                                                    o10 = ReflectionCache.resolve(i67, c5, i68, -1815774338, false, (String) os4[0], null);
                                                }
                                                Object o11 = ((Field) o10).get(null);
                                                try {
                                                    Object[] os4 = new Object[2];
                                                    os4[1] = o11;
                                                    os4[0] = 0L;
                                                    Object o12 = ReflectionCache.lookup(-188952040);
                                                    if (o12 == null) {
                                                        int i67 = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                                        char c5 = (char) (61504 - TextUtils.indexOf("", "", 0, 0));
                                                        float minVolume = AudioTrack.getMinVolume();
                                                        int i68 = 523
                                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                                        byte b2 = (byte) 0;
                                                        Object[] os5 = new Object[1];
                                                        decodeMethodString((byte) 38, b2, (byte) b2, os5);
                                                        o12 = ReflectionCache.resolve(i67, c5, i68, -1726172543, false, (String) os5[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) o12).invoke(null, os4)).longValue();
                                                    break;
                                                } catch (Throwable e2) {
                                                    e = e2;
                                                    break body;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            i2++;
                            int i29 = stateIndex - -1;
                            stateCounter = i29 % 128;
                            int i30 = i29 % 2;
                            continue;
                        }
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                Object o1 = ReflectionCache.lookup(-26928153);
                if (o1 == null) {
                    int i1 = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char c = (char) (61504 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i2 = 523 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    byte b2 = (byte) 0;
                    byte b3 = (byte) b2;
                    Object[] os1 = new Object[1];
                    decodeMethodString(b2, b3, (byte) b3, os1);
                    o1 = ReflectionCache.resolve(i1, c, i2, -1815774338, false, (String) os1[0], null);
                }
                Object o2 = ((Field) o1).get(null);
                long longValue;
                try {
                    Object[] os1 = {o2};
                    Object o3 = ReflectionCache.lookup(-1931636765);
                    if (o3 == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                        char c = (char) (TextUtils.lastIndexOf("", '0') + 61505);
                        int i2 = 523 - TextUtils.getTrimmedLength("");
                        byte b2 = (byte) (methodBytesSeed & 3);
                        byte b3 = (byte) (b2 - 3);
                        Object[] os2 = new Object[1];
                        decodeMethodString(b2, b3, (byte) b3, os2);
                        o3 = ReflectionCache.resolve(i1, c, i2, -511840390, false, (String) os2[0], new Class[]{Object.class});
                    }
                    ((Method) o3).invoke(null, os1);
                    Object[] os2 = new Object[3];
                    os2[2] = null;
                    os2[1] = methods;
                    os2[0] = 0;
                    Object o5 = ReflectionCache.lookup(-1205559828);
                    if (o5 == null) {
                        int i1 = 5 - TextUtils.indexOf("", "");
                        char c = (char) View.MeasureSpec.getMode(0);
                        int i2 = (android.os.Process.myPid() >> 22) + 493;
                        byte b2 = (byte) 0;
                        Object[] os3 = new Object[1];
                        decodeMethodString((byte) 38, b2, (byte) b2, os3);
                        o5 = ReflectionCache.resolve(i1, c, i2, -712704651, false, (String) os3[0],
                                new Class[]{int.class, Method[].class, List.class});
                    }
                    longValue = (Long) ((Method) o5).invoke(null, os2);
                } catch (Throwable e1) {
                    e = e1;
                    break body;
                }
                long l = -1760832561;
                int i1 = (int) android.os.Process.getElapsedCpuTime();
                long l1 = -948;
                long l2 = -1;
                long l3 = l ^ l2;
                long l4 = longValue ^ l2;
                long l5 = i1;
                long l6 = -947 * l + 949 * longValue + (l3 | (l4 | l5) ^ l2) * l1 + l1 * ((l5 ^ l2 | (l3 | l4)) ^ l2)
                        + 948 * (l4 | l) + 1768454899;
                SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                SayyahSavingPlanEntryScreenKt$SayyahSavingPlanEntryScreen$1$1.getStartUptime();
                int myTid = android.os.Process.myTid();
                int i2 = ~myTid;
                int i3 = (int) (l6 >> 32) & 1386621285
                        + (~(0xd72ed9d4 | i2) | ~(0xfbf7f6eb | myTid) | ~(0xffffffbf | myTid)) * 765
                        + (~(0xd326d0c0 | i2) | 0x28d1262b) * 1530 + (~(myTid | 0xd326d0c0) | ~(i2 | 0xffffffbf)) * 765;
                int myTid1 = android.os.Process.myTid();
                int i4 = ~myTid1;
                int i5 = (int) l6 & -1871736089 + (~(0x78313492 | i4) | ~(0xdd792117 | myTid1)) * 1900
                        + (~(i4 | 0x2286dee8) | ~(0x87cecb6d | myTid1)) * -950
                        + (~(myTid1 | 0x2286dee8) | ~(i4 | 0x87cecb6d)) * 950;
                int i6 = i3 & i5 | i3 ^ i5;
                int i7 = i6 >>> 24;
                int i8 = i6 & 0xffffff;
                int i9;
                if (i7 != 0) {
                    i9 = 1;
                } else {
                    int i10 = stateIndex + 47;
                    stateCounter = i10 % 128;
                    int i11 = i10 % 2;
                    i9 = 0;
                }
                int i10;
                if (i9 != 0) {
                    int i11 = stateIndex + 83;
                    int i12 = stateCounter = i11 % 128;
                    int i13 = i11 % 2;
                    int i14 = i12 + 65;
                    stateIndex = i14 % 128;
                    int i15 = i14 % 2;
                    i10 = 1;
                } else {
                    int i11 = stateCounter;
                    int i12 = (i11 ^ 0x2f) + ((i11 & 0x2f) << 1);
                    stateIndex = i12 % 128;
                    int i13 = i12 % 2;
                    i10 = 0;
                }
                String s;
                if (i9 != 0 && i8 < 1) {
                    int i11 = stateIndex;
                    int i12 = ((i11 | 0x4d) << 1) - (i11 ^ 0x4d);
                    stateCounter = i12 % 128;
                    int i13 = i12 % 2;
                    Method method = methods[i8];
                    if (method != null) {
                        s = method.toString();
                        int i14 = stateCounter + 111;
                        stateIndex = i14 % 128;
                        int i15 = i14 % 2;
                    } else {
                        s = null;
                    }
                } else {
                    s = null;
                }
                list.add(s);
                return (i7 + 6) * i10;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private static String decodeName(int i, short s, short s1) {
        byte[] bs = keyBytes;
        int i1 = s1 + 66;
        int i2 = i * 3 + 4;
        int i3 = 1 - s * 3;
        byte[] bs1 = new byte[i3];
        int i4;
        if (bs == null) {
            int i5 = i2;
            i5++;
            i4 = 0;
            i1 = -i2 + i1;
            i2 = i5;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bs1[i4] = (byte) i1;
            if (i5 == i3) {
                return new String(bs1, 0);
            }
            byte b = bs[i2];
            i2++;
            i4 = i5;
            i1 = -b + i1;
        }
    }

    public ThreadMessageComponentKt$$ExternalSyntheticLambda0(Modifier modifier,
            com.fennolin.podchat.mainmodel.Thread thread, int i, int i1) {
        f$0 = modifier;
        f$1 = thread;
        f$2 = i;
        f$3 = i1;
    }

    private static void decodeNameString(byte b, byte b1, int i, Object[] os) {
        byte[] bs = nameBytes;
        int i1 = b * 3 + 4;
        int i2 = b1 * 3 + 98;
        int i3 = i * 2;
        byte[] bs1 = new byte[5 - i3];
        int i4 = 4 - i3;
        int i5;
        if (bs == null) {
            int i6 = i1;
            i5 = 0;
            i1++;
            i2 = i6 + -i4 + 3;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i2;
            if (i5 == i4) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b2 = bs[i1];
            i5++;
            i1++;
            i2 = i2 + -b2 + 3;
        }
    }

    private static void decodeMethodString(int i, short s, short s1, Object[] os) {
        int i1 = 1 - s * 2;
        byte[] bs = methodBytes;
        int i2 = 111 - i;
        int i3 = 4 - s1 * 3;
        byte[] bs1 = new byte[i1];
        int i4;
        if (bs == null) {
            i4 = 0;
            i2 += i1;
            i3++;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i2;
            if (++i4 == i1) {
                os[0] = new String(bs1, 0);
                return;
            }
            i2 += bs[i3];
            i3++;
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = 2 % 2;
        int i1 = stateIndex + 81;
        stateCounter = i1 % 128;
        Unit result;
        if (i1 % 2 != 0) {
            result = ThreadMessageComponentKt.ThreadMessageComponent$lambda$0(f$0, f$1, f$2, f$3, (Composer) o,
                    ((Integer) o1).intValue());
            int i2 = 81 / 0;
        } else {
            result = ThreadMessageComponentKt.ThreadMessageComponent$lambda$0(f$0, f$1, f$2, f$3, (Composer) o,
                    ((Integer) o1).intValue());
        }
        int i2 = stateCounter + 107;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 69 / 0;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
