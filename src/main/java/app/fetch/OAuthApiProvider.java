package app.fetch;

import dagger.internal.Factory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.contracts.common.data.model.ContractLandingInfoItemModel;
import com.evridor.wepod.data.api.network.OAuthApi;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import javax.inject.Provider;

public final class OAuthApiProvider implements Factory<OAuthApi> {
    private static final byte[] NAME_POOL = {};
    private static final int NAME_POOL_SEED;
    private static int branchState;
    private static int branchSeed;
    private static final byte[] ALT_POOL;
    private static final int ALT_POOL_SEED;
    private static final byte[] POOL;
    private static final int POOL_SEED;
    private static int provideState;
    private static int provideSeed;
    private static long charKey;
    private static char[] charTable;
    private Provider<Retrofit> retrofitProvider;

    static {
        NAME_POOL_SEED = 14;
        branchState = 0;
        branchSeed = 1;
        ALT_POOL = new byte[]{};
        ALT_POOL_SEED = 142;
        POOL = new byte[]{};
        POOL_SEED = 57;
        provideState = 0;
        provideSeed = 1;
        charKey = -5153611893159897538L;
        charTable = new char[]{};
    }

    public static OAuthApi provideOAuthApi(Retrofit retrofit) {
        int remainder = 2 % 2;
        int step = provideState + 107;
        provideSeed = step % 128;
        if (step % 2 == 0) {
            ApiModule.INSTANCE.provideOAuthApi(retrofit);
            throw null;
        }
        OAuthApi api = ApiModule.INSTANCE.provideOAuthApi(retrofit);
        if (api == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        int step2 = provideState + 115;
        int seed = provideSeed = step2 % 128;
        int parity = step2 % 2;
        OAuthApi checked = (OAuthApi) api;
        int step3 = seed + 93;
        provideState = step3 % 128;
        if (step3 % 2 != 0) {
            throw null;
        }
        return api;
    }

    private static void decryptChars(char[] encoded, int offset, Object[] out) {
        try {
            int remainder = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = DecodeCursor.prepare(OAuthApiProvider.charKey ^ 0x78222a986d35679eL, encoded, offset);
            cursor.position = 4;
            while (cursor.position < decoded.length) {
                int step = branchSeed + 39;
                branchState = step % 128;
                int parity = step % 2;
                cursor.offset = cursor.position - 4;
                int slot = cursor.position;
                long mixed = decoded[cursor.position] ^ decoded[cursor.position % 4];
                long index = cursor.offset;
                long key = OAuthApiProvider.charKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectCache.lookup(-364534230);
                    if (method == null) {
                        int size = TextUtils.indexOf("", '0') + 6;
                        char tag = (char) (20267 - TextUtils.indexOf("", "", 0, 0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int id = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 641;
                        byte base = (byte) -1;
                        byte shift = (byte) (base + 1);
                        method = ReflectCache.resolve(size, tag, id, -2014984525, false, buildKeyName(base, shift, (byte) shift),
                                new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                decoded[slot] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectCache.lookup(-41686649);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int size = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char tag = (char) (65428 - View.MeasureSpec.getMode(0));
                        float length = PointF.length(0.0F, 0.0F);
                        int id = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 321;
                        byte base = (byte) -1;
                        method = ReflectCache.resolve(size, tag, id, -1876719330, false, buildKeyName(base, (byte) (base & 0x36), (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(decoded, 4, decoded.length - 4);
            int step = branchSeed + 67;
            branchState = step % 128;
            int parity = step % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static void decodeFromTable(int[] layout, byte[] selector, boolean reverse, Object[] out) {
        try {
            int remainder = 2 % 2;
            DecodeState state = new DecodeState();
            int start = layout[0];
            int count = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = OAuthApiProvider.charTable;
            Throwable failure;
            fail: {
                if (table != null) {
                    int length = table.length;
                    char[] copy = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = branchSeed + 43;
                        branchState = step % 128;
                        int parity = step % 2;
                        char ch = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Object method = ReflectCache.lookup(-1267127422);
                            if (method == null) {
                                int size = 5 - Color.green(0);
                                char tag = (char) TextUtils.indexOf("", "");
                                int id = TextUtils.lastIndexOf("", '0', 0, 0) + 593;
                                byte base = (byte) -1;
                                method = ReflectCache.resolve(size, tag, id, -640070885, false, buildKeyName(base, (byte) (base & 7), (byte) 0),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break fail;
                        }
                        copy[index] = charValue;
                    }
                    table = copy;
                }
                char[] chars = new char[count];
                System.arraycopy(table, start, chars, 0, count);
                if (selector != null) {
                    char[] mixed = new char[count];
                    state.index = 0;
                    char previous = '\0';
                    while (true) {
                        if (state.index >= count) {
                            chars = mixed;
                            break;
                        }
                        if (selector[state.index] == 1) {
                            int step = branchSeed + 49;
                            branchState = step % 128;
                            if (step % 2 != 0) {
                                int slot = state.index;
                                char current = chars[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectCache.lookup(-1663119933);
                                    if (method == null) {
                                        method = ReflectCache.resolve(4 - TextUtils.indexOf("", '0'), (char) View.resolveSize(0, 0),
                                                Color.argb(0, 0, 0, 0) + 58, -243356326, false, "",
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                mixed[slot] = charValue;
                                int trap = 93 / 0;
                            } else {
                                int slot = state.index;
                                char current = chars[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectCache.lookup(-1663119933);
                                    if (method == null) {
                                        method = ReflectCache.resolve(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                                View.resolveSize(0, 0) + 58, -243356326, false, "",
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break fail;
                                }
                                mixed[slot] = charValue;
                            }
                        } else {
                            int slot = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectCache.lookup(1105565344);
                                if (method == null) {
                                    int size = 5 - KeyEvent.normalizeMetaState(0);
                                    char tag = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int id = (ViewConfiguration.getFadingEdgeLength() >> 16) + 592;
                                    byte base = (byte) -1;
                                    method = ReflectCache.resolve(size, tag, id, 742782521, false, buildKeyName(base, (byte) (base & 0xa), (byte) 0),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break fail;
                            }
                            mixed[slot] = charValue;
                        }
                        previous = mixed[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectCache.lookup(418336010);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ReflectCache.resolve(5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) Color.argb(0, 0, 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 143,
                                        1968123283, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break fail;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] rotated = new char[count];
                    System.arraycopy(chars, 0, rotated, 0, count);
                    int rest = count - rotation;
                    System.arraycopy(rotated, 0, chars, rest, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    state.index = 0;
                    while (state.index < count) {
                        reversed[state.index] = chars[count - state.index - 1];
                        state.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    state.index = 0;
                    while (state.index < count) {
                        int step = branchState + 111;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            chars[state.index] = (char) (chars[state.index] % layout[2]);
                            int slot = state.index;
                            state.index = 0;
                            continue;
                        }
                        chars[state.index] = (char) (chars[state.index] - layout[2]);
                        state.index++;
                    }
                }
                out[0] = new String(chars);
                return;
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
    public final OAuthApi get() {
        int remainder = 2 % 2;
        throw null;
    }

    public static Object[] checkEnvironment(Context context, int flags, int options, int seed) {
        try {
            int val3 = flags;
            Throwable failure;
            block1: {
                int val4;
                String[] parts;
                block2: {
                    if (context != null) {
                        Throwable err1;
                        block3: {
                            char[] chars;
                            try {
                                chars = new char[27];
                            } catch (Throwable err2) {
                                err1 = err2;
                                break block3;
                            }
                            chars[0] = '\ubc8b';
                            chars[1] = '\uefcf';
                            chars[2] = '\u3018';
                            chars[3] = '\u3ad3';
                            chars[4] = '\ubcea';
                            chars[5] = '\u5e01';
                            chars[6] = '\u533c';
                            chars[7] = '\u2e41';
                            chars[8] = '\u7a64';
                            chars[9] = '\u9786';
                            chars[10] = '\u19bc';
                            chars[11] = '\ue19d';
                            chars[12] = '\u31e8';
                            chars[13] = '\ud100';
                            chars[14] = '\uc036';
                            chars[15] = '\u9b47';
                            chars[16] = '\uef6e';
                            chars[17] = '\uea81';
                            chars[18] = '\u86ac';
                            chars[19] = '\u529d';
                            chars[20] = '\ua6c8';
                            chars[21] = '\u2400';
                            chars[22] = '\u4d36';
                            chars[23] = '\u1447';
                            chars[24] = '\u5c6e';
                            chars[25] = '\u7d97';
                            chars[26] = '\u73ac';
                            char[] chars1 = chars;
                            Class type;
                            char[] chars2;
                            try {
                                int defaultSize = View.getDefaultSize(0, 0);
                                Object[] out = new Object[1];
                                decryptChars(chars1, defaultSize, out);
                                type = Class.forName((String) out[0]);
                                chars2 = new char[18];
                            } catch (Throwable err2) {
                                err1 = err2;
                                break block3;
                            }
                            chars2[0] = '\u4faa';
                            chars2[1] = '\u0af5';
                            chars2[2] = '\uf58d';
                            chars2[3] = '\uc7c4';
                            chars2[4] = '\u4fcd';
                            chars2[5] = '\ubb30';
                            chars2[6] = '\u96b9';
                            chars2[7] = '\ud374';
                            chars2[8] = '\u894b';
                            chars2[9] = '\u72b6';
                            chars2[10] = '\udc26';
                            chars2[11] = '\u1cc5';
                            chars2[12] = '\uc2cd';
                            chars2[13] = '\u3430';
                            chars2[14] = '\u0583';
                            chars2[15] = '\u6645';
                            chars2[16] = '\u1c47';
                            chars2[17] = '\u0fb0';
                            char[] chars3 = chars2;
                            String text;
                            char[] chars4;
                            try {
                                int argb = Color.argb(0, 0, 0, 0);
                                Object[] out = new Object[1];
                                decryptChars(chars3, argb, out);
                                text = (String) type.getMethod((String) out[0], null).invoke(context, null);
                                chars4 = new char[27];
                            } catch (Throwable err2) {
                                err1 = err2;
                                break block3;
                            }
                            chars4[0] = '\ubc8b';
                            chars4[1] = '\uefcf';
                            chars4[2] = '\u3018';
                            chars4[3] = '\u3ad3';
                            chars4[4] = '\ubcea';
                            chars4[5] = '\u5e01';
                            chars4[6] = '\u533c';
                            chars4[7] = '\u2e41';
                            chars4[8] = '\u7a64';
                            chars4[9] = '\u9786';
                            chars4[10] = '\u19bc';
                            chars4[11] = '\ue19d';
                            chars4[12] = '\u31e8';
                            chars4[13] = '\ud100';
                            chars4[14] = '\uc036';
                            chars4[15] = '\u9b47';
                            chars4[16] = '\uef6e';
                            chars4[17] = '\uea81';
                            chars4[18] = '\u86ac';
                            chars4[19] = '\u529d';
                            chars4[20] = '\ua6c8';
                            chars4[21] = '\u2400';
                            chars4[22] = '\u4d36';
                            chars4[23] = '\u1447';
                            chars4[24] = '\u5c6e';
                            chars4[25] = '\u7d97';
                            chars4[26] = '\u73ac';
                            char[] chars5 = chars4;
                            Class type1;
                            char[] chars6;
                            try {
                                int val5 = ViewConfiguration.getJumpTapTimeout() >> 16;
                                Object[] out = new Object[1];
                                decryptChars(chars5, val5, out);
                                type1 = Class.forName((String) out[0]);
                                chars6 = new char[22];
                            } catch (Throwable err2) {
                                err1 = err2;
                                break block3;
                            }
                            chars6[0] = '\u9672';
                            chars6[1] = '\u4a1d';
                            chars6[2] = '\u0d3b';
                            chars6[3] = '\u0c19';
                            chars6[4] = '\u9615';
                            chars6[5] = '\ufbd8';
                            chars6[6] = '\u6e0f';
                            chars6[7] = '\u18b8';
                            chars6[8] = '\u5082';
                            chars6[9] = '\u324d';
                            chars6[10] = '\u2497';
                            chars6[11] = '\ud710';
                            chars6[12] = '\u1b11';
                            chars6[13] = '\u74dc';
                            chars6[14] = '\ufd0f';
                            chars6[15] = '\uad90';
                            chars6[16] = '\uc59d';
                            chars6[17] = '\u4f53';
                            chars6[18] = '\ubbb2';
                            chars6[19] = '\u6417';
                            chars6[20] = '\u8c14';
                            chars6[21] = '\u81d2';
                            char[] chars7 = chars6;
                            Object obj;
                            try {
                                int val5 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                Object[] out = new Object[1];
                                decryptChars(chars7, val5, out);
                                obj = type1.getMethod((String) out[0], null).invoke(context, null);
                            } catch (Throwable err2) {
                                err1 = err2;
                                break block3;
                            }
                            Object obj1 = obj;
                            byte[] bytes = POOL;
                            byte key = (byte) bytes[28];
                            byte key1 = (byte) key;
                            Object[] out = new Object[1];
                            decodeFromPool(key, key1, (byte) key1, out);
                            Class<?> type2 = Class.forName((String) out[0]);
                            int val5 = POOL_SEED;
                            byte key2 = (byte) bytes[13];
                            byte key3 = (byte) -bytes[40];
                            Object[] out1 = new Object[1];
                            decodeFromPool((byte) (val5 & 0xe7), key2, key3, out1);
                            int indexOf = ((String) type2.getField((String) out1[0]).get(obj1)).indexOf(text);
                            int val6;
                            Object obj2;
                            int val7;
                            if (indexOf > 0) {
                                byte key4 = (byte) bytes[28];
                                byte key5 = (byte) key4;
                                Object[] out2 = new Object[1];
                                decodeFromPool(key4, key5, (byte) key5, out2);
                                Class<?> type3 = Class.forName((String) out2[0]);
                                byte key6 = (byte) bytes[13];
                                byte key7 = (byte) -bytes[40];
                                Object[] out3 = new Object[1];
                                decodeFromPool((byte) (val5 & 0xe7), key6, key7, out3);
                                String text1 = (String) type3.getField((String) out3[0]).get(obj1);
                                int length = text1.length();
                                int val8 = length * -864;
                                int val9 = ~length;
                                int val10 = ~flags;
                                int val11 = ~(0xf ^ val10 | 0xf & val10);
                                int val12 = ((0xffffc9e0 | val8) << 1) - (val8 ^ 0xffffc9e0)
                                        - ~-(-((val9 ^ val11 | val9 & val11) * -865)) - 1;
                                int val13 = -(-(~(0xfffffff0 ^ flags | ~0xf & flags) * 865));
                                int val14 = ~length;
                                int val15 = ~flags;
                                int val16 = ~(val14 & val15 | val14 ^ val15);
                                int val17 = ~(~0xf & val15 | val15 ^ 0xfffffff0);
                                int val18 = (val12 & val13) + (val12 | val13) + (val16 & val17 | val16 ^ val17) * 865;
                                int val19;
                                int val20;
                                int val21;
                                block4: {
                                    if (val18 >= 0) {
                                        int val22 = 0;
                                        int val23;
                                        for (; val22 <= val18; val18 = val23) {
                                            String text2 = text1.substring(val22, ((val22 | 0x10) << 1) - (val22 ^ 0x10));
                                            String text3;
                                            long longValue;
                                            try {
                                                Object[] out4 = new Object[2];
                                                out4[1] = 931995;
                                                out4[0] = text2;
                                                Object[] out5 = out4;
                                                Object obj3 = ReflectCache.lookup(-1110152619);
                                                if (obj3 == null) {
                                                    int val24 = TextUtils.getOffsetAfter("", 0) + 5;
                                                    char ch4 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                                    int val25 = View.MeasureSpec.getSize(0) + 637;
                                                    byte key8 = (byte) 0;
                                                    byte key9 = (byte) (key8 - 1);
                                                    text3 = text1;
                                                    val23 = val18;
                                                    Object[] out6 = new Object[1];
                                                    decodeFromAltPool(key8, key9, (byte) (key9 + 1), out6);
                                                    obj3 = ReflectCache.resolve(val24, ch4, val25, -797701428, false, (String) out6[0],
                                                            new Class[]{String.class, int.class});
                                                } else {
                                                    text3 = text1;
                                                    val23 = val18;
                                                }
                                                longValue = (Long) ((Method) obj3).invoke(null, out5);
                                            } catch (Throwable err2) {
                                                failure = err2;
                                                break block1;
                                            }
                                            long wide = longValue;
                                            long wide1 = -561488562;
                                            int val24 = (int) Runtime.getRuntime().maxMemory();
                                            val19 = indexOf;
                                            long wide2 = 983;
                                            long wide3 = -1;
                                            long wide4 = wide ^ wide3;
                                            int val25 = val22;
                                            val20 = val10;
                                            long wide5 = wide1 ^ wide3;
                                            long wide6 = val24 ^ wide3;
                                            long wide7 = -1965 * wide1 + 984 * wide + (wide1 | wide4) * wide2
                                                    + -983 * (wide5 | (wide4 | wide6) ^ wide3)
                                                    + wide2 * (wide3 ^ (wide | wide5) | (wide6 | wide5) ^ wide3) + 1988002348;
                                            int val26 = (int) (wide7 >> 32) & 900472335
                                                    + (~(0xa01300e6 | val20) | ~(0xf5bd5691 | flags)) * 333
                                                    + (~(0xa01300e6 | flags) | ~(val20 | 0xf5bd5691)) * 333;
                                            int val27 = (int) SystemClock.elapsedRealtime();
                                            int val28 = ~val27;
                                            int val29 = (int) wide7 & 2007532702 + ~(0x34dfccce | val28) * 979
                                                    + (0xdf357724 | val27) * -979
                                                    + (~(val27 | 0x34dfccce) | ~(val28 | 0xdf357724)) * 979;
                                            if ((val26 & val29 | val26 ^ val29) == -725904754) {
                                                val21 = 1;
                                                break block4;
                                            }
                                            val22 = val25 + 1;
                                            indexOf = val19;
                                            val10 = val20;
                                            text1 = text3;
                                        }
                                    }
                                    val19 = indexOf;
                                    val20 = val10;
                                    val21 = 0;
                                }
                                int val22 = flags & ~0x14 | val20 & 0x14;
                                int val23 = -val21;
                                int val24 = (val21 & val23 | val21 ^ val23) >> 31;
                                int val25 = ~val24 & flags;
                                int val26 = val24 & val22;
                                int val27 = val26 & val25 | val25 ^ val26;
                                byte[] bytes1 = POOL;
                                byte key8 = (byte) bytes1[28];
                                byte key9 = (byte) key8;
                                Object[] out4 = new Object[1];
                                decodeFromPool(key8, key9, (byte) key9, out4);
                                Class<?> type4 = Class.forName((String) out4[0]);
                                byte key10 = (byte) (POOL_SEED & 0xe7);
                                byte key11 = (byte) bytes1[13];
                                byte key12 = (byte) -bytes1[40];
                                Object[] out5 = new Object[1];
                                decodeFromPool(key10, key11, key12, out5);
                                String text2 = (String) type4.getField((String) out5[0]).get(obj1);
                                int length1 = text2.length();
                                int val28 = ((length1 | 0xfffffffa) << 1) - (length1 ^ 0xfffffffa);
                                int val29;
                                int val30;
                                Object obj3;
                                int val31;
                                block5: {
                                    if (val28 >= 0) {
                                        int val32 = 0;
                                        while (val32 <= val28) {
                                            int val33 = -(-(val32 * -167));
                                            int val34 = (~0x3e9 & val33) + (val33 | 0xfffffc16);
                                            int val35 = ~val32;
                                            int val36 = ~(0xfffffff9 | val35);
                                            int val37 = ~(val35 ^ flags | val35 & flags);
                                            int val38 = -(-((val36 & val37 | val36 ^ val37) * 336));
                                            int val39 = ~(val32 ^ 6 | val32 & 6);
                                            int val40 = ~(flags ^ 6 | flags & 6);
                                            int val41 = ~(val20 ^ 6 | val20 & 6);
                                            String text3 = text2.substring(val32,
                                                    (val34 ^ val38) + ((val38 & val34) << 1) - ~((val39 & val40 | val39 ^ val40) * -168)
                                                    - 1 + (val35 & val41 | val35 ^ val41) * 168);
                                            long longValue;
                                            try {
                                                Object[] out6 = new Object[2];
                                                out6[1] = 931995;
                                                out6[0] = text3;
                                                Object[] out7 = out6;
                                                Object obj4 = ReflectCache.lookup(-1110152619);
                                                if (obj4 == null) {
                                                    int val42 = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                                    char ch5 = (char) TextUtils.indexOf("", "", 0);
                                                    int val43 = 636 - TextUtils.lastIndexOf("", '0', 0, 0);
                                                    byte key13 = (byte) 0;
                                                    byte key14 = (byte) (key13 - 1);
                                                    Object[] out8 = new Object[1];
                                                    decodeFromAltPool(key13, key14, (byte) (key14 + 1), out8);
                                                    obj4 = ReflectCache.resolve(val42, ch5, val43, -797701428, false, (String) out8[0],
                                                            new Class[]{String.class, int.class});
                                                }
                                                longValue = (Long) ((Method) obj4).invoke(null, out7);
                                            } catch (Throwable err2) {
                                                failure = err2;
                                                break block1;
                                            }
                                            long wide = longValue;
                                            long wide1 = 112979762;
                                            int val42 = (int) Runtime.getRuntime().totalMemory();
                                            long wide2 = 569;
                                            val29 = val27;
                                            val30 = val22;
                                            long wide3 = -1;
                                            long wide4 = wide1 ^ wide3;
                                            long wide5 = wide ^ wide3;
                                            long wide6 = wide4 | wide5;
                                            obj3 = obj1;
                                            long wide7 = val42;
                                            long wide8 = wide7 ^ wide3;
                                            long wide9 = wide8 | wide1;
                                            long wide10 = wide2 * wide1 + wide2 * wide
                                                    + -1136 * (wide6 ^ wide3 | (wide4 | wide8) ^ wide3 | (wide5 | wide8) ^ wide3)
                                                    + -568 * ((wide4 | wide7) ^ wide3 | (wide5 | wide7) ^ wide3 | (wide9 | wide) ^ wide3)
                                                    + 568 * (wide3 ^ (wide6 | wide7) | ((wide8 | wide) ^ wide3 | wide9 ^ wide3)) + 1313534024;
                                            int val43 = (int) Runtime.getRuntime().freeMemory();
                                            int val44 = ~val43;
                                            int val45 = (int) (wide10 >> 32) & -939155210
                                                    + (~(0xf4d43650 | val44) | ~(0x4b7fcbff | val43)) * -831
                                                    + ~(0xfefebffb | val43) * -1662 + (~(val43 | 0xb2bc9af)
                                                    | (~(val44 | 0xb5817404) | ~(0x4a7e8bfb | val43))) * 831;
                                            int val46 = (int) Runtime.getRuntime().maxMemory();
                                            int val47 = ~val46;
                                            int val48 = (int) wide10 & 791779786 + (~(val47 | 0xcf639ea4) | 0xdaf20bb1) * -1042
                                                    + (0xcf639ea4 | val46) * 521
                                                    + (~(val46 | 0x250df44e) | 0xca620aa0 | ~(val47 | 0xdff39fb5)) * 521;
                                            if ((val48 & val45 | val45 ^ val48) == -2096167706) {
                                                val31 = 1;
                                                break block5;
                                            }
                                            val32++;
                                            obj1 = obj3;
                                            val22 = val30;
                                            val27 = val29;
                                        }
                                    }
                                    val29 = val27;
                                    val30 = val22;
                                    obj3 = obj1;
                                    val31 = 0;
                                }
                                int val32 = -val31;
                                int val33 = (val31 & val32 | val31 ^ val32) >> 31;
                                int val34 = flags;
                                int val35 = ~val33 & flags;
                                int val36 = val30 & val33;
                                int val37 = val29;
                                int val38 = ~val37 & flags | val37 & val20;
                                int val39 = -val38;
                                int val40 = (val38 & val39 | val38 ^ val39) >> 31;
                                int val41 = (val36 & val35 | val35 ^ val36) & ~val40;
                                int val42 = val37 & val40;
                                val7 = val41 & val42 | val41 ^ val42;
                                byte[] bytes2 = POOL;
                                byte key13 = (byte) bytes2[28];
                                byte key14 = (byte) key13;
                                Object[] out6 = new Object[1];
                                decodeFromPool(key13, key14, (byte) key14, out6);
                                Class<?> type5 = Class.forName((String) out6[0]);
                                byte key15 = (byte) (POOL_SEED & 0xe7);
                                byte key16 = (byte) bytes2[13];
                                byte key17 = (byte) -bytes2[40];
                                Object[] out7 = new Object[1];
                                decodeFromPool(key15, key16, key17, out7);
                                Field field = type5.getField((String) out7[0]);
                                Object obj4 = obj3;
                                String text3 = (String) field.get(obj4);
                                int val43 = val19;
                                int val44 = ~val43;
                                int val45 = -val44;
                                String text4 = text3.substring(0, val43 & (val44 & val45 | val44 ^ val45) >> 31);
                                int[] ints = {};
                                byte[] bytes3 = {1};
                                Object[] out8 = new Object[1];
                                decodeFromTable(ints, bytes3, false, out8);
                                String[] parts1 = text4.split((String) out8[0]);
                                int length2 = parts1.length;
                                int val46 = 0;
                                while (val46 < length2) {
                                    String text5 = parts1[val46];
                                    char[] chars8 = {};
                                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                    Object[] out9 = new Object[1];
                                    decryptChars(chars8, normalizeMetaState, out9);
                                    String[] parts2;
                                    Object obj5;
                                    int val47;
                                    int val48;
                                    int val49;
                                    block6: {
                                        int val50;
                                        block7: {
                                            if (text5.split((String) out9[0]).length > 1) {
                                                float length3 = PointF.length(0.0F, 0.0F);
                                                Class type6 = (Class) ReflectCache.resolveClass(5
                                                        - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1),
                                                        (char) TextUtils.getTrimmedLength(""), 413 - Color.red(0));
                                                synchronized (type6) {
                                                    block8: {
                                                        Throwable err2;
                                                        Class type7;
                                                        block9: {
                                                            block10: {
                                                                char[] chars9;
                                                                IOException err3;
                                                                try {
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    chars9 = new char[20];
                                                                } catch (IOException err4) {
                                                                    err3 = err4;
                                                                    break block10;
                                                                }
                                                                char[] chars10;
                                                                try {
                                                                    chars9[0] = '\uc1ef';
                                                                    chars9[1] = '\uf311';
                                                                    chars9[2] = '\u447b';
                                                                    chars9[3] = '\ud5c0';
                                                                    chars9[4] = '\uc19f';
                                                                    chars9[5] = '\u42dc';
                                                                    chars9[6] = '\u271b';
                                                                    chars9[7] = '\uc14c';
                                                                    chars9[8] = '\u0706';
                                                                    chars9[9] = '\u8b42';
                                                                    chars9[10] = '\u6dcf';
                                                                    chars9[11] = '\u0e80';
                                                                    chars9[12] = '\u4c9f';
                                                                    chars9[13] = '\ucdd0';
                                                                    chars9[14] = '\ub458';
                                                                    chars9[15] = '\u744b';
                                                                    chars9[16] = '\u920e';
                                                                    chars9[17] = '\uf656';
                                                                    chars9[18] = '\uf2de';
                                                                    chars9[19] = '\ubdd3';
                                                                    chars10 = chars9;
                                                                } catch (Throwable err4) {
                                                                    err2 = err4;
                                                                    break block8;
                                                                }
                                                                block11: {
                                                                    IOException err4;
                                                                    block12: {
                                                                        block13: {
                                                                            block14: {
                                                                                String text6;
                                                                                Exception err5;
                                                                                Runtime runtime;
                                                                                char[] chars11;
                                                                                try {
                                                                                    if (false) {
                                                                                        throw (IOException) null;
                                                                                    }
                                                                                    int val51 = ViewConfiguration.getJumpTapTimeout()
                                                                                            >> 16;
                                                                                    Object[] out10 = new Object[1];
                                                                                    decryptChars(chars10, val51, out10);
                                                                                    text6 = (String) out10[0];
                                                                                    try {
                                                                                        runtime = Runtime.getRuntime();
                                                                                        chars11 = new char[6];
                                                                                    } catch (Exception err6) {
                                                                                        err5 = err6;
                                                                                        break block14;
                                                                                    }
                                                                                } catch (IOException err6) {
                                                                                    err3 = err6;
                                                                                    break block10;
                                                                                }
                                                                                char[] chars12;
                                                                                try {
                                                                                    chars11[0] = '\u1d0c';
                                                                                    chars11[1] = '\u2967';
                                                                                    chars11[2] = '\ub975';
                                                                                    chars11[3] = '\ub4b7';
                                                                                    chars11[4] = '\u1d7f';
                                                                                    chars11[5] = '\u98af';
                                                                                    chars12 = chars11;
                                                                                } catch (Throwable err6) {
                                                                                    err2 = err6;
                                                                                    break block8;
                                                                                }
                                                                                Process process;
                                                                                InputStream inputStream;
                                                                                try {
                                                                                    if (false) {
                                                                                        throw (IOException) null;
                                                                                    }
                                                                                    try {
                                                                                        int combineMeasuredStates = View.combineMeasuredStates(0,
                                                                                                0);
                                                                                        Object[] out10 = new Object[1];
                                                                                        decryptChars(chars12, combineMeasuredStates, out10);
                                                                                        process = runtime.exec((String) out10[0], null,
                                                                                                null);
                                                                                        inputStream = process.getInputStream();
                                                                                    } catch (Exception err6) {
                                                                                        err5 = err6;
                                                                                        break block14;
                                                                                    }
                                                                                } catch (IOException err6) {
                                                                                    err3 = err6;
                                                                                    break block10;
                                                                                }
                                                                                block15: {
                                                                                    Throwable err6;
                                                                                    Exception err7;
                                                                                    block16: {
                                                                                        Object obj6;
                                                                                        block17: {
                                                                                            try {
                                                                                                Throwable err8;
                                                                                                block18: {
                                                                                                Object[] out10;
                                                                                                Object obj7;
                                                                                                try {
                                                                                                out10 = new Object[]{inputStream};
                                                                                                obj7 = ReflectCache.lookup(-1093664611);
                                                                                                } catch (Throwable err9) {
                                                                                                err8 = err9;
                                                                                                break block18;
                                                                                                }
                                                                                                Object obj8 = obj7;
                                                                                                if (obj8 == null) {
                                                                                                try {
                                                                                                obj8 = ReflectCache.resolve(5 - View.resolveSizeAndState(0, 0, 0),
                                                                                                        (char) (ViewConfiguration.getDoubleTapTimeout()
                                                                                                        >> 16), 398 - TextUtils.indexOf("", ""),
                                                                                                        -747610108, false, null,
                                                                                                        new Class[]{InputStream.class});
                                                                                                } catch (Throwable err9) {
                                                                                                val50 = val7;
                                                                                                parts2 = parts1;
                                                                                                obj5 = obj4;
                                                                                                val47 = length2;
                                                                                                type7 = type6;
                                                                                                val48 = val46;
                                                                                                err6 = err9;
                                                                                                val49 = val34;
                                                                                                break block16;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                obj6 = ((Constructor) obj8).newInstance(out10);
                                                                                                break block17;
                                                                                                } catch (Throwable err9) {
                                                                                                err8 = err9;
                                                                                                }
                                                                                                }
                                                                                                val50 = val7;
                                                                                                parts2 = parts1;
                                                                                                obj5 = obj4;
                                                                                                val47 = length2;
                                                                                                type7 = type6;
                                                                                                val48 = val46;
                                                                                                val49 = val34;
                                                                                                err6 = err8;
                                                                                                break block16;
                                                                                            } catch (Throwable err8) {
                                                                                                err2 = err8;
                                                                                                break block8;
                                                                                            }
                                                                                        }
                                                                                        InputStream errorStream;
                                                                                        try {
                                                                                            if (false) {
                                                                                                throw (IOException) null;
                                                                                            }
                                                                                            try {
                                                                                                errorStream = process.getErrorStream();
                                                                                            } catch (Exception err8) {
                                                                                                err5 = err8;
                                                                                                break block14;
                                                                                            }
                                                                                        } catch (IOException err8) {
                                                                                            err3 = err8;
                                                                                            break block10;
                                                                                        }
                                                                                        Throwable err8;
                                                                                        block19: {
                                                                                            Object obj7;
                                                                                            block20: {
                                                                                                try {
                                                                                                Throwable err9;
                                                                                                block21: {
                                                                                                Object[] out10;
                                                                                                Object obj8;
                                                                                                try {
                                                                                                out10 = new Object[]{errorStream};
                                                                                                obj8 = ReflectCache.lookup(-1093664611);
                                                                                                } catch (Throwable err10) {
                                                                                                err9 = err10;
                                                                                                val50 = val7;
                                                                                                parts2 = parts1;
                                                                                                break block21;
                                                                                                }
                                                                                                Object obj9 = obj8;
                                                                                                block22: {
                                                                                                if (obj9 == null) {
                                                                                                Throwable err10;
                                                                                                block23: {
                                                                                                int val51;
                                                                                                char ch8;
                                                                                                int val52;
                                                                                                try {
                                                                                                val51 = (ViewConfiguration.getTouchSlop() >> 8)
                                                                                                        + 5;
                                                                                                ch8 = (char) Drawable.resolveOpacity(0, 0);
                                                                                                val52 = Color.argb(0, 0, 0, 0) + 398;
                                                                                                parts2 = parts1;
                                                                                                } catch (Throwable err11) {
                                                                                                err10 = err11;
                                                                                                parts2 = parts1;
                                                                                                break block23;
                                                                                                }
                                                                                                try {
                                                                                                obj9 = ReflectCache.resolve(val51, ch8, val52, -747610108, false,
                                                                                                        null, new Class[]{InputStream.class});
                                                                                                break block22;
                                                                                                } catch (Throwable err11) {
                                                                                                err10 = err11;
                                                                                                }
                                                                                                }
                                                                                                err8 = err10;
                                                                                                val50 = val7;
                                                                                                obj5 = obj4;
                                                                                                val47 = length2;
                                                                                                type7 = type6;
                                                                                                val48 = val46;
                                                                                                val49 = val34;
                                                                                                break block19;
                                                                                                }
                                                                                                parts2 = parts1;
                                                                                                }
                                                                                                try {
                                                                                                obj7 = ((Constructor) obj9).newInstance(out10);
                                                                                                break block20;
                                                                                                } catch (Throwable err10) {
                                                                                                err9 = err10;
                                                                                                val50 = val7;
                                                                                                }
                                                                                                }
                                                                                                obj5 = obj4;
                                                                                                val47 = length2;
                                                                                                type7 = type6;
                                                                                                val48 = val46;
                                                                                                val49 = val34;
                                                                                                err8 = err9;
                                                                                                break block19;
                                                                                                } catch (Throwable err9) {
                                                                                                err2 = err9;
                                                                                                break block8;
                                                                                                }
                                                                                            }
                                                                                            OutputStream stream;
                                                                                            try {
                                                                                                OutputStream outputStream = process.getOutputStream();
                                                                                                stream = new DataOutputStream(outputStream);
                                                                                            } catch (Exception err9) {
                                                                                                try {
                                                                                                val50 = val7;
                                                                                                break block13;
                                                                                                } catch (Throwable err10) {
                                                                                                err2 = err10;
                                                                                                break block8;
                                                                                                }
                                                                                            }
                                                                                            Throwable err9;
                                                                                            block24: {
                                                                                                Throwable err10;
                                                                                                block25: {
                                                                                                byte key18;
                                                                                                block26: {
                                                                                                try {
                                                                                                Throwable err11;
                                                                                                block27: {
                                                                                                byte[] bytes4;
                                                                                                byte key19;
                                                                                                byte key20;
                                                                                                byte key21;
                                                                                                try {
                                                                                                bytes4 = POOL;
                                                                                                key19 = (byte) bytes4[34];
                                                                                                key20 = (byte) bytes4[58];
                                                                                                byte key22 = bytes4[60];
                                                                                                obj5 = obj4;
                                                                                                val47 = length2;
                                                                                                key21 = (byte) (key22 - 1);
                                                                                                val48 = val46;
                                                                                                } catch (Throwable err12) {
                                                                                                err11 = err12;
                                                                                                val50 = val7;
                                                                                                obj5 = obj4;
                                                                                                val47 = length2;
                                                                                                type7 = type6;
                                                                                                val48 = val46;
                                                                                                val49 = val34;
                                                                                                break block27;
                                                                                                }
                                                                                                block28: {
                                                                                                Class type8;
                                                                                                int val51;
                                                                                                byte key22;
                                                                                                byte key23;
                                                                                                try {
                                                                                                Object[] out10 = new Object[1];
                                                                                                decodeFromPool(key19, key20, key21, out10);
                                                                                                type8 = Class.forName((String) out10[0]);
                                                                                                val51 = POOL_SEED;
                                                                                                key22 = (byte) (val51 - 3);
                                                                                                key23 = (byte) -bytes4[35];
                                                                                                key18 = (byte) 29;
                                                                                                val50 = val7;
                                                                                                } catch (Throwable err12) {
                                                                                                err11 = err12;
                                                                                                val50 = val7;
                                                                                                val49 = val34;
                                                                                                break block28;
                                                                                                }
                                                                                                try {
                                                                                                Object[] out10 = new Object[1];
                                                                                                decodeFromPool(key22, key23, key18, out10);
                                                                                                type8.getMethod((String) out10[0], null)
                                                                                                        .invoke(obj6, null);
                                                                                                } catch (Throwable err12) {
                                                                                                err11 = err12;
                                                                                                val49 = flags;
                                                                                                break block28;
                                                                                                }
                                                                                                try {
                                                                                                byte key24 = (byte) bytes4[34];
                                                                                                byte key25 = (byte) bytes4[58];
                                                                                                byte key26 = (byte) (bytes4[60] - 1);
                                                                                                Object[] out10 = new Object[1];
                                                                                                decodeFromPool(key24, key25, key26, out10);
                                                                                                Class<?> type9 = Class.forName((String) out10[0]);
                                                                                                byte key27 = (byte) -bytes4[35];
                                                                                                Object[] out11 = new Object[1];
                                                                                                decodeFromPool((byte) (val51 - 3), key27, key18, out11);
                                                                                                type9.getMethod((String) out11[0], null)
                                                                                                        .invoke(obj7, null);
                                                                                                break block26;
                                                                                                } catch (Throwable err12) {
                                                                                                val49 = flags;
                                                                                                type7 = type6;
                                                                                                err10 = err12;
                                                                                                break block25;
                                                                                                }
                                                                                                }
                                                                                                type7 = type6;
                                                                                                }
                                                                                                err9 = err11;
                                                                                                break block24;
                                                                                                } catch (Throwable err11) {
                                                                                                err2 = err11;
                                                                                                break block8;
                                                                                                }
                                                                                                }
                                                                                                block29: {
                                                                                                Exception err11;
                                                                                                String text7;
                                                                                                char[] chars13;
                                                                                                try {
                                                                                                StringBuilder builder = new StringBuilder()
                                                                                                        .append(text6);
                                                                                                int[] ints1 = {};
                                                                                                byte[] bytes4 = {0};
                                                                                                Object[] out10 = new Object[1];
                                                                                                decodeFromTable(ints1, bytes4, true, out10);
                                                                                                text7 = builder.append((String) out10[0]).toString();
                                                                                                chars13 = new char[9];
                                                                                                } catch (Exception err12) {
                                                                                                err11 = err12;
                                                                                                break block29;
                                                                                                }
                                                                                                char[] chars14;
                                                                                                try {
                                                                                                chars13[0] = '\uc79d';
                                                                                                chars13[1] = '\u1f18';
                                                                                                chars13[2] = '\u58ca';
                                                                                                chars13[3] = '\u188e';
                                                                                                chars13[4] = '\uc7c8';
                                                                                                chars13[5] = '\uaeec';
                                                                                                chars13[6] = '\u3bcc';
                                                                                                chars13[7] = '\u0c43';
                                                                                                chars13[8] = '\u0125';
                                                                                                chars14 = chars13;
                                                                                                } catch (Throwable err12) {
                                                                                                err2 = err12;
                                                                                                break block8;
                                                                                                }
                                                                                                int[] ints1;
                                                                                                byte[] bytes4;
                                                                                                try {
                                                                                                int blue = Color.blue(0);
                                                                                                Object[] out10 = new Object[1];
                                                                                                decryptChars(chars14, blue, out10);
                                                                                                stream.write(text7.getBytes((String) out10[0]));
                                                                                                stream.flush();
                                                                                                ints1 = new int[]{};
                                                                                                bytes4 = new byte[5];
                                                                                                } catch (Exception err12) {
                                                                                                err11 = err12;
                                                                                                break block29;
                                                                                                }
                                                                                                byte[] bytes5;
                                                                                                try {
                                                                                                bytes4[0] = 1;
                                                                                                bytes4[1] = 1;
                                                                                                bytes4[2] = 0;
                                                                                                bytes4[3] = 1;
                                                                                                bytes4[4] = 1;
                                                                                                bytes5 = bytes4;
                                                                                                } catch (Throwable err12) {
                                                                                                err2 = err12;
                                                                                                break block8;
                                                                                                }
                                                                                                String text8;
                                                                                                char[] chars15;
                                                                                                try {
                                                                                                Object[] out10 = new Object[1];
                                                                                                decodeFromTable(ints1, bytes5, true, out10);
                                                                                                text8 = (String) out10[0];
                                                                                                chars15 = new char[9];
                                                                                                } catch (Exception err12) {
                                                                                                err11 = err12;
                                                                                                break block29;
                                                                                                }
                                                                                                char[] chars16;
                                                                                                try {
                                                                                                chars15[0] = '\uc79d';
                                                                                                chars15[1] = '\u1f18';
                                                                                                chars15[2] = '\u58ca';
                                                                                                chars15[3] = '\u188e';
                                                                                                chars15[4] = '\uc7c8';
                                                                                                chars15[5] = '\uaeec';
                                                                                                chars15[6] = '\u3bcc';
                                                                                                chars15[7] = '\u0c43';
                                                                                                chars15[8] = '\u0125';
                                                                                                chars16 = chars15;
                                                                                                } catch (Throwable err12) {
                                                                                                err2 = err12;
                                                                                                break block8;
                                                                                                }
                                                                                                try {
                                                                                                int offsetAfter = TextUtils.getOffsetAfter("",
                                                                                                        0);
                                                                                                Object[] out10 = new Object[1];
                                                                                                decryptChars(chars16, offsetAfter, out10);
                                                                                                stream.write(text8.getBytes((String) out10[0]));
                                                                                                stream.flush();
                                                                                                } catch (Exception err12) {
                                                                                                err11 = err12;
                                                                                                break block29;
                                                                                                }
                                                                                                Throwable err12;
                                                                                                block30: {
                                                                                                String text9;
                                                                                                block31: {
                                                                                                try {
                                                                                                Throwable err13;
                                                                                                block32: {
                                                                                                block33: {
                                                                                                InterruptedException err14;
                                                                                                block34: {
                                                                                                InterruptedException err15;
                                                                                                block35: {
                                                                                                long nanoTime;
                                                                                                long toNanos;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (InterruptedException) null;
                                                                                                }
                                                                                                nanoTime = System.nanoTime();
                                                                                                toNanos = TimeUnit.MILLISECONDS.toNanos(2000L);
                                                                                                } catch (InterruptedException err16) {
                                                                                                err15 = err16;
                                                                                                val49 = flags;
                                                                                                type7 = type6;
                                                                                                break block35;
                                                                                                } catch (Throwable err16) {
                                                                                                err13 = err16;
                                                                                                val49 = flags;
                                                                                                type7 = type6;
                                                                                                break block32;
                                                                                                }
                                                                                                while (true) {
                                                                                                block37: {
                                                                                                block38: {
                                                                                                block39: {
                                                                                                block40: {
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (InterruptedException) null;
                                                                                                }
                                                                                                process.exitValue();
                                                                                                type7 = type6;
                                                                                                text9 = text5;
                                                                                                } catch (IllegalThreadStateException err16) {
                                                                                                if (toNanos > 0L) {
                                                                                                long wide;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (InterruptedException) null;
                                                                                                }
                                                                                                wide = TimeUnit.NANOSECONDS.toMillis(toNanos) + 1L;
                                                                                                type7 = type6;
                                                                                                } catch (InterruptedException err17) {
                                                                                                err15 = err17;
                                                                                                type7 = type6;
                                                                                                break block37;
                                                                                                } catch (Throwable err17) {
                                                                                                err13 = err17;
                                                                                                type7 = type6;
                                                                                                break block39;
                                                                                                }
                                                                                                long min;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (InterruptedException) null;
                                                                                                }
                                                                                                min = Math.min(wide, 3L);
                                                                                                } catch (InterruptedException err17) {
                                                                                                err15 = err17;
                                                                                                break block38;
                                                                                                } catch (Throwable err17) {
                                                                                                err13 = err17;
                                                                                                break block40;
                                                                                                }
                                                                                                try {
                                                                                                Object[] out10 = {min};
                                                                                                byte[] bytes6 = POOL;
                                                                                                byte key19 = (byte) bytes6[34];
                                                                                                byte key20 = (byte) bytes6[58];
                                                                                                byte key21 = (byte) (bytes6[60] - 1);
                                                                                                text9 = text5;
                                                                                                Object[] out11 = new Object[1];
                                                                                                decodeFromPool(key19, key20, key21, out11);
                                                                                                Class<?> type8 = Class.forName((String) out11[0]);
                                                                                                byte key22 = (byte) (POOL_SEED + 1);
                                                                                                byte key23 = (byte) -bytes6[35];
                                                                                                Object[] out12 = new Object[1];
                                                                                                decodeFromPool(key22, key23, key18, out12);
                                                                                                type8.getMethod((String) out12[0], long.class)
                                                                                                        .invoke(null, out10);
                                                                                                } catch (Throwable err17) {
                                                                                                Throwable err18 = err17;
                                                                                                try {
                                                                                                Throwable cause = err18.getCause();
                                                                                                if (cause != null) {
                                                                                                throw cause;
                                                                                                }
                                                                                                throw err18;
                                                                                                } catch (InterruptedException err19) {
                                                                                                err15 = err19;
                                                                                                break block38;
                                                                                                } catch (Throwable err19) {
                                                                                                err13 = err19;
                                                                                                break block40;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                type7 = type6;
                                                                                                text9 = text5;
                                                                                                }
                                                                                                long toNanos1;
                                                                                                long nanoTime1;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (InterruptedException) null;
                                                                                                }
                                                                                                toNanos1 = TimeUnit.MILLISECONDS.toNanos(2000L);
                                                                                                nanoTime1 = System.nanoTime();
                                                                                                } catch (InterruptedException err17) {
                                                                                                err15 = err17;
                                                                                                break block38;
                                                                                                } catch (Throwable err17) {
                                                                                                err13 = err17;
                                                                                                break block40;
                                                                                                }
                                                                                                toNanos = toNanos1 - (nanoTime1 - nanoTime);
                                                                                                if (toNanos > 0L) {
                                                                                                type6 = type7;
                                                                                                text5 = text9;
                                                                                                continue;
                                                                                                }
                                                                                                } catch (InterruptedException err16) {
                                                                                                val49 = flags;
                                                                                                err14 = err16;
                                                                                                type7 = type6;
                                                                                                break block34;
                                                                                                } catch (Throwable err16) {
                                                                                                val49 = flags;
                                                                                                err12 = err16;
                                                                                                type7 = type6;
                                                                                                break block30;
                                                                                                }
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (InterruptedException) null;
                                                                                                }
                                                                                                try {
                                                                                                stream.close();
                                                                                                } catch (IOException err16) {
                                                                                                IOException err17 = err16;
                                                                                                }
                                                                                                } catch (InterruptedException err16) {
                                                                                                err15 = err16;
                                                                                                break block38;
                                                                                                } catch (Throwable err16) {
                                                                                                err13 = err16;
                                                                                                break block40;
                                                                                                }
                                                                                                byte[] bytes6;
                                                                                                int val51;
                                                                                                byte key19;
                                                                                                try {
                                                                                                Object[] out10 = {100L};
                                                                                                bytes6 = POOL;
                                                                                                byte key20 = (byte) bytes6[34];
                                                                                                byte key21 = (byte) bytes6[58];
                                                                                                byte key22 = (byte) (bytes6[60] - 1);
                                                                                                Object[] out11 = new Object[1];
                                                                                                decodeFromPool(key20, key21, key22, out11);
                                                                                                Class<?> type8 = Class.forName((String) out11[0]);
                                                                                                val51 = POOL_SEED;
                                                                                                byte key23 = (byte) bytes6[58];
                                                                                                key19 = (byte) 30;
                                                                                                Object[] out12 = new Object[1];
                                                                                                decodeFromPool((byte) (val51 + 5), key23, key19, out12);
                                                                                                type8.getMethod((String) out12[0], long.class)
                                                                                                        .invoke(obj6, out10);
                                                                                                } catch (Throwable err16) {
                                                                                                val49 = flags;
                                                                                                Throwable err17 = err16;
                                                                                                try {
                                                                                                try {
                                                                                                Throwable cause = err17.getCause();
                                                                                                if (cause != null) {
                                                                                                throw cause;
                                                                                                }
                                                                                                throw err17;
                                                                                                } catch (InterruptedException err18) {
                                                                                                err15 = err18;
                                                                                                break;
                                                                                                }
                                                                                                } catch (Throwable err18) {
                                                                                                err13 = err18;
                                                                                                break block33;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                Object[] out10 = {10L};
                                                                                                byte key20 = (byte) bytes6[34];
                                                                                                byte key21 = (byte) bytes6[58];
                                                                                                byte key22 = (byte) (bytes6[60] - 1);
                                                                                                Object[] out11 = new Object[1];
                                                                                                decodeFromPool(key20, key21, key22, out11);
                                                                                                Class<?> type8 = Class.forName((String) out11[0]);
                                                                                                byte key23 = (byte) bytes6[58];
                                                                                                Object[] out12 = new Object[1];
                                                                                                decodeFromPool((byte) (val51 + 5), key23, key19, out12);
                                                                                                type8.getMethod((String) out12[0], long.class)
                                                                                                        .invoke(obj7, out10);
                                                                                                break block31;
                                                                                                } catch (Throwable err16) {
                                                                                                val49 = flags;
                                                                                                Throwable err17 = err16;
                                                                                                try {
                                                                                                try {
                                                                                                Throwable cause = err17.getCause();
                                                                                                if (cause != null) {
                                                                                                throw cause;
                                                                                                }
                                                                                                throw err17;
                                                                                                } catch (InterruptedException err18) {
                                                                                                err15 = err18;
                                                                                                }
                                                                                                } catch (Throwable err18) {
                                                                                                err13 = err18;
                                                                                                break block33;
                                                                                                }
                                                                                                }
                                                                                                break;
                                                                                                }
                                                                                                }
                                                                                                val49 = flags;
                                                                                                break block32;
                                                                                                }
                                                                                                }
                                                                                                val49 = flags;
                                                                                                break;
                                                                                                }
                                                                                                }
                                                                                                err14 = err15;
                                                                                                }
                                                                                                try {
                                                                                                throw err14;
                                                                                                } catch (Throwable err15) {
                                                                                                err13 = err15;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                err12 = err13;
                                                                                                break block30;
                                                                                                } catch (Throwable err13) {
                                                                                                err2 = err13;
                                                                                                break block8;
                                                                                                }
                                                                                                }
                                                                                                block41: {
                                                                                                block42: {
                                                                                                IOException err13;
                                                                                                block43: {
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                process.destroy();
                                                                                                break block43;
                                                                                                } catch (Exception err14) {
                                                                                                Exception err15 = err14;
                                                                                                }
                                                                                                } catch (IOException err14) {
                                                                                                err13 = err14;
                                                                                                break block42;
                                                                                                }
                                                                                                try {} catch (Throwable err14) {
                                                                                                err2 = err14;
                                                                                                break block8;
                                                                                                }
                                                                                                }
                                                                                                block44: {
                                                                                                Exception err14;
                                                                                                StringBuilder builder;
                                                                                                Object obj8;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                builder = new StringBuilder();
                                                                                                obj8 = ReflectCache.lookup(717898211);
                                                                                                } catch (Exception err15) {
                                                                                                err14 = err15;
                                                                                                break block44;
                                                                                                }
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                Object obj9;
                                                                                                block45: {
                                                                                                try {
                                                                                                obj9 = obj8;
                                                                                                if (obj9 != null) {
                                                                                                break block45;
                                                                                                }
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                int val51 = (android.os.Process.myPid() >> 22) + 5;
                                                                                                char ch8 = (char) (ViewConfiguration.getScrollBarFadeDuration()
                                                                                                        >> 16);
                                                                                                int val52 = 398 - (KeyEvent.getMaxKeyCode() >> 16);
                                                                                                byte key19 = (byte) (ALT_POOL_SEED >>> 2);
                                                                                                byte key20 = (byte) -1;
                                                                                                Object[] out10 = new Object[1];
                                                                                                decodeFromAltPool(key19, key20, (byte) (key20 + 1), out10);
                                                                                                obj9 = ReflectCache.resolve(val51, ch8, val52, 1198137722, false,
                                                                                                        (String) out10[0], null);
                                                                                                } catch (Exception err15) {
                                                                                                err14 = err15;
                                                                                                break block44;
                                                                                                }
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                }
                                                                                                StringBuilder builder1;
                                                                                                Object obj10;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                builder1 = builder.append(((Field) obj9).get(obj6)
                                                                                                        .toString());
                                                                                                obj10 = ReflectCache.lookup(717898211);
                                                                                                } catch (Exception err15) {
                                                                                                err14 = err15;
                                                                                                break block44;
                                                                                                }
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                Object obj11;
                                                                                                block46: {
                                                                                                try {
                                                                                                obj11 = obj10;
                                                                                                if (obj11 != null) {
                                                                                                break block46;
                                                                                                }
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                                                                int val51 = (elapsedCpuTime < 0L ? -1
                                                                                                        : elapsedCpuTime == 0L ? 0 : 1) + 4;
                                                                                                float complexToFraction = TypedValue.complexToFraction(0,
                                                                                                        0.0F, 0.0F);
                                                                                                char ch8 = (char) (complexToFraction > 0.0F ? 1
                                                                                                        : complexToFraction == 0.0F ? 0 : -1);
                                                                                                int val52 = (ViewConfiguration.getTouchSlop() >> 8)
                                                                                                        + 398;
                                                                                                byte key19 = (byte) (ALT_POOL_SEED >>> 2);
                                                                                                byte key20 = (byte) -1;
                                                                                                Object[] out10 = new Object[1];
                                                                                                decodeFromAltPool(key19, key20, (byte) (key20 + 1), out10);
                                                                                                obj11 = ReflectCache.resolve(val51, ch8, val52, 1198137722, false,
                                                                                                        (String) out10[0], null);
                                                                                                } catch (Exception err15) {
                                                                                                err14 = err15;
                                                                                                break block44;
                                                                                                }
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                }
                                                                                                String[] parts3;
                                                                                                int length4;
                                                                                                int val51;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                String text10;
                                                                                                try {
                                                                                                text10 = builder1.append(((Field) obj11).get(obj7)
                                                                                                        .toString()).toString();
                                                                                                } catch (Exception err15) {
                                                                                                err14 = err15;
                                                                                                break block44;
                                                                                                }
                                                                                                int[] ints2 = {};
                                                                                                byte[] bytes6 = {0};
                                                                                                Object[] out10 = new Object[1];
                                                                                                decodeFromTable(ints2, bytes6, true, out10);
                                                                                                parts3 = text10.split((String) out10[0]);
                                                                                                length4 = parts3.length;
                                                                                                val51 = 0;
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                while (true) {
                                                                                                try {
                                                                                                if (val51 >= length4) {
                                                                                                break block41;
                                                                                                }
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                String text10;
                                                                                                int[] ints2;
                                                                                                byte[] bytes6;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                text10 = parts3[val51];
                                                                                                ints2 = new int[]{};
                                                                                                bytes6 = new byte[19];
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                byte[] bytes7;
                                                                                                try {
                                                                                                bytes6[0] = 0;
                                                                                                bytes6[1] = 1;
                                                                                                bytes6[2] = 0;
                                                                                                bytes6[3] = 0;
                                                                                                bytes6[4] = 0;
                                                                                                bytes6[5] = 0;
                                                                                                bytes6[6] = 0;
                                                                                                bytes6[7] = 1;
                                                                                                bytes6[8] = 1;
                                                                                                bytes6[9] = 0;
                                                                                                bytes6[10] = 0;
                                                                                                bytes6[11] = 1;
                                                                                                bytes6[12] = 1;
                                                                                                bytes6[13] = 0;
                                                                                                bytes6[14] = 0;
                                                                                                bytes6[15] = 0;
                                                                                                bytes6[16] = 1;
                                                                                                bytes6[17] = 1;
                                                                                                bytes6[18] = 1;
                                                                                                bytes7 = bytes6;
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                boolean startsWith;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                Object[] out10 = new Object[1];
                                                                                                decodeFromTable(ints2, bytes7, false, out10);
                                                                                                startsWith = text10.startsWith((String) out10[0]);
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                String text11;
                                                                                                block47: {
                                                                                                block48: {
                                                                                                try {
                                                                                                if (startsWith) {
                                                                                                break block48;
                                                                                                }
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                boolean startsWith1;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                int[] ints3 = {};
                                                                                                Object[] out10 = new Object[1];
                                                                                                decodeFromTable(ints3, null, true, out10);
                                                                                                startsWith1 = text10.startsWith((String) out10[0]);
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                try {
                                                                                                if (startsWith1) {
                                                                                                break block48;
                                                                                                }
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                char[] chars17;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                chars17 = new char[12];
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                char[] chars18;
                                                                                                try {
                                                                                                chars17[0] = '\u1d33';
                                                                                                chars17[1] = '\ue4c7';
                                                                                                chars17[2] = '\u113a';
                                                                                                chars17[3] = '\ud594';
                                                                                                chars17[4] = '\u1d43';
                                                                                                chars17[5] = '\u5506';
                                                                                                chars17[6] = '\u7219';
                                                                                                chars17[7] = '\uc11f';
                                                                                                chars17[8] = '\udbd2';
                                                                                                chars17[9] = '\u9c80';
                                                                                                chars17[10] = '\u389f';
                                                                                                chars17[11] = '\u0ece';
                                                                                                chars18 = chars17;
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                boolean startsWith2;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                int offsetAfter = TextUtils.getOffsetAfter("",
                                                                                                        0);
                                                                                                Object[] out10 = new Object[1];
                                                                                                decryptChars(chars18, offsetAfter, out10);
                                                                                                startsWith2 = text10.startsWith((String) out10[0]);
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                try {
                                                                                                if (!startsWith2) {
                                                                                                break block48;
                                                                                                }
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                char[] chars19;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                chars19 = new char[5];
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                char[] chars20;
                                                                                                try {
                                                                                                chars19[0] = '\u9205';
                                                                                                chars19[1] = '\u67c9';
                                                                                                chars19[2] = '\u96cb';
                                                                                                chars19[3] = '\u85ae';
                                                                                                chars19[4] = '\u923f';
                                                                                                chars20 = chars19;
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                String[] parts4;
                                                                                                int length5;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                int threadPriority = android.os.Process.getThreadPriority(0);
                                                                                                Object[] out10 = new Object[1];
                                                                                                decryptChars(chars20, ((threadPriority | 0x14) << 1)
                                                                                                        - (threadPriority ^ 0x14) >> 6, out10);
                                                                                                parts4 = text10.split((String) out10[0]);
                                                                                                length5 = parts4.length;
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                try {
                                                                                                if (length5 <= 1) {
                                                                                                break block48;
                                                                                                }
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                boolean equalsIgnoreCase;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                String text12 = parts4[1];
                                                                                                text11 = text9;
                                                                                                equalsIgnoreCase = text12.equalsIgnoreCase(text11);
                                                                                                } catch (IOException err15) {
                                                                                                err13 = err15;
                                                                                                break block42;
                                                                                                }
                                                                                                try {
                                                                                                if (!equalsIgnoreCase) {
                                                                                                break block47;
                                                                                                }
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                Class type8 = type7;
                                                                                                val49 = flags;
                                                                                                int val52 = flags ^ val50;
                                                                                                int val53 = -val52;
                                                                                                int val54 = (val52 & val53 | val52 ^ val53) >> 31;
                                                                                                val7 = val50 & val54 | val30 & ~val54;
                                                                                                break block6;
                                                                                                }
                                                                                                try {
                                                                                                text11 = text9;
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                val51++;
                                                                                                text9 = text11;
                                                                                                } catch (Throwable err15) {
                                                                                                err2 = err15;
                                                                                                break block8;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                val49 = flags;
                                                                                                break block12;
                                                                                                } catch (Throwable err14) {
                                                                                                err2 = err14;
                                                                                                break block8;
                                                                                                }
                                                                                                }
                                                                                                try {} catch (Throwable err13) {
                                                                                                err2 = err13;
                                                                                                break block8;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                val49 = flags;
                                                                                                break block9;
                                                                                                } catch (Throwable err13) {
                                                                                                err2 = err13;
                                                                                                break block8;
                                                                                                }
                                                                                                }
                                                                                                block49: {
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                process.destroy();
                                                                                                break block49;
                                                                                                } catch (Exception err13) {
                                                                                                Exception err14 = err13;
                                                                                                }
                                                                                                } catch (IOException err13) {
                                                                                                err4 = err13;
                                                                                                break block11;
                                                                                                }
                                                                                                try {} catch (Throwable err13) {
                                                                                                err2 = err13;
                                                                                                break block8;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                try {
                                                                                                throw err12;
                                                                                                } catch (Exception err13) {
                                                                                                err7 = err13;
                                                                                                break block15;
                                                                                                }
                                                                                                } catch (IOException err13) {
                                                                                                err4 = err13;
                                                                                                break block11;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                val49 = flags;
                                                                                                type7 = type6;
                                                                                                break block12;
                                                                                                } catch (Throwable err11) {
                                                                                                err2 = err11;
                                                                                                break block8;
                                                                                                }
                                                                                                }
                                                                                                Throwable cause;
                                                                                                try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                cause = err10.getCause();
                                                                                                } catch (Exception err11) {
                                                                                                err7 = err11;
                                                                                                break block15;
                                                                                                }
                                                                                                } catch (IOException err11) {
                                                                                                err4 = err11;
                                                                                                break block11;
                                                                                                }
                                                                                                block50: {
                                                                                                Throwable err11;
                                                                                                try {
                                                                                                err11 = cause;
                                                                                                if (err11 == null) {
                                                                                                break block50;
                                                                                                }
                                                                                                } catch (Throwable err12) {
                                                                                                err2 = err12;
                                                                                                break block8;
                                                                                                }
                                                                                                try {
                                                                                                try {
                                                                                                throw err11;
                                                                                                } catch (Exception err12) {
                                                                                                err7 = err12;
                                                                                                break block15;
                                                                                                }
                                                                                                } catch (IOException err12) {
                                                                                                err4 = err12;
                                                                                                break block11;
                                                                                                }
                                                                                                }
                                                                                                try {
                                                                                                try {
                                                                                                throw err10;
                                                                                                } catch (Exception err11) {
                                                                                                err7 = err11;
                                                                                                break block15;
                                                                                                }
                                                                                                } catch (IOException err11) {
                                                                                                err4 = err11;
                                                                                                break block11;
                                                                                                }
                                                                                            }
                                                                                            Throwable cause;
                                                                                            try {
                                                                                                if (false) {
                                                                                                throw (IOException) null;
                                                                                                }
                                                                                                try {
                                                                                                cause = err9.getCause();
                                                                                                } catch (Exception err10) {
                                                                                                err7 = err10;
                                                                                                break block15;
                                                                                                }
                                                                                            } catch (IOException err10) {
                                                                                                err4 = err10;
                                                                                                break block11;
                                                                                            }
                                                                                            block51: {
                                                                                                Throwable err10;
                                                                                                try {
                                                                                                err10 = cause;
                                                                                                if (err10 == null) {
                                                                                                break block51;
                                                                                                }
                                                                                                } catch (Throwable err11) {
                                                                                                err2 = err11;
                                                                                                break block8;
                                                                                                }
                                                                                                try {
                                                                                                try {
                                                                                                throw err10;
                                                                                                } catch (Exception err11) {
                                                                                                err7 = err11;
                                                                                                break block15;
                                                                                                }
                                                                                                } catch (IOException err11) {
                                                                                                err4 = err11;
                                                                                                break block11;
                                                                                                }
                                                                                            }
                                                                                            try {
                                                                                                try {
                                                                                                throw err9;
                                                                                                } catch (Exception err10) {
                                                                                                err7 = err10;
                                                                                                break block15;
                                                                                                }
                                                                                            } catch (IOException err10) {
                                                                                                err4 = err10;
                                                                                                break block11;
                                                                                            }
                                                                                        }
                                                                                        Throwable cause;
                                                                                        try {
                                                                                            if (false) {
                                                                                                throw (IOException) null;
                                                                                            }
                                                                                            try {
                                                                                                cause = err8.getCause();
                                                                                            } catch (Exception err9) {
                                                                                                err7 = err9;
                                                                                                break block15;
                                                                                            }
                                                                                        } catch (IOException err9) {
                                                                                            err4 = err9;
                                                                                            break block11;
                                                                                        }
                                                                                        block52: {
                                                                                            Throwable err9;
                                                                                            try {
                                                                                                err9 = cause;
                                                                                                if (err9 == null) {
                                                                                                break block52;
                                                                                                }
                                                                                            } catch (Throwable err10) {
                                                                                                err2 = err10;
                                                                                                break block8;
                                                                                            }
                                                                                            try {
                                                                                                try {
                                                                                                throw err9;
                                                                                                } catch (Exception err10) {
                                                                                                err7 = err10;
                                                                                                break block15;
                                                                                                }
                                                                                            } catch (IOException err10) {
                                                                                                err4 = err10;
                                                                                                break block11;
                                                                                            }
                                                                                        }
                                                                                        try {
                                                                                            try {
                                                                                                throw err8;
                                                                                            } catch (Exception err9) {
                                                                                                err7 = err9;
                                                                                                break block15;
                                                                                            }
                                                                                        } catch (IOException err9) {
                                                                                            err4 = err9;
                                                                                            break block11;
                                                                                        }
                                                                                    }
                                                                                    Throwable cause;
                                                                                    try {
                                                                                        if (false) {
                                                                                            throw (IOException) null;
                                                                                        }
                                                                                        try {
                                                                                            cause = err6.getCause();
                                                                                        } catch (Exception err8) {
                                                                                            err7 = err8;
                                                                                            break block15;
                                                                                        }
                                                                                    } catch (IOException err8) {
                                                                                        err4 = err8;
                                                                                        break block11;
                                                                                    }
                                                                                    block53: {
                                                                                        Throwable err8;
                                                                                        try {
                                                                                            err8 = cause;
                                                                                            if (err8 == null) {
                                                                                                break block53;
                                                                                            }
                                                                                        } catch (Throwable err9) {
                                                                                            err2 = err9;
                                                                                            break block8;
                                                                                        }
                                                                                        try {
                                                                                            try {
                                                                                                throw err8;
                                                                                            } catch (Exception err9) {
                                                                                                err7 = err9;
                                                                                                break block15;
                                                                                            }
                                                                                        } catch (IOException err9) {
                                                                                            err4 = err9;
                                                                                            break block11;
                                                                                        }
                                                                                    }
                                                                                    try {
                                                                                        try {
                                                                                            throw err6;
                                                                                        } catch (Exception err8) {
                                                                                            err7 = err8;
                                                                                        }
                                                                                    } catch (IOException err8) {
                                                                                        err4 = err8;
                                                                                        break block11;
                                                                                    }
                                                                                }
                                                                                try {
                                                                                    break block12;
                                                                                } catch (Throwable err6) {
                                                                                    err2 = err6;
                                                                                    break block8;
                                                                                }
                                                                            }
                                                                            try {
                                                                                val50 = val7;
                                                                                parts2 = parts1;
                                                                            } catch (Throwable err5) {
                                                                                err2 = err5;
                                                                                break block8;
                                                                            }
                                                                        }
                                                                        try {
                                                                            obj5 = obj4;
                                                                            val47 = length2;
                                                                            type7 = type6;
                                                                            val48 = val46;
                                                                            val49 = val34;
                                                                        } catch (Throwable err5) {
                                                                            err2 = err5;
                                                                            break block8;
                                                                        }
                                                                    }
                                                                    char[] chars11;
                                                                    try {
                                                                        if (false) {
                                                                            throw (IOException) null;
                                                                        }
                                                                        chars11 = new char[31];
                                                                    } catch (IOException err5) {
                                                                        err4 = err5;
                                                                        break block11;
                                                                    }
                                                                    char[] chars12;
                                                                    try {
                                                                        chars11[0] = '\u572d';
                                                                        chars11[1] = '\u3e18';
                                                                        chars11[2] = '\u19e4';
                                                                        chars11[3] = '\u8c00';
                                                                        chars11[4] = '\u576b';
                                                                        chars11[5] = '\u8fd9';
                                                                        chars11[6] = '\u7acd';
                                                                        chars11[7] = '\u988c';
                                                                        chars11[8] = '\u91c8';
                                                                        chars11[9] = '\u465c';
                                                                        chars11[10] = '\u3004';
                                                                        chars11[11] = '\u5714';
                                                                        chars11[12] = '\uda42';
                                                                        chars11[13] = '\u0098';
                                                                        chars11[14] = '\ue9c7';
                                                                        chars11[15] = '\u2d92';
                                                                        chars11[16] = '\u04c8';
                                                                        chars11[17] = '\u3b59';
                                                                        chars11[18] = '\uaf50';
                                                                        chars11[19] = '\ue405';
                                                                        chars11[20] = '\u4d0d';
                                                                        chars11[21] = '\uf5d9';
                                                                        chars11[22] = '\u6484';
                                                                        chars11[23] = '\ua290';
                                                                        chars11[24] = '\ub7df';
                                                                        chars11[25] = '\uac57';
                                                                        chars11[26] = '\u5a47';
                                                                        chars11[27] = '\u7905';
                                                                        chars11[28] = '\uf05e';
                                                                        chars11[29] = '\u66cb';
                                                                        chars11[30] = '\u138a';
                                                                        chars12 = chars11;
                                                                    } catch (Throwable err5) {
                                                                        err2 = err5;
                                                                        break block8;
                                                                    }
                                                                    try {
                                                                        int val51 = ViewConfiguration.getMinimumFlingVelocity()
                                                                                >> 16;
                                                                        Object[] out10 = new Object[1];
                                                                        decryptChars(chars12, val51, out10);
                                                                        String text6 = (String) out10[0];
                                                                        throw new IOException(text6);
                                                                    } catch (IOException err5) {
                                                                        err4 = err5;
                                                                    }
                                                                }
                                                                try {
                                                                    break block9;
                                                                } catch (Throwable err5) {
                                                                    err2 = err5;
                                                                    break block8;
                                                                }
                                                            }
                                                            try {
                                                                val50 = val7;
                                                                parts2 = parts1;
                                                            } catch (Throwable err4) {
                                                                err2 = err4;
                                                                break block8;
                                                            }
                                                            try {
                                                                obj5 = obj4;
                                                                val47 = length2;
                                                                type7 = type6;
                                                                val48 = val46;
                                                                val49 = val34;
                                                            } catch (Throwable err4) {
                                                                err2 = err4;
                                                                break block8;
                                                            }
                                                        }
                                                        try {
                                                            Class type8 = type7;
                                                            break block7;
                                                        } catch (Throwable err3) {
                                                            err2 = err3;
                                                        }
                                                    }
                                                    throw new IllegalMonitorStateException();
                                                }
                                            }
                                            val50 = val7;
                                            parts2 = parts1;
                                            obj5 = obj4;
                                            val47 = length2;
                                            val48 = val46;
                                            val49 = val34;
                                        }
                                        val7 = val50;
                                    }
                                    val34 = val49;
                                    length2 = val47;
                                    obj4 = obj5;
                                    val46 = val48 + 1;
                                    parts1 = parts2;
                                }
                                val6 = val34;
                                obj2 = obj4;
                            } else {
                                val6 = val3;
                                obj2 = obj1;
                                val7 = val6;
                            }
                            Object[] out2 = new Object[2];
                            out2[1] = new int[1];
                            Object[] out3 = out2;
                            Object[] out4 = new String[1];
                            byte[] bytes1 = POOL;
                            byte key4 = (byte) bytes1[28];
                            byte key5 = (byte) key4;
                            Object[] out5 = new Object[1];
                            decodeFromPool(key4, key5, (byte) key5, out5);
                            Class<?> type3 = Class.forName((String) out5[0]);
                            byte key6 = (byte) (POOL_SEED & 0xe7);
                            byte key7 = (byte) bytes1[13];
                            byte key8 = (byte) -bytes1[40];
                            Object[] out6 = new Object[1];
                            decodeFromPool(key6, key7, key8, out6);
                            out4[0] = type3.getField((String) out6[0]).get(obj2);
                            Object[] out7 = out4;
                            Object obj3;
                            Object obj4 = obj3 = out3[1];
                            ((int[]) obj3)[0] = val7;
                            out3[0] = out7;
                            val4 = ((int[]) obj4)[0];
                            String[] parts1 = (String[]) out7;
                            if ((options & 1) == 0) {
                                int[] ints = {};
                                byte[] bytes2 = {0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1};
                                Object[] out8 = new Object[1];
                                decodeFromTable(ints, bytes2, true, out8);
                                String text1 = (String) out8[0];
                                Throwable err2;
                                block54: {
                                    Object[] out9;
                                    char[] chars8;
                                    try {
                                        out9 = new Object[]{text1};
                                        chars8 = new char[27];
                                    } catch (Throwable err3) {
                                        err2 = err3;
                                        break block54;
                                    }
                                    chars8[0] = '\ubc8b';
                                    chars8[1] = '\uefcf';
                                    chars8[2] = '\u3018';
                                    chars8[3] = '\u3ad3';
                                    chars8[4] = '\ubcea';
                                    chars8[5] = '\u5e01';
                                    chars8[6] = '\u533c';
                                    chars8[7] = '\u2e41';
                                    chars8[8] = '\u7a64';
                                    chars8[9] = '\u9786';
                                    chars8[10] = '\u19bc';
                                    chars8[11] = '\ue19d';
                                    chars8[12] = '\u31e8';
                                    chars8[13] = '\ud100';
                                    chars8[14] = '\uc036';
                                    chars8[15] = '\u9b47';
                                    chars8[16] = '\uef6e';
                                    chars8[17] = '\uea81';
                                    chars8[18] = '\u86ac';
                                    chars8[19] = '\u529d';
                                    chars8[20] = '\ua6c8';
                                    chars8[21] = '\u2400';
                                    chars8[22] = '\u4d36';
                                    chars8[23] = '\u1447';
                                    chars8[24] = '\u5c6e';
                                    chars8[25] = '\u7d97';
                                    chars8[26] = '\u73ac';
                                    char[] chars9 = chars8;
                                    Class type4;
                                    char[] chars10;
                                    try {
                                        int resolveSize = View.resolveSize(0, 0);
                                        Object[] out10 = new Object[1];
                                        decryptChars(chars9, resolveSize, out10);
                                        type4 = Class.forName((String) out10[0]);
                                        chars10 = new char[20];
                                    } catch (Throwable err3) {
                                        err2 = err3;
                                        break block54;
                                    }
                                    chars10[0] = '\u66e4';
                                    chars10[1] = '\u5a06';
                                    chars10[2] = '\u7628';
                                    chars10[3] = '\u8ad0';
                                    chars10[4] = '\u6683';
                                    chars10[5] = '\uebc3';
                                    chars10[6] = '\u151c';
                                    chars10[7] = '\u9e63';
                                    chars10[8] = '\ua01d';
                                    chars10[9] = '\u2255';
                                    chars10[10] = '\u5f9c';
                                    chars10[11] = '\u51d5';
                                    chars10[12] = '\ueb89';
                                    chars10[13] = '\u64f5';
                                    chars10[14] = '\u860d';
                                    chars10[15] = '\u2b42';
                                    chars10[16] = '\u3512';
                                    chars10[17] = '\u5f4f';
                                    chars10[18] = '\uc08b';
                                    chars10[19] = '\ue2d5';
                                    char[] chars11 = chars10;
                                    int val8;
                                    int val9;
                                    block55: {
                                        block56: {
                                            Object obj5;
                                            char[] chars12;
                                            try {
                                                int indexOf1 = TextUtils.indexOf("", "", 0);
                                                Object[] out10 = new Object[1];
                                                decryptChars(chars11, indexOf1, out10);
                                                obj5 = type4.getMethod((String) out10[0], String.class).invoke(context, out9);
                                                if (obj5 == null) {
                                                    break block56;
                                                }
                                                chars12 = new char[41];
                                            } catch (Throwable err3) {
                                                err2 = err3;
                                                break block54;
                                            }
                                            chars12[0] = '\ue8cc';
                                            chars12[1] = '\uc738';
                                            chars12[2] = '\uf4cd';
                                            chars12[3] = '\ufba6';
                                            chars12[4] = '\ue8ad';
                                            chars12[5] = '\u76f6';
                                            chars12[6] = '\u97e9';
                                            chars12[7] = '\uef34';
                                            chars12[8] = '\u2e23';
                                            chars12[9] = '\ubf71';
                                            chars12[10] = '\udd69';
                                            chars12[11] = '\u20e8';
                                            chars12[12] = '\u65ad';
                                            chars12[13] = '\uf9e8';
                                            chars12[14] = '\u04fd';
                                            chars12[15] = '\u5a68';
                                            chars12[16] = '\ubb2d';
                                            chars12[17] = '\uc27c';
                                            chars12[18] = '\u4260';
                                            chars12[19] = '\u93af';
                                            chars12[20] = '\uf2a2';
                                            chars12[21] = '\u0cb6';
                                            chars12[22] = '\u89c9';
                                            chars12[23] = '\ud523';
                                            chars12[24] = '\u083a';
                                            chars12[25] = '\u5571';
                                            chars12[26] = '\ub76e';
                                            chars12[27] = '\u0ea3';
                                            chars12[28] = '\u4f9c';
                                            chars12[29] = '\u9ff7';
                                            chars12[30] = '\ufee1';
                                            chars12[31] = '\u402f';
                                            chars12[32] = '\u852f';
                                            chars12[33] = '\ud861';
                                            chars12[34] = '\u2440';
                                            chars12[35] = '\u79a7';
                                            chars12[36] = '\udca2';
                                            chars12[37] = '\u22f9';
                                            chars12[38] = '\u63ea';
                                            chars12[39] = '\ub323';
                                            chars12[40] = '\u123e';
                                            char[] chars13 = chars12;
                                            Class type5;
                                            int[] ints1;
                                            byte[] bytes3;
                                            try {
                                                int val10 = ViewConfiguration.getEdgeSlop() >> 16;
                                                Object[] out10 = new Object[1];
                                                decryptChars(chars13, val10, out10);
                                                type5 = Class.forName((String) out10[0]);
                                                ints1 = new int[]{};
                                                bytes3 = new byte[15];
                                            } catch (Throwable err3) {
                                                err2 = err3;
                                                break block54;
                                            }
                                            bytes3[0] = 1;
                                            bytes3[1] = 1;
                                            bytes3[2] = 1;
                                            bytes3[3] = 0;
                                            bytes3[4] = 1;
                                            bytes3[5] = 1;
                                            bytes3[6] = 0;
                                            bytes3[7] = 1;
                                            bytes3[8] = 1;
                                            bytes3[9] = 1;
                                            bytes3[10] = 1;
                                            bytes3[11] = 0;
                                            bytes3[12] = 1;
                                            bytes3[13] = 1;
                                            bytes3[14] = 0;
                                            byte[] bytes4 = bytes3;
                                            List list;
                                            try {
                                                Object[] out10 = new Object[1];
                                                decodeFromTable(ints1, bytes4, true, out10);
                                                list = (List) type5.getMethod((String) out10[0], null).invoke(obj5, null);
                                            } catch (Throwable err3) {
                                                err2 = err3;
                                                break block54;
                                            }
                                            List list1 = list;
                                            if (list1 != null) {
                                                Iterator iterator = list1.iterator();
                                                while (iterator.hasNext()) {
                                                    Object obj6 = iterator.next();
                                                    char[] chars14;
                                                    try {
                                                        chars14 = new char[33];
                                                    } catch (Throwable err3) {
                                                        err2 = err3;
                                                        break block54;
                                                    }
                                                    chars14[0] = '\u9dd6';
                                                    chars14[1] = '\u21b9';
                                                    chars14[2] = '\u5c45';
                                                    chars14[3] = '\u8882';
                                                    chars14[4] = '\u9db7';
                                                    chars14[5] = '\u9077';
                                                    chars14[6] = '\u3f61';
                                                    chars14[7] = '\u9c10';
                                                    chars14[8] = '\u5b39';
                                                    chars14[9] = '\u59f0';
                                                    chars14[10] = '\u75e1';
                                                    chars14[11] = '\u53cc';
                                                    chars14[12] = '\u10b5';
                                                    chars14[13] = '\u1f76';
                                                    chars14[14] = '\uac6b';
                                                    chars14[15] = '\u2916';
                                                    chars14[16] = '\uce33';
                                                    chars14[17] = '\u24f7';
                                                    chars14[18] = '\ueaf1';
                                                    chars14[19] = '\ue0cc';
                                                    chars14[20] = '\u8795';
                                                    chars14[21] = '\uea76';
                                                    chars14[22] = '\u2168';
                                                    chars14[23] = '\ua612';
                                                    chars14[24] = '\u7d39';
                                                    chars14[25] = '\ub3f7';
                                                    chars14[26] = '\u1fe0';
                                                    chars14[27] = '\u7d8c';
                                                    chars14[28] = '\u3aa2';
                                                    chars14[29] = '\u7957';
                                                    chars14[30] = '\u5664';
                                                    chars14[31] = '\u330f';
                                                    chars14[32] = '\uf033';
                                                    char[] chars15 = chars14;
                                                    Class type6;
                                                    char[] chars16;
                                                    try {
                                                        float length = PointF.length(0.0F, 0.0F);
                                                        int val10 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                                                        Object[] out10 = new Object[1];
                                                        decryptChars(chars15, val10, out10);
                                                        type6 = Class.forName((String) out10[0]);
                                                        chars16 = new char[18];
                                                    } catch (Throwable err3) {
                                                        err2 = err3;
                                                        break block54;
                                                    }
                                                    chars16[0] = '\u4faa';
                                                    chars16[1] = '\u0af5';
                                                    chars16[2] = '\uf58d';
                                                    chars16[3] = '\uc7c4';
                                                    chars16[4] = '\u4fcd';
                                                    chars16[5] = '\ubb30';
                                                    chars16[6] = '\u96b9';
                                                    chars16[7] = '\ud374';
                                                    chars16[8] = '\u894b';
                                                    chars16[9] = '\u72b6';
                                                    chars16[10] = '\udc26';
                                                    chars16[11] = '\u1cc5';
                                                    chars16[12] = '\uc2cd';
                                                    chars16[13] = '\u3430';
                                                    chars16[14] = '\u0583';
                                                    chars16[15] = '\u6645';
                                                    chars16[16] = '\u1c47';
                                                    chars16[17] = '\u0fb0';
                                                    char[] chars17 = chars16;
                                                    String text2;
                                                    Object[] out10;
                                                    char[] chars18;
                                                    try {
                                                        int defaultSize = View.getDefaultSize(0, 0);
                                                        Object[] out11 = new Object[1];
                                                        decryptChars(chars17, defaultSize, out11);
                                                        text2 = (String) type6.getMethod((String) out11[0], null)
                                                                .invoke(obj6, null);
                                                        out10 = new Object[]{text2};
                                                        chars18 = new char[41];
                                                    } catch (Throwable err3) {
                                                        err2 = err3;
                                                        break block54;
                                                    }
                                                    chars18[0] = '\ue8cc';
                                                    chars18[1] = '\uc738';
                                                    chars18[2] = '\uf4cd';
                                                    chars18[3] = '\ufba6';
                                                    chars18[4] = '\ue8ad';
                                                    chars18[5] = '\u76f6';
                                                    chars18[6] = '\u97e9';
                                                    chars18[7] = '\uef34';
                                                    chars18[8] = '\u2e23';
                                                    chars18[9] = '\ubf71';
                                                    chars18[10] = '\udd69';
                                                    chars18[11] = '\u20e8';
                                                    chars18[12] = '\u65ad';
                                                    chars18[13] = '\uf9e8';
                                                    chars18[14] = '\u04fd';
                                                    chars18[15] = '\u5a68';
                                                    chars18[16] = '\ubb2d';
                                                    chars18[17] = '\uc27c';
                                                    chars18[18] = '\u4260';
                                                    chars18[19] = '\u93af';
                                                    chars18[20] = '\uf2a2';
                                                    chars18[21] = '\u0cb6';
                                                    chars18[22] = '\u89c9';
                                                    chars18[23] = '\ud523';
                                                    chars18[24] = '\u083a';
                                                    chars18[25] = '\u5571';
                                                    chars18[26] = '\ub76e';
                                                    chars18[27] = '\u0ea3';
                                                    chars18[28] = '\u4f9c';
                                                    chars18[29] = '\u9ff7';
                                                    chars18[30] = '\ufee1';
                                                    chars18[31] = '\u402f';
                                                    chars18[32] = '\u852f';
                                                    chars18[33] = '\ud861';
                                                    chars18[34] = '\u2440';
                                                    chars18[35] = '\u79a7';
                                                    chars18[36] = '\udca2';
                                                    chars18[37] = '\u22f9';
                                                    chars18[38] = '\u63ea';
                                                    chars18[39] = '\ub323';
                                                    chars18[40] = '\u123e';
                                                    char[] chars19 = chars18;
                                                    Class type7;
                                                    char[] chars20;
                                                    try {
                                                        int val10 = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                                        Object[] out11 = new Object[1];
                                                        decryptChars(chars19, val10, out11);
                                                        type7 = Class.forName((String) out11[0]);
                                                        chars20 = new char[21];
                                                    } catch (Throwable err3) {
                                                        err2 = err3;
                                                        break block54;
                                                    }
                                                    chars20[0] = '\ub147';
                                                    chars20[1] = '\uac70';
                                                    chars20[2] = '\u38b4';
                                                    chars20[3] = '\u606e';
                                                    chars20[4] = '\ub12e';
                                                    chars20[5] = '\u1da3';
                                                    chars20[6] = '\u5ba4';
                                                    chars20[7] = '\u74fc';
                                                    chars20[8] = '\u77a8';
                                                    chars20[9] = '\ud436';
                                                    chars20[10] = '\u111d';
                                                    chars20[11] = '\ubb62';
                                                    chars20[12] = '\u3c22';
                                                    chars20[13] = '\u929f';
                                                    chars20[14] = '\uc883';
                                                    chars20[15] = '\uc1e0';
                                                    chars20[16] = '\ue2a2';
                                                    chars20[17] = '\ua922';
                                                    chars20[18] = '\u8e35';
                                                    chars20[19] = '\u087e';
                                                    chars20[20] = '\uab37';
                                                    char[] chars21 = chars20;
                                                    boolean booleanValue;
                                                    try {
                                                        int val10 = -TextUtils.indexOf("", '0', 0) - 1;
                                                        Object[] out11 = new Object[1];
                                                        decryptChars(chars21, val10, out11);
                                                        booleanValue = (Boolean) type7.getMethod((String) out11[0],
                                                                String.class).invoke(obj5, out10);
                                                    } catch (Throwable err3) {
                                                        err2 = err3;
                                                        break block54;
                                                    }
                                                    if (booleanValue) {
                                                        int length = text2.length();
                                                        int val10 = ContractLandingInfoItemModel.noiseValue();
                                                        int val11 = -15681 - ~(length * -782) - ~(~length * -783) - 1;
                                                        int val12 = 0x13 | ~val10;
                                                        int val13 = -(-(~(val12 & length | val12 ^ length) * -783));
                                                        int val14 = (val11 & val13) + (val11 | val13);
                                                        int val15 = ~val10;
                                                        int val16 = ~(length & val15 | val15 ^ length);
                                                        int val17 = (val16 & 0x13 | 0x13 ^ val16) * 783;
                                                        int val18 = ((val14 | val17) << 1) - (val17 ^ val14);
                                                        if (val18 >= 0) {
                                                            int val19 = 0;
                                                            while (val19 <= val18) {
                                                                int val20 = ContractLandingInfoItemModel.noiseValue();
                                                                int val21 = val19 * -139;
                                                                int val22 = (0xb04 & val21) + (val21 | 0xb04)
                                                                        - ~-(-((~(0xffffffeb ^ val19 | ~0x14 & val19)
                                                                        | ~(0xffffffeb | val20)) * -280)) - 1;
                                                                int val23 = ~(0xffffffeb ^ val20 | ~0x14 & val20);
                                                                int val24 = ~val19;
                                                                int val25 = ~(val24 ^ val20 | val24 & val20);
                                                                int val26 = (val23 & val25 | val23 ^ val25) * 140;
                                                                int val27 = ((val22 | val26) << 1) - (val26 ^ val22);
                                                                int val28 = ~0x14 & val24 | 0xffffffeb ^ val24;
                                                                int val29 = ~(val28 & val20 | val28 ^ val20);
                                                                int val30 = ~val20;
                                                                int val31 = ~0x14 & val30 | 0xffffffeb ^ val30;
                                                                int val32 = ~(val31 & val19 | val31 ^ val19);
                                                                int val33 = val32 & val29 | val29 ^ val32;
                                                                int val34 = ~val19;
                                                                int val35 = ~val20;
                                                                int val36 = val35 & val34 | val34 ^ val35;
                                                                int val37 = ~(val36 & 0x14 | val36 ^ 0x14);
                                                                int val38 = -(-((val37 & val33 | val33 ^ val37) * 140));
                                                                String text3 = text2.substring(val19, (val27 & val38) + (val38 | val27));
                                                                long longValue;
                                                                try {
                                                                    Object[] out11 = new Object[2];
                                                                    out11[1] = 931995;
                                                                    out11[0] = text3;
                                                                    Object[] out12 = out11;
                                                                    Object obj7 = ReflectCache.lookup(-1110152619);
                                                                    if (obj7 == null) {
                                                                        int val39 = 5 - TextUtils.indexOf("", "");
                                                                        char ch8 = (char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                >> 24);
                                                                        int val40 = TextUtils.indexOf("", "") + 637;
                                                                        byte key9 = (byte) 0;
                                                                        byte key10 = (byte) (key9 - 1);
                                                                        parts = parts1;
                                                                        Object[] out13 = new Object[1];
                                                                        decodeFromAltPool(key9, key10, (byte) (key10 + 1), out13);
                                                                        obj7 = ReflectCache.resolve(val39, ch8, val40, -797701428, false,
                                                                                (String) out13[0],
                                                                                new Class[]{String.class, int.class});
                                                                    } else {
                                                                        parts = parts1;
                                                                    }
                                                                    longValue = (Long) ((Method) obj7).invoke(null, out12);
                                                                } catch (Throwable err3) {
                                                                    failure = err3;
                                                                    break block1;
                                                                }
                                                                long wide = longValue;
                                                                long wide1 = 6290386;
                                                                int myPid = android.os.Process.myPid();
                                                                Object obj7 = obj5;
                                                                Iterator iterator1 = iterator;
                                                                String text4 = text2;
                                                                int val39 = val19;
                                                                long wide2 = -1;
                                                                long wide3 = wide ^ wide2;
                                                                val8 = val4;
                                                                long wide4 = myPid;
                                                                long wide5 = wide4 ^ wide2;
                                                                long wide6 = -830 * wide1 + 832 * wide
                                                                        + -831 * ((wide3 | wide5) ^ wide2 | (wide1 | wide | wide4) ^ wide2)
                                                                        + -1662 * ((wide3 | wide1 | wide4) ^ wide2) + 831 * ((wide4 | wide)
                                                                        ^ wide2 | ((wide1 ^ wide2 | wide5) ^ wide2 | (wide1 | wide4) ^ wide2))
                                                                        + 1420223400;
                                                                int val40 = ~(int) SystemClock.elapsedRealtime();
                                                                int val41 = (int) (wide6 >> 32) & 1445961802
                                                                        + (~(val40 | 0xdd990df7) | 0x266b008) * -160
                                                                        + (~(val40 | 0x87eeb84c) | 0xdd990df7) * 160;
                                                                int val42 = (int) android.os.Process.getElapsedCpuTime();
                                                                int val43 = ~val42;
                                                                int val44 = (int) wide6 & 1950016526 + (~(0x4e111e35 | val43)
                                                                        | ~(0x7993774 | val42)) * 217
                                                                        + (~(val42 | 0x4e111e35) | 0xb066c08a) * 217
                                                                        + (~(0x7993774 | val43) | 0xb1eee1ca) * 217;
                                                                if ((val41 & val44 | val41 ^ val44) == 1245577864) {
                                                                    val9 = flags & ~0x46 | ~flags & 0x46;
                                                                    break block55;
                                                                }
                                                                int val45 = val39 - 39;
                                                                val19 = ((val45 | 0x28) << 1) - (val45 ^ 0x28);
                                                                obj5 = obj7;
                                                                iterator = iterator1;
                                                                val4 = val8;
                                                                parts1 = parts;
                                                                text2 = text4;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        val8 = val4;
                                        parts = parts1;
                                        val9 = val6;
                                    }
                                    int val10 = ~(flags & val8) & (flags | val8);
                                    int val11 = (val10 | -val10) >> 31;
                                    int val12 = val9 & ~val11;
                                    int val13 = val11 & val8;
                                    val4 = val12 & val13 | val12 ^ val13;
                                    break block2;
                                }
                                Throwable err3 = err2;
                                Throwable cause = err3.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw err3;
                            }
                            parts = parts1;
                            break block2;
                        }
                        Throwable err2 = err1;
                        Throwable cause = err2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw err2;
                    }
                    val4 = val3;
                    parts = null;
                }
                char[] chars = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int val5 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                int val6 = val5 * -337 - 339;
                int val7 = ~val5;
                int val8 = ~flags;
                int val9 = ~(val7 ^ val8 | val7 & val8);
                int val10 = ~val5;
                int val11 = val9 & val10 | val9 ^ val10;
                int val12 = ~(val5 | flags);
                int val13 = -(-((val11 & val12 | val11 ^ val12) * -338));
                int val14 = (val6 ^ val13) + ((val6 & val13) << 1);
                int val15 = ~val5;
                int val16 = -(-(~(val15 | ~val15) * 338));
                int val17 = ((val14 | val16) << 1) - (val16 ^ val14);
                int val18 = ~(val7 ^ val8 | val7 & val8);
                int val19 = ~(0xffffffff ^ flags | flags);
                int val20 = -(-((val18 & val19 | val18 ^ val19) * 338));
                Object[] out = new Object[1];
                decryptChars(chars, (val17 ^ val20) + ((val20 & val17) << 1), out);
                String text = (String) out[0];
                long longValue;
                try {
                    Object[] out1 = {text};
                    Object obj = ReflectCache.lookup(-653783494);
                    if (obj == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int val21 = 4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        char ch = (char) ExpandableListView.getPackedPositionType(0L);
                        int val22 = 235 - Color.red(0);
                        byte key = (byte) 3;
                        byte key1 = (byte) (key - 4);
                        Object[] out2 = new Object[1];
                        decodeFromAltPool(key, key1, (byte) (key1 + 1), out2);
                        obj = ReflectCache.resolve(val21, ch, val22, -1264030045, false, (String) out2[0], new Class[]{String.class});
                    }
                    longValue = (Long) ((Method) obj).invoke(null, out1);
                } catch (Throwable err1) {
                    failure = err1;
                    break block1;
                }
                long wide = longValue;
                long wide1 = 1233734418;
                long wide2 = 193;
                long wide3 = flags;
                int val21 = val8;
                long wide4 = -1;
                long wide5 = wide3 ^ wide4;
                long wide6 = wide1 ^ wide4;
                long wide7 = wide ^ wide4;
                long wide8 = wide6 | wide7;
                long wide9 = wide7 | wide5;
                long wide10 = wide2 * wide1 + wide2 * wide + -192 * (wide5 | (wide6 | wide) ^ wide4) + -384 * (wide8 ^ wide4 | wide9 ^ wide4)
                        + 192 * ((wide8 | wide3) ^ wide4 | (wide9 | wide1) ^ wide4 | (wide | wide1 | wide3) ^ wide4) + -1556239994;
                int myUid = android.os.Process.myUid();
                int val22 = ~myUid;
                int val23 = (int) (wide10 >> 32) & -236053814 + (~(0x916172d1 | val22) | 0xc448e2d9) * -328
                        + (0xc448e2d9 | myUid) * 164 + (~(myUid | 0x6e9e8d2e) | 0x804062d1 | ~(val22 | 0xd569f2d9)) * 164
                        | (int) wide10 & -1704616964 + (~(0x19008998 | flags) | 0x66aa5642) * 305
                        + (~(val21 | 0x19008998) | 0x6eaadf42) * 305;
                int val24 = (val23 | -val23) >> 31;
                int val25 = ~val24 & flags;
                int val26 = val24 & (~(flags & 0x32) & (flags | 0x32));
                int val27 = flags ^ val4;
                int val28 = -val27;
                int val29 = (val27 & val28 | val27 ^ val28) >> 31;
                int val30 = (val26 & val25 | val25 ^ val26) & ~val29;
                int val31 = val4 & val29;
                int val32 = val31 & val30 | val30 ^ val31;
                char[] chars1 = {};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int val33 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                Object[] out1 = new Object[1];
                decryptChars(chars1, val33, out1);
                String text1 = (String) out1[0];
                long longValue1;
                try {
                    Object[] out2 = {text1};
                    Object obj = ReflectCache.lookup(-653783494);
                    if (obj == null) {
                        int val34 = View.MeasureSpec.getSize(0) + 5;
                        char ch = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int val35 = 235 - View.resolveSize(0, 0);
                        byte key = (byte) 3;
                        byte key1 = (byte) (key - 4);
                        Object[] out3 = new Object[1];
                        decodeFromAltPool(key, key1, (byte) (key1 + 1), out3);
                        obj = ReflectCache.resolve(val34, ch, val35, -1264030045, false, (String) out3[0], new Class[]{String.class});
                    }
                    longValue1 = (Long) ((Method) obj).invoke(null, out2);
                } catch (Throwable err1) {
                    failure = err1;
                    break block1;
                }
                long wide11 = longValue1;
                long wide12 = 64686997;
                int val34 = (int) Runtime.getRuntime().maxMemory();
                long wide13 = wide3;
                long wide14 = val34;
                long wide15 = 50;
                long wide16 = wide11 ^ wide4;
                long wide17 = wide14 ^ wide4;
                long wide18 = wide16 | wide17;
                long wide19 = 51 * wide12 + -49 * wide11 + -50 * (wide12 | wide14)
                        + ((wide12 ^ wide4 | wide16 | wide14) ^ wide4 | (wide18 | wide12) ^ wide4) * wide15
                        + wide15 * (wide18 ^ wide4 | (wide16 | wide12) ^ wide4 | (wide12 | wide17) ^ wide4) + -387192573;
                int val35 = (int) Runtime.getRuntime().maxMemory();
                int val36 = ~val35;
                int val37 = ~(0xb84c5335 | val35);
                int val38 = (int) (wide19 >> 32) & -334238508 + (~(0xf209571f | val36) | val37) * 1150
                        + (~(0x47b3acca | val36) | val37) * -575 + (~(val35 | 0xf209571f) | ~(val36 | 0xdf6a8e0)) * 575;
                int val39 = (int) Runtime.getRuntime().freeMemory();
                int val40 = ~val39;
                int val41 = (int) wide19 & -1652605857 + (~(0xde5167c7 | val40) | 0x88a7121d) * -602
                        + (~(val39 | 0xde5167c7) | 0xa61018 | ~(0xa9af9a3d | val40)) * -301 + ~(val40 | 0x88a7121d) * 301;
                int val42 = val38 & val41 | val38 ^ val41;
                int val43 = -val42;
                int val44 = (val42 & val43 | val42 ^ val43) >> 31;
                int val45 = ~val44 & flags;
                int val46 = val44 & (flags & ~0x3c | val21 & 0x3c);
                int val47 = ~(flags & val32) & (flags | val32);
                int val48 = -val47;
                int val49 = (val47 & val48 | val47 ^ val48) >> 31;
                int val50 = val32 & val49 | (val46 & val45 | val45 ^ val46) & ~val49;
                int[] ints = {};
                byte[] bytes = {1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1,
                        1, 0, 1, 1, 1, 1};
                Object[] out2 = new Object[1];
                decodeFromTable(ints, bytes, true, out2);
                String text2 = (String) out2[0];
                long longValue2;
                try {
                    Object[] out3 = {text2};
                    Object obj = ReflectCache.lookup(1806974621);
                    if (obj == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int val51 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                        char ch = (char) TextUtils.indexOf("", "", 0, 0);
                        int val52 = 235 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte key = (byte) (ALT_POOL[2] - 1);
                        byte key1 = (byte) -1;
                        Object[] out4 = new Object[1];
                        decodeFromAltPool(key, key1, (byte) (key1 + 1), out4);
                        obj = ReflectCache.resolve(val51, ch, val52, 101998084, false, (String) out4[0], new Class[]{String.class});
                    }
                    longValue2 = (Long) ((Method) obj).invoke(null, out3);
                } catch (Throwable err1) {
                    failure = err1;
                    break block1;
                }
                long wide20 = longValue2;
                long wide21 = -340927066;
                int val51 = (int) android.os.Process.getElapsedCpuTime();
                long wide22 = 520;
                long wide23 = wide21 ^ wide4;
                long wide24 = wide20 ^ wide4;
                long wide25 = val51;
                long wide26 = wide25 ^ wide4;
                long wide27 = (wide25 | wide21) ^ wide4;
                long wide28 = -519 * wide21 + 521 * wide20 + ((wide23 | wide24 | wide26) ^ wide4 | (wide20 | wide25) ^ wide4) * wide22
                        + -1040 * ((wide24 | wide26) ^ wide4 | wide27) + wide22 * ((wide23 | wide26) ^ wide4 | (wide24 | wide21) ^ wide4 | wide27)
                        + 1465050195;
                int val52 = (int) (wide28 >> 32) & 969554580 + (~(0x59ff58e9 | val21) | 0xafa9ae94) * -235
                        + (~(0x59ff58e9 | flags) | 0xafa9ae94) * -470 + (~(0xfffffefd | flags) | 0x9a90880) * 235;
                int val53 = (int) wide28 & -1972008908 + (~(0xc4869f90 | val21) | ~(0x9123b619 | val21)) * -867
                        + (~(0xc4869f90 | flags) | 0x2a584066 | ~(0x9123b619 | flags)) * -1734
                        + (~(0xd5a7bf99 | val21) | ~(0xeededff6 | flags) | ~(0xbb7bf67f | flags)) * 867;
                int val54 = val52 & val53 | val52 ^ val53;
                int val55 = -val54;
                int val56 = (val54 & val55 | val54 ^ val55) >> 31;
                int val57 = ~val56 & flags;
                int val58 = val56 & (~(flags & 0x50) & (flags | 0x50));
                int val59 = ~(flags & val50) & (flags | val50);
                int val60 = -val59;
                int val61 = (val59 & val60 | val59 ^ val60) >> 31;
                int val62 = (val58 & val57 | val57 ^ val58) & ~val61;
                int val63 = val50 & val61;
                int val64 = val63 & val62 | val62 ^ val63;
                char[] chars2 = {};
                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                int val65 = -(elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
                Object[] out3 = new Object[1];
                decryptChars(chars2, (val65 & 1) + (val65 | 1), out3);
                String text3 = (String) out3[0];
                long longValue3;
                try {
                    Object[] out4 = {text3};
                    Object obj = ReflectCache.lookup(1806974621);
                    if (obj == null) {
                        int val66 = 4 - TextUtils.lastIndexOf("", '0');
                        char ch = (char) TextUtils.getOffsetBefore("", 0);
                        int val67 = 235 - Drawable.resolveOpacity(0, 0);
                        byte key = (byte) (ALT_POOL[2] - 1);
                        byte key1 = (byte) -1;
                        Object[] out5 = new Object[1];
                        decodeFromAltPool(key, key1, (byte) (key1 + 1), out5);
                        obj = ReflectCache.resolve(val66, ch, val67, 101998084, false, (String) out5[0], new Class[]{String.class});
                    }
                    longValue3 = (Long) ((Method) obj).invoke(null, out4);
                } catch (Throwable err1) {
                    failure = err1;
                    break block1;
                }
                long wide29 = longValue3;
                long wide30 = 743115740;
                long wide31 = -245;
                long wide32 = wide29 ^ wide4;
                long wide33 = (wide32 | wide13) ^ wide4;
                long wide34 = -244 * wide30 + 246 * wide29 + ((wide32 | wide5) ^ wide4 | (wide32 | wide30) ^ wide4) * wide31 + wide31 * wide33
                        + 245 * (wide33 | wide30) + 381007389;
                int val66 = (int) (wide34 >> 32) & 1759280938 + (flags | 0x2024002) * 988
                        + (~(val21 | 0x57b641ae) | 0xa8401250) * -1976
                        + (0x2024002 | ~(0x20bec03 | flags) | ~(val21 | 0xfdf413fc)) * 988;
                int val67 = (int) Runtime.getRuntime().maxMemory();
                int val68 = ~val67;
                int val69 = (int) wide34 & -1633117115 + (~(val68 | 0xff15f4e0) | (~(0x54c04a8a | val68) | 0x2a0115)) * 464
                        + (0x54ea4b9f | val67) * -464 + (~(val67 | 0xff15f4e0) | 0x2a0115) * 464;
                int val70 = val66 & val69 | val66 ^ val69;
                int val71 = -val70;
                int val72 = (val70 & val71 | val70 ^ val71) >> 31;
                int val73 = ~val72 & flags;
                int val74 = val72 & (flags & ~0x5a | val21 & 0x5a);
                int val75 = ~val64 & flags | val64 & val21;
                int val76 = -val75;
                int val77 = (val75 & val76 | val75 ^ val76) >> 31;
                int val78 = (val74 & val73 | val73 ^ val74) & ~val77;
                int val79 = val64 & val77;
                int val80 = val79 & val78 | val78 ^ val79;
                char[] chars3 = {};
                int red = Color.red(0);
                Object[] out4 = new Object[1];
                decryptChars(chars3, red, out4);
                String text4 = (String) out4[0];
                long longValue4;
                try {
                    Object[] out5 = {text4};
                    Object obj = ReflectCache.lookup(1806974621);
                    if (obj == null) {
                        int val81 = 5 - Color.alpha(0);
                        char ch = (char) Drawable.resolveOpacity(0, 0);
                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int val82 = 235 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                        byte key = (byte) (ALT_POOL[2] - 1);
                        byte key1 = (byte) -1;
                        Object[] out6 = new Object[1];
                        decodeFromAltPool(key, key1, (byte) (key1 + 1), out6);
                        obj = ReflectCache.resolve(val81, ch, val82, 101998084, false, (String) out6[0], new Class[]{String.class});
                    }
                    longValue4 = (Long) ((Method) obj).invoke(null, out5);
                } catch (Throwable err1) {
                    failure = err1;
                    break block1;
                }
                long wide35 = longValue4;
                long wide36 = 54377666;
                long wide37 = -496;
                long wide38 = 497;
                long wide39 = wide36 ^ wide4;
                long wide40 = wide35 ^ wide4;
                long wide41 = wide39 | wide40;
                long wide42 = wide37 * wide36 + wide37 * wide35 + (wide41 ^ wide4) * wide38 + ((wide41 | wide13) ^ wide4 | (wide40 | wide5 | wide36) ^ wide4) * wide38
                        + wide38 * ((wide39 | wide5) ^ wide4 | (wide35 | wide39) ^ wide4 | (wide40 | wide36 | wide13) ^ wide4) + 1069745463;
                int val81 = ~(0x3eb97548 | flags);
                int val82 = (int) (wide42 >> 32) & -818885110 + (~(0xc1468ab7 | flags) | 0x16b06040 | ~(0xe90f1f9d | flags)) * -880
                        + (~(0xc1468ab7 | val21) | 0x16f0e062 | val81) * -880 + val81 * 880;
                int nextInt = new Random().nextInt();
                int val83 = ~nextInt;
                int val84 = (int) wide42 & -667031481 + (~(0x8e50d811 | val83) | ~(0xc7597d98 | nextInt)) * 210
                        + (~(nextInt | 0xbef6da77) | ~(val83 | 0xf7ff7ffe)) * 210;
                int val85 = val82 & val84 | val82 ^ val84;
                int val86 = (val85 | -val85) >> 31;
                int val87 = ~val86 & flags;
                int val88 = val86 & (flags & ~0x64 | val21 & 0x64);
                int val89 = ~val80 & flags | val80 & val21;
                int val90 = -val89;
                int val91 = (val89 & val90 | val89 ^ val90) >> 31;
                int val92 = (val88 & val87 | val87 ^ val88) & ~val91;
                int val93 = val80 & val91;
                int val94 = val93 & val92 | val92 ^ val93;
                Object[] out5 = new Object[4];
                out5[1] = new int[1];
                int[] ints1 = (int[]) (out5[2] = new int[1]);
                int[] ints2 = (int[]) (out5[3] = new int[1]);
                int val95 = ~val94 & flags | val94 & val21;
                int val96 = -val95;
                ((int[]) ints1)[0] = flags;
                ((int[]) ints2)[0] = val94;
                out5[0] = parts;
                Object[] out6 = out5;
                int val97 = (int) Runtime.getRuntime().maxMemory();
                int val98 = ~val97;
                int val99 = (~(val98 | 0xfe5bdb6f) | (~(0xc76506a8 | val98) | 0x802010)) * -397 - 1004110658
                        + (val97 | 0xc6c12238) * 397;
                int val100 = -(-((val95 & val96 | val95 ^ val96) >> 31 & 0x10));
                int val101 = (val99 & val100) + (val100 | val99);
                int val102 = val101 * 303 - ~(seed * -301) - 1;
                int val103 = ~val101;
                int val104 = ~(val103 & val21 | val103 ^ val21 | seed);
                int val105 = val101 ^ seed | val101 & seed;
                int val106 = ~(val105 & flags | val105 ^ flags);
                int val107 = -(-((val104 & val106 | val104 ^ val106) * -302));
                int val108 = ((val102 | val107) << 1) - (val102 ^ val107);
                int val109 = ~val101 | seed;
                int val110 = ~(val109 & flags | val109 ^ flags) * -604;
                int val111 = ~(~seed | val101);
                int val112 = ~(seed ^ flags | seed & flags);
                int val113 = (val108 ^ val110) + ((val110 & val108) << 1) - ~-(-((val111 & val112 | val111 ^ val112) * 302)) - 1;
                int val114 = val113 << 13 ^ val113;
                int val115 = val114 >>> 17;
                int val116 = ~val114 & val115 | ~val115 & val114;
                int val117 = val116 << 5;
                ((int[]) out6[1])[0] = ~val116 & val117 | ~val117 & val116;
                return out6;
            }
            Throwable err1 = failure;
            Throwable cause = err1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw err1;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static String buildKeyName(byte base, short shift, int length) {
        byte[] pool = NAME_POOL;
        int value = 122 - shift;
        int index = base + 4;
        int size = length * 2 + 1;
        byte[] result = new byte[size];
        int position;
        if (pool == null) {
            position = 0;
            value = index + size;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == size) {
                return new String(result, 0);
            }
            byte delta = pool[index];
            position = next;
            value = delta + value;
        }
    }

    private static void decodeFromPool(byte start, short base, short length, Object[] out) {
        byte[] pool = POOL;
        int index = start + 4;
        int value = base * 3 + 97;
        byte[] result = new byte[34 - length];
        int last = 33 - length;
        int position;
        if (pool == null) {
            int previous = index;
            position = 0;
            index++;
            value = value + previous - 2;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = pool[index];
            index++;
            value = value + delta - 2;
        }
    }

    private static void decodeFromAltPool(short base, short start, byte length, Object[] out) {
        byte[] pool = ALT_POOL;
        int index = start + 4;
        int doubled = length * 2;
        int value = 111 - base;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (pool == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = pool[index];
            position++;
            value += delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
